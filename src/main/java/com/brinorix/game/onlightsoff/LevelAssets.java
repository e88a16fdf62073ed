/*
 * Builds one screen-scaled, positioned image for a grid of fifty level icons and the buttons
 * around it, chosen by a numeric code passed to the constructor. Codes 1 to 50 become square icons
 * placed on a ten-column, five-row grid. Code 0 is a header image centered near the top. Codes 61
 * and up, and any code with no case, are placed at the coordinates the caller passes. Each image
 * is decoded once, scaled by the ratio of the device width to a 2560-pixel design width, and kept
 * in a static field, so later instances share the same Bitmap. Callers read the result through
 * getBitmap, getX and getY, and can shift it horizontally with update.
 */
package com.brinorix.game.onlightsoff;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Each instance owns only a position and a reference to its image; the decoded bitmaps live in
 * static fields, so building many instances with the same code costs a single decode and scale.
 */
public class LevelAssets {
    /**
     * Left edge in device pixels, computed from the grid or the header centering, or copied from
     * xPos; update can overwrite it later.
     */
    private int x;
    /**
     * Top edge in device pixels; it is fixed after construction, since update only touches x.
     */
    private int y;
    /**
     * Points at a cached static bitmap, so every instance built with the same code returns the
     * identical object from getBitmap.
     */
    private Bitmap bitmap;

    /**
     * Static caches, one per image and size, start null and are filled by the first constructor
     * call that needs them; nothing in this class resets them.
     */
    private static Bitmap levelNoStar = null;
    private static Bitmap levelStar = null;
    private static Bitmap levelRestart = null;
    /**
     * 192-pixel copy for code 630, cached apart from levelRestart's 214-pixel copy of the same
     * drawable.
     */
    private static Bitmap levelRestartSmall = null;
    private static Bitmap levelPlay = null;
    /**
     * Cache for code 641, decoded from its own drawable but scaled to the same 214 size as
     * levelPlay.
     */
    private static Bitmap disabledLevelPlay =null;
    /**
     * 192-pixel copy for code 640, cached apart from levelPlay.
     */
    private static Bitmap levelPlaySmall = null;
    private static Bitmap points100 = null;
    /**
     * Fallback image used by the default branch for codes with no case of their own.
     */
    private static Bitmap warning = null;

    /**
     * Header image for code 0, scaled to 232 by 80 design pixels.
     */
    private static Bitmap logo = null;

    /**
     * One cache per level icon, filled by cases 1 through 50 at the square size lvl.
     */
    private static Bitmap level1 = null;
    private static Bitmap level2 = null;
    private static Bitmap level3 = null;
    private static Bitmap level4 = null;
    private static Bitmap level5 = null;
    private static Bitmap level6 = null;
    private static Bitmap level7 = null;
    private static Bitmap level8 = null;
    private static Bitmap level9 = null;
    private static Bitmap level10 = null;
    private static Bitmap level11 = null;
    private static Bitmap level12 = null;
    private static Bitmap level13 = null;
    private static Bitmap level14 = null;
    private static Bitmap level15 = null;
    private static Bitmap level16 = null;
    private static Bitmap level17 = null;
    private static Bitmap level18 = null;
    private static Bitmap level19 = null;
    private static Bitmap level20 = null;
    private static Bitmap level21 = null;
    private static Bitmap level22 = null;
    private static Bitmap level23 = null;
    private static Bitmap level24 = null;
    private static Bitmap level25 = null;
    private static Bitmap level26 = null;
    private static Bitmap level27 = null;
    private static Bitmap level28 = null;
    private static Bitmap level29 = null;
    private static Bitmap level30 = null;
    private static Bitmap level31 = null;
    private static Bitmap level32 = null;
    private static Bitmap level33 = null;
    private static Bitmap level34 = null;
    private static Bitmap level35 = null;
    private static Bitmap level36 = null;
    private static Bitmap level37 = null;
    private static Bitmap level38 = null;
    private static Bitmap level39 = null;
    private static Bitmap level40 = null;
    private static Bitmap level41 = null;
    private static Bitmap level42 = null;
    private static Bitmap level43 = null;
    private static Bitmap level44 = null;
    private static Bitmap level45 = null;
    private static Bitmap level46 = null;
    private static Bitmap level47 = null;
    private static Bitmap level48 = null;
    private static Bitmap level49 = null;
    private static Bitmap level50 = null;

