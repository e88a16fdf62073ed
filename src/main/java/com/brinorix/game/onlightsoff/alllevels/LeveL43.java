/*
 * Runs level 43 of a lights puzzle: eight bulbs in a row above five coloured buttons, where each
 * button changes a fixed set of bulbs and the level is won once every bulb is off. All puzzle
 * state lives in static fields, so it carries over between instances of the class and returns to
 * its start values only through the resetGame branch at the end of draw. Each call to draw builds
 * the paints and images, lays them out from the screen size and draws the buttons. It then calls
 * update to test the stored touch against every button and bulb, and draws the buttons and bulbs
 * again from the updated flags. A tap on a bulb only plays a short up-and-down bounce and never
 * changes whether that bulb is lit. The constructor only picks the bounce step and publishes the
 * level number, move limits and star rating to other classes.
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
 * Extends PageMaker by overriding draw and update; draw calls update itself part way through, so
 * the touch is handled between the first and second drawing of the buttons.
 */
public class LeveL43 extends PageMaker {

    /**
     * pressed, anim and checker form a short flag cycle that each button press starts and the end
     * of draw advances. The five check flags choose which image each button shows. Green, blue,
     * purple and navy flip theirs on every press, while checkPink is also recomputed from bulbs 1
     * and 8 at the start of update and gates the pink button.
     */
    private static boolean pressed = true, anim = false, checker = false, checkBlue = true, checkPink = true, checkGreen = true, checkPurple = true, checkNavy = true;
    /**
     * Per bulb, lightIsOn is the puzzle state, lightAnimation marks the bulb whose bounce is
     * running, and stopAnimation marks that the bounce has reached its top and is coming back
     * down.
     */
    private static boolean lightIsOn1 = false, lightAnimation1 = false, stopAnimation1 = false;
    /**
     * Bulbs 2, 5, 6 and 7 start lit and bulbs 1, 3, 4 and 8 start dark; the reset branch in draw
     * must restore exactly these values.
     */
    private static boolean lightIsOn2 = true, lightAnimation2 = false, stopAnimation2 = false;
    private static boolean lightIsOn3 = false, lightAnimation3 = false, stopAnimation3 = false;
    private static boolean lightIsOn4 = false, lightAnimation4 = false, stopAnimation4 = false;
    private static boolean lightIsOn5 = true, lightAnimation5 = false, stopAnimation5 = false;
    private static boolean lightIsOn6 = true, lightAnimation6 = false, stopAnimation6 = false;
    private static boolean lightIsOn7 = true, lightAnimation7 = false, stopAnimation7 = false;
    private static boolean lightIsOn8 = false, lightAnimation8 = false, stopAnimation8 = false;

    /**
     * Read once when the class loads and shared by every instance; all layout below, and the
     * parked y used for a moving bulb's glow or shadow, come from these two values.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * The touch point is copied when the object is built, so each instance tests only the touch
     * stored in UserInput at that moment; update clears the stored point with setXY(0, 0) on any
     * hit.
     */
    private int xx = UserInput.getX(), yy = UserInput.getY();
    private Canvas canvas;
    /**
     * All of these are created anew in every draw call, so any setY shift made on a bulb image
     * lasts only for the frame being drawn.
     */
    private ImageAssets stoneImg, pink, pinkOff, green, greenOff, blue, blueOff, purple, purpleOff, navy, navyOff, onLight1, offLight1, onLight2, offLight2,
            onLight3, offLight3, onLight4, offLight4, onLight5, offLight5, onLight6, offLight6, onLight7, offLight7, onLight8, offLight8, buttonShadow, lightShadow, lightOn, cerceve;
    /**
     * paint draws the button shadows and each bulb's glow or shadow, lipaint draws the buttons,
     * frames and bulbs, and rectpaint fills the white marker shown while bulb 3 bounces.
     */
    private Paint paint, rectpaint, lipaint;
    /**
     * Small square centred below bulb 3's middle, drawn only during bulb 3's bounce.
     */
    private RectF rectNavNum;
    /**
     * lambY is the y for the glow or shadow of the bulb being drawn; each bulb reuses it in turn
     * within draw.
     */
    private int lightW, lightH, lambY, buttonHW;
    /**
     * speed is the number of pixels moved per frame and slideRange is the bounce height. With
     * speed 1 and range 14 a bounce takes 14 frames up and 14 down; with speed 2 and range 20 it
     * takes 10 and 10.
     */
    private int speed, slideRange;

