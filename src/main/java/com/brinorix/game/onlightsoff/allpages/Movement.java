/*
 * Draws the static move counter as one bitmap per decimal digit, centred across the screen width
 * at a scaled height. Each draw clears move first if resetGame is set, then splits move into
 * thousands, hundreds, tens and units and picks a total width from how many digits will show. It
 * then places digits left to right, shifting later digits into slots freed by leading zeros and
 * tracking the freed x in holder. move and resetGame are public statics with no setter, so they
 * change by direct assignment. update is empty, so all work happens in draw, and the digit bitmaps
 * are built anew on every call.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.TextAssets;

//post class to display the movement count
public class Movement extends PageMaker {

    //get device screen width
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    //initialize for movement numbers
    public static int move;
    //initialize to reset movement values
    public static boolean resetGame = false;
    /**
     * Place values used to split move; they are set in the constructor and never change.
     */
    private final int thousandsPlace;
    private final int hundredsPlace;
    private final int tensPlace;
    //initialize paint canvas
    private Canvas canvas;
    //initialize paints
    private Paint paint;
    //initialize text assets for movement count
    private TextAssets n0, n1, n2, n3, n4, n5, n6, n7, n8, n9, img;

    //constructor
    public Movement(Canvas canvas) {
        this.thousandsPlace = 1000;
        this.hundredsPlace = 100;
        this.tensPlace = 10;
        //initialize canvas
        this.canvas = canvas;
    }

    //draw the movement count
    @Override
    public void draw(Context context) {

        //reset game
        if (resetGame) {
            // The reset happens here: move goes to 0 and the flag clears, so one request resets
            // the count once, at the next draw.
            move = 0;
            resetGame = false;
        }

        //initialize paint
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setFilterBitmap(true);

        //split the movement number into its four digits
        final int move1st = move / thousandsPlace;
        // Example, move = 1234: move1st is 1, move2nd is (1234-1000)/100 = 2, move3rd is
        // (1234-1000-200)/10 = 3, and move4th is 4.
        final int move2nd = (move - (move1st * thousandsPlace)) / hundredsPlace;
        final int move3rd = (move - (move1st * thousandsPlace) - (move2nd * hundredsPlace)) / tensPlace;
        final int move4th = move % tensPlace;

        //spacing between digits
        final int digitDifference = 106;
        //initialize holder variables;
        int holder = 0;
        // holder carries an x position from one digit step to the next whenever a leading zero
        // frees a slot.
        int DifPx = digitDifference;

        //total width depends on the number of shown digits
        if (move1st == 0 && move2nd == 0 && move3rd == 0) {
            // DifPx is the unscaled width of the visible digits at 106 per digit: move 7 gives
            // 106, 45 gives 212, 305 gives 318 and 1234 gives 424. Any value with a nonzero
            // thousands digit takes all four slots.
            DifPx = digitDifference;
        } else if (move1st == 0 && move2nd == 0 && move3rd != 0) {
            DifPx = digitDifference * 2;
        } else if (move1st == 0 && move2nd != 0) {
            DifPx = digitDifference * 3;
        } else {
            DifPx = digitDifference * 4;
        }

        //initialize the movement counter post
        img = new TextAssets(context, 12345, 0, 0);
        // img is built only for reScale and is never drawn. The left x is half the leftover screen
        // width, which centres the scaled run of digits; y is reScale(54) for every digit.
        final int[] incPos = {(DEVICE_WIDTH - img.reScale(DifPx)) / 2, img.reScale(54)};
        // incPos1 to incPos3 are the next three slots, each one scaled digitDifference to the
        // right of the one before. They start as the four-digit layout and are moved left below
        // when leading digits are zero.
        final int[] incPos1 = {incPos[0] + img.reScale(digitDifference), incPos[1]};
        final int[] incPos2 = {incPos1[0] + img.reScale(digitDifference), incPos[1]};
        final int[] incPos3 = {incPos2[0] + img.reScale(digitDifference), incPos[1]};

        // Keeps the unshifted x of slots 1 to 4, with index 0 unused, so the units digit can still
        // be placed after incPos1 to incPos3 have been overwritten.
        int[] HolderSavedPos = new int[5];
        HolderSavedPos[0] = 0;
        HolderSavedPos[1] = incPos[0];
        HolderSavedPos[2] = incPos1[0];
        HolderSavedPos[3] = incPos2[0];
        HolderSavedPos[4] = incPos3[0];

        //draw the 1st digit
        switch (move1st) {
            // A zero thousands digit is not drawn: the second digit's slot moves to the first
            // position, and its old x is kept in holder.
            case 0:
                holder = incPos1[0];
                incPos1[0] = incPos[0];
                incPos1[1] = incPos[1];
                break;
            case 1:
                n1 = new TextAssets(context, 101, incPos[0], incPos[1]);
                canvas.drawBitmap(n1.getBitmap(), n1.getX(), n1.getY(), paint);
                break;
            case 2:
                n2 = new TextAssets(context, 102, incPos[0], incPos[1]);
                canvas.drawBitmap(n2.getBitmap(), n2.getX(), n2.getY(), paint);
                break;
            case 3:
                n3 = new TextAssets(context, 103, incPos[0], incPos[1]);
                canvas.drawBitmap(n3.getBitmap(), n3.getX(), n3.getY(), paint);
                break;
            case 4:
                n4 = new TextAssets(context, 104, incPos[0], incPos[1]);
                canvas.drawBitmap(n4.getBitmap(), n4.getX(), n4.getY(), paint);
                break;
            case 5:
                n5 = new TextAssets(context, 105, incPos[0], incPos[1]);
                canvas.drawBitmap(n5.getBitmap(), n5.getX(), n5.getY(), paint);
                break;
            case 6:
                n6 = new TextAssets(context, 106, incPos[0], incPos[1]);
                canvas.drawBitmap(n6.getBitmap(), n6.getX(), n6.getY(), paint);
                break;
            case 7:
                n7 = new TextAssets(context, 107, incPos[0], incPos[1]);
                canvas.drawBitmap(n7.getBitmap(), n7.getX(), n7.getY(), paint);
                break;
            case 8:
                n8 = new TextAssets(context, 108, incPos[0], incPos[1]);
                canvas.drawBitmap(n8.getBitmap(), n8.getX(), n8.getY(), paint);
                break;
            case 9:
                n9 = new TextAssets(context, 109, incPos[0], incPos[1]);
                canvas.drawBitmap(n9.getBitmap(), n9.getX(), n9.getY(), paint);
                break;
        }

        //draw the second digit
        if (incPos1[0] == incPos[0]) {
            // Runs only when the first slot was freed; incPos2 takes the x held in holder, one
            // slot left of where it started.
            incPos2[0] = holder;
        }
        switch (move2nd) {
            case 0:
                // A zero hundreds digit is drawn only after a nonzero thousands digit, as in 1005.
                // Otherwise it is a leading zero: the third digit's slot moves to the first
                // position, and holder keeps its previous x.
                if (move1st != 0) {
                    n0 = new TextAssets(context, 100, incPos1[0], incPos1[1]);
                    canvas.drawBitmap(n0.getBitmap(), n0.getX(), n0.getY(), paint);
                } else {
                    holder = incPos2[0];
                    incPos2[0] = incPos[0];
                    incPos2[1] = incPos[1];
                }
                break;
            case 1:
                n1 = new TextAssets(context, 101, incPos1[0], incPos1[1]);
                canvas.drawBitmap(n1.getBitmap(), n1.getX(), n1.getY(), paint);
                break;
            case 2:
                n2 = new TextAssets(context, 102, incPos1[0], incPos1[1]);
                canvas.drawBitmap(n2.getBitmap(), n2.getX(), n2.getY(), paint);
                break;
            case 3:
                n3 = new TextAssets(context, 103, incPos1[0], incPos1[1]);
                canvas.drawBitmap(n3.getBitmap(), n3.getX(), n3.getY(), paint);
                break;
            case 4:
                n4 = new TextAssets(context, 104, incPos1[0], incPos1[1]);
                canvas.drawBitmap(n4.getBitmap(), n4.getX(), n4.getY(), paint);
                break;
            case 5:
                n5 = new TextAssets(context, 105, incPos1[0], incPos1[1]);
                canvas.drawBitmap(n5.getBitmap(), n5.getX(), n5.getY(), paint);
                break;
            case 6:
                n6 = new TextAssets(context, 106, incPos1[0], incPos1[1]);
                canvas.drawBitmap(n6.getBitmap(), n6.getX(), n6.getY(), paint);
                break;
            case 7:
                n7 = new TextAssets(context, 107, incPos1[0], incPos1[1]);
                canvas.drawBitmap(n7.getBitmap(), n7.getX(), n7.getY(), paint);
                break;
            case 8:
                n8 = new TextAssets(context, 108, incPos1[0], incPos1[1]);
                canvas.drawBitmap(n8.getBitmap(), n8.getX(), n8.getY(), paint);
                break;
            case 9:
                n9 = new TextAssets(context, 109, incPos1[0], incPos1[1]);
                canvas.drawBitmap(n9.getBitmap(), n9.getX(), n9.getY(), paint);
                break;
        }

        //draw the third digit
        if (incPos2[0] == incPos[0]) {
            // Runs when the third digit has moved to the first slot; the units slot takes holder,
            // one place to its right.
            incPos3[0] = holder;
        }

        switch (move3rd) {
            case 0:
                // With both higher digits zero, a zero tens digit is also a leading zero and is
                // skipped; in any other case, as in 305 or 1005, the zero is drawn.
                if (move1st == 0 && move2nd == 0) {
                    incPos3[0] = incPos[0];
                    incPos3[1] = incPos[1];
                } else {
                    n0 = new TextAssets(context, 100, incPos2[0], incPos2[1]);
                    canvas.drawBitmap(n0.getBitmap(), n0.getX(), n0.getY(), paint);
                }
                break;
            case 1:
                n1 = new TextAssets(context, 101, incPos2[0], incPos2[1]);
                canvas.drawBitmap(n1.getBitmap(), n1.getX(), n1.getY(), paint);
                break;
            case 2:
                n2 = new TextAssets(context, 102, incPos2[0], incPos2[1]);
                canvas.drawBitmap(n2.getBitmap(), n2.getX(), n2.getY(), paint);
                break;
            case 3:
                n3 = new TextAssets(context, 103, incPos2[0], incPos2[1]);
                canvas.drawBitmap(n3.getBitmap(), n3.getX(), n3.getY(), paint);
                break;
            case 4:
                n4 = new TextAssets(context, 104, incPos2[0], incPos2[1]);
                canvas.drawBitmap(n4.getBitmap(), n4.getX(), n4.getY(), paint);
                break;
            case 5:
                n5 = new TextAssets(context, 105, incPos2[0], incPos2[1]);
                canvas.drawBitmap(n5.getBitmap(), n5.getX(), n5.getY(), paint);
                break;
            case 6:
                n6 = new TextAssets(context, 106, incPos2[0], incPos2[1]);
                canvas.drawBitmap(n6.getBitmap(), n6.getX(), n6.getY(), paint);
                break;
            case 7:
                n7 = new TextAssets(context, 107, incPos2[0], incPos2[1]);
                canvas.drawBitmap(n7.getBitmap(), n7.getX(), n7.getY(), paint);
                break;
            case 8:
                n8 = new TextAssets(context, 108, incPos2[0], incPos2[1]);
                canvas.drawBitmap(n8.getBitmap(), n8.getX(), n8.getY(), paint);
                break;
            case 9:
                n9 = new TextAssets(context, 109, incPos2[0], incPos2[1]);
                canvas.drawBitmap(n9.getBitmap(), n9.getX(), n9.getY(), paint);
                break;
        }

        //draw the fourth digit
        if (incPos1[0] == incPos[0]) {
            // These checks overwrite incPos3 in order, so the last one that holds wins. Trace 45:
            // incPos1 and incPos2 both sit at the first slot, so incPos3 becomes saved slot 3,
            // then slot 2, putting 5 right after 4. Trace 305: only incPos1 moved, so 5 lands in
            // saved slot 3, after 3 and 0.
            incPos3[0] = HolderSavedPos[3];
        }
        if (incPos2[0] == incPos[0]) {
            incPos3[0] = HolderSavedPos[2];
        }
        if (move1st == 0 && move2nd == 0 && move3rd == 0) {
            // With no higher digit shown, as for move 7, the units digit takes the first slot, the
            // only one the centred width of 106 leaves room for.
            incPos3[0] = HolderSavedPos[1];
        }
        // The units digit is always drawn, so a count of 0 still shows a single 0.
        switch (move4th) {
            case 0:
                n0 = new TextAssets(context, 100, incPos3[0], incPos3[1]);
                canvas.drawBitmap(n0.getBitmap(), n0.getX(), n0.getY(), paint);
                break;
            case 1:
                n1 = new TextAssets(context, 101, incPos3[0], incPos3[1]);
                canvas.drawBitmap(n1.getBitmap(), n1.getX(), n1.getY(), paint);
                break;
            case 2:
                n2 = new TextAssets(context, 102, incPos3[0], incPos3[1]);
                canvas.drawBitmap(n2.getBitmap(), n2.getX(), n2.getY(), paint);
                break;
            case 3:
                n3 = new TextAssets(context, 103, incPos3[0], incPos3[1]);
                canvas.drawBitmap(n3.getBitmap(), n3.getX(), n3.getY(), paint);
                break;
            case 4:
                n4 = new TextAssets(context, 104, incPos3[0], incPos3[1]);
                canvas.drawBitmap(n4.getBitmap(), n4.getX(), n4.getY(), paint);
                break;
            case 5:
                n5 = new TextAssets(context, 105, incPos3[0], incPos3[1]);
                canvas.drawBitmap(n5.getBitmap(), n5.getX(), n5.getY(), paint);
                break;
            case 6:
                n6 = new TextAssets(context, 106, incPos3[0], incPos3[1]);
                canvas.drawBitmap(n6.getBitmap(), n6.getX(), n6.getY(), paint);
                break;
            case 7:
                n7 = new TextAssets(context, 107, incPos3[0], incPos3[1]);
                canvas.drawBitmap(n7.getBitmap(), n7.getX(), n7.getY(), paint);
                break;
            case 8:
                n8 = new TextAssets(context, 108, incPos3[0], incPos3[1]);
                canvas.drawBitmap(n8.getBitmap(), n8.getX(), n8.getY(), paint);
                break;
            case 9:
                n9 = new TextAssets(context, 109, incPos3[0], incPos3[1]);
                canvas.drawBitmap(n9.getBitmap(), n9.getX(), n9.getY(), paint);
                break;
        }
    }

    /**
     * No input handling; the counter is only drawn.
     */
    @Override
    public void update(Context context) {
    }

}
