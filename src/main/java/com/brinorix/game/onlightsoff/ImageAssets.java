/*
 * Builds one screen-scaled, positioned sprite per instance: the constructor picks an image by the
 * integer code imgNum, then getBitmap, getX and getY hand it to the caller for drawing. Every size
 * and offset is written in design pixels for a 2560-pixel-wide layout and passed through reScale,
 * which multiplies by device width over 2560 and truncates. Each code has a static Bitmap slot, so
 * the first instance built for a code decodes and scales the drawable, and every later instance
 * with that code reuses the same Bitmap object. Positions come either from fixed layout rules
 * built on the static device width and height, or from the caller's defaultX and defaultY,
 * depending on the code. setX, setY and update can move the sprite after construction.
 */
package com.brinorix.game.onlightsoff;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The static Bitmap slots below are shared by every instance and stay referenced while the class
 * is loaded, because nothing in this class clears or recycles them.
 */
public class ImageAssets {
    /**
     * Top-left draw position in device pixels, set once by the constructor and changed later only
     * through setX, setY or update.
     */
    private int x, y;
    /**
     * Side, in design pixels, of every square round button. The small variants are 90% of this
     * after scaling, and at ratio 1 that is 144.
     */
    private final int buttonSize = 160;
    /**
     * Index 0 is the side of each square mini-switch image, and index 1 is the side of the switch
     * shadow. The shadow is drawn from the same top-left point, so it reaches 55 design pixels
     * further right and down.
     */
    private final int[] switchSize = new int[]{140, 195};
    /**
     * Indexes 0 and 1 are the width and height of the single lights (codes 50 to 54). Indexes 2
     * and 3 size the hint light, its shadow and the frame (codes 55 to 57). getLX, getLY and
     * getLight report only the first pair.
     */
    private final int[] lightSize = new int[]{157, 270, 291, 404};
    /**
     * Width and height of the developer logo for code 60. Code 600 uses its own literal 800 by 253
     * instead.
     */
    private final int[] logoSize = new int[]{1200, 380};
    /**
     * The width centres code 61 and right-aligns the yellow logo (code 62) against it. The height
     * also feeds the vertical placement of the play button and its shadow.
     */
    private final int[] gameLogoSize = new int[]{1164, 207};
    private final int[] gameLogoYellowSize = new int[]{350, 207};
    /**
     * Indexes 0 and 1 size the play button, and indexes 2 and 3 size its shadow. getPlayButton
     * exposes only the first pair.
     */
    private final int[] playButtonSize = new int[]{267, 260, 480, 400};
    private final double DESIGN_PX = 2560.0;
    /**
     * Computed per instance at construction. Because DESIGN_PX is a double the division is not
     * integer division: a width of 1920 gives 0.75 and a width of 1280 gives 0.5.
     */
    private double ratio = DeviceResolution.getDeviceWidth()/DESIGN_PX;
    /**
     * Static, so these are read from DeviceResolution once, when the class is initialized. ratio,
     * by contrast, is read again for every new instance, so positions and sizes could disagree if
     * DeviceResolution reported a different width later.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * One cached Bitmap per image code, where null means not yet decoded. A filled slot keeps the
     * size from the ratio of the instance that filled it. Code 70 also fills gameLogoYellow.
     */
    private static Bitmap lightOn = null;
    private static Bitmap lightOff = null;
    private static Bitmap greenOn = null;
    private static Bitmap blueOn = null;
    private static Bitmap orangeOn = null;
    private static Bitmap pinkOn = null;
    private static Bitmap purpleOn = null;
    private static Bitmap navyOn = null;
    private static Bitmap greenOff = null;
    private static Bitmap blueOff = null;
    private static Bitmap orangeOff = null;
    private static Bitmap pinkOff = null;
    private static Bitmap purpleOff = null;
    private static Bitmap navyOff = null;
    private static Bitmap shadowLight = null;
    private static Bitmap shadowBlock = null;
    private static Bitmap lightFrame = null;
    private static Bitmap lightOnAlt = null;
    private static Bitmap playButton = null;
    private static Bitmap playButtonSmall = null;
    private static Bitmap playButtonShadow = null;
    private static Bitmap hintButton = null;
    private static Bitmap resetButton = null;
    private static Bitmap bgChangerButton = null;
    private static Bitmap backButton = null;
    private static Bitmap soundButton = null;
    private static Bitmap orangeLight = null;
    private static Bitmap purpleLight = null;
    private static Bitmap gameLogo = null;
    private static Bitmap developerLogo = null;
    private static Bitmap developerLogoLarge = null;
    private static Bitmap authorImage = null;
    private static Bitmap gameLogoYellow = null;
    private static Bitmap rateButton = null;
    private static Bitmap rateButtonSmall = null;
    private static Bitmap twitterButton = null;
    private static Bitmap twitterButtonSmall = null;
    private static Bitmap facebookButton = null;
    private static Bitmap facebookButtonSmall = null;
    private static Bitmap settingsButton = null;
    private static Bitmap shareButton = null;
    private static Bitmap shareButtonSmall = null;
    private static Bitmap musicButton = null;
    private static Bitmap musicOffButton = null;
    private static Bitmap noSoundButton = null;
    private static Bitmap noSoundOffButton = null;
    private static Bitmap warningBitmap = null;
    private static Bitmap specialShadow = null;
    private static Bitmap specialLight = null;
    private static Bitmap settingsButtonSmall = null;
    private static Bitmap tutorialButton = null;
    private static Bitmap tutorialButtonSmall = null;
    private static Bitmap skipButton = null;

