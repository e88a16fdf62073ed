/*
 * Runs one five-light, four-button puzzle level: the constructor sets the level number, star
 * thresholds and rating from the current move count, and draw() lays out and paints the board each
 * time it is called. draw() paints the button backgrounds, calls update() to apply any touch, then
 * paints each button and light from the static state that update() just changed. Every light and
 * button flag is static, so the puzzle state outlives each instance and only a reset restores it.
 * Buttons change which lights are on and count as moves, while touching a light only plays a short
 * rise-and-drop animation and marks the buttons that affect it.
 */
package com.brinorix.game.onlightsoff.alllevels;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.ImageAssets;
import com.brinorix.game.onlightsoff.UserInput;
import com.brinorix.game.onlightsoff.allpages.GameButtons;
import com.brinorix.game.onlightsoff.allpages.LevelCompleted;
import com.brinorix.game.onlightsoff.allpages.Movement;
import com.brinorix.game.onlightsoff.allpages.PageMaker;

/**
 * The level holds no per-instance puzzle state; everything a new instance needs is read from the
 * static fields below and from the asset and input classes.
 */
public class LeveL26 extends PageMaker {

    /**
     * Public so other screens can request a restart; draw() reads it at its very end, clears it
     * and restores every static field to its starting value.
     */
    public static boolean resetGame = false;
    /**
     * Set by update() once all five lights are off; only the reset block in draw() sets it back to
     * false.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts button presses only (light touches do not add to it). The constructor turns it into a
     * star rating and copies it to Movement.move.
     */
    public static int movement = 0;
    /**
     * Shared by all five lights, because update() lets at most one light animate at a time. It
     * goes from 0 down to -h during the rise phase.
     */
    private static int fallOffset = 0;
    /**
     * Grows from 0 up to h during the drop phase and is added to the final fallOffset, so the
     * light returns to its base position when the two cancel out.
     */
    private static int bounceOffset = 0;

    /**
     * pressed, anim and checker form a two-draw pulse after each button press: update() sets
     * true/false/true, the end of that draw flips them to false/true/true, and the next draw
     * without a press sets true/false/false.
     */
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;

    //BUTTONS
    private static boolean checkOrange = true;
    /**
     * These three flags, and checkOrange above them, choose only which button bitmap is drawn and
     * which sound plays. The lights change whatever their values; checkOrange is also overwritten
     * from light 2's state at the start of every update().
     */
    private static boolean checkBlue = true;
    private static boolean checkPurple = true;
    private static boolean checkNavy = true;

    //NORMAL LIGHT STATE
    private static boolean lightState1 = true;
    /**
     * Each light has an on/off state plus two animation flags: lightAnimationN alone means the
     * rise phase, and both flags set means the drop phase. Both false means the light is drawn at
     * rest.
     */
    private static boolean lightAnimation1 = false;
    private static boolean stopAnimation1 = false;

    private static boolean lightState2 = true;
    private static boolean lightAnimation2 = false;
    private static boolean stopAnimation2 = false;

    /**
     * Light 3 is the only light that starts off, and the reset block restores this same pattern
     * (1, 2, 4 and 5 on, 3 off).
     */
    private static boolean lightState3 = false;
    private static boolean lightAnimation3 = false;
    private static boolean stopAnimation3 = false;

    private static boolean lightState4 = true;
    private static boolean lightAnimation4 = false;
    private static boolean stopAnimation4 = false;

    private static boolean lightState5 = true;
    private static boolean lightAnimation5 = false;
    private static boolean stopAnimation5 = false;

    /**
     * Read once when the class is initialized, so every instance uses the same screen size for
     * layout and for choosing the animation speed.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

    /**
     * Filled from the reference image at the start of each draw() and used for all light, button
     * and marker positions.
     */
    private int lightW;
    private int lightH;
    private int buttonHW;
    /**
     * Y position for a light's shadow or glow. It is set to the screen height while that light
     * animates and to the light's own y when it is at rest.
     */
    private int lambY;
    /**
     * speed is the per-draw change of the animation offsets, and h is the distance in pixels a
     * light rises; both are chosen in the constructor.
     */
    private int speed;
    private int h;

