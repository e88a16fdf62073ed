/*
 * Runs a three-colour light puzzle level. Lights sit at fixed grid positions grouped as white,
 * brown and red, and their on/off states are kept in a static array that survives across instances
 * until a reset. On each draw, a pending tap is applied first: it toggles the tapped light, spends
 * a move and swaps the states of pairs of neighbouring lights. Completion is then checked, and the
 * lights and the coloured rounded rectangles are painted. The level is won when every white and
 * red light is on and every brown light is off.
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

public class SLeveL20 extends PageMaker {

    /**
     * Checked at the end of draw; when true, that call restores the start state and clears the
     * flag.
     */
    public static boolean resetGame = false;
    /**
     * Set by update(Context) when every light meets its colour's target; cleared only by reset.
     */
    public static boolean levelCompleted = false;
    /**
     * Moves left, decremented on each accepted tap and allowed to go negative; reset restores 62.
     */
    public static int movement = 62;
    private Canvas canvas;
    private Paint white, brown, red, paint;
    private RectF[] rectF;
    private ImageAssets[] offImages, litImages;
    /**
     * Captured once at construction; the hit test uses only these stored coordinates.
     */
    private int touchX = UserInput.getX(), touchY = UserInput.getY();
    /**
     * Static, so the state persists across instances; onoff[i] belongs to position tot[i].
     */
    private static boolean[] onoff;
    /**
     * isFormed guards the one-time build of onoff; litCount is scratch for the win check;
     * clickCount's parity selects the sound.
     */
    private static boolean isFormed = false;
    private static int litCount = 0, clickCount = 0;

    public SLeveL20(Canvas canvas){
        this.canvas = canvas;

        StagesNormal.isSpecial = true;
        LevelCompleted.levelNum = 20;

        // Star thresholds: movement 2 or more gives 3 stars, 0 or 1 gives 2, -1 or -2 gives 1, and
        // anything lower gives 0.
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
        // Only the displayed move count is clamped at zero.
        if(movement >= 0) {
            Movement.move = movement;
        }
        else{
            Movement.move = 0;
        }
    }

    @Override
    public void draw(Context context) {
        white = new Paint();
        brown = new Paint();
        red = new Paint();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        white.setAntiAlias(true);
        red.setAntiAlias(true);
        brown.setAntiAlias(true);
        red.setColor(Color.rgb(204,70,39));
        white.setColor(Color.WHITE);
        brown.setColor(Color.rgb(96,56,19));
        // Slot 0 stays empty; slots 1 to 44 are filled and drawn by the three loops below.
        rectF = new RectF[45];

        // w, b and r are the white, brown and red positions; they also give the colour of each
        // rectangle.
        int[] w = {6,7,8,9,19,24,25,26,33,37,38,40,47,48,49,50,51,52,53,62,63,64,65},
        b = {20,21,22,23,34,35,36}, r = {59,60,61,66,67,68,74,75,76,77,78,79,80,81};
        // tot is w, b and r joined in that order, so indices 0 to 22 are white, 23 to 29 brown and
        // 30 to 43 red; htot is the set lit at start.
        int[] tot = {6,7,8,9,19,24,25,26,33,37,38,40,47,48,49,50,51,52,53,62,63,64,65,20,21,22,23,34,35,36,
                59,60,61,66,67,68,74,75,76,77,78,79,80,81},
                htot = {6,8,9,20,24,26,36,38,47,48,50,59,66,68,74,75,78,79,81};
        // Builds the initial states only once, or again after a reset, so taps made between frames
        // survive.
        if(!isFormed) {
            onoff = new boolean[tot.length];
            for (int i = 0; i < onoff.length; i++) {
                for (int j = 0; j < htot.length; j++) {
                    if (tot[i] == htot[j]) {
                        onoff[i] = true;
                        // Ends the inner loop on a match, so a later mismatch cannot set a lit
                        // light back to false.
                        j = htot.length;
                    } else {
                        onoff[i] = false;
                    }
                }
            }
            isFormed = true;
        }

        // The tap is handled and completion checked before painting, so this frame shows the
        // result of the tap.
        update(tot,onoff,context);
        update(context);

        // Each light gets asset 118 when off or 119 when on, drawn at its grid position.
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

        // j walks the colour array while i walks the rectangle slots: white fills 1 to 23, brown
        // 24 to 30 and red 31 to 44.
        int j = 0;
        for(int i = 1; i < 24; i++){
            rectF[i] = SLEditor.drawRF(w[j]);
            canvas.drawRoundRect(rectF[i],200,200,white);
            j++;
        }
        j = 0;
        for(int i = 24; i < 31; i++){
            rectF[i] = SLEditor.drawRF(b[j]);
            canvas.drawRoundRect(rectF[i],200,200, brown);
            j++;
        }
        j = 0;
        for(int i = 31; i < 45; i++){
            rectF[i] = SLEditor.drawRF(r[j]);
            canvas.drawRoundRect(rectF[i],200,200, red);
            j++;
        }

        if(resetGame){
            levelCompleted = false;
            movement = 62;
            // Clearing isFormed makes the next draw rebuild onoff from htot; clickCount is not
            // reset.
            isFormed = false;
            litCount = 0;
            resetGame = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Counts lights that meet their colour's target across the three index ranges of tot; the win
     * needs all 44.
     */
    @Override
    public void update(Context context) {
        // white and red lights must be on, brown lights must be off
        for(int i = 0; i < 23; i++){
            if(onoff[i]){
                litCount++;
            }
        }
        for(int i = 30; i < 44; i++){
            if(onoff[i]){
                litCount++;
            }
        }
        for(int i = 23; i < 30; i++){
            if(!onoff[i]){
                litCount++;
            }
        }
        if(litCount == onoff.length){
            levelCompleted = true;
        }
        // Reset so each check counts from zero.
        litCount = 0;
    }

    /**
     * Handles the stored touch; tot and onoff must be parallel, with onoff[i] describing tot[i].
     */
    public void update(int[] tot, boolean[] onoff, Context context){
        for(int i = 0; i < tot.length; i++){
            // Square hit area of side callSize() from the light's top-left position; touches
            // exactly on an edge do not count.
            if(touchX > SLEditor.posX[tot[i]] && touchX < SLEditor.posX[tot[i]]+SLEditor.callSize() &&
                    touchY > SLEditor.posY[tot[i]] && touchY < SLEditor.posY[tot[i]]+SLEditor.callSize()) {
                // The shared touch is consumed on any hit, whether or not a lock stops the toggle.
                UserInput.setXY(0,0);
                if(UserInput.getAction() && !GameActivity.levCompLock
                        && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (onoff[i]) {
                        onoff[i] = false;
                    } else {
                        onoff[i] = true;
                    }
                    // Odd counts play the true switch sound and even counts the false one, so
                    // consecutive taps alternate.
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
                    // From 101 the count restarts at 1, which is also odd, so the alternation is
                    // unbroken.
                    if (clickCount > 100) {
                        clickCount = 1;
                    }
                    movement--;

                    // swap the states of neighbouring lights, vertically and then horizontally
                    int a1 = tot[i]-14, a2 = tot[i]-28, b1 = tot[i]+14, b2 = tot[i]+28,
                    l1 = tot[i]-1, l2 = tot[i]-2, r1 = tot[i]+1, r2 = tot[i]+2;
                    // The neighbours are found by adding ±14 and ±28 for vertical and ±1 and ±2
                    // for horizontal to the tapped position; only position numbers are compared.
                    boolean a1boo = false, a2boo = false, b1boo = false, b2boo = false,
                    l1boo = false, l2boo = false, r1boo = false, r2boo = false;
                    int ha1 = 0, ha2 = 0, hb1 = 0, hb2 = 0, hl1 = 0, hl2 = 0, hr1 = 0, hr2 = 0;
                    // Looks up each neighbour position in tot and records whether it exists and at
                    // which index.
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
                    // Picks one vertical pair: both sides first, then the two above, then the two
                    // below. Tapping brown 35 swaps 21 and 49, which are both off, so nothing
                    // changes.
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
                    // Horizontal pair, chosen the same way and independently; tapping 35 swaps 34
                    // (off) with 36 (on), and 35 itself turns on.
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
