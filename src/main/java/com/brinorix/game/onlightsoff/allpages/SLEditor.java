/*
 * Maps each of 84 grid cells to a screen rectangle by scaling coordinates laid out for a
 * 2560-pixel-wide design to the device's width. posXY must run first: it fills the shared position
 * arrays that drawRF reads to build each cell's square. All state is static and shared by every
 * caller.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.graphics.RectF;

import com.brinorix.game.onlightsoff.DeviceResolution;

public class SLEditor {
    public static int[] posX, posY;
    private static RectF[] cellRects;
    private static int cellSize, sideStart, topStart, scaledValue;
    private static final double DESIGN_PX = 2560.0;
    /**
     * Fixed once when the class loads; a 1280-pixel-wide device gives 0.5.
     */
    private static double ratio = DeviceResolution.getDeviceWidth() / DESIGN_PX;
    private static final int rectDim = 107;
    private static final int sideSpace = 187;
    private static final int topSpace = 267;

    // Cells 1..84 form a grid of 6 rows by 14 columns; index 0 is unused.
    public static void posXY() {

        // Sized 85 so the array index equals the cell number.
        cellRects = new RectF[85];
        posX = new int[85];
        posY = new int[85];

        sideStart = reScale(sideSpace);
        topStart = reScale(topSpace);

        for (int i = 1; i < 85; i++) {
            // Each row holds 14 cells, so rows break at 15, 29, 43, 57 and 71, with design y
            // stepping by 160 from 267.
            if (i < 15) {
                posY[i] = topStart;
            } else if (i < 29) {
                posY[i] = reScale(427);
            } else if (i < 43) {
                posY[i] = reScale(587);
            } else if (i < 57) {
                posY[i] = reScale(747);
            } else if (i < 71) {
                posY[i] = reScale(907);
            } else {
                posY[i] = reScale(1067);
            }

            // The column is (i - 1) % 14, with design x equal to 187 + 160 × column; the final
            // else catches column 13 (cells 14, 28 … 84) at 2267.
            if (i == 1 || i == 15 || i == 29 || i == 43 || i == 57 || i == 71) {
                posX[i] = sideStart;
            } else if (i == 2 || i == 16 || i == 30 || i == 44 || i == 58 || i == 72) {
                posX[i] = reScale(347);
            } else if (i == 3 || i == 17 || i == 31 || i == 45 || i == 59 || i == 73) {
                posX[i] = reScale(507);
            } else if (i == 4 || i == 18 || i == 32 || i == 46 || i == 60 || i == 74) {
                posX[i] = reScale(667);
            } else if (i == 5 || i == 19 || i == 33 || i == 47 || i == 61 || i == 75) {
                posX[i] = reScale(827);
            } else if (i == 6 || i == 20 || i == 34 || i == 48 || i == 62 || i == 76) {
                posX[i] = reScale(987);
            } else if (i == 7 || i == 21 || i == 35 || i == 49 || i == 63 || i == 77) {
                posX[i] = reScale(1147);
            } else if (i == 8 || i == 22 || i == 36 || i == 50 || i == 64 || i == 78) {
                posX[i] = reScale(1307);
            } else if (i == 9 || i == 23 || i == 37 || i == 51 || i == 65 || i == 79) {
                posX[i] = reScale(1467);
            } else if (i == 10 || i == 24 || i == 38 || i == 52 || i == 66 || i == 80) {
                posX[i] = reScale(1627);
            } else if (i == 11 || i == 25 || i == 39 || i == 53 || i == 67 || i == 81) {
                posX[i] = reScale(1787);
            } else if (i == 12 || i == 26 || i == 40 || i == 54 || i == 68 || i == 82) {
                posX[i] = reScale(1947);
            } else if (i == 13 || i == 27 || i == 41 || i == 55 || i == 69 || i == 83) {
                posX[i] = reScale(2107);
            } else {
                posX[i] = reScale(2267);
            }
        }
    }

    /**
     * Needs posXY called first and i within 1..84. With ratio 0.5, cell 16 gives x = 173, y = 213
     * and side 53.
     */
    public static RectF drawRF(int i) {
        cellSize = reScale(rectDim);
        cellRects[i] = new RectF(posX[i], posY[i], posX[i] + cellSize, posY[i] + cellSize);
        return cellRects[i];
    }

    /**
     * The cast truncates toward zero, so 347 × 0.5 = 173.5 becomes 173.
     */
    public static int reScale(int oldInt) {
        scaledValue = (int)(oldInt * ratio);
        return scaledValue;
    }

    /**
     * Returns the same scaled side that drawRF uses, without storing it in cellSize.
     */
    public static int callSize() {
        return reScale(rectDim);
    }
}
