/*
 * Runs level 23 of a lights-off puzzle, in which five lamps sit in a row above four coloured
 * buttons and the level is won when every lamp is off. All game state is kept in static fields, so
 * it survives the page object being rebuilt. The constructor turns the current move count into a
 * star rating for the completion page. Each draw call does four things in order: it rebuilds
 * paints and images from the screen size, draws the buttons' base images, calls update to test the
 * stored touch point against the buttons and lamps, and then draws the button states and lamps,
 * with a short bounce for a tapped lamp. Setting resetGame makes the end of draw restore the
 * starting layout, with lamps 1 and 3 lit.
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
 * The rules in update are these. Green switches lamps 1 and 2 together. Purple flips lamps 2 and
 * 4, each on its own. Orange turns lamps 3 and 5 off. Pink turns lamps 4 and 5 on. Orange and pink
 * are accepted only while pressing them would change a lamp.
 */
public class LeveL23 extends PageMaker {
    /**
     * When true, the end of draw clears it and returns every static field to the starting layout;
     * nothing in this class sets it true.
     */
    public static boolean resetGame = false;
    /**
     * Set true by update once all five lamps are off, and set back to false only by the reset
     * block at the end of draw.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts accepted button presses only; lamp taps do not add to it. The constructor maps it to
     * stars and the reset puts it back to 0.
     */
    public static int movement = 0;

    /**
     * Read once when the class is loaded. Every lamp and button position, the bounce size and the
     * off-screen glow position come from these two values.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * Offset for the rising half of a lamp bounce, going from 0 down to -h. It is shared by all
     * five lamps. This works because only a lamp tap sets a lightAnimation flag true, and that tap
     * clears the other four, so at most one lamp bounces at a time.
     */
    private static int slideOffsetA = 0;
    /**
     * Offset for the falling half of a bounce, going from 0 up to h while slideOffsetA holds at
     * its final value, so the lamp's y comes back to its base row.
     */
    private static int slideOffsetB = 0;
    /**
     * pressed, anim and checker form a two-frame sequence that draw steps through after each
     * button press. The check flags hold each button's lit or unlit look; for orange and pink they
     * also decide whether a press is accepted.
     */
    private static boolean pressed = true, anim = false, checker = false, checkOrange = true, checkGreen = true, checkPurple = true, checkPink = true;
    /**
     * For each lamp, lightOnState is whether it is lit, lightAnimation marks a bounce in progress,
     * and stopAnimation marks that the bounce has passed its top. The starting values here light
     * lamps 1 and 3, and the reset block in draw repeats exactly these values.
     */
    private static boolean lightOnState1 = true, lightAnimation1 = false, stopAnimation1 = false;
    private static boolean lightOnState2 = false, lightAnimation2 = false, stopAnimation2 = false;
    private static boolean lightOnState3 = true, lightAnimation3 = false, stopAnimation3 = false;
    private static boolean lightOnState4 = false, lightAnimation4 = false, stopAnimation4 = false;
    private static boolean lightOnState5 = false, lightAnimation5 = false, stopAnimation5 = false;
    /**
     * Y at which the glow or shadow under the lamp being drawn is placed. While that lamp bounces
     * it is DEVICE_HEIGHT, which puts the glow past the bottom edge; otherwise it is the lamp row.
     */
    private int lambY;
    /**
     * Button side length in pixels, taken from the stone image. It also sizes and places the small
     * markers under the buttons.
     */
    private int buttonHW;
    /**
     * Touch point captured once, when this object is constructed. update tests it against green,
     * orange, purple and pink, then lamps 1 to 5, in that order.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();
    /**
     * speed is how many pixels a bounce moves per frame and h is its height; both are set in the
     * constructor from the screen width.
     */
    private int lightW, lightH, speed, h;
    private Canvas canvas;
    /**
     * paint draws button shadows, lamp shadows and glows; lipaint draws buttons, lamps and frames;
     * rectpaint is the white fill for the markers.
     */
    private Paint paint, lipaint, rectpaint;
    /**
     * Markers under the buttons: rect1 is under green, rect2 under orange, rect3 under pink and
     * rect4 under purple. A bouncing lamp lights the markers of the buttons that change it.
     */
    private RectF rect1, rect2, rect3, rect4;
    /**
     * The lit and unlit image of each button are built at the same x, so either can be drawn in
     * place of the other.
     */
    private ImageAssets orange, green, purple, pink, buttonShadow;
    private ImageAssets orangeOff, greenOff, purpleOff, pinkOff;
    private ImageAssets lightShadow, lightOn, cerceve;
    /**
     * Each lamp has an unlit and a lit image at the same position. stoneImg is only read for sizes
     * and is never drawn.
     */
    private ImageAssets stoneImg, onLight1, onLight2, onLight3, onLight4, onLight5;
    private ImageAssets offLight1, offLight2, offLight3, offLight4, offLight5;


