/*
 * Runs level 13 of a lights puzzle in which four lamps and three coloured switches are drawn on
 * the supplied canvas, and the goal is to turn every lamp off. Puzzle state lives in static
 * fields, so it survives between instances. Each instance takes the touch point once from
 * UserInput and rebuilds its images, paints and layout on every draw call. draw lays out and
 * paints the switches, then calls update to apply this frame's tap and recompute which switches
 * are active, then paints the switch faces, the lamps and any lamp-tap hint. The constructor sets
 * the level's scoring and turns the move count into a star rating.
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
 * The starting puzzle has lamps 1, 3 and 4 on and lamp 2 off, and the reset block at the end of
 * draw restores exactly that.
 */
public class LeveL13 extends PageMaker
{
    /**
     * Counts switch presses that were accepted; tapping a lamp never adds to it. The constructor
     * reads it for the star rating, and a reset sets it back to zero.
     */
    public static int movement = 0;

    /**
     * One pair of hop offsets serves all four lamps, which is why starting any lamp's hop zeroes
     * both and cancels the other lamps' hops.
     */
    private static int slideUp = 0;
    private static int slideDown = 0;

    /**
     * These three flags form a short pulse. A switch press sets checker, the end of draw then
     * clears pressed and sets anim, and the next draw returns them to pressed true, anim false,
     * checker false.
     */
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;

    /**
     * These flags control whether each switch is drawn lit and, for orange and pink, whether it
     * accepts a press. update recomputes orange and pink every frame from the lamp states, while
     * navy simply flips on each press.
     */
    private static boolean checkPink = true;
    private static boolean checkOrange = true;
    private static boolean checkNavy = true;

    /**
     * i_l1 to i_l4 hold the lamp states, with true meaning on. lightAnimationN marks lamp N as
     * hopping after a tap, and stopAnimationN marks that it has reached the top and is coming back
     * down.
     */
    private static boolean i_l1 = true;
    private static boolean lightAnimation1 = false;
    private static boolean stopAnimation1 = false;
    private static boolean i_l2 = false;
    private static boolean lightAnimation2 = false;
    private static boolean stopAnimation2 = false;
    private static boolean i_l3 = true;
    private static boolean lightAnimation3 = false;
    private static boolean stopAnimation3 = false;
    private static boolean i_l4 = true;
    private static boolean lightAnimation4 = false;
    private static boolean stopAnimation4 = false;

    /**
     * This asset only supplies the lamp and switch sizes and rescales layout distances; it is
     * never drawn.
     */
    private ImageAssets stoneImg;

    private ImageAssets pink;
    private ImageAssets navy;
    private ImageAssets orange;
    private ImageAssets buttonShadow;
    private ImageAssets pinkOff;
    private ImageAssets navyOff;
    private ImageAssets orangeOff;
    private ImageAssets offLight1;
    private ImageAssets onLight1;
    private ImageAssets offLight2;
    private ImageAssets onLight2;
    private ImageAssets offLight3;
    private ImageAssets onLight3;
    private ImageAssets offLight4;
    private ImageAssets onLight4;
    private ImageAssets lightShadow;
    /**
     * Drawn at each lamp's position just before the lamp bitmap, so it sits beneath the lamp.
     */
    private ImageAssets cerceve;
    private ImageAssets lightOn;

    /**
     * These are small white hint squares. rect1, rect2 and rect3 sit below the orange, pink and
     * navy switches, and rectNavNum sits on lamp 3. A lamp tap shows the squares of the switches
     * that can change that lamp.
     */
    private RectF rect1;
    private RectF rect2;
    private RectF rect3;
    private RectF rectNavNum;

    private Paint paint;
    private Paint lipaint;
    private Paint rectpaint;

    /**
     * Y position for the shadow or glow under a lamp. It is set to DEVICE_HEIGHT while that lamp
     * hops, so the image is drawn away from the lamp.
     */
    private int lambY;
    private int buttonHW;
    private int lightW;
    private int lightH;

    /**
     * Read once, when the class is initialised, and shared by all instances.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * Per-frame step and peak height of the lamp hop, chosen in the constructor from the screen
     * width.
     */
    private int speed;
    private int h;

    /**
     * Setting resetGame makes the next draw restore the starting puzzle. update sets
     * levelCompleted once every lamp is off.
     */
    public static boolean resetGame = false;
    public static boolean levelCompleted = false;

