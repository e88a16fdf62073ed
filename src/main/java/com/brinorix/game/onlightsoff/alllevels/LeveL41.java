/*
 * Runs one eight-lamp puzzle level on an Android Canvas. Lamps 1–5 and 7 start lit and lamps 6 and
 * 8 start dark. Five coloured buttons light, darken, toggle or swap fixed sets of lamps until all
 * eight are dark. The constructor sets the animation speed and publishes the level number, star
 * thresholds and a star rating taken from the static move count. draw rebuilds every bitmap asset
 * at computed positions, calls update to apply the current touch, then paints buttons and lamps
 * from static flags. Those flags outlive each instance and are cleared only by the resetGame
 * branch at the end of draw.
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
 * Supplies draw and update for PageMaker, and draw calls update itself. The call comes after the
 * unlit buttons are painted and before the lit overlays and lamps, so a press applied by update
 * shows in the same frame. Tapping a lamp only starts a short rise-and-return animation; only
 * button presses change lamp states and count as moves.
 */
public class LeveL41 extends PageMaker {
    /**
     * Every bitmap is painted onto this Canvas from the constructor; the Context given to draw and
     * update is used only to load assets and play sounds.
     */
    private Canvas canvas;
    /**
     * Loaded on every draw only to read the lamp width and height, the button size and the reScale
     * conversion; it is never painted.
     */
    private ImageAssets stoneImg;
    /**
     * Each colour has an "on" asset and an "off" asset built at the same x. The matching check
     * flag decides which of the two is painted last, and buttonShadow is painted under each
     * button.
     */
    private ImageAssets orange, pink, blue, purple, navy, buttonShadow,
            orangeOff, pinkOff, blueOff, purpleOff, navyOff;
    /**
     * Each lamp has an off and an on asset at the same place. A dark lamp gets lightShadow under
     * it and a lit one gets lightOn, and cerceve is painted behind every lamp body.
     */
    private ImageAssets onLight1, offLight1, onLight2, offLight2, onLight3, offLight3,
            onLight4, offLight4, onLight5, offLight5, onLight6, offLight6, onLight7,
            offLight7, onLight8, offLight8, lightShadow, lightOn, cerceve;
    /**
     * Read from stoneImg on each draw. They serve both as lamp size and as part of the horizontal
     * step between neighbouring lamps.
     */
    private int lightW, lightH;
    private int buttonHW;
    /**
     * resetGame is consumed at the end of draw. levelCompleted is set by update once all eight
     * lamps are dark, and is cleared only by that reset.
     */
    public static boolean resetGame = false, levelCompleted = false;
    /**
     * Counts accepted button presses only; lamp taps never change it. The constructor turns it
     * into a star rating.
     */
    public static int movement = 0;
    /**
     * Shared by all eight lamps. This works because at most one lamp animates at a time: a lamp
     * tap clears every other lamp's animation flags, and any button press clears them all.
     */
    private static int slideOffset = 0, settleOffset = 0;
    /**
     * speed is the pixels moved per frame and slideRange the height of the rise. Both are fixed in
     * the constructor from the device width.
     */
    private int speed, slideRange;
    /**
     * Captured once when the instance is built. UserInput.setXY(0, 0) later does not change them,
     * so every hit test in this instance checks the same point.
     */
    private int xx = UserInput.getX(), yy = UserInput.getY();
    /**
     * Vertical position of the glow or shadow for the lamp being painted. It is pushed to the
     * device height while that lamp moves, so the glow sits below the lamps and out of view.
     */
    private int lambY;
    /**
     * The pressed, anim and checker flags form a one-frame pulse after each press. The orange and
     * pink flags are recomputed in update from the lamps and decide whether those buttons accept a
     * press. The blue, purple and navy flags flip on each press and only choose the bitmap drawn.
     */
    private static boolean pressed = true, anim = false, checker = false,
            checkBlue = true, checkOrange = true, checkPink = true, checkPurple = true,
            checkNavy = true;
    /**
     * Start pattern: lamps 1–5 and 7 lit, lamps 6 and 8 dark. The reset branch in draw restores
     * exactly this pattern.
     */
    private static boolean lit1 = true, lightAnimation1 = false, stopAnimation1 = false;
    private static boolean lit2 = true, lightAnimation2 = false, stopAnimation2 = false;
    private static boolean lit3 = true, lightAnimation3 = false, stopAnimation3 = false;
    private static boolean lit4 = true, lightAnimation4 = false, stopAnimation4 = false;
    private static boolean lit5 = true, lightAnimation5 = false, stopAnimation5 = false;
    private static boolean lit6 = false, lightAnimation6 = false, stopAnimation6 = false;
    private static boolean lit7 = true, lightAnimation7 = false, stopAnimation7 = false;
    private static boolean lit8 = false, lightAnimation8 = false, stopAnimation8 = false;
    /**
     * Read once when the class is loaded, then reused for all layout and for the star-rating
     * device check.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * A small square centred on lamp 8's column, painted white only while lamp 8 is animating.
     */
    private RectF rectNavNum;
    /**
     * paint smooths and dithers the shadows and glows, lipaint draws button and lamp bodies, and
     * rectpaint fills the white square.
     */
    private Paint paint, lipaint, rectpaint;

