/*
 * Runs one puzzle level with six lamps in a row and five buttons, where each accepted button press
 * flips a fixed set of lamps and the level counts as complete once all six are off. Each draw call
 * rebuilds every bitmap asset at its computed screen position, paints the button bases, calls
 * update to apply the current touch, then paints each button's lit or unlit image and each lamp
 * with its glow or shadow. Puzzle state, the move count and the bounce offsets live in static
 * fields, so they outlast any one instance and are restored only when resetGame is seen at the end
 * of draw. The constructor turns the current move count into the star rating and level settings
 * kept in the page classes.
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
 * Each instance owns only paints, bitmaps and layout numbers that draw recomputes; anything that
 * must carry over between frames is static, so building a fresh instance neither loses progress
 * nor restarts the puzzle.
 */
public class LeveL33 extends PageMaker {

    /**
     * paint draws the glow or shadow under each lamp and the shadow under each button; lipaint
     * draws the buttons, frames and bulbs; rectpaint is a white fill used only for rectNavNum
     * while lamp 5 bounces.
     */
    private Paint paint, lipaint, rectpaint;

    /**
     * Raised by code outside this class; draw consumes it at its very end, clearing it and
     * restoring every static below to the starting layout.
     */
    public static boolean resetGame = false;
    /**
     * Set by update once all six lamps are off and left true until a reset; nothing else in this
     * class clears it.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts accepted button presses only; lamp taps start a bounce but never add a move. The
     * constructor reads it to pick the star rating, and a reset sets it back to 0.
     */
    public static int movement = 0;

    /**
     * Bounce offsets shared by all six lamps: upOffset goes negative during the rise and
     * downOffset grows during the fall. One shared pair is enough because starting any lamp's
     * bounce, or pressing any button, stops the other bounces and zeroes both.
     */
    private static int upOffset = 0;
    private static int downOffset = 0;
    /**
     * speed is the per-frame step in pixels and h the peak offset of a bounce; the constructor
     * fixes both from the screen width.
     */
    private int speed, h;

    /**
     * Handshake flags set by every accepted button press and advanced at the end of draw; the
     * trace there shows how long checker stays true.
     */
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;

    /**
     * Whether each button shows its lit image. Green, blue, purple and navy flip on every accepted
     * press; pink is recomputed on each update call from lamp 2 and also gates whether pink can be
     * pressed.
     */
    private static boolean checkBlue = true;
    private static boolean checkGreen = true;
    private static boolean checkPink = true;
    private static boolean checkPurple = true;
    private static boolean checkNavy = true;

    private Canvas canvas;

    /**
     * Unlit and lit bulb assets per lamp, rebuilt by every draw call at the same spot for each
     * pair.
     */
    private ImageAssets offLight1;
    private ImageAssets offLight2;
    private ImageAssets offLight3;
    private ImageAssets offLight4;
    private ImageAssets offLight5;
    private ImageAssets offLight6;
    private ImageAssets onLight1;
    private ImageAssets onLight2;
    private ImageAssets onLight3;
    private ImageAssets onLight4;
    private ImageAssets onLight5;
    private ImageAssets onLight6;

    /**
     * For each lamp, lightOnN is its on/off state, lightAnimationN marks a running bounce and
     * stopAnimationN marks that the bounce has reached its peak and is falling. The starting
     * layout has lamps 1, 2, 3, 5 and 6 on and lamp 4 off, matching the reset block in draw.
     */
    private static boolean lightOn1 = true;
    private static boolean lightAnimation1 = false;
    private static boolean stopAnimation1 = false;

    private static boolean lightOn2 = true;
    private static boolean lightAnimation2 = false;
    private static boolean stopAnimation2 = false;

    private static boolean lightOn3 = true;
    private static boolean lightAnimation3 = false;
    private static boolean stopAnimation3 = false;

    private static boolean lightOn4 = false;
    private static boolean lightAnimation4 = false;
    private static boolean stopAnimation4 = false;

    private static boolean lightOn5 = true;
    private static boolean lightAnimation5 = false;
    private static boolean stopAnimation5 = false;