    /**
     * Read once when the class is initialised and used for the grid and header layout, while ratio
     * is read again by each new instance.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();


    /**
     * Width in pixels that every hard-coded size in this class assumes; a device this wide gets
     * ratio 1.0, so all sizes stay unchanged.
     */
    private final double DESIGN_PX = 2560.0; //original resolution
    /**
     * Dividing by a double keeps the fraction, e.g. a 1280-pixel-wide device gives 0.5 rather than
     * an integer zero.
     */
    private double ratio = DeviceResolution.getDeviceWidth() / DESIGN_PX;
    /**
     * Holds the most recent result of reScale; callers use the returned value.
     */
    private int scaledImg;
    /**
     * Full-size decoded image from this instance's cache miss; it stays null when the image was
     * already cached.
     */
    private Bitmap sourceBitmap;

    /**
     * imgNum selects the image and layout rule; for codes 1 to 50 xPos is the level number, used
     * to find the column, and yPos is ignored; code 0 ignores both; for every other code xPos and
     * yPos are the top-left corner.
     */
    public LevelAssets(Context context,int imgNum, int xPos, int yPos){

        // level icons are laid out in rows of ten, evenly spaced between the side margins
        int logoX = reScale(232);
        // Header dimensions in device pixels: 232 by 80 at the design width, 116 by 40 on a
        // 1280-pixel-wide device.
        int logoY = reScale(80);

        // Side of each square level icon; getLvLSize returns the same value.
        int lvl = reScale(171);
        // Left margin before the first column; the gap formula below reserves the same margin on
        // the right.
        int xSpace = reScale(186);
        // Top of the first row of icons.
        int ySpace = reScale(266);
        // Width minus both margins and ten icons, shared by the nine gaps. At 2560 pixels: (2560 -
        // (372 + 1710)) / 9 = 478 / 9 = 53 after integer division; the truncated remainder makes
        // the right margin 187 against 186 on the left. At 1280 pixels: (1280 - (186 + 850)) / 9 =
        // 27.
        int interval = (DEVICE_WIDTH - (2*xSpace + (10 * lvl))) / 9 ;


        // Every branch follows one pattern: decode and scale on the first request and store the
        // result in the matching static field, otherwise reuse the stored bitmap; then set x and
        // y.
        switch (imgNum){

            // Header: centered horizontally, and centered vertically within a band 193 design
            // pixels tall at the top.
            case 0:
                // The null check makes the decode happen once; the size is fixed by the ratio of
                // whichever instance got here first.
                if(logo == null){
                    // decodeResource loads the drawable at its full decoded size; only the scaled
                    // copy goes into the cache.
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.levels);
                    // The true flag asks for filtered scaling, which smooths the resized image.
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, logoX, logoY, true);
                    logo = bitmap;
                }else{
                    bitmap = logo;
                }

