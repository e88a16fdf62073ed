/*
 * Runs one six-light puzzle level: five buttons flip, swap or set the lights according to fixed
 * rules, and the level counts as completed once every light is off. All game state sits in static
 * fields, so it survives each new LeveL32 built around a canvas; the constructor only publishes
 * the level number, star thresholds and current move count. draw() builds every image and position
 * afresh on each call, paints the button shadows, then calls update() to apply any touch, then
 * paints the button faces and lights from the updated state. Tapping a light starts a short
 * up-and-back bounce on that light. The bounce is driven by two offsets that all lights share,
 * which is why only one light may animate at a time.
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

public class LeveL32 extends PageMaker {
    /**
     * Set by other code to request a full restart. draw() consumes it at the end of a frame and
     * restores every static field to its declared starting value.
     */
    public static boolean resetGame = false;
    /**
     * Becomes true in update() as soon as all six lights are off. Only the reset block in draw()
     * sets it back to false.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts the button presses that took effect; light taps do not count. The constructor turns
     * it into the star rating, so it must keep its value across instances. That is why it is
     * static.
     */
    public static int movement = 0;
    /**
     * Shared bounce offsets for whichever single light is animating. slideOffset runs from 0 down
     * to -bounceHeight, then returnOffset runs from 0 up to bounceHeight. Each reset of these to 0
     * restarts the motion from the light's resting place.
     */
    private static int slideOffset = 0,
            returnOffset = 0;
    /**
     * pressed, anim and checker form a two-frame flag sequence set by each button press. The
     * checkX flags decide whether each button's lit face (true) or its off face is drawn.
     * checkPink is also recomputed from light 2 on every update.
     */
    private static boolean pressed = true,
            anim = false,
            checker = false,
            checkBlue = true,
            checkGreen = true,
            checkPink = true,
            checkPurple = true,
            checkNavy = true;
    /**
     * lightLitN is whether light N is on. lightAnimationN marks light N as bouncing, and
     * stopAnimationN switches that bounce from its outward phase to its return phase. The starting
     * pattern is on, off, on, on, on, off for lights 1 to 6, and the reset block in draw() must
     * repeat exactly these values.
     */
    private static boolean lightLit1 = true,
            lightAnimation1 = false,
            stopAnimation1 = false;
    private static boolean lightLit2 = false,
            lightAnimation2 = false,
            stopAnimation2 = false;
    private static boolean lightLit3 = true,
            lightAnimation3 = false,
            stopAnimation3 = false;
    private static boolean lightLit4 = true,
            lightAnimation4 = false,
            stopAnimation4 = false;
    private static boolean lightLit5 = true,
            lightAnimation5 = false,
            stopAnimation5 = false;
    private static boolean lightLit6 = false,
            lightAnimation6 = false,
            stopAnimation6 = false;
    /**
     * Static initialisers run once, when the class is first initialised, so a later change in
     * DeviceResolution is not seen here.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth(),
            DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * xx and yy are read from UserInput once, when this object is built. Every hit test in
     * update() therefore uses the touch position as it was at construction, even after
     * UserInput.setXY(0, 0) clears the shared value.
     */
    private int xx = UserInput.getX(),
            yy = UserInput.getY(),
            lightW,
            lightH,
            buttonHW,
            lambY,
            speed,
            bounceHeight;
    private Canvas canvas;
    /**
     * Every asset is rebuilt on each draw() call, so any setY applied during a bounce lasts only
     * for that frame's object.
     */
    private ImageAssets stoneImg,
            offLight1,
            onLight1,
            offLight2,
            onLight2,
            offLight3,
            onLight3,
            offLight4,
            onLight4,
            offLight5,
            onLight5,
            offLight6,
            onLight6,
            lightOn,
            lightShadow,
            green,
            pink,
            blue,
            purple,
            navy,
            greenOff,
            pinkOff,
            blueOff,
            purpleOff,
            navyOff,
            buttonShadow,
            cerceve;
    /**
     * paint also dithers and is used for shadows and glows. lipaint is used for button faces,
     * frames and light bitmaps. rectpaint fills the white marker shown during light 3's bounce.
     */
    private Paint lipaint, paint, rectpaint;
    private RectF rectNavNum;

    /**
     * Reads the shared static movement count, so the rating reflects the presses made before this
     * instance was created.
     */
    public LeveL32(Canvas canvas) {
        this.canvas = canvas;
        // bounceHeight is in pixels and speed is pixels per frame. At width <= 1920 a bounce takes
        // 14 frames down and 14 frames back; wider it takes 10 + 10.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            bounceHeight = 14;
        } else {
            speed = 2;
            bounceHeight = 20;
        }
        // Publishes this level's number and star thresholds to the shared result and button
        // classes before the rating is computed from them.
        LevelCompleted.levelNum = 32;
        GameButtons.difficulty = 7;
        GameButtons.star2 = 6;
        GameButtons.star3 = 8;
        // Three stars for at most star2 presses, two for at most star3, one for up to star3 + 2,
        // otherwise none. For example, 7 presses give 2 stars, and 11 give 0.
        if (movement <= GameButtons.star2) LevelCompleted.numStar = 3;
        else if (movement <= GameButtons.star3) LevelCompleted.numStar = 2;
        else if (movement <= (GameButtons.star3 + 2)) LevelCompleted.numStar = 1;
        else LevelCompleted.numStar = 0;
        Movement.move = movement;
    }

    @Override
    public void draw(Context context) {
        // The paints are recreated on every frame, so settings applied here never carry over
        // between frames.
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
        // stoneImg is never drawn. It supplies the light size, the button size and the reScale
        // conversion that the layout below is built from.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        // space is the scaled gap placed between neighbouring lights and between neighbouring
        // buttons.
        int space = stoneImg.reScale(133);
        // Lights 3 and 4 sit on either side of the screen centre, separated by one gap. For
        // example, with width 1920, lightW 200 and space 100: lightX3 = 960 - 200 - 50 = 710 and
        // lightX4 = 1010, so light 3 ends at 910, exactly one gap before light 4.
        int lightX3 = (DEVICE_WIDTH / 2) - lightW - (space / 2);
        int lightX4 = (DEVICE_WIDTH + space) / 2;
        // The outer lights step outward by lightW + space. Continuing the example, lights 1 to 6
        // start at 110, 410, 710, 1010, 1310 and 1610, so the row runs from 110 to 1810 and is
        // centred on 960.
        int lightX2 = lightX3 - lightW - space;
        int lightX5 = lightX4 + lightW + space;
        // The row is vertically centred and then raised by one button height.
        int allLightY = ((DEVICE_HEIGHT - lightH) / 2) - buttonHW;
        int lightX6 = lightX5 + lightW + space;
        int lightX1 = lightX2 - lightW - space;
        // The middle button slot is horizontally centred and holds the pink button. Blue and then
        // green step left of it, and purple and then navy step right, each by buttonHW + space.
        // Left to right the order is green, blue, pink, purple, navy.
        int purX = (DEVICE_WIDTH - buttonHW) / 2;
        int blx = purX - buttonHW - space;
        int grex = blx - buttonHW - space;
        int puplx = purX + buttonHW + space;
        int navx = puplx + buttonHW + space;
        // Each button gets a lit-face asset and an off-face asset at the same x.
        green = new ImageAssets(context, 24, grex, 0);
        pink = new ImageAssets(context, 22, purX, 0);
        blue = new ImageAssets(context, 20, blx, 0);
        purple = new ImageAssets(context, 29, puplx, 0);
        navy = new ImageAssets(context, 26, navx, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        greenOff = new ImageAssets(context, 25, grex, 0);
        pinkOff = new ImageAssets(context, 23, purX, 0);
        blueOff = new ImageAssets(context, 21, blx, 0);
        purpleOff = new ImageAssets(context, 30, puplx, 0);
        navyOff = new ImageAssets(context, 31, navx, 0);
        // Each light has an off asset and an on asset built at the same spot. That is why the
        // resting y can be read from either one.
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
        offLight6 = new ImageAssets(context, 50, lightX6, allLightY);
        onLight6 = new ImageAssets(context, 51, lightX6, allLightY);
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);
        // A square of side buttonHW / 6, centred horizontally on light 3 and placed reScale(406)
        // below light 3's top. For example, buttonHW 120 gives a 20 by 20 square. It is drawn only
        // while light 3 is bouncing.
        rectNavNum = new RectF(lightX3 + (lightW / 2) - (buttonHW / 12),
                onLight3.getY() + stoneImg.reScale(406) - (buttonHW / 12),
                lightX3 + (lightW / 2) + (buttonHW / 12),
                onLight3.getY() + stoneImg.reScale(406) + (buttonHW / 12));
        // Shadows and off faces go down first. Input is then applied, and the faces drawn
        // afterwards reflect the state after this frame's touch.
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        // update() must run here, between drawing the button bases and drawing the faces and
        // lights. Otherwise a tap would show up one frame late.
        update(context);
        // A true check flag draws the lit face over the off face already painted.
        if (!checkBlue) canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        else canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        if (!checkGreen) canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        else canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
        if (!checkPink) canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        else canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);
        if (!checkPurple) canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        else canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);
        if (!checkNavy) canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        else canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);
        // Lights 1 to 6 repeat the same pattern. The on or off asset is chosen from lightLitN. The
        // glow or shadow goes first, then the frame, then the light, so the light ends up on top.
        if (!lightLit1) {
            // During a bounce the glow or shadow is drawn at y = DEVICE_HEIGHT, the bottom of the
            // device area, instead of behind the moving light. It returns to the light's y only
            // when no bounce is running.
            lambY = DEVICE_HEIGHT;
            // Outward phase: the offset shrinks by speed each frame and the light is drawn that
            // far above its resting y. With speed 1 and bounceHeight 14, frames show offsets -1 to
            // -14, and reaching -14 switches to the return phase.
            if (lightAnimation1 && !stopAnimation1) {
                slideOffset = slideOffset - speed;
                offLight1.setY(offLight1.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                returnOffset = returnOffset + speed;
                offLight1.setY(offLight1.getY() + slideOffset + returnOffset);
                // Once the light is back at rest, the flags and the shared offsets are cleared so
                // that the next tap starts a fresh bounce.
                if (returnOffset >= bounceHeight) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight1.getY();
            // Off lights get the shadow image, while lit lights use the glow image in the other
            // branch.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // Same bounce as the off branch, but applied to the on asset. A light that changes
            // state mid-bounce continues with the shared offsets on its other asset.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                slideOffset = slideOffset - speed;
                onLight1.setY(onLight1.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                returnOffset = returnOffset + speed;
                onLight1.setY(onLight1.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight1.getY();
            // The resting y here is read from the off asset. Both assets were built at allLightY
            // this frame, so it matches the on asset.
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }
        // Light 2 uses the same bounce pattern as light 1.
        if (!lightLit2) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                slideOffset = slideOffset - speed;
                offLight2.setY(offLight2.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                returnOffset = returnOffset + speed;
                offLight2.setY(offLight2.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight2.getY();
            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                slideOffset = slideOffset - speed;
                onLight2.setY(onLight2.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                returnOffset = returnOffset + speed;
                onLight2.setY(onLight2.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight2.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }
        // Light 3 bounces like the others but also shows the white square for as long as its
        // bounce runs.
        if (!lightLit3) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                // The marker is drawn before the light bitmaps, so any overlap with the light is
                // painted over.
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                offLight3.setY(offLight3.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                returnOffset = returnOffset + speed;
                offLight3.setY(offLight3.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight3.getY();
            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                onLight3.setY(onLight3.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                returnOffset = returnOffset + speed;
                onLight3.setY(onLight3.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight3.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        // Light 4 uses the same bounce pattern.
        if (!lightLit4) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                slideOffset = slideOffset - speed;
                offLight4.setY(offLight4.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                returnOffset = returnOffset + speed;
                offLight4.setY(offLight4.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight4.getY();
            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                slideOffset = slideOffset - speed;
                onLight4.setY(onLight4.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                returnOffset = returnOffset + speed;
                onLight4.setY(onLight4.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight4.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }
        // Light 5 uses the same bounce pattern.
        if (!lightLit5) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                slideOffset = slideOffset - speed;
                offLight5.setY(offLight5.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation5 = true;
            } else if (lightAnimation5 && stopAnimation5) {
                returnOffset = returnOffset + speed;
                offLight5.setY(offLight5.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight5.getY();
            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                slideOffset = slideOffset - speed;
                onLight5.setY(onLight5.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation5 = true;
            } else if (lightAnimation5 && stopAnimation5) {
                returnOffset = returnOffset + speed;
                onLight5.setY(onLight5.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight5.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }
        // Light 6 uses the same bounce pattern.
        if (!lightLit6) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation6 && !stopAnimation6) {
                slideOffset = slideOffset - speed;
                offLight6.setY(offLight6.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation6 = true;
            } else if (lightAnimation6 && stopAnimation6) {
                returnOffset = returnOffset + speed;
                offLight6.setY(offLight6.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight6.getY();
            canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
            canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation6 && !stopAnimation6) {
                slideOffset = slideOffset - speed;
                onLight6.setY(onLight6.getY() + slideOffset);
                if (slideOffset <= -bounceHeight) stopAnimation6 = true;
            } else if (lightAnimation6 && stopAnimation6) {
                returnOffset = returnOffset + speed;
                onLight6.setY(onLight6.getY() + slideOffset + returnOffset);
                if (returnOffset >= bounceHeight) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }
            } else lambY = offLight6.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
            canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
        }
        // Second frame after a press: clears the sequence, returning to pressed = true, anim =
        // false, checker = false.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        // First frame after a press: update() has just set checker, and this turns it into pressed
        // = false, anim = true. The block above ends the sequence on the next frame. Placing this
        // block before that one would end it in the same frame.
        if (checker) {
            pressed = false;
            anim = true;
        }
        // Handled last, so the frame already drawn still shows the old state. The values here must
        // match the field initialisers.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            slideOffset = 0;
            returnOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkGreen = true;
            checkPink = true;
            checkPurple = true;
            checkNavy = true;
            lightLit1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lightLit2 = false;
            lightAnimation2 = false;
            stopAnimation2 = false;
            lightLit3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            lightLit4 = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            lightLit5 = true;
            lightAnimation5 = false;
            stopAnimation5 = false;
            lightLit6 = false;
            lightAnimation6 = false;
            stopAnimation6 = false;
            // Also flags the shared result page to reset its own state.
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Called from draw() once per frame. It checks for completion, ties the pink button to light
     * 2, and then runs one hit test per button and per light. A button press changes lights and
     * counts a move, while a light tap only starts a bounce. All hit tests are strict, so a touch
     * exactly on an edge misses.
     */
    @Override
    public void update(Context context) {
        // Completion is checked before this frame's input is applied. A winning press is therefore
        // only detected on the next call.
        if (!lightLit1 && !lightLit2 && !lightLit3 && !lightLit4 && !lightLit5 && !lightLit6)
            levelCompleted = true;
        // The pink face is shown off whenever light 2 is lit and on whenever it is off. The same
        // flag also gates the pink button below.
        if (lightLit2) checkPink = false;
        else if (!lightLit2) checkPink = true;
        // Each button's hit area is a square of getSwitch() pixels starting at its x and y.
        if (xx > green.getX() && xx < (green.getX() + green.getSwitch()) && yy > green.getY() && yy < (green.getY() + green.getSwitch())) {
            // The shared touch is cleared on any hit, even when the action or lock checks below
            // fail. This instance's xx and yy still keep the old values.
            UserInput.setXY(0, 0);
            // A press counts only while UserInput reports an action and no completion, tutorial or
            // hint lock is set.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkGreen) {
                    checkGreen = true;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 1);
                } else {
                    checkGreen = false;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 1);
                }
                // Starts the two-frame pressed, anim, checker sequence that draw() completes.
                pressed = true;
                anim = false;
                checker = true;
                movement = movement + 1;
                slideOffset = 0;
                returnOffset = 0;
                // Any bounce in progress is cancelled, so a light whose state changes does not
                // keep moving.
                stopLights();
                // Green flips light 3 and nothing else.
                if (!lightLit3) lightLit3 = true;
                else if (lightLit3) lightLit3 = false;
            }
        }
        // The pink button works only while light 2 is off.
        if (xx > pink.getX() && xx < (pink.getX() + pink.getSwitch()) && yy > pink.getY() && yy < (pink.getY() + pink.getSwitch())) {
            UserInput.setXY(0, 0);
            // The checkPink condition keeps a press from having any effect or counting as a move
            // while light 2 is lit.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock
                    && checkPink) {
                checkPink = false;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 4);
                pressed = true;
                anim = false;
                checker = true;
                movement = movement + 1;
                slideOffset = 0;
                returnOffset = 0;
                stopLights();
                // Pink can only turn light 2 on, never off.
                if (!lightLit2) lightLit2 = true;
            }
        }
        // Blue swaps lights 2 and 5, and only when they differ. If both are on or both are off, no
        // light changes, but the press still counts as a move.
        if (xx > blue.getX() && xx < (blue.getX() + blue.getSwitch()) && yy > blue.getY() && yy < (blue.getY() + blue.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkBlue) {
                    checkBlue = true;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 2);
                } else {
                    checkBlue = false;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 2);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement = movement + 1;
                slideOffset = 0;
                returnOffset = 0;
                stopLights();
                // For example, if 5 is off and 2 is on, the press turns 5 on and 2 off.
                if (!lightLit5 && lightLit2) {
                    lightLit5 = true;
                    lightLit2 = false;
                } else if (lightLit5 && !lightLit2) {
                    lightLit5 = false;
                    lightLit2 = true;
                }
            }
        }
        // Purple flips all six lights. For example, the starting pattern with lights 1, 3, 4 and 5
        // lit becomes lights 2 and 6 lit.
        if (xx > purple.getX() && xx < (purple.getX() + purple.getSwitch()) && yy > purple.getY() && yy < (purple.getY() + purple.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkPurple) {
                    checkPurple = true;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 5);
                } else {
                    checkPurple = false;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 5);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement = movement + 1;
                slideOffset = 0;
                returnOffset = 0;
                stopLights();
                // Each flip is independent of the others, so the order of these six statements
                // does not change the result.
                if (!lightLit1) lightLit1 = true;
                else lightLit1 = false;
                if (!lightLit4) lightLit4 = true;
                else lightLit4 = false;
                if (!lightLit3) lightLit3 = true;
                else lightLit3 = false;
                if (!lightLit6) lightLit6 = true;
                else lightLit6 = false;
                if (!lightLit2) lightLit2 = true;
                else lightLit2 = false;
                if (!lightLit5) lightLit5 = true;
                else lightLit5 = false;
            }
        }
        // Navy swaps lights 5 and 6 and then flips light 3.
        if (xx > navy.getX() && xx < (navy.getX() + navy.getSwitch()) && yy > navy.getY() && yy < (navy.getY() + navy.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkNavy) {
                    checkNavy = true;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 6);
                } else {
                    checkNavy = false;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 6);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement = movement + 1;
                slideOffset = 0;
                returnOffset = 0;
                stopLights();
                // The temporary keeps light 6's old value so that the swap does not lose it. When
                // 5 and 6 are equal, the swap changes nothing.
                boolean holdTF = lightLit6;
                lightLit6 = lightLit5;
                lightLit5 = holdTF;
                // For example, if 5 is on, 6 is off and 3 is on, the press leaves 5 off, 6 on and
                // 3 off.
                if (!lightLit3) lightLit3 = true;
                else lightLit3 = false;
            }
        }
        // Light hit areas use the on asset's light width and height. Both assets share a position,
        // so this covers the light in either state.
        if (xx > onLight1.getX() && xx < (onLight1.getX() + onLight1.getLight('x')) && yy > onLight1.getY() && yy < (onLight1.getY() + onLight1.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Only the tapped light is marked as bouncing, and every other light's bounce
                // flags are cleared. This is what keeps the shared offsets in use by one light at
                // a time.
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
                // Zeroing the offsets restarts the bounce from rest, even if this same light was
                // already in the middle of one.
                slideOffset = 0;
                returnOffset = 0;
                // Light taps play one sound whether the light is on or off, and they neither
                // change the light nor count as a move.
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }
        // Light 2: same tap handling as light 1.
        if (xx > onLight2.getX() && xx < (onLight2.getX() + onLight2.getLight('x')) && yy > onLight2.getY() && yy < (onLight2.getY() + onLight2.getLight('y'))) {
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
                slideOffset = 0;
                returnOffset = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }
        // Light 3: same tap handling. Its bounce also shows the white marker.
        if (xx > onLight3.getX() && xx < (onLight3.getX() + onLight3.getLight('x')) && yy > onLight3.getY() && yy < (onLight3.getY() + onLight3.getLight('y'))) {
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
                slideOffset = 0;
                returnOffset = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }
        // Light 4: same tap handling.
        if (xx > onLight4.getX() && xx < (onLight4.getX() + onLight4.getLight('x')) && yy > onLight4.getY() && yy < (onLight4.getY() + onLight4.getLight('y'))) {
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
                slideOffset = 0;
                returnOffset = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }
        // Light 5: same tap handling.
        if (xx > onLight5.getX() && xx < (onLight5.getX() + onLight5.getLight('x')) && yy > onLight5.getY() && yy < (onLight5.getY() + onLight5.getLight('y'))) {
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
                slideOffset = 0;
                returnOffset = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }
        // Light 6: same tap handling.
        if (xx > onLight6.getX() && xx < (onLight6.getX() + onLight6.getLight('x')) && yy > onLight6.getY() && yy < (onLight6.getY() + onLight6.getLight('y'))) {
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
                slideOffset = 0;
                returnOffset = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }
    }

    /**
     * Clears both bounce flags on all six lights. Button presses call it before changing lights,
     * so no bounce carries over into the new state. The shared offsets are zeroed separately by
     * each caller.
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
