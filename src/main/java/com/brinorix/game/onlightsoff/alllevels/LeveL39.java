/*
 * Runs one puzzle level with seven lamps in a row and five colored buttons, where each button
 * changes a fixed set of lamps and the level counts as done once every lamp is off. The
 * constructor picks the bounce speed for the screen width, publishes the level number and star
 * limits, and grades the current move count into a star score. Each draw call rebuilds its paints
 * and images, lays out lamps and buttons around the screen center, paints the buttons, calls
 * update to apply any tap, and then paints each lamp with its bounce animation. All game state
 * lives in static fields, so it carries over between instances and goes back to the starting
 * pattern only when resetGame is set.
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
 * Lamps start with 1, 2 and 5 lit. The static initializers below and the resetGame branch at the
 * end of draw both hold this same starting pattern, so a change to one must be copied to the
 * other.
 */
public class LeveL39 extends PageMaker {
    /***************************************Announcements**********************************************/
    public static boolean resetGame, levelCompleted;
    /**
     * Counts button presses; lamp taps never add to it. The constructor turns it into a star
     * count, and the reset branch sets it back to zero.
     */
    public static int movement;
    /*************************************************************************************************/

    private ImageAssets stoneImg, cerceve;
    /**
     * Each lamp has an off image and an on image built at the same position, and draw picks one of
     * the pair from the lamp's lit flag. The plain color images show enabled buttons and the
     * ...Off images show disabled ones.
     */
    private ImageAssets offLight1, onLight1, offLight2, onLight2,
            offLight3, onLight3, offLight4, onLight4, offLight5, onLight5, offLight6,
            onLight6, offLight7, onLight7, buttonShadow, lightShadow, lightOn, orange,
            pink, blue, purple, navy, orangeOff, pinkOff, blueOff, purpleOff, navyOff;
    /**
     * All three are recreated on every draw call. paint, with dithering, draws the shadow and glow
     * images; lipaint draws buttons, cerceve and lamp bodies; rectpaint fills the white square
     * near lamp 2.
     */
    private Paint paint, lipaint, rectpaint;
    /**
     * This is the canvas handed to the constructor, and draw paints onto it rather than onto
     * anything passed to draw.
     */
    private Canvas canvas;
    /**
     * speed and bounceHeight are fixed in the constructor. lambY is scratch space that each lamp
     * block in draw reuses for the y of its shadow or glow image.
     */
    private int buttonHW, lightW, lightH, speed, lambY, bounceHeight;
    /**
     * All seven lamps share these offsets. riseOffset counts down by speed while a lamp lifts, and
     * fallOffset counts up while it drops back. Sharing works because a lamp tap clears every
     * other lamp's animation flags and a button press clears all of them, and both zero the
     * offsets, so at most one lamp bounces at a time.
     */
    private static int riseOffset = 0, fallOffset = 0;
    /**
     * pressed, anim and checker form a short two-frame handshake that every button press starts;
     * the end of draw steps it forward.
     */
    private static boolean pressed = true, anim = false, checker = false;
    /**
     * When a flag is true, draw paints the colored image for that button. checkOrange and
     * checkPink also decide whether those two buttons act, and update recomputes them from lamp
     * state on every call. Blue, purple and navy just flip their flag on each press.
     */
    private static boolean checkBlue = true, checkOrange = true, checkPink = true,
            checkPurple = true, checkNavy = true;
    /**
     * Each lamp has three flags. litLight is the puzzle state, lightAnimation marks a bounce in
     * progress, and stopAnimation marks that the rise has finished and the fall is running.
     */
    private static boolean litLight1 = true, lightAnimation1 = false, stopAnimation1 = false,
            litLight2 = true, lightAnimation2 = false, stopAnimation2 = false,
            litLight3 = false, lightAnimation3 = false, stopAnimation3 = false,
            litLight4 = false, lightAnimation4 = false, stopAnimation4 = false,
            litLight5 = true, lightAnimation5 = false, stopAnimation5 = false,
            litLight6 = false, lightAnimation6 = false, stopAnimation6 = false,
            litLight7 = false, lightAnimation7 = false, stopAnimation7 = false;
    /**
     * These are read once, when the class loads, so the layout always uses the resolution known at
     * that moment.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * The touch position is copied once, when this object is built. update hit-tests these copies,
     * so resetting UserInput afterwards leaves them unchanged.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();
    /**
     * This small square is filled as a white rounded rectangle only while lamp 2 is bouncing.
     */
    private RectF rectNavNum;