    /**
     * Runs before any drawing and needs no assets. It only sets speed constants and writes
     * score-related statics read elsewhere.
     */
    public LeveL41(Canvas canva) {
        this.canvas = canva;

        // Width 1920 or less moves 1 px per frame over 14 px, so a lamp rises for 14 frames and
        // returns in 14. Wider screens use 2 px over 20 px, giving 10 frames each way.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            slideRange = 14;
        } else {
            speed = 2;
            slideRange = 20;
        }
        // Publishes this level's number, difficulty value and move thresholds into static fields
        // that other screens read.
        LevelCompleted.levelNum = 41;
        GameButtons.difficulty = 9;
        GameButtons.star2 = 5; // 3star
        GameButtons.star3 = 8; // 2star

        // Traced with star2 = 5 and star3 = 8: 5 or fewer moves give 3 stars, 6–8 give 2, 9 or 10
        // give 1, and 11 or more give 0. Because movement is static, the rating reflects the moves
        // made before this instance was built.
        if(movement <= GameButtons.star2)
            LevelCompleted.numStar = 3;
        else if (movement <= GameButtons.star3)
            LevelCompleted.numStar = 2;
        else if (movement <= GameButtons.star3 + 2)
            LevelCompleted.numStar = 1;
        else
            LevelCompleted.numStar = 0;

