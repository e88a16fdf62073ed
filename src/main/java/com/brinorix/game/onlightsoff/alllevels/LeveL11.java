/*
 * Draws and runs one lights puzzle with four hanging lights and three switch buttons, and all
 * puzzle state lives in static fields so it survives from one instance to the next. The
 * constructor grades the static move count into a star rating. draw() rebuilds paints and image
 * assets each call, draws the unlit buttons, then calls update() to handle the stored touch, and
 * then draws lit buttons, lights and swing animations from the state update() just changed. The
 * green button flips light 2, purple flips all four lights, and orange turns off lights 3 and 4
 * but only while one of them is lit. The level is won when all four lights are off.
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

public class LeveL11 extends PageMaker {

    /**
     * Read once when the class loads, so every layout value below assumes the screen size does not
     * change while the app runs.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

    private Canvas canvas;
    /**
     * Checked at the end of draw(); setting it true puts every static value back to the starting
     * pattern and then clears itself.
     */
    public static boolean resetGame = false;
    /**
     * Set by update() once all four lights are off, and cleared only by the reset block in draw().
     */
    public static boolean levelCompleted = false;
    /**
     * Counts presses on the three switch buttons, while taps on the lights themselves are not
     * counted; the constructor turns this count into stars.
     */
    public static int movement = 0;
    /**
     * Shared by all four lights, so only one light can animate at a time, and every tap that
     * starts an animation zeroes both values first.
     */
    private static int swingOffset = 0, settleOffset = 0;
    private int speed, animLimit;
    /**
     * Copied once when the object is built, so update() tests these copies; UserInput.setXY(0, 0)
     * later clears the shared position but does not change these fields.
     */
    private int touchX = UserInput.getX();
    private int touchY = UserInput.getY();
    /**
     * The starting pattern is light 1 on, lights 2 to 4 off and all buttons lit; each checkX flag
     * picks the lit or unlit button image, lightNOn is the light's state, and lightAnimationN with
     * stopAnimationN marks the swing and settle phases of light N.
     */
    private static boolean pressed = true, anim = false, checker = false, checkPurple = true,
            checkGreen = true, checkOrange = true, light1On = true, lightAnimation1 = false,
            stopAnimation1 = false, light2On = false, lightAnimation2 = false,
            stopAnimation2 = false, light3On = false, lightAnimation3 = false,
            stopAnimation3 = false, light4On = false, lightAnimation4 = false,
            stopAnimation4 = false;


    private Paint paint, lipaint, rectpaint;
    private ImageAssets greenOff, orangeOff, purpleOff, onLight1, onLight2, onLight3, onLight4, lightOn, stoneImg,
            purple, orange, green, offLight1, buttonShadow, lightShadow, cerceve,
            offLight2, offLight3, offLight4;

    /**
     * lambY is the y at which a light's shadow or glow is drawn, and it is reused for each of the
     * four lights in turn.
     */
    private int lightW, lightH, buttonHW, lambY;
    /**
     * Small white markers drawn under the buttons that affect the light being animated.
     */
    private RectF rect1, rect2, rect3;

    public LeveL11(Canvas canvas) {
        this.canvas = canvas;
        // Screens up to 1920 wide swing the light 1 px per frame up to 14 px. Wider screens
        // move 2 px per frame up to 20 px.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            animLimit = 14;
        } else {
            speed = 2;
            animLimit = 20;
        }
        // Grading with star2 = 3 and star3 = 5 gives 3 stars for up to 3 presses, 2 for 4 or 5, 1
        // for 6 or 7 and none beyond that; for example, 4 presses gives 2 stars.
        LevelCompleted.levelNum = 11;
        GameButtons.difficulty = 3;
        GameButtons.star2 = 3;
        GameButtons.star3 = 5;
        if (movement <= GameButtons.star2) {
            LevelCompleted.numStar = 3;
        } else if (movement <= GameButtons.star3) {
            LevelCompleted.numStar = 2;
        } else if (movement <= GameButtons.star3 + 2) {
            LevelCompleted.numStar = 1;
        } else {
            LevelCompleted.numStar = 0;
        }
        // Publishes the same press count to Movement so other pages can show it.
        Movement.move = movement;
    }

    @Override
    public void draw(Context context) {

        // New Paint objects are built on every draw call, so any settings made on them last for
        // one frame only.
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

        // This asset is used only to read the scaled light and button sizes that the layout below
        // relies on.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        // The gap between neighbouring lights and between neighbouring buttons, scaled to the
        // device.
        int interval = stoneImg.reScale(133);

        // Places the four lights in a row centred on the screen with a gap of interval between
        // them; with width 1080, lightW 150 and interval 60, light2X = 540 - 150 - 30 = 360,
        // light3X = 1140 / 2 = 570, light1X = 360 - 150 - 60 = 150 and light4X = 570 + 150 + 60 =
        // 780, which leaves 150 px on each side.
        int light2X = (((DEVICE_WIDTH / 2) - lightW) - (interval / 2)), light3X = (DEVICE_WIDTH + interval) / 2, light1X = (light2X - lightW) - interval, light4X = (((light3X + lightW) + interval));

        // Centres the lights vertically and then lifts them by one button height.
        int allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;

        // Orange is centred horizontally, and green and purple sit one button width plus interval
        // to its left and right; all three buttons have y = 0.
        int orangeX = (DEVICE_WIDTH - buttonHW) / 2;
        int greenX = orangeX - buttonHW - interval;
        int purpleX = orangeX + buttonHW + interval;

        // Every asset is built again here with its base position, so a setY() from the previous
        // frame is lost, and the animation offsets applied below always measure from allLightY.
        green = new ImageAssets(context, 24, greenX, 0);
        orange = new ImageAssets(context, 27, orangeX, 0);
        purple = new ImageAssets(context, 29, purpleX, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);

        greenOff = new ImageAssets(context, 25, greenX, 0);
        orangeOff = new ImageAssets(context, 28, orangeX, 0);
        purpleOff = new ImageAssets(context, 30, purpleX, 0);

        offLight1 = new ImageAssets(context, 50, light1X, allLightY);
        onLight1 = new ImageAssets(context, 51, light1X, allLightY);
        offLight2 = new ImageAssets(context, 50, light2X, allLightY);
        onLight2 = new ImageAssets(context, 51, light2X, allLightY);
        offLight3 = new ImageAssets(context, 50, light3X, allLightY);
        onLight3 = new ImageAssets(context, 51, light3X, allLightY);
        offLight4 = new ImageAssets(context, 50, light4X, allLightY);
        onLight4 = new ImageAssets(context, 51, light4X, allLightY);

        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);



        // LEVEL SPECIFIC BORDERS.
        rect1 = new RectF(green.getX() + buttonHW / 2 - buttonHW / 8, (int) (green.getY() + buttonHW * 1.5 - buttonHW / 8)
                , green.getX() + buttonHW / 2 + buttonHW / 8, (int) (green.getY() + buttonHW * 1.5 + buttonHW / 8));

        // Like rect1, each marker is a square with sides of buttonHW / 4, centred horizontally on
        // its button and at 1.5 button heights below the button's top; with buttonHW 160 the
        // orange marker runs from orangeX + 60 to orangeX + 100, and from y 220 to 260.
        rect2 = new RectF(orange.getX() + buttonHW / 2 - buttonHW / 8, (int) (orange.getY() + buttonHW * 1.5 - buttonHW / 8)
                , orange.getX() + buttonHW / 2 + buttonHW / 8, (int) (orange.getY() + buttonHW * 1.5 + buttonHW / 8));

        rect3 = new RectF(purple.getX() + buttonHW / 2 - buttonHW / 8, (int) (purple.getY() + buttonHW * 1.5 - buttonHW / 8)
                , purple.getX() + buttonHW / 2 + buttonHW / 8, (int) (purple.getY() + buttonHW * 1.5 + buttonHW / 8));


        // Draws the base layer first: a shadow and the unlit image for each button, which the
        // state-dependent images below then cover.
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);

        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);

        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);

        // Runs input and rules before the state-dependent drawing, so a tap handled in this frame
        // shows in this same frame.
        update(context);

        if (!checkPurple) {
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        } else {
            // The lit purple image is placed at the unlit image's coordinates, which are the same
            // purpleX and 0.
            canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        }


        if (!checkGreen) {
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
        }

        // Orange shows unlit whenever lights 3 and 4 are both off, because update() sets
        // checkOrange from those two lights.
        if (!checkOrange) {
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
        }

        // Each light has four cases: unlit or lit, and each of those either swinging up, settling
        // back or at rest; the two halves differ only in the bitmaps they draw.
        if (!light1On) {
            // DEVICE_HEIGHT puts the shadow at the bottom edge, out of view, while the light is
            // moving, and only the rest branch brings it back under the light.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                // Light 1 is changed only by purple, so only the purple marker (rect3) lights up
                // while it swings.
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                // Swing phase: the offset drops by speed each frame, so with speed 1 the light is
                // drawn 1, 2, up to 14 px higher, and the phase ends once it reaches -animLimit.
                swingOffset = swingOffset - speed;
                offLight1.setY(offLight1.getY() + swingOffset);
                if (swingOffset <= -animLimit) {
                    // with this boolean we understange that is time to;
                    // get drawn with a galloping transation.
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                // Settle phase: swingOffset stays at -animLimit while settleOffset grows, so the
                // drawn offset runs -14 + 1, -14 + 2 and so on back to 0, which brings the light
                // back to rest.
                settleOffset = settleOffset + speed;
                offLight1.setY(offLight1.getY() + swingOffset + settleOffset);
                // After the light is back at rest, both flags and both shared offsets are cleared,
                // so the next tap starts a fresh swing.
                if (settleOffset >= animLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    swingOffset = 0;
                    settleOffset = 0;
                }
            } else {
                lambY = offLight1.getY();
            }
            // Draw order is shadow, then the frame image, then the light itself, so the light is
            // drawn on top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // The lit half repeats the same animation on onLight1 but draws the glow image instead
            // of the shadow.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                swingOffset = swingOffset - speed;
                onLight1.setY(onLight1.getY() + swingOffset);
                if (swingOffset <= -animLimit) {
                    // with this boolean we understange that is time to;
                    // get drawn with a galloping transation.
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                settleOffset = settleOffset + speed;
                onLight1.setY(onLight1.getY() + swingOffset + settleOffset);
                if (settleOffset >= animLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    swingOffset = 0;
                    settleOffset = 0;
                }
            } else {
                // At rest the off and on assets share the same freshly built y, so taking it from
                // offLight1 puts the glow in the same place.
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        if (!light2On) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                // Light 2 is changed by green and purple, so markers rect1 and rect3 are shown
                // while it animates.
                canvas.drawRoundRect(rect1, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                swingOffset = swingOffset - speed;
                offLight2.setY(offLight2.getY() + swingOffset);
                if (swingOffset <= -animLimit) {
                    // with this boolean we understange that is time to;
                    // get drawn with a galloping transation.
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect1, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                settleOffset = settleOffset + speed;
                offLight2.setY(offLight2.getY() + swingOffset + settleOffset);
                if (settleOffset >= animLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    swingOffset = 0;
                    settleOffset = 0;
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
                canvas.drawRoundRect(rect1, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                swingOffset = swingOffset - speed;
                onLight2.setY(onLight2.getY() + swingOffset);
                if (swingOffset <= -animLimit) {
                    // with this boolean we understange that is time to;
                    // get drawn with a galloping transation.
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect1, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                settleOffset = settleOffset + speed;
                onLight2.setY(onLight2.getY() + swingOffset + settleOffset);
                if (settleOffset >= animLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    swingOffset = 0;
                    settleOffset = 0;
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
                // Light 3 is changed by orange and purple, so markers rect2 and rect3 are shown.
                canvas.drawRoundRect(rect2, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                swingOffset = swingOffset - speed;
                offLight3.setY(offLight3.getY() + swingOffset);
                if (swingOffset <= -animLimit) {
                    // with this boolean we understange that is time to;
                    // get drawn with a galloping transation.
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect2, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                settleOffset = settleOffset + speed;
                offLight3.setY(offLight3.getY() + swingOffset + settleOffset);
                if (settleOffset >= animLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    swingOffset = 0;
                    settleOffset = 0;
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
                canvas.drawRoundRect(rect2, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                swingOffset = swingOffset - speed;
                onLight3.setY(onLight3.getY() + swingOffset);
                if (swingOffset <= -animLimit) {
                    // with this boolean we understange that is time to;
                    // get drawn with a galloping transation.
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect2, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                settleOffset = settleOffset + speed;
                onLight3.setY(onLight3.getY() + swingOffset + settleOffset);
                if (settleOffset >= animLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    swingOffset = 0;
                    settleOffset = 0;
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
                // Light 4 has the same two switches as light 3 and so shows the same two markers.
                canvas.drawRoundRect(rect2, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                swingOffset = swingOffset - speed;
                offLight4.setY(offLight4.getY() + swingOffset);
                if (swingOffset <= -animLimit) {
                    // with this boolean we understange that is time to;
                    // get drawn with a galloping transation.
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect2, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                settleOffset = settleOffset + speed;
                offLight4.setY(offLight4.getY() + swingOffset + settleOffset);
                if (settleOffset >= animLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    swingOffset = 0;
                    settleOffset = 0;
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
                canvas.drawRoundRect(rect2, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                swingOffset = swingOffset - speed;
                onLight4.setY(onLight4.getY() + swingOffset);
                if (swingOffset <= -animLimit) {
                    // with this boolean we understange that is time to;
                    // get drawn with a galloping transation.
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect2, 20.0f, 20.0f, rectpaint);
                canvas.drawRoundRect(rect3, 20.0f, 20.0f, rectpaint);
                settleOffset = settleOffset + speed;
                onLight4.setY(onLight4.getY() + swingOffset + settleOffset);
                if (settleOffset >= animLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    swingOffset = 0;
                    settleOffset = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }


        // A press sets checker; at the end of that frame checker sets pressed false and anim true,
        // and on the next frame this block puts all three back, so the cycle lasts one frame.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        if (checker) {
            pressed = false;
            anim = true;
        }

        // Returns every flag and counter to the constructor-time starting pattern, then tells
        // LevelCompleted to reset its own state as well.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            swingOffset = 0;
            settleOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkPurple = true;
            checkGreen = true;
            checkOrange = true;
            light1On = true;
            light2On = false;
            light3On = false;
            light4On = false;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lightAnimation2 = false;
            stopAnimation2 = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            lightAnimation4 = false;
            stopAnimation4 = false;
            LevelCompleted.setResetAll(true);
        }
    }

    @Override
    public void update(Context context) {


        // Checked before this frame's taps are handled, so a winning press is only seen by the
        // next update() call.
        if (!light1On && !light2On && !light3On && !light4On) {
            levelCompleted = true;
        }

        // Keeps the orange button available only while it has something to switch off, namely
        // light 3 or light 4.
        if (light3On || light4On) {
            checkOrange = true;
        } else if (!light3On && !light4On) {
            checkOrange = false;
        }


        // Hit test on the button's square of size getSwitch(); the inequalities are strict, so a
        // touch exactly on an edge does not count.
        if (touchX > green.getX() && touchX < green.getX() + green.getSwitch() && touchY > green.getY()
                && touchY < (green.getY() + green.getSwitch())) {
            // Clears the stored touch as soon as it falls inside the button, even if the press is
            // then ignored.
            UserInput.setXY(0, 0);
            // No press counts while any of the three GameActivity lock flags is set.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
                if (!checkGreen) {
                    checkGreen = true;
                    if (GameActivity.buttonSoundsON) {
                        // The sound call gets true when the button turns lit and false when it
                        // turns unlit.
                        GameActivity.playSwitches(true, context, 1);
                    }
                } else {
                    checkGreen = false;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(false, context, 1);
                    }
                }

                // Every accepted press adds one move, starts the one-frame checker cycle and
                // cancels light 2's swing, since green changes that light.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                swingOffset = 0;
                settleOffset = 0;
                lightAnimation2 = false;
                stopAnimation2 = false;

                if (!light2On) {
                    light2On = true;
                } else if (light2On) {
                    light2On = false;
                }

            }
        }

        if (touchX > orange.getX() && touchX < orange.getX() + orange.getSwitch() && touchY > orange.getY()
                && touchY < (orange.getY() + orange.getSwitch())) {
            UserInput.setXY(0, 0);
            // Orange can only turn lights off and disables itself after use, until purple turns
            // light 3 or 4 back on.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock && checkOrange) {
                checkOrange = false;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 3);
                }

                pressed = true;
                anim = false;
                checker = true;
                // Lights 3 and 4 lose any animation under way, because the shared offsets have
                // just been zeroed.
                movement++;
                swingOffset = 0;
                settleOffset = 0;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;

                if (light3On) {
                    light3On = false;
                }

                if (light4On) {
                    light4On = false;
                }
            }
        }
        if (touchX > purple.getX() && touchX < purple.getX() + purple.getSwitch() && touchY > purple.getY()
                && touchY < (purple.getY() + purple.getSwitch())) {
            UserInput.setXY(0, 0);
            // Purple is accepted at any time the locks allow, and it cancels all four animations
            // because it changes every light.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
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
                swingOffset = 0;
                settleOffset = 0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;

                // Flips each light in turn; from the start (light 1 only), purple gives lights 2,
                // 3 and 4 on, orange then turns off 3 and 4, and green turns off 2, a 3-press win
                // worth 3 stars.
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

                if (!light3On) {
                    light3On = true;
                } else {
                    light3On = false;
                }

                if (!light1On) {
                    light1On = true;
                } else {
                    light1On = false;
                }

            }
        }
        // tapping a light only starts its swing animation
        if (touchX > onLight1.getX() && touchX < onLight1.getX() + onLight1.getLight('x') && touchY > onLight1.getY()
                && touchY < (onLight1.getY() + onLight1.getLight('y'))) {
            // The hit box is taken from onLight1's position and size, and the same box also serves
            // the unlit light, since both are built at the same position.
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
                // Only one light may swing at a time, since the offsets are shared, so starting
                // light 1 clears the flags of the other three and zeroes both offsets.
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                swingOffset = 0;
                settleOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    // Light taps play a sound but change no light and add no move.
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (touchX > onLight2.getX() && touchX < onLight2.getX() + onLight2.getLight('x') && touchY > onLight2.getY()
                && touchY < (onLight2.getY() + onLight2.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
                // Same as light 1: starts light 2's swing and cancels the other three.
                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                swingOffset = 0;
                settleOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (touchX > onLight3.getX() && touchX < onLight3.getX() + onLight3.getLight('x') && touchY > onLight3.getY()
                && touchY < (onLight3.getY() + onLight3.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
                // Starts light 3's swing and cancels the others, and a repeat tap mid-swing
                // restarts it from zero.
                lightAnimation3 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                swingOffset = 0;
                settleOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (touchX > onLight4.getX() && touchX < onLight4.getX() + onLight4.getLight('x') && touchY > onLight4.getY()
                && touchY < (onLight4.getY() + onLight4.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
                // Starts light 4's swing, and as with the other lights this has no effect on the
                // win check.
                lightAnimation4 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                swingOffset = 0;
                settleOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
    }
}
