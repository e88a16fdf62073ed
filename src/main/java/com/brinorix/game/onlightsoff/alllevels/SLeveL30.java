/*
 * Plays a light-switch puzzle level on an Android canvas with 16 pink bulbs that must end lit and
 * 10 yellow bulbs that must end dark. The tap recorded when the object is built flips the bulb
 * under it and swaps the states of neighbours at fixed position offsets; the win rule is then
 * tested and the board repainted. Bulb states, move count and the sound counter are static, so
 * they carry from one instance to the next until a reset request restores the start layout. The
 * constructor pushes the level number, stars and remaining moves into shared classes.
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

public class SLeveL30 extends PageMaker {

    public static boolean resetGame = false;
    public static boolean levelCompleted = false;
    /**
     * Remaining moves: 25 at start and after a reset, minus one per accepted tap, and able to go
     * negative.
     */
    public static int movement = 25;

    private Canvas canvas;
    private Paint paint;
    private Paint black;
    private Paint pink;
    private Paint yellow;
    private ImageAssets[] lights;
    private ImageAssets[] shadows;
    /**
     * States in tot order, true meaning lit; because the array is static, a new page object shows
     * the board as the player left it.
     */
    private static boolean[] onoff;
    private RectF[] rectF;

    /**
     * True once onoff holds the start layout; draw leaves the array alone until a reset sets this
     * false.
     */
    private static boolean isFormed = false;
    private static int k = 0;
    /**
     * Parity counter that alternates the two switch sounds.
     */
    private static int cc = 0;

    /**
     * Touch coordinates captured once at construction and used by every hit test in this instance.
     */
    private int xx;
    private int yy;

    public SLeveL30(Canvas canvas) {
        xx = UserInput.getX();
        yy = UserInput.getY();
        this.canvas = canvas;

        StagesNormal.isSpecial = true;

        LevelCompleted.levelNum = 30;
        GameButtons.star2 = 2;
        GameButtons.star3 = 0;
        // Stars from remaining moves: 25 at start gives 3, while 0 fails movement >= 2 but passes
        // movement >= 0 and gives 2.
        if (movement >= GameButtons.star2)
            LevelCompleted.numStar = 3;
        else if (movement >= GameButtons.star3)
            LevelCompleted.numStar = 2;
        else if (movement >= GameButtons.star3 - 2)
            LevelCompleted.numStar = 1;
        else
            LevelCompleted.numStar = 0;

        // Movement.move never receives a negative value; -4 moves is shown as 0.
        if (movement >= 0)
            Movement.move = movement;
        else
            Movement.move = 0;
    }

    /**
     * Order matters: state build, tap, win check, bulbs, markers, then the reset request.
     */
    @Override
    public void draw(Context context) {

        black = new Paint();
        pink = new Paint();
        yellow = new Paint();
        paint = new Paint();

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        pink.setAntiAlias(true);
        black.setAntiAlias(true);
        yellow.setAntiAlias(true);

        pink.setColor(Color.rgb(237, 30, 121));
        black.setColor(Color.BLACK);
        yellow.setColor(Color.YELLOW);

        // The loops below fill slots 1 to 38 with 12 black, 16 pink and 10 yellow markers.
        rectF = new RectF[39];

        // No b position is in tot, so black markers are never tapped or counted, and a neighbour
        // at one of them is not found when swap partners are looked up.
        int[] b = {6, 9, 21, 22, 35, 36, 47, 49, 50, 52, 63, 64};
        int[] p = {30, 31, 32, 33, 34, 37, 38, 39, 40, 41, 45, 54, 60, 67, 75, 80};
        int[] y = {46, 48, 51, 53, 61, 62, 65, 66, 76, 79};
        // Pink entries come first, then yellow; the win check depends on this split at index 16.
        int[] tot = {30, 31, 32, 33, 34, 37, 38, 39, 40, 41, 45, 54, 60, 67, 75, 80,
                46, 48, 51, 53, 61, 62, 65, 66, 76, 79};
        // At start, 8 pink and 5 yellow bulbs are lit, so 8 pink score as lit and 5 yellow score
        // as dark, giving 13 of the 26 needed.
        int[] htot = {31, 32, 34, 37, 39, 40, 48, 60, 61, 65, 67, 76, 79};

        // false shadow, true light
        if (!isFormed) {
            onoff = new boolean[tot.length];

            // The inner loop is cut short on a match; otherwise a later mismatch would reset the
            // bulb to false.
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

        // Bitmaps are rebuilt every call from onoff and drawn before the markers, which paint over
        // them where they overlap.
        shadows = new ImageAssets[tot.length];
        lights = new ImageAssets[tot.length];

        for (int i = 0; i < onoff.length; i++) {
            if (!onoff[i]) {
                shadows[i] = new ImageAssets(context, 118, SLEditor.posX[tot[i]], SLEditor.posY[tot[i]]);
                canvas.drawBitmap(shadows[i].getBitmap(), shadows[i].getX(), shadows[i].getY(), paint);

            } else {
                lights[i] = new ImageAssets(context, 119, SLEditor.posX[tot[i]], SLEditor.posY[tot[i]]);
                canvas.drawBitmap(lights[i].getBitmap(), lights[i].getX(), lights[i].getY(), paint);
            }
        }

        // j indexes the current colour array while i advances through that colour's slots.
        int j = 0;
        for (int i = 1; i < 13; i++) {
            rectF[i] = SLEditor.drawRF(b[j]);
            canvas.drawRoundRect(rectF[i], 200f, 200f, black);
            j++;
        }
        j = 0;
        for (int i = 13; i < 29; i++) {
            rectF[i] = SLEditor.drawRF(p[j]);
            canvas.drawRoundRect(rectF[i], 200f, 200f, pink);
            j++;
        }
        j = 0;
        for (int i = 29; i < 39; i++) {
            rectF[i] = SLEditor.drawRF(y[j]);
            canvas.drawRoundRect(rectF[i], 200f, 200f, yellow);
            j++;
        }

        // reset level state
        if (resetGame) {
            levelCompleted = false;
            movement = 25;
            // The next draw rebuilds onoff from htot; the current call has already painted the old
            // board.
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
        for (int i = 0; i < 16; i++)
            if (onoff[i])
                k++;
        // Pink entries 0 to 15 score when lit and yellow entries 16 to 25 score when dark; a win
        // needs k = 26.
        for (int i = 16; i < 26; i++)
            if (!onoff[i])
                k++;

        // win condition
        if (k == onoff.length)
            levelCompleted = true;

        k = 0; // reset for new count with every update call
    }

    /**
     * Hit-tests each bulb cell with strict bounds of size callSize, flips the matching bulb and
     * then swaps neighbour pairs; onoff is the static array passed from draw.
     */
    public void update(int[] tot, boolean[] onoff, Context context) {
        for (int i = 0; i < tot.length; i++) {
            if ((xx > SLEditor.posX[tot[i]] && xx < SLEditor.posX[tot[i]] + SLEditor.callSize()) &&
                    (yy > SLEditor.posY[tot[i]] && yy < SLEditor.posY[tot[i]] + SLEditor.callSize())) {
                // Resets the shared touch point so later objects do not register the same tap,
                // whether or not the tap is accepted below.
                UserInput.setXY(0, 0);

                // A tap counts only while no level-complete, tutorial or hint lock is held.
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
                        // Wrapping 101 back to 1 keeps odd and even in step, so the two sounds
                        // keep alternating.
                        cc++;
                    }

                    // reset counter to prevent high number
                    if (cc > 100)
                        cc = 1;

                    // counting movement
                    movement--;

                    // Offsets ±14/±28 and ±1/±2 from the tapped position; tapping 46 gives a1 = 32
                    // and b1 = 60 (both bulbs), while a2 = 18 and b2 = 74 are not in tot.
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

                    // At most one vertical swap: the straddling pair first, else the pair on the a
                    // side, else the pair on the b side; tapping 46 swaps 32 and 60.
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

                    // Horizontal pairs follow the same priority; tapping 46 makes no swap here
                    // because r1 = 47 is a black marker and l2 = 44 is not a bulb.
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