        // Mirrors the move count into Movement so the move display can read it.
        Movement.move = movement;

    }

    /**
     * Paints one full frame in a fixed order: paints and assets, layout, unlit buttons, update,
     * lit overlays, lamps, pulse flags, then reset. Assets are rebuilt on each call, so nothing
     * positional carries over between frames except the static flags and offsets.
     */
    @Override
    public void draw(Context c) {

        // New Paint objects are made each call, so any settings made on them last only for this
        // frame.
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

        // Its dimensions drive all the layout below. Every later position is derived from lightW,
        // lightH, buttonHW and reScale.
        stoneImg = new ImageAssets(c, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        // Lamps 4 and 5 straddle the centre with one interval between them, and the others step
        // outward by lightW + interval. For example, with width 1920, lightW 100 and interval 133,
        // lightX4 = 960 - 100 - 66 = 794 and lightX5 = 2053 / 2 = 1026. That leaves a 132 px gap
        // after integer division, and lightX3 = 794 - 233 = 561.
        int interval = stoneImg.reScale(133);
        int lightX4 = (DEVICE_WIDTH / 2) - (lightW) - (interval / 2);
        int lightX5 = (DEVICE_WIDTH + interval) / 2;
        int lightX3 = lightX4 - lightW - interval;
        int lightX6 = lightX5 + lightW + interval;
        // The lamp row is vertically centred, then raised by one button height.
        int aly = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        int lightX7 = lightX6 + lightW + interval;
        int lightX2 = lightX3 - lightW - interval;
        int lightX1 = lightX2 - lightW - interval;
        int lightX8 = lightX7 + lightW + interval;
        // Pink is centred, and the left-to-right order is blue, orange, pink, purple, navy. For
        // example, with width 1920, buttonHW 150 and interval 133, the x positions are 319, 602,
        // 885, 1168 and 1451.
        int butx = (DEVICE_WIDTH - buttonHW) / 2;
        int orx = butx - buttonHW - interval;
        int bus = orx - buttonHW - interval;
        int busX = butx + buttonHW + interval;
        int navX = busX + buttonHW + interval;

        // Built with y 0. Each on/off pair shares its x, so the overlay painted after update
        // exactly covers the base bitmap.
        orange = new ImageAssets(c, 27, orx, 0);
        pink = new ImageAssets(c, 22, butx, 0);
        blue = new ImageAssets(c, 20, bus, 0);
        purple = new ImageAssets(c, 29, busX, 0);
        navy = new ImageAssets(c, 26, navX, 0);
        buttonShadow = new ImageAssets(c, 40, 0, 0);
        orangeOff = new ImageAssets(c, 28, orx, 0);
        pinkOff = new ImageAssets(c, 23, butx, 0);
        blueOff = new ImageAssets(c, 21, bus, 0);
        purpleOff = new ImageAssets(c, 30, busX, 0);
        navyOff = new ImageAssets(c, 31, navX, 0);

        // Each on/off pair is built at the same lamp x and the shared row y. These objects are
        // recreated on every draw, so an earlier setY does not carry over, and each frame's
        // displacement comes only from the static offsets.
        offLight1 = new ImageAssets(c, 50, lightX1, aly);
        onLight1 = new ImageAssets(c, 51, lightX1, aly);
        offLight2 = new ImageAssets(c, 50, lightX2, aly);
        onLight2 = new ImageAssets(c, 51, lightX2, aly);
        offLight3 = new ImageAssets(c, 50, lightX3, aly);
        onLight3 = new ImageAssets(c, 51, lightX3, aly);
        offLight4 = new ImageAssets(c, 50, lightX4, aly);
        onLight4 = new ImageAssets(c, 51, lightX4, aly);
        offLight5 = new ImageAssets(c, 50, lightX5, aly);
        onLight5 = new ImageAssets(c, 51, lightX5, aly);
        offLight6 = new ImageAssets(c, 50, lightX6, aly);
        onLight6 = new ImageAssets(c, 51, lightX6, aly);
        offLight7 = new ImageAssets(c, 50, lightX7, aly);
        onLight7 = new ImageAssets(c, 51, lightX7, aly);
        offLight8 = new ImageAssets(c, 50, lightX8, aly);
        onLight8 = new ImageAssets(c, 51, lightX8, aly);
        lightShadow = new ImageAssets(c, 56, 0, 0);
        lightOn = new ImageAssets(c, 55, 0, 0);
        cerceve = new ImageAssets(c, 57, 0, 0);

        // A square of half-side buttonHW / 12, centred on lamp 8's horizontal midpoint,
        // reScale(406) below lamp 8's y. With buttonHW 150 the half-side is 12, giving a 24 px
        // square.
        rectNavNum = new RectF((lightW / 2) + lightX8 - (buttonHW / 12),
                onLight8.getY() + stoneImg.reScale(406) - buttonHW / 12,
                (lightW / 2) + lightX8 + (buttonHW / 12),
                onLight8.getY() + stoneImg.reScale(406) + buttonHW / 12);

        // First pass gives every button its shadow and unlit bitmap as a base, before update
        // decides which buttons show their lit bitmap.
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

        // Must run after the assets exist, because its hit tests read their bounds. It also runs
        // before the overlays and lamps, so flags changed by a press are painted in this same
        // frame.
        update(c);

        // Second pass paints each button's lit or unlit bitmap over the base. The lit blue bitmap
        // uses blueOff's coordinates, which match blue's because both were built at the same x.
        if (!checkBlue) {
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        } else {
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

        // Every lamp block follows the same scheme. A lamp tap starts a rising phase, then a
        // returning phase, then the lamp goes idle. The glow or shadow is hidden during both
        // moving phases and drawn at the lamp's y when idle.
        if (!lit1) {
            lambY = DEVICE_HEIGHT;

            // Rising phase. slideOffset becomes more negative each frame and the lamp is drawn
            // that far above its row; with speed 1 and range 14 it reaches -14 on the 14th frame
            // and flips to the return phase.
            if (lightAnimation1 && !stopAnimation1) {
                slideOffset -= speed;
                offLight1.setY(offLight1.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                // Return phase. settleOffset grows while slideOffset stays at its peak, so the
                // drawn offset runs -13, -12 … 0 at speed 1.
                settleOffset += speed;
                offLight1.setY(offLight1.getY() + slideOffset + settleOffset);
                // At full return the lamp goes idle and both shared offsets are zeroed, so the
                // next tapped lamp starts from rest.
                if (settleOffset >= slideRange) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    settleOffset = 0;
                }
            } else {
                // Idle. The glow or shadow is drawn at the lamp's own y instead of off to the
                // bottom.
                lambY = offLight1.getY();
            }

            // Shadow first, then the frame, then the lamp body on top. This order keeps the body
            // visible over the other two layers.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // Same motion for a lit lamp; only the bitmaps differ, with lightOn under it instead
            // of lightShadow.
            lambY = DEVICE_HEIGHT;

            if (lightAnimation1 && !stopAnimation1) {
                slideOffset -= speed;
                onLight1.setY(onLight1.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation1 = true;
            } else if (lightAnimation1 && stopAnimation1) {
                settleOffset += speed;
                onLight1.setY(onLight1.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    settleOffset = 0;
                }
            } else {
                // offLight1's y equals onLight1's here because both were built at the same
                // position and neither moved in the idle branch.
                lambY = offLight1.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        // Lamp 2 changes only when the purple button toggles it.
        if (!lit2) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation2 && !stopAnimation2) {
                slideOffset -= speed;
                offLight2.setY(offLight2.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                settleOffset += speed;
                offLight2.setY(offLight2.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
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
                slideOffset -= speed;
                onLight2.setY(onLight2.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation2 = true;
            } else if (lightAnimation2 && stopAnimation2) {
                settleOffset += speed;
                onLight2.setY(onLight2.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    settleOffset = 0;
                }
            } else {
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

        // Lamp 3 is lit by pink, and pink accepts a press only while lamp 3 is dark. Blue swaps
        // lamp 3's state with lamp 8's.
        if (!lit3) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation3 && !stopAnimation3) {
                slideOffset -= speed;
                offLight3.setY(offLight3.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                settleOffset += speed;
                offLight3.setY(offLight3.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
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
                slideOffset -= speed;
                onLight3.setY(onLight3.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation3 = true;
            } else if (lightAnimation3 && stopAnimation3) {
                settleOffset += speed;
                onLight3.setY(onLight3.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    settleOffset = 0;
                }
            } else {
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        // Lamp 4 is toggled by purple and swapped with lamp 6 by navy.
        if (!lit4) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation4 && !stopAnimation4) {
                slideOffset -= speed;
                offLight4.setY(offLight4.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                settleOffset += speed;
                offLight4.setY(offLight4.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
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
                slideOffset -= speed;
                onLight4.setY(onLight4.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation4 = true;
            } else if (lightAnimation4 && stopAnimation4) {
                settleOffset += speed;
                onLight4.setY(onLight4.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    settleOffset = 0;
                }
            } else {
                lambY = offLight4.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }
        // Lamp 5 changes only when the purple button toggles it.
        if (!lit5) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation5 && !stopAnimation5) {
                slideOffset -= speed;
                offLight5.setY(offLight5.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation5 = true;
            } else if (lightAnimation5 && stopAnimation5) {
                settleOffset += speed;
                offLight5.setY(offLight5.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset = 0;
                    settleOffset = 0;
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
                slideOffset -= speed;
                onLight5.setY(onLight5.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation5 = true;
            } else if (lightAnimation5 && stopAnimation5) {
                settleOffset += speed;
                onLight5.setY(onLight5.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset = 0;
                    settleOffset = 0;
                }
            } else {
                lambY = offLight5.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }

        // Lamp 6 starts dark and changes only through navy's swap with lamp 4.
        if (!lit6) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation6 && !stopAnimation6) {
                slideOffset -= speed;
                offLight6.setY(offLight6.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation6 = true;
            } else if (lightAnimation6 && stopAnimation6) {
                settleOffset += speed;
                offLight6.setY(offLight6.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    slideOffset = 0;
                    settleOffset = 0;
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
                slideOffset -= speed;
                onLight6.setY(onLight6.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation6 = true;
            } else if (lightAnimation6 && stopAnimation6) {
                settleOffset += speed;
                onLight6.setY(onLight6.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    slideOffset = 0;
                    settleOffset = 0;
                }
            } else {
                lambY = offLight6.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
            canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
        }

        // Lamp 7 changes only when the purple button toggles it.
        if (!lit7) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation7 && !stopAnimation7) {
                slideOffset -= speed;
                offLight7.setY(offLight7.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation7 = true;
            } else if (lightAnimation7 && stopAnimation7) {
                settleOffset += speed;
                offLight7.setY(offLight7.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    slideOffset = 0;
                    settleOffset = 0;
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
                slideOffset -= speed;
                onLight7.setY(onLight7.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation7 = true;
            } else if (lightAnimation7 && stopAnimation7) {
                settleOffset += speed;
                onLight7.setY(onLight7.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    slideOffset = 0;
                    settleOffset = 0;
                }
            } else {
                lambY = offLight7.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
            canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
        }

        // Lamp 8 starts dark. Orange darkens it, blue swaps it with lamp 3, and purple and navy
        // toggle it.
        if (!lit8) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation8 && !stopAnimation8) {
                // The white square is painted in both moving phases, dark or lit, and disappears
                // once lamp 8 goes idle.
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                slideOffset -= speed;
                offLight8.setY(offLight8.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation8 = true;
            } else if (lightAnimation8 && stopAnimation8) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                settleOffset += speed;
                offLight8.setY(offLight8.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation8 = false;
                    stopAnimation8 = false;
                    slideOffset = 0;
                    settleOffset = 0;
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
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                slideOffset -= speed;
                onLight8.setY(onLight8.getY() + slideOffset);
                if (slideOffset <= -slideRange)
                    stopAnimation8 = true;
            } else if (lightAnimation8 && stopAnimation8) {
                canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                settleOffset += speed;
                onLight8.setY(onLight8.getY() + slideOffset + settleOffset);
                if (settleOffset >= slideRange) {
                    lightAnimation8 = false;
                    stopAnimation8 = false;
                    slideOffset = 0;
                    settleOffset = 0;
                }
            } else {
                lambY = offLight8.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight8.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
            canvas.drawBitmap(onLight8.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
        }

        // Second frame of the pulse: the state left by the checker branch of the previous frame is
        // cleared here.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        // A press sets pressed true, anim false and checker true. At the end of that frame this
        // branch makes pressed false and anim true. On the next frame the branch above restores
        // pressed true and clears anim and checker, so the pulse lasts exactly one frame.
        if (checker) {
            pressed = false;
            anim = true;
        }

        // Consumed once. Every static flag, offset and the move count return to their declared
        // start values, including lamps 6 and 8 dark.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            slideOffset = 0;
            settleOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkOrange = true;
            checkPink = true;
            checkPurple = true;
            checkNavy = true;
            lit1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lit2 = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            lit3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            lit4 = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            lit5 = true;
            lightAnimation5 = false;
            stopAnimation5 = false;
            lit6 = false;
            lightAnimation6 = false;
            stopAnimation6 = false;
            lit7 = true;
            lightAnimation7 = false;
            stopAnimation7 = false;
            lit8 = false;
            lightAnimation8 = false;
            stopAnimation8 = false;
            // Signals the shared LevelCompleted screen that a reset happened.
            LevelCompleted.setResetAll(true);
        }

    }

    /**
     * Called from draw once per frame. It first derives completion and the enabled state of orange
     * and pink, then hit-tests the five buttons and the eight lamps against xx and yy. For
     * example, from the start state purple darkens 2, 4, 5 and 7 and lights 8; orange darkens 1
     * and 8; blue moves lamp 3's light to 8; and orange again darkens 8. That is four moves, all
     * dark, and three stars.
     */
    @Override
    public void update(Context c) {
        // Checked before the hit tests, so the frame that darkens the last lamp is seen as
        // complete only on the following update.
        if (!lit1 && !lit2 && !lit3 && !lit4 && !lit5 && !lit6 && !lit7
                && !lit8) {
            levelCompleted = true;
        }
        // Orange accepts a press only while lamp 1 or lamp 8 is lit; the else branch covers every
        // remaining case.
        if (!lit1 && !lit8) {
            checkOrange = false;
        } else if (lit1 || lit8) {
            checkOrange = true;
        }
        // Pink accepts a press only while lamp 3 is dark, since its sole effect is to light lamp
        // 3.
        if (lit3) {
            checkPink = false;
        } else if (!lit3) {
            checkPink = true;
        }

        // Strict comparisons, so a touch exactly on an edge misses. getSwitch gives the button's
        // square extent from its top-left corner.
        if (xx > orange.getX()
                && xx < orange.getX() + orange.getSwitch()
                && yy > orange.getY()
                && yy < orange.getY() + orange.getSwitch()) {

            // The shared touch point is cleared whenever the touch lands inside the button, even
            // when the lock checks below reject the press.
            UserInput.setXY(0, 0);

            // The press is ignored while any of the three GameActivity locks is set, or while
            // orange is disabled.
            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock && checkOrange) {
                // Clearing the flag here makes this frame's overlay show the unlit bitmap. The
                // next update re-derives it, so it returns only if lamp 1 or 8 is lit again.
                checkOrange = false;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, c, 3);
                // Every accepted button press starts the one-frame pulse, counts one move, and
                // stops any lamp animation so no lamp is left mid-rise.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                settleOffset = 0;
                stopLights();
                // Net effect: lamps 1 and 8 are both dark afterwards.
                if (lit1) {
                    lit1 = false;
                }
                if (lit8) {
                    lit8 = false;
                }
            }
        }

        // Pink uses the same hit test and lock checks as orange, gated by checkPink.
        if (xx > pink.getX()
                && xx < pink.getX() + pink.getSwitch()
                && yy > pink.getY()
                && yy < pink.getY() + pink.getSwitch()) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock && checkPink) {
                // The flag stays false until the next update, which re-enables pink only if lamp 3
                // has gone dark again.
                checkPink = false;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, c, 4);
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                settleOffset = 0;
                stopLights();
                if (!lit3) {
                    lit3 = true;
                }
            }
        }

        // Blue is never disabled. Its flag only alternates which bitmap is shown.
        if (xx > blue.getX()
                && xx < blue.getX() + blue.getSwitch()
                && yy > blue.getY()
                && yy < blue.getY() + blue.getSwitch()) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && 
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {
                // The sound call passes the flag's new value, true when the flag turns on and
                // false when it turns off.
                if (!checkBlue) {
                    checkBlue = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, c, 2);
                } else {
                    checkBlue = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, c, 2);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                settleOffset = 0;
                stopLights();
                // Equivalent to swapping lamps 3 and 8. When both share a state, neither branch
                // runs and nothing changes.
                if (!lit3 && lit8) {
                    lit3 = true;
                    lit8 = false;
                } else if (lit3 && !lit8) {
                    lit3 = false;
                    lit8 = true;
                }
            }
        }

        // Purple is never disabled. It flips its bitmap flag and five lamp states on every press.
        if (xx > purple.getX()
                && xx < purple.getX() + purple.getSwitch()
                && yy > purple.getY()
                && yy < purple.getY() + purple.getSwitch()) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {
                if (!checkPurple) {
                    checkPurple = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, c, 5);
                } else {
                    checkPurple = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, c, 5);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                settleOffset = 0;
                stopLights();
                // Toggles lamps 2, 4, 5, 8 and 7. Two purple presses in a row cancel out while
                // still costing two moves.
                if (!lit2) {
                    lit2 = true;
                } else {
                    lit2 = false;
                }
                if (!lit4) {
                    lit4 = true;
                } else {
                    lit4 = false;
                }
                if (!lit5) {
                    lit5 = true;
                } else {
                    lit5 = false;
                }
                if (!lit8) {
                    lit8 = true;
                } else {
                    lit8 = false;
                }
                if (!lit7) {
                    lit7 = true;
                } else {
                    lit7 = false;
                }
            }
        }

        // Navy is never disabled. It swaps lamps 4 and 6 and toggles lamp 8.
        if (xx > navy.getX()
                && xx < navy.getX() + navy.getSwitch()
                && yy > navy.getY()
                && yy < navy.getY() + navy.getSwitch()) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {
                if (!checkNavy) {
                    checkNavy = true;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, c, 6);
                } else {
                    checkNavy = false;
                    if (GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, c, 6);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                settleOffset = 0;
                stopLights();
                // Swaps lamps 4 and 6 through a temporary, so the pair's lit count is unchanged.
                boolean holdTF = lit6;
                lit6 = lit4;
                lit4 = holdTF;
                if (!lit8) {
                    lit8 = true;
                } else {
                    lit8 = false;
                }
            }
        }

        // A lamp tap uses getLight for the lamp's extent. It only starts that lamp's animation; it
        // changes no lamp state and adds no move.
        if (xx > onLight1.getX()
                && xx < onLight1.getX() + onLight1.getLight('x')
                && yy > onLight1.getY()
                && yy < onLight1.getY() + onLight1.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {

                // Starting this lamp and clearing every other lamp's phase flags keeps at most one
                // lamp moving, which the shared offsets require.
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
                // Zeroing both offsets restarts the rise from rest even if this lamp was already
                // mid-animation.
                slideOffset = 0;
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, c, 11);
            }

        }

        // Same tap handling for lamp 2, clearing the flags of the other seven.
        if (xx > onLight2.getX()
                && xx < onLight2.getX() + onLight2.getLight('x')
                && yy > onLight2.getY()
                && yy < onLight2.getY() + onLight2.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {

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
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, c, 11);
            }

        }

        // Same tap handling for lamp 3.
        if (xx > onLight3.getX()
                && xx < onLight3.getX() + onLight3.getLight('x')
                && yy > onLight3.getY()
                && yy < onLight3.getY() + onLight3.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {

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
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, c, 11);
            }

        }

        // Same tap handling for lamp 4.
        if (xx > onLight4.getX()
                && xx < onLight4.getX() + onLight4.getLight('x')
                && yy > onLight4.getY()
                && yy < onLight4.getY() + onLight4.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {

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
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, c, 11);
            }

        }

        // Same tap handling for lamp 5.
        if (xx > onLight5.getX()
                && xx < onLight5.getX() + onLight5.getLight('x')
                && yy > onLight5.getY()
                && yy < onLight5.getY() + onLight5.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {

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
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, c, 11);
            }

        }

        // Same tap handling for lamp 6.
        if (xx > onLight6.getX()
                && xx < onLight6.getX() + onLight6.getLight('x')
                && yy > onLight6.getY()
                && yy < onLight6.getY() + onLight6.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {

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
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, c, 11);
            }

        }

        // Same tap handling for lamp 7.
        if (xx > onLight7.getX()
                && xx < onLight7.getX() + onLight7.getLight('x')
                && yy > onLight7.getY()
                && yy < onLight7.getY() + onLight7.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {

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
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, c, 11);
            }

        }

        // Tapping lamp 8 also shows the white square, since draw paints it in both of lamp 8's
        // moving phases.
        if (xx > onLight8.getX()
                && xx < onLight8.getX() + onLight8.getLight('x')
                && yy > onLight8.getY()
                && yy < onLight8.getY() + onLight8.getLight('y')) {

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                                         !GameActivity.tutButLock &&
                                         !GameActivity.hintButLock) {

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
                settleOffset = 0;
                if (GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, c, 11);
            }

        }

    }

    /**
     * Called by every accepted button press to put all eight lamps in their idle state. It leaves
     * slideOffset and settleOffset alone, so callers zero those themselves.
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
