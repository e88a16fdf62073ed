/*
 * Runs level 21 of a lights puzzle: five lamps in a row, driven by four coloured buttons, and the
 * level is solved when every lamp is off. The constructor fixes the animation step, records level
 * data and grades the current move count into stars. Each call to draw rebuilds paints and assets,
 * draws the unpressed buttons, then calls update to apply any pending touch, and then draws
 * buttons and lamps from the static flags. All puzzle state is static, so it survives new
 * instances until the resetGame block at the end of draw restores the starting layout.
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
 * Lamps are numbered 1 to 5 from left to right, and buttons run blue, pink, purple, navy from left
 * to right. Each button changes a fixed set of lamps in update. Tapping a lamp only plays a short
 * bounce that marks which buttons affect it.
 */
public class LeveL21 extends PageMaker{

    /**
     * The canvas passed to the constructor; every draw call paints onto it.
     */
    private Canvas canvas;
    /**
     * resetGame is read and cleared at the end of draw. levelCompleted is set by update once all
     * five lamps are off, and is cleared only by a reset.
     */
    public static boolean resetGame = false, levelCompleted = false;
    /**
     * Counts button presses only, since lamp taps never increment it. The constructor grades it
     * into stars and copies it to Movement.move.
     */
    public static int movement = 0;
    /**
     * Shared bounce offsets for whichever lamp is animating. Every lamp tap and button press
     * zeroes both, so only one bounce runs at a time.
     */
    private static int moveUp = 0, moveDown = 0;
    /**
     * A press in update sets checker, and the two blocks near the end of draw then step these
     * three flags through a two-frame cycle.
     */
    private static boolean pressed = true, anim = false, checker = false;
    private ImageAssets stoneImg, lightOn, lightShadow, buttonShadow;
    private ImageAssets onLight1, offLight1;
    private ImageAssets onLight2, offLight2;
    private ImageAssets onLight3, offLight3;
    private ImageAssets onLight4, offLight4;
    private ImageAssets onLight5, offLight5,cerceve;
    private ImageAssets purple, purpleOff;
    private ImageAssets pink, pinkOff;
    private ImageAssets blue, blueOff;
    private ImageAssets navy, navyOff;
    /**
     * Drawn state of the four buttons: true shows the lit image, false the off image. Blue, purple
     * and navy just flip on each press. Pink is recomputed in update from lamps 3 and 4.
     */
    private static boolean checkPink = true, checkBlue = true, checkPurple = true, checkNavy = true;
    /**
     * lightW, lightH and buttonHW are sizes read from the stone asset in draw. lambY is the y at
     * which the current lamp's glow or shadow is drawn.
     */
    private int lightW, lightH, buttonHW, lambY;
    private Paint paint, lipaint;
    //--REGION FOR LIGHTS
    private static boolean light1Lit = true, lightAnimation1 = false, stopAnimation1 = false;
    /**
     * The lightNLit flags hold whether each lamp is on; lamps 1 and 2 start lit and 3 to 5 start
     * off, matching the reset block. lightAnimationN starts a lamp's bounce, and stopAnimationN
     * marks that its rising half is done.
     */
    private static boolean light2Lit = true, lightAnimation2 = false, stopAnimation2 = false;
    private static boolean light3Lit = false, lightAnimation3 = false, stopAnimation3 = false;
    private static boolean light4Lit = false, lightAnimation4 = false, stopAnimation4 = false;
    private static boolean light5Lit = false, lightAnimation5 = false, stopAnimation5 = false;
    //--REGION FOR USER INPUT
    private int xx = UserInput.getX(), yy = UserInput.getY();
    //--REGION FOR DEVICE RESOLUTION
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    private Paint rectpaint;
    /**
     * rect1 to rect4 are small marker squares under the blue, pink, purple and navy buttons.
     * rectNavNum is an extra marker that is drawn only when lamp 1 bounces.
     */
    private RectF rect1, rect2, rect3, rect4, rectNavNum;
    /**
     * speed is added to the bounce offset on each frame, and travel is the largest offset before
     * the lamp turns back down.
     */
    private int speed, travel;

