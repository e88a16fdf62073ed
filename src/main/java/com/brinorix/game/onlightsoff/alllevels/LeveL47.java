/*
 * Runs one level of a lights puzzle: eight lights sit in a row with six colored buttons, each
 * button flips or moves its own fixed set of lights, and the level is won once all eight are off.
 * Each frame, draw rebuilds the paints and bitmaps and lays them out around the screen center. It
 * then paints the button backgrounds and calls update, which applies the current touch to the
 * light and button flags, before it paints the buttons, the lights and a short bounce for a tapped
 * light. All game state is kept in static fields, so it outlives any single instance and is
 * restored only through the resetGame path at the end of draw. The constructor turns the static
 * move count into the star rating and move total that LevelCompleted and Movement read.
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
 * Level page plugged into PageMaker; the caller must pass a Canvas to the constructor, and draw
 * then paints on that same canvas every frame, so draw must not run before construction.
 */
public class LeveL47 extends PageMaker {

    /**
     * Screen size is read once when the class loads and shared by every instance; all light and
     * button positions below are derived from these two values.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

    /**
     * The touch position is copied once when the object is built, so update compares every hit box
     * against that snapshot rather than live input; when a hit is found the shared UserInput
     * position is zeroed, but these copies keep their values for the rest of the call.
     */
    private int touchX = UserInput.getX(), touchY = UserInput.getY();
    /**
     * Stored by the constructor and used by draw for every bitmap, shape and shadow this level
     * paints.
     */
    private Canvas canvas;

    /**
     * Set from outside this class; draw checks it at the very end of a frame and, when true, puts
     * every static flag back to the level's starting pattern and clears itself.
     */
    public static boolean resetGame = false;
    /**
     * Becomes true in update once every light is off and stays true until the reset block runs;
     * nothing else in this class clears it.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts every accepted color-button press, including presses that leave the lights unchanged,
     * and feeds the star rating computed in the constructor; only the reset block sets it back to
     * 0.
     */
    public static int movement = 0;

    /**
     * One pair of slide counters is shared by all eight lights, which only works because every tap
     * handler and stopLights clear the other lights' animation flags, so at most one light is
     * mid-bounce while these counters are in use.
     */
    private static int lightSlideUp = 0, lightSlideDown = 0;
    private int lambY;
    /**
     * checker, pressed and anim form a two-frame handshake after a button press (see the end of
     * draw); the six color flags choose between each button's on and off bitmap, and checkPink and
     * checkOrange also gate whether those two buttons accept a press at all.
     */
    private static boolean pressed = true, anim = false, checker = false, checkBlue = true, checkPink = true, checkGreen = true, checkPurple = true, checkNavy = true, checkOrange = true;
    /**
     * Starting pattern: lights 1, 6, 7 and 8 on, lights 2 to 5 off; the reset block restores
     * exactly these values. For each light, lightAnimationN marks a bounce in progress and
     * stopAnimationN marks that it has reached the top and is coming back down.
     */
    private static boolean lightState1 = true, lightAnimation1 = false, stopAnimation1 = false, lightState2 = false, lightAnimation2 = false, stopAnimation2 = false, lightState3 = false, lightAnimation3 = false, stopAnimation3 = false,
            lightState4 = false, lightAnimation4 = false, stopAnimation4 = false, lightState5 = false, lightAnimation5 = false, stopAnimation5 = false, lightState6 = true, lightAnimation6 = false, stopAnimation6 = false,
            lightState7 = true, lightAnimation7 = false, stopAnimation7 = false, lightState8 = true, lightAnimation8 = false, stopAnimation8 = false;

    private ImageAssets onLight1, onLight2, onLight3, onLight4, onLight5, onLight6, onLight7, onLight8;
    private ImageAssets offLight1, offLight2, offLight3, offLight4, offLight5, offLight6, offLight7, offLight8;
    private ImageAssets lightShadow, lightOn, cerceve;
    private ImageAssets pink, green, blue, purple, navy, orange;//Button Colors
    private ImageAssets pinkOff, greenOff, blueOff, purpleOff, navyOff, orangeOff, buttonShadow;
    private ImageAssets stoneImg;
    /**
     * Light size, copied from the sizing asset in draw and used both for spacing the row and for
     * placing the marker near light 4.
     */
    private int lightW, lightH;
    /**
     * Side length of a color button, used for button spacing, for lifting the light row and for
     * sizing the marker square near light 4.
     */
    private int buttonHW;
    private Paint paint, lipaint, rectpaint;
    private RectF rectNavNum;

