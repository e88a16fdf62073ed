/*
 * Runs one "lights off" puzzle level on an Android canvas: eight lamps in a row, six coloured
 * switches above them, and a win once every lamp is off. Every frame, draw rebuilds all bitmaps
 * and layout from the screen size, paints the switches, calls update to handle the current tap,
 * then paints the switches and lamps from the flags update left behind. Puzzle state is kept in
 * static fields, so it outlives any one LeveL49 instance until resetGame asks draw to restore the
 * starting pattern. The constructor turns the current move count into a star rating for the
 * level-complete page. Tapping a lamp only starts a short bob animation and does not change the
 * puzzle.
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
 * All puzzle and animation flags are static, so a new instance picks up the board exactly as the
 * last one left it. Only the resetGame branch at the end of draw restores the starting values.
 */
public class LeveL49 extends PageMaker {
    /**
     * Read at the end of draw. When true, every static field is set back to its start value and
     * the flag clears itself, so a reset happens once per request.
     */
    public static boolean resetGame = false;
    /**
     * Set to true by update once all eight lamps are off. Only the resetGame branch sets it back
     * to false.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts switch taps in this attempt. Lamp taps do not count. The constructor turns it into
     * stars and copies it to Movement.move.
     */
    public static int movement = 0;
    /**
     * Animation step counters shared by all eight lamps. i falls during the rise and j climbs
     * during the fall. Sharing them works because a lamp tap turns off every other lamp's
     * animation and zeroes both counters.
     */
    private static int i = 0, j = 0;

    /**
     * Small white rounded square drawn only while lamp 5 is animating. Its bounds are computed in
     * draw from lamp 5's position.
     */
    private RectF rectNavNum;

    private ImageAssets stoneImg;
    private ImageAssets buttonShadow;
    private ImageAssets pink;
    private ImageAssets pinkOff;
    private ImageAssets green;
    private ImageAssets greenOff;
    private ImageAssets blue;
    private ImageAssets blueOff;
    private ImageAssets purple;
    private ImageAssets purpleOff;
    private ImageAssets navy;
    private ImageAssets navyOff;
    private ImageAssets orange;
    private ImageAssets orangeOff;
    private ImageAssets offLight1;
    private ImageAssets onLight1;
    private ImageAssets offLight2;
    private ImageAssets onLight2;
    private ImageAssets offLight3;
    private ImageAssets onLight3;
    private ImageAssets offLight4;
    private ImageAssets onLight4;
    private ImageAssets offLight5;
    private ImageAssets onLight5;
    private ImageAssets offLight6;
    private ImageAssets onLight6;
    private ImageAssets offLight7;
    private ImageAssets onLight7;
    private ImageAssets offLight8;
    private ImageAssets onLight8;
    private ImageAssets lightShadow;
    private ImageAssets lightOn;
    private ImageAssets cerceve;

    /**
     * speed is how far i or j moves per frame and h is the bob height; both are chosen by screen
     * width in the constructor. lambY is the y used for the glow or shadow under the lamp being
     * drawn.
     */
    private int speed, h, buttonHW, lightW, lightH, lambY;

    /**
     * pressed, anim and checker form a short cycle after each switch tap, stepped at the end of
     * draw. The check* flags pick each switch's lit or dark bitmap. checkPink and checkOrange also
     * decide whether those two switches accept a tap.
     */
    private static boolean pressed = true, anim = false, checker = false, checkBlue = true, checkPink = true, checkGreen = true;
    private static boolean checkPurple = true, checkNavy = true, checkOrange = true;

    /**
     * i_lN is true when lamp N is lit. Lamps are numbered 1 to 8 from left to right. The start
     * pattern has lamps 2, 3, 5 and 7 lit. lightAnimationN marks lamp N as bobbing, and
     * stopAnimationN means it has reached the top and is coming back down.
     */
    private static boolean i_l1 = false, lightAnimation1 = false, stopAnimation1 = false;
    private static boolean i_l2 = true, lightAnimation2 = false, stopAnimation2 = false;
    private static boolean i_l3 = true, lightAnimation3 = false, stopAnimation3 = false;
    private static boolean i_l4 = false, lightAnimation4 = false, stopAnimation4 = false;
    private static boolean i_l5 = true, lightAnimation5 = false, stopAnimation5 = false;
    private static boolean i_l6 = false, lightAnimation6 = false, stopAnimation6 = false;
    private static boolean i_l7 = true, lightAnimation7 = false, stopAnimation7 = false;
    private static boolean i_l8 = false, lightAnimation8 = false, stopAnimation8 = false;

