/*
 * Runs one level of a light-switch puzzle on an Android canvas. Each draw call takes the touch
 * point captured at construction, flips the tapped bulb and swaps the states of its neighbouring
 * bulbs, checks the win rule, then paints bulbs and coloured rounded markers. Bulb states live in
 * a static array that is built once from the start list and kept across instances until a reset
 * clears it. The constructor publishes the level number, star count and remaining moves to shared
 * game classes.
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

public class SLeveL25 extends PageMaker {

    /**
     * Set from outside to request a restart; draw acts on it at the very end of the call and
     * clears it again.
     */
    public static boolean resetGame = false;
    public static boolean levelCompleted = false;
    /**
     * Moves left: 103 at start and after a reset, minus one per accepted tap, and allowed to go
     * below zero.
     */
    public static int movement = 103;

    private Canvas canvas;
    private Paint paint;
    private Paint black;
    private Paint green;
    private Paint yellow;
    private Paint red;
    private ImageAssets[] lights;
    private ImageAssets[] shadows;
    /**
     * State per entry of tot, in the same order, with true meaning lit; being static, it outlives
     * any single page object.
     */
    private static boolean[] onoff;
    private RectF[] rectF;

    /**
     * Guards the one-time build of onoff from htot; a reset clears it so the next draw rebuilds
     * the start layout.
     */
    private static boolean isFormed = false;
    private static int k = 0;
    /**
     * Tap counter whose parity picks which of the two switch sounds plays.
     */
    private static int cc = 0;

    /**
     * Touch point read once in the constructor; every hit test made by this instance uses these
     * values.
     */
    private int xx;
    private int yy;

    public SLeveL25(Canvas canvas) {
        xx = UserInput.getX();
        yy = UserInput.getY();
        this.canvas = canvas;

        StagesNormal.isSpecial = true;

        // level num
        LevelCompleted.levelNum = 25;

        // star thresholds for game buttons
        GameButtons.star2 = 2;
        // With star2 = 2 and star3 = 0, the chain below gives 3 stars for 2 or more moves left, 2
        // for 0 or 1, 1 for -1 or -2 and 0 below that; for example -1 fails the first two tests
        // and passes movement >= -2.
        GameButtons.star3 = 0;

        // save 1/2/3 stars
        if (movement >= GameButtons.star2)
            LevelCompleted.numStar = 3;
        else if (movement >= GameButtons.star3)
            LevelCompleted.numStar = 2;
        else if (movement >= GameButtons.star3 - 2)
            LevelCompleted.numStar = 1;
        else
            LevelCompleted.numStar = 0;

        // save movement counter
        if (movement >= 0)
            Movement.move = movement;
        else
            Movement.move = 0;
    }

    /**
     * Builds onoff on first use, applies the pending tap, tests for a win, paints bulbs and then
     * markers, and finally handles a pending reset.
     */
    @Override
    public void draw(Context context) {
        black = new Paint();
        green = new Paint();
        yellow = new Paint();
        red = new Paint();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        black.setAntiAlias(true);
        green.setAntiAlias(true);
        yellow.setAntiAlias(true);
        red.setAntiAlias(true);

        black.setColor(Color.BLACK);
        red.setColor(Color.RED);
        yellow.setColor(Color.rgb(255, 219, 118));
        green.setColor(Color.rgb(87, 119, 37));

        // The loops below fill slots 1 to 49 with 12 black, 13 red, 11 yellow and 13 green markers
        // in that order.
        rectF = new RectF[50];

        // Grid positions, used as indices into SLEditor.posX/posY; none of the b positions appear
        // in tot, so black markers can never be tapped, toggled, counted or swapped.
        int[] b = {20, 22, 37, 49, 72, 73, 74, 75, 80, 81, 82, 83};
        int[] r = {5, 6, 19, 21, 24, 33, 34, 35, 36, 38, 48, 50, 51};
        int[] y = {4, 18, 25, 32, 39, 47, 52, 62, 63, 64, 65};
        int[] g = {3, 17, 26, 31, 40, 46, 53, 61, 66, 76, 77, 78, 79};
        // Playable bulbs in red, yellow, green order; the win check relies on this order, with the
        // first 13 entries needing to be lit and the remaining 24 dark.
        int[] tot = {5, 6, 19, 21, 24, 33, 34, 35, 36, 38, 48, 50, 51,
                4, 18, 25, 32, 39, 47, 52, 62, 63, 64, 65,
                3, 17, 26, 31, 40, 46, 53, 61, 66, 76, 77, 78, 79};
        // Start-lit positions: tot[0] = 5 is not listed and starts dark, while tot[1] = 6 is
        // listed and starts lit.
        int[] htot = {3, 4, 6, 24, 26, 31, 33, 34, 36, 38, 39, 48, 50, 63, 66, 76, 78, 79};

        // false shadow, true light
        if (!isFormed) {
            onoff = new boolean[tot.length];

            // Leaving the inner loop on a match matters, since a later non-matching htot entry
            // would otherwise set the same bulb back to false.
            for (int i = 0; i < onoff.length; i++)
                for (int j = 0; j < htot.length; j++)
                    if (tot[i] == htot[j]) {
                        onoff[i] = true;
                        j = htot.length; // end loop
                    } else
                        onoff[i] = false;
            isFormed = true;
        }

        update(tot, onoff, context); // tot array is position in onoff
        update(context); // check for win

        // Bitmaps are recreated each call from the current states and drawn before the markers, so
        // markers paint over them wherever they overlap.
        shadows = new ImageAssets[tot.length];
        lights = new ImageAssets[tot.length];

        // draw bulb off / on
        for (int i = 0; i < onoff.length; i++) {
            if (!onoff[i]) {
                shadows[i] = new ImageAssets(context, 118, SLEditor.posX[tot[i]], SLEditor.posY[tot[i]]);
                canvas.drawBitmap(shadows[i].getBitmap(), shadows[i].getX(), shadows[i].getY(), paint);

            } else {
                lights[i] = new ImageAssets(context, 119, SLEditor.posX[tot[i]], SLEditor.posY[tot[i]]);
                canvas.drawBitmap(lights[i].getBitmap(), lights[i].getX(), lights[i].getY(), paint);
            }
        }

        // j walks a colour array while i moves through that colour's block of rectF slots; each
        // block is exactly as long as its array.
        int j = 0;
        for (int i = 1; i < 13; i++) {
            rectF[i] = SLEditor.drawRF(b[j]);
            canvas.drawRoundRect(rectF[i], 200f, 200f, black);
            j++;
        }
        j = 0;
        for (int i = 13; i < 26; i++) {
            rectF[i] = SLEditor.drawRF(r[j]);
            canvas.drawRoundRect(rectF[i], 200f, 200f, red);
            j++;
        }
        j = 0;
        for (int i = 26; i < 37; i++) {
            rectF[i] = SLEditor.drawRF(y[j]);
            canvas.drawRoundRect(rectF[i], 200f, 200f, yellow);
            j++;
        }
        j = 0;
        for (int i = 37; i < 50; i++) {
            rectF[i] = SLEditor.drawRF(g[j]);
            canvas.drawRoundRect(rectF[i], 200f, 200f, green);
            j++;
        }

        // reset level state
        if (resetGame) {
            levelCompleted = false;
            movement = 103;
            // Clearing isFormed makes the next draw rebuild onoff from htot; this call has already
            // drawn the old state.
            isFormed = false;
            k = 0;
            resetGame = false;
            LevelCompleted.setResetAll(true);
        }
    }

    // checks the win condition
    @Override
    public void update(Context context) {

        // count number of lights on or off
        for (int i = 0; i < 13; i++)
            if (onoff[i])
                k++;
        // Entries 0 to 12 score when lit and entries 13 to 36 score when dark, so k reaches 37
        // only when every bulb is in its goal state.
        for (int i = 13; i < 37; i++)
            if (!onoff[i])
                k++;

        // win condition
        if (k == onoff.length)
            levelCompleted = true;

        k = 0; // reset for new count with every update call
    }

    /**
     * Finds the bulb whose cell strictly contains the captured point, using a square of side
     * callSize from its posX/posY corner. It flips that bulb, then swaps neighbour pairs on each
     * axis; onoff here is the static array passed in by draw.
     */
    public void update(int[] tot, boolean[] onoff, Context context) {
        for (int i = 0; i < tot.length; i++) {
            if ((xx > SLEditor.posX[tot[i]] && xx < SLEditor.posX[tot[i]] + SLEditor.callSize()) &&
                    (yy > SLEditor.posY[tot[i]] && yy < SLEditor.posY[tot[i]] + SLEditor.callSize())) {
                // Clears the stored touch so objects created later do not read the same point
                // again; this happens even if the action test below fails.
                UserInput.setXY(0, 0);

                // Taps are ignored while any of the level-complete, tutorial or hint locks is
                // held.
                if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

                    if (onoff[i])
                        onoff[i] = false;
                    else
                        onoff[i] = true;

                    // alternate switch sounds
                    if (cc % 2 != 0) {
                        if (GameActivity.buttonSoundsON)
                            GameActivity.playSwitches(true, context, 1);
                        cc++;
                    } else {
                        if (GameActivity.buttonSoundsON)
                            GameActivity.playSwitches(false, context, 1);
                        // Wrapping from 101 to 1 keeps the parity: a tap at cc = 100 plays false,
                        // cc wraps to 1, and the next tap plays true.
                        cc++;
                    }

                    // reset counter to prevent high number
                    if (cc > 100)
                        cc = 1;

                    // counting movement
                    movement--;

                    // Candidate neighbours at ±14 and ±28 (a/b) and ±1 and ±2 (l/r) from the
                    // tapped position; the loop below marks those that are bulbs in tot and
                    // records their indices.
                    int a1 = (tot[i] - 14);
                    int a2 = (tot[i] - 28);
                    int b1 = (tot[i] + 14);
                    int b2 = (tot[i] + 28);
                    int l1 = (tot[i] - 1);
                    int l2 = (tot[i] - 2);
                    int r1 = (tot[i] + 1);
                    int r2 = (tot[i] + 2);
                    boolean a1boo = false;
                    boolean a2boo = false;
                    boolean b1boo = false;
                    boolean b2boo = false;
                    boolean l1boo = false;
                    boolean l2boo = false;
                    boolean r1boo = false;
                    boolean r2boo = false;

                    int ha1 = 0;
                    int ha2 = 0;
                    int hb1 = 0;
                    int hb2 = 0;
                    int hl1 = 0;
                    int hl2 = 0;
                    int hr1 = 0;
                    int hr2 = 0;

                    boolean holdIt;

                    for (int j = 0; j < tot.length; j++) {
                        if (a1 == tot[j]) {
                            a1boo = true;
                            ha1 = j;
                        }
                        if (a2 == tot[j]) {
                            a2boo = true;
                            ha2 = j;
                        }
                        if (b1 == tot[j]) {
                            b1boo = true;
                            hb1 = j;
                        }
                        if (b2 == tot[j]) {
                            b2boo = true;
                            hb2 = j;
                        }
                        if (l1 == tot[j]) {
                            l1boo = true;
                            hl1 = j;
                        }
                        if (l2 == tot[j]) {
                            l2boo = true;
                            hl2 = j;
                        }
                        if (r1 == tot[j]) {
                            r1boo = true;
                            hr1 = j;
                        }
                        if (r2 == tot[j]) {
                            r2boo = true;
                            hr2 = j;
                        }
                    }

                    // At most one swap per axis: the pair on both sides of the tap is tried first,
                    // then the two on the a side, then the two on the b side. Tapping 33 gives a1
                    // = 19 and b1 = 47, both bulbs, so their states swap.
                    if (a1boo && b1boo) {
                        holdIt = onoff[ha1];
                        onoff[ha1] = onoff[hb1];
                        onoff[hb1] = holdIt;
                    } else if (a1boo && a2boo) {
                        holdIt = onoff[ha1];
                        onoff[ha1] = onoff[ha2];
                        onoff[ha2] = holdIt;
                    } else if (b1boo && b2boo) {
                        holdIt = onoff[hb1];
                        onoff[hb1] = onoff[hb2];
                        onoff[hb2] = holdIt;
                    }

                    // Same rule on the ±1/±2 axis: tapping 33 also swaps 32 and 34. A partner
                    // position outside tot, such as a black marker, rules out that pair.
                    if (l1boo && r1boo) {
                        holdIt = onoff[hl1];
                        onoff[hl1] = onoff[hr1];
                        onoff[hr1] = holdIt;
                    } else if (l1boo && l2boo) {
                        holdIt = onoff[hl1];
                        onoff[hl1] = onoff[hl2];
                        onoff[hl2] = holdIt;
                    } else if (r1boo && r2boo) {
                        holdIt = onoff[hr1];
                        onoff[hr1] = onoff[hr2];
                        onoff[hr2] = holdIt;
                    }
                }
            }
        }
    }
}