    /**
     * Set once per instance by the constructor from the screen width; speed is the per-frame step
     * of the bounce and slideLimit is its height in pixels.
     */
    private int slideLimit, speed;

    /**
     * Stores the canvas, picks the bounce step for this screen width and publishes the level
     * number, difficulty, star thresholds, star count and move total to the shared result classes.
     */
    public LeveL47(Canvas cvs) {
        canvas = cvs;
        //-----------------------------------------------------------------------------------------------------
        if (DEVICE_WIDTH <= 1920) {
            // Screens up to 1920 wide move 1 pixel per frame up to 14 pixels, so a bounce takes 14
            // frames up and 14 down; wider screens move 2 pixels per frame up to 20, so 10 frames
            // each way.
            speed = 1;
            slideLimit = 14;
        } else {
            speed = 2;
            slideLimit = 20;
        }
        //-----------------------------------------------------------------------------------------------------
        // GAME Level Completed calculations
        LevelCompleted.levelNum = 47;//Game Level Number
        // Only the value is published here; this class never reads it back.
        GameButtons.difficulty = 10;//Game Difficulty value
        //Star System
        GameButtons.star2 = 7;
        // Star rating from the static move count: with star2 = 7 and star3 = 15, 7 moves give 3
        // stars, 8 to 15 give 2, 16 or 17 give 1 (star3 + 2), and 18 or more give 0.
        GameButtons.star3 = 15;
        // The rating reflects movement at the moment this object is built, so a new instance has
        // to be created after the final move for LevelCompleted to see the current count.
        if (movement <= GameButtons.star2) LevelCompleted.numStar = 3;
        else if (movement <= GameButtons.star3) LevelCompleted.numStar = 2;
        else if (movement <= GameButtons.star3 + 2) LevelCompleted.numStar = 1;
        else LevelCompleted.numStar = 0;

        // The move total is handed to Movement here as well, so it too is a snapshot taken at
        // construction.
        Movement.move = movement;//Number of moves
    }

