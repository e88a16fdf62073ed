/*
 * Runs one puzzle level with five lights and four coloured switches, and the level is won once
 * every light is off. The constructor sets the level number, difficulty and star thresholds, and
 * grades the current move count. On each call, draw rebuilds the layout and images, calls update
 * partway through to apply the touch point captured at construction, then paints the switches, the
 * lights and any tap animation. All puzzle state is held in static fields, so it carries over to a
 * new LeveL22 and goes back to its starting values only when resetGame is set and draw runs. Green
 * flips lights 1 and 5 together, orange switches off 2 and 4, purple toggles 2, 3 and 4, and navy
 * swaps 1 with 5 and toggles 2.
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
 * Every puzzle flag below is static and starts in the "all lights on, all switches lit" position
 * that the resetGame branch of draw restores.
 */
public class LeveL22 extends PageMaker {

    /**
     * Set from outside the class; draw consumes it on its next call, restores every flag below and
     * then clears it.
     */
    public static boolean resetGame = false;
    /**
     * Becomes true in update only when all five lightState flags are false, and goes back to false
     * only through a reset.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts switch presses that changed something; taps on lights never add to it. The
     * constructor grades stars from it.
     */
    public static int movement = 0;
    /**
     * Shared by all five lights, which is why starting any light's animation clears the other
     * lights' animation flags: only one light can use these offsets at a time.
     */
    private static int slideOffset = 0;
    private static int bounceOffset = 0;
    /**
     * These three flags form a one-frame pulse after each switch press: update sets checker, draw
     * then flips pressed and anim, and clears all three on the following frame.
     */
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;
    /**
     * Lit state of each switch image. Green, purple and navy flip on every press; orange is
     * recomputed in update from lights 2 and 4.
     */
    private static boolean checkOrange = true;
    private static boolean checkGreen = true;
    private static boolean checkPurple = true;
    private static boolean checkNavy = true;
    /**
     * For each light N, lightStateN true means lit. lightAnimationN means its tap animation is
     * running, and stopAnimationN means the rise is finished and the light is sinking back.
     */
    private static boolean lightState1 = true;
    private static boolean lightAnimation1 = false;
    private static boolean stopAnimation1 = false;
    private static boolean lightState2 = true;
    private static boolean lightAnimation2 = false;
    private static boolean stopAnimation2 = false;
    private static boolean lightState3 = true;
    private static boolean lightAnimation3 = false;
    private static boolean stopAnimation3 = false;
    private static boolean lightState4 = true;
    private static boolean lightAnimation4 = false;
    private static boolean stopAnimation4 = false;
    private static boolean lightState5 = true;
    private static boolean lightAnimation5 = false;
    private static boolean stopAnimation5 = false;
    // Update and Draw variables
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    /**
     * Also used as an off-screen y, so the glow or shadow of an animating light is drawn below the
     * visible area.
     */
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * Sizes come from stoneImg on every draw; lambY is the y at which the current light's glow or
     * shadow is drawn.
     */
    private int buttonHW, lightW, lightH, lambY;
    private ImageAssets stoneImg;
    private ImageAssets offLight1, offLight2, offLight3, offLight4, offLight5;
    private ImageAssets onLight1, onLight2, onLight3, onLight4, onLight5;
    private ImageAssets buttonShadow, green, greenOff, orange, orangeOff;
    private ImageAssets purple, purpleOff, navy, navyOff, lightOn;
    private ImageAssets lightShadow, cerceve;
    /**
     * rect1 to rect4 are small marks under the green, orange, purple and navy switches in that
     * order, and rectNavNum is a mark on light 2.
     */
    private RectF rect1, rect2, rect3, rect4, rectNavNum;
    /**
     * The touch point is read once, when the object is built, and update tests it against every
     * switch and light.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();
    private Canvas canvas;
    /**
     * speed is the pixels moved per frame in the tap animation and h is the travel distance; both
     * are chosen in the constructor from the screen width.
     */
    private int speed, h;
    private Paint paint, lipaint, rectpaint;