    /**
     * Shared by all eight bulbs. This works because each bulb tap clears the other seven bulbs'
     * animation flags and zeroes both offsets, and each button press clears every bulb's flags, so
     * one tap never leaves two bounces running.
     */
    private static int upOffset = 0, downOffset = 0;
    /**
     * Count of button presses in the current attempt; bulb taps do not add to it. The constructor
     * reads it for the star rating, and only the reset branch sets it back to zero.
     */
    public static int movement = 0;
    /**
     * resetGame is set from outside to request a reset, which draw carries out and then clears.
     * update sets levelCompleted once all bulbs are off, and only that same reset clears it.
     */
    public static boolean resetGame = false, levelCompleted = false;

    /**
     * Runs no game logic: it stores the canvas, picks the bounce step for the screen width and
     * publishes this level's number, move limits and current star rating to shared static fields.
     */
    public LeveL43(Canvas canvas) {
        this.canvas = canvas;

        // Widths of 1920 or less use a 1px step over 14px. Wider screens use 2px over
        // 20px.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            slideRange = 14;
        } else {
            speed = 2;
            slideRange = 20;
        }

        LevelCompleted.levelNum = 43;

        // star2 and star3 are the move limits used just below; difficulty is only stored here.
        GameButtons.difficulty = 9;
        GameButtons.star2 = 9;
        GameButtons.star3 = 13;

        // Stars fall as the move count rises: up to 9 moves give 3, 10 to 13 give 2, 14 or 15 give
        // 1 and more give none. For example, 12 moves fail the first test and pass the second,
        // giving 2 stars. The rating reflects movement as it stood when this object was built.
        if (movement <= GameButtons.star2)
            LevelCompleted.numStar = 3;
        else if (movement <= GameButtons.star3)
            LevelCompleted.numStar = 2;
        else if (movement <= GameButtons.star3 + 2)
            LevelCompleted.numStar = 1;
        else
            LevelCompleted.numStar = 0;

