/*
 * Runs one puzzle level in which three buttons change the on/off state of four lights, and the
 * level is won when all four are off. The constructor sets animation speed from the screen width
 * and scores stars from the move count. Each draw call rebuilds paints and images, lays them out,
 * calls update to apply the current tap, and then paints the buttons and lights from the static
 * flags. All game state is static, so it outlives each LeveL17 instance and is restored only when
 * resetGame is set. Tapping a light plays a short rise-and-return animation and marks, with small
 * white squares, the buttons that change that light.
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

public class LeveL17 extends PageMaker {

    //Reset game
    public static boolean resetGame = false;
    /**
     * Set true by update once all four lights are off, and cleared only by the reset block at the
     * end of draw.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts accepted presses of the purple, orange and navy buttons; light taps never add to it.
     * The constructor turns it into a star count, so the score reflects the moves made before that
     * instance was built.
     */
    public static int movement = 0;

    /**
     * Shared by all four lights. animStepDown falls by speed each frame to -h, and then animStepUp
     * climbs by speed to h, so the animated light is offset by animStepDown + animStepUp from its
     * base Y. Because the counters are shared, every light tap and every button press zeroes both
     * of them.
     */
    private static int animStepDown = 0;
    private static int animStepUp = 0;
    /**
     * pressed, anim and checker form a two-frame cycle after a button press: the press sets
     * checker, the next end of draw turns pressed off and anim on, and the draw after that sets
     * all three back.
     */
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;
    /**
     * Button appearance flags: true paints the lit image and false the off image. Purple and navy
     * flip on every press. Orange is recomputed from light3On at the start of each update, so it
     * is lit exactly while light 3 is on.
     */
    private static boolean checkNavy = true;
    private static boolean checkPurple = true;
    private static boolean checkOrange = true;

    //Lights: on-off,
    private static boolean light1On = true;
    /**
     * For each light N, lightNOn is its state, lightAnimationN is true while its tap animation
     * runs, and stopAnimationN marks that the rise has finished and the light is returning. At
     * most one light animates at a time, because only a light tap sets lightAnimationN, and each
     * tap clears the other three.
     */
    private static boolean lightAnimation1 = false;
    private static boolean stopAnimation1 = false;
    private static boolean light2On = true;
    private static boolean lightAnimation2 = false;
    private static boolean stopAnimation2 = false;
    /**
     * Light 3 starts off while the others start on; the reset block in draw restores this same
     * pattern.
     */
    private static boolean light3On = false;
    private static boolean lightAnimation3 = false;
    private static boolean stopAnimation3 = false;
    private static boolean light4On = true;
    private static boolean lightAnimation4 = false;
    private static boolean stopAnimation4 = false;

    /**
     * Screen size is read once, when the class loads, and is shared by every instance.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * The touch point is captured when the instance is constructed and is not re-read, so one
     * instance tests a single tap against every button and light.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();
    /**
     * Y at which the glow or shadow of the current light is painted. During an animation it is
     * DEVICE_HEIGHT, so the image starts at the bottom edge; otherwise it is the light's own Y.
     */
    private int lambY;
    private int lightW;
    private int lightH;
    private int buttonHW;
    private Canvas canvas;
    private Paint paint;
    private Paint lipaint;
    private Paint rectpaint;

    //speeds
    private int h;
    /**
     * Pixels moved per frame by the tap animation, while h is the total travel of each phase; both
     * are chosen in the constructor.
     */
    private int speed;

    /**
     * Read only for sizes (light width and height, button size) and for reScale of the layout
     * distances; its own position is never used.
     */
    private ImageAssets stoneImg;
    private ImageAssets purple, orange, navy, buttonShadow, purpleOff, orangeOff, navyOff, offLight1, onLight1, offLight2, onLight2,
            offLight3, onLight3, offLight4, onLight4, lightShadow, lightOn, cerceve;
    /**
     * Small white square painted under the centre of light 4 while that light animates, together
     * with the purple and navy markers.
     */
    private RectF rectNavNum;
    /**
     * rect1, rect2 and rect3 are markers below the orange, purple and navy buttons; a light's
     * animation paints the markers of the buttons that change it.
     */
    private RectF rect1;
    private RectF rect2;
    private RectF rect3;


    /**
     * Renders one frame in a fixed order: button base layer, update, state-driven buttons, the
     * four lights, the flag cycle, then reset. Every image is rebuilt here at its layout position,
     * so setY offsets made by the animation apply only to this frame's fresh image and do not
     * accumulate across frames.
     */
    @Override
    public void draw(Context context) {
        // paint draws shadows and glows, lipaint draws button and light images, and the white
        // rectpaint draws the markers.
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

        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        // The lights sit in a row spaced by distancis and centred on the screen. Example: width
        // 1080, lightW 150 and distancis 100 give x2 = 540 - 150 - 50 = 340 and x3 = 590, a
        // 100-pixel gap around 540. Then x1 = 90 and x4 = 840, so the row spans 90 to 990,
        // symmetric about the centre.
        int distancis = stoneImg.reScale(133);
        int blight_x2 = (DEVICE_WIDTH / 2) - lightW - (distancis / 2);
        int blight_x3 = (DEVICE_WIDTH + distancis) / 2;
        int blight_x1 = blight_x2 - lightW - distancis;
        int blight_x4 = blight_x3 + lightW + distancis;
        // The row is centred vertically and then raised by one button size.
        int allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;

        // Purple is centred horizontally, and orange and navy sit one button plus distancis to its
        // left and right, all created at y 0.
        int purple_X = (DEVICE_WIDTH - buttonHW) / 2;
        int orange_X = purple_X - buttonHW - distancis;
        int navy_X = purple_X + buttonHW + distancis;

        purple = new ImageAssets(context, 29, purple_X, 0);
        orange = new ImageAssets(context, 27, orange_X, 0);
        navy = new ImageAssets(context, 26, navy_X, 0);

        buttonShadow = new ImageAssets(context, 40, 0, 0);
        purpleOff = new ImageAssets(context, 30, purple_X, 0);
        orangeOff = new ImageAssets(context, 28, orange_X, 0);
        navyOff = new ImageAssets(context, 31, navy_X, 0);

        //Lights 1-4: off and on images
        offLight1 = new ImageAssets(context, 50, blight_x1, allLightY);
        // Each light has an off image and an on image at the same position; only the one matching
        // lightNOn is painted.
        onLight1 = new ImageAssets(context, 51, blight_x1, allLightY);

        offLight2 = new ImageAssets(context, 50, blight_x2, allLightY);
        onLight2 = new ImageAssets(context, 51, blight_x2, allLightY);

        offLight3 = new ImageAssets(context, 50, blight_x3, allLightY);
        onLight3 = new ImageAssets(context, 51, blight_x3, allLightY);

        offLight4 = new ImageAssets(context, 50, blight_x4, allLightY);
        onLight4 = new ImageAssets(context, 51, blight_x4, allLightY);

        //Lights: shadow, light, edge
        lightShadow = new ImageAssets(context, 56, 0, 0);
        // lightShadow goes behind an unlit light and lightOn behind a lit one; cerceve is painted
        // under the light image in both states.
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        // Each marker is a square of side about buttonHW/4, centred on its button's X centre and
        // 1.5 button sizes below the button's Y. With buttonHW 200 it is 50 pixels wide and
        // centred 300 below. Integer division rounds buttonHW/8 down.
        rect2 = new RectF(purple.getX() + buttonHW / 2 - buttonHW / 8,
                (int) (purple.getY() + buttonHW * 1.5 - buttonHW / 8),
                purple.getX() + buttonHW / 2 + buttonHW / 8,
                (int) (purple.getY() + buttonHW * 1.5 + buttonHW / 8));
        rect1 = new RectF(orange.getX() + buttonHW / 2 - buttonHW / 8,
                (int) (orange.getY() + buttonHW * 1.5 - buttonHW / 8),
                orange.getX() + buttonHW / 2 + buttonHW / 8,
                (int) (orange.getY() + buttonHW * 1.5 + buttonHW / 8));
        rect3 = new RectF(navy.getX() + buttonHW / 2 - buttonHW / 8,
                (int) (navy.getY() + buttonHW * 1.5 - buttonHW / 8),
                navy.getX() + buttonHW / 2 + buttonHW / 8,
                (int) (navy.getY() + buttonHW * 1.5 + buttonHW / 8));
        // rectNavNum is smaller, with a side of about buttonHW/6, and is centred on light 4's X
        // centre, reScale(406) below the top of light 4.
        rectNavNum = new RectF(lightW/ 2 + blight_x4 - buttonHW / 12,
                onLight4.getY() + stoneImg.reScale(406) - buttonHW / 12,
                lightW / 2 + blight_x4 + buttonHW / 12,
                onLight4.getY() + stoneImg.reScale(406) + buttonHW / 12);

        // Every button gets its shadow and off image before update runs, so a base image is always
        // present; the state-chosen image is painted over it after update.
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

        // update runs mid-frame, after the base layer and before the state-driven drawing, so a
        // tap handled now shows in this same frame.
        update(context);

        if (!checkNavy) {
            canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(navy.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        }

        if (!checkPurple) {
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);
        }

        if (!checkOrange) {
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
        }

        // The on/off branch only chooses the images; both halves run the same animation. Phase one
        // subtracts speed from animStepDown until it reaches -h; phase two adds speed to
        // animStepUp until the offset climbs back to 0. With speed 1 and h 14 each phase lasts 14
        // frames; with speed 2 and h 20, 10 frames.
        if (!light1On) {
            // The shadow defaults to DEVICE_HEIGHT and is brought back to the light's Y only when
            // no animation runs.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                // Markers under purple and navy, the two buttons whose presses change light 1.
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);

                animStepDown -= speed;
                offLight1.setY(offLight1.getY() + animStepDown);
                // When the offset reaches -h the rise ends, and the next frame takes the return
                // branch.
                if (animStepDown <= -h) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);

                animStepUp += speed;
                // animStepDown stays at its final value here, so the offset is -h + animStepUp,
                // reaching 0 as animStepUp reaches h.
                offLight1.setY(offLight1.getY() + animStepDown + animStepUp);
                // Finishing clears both flags and the shared counters, leaving the light at rest
                // for the next tap.
                if (animStepUp >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    animStepDown = 0;
                    animStepUp = 0;
                }
            } else {
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // Same animation for the lit image, with the glow in place of the shadow.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);

                animStepDown -= speed;
                onLight1.setY(onLight1.getY() + animStepDown);
                if (animStepDown <= -h) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);

                animStepUp += speed;
                onLight1.setY(onLight1.getY() + animStepDown + animStepUp);
                if (animStepUp >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    animStepDown = 0;
                    animStepUp = 0;
                }
            } else {
                // The off and on images share coordinates, so offLight1's Y also places the glow
                // of the lit light.
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        if (!light2On) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                // Only purple changes light 2, so only its marker is shown.
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);

                animStepDown -= speed;
                offLight2.setY(offLight2.getY() + animStepDown);
                if (animStepDown <= -h) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);

                animStepUp += speed;
                offLight2.setY(offLight2.getY() + animStepDown + animStepUp);
                if (animStepUp >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    animStepDown = 0;
                    animStepUp = 0;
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
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);

                animStepDown -= speed;
                onLight2.setY(onLight2.getY() + animStepDown);
                if (animStepDown <= -h) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);

                animStepUp += speed;
                onLight2.setY(onLight2.getY() + animStepDown + animStepUp);
                if (animStepUp >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    animStepDown = 0;
                    animStepUp = 0;
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

        if (!light3On) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                // All three buttons change light 3: purple flips it, navy swaps it with light 1,
                // and orange turns it off.
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);

                animStepDown -= speed;
                offLight3.setY(offLight3.getY() + animStepDown);
                if (animStepDown <= -h) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);

                animStepUp += speed;
                offLight3.setY(offLight3.getY() + animStepDown + animStepUp);
                if (animStepUp >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    animStepDown = 0;
                    animStepUp = 0;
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
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);

                animStepDown -= speed;
                onLight3.setY(onLight3.getY() + animStepDown);
                if (animStepDown <= -h) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);

                animStepUp += speed;
                onLight3.setY(onLight3.getY() + animStepDown + animStepUp);
                if (animStepUp >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    animStepDown = 0;
                    animStepUp = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }

        if (!light4On) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                // Navy and purple both change light 4, and the extra rectNavNum square is shown
                // with their markers.
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);

                animStepDown -= speed;
                offLight4.setY(offLight4.getY() + animStepDown);
                if (animStepDown <= -h) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);

                animStepUp += speed;
                offLight4.setY(offLight4.getY() + animStepDown + animStepUp);
                if (animStepUp >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    animStepDown = 0;
                    animStepUp = 0;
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
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);

                animStepDown -= speed;
                onLight4.setY(onLight4.getY() + animStepDown);
                if (animStepDown <= -h) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);

                animStepUp += speed;
                onLight4.setY(onLight4.getY() + animStepDown + animStepUp);
                if (animStepUp >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    animStepDown = 0;
                    animStepUp = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }

        // These two checks run the flag cycle. They must stay in this order; reversed, both would
        // fire in the frame after a press and the cycle would collapse into one frame.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }

        if (checker) {
            pressed = false;
            anim = true;
        }

        // Restores every static to its starting value, including the light-3-off pattern, and
        // notifies LevelCompleted through setResetAll. It runs after painting, so the restored
        // state appears on the next frame.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            animStepDown = 0;
            animStepUp = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkNavy = true;
            checkPurple = true;
            checkOrange = true;
            light1On = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            light2On = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            light3On = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            light4On = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Stores the canvas that draw paints on, sets animation speed, registers the level number and
     * difficulty, and scores the moves made so far.
     */
    public LeveL17(Canvas canvas) {
        this.canvas = canvas;

        // Screens up to 1920 pixels wide move 1 pixel per frame over 14 pixels; wider screens move
        // 2 pixels per frame over 20.
        if (DEVICE_WIDTH <= 1920) {
            this.speed = 1;
            this.h = 14;
        } else {
            this.speed = 2;
            this.h = 20;
        }

        LevelCompleted.levelNum = 17;
        GameButtons.difficulty = 4;

        // Stars: up to star2 (3) moves gives three, up to star3 (4) gives two, up to star3 + 2 (6)
        // gives one, and more gives none. The two-move solution from the start, purple then
        // orange, earns three.
        GameButtons.star2 = 3;
        GameButtons.star3 = 4;
        if (movement <= GameButtons.star2) {
            LevelCompleted.numStar = 3;
        } else if (movement <= GameButtons.star3) {
            LevelCompleted.numStar = 2;
        } else if (movement <= GameButtons.star3 + 2) {
            LevelCompleted.numStar = 1;
        } else {
            LevelCompleted.numStar = 0;
        }
        Movement.move = movement;
    }


    /**
     * Applies the tap held in xx and yy. The win and orange checks run first, against the state
     * left by earlier frames, and then each button area and light area is tested in turn.
     */
    @Override
    public void update(Context context) {
        // A win is detected before this frame's tap is applied, so a winning press is noticed on
        // the next update. Example: from the start (lights 1, 2 and 4 on, 3 off) purple leaves
        // only light 3 on, and orange then turns it off.
        if (!light1On && !light2On && !light3On && !light4On) {
            levelCompleted = true;
        }
        if (!light3On) {
            checkOrange = false;
        } else if (light3On) {
            checkOrange = true;
        }
        // Button hit tests use strict bounds against getSwitch, so a touch exactly on an edge
        // misses.
        if (xx > (purple.getX()) && xx < (purple.getX() + purple.getSwitch()) && yy > (purple.getY()) &&
                yy < (purple.getY() + purple.getSwitch())) {
            // The shared touch point is cleared whenever the area is hit, even if the press is
            // then refused by the action check or a lock.
            UserInput.setXY(0, 0);
            //buttons
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                //purple button on-off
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
                // Every accepted button press adds a move, rearms the flag cycle and zeroes the
                // shared animation counters.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                animStepDown = 0;
                animStepUp = 0;

                // Purple flips all four lights, so it stops every light animation.
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;

                if (!light1On) {
                    light1On = true;
                } else {
                    light1On = false;
                }
                if (!light3On) {
                    light3On = true;
                } else {
                    light3On = false;
                }
                if (!light2On) {
                    light2On = true;
                } else {
                    light2On = false;
                }
                if (!light4On) {
                    light4On = true;
                } else {
                    light4On = false;
                }
            }
        }

        // Orange only ever turns light 3 off and its own flag off. It stays dark until another
        // press turns light 3 back on and the next update relights it.
        if (xx > (orange.getX()) && xx < (orange.getX() + orange.getSwitch()) && yy > (orange.getY()) &&
                yy < (orange.getY() + orange.getSwitch())) {
            UserInput.setXY(0, 0);
            //buttons
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkOrange) {
                //orange button off
                checkOrange = false;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 3);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                animStepDown = 0;
                animStepUp = 0;

                // Only light 3 changes here, so only its animation is stopped.
                lightAnimation3 = false;
                stopAnimation3 = false;

                if (light3On) {
                    light3On = false;
                }
            }
        }

        // Navy swaps lights 1 and 3 and flips light 4, leaving light 2 alone, so light 2's
        // animation is not stopped here. Example: with 1 on, 3 off and 4 on, one press gives 1
        // off, 3 on and 4 off.
        if (xx > (navy.getX()) && xx < (navy.getX() + navy.getSwitch()) && yy > (navy.getY()) &&
                yy < (navy.getY() + navy.getSwitch())) {
            UserInput.setXY(0, 0);
            //buttons
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                //navy button on-off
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
                animStepDown = 0;
                animStepUp = 0;

                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;

                //swap light state
                boolean holdTF = light1On;
                light1On = light3On;
                light3On = holdTF;
                if (!light4On) {
                    light4On = true;
                } else {
                    light4On = false;
                }
            }
        }

        // A light tap only starts that light's animation and plays a sound; it never changes a
        // light state or the move count. It cancels any other light's animation and zeroes the
        // shared counters, so the new animation starts from rest. The hit area uses the on image's
        // position and getLight size for both states.
        if (xx > onLight1.getX() && xx < (onLight1.getX() + onLight1.getLight('x'))
                && yy > onLight1.getY() && yy < (onLight1.getY() + onLight1.getLight('y'))) {
            UserInput.setXY(0, 0);
            //buttons
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                //lights on-off animation
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                animStepDown = 0;
                animStepUp = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Same handling as light 1, for light 2.
        if (xx > onLight2.getX() && xx < (onLight2.getX() + onLight2.getLight('x'))
                && yy > onLight2.getY() && yy < (onLight2.getY() + onLight2.getLight('y'))) {
            UserInput.setXY(0, 0);
            //buttons
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                //lights on-off animation
                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                animStepDown = 0;
                animStepUp = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Same handling as light 1, for light 3.
        if (xx > onLight3.getX() && xx < (onLight3.getX() + onLight3.getLight('x'))
                && yy > onLight3.getY() && yy < (onLight3.getY() + onLight3.getLight('y'))) {
            UserInput.setXY(0, 0);
            //buttons
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                //lights on-off animation
                lightAnimation3 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                animStepDown = 0;
                animStepUp = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Same handling as light 1, for light 4.
        if (xx > onLight4.getX() && xx < (onLight4.getX() + onLight4.getLight('x'))
                && yy > onLight4.getY() && yy < (onLight4.getY() + onLight4.getLight('y'))) {
            UserInput.setXY(0, 0);
            //buttons
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                //lights on-off animation
                lightAnimation4 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                animStepDown = 0;
                animStepUp = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

    }
}