    //-----------------------------------------------------------------------------------------------------
    @Override
    public void draw(Context context) {
        // Paints, bitmaps and positions are rebuilt on every call; paint draws shadows and glows
        // with smoothing, lipaint draws buttons, frames and lights, and rectpaint fills the white
        // marker square.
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
        //-----------------------------------------------------------------------------------------------------
        stoneImg = new ImageAssets(context, 12345, 0, 0);//Stone Image ID
        lightW = stoneImg.getLX();//On - Off Lights width
        lightH = stoneImg.getLY();//On - Off Lights height
        /**0 Top Color ON Button**/
        buttonHW = stoneImg.getBXY();//ON OFF Color-Number Buttons height-width
        /**0 Top Color ON Button**/
        //+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        //Drawing Lights
        int lightXY = stoneImg.reScale(133);//Screen Scale
        // The eight lights sit symmetrically around the screen center with a gap of lightXY
        // between neighbours. Example with width 1920, lightW 100 and lightXY 40: posX4 = 960 -
        // 100 - 20 = 840 and posX5 = (1920 + 40) / 2 = 980, so lights 4 and 5 end at 940 and start
        // at 980 with the 40-pixel gap centered on 960. Each further light steps by lightW +
        // lightXY = 140, giving 420, 560, 700, 840, 980, 1120, 1260 and 1400 for lights 1 to 8.
        int posX4 = DEVICE_WIDTH / 2 - lightW - lightXY / 2;
        int posX5 = (DEVICE_WIDTH + lightXY) / 2;
        int posX3 = posX4 - lightW - lightXY;
        int posX6 = posX5 + lightW + lightXY;
        // The row is centered vertically for a light of height lightH and then raised by one
        // button height.
        int posY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        int posX7 = posX6 + lightW + lightXY;
        int posX2 = posX3 - lightW - lightXY;
        int posX1 = posX2 - lightW - lightXY;
        int posX8 = posX7 + lightW + lightXY;
        //+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
        //ON OFF Color-Number Buttons Draw
        int posXY_1 = DEVICE_WIDTH / 2 - buttonHW - lightXY / 2;
        // Same centered stepping as the lights, using buttonHW as the width; from left to right
        // the slots hold green (5), blue (3), orange (1), pink (2), purple (4) and navy (6),
        // because each color is created with the position named in its line below.
        int posXY_2 = (DEVICE_WIDTH + lightXY) / 2;
        int posXY_3 = posXY_1 - buttonHW - lightXY;
        int posXY_4 = posXY_2 + buttonHW + lightXY;
        int posXY_5 = posXY_3 - buttonHW - lightXY;
        int posXY_6 = posXY_4 + buttonHW + lightXY;
        // Each color gets an on and an off asset at the same x, and every one is created with 0 as
        // its y argument; both forms share a slot, so the hit tests in update match whichever form
        // is on screen.
        pink = new ImageAssets(context, 22, posXY_2, 0);
        green = new ImageAssets(context, 24, posXY_5, 0);
        blue = new ImageAssets(context, 20, posXY_3, 0);
        purple = new ImageAssets(context, 29, posXY_4, 0);
        navy = new ImageAssets(context, 26, posXY_6, 0);
        orange = new ImageAssets(context, 27, posXY_1, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        pinkOff = new ImageAssets(context, 23, posXY_2, 0);
        greenOff = new ImageAssets(context, 25, posXY_5, 0);
        blueOff = new ImageAssets(context, 21, posXY_3, 0);
        purpleOff = new ImageAssets(context, 30, posXY_4, 0);
        navyOff = new ImageAssets(context, 31, posXY_6, 0);
        orangeOff = new ImageAssets(context, 28, posXY_1, 0);
        //-----------------------------------------------------------------------------------------------------
        //Draw - Define Lights Off and On
        offLight1 = new ImageAssets(context, 50, posX1, posY);
        onLight1 = new ImageAssets(context, 51, posX1, posY);
        offLight2 = new ImageAssets(context, 50, posX2, posY);
        onLight2 = new ImageAssets(context, 51, posX2, posY);
        offLight3 = new ImageAssets(context, 50, posX3, posY);
        onLight3 = new ImageAssets(context, 51, posX3, posY);
        offLight4 = new ImageAssets(context, 50, posX4, posY);
        onLight4 = new ImageAssets(context, 51, posX4, posY);
        offLight5 = new ImageAssets(context, 50, posX5, posY);
        onLight5 = new ImageAssets(context, 51, posX5, posY);
        offLight6 = new ImageAssets(context, 50, posX6, posY);
        onLight6 = new ImageAssets(context, 51, posX6, posY);
        offLight7 = new ImageAssets(context, 50, posX7, posY);
        onLight7 = new ImageAssets(context, 51, posX7, posY);
        offLight8 = new ImageAssets(context, 50, posX8, posY);
        onLight8 = new ImageAssets(context, 51, posX8, posY);
        //---------------------
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);
        //-----------------------------------------------------------------------------------------------------
        //Define - Number 4 Mark Near Light 4
        rectNavNum = new RectF(posX4 + lightW / 2 - buttonHW / 12, onLight4.getY() + stoneImg.reScale(406) - buttonHW / 12, posX4 + lightW / 2 + buttonHW / 12, onLight4.getY() + stoneImg.reScale(406) + buttonHW / 12);
        //-----------------------------------------------------------------------------------------------------
        //Draw - Color ON OFF Buttons Shadow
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
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        //-----------------------------------------------------------------------------------------------------
        update(context);// Calling Update Method
        //-----------------------------------------------------------------------------------------------------
        //Draw Touch Color-Number Buttons
        if (!checkBlue) {
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        } else {
            // The on bitmap is placed with blueOff's coordinates, which are the same posXY_3 slot
            // that blue itself uses.
            canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        }
        if (!checkPink) {
            canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);
        }
        if (!checkGreen) {
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
        }
        if (!checkPurple) {
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);
        }
        if (!checkNavy) {
            canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);
        }
        if (!checkOrange) {
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
        }
        //-----------------------------------------------------------------------------------------------------
        /** Draw Lights ON OFF
         * Light1 Draw
         **/
        if (!lightState1) {
            // While the light is bouncing, lambY stays at the screen height, so the shadow or glow
            // is drawn starting at the bottom edge of the screen instead of behind the moving
            // light.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                // Rising phase: lightSlideUp becomes more negative by speed each frame and is
                // applied as an upward offset. With speed 1 and slideLimit 14 the offset runs -1,
                // -2 up to -14, and at -14 the check below switches to the falling phase.
                lightSlideUp = lightSlideUp - speed;
                offLight1.setY(offLight1.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                lightSlideDown = lightSlideDown + speed;
                // Falling phase: the offset is lightSlideUp plus the growing lightSlideDown. With
                // speed 1 that is -14 + 1 = -13 on the first falling frame, down to -14 + 14 = 0
                // on the last, so the light ends exactly at its resting height.
                offLight1.setY(offLight1.getY() + lightSlideUp + lightSlideDown);
                // When the fall reaches slideLimit, both flags and the shared counters are
                // cleared, so the next frame takes the resting branch and places the shadow back
                // behind the light.
                if (lightSlideDown >= slideLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                // At rest, the shadow is drawn at the light's own height, directly behind the
                // frame and the light.
                lambY = offLight1.getY();
            }

            // Order matters: shadow first, then the frame, then the light bitmap on top, so the
            // light is never hidden by its own frame.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // The on branch uses the same animation steps, but applies the offset to the on asset,
            // the only one drawn while the light is on.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                lightSlideUp = lightSlideUp - speed;
                onLight1.setY(onLight1.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                lightSlideDown = lightSlideDown + speed;
                onLight1.setY(onLight1.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                // The glow height comes from the off asset; both assets are created at the same
                // posY, so at rest this matches the on light's position.
                lambY = offLight1.getY();
            }

            // lightOn replaces lightShadow as the backdrop when the light is on, which is what
            // sets a lit light apart from an unlit one beside the light bitmap itself.
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }
        /** Light2 Draw **/
        if (!lightState2) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                lightSlideUp = lightSlideUp - speed;
                offLight2.setY(offLight2.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                lightSlideDown = lightSlideDown + speed;
                offLight2.setY(offLight2.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                lightSlideUp = lightSlideUp - speed;
                onLight2.setY(onLight2.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                lightSlideDown = lightSlideDown + speed;
                onLight2.setY(onLight2.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }
        /** Light3 Draw **/
        if (!lightState3) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                lightSlideUp = lightSlideUp - speed;
                offLight3.setY(offLight3.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                lightSlideDown = lightSlideDown + speed;
                offLight3.setY(offLight3.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                lightSlideUp = lightSlideUp - speed;
                onLight3.setY(onLight3.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                lightSlideDown = lightSlideDown + speed;
                onLight3.setY(onLight3.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        /** Light4 Draw **/
        if (!lightState4) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                // The marker is painted before the frame and light bitmaps of light 4, so it can
                // be covered where the rising light overlaps it.
                canvas.drawRoundRect(rectNavNum, 20.0f, 20.0f, rectpaint);//Draw Number Near Light
                lightSlideUp = lightSlideUp - speed;
                offLight4.setY(offLight4.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rectNavNum, 20.0f, 20.0f, rectpaint);
                lightSlideDown = lightSlideDown + speed;
                offLight4.setY(offLight4.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight4.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rectNavNum, 20.0f, 20.0f, rectpaint);
                lightSlideUp = lightSlideUp - speed;
                onLight4.setY(onLight4.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rectNavNum, 20.0f, 20.0f, rectpaint);
                lightSlideDown = lightSlideDown + speed;
                onLight4.setY(onLight4.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight4.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }
        /** Light5 Draw **/
        if (!lightState5) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                lightSlideUp = lightSlideUp - speed;
                offLight5.setY(offLight5.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                lightSlideDown = lightSlideDown + speed;
                offLight5.setY(offLight5.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight5.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                lightSlideUp = lightSlideUp - speed;
                onLight5.setY(onLight5.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                lightSlideDown = lightSlideDown + speed;
                onLight5.setY(onLight5.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight5.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }
        /** Light6 Draw **/
        if (!lightState6) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation6 && !stopAnimation6) {
                lightSlideUp = lightSlideUp - speed;
                offLight6.setY(offLight6.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation6 = true;
                }
            } else if (lightAnimation6 && stopAnimation6) {
                lightSlideDown = lightSlideDown + speed;
                offLight6.setY(offLight6.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight6.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
            canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation6 && !stopAnimation6) {
                lightSlideUp = lightSlideUp - speed;
                onLight6.setY(onLight6.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation6 = true;
                }
            } else if (lightAnimation6 && stopAnimation6) {
                lightSlideDown = lightSlideDown + speed;
                onLight6.setY(onLight6.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight6.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
            canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
        }
        /** Light7 Draw **/
        if (!lightState7) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation7 && !stopAnimation7) {
                lightSlideUp = lightSlideUp - speed;
                offLight7.setY(offLight7.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation7 = true;
                }
            } else if (lightAnimation7 && stopAnimation7) {
                lightSlideDown = lightSlideDown + speed;
                offLight7.setY(offLight7.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight7.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight7.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
            canvas.drawBitmap(offLight7.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation7 && !stopAnimation7) {
                lightSlideUp = lightSlideUp - speed;
                onLight7.setY(onLight7.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation7 = true;
                }
            } else if (lightAnimation7 && stopAnimation7) {
                lightSlideDown = lightSlideDown + speed;
                onLight7.setY(onLight7.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight7.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
            canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
        }
        /** Light8 Draw **/
        if (!lightState8) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation8 && !stopAnimation8) {
                lightSlideUp = lightSlideUp - speed;
                offLight8.setY(offLight8.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation8 = true;
                }
            } else if (lightAnimation8 && stopAnimation8) {
                lightSlideDown = lightSlideDown + speed;
                offLight8.setY(offLight8.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation8 = false;
                    stopAnimation8 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight8.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight8.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight8.getX(), offLight8.getY(), lipaint);
            canvas.drawBitmap(offLight8.getBitmap(), offLight8.getX(), offLight8.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation8 && !stopAnimation8) {
                lightSlideUp = lightSlideUp - speed;
                onLight8.setY(onLight8.getY() + lightSlideUp);
                if (lightSlideUp <= -slideLimit) {
                    stopAnimation8 = true;
                }
            } else if (lightAnimation8 && stopAnimation8) {
                lightSlideDown = lightSlideDown + speed;
                onLight8.setY(onLight8.getY() + lightSlideUp + lightSlideDown);
                if (lightSlideDown >= slideLimit) {
                    lightAnimation8 = false;
                    stopAnimation8 = false;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                }
            } else {
                lambY = offLight8.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight8.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
            canvas.drawBitmap(onLight8.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
        }
        //------------------------------------------------------------------------------------------------------------
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        // Must come after the block above, otherwise a fresh checker would be cleared in the same
        // frame it was set and anim would never turn true.
        if (checker) {
            pressed = false;
            anim = true;
        }
        //------------------------------------------------------------------------------------------------------------
        //Reset Game Method
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            lightSlideUp = 0;
            lightSlideDown = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkPink = true;
            checkGreen = true;
            checkPurple = true;
            checkNavy = true;
            checkOrange = true;
            // Same on/off pattern as the field initialisers: lights 1, 6, 7 and 8 on, 2 to 5 off.
            // The number of moves that separate this pattern from all-off is fixed by the six
            // button rules in update.
            lightState1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lightState2 = false;
            lightAnimation2 = false;
            stopAnimation2 = false;
            lightState3 = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            lightState4 = false;
            lightAnimation4 = false;
            stopAnimation4 = false;
            lightState5 = false;
            lightAnimation5 = false;
            stopAnimation5 = false;
            lightState6 = true;
            lightAnimation6 = false;
            stopAnimation6 = false;
            lightState7 = true;
            lightAnimation7 = false;
            stopAnimation7 = false;
            lightState8 = true;
            lightAnimation8 = false;
            stopAnimation8 = false;
            // Tells LevelCompleted that a reset took place, in addition to the local flags cleared
            // above.
            LevelCompleted.setResetAll(true);
        }
    }

    //-----------------------------------------------------------------------------------------------------
    @Override
    public void update(Context context) {
        //Level Completed Events
        if (lightState1 || lightState2 || lightState3 || lightState4 || lightState5 || lightState6 || lightState7 || lightState8) {
            //Do Nothing
        } else {
            // Checked before any press is handled, so a press that turns the last light off is
            // seen as a win only on the next update call. levelCompleted is set once all eight
            // light states are false, and this block never clears it.
            levelCompleted = true;
        }
        //Touch Color-Number Buttons Events
        if (lightState5) {
            // checkPink is tied to light 5: pink is locked while light 5 is on and usable while it
            // is off. Purple or navy may change light 5 later in this same call, and the next call
            // re-syncs the flag.
            checkPink = false;
        } else if (!lightState5) {
            checkPink = true;
        }
        //
        if (!lightState6) {
            // checkOrange is tied to light 6 the opposite way: orange is usable only while light 6
            // is on.
            checkOrange = false;
        } else if (lightState6) {
            checkOrange = true;
        }

        //Touch Events
        if (touchX > pink.getX() && touchX < (pink.getX() + pink.getSwitch()) && touchY > pink.getY() && touchY < (pink.getY() + pink.getSwitch())) {
            // The shared touch position is zeroed as soon as the touch lands on the button,
            // whether or not the press is then accepted, so another page reading UserInput will
            // not see the same touch again.
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                // Presses are ignored while any of the three GameActivity locks is set; every
                // handler in update uses the same three-lock check.
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (checkPink) {
                        checkPink = false;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 4);//playing sound
                        pressed = true;
                        anim = false;
                        checker = true;
                        // Every accepted color press adds one move and restarts the shared slide
                        // counters, so a bounce in progress is dropped before the lights change.
                        movement++;
                        lightSlideUp = 0;
                        lightSlideDown = 0;
                        // Stops all bounces, so no light keeps moving while its state is changed
                        // by this press.
                        stopLights();
                        // Because checkPink is only true while light 5 is off, this branch always
                        // turns light 5 on; pink never turns it off.
                        if (!lightState5) {
                            lightState5 = true;
                        }
                    }
                }
            }
        }
        // Orange mirrors pink: it is usable only while light 6 is on, and its press turns light 6
        // off.
        if (touchX > orange.getX() && touchX < (orange.getX() + orange.getSwitch()) && touchY > orange.getY() && touchY < (orange.getY() + orange.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (checkOrange) {
                        checkOrange = false;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 3);//playing sound
                        pressed = true;
                        anim = false;
                        checker = true;
                        movement++;
                        lightSlideUp = 0;
                        lightSlideDown = 0;
                        stopLights();
                        if (lightState6) {
                            lightState6 = false;
                        }
                    }
                }
            }
        }
        // Green, blue, purple and navy are toggles: their check flag flips on each press, which
        // picks the on or off sound and the bitmap, and the light changes do not depend on that
        // flag.
        if (touchX > green.getX() && touchX < (green.getX() + green.getSwitch()) && touchY > green.getY() && touchY < (green.getY() + green.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (!checkGreen) {
                        checkGreen = true;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 1);//playing sound
                    } else {
                        checkGreen = false;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 1);//playing sound
                    }
                    pressed = true;
                    anim = false;
                    checker = true;
                    movement++;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    stopLights();
                    // Lights 1 and 2 are treated as a pair: if both are on, both turn off; in
                    // every other case both turn on. For example, light 1 on and light 2 off gives
                    // both on, and a second press then gives both off.
                    if (lightState2 && lightState1) {
                        if (lightState2 && lightState1) {
                            lightState2 = false;
                            lightState1 = false;
                        }
                    } else {
                        lightState2 = true;
                        lightState1 = true;
                    }
                }
            }
        }
        // Blue changes lights only when lights 2 and 8 differ, but the move is counted and the
        // button flips even when they are equal.
        if (touchX > blue.getX() && touchX < (blue.getX() + blue.getSwitch()) && touchY > blue.getY() && touchY < (blue.getY() + blue.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (!checkBlue) {
                        checkBlue = true;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 2);//playing sound
                    } else {
                        checkBlue = false;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 2);//playing sound
                    }
                    pressed = true;
                    anim = false;
                    checker = true;
                    movement++;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    stopLights();
                    // Swaps lights 2 and 8 when they differ: light 2 off and light 8 on becomes
                    // light 2 on and light 8 off, and the reverse. When both are on or both are
                    // off, no light changes.
                    if (!lightState2 && lightState8) {
                        lightState2 = true;
                        lightState8 = false;
                    } else if (lightState2 && !lightState8) {
                        lightState2 = false;
                        lightState8 = true;
                    }
                }
            }
        }
        // Purple inverts six lights in one press: 1, 2, 5, 6, 7 and 8, leaving lights 3 and 4
        // untouched.
        if (touchX > purple.getX() && touchX < (purple.getX() + purple.getSwitch()) && touchY > purple.getY() && touchY < (purple.getY() + purple.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (!checkPurple) {
                        checkPurple = true;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 5);//playing sound
                    } else {
                        checkPurple = false;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 5);//playing sound
                    }
                    pressed = true;
                    anim = false;
                    checker = true;
                    movement++;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    stopLights();
                    //Changing Light Conditions
                    if (!lightState2) {
                        lightState2 = true;
                    } else {
                        lightState2 = false;
                    }
                    if (!lightState7) {
                        lightState7 = true;
                    } else {
                        lightState7 = false;
                    }
                    if (!lightState1) {
                        lightState1 = true;
                    } else {
                        lightState1 = false;
                    }
                    if (!lightState6) {
                        lightState6 = true;
                    } else {
                        lightState6 = false;
                    }
                    if (!lightState5) {
                        lightState5 = true;
                    } else {
                        lightState5 = false;
                    }
                    if (!lightState8) {
                        lightState8 = true;
                    } else {
                        lightState8 = false;
                    }
                }
            }
        }
        // Navy exchanges lights 2 and 5 and inverts light 4.
        if (touchX > navy.getX() && touchX < (navy.getX() + navy.getSwitch()) && touchY > navy.getY() && touchY < (navy.getY() + navy.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (!checkNavy) {
                        checkNavy = true;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 6);//playing sound
                    } else {
                        checkNavy = false;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 6);//playing sound
                    }
                    pressed = true;
                    anim = false;
                    checker = true;
                    movement++;
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    stopLights();
                    //Changing Light Conditions
                    boolean changeLightS;
                    // A temporary keeps light 5's old value while light 2's is copied over; with
                    // light 2 on and light 5 off the result is light 2 off and light 5 on. When
                    // both are equal nothing changes.
                    changeLightS = lightState5;
                    lightState5 = lightState2;
                    lightState2 = changeLightS;

                    // Light 4 changes only through navy, so the parity of navy presses decides
                    // whether light 4 ends up on or off.
                    if (!lightState4) {
                        lightState4 = true;
                    } else {
                        lightState4 = false;
                    }
                }
            }
        }
        //Touch Light Buttons
        if (touchX > onLight1.getX() && touchX < (onLight1.getX() + onLight1.getLight('x')) && touchY > onLight1.getY() && touchY < (onLight1.getY() + onLight1.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    // Starting this light's bounce clears the animation flags of the other seven
                    // lights, so only one bounce runs at a time and the shared slide counters stay
                    // meaningful.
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
                    // The counters are set to zero so a new tap restarts the bounce from rest,
                    // even in the middle of another light's bounce.
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);//playing sound
                }
            }
        }
        if (touchX > onLight2.getX() && touchX < (onLight2.getX() + onLight2.getLight('x')) && touchY > onLight2.getY() && touchY < (onLight2.getY() + onLight2.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);//playing sound
                }
            }
        }
        if (touchX > onLight3.getX() && touchX < (onLight3.getX() + onLight3.getLight('x')) && touchY > onLight3.getY() && touchY < (onLight3.getY() + onLight3.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);//playing sound
                }
            }
        }
        if (touchX > onLight4.getX() && touchX < (onLight4.getX() + onLight4.getLight('x')) && touchY > onLight4.getY() && touchY < (onLight4.getY() + onLight4.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);//playing sound
                }
            }
        }
        if (touchX > onLight5.getX() && touchX < (onLight5.getX() + onLight5.getLight('x')) && touchY > onLight5.getY() && touchY < (onLight5.getY() + onLight5.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);//playing sound
                }
            }
        }
        if (touchX > onLight6.getX() && touchX < (onLight6.getX() + onLight6.getLight('x')) && touchY > onLight6.getY() && touchY < (onLight6.getY() + onLight6.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);//playing sound
                }
            }
        }
        if (touchX > onLight7.getX() && touchX < (onLight7.getX() + onLight7.getLight('x')) && touchY > onLight7.getY() && touchY < (onLight7.getY() + onLight7.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);//playing sound
                }
            }
        }
        if (touchX > onLight8.getX() && touchX < (onLight8.getX() + onLight8.getLight('x')) && touchY > onLight8.getY() && touchY < (onLight8.getY() + onLight8.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                    lightSlideUp = 0;
                    lightSlideDown = 0;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);//playing sound
                }
            }
        }
    }

    //-----------------------------------------------------------------------------------------------------
    //If Any Color Button Pressed
    private void stopLights() {
        // Clears the bounce state of all eight lights; called by every accepted color press before
        // the lights change. It leaves the shared slide counters alone, so each caller zeroes them
        // itself.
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
