/*
 * Runs a larger special lights-on/off puzzle level of 31 cells in four color groups, each cell
 * shown with an off or on switch image. Its board, move budget and completion flag are static and
 * survive between instances, while each instance reads one tap snapshot when it is built. draw
 * rebuilds the starting board when needed, applies the tap, checks the win through update(context)
 * and then paints. Winning needs the brown and red cells on and the yellow and green cells off,
 * not every cell lit.
 */
package com.brinorix.game.onlightsoff.alllevels;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.ImageAssets;
import com.brinorix.game.onlightsoff.UserInput;
import com.brinorix.game.onlightsoff.allpages.GameButtons;
import com.brinorix.game.onlightsoff.allpages.LevelCompleted;
import com.brinorix.game.onlightsoff.allpages.Movement;
import com.brinorix.game.onlightsoff.allpages.PageMaker;
import com.brinorix.game.onlightsoff.allpages.SLEditor;
import com.brinorix.game.onlightsoff.allpages.StagesNormal;

/**
 * Levels, Special Levels, Are Designed In This Class.
 * This Extends PageMaker
 * Content Of Special, Normal Type Levels Are Changed.
 */
public class SLeveL10 extends PageMaker {

    /**
     * Tap position is captured when the instance is created; update(tot, onoff, context) tests
     * only this snapshot.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();

    /**
     * 32 slots, one more than the 31 cells, because the overlay loops fill slots 1 to 31 and slot
     * 0 is never set.
     */
    private RectF[] rectF;
    private Paint brown, red, yellow, green;
    private Canvas canvas;
    private Paint paint;
    /**
     * Recreated each draw: sh holds images only at indices of off cells and sL only at indices of
     * on cells.
     */
    private ImageAssets[] sh;
    private ImageAssets[] sL;

    public static boolean resetGame = false;
    public static boolean levelCompleted = false;
    /**
     * Moves left, starting at 19 and reset to 19; every accepted tap lowers it, even below zero.
     */
    public static int movement = 19;

    /**
     * Static state shared by every instance of this level; isFormed stops onoff from being rebuilt
     * on every draw.
     */
    private static boolean isFormed = false;
    private static int k = 0;
    /**
     * Accepted-tap counter whose parity picks the switch sound.
     */
    private static int cc = 0;
    /**
     * onoff[i] is the state of cell tot[i]; it is allocated with tot's length, 31.
     */
    private static boolean [] onoff;

    public SLeveL10(Canvas canvas) {

        this.canvas = canvas;

        StagesNormal.isSpecial = true;
        LevelCompleted.levelNum = 10;

        GameButtons.star2 = 2;
        GameButtons.star3 = 0;

        // Same thresholds as the constants above: 19 down to 2 moves left gives 3 stars, 1 or 0
        // gives 2, -1 or -2 gives 1, and lower gives 0.
        if(movement >= GameButtons.star2) LevelCompleted.numStar = 3;
        else if(movement >= GameButtons.star3) LevelCompleted.numStar = 2;
        else if(movement >= (GameButtons.star3 - 2)) LevelCompleted.numStar = 1;
        else LevelCompleted.numStar = 0;

        if (movement >= 0) Movement.move = movement;
        else Movement.move = 0;

    }