    /**
     * Sets up only the level settings; every image is loaded later, inside draw.
     */
    public LeveL39(Canvas canvas) {
        this.canvas = canvas;

        // Set the speed according to low and high screen resolutions
        if (DEVICE_WIDTH <= 1920) {
            // Low
            speed = 1;
            // For example, a 1080-wide screen takes this branch, so a bounce rises 1 px per frame
            // for 14 frames and falls for 14 more. A 2560-wide screen uses 2 px steps up to 20 px,
            // which is 10 frames each way.
            bounceHeight = 14;
        } else {
            // High
            speed = 2;
            bounceHeight = 20;
        }

        // Tells LevelCompleted which level it is reporting.
        LevelCompleted.levelNum = 39;

        // Star limits: 6 moves or fewer give three stars, up to 11 give two, up to 13 (star3 + 2)
        // give one, and more give none.
        GameButtons.difficulty = 8;
        GameButtons.star2 = 6;
        GameButtons.star3 = 11;
        // Grades the move count as it stands when this object is built. For example, movement 9
        // fails the first test (9 > 6) and passes the second (9 <= 11), giving 2 stars. A count of
        // 13 passes only the third test and gives 1 star, and 14 gives 0.
        if (movement <= GameButtons.star2) {
            LevelCompleted.numStar = 3;
        } else if (movement <= GameButtons.star3) {
            LevelCompleted.numStar = 2;
        } else if (movement <= GameButtons.star3 + 2) {
            LevelCompleted.numStar = 1;
        } else {
            LevelCompleted.numStar = 0;
        }
        // Hands the same count to Movement.
        Movement.move = movement;
    }

