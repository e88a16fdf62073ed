/*
 * Runs a four-light puzzle level on an Android Canvas. Three coloured buttons switch lights on or
 * off by fixed rules, and the level counts as completed once every light is off. The constructor
 * picks an animation speed for the screen width and scores stars from the static move counter.
 * draw then rebuilds all bitmaps and positions, calls update to apply the touch captured at
 * construction, and paints buttons and lights from the resulting state. All puzzle state lives in
 * static fields, so it outlives any single instance and is cleared only when an outside caller
 * sets resetGame; tapping a light plays a short lift-and-return animation and does not count as a
 * move.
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

public class LeveL14 extends PageMaker {

    /**
     * Static initialisers run once when the class is initialised, so the level keeps using the
     * screen size read at that moment.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

    /**
     * The touch position is copied when the instance is built. update hit-tests against these
     * copies even after UserInput.setXY(0, 0) clears the shared values, so an instance acts on the
     * touch that was pending at its construction.
     */
    private int touchX = UserInput.getX(), touchY = UserInput.getY();

    /**
     * Outside code sets resetGame to request a full restart, which draw performs and then clears.
     * update sets levelCompleted once all four lights are off, and only that restart clears it.
     */
    public static boolean resetGame = false, levelCompleted = false;
    /**
     * Counts button presses only, since taps on lights never increment it. The constructor turns
     * it into a star rating and copies it to Movement.move.
     */
    public static int movement = 0;

    /**
     * A single pair of vertical animation offsets is shared by all four lights. Every tap on a
     * light or a button therefore zeroes both before another animation can use them.
     */
    private static int slideOffset = 0, bounceOffset = 0;

    /**
     * pressed, anim and checker form a short pulse after each button press. update sets checker,
     * the rest of the same draw flips pressed to false and anim to true, and the next draw
     * restores pressed and clears both flags.
     */
    private static boolean pressed = true, anim = false, checker = false;
    /**
     * Whether each button shows its lit image. Green and blue flip on every press, while update
     * recomputes checkPink from light 3 on every call.
     */
    private static boolean checkBlue = true, checkGreen = true, checkPink = true;

    /**
     * For each light, litN says whether it is on, lightAnimationN marks a running tap animation,
     * and stopAnimationN switches that animation from its upward slide to its return. The starting
     * layout has lights 2 and 4 on and lights 1 and 3 off, matching the values resetGame restores.
     */
    private static boolean lit1 = false, lightAnimation1 = false, stopAnimation1 = false;
    private static boolean lit2 = true, lightAnimation2 = false, stopAnimation2 = false;
    private static boolean lit3 = false, lightAnimation3 = false, stopAnimation3 = false;
    private static boolean lit4 = true, lightAnimation4 = false, stopAnimation4 = false;

    private ImageAssets stoneImg, buttonShadow, lightShadow, lightOn, cerceve;
    private ImageAssets green, pink, blue, greenOff, pinkOff, blueOff;
    private ImageAssets onLight1, offLight1, onLight2, offLight2;
    private ImageAssets onLight3, offLight3, onLight4, offLight4;

    /**
     * Marker squares under the green, blue and pink buttons, in that order. They are drawn while a
     * light animates, to show which buttons change that light.
     */
    private RectF rect1, rect2, rect3;

    private Paint paint, lipaint, rectpaint;
    private Canvas canvas;

    /**
     * lambY is scratch space for the y at which a light's shadow or glow is drawn. The other three
     * are sizes read from stoneImg in draw.
     */
    private int lightW, lightH, buttonHW, lambY;

    /**
     * The per-frame step and the turning point of the light animation, both chosen by screen width
     * in the constructor.
     */
    private int speed, slideLimit;

    public LeveL14(Canvas canvas) {

        this.canvas = canvas;

        // Screens up to 1920 pixels wide move a light 1 pixel per frame up to 14 pixels; wider
        // screens move it 2 per frame up to 20. One tap animation (slide up, then return to rest)
        // therefore lasts 28 or 20 frames.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            slideLimit = 14;
        } else {
            speed = 2;
            slideLimit = 20;
        }

        //Level Button Parameters
        LevelCompleted.levelNum = 14;
        // These two thresholds are the move budgets used by the rating below.
        GameButtons.difficulty = 3;
        GameButtons.star2 = 3;
        GameButtons.star3 = 7;

        // Up to 3 moves earns 3 stars, 4 to 7 earns 2, 8 or 9 earns 1, and more earns none. The
        // puzzle can be solved in 3 moves (blue, pink, green), so the shortest solution keeps all
        // three stars. movement is read at construction, so the rating covers only moves made
        // before this instance was built.
        if (movement <= GameButtons.star2)
            LevelCompleted.numStar = 3;
        else if (movement <= GameButtons.star3)
            LevelCompleted.numStar = 2;
        else if (movement <= GameButtons.star3 + 2)
            LevelCompleted.numStar = 1;
        else
            LevelCompleted.numStar = 0;

        Movement.move = movement;

    }

    /**
     * Draws one frame. Every bitmap and position is rebuilt on each call, so the animation can
     * keep its progress only in the static offsets. The button and light assets must be built
     * before update is called, because update hit-tests against those fields and they stay null
     * until the first draw.
     */
    @Override
    public void draw(Context context) {

        // New paints are made each frame. paint (dithered) draws shadows and glows, lipaint draws
        // button and light images, and rectpaint fills the white markers.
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

        // stoneImg is never drawn. It supplies the light width, light height and button size that
        // the layout below uses.
        stoneImg = new ImageAssets(context, 12345, 0, 0);

        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        // The gap between neighbouring lights and between neighbouring buttons, scaled by reScale
        // from a base of 133.
        int space = stoneImg.reScale(133);

        // Lights 2 and 3 sit on either side of the screen centre with one gap between them, and
        // lights 1 and 4 sit one light plus one gap further out. For example, width 1080, lightW
        // 150 and space 60 give x values 150, 360, 570 and 780, so each light ends 60 pixels
        // before the next begins.
        int lightX2 = (DEVICE_WIDTH / 2) - (lightW) - (space / 2);
        int lightX3 = (DEVICE_WIDTH + space) / 2;
        int lightX1 = lightX2 - lightW - space;
        int lightX4 = lightX3 + lightW + space;
        // Lights are centred vertically, then raised by one button height.
        int allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        // Blue is centred, and green and pink sit one button plus one gap to its left and right.
        // All three are created with y 0 here.
        int blueX = (DEVICE_WIDTH - buttonHW) / 2;
        int greenX = blueX - buttonHW - space;
        int pinkX = blueX + buttonHW + space;

        green = new ImageAssets(context, 24, greenX, 0);
        pink = new ImageAssets(context, 22, pinkX, 0);
        blue = new ImageAssets(context, 20, blueX, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        greenOff = new ImageAssets(context, 25, greenX, 0);
        pinkOff = new ImageAssets(context, 23, pinkX, 0);
        blueOff = new ImageAssets(context, 21, blueX, 0);

        offLight1 = new ImageAssets(context, 50, lightX1, allLightY);
        onLight1 = new ImageAssets(context, 51, lightX1, allLightY);
        offLight2 = new ImageAssets(context, 50, lightX2, allLightY);
        onLight2 = new ImageAssets(context, 51, lightX2, allLightY);
        offLight3 = new ImageAssets(context, 50, lightX3, allLightY);
        onLight3 = new ImageAssets(context, 51, lightX3, allLightY);
        offLight4 = new ImageAssets(context, 50, lightX4, allLightY);
        onLight4 = new ImageAssets(context, 51, lightX4, allLightY);
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        // Each marker is a square about buttonHW/4 wide (integer halves and eighths round down),
        // centred horizontally on its button and 1.5 button heights below the button's y. For
        // example, buttonHW 160 with x 400 gives left 460, right 500, top y+220 and bottom y+260.
        rect1 = new RectF(green.getX() + buttonHW / 2 - buttonHW / 8, (int) (green.getY() + buttonHW * 1.5 - buttonHW / 8), green.getX() + buttonHW / 2 + buttonHW / 8, (int) (green.getY() + buttonHW * 1.5 + buttonHW / 8));

        rect3 = new RectF(pink.getX() + buttonHW / 2 - buttonHW / 8, (int) (pink.getY() + buttonHW * 1.5 - buttonHW / 8), pink.getX() + buttonHW / 2 + buttonHW / 8, (int) (pink.getY() + buttonHW * 1.5 + buttonHW / 8));

        rect2 = new RectF(blue.getX() + buttonHW / 2 - buttonHW / 8, (int) (blue.getY() + buttonHW * 1.5 - buttonHW / 8), blue.getX() + buttonHW / 2 + buttonHW / 8, (int) (blue.getY() + buttonHW * 1.5 + buttonHW / 8));

        //Draw all assets in canvas
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        // Shadows and unlit images are drawn first for all three buttons, so every button has a
        // base before update decides its state.
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);

        // update runs after the assets exist but before the button states and lights are painted,
        // so a touch applied here already shows in this frame.
        update(context);

        // The state images are drawn over the unlit base. Blue is drawn at blueOff's position,
        // which was created with the same coordinates as blue.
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

        // Each light is drawn in one of two branches with the same animation logic. The branches
        // differ only in the off or on image and in the shadow or glow beneath it.
        if (!lit1) {

            // lambY defaults to the screen height, which places the shadow at the bottom edge of
            // the screen while the light moves. Only the resting case sets it to the light's y.
            lambY = DEVICE_HEIGHT;

            // Slide phase: slideOffset grows more negative each frame and is added to the freshly
            // built y, lifting the light. Once it reaches -slideLimit, the return phase starts;
            // with speed 1 and limit 14 the light rises 1 pixel per frame for 14 frames. The
            // markers drawn here sit under green and blue, the two buttons that change light 1.
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                offLight1.setY(offLight1.getY() + slideOffset);
                if (slideOffset <= -slideLimit)
                    stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                // Return phase: bounceOffset climbs from 0 while slideOffset stays at -slideLimit,
                // so with speed 1 the y goes from base-13 back to base. Reaching slideLimit ends
                // the animation and zeroes both offsets for the next tap.
                bounceOffset = bounceOffset + speed;
                offLight1.setY(offLight1.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= slideLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else
                lambY = offLight1.getY();

            // Per light, the shadow or glow is drawn first, then the frame, then the light image
            // on top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);

        } else {

            // The lit branch repeats the same two phases on the on image, with the glow in place
            // of the shadow. Its resting y is read from offLight1, which is created at the same
            // position.
            lambY = DEVICE_HEIGHT;

            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                onLight1.setY(onLight1.getY() + slideOffset);
                if (slideOffset <= -slideLimit)
                    stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                onLight1.setY(onLight1.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= slideLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else
                lambY = offLight1.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        // Light 2 shows a marker only under blue, the one button that changes it.
        if (!lit2) {

            lambY = DEVICE_HEIGHT;

            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                offLight2.setY(offLight2.getY() + slideOffset);
                if (slideOffset <= -slideLimit)
                    stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                offLight2.setY(offLight2.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= slideLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else
                lambY = offLight2.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);

        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                onLight2.setY(onLight2.getY() + slideOffset);
                if (slideOffset <= -slideLimit)
                    stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                onLight2.setY(onLight2.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= slideLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else
                lambY = offLight2.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

        // Light 3 shows markers under green and pink, the buttons whose handlers set it.
        if (!lit3) {

            lambY = DEVICE_HEIGHT;

            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                offLight3.setY(offLight3.getY() + slideOffset);
                if (slideOffset <= -slideLimit)
                    stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                offLight3.setY(offLight3.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= slideLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else
                lambY = offLight3.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);

        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                onLight3.setY(onLight3.getY() + slideOffset);
                if (slideOffset <= -slideLimit)
                    stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                onLight3.setY(onLight3.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= slideLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else
                lambY = offLight3.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }

        // Light 4 shows a marker only under green.
        if (!lit4) {

            lambY = DEVICE_HEIGHT;

            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                offLight4.setY(offLight4.getY() + slideOffset);
                if (slideOffset <= -slideLimit)
                    stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                offLight4.setY(offLight4.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= slideLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else
                lambY = offLight4.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);

        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                onLight4.setY(onLight4.getY() + slideOffset);
                if (slideOffset <= -slideLimit)
                    stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                onLight4.setY(onLight4.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= slideLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else
                lambY = offLight4.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }

        // This block ends a pulse begun in the previous frame. It runs before the checker test, so
        // a pulse that update started in this frame is not cleared at once.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }

        if (checker) {
            pressed = false;
            anim = true;
        }

        // The restart runs at the end of the frame, so this frame was drawn with the old state and
        // the next draw shows the starting layout. It restores every game-state static field to
        // its initial value and tells LevelCompleted to reset.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            slideOffset = 0;
            bounceOffset = 0;

            pressed = true;
            anim = false;
            checker = false;

            checkBlue = true;
            checkGreen = true;
            checkPink = true;

            lit1 = false;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lit2 = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            lit3 = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            lit4 = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Checks for completion, ties the pink button to light 3, then tests the captured touch
     * against each button and each light in turn. A hit clears the shared touch with
     * UserInput.setXY(0, 0) even when a lock blocks the action. A move applies only when
     * UserInput.getAction() is true and none of the three GameActivity locks is set.
     */
    @Override
    public void update(Context context) {

        // Completion is checked before this call's touch is applied, so a winning move sets
        // levelCompleted on the following update.
        if (!lit1 && !lit2 && !lit3 && !lit4)
            levelCompleted = true;

        // Pink is enabled exactly while light 3 is off, and this overrides whatever the pink
        // handler set on an earlier call.
        if (lit3)
            checkPink = false;
        else if (!lit3)
            checkPink = true;

        // A button's hit box is a square of side getSwitch() from the button's corner, with strict
        // bounds, so a touch exactly on an edge misses.
        if (touchX > green.getX() && touchX < green.getX() + green.getSwitch() && touchY > green.getY() && touchY < green.getY() + green.getSwitch()) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {

                // Green toggles its own lit image and plays the matching on or off switch sound.
                if (!checkGreen) {
                    checkGreen = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 1);
                } else {
                    checkGreen = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, context, 1);
                }

                // Every valid press starts the press pulse, counts one move and zeroes the shared
                // offsets. The animations of lights 1, 3 and 4, the lights green changes, are
                // cancelled.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                bounceOffset = 0;

                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;

                // Green acts on lights 1, 3 and 4 together: if all three are on it turns them off,
                // otherwise it turns all three on. From the start (1 off, 3 off, 4 on) one press
                // lights all four. After blue and then pink have left 1, 3 and 4 on with 2 off,
                // green finishes the puzzle on move 3.
                if (lit1 && lit4 && lit3) {
                    if (lit1 && lit4 && lit3) {
                        lit1 = false;
                        lit4 = false;
                        lit3 = false;
                    }

                } else {
                    lit1 = true;
                    lit4 = true;
                    lit3 = true;
                }
            }
        }

        if (touchX > pink.getX() && touchX < pink.getX() + pink.getSwitch() && touchY > pink.getY() && touchY < pink.getY() + pink.getSwitch()) {

            UserInput.setXY(0, 0);

            // Pink acts only while checkPink is set, that is, while light 3 is off. A press greys
            // the button and turns light 3 on, and only green or a restart turns light 3 off
            // again.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock && checkPink) {

                checkPink = false;

                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 4);

                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                bounceOffset = 0;
                lightAnimation3 = false;
                stopAnimation3 = false;
                if (!lit3) lit3 = true;
            }

        }

        if (touchX > blue.getX() && touchX < blue.getX() + blue.getSwitch() && touchY > blue.getY() && touchY < blue.getY() + blue.getSwitch()) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {

                // Blue toggles its image and plays its sound the same way green does.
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
                slideOffset = 0;
                bounceOffset = 0;
                // Blue cancels the animations of lights 1 and 2, the two lights it can change.
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation1 = false;
                stopAnimation1 = false;

                // Blue swaps lights 1 and 2 only when exactly one of them is on. When both are on
                // or both are off, the press still counts as a move but changes no light. From the
                // start, with 2 on and 1 off, blue leaves 2 off and 1 on.
                if (!lit2 && lit1) {
                    lit2 = true;
                    lit1 = false;
                }
                else if (lit2 && !lit1) {
                    lit2 = false;
                    lit1 = true;
                }

            }
        }

        // A light's hit box uses the on image's size from getLight('x') and getLight('y'). The off
        // and on images are created at the same position, so one box serves both states.
        if (touchX > onLight1.getX() && touchX < onLight1.getX() + onLight1.getLight('x') && touchY > onLight1.getY() && touchY < onLight1.getY() + onLight1.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {

                // A tap on a light starts its animation from the slide phase, cancels the other
                // three and zeroes the shared offsets. It changes no light, adds no move and does
                // not start the press pulse.
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                slideOffset = 0;
                bounceOffset = 0;

                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }

        // Light 2 follows the same pattern, cancelling lights 1, 3 and 4.
        if (touchX > onLight2.getX() && touchX < onLight2.getX() + onLight2.getLight('x') && touchY > onLight2.getY() && touchY < onLight2.getY() + onLight2.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {

                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                slideOffset = 0;
                bounceOffset = 0;


                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }

        if (touchX > onLight3.getX() && touchX < onLight3.getX() + onLight3.getLight('x') && touchY > onLight3.getY() && touchY < onLight3.getY() + onLight3.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {

                lightAnimation3 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                slideOffset = 0;
                bounceOffset = 0;

                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }

        // This is the last hit test. If a touch falls inside more than one light box, each handler
        // runs in order, and the later light's animation wins because it cancels the earlier one.
        if (touchX > onLight4.getX() && touchX < onLight4.getX() + onLight4.getLight('x') && touchY > onLight4.getY() && touchY < onLight4.getY() + onLight4.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {

                lightAnimation4 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                slideOffset = 0;
                bounceOffset = 0;

                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
    }
}
