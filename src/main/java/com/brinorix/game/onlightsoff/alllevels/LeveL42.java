/*
 * Runs one puzzle level with eight lights in a row and five switches. Each switch changes a fixed
 * set of lights, and the level counts as complete once all eight lights are off. The constructor
 * sets the level number and star thresholds, then grades the static move counter. draw rebuilds
 * every image and position from the device size, paints the switch bases, calls update to apply
 * this frame's touch, then paints switches and lights from the static flags. All game state is
 * static, so it persists across instances and is restored only by the resetGame branch at the end
 * of draw.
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
 * Overrides PageMaker's draw and update. Here update is called only from inside draw, after the
 * images it hit-tests against have been built.
 */
public class LeveL42 extends PageMaker {
    /**
     * Raised outside this class. draw checks it after painting each frame, writes the starting
     * layout back into every static flag, and lowers it again.
     */
    public static boolean resetGame = false;
    /**
     * Set true by update once every light is off. In this class only the reset branch sets it back
     * to false.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts switch presses, not light taps. The constructor turns it into a star count and the
     * reset branch zeroes it. It is static, so it outlives any one instance.
     */
    public static int movement = 0;

    /**
     * Light width and height and the switch size are read from stoneImg on every draw. lambY is
     * where the shadow or glow under the light being painted goes, and it is reassigned for each
     * light in turn.
     */
    private int lightW, lightH, buttonHW, lambY;
    private ImageAssets stoneImg, orange, green, blue, purple, navy, buttonShadow;
    private ImageAssets onLight1, onLight2, onLight3, onLight4, onLight5, onLight6, onLight7, onLight8;
    private ImageAssets offLight1, offLight2, offLight3, offLight4, offLight5, offLight6, offLight7, offLight8;
    private ImageAssets orangeOff, greenOff, blueOff, purpleOff, navyOff, lightShadow, lightOn, cerceve;

    /**
     * Touch point copied once when this object is built. Every hit test in update compares against
     * these copies, even after UserInput has been handed (0, 0).
     */
    private int xx = UserInput.getX(), yy = UserInput.getY();
    /**
     * Read once when the class is loaded, so all instances share one screen size.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth(), DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    private Canvas canvas;
    private Paint paint, lipaint, rectpaint;
    private RectF rectNavNum;


    /**
     * One pair shared by all eight lights. slideOffset walks from 0 down to -bounceLimit, then
     * bounceOffset walks from 0 up to bounceLimit. Because there is only one pair, only one light
     * may animate at a time. That is why every tap and press zeroes both offsets and clears the
     * other lights' animation flags.
     */
    private static int slideOffset = 0, bounceOffset = 0;
    /**
     * Pixels moved per frame and the total travel of the light animation, both chosen in the
     * constructor from the screen width.
     */
    private int speed, bounceLimit;
    /**
     * isLitN is light N's state. lightAnimationN marks light N as moving, and stopAnimationN says
     * it has reached the top and is coming back down. The starting values (lights 3, 4, 6, 7 and 8
     * on, all switch flags true) must stay equal to what the reset branch in draw writes back.
     */
    private static boolean pressed = true, anim = false, checker = false, checkBlue = true, checkOrange = true, checkGreen = true, checkPurple = true, checkNavy = true,
            isLit1 = false, lightAnimation1 = false, stopAnimation1 = false, isLit2 = false, lightAnimation2 = false, stopAnimation2 = false,
            isLit3 = true, lightAnimation3 = false, stopAnimation3 = false, isLit4 = true, lightAnimation4 = false, stopAnimation4 = false,
            isLit5 = false, lightAnimation5 = false, stopAnimation5 = false, isLit6 = true, lightAnimation6 = false, stopAnimation6 = false,
            isLit7 = true, lightAnimation7 = false, stopAnimation7 = false, isLit8 = true, lightAnimation8 = false, stopAnimation8 = false;


    /**
     * Reads the static movement value at the moment of construction, so the grade reflects moves
     * made before this object was built.
     */
    public LeveL42(Canvas canvas) {
        this.canvas = canvas;
        // At 1920 px or less the bounce moves 1 px a frame and travels 14 px. Above 1920 px
        // it moves 2 px a frame and travels 20 px, so the travel takes about the same number of
        // frames.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            bounceLimit = 14;
        } else {
            speed = 2;
            bounceLimit = 20;
        }