    @Override
    public void draw(Context context) {
        // New Paint objects are built on every frame, so no paint setting carries over from an
        // earlier frame.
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

        // This image is loaded only to read the lamp width, lamp height and button size and to
        // rescale fixed gaps; it is never drawn.
        stoneImg = new ImageAssets(context, 12345, 0, 0); // used to get the light size
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        // Distance between two lights
        int lightGap = stoneImg.reScale(133);

        // Light 4 position
        int light4X = (DEVICE_WIDTH - lightW) / 2;
        // Light 5 position
        int light5X = light4X + lightW + lightGap;
        // Light 3 position from Light 4
        int light3X = light4X - (lightW + lightGap);
        // Light 2 position from Light 3
        int light2X = light3X - (lightW + lightGap);
        // Light 6 position from Light 5
        int light6X = light5X + lightW + lightGap;
        // Light 7 position from Light 6
        int light7X = light6X + lightW + lightGap;
        // Light 1 position from Light 2
        int light1X = light2X - (lightW + lightGap);
        // Light axis Y
        int lightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;

        // Button axis X
        // pink button in the middle of the screen horizontally
        int pinkX = (DEVICE_WIDTH - buttonHW) / 2;
        // Buttons step outward from the centered pink button by buttonHW + lightGap, and lamps
        // step outward from the centered lamp 4 by lightW + lightGap. For example, with width
        // 1080, lightW 100, buttonHW 120 and lightGap 40, the lamps sit at x 70, 210, 350, 490,
        // 630, 770 and 910. The buttons then sit at blue 160, orange 320, pink 480, purple 640 and
        // navy 800.
        int orangeX = pinkX - buttonHW - lightGap;
        int blueX = orangeX - buttonHW - lightGap;
        int purpleX = pinkX + buttonHW + lightGap;
        int navyX = purpleX + buttonHW + lightGap;

        // Button images are created with y 0. Their getX and getY feed both the drawing calls and
        // the square hit boxes in update.
        orange = new ImageAssets(context, 27, orangeX, 0);
        pink = new ImageAssets(context, 22, pinkX, 0);
        blue = new ImageAssets(context, 20, blueX, 0);
        purple = new ImageAssets(context, 29, purpleX, 0);
        navy = new ImageAssets(context, 26, navyX, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);

        // Each off image shares its button's x, which is why draw can place either image of a pair
        // at the other's coordinates.
        orangeOff = new ImageAssets(context, 28, orangeX, 0);
        pinkOff = new ImageAssets(context, 23, pinkX, 0);
        blueOff = new ImageAssets(context, 21, blueX, 0);
        purpleOff = new ImageAssets(context, 30, purpleX, 0);
        navyOff = new ImageAssets(context, 31, navyX, 0);

        // Lamp images are rebuilt at lightY on every draw call. Each frame's bounce position
        // therefore starts from a fresh object and not from the one moved in the previous frame.
        offLight1 = new ImageAssets(context, 50, light1X, lightY);
        onLight1 = new ImageAssets(context, 51, light1X, lightY);
        offLight2 = new ImageAssets(context, 50, light2X, lightY);
        onLight2 = new ImageAssets(context, 51, light2X, lightY);
        offLight3 = new ImageAssets(context, 50, light3X, lightY);
        onLight3 = new ImageAssets(context, 51, light3X, lightY);
        offLight4 = new ImageAssets(context, 50, light4X, lightY);
        onLight4 = new ImageAssets(context, 51, light4X, lightY);
        offLight5 = new ImageAssets(context, 50, light5X, lightY);
        onLight5 = new ImageAssets(context, 51, light5X, lightY);
        offLight6 = new ImageAssets(context, 50, light6X, lightY);
        onLight6 = new ImageAssets(context, 51, light6X, lightY);
        offLight7 = new ImageAssets(context, 50, light7X, lightY);
        onLight7 = new ImageAssets(context, 51, light7X, lightY);
        // lightShadow goes under lamps that are off and lightOn under lamps that are lit. Both
        // take the lamp's x and the lambY chosen by the bounce logic.
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        // cerceve is drawn under every lamp body, lit or not, at the lamp's current y, so it moves
        // with the bounce.
        cerceve = new ImageAssets(context, 57, 0, 0);

        // Builds a square centered on lamp 2's middle x, at a rescaled offset below lamp 2's top,
        // with a half-side of buttonHW / 12. For example, buttonHW 120 gives a 20 px square.
        // Integer division truncates, so a buttonHW below 12 collapses it to a point.
        rectNavNum = new RectF(
                (lightW / 2 + light2X) - (buttonHW / 12),
                onLight2.getY() + stoneImg.reScale(406) - (buttonHW / 12),
                (lightW / 2 + light2X) + (buttonHW / 12),
                onLight2.getY() + stoneImg.reScale(406) + (buttonHW / 12)
        );

        // Buttons
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        // This base layer of shadows and off images goes beneath the final button images, which
        // are chosen after update runs.
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

        // update runs between the two button layers and before any lamp is drawn, so a press shows
        // in this same frame. update needs the button and lamp images built above for its hit
        // boxes, so it cannot move ahead of them.
        update(context);

        // Second button layer, chosen from the flags that update may have just changed.
        if (!checkBlue) {
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        } else {
            // Draws the blue image at blueOff's coordinates; both images were built at the same x
            // and at y 0.
            canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        }
        if (!checkOrange) {
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
        }
        if (!checkPink) {
            canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);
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

        // LAMP 1
        if (!litLight1) {
            // While the lamp bounces, its shadow defaults to the bottom edge of the screen height.
            // Only the resting branch below places the shadow at the lamp itself.
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation1 && !stopAnimation1) {
                // Rise phase: each frame lifts the lamp a further speed pixels above lightY,
                // because y decreases upward.
                riseOffset -= speed;
                offLight1.setY(offLight1.getY() + riseOffset);
                // With speed 1 and bounceHeight 14, the rise ends after 14 frames at 14 px up;
                // speed 2 with height 20 ends after 10 frames. Using <= instead of == means it
                // would still stop if bounceHeight were not a multiple of speed.
                if (riseOffset <= -bounceHeight) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                // Fall Animation
                fallOffset += speed;
                // The fall phase keeps the finished rise offset and adds fallOffset. With the
                // low-resolution values, y goes lightY - 13, lightY - 12, and so on, until it is
                // back at lightY when fallOffset reaches 14.
                offLight1.setY(offLight1.getY() + riseOffset + fallOffset);
                // Back at rest, both flags and the shared offsets are cleared so the next tap
                // starts from zero.
                if (fallOffset >= bounceHeight) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                // A resting lamp gets its shadow at its own y.
                lambY = offLight1.getY();
            }
            // The shadow or glow is drawn first, then cerceve, then the lamp body, so the body
            // ends up on top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // The lit branch repeats the same bounce on the on image; only the glow image differs
            // from the off branch.
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation1 && !stopAnimation1) {
                riseOffset -= speed;
                onLight1.setY(onLight1.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                // Fall Animation
                fallOffset += speed;
                onLight1.setY(onLight1.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                // A lit lamp takes its resting y from the off image. Both images of a pair are
                // built at the same position, so the value is the same.
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        // LAMP 2
        if (!litLight2) {
            // Lamp 2 bounces like the others, except that the white rectNavNum square is painted
            // during both phases. It is painted before the lamp body, so the body covers any
            // overlap.
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                riseOffset -= speed;
                offLight2.setY(offLight2.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                // Fall Animation
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                fallOffset += speed;
                offLight2.setY(offLight2.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                // The square is not drawn while lamp 2 rests.
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                riseOffset -= speed;
                onLight2.setY(onLight2.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                // Fall Animation
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                fallOffset += speed;
                onLight2.setY(onLight2.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

        // LAMP 3
        if (!litLight3) {
            // Lamps 3 to 7 repeat lamp 1's pattern with their own flags. A change to the bounce
            // has to be made in all fourteen off/on copies.
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation3 && !stopAnimation3) {
                riseOffset -= speed;
                offLight3.setY(offLight3.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                // Fall Animation
                fallOffset += speed;
                offLight3.setY(offLight3.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation3 && !stopAnimation3) {
                riseOffset -= speed;
                onLight3.setY(onLight3.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                // Fall Animation
                fallOffset += speed;
                onLight3.setY(onLight3.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }

        // LAMP 4
        if (!litLight4) {
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation4 && !stopAnimation4) {
                riseOffset -= speed;
                offLight4.setY(offLight4.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                // Fall Animation
                fallOffset += speed;
                offLight4.setY(offLight4.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation4 && !stopAnimation4) {
                riseOffset -= speed;
                onLight4.setY(onLight4.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                // Fall Animation
                fallOffset += speed;
                onLight4.setY(onLight4.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }

        // LAMP 5
        if (!litLight5) {
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation5 && !stopAnimation5) {
                riseOffset -= speed;
                offLight5.setY(offLight5.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                // Fall Animation
                fallOffset += speed;
                offLight5.setY(offLight5.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight5.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation5 && !stopAnimation5) {
                riseOffset -= speed;
                onLight5.setY(onLight5.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                // Fall Animation
                fallOffset += speed;
                onLight5.setY(onLight5.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight5.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }

        // LAMP 6
        if (!litLight6) {
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation6 && !stopAnimation6) {
                riseOffset -= speed;
                offLight6.setY(offLight6.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation6 = true;
                }
            } else if (lightAnimation6 && stopAnimation6) {
                // Fall Animation
                fallOffset += speed;
                offLight6.setY(offLight6.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight6.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
            canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation6 && !stopAnimation6) {
                riseOffset -= speed;
                onLight6.setY(onLight6.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation6 = true;
                }
            } else if (lightAnimation6 && stopAnimation6) {
                // Fall Animation
                fallOffset += speed;
                onLight6.setY(onLight6.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight6.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
            canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
        }

        // LAMP 7
        if (!litLight7) {
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation7 && !stopAnimation7) {
                riseOffset -= speed;
                offLight7.setY(offLight7.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation7 = true;
                }
            } else if (lightAnimation7 && stopAnimation7) {
                // Fall Animation
                fallOffset += speed;
                offLight7.setY(offLight7.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight7.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight7.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
            canvas.drawBitmap(offLight7.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            // Rise Animation
            if (lightAnimation7 && !stopAnimation7) {
                riseOffset -= speed;
                onLight7.setY(onLight7.getY() + riseOffset);
                if (riseOffset <= -bounceHeight) {
                    stopAnimation7 = true;
                }
            } else if (lightAnimation7 && stopAnimation7) {
                // Fall Animation
                fallOffset += speed;
                onLight7.setY(onLight7.getY() + riseOffset + fallOffset);
                if (fallOffset >= bounceHeight) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    riseOffset = 0;
                    fallOffset = 0;
                }
            } else {
                lambY = offLight7.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
            canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
        }

        // Button-press handshake. update sets checker and pressed and clears anim; the block below
        // then turns pressed off and anim on in this same frame. On the following frame this block
        // sees !pressed && anim and returns all three flags to idle. If the two blocks were
        // swapped, the pair would be cleared in the same frame it was set.
        if (!pressed) {
            if (anim) {
                pressed = true;
                anim = false;
                checker = false;
            }
        }
        if (checker) {
            pressed = false;
            anim = true;
        }
        // Restores the starting pattern (lamps 1, 2 and 5 lit, every button shown enabled), clears
        // the move count and any bounce, then signals LevelCompleted. Because this runs after all
        // drawing, the frame that sees the flag still shows the old state, and the reset shows
        // from the next frame.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            riseOffset = 0;
            fallOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkOrange = true;
            checkPink = true;
            checkPurple = true;
            checkNavy = true;
            litLight1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            litLight2 = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            litLight3 = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            litLight4 = false;
            lightAnimation4 = false;
            stopAnimation4 = false;
            litLight5 = true;
            lightAnimation5 = false;
            stopAnimation5 = false;
            litLight6 = false;
            lightAnimation6 = false;
            stopAnimation6 = false;
            litLight7 = false;
            lightAnimation7 = false;
            stopAnimation7 = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Recomputes the derived flags, then tests the stored touch point against each button's square
     * and each lamp's box. A hit acts only when UserInput reports an action and none of the three
     * GameActivity locks is set. draw calls this once per frame, between its two button layers.
     */
    @Override
    public void update(Context context) {
        // This check uses the lamp state from before this call handles any tap, so a winning press
        // is noticed on the next update. No button ever changes lamps 3 or 6; they start off and
        // stay off, so completion depends only on lamps 1, 2, 4, 5 and 7.
        if (!litLight1 && !litLight2 && !litLight3 && !litLight4 && !litLight5 && !litLight6 && !litLight7)
            levelCompleted = true;

        // Orange is enabled while lamp 4 or 5 is lit, and pink while lamp 7 is off. Each else-if
        // test is the exact complement of its if, so one branch always runs. Because these run
        // before the hit tests, a press in this same call sees current enabling.
        if (!litLight4 && !litLight5) {
            checkOrange = false;
        } else if (litLight4 || litLight5) {
            checkOrange = true;
        }
        if (litLight7) {
            checkPink = false;
        } else if (!litLight7) {
            checkPink = true;
        }

        // orange
        if (xx > orange.getX() && xx < orange.getX() + orange.getSwitch() && yy > orange.getY() && yy < orange.getY() + orange.getSwitch()) {
            // UserInput's position is set to 0, 0 as soon as the point lands in the box, before
            // the action and lock checks, so this happens even for a disabled button. The local xx
            // and yy keep their old values.
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                // Any of the three GameActivity lock flags blocks the press; every button and lamp
                // below uses the same gate.
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    // Acts only while enabled, meaning lamp 4 or 5 is lit: it turns both off,
                    // counts a move and stops any bounce. Pressing with both already off does
                    // nothing and costs no move.
                    if (checkOrange) {
                        checkOrange = false;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 3);
                        pressed = true;
                        anim = false;
                        checker = true;
                        movement++;
                        riseOffset = 0;
                        fallOffset = 0;
                        // stopLights cancels every bounce, and the offsets are zeroed just above,
                        // so a lamp that changes state never resumes mid-bounce with the other
                        // image.
                        stopLights();
                        if (litLight4) litLight4 = false;
                        if (litLight5) litLight5 = false;
                    }
                }
            }
        }
        // pink
        if (xx > pink.getX() && xx < pink.getX() + pink.getSwitch() && yy > pink.getY() && yy < pink.getY() + pink.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    // Acts only while lamp 7 is off. It lights lamp 7, after which pink stays
                    // disabled until purple or navy turns lamp 7 off again.
                    if (checkPink) {
                        checkPink = false;
                        if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 4);
                        pressed = true;
                        anim = false;
                        checker = true;
                        movement++;
                        riseOffset = 0;
                        fallOffset = 0;
                        stopLights();
                        if (!litLight7) litLight7 = true;
                    }
                }
            }
        }
        // blue
        if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch() && yy > blue.getY() && yy < blue.getY() + blue.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    // Blue always acts; checkBlue only flips its look and which sound variant
                    // plays.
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
                    movement++;
                    riseOffset = 0;
                    fallOffset = 0;
                    stopLights();
                    // Swaps lamps 4 and 5 only when exactly one of them is lit. With both lit or
                    // both off, the lamps stay as they are, but the move still counts.
                    if (!litLight4 && litLight5) {
                        litLight4 = true;
                        litLight5 = false;
                    } else if (litLight4 && !litLight5) {
                        litLight4 = false;
                        litLight5 = true;
                    }
                }
            }
        }
        // purple
        if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch() && yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    // Purple always acts; checkPurple only flips its look and sound variant.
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
                    riseOffset = 0;
                    fallOffset = 0;
                    stopLights();
                    // Toggles lamps 1, 2, 4, 5 and 7 together and leaves 3 and 6 alone. For
                    // example, from the start (1, 2 and 5 lit), one press leaves lamps 4 and 7
                    // lit; a second press restores the start.
                    if (!litLight2) litLight2 = true;
                    else litLight2 = false;
                    if (!litLight4) litLight4 = true;
                    else litLight4 = false;
                    if (!litLight5) litLight5 = true;
                    else litLight5 = false;
                    if (!litLight1) litLight1 = true;
                    else litLight1 = false;
                    if (!litLight7) litLight7 = true;
                    else litLight7 = false;
                }
            }
        }
        // navy
        if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch() && yy > navy.getY() && yy < navy.getY() + navy.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    // Navy always acts; checkNavy only flips its look and sound variant.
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
                    movement++;
                    riseOffset = 0;
                    fallOffset = 0;
                    stopLights();
                    // Swaps lamps 4 and 7 through a temporary, then toggles lamp 2. For example,
                    // with 4 and 7 lit (purple pressed once from the start), the swap leaves both
                    // lit and lamp 2 turns on.
                    boolean holdTF;
                    holdTF = litLight7;
                    litLight7 = litLight4;
                    litLight4 = holdTF;
                    if (!litLight2) litLight2 = true;
                    else litLight2 = false;
                }
            }
        }

        // lambas
        // Lamp 1
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
            // Lamp taps are only visual. A tap starts this lamp's bounce, cancels every other
            // lamp's bounce and zeroes the shared offsets, without changing any lit state or the
            // move count. The hit box uses the on image's size, which covers the off image at the
            // same spot.
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                    riseOffset = 0;
                    fallOffset = 0;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        // Lamp 2
        if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x') && yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')) {
            // Same as a tap on lamp 1, but for lamp 2; its bounce also shows the white square.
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
                    riseOffset = 0;
                    fallOffset = 0;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        // Lamp 3
        if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x') && yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')) {
            // Same as a tap on lamp 1, but for lamp 3.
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
                    riseOffset = 0;
                    fallOffset = 0;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        // Lamp 4
        if (xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x') && yy > onLight4.getY() && yy < onLight4.getY() + onLight4.getLight('y')) {
            // Same as a tap on lamp 1, but for lamp 4.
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
                    riseOffset = 0;
                    fallOffset = 0;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        // Lamp 5
        if (xx > onLight5.getX() && xx < onLight5.getX() + onLight5.getLight('x') && yy > onLight5.getY() && yy < onLight5.getY() + onLight5.getLight('y')) {
            // Same as a tap on lamp 1, but for lamp 5.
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
                    riseOffset = 0;
                    fallOffset = 0;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        // Lamp 6
        if (xx > onLight6.getX() && xx < onLight6.getX() + onLight6.getLight('x') && yy > onLight6.getY() && yy < onLight6.getY() + onLight6.getLight('y')) {
            // Same as a tap on lamp 1, but for lamp 6.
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
                    riseOffset = 0;
                    fallOffset = 0;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        // Lamp 7
        if (xx > onLight7.getX() && xx < onLight7.getX() + onLight7.getLight('x') && yy > onLight7.getY() && yy < onLight7.getY() + onLight7.getLight('y')) {
            // Same as a tap on lamp 1, but for lamp 7.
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
                    riseOffset = 0;
                    fallOffset = 0;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 11);
                }
            }
        }
    }

    /**
     * Clears every lamp's bounce flags. Every caller zeroes riseOffset and fallOffset itself just
     * before calling it.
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
    }
}