    private Canvas canvas;
    private Paint paint, rectpaint, lipaint;

    /**
     * Read once when the class loads and shared by all instances. Every layout value in draw is
     * derived from these two numbers.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * The touch point is copied once, when this object is built. Every hit test in update compares
     * against these copies, not the live UserInput values.
     */
    private int xx = UserInput.getX(), yy = UserInput.getY();

    /**
     * Sets the animation pace and writes this level's number and star thresholds into the shared
     * GameButtons and LevelCompleted fields.
     */
    public LeveL49(Canvas canvas) {
        this.canvas = canvas;
        // Screens up to 1920 wide move 1 pixel per frame with a 14-pixel bob. Wider screens move 2
        // pixels per frame with a 20-pixel bob.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            h = 14;
        } else {
            speed = 2;
            h = 20;
        }
        LevelCompleted.levelNum = 49;
        GameButtons.difficulty = 10;
        // With difficulty 10, the thresholds are star2 = 8 and star3 = 10.
        GameButtons.star2 = GameButtons.difficulty - 2;
        GameButtons.star3 = GameButtons.difficulty;
        // For example, 9 moves is above 8 but not above 10, so 2 stars. Up to 8 moves gives 3
        // stars, 11 or 12 gives 1 star, and 13 or more gives 0.
        if (movement <= GameButtons.star2) {
            LevelCompleted.numStar = 3;
        } else if (movement <= GameButtons.star3) {
            LevelCompleted.numStar = 2;
        } else if (movement <= GameButtons.star3 + 2) {
            LevelCompleted.numStar = 1;
        } else {
            LevelCompleted.numStar = 0;
        }
        // Publishes the move count to Movement, which keeps this level's count for other pages to
        // read.
        Movement.move = movement;
    }

    /**
     * Called once per frame. It rebuilds the layout, draws the dark switch base, runs update for
     * input, then draws the switches and lamps from the resulting flags. After that it steps the
     * tap cycle and applies a pending reset. The setY calls here land on freshly built lamp
     * objects, so each frame places a lamp at its resting y plus the current offset.
     */
    @Override
    public void draw(Context context) {
        // The Paint objects are rebuilt every frame. paint is used for shadows and glow, lipaint
        // for switches, frames and lamps, and rectpaint (white) for the lamp 5 marker.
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

        // This asset is loaded only to read the scaled lamp width and height and the square switch
        // size. It is not drawn.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        // scX is the scaled gap between neighbouring lamps and between neighbouring switches.
        int scX = stoneImg.reScale(133);
        int centerX = DEVICE_WIDTH / 2;

        // Lamp x positions fan out from the centre with a gap of scX. For example, with a width of
        // 1080, scX 100 and lightW 120: the inner pair sit at 540-120-50 = 370 and (1080+100)/2 =
        // 590, leaving a 100 gap, and the next lamp to the left sits at 370-120-100 = 150. Despite
        // their names, the right* values are the lamps left of centre.
        final int rightLightX = centerX - lightW - (scX / 2);
        final int leftLightX = (DEVICE_WIDTH + scX) / 2;
        final int rightLightX2 = rightLightX - lightW - scX;
        final int leftLightX2 = leftLightX + lightW + scX;

        // Lamps are centred vertically, then lifted by one switch height.
        final int lightY = ((DEVICE_HEIGHT - lightH) / 2) - buttonHW;

        final int leftLightX3 = leftLightX2 + lightW + scX;
        final int rightLightX3 = rightLightX2 - lightW - scX;
        final int leftLightX4 = leftLightX3 + lightW + scX;
        final int rightLightX4 = rightLightX3 - lightW - scX;

        // The same fan-out as the lamps, using the switch size. The left* values are right of
        // centre.
        final int rightPinkX = centerX - buttonHW - (scX / 2);
        final int leftPinkX = (DEVICE_WIDTH + scX) / 2;
        final int rightPinkX2 = rightPinkX - buttonHW - scX;
        final int leftPinkX2 = leftPinkX + buttonHW + scX;
        final int rightPinkX3 = rightPinkX2 - buttonHW - scX;
        final int leftPinkX3 = leftPinkX2 + buttonHW + scX;

        // From left to right, the switches are green, blue, orange, pink, purple and navy. Each
        // lit and dark pair shares one position.
        pink = new ImageAssets(context, 22, leftPinkX, 0);
        green = new ImageAssets(context, 24, rightPinkX3, 0);
        blue = new ImageAssets(context, 20, rightPinkX2, 0);
        purple = new ImageAssets(context, 29, leftPinkX2, 0);
        navy = new ImageAssets(context, 26, leftPinkX3, 0);
        orange = new ImageAssets(context, 27, rightPinkX, 0);

        // One shadow bitmap is reused under every switch, drawn at each switch's position.
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        pinkOff = new ImageAssets(context, 23, leftPinkX, 0);
        greenOff = new ImageAssets(context, 25, rightPinkX3, 0);
        blueOff = new ImageAssets(context, 21, rightPinkX2, 0);
        purpleOff = new ImageAssets(context, 30, leftPinkX2, 0);
        navyOff = new ImageAssets(context, 31, leftPinkX3, 0);
        orangeOff = new ImageAssets(context, 28, rightPinkX, 0);

        // Lamp 1 is the leftmost (rightLightX4) and lamp 8 the rightmost (leftLightX4). Each lamp
        // has an off and an on bitmap at the same spot, both rebuilt at lightY every frame.
        offLight1 = new ImageAssets(context, 50, rightLightX4, lightY);
        onLight1 = new ImageAssets(context, 51, rightLightX4, lightY);
        offLight2 = new ImageAssets(context, 50, rightLightX3, lightY);
        onLight2 = new ImageAssets(context, 51, rightLightX3, lightY);
        offLight3 = new ImageAssets(context, 50, rightLightX2, lightY);
        onLight3 = new ImageAssets(context, 51, rightLightX2, lightY);
        offLight4 = new ImageAssets(context, 50, rightLightX, lightY);
        onLight4 = new ImageAssets(context, 51, rightLightX, lightY);
        offLight5 = new ImageAssets(context, 50, leftLightX, lightY);
        onLight5 = new ImageAssets(context, 51, leftLightX, lightY);
        offLight6 = new ImageAssets(context, 50, leftLightX2, lightY);
        onLight6 = new ImageAssets(context, 51, leftLightX2, lightY);
        offLight7 = new ImageAssets(context, 50, leftLightX3, lightY);
        onLight7 = new ImageAssets(context, 51, leftLightX3, lightY);
        offLight8 = new ImageAssets(context, 50, leftLightX4, lightY);
        onLight8 = new ImageAssets(context, 51, leftLightX4, lightY);

        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        // A square centred on lamp 5: x is the middle of lamp 5, y is reScale(406) below lamp 5's
        // top, and the half-side is buttonHW/12. For example, buttonHW 120 gives a 20 by 20
        // square.
        rectNavNum = new RectF(((lightW / 2) + leftLightX) - (buttonHW / 12), (onLight5.getY() + stoneImg.reScale(406)) - (buttonHW / 12),
                (lightW / 2) + leftLightX + (buttonHW / 12), (onLight5.getY() + stoneImg.reScale(406)) + (buttonHW / 12));

        // Base layer: a shadow plus the dark bitmap for every switch. The lit bitmaps are drawn
        // over it after update.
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

        // update must run after the assets above exist, because its hit tests read their
        // positions. It must also run before the drawing below, so this frame already shows the
        // switch and lamp changes of the current tap.
        update(context);

        // Draws each switch lit or dark from its check flag. Blue's lit bitmap is placed using
        // blueOff's position, which matches blue's.
        if (!checkBlue) {
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        } else {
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

        // Each lamp block follows the same pattern. Pick the off or on bitmap, advance the bob if
        // this lamp is animating, then draw the glow or shadow, the frame, and the lamp.
        if (!i_l1) {
            // While animating, the shadow is placed at the screen height, below the visible area.
            // Only the resting branch puts it back under the lamp.
            lambY = DEVICE_HEIGHT;

            // Rise phase: i drops by speed each frame and the lamp is drawn i pixels above rest.
            if (lightAnimation1 && !stopAnimation1) {
                i -= speed;
                offLight1.setY(offLight1.getY() + i);
                // With speed 1 and h 14, the rise lasts 14 frames and ends at i = -14. With speed
                // 2 and h 20, it ends at i = -20 after 10 frames.
                if (i <= -h) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                // Fall phase: the offset is i + j, moving back toward rest. For example, i = -14
                // and j = 5 draws the lamp 9 pixels up.
                j += speed;
                offLight1.setY(offLight1.getY() + i + j);
                // When j reaches h, the offset is back to 0. The animation ends and the shared
                // counters are cleared for the next bob.
                if (j >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                // The resting shadow follows the lamp's own y.
                lambY = offLight1.getY();
            }

            // Draw order matters: shadow first, then the frame, then the lamp on top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {

            lambY = DEVICE_HEIGHT;

            if (lightAnimation1 && !stopAnimation1) {
                i -= speed;
                onLight1.setY(onLight1.getY() + i);
                if (i <= -h) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                j += speed;
                onLight1.setY(onLight1.getY() + i + j);
                if (j >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                // offLight1 and onLight1 are both built at lightY, so the off lamp's y gives the
                // same resting position here.
                lambY = offLight1.getY();
            }

            // A lit lamp shows the lightOn glow in place of the plain shadow.
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }
        if (!i_l2) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation2 && !stopAnimation2) {
                i -= speed;
                offLight2.setY(offLight2.getY() + i);
                if (i <= -h) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                j += speed;
                offLight2.setY(offLight2.getY() + i + j);
                if (j >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    i = 0;
                    j = 0;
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
                i -= speed;
                onLight2.setY(onLight2.getY() + i);
                if (i <= -h) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                j += speed;
                onLight2.setY(onLight2.getY() + i + j);
                if (j >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }
        if (!i_l3) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation3 && !stopAnimation3) {
                i -= speed;
                offLight3.setY(offLight3.getY() + i);
                if (i <= -h) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                j += speed;
                offLight3.setY(offLight3.getY() + i + j);
                if (j >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    i = 0;
                    j = 0;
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
                i -= speed;
                onLight3.setY(onLight3.getY() + i);
                if (i <= -h) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                j += speed;
                onLight3.setY(onLight3.getY() + i + j);
                if (j >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        if (!i_l4) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation4 && !stopAnimation4) {
                i -= speed;
                offLight4.setY(offLight4.getY() + i);
                if (i <= -h) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                j += speed;
                offLight4.setY(offLight4.getY() + i + j);
                if (j >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    i = 0;
                    j = 0;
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
                i -= speed;
                onLight4.setY(onLight4.getY() + i);
                if (i <= -h) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                j += speed;
                onLight4.setY(onLight4.getY() + i + j);
                if (j >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight4.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }
        // Lamp 5 differs from the others only in that the white marker square is drawn in both
        // animation phases.
        if (!i_l5) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation5 && !stopAnimation5) {
                // The square is drawn before the lamp, so the lamp can overlap it. It is drawn
                // only while lamp 5 is moving.
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                i -= speed;
                offLight5.setY(offLight5.getY() + i);
                if (i <= -h) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                j += speed;
                offLight5.setY(offLight5.getY() + i + j);
                if (j >= h) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    i = 0;
                    j = 0;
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
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                i -= speed;
                onLight5.setY(onLight5.getY() + i);
                if (i <= -h) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                j += speed;
                onLight5.setY(onLight5.getY() + i + j);
                if (j >= h) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight5.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }
        if (!i_l6) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation6 && !stopAnimation6) {
                i -= speed;
                offLight6.setY(offLight6.getY() + i);
                if (i <= -h) {
                    stopAnimation6 = true;
                }
            } else if (lightAnimation6 && stopAnimation6) {
                j += speed;
                offLight6.setY(offLight6.getY() + i + j);
                if (j >= h) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    i = 0;
                    j = 0;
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
                i -= speed;
                onLight6.setY(onLight6.getY() + i);
                if (i <= -h) {
                    stopAnimation6 = true;
                }
            } else if (lightAnimation6 && stopAnimation6) {
                j += speed;
                onLight6.setY(onLight6.getY() + i + j);
                if (j >= h) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight6.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
            canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
        }
        if (!i_l7) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation7 && !stopAnimation7) {
                i -= speed;
                offLight7.setY(offLight7.getY() + i);
                if (i <= -h) {
                    stopAnimation7 = true;
                }
            } else if (lightAnimation7 && stopAnimation7) {
                j += speed;
                offLight7.setY(offLight7.getY() + i + j);
                if (j >= h) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    i = 0;
                    j = 0;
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
                i -= speed;
                onLight7.setY(onLight7.getY() + i);
                if (i <= -h) {
                    stopAnimation7 = true;
                }
            } else if (lightAnimation7 && stopAnimation7) {
                j += speed;
                onLight7.setY(onLight7.getY() + i + j);
                if (j >= h) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight7.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
            canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
        }
        // No switch in update changes lamp 8. It keeps its start value, off, unless a reset sets
        // it.
        if (!i_l8) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation8 && !stopAnimation8) {
                i -= speed;
                offLight8.setY(offLight8.getY() + i);
                if (i <= -h) {
                    stopAnimation8 = true;
                }
            } else if (lightAnimation8 && stopAnimation8) {
                j += speed;
                offLight8.setY(offLight8.getY() + i + j);
                if (j >= h) {
                    lightAnimation8 = false;
                    stopAnimation8 = false;
                    i = 0;
                    j = 0;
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
                i -= speed;
                onLight8.setY(onLight8.getY() + i);
                if (i <= -h) {
                    stopAnimation8 = true;
                }
            } else if (lightAnimation8 && stopAnimation8) {
                j += speed;
                onLight8.setY(onLight8.getY() + i + j);
                if (j >= h) {
                    lightAnimation8 = false;
                    stopAnimation8 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight8.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight8.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
            canvas.drawBitmap(onLight8.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
        }

        // A switch tap sets checker. The next draw turns it into pressed = false, anim = true, and
        // the draw after that clears all three, so the cycle lasts two frames.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        // This check runs after the clearing step on purpose. Reversing the two would clear the
        // cycle on the same frame it starts.
        if (checker) {
            pressed = false;
            anim = true;
        }

        // Restores the start pattern and moves, clears every animation, and asks LevelCompleted to
        // reset its own state. This runs at the end of draw, so the restored board shows on the
        // next frame.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            i = 0;
            j = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkPink = true;
            checkGreen = true;
            checkPurple = true;
            checkNavy = true;
            checkOrange = true;
            // Same start pattern as the field initialisers: lamps 2, 3, 5 and 7 lit, and lamps 1,
            // 4, 6 and 8 dark.
            i_l1 = false;
            lightAnimation1 = false;
            stopAnimation1 = false;
            i_l2 = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            i_l3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            i_l4 = false;
            lightAnimation4 = false;
            stopAnimation4 = false;
            i_l5 = true;
            lightAnimation5 = false;
            stopAnimation5 = false;
            i_l6 = false;
            lightAnimation6 = false;
            stopAnimation6 = false;
            i_l7 = true;
            lightAnimation7 = false;
            stopAnimation7 = false;
            i_l8 = false;
            lightAnimation8 = false;
            stopAnimation8 = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Handles one touch per frame against the copied point xx, yy, and does no drawing. It first
     * derives the win flag and the pink and orange availability from the lamps as they are before
     * this tap. Then each switch or lamp rectangle is tested in turn. A hit inside a rectangle
     * clears the global touch point even when the press condition fails. Switch taps change lamps,
     * count a move and stop all bobbing. Lamp taps start a bob only. Every tap is ignored while
     * any of the three GameActivity lock flags is set.
     */
    @Override
    public void update(Context context) {

        // The level counts as complete only when all eight lamps are off.
        if (!i_l1 && !i_l2 && !i_l3 && !i_l4 && !i_l5 && !i_l6 && !i_l7 && !i_l8) {
            levelCompleted = true;
        }
        // Pink is usable only while lamp 6 is dark. Since its tap lights lamp 6, it switches
        // itself off until another switch darkens lamp 6 again.
        if (i_l6) {
            checkPink = false;
        } else if (!i_l6) {
            checkPink = true;
        }
        // Orange is usable only while lamp 7 is lit. Its tap darkens lamp 7, so it disables itself
        // until lamp 7 is lit again.
        if (!i_l7) {
            checkOrange = false;
        } else if (i_l7) {
            checkOrange = true;
        }

        // The hit box is a square of getSwitch() size with its top-left corner at the switch
        // position. The test is strict, so a touch on the edge misses.
        if (xx > pink.getX() && xx < pink.getX() + pink.getSwitch() && yy > pink.getY() && yy < pink.getY() + pink.getSwitch()) {
            // Zeroing the shared touch point here keeps the same touch from being handled again,
            // even by a tap that is rejected below.
            UserInput.setXY(0, 0);
            // Besides the locks, pink needs checkPink, so a tap while lamp 6 is lit does nothing,
            // not even count a move.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkPink) {
                checkPink = false;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 4);
                }

                // Common bookkeeping for each switch tap: start the two-frame press cycle, count
                // one move, and zero the shared counters before stopping every bob.
                pressed = true;
                anim = false;
                checker = true;
                movement += 1;
                i = 0;
                j = 0;
                // Changing lamps mid-bob would leave a lamp drawn at a stale offset, so all
                // animations are cancelled first.
                stopLights();

                // Pink's only effect is to light lamp 6. It never darkens it.
                if (!i_l6) {
                    i_l6 = true;
                }
            }
        }
        // Orange uses the same hit box and gating as pink, and its only effect is to darken lamp
        // 7.
        if (xx > orange.getX() && xx < orange.getX() + orange.getSwitch() && yy > orange.getY() && yy < orange.getY() + orange.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkOrange) {
                checkOrange = false;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 3);
                }

                pressed = true;
                anim = false;
                checker = true;
                movement += 1;
                i = 0;
                j = 0;
                stopLights();

                if (i_l7) {
                    i_l7 = false;
                }
            }
        }
        // Green is never gated. Each tap flips its own bitmap, plays the on or off sound, and
        // toggles lamp 1.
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
                movement += 1;
                i = 0;
                j = 0;
                stopLights();

                if (!i_l1) {
                    i_l1 = true;
                } else if (i_l1) {
                    i_l1 = false;
                }
            }
        }
        // Blue flips its own bitmap and affects lamps 4 and 7.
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
                movement += 1;
                i = 0;
                j = 0;
                stopLights();

                // When lamps 4 and 7 differ, they trade states. From the start pattern (4 dark, 7
                // lit), this gives 4 lit and 7 dark. When they match, nothing changes, which is
                // the same result a swap would give.
                if (!i_l7 && i_l4) {
                    i_l7 = true;
                    i_l4 = false;
                } else if (i_l7 && !i_l4) {
                    i_l7 = false;
                    i_l4 = true;
                }
            }
        }
        // Purple flips its own bitmap and toggles six lamps at once.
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
                movement += 1;
                i = 0;
                j = 0;
                stopLights();

                // Toggles lamps 5, 7, 2, 3, 6 and 1, leaving 4 and 8 alone. From the start
                // pattern, lamps 1 to 8 go from off, on, on, off, on, off, on, off to on, off,
                // off, off, off, on, off, off.
                if (!i_l5) {
                    i_l5 = true;
                } else {
                    i_l5 = false;
                }
                if (!i_l7) {
                    i_l7 = true;
                } else {
                    i_l7 = false;
                }
                if (!i_l2) {
                    i_l2 = true;
                } else {
                    i_l2 = false;
                }
                if (!i_l3) {
                    i_l3 = true;
                } else {
                    i_l3 = false;
                }
                if (!i_l6) {
                    i_l6 = true;
                } else {
                    i_l6 = false;
                }
                if (!i_l1) {
                    i_l1 = true;
                } else {
                    i_l1 = false;
                }
            }
        }
        // Navy flips its own bitmap, swaps lamps 4 and 7, and toggles lamp 5.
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
                movement += 1;
                i = 0;
                j = 0;
                stopLights();

                // A plain swap through a temporary. From the start pattern, this leaves 4 lit and
                // 7 dark before lamp 5 is toggled off.
                boolean holdTF = i_l4;
                i_l4 = i_l7;
                i_l7 = holdTF;

                // Lamp 5 is toggled after the swap. The two steps touch different lamps, so their
                // order does not change the result.
                if (!i_l5) {
                    i_l5 = true;
                } else {
                    i_l5 = false;
                }
            }
        }

        // Lamp hit boxes use getLight('x') and getLight('y') for width and height, measured from
        // the lit lamp's position. The lit and dark bitmaps share that position.
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Only one lamp bobs at a time: the tapped lamp is marked animating and all the
                // others are cleared, because they share the counters i and j.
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

                // Zeroing the counters restarts the bob from rest. This also applies when the same
                // lamp is tapped mid-bob. The tap changes no lamp state and does not count a move.
                i = 0;
                j = 0;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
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

                i = 0;
                j = 0;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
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

                i = 0;
                j = 0;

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

                i = 0;
                j = 0;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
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

                i = 0;
                j = 0;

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

                i = 0;
                j = 0;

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

                i = 0;
                j = 0;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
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

                i = 0;
                j = 0;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
    }

    /**
     * Cancels every lamp's bob, both the animating and the coming-down flags. It leaves i and j
     * alone, so callers zero those themselves, as each switch handler does just before calling
     * this.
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