    private Canvas canvas;
    /**
     * Touch point read once, when this instance is created; every hit test in update uses this
     * snapshot.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();

    /**
     * Screens up to 1920 wide use a 1-pixel step and a 14-pixel peak, and wider screens use 2 and
     * 20. A hop therefore takes h/speed frames each way: 14 up and 14 down on a 1080-wide screen,
     * and 10 each way on a 2560-wide one.
     */
    public LeveL13(Canvas canvas) {
        this.canvas = canvas;
        if(DEVICE_WIDTH<=1920){
            speed = 1;
            h = 14;
        } else {
            speed = 2;
            h = 20;}
        LevelCompleted.levelNum = 13;
        GameButtons.difficulty = 3;
        GameButtons.star2 = 2;
        GameButtons.star3 = 4;

        // With star2 = 2 and star3 = 4, up to 2 moves earns 3 stars, 3 or 4 earn 2, 5 or 6 earn 1,
        // and more earn none. The shortest solve is 2 moves: navy swaps lamps 1 and 2 and turns
        // lamp 3 off, which leaves lamps 2 and 4 on, and then orange turns both off.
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
     * Called once per frame. Every paint and ImageAssets it uses is recreated on each call, so
     * each lamp asset starts from the position given to it here.
     */
    public void draw(Context context){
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
        // This asset supplies the lamp width, the lamp height and the square switch size used by
        // the layout below.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        // n is the rescaled gap between neighbouring lamps and between switches. Lamps 2 and 3 sit
        // on either side of the centre line with n between them, and lamps 1 and 4 sit one lamp
        // width plus n further out. For example, width 1080, lightW 200 and n 40 give x = 80, 320,
        // 560 and 800, spanning 80 to 1000 around the centre at 540.
        int n = stoneImg.reScale(133);
        int light2X = (DEVICE_WIDTH / 2) - lightW - (n / 2);
        int light3X = (DEVICE_WIDTH + n) / 2;
        int light1X = light2X - lightW - n;
        int light4X = light3X + lightW + n;
        // All four lamps share one row, centred vertically and then raised by one switch height.
        int allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        // Pink is centred horizontally, with orange and navy one switch size plus n to either
        // side. All three switches are built at y = 0.
        int pinkX = (DEVICE_WIDTH - buttonHW) / 2;
        int orangeX = pinkX - buttonHW - n;
        int navyX = pinkX + buttonHW + n;

        orange = new ImageAssets(context, 27, orangeX, 0);
        navy = new ImageAssets(context, 26, navyX, 0);
        pink = new ImageAssets(context, 22, pinkX, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        orangeOff = new ImageAssets(context, 28, orangeX, 0);
        navyOff = new ImageAssets(context, 31, navyX, 0);
        pinkOff = new ImageAssets(context, 23, pinkX, 0);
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


        // Each hint square is buttonHW/4 on a side, centred horizontally on its switch and placed
        // 1.5 switch heights below the switch top. For buttonHW 160, that gives a 40-pixel square
        // running from 220 to 260 below the top.
        rect1 = new RectF(orange.getX() + buttonHW / 2 - buttonHW / 8, (int) ((orange.getY() + buttonHW * 1.5) - buttonHW / 8),
                orange.getX() + buttonHW / 2 + buttonHW / 8, (int) ((orange.getY() + buttonHW * 1.5) + buttonHW / 8));
        rect3 = new RectF(navy.getX() + buttonHW / 2 - buttonHW / 8, (int) ((navy.getY() + buttonHW * 1.5) - buttonHW / 8),
                navy.getX() + buttonHW / 2 + buttonHW / 8, (int) ((navy.getY() + buttonHW * 1.5) + buttonHW / 8));
        rect2 = new RectF(pink.getX() + buttonHW / 2 - buttonHW / 8, (int) ((pink.getY() + buttonHW * 1.5) - buttonHW / 8),
                pink.getX() + buttonHW / 2 + buttonHW / 8, (int) ((pink.getY() + buttonHW * 1.5) + buttonHW / 8));
        // A smaller square, 2*(buttonHW/12) on a side, centred on the middle of lamp 3 at a
        // rescaled distance below the lamp's top. It is shown only with lamp 3's hint.
        rectNavNum = new RectF(light3X + lightW / 2 - buttonHW / 12, onLight3.getY() + stoneImg.reScale(406) - buttonHW / 12,
                light3X + lightW / 2 + buttonHW / 12, onLight3.getY() + stoneImg.reScale(406) + buttonHW / 12);

        // Shadows and unlit faces are drawn first as a base layer; the faces drawn after update
        // cover them with the current state.
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);

        // Input is applied here, between the base layer and the final faces, so the switch and
        // lamp images drawn below already show the result of this frame's tap.
        update(context);

        // Pink draws its lit bitmap at the unlit asset's position; both assets are built at pinkX
        // and y 0.
        if (!checkPink)
            canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        else
            canvas.drawBitmap(pink.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        if (!checkOrange)
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        else

            canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
        if (!checkNavy)
            canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        else
            canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);

        // Each lamp block draws the on or off bitmap for its state and runs the same two-phase
        // hop. While rising, slideUp drops by speed each frame and is added to the lamp's Y until
        // it reaches -h. While falling, slideDown grows and slideUp + slideDown is added until
        // slideDown reaches h, at which point the flags and both counters reset. Lamp 1's hint is
        // the navy square, because only navy changes lamp 1.
        if (!i_l1) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideUp -= speed;
                // The shift is added to the position this asset was built with earlier in this
                // call, so the offset does not pile up across frames. With speed 1 and h 14, the
                // lamp rises to 14 pixels above the row.
                offLight1.setY(offLight1.getY() + slideUp);
                if (slideUp <= -h) {
                    stopAnimation1 = true;
                }

            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideDown += speed;
                // slideUp stays at its peak here, so the net offset climbs from -h back to 0. With
                // h 14, it runs -13, -12 and so on down to 0 over 14 frames.
                offLight1.setY(offLight1.getY() + slideUp + slideDown);
                if (slideDown >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideUp = 0;
                    slideDown = 0;
                }
            } else
                lambY = offLight1.getY();
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);

            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);

        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideUp -= speed;
                onLight1.setY(onLight1.getY() + slideUp);
                if (slideUp <= -h) {
                    stopAnimation1 = true;
                }

            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideDown += speed;
                onLight1.setY(onLight1.getY() + slideUp + slideDown);
                if (slideDown >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideUp = 0;
                    slideDown = 0;
                }
            } else
                lambY = offLight1.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);

        }
        // Lamp 2's hint shows the orange and navy squares, the two switches that can change it.
        if (!i_l2) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideUp -= speed;
                offLight2.setY(offLight2.getY() + slideUp);
                if (slideUp <= -h) {
                    stopAnimation2 = true;
                }


            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideDown += speed;
                offLight2.setY(offLight2.getY() + slideUp + slideDown);
                if (slideDown >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideUp = 0;
                    slideDown = 0;
                }

            } else
                lambY = offLight2.getY();
            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
        } else {

            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);

                slideUp -= speed;
                onLight2.setY(onLight2.getY() + slideUp);
                if (slideUp <= -h) {
                    stopAnimation2 = true;
                }

            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);

                slideDown += speed;
                onLight2.setY(onLight2.getY() + slideUp + slideDown);
                if (slideDown >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideUp = 0;
                    slideDown = 0;
                }

            } else
                lambY = offLight2.getY();

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);

        }

        // Lamp 3's hint shows the pink and navy squares, plus the extra square on lamp 3 itself.
        if (!i_l3) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                slideUp -= speed;
                offLight3.setY(offLight3.getY() + slideUp);
                if (slideUp <= -h) {
                    stopAnimation3 = true;
                }

            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                slideDown += speed;
                offLight3.setY(offLight3.getY() + slideUp + slideDown);
                if (slideDown >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideUp = 0;
                    slideDown = 0;
                }

            } else
                lambY = offLight3.getY();

            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);

        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                slideUp -= speed;
                onLight3.setY(onLight3.getY() + slideUp);
                if (slideUp <= -h) {
                    stopAnimation3 = true;
                }

            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                slideDown += speed;
                onLight3.setY(onLight3.getY() + slideUp + slideDown);
                if (slideDown >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideUp = 0;
                    slideDown = 0;
                }

            } else
                lambY = offLight3.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        // Lamp 4's hint shows the pink and orange squares, the two switches that can change it.
        if (!i_l4) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideUp -= speed;
                offLight4.setY(offLight4.getY() + slideUp);
                if (slideUp <= -h) {
                    stopAnimation4 = true;
                }

            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideDown += speed;
                offLight4.setY(offLight4.getY() + slideUp + slideDown);
                if (slideDown >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideUp = 0;
                    slideDown = 0;
                }

            } else
                lambY = offLight4.getY();
            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);

        } else {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideUp -= speed;
                onLight4.setY(onLight4.getY() + slideUp);
                if (slideUp <= -h) {
                    stopAnimation4 = true;
                }

            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideDown += speed;
                onLight4.setY(onLight4.getY() + slideUp + slideDown);
                if (slideDown >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideUp = 0;
                    slideDown = 0;

                }
            } else
                lambY = offLight4.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }

        // The order matters here. The previous pulse is cleared before checker is read, so a press
        // made this frame starts a new pulse that lasts until the next draw instead of being wiped
        // at once.
        if (!pressed && anim) {

            pressed = true;
            anim = false;
            checker = false;
        }
        if (checker) {
            pressed = false;
            anim = true;
        }

        // Restores the starting puzzle: lamps 1, 3 and 4 on, lamp 2 off, every switch lit, no
        // animation and zero moves. It then asks LevelCompleted to reset too. Because this runs
        // after drawing, the restored state appears on the following frame.
        if (resetGame) {
            resetGame = false;

            levelCompleted = false;
            movement = 0;
            slideUp = 0;
            slideDown = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkPink = true;
            checkOrange = true;
            checkNavy = true;
            i_l1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            i_l2 = false;
            lightAnimation2 = false;
            stopAnimation2 = false;
            i_l3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            i_l4 = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            LevelCompleted.setResetAll(true);
        }
    }
    /**
     * Derives the completion flag and the orange and pink enable states from the lamps, then
     * hit-tests the touch snapshot against each switch and lamp in turn. Every hit clears the
     * stored touch point. A hit changes anything only when there is an active touch action and no
     * level-complete, tutorial or hint lock.
     */
    public void update(Context context) {
        // Checked before this frame's tap is handled, so completion is seen one frame after the
        // last lamp goes off.
        if (!i_l1 && !i_l2 && !i_l3 && !i_l4) {
            levelCompleted = true;
        }

        // Orange can only turn lamps off, so it is disabled once lamps 2 and 4 are both off. Pink
        // can only turn lamps on, so it is disabled while lamps 3 and 4 are both on. Each else-if
        // is the exact complement of its if.
        if (!i_l4 && !i_l2) {
            checkOrange = false;
        } else if (i_l4 || i_l2)
            checkOrange = true;

        if (i_l3 && i_l4) {
            checkPink = false;
        } else if (!i_l3 || !i_l4)
            checkPink = true;

        // The hit area is a square of getSwitch() size measured from the switch's top-left corner,
        // with strict bounds. Since the switches sit at y = 0, a cleared point (0, 0) never
        // matches, because 0 > 0 is false.
        if (xx > orange.getX() && xx < orange.getX() + orange.getSwitch() && yy > orange.getY() && yy < orange.getY() + orange.getSwitch()) {
            // Runs before the action and lock checks, so the stored point is cleared even when the
            // press is ignored.
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // A disabled orange ignores the press: no sound plays and no move is counted.
                if (checkOrange) {
                    checkOrange = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 3);
                    pressed = true;
                    anim = false;
                    checker = true;
                    movement++;
                    slideUp = 0;
                    slideDown = 0;
                    // Cancels any hop on lamps 2 and 4, the lamps this switch changes, and zeroes
                    // the shared counters.
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    // Turns lamps 4 and 2 off; a lamp that is already off stays off.
                    if (i_l4)
                        i_l4 = false;
                    if (i_l2)
                        i_l2 = false;
                }
            }
        }

        if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch() && yy > navy.getY() && yy < navy.getY() + navy.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Navy is always active. Each press flips its lit face, plays the matching on or
                // off click, counts a move and cancels hops on lamps 1, 2 and 3.
                if (!checkNavy) {
                    checkNavy = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 6);
                } else {
                    checkNavy = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, context, 6);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideUp = 0;
                slideDown = 0;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation1 = false;
                stopAnimation1 = false;
                // Swaps lamps 1 and 2 rather than toggling them, so they change only when they
                // differ, and then inverts lamp 3. From the start (lamp 1 on, lamp 2 off, lamp 3
                // on), one press gives lamp 1 off, lamp 2 on and lamp 3 off.
                boolean holdTF = i_l2;
                i_l2 = i_l1;
                i_l1 = holdTF;
                if (!i_l3) {
                    i_l3 = true;
                } else
                    i_l3 = false;
            }
        }
        if (xx > pink.getX() && xx < pink.getX() + pink.getSwitch() && yy > pink.getY() && yy < pink.getY() + pink.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Turns lamps 3 and 4 on. Since both then end up on, the next update disables pink
                // until one of them goes off again.
                if (checkPink) {
                    checkPink = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 4);
                    pressed = true;
                    anim = false;
                    checker = true;
                    movement++;
                    slideUp = 0;
                    slideDown = 0;
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    if (!i_l3)
                        i_l3 = true;
                    if (!i_l4)
                        i_l4 = true;
                }
            }
        }

        // Tapping a lamp only starts its hop and shows its hint squares; it changes neither lamp
        // state nor the move count. The other lamps' hop flags are cleared and the shared counters
        // zeroed. The on-lamp bounds are used whether the lamp is lit or not, since both assets
        // are built at the same spot.
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                slideUp = 0;
                slideDown = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }

        // Same handling as lamp 1, for lamp 2.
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
                slideUp = 0;
                slideDown = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }

        // Same handling as lamp 1, for lamp 3, whose hint also includes the square on the lamp
        // itself.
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
                slideUp = 0;
                slideDown = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }

        // Same handling as lamp 1, for lamp 4; this is the last hit test, so a tap here is seen
        // only if no earlier area matched.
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
                slideUp = 0;
                slideDown = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
    }
}