    /**
     * This is Overridden Method used for Drawing Everything
     * @param context is Needed For Loading Images As Bitmap
     */
    @Override
    public void draw (Context context){

        brown = new Paint(); red = new Paint();
        yellow = new Paint(); green = new Paint(); paint = new Paint();

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        brown.setAntiAlias(true);
        yellow.setAntiAlias(true);
        green.setAntiAlias(true); red.setAntiAlias(true);

        // Custom RGB shades; red uses the platform constant.
        brown.setColor(Color.rgb(170 + 3, 0, 0));
        yellow.setColor(Color.rgb(205 + 12, 215 + 9, 35 - 2));
        red.setColor(Color.RED); green.setColor(Color.rgb(100 + 14, 100 + 14, 20 - 3));

        rectF = new RectF[32];

        // The groups take tot indices in order: brown 0-1, yellow 2-8, red 9-24, green 25-30.
        // update(context) depends on these exact ranges.
        int [] b = {32,50};
        int [] y = {10,11,12, 23,24,25,26};
        int [] r = {31,33,45,46,47,49,51,59,60,61,63,64,65,77,78,79};
        int [] g = {5,6,7, 18, 22, 36};
        int [] tot = {32, 50, 10, 11, 12, 23, 24, 25, 26, 31, 33, 45, 46, 47, 49, 51, 59, 60, 61, 63, 64, 65, 77, 78, 79, 5, 6, 7, 18, 22, 36};
        // Cells that start on: each tot entry found here begins true.
        int [] htot = {6, 7, 10, 12, 18, 22, 25, 31, 33, 46, 47, 50, 60, 63, 65, 77, 79};

        if(!isFormed) {

            onoff = new boolean [tot.length];
            for(int i = 0; i < onoff.length; i++){
                // A match sets the slot true and jumps j to the end to leave the loop, so a later
                // non-matching entry cannot turn it back to false.
                for(int j = 0; j < htot.length; j++) {
                    if (tot[i] == htot[j]) {
                        onoff[i] = true;
                        j = htot.length;
                    } else onoff[i] = false;
                }
            }
            isFormed = true;
        }

        // The tap is applied before the win check and before painting, so the result of a move
        // shows in the same draw.
        update(tot, onoff,context);
        update(context);

        sh = new ImageAssets [tot.length];
        sL = new ImageAssets [tot.length];

        int i;
        // Off cells get image 118 and on cells get image 119, each at its cell's grid position.
        for(i = 0; i < onoff.length; i++){
            if(!onoff[i]){
                sh[i] = new ImageAssets(context,118,SLEditor.posX [tot[i]],SLEditor.posY [tot[i]]);
                canvas.drawBitmap(sh[i].getBitmap(),sh[i].getX(),sh[i].getY(),paint);
            }
            else{
                sL[i] = new ImageAssets(context,119,SLEditor.posX [tot[i]],SLEditor.posY [tot[i]]);
                canvas.drawBitmap(sL[i].getBitmap(),sL[i].getX(),sL[i].getY(),paint);
            }
        }

        // Overlays go over the switch images; the ranges of i match the group sizes 2, 7, 16 and
        // 6.
        int j = 0;
        for(i = 1; i < 3; i++){
            rectF[i] = SLEditor.drawRF(b[j]);
            canvas.drawRoundRect(rectF[i],200,200,brown);
            j++;
        }
        j = 0;
        for(i = 3; i < 10; i++){
            rectF[i] = SLEditor.drawRF(y[j]);
            canvas.drawRoundRect(rectF[i],200,200,yellow);
            j++;
        }
        j = 0;
        for(i = 10; i < 26; i++){
            rectF[i] = SLEditor.drawRF(r[j]);
            canvas.drawRoundRect(rectF[i],200,200,red);
            j++;
        }
        j = 0;
        for(i = 26; i < 32; i++){
            rectF[i] = SLEditor.drawRF(g[j]);
            canvas.drawRoundRect(rectF[i],200,200,green);
            j++;
        }
        // Restores the starting moves and flag and clears isFormed, so the next draw restores the
        // starting board from htot.
        if(resetGame){
            levelCompleted = false;
            movement = 19;
            isFormed = false;
            k = 0;
            resetGame = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * This will check after all actions of user game level is completed or not ? !
     */
    @Override
    public void update (Context context) {

        // Counts cells that meet their goal: brown and red must be on, yellow and green must be
        // off. A count of 31 means every cell does.
        for(int i = 0; i < 2; i++)if(onoff[i]) k++;
        for(int i = 9; i < 25; i++ )if(onoff[i]) k++;
        for(int i = 2; i < 9; i++) if(!onoff[i]) k++;
        for(int i = 25; i < 31; i++) if(!onoff[i]) k++;
        if(k == 31) levelCompleted = true;
        k = 0;
    }

    /**
     * This Will Update Puzzle, Main On/Off Switch Movements.
     * @param tot, Which Layer Or Level Blocks Are Changed As User Wants
     * @param onoff Relative Change Of tot[] Array Is Determined
     * @param context Needed For Loading Sounds
     */
    public void update(int[] tot, boolean [] onoff, Context context){

        int upOne, upTwo, downOne, downTwo, leftOne, leftTwo, rightOne, rightTwo;

        for(int i = 0; i < tot.length; i++){
            // A tap hits a cell only when it lies strictly inside that cell's square of side
            // callSize.
            if ((xx > SLEditor.posX[tot[i]] && xx < (SLEditor.posX[tot[i]]+SLEditor.callSize())) && (yy > SLEditor.posY[tot[i]] && yy < (SLEditor.posY[tot[i]]+SLEditor.callSize()))) {

                // The shared tap is cleared as soon as a cell is hit, before the action and lock
                // checks.
                UserInput.setXY(0, 0);
                if (UserInput.getAction()) {
                    // While any lock is set, the tap changes nothing and costs no move.
                    if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
                        if(onoff[i]) onoff[i] = false;
                        else onoff[i] =  true;

                        // Parity alternates the two sound variants: even cc plays false, odd cc
                        // plays true.
                        if(cc % 2 != 0){
                            if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 1);
                            cc++;
                        }
                        else{
                            if(GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 1);
                            cc++;
                        }

                        // After 100 taps cc goes to 1, keeping the alternation that follows the
                        // even value 100.
                        if(cc > 100) cc = 1;

                        movement--;

                        // Offsets assume 14 cells per row: plus or minus 14 is one row down or up,
                        // plus or minus 28 is two rows.
                        upOne = tot[i] - 14;
                        upTwo = tot[i] - 28;
                        downOne = tot[i] + 14;
                        downTwo = tot[i] + 28;
                        leftOne = tot[i] - 1;
                        leftTwo = tot[i] - 2;
                        rightOne = tot[i] + 1;
                        rightTwo = tot[i] + 2;

                        boolean upOneTemp = false, upTwoTemp = false, downOneTemp = false, downTwoTemp = false, leftOneTemp = false, leftTwoTemp = false, rightOneTemp = false, rightTwoTemp = false, holdIt;
                        int upOneIndex = 0, upTwoIndex = 0, downOneIndex = 0, downTwoIndex = 0, leftOneIndex = 0, leftTwoIndex = 0, rightOneIndex = 0, rightTwoIndex = 0;

                        // Finds whether each neighbour cell is part of this level, and where it
                        // sits in tot.
                        for(int j = 0; j < tot.length; j++) {
                            if(upOne == tot[j]){
                                upOneTemp = true;
                                upOneIndex = j;
                            }
                        }
                        for(int j = 0; j < tot.length; j++) {
                            if(upTwo == tot[j]){
                                upTwoTemp = true;
                                upTwoIndex = j;
                            }
                        }
                        for(int j = 0; j < tot.length; j++) {
                            if(downOne == tot[j]){
                                downOneTemp = true;
                                downOneIndex = j;
                            }
                        }
                        for(int j = 0; j < tot.length; j++) {
                            if(downTwo == tot[j]){
                                downTwoTemp = true;
                                downTwoIndex = j;
                            }
                        }
                        for(int j = 0; j < tot.length; j++) {
                            if(leftOne == tot[j]){
                                leftOneTemp = true;
                                leftOneIndex = j;
                            }
                        }
                        for(int j = 0; j < tot.length; j++) {
                            if(leftTwo == tot[j]){
                                leftTwoTemp = true;
                                leftTwoIndex = j;
                            }
                        }
                        for(int j = 0; j < tot.length; j++) {
                            if(rightOne == tot[j]){
                                rightOneTemp = true;
                                rightOneIndex = j;
                            }
                        }
                        for(int j = 0; j < tot.length; j++) {
                            if(rightTwo == tot[j]){
                                rightTwoTemp = true;
                                rightTwoIndex = j;
                            }
                        }

                        // Only one vertical swap happens per tap, checked in this order. Tapping
                        // 46 (index 12) finds 32 above and 60 below (indices 0 and 17) and swaps
                        // their states.
                        if(upOneTemp && downOneTemp){
                            holdIt = onoff[upOneIndex];
                            onoff[upOneIndex] = onoff[downOneIndex];
                            onoff[downOneIndex] = holdIt;
                        }
                        else if(upOneTemp && upTwoTemp){
                            holdIt = onoff[upOneIndex];
                            onoff[upOneIndex] = onoff [upTwoIndex];
                            onoff[upTwoIndex] = holdIt;
                        }
                        else if(downOneTemp && downTwoTemp){
                            holdIt = onoff[downOneIndex];
                            onoff[downOneIndex] = onoff [downTwoIndex];
                            onoff[downTwoIndex] = holdIt;
                        }
                        // The horizontal swap is independent of the vertical one. Tapping 24
                        // (index 6) has no usable vertical pair, but 23 and 25 (indices 5 and 7)
                        // trade states.
                        if(leftOneTemp && rightOneTemp){
                            holdIt = onoff[leftOneIndex];
                            onoff[leftOneIndex] = onoff [rightOneIndex];
                            onoff[rightOneIndex] = holdIt;
                        }
                        else if(leftOneTemp && leftTwoTemp){
                            holdIt = onoff[leftOneIndex];
                            onoff[leftOneIndex] = onoff [leftTwoIndex];
                            onoff[leftTwoIndex] = holdIt;
                        }
                        else if(rightOneTemp && rightTwoTemp){
                            holdIt = onoff[rightOneIndex];
                            onoff[rightOneIndex] = onoff [rightTwoIndex];
                            onoff[rightTwoIndex] = holdIt;
                        }
                    }
                }
            }
        }
    }
}