    /**
     * The image this instance draws. It is usually the shared cached object, so changing its
     * pixels or recycling it affects every instance built with the same code.
     */
    private Bitmap bitmap;
    /**
     * Holds the full-resolution decode only on the paths that decode. It stays null when a cached
     * Bitmap is reused, and it is only kept as a field.
     */
    private Bitmap decodedSource;
    /**
     * Overwritten on every reScale call. reScale returns the same value, so callers read the
     * return value.
     */
    private int scaledImg;

    /**
     * defaultX and defaultY are used only by codes that take the caller's position. Codes with
     * fixed layout ignore them, and the switch codes use defaultX but not defaultY. context is
     * used only to read Resources when a drawable is decoded.
     */
    public ImageAssets(Context context, int imgNum, int defaultX, int defaultY){
        // Index 0 is the screen-edge margin for buttons, and index 1 is the lift of the switch row
        // above the bottom edge. At ratio 1 these are 27 and 320, and at ratio 0.75 they are 20
        // and 240.
        int[] imgPos = {reScale(27), reScale(320)};
        // Margin plus button side, so DEVICE_HEIGHT minus this leaves a button's bottom edge one
        // margin above the screen bottom. At ratio 1 this is 27 + 160 = 187, and with a height of
        // 1440 the button y is 1253.
        int buttonDefault = imgPos[0] + reScale(buttonSize);
        // Top of the switch row: the switch side and the lift both measured up from the bottom. At
        // ratio 1 with a height of 1440 this is 1440 - (320 + 140) = 980.
        int switchDefault = DEVICE_HEIGHT - (imgPos[1] + reScale(switchSize[0]));
        switch (imgNum){
            // Any code not listed lands here, for example 3 or 52, because Java matches every case
            // label before falling to default wherever default is written. The result is a 100
            // design-pixel warning square at the caller's position.
            default: //Warning
                if (warningBitmap == null){
                    // Decode at full resolution, then make a filtered copy at the scaled size. The
                    // copy is what gets cached.
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.warning);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(100), reScale(100), true);
                    warningBitmap = bitmap;
                } else{ bitmap = warningBitmap; }
                x = defaultX;
                y = defaultY;
                break;
            case 1: //Play Game Button
                if (playButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.play);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(playButtonSize[0]), reScale(playButtonSize[1]), true);
                    playButton = bitmap;
                } else{ bitmap = playButton; }
                // Horizontally centred. At ratio 1 with a width of 2560: (2560 - 267) / 2 = 1146
                // after integer division.
                x = (DEVICE_WIDTH - reScale(playButtonSize[0])) / 2;
                // The logo height minus the play height is negative here (207 - 260 = -53), so
                // this lands below centre. At ratio 1 with a height of 1440: (1440 + 53) / 2 =
                // 746, plus 50 gives 796.
                y = (DEVICE_HEIGHT - (reScale(gameLogoSize[1]) - reScale(playButtonSize[1]))) / 2 + reScale(50);
                break;
            case 2: //Play Game Button Shadow
                if (playButtonShadow == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.play_shadow);
                    // The shadow is 480 by 400 but is placed at the play button's top-left point,
                    // so it extends past the button's right and bottom edges unless the caller
                    // moves it.
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(playButtonSize[2]), reScale(playButtonSize[3]), true);
                    playButtonShadow = bitmap;
                } else{ bitmap = playButtonShadow; }
                x = (DEVICE_WIDTH - reScale(playButtonSize[0])) / 2;
                y = (DEVICE_HEIGHT - (reScale(gameLogoSize[1]) - reScale(playButtonSize[1]))) / 2 + reScale(50);
                break;
            case 10: // Back Button
                if (backButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.b0back);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    backButton = bitmap;
                } else{ bitmap = backButton; }
                // Top-left corner, one margin in from both edges.
                x = imgPos[0];
                y = imgPos[0];
                break;
            case 11: // Background Changer Button
                if (bgChangerButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.b1bgchanger);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    bgChangerButton = bitmap;
                } else{ bitmap = bgChangerButton; }
                x = imgPos[0];
                // Bottom-left corner, the same spot settings (code 74) uses.
                y = DEVICE_HEIGHT- buttonDefault;
                break;
            case 12: // Reset Button
                if (resetButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.b2reset);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    resetButton = bitmap;
                } else{ bitmap = resetButton; }
                // Top-right corner. Reset and sound (code 14) compute the identical position.
                x = DEVICE_WIDTH - buttonDefault;
                y = imgPos[0];
                break;
            case 13: // Hint Button
                if (hintButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.b3hint);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    hintButton = bitmap;
                } else{ bitmap = hintButton; }
                x = DEVICE_WIDTH - buttonDefault;
                y = DEVICE_HEIGHT - buttonDefault;
                break;
            case 14: // Sound Button
                if (soundButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.sound);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    soundButton = bitmap;
                } else{ bitmap = soundButton; }
                x = DEVICE_WIDTH - buttonDefault;
                y = imgPos[0];
                break;
            case 20: // On/Off Blue Mini Switch
                // Each colour's on and off images have separate slots. Navy is codes 26 and 31.
                // The caller supplies x, and y is always the fixed switch row.
                if (blueOn == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s0blueon);
                    // Square: both sides come from switchSize[0].
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    blueOn = bitmap;
                } else{ bitmap = blueOn; }
                x = defaultX;
                y = switchDefault;
                break;
            case 21: // Off/On Blue Mini Switch
                if (blueOff == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s1blueoff);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    blueOff = bitmap;
                } else{ bitmap = blueOff; }
                x = defaultX;
                y = switchDefault;
                break;
            case 22: // On/Off Dark Pink Mini Switch
                if (pinkOn == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s2darkpinkon);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    pinkOn = bitmap;
                } else{ bitmap = pinkOn; }
                x = defaultX;
                y = switchDefault;
                break;
            case 23: // Off/On Dark Pink Mini Switch
                if (pinkOff == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s3darkpinkoff);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    pinkOff = bitmap;
                } else{ bitmap = pinkOff; }
                x = defaultX;
                y = switchDefault;
                break;
            case 24: // On/Off Green Mini Switch
                if (greenOn == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s4greenon);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    greenOn = bitmap;
                } else{ bitmap = greenOn; }
                x = defaultX;
                y = switchDefault;
                break;
            case 25: // Off/On Green Mini Switch
                if (greenOff == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s5greenoff);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    greenOff = bitmap;
                } else{ bitmap = greenOff; }
                x = defaultX;
                y = switchDefault;
                break;
            case 26: // On/Off Navy Mini Switch
                if (navyOn == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s6navyall);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    navyOn = bitmap;
                } else{ bitmap = navyOn; }
                x = defaultX;
                y = switchDefault;
                break;
            case 27: // On/Off Orange Mini Switch
                if (orangeOn == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s7orangeon);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    orangeOn = bitmap;
                } else{ bitmap = orangeOn; }
                x = defaultX;
                y = switchDefault;
                break;
            case 28: // Off/On Orange Mini Switch
                if (orangeOff == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s8orangeoff);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    orangeOff = bitmap;
                } else{ bitmap = orangeOff; }
                x = defaultX;
                y = switchDefault;
                break;
            case 29: // On/Off Purple Mini Switch
                if (purpleOn == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s10purpleon);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    purpleOn = bitmap;
                } else{ bitmap = purpleOn; }
                x = defaultX;
                y = switchDefault;
                break;
            case 30: // Off/On Purple Mini Switch
                if (purpleOff == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s11purpleoff);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    purpleOff = bitmap;
                } else{ bitmap = purpleOff; }
                x = defaultX;
                y = switchDefault;
                break;
            case 31: // Off/On Navy Mini Switch
                if (navyOff == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s6navyalloff);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[0]), reScale(switchSize[0]), true);
                    navyOff = bitmap;
                } else{ bitmap = navyOff; }
                x = defaultX;
                y = switchDefault;
                break;
            case 40: // On/Off Shadow for All Mini Switch
                if (shadowBlock == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.s12shadow);
                    // Uses the larger switchSize[1] side (195 at ratio 1), anchored at the same
                    // top-left point as the switch it sits under.
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(switchSize[1]), reScale(switchSize[1]), true);
                    shadowBlock = bitmap;
                } else{ bitmap = shadowBlock; }
                x = defaultX;
                y = switchDefault;
                break;
            case 50: // Off Light
                if (lightOff == null) {
                    // Codes 50 to 54 share lightSize[0] by lightSize[1], which is 157 by 270 at
                    // ratio 1, and are placed wherever the caller asks.
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.l0white1light);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(lightSize[0]),
                            reScale(lightSize[1]), true);
                    lightOff = bitmap;
                } else{ bitmap = lightOff; }
                x = defaultX;
                y = defaultY;
                break;
            case 51: // On Light
                if (lightOn == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.l1yellow1light);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(lightSize[0]),
                            reScale(lightSize[1]), true);
                    lightOn = bitmap;
                } else{ bitmap = lightOn; }
                x = defaultX;
                y = defaultY;
                break;
            case 53: // Orange Light
                if (orangeLight == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.l3orange1light);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(lightSize[0]),
                            reScale(lightSize[1]), true);
                    orangeLight = bitmap;
                } else{ bitmap = orangeLight; }
                x = defaultX;
                y = defaultY;
                break;
            case 54: // Purple Light
                if (purpleLight == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.l4purple1light);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(lightSize[0]),
                            reScale(lightSize[1]), true);
                    purpleLight = bitmap;
                } else{ bitmap = purpleLight; }
                x = defaultX;
                y = defaultY;
                break;
            case 55: // On-Off Hint Light
                if (lightOnAlt == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.l5light1on);
                    // Codes 55 to 57 use the larger second pair, 291 by 404 at ratio 1.
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(lightSize[2]),
                            reScale(lightSize[3]), true);
                    lightOnAlt = bitmap;
                } else{ bitmap = lightOnAlt; }
                x = defaultX;
                y = defaultY;
                break;
            case 56: // Shadow for Hint Light
                if (shadowLight == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.l6s1_off);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(lightSize[2]),
                            reScale(lightSize[3]), true);
                    shadowLight = bitmap;
                } else{ bitmap = shadowLight; }
                x = defaultX;
                y = defaultY;
                break;
            case 57: // Frame for Light-Greyed
                if (lightFrame == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.cerceve);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(lightSize[2]),
                            reScale(lightSize[3]), true);
                    lightFrame = bitmap;
                } else{ bitmap = lightFrame; }
                x = defaultX;
                y = defaultY;
                break;
            case 60: // Developer Logo
                if (developerLogo == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.foxenongames_logo);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(logoSize[0]), reScale(logoSize[1]), true);
                    developerLogo = bitmap;
                } else{ bitmap = developerLogo; }
                // Centred horizontally, then raised by a quarter of its height from vertical
                // centre. At ratio 1 with 2560 by 1440: x = 680, y = 530 - 95 = 435.
                x = (DEVICE_WIDTH - reScale(logoSize[0])) / 2;
                y = (DEVICE_HEIGHT - reScale(logoSize[1])) / 2 - (reScale(logoSize[1])/4);
                break;
            case 61: // Game Logo
                if (gameLogo == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.game_logo);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(gameLogoSize[0]), reScale(gameLogoSize[1]), true);
                    gameLogo = bitmap;
                } else{ bitmap = gameLogo; }
                x = (DEVICE_WIDTH - reScale(gameLogoSize[0])) / 2;
                // Placed above the play button. At ratio 1 with a height of 1440: (1440 - 467) / 2
                // = 486, minus 50 gives 436, so the logo's bottom edge is at 643 and the play
                // button starts at 796.
                y = (DEVICE_HEIGHT - (reScale(gameLogoSize[1]) + reScale(playButtonSize[1]))) / 2 - reScale(50);
                break;
            case 62: // Game Logo Yellow
                if (gameLogoYellow == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.game_logo_y);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(gameLogoYellowSize[0]), reScale(gameLogoYellowSize[1]), true);
                    gameLogoYellow = bitmap;
                } else{ bitmap = gameLogoYellow; }
                // Right-aligns the yellow logo with the right edge of the centred game logo. At
                // ratio 1: 1280 + 582 - 350 = 1512, and 1512 + 350 = 1862, the game logo's right
                // edge (698 + 1164).
                x = (DEVICE_WIDTH / 2) + (reScale(gameLogoSize[0]) / 2) - reScale(gameLogoYellowSize[0]);
                // The yellow logo has the same height as the game logo, so this gives the same y
                // as code 61.
                y = (DEVICE_HEIGHT - (reScale(gameLogoYellowSize[1]) + reScale(playButtonSize[1]))) / 2 - reScale(50);
                break;
            case 70: // Info Button
                // This step only fills the gameLogoYellow slot when it is empty. The bitmap it
                // sets is replaced two statements later.
                if (gameLogoYellow == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.game_logo_y);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(gameLogoYellowSize[0]), reScale(gameLogoYellowSize[1]), true);
                    gameLogoYellow = bitmap;
                } else{ bitmap = gameLogoYellow; }
                // The info image has no static slot, so it is decoded and scaled again on every
                // construction with code 70.
                decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.info);
                bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                        reScale(buttonSize), true);
                // Starts one and a half button widths right of the margin, beside the bottom-left
                // button. At ratio 1: 27 + 1.5 × 160 = 267.
                x = (int)(imgPos[0] + 1.5 * getButtons());
                y = DEVICE_HEIGHT - buttonDefault;
                break;
            case 71: // Rate Button
                if (rateButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.rate);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    rateButton = bitmap;
                } else{ bitmap = rateButton; }
                // The bottom-right row is laid out right to left in steps of button plus margin.
                // Share is step 1, facebook 2, twitter 3, rate 4 and tutorial 5. At ratio 1 with a
                // width of 2560, rate's x is 2560 - 187 × 4 = 1812.
                x = DEVICE_WIDTH - (reScale(buttonSize) + imgPos[0]) * 4;
                y = DEVICE_HEIGHT - buttonDefault;
                break;
            case 72: // Twitter Button
                if (twitterButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.twit);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    twitterButton = bitmap;
                } else{ bitmap = twitterButton; }
                // Step 3 of the bottom-right row: 2560 - 561 = 1999 at ratio 1.
                x = DEVICE_WIDTH - (reScale(buttonSize) + imgPos[0]) * 3;
                y = DEVICE_HEIGHT - buttonDefault;
                break;
            case 73: // Facebook Button
                if (facebookButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.face);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    facebookButton = bitmap;
                } else{ bitmap = facebookButton; }
                // Step 2 of the bottom-right row: 2560 - 374 = 2186 at ratio 1.
                x = DEVICE_WIDTH - (reScale(buttonSize) + imgPos[0]) * 2;
                y = DEVICE_HEIGHT - buttonDefault;
                break;
            case 74: // Settings Button
                if (settingsButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.settings);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    settingsButton = bitmap;
                } else{ bitmap = settingsButton; }
                // Bottom-left corner, shared with the background changer (code 11).
                x = imgPos[0];
                y = DEVICE_HEIGHT - buttonDefault;
                break;
            case 75: // Share Button
                if (shareButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.share);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    shareButton = bitmap;
                } else{ bitmap = shareButton; }
                // Step 1 of the bottom-right row: 2560 - 187 = 2373 at ratio 1.
                x = DEVICE_WIDTH - (reScale(buttonSize) + imgPos[0]);
                y = DEVICE_HEIGHT - buttonDefault;
                break;
            case 101: //Play Game Button (Smaller 90%)
                if (playButtonSmall == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.play);
                    // Both sides come from the play width, and the 90% is truncated before
                    // scaling. (int)(267 × 0.9) = 240, so the result is a 240 by 240 square at
                    // ratio 1.
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale((int)(playButtonSize[0] * 0.9)),
                            reScale((int)(playButtonSize[0] * 0.9)), true);
                    playButtonSmall = bitmap;
                } else{ bitmap = playButtonSmall; }
                // Offsets by 5% of the full play size so the smaller image sits inside the full
                // button's footprint. At ratio 1, x = 1146 + 13.35, truncated to 1159.
                x = (int)(((DEVICE_WIDTH - reScale(playButtonSize[0])) / 2) + (reScale(playButtonSize[0]) * 0.05));
                y = (int)(((DEVICE_HEIGHT - (reScale(gameLogoSize[1]) - reScale(playButtonSize[1]))) / 2) + reScale(50) +
                        (reScale(playButtonSize[1]) * 0.05));
                break;
            case 114: // Music Button
                if (musicButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.music);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    musicButton = bitmap;
                } else{ bitmap = musicButton; }
                // Codes 114 to 117 are button-sized toggles drawn at the caller's position. Each
                // image has its own slot.
                x = defaultX;
                y = defaultY;
                break;
            case 115: // NO Music Button
                if (noSoundButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.nosound);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    noSoundButton = bitmap;
                } else{ bitmap = noSoundButton; }
                x = defaultX;
                y = defaultY;
                break;
            case 116: // Music OFF
                if (musicOffButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.music_off);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    musicOffButton = bitmap;
                } else{ bitmap = musicOffButton; }
                x = defaultX;
                y = defaultY;
                break;
            case 117: // NO Music OFF
                if (noSoundOffButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.nosound_off);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    noSoundOffButton = bitmap;
                } else{ bitmap = noSoundOffButton; }
                x = defaultX;
                y = defaultY;
                break;
            case 118: // Special Shadow
                if (specialShadow == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.special_shadow);
                    // Codes 118 and 119 are 130 design pixels square, at the caller's position.
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(130),
                            reScale(130), true);
                    specialShadow = bitmap;
                } else{ bitmap = specialShadow; }
                x = defaultX;
                y = defaultY;
                break;
            case 119: // Special Light
                if (specialLight == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.special_light);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(130),
                            reScale(130), true);
                    specialLight = bitmap;
                } else{ bitmap = specialLight; }
                x = defaultX;
                y = defaultY;
                break;
            case 120: // Tutorial Button
                if (tutorialButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.tut_but);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    tutorialButton = bitmap;
                } else{ bitmap = tutorialButton; }
                // Step 5 of the bottom-right row: 2560 - 935 = 1625 at ratio 1.
                x = DEVICE_WIDTH - (reScale(buttonSize) + imgPos[0]) * 5;
                y = DEVICE_HEIGHT - buttonDefault;
                break;
            case 121: // Tutorial Button Small
                if (tutorialButtonSmall == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.tut_but);
                    // Here the 90% is applied after scaling, unlike code 101. At ratio 0.75: 120 ×
                    // 0.9 = 108.
                    bitmap = Bitmap.createScaledBitmap(decodedSource, (int)(reScale(buttonSize) * 0.9), (int)(reScale(buttonSize) * 0.9),
                            true);
                    tutorialButtonSmall = bitmap;
                } else{ bitmap = tutorialButtonSmall; }
                // Full-size position plus 5% of the button side, which centres the 90% image on
                // the full button's spot. At ratio 1 the offset is 8.
                x = (int)(DEVICE_WIDTH - (reScale(buttonSize) + imgPos[0]) * 5 + reScale(buttonSize) * 0.05);
                y = (int)(DEVICE_HEIGHT - buttonDefault + reScale(buttonSize) * 0.05);
                break;
            case 130: // Skip Button
                if (skipButton == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.skips);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(buttonSize),
                            reScale(buttonSize), true);
                    skipButton = bitmap;
                } else{ bitmap = skipButton; }
                // The right edge uses reScale(187) as one value instead of margin plus button, so
                // truncation can differ from buttonDefault by a pixel. Vertically centred: (1440 -
                // 160) / 2 = 640 at ratio 1.
                x = DEVICE_WIDTH - reScale(187);
                y = (DEVICE_HEIGHT - reScale(buttonSize))/2;
                break;
            case 171: // Rate Button Small Version
                if (rateButtonSmall == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.rate);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, (int)(reScale(buttonSize) * 0.9), (int)(reScale(buttonSize) * 0.9),
                            true);
                    rateButtonSmall = bitmap;
                } else{ bitmap = rateButtonSmall; }
                // Code 171 is the small version of step 4, shifted by 5% of the button side on
                // both axes.
                x = (int)(DEVICE_WIDTH - (reScale(buttonSize) + imgPos[0]) * 4 + reScale(buttonSize) * 0.05);
                y = (int)(DEVICE_HEIGHT - buttonDefault + reScale(buttonSize) * 0.05);
                break;
            case 172: // Twitter Button Small Version
                if (twitterButtonSmall == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.twit);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, (int)(reScale(buttonSize) * 0.9), (int)(reScale(buttonSize) * 0.9),
                            true);
                    twitterButtonSmall = bitmap;
                } else{ bitmap = twitterButtonSmall; }
                x = (int)(DEVICE_WIDTH - (reScale(buttonSize) + imgPos[0]) * 3 + reScale(buttonSize) * 0.05);
                y = (int)(DEVICE_HEIGHT - buttonDefault + reScale(buttonSize) * 0.05);
                break;
            case 173: // Facebook Button Small Version
                if (facebookButtonSmall == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.face);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, (int)(reScale(buttonSize) * 0.9), (int)(reScale(buttonSize) * 0.9),
                            true);
                    facebookButtonSmall = bitmap;
                } else{ bitmap = facebookButtonSmall; }
                x = (int)(DEVICE_WIDTH - (reScale(buttonSize) + imgPos[0]) * 2 + reScale(buttonSize) * 0.05);
                y = (int)(DEVICE_HEIGHT - buttonDefault + reScale(buttonSize) * 0.05);
                break;
            case 175: // Share Button Small Version
                if (shareButtonSmall == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.share);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, (int)(reScale(buttonSize) * 0.9), (int)(reScale(buttonSize) * 0.9),
                            true);
                    shareButtonSmall = bitmap;
                } else{ bitmap = shareButtonSmall; }
                // Written differently but equal to step 1 plus a 5% offset: W - 0.95b - m = W - (b
                // + m) + 0.05b, before the cast.
                x = (int)(DEVICE_WIDTH - (reScale(buttonSize) * 0.95 + imgPos[0]));
                y = (int)(DEVICE_HEIGHT - buttonDefault + reScale(buttonSize) * 0.05);
                break;
            case 600: // Developer Logo (Large)
                if (developerLogoLarge == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.foxenongames_logo);
                    // Same drawable as code 60 but cached in a separate slot at 800 by 253, placed
                    // by the caller.
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(800), reScale(253), true);
                    developerLogoLarge = bitmap;
                } else{ bitmap = developerLogoLarge; }
                x = defaultX;
                y = defaultY;
                break;
            case 601: // Author Image
                if (authorImage == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.author);
                    // 1122 by 1040 design pixels, at the caller's position.
                    bitmap = Bitmap.createScaledBitmap(decodedSource, reScale(1122), reScale(1040), true);
                    authorImage = bitmap;
                } else{ bitmap = authorImage; }
                x = defaultX;
                y = defaultY;
                break;
            case 740: //Settings Button Small Version
                if (settingsButtonSmall == null) {
                    decodedSource = BitmapFactory.decodeResource(context.getResources(), R.drawable.settings);
                    bitmap = Bitmap.createScaledBitmap(decodedSource, (int)(reScale(buttonSize) * 0.9), (int)(reScale(buttonSize) * 0.9), true);
                    settingsButtonSmall = bitmap;
                } else{ bitmap = settingsButtonSmall; }
                // Bottom-left settings spot shifted by 5% of the button side, matching the other
                // 90% buttons.
                x = (int)(imgPos[0] + reScale(buttonSize) * 0.05);
                y = (int)(DEVICE_HEIGHT - buttonDefault + reScale(buttonSize) * 0.05);
                break;
        }

    }

    /**
     * Returns the shared cached object for most codes, not a private copy.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Only move the draw position. The bitmap and the static slots are left untouched.
     */
    public void setX(int x){ this.x = x; }
    public void setY(int y){ this.y = y; }
    /**
     * Report the small-light size scaled by this instance's ratio, whatever image this instance
     * holds.
     */
    public int getLX(){ return reScale(lightSize[0]); }
    public int getLY(){ return reScale(lightSize[1]); }
    /**
     * Same value as getSwitch.
     */
    public int getBXY(){ return reScale(switchSize[0]); }

    /**
     * The cast truncates toward zero. At ratio 0.75, 27 becomes 20.25 and then 20, which is why
     * sums of separately scaled parts can drift by a pixel from a single scaled total.
     */
    public int reScale(int img){
        scaledImg = (int)(img*ratio);
        return scaledImg;
    }

    /**
     * Same effect as setX; y is unchanged.
     */
    public void update(int num){
        x = num;
    }

    /**
     * 'x' gives the scaled play width and 'y' the height. Any other character leaves sizeNum at 0.
     */
    public int getPlayButton(char size){
        int sizeNum = 0;
        switch (size){
            case 'x': sizeNum = reScale(playButtonSize[0]); break;
            case 'y': sizeNum = reScale(playButtonSize[1]); break;
        }
        return sizeNum;
    }
    public int getSwitch(){ return reScale(switchSize[0]); }
    /**
     * 'x' and 'y' give the small-light width and height. Any other character returns 0.
     */
    public int getLight(char size){
        int sizeNum = 0;
        switch (size){
            case 'x': sizeNum = reScale(lightSize[0]); break;
            case 'y': sizeNum = reScale(lightSize[1]); break;
        }
        return sizeNum;
    }
    /**
     * Scaled button side. Code 70 uses it in the constructor to place the info button.
     */
    public int getButtons(){ return reScale(buttonSize); }
}