        // Copies the move count into Movement.move; presses handled later by update in this
        // instance do not refresh it.
        Movement.move = movement;
    }

    /**
     * Builds and draws the whole frame on each call, which is where the state changes made by
     * update become visible. After everything is drawn it also advances the press flag cycle and
     * carries out a pending reset.
     */
    @Override
    public void draw(Context context) {

        // New Paint objects and images are made on every call, so nothing drawn here carries over
        // from the previous frame except the static flags and offsets.
        paint = new Paint();
        lipaint = new Paint();
        rectpaint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        lipaint.setAntiAlias(true);
        lipaint.setFilterBitmap(true);
        rectpaint.setColor(Color.WHITE);
        rectpaint.setAntiAlias(true);

        // stoneImg is never drawn; it only supplies the bulb width and height, the button size and
        // the reScale helper for the layout below.
        stoneImg = new ImageAssets(context, 12345, 0, 0);

        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        int interval_1 = stoneImg.reScale(133);
        // Bulbs 4 and 5 sit either side of the screen centre with a gap of interval_1 between
        // them, and bulbs 3, 2, 1 and 6, 7, 8 step outward by one bulb width plus one gap. With a
        // width of 1920, a bulb width of 100 and a gap of 133, bulb 4 starts at 960 - 100 - 66 =
        // 794 and bulb 5 at 2053 / 2 = 1026. Bulb 3 then starts at 794 - 233 = 561 and bulb 6 at
        // 1259.
        int lightLocX4 = DEVICE_WIDTH / 2 - lightW - interval_1 / 2;
        int lightLocX5 = (DEVICE_WIDTH + interval_1) / 2;
        int lightLocX3 = lightLocX4 - lightW - interval_1;
        // All bulbs share this y: centred vertically for their own height, then raised by one
        // button size.
        int lightLocY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        int lightLocX6 = lightLocX5 + lightW + interval_1;
        int lightLocX7 = lightLocX6 + lightW + interval_1;
        int lightLocX2 = lightLocX3 - lightW - interval_1;
        int lightLocX1 = lightLocX2 - lightW - interval_1;
        int lightLocX8 = lightLocX7 + lightW + interval_1;

        // The pink button is centred; blue and then green step to the left, and purple and then
        // navy step to the right, each by one button size plus the same gap as the bulbs. Their y
        // is passed as 0 here, and drawing and hit tests use whatever y each image then reports.
        int buttonPinkX = (DEVICE_WIDTH - buttonHW) / 2;
        int buttonBlueX = buttonPinkX - buttonHW - interval_1;
        int buttonGreenX = buttonBlueX - buttonHW - interval_1;
        int buttonPurpleX = buttonPinkX + buttonHW + interval_1;
        int buttonNavyX = buttonPurpleX + buttonHW + interval_1;

        pink = new ImageAssets(context, 22, buttonPinkX, 0);
        green = new ImageAssets(context, 24, buttonGreenX, 0);
        blue = new ImageAssets(context, 20, buttonBlueX, 0);
        purple = new ImageAssets(context, 29, buttonPurpleX, 0);
        navy = new ImageAssets(context, 26, buttonNavyX, 0);
        // One shared shadow image is drawn under every button at that button's position.
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        pinkOff = new ImageAssets(context, 23, buttonPinkX, 0);
        greenOff = new ImageAssets(context, 25, buttonGreenX, 0);
        blueOff = new ImageAssets(context, 21, buttonBlueX, 0);
        purpleOff = new ImageAssets(context, 30, buttonPurpleX, 0);
        navyOff = new ImageAssets(context, 31, buttonNavyX, 0);

        // Each bulb has an off and an on image built at the same x and y. Hit tests always use the
        // on image's bounds, so which image is drawn depends only on lightIsOn.
        offLight1 = new ImageAssets(context, 50, lightLocX1, lightLocY);
        onLight1 = new ImageAssets(context, 51, lightLocX1, lightLocY);

        offLight2 = new ImageAssets(context, 50, lightLocX2, lightLocY);
        onLight2 = new ImageAssets(context, 51, lightLocX2, lightLocY);

        offLight3 = new ImageAssets(context, 50, lightLocX3, lightLocY);
        onLight3 = new ImageAssets(context, 51, lightLocX3, lightLocY);

        offLight4 = new ImageAssets(context, 50, lightLocX4, lightLocY);
        onLight4 = new ImageAssets(context, 51, lightLocX4, lightLocY);

        offLight5 = new ImageAssets(context, 50, lightLocX5, lightLocY);
        onLight5 = new ImageAssets(context, 51, lightLocX5, lightLocY);

        offLight6 = new ImageAssets(context, 50, lightLocX6, lightLocY);
        onLight6 = new ImageAssets(context, 51, lightLocX6, lightLocY);

        offLight7 = new ImageAssets(context, 50, lightLocX7, lightLocY);
        onLight7 = new ImageAssets(context, 51, lightLocX7, lightLocY);

        offLight8 = new ImageAssets(context, 50, lightLocX8, lightLocY);
        onLight8 = new ImageAssets(context, 51, lightLocX8, lightLocY);

        // lightShadow is drawn under a dark bulb and lightOn under a lit one, both at lambY.
        lightShadow = new ImageAssets(context, 56, 0, 0);

        lightOn = new ImageAssets(context, 55, 0, 0);

        // cerceve is drawn at each bulb's position just before the bulb image, whether the bulb is
        // lit or dark.
        cerceve = new ImageAssets(context, 57, 0, 0);

        // Square of side buttonHW / 6 centred on bulb 3's horizontal middle, at bulb 3's y plus a
        // rescaled 406. With a button size of 120, a bulb x of 561 and a bulb width of 100, it
        // spans x 601 to 621.
        rectNavNum = new RectF(
                lightLocX3 + lightW / 2 - (buttonHW / 12),
                onLight3.getY() + stoneImg.reScale(406) - (buttonHW / 12),
                lightLocX3 + lightW / 2 + (buttonHW / 12),
                onLight3.getY() + stoneImg.reScale(406) + (buttonHW / 12));

        // These off images are laid under the buttons first; after update, the image matching each
        // button's check flag is drawn over them at the same place.
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);

        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);

        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);

        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);

        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

        // update runs here, after the fixed button base is drawn and before any state-dependent
        // image, so a press in this frame shows at once in the images below.
        update(context);

    /* When a button is pressed or unpressed, the button image is changed */
        if (!checkBlue)
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        else
            canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);

        // checkPink is false whenever bulbs 1 and 8 are both lit, so the pink button then shows
        // its off image and ignores taps.
        if (!checkPink)
            canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        else
            canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);

        // Green, purple and navy show the image chosen by a flag that flips on each press,
        // whatever the state of the bulbs they change.
        if (!checkGreen)
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        else
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);

        if (!checkPurple)
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        else
            canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);

        if (!checkNavy)
            canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        else
            canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);

    /* Draws each light bulb in its on or off state and animates a tapped bulb */
        if (!lightIsOn1) {
            // Parking lambY at the screen height puts the top of the shadow at the bottom edge of
            // the screen, out of view, while the bulb moves; only the idle branch sets it to the
            // bulb's own y.
            lambY = DEVICE_HEIGHT;

            // Rising phase: upOffset grows more negative by speed each frame, and the bulb is
            // drawn that far above its place. With speed 1 and range 14 the offset goes -1, -2 and
            // so on, and the test below sets stopAnimation1 on the 14th frame, at -14.
            if (lightAnimation1 && !stopAnimation1) {
                upOffset = upOffset - speed;
                offLight1.setY(offLight1.getY() + upOffset);
                // Using <= rather than == ends the phase even when the range is not a whole number
                // of steps.
                if (upOffset <= -slideRange)
                    stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                // Falling phase: upOffset stays at its lowest value while downOffset climbs, so
                // the bulb returns from -slideRange to its place. When downOffset reaches
                // slideRange the total shift is 0, and both flags and both offsets go back to
                // rest, which ends the bounce.
                downOffset = downOffset + speed;
                offLight1.setY(offLight1.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight1.getY();

            // Drawn before the frame and the bulb so the shadow lies beneath them.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);

            // The frame goes first and the bulb image on top, both at the possibly shifted y.
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // A lit bulb bounces the same way, but moves its on image.
            lambY = DEVICE_HEIGHT;

            if (lightAnimation1 && !stopAnimation1) {
                upOffset = upOffset - speed;
                onLight1.setY(onLight1.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                downOffset = downOffset + speed;
                onLight1.setY(onLight1.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight1.getY();

            // The glow uses lambY, which in the idle case comes from the off image; both images
            // were built at the same x and y, so the glow sits on the lit bulb.
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        // Bulb 2 starts lit, and only the purple button changes it.
        if (!lightIsOn2) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation2 && !stopAnimation2) {
                upOffset = upOffset - speed;
                offLight2.setY(offLight2.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                downOffset = downOffset + speed;
                offLight2.setY(offLight2.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight2.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation2 && !stopAnimation2) {
                upOffset = upOffset - speed;
                onLight2.setY(onLight2.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                downOffset = downOffset + speed;
                onLight2.setY(onLight2.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight2.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

        // Bulb 3 is changed by the green, blue, purple and navy buttons. Its bounce differs from
        // the others only in drawing the white rectNavNum marker in both phases.
        if (!lightIsOn3) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation3 && !stopAnimation3) {
                // The marker is drawn only while bulb 3 moves, and before the bulb, so the frame
                // and bulb are drawn over it.
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                upOffset = upOffset - speed;
                offLight3.setY(offLight3.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                downOffset = downOffset + speed;
                offLight3.setY(offLight3.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight3.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                upOffset = upOffset - speed;
                onLight3.setY(onLight3.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                downOffset = downOffset + speed;
                onLight3.setY(onLight3.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight3.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }

        // Bulb 4 is toggled by purple and exchanged with bulb 6 by navy.
        if (!lightIsOn4) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation4 && !stopAnimation4) {
                upOffset = upOffset - speed;
                offLight4.setY(offLight4.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                downOffset = downOffset + speed;
                offLight4.setY(offLight4.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight4.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation4 && !stopAnimation4) {
                upOffset = upOffset - speed;
                onLight4.setY(onLight4.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                downOffset = downOffset + speed;
                onLight4.setY(onLight4.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight4.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }

        // Bulb 5 starts lit, and only the purple button changes it.
        if (!lightIsOn5) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation5 && !stopAnimation5) {
                upOffset = upOffset - speed;
                offLight5.setY(offLight5.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation5 = true;
            } else if (lightAnimation5 && stopAnimation5) {
                downOffset = downOffset + speed;
                offLight5.setY(offLight5.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight5.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation5 && !stopAnimation5) {
                upOffset = upOffset - speed;
                onLight5.setY(onLight5.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation5 = true;
            } else if (lightAnimation5 && stopAnimation5) {
                downOffset = downOffset + speed;
                onLight5.setY(onLight5.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight5.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }

        // Purple leaves bulb 6 alone; only blue and navy move it, each by exchanging its state
        // with another bulb's.
        if (!lightIsOn6) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation6 && !stopAnimation6) {
                upOffset = upOffset - speed;
                offLight6.setY(offLight6.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation6 = true;
            } else if (lightAnimation6 && stopAnimation6) {
                downOffset = downOffset + speed;
                offLight6.setY(offLight6.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight6.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
            canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation6 && !stopAnimation6) {
                upOffset = upOffset - speed;
                onLight6.setY(onLight6.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation6 = true;
            } else if (lightAnimation6 && stopAnimation6) {
                downOffset = downOffset + speed;
                onLight6.setY(onLight6.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight6.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
            canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
        }

        // Bulb 7 starts lit, and only the purple button changes it.
        if (!lightIsOn7) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation7 && !stopAnimation7) {
                upOffset = upOffset - speed;
                offLight7.setY(offLight7.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation7 = true;
            } else if (lightAnimation7 && stopAnimation7) {
                downOffset = downOffset + speed;
                offLight7.setY(offLight7.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight7.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight7.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
            canvas.drawBitmap(offLight7.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation7 && !stopAnimation7) {
                upOffset = upOffset - speed;
                onLight7.setY(onLight7.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation7 = true;
            } else if (lightAnimation7 && stopAnimation7) {
                downOffset = downOffset + speed;
                onLight7.setY(onLight7.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight7.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
            canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
        }

        // Bulb 8 is turned on by pink and toggled by purple, and together with bulb 1 it decides
        // whether pink can be pressed.
        if (!lightIsOn8) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation8 && !stopAnimation8) {
                upOffset = upOffset - speed;
                offLight8.setY(offLight8.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation8 = true;
            } else if (lightAnimation8 && stopAnimation8) {
                downOffset = downOffset + speed;
                offLight8.setY(offLight8.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation8 = false;
                    stopAnimation8 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight8.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight8.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), offLight8.getX(), offLight8.getY(), lipaint);
            canvas.drawBitmap(offLight8.getBitmap(), offLight8.getX(), offLight8.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation8 && !stopAnimation8) {
                upOffset = upOffset - speed;
                onLight8.setY(onLight8.getY() + upOffset);
                if (upOffset <= -slideRange)
                    stopAnimation8 = true;
            } else if (lightAnimation8 && stopAnimation8) {
                downOffset = downOffset + speed;
                onLight8.setY(onLight8.getY() + upOffset + downOffset);
                if (downOffset >= slideRange) {
                    lightAnimation8 = false;
                    stopAnimation8 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight8.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight8.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
            canvas.drawBitmap(onLight8.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
        }

        // Second half of the press flag cycle: in the frame after a press, this clears all three
        // flags. It runs before the check below, so the values set there survive one whole frame.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }

        // First half: a press in update sets checker, and this turns it into pressed false, anim
        // true. Trace: the press frame ends with checker true, pressed false and anim true, and
        // the next frame's block above sets pressed true, anim false and checker false.
        if (checker) {
            pressed = false;
            anim = true;
        }

    /* Reset the Level */
        if (resetGame) {
            // Restores every static flag, both offsets and the move count to the values their
            // declarations give, including bulbs 2, 5, 6 and 7 lit, so a new bulb or flag must be
            // added both here and in its declaration. It runs after drawing, so the restored state
            // appears from the next frame.
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            upOffset = 0;
            downOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkPink = true;
            checkGreen = true;
            checkPurple = true;
            checkNavy = true;
            lightIsOn1 = false;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lightIsOn2 = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            lightIsOn3 = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            lightIsOn4 = false;
            lightAnimation4 = false;
            stopAnimation4 = false;
            lightIsOn5 = true;
            lightAnimation5 = false;
            stopAnimation5 = false;
            lightIsOn6 = true;
            lightAnimation6 = false;
            stopAnimation6 = false;
            lightIsOn7 = true;
            lightAnimation7 = false;
            stopAnimation7 = false;
            lightIsOn8 = false;
            lightAnimation8 = false;
            stopAnimation8 = false;

            // Passes the reset on to LevelCompleted.
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Decides the win, recomputes whether pink is allowed, then tests the stored touch against
     * each button and then each bulb. A button hit needs UserInput.getAction() true and all three
     * GameActivity locks clear. It then flips that button's image flag (pink instead sets
     * checkPink false), counts one move, cancels any bounce and changes the button's bulbs. A bulb
     * hit only starts that bulb's bounce.
     */
    @Override
    public void update(Context context) {

        // Checked before any tap is handled, so a press that turns the last bulb off is seen as a
        // win in the next update.
        if (!lightIsOn1 && !lightIsOn2 && !lightIsOn3 && !lightIsOn4 && !lightIsOn5 && !lightIsOn6 && !lightIsOn7 && !lightIsOn8)
            levelCompleted = true;

        // Pink is disabled exactly when bulbs 1 and 8 are both lit, since its only effect is to
        // light them; in every other case checkPink becomes true.
        if (lightIsOn1 && lightIsOn8)
            checkPink = false;
        else if (!lightIsOn1 || !lightIsOn8)
            checkPink = true;

        // Hit test with strict bounds on a square getSwitch() wide and high; a touch exactly on an
        // edge misses.
        if (xx > pink.getX() && xx < pink.getX() + pink.getSwitch() && yy > pink.getY() && yy < pink.getY() + pink.getSwitch()) {
            // The stored touch is cleared on any hit, even when the checks below block the press,
            // so an instance built later does not see the same touch again.
            UserInput.setXY(0, 0);
            // Unlike the other buttons, pink is also gated by checkPink, and it always sets
            // checkPink false rather than flipping it.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkPink) {
                checkPink = false;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 4);
                }
                // Every button press sets the same state: it starts the press flag cycle, adds one
                // move, zeroes the shared offsets and, through stopLights, stops any bounce so
                // that changed bulbs are drawn at rest.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                upOffset = 0;
                downOffset = 0;
                stopLights();
                // Pink only turns bulbs on: from bulb 1 lit and bulb 8 dark, a press leaves bulb 1
                // lit and lights bulb 8, so both are lit and the next update disables pink.
                if (!lightIsOn1)
                    lightIsOn1 = true;
                if (!lightIsOn8)
                    lightIsOn8 = true;

            }

        }

        // Green flips its image flag and plays switch sound 1, passing true when checkGreen turns
        // on and false when it turns off.
        if (xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY() && yy < green.getY() + green.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkGreen) {
                    checkGreen = true;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 1);
                    }
                } else {
                    checkGreen = false;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(false, context, 1);
                    }
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                upOffset = 0;
                downOffset = 0;
                stopLights();
                // Green toggles bulb 3 and no other.
                if (!lightIsOn3)
                    lightIsOn3 = true;
                else if (lightIsOn3)
                    lightIsOn3 = false;

            }

        }

        // Blue's hit test matches the other buttons; its switch sound is 2.
        if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch() && yy > blue.getY() && yy < blue.getY() + blue.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkBlue) {
                    checkBlue = true;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 2);
                    }
                } else {
                    checkBlue = false;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(false, context, 2);
                    }
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                upOffset = 0;
                downOffset = 0;
                stopLights();
                // Blue exchanges bulbs 3 and 6: if exactly one is lit, the light moves to the
                // other. If both are lit or both dark, nothing changes, but the press still counts
                // as a move. For example, 3 dark and 6 lit becomes 3 lit and 6 dark.
                if (!lightIsOn3 && lightIsOn6) {
                    lightIsOn3 = true;
                    lightIsOn6 = false;
                } else if (lightIsOn3 && !lightIsOn6) {
                    lightIsOn3 = false;
                    lightIsOn6 = true;
                }

            }

        }

        // Purple uses switch sound 5 and the same image flip as green and blue.
        if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch() && yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkPurple) {
                    checkPurple = true;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 5);
                    }
                } else {
                    checkPurple = false;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(false, context, 5);
                    }
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                upOffset = 0;
                downOffset = 0;
                stopLights();
                // Purple toggles seven bulbs, 4, 5, 8, 7, 2, 3 and 1, leaving only bulb 6. From
                // the start state, with 2, 5, 6 and 7 lit, one press leaves 1, 3, 4, 6 and 8 lit.
                if (!lightIsOn4)
                    lightIsOn4 = true;
                else
                    lightIsOn4 = false;
                if (!lightIsOn5)
                    lightIsOn5 = true;
                else
                    lightIsOn5 = false;
                if (!lightIsOn8)
                    lightIsOn8 = true;
                else
                    lightIsOn8 = false;
                if (!lightIsOn7)
                    lightIsOn7 = true;
                else
                    lightIsOn7 = false;
                if (!lightIsOn2)
                    lightIsOn2 = true;
                else
                    lightIsOn2 = false;
                if (!lightIsOn3)
                    lightIsOn3 = true;
                else
                    lightIsOn3 = false;
                if (!lightIsOn1)
                    lightIsOn1 = true;
                else
                    lightIsOn1 = false;

            }

        }

        // Navy uses switch sound 6 and the same image flip as the other toggling buttons.
        if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch() && yy > navy.getY() && yy < navy.getY() + navy.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkNavy) {
                    checkNavy = true;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 6);
                    }
                } else {
                    checkNavy = false;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(false, context, 6);
                    }
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                upOffset = 0;
                downOffset = 0;
                stopLights();
                // Navy exchanges the states of bulbs 4 and 6 through a temporary, then toggles
                // bulb 3. For example, 4 dark, 6 lit and 3 dark becomes 4 lit, 6 dark and 3 lit.
                boolean holdTF = lightIsOn4;
                lightIsOn4 = lightIsOn6;
                lightIsOn6 = holdTF;
                if (!lightIsOn3)
                    lightIsOn3 = true;
                else
                    lightIsOn3 = false;

            }

        }

        // Bulb hits use the on image's bounds, with getLight('x') and getLight('y') as width and
        // height, whatever the bulb's state, and apply the same lock checks as the buttons.
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Starts bulb 1's bounce and cancels the others. The shared offsets restart at
                // zero so the new bounce does not begin part way through another bulb's. Neither
                // lightIsOn1 nor the move count changes here.
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                lightAnimation8 = false;
                stopAnimation8 = false;
                upOffset = 0;
                downOffset = 0;
                // Bulb taps play switch sound 11, always passing true.
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Bulb 2's tap takes the same steps as bulb 1's: it sets its own animation flag, clears
        // both flags of the seven other bulbs and leaves its own stopAnimation flag as it is.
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
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                lightAnimation8 = false;
                stopAnimation8 = false;
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Bulb 3's tap also brings up the white marker, because draw shows rectNavNum for as long
        // as lightAnimation3 is set.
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
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                lightAnimation8 = false;
                stopAnimation8 = false;
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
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
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                lightAnimation8 = false;
                stopAnimation8 = false;
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // As with every bulb tap, the press flag cycle and the move count are left alone, so
        // bouncing a bulb costs no stars.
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
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                lightAnimation8 = false;
                stopAnimation8 = false;
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (xx > onLight6.getX() && xx < onLight6.getX() + onLight6.getLight('x') && yy > onLight6.getY() && yy < onLight6.getY() + onLight6.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation6 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                lightAnimation8 = false;
                stopAnimation8 = false;
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (xx > onLight7.getX() && xx < onLight7.getX() + onLight7.getLight('x') && yy > onLight7.getY() && yy < onLight7.getY() + onLight7.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation7 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation8 = false;
                stopAnimation8 = false;
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Bulb 8 is the last region tested; if the touch hits nothing, update changes only the win
        // flag and checkPink.
        if (xx > onLight8.getX() && xx < onLight8.getX() + onLight8.getLight('x') && yy > onLight8.getY() && yy < onLight8.getY() + onLight8.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation8 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
    }

    /**
     * Clears the animation and falling flags of all eight bulbs and leaves every lightIsOn
     * untouched. Each button press calls it and also zeroes the shared offsets, so a bulb whose
     * state just changed is not drawn mid-bounce.
     */
    private void stopLights() {
        lightAnimation1 = false;
        stopAnimation1 = false;
        lightAnimation2 = false;
        stopAnimation2 = false;
        lightAnimation3 = false;
        stopAnimation3 = false;
        lightAnimation4 = false;
        stopAnimation4 = false;
        lightAnimation5 = false;
        stopAnimation5 = false;
        lightAnimation6 = false;
        stopAnimation6 = false;
        lightAnimation7 = false;
        stopAnimation7 = false;
        lightAnimation8 = false;
        stopAnimation8 = false;
    }

}