                // At 2560 wide: (2560 - 232) / 2 = 1164.
                x = (DEVICE_WIDTH - logoX) / 2;
                // At 2560 wide: (193 - 80) / 2 = 56, which centers the header within the 193-pixel
                // band.
                y = (reScale(193) - logoY)/2;
                break;
            // First row, levels 1 to 10, all at y = ySpace.
            case 1:
                if(level1 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_1);
                    // Level icons are forced square, lvl by lvl, whatever the shape of the source
                    // drawable.
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    // Stored after scaling, so later instances skip both the decode and the scale.
                    level1 = bitmap;
                }else{
                    // Cache hit: the same Bitmap object the first level-1 instance created.
                    bitmap = level1;
                }

                // The column is xPos - 1, so xPos 1 lands on the left margin and each step adds
                // one icon plus one gap. At 2560 wide, xPos 10 gives 224 * 9 + 186 = 2202, so the
                // icon ends at 2373.
                x = ((interval + lvl) * (xPos - 1)) + xSpace;
                // yPos plays no part for grid codes; the row alone decides the vertical position.
                y = ySpace;
                break;
            case 2:
                if(level2 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_2);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level2 = bitmap;
                }else{
                    bitmap = level2;
                }
                // Same column formula as case 1; across cases 1 to 10 only the drawable and the
                // cache field differ.
                x = ((interval + lvl) * (xPos - 1)) + xSpace;
                y = ySpace;
                break;
            case 3:
                if(level3 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_3);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level3 = bitmap;
                }else{
                    bitmap = level3;
                }
                x = ((interval + lvl) * (xPos - 1)) + xSpace;
                y = ySpace;
                break;
            case 4:
                if(level4 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_4);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level4 = bitmap;
                }else{
                    bitmap = level4;
                }
                x = ((interval + lvl) * (xPos - 1)) + xSpace;
                y = ySpace;
                break;
            case 5:
                if(level5 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_5);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level5 = bitmap;
                }else{
                    bitmap = level5;
                }
                x = ((interval + lvl) * (xPos - 1)) + xSpace;
                y = ySpace;
                break;
            case 6:
                if(level6 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_6);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level6 = bitmap;
                }else{
                    bitmap = level6;
                }
                x = ((interval + lvl) * (xPos - 1)) + xSpace;
                y = ySpace;
                break;
            case 7:
                if(level7 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_7);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level7 = bitmap;
                }else{
                    bitmap = level7;
                }
                x = ((interval + lvl) * (xPos - 1)) + xSpace;
                y = ySpace;
                break;
            case 8:
                if(level8 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_8);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level8 = bitmap;
                }else{
                    bitmap = level8;
                }
                x = ((interval + lvl) * (xPos - 1)) + xSpace;
                y = ySpace;
                break;
            case 9:
                if(level9 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_9);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level9 = bitmap;
                }else{
                    bitmap = level9;
                }
                x = ((interval + lvl) * (xPos - 1)) + xSpace;
                y = ySpace;
                break;
            case 10:
                if(level10 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_10);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level10 = bitmap;
                }else{
                    bitmap = level10;
                }
                x = ((interval + lvl) * (xPos - 1)) + xSpace;
                y = ySpace;
                break;
            // Second row, levels 11 to 20, one icon height plus one gap below the first.
            case 11:
                if(level11 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_11);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level11 = bitmap;
                }else{
                    bitmap = level11;
                }
                // Subtracting 11 maps xPos 11 to column 0 and xPos 20 to column 9, repeating the
                // first row's x positions.
                x = ((interval + lvl) * (xPos - 11)) + xSpace;
                // At 2560 wide: 266 + 171 + 53 = 490. The vertical step reuses the horizontal gap,
                // so row spacing matches column spacing.
                y = ySpace + lvl + interval;
                break;
            case 12:
                if(level12 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_12);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level12 = bitmap;
                }else{
                    bitmap = level12;
                }
                x = ((interval + lvl) * (xPos - 11)) + xSpace;
                y = ySpace + lvl + interval;
                break;
            case 13:
                if(level13 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_13);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level13 = bitmap;
                }else{
                    bitmap = level13;
                }
                x = ((interval + lvl) * (xPos - 11)) + xSpace;
                y = ySpace + lvl + interval;
                break;
            case 14:
                if(level14 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_14);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level14 = bitmap;
                }
                else{
                    bitmap = level14;
                }
                x = ((interval + lvl) * (xPos - 11)) + xSpace;
                y = ySpace + lvl + interval;
                break;
            case 15:
                if(level15 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_15);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level15 = bitmap;
                }else{
                    bitmap = level15;
                }
                x = ((interval + lvl) * (xPos - 11)) + xSpace;
                y = ySpace + lvl + interval;
                break;
            case 16:
                if(level16 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_16);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level16 = bitmap;
                }else{
                    bitmap = level16;
                }
                x = ((interval + lvl) * (xPos - 11)) + xSpace;
                y = ySpace + lvl + interval;
                break;
            case 17:
                if(level17 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_17);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level17 = bitmap;
                }else{
                    bitmap = level17;
                }
                x = ((interval + lvl) * (xPos - 11)) + xSpace;
                y = ySpace + lvl + interval;
                break;
            case 18:
                if(level18 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_18);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level18 = bitmap;
                }else{
                    bitmap = level18;
                }
                x = ((interval + lvl) * (xPos - 11)) + xSpace;
                y = ySpace + lvl + interval;
                break;
            case 19:
                if(level19 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_19);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level19 = bitmap;
                }else{
                    bitmap = level19;
                }
                x = ((interval + lvl) * (xPos - 11)) + xSpace;
                y = ySpace + lvl + interval;
                break;
            case 20:
                if(level20 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_20);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level20 = bitmap;
                }else{
                    bitmap = level20;
                }
                x = ((interval + lvl) * (xPos - 11)) + xSpace;
                y = ySpace + lvl + interval;
                break;
            // Third row, levels 21 to 30.
            case 21:
                if(level21 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_21);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level21 = bitmap;
                }else{
                    bitmap = level21;
                }
                // xPos 21 to 30 map to columns 0 to 9.
                x = ((interval + lvl) * (xPos - 21)) + xSpace;
                // Two row steps below the first row; at 2560 wide, 266 + 224 * 2 = 714.
                y = ySpace + ((lvl + interval) * 2);
                break;
            case 22:
                if(level22 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_22);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level22 = bitmap;
                }else{
                    bitmap = level22;
                }
                x = ((interval + lvl) * (xPos - 21)) + xSpace;
                y = ySpace + ((lvl + interval) * 2);
                break;
            case 23:
                if(level23 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_23);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level23 = bitmap;
                }else{
                    bitmap = level23;
                }
                x = ((interval + lvl) * (xPos - 21)) + xSpace;
                y = ySpace + ((lvl + interval) * 2);
                break;
            case 24:
                if(level24 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_24);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level24 = bitmap;
                }else{
                    bitmap = level24;
                }
                x = ((interval + lvl) * (xPos - 21)) + xSpace;
                y = ySpace + ((lvl + interval) * 2);
                break;
            case 25:
                if(level25 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_25);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level25 = bitmap;
                }else{
                    bitmap = level25;
                }
                x = ((interval + lvl) * (xPos - 21)) + xSpace;
                y = ySpace + ((lvl + interval) * 2);
                break;
            case 26:
                if(level26 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_26);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level26 = bitmap;
                }else{
                    bitmap = level26;
                }
                x = ((interval + lvl) * (xPos - 21)) + xSpace;
                y = ySpace + ((lvl + interval) * 2);
                break;
            case 27:
                if(level27 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_27);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level27 = bitmap;
                }else{
                    bitmap = level27;
                }
                x = ((interval + lvl) * (xPos - 21)) + xSpace;
                y = ySpace + ((lvl + interval) * 2);
                break;
            case 28:
                if(level28 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_28);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level28 = bitmap;
                }else{
                    bitmap = level28;
                }
                x = ((interval + lvl) * (xPos - 21)) + xSpace;
                y = ySpace + ((lvl + interval) * 2);
                break;
            case 29:
                if(level29 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_29);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level29 = bitmap;
                }else{
                    bitmap = level29;
                }
                x = ((interval + lvl) * (xPos - 21)) + xSpace;
                y = ySpace + ((lvl + interval) * 2);
                break;
            case 30:
                if(level30 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_30);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level30 = bitmap;
                }else{
                    bitmap = level30;
                }
                x = ((interval + lvl) * (xPos - 21)) + xSpace;
                y = ySpace + ((lvl + interval) * 2);
                break;
            // Fourth row, levels 31 to 40.
            case 31:
                if(level31 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_31);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level31 = bitmap;
                }else{
                    bitmap = level31;
                }
                // xPos 31 to 40 map to columns 0 to 9.
                x = ((interval + lvl) * (xPos - 31)) + xSpace;
                // At 2560 wide: 266 + 224 * 3 = 938.
                y = ySpace + ((lvl + interval) * 3);
                break;
            case 32:
                if(level32 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_32);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level32 = bitmap;
                }else{
                    bitmap = level32;
                }
                x = ((interval + lvl) * (xPos - 31)) + xSpace;
                y = ySpace + ((lvl + interval) * 3);
                break;
            case 33:
                if(level33 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_33);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level33 = bitmap;
                }else{
                    bitmap = level33;
                }
                x = ((interval + lvl) * (xPos - 31)) + xSpace;
                y = ySpace + ((lvl + interval) * 3);
                break;
            case 34:
                if(level34 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_34);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level34 = bitmap;
                }else{
                    bitmap = level34;
                }
                x = ((interval + lvl) * (xPos - 31)) + xSpace;
                y = ySpace + ((lvl + interval) * 3);
                break;
            case 35:
                if(level35 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_35);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level35 = bitmap;
                }else{
                    bitmap = level35;
                }
                x = ((interval + lvl) * (xPos - 31)) + xSpace;
                y = ySpace + ((lvl + interval) * 3);
                break;
            case 36:
                if(level36 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_36);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level36 = bitmap;
                }else{
                    bitmap = level36;
                }
                x = ((interval + lvl) * (xPos - 31)) + xSpace;
                y = ySpace + ((lvl + interval) * 3);
                break;
            case 37:
                if(level37 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_37);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level37 = bitmap;
                }else{
                    bitmap = level37;
                }
                x = ((interval + lvl) * (xPos - 31)) + xSpace;
                y = ySpace + ((lvl + interval) * 3);
                break;
            case 38:
                if(level38 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_38);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level38 = bitmap;
                }else{
                    bitmap = level38;
                }
                x = ((interval + lvl) * (xPos - 31)) + xSpace;
                y = ySpace + ((lvl + interval) * 3);
                break;
            case 39:
                if(level39 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_39);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level39 = bitmap;
                }else{
                    bitmap = level39;
                }
                x = ((interval + lvl) * (xPos - 31)) + xSpace;
                y = ySpace + ((lvl + interval) * 3);
                break;
            case 40:
                if(level40 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_40);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level40 = bitmap;
                }else{
                    bitmap = level40;
                }
                x = ((interval + lvl) * (xPos - 31)) + xSpace;
                y = ySpace + ((lvl + interval) * 3);
                break;
            // Fifth and last row, levels 41 to 50; codes 51 to 60 have no case and fall through to
            // the warning image.
            case 41:
                if(level41 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_41);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level41 = bitmap;
                }else{
                    bitmap = level41;
                }
                // xPos 41 to 50 map to columns 0 to 9.
                x = ((interval + lvl) * (xPos - 41)) + xSpace;
                // At 2560 wide: 266 + 224 * 4 = 1162, so the bottom of the grid sits at 1333.
                y = ySpace + ((lvl + interval) * 4);
                break;
            case 42:
                if(level42 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_42);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level42 = bitmap;
                }else{
                    bitmap = level42;
                }
                x = ((interval + lvl) * (xPos - 41)) + xSpace;
                y = ySpace + ((lvl + interval) * 4);
                break;
            case 43:
                if(level43 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_43);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level43 = bitmap;
                }else{
                    bitmap = level43;
                }
                x = ((interval + lvl) * (xPos - 41)) + xSpace;
                y = ySpace + ((lvl + interval) * 4);
                break;
            case 44:
                if(level44 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_44);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level44 = bitmap;
                }else{
                    bitmap = level44;
                }
                x = ((interval + lvl) * (xPos - 41)) + xSpace;
                y = ySpace + ((lvl + interval) * 4);
                break;
            case 45:
                if(level45 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_45);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level45 = bitmap;
                }else{
                    bitmap = level45;
                }
                x = ((interval + lvl) * (xPos - 41)) + xSpace;
                y = ySpace + ((lvl + interval) * 4);
                break;
            case 46:
                if(level46 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_46);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level46 = bitmap;
                }else{
                    bitmap = level46;
                }
                x = ((interval + lvl) * (xPos - 41)) + xSpace;
                y = ySpace + ((lvl + interval) * 4);
                break;
            case 47:
                if(level47 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_47);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level47 = bitmap;
                }else{
                    bitmap = level47;
                }
                x = ((interval + lvl) * (xPos - 41)) + xSpace;
                y = ySpace + ((lvl + interval) * 4);
                break;
            case 48:
                if(level48 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_48);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level48 = bitmap;
                }else{
                    bitmap = level48;
                }
                x = ((interval + lvl) * (xPos - 41)) + xSpace;
                y = ySpace + ((lvl + interval) * 4);
                break;
            case 49:
                if(level49 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_49);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level49 = bitmap;
                }else{
                    bitmap = level49;
                }
                x = ((interval + lvl) * (xPos - 41)) + xSpace;
                y = ySpace + ((lvl + interval) * 4);
                break;
            case 50:
                if(level50 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.wlvl_50);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, lvl, lvl, true);
                    level50 = bitmap;
                }else{
                    bitmap = level50;
                }
                // xPos 50 gives column 9, the right-most slot, the same x as level 10.
                x = ((interval + lvl) * (xPos - 41)) + xSpace;
                y = ySpace + ((lvl + interval) * 4);
                break;


            // Codes 61 and up are freely placed: the size comes from the case, and the position
            // comes straight from xPos and yPos with no layout math.
            case 61:
                if(levelNoStar == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.level_no_star);
                    // Scaled to 280 by 266 design pixels, wider than tall, unlike the square level
                    // icons.
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, reScale(280), reScale(266), true);
                    levelNoStar =bitmap;
                }else{
                    bitmap = levelNoStar;
                }
                // The coordinates are not rescaled; xPos and yPos are taken as device pixels
                // already.
                x = xPos;
                y = yPos;
                break;
            case 62:
                // Same size as code 61, so the two images can swap at one position without
                // shifting anything.
                if(levelStar == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.level_star);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap,reScale(280), reScale(266), true);
                    levelStar = bitmap;
                }else{
                    bitmap = levelStar;
                }
                x = xPos;
                y = yPos;
                break;
            // Restart image at 214 pixels square, the size getButSize reports.
            case 63:
                if(levelRestart == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.level_restart);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, reScale(214), reScale(214), true);
                    levelRestart = bitmap;
                }else{
                    bitmap = levelRestart;
                }
                x = xPos;
                y = yPos;
                break;
            // Play image at the same 214 size; the smaller 192 copy belongs to code 640.
            case 64:
                if(levelPlay == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.level_play);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, reScale (214), reScale(214), true);
                    levelPlay =bitmap;
                }else{
                    bitmap = levelPlay;
                }
                x = xPos;
                y = yPos;
                break;
            // Scaled to 280 by 71 design pixels, the same width as the code 61 and 62 images.
            case 65:
                if(points100 == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.pts_100);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, reScale (280), reScale(71), true);
                    points100 =bitmap;
                }else{
                    bitmap = points100;
                }
                x = xPos;
                y = yPos;
                break;
            // Decodes the same drawable as code 63 but keeps its own cache, so the 214- and
            // 192-pixel copies can both exist.
            case 630:
                if(levelRestartSmall == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.level_restart);
                    // 192 design pixels square, 22 pixels smaller per side than code 63 at 2560
                    // wide.
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, reScale(192), reScale(192), true);
                    levelRestartSmall = bitmap;
                }else{
                    bitmap = levelRestartSmall;
                }
                x = xPos;
                y = yPos;
                break;
            // Smaller counterpart to code 64, again with a separate cache so neither size replaces
            // the other.
            case 640:
                if(levelPlaySmall == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.level_play);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, reScale (192), reScale(192), true);
                    levelPlaySmall =bitmap;
                }else{
                    bitmap = levelPlaySmall;
                }
                x = xPos;
                y = yPos;
                break;
            // Uses the 214 size of code 64, so it fits the same place as the play image.
            case 641:
                if(disabledLevelPlay == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.level_play_dis);
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, reScale (214), reScale(214), true);
                    disabledLevelPlay =bitmap;
                }else{
                    bitmap = disabledLevelPlay;
                }
                x = xPos;
                y = yPos;
                break;

            // Any code not listed, e.g. 51 to 60, 66 or a negative number, gets the warning image
            // at xPos, yPos rather than an exception.
            default:
                if(warning == null){
                    sourceBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.warning);
                    // 100 design pixels square, 50 on a 1280-pixel-wide device.
                    bitmap = Bitmap.createScaledBitmap(sourceBitmap, reScale (100), reScale(100), true);
                    warning = bitmap;
                }else{
                    bitmap = warning;
                }
                // As with the other freely placed codes, the passed coordinates are the top-left
                // corner.
                x = xPos;
                y = yPos;
                break;
        }
    }

    /**
     * Returns the shared cached bitmap; any change made to it is seen by every instance built with
     * the same code.
     */
    public Bitmap getBitmap(){
        return bitmap;
    }

    /**
     * Left edge as set by the constructor or by the last call to update.
     */
    public int getX(){
        return x;
    }

    /**
     * Top edge as set by the constructor.
     */
    public int getY(){
        return y;
    }

    /**
     * Multiplies a design-pixel length by this instance's ratio and truncates toward zero: 171 on
     * a 1280-pixel-wide device gives 85.5, returned as 85.
     */
    public int reScale(int img){
        // The double product is cast to int, dropping the fraction, and the result is also
        // recorded in scaledImg before it is returned.
        scaledImg = (int) (img * ratio);
        return scaledImg;
    }

    /**
     * Device-pixel side of the 214-pixel buttons (codes 63, 64 and 641), so callers can lay them
     * out without loading the bitmap.
     */
    public int getButSize(){
        int k = reScale(214);
        return k;
    }

    /**
     * Replaces only x, moving the image horizontally; y and the bitmap stay as built.
     */
    public void update(int num){
        x = num;
    }

    /**
     * Device-pixel side of a level icon, equal to lvl in the constructor, e.g. 171 at 2560 wide or
     * 85 at 1280.
     */
    public int getLvLSize(){
        int size = reScale(171);
        return size;
    }
}