    private ImageAssets stoneImg;
    private ImageAssets offLight1, onLight1;
    private ImageAssets offLight2, onLight2;
    private ImageAssets offLight3, onLight3;
    private ImageAssets offLight4, onLight4;
    private ImageAssets offLight5, onLight5;
    private ImageAssets blue, blueOff;
    private ImageAssets orange, orangeOff;
    private ImageAssets purple, purpleOff;
    private ImageAssets navy, navyOff;
    private ImageAssets buttonShadow;
    private ImageAssets lightShadow;
    private ImageAssets lightOn;
    private ImageAssets cerceve;

    /**
     * Small white squares drawn while a light animates, one under each button that changes that
     * light; rectNavNum sits at a fixed offset below light 3.
     */
    private RectF rect1, rect2, rect3, rect4, rectNavNum;

    private Canvas canvas;
    private Paint paint, lipaint, rectpaint;

    /**
     * The touch point is read once, when the instance is built; update() hit-tests only this
     * snapshot, and a hit clears the stored point in UserInput.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();

    /**
     * Besides storing the canvas, fixes the animation speed and publishes the level's rating data,
     * so the rating reflects the moves counted before this instance was built.
     */
    public LeveL26(Canvas canvas) {
        this.canvas = canvas;

        //Adjusting Animation according to the screen.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            h = 14;
        } else {
            speed = 2;
            h = 20;
        }

        //LevelCompleted pages parameters for 3 Stars rating.
        LevelCompleted.levelNum = 26;
        // star2 and star3 are the largest move counts that still earn 3 and 2 stars; up to two
        // moves past star3 still earns 1 star.
        GameButtons.difficulty = 6;
        GameButtons.star2 = 4;
        GameButtons.star3 = 7;
        // With star2 = 4 and star3 = 7: 4 moves gives 3 stars, 6 gives 2, 9 gives 1 and 10 gives
        // 0.
        if (movement <= GameButtons.star2)
            LevelCompleted.numStar = 3;
        else if (movement <= GameButtons.star3)
            LevelCompleted.numStar = 2;
        else if (movement <= GameButtons.star3 + 2)
            LevelCompleted.numStar = 1;
        else LevelCompleted.numStar = 0;

