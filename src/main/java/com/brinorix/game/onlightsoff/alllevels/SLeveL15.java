/*
 * Runs one light-toggling puzzle level: a fixed set of grid positions holds lights whose on/off
 * states live in a static array, so they persist across instances until a reset. Each draw call
 * first applies any pending tap through update(int[], boolean[], Context), then checks for
 * completion with update(Context), then paints a lit or unlit bitmap for every light and overlays
 * rounded rectangles. A tap toggles the tapped light, costs one move and swaps the states of pairs
 * of neighbouring lights. The level is won when every light is on.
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

public class SLeveL15 extends PageMaker{

    /**
     * Read at the end of draw; when set, that call restores the starting state and clears the
     * flag.
     */
    public static boolean resetGame = false;
    /**
     * Set by update(Context) once all lights are on; only the reset branch of draw clears it.
     */
    public static boolean levelCompleted = false;
    /**
     * Moves left, decremented once per accepted tap with no lower bound, so it can go negative; 14
     * is also the value restored on reset.
     */
    public static int movement = 14;
    private Canvas canvas;
    private Paint white, black, paint;
    private RectF[] rectF;
    private ImageAssets[] offImages, litImages;
    /**
     * Touch coordinates are read once, when the object is built; the hit test compares only these
     * stored values.
     */
    private int touchX = UserInput.getX(), touchY = UserInput.getY();
    /**
     * Static so the light states outlive any one instance; onoff[i] is the state of the light at
     * position tot[i].
     */
    private static boolean[] onoff;
    /**
     * False until draw builds onoff from the initial pattern; reset sets it back to false to force
     * a rebuild.
     */
    private static boolean isFormed = false;
    /**
     * litCount is scratch for the completion count; clickCount's parity picks which switch sound
     * plays.
     */
    private static int litCount = 0, clickCount = 0;

    public SLeveL15(Canvas canvas){
        this.canvas = canvas;

        StagesNormal.isSpecial = true;
        LevelCompleted.levelNum = 15;

        // Star rating from moves left: with star2 = 2 and star3 = 0, movement 1 fails the first
        // test and passes the second for 2 stars, -1 gives 1 star and -3 gives 0.
        GameButtons.star2 = 2;
        GameButtons.star3 = 0;
        if(movement >= GameButtons.star2){
            LevelCompleted.numStar = 3;
        }
        else if(movement >= GameButtons.star3){
            LevelCompleted.numStar = 2;
        }
        else if(movement >= GameButtons.star3-2){
            LevelCompleted.numStar = 1;
        }
        else{
            LevelCompleted.numStar = 0;
        }
        // The move display is clamped at zero while movement itself can keep going below it.
        if(movement >= 0) {
            Movement.move = movement;
        }
        else{
            Movement.move = 0;
        }
    }

    @Override
    public void draw(Context context) {
        black = new Paint();
        white = new Paint();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        black.setAntiAlias(true);
        white.setAntiAlias(true);
        black.setColor(Color.BLACK);
        white.setColor(Color.WHITE);
        // Slot 0 is never filled; the loops below read slots 1 to 34.
        rectF = new RectF[35];

        // Slots 1 to 8 hold positions that are not lights; they are painted black.
        rectF[1] = SLEditor.drawRF(3);
        rectF[2] = SLEditor.drawRF(12);
        rectF[3] = SLEditor.drawRF(18);
        rectF[4] = SLEditor.drawRF(25);
        rectF[5] = SLEditor.drawRF(60);
        rectF[6] = SLEditor.drawRF(67);
        rectF[7] = SLEditor.drawRF(73);
        rectF[8] = SLEditor.drawRF(82);

        // Slots 9 to 34 hold the same 26 positions as tot, in the same order, and are painted
        // white.
        rectF[9] = SLEditor.drawRF(6);
        rectF[10] = SLEditor.drawRF(7);
        rectF[11] = SLEditor.drawRF(8);
        rectF[12] = SLEditor.drawRF(9);

        rectF[13] = SLEditor.drawRF(19);
        rectF[14] = SLEditor.drawRF(20);
        rectF[15] = SLEditor.drawRF(21);
        rectF[16] = SLEditor.drawRF(22);
        rectF[17] = SLEditor.drawRF(23);
        rectF[18] = SLEditor.drawRF(24);

        rectF[19] = SLEditor.drawRF(33);
        rectF[20] = SLEditor.drawRF(35);
        rectF[21] = SLEditor.drawRF(36);
        rectF[22] = SLEditor.drawRF(38);

        rectF[23] = SLEditor.drawRF(47);
        rectF[24] = SLEditor.drawRF(48);
        rectF[25] = SLEditor.drawRF(49);
        rectF[26] = SLEditor.drawRF(50);
        rectF[27] = SLEditor.drawRF(51);
        rectF[28] = SLEditor.drawRF(52);

        rectF[29] = SLEditor.drawRF(62);
        rectF[30] = SLEditor.drawRF(63);
        rectF[31] = SLEditor.drawRF(64);
        rectF[32] = SLEditor.drawRF(65);

        rectF[33] = SLEditor.drawRF(76);
        rectF[34] = SLEditor.drawRF(79);

        // tot lists the positions of every light, used as indices into SLEditor.posX and posY;
        // htot is the subset that starts lit.
        int[] tot = {6,7,8,9,19,20,21,22,23,24,33,35,36,38,47,48,49,50,51,52,62,63,64,65,
                76,79}, htot = {7,8,20,23,33,38,48,49,50,51,63,64,76,79};
        // Runs only on the first draw and after a reset, so taps made between frames are not
        // overwritten.
        if(!isFormed) {
            onoff = new boolean[tot.length];
            for (int i = 0; i < onoff.length; i++) {
                for (int j = 0; j < htot.length; j++) {
                    if (tot[i] == htot[j]) {
                        onoff[i] = true;
                        // Leaves the inner loop on a match; otherwise a later non-matching htot
                        // entry would set the light back to false.
                        j = htot.length;
                    } else {
                        onoff[i] = false;
                    }
                }
            }
            isFormed = true;
        }

        // The tap is applied and completion checked before drawing, so the frame shows the state
        // after the tap.
        update(tot,onoff,context);
        update(context);

        // Asset 118 is drawn for an unlit light and 119 for a lit one, at the light's grid
        // position.
        offImages = new ImageAssets[tot.length];
        litImages = new ImageAssets[tot.length];
        for(int i = 0; i < onoff.length; i++) {
            if (!onoff[i]) {
                offImages[i] = new ImageAssets(context, 118, SLEditor.posX[tot[i]], SLEditor.posY[tot[i]]);
                canvas.drawBitmap(offImages[i].getBitmap(), offImages[i].getX(), offImages[i].getY(), paint);
            } else {
                litImages[i] = new ImageAssets(context, 119, SLEditor.posX[tot[i]], SLEditor.posY[tot[i]]);
                canvas.drawBitmap(litImages[i].getBitmap(), litImages[i].getX(), litImages[i].getY(), paint);
            }
        }

        // The rectangles are drawn after the bitmaps, so they are painted on top of them.
        for(int i = 1; i < 9; i++){
            canvas.drawRoundRect(rectF[i],200,200,black);
        }
        for(int i = 9; i < 35; i++){
            canvas.drawRoundRect(rectF[i],200,200,white);
        }

        if(resetGame){
            levelCompleted = false;
            movement = 14;
            // With isFormed false, the next draw rebuilds onoff from htot; clickCount is left as
            // it is.
            isFormed = false;
            litCount = 0;
            resetGame = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Counts lit lights and marks the level complete only when the count equals the number of
     * lights (26).
     */
    @Override
    public void update(Context context) {
        for(int i = 0; i < onoff.length; i++){
            if(onoff[i]){
                litCount++;
            }
        }
        if(litCount == onoff.length){
            levelCompleted = true;
        }
        // Cleared after every check so the next call counts from zero.
        litCount = 0;
    }

    /**
     * Applies at most one tap per light using the touch stored at construction; tot and onoff must
     * be parallel arrays.
     */
    public void update(int[] tot, boolean[] onoff, Context context){
        for(int i = 0; i < tot.length; i++){
            // The hit area is a square of callSize() from the light's corner, with strict bounds,
            // so a touch exactly on an edge misses.
            if(touchX > SLEditor.posX[tot[i]] && touchX < SLEditor.posX[tot[i]]+SLEditor.callSize() &&
                    touchY > SLEditor.posY[tot[i]] && touchY < SLEditor.posY[tot[i]]+SLEditor.callSize()) {
                // Clears the shared touch on any hit, even when a lock below blocks the toggle, so
                // the same touch is not read again.
                UserInput.setXY(0,0);
                if(UserInput.getAction() && !GameActivity.levCompLock
                        && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (onoff[i]) {
                        onoff[i] = false;
                    } else {
                        onoff[i] = true;
                    }
                    // Alternates the two switch sounds: an odd count plays the true variant, an
                    // even count the false one.
                    if (clickCount % 2 != 0) {
                        if (GameActivity.buttonSoundsON) {
                            GameActivity.playSwitches(true, context, 1);
                        }
                        clickCount++;
                    } else {
                        if (GameActivity.buttonSoundsON) {
                            GameActivity.playSwitches(false, context, 1);
                        }
                        clickCount++;
                    }
                    // After the count passes 100 it restarts at 1; at 100 (even) the false sound
                    // plays and the count becomes 101, then 1, so the next tap is still odd and
                    // the alternation holds.
                    if (clickCount > 100) {
                        clickCount = 1;
                    }
                    movement--;

                    // swap the states of neighbouring lights, vertically and then horizontally
                    int a1 = tot[i]-14, a2 = tot[i]-28, b1 = tot[i]+14, b2 = tot[i]+28,
                    l1 = tot[i]-1, l2 = tot[i]-2, r1 = tot[i]+1, r2 = tot[i]+2;
                    // Offsets of ±14 and ±28 give the two nearest cells on each side vertically,
                    // ±1 and ±2 horizontally; matching is by position number only.
                    boolean a1boo = false, a2boo = false, b1boo = false, b2boo = false,
                    l1boo = false, l2boo = false, r1boo = false, r2boo = false;
                    int ha1 = 0, ha2 = 0, hb1 = 0, hb2 = 0, hl1 = 0, hl2 = 0, hr1 = 0, hr2 = 0;
                    // Maps each neighbour position to its index in tot; positions in tot are
                    // unique, so each flag is set by at most one entry.
                    for(int j = 0; j < tot.length; j++){
                        if(a1 == tot[j]){
                            a1boo = true;
                            ha1 = j;
                        }
                        if(a2 == tot[j]){
                            a2boo = true;
                            ha2 = j;
                        }
                        if(b1 == tot[j]){
                            b1boo = true;
                            hb1 = j;
                        }
                        if(b2 == tot[j]){
                            b2boo = true;
                            hb2 = j;
                        }
                        if(l1 == tot[j]){
                            l1boo = true;
                            hl1 = j;
                        }
                        if(l2 == tot[j]){
                            l2boo = true;
                            hl2 = j;
                        }
                        if(r1 == tot[j]){
                            r1boo = true;
                            hr1 = j;
                        }
                        if(r2 == tot[j]){
                            r2boo = true;
                            hr2 = j;
                        }
                    }
                    // At most one vertical swap: the cells above and below take priority, then two
                    // above, then two below. Tapping 21 swaps 7 (lit) with 35 (unlit), leaving 7
                    // off and 35 on.
                    if(a1boo && b1boo){
                        boolean holdIt = onoff[ha1];
                        onoff[ha1] = onoff[hb1];
                        onoff[hb1] = holdIt;
                    }
                    else if(a1boo && a2boo){
                        boolean holdIt = onoff[ha1];
                        onoff[ha1] = onoff[ha2];
                        onoff[ha2] = holdIt;
                    }
                    else if(b1boo && b2boo){
                        boolean holdIt = onoff[hb1];
                        onoff[hb1] = onoff[hb2];
                        onoff[hb2] = holdIt;
                    }
                    // The horizontal swap is chosen the same way and does not depend on the
                    // vertical one; tapping 21 also swaps 20 (lit) with 22 (unlit), and 21 itself
                    // turns on.
                    if(l1boo && r1boo){
                        boolean holdIt = onoff[hl1];
                        onoff[hl1] = onoff[hr1];
                        onoff[hr1] = holdIt;
                    }
                    else if(l1boo && l2boo){
                        boolean holdIt = onoff[hl1];
                        onoff[hl1] = onoff[hl2];
                        onoff[hl2] = holdIt;
                    }
                    else if(r1boo && r2boo){
                        boolean holdIt = onoff[hr1];
                        onoff[hr1] = onoff[hr2];
                        onoff[hr2] = holdIt;
                    }
                }
            }
        }
    }
}