    /**
     * Chooses the animation step from the screen width, publishes level info, and sets the star
     * grade from the static move count as it stands now.
     */
    public LeveL22(Canvas canvas) {

        this.canvas = canvas;
        // Screens up to 1920 wide rise 14 px one pixel at a time, which takes 14 frames up and 14
        // down. Wider screens rise 20 px two at a time, which takes 10 frames each way.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            h = 14;
        } else {
            speed = 2;
            h = 20;
        }
        // Level information
        LevelCompleted.levelNum = 22;
        GameButtons.difficulty = 5;
        ///Stars must be <= 1,2,3..
        GameButtons.star2 = 2;
        GameButtons.star3 = 5;
        // With thresholds 2 and 5: up to 2 moves gives 3 stars, 3 to 5 gives 2 stars, 6 or 7 gives
        // 1 star, and 8 or more gives none. For example, pressing purple then green turns every
        // light off in 2 moves, for 3 stars.
        if (movement <= GameButtons.star2) {
            LevelCompleted.numStar = 3;
        } else if (movement <= GameButtons.star3) {
            LevelCompleted.numStar = 2;
        } else if (movement <= (GameButtons.star3 + 2)) {
            LevelCompleted.numStar = 1;
        } else {
            LevelCompleted.numStar = 0;
        }
        // Hands the same move count to Movement.
        Movement.move = movement;
    }

    /**
     * Repaints the whole level. It rebuilds paints, images and positions on every call, runs
     * update between the base switch layer and the state layers so this frame's touch is already
     * visible, then draws each light with its animation step. Finally it advances the press pulse
     * and applies a pending reset.
     */
    @Override
    public void draw(Context context) {

        // New Paint and ImageAssets objects on each call mean every light starts back at its base
        // y, so setY offsets below are applied from that base every frame rather than
        // accumulating.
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
        // stoneImg is only read for scaled sizes and is never drawn.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        // Lights sit in a row of five around the screen centre, one lightW plus lightMargin apart.
        // For example, with width 1000, lightW 100 and margin 50: xc is 450, xb 300, xa 150, xd
        // 600 and xe 750.
        int lightMargin = stoneImg.reScale(133);
        int xc = (DEVICE_WIDTH - lightW) / 2;
        int xd = xc + lightW + lightMargin;
        int xb = xc - (lightW + lightMargin);
        int xa = xb - (lightW + lightMargin);
        int xe = xd + lightW + lightMargin;
        // The row is centred vertically and then lifted by one switch height.
        int yabc = ((DEVICE_HEIGHT - lightH) / 2) - buttonHW;
        // Orange and purple flank the centre line with a gap of lightMargin, and green and navy
        // sit one switch plus margin further out. With width 1000, buttonHW 80 and margin 50:
        // orange 395, purple 525, green 265, navy 655.
        int xorange = (DEVICE_WIDTH / 2) - buttonHW - lightMargin / 2;
        int xpurple = (DEVICE_WIDTH + lightMargin) / 2;
        int xgreen = xorange - buttonHW - lightMargin;
        int xnavy = xpurple + buttonHW + lightMargin;
        // Each switch has a lit and an unlit image placed at the same x, all on y 0.
        green = new ImageAssets(context, 24, xgreen, 0);
        orange = new ImageAssets(context, 27, xorange, 0);
        purple = new ImageAssets(context, 29, xpurple, 0);
        navy = new ImageAssets(context, 26, xnavy, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        greenOff = new ImageAssets(context, 25, xgreen, 0);
        orangeOff = new ImageAssets(context, 28, xorange, 0);
        purpleOff = new ImageAssets(context, 30, xpurple, 0);
        navyOff = new ImageAssets(context, 31, xnavy, 0);

        // Each light has an off and an on image at the same position, so either can serve for hit
        // tests and placement.
        offLight1 = new ImageAssets(context, 50, xa, yabc);
        onLight1 = new ImageAssets(context, 51, xa, yabc);
        offLight2 = new ImageAssets(context, 50, xb, yabc);
        onLight2 = new ImageAssets(context, 51, xb, yabc);
        offLight3 = new ImageAssets(context, 50, xc, yabc);
        onLight3 = new ImageAssets(context, 51, xc, yabc);
        offLight4 = new ImageAssets(context, 50, xd, yabc);
        onLight4 = new ImageAssets(context, 51, xd, yabc);
        offLight5 = new ImageAssets(context, 50, xe, yabc);
        onLight5 = new ImageAssets(context, 51, xe, yabc);
        // These three have no position of their own; draw places them at the current light's x
        // each frame.
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);


        // Each mark is a square of side buttonHW/4 (integer division), centred under its switch
        // 1.5 switch heights down. With buttonHW 80 it spans 30 to 50 px across the switch.
        rect1 = (new RectF(green.getX() + (buttonHW / 2) - (buttonHW / 8), (int) (green.getY() + buttonHW * 1.5 - (buttonHW / 8)), green.getX() + (buttonHW / 2) + (buttonHW / 8), (int) (green.getY() + buttonHW * 1.5 + (buttonHW / 8))));
        rect2 = (new RectF(orange.getX() + (buttonHW / 2) - (buttonHW / 8), (int) (orange.getY() + buttonHW * 1.5 - (buttonHW / 8)), orange.getX() + (buttonHW / 2) + (buttonHW / 8), (int) (orange.getY() + buttonHW * 1.5 + (buttonHW / 8))));
        rect3 = (new RectF(purple.getX() + (buttonHW / 2) - (buttonHW / 8), (int) (purple.getY() + buttonHW * 1.5 - (buttonHW / 8)), purple.getX() + (buttonHW / 2) + (buttonHW / 8), (int) (purple.getY() + buttonHW * 1.5 + (buttonHW / 8))));
        rect4 = (new RectF(navy.getX() + (buttonHW / 2) - (buttonHW / 8), (int) (navy.getY() + buttonHW * 1.5 - (buttonHW / 8)), navy.getX() + (buttonHW / 2) + (buttonHW / 8), (int) (navy.getY() + buttonHW * 1.5 + (buttonHW / 8))));
        // A smaller square, with half side buttonHW/12, centred horizontally on light 2 at a
        // scaled 406 below its top.
        rectNavNum = (new RectF((lightW / 2) + xb - (buttonHW / 12), onLight2.getY() + stoneImg.reScale(406) - (buttonHW / 12), (lightW / 2) + xb + (buttonHW / 12), onLight2.getY() + stoneImg.reScale(406) + (buttonHW / 12)));

//        Update & Draw == Don't change order at all
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        // The base layer is each switch's shadow followed by its unlit image; the state layer
        // drawn after update covers it.
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        // update must run here so the state images below already reflect a press in this same
        // frame.
        update(context);

        // The lit orange image is drawn at orangeOff's position, which is the same x and y as
        // orange.
        if (!checkOrange) {
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(orange.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        }
        if (!checkGreen) {
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
        }
        if (!checkPurple) {
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        }
        if (!checkNavy) {
            canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);
        }

        // Each light follows the same pattern. While a tap animation runs, white marks show which
        // switches change this light, the light rises speed px per frame until slideOffset reaches
        // -h, then sinks by the same steps until bounceOffset reaches h, and then both offsets go
        // back to 0. At speed 1 and h 14 the y runs base-1 ... base-14, then base-13 ... base,
        // over 28 frames.
        if (!lightState1) {
            // During the animation the shadow is pushed off screen; it is only placed at the
            // light's base y when the light is at rest.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                // Light 1 is changed by green (rect1) and navy (rect4).
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                offLight1.setY(offLight1.getY() + slideOffset);
                // Comparing with <= rather than == still ends the rise on the wider-screen step,
                // where slideOffset goes -2, -4 ... -20.
                if (slideOffset <= -h) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                // slideOffset stays at -h during this phase, so y is base - h + bounceOffset and
                // returns to base exactly when bounceOffset reaches h.
                bounceOffset = bounceOffset + speed;
                offLight1.setY(offLight1.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else {
                lambY = offLight1.getY();
            }
            // Layer order is shadow or glow, then the cerceve image, then the light itself.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // Lit branch: the same animation applied to the on image, with the lightOn glow in
            // place of the shadow.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                onLight1.setY(onLight1.getY() + slideOffset);
                if (slideOffset <= -h) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                onLight1.setY(onLight1.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else {
                // The off and on images share one position, so offLight1's y is the rest y here
                // too.
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        // Light 2 is changed by orange, purple and navy, and also carries its own rectNavNum mark
        // while animating.
        if (!lightState2) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                offLight2.setY(offLight2.getY() + slideOffset);
                if (slideOffset <= -h) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                offLight2.setY(offLight2.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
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
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                onLight2.setY(onLight2.getY() + slideOffset);
                if (slideOffset <= -h) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                onLight2.setY(onLight2.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

        // Light 3 is changed only by purple.
        if (!lightState3) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                offLight3.setY(offLight3.getY() + slideOffset);
                if (slideOffset <= -h) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                offLight3.setY(offLight3.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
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
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                onLight3.setY(onLight3.getY() + slideOffset);
                if (slideOffset <= -h) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                onLight3.setY(onLight3.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }

        // Light 4 is changed by orange and purple.
        if (!lightState4) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                offLight4.setY(offLight4.getY() + slideOffset);
                if (slideOffset <= -h) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                offLight4.setY(offLight4.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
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
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                onLight4.setY(onLight4.getY() + slideOffset);
                if (slideOffset <= -h) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                onLight4.setY(onLight4.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }

        // Light 5 is changed by green and navy, the same pair as light 1.
        if (!lightState5) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                offLight5.setY(offLight5.getY() + slideOffset);
                if (slideOffset <= -h) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                offLight5.setY(offLight5.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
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
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffset = slideOffset - speed;
                onLight5.setY(onLight5.getY() + slideOffset);
                if (slideOffset <= -h) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                bounceOffset = bounceOffset + speed;
                onLight5.setY(onLight5.getY() + slideOffset + bounceOffset);
                if (bounceOffset >= h) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset = 0;
                    bounceOffset = 0;
                }
            } else {
                lambY = offLight5.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }

        // Second frame after a press: this closes the pulse. The order of the two checks matters,
        // because on the press frame this test fails and the one below opens the pulse.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }

        if (checker) {
            pressed = false;
            anim = true;
        }

        // Puts every static flag back to its starting value, including the move count, and tells
        // LevelCompleted to reset as well.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            slideOffset = 0;
            bounceOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkOrange = true;
            checkGreen = true;
            checkPurple = true;
            checkNavy = true;
            lightState1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lightState2 = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            lightState3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            lightState4 = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            lightState5 = true;
            lightAnimation5 = false;
            stopAnimation5 = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Applies one touch. It first derives the win flag and the orange switch state, then tests the
     * captured point against each switch and each light. A switch press changes the lights and
     * counts a move, while a light tap only starts that light's animation. An action is taken only
     * when UserInput reports one and none of the three GameActivity locks is set.
     */
    @Override
    public void update(Context context) {

        // Checked before this call's touch is handled, so a winning press is reported on the
        // following update.
        if (!lightState1 && !lightState2 && !lightState3 && !lightState4 && !lightState5) {
            levelCompleted = true;
        }

        // Orange stays lit while light 2 or light 4 is on, and goes dark once both are off; with
        // the inner test the else branch always sets it back to true.
        if (!lightState4 && !lightState2) {
            checkOrange = false;
        } else {
            if (lightState4 || lightState2) {
                checkOrange = true;
            }
        }

        // The hit box is a square of side getSwitch() from the switch's top-left corner, with
        // strict bounds, so a touch exactly on an edge misses.
        if ((xx > green.getX() && xx < green.getX() + green.getSwitch()) && (yy > green.getY() && yy < green.getY() + green.getSwitch())) {
            // Any touch inside the box zeroes the stored point, whether or not an action follows.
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
                // A press opens the pulse, adds a move and cancels the animation of the lights it
                // is about to change.
                pressed = true;
                anim = false;
                checker = true;
                movement = movement + 1;
                slideOffset = 0;
                bounceOffset = 0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                // Lights 1 and 5 move together: if both are on, both go off; otherwise both go on.
                // For example, 1 on and 5 off gives both on.
                if (lightState1 && lightState5) {
                    if (lightState1 && lightState5) {
                        lightState1 = false;
                        lightState5 = false;
                    }
                } else {
                    lightState1 = true;
                    lightState5 = true;
                }
            }
        }

        // Orange acts only while it is lit, so pressing it when lights 2 and 4 are already off
        // does nothing and costs no move.
        if ((xx > orange.getX() && xx < orange.getX() + orange.getSwitch()) && (yy > orange.getY() && yy < orange.getY() + orange.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (checkOrange) {
                    checkOrange = false;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 3);
                    }
                    pressed = true;
                    anim = false;
                    checker = true;
                    movement = movement + 1;
                    slideOffset = 0;
                    bounceOffset = 0;
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    // Orange can only turn lights off, never back on.
                    if (lightState4) {
                        lightState4 = false;
                    }
                    if (lightState2) {
                        lightState2 = false;
                    }
                }
            }
        }

        // Purple toggles lights 3, 4 and 2 independently.
        if ((xx > purple.getX() && xx < purple.getX() + purple.getSwitch()) && (yy > purple.getY() && yy < purple.getY() + purple.getSwitch())) {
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
                movement = movement + 1;
                slideOffset = 0;
                bounceOffset = 0;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                if (!lightState3) {
                    lightState3 = true;
                } else {
                    lightState3 = false;
                }
                if (!lightState4) {
                    lightState4 = true;
                } else {
                    lightState4 = false;
                }
                if (!lightState2) {
                    lightState2 = true;
                } else {
                    lightState2 = false;
                }
            }
        }

        // Navy swaps the states of lights 1 and 5 and toggles light 2.
        if ((xx > navy.getX() && xx < navy.getX() + navy.getSwitch()) && (yy > navy.getY() && yy < navy.getY() + navy.getSwitch())) {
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
                movement = movement + 1;
                slideOffset = 0;
                bounceOffset = 0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                // For example, 1 on and 5 off becomes 1 off and 5 on; if both match, the swap
                // leaves them as they were.
                boolean holdTF = lightState1;
                lightState1 = lightState5;
                lightState5 = holdTF;
                if (!lightState2) {
                    lightState2 = true;
                } else {
                    lightState2 = false;
                }
            }
        }

        // Tapping a light does not change its state. It starts that light's rise-and-sink
        // animation to show its switch marks, and cancels every other light's animation.
        if ((xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x')) && (yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                // The offsets are shared, so they restart from 0 for the newly tapped light.
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Same as light 1, for light 2.
        if ((xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x')) && (yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y'))) {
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Same as light 1, for light 3.
        if ((xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x')) && (yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y'))) {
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Same as light 1, for light 4.
        if ((xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x')) && (yy > onLight4.getY() && yy < onLight4.getY() + onLight4.getLight('y'))) {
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Same as light 1, for light 5. Since these checks run in order, the last matching light
        // wins if regions overlap.
        if ((xx > onLight5.getX() && xx < onLight5.getX() + onLight5.getLight('x')) && (yy > onLight5.getY() && yy < onLight5.getY() + onLight5.getLight('y'))) {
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
                slideOffset = 0;
                bounceOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

    }
}