    /**
     * Grades moves against the star limits set here, so a change to star2 or star3 takes effect
     * the next time the class is constructed.
     */
    public LeveL21(Canvas canvas) {
        this.canvas = canvas;
        // Wider screens get a larger and faster bounce. With speed 1 and travel 14 the rise takes
        // 14 frames; with speed 2 and travel 20 it takes 10.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            travel = 14;
        }

        else {
            speed = 2;
            travel = 20;
        }

        LevelCompleted.levelNum = 21;
        GameButtons.difficulty = 5;
        GameButtons.star2 = 4;
        GameButtons.star3 = 10;
        // With star2 = 4 and star3 = 10: 4 moves give 3 stars, 7 give 2, 11 or 12 give 1, and 13
        // or more give 0.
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
     * Allocates new Paint and ImageAssets objects on every call, so any setY made to a lamp last
     * frame is replaced by the base position allLightY before the bounce offset is applied again.
     */
    @Override
    public void draw(Context context) {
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

        // The stone asset is drawn nowhere. It only supplies lamp size, button size and reScale
        // for the layout below.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        // Lamp 3 is centred, and the others step out by lightW + gap on each side. For example,
        // with width 1920, lightW 200 and gap 100, the lamps start at 260, 560, 860, 1160 and
        // 1460. Pink and purple sit gap/2 either side of the centre, and blue and navy sit one
        // button plus one gap further out. With buttonHW 150 the buttons start at 510, 760, 1010
        // and 1260.
        int gap = stoneImg.reScale(133),
                nav1X = (DEVICE_WIDTH - lightW) / 2,
                nav2X = nav1X + lightW + gap,
                nav3X = nav1X - (lightW + gap),
                nav4X = nav3X - (lightW + gap),
                nav5X = nav2X + lightW + gap,
                allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW,
                pinkX = (DEVICE_WIDTH / 2) - buttonHW - (gap / 2),
                purpleX = (DEVICE_WIDTH + gap) / 2,
                blueX = pinkX - buttonHW - gap,
                navyX = (purpleX + buttonHW + gap);

        blue = new ImageAssets(context, 20, blueX, 0);
        pink = new ImageAssets(context, 22, pinkX, 0);
        purple = new ImageAssets(context, 29, purpleX, 0);
        navy = new ImageAssets(context, 26, navyX, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);

        blueOff = new ImageAssets(context, 21, blueX, 0);
        pinkOff = new ImageAssets(context, 23, pinkX, 0);
        purpleOff = new ImageAssets(context, 30, purpleX, 0);
        navyOff = new ImageAssets(context, 31, navyX, 0);

        // Each lamp has an off and an on asset at the same spot; draw picks one per frame from the
        // lightNLit flag.
        offLight1 = new ImageAssets(context, 50, nav4X, allLightY);
        onLight1 = new ImageAssets(context, 51, nav4X, allLightY);
        offLight2 = new ImageAssets(context, 50, nav3X, allLightY);
        onLight2 = new ImageAssets(context, 51, nav3X, allLightY);
        offLight3 = new ImageAssets(context, 50, nav1X, allLightY);
        onLight3 = new ImageAssets(context, 51, nav1X, allLightY);
        offLight4 = new ImageAssets(context, 50, nav2X, allLightY);
        onLight4 = new ImageAssets(context, 51, nav2X, allLightY);
        offLight5 = new ImageAssets(context, 50, nav5X, allLightY);
        onLight5 = new ImageAssets(context, 51, nav5X, allLightY);
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57,0,0);