        // Copies the same move count that the rating above was computed from.
        Movement.move = movement;
    }

    /**
     * Rebuilds the paints and every image asset on each call, so positions changed by an
     * animation's setY last only for that call. The order is: shadows and off buttons, then
     * update(), then buttons from their flags, then lights, then the input pulse and the reset
     * check.
     */
    @Override
    public void draw(Context context) {

        //Creating objects
        paint = new Paint();
        // paint is used for button shadows and light shadows or glows, lipaint for button, frame
        // and light bitmaps, and rectpaint for the white marker squares.
        lipaint = new Paint();
        rectpaint = new Paint();

        //Enabling Anti-Aliasing in the Objects.
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        lipaint.setAntiAlias(true);
        lipaint.setFilterBitmap(true);
        rectpaint.setColor(Color.WHITE);
        rectpaint.setAntiAlias(true);


        //Defining ImageAssets for objects.
        //interval = distance between lights
        stoneImg = new ImageAssets(context, 12345, 0, 0); //Reference image; light and button sizes are read from it.
        // All sizes come from this one reference asset, so the layout scales with whatever sizes
        // it reports for the device.
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        int interval = stoneImg.reScale(133); //This variable is defining both distance between lights and orange/purple or blue/navy buttons.
        // Light 3 is centred and the others step by lightW + interval. For example, width 1080,
        // lightW 100 and interval 50 give x = 190, 340, 490, 640 and 790 for lights 1 to 5.
        int lightX3 = (DEVICE_WIDTH - lightW) / 2;
        int lightX4 = lightX3 + lightW + interval;
        int lightX2 = lightX3 - (lightW + interval);
        int lightX1 = lightX2 - (lightW + interval);
        int lightX5 = lightX4 + lightW + interval;
        // Centres the lights vertically, then lifts them by one button size.
        int allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        // Orange and purple sit either side of the centre with a gap of interval between them, and
        // blue and navy sit one button plus one interval further out. For example, width 1080,
        // buttonHW 120 and interval 50 give blue 225, orange 395, purple 565 and navy 735.
        int orangeX = (DEVICE_WIDTH / 2) - buttonHW - interval / 2;
        int purpleX = (DEVICE_WIDTH + interval) / 2;
        int blueX = orangeX - buttonHW - interval;
        int navyX = purpleX + buttonHW + interval;

        // Every button asset is given y = 0; the markers and hit boxes use whatever getY()
        // returns.
        blue = new ImageAssets(context, 20, blueX, 0);
        orange = new ImageAssets(context, 27, orangeX, 0);
        purple = new ImageAssets(context, 29, purpleX, 0);
        navy = new ImageAssets(context, 26, navyX, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        //Passive buttons;
        blueOff = new ImageAssets(context, 21, blueX, 0);
        orangeOff = new ImageAssets(context, 28, orangeX, 0);
        purpleOff = new ImageAssets(context, 30, purpleX, 0);
        navyOff = new ImageAssets(context, 31, navyX, 0);

        // Off and on assets share one position per light. Because they are recreated on every
        // draw, an animation's setY always offsets from allLightY rather than piling up across
        // draws.
        offLight1 = new ImageAssets(context, 50, lightX1, allLightY);
        onLight1 = new ImageAssets(context, 51, lightX1, allLightY);
        offLight2 = new ImageAssets(context, 50, lightX2, allLightY);
        onLight2 = new ImageAssets(context, 51, lightX2, allLightY);
        offLight3 = new ImageAssets(context, 50, lightX3, allLightY);
        onLight3 = new ImageAssets(context, 51, lightX3, allLightY);
        offLight4 = new ImageAssets(context, 50, lightX4, allLightY);
        onLight4 = new ImageAssets(context, 51, lightX4, allLightY);
        offLight5 = new ImageAssets(context, 50, lightX5, allLightY);
        onLight5 = new ImageAssets(context, 51, lightX5, allLightY);

        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);


        //Defining Rect markers drawn while a light is touched.
        rect1 = new RectF(blue.getX() + (buttonHW / 2) - (buttonHW / 8), (int) (blue.getY() + buttonHW * 1.5 - (buttonHW / 8)), blue.getX() + (buttonHW / 2) + (buttonHW / 8), (int) (blue.getY() + buttonHW * 1.5 + (buttonHW / 8)));
        // Each marker (rect1 for blue above, rect2 for orange here, rect3 purple, rect4 navy) is a
        // square of side 2 * (buttonHW / 8), centred horizontally on its button and 1.5 button
        // sizes below the button's y. With buttonHW 120 it is 30 px wide, centred at x + 60, y +
        // 180.
        rect2 = new RectF(orange.getX() + (buttonHW / 2) - (buttonHW / 8), (int) (orange.getY() + buttonHW * 1.5 - (buttonHW / 8)), orange.getX() + (buttonHW / 2) + (buttonHW / 8), (int) (orange.getY() + buttonHW * 1.5 + (buttonHW / 8)));

        rect3 = new RectF(purple.getX() + (buttonHW / 2) - (buttonHW / 8), (int) (purple.getY() + buttonHW * 1.5 - (buttonHW / 8)), purple.getX() + (buttonHW / 2) + (buttonHW / 8), (int) (purple.getY() + buttonHW * 1.5 + (buttonHW / 8)));
        rect4 = new RectF(navy.getX() + (buttonHW / 2) - (buttonHW / 8), (int) (navy.getY() + buttonHW * 1.5 - (buttonHW / 8)), navy.getX() + (buttonHW / 2) + (buttonHW / 8), (int) (navy.getY() + buttonHW * 1.5 + (buttonHW / 8)));
        // A smaller marker of half-size buttonHW / 12, centred on light 3's x and a rescaled 406
        // units below light 3's y; it is drawn only with light 3's animation.
        rectNavNum = new RectF(lightW / 2 + lightX3 - buttonHW / 12, onLight3.getY() + stoneImg.reScale(406) - buttonHW / 12, lightW / 2 + lightX3 + buttonHW / 12, onLight3.getY() + stoneImg.reScale(406) + buttonHW / 12);


        //Drawing objects
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        // This first pass gives every button its shadow and off image, so a button whose flag is
        // false still looks right after the overlays below.
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);

        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);

        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);

        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

        // Runs between the button background pass and the light pass, so a touch handled in this
        // call already shows in the lights drawn below.
        update(context);

        //Buttons
        if (!checkOrange)
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        else canvas.drawBitmap(orange.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);

        // When a flag is true, the active bitmap is drawn over the off image drawn earlier.
        // Orange's flag follows light 2, so orange looks active exactly when light 2 is on.
        if (!checkBlue)
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        else canvas.drawBitmap(blue.getBitmap(), blue.getX(), blue.getY(), lipaint);

        if (!checkPurple)
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        else
            canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);

        if (!checkNavy)
            canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        else canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);


        //Lights
        if (!lightState1) {
            // The shadow is placed at the screen height while the light animates; only the at-rest
            // branch moves it back under the light.
            lambY = DEVICE_HEIGHT; //Screen height.
            // Rise phase: fallOffset falls by speed on each draw and the light is drawn that far
            // above its base. At speed 1, h 14 it reaches -14 on the 14th draw and switches to the
            // drop phase.
            if (lightAnimation1 && !stopAnimation1) {
                // Purple is the only button that changes light 1, so only its marker is shown.
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                fallOffset -= speed;
                offLight1.setY(offLight1.getY() + fallOffset);
                if (fallOffset <= -h)
                    stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                // Drop phase: the light's y is base + fallOffset + bounceOffset. With fallOffset
                // -14 and bounceOffset rising by 1, it comes down one pixel per draw until the sum
                // is 0.
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                bounceOffset += speed;
                offLight1.setY(offLight1.getY() + fallOffset + bounceOffset);
                // When the drop ends, both flags and both shared offsets are cleared, leaving the
                // light at rest and the offsets at zero for the next animation.
                if (bounceOffset >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    fallOffset = 0;
                    bounceOffset = 0;
                }
            } else lambY = offLight1.getY();

            // Drawn in layers: shadow first, then the frame, then the off light on top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);

        } else {
            // Same two-phase animation as the off branch; the only difference is that the on
            // bitmap and a glow are drawn instead of the shadow.
            lambY = DEVICE_HEIGHT; //Screen height.
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                fallOffset -= speed;
                onLight1.setY(onLight1.getY() + fallOffset);
                if (fallOffset <= -h)
                    stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                bounceOffset += speed;
                onLight1.setY(onLight1.getY() + fallOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    fallOffset = 0;
                    bounceOffset = 0;
                }
            } else lambY = offLight1.getY();
            // lightOn is the glow drawn behind a lit light, in the place where an unlit light gets
            // its shadow.
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }
        if (!lightState2) {
            lambY = DEVICE_HEIGHT; //Screen height.
            if (lightAnimation2 && !stopAnimation2) {
                // Blue, orange and navy can each change light 2, so all three markers are shown.
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                fallOffset -= speed;
                offLight2.setY(offLight2.getY() + fallOffset);
                if (fallOffset <= -h)
                    stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                bounceOffset += speed;
                offLight2.setY(offLight2.getY() + fallOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    fallOffset = 0;
                    bounceOffset = 0;
                }
            } else lambY = offLight2.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);

        } else {
            lambY = DEVICE_HEIGHT; //Screen height.
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                fallOffset -= speed;
                onLight2.setY(onLight2.getY() + fallOffset);
                if (fallOffset <= -h)
                    stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                bounceOffset += speed;
                onLight2.setY(onLight2.getY() + fallOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    fallOffset = 0;
                    bounceOffset = 0;
                }
            } else lambY = offLight2.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }
        if (!lightState3) {
            lambY = DEVICE_HEIGHT; //Screen height.
            if (lightAnimation3 && !stopAnimation3) {
                // Blue and navy change light 3; the extra rectNavNum marker is drawn only with
                // this light.
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                fallOffset -= speed;
                offLight3.setY(offLight3.getY() + fallOffset);
                if (fallOffset <= -h)
                    stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                bounceOffset += speed;
                offLight3.setY(offLight3.getY() + fallOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    fallOffset = 0;
                    bounceOffset = 0;
                }
            } else lambY = offLight3.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);

        } else {
            lambY = DEVICE_HEIGHT; //Screen height.
            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                fallOffset -= speed;
                onLight3.setY(onLight3.getY() + fallOffset);
                if (fallOffset <= -h)
                    stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                bounceOffset += speed;
                onLight3.setY(onLight3.getY() + fallOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    fallOffset = 0;
                    bounceOffset = 0;
                }
            } else lambY = offLight3.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        if (!lightState4) {
            lambY = DEVICE_HEIGHT; //Screen height.
            if (lightAnimation4 && !stopAnimation4) {
                // Navy is the only button that changes light 4.
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                fallOffset -= speed;
                offLight4.setY(offLight4.getY() + fallOffset);
                if (fallOffset <= -h)
                    stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                bounceOffset += speed;
                offLight4.setY(offLight4.getY() + fallOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    fallOffset = 0;
                    bounceOffset = 0;
                }
            } else lambY = offLight4.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);

        } else {
            lambY = DEVICE_HEIGHT; //Screen height.
            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                fallOffset -= speed;
                onLight4.setY(onLight4.getY() + fallOffset);
                if (fallOffset <= -h)
                    stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                bounceOffset += speed;
                onLight4.setY(onLight4.getY() + fallOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    fallOffset = 0;
                    bounceOffset = 0;
                }
            } else lambY = offLight4.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }
        if (!lightState5) {
            lambY = DEVICE_HEIGHT; //Screen height.
            if (lightAnimation5 && !stopAnimation5) {
                // Like light 1, light 5 is changed only by purple.
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                fallOffset -= speed;
                offLight5.setY(offLight5.getY() + fallOffset);
                if (fallOffset <= -h)
                    stopAnimation5 = true;
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                bounceOffset += speed;
                offLight5.setY(offLight5.getY() + fallOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    fallOffset = 0;
                    bounceOffset = 0;
                }
            } else lambY = offLight5.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);

        } else {
            lambY = DEVICE_HEIGHT; //Screen height.
            if (lightAnimation5 && !stopAnimation5) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                fallOffset -= speed;
                onLight5.setY(onLight5.getY() + fallOffset);
                if (fallOffset <= -h)
                    stopAnimation5 = true;
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                bounceOffset += speed;
                onLight5.setY(onLight5.getY() + fallOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    fallOffset = 0;
                    bounceOffset = 0;
                }
            } else lambY = offLight5.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }
        // Ends the pulse one draw after a press: the draw that handled the press left pressed
        // false and anim true, so here all three return to their resting values.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        // Runs in the same draw as the press, since update() has just set checker true.
        if (checker) {
            pressed = false;
            anim = true;
        }
        // Handled last, so this call still draws the old state and the reset shows from the next
        // draw.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            fallOffset = 0;
            bounceOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            //BUTTONS RESET
            checkOrange = true;
            checkBlue = true;
            checkPurple = true;
            checkNavy = true;
            //LIGHTS RESET
            lightState1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lightState2 = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            // Light 3 goes back to off, matching its declared starting value.
            lightState3 = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            lightState4 = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            lightState5 = true;
            lightAnimation5 = false;
            stopAnimation5 = false;
            // Passes the reset on to the completion page's own state.
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Checks for a win, syncs the orange flag with light 2, then hit-tests the touch snapshot
     * against each button and each light. For example, from the start, pressing purple, orange,
     * navy, orange, blue, orange clears all lights in 6 moves, which rates 2 stars.
     */
    @Override
    public void update(Context context) {

        // LevelCompleted Page
        if (!lightState1 && !lightState2 && !lightState3 && !lightState4 && !lightState5)
            levelCompleted = true;

        // The orange handler below runs only while checkOrange is true, and this line resets it
        // from light 2 on each call, so orange works only while light 2 is on.
        if (!lightState2)
            checkOrange = false;
        else if (lightState2)
            checkOrange = true;

        // Reverse button
        if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch() && yy > blue.getY() && yy < blue.getY() + blue.getSwitch()) {
            // The hit box uses strict bounds of getSwitch() pixels from the button's position. The
            // stored touch is cleared as soon as it falls inside, even if the locks below then
            // stop the action.
            UserInput.setXY(0, 0);
            // A press needs a touch action and must not be blocked by any of the completion,
            // tutorial or hint screen locks.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Toggling checkBlue only changes the bitmap and whether the on or off switch
                // sound plays.
                if (!checkBlue) {
                    checkBlue = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 2);
                } else {
                    checkBlue = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, context, 2);
                }
                // Every accepted press starts the input pulse, adds a move and stops any animation
                // on the lights this button can change.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                fallOffset = 0;
                bounceOffset = 0;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                // Blue moves the lit state between lights 2 and 3: off/on becomes on/off, and
                // on/off becomes off/on. When both are equal nothing changes, but the move is
                // still counted.
                if (!lightState2 && lightState3) {
                    lightState2 = true;
                    lightState3 = false;
                } else if (lightState2 && !lightState3) {
                    lightState2 = false;
                    lightState3 = true;
                }
            }
        }
        // Staying Passive button
        if (xx > orange.getX() && xx < orange.getX() + orange.getSwitch() && yy > orange.getY() && yy < orange.getY() + orange.getSwitch()) {
            UserInput.setXY(0, 0);
            // Checked together with the other gates, so pressing orange while light 2 is off does
            // nothing and adds no move.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkOrange) {
                checkOrange = false;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 3);
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                fallOffset = 0;
                bounceOffset = 0;
                lightAnimation2 = false;
                stopAnimation2 = false;
                // Orange can only turn light 2 off; update() then keeps orange inactive until
                // another button turns light 2 back on.
                if (lightState2)
                    lightState2 = false;
            }
        }
        // Straight button
        if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch() && yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkPurple) {
                    checkPurple = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 5);
                } else {
                    checkPurple = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, context, 5);
                }
                // Counted and reset the same way as blue, but stops the animations of lights 1 and
                // 5.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                fallOffset = 0;
                bounceOffset = 0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                // Each of lights 1 and 5 flips on its own, so if they differ they stay different
                // after the press.
                if (!lightState1)
                    lightState1 = true;
                else lightState1 = false;
                if (!lightState5)
                    lightState5 = true;
                else lightState5 = false;
            }
        }
        // Ring After touching button
        if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch() && yy > navy.getY() && yy < navy.getY() + navy.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkNavy) {
                    checkNavy = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 6);
                } else {
                    checkNavy = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, context, 6);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                fallOffset = 0;
                bounceOffset = 0;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                // Navy swaps lights 2 and 4 and flips light 3. For example, 2 off, 3 off, 4 on
                // becomes 2 on, 3 on, 4 off.
                boolean holdTF = lightState2;
                lightState2 = lightState4;
                lightState4 = holdTF;
                if (!lightState3)
                    lightState3 = true;
                else lightState3 = false;
            }
        }

        // Lights
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
            // Touching a light changes no light state and adds no move; it only starts that
            // light's animation and clears the other lights' flags.
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                // Both shared offsets restart at zero, so the new animation begins at the light's
                // base position even if another light was mid-animation.
                fallOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
        if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x') && yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                fallOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
        if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x') && yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation3 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                fallOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
        if (xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x') && yy > onLight4.getY() && yy < onLight4.getY() + onLight4.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation4 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                fallOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
        if (xx > onLight5.getX() && xx < onLight5.getX() + onLight5.getLight('x') && yy > onLight5.getY() && yy < onLight5.getY() + onLight5.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation5 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                fallOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
    }
}