        LevelCompleted.levelNum = 42;
        GameButtons.difficulty = 9;
        GameButtons.star2 = 5;
        GameButtons.star3 = 8;
        // Three stars for up to 5 moves, two for up to 8, one for up to 10 (star3 + 2), none
        // beyond. So 5 moves gives 3 stars, 7 gives 2, 10 gives 1 and 11 gives 0.
        if (movement <= GameButtons.star2) {
            LevelCompleted.numStar = 3;
        } else if (movement <= GameButtons.star3) {
            LevelCompleted.numStar = 2;
        } else if (movement <= GameButtons.star3 + 2) {
            LevelCompleted.numStar = 1;
        } else {
            LevelCompleted.numStar = 0;
        }
        // The same move count is also copied into Movement.move.
        Movement.move = movement;

    }

    @Override
    public void draw(Context context) {
        // New Paint objects and new images are built on every call, so nothing painted depends on
        // the previous frame except the static flags. paint carries filtering and dithering for
        // shadows, lipaint is used for the switch and light images, and rectpaint is the white
        // fill of the marker under light 8.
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

        // stoneImg is never painted. It only supplies the light size, the switch size and reScale,
        // which sizes the spacing and the offset of light 8's marker.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        // Lights 4 and 5 straddle the screen centre with one lspace gap between them, and the
        // others step outwards by lightW + lspace. With width 1920, lightW 100 and lspace 40: lx4
        // = 960 - 100 - 20 = 840 and lx5 = 980, leaving a 40 px gap from 940 to 980. Then lx3 =
        // 700, lx2 = 560, lx1 = 420, lx6 = 1120, lx7 = 1260 and lx8 = 1400.
        int lspace = stoneImg.reScale(133);
        int lx4 = (DEVICE_WIDTH / 2) - lightW - (lspace / 2);
        int lx5 = (DEVICE_WIDTH + lspace) / 2;
        int lx3 = lx4 - lightW - lspace;
        int lx6 = lx5 + lightW + lspace;
        // All eight lights share one Y: centred vertically, then raised by one switch size.
        int ly = ((DEVICE_HEIGHT - lightH) / 2) - buttonHW;
        int lx7 = lx6 + lightW + lspace;
        int lx2 = lx3 - lightW - lspace;
        int lx1 = lx2 - lightW - lspace;
        int lx8 = lx7 + lightW + lspace;
        // Orange is centred horizontally; left to right the switches run green, blue, orange,
        // purple, navy, separated by lspace. With width 1920, buttonHW 120 and lspace 40: orax =
        // 900, blux = 740, grex = 580, purx = 1060 and navx = 1220.
        int orax = (DEVICE_WIDTH - buttonHW) / 2;
        int blux = orax - buttonHW - lspace;
        int grex = blux - buttonHW - lspace;
        int purx = orax + buttonHW + lspace;
        int navx = purx + buttonHW + lspace;
        // Each switch gets an on image and an off image built at the same X. The Y passed is 0,
        // and all painting and hit testing read Y back from the object.
        orange = new ImageAssets(context, 27, orax, 0);
        green = new ImageAssets(context, 24, grex, 0);
        blue = new ImageAssets(context, 20, blux, 0);
        purple = new ImageAssets(context, 29, purx, 0);
        navy = new ImageAssets(context, 26, navx, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);

        orangeOff = new ImageAssets(context, 28, orax, 0);
        greenOff = new ImageAssets(context, 25, grex, 0);
        blueOff = new ImageAssets(context, 21, blux, 0);
        purpleOff = new ImageAssets(context, 30, purx, 0);
        navyOff = new ImageAssets(context, 31, navx, 0);

        // Each light gets an off image and an on image at the same spot. isLitN decides which of
        // the two is moved and painted.
        offLight1 = new ImageAssets(context, 50, lx1, ly);
        onLight1 = new ImageAssets(context, 51, lx1, ly);
        offLight2 = new ImageAssets(context, 50, lx2, ly);
        onLight2 = new ImageAssets(context, 51, lx2, ly);
        offLight3 = new ImageAssets(context, 50, lx3, ly);
        onLight3 = new ImageAssets(context, 51, lx3, ly);
        offLight4 = new ImageAssets(context, 50, lx4, ly);
        onLight4 = new ImageAssets(context, 51, lx4, ly);
        offLight5 = new ImageAssets(context, 50, lx5, ly);
        onLight5 = new ImageAssets(context, 51, lx5, ly);
        offLight6 = new ImageAssets(context, 50, lx6, ly);
        onLight6 = new ImageAssets(context, 51, lx6, ly);
        offLight7 = new ImageAssets(context, 50, lx7, ly);
        onLight7 = new ImageAssets(context, 51, lx7, ly);
        offLight8 = new ImageAssets(context, 50, lx8, ly);
        onLight8 = new ImageAssets(context, 51, lx8, ly);
        // lightShadow goes under an unlit light and lightOn under a lit one. cerceve is painted
        // over either, before the light image itself.
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        // A small square centred on light 8's middle column, reScale(406) below light 8's top
        // edge, with half-side buttonHW / 12. A buttonHW of 120 gives a 20 by 20 square. It is
        // painted only while light 8 is animating.
        rectNavNum = new RectF((lx8 + (lightW / 2) - (buttonHW / 12)), ((onLight8.getY() + stoneImg.reScale(406)) - (buttonHW / 12)), (lx8 + (lightW / 2) + (buttonHW / 12)), ((onLight8.getY() + stoneImg.reScale(406)) + (buttonHW / 12)));

        // Base pass: every switch gets its shadow and off image before update runs. Whatever
        // update decides, something already lies under the state image painted afterwards.
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

        // Input is applied here, after all images exist and before switch states and lights are
        // painted. A touch handled now therefore shows in this same frame. update reads these
        // image positions, so it cannot run before this method has built them.
        update(context);



        // A switch shows its on image while its check flag is true. For blue, green, purple and
        // navy the flag simply alternates with each accepted press and does not follow the lights.
        if (!checkBlue) {
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        }

        // Orange's flag differs from the other switches' flags: update recomputes it every frame
        // from lights 1, 2 and 8, so this image tracks those lights.
        if (!checkOrange) {
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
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


// ******** Light 1 Animation ********
        if (!isLit1) {
            // Light 1 is turned off by orange and flipped by purple. lambY starts at the screen
            // height so that, while the light moves, its shadow is painted at the bottom edge
            // instead of under it; only the resting branch puts it back at the light's Y.
            lambY = DEVICE_HEIGHT;
            // Rising phase: slideOffset drops by speed each frame, and the freshly rebuilt image
            // is shifted by it. At speed 1 with bounceLimit 14 this takes 14 frames and ends at
            // -14, which switches on stopAnimation1.
            if (lightAnimation1 && !stopAnimation1) {
                slideOffset -= speed;
                offLight1.setY(offLight1.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                // Return phase: slideOffset stays at its lowest value while bounceOffset climbs.
                // The shift slideOffset + bounceOffset therefore runs from -13 back to 0 over 14
                // frames at speed 1.
                bounceOffset += speed;
                offLight1.setY(offLight1.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    // Ending the motion clears both flags and zeroes the shared offsets, leaving
                    // them ready for the next light tapped, then plays sound 11 if button sounds
                    // are on.
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                // At rest the shadow is painted at the light's own Y.
                lambY = offLight1.getY();
            }
            // Paint order is shadow first, then cerceve, then the light image on top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // Lit branch: the same two-phase motion, applied to onLight1, with the lightOn image
            // in place of the shadow.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                slideOffset -= speed;
                onLight1.setY(onLight1.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                bounceOffset += speed;
                onLight1.setY(onLight1.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

// ******** Light 2 Animation ********
        if (!isLit2) {
            // Light 2 is changed only by orange, which turns it off. No switch turns it back on;
            // only the reset branch does. The motion is the same as light 1's.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                slideOffset -= speed;
                offLight2.setY(offLight2.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                bounceOffset += speed;
                offLight2.setY(offLight2.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
        } else {
            // Lit light 2 moves onLight2 with the same offsets and paints lightOn beneath it when
            // at rest.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                slideOffset -= speed;
                onLight2.setY(onLight2.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                bounceOffset += speed;
                onLight2.setY(onLight2.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

// ******** Light 3 Animation ********
        if (!isLit3) {
            // Light 3 changes through green (together with light 4), purple (a flip) and navy (a
            // swap with light 4).
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                slideOffset -= speed;
                offLight3.setY(offLight3.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                bounceOffset += speed;
                offLight3.setY(offLight3.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
        } else {
            // Lit light 3 follows the same slide-and-return steps on onLight3.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                slideOffset -= speed;
                onLight3.setY(onLight3.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                bounceOffset += speed;
                onLight3.setY(onLight3.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }

// ******** Light 4 Animation ********
        if (!isLit4) {
            // Light 4 is tied to light 3 by green and navy and is also flipped by purple.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                slideOffset -= speed;
                offLight4.setY(offLight4.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                bounceOffset += speed;
                offLight4.setY(offLight4.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
        } else {
            // Lit light 4 moves onLight4 in the same way and plays sound 11 when the return phase
            // ends.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                slideOffset -= speed;
                onLight4.setY(onLight4.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                bounceOffset += speed;
                onLight4.setY(onLight4.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }

// ******** Light 5 Animation ********
        if (!isLit5) {
            // Light 5 is swapped with light 6 by blue and flipped by purple.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                slideOffset -= speed;
                offLight5.setY(offLight5.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                bounceOffset += speed;
                offLight5.setY(offLight5.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight5.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
        } else {
            // Lit light 5 moves onLight5 with the shared offsets.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                slideOffset -= speed;
                onLight5.setY(onLight5.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                bounceOffset += speed;
                onLight5.setY(onLight5.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight5.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }

// ******** Light 6 Animation ********
        if (!isLit6) {
            // Light 6 changes only through blue's swap with light 5, so it can go off only while
            // light 5 comes on.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation6 && !stopAnimation6) {
                slideOffset -= speed;
                offLight6.setY(offLight6.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation6 = true;
                }
            } else if (lightAnimation6 && stopAnimation6) {
                bounceOffset += speed;
                offLight6.setY(offLight6.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight6.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
            canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);

        } else {
            // Lit light 6 moves onLight6 with the shared offsets.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation6 && !stopAnimation6) {
                slideOffset -= speed;
                onLight6.setY(onLight6.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation6 = true;
                }
            } else if (lightAnimation6 && stopAnimation6) {
                bounceOffset += speed;
                onLight6.setY(onLight6.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight6.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
            canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
        }

// ******** Light 7 Animation ********
        if (!isLit7) {
            // Light 7 changes only when purple flips it.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation7 && !stopAnimation7) {
                slideOffset -= speed;
                offLight7.setY(offLight7.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation7 = true;
                }
            } else if (lightAnimation7 && stopAnimation7) {
                bounceOffset += speed;
                offLight7.setY(offLight7.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight7.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight7.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
            canvas.drawBitmap(offLight7.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);

        } else {
            // Lit light 7 moves onLight7 with the shared offsets.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation7 && !stopAnimation7) {
                slideOffset -= speed;
                onLight7.setY(onLight7.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation7 = true;
                }
            } else if (lightAnimation7 && stopAnimation7) {
                bounceOffset += speed;
                onLight7.setY(onLight7.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight7.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
            canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
        }

// ******** Light 8 Animation ********
        if (!isLit8) {
            // Light 8 is turned off by orange and flipped by purple and navy.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation8 && !stopAnimation8) {
                // Only light 8 paints the white rounded marker, and it does so in both animation
                // phases. The marker is painted before the shadow, frame and light, so those cover
                // it wherever they overlap.
                canvas.drawRoundRect(rectNavNum, 20.0f, 20.0f, rectpaint);
                slideOffset -= speed;
                offLight8.setY(offLight8.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation8 = true;
                }
            } else if (lightAnimation8 && stopAnimation8) {
                canvas.drawRoundRect(rectNavNum, 20.0f, 20.0f, rectpaint);
                bounceOffset += speed;
                offLight8.setY(offLight8.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation8 = false;
                    stopAnimation8 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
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
                // The lit branch paints the same marker while onLight8 is moving.
                canvas.drawRoundRect(rectNavNum, 20.0f, 20.0f, rectpaint);
                slideOffset -= speed;
                onLight8.setY(onLight8.getY() + slideOffset);
                if (slideOffset <= -bounceLimit) {
                    stopAnimation8 = true;
                }
            } else if (lightAnimation8 && stopAnimation8) {
                canvas.drawRoundRect(rectNavNum, 20.0f, 20.0f, rectpaint);
                bounceOffset += speed;
                onLight8.setY(onLight8.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= bounceLimit) {
                    lightAnimation8 = false;
                    stopAnimation8 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            } else {
                lambY = offLight8.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight8.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
            canvas.drawBitmap(onLight8.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
        }

        // Two-step handshake driven by checker. A switch press sets pressed true, anim false and
        // checker true. At the end of that frame the second test turns this into pressed false,
        // anim true. At the end of the next frame the first test restores pressed true and anim
        // false and clears checker.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }

        if (checker) {
            pressed = false;
            anim = true;
        }

        // Reset branch: writes the declared starting values back into every static flag, zeroes
        // the move count and the shared offsets, and asks LevelCompleted to reset its own state.
        // It runs after this frame has been painted, so the restored layout first appears on the
        // next draw.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            slideOffset = 0;
            bounceOffset = 0;
            if (GameActivity.buttonSoundsON) {
                GameActivity.playSwitches(true, context, 11);
            }
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkOrange = true;
            checkGreen = true;
            checkPurple = true;
            checkNavy = true;
            isLit1 = false;
            lightAnimation1 = false;
            stopAnimation1 = false;
            isLit2 = false;
            lightAnimation2 = false;
            stopAnimation2 = false;
            isLit3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            isLit4 = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            isLit5 = false;
            lightAnimation5 = false;
            stopAnimation5 = false;
            isLit6 = true;
            lightAnimation6 = false;
            stopAnimation6 = false;
            isLit7 = true;
            lightAnimation7 = false;
            stopAnimation7 = false;
            isLit8 = true;
            lightAnimation8 = false;
            stopAnimation8 = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Handles the copied touch point against the five switches and then the eight lights. A switch
     * press needs UserInput.getAction() with all three GameActivity locks released. Each accepted
     * switch press counts one move, zeroes the shared offsets and cancels any light animation. A
     * light tap only starts that light's animation.
     */
    @Override
    public void update(Context context) {
        // Completion is checked before this frame's touches are applied. A press that turns off
        // the last light therefore raises levelCompleted on the following call.
        if (!isLit1 && !isLit2 && !isLit3 && !isLit4 && !isLit5 && !isLit6 && !isLit7 && !isLit8) {
            levelCompleted = true;
        }
        // Orange is available only while light 1, 2 or 8 is on. This check runs on every call, so
        // after an orange press, which turns all three off, the flag stays false until purple or
        // navy lights 1 or 8 again.
        if (isLit1 || isLit8 || isLit2) {
            checkOrange = true;
        } else if (!isLit1 && !isLit8 && !isLit2) {
            checkOrange = false;
        }


        // The hit box is a square of side getSwitch(), tested with strict comparisons, so a touch
        // exactly on an edge misses.
        if (xx > orange.getX() && xx < orange.getX() + orange.getSwitch() && yy > orange.getY() && yy < orange.getY() + orange.getSwitch()) {
            // The touch is handed back to UserInput as (0, 0) as soon as it lands here, whether or
            // not the press is accepted.
            UserInput.setXY(0, 0);
                // Unlike the other switches, orange also requires checkOrange, so it does nothing
                // while lights 1, 2 and 8 are all off.
                if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkOrange) {
                    checkOrange = false;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 3);
                    }
                    pressed = true;
                    anim = false;
                    checker = true;
                    movement++;
                    slideOffset = 0;
                    bounceOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                    // Orange turns off whichever of lights 8, 1 and 2 are on; those already off
                    // stay off. From the starting layout only light 8 goes off, leaving 3, 4, 6
                    // and 7 lit.
                    if (isLit1 || isLit8 || isLit2) {
                        stopLights();
                        if (isLit8) {
                            isLit8 = false;
                        }
                        if (isLit1) {
                            isLit1 = false;
                        }
                        if (isLit2) {
                            isLit2 = false;
                        }
                    } else if (!isLit1 && !isLit8 && !isLit2) {
                        stopLights();
                    }
                }
        }
        if (xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY() && yy < green.getY() + green.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Green plays sound 1 with true when its flag comes back on and with false when it
                // goes off. The flag alternates on every accepted press, whatever the lights do.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
                stopLights();

                // Lights 3 and 4 move together. If both are on, both go off; otherwise both come
                // on, including when only one of them was on. From the start, one press leaves
                // lights 6, 7 and 8 lit.
                if (isLit4 && isLit3) {
                    if (isLit4 && isLit3) {
                        isLit4 = false;
                        isLit3 = false;
                    }
                } else {
                    isLit4 = true;
                    isLit3 = true;
                }
            }
        }
        if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch() && yy > blue.getY() && yy < blue.getY() + blue.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Blue's flag and sound 2 alternate on every accepted press, in the same way as
                // green's.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
                stopLights();
                // Blue swaps lights 5 and 6 only when they differ. From the start (5 off, 6 on) it
                // gives 5 on and 6 off. When both are on or both are off nothing changes, yet the
                // press still counts as a move.
                if (!isLit5 && isLit6) {
                    isLit5 = true;
                    isLit6 = false;
                } else if (isLit5 && !isLit6) {
                    isLit5 = false;
                    isLit6 = true;
                }
            }
        }
        if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch() && yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Purple's flag and sound 5 alternate on every accepted press.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
                stopLights();
                // Purple flips lights 1, 3, 4, 5, 7 and 8 and leaves 2 and 6 alone. From the
                // starting layout it leaves lights 1, 5 and 6 on and the rest off.
                if (!isLit4) {
                    isLit4 = true;
                } else {
                    isLit4 = false;
                }
                if (!isLit5) {
                    isLit5 = true;
                } else {
                    isLit5 = false;
                }
                if (!isLit8) {
                    isLit8 = true;
                } else {
                    isLit8 = false;
                }
                if (!isLit7) {
                    isLit7 = true;
                } else {
                    isLit7 = false;
                }
                if (!isLit1) {
                    isLit1 = true;
                } else {
                    isLit1 = false;
                }
                if (!isLit3) {
                    isLit3 = true;
                } else {
                    isLit3 = false;
                }
            }
        }
        if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch() && yy > navy.getY() && yy < navy.getY() + navy.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Navy's flag and sound 6 alternate on every accepted press.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
                stopLights();

                // Navy swaps lights 3 and 4 through copies of both old values, then flips light 8.
                // From the start, with 3 and 4 both on, the swap changes nothing and only light 8
                // goes off.
                boolean i3, i4;
                i3 = isLit3;
                i4 = isLit4;
                isLit3 = i4;
                isLit4 = i3;
                if(!isLit8){ isLit8 = true;}else{ isLit8 = false;}
            }
        }


        // Light hit boxes use getLight('x') and getLight('y'). The comparison is against the
        // resting position, because no image has been shifted yet in this frame when update runs.
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // A light tap starts only this light's animation and cancels every other; it
                // changes neither isLit1 nor movement. Zeroing the shared offsets restarts the
                // motion from 0, even if this light was already moving.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }

            }
        }

        if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x') && yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

                // Tapping light 2 starts its own motion in the same way; its lit state stays as it
                // was.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x') && yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Light 3's tap clears the other seven animations, because all lights share the
                // two offsets.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x') && yy > onLight4.getY() && yy < onLight4.getY() + onLight4.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Tapping light 4 plays sound 11 and restarts the shared offsets at 0.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (xx > onLight5.getX() && xx < onLight5.getX() + onLight5.getLight('x') && yy > onLight5.getY() && yy < onLight5.getY() + onLight5.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Light 5's tap, like every light tap, leaves the move count unchanged.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (xx > onLight6.getX() && xx < onLight6.getX() + onLight6.getLight('x') && yy > onLight6.getY() && yy < onLight6.getY() + onLight6.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Tapping light 6 starts its animation and stops any other light mid-motion.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (xx > onLight7.getX() && xx < onLight7.getX() + onLight7.getLight('x') && yy > onLight7.getY() && yy < onLight7.getY() + onLight7.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Light 7's tap resets the offsets so its rise begins from the resting position.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        if (xx > onLight8.getX() && xx < onLight8.getX() + onLight8.getLight('x') && yy > onLight8.getY() && yy < onLight8.getY() + onLight8.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Tapping light 8 also brings up its white marker, since draw paints rectNavNum
                // during both phases of light 8's motion.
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
    }

    /**
     * Clears both animation flags of all eight lights without touching the shared offsets. Each
     * switch handler zeroes those offsets itself just before calling this.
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