    private static boolean lightOn6 = true;
    private static boolean lightAnimation6 = false;
    private static boolean stopAnimation6 = false;

    /**
     * Read once when the instance is built, so every hit test in update compares against the touch
     * position from construction time, even after UserInput.setXY(0, 0) resets the stored one.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();

    /**
     * Never drawn; it is loaded only to supply lamp and button sizes and the reScale helper.
     */
    private ImageAssets stoneImg;

    private ImageAssets buttonShadow;
    private ImageAssets lightShadow;

    /**
     * Glow bitmap drawn under lit lamps; lightShadow takes its place under unlit ones.
     */
    private ImageAssets lightOn;

    /**
     * Drawn at each lamp's position after the glow or shadow and before the bulb itself.
     */
    private ImageAssets cerceve;

    /**
     * Read once when the class loads; every position computed in draw derives from these.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    private int buttonHW;
    /**
     * Small square marker centred under lamp 5, rebuilt in draw and painted only while lamp 5
     * bounces.
     */
    private RectF rectNavNum;
    private int lightW, lightH;
    /**
     * Y at which the glow or shadow bitmap is drawn; pushed to DEVICE_HEIGHT, past the bottom of
     * the screen, while a bounce runs.
     */
    private int lambY;

    /**
     * Lit and unlit asset for each button, both built at the same x and y 0 so either can be drawn
     * in the same spot.
     */
    private ImageAssets green;
    private ImageAssets greenOff;
    private ImageAssets blue;
    private ImageAssets blueOff;
    private ImageAssets pink;
    private ImageAssets pinkOff;
    private ImageAssets purple;
    private ImageAssets purpleOff;
    private ImageAssets navy;
    private ImageAssets navyOff;

