/*
 * Runs one puzzle level with three lights and two switch buttons, where the goal is to turn all
 * three lights off. The constructor picks the animation speed for the screen width and turns the
 * current move count into a star rating. Each draw call rebuilds paints and images, draws the
 * button backgrounds, then calls update to apply any touch before drawing the buttons and lights
 * in their new state. The green button toggles lights 1 and 3 as a pair, the blue button swaps
 * lights 2 and 3, and tapping a light plays a short bounce that highlights its linked buttons. All
 * puzzle state is held in static fields, so it lasts across instances until resetGame restores it.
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

//class for viewing level 4
public class LeveL04 extends PageMaker {
    /**
     * Read once when the class loads, so every instance lays out against the same screen size.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    private Canvas canvas;
    /**
     * The touch point is taken when the object is built; update hit-tests this snapshot, not the
     * live value in UserInput.
     */
    private int touchX = UserInput.getX();
    private int touchY = UserInput.getY();
    private ImageAssets stoneImg, green, blue, lightOn, lightShadow, buttonShadow, offLight1, onLight1, offLight2, onLight2, offLight3, onLight3;
    private ImageAssets greenOff, blueOff, logo, cerceve;
    /**
     * lambY is the y at which a light's shadow or glow is drawn; speed is the pixels moved per
     * frame and travelRange is the bounce height.
     */
    private int lightW, lightH, buttonHW, lambY, speed, travelRange;
    private Paint paint, lipaint, rectpaint;
    private RectF rect1, rect2;
    /**
     * Public and static so other classes can set resetGame or read levelCompleted; draw clears
     * both when resetGame is seen.
     */
    public static boolean resetGame = false, levelCompleted = false;
    /**
     * Counts button presses, including presses that leave the lights unchanged, and sets the star
     * rating.
     */
    public static int movement = 0;
    /**
     * One pair of offsets serves all three lights, so only one light can bounce at a time; every
     * tap or press sets both back to zero.
     */
    private static int riseOffset = 0;
    private static int settleOffset = 0;
    /**
     * A button press sets checker, and the end of draw then runs pressed and anim through a fixed
     * one-frame sequence.
     */
    private static boolean pressed = true, anim = false, checker = false, checkBlue = true, checkGreen = true;
    /**
     * The level starts with light 1 off and lights 2 and 3 on; the reset block in draw restores
     * these same values.
     */
    private static boolean light1On = false, lightAnimation1 = false, stopAnimation1 = false;
    private static boolean light2On = true, lightAnimation2 = false, stopAnimation2 = false;
    private static boolean light3On = true, lightAnimation3 = false, stopAnimation3 = false;

    public LeveL04(Canvas canvas) {
        this.canvas = canvas;
        // For example, at width 1080 the bounce moves 1 px per frame over 14 px, which takes 14
        // frames up and 14 down; above 1920 it moves 2 px over 20 px, which takes 10 frames each
        // way.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            travelRange = 14;
        } else {
            speed = 2;
            travelRange = 20;
        }
        LevelCompleted.levelNum = 4;
        GameButtons.difficulty = 1;
        GameButtons.star2 = 5;
        GameButtons.star3 = 7;
        // Thresholds 5 and 7 give: 5 moves or fewer earns 3 stars, 6 or 7 earn 2, 8 or 9 earn 1,
        // and 10 or more earn none.
        if (movement <= GameButtons.star2)
            LevelCompleted.numStar = 3;
        else if (movement <= GameButtons.star3)
            LevelCompleted.numStar = 2;
        else if (movement <= GameButtons.star3 + 2)
            LevelCompleted.numStar = 1;
        else
            LevelCompleted.numStar = 0;
        // Copies the current count so Movement can show it.
        Movement.move = movement;
    }

    @Override
    //loading required assets (e.g. images) and drawing them on the screen
    public void draw(Context context) {
        // paint draws shadows and glows with dithering; lipaint draws the buttons, frames and
        // lights; rectpaint fills the white highlight squares.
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
        // Placed at 0,0 and never drawn; it is used only to read the light and button sizes and to
        // rescale the spacing.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        // The interval is the gap between neighbouring lights and also between the two buttons,
        // scaled to the screen.
        int interval = stoneImg.reScale(133);
        // The lights are centred and spaced by one width plus interval. For example, with a screen
        // width of 1080, a light width of 200 and an interval of 100, the x values are 140, 440
        // and 740.
        int centerLightX = (DEVICE_WIDTH - lightW) / 2;
        int rightLightX = centerLightX + lightW + interval;
        int leftLightX = centerLightX - (lightW + interval);
        // The row is centred vertically and then raised by one button height.
        int allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        // The green button's right edge and the blue button's left edge sit interval/2 either side
        // of the centre. For example, with width 1080, interval 100 and a button size of 150,
        // green spans 340 to 490 and blue starts at 590.
        int greenButtonX = DEVICE_WIDTH / 2 - buttonHW - (interval / 2);
        int blueButtonX = (DEVICE_WIDTH + interval) / 2;
        green = new ImageAssets(context, 24, greenButtonX, 0);
        blue = new ImageAssets(context, 20, blueButtonX, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        greenOff = new ImageAssets(context, 25, greenButtonX, 0);
        blueOff = new ImageAssets(context, 21, blueButtonX, 0);
        offLight1 = new ImageAssets(context, 50, leftLightX, allLightY);
        onLight1 = new ImageAssets(context, 51, leftLightX, allLightY);
        offLight2 = new ImageAssets(context, 50, centerLightX, allLightY);
        onLight2 = new ImageAssets(context, 51, centerLightX, allLightY);
        offLight3 = new ImageAssets(context, 50, rightLightX, allLightY);
        onLight3 = new ImageAssets(context, 51, rightLightX, allLightY);
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);
        // Each highlight is a square of side buttonHW/4, centred on the button horizontally and
        // 1.5 button heights below its top. With buttonHW 160, it spans x+60 to x+100 and y+220 to
        // y+260.
        rect1 = new RectF(green.getX() + (buttonHW / 2) - (buttonHW / 8), (int) (green.getY() + (buttonHW * 1.5 - (buttonHW / 8))),
                green.getX() + (buttonHW / 2) + (buttonHW / 8), (int) (green.getY() + (buttonHW * 1.5 + (buttonHW / 8))));
        rect2 = new RectF(blue.getX() + (buttonHW / 2) - (buttonHW / 8), (int) (blue.getY() + (buttonHW * 1.5 - (buttonHW / 8))),
                blue.getX() + (buttonHW / 2) + (buttonHW / 8), (int) (blue.getY() + (buttonHW * 1.5 + (buttonHW / 8))));
        // Shadows and unlit buttons are drawn before update, so the state images drawn after it
        // cover them.
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        // Input is handled mid-draw, so a press changes the buttons and lights in the same frame.
        update(context);
        // checkBlue and checkGreen start true, so both buttons first appear in their coloured
        // image; each press flips the image.
        if (!checkBlue)
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        else
            canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        if (!checkGreen)
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        else
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
        // While a light bounces, lambY is DEVICE_HEIGHT, which puts its shadow at the bottom edge
        // of the screen; at rest, the shadow follows the light.
        if (!light1On) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                // Rise phase: the offset drops by speed each frame and the light, built fresh in
                // this call, is drawn that far above its base y.
                riseOffset -= speed;
                offLight1.setY(offLight1.getY() + riseOffset);
                // Once the offset reaches -travelRange the fall starts; speed divides both ranges
                // evenly, so the value lands on -travelRange exactly.
                if (riseOffset <= -travelRange)
                    stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                // Fall phase: riseOffset stays at its lowest value while settleOffset climbs, so
                // the light moves back toward its base y.
                settleOffset += speed;
                offLight1.setY(offLight1.getY() + riseOffset + settleOffset);
                // When the fall is complete, the flags and shared offsets are cleared, ending the
                // bounce and letting the shadow return on the next frame.
                if (settleOffset >= travelRange) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    riseOffset = 0;
                    settleOffset = 0;
                }
            } else
                lambY = offLight1.getY();
            // Layers are drawn in order: shadow, frame, then the light image on top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // The lit branch runs the same bounce on the lit image, and draws the glow image where
            // the unlit branch draws the shadow.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                riseOffset -= speed;
                onLight1.setY(onLight1.getY() + riseOffset);
                if (riseOffset <= -travelRange)
                    stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                settleOffset += speed;
                onLight1.setY(onLight1.getY() + riseOffset + settleOffset);
                if (settleOffset >= travelRange) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    riseOffset = 0;
                    settleOffset = 0;
                }
            } else
                lambY = offLight1.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }
        // Light 2 highlights only the blue square, since only the blue button changes it.
        if (!light2On) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                riseOffset -= speed;
                offLight2.setY(offLight2.getY() + riseOffset);
                if (riseOffset <= -travelRange)
                    stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                settleOffset += speed;
                offLight2.setY(offLight2.getY() + riseOffset + settleOffset);
                if (settleOffset >= travelRange) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    riseOffset = 0;
                    settleOffset = 0;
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
                riseOffset -= speed;
                onLight2.setY(onLight2.getY() + riseOffset);
                if (riseOffset <= -travelRange)
                    stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                settleOffset += speed;
                onLight2.setY(onLight2.getY() + riseOffset + settleOffset);
                if (settleOffset >= travelRange) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    riseOffset = 0;
                    settleOffset = 0;
                }
            } else
                lambY = offLight2.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }
        // Light 3 highlights both squares, since both buttons change it.
        if (!light3On) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                riseOffset -= speed;
                offLight3.setY(offLight3.getY() + riseOffset);
                if (riseOffset <= -travelRange)
                    stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                settleOffset += speed;
                offLight3.setY(offLight3.getY() + riseOffset + settleOffset);
                if (settleOffset >= travelRange) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    riseOffset = 0;
                    settleOffset = 0;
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
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                riseOffset -= speed;
                onLight3.setY(onLight3.getY() + riseOffset);
                if (riseOffset <= -travelRange)
                    stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                settleOffset += speed;
                onLight3.setY(onLight3.getY() + riseOffset + settleOffset);
                if (settleOffset >= travelRange) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    riseOffset = 0;
                    settleOffset = 0;
                }
            } else
                lambY = offLight3.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        // On the frame after a press, this clears the pair and checker together, so pressed=false
        // with anim=true lasts exactly one frame.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        // Runs after the check above, so the pair set here survives until the next draw.
        if (checker) {
            pressed = false;
            anim = true;
        }
        // Restores every static field to its starting value, including the move count and the
        // lights, so the next frame shows a fresh level.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            riseOffset = 0;
            settleOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkGreen = true;
            light1On = false;
            lightAnimation1 = false;
            stopAnimation1 = false;
            light2On = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            light3On = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            // Tells LevelCompleted that a reset took place.
            LevelCompleted.setResetAll(true);
        }
    }

    @Override
    //checking user's touches and performing actions accordingly
    public void update(Context context) {
        // Checked before the touch is handled, so a move that turns the last light off is only
        // flagged on the next update.
        if (!light1On && !light2On && !light3On)
            levelCompleted = true;
        // The strict bounds mean a touch exactly on the button's edge is ignored.
        if (touchX > green.getX() && touchX < green.getX() + green.getSwitch() && touchY > green.getY() && touchY < green.getY() + green.getSwitch()) {
            // Clears the stored touch when it falls on this button, whether or not the lock check
            // below lets the press through.
            UserInput.setXY(0, 0);
            // Presses count only while an action is active and no level-complete, tutorial or hint
            // lock is set.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // The boolean passed to playSwitches follows the button's new state; the last
                // argument differs per control.
                if (!checkGreen) {
                    checkGreen = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 1);
                } else {
                    checkGreen = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, context, 1);
                }
                // Cancels the bounces of lights 1 and 3, since those are the lights this press
                // changes.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                riseOffset = 0;
                settleOffset = 0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                // Lights 1 and 3 go off only when both are on; any other mix turns both on. For
                // example, from off,on,on the moves green, green, blue, green, green reach all off
                // in 5 moves.
                if (light3On && light1On) {
                    if (light3On && light1On) {
                        light3On = false;
                        light1On = false;
                    }
                } else {
                    light3On = true;
                    light1On = true;
                }
            }
        }
        if (touchX > blue.getX() && touchX < blue.getX() + blue.getSwitch() && touchY > blue.getY() && touchY < blue.getY() + blue.getSwitch()) {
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
                riseOffset = 0;
                settleOffset = 0;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                // Lights 2 and 3 swap only when they differ; if both are on or both are off, the
                // press still counts as a move but changes no light.
                if (!light2On && light3On) {
                    light2On = true;
                    light3On = false;
                } else if (light2On && !light3On) {
                    light2On = false;
                    light3On = true;
                }
            }
        }
        // Tapping a light only starts its bounce and stops the other two; the lights' on/off state
        // and the move count are unchanged.
        if (touchX > onLight1.getX() && touchX < onLight1.getX() + onLight1.getLight('x') && touchY > onLight1.getY() && touchY < onLight1.getY() + onLight1.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                // The shared offsets are zeroed so the new bounce starts at its base position.
                riseOffset = 0;
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
        if (touchX > onLight2.getX() && touchX < onLight2.getX() + onLight2.getLight('x') && touchY > onLight2.getY() && touchY < onLight2.getY() + onLight2.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                riseOffset = 0;
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
        if (touchX > onLight3.getX() && touchX < onLight3.getX() + onLight3.getLight('x') && touchY > onLight3.getY() && touchY < onLight3.getY() + onLight3.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation3 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                riseOffset = 0;
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
    }
}