        // Each marker is a square of side buttonHW/4, centred horizontally on its button and 1.5
        // button heights below the button's top. With buttonHW 160 it spans 20 pixels either side
        // of the point (x+80, y+240).
        rect1 = new RectF((blue.getX() + (buttonHW / 2)) - (buttonHW / 8),
                (int) ((blue.getY() + (buttonHW * 1.5)) - (buttonHW / 8)),
                (blue.getX() + (buttonHW / 2)) + (buttonHW / 8),
                (int) ((blue.getY() + (buttonHW * 1.5)) + (buttonHW / 8)));
        rect2 = new RectF((pink.getX() + (buttonHW / 2)) - (buttonHW / 8),
                (int) ((pink.getY() + (buttonHW * 1.5)) - (buttonHW / 8)),
                (pink.getX() + (buttonHW / 2)) + (buttonHW / 8),
                (int) ((pink.getY() + (buttonHW * 1.5)) + (buttonHW / 8)));
        rect3 = new RectF((purple.getX() + (buttonHW / 2)) - (buttonHW / 8),
                (int) ((purple.getY() + (buttonHW * 1.5)) - (buttonHW / 8)),
                (purple.getX() + (buttonHW / 2)) + (buttonHW / 8),
                (int) ((purple.getY() + (buttonHW * 1.5)) + (buttonHW / 8)));
        rect4 = new RectF((navy.getX() + (buttonHW / 2)) - (buttonHW / 8),
                (int) ((navy.getY() + (buttonHW * 1.5)) - (buttonHW / 8)),
                (navy.getX() + (buttonHW / 2)) + (buttonHW / 8),
                (int) ((navy.getY() + (buttonHW * 1.5)) + (buttonHW / 8)));
        // A square of side buttonHW/6, centred on lamp 1's x midpoint, at lamp 4's y plus a
        // rescaled 406.
        rectNavNum = new RectF((lightW / 2) + nav4X - (buttonHW / 12),
                onLight4.getY() + stoneImg.reScale(406) - (buttonHW / 12),
                (lightW / 2) + nav4X + (buttonHW / 12),
                onLight4.getY() + stoneImg.reScale(406) + (buttonHW / 12));

        // Shadows and off images are painted before update runs, so every button has a base layer
        // even before its state is known.
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

        // update must run here, before the button and lamp images are chosen, so a touch handled
        // this frame already shows in this frame's picture.
        update(context);