    /**
     * Fixes the per-level settings each time an instance is made and refreshes the star rating
     * from the static move count, so a later construction reflects the moves made since.
     */
    public LeveL33(Canvas canvas) {
        this.canvas = canvas;
        // Screens wider than 1920 use the larger bounce step and height.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            h = 14;
        } else {
            speed = 2;
            h = 20;
        }
        // Writes this level's number, difficulty and star thresholds into static fields of the
        // page classes; the two thresholds are read back just below.
        LevelCompleted.levelNum = 33;
        GameButtons.difficulty = 7;
        GameButtons.star2 = 4;
        GameButtons.star3 = 6;
        // Star rating from moves: at most star2 gives 3, at most star3 gives 2, up to two more
        // than star3 gives 1, otherwise 0. For example 4 moves earn 3 stars, 5 or 6 earn 2, 7 or 8
        // earn 1 and 9 earn none.
        if (movement <= GameButtons.star2)
            LevelCompleted.numStar = 3;
        else if (movement <= GameButtons.star3)
            LevelCompleted.numStar = 2;
        else if (movement <= GameButtons.star3 + 2)
            LevelCompleted.numStar = 1;
        else
            LevelCompleted.numStar = 0;
        // Mirrors the move count into Movement.move on each construction.
        Movement.move = movement;
    }


    /**
     * Renders one frame. Order matters: assets are rebuilt first because update hit-tests against
     * them, button bases go down before update so a press changes only the top layer, and the
     * reset check runs last so a reset shows from the next frame.
     */
    @Override
    public void draw(Context context) {
        // Paints and assets are created anew on every call, so nothing drawn depends on state left
        // in them by a previous frame; only the static fields carry over.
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

        //Load Objects
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        // Lamp width and height and the square button size all come from the stone asset.
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
//Calculate Positions
        int gap = stoneImg.reScale(133);
        // Lamps 3 and 4 straddle the centre with one gap between them, and the others step outward
        // by a lamp width plus a gap. For example, with a width of 1920, lightW 200 and gap 134,
        // offset1 is 67, lamp 3 sits at 693 and lamp 4 at 1027, leaving 134 pixels between 893 and
        // 1027.
        int offset1 = gap / 2;
        int onLight3X = DEVICE_WIDTH / 2 - lightW - offset1;
        int onLight4X = (DEVICE_WIDTH + gap) / 2;
        int onLight2X = onLight3X - lightW - gap;
        int onLight5X = onLight4X + lightW + gap;
        // All lamps share one row: centred vertically on the screen, then raised by one button
        // size.
        int onLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        int onLight6X = onLight5X + lightW + gap;
        int onLight1X = onLight2X - lightW - gap;
        // Pink is centred and the other buttons step out by a button size plus a gap: blue then
        // green to the left, purple then navy to the right. Every button is placed at y 0.
        int pinkX = (DEVICE_WIDTH - buttonHW) / 2;
        int blueX = pinkX - buttonHW - gap;
        int greenX = blueX - buttonHW - gap;
        int purpleX = pinkX + buttonHW + gap;
        int navyX = purpleX + buttonHW + gap;
//Buttons
        green = new ImageAssets(context, 24, greenX, 0);
        pink = new ImageAssets(context, 22, pinkX, 0);
        blue = new ImageAssets(context, 20, blueX, 0);
        purple = new ImageAssets(context, 29, purpleX, 0);
        navy = new ImageAssets(context, 26, navyX, 0);
        // A single shadow asset is built at the origin and drawn at each button's position
        // instead.
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        greenOff = new ImageAssets(context, 25, greenX, 0);
        pinkOff = new ImageAssets(context, 23, pinkX, 0);
        blueOff = new ImageAssets(context, 21, blueX, 0);
        purpleOff = new ImageAssets(context, 30, purpleX, 0);
        navyOff = new ImageAssets(context, 31, navyX, 0);

        // Because each lamp asset is rebuilt here every frame at onLightY, the bounce code below
        // applies the whole accumulated offset to a fresh y rather than adding to last frame's
        // moved y.
        offLight1 = new ImageAssets(context, 50, onLight1X, onLightY);
        onLight1 = new ImageAssets(context, 51, onLight1X, onLightY);
        offLight2 = new ImageAssets(context, 50, onLight2X, onLightY);
        onLight2 = new ImageAssets(context, 51, onLight2X, onLightY);
        offLight3 = new ImageAssets(context, 50, onLight3X, onLightY);
        onLight3 = new ImageAssets(context, 51, onLight3X, onLightY);
        offLight4 = new ImageAssets(context, 50, onLight4X, onLightY);
        onLight4 = new ImageAssets(context, 51, onLight4X, onLightY);
        offLight5 = new ImageAssets(context, 50, onLight5X, onLightY);
        onLight5 = new ImageAssets(context, 51, onLight5X, onLightY);
        offLight6 = new ImageAssets(context, 50, onLight6X, onLightY);
        onLight6 = new ImageAssets(context, 51, onLight6X, onLightY);

        // Glow, shadow and frame are single assets built at the origin and placed per lamp when
        // drawn.
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        // The marker is a square of side about buttonHW / 6, centred horizontally on lamp 5 and
        // reScale(406) below its y; it is drawn with 20-pixel corner radii.
        rectNavNum = new RectF(lightW / 2 + onLight5X - buttonHW / 12, onLight5.getY() + stoneImg.reScale(406) - buttonHW / 12,
                lightW / 2 + onLight5X + buttonHW / 12, onLight5.getY() + stoneImg.reScale(406) + buttonHW / 12);


        //Draw Buttons
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        // Base layer for every button, shadow then unlit image, drawn before update; the layer
        // drawn after update then shows the state this frame's press produced.
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

        // Applies any touch now, before the top button layer and the lamps are drawn, so a change
        // shows in this same frame; the lamp hit tests inside see rest positions because the
        // bounce offsets are applied only after this call.
        update(context);

        // Blue is drawn at blueOff's position in both cases; both assets were built at blueX, y 0.
        if (!checkBlue)
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        else
            canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        if (!checkGreen)
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        else
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
        if (!checkPink)
            canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        else
            canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);

        if (!checkPurple)
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        else
            canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);

        if (!checkNavy)
            canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        else
            canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);

        //Draw Lights
         if (!lightOn1) {
            // Assume a bounce is running so the glow or shadow is pushed off screen; only the idle
            // branch brings it back to the lamp's y.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                // Rising phase: upOffset drops by speed each frame and is added to the freshly
                // built y. With speed 1 and h 14 it goes -1, -2, and so on to -14, where the peak
                // flag is set, so the lamp climbs for 14 frames.
                upOffset = upOffset - speed;
                offLight1.setY(offLight1.getY() + upOffset);
                if (upOffset <= -h) stopAnimation1 = true;

            } else if (lightAnimation1 && stopAnimation1) {
                // Falling phase: downOffset grows by speed while upOffset stays at -h, so the
                // total offset goes -13, -12, and so on back to 0 over another 14 frames with
                // speed 1.
                downOffset += speed;
                offLight1.setY(offLight1.getY() + upOffset + downOffset);
                // At the end both offsets and flags clear, so the next frame takes the idle branch
                // and the lamp sits at its rest y.
                if (downOffset >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight1.getY();
            // Drawn back to front: shadow, then frame, then the unlit bulb.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // Same bounce for a lit lamp; the idle branch reads offLight1's y, which equals
            // onLight1's since both were built at the same position.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                upOffset = upOffset - speed;
                onLight1.setY(onLight1.getY() + upOffset);
                if (upOffset <= -h) stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                downOffset += speed;
                onLight1.setY(onLight1.getY() + upOffset + downOffset);
                if (downOffset >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    upOffset = 0;
                    downOffset = 0;
                }
            } else
                lambY = offLight1.getY();
            // Lit lamps draw the glow bitmap where unlit ones draw the shadow.
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        // Lamp 2 repeats lamp 1's bounce and drawing with its own flags.
        if (!lightOn2) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                upOffset = upOffset - speed;
                offLight2.setY(offLight2.getY() + upOffset);
                if (upOffset <= -h) stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                downOffset += speed;
                offLight2.setY(offLight2.getY() + upOffset + downOffset);
                if (downOffset >= h) {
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
                if (upOffset <= -h) stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                downOffset += speed;
                onLight2.setY(onLight2.getY() + upOffset + downOffset);
                if (downOffset >= h) {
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
        // Lamp 3, same pattern with its own flags.
        if (!lightOn3) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                upOffset = upOffset - speed;
                offLight3.setY(offLight3.getY() + upOffset);
                if (upOffset <= -h) stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                downOffset += speed;
                offLight3.setY(offLight3.getY() + upOffset + downOffset);
                if (downOffset >= h) {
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
                upOffset = upOffset - speed;
                onLight3.setY(onLight3.getY() + upOffset);
                if (upOffset <= -h) stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                downOffset += speed;
                onLight3.setY(onLight3.getY() + upOffset + downOffset);
                if (downOffset >= h) {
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

        // Lamp 4, same pattern; it is the only lamp that starts unlit.
        if (!lightOn4) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                upOffset = upOffset - speed;
                offLight4.setY(offLight4.getY() + upOffset);
                if (upOffset <= -h) stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                downOffset += speed;
                offLight4.setY(offLight4.getY() + upOffset + downOffset);
                if (downOffset >= h) {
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
                if (upOffset <= -h) stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                downOffset += speed;
                onLight4.setY(onLight4.getY() + upOffset + downOffset);
                if (downOffset >= h) {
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

        // Lamp 5, same pattern plus the white marker drawn during both phases of its bounce,
        // before the lamp's own bitmaps so they paint over any overlap.
        if (!lightOn5) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                upOffset = upOffset - speed;
                offLight5.setY(offLight5.getY() + upOffset);
                if (upOffset <= -h) stopAnimation5 = true;
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                downOffset += speed;
                offLight5.setY(offLight5.getY() + upOffset + downOffset);
                if (downOffset >= h) {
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
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                upOffset = upOffset - speed;
                onLight5.setY(onLight5.getY() + upOffset);
                if (upOffset <= -h) stopAnimation5 = true;
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                downOffset += speed;
                onLight5.setY(onLight5.getY() + upOffset + downOffset);
                if (downOffset >= h) {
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
        // Lamp 6, same pattern with its own flags.
        if (!lightOn6) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation6 && !stopAnimation6) {
                upOffset = upOffset - speed;
                offLight6.setY(offLight6.getY() + upOffset);
                if (upOffset <= -h) stopAnimation6 = true;
            } else if (lightAnimation6 && stopAnimation6) {
                downOffset += speed;
                offLight6.setY(offLight6.getY() + upOffset + downOffset);
                if (downOffset >= h) {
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
                if (upOffset <= -h) stopAnimation6 = true;
            } else if (lightAnimation6 && stopAnimation6) {
                downOffset += speed;
                onLight6.setY(onLight6.getY() + upOffset + downOffset);
                if (downOffset >= h) {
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
//Checker
        if (!pressed && anim) {
            // Advances the press handshake. A press leaves pressed true, anim false and checker
            // true; at the end of that frame this block is skipped and the next one sets pressed
            // false and anim true. On the following frame this block sees that pair and clears all
            // three, so checker stays set across one frame's end.
            pressed = true;
            anim = false;
            checker = false;
        }

        if (checker) {
            pressed = false;
            anim = true;
        }

        // Restores the starting layout: move count 0, every button lit, lamps 1, 2, 3, 5 and 6 on,
        // lamp 4 off and no bounce. Because it runs last, this frame was already drawn with the
        // old state.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            upOffset = 0;
            downOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkGreen = true;
            checkPink = true;
            checkPurple = true;
            checkNavy = true;
            lightOn1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lightOn2 = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            lightOn3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            // Lamp 4 goes back to off, the one lamp unlit at the start.
            lightOn4 = false;
            lightAnimation4 = false;
            stopAnimation4 = false;
            lightOn5 = true;
            lightAnimation5 = false;
            stopAnimation5 = false;
            lightOn6 = true;
            lightAnimation6 = false;
            stopAnimation6 = false;
            // Passes the reset on to LevelCompleted as well.
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Works on the touch position captured in xx and yy: checks for a win, rederives the pink
     * button, then tests the five button squares and the six lamp areas. It relies on the assets
     * built earlier in draw, so it has to run after them.
     */
    @Override
    public void update(Context context) {
        // The win check reads the state before this call's presses, so a winning press is only
        // noticed on the next call.
        if (!lightOn1 && !lightOn2 && !lightOn3 && !lightOn4 && !lightOn5 && !lightOn6) {
            levelCompleted = true;
        }
//BUTTONS
        if(lightOn2){
            // Pink is lit only while lamp 2 is off, so it can be pressed only then; pressing it
            // turns lamp 2 on and it stays unlit for as long as lamp 2 remains on.
            checkPink = false;
        }else if(!lightOn2){
            checkPink = true;
        }

//Light ON/OFF
        if (xx > green.getX() && xx < green.getX() + green.getSwitch() &&
                yy > green.getY() && yy < green.getY() + green.getSwitch()) {
            // A touch inside a button's square resets the stored position to (0, 0) first, whether
            // or not the press is then accepted.
            UserInput.setXY(0, 0);
            // A press counts only when an action is reported and none of the completion, tutorial
            // or hint locks is held.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Flips the button's image; the flag passed to the switch sound matches the new
                // state.
                if (!checkGreen) {
                    checkGreen = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 1);
                } else {
                    checkGreen = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, context, 1);
                }
                // Shared bookkeeping for every accepted press: start the handshake, add a move,
                // zero the offsets and stop any bounce, so a lamp never changes state mid-bounce.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                upOffset = 0;
                downOffset = 0;
                stopLights();
                // Green flips lamp 4 only.
                if (!lightOn4) {
                    lightOn4 = true;
                } else if (lightOn4)
                    lightOn4 = false;
            }
        }

        // Pink press; the stored position is reset on a hit as with the other buttons.
        if (xx > pink.getX() && xx < pink.getX() + pink.getSwitch() &&
                yy > pink.getY() && yy < pink.getY() + pink.getSwitch()) {
            UserInput.setXY(0, 0);
            // Pink adds checkPink to the usual conditions, so it is ignored while lamp 2 is on.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkPink) {
                checkPink = false;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 4);
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                upOffset = 0;
                downOffset = 0;
                stopLights();
                // Pink only ever turns lamp 2 on; it has no way to turn it off.
                if (!lightOn2) {
                    lightOn2 = true;
                }
            }
        }

        // Blue press, with the same hit test and gating as green.
        if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch() &&
                yy > blue.getY() && yy < blue.getY() + blue.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkBlue) {
                    checkBlue = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 2);
                } else {
                    checkBlue = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, context, 2);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                upOffset = 0;
                downOffset = 0;
                stopLights();
                // Blue exchanges lamps 3 and 5 when they differ; when both are on or both off
                // nothing changes, yet the move is still counted and the button still flips.
                if (!(lightOn5) && lightOn3) {
                    lightOn5 = true;
                    lightOn3 = false;
                } else if ((lightOn5) && !(lightOn3)) {
                    lightOn5 = false;
                    lightOn3 = true;
                }
            }
        }

        // Purple press, with the same hit test and gating as green.
        if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch() &&
                yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {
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
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                upOffset = 0;
                downOffset = 0;
                stopLights();
                // Purple flips all six lamps. From the starting layout it leaves only lamp 4 on,
                // and a green press then turns that off, solving the level in two moves for a
                // 3-star rating.
                if (!lightOn1) {
                    lightOn1 = true;
                } else
                    lightOn1 = false;
                if (!lightOn4) {
                    lightOn4 = true;
                } else
                    lightOn4 = false;
                if (!lightOn3) {
                    lightOn3 = true;
                } else
                    lightOn3 = false;
                if (!lightOn6) {
                    lightOn6 = true;
                } else
                    lightOn6 = false;
                if (!lightOn2) {
                    lightOn2 = true;
                } else
                    lightOn2 = false;
                if (!lightOn5) {
                    lightOn5 = true;
                } else
                    lightOn5 = false;
            }
        }

        // Navy press, with the same hit test and gating as green.
        if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch() &&
                yy > navy.getY() && yy < navy.getY() + navy.getSwitch()) {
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
                upOffset = 0;
                downOffset = 0;
                stopLights();
                // Navy swaps lamps 2 and 6 through a temporary and then flips lamp 5. From the
                // start, with 2 and 6 both on, the swap changes nothing and only lamp 5 goes off.
                boolean x = lightOn6;
                lightOn6 = lightOn2;
                lightOn2 = x;
                if (!lightOn5) {
                    lightOn5 = true;
                } else
                    lightOn5 = false;
            }

        }
        //Light Animation
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() &&
                yy < onLight1.getY() + onLight1.getLight('y')) {
            // Tapping a lamp only starts its bounce; it never changes any lamp's state or the move
            // count.
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Starting this bounce cancels any other and zeroes the shared offsets, which
                // keeps the single shared offset pair tied to one lamp.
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
                upOffset = 0;
                downOffset = 0;
                // Every lamp tap plays the same switch sound.
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }


        // Lamp 2 tap, handled like lamp 1 with its own flag set.
        if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x') && yy > onLight2.getY() &&
                yy < onLight2.getY() + onLight2.getLight('y')) {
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
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }

        // Lamp 3 tap, handled like lamp 1 with its own flag set.
        if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x') && yy > onLight3.getY() &&
                yy < onLight3.getY() + onLight3.getLight('y')) {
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
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
        // Lamp 4 tap, handled like lamp 1 with its own flag set.
        if (xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x') && yy > onLight4.getY() &&
                yy < onLight4.getY() + onLight4.getLight('y')) {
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
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }

        // Lamp 5 tap; its bounce also makes draw paint the marker.
        if (xx > onLight5.getX() && xx < onLight5.getX() + onLight5.getLight('x') && yy > onLight5.getY() &&
                yy < onLight5.getY() + onLight5.getLight('y')) {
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
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }

        // Lamp 6 tap, handled like lamp 1 with its own flag set.
        if (xx > onLight6.getX() && xx < onLight6.getX() + onLight6.getLight('x') && yy > onLight6.getY() &&
                yy < onLight6.getY() + onLight6.getLight('y')) {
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
                upOffset = 0;
                downOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
    }


    /**
     * Cancels every lamp's bounce without touching the offsets; each button handler zeroes
     * upOffset and downOffset itself just before calling this.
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
    }
}