    /**
     * Sets this level's number and star thresholds for the shared pages. It computes the star
     * count right away, so the rating reflects movement as it stands when the instance is built.
     */
    public LeveL23(Canvas canvas) {
        this.canvas = canvas;
        //getting h values for standard defined 1920 device
        if (DEVICE_WIDTH <= 1920) {
            // Screens up to 1920 wide bounce 1 pixel per frame up to 14 pixels, taking 14 frames
            // each way. Wider screens use 2 and 20, taking 10 frames each way.
            speed = 1;
            h = 14;
        } else {
            speed = 2;
            h = 20;
        }
        // At most star2 moves earns 3 stars, at most star3 earns 2, and up to two moves beyond
        // star3 earns 1; anything more earns 0. For example, 6 moves gives 2 stars, 9 gives 1 and
        // 10 gives 0.
        LevelCompleted.levelNum = 23;
        GameButtons.difficulty = 5;
        GameButtons.star2 = 5;
        GameButtons.star3 = 7;
        //star count from the number of moves
        if (movement <= GameButtons.star2)
            LevelCompleted.numStar = 3;
        else if (movement <= GameButtons.star3)
            LevelCompleted.numStar = 2;
        else if (movement <= GameButtons.star3 + 2)
            LevelCompleted.numStar = 1;
        else
            LevelCompleted.numStar = 0;
        //sending moves to level completed page
        Movement.move = movement;
    }