        // Pink and purple are drawn at the off image's coordinates, which equal the on image's
        // because both were built with the same x and y.
        if (!checkPink) {
            canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        } else if (checkPink) {
            canvas.drawBitmap(pink.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        }
        if (!checkBlue) {
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        } else if (checkBlue) {
            canvas.drawBitmap(blue.getBitmap(), blue.getX(), blue.getY(), lipaint);
        }
        if (!checkPurple) {
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        } else if (checkPurple) {
            canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        }
        if (!checkNavy) {
            canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        } else if (checkNavy) {
            canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);
        }
        // The five lamp blocks below are the same apart from which markers they draw. The markers
        // show which buttons change that lamp: navy plus rectNavNum for lamp 1, navy for lamp 2,
        // pink and purple for lamp 3, all four buttons for lamp 4, and blue and purple for lamp 5.
        if (!light1Lit) {
            // While the lamp bounces, its shadow or glow is drawn at the screen height, below the
            // visible area. Only when the lamp is at rest does it sit under the lamp.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                canvas.drawRoundRect(rectNavNum,20,20,rectpaint);
                // Rising half: with speed 1 the offset goes -1, -2, and so on to -14 across
                // frames. At -travel the lamp turns back down.
                moveUp -=speed;
                // The asset was rebuilt at allLightY this frame, so the offset is this frame's
                // displacement from rest rather than a running total.
                offLight1.setY(offLight1.getY() + moveUp);
                if (moveUp <= -travel) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                canvas.drawRoundRect(rectNavNum,20,20,rectpaint);
                // Falling half: moveUp stays at -travel while moveDown grows. With speed 1 the
                // offset runs -13, -12 and so on down to 0, leaving the lamp back at rest when the
                // bounce ends.
                moveDown+=speed;
                offLight1.setY(offLight1.getY() + moveUp + moveDown);
                if (moveDown >= travel) {
                    // Clearing both flags and both offsets ends the bounce and sends later frames
                    // to the resting branch.
                    lightAnimation1 = stopAnimation1 = false;
                    moveUp = moveDown = 0;
                }
            } else {
                // At rest, the shadow is drawn at the lamp's own y.
                lambY = offLight1.getY();
            }
            // Drawing order is shadow or glow, then frame, then lamp, so the lamp image lands on
            // top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(),offLight1.getY(),lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                canvas.drawRoundRect(rectNavNum,20,20,rectpaint);
                moveUp -=speed;
                onLight1.setY(onLight1.getY() + moveUp);
                if (moveUp <= -travel) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                canvas.drawRoundRect(rectNavNum,20,20,rectpaint);
                moveDown+=speed;
                onLight1.setY(onLight1.getY() + moveUp + moveDown);
                if (moveDown >= travel) {
                    lightAnimation1 = stopAnimation1 = false;
                    moveUp = moveDown = 0;
                }
            } else {
                // The lit lamp reads its resting y from the off asset, which has the same base
                // position as the on asset.
                lambY = offLight1.getY();
            }
            // A lit lamp gets the lightOn glow in place of the shadow; the frame and the lamp
            // itself are layered on top the same way.
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(),onLight1.getY(),lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }
        if (!light2Lit) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                moveUp -=speed;
                offLight2.setY(offLight2.getY() + moveUp);
                if (moveUp <= -travel) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                moveDown+=speed;
                offLight2.setY(offLight2.getY() + moveUp + moveDown);
                if (moveDown >= travel) {
                    lightAnimation2 = stopAnimation2 = false;
                    moveUp = moveDown = 0;
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(),offLight2.getY(),lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                moveUp -=speed;
                onLight2.setY(onLight2.getY() + moveUp);
                if (moveUp <= -travel) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                moveDown+=speed;
                onLight2.setY(onLight2.getY() + moveUp + moveDown);
                if (moveDown >= travel) {
                    lightAnimation2 = stopAnimation2 = false;
                    moveUp = moveDown = 0;
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(),onLight2.getY(),lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }
        // Lamp 3 is changed by pink and purple, so its bounce marks rect2 and rect3.
        if (!light3Lit) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                moveUp -=speed;
                offLight3.setY(offLight3.getY() + moveUp);
                if (moveUp <= -travel) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                moveDown+=speed;
                offLight3.setY(offLight3.getY() + moveUp + moveDown);
                if (moveDown >= travel) {
                    lightAnimation3 = stopAnimation3 = false;
                    moveUp = moveDown = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(),offLight3.getY(),lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                moveUp -=speed;
                onLight3.setY(onLight3.getY() + moveUp);
                if (moveUp <= -travel) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                moveDown+=speed;
                onLight3.setY(onLight3.getY() + moveUp + moveDown);
                if (moveDown >= travel) {
                    lightAnimation3 = stopAnimation3 = false;
                    moveUp = moveDown = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(),onLight3.getY(),lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        // Lamp 4 is changed by all four buttons, so all four markers are drawn.
        if (!light4Lit) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                moveUp -=speed;
                offLight4.setY(offLight4.getY() + moveUp);
                if (moveUp <= -travel) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                moveDown+=speed;
                offLight4.setY(offLight4.getY() + moveUp + moveDown);
                if (moveDown >= travel) {
                    lightAnimation4 = stopAnimation4 = false;
                    moveUp = moveDown = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(),
                    offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                moveUp -=speed;
                onLight4.setY(onLight4.getY() + moveUp);
                if (moveUp <= -travel) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                canvas.drawRoundRect(rect4,20,20,rectpaint);
                moveDown+=speed;
                onLight4.setY(onLight4.getY() + moveUp + moveDown);
                if (moveDown >= travel) {
                    lightAnimation4 = stopAnimation4 = false;
                    moveUp = moveDown = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(),onLight4.getY(),lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }
        // Lamp 5 is changed by blue and purple only.
        if (!light5Lit) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                moveUp -=speed;
                offLight5.setY(offLight5.getY() + moveUp);
                if (moveUp <= -travel) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                moveDown+=speed;
                offLight5.setY(offLight5.getY() + moveUp + moveDown);
                if (moveDown >= travel) {
                    lightAnimation5 = stopAnimation5 = false;
                    moveUp = moveDown = 0;
                }
            } else {
                lambY = offLight5.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(),offLight5.getY(),lipaint);
            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                moveUp -=speed;
                onLight5.setY(onLight5.getY() + moveUp);
                if (moveUp <= -travel) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                canvas.drawRoundRect(rect3,20,20,rectpaint);
                moveDown+=speed;
                onLight5.setY(onLight5.getY() + moveUp + moveDown);
                if (moveDown >= travel) {
                    lightAnimation5 = stopAnimation5 = false;
                    moveUp = moveDown = 0;
                }
            } else {
                lambY = offLight5.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(),onLight5.getY(),lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }
        // Runs one frame after a press: it restores pressed and clears anim and checker, closing
        // the two-frame cycle.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        // Runs on the frame of a press, because update set checker earlier in this same draw.
        if (checker) {
            pressed = false;
            anim = true;
        }
        // Restores every static flag to the opening layout (lamps 1 and 2 lit, all buttons lit,
        // zero moves), then tells LevelCompleted to reset its own state.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = moveUp = moveDown = 0;
            pressed = true;
            anim = checker = false;
            checkPink = checkBlue = checkPurple = checkNavy = true;
            light1Lit = true;
            lightAnimation1 = stopAnimation1 = false;
            light2Lit = true;
            lightAnimation2 = stopAnimation2 = false;
            light3Lit = false;
            lightAnimation3 = stopAnimation3 = false;
            light4Lit = false;
            lightAnimation4 = stopAnimation4 = false;
            light5Lit = false;
            lightAnimation5 = stopAnimation5 = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Applies at most the touch captured in xx and yy when this instance was built, and checks for
     * completion first. A press that turns the last lamp off is therefore seen as a win on the
     * next call.
     */
    @Override
    public void update(Context context) {
        // The level counts as solved only when all five lamps are off. Button states play no part
        // in this.
        if (!light1Lit && !light2Lit && !light3Lit && !light4Lit && !light5Lit) {
            levelCompleted = true;
        }
        // Pink shows off only while lamps 3 and 4 are both lit. If either is off it is lit again
        // and can be pressed. Because the check runs before input, a pink press shows as off in
        // this same frame.
        if (light3Lit && light4Lit) {
            checkPink = false;
        } else if (!light3Lit || !light4Lit) {
            checkPink = true;
        }
        // A strict inside test against a square of side getSwitch(), so a touch exactly on the
        // button's edge misses.
        if (xx > blue.getX() && xx < (blue.getX() + blue.getSwitch()) && yy > blue.getY() &&
                yy < (blue.getY() + blue.getSwitch())) {
            // Clears the stored touch in UserInput so later reads do not see it again. This
            // instance keeps its own xx and yy.
            UserInput.setXY(0, 0);
            // A press counts only when the input action flag is set and none of the completion,
            // tutorial or hint locks is active; otherwise the touch is dropped.
            if (UserInput.getAction() && !GameActivity.levCompLock
                    && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                // The same bookkeeping runs for every button press: start the pressed cycle, count
                // one move, zero the shared offsets and stop the bounce of each lamp this button
                // changes.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                moveUp = moveDown = 0;
                lightAnimation4 = stopAnimation4 = false;
                lightAnimation5 = stopAnimation5 = false;
                // Blue swaps lamps 4 and 5 when they differ, for example 4 off and 5 on becomes 4
                // on and 5 off. When both are on, or both off, it changes no lamp but still counts
                // a move.
                if (!light4Lit && light5Lit) {
                    light4Lit = true;
                    light5Lit = false;
                } else if (light4Lit && !light5Lit) {
                    light4Lit = false;
                    light5Lit = true;
                }
            }
        }
        // Pink's extra checkPink condition means a touch while both lamps 3 and 4 are lit is
        // consumed without any effect or move.
        if (xx > pink.getX() && xx < (pink.getX() + pink.getSwitch()) && yy > pink.getY() &&
                yy < (pink.getY() + pink.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock
                    && !GameActivity.tutButLock && !GameActivity.hintButLock && checkPink) {
                checkPink = false;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 4);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                moveUp = moveDown = 0;
                lightAnimation3 = stopAnimation3 = false;
                lightAnimation4 = stopAnimation4 = false;
                // Pink only lights lamps 3 and 4 and never turns them off, which is why checkPink
                // then disables it.
                if (!light3Lit) {
                    light3Lit = true;
                }
                if (!light4Lit) {
                    light4Lit = true;
                }
            }
        }
        // Purple flips lamps 3, 4 and 5 each. For example, lamps 3 to 5 at off, on, off become on,
        // off, on.
        if (xx > purple.getX() && xx < (purple.getX() + purple.getSwitch()) && yy > purple.getY() &&
                yy < (purple.getY() + purple.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock
                    && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                moveUp = moveDown = 0;
                lightAnimation3 = stopAnimation3 = false;
                lightAnimation5 = stopAnimation5 = false;
                lightAnimation4 = stopAnimation4 = false;
                if (!light3Lit) {
                    light3Lit = true;
                } else {
                    light3Lit = false;
                }
                if (!light4Lit) {
                    light4Lit = true;
                } else {
                    light4Lit = false;
                }
                if (!light5Lit) {
                    light5Lit = true;
                } else {
                    light5Lit = false;
                }
            }
        }
        // Navy swaps lamps 2 and 4 and flips lamp 1. From the opening state (1 and 2 lit), one
        // navy press leaves only lamp 4 lit.
        if (xx > navy.getX() && xx < (navy.getX() + navy.getSwitch()) && yy > navy.getY() &&
                yy < (navy.getY() + navy.getSwitch())) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock
                    && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                moveUp = moveDown = 0;
                lightAnimation1 = stopAnimation1 = false;
                lightAnimation2 = stopAnimation2 = false;
                lightAnimation4 = stopAnimation4 = false;
                // The swap must finish before any other step reads lamps 2 or 4 again; holdTF
                // keeps lamp 2's old value during the exchange.
                boolean holdTF = light2Lit;
                light2Lit = light4Lit;
                light4Lit = holdTF;
                if (!light1Lit) {
                    light1Lit = true;
                } else {
                    light1Lit = false;
                }
            }
        }
        // Lamp hits use the on asset's box with getLight('x') and getLight('y') as width and
        // height; the on and off assets share the same position.
        if (xx > onLight1.getX() && xx < (onLight1.getX() + onLight1.getLight('x')) &&
                yy > onLight1.getY() && yy < (onLight1.getY() + onLight1.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock
                    && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // A lamp tap starts this lamp's bounce and cancels any other lamp's. It changes no
                // lamp state and no move count.
                lightAnimation1 = true;
                lightAnimation2 = stopAnimation2 = false;
                lightAnimation3 = stopAnimation3 = false;
                lightAnimation4 = stopAnimation4 = false;
                lightAnimation5 = stopAnimation5 = false;
                // Zeroing the shared offsets restarts the bounce from rest even when the same lamp
                // is tapped again mid-bounce.
                moveUp = moveDown = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        if (xx > onLight2.getX() && xx < (onLight2.getX() + onLight2.getLight('x')) &&
                yy > onLight2.getY() && yy < (onLight2.getY() + onLight2.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock
                    && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation2 = true;
                lightAnimation1 = stopAnimation1 = false;
                lightAnimation3 = stopAnimation3 = false;
                lightAnimation4 = stopAnimation4 = false;
                lightAnimation5 = stopAnimation5 = false;
                moveUp = moveDown = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        if (xx > onLight3.getX() && xx < (onLight3.getX() + onLight3.getLight('x')) &&
                yy > onLight3.getY() && yy < (onLight3.getY() + onLight3.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock
                    && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation3 = true;
                lightAnimation1 = stopAnimation1 = false;
                lightAnimation2 = stopAnimation2 = false;
                lightAnimation4 = stopAnimation4 = false;
                lightAnimation5 = stopAnimation5 = false;
                moveUp = moveDown = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        if (xx > onLight4.getX() && xx < (onLight4.getX() + onLight4.getLight('x')) &&
                yy > onLight4.getY() && yy < (onLight4.getY() + onLight4.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock
                    && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation4 = true;
                lightAnimation1 = stopAnimation1 = false;
                lightAnimation2 = stopAnimation2 = false;
                lightAnimation3 = stopAnimation3 = false;
                lightAnimation5 = stopAnimation5 = false;
                moveUp = moveDown = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
        if (xx > onLight5.getX() && xx < (onLight5.getX() + onLight5.getLight('x')) &&
                yy > onLight5.getY() && yy < (onLight5.getY() + onLight5.getLight('y'))) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock
                    && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation5 = true;
                lightAnimation1 = stopAnimation1 = false;
                lightAnimation2 = stopAnimation2 = false;
                lightAnimation3 = stopAnimation3 = false;
                lightAnimation4 = stopAnimation4 = false;
                moveUp = moveDown = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
    }
}