    /**
     * Renders one frame and rebuilds every paint and image on each call. update is called partway
     * through, after the button and lamp images exist, because its hit tests read their positions;
     * calling it earlier would find those fields unset.
     */
    @Override
    public void draw(Context ctx) {
        paint = new Paint();
        lipaint = new Paint();
        rectpaint = new Paint();
        //anti aliasing on
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        lipaint.setAntiAlias(true);
        lipaint.setFilterBitmap(true);
        rectpaint.setColor(Color.WHITE);
        rectpaint.setAntiAlias(true);
        //load images
        stoneImg = new ImageAssets(ctx, 12345, 0, 0);

        //getting canvas images w and h
        lightW = stoneImg.getLX();
        // The stone image supplies the lamp width and height and the button size scaled for this
        // screen.
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        // kol is the scaled gap used both between neighbouring lamps and between neighbouring
        // buttons.
        int kol = stoneImg.reScale(133);
        // Lamp 3 is centred, and lamps 2 and 1 to its left and 4 and 5 to its right step by lightW
        // plus kol. For example, width 1080, lightW 120 and kol 40 give x values of 160, 320, 480,
        // 640 and 800.
        int lam3 = (DEVICE_WIDTH - lightW) / 2;
        int lam4 = lam3 + lightW + kol;
        int lam2 = lam3 - (lightW + kol);
        int lam1 = lam2 - (lightW + kol);
        int lam5 = lam4 + lightW + kol;
        // The lamp row is vertically centred, then raised by one button size.
        int lamY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        // The buttons form a row of four with a gap of kol at the centre. Orange ends at mid minus
        // kol/2 and pink starts at mid plus kol/2, while green and purple sit one button plus kol
        // further out. With width 1080, buttonHW 100 and kol 40 this gives green 280, orange 420,
        // pink 560 and purple 700.
        int mid = DEVICE_WIDTH / 2;
        int orgx = mid - buttonHW - kol / 2;
        int binx = (DEVICE_WIDTH + kol) / 2;
        int grnx = orgx - buttonHW - kol;
        int mvex = binx + buttonHW + kol;

        // Buttons are built at y 0; the markers and hit tests below use whatever y each image
        // reports.
        green = new ImageAssets(ctx, 24, grnx, 0);
        orange = new ImageAssets(ctx, 27, orgx, 0);
        purple = new ImageAssets(ctx, 29, mvex, 0);
        pink = new ImageAssets(ctx, 22, binx, 0);
        buttonShadow = new ImageAssets(ctx, 40, 0, 0);
        greenOff = new ImageAssets(ctx, 25, grnx, 0);
        orangeOff = new ImageAssets(ctx, 28, orgx, 0);
        purpleOff = new ImageAssets(ctx, 30, mvex, 0);
        pinkOff = new ImageAssets(ctx, 23, binx, 0);

        // Every lamp object is new in each frame, so a setY made during one frame's bounce does
        // not carry into the next. Each frame's y is the freshly built position plus that frame's
        // offsets.
        offLight1 = new ImageAssets(ctx, 50, lam1, lamY);
        onLight1 = new ImageAssets(ctx, 51, lam1, lamY);
        offLight2 = new ImageAssets(ctx, 50, lam2, lamY);
        onLight2 = new ImageAssets(ctx, 51, lam2, lamY);
        offLight3 = new ImageAssets(ctx, 50, lam3, lamY);
        onLight3 = new ImageAssets(ctx, 51, lam3, lamY);
        offLight4 = new ImageAssets(ctx, 50, lam4, lamY);
        onLight4 = new ImageAssets(ctx, 51, lam4, lamY);
        offLight5 = new ImageAssets(ctx, 50, lam5, lamY);
        onLight5 = new ImageAssets(ctx, 51, lam5, lamY);

        // These images are drawn at each lamp's x: lightShadow under an unlit lamp, lightOn as the
        // glow under a lit one, and cerceve as the frame behind both.
        lightShadow = new ImageAssets(ctx, 56, 0, 0);
        lightOn = new ImageAssets(ctx, 55, 0, 0);
        cerceve = new ImageAssets(ctx, 57, 0, 0);
        //create rectf to draw small radius to lamps
        rect1 = new RectF(green.getX() + buttonHW / 2 - buttonHW / 8, (int) (green.getY() + buttonHW * 1.5 - buttonHW / 8),
                green.getX() + buttonHW / 2 + buttonHW / 8, (int) (green.getY() + buttonHW * 1.5 + buttonHW / 8));
        // Each marker is a square of side about buttonHW/4, centred horizontally on its button,
        // with its centre 1.5 button sizes below the button's y. With buttonHW 100, the integer
        // eighth is 12, so the square spans x+38 to x+62 and y+138 to y+162.
        rect2 = new RectF(orange.getX() + buttonHW / 2 - buttonHW / 8, (int) (orange.getY() + buttonHW * 1.5 - buttonHW / 8),
                orange.getX() + buttonHW / 2 + buttonHW / 8, (int) (orange.getY() + buttonHW * 1.5 + buttonHW / 8));
        rect4 = new RectF(purple.getX() + buttonHW / 2 - buttonHW / 8, (int) (purple.getY() + buttonHW * 1.5 - buttonHW / 8),
                purple.getX() + buttonHW / 2 + buttonHW / 8, (int) (purple.getY() + buttonHW * 1.5 + buttonHW / 8));
        rect3 = new RectF(pink.getX() + buttonHW / 2 - buttonHW / 8, (int) (pink.getY() + buttonHW * 1.5 - buttonHW / 8),
                pink.getX() + buttonHW / 2 + buttonHW / 8, (int) (pink.getY() + buttonHW * 1.5 + buttonHW / 8));
        //draw button shadow imgs
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        // A shadow and the unlit image go under every button before update runs. The image chosen
        // after update is then drawn over them, so the buttons show the state after this frame's
        // press.
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        //update button and light states
        update(ctx);
        //draw buttons action to canvas
        if (!checkOrange)
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        else
            canvas.drawBitmap(orange.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        // Lit button images are drawn at the unlit image's x and y where needed; both share one
        // position, so the choice does not move the button.
        if (!checkGreen)
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        else
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
        if (!checkPurple)
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        else
            canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        if (!checkPink)
            canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        else
            canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);
        //draw lights situation to canvas
        if (!lightOnState1) {
            // The unlit and lit branches of each lamp share one bounce. During phase one, y drops
            // by speed each frame until slideOffsetA reaches -h. Phase two adds slideOffsetB until
            // it reaches h, for a net 0, and the end of phase two clears both flags and offsets.
            // At speed 1 and h 14, y goes from base-1 to base-14 over 14 frames, then from base-13
            // back to base over 14 more.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                // Lamp 1 lights only the green marker, since green is the one button that changes
                // it.
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideOffsetA -= speed;
                offLight1.setY(offLight1.getY() + slideOffsetA);
                if (slideOffsetA <= -h) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideOffsetB += speed;
                offLight1.setY(offLight1.getY() + slideOffsetA + slideOffsetB);
                if (slideOffsetB >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffsetA = 0;
                    slideOffsetB = 0;
                }
            } else
                lambY = offLight1.getY();
            // The glow or shadow is drawn first, then the frame, then the lamp itself, so the lamp
            // ends up on top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);

            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // In the lit branch lambY also comes from offLight1, whose position is the same base
            // row as onLight1.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideOffsetA -= speed;
                onLight1.setY(onLight1.getY() + slideOffsetA);
                if (slideOffsetA <= -h) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideOffsetB += speed;
                onLight1.setY(onLight1.getY() + slideOffsetA + slideOffsetB);
                if (slideOffsetB >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffsetA = 0;
                    slideOffsetB = 0;
                }
            } else
                lambY = offLight1.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);

            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }
        // Lamp 2 lights the green and purple markers, the two buttons that change it.
        if (!lightOnState2) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffsetA -= speed;
                offLight2.setY(offLight2.getY() + slideOffsetA);
                if (slideOffsetA <= -h) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffsetB += speed;
                offLight2.setY(offLight2.getY() + slideOffsetA + slideOffsetB);
                if (slideOffsetB >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffsetA = 0;
                    slideOffsetB = 0;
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
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffsetA -= speed;
                onLight2.setY(onLight2.getY() + slideOffsetA);
                if (slideOffsetA <= -h) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffsetB += speed;
                onLight2.setY(onLight2.getY() + slideOffsetA + slideOffsetB);
                if (slideOffsetB >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffsetA = 0;
                    slideOffsetB = 0;
                }
            } else
                lambY = offLight2.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);

            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

        // Lamp 3 lights only the orange marker.
        if (!lightOnState3) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideOffsetA -= speed;
                offLight3.setY(offLight3.getY() + slideOffsetA);
                if (slideOffsetA <= -h) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideOffsetB += speed;
                offLight3.setY(offLight3.getY() + slideOffsetA + slideOffsetB);
                if (slideOffsetB >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffsetA = 0;
                    slideOffsetB = 0;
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
                slideOffsetA -= speed;
                onLight3.setY(onLight3.getY() + slideOffsetA);
                if (slideOffsetA <= -h) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideOffsetB += speed;
                onLight3.setY(onLight3.getY() + slideOffsetA + slideOffsetB);
                if (slideOffsetB >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffsetA = 0;
                    slideOffsetB = 0;
                }
            } else
                lambY = offLight3.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);

            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        // Lamp 4 lights the pink and purple markers.
        if (!lightOnState4) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffsetA -= speed;
                offLight4.setY(offLight4.getY() + slideOffsetA);
                if (slideOffsetA <= -h) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffsetB += speed;
                offLight4.setY(offLight4.getY() + slideOffsetA + slideOffsetB);
                if (slideOffsetB >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffsetA = 0;
                    slideOffsetB = 0;
                }
            } else
                lambY = offLight4.getY();
            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);

            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffsetA -= speed;
                onLight4.setY(onLight4.getY() + slideOffsetA);
                if (slideOffsetA <= -h) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffsetB += speed;
                onLight4.setY(onLight4.getY() + slideOffsetA + slideOffsetB);
                if (slideOffsetB >= h) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffsetA = 0;
                    slideOffsetB = 0;
                }
            } else
                lambY = offLight4.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);

            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }
        // Lamp 5 lights the orange and pink markers.
        if (!lightOnState5) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideOffsetA -= speed;
                offLight5.setY(offLight5.getY() + slideOffsetA);
                if (slideOffsetA <= -h) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideOffsetB += speed;
                offLight5.setY(offLight5.getY() + slideOffsetA + slideOffsetB);
                if (slideOffsetB >= h) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffsetA = 0;
                    slideOffsetB = 0;
                }
            } else
                lambY = offLight5.getY();
            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);

            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideOffsetA -= speed;
                onLight5.setY(onLight5.getY() + slideOffsetA);
                if (slideOffsetA <= -h) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                slideOffsetB += speed;
                onLight5.setY(onLight5.getY() + slideOffsetA + slideOffsetB);
                if (slideOffsetB >= h) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffsetA = 0;
                    slideOffsetB = 0;
                }
            } else
                lambY = offLight5.getY();
            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);

            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }

        // After a press sets checker, the next frame's second test turns it into pressed false and
        // anim true. The frame after that, the first test restores pressed true and clears anim
        // and checker. This test has to come before the checker test; in the other order both
        // would fire in the same frame.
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

        // Restores the starting values from the field declarations, including the move count and
        // the two bounce offsets. The two sets must match for a restart to give the same puzzle.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            slideOffsetA = 0;
            slideOffsetB = 0;
            pressed  = true;
            anim = false;
            checker = false;
            checkOrange = true;
            checkGreen = true;
            checkPurple = true;
            checkPink = true;
            lightOnState1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lightOnState2 = false;
            lightAnimation2 = false;
            stopAnimation2 = false;
            lightOnState3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            lightOnState4 = false;
            lightAnimation4 = false;
            stopAnimation4 = false;
            lightOnState5 = false;
            lightAnimation5 = false;
            stopAnimation5 = false;
            // Passes the reset on to LevelCompleted through its static setter.
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Applies the effect of the touch point held in xx and yy. The win check and the orange and
     * pink enable flags are worked out first, from lamp states left by earlier presses. A press
     * accepted in this call is therefore seen by them only on the next call, and levelCompleted
     * turns true one frame after the last lamp goes out.
     */
    @Override
    public void update(Context ctx) {
        //if all lights are off, open completed page
        if (!lightOnState1 && !lightOnState2 && !lightOnState3 && !lightOnState4 && !lightOnState5) {
            // Never cleared here; only the reset block in draw sets it back to false.
            levelCompleted = true;
        }
        //control situation of second color buttons
        if (lightOnState4 && lightOnState5)
            checkPink = false;
        else if (!lightOnState4 || !lightOnState5)
            checkPink = true;
        // Orange is enabled while lamp 3 or lamp 5 is lit; pink, above, is enabled unless lamps 4
        // and 5 are both lit. Each else-if is the exact complement of its if, so both flags follow
        // the lamps directly. For example, lamp 3 off and lamp 5 on leaves orange enabled.
        if (!lightOnState3 && !lightOnState5)
            checkOrange = false;
        else if (lightOnState3 || lightOnState5)
            checkOrange = true;
        //check buttons event
        if (xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY() && yy < green.getY() + green.getSwitch()) {
            // The stored touch point is cleared on any hit, whether or not the press is then
            // accepted.
            UserInput.setXY(0, 0);
            // A press is accepted only while UserInput reports an action and none of levCompLock,
            // tutButLock or hintButLock is set. Green has no enable flag, so it works whenever
            // those conditions hold.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // checkGreen only flips the button's look and picks the on or off sound; the lamp
                // logic below does not read it.
                if (!checkGreen) {
                    checkGreen = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, ctx, 1);
                } else {
                    checkGreen = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, ctx, 1);
                }
                // Starts the pressed sequence for draw and counts one move. It also cancels any
                // bounce on lamps 1 and 5 and zeroes the shared offsets.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffsetA = 0;
                slideOffsetB = 0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                // If both lamps are lit, both are turned off. Any other case turns both on,
                // including when only one is lit. For example, lamp 1 on and lamp 2 off ends with
                // both on.
                if (lightOnState1 && lightOnState2) {
                    if (lightOnState1 && lightOnState2) {
                        lightOnState1 = false;
                        lightOnState2 = false;
                    }
                } else {
                    lightOnState1 = true;
                    lightOnState2 = true;
                }
            }
        }
        // Bounds are strict, so a touch exactly on a button's left or top edge, or on the edge at
        // x plus size, misses it.
        if (xx > orange.getX() && xx < orange.getX() + orange.getSwitch() && yy > orange.getY() && yy < orange.getY() + orange.getSwitch()) {
            UserInput.setXY(0, 0);
            // Orange is refused while checkOrange is false. After use it stays disabled, because
            // update keeps it false until lamp 3 or lamp 5 is lit again.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkOrange) {
                checkOrange = false;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, ctx, 3);
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffsetA = 0;
                slideOffsetB = 0;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                // Lamps 3 and 5 end unlit whatever their state was, so pressing orange can only
                // remove lit lamps.
                if (lightOnState3) {
                    lightOnState3 = false;
                }
                if (lightOnState5) {
                    lightOnState5 = false;
                }
            }
        }
        if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch() && yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // As with green, checkPurple only changes the button's look and sound.
                if (!checkPurple) {
                    checkPurple = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, ctx, 5);
                } else {
                    checkPurple = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, ctx, 5);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffsetA = 0;
                slideOffsetB = 0;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                // Lamps 2 and 4 each flip independently: a lit lamp goes unlit and an unlit lamp
                // goes lit.
                if (!lightOnState2)
                    lightOnState2 = true;
                else
                    lightOnState2 = false;
                if (!lightOnState4)
                    lightOnState4 = true;
                else
                    lightOnState4 = false;
            }
        }
        if (xx > pink.getX() && xx < pink.getX() + pink.getSwitch() && yy > pink.getY() && yy < pink.getY() + pink.getSwitch()) {
            UserInput.setXY(0, 0);
            // Pink is refused while checkPink is false, which update keeps so as long as lamps 4
            // and 5 are both lit.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkPink) {
                checkPink = false;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, ctx, 4);
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffsetA = 0;
                slideOffsetB = 0;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                // Lamps 4 and 5 end lit whatever their state was, so pressing pink never turns a
                // lamp off.
                if (!lightOnState4) {
                    lightOnState4 = true;
                }
                if (!lightOnState5) {
                    lightOnState5 = true;
                }
            }
        }
        // Lamp hit tests use the lamp size from getLight rather than getSwitch. A lamp tap changes
        // no lamp and adds no move. It starts this lamp's bounce from zero offsets and cancels any
        // bounce on the other four lamps.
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
                lightAnimation5 = false;
                stopAnimation5 = false;
                slideOffsetA = 0;
                slideOffsetB = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, ctx, 11);
            }
        }
        // Same handling for lamp 2; all lamps use the same sound id.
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
                slideOffsetA = 0;
                slideOffsetB = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, ctx, 11);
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
                slideOffsetA = 0;
                slideOffsetB = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, ctx, 11);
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
                slideOffsetA = 0;
                slideOffsetB = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, ctx, 11);
            }
        }
        // Lamp 5 is tested last. If its bounds overlapped another lamp's, its bounce would be the
        // one left running.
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
                slideOffsetA = 0;
                slideOffsetB = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, ctx, 11);
            }
        }
    }
}
