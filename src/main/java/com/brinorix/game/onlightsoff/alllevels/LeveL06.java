/*
 * Runs level six of a lights puzzle with four lamps and two switches. The constructor turns the
 * running move count into a star rating and picks an animation step from the screen width. Each
 * draw rebuilds and lays out the images, calls update to act on the latest touch, then paints the
 * switches and lamps. All puzzle state is static, so it outlives instances and draw calls until
 * the reset flag restores the starting pattern. The purple switch flips lamps one, two and four,
 * the blue switch swaps lamps two and three when they differ, and tapping a lamp only plays a
 * short bob; the level is won once update sees all four lamps dark.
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
 * Only draw calls update, partway through painting, so input handling and rendering happen in one
 * pass per frame.
 */
public class LeveL06 extends PageMaker {

    /**
     * The sizes are read from the stone image on each draw, speed and travelLimit are fixed in the
     * constructor, and lambY holds the Y used for the current lamp's shadow or glow.
     */
    private int buttonHW, lightW, lightH, speed, travelLimit, lambY;
    /**
     * These offsets are shared by all four lamps, so only one lamp can bob at a time. fallOffset
     * drops by speed to at least -travelLimit, then riseOffset climbs until it cancels it. Every
     * lamp tap and switch press zeroes both.
     */
    private static int fallOffset = 0, riseOffset = 0;

    /**
     * Read once when the class loads, so all layout uses the resolution reported at that moment.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    private ImageAssets blue, blueOff;
    private ImageAssets purple, purpleOff;
    private ImageAssets offLight1, onLight1;
    private ImageAssets offLight2, onLight2;
    private ImageAssets offLight3, onLight3;
    private ImageAssets offLight4, onLight4;
    private ImageAssets buttonShadow, lightShadow, lightOn, cerceve, stoneImg, logo;
    private Paint paint, lipaint, rectpaint;
    private RectF rect1, rect2;
    private Canvas canvas;
    /**
     * pressed, anim and checker form a handshake that a switch press starts and the end of draw
     * steps forward.
     */
    private static boolean pressed = true, anim = false, checker = false;
    /**
     * These only choose each switch's image and sound variant; the lamp logic never reads them.
     */
    private static boolean checkPurple = true, checkBlue = true;
    /**
     * The start pattern is lamps one, three and four lit with lamp two dark, and reset restores
     * exactly this. stopAnimationN marks that lamp N has finished moving up and is now moving
     * back.
     */
    private static boolean light1Lit = true, lightAnimation1 = false, stopAnimation1 = false;
    private static boolean light2Lit = false, lightAnimation2 = false, stopAnimation2 = false;
    private static boolean light3Lit = true, lightAnimation3 = false, stopAnimation3 = false;
    private static boolean light4Lit = true, lightAnimation4 = false, stopAnimation4 = false;
    /**
     * Captured once when the instance is built, so update tests this snapshot and not any touch
     * that arrives later.
     */
    private int xx = UserInput.getX(), yy = UserInput.getY();
    /**
     * levelCompleted is set only by update and cleared only by the reset block; resetGame is
     * polled at the end of draw.
     */
    public static boolean resetGame = false, levelCompleted = false;
    /**
     * Counts switch presses since the last reset; lamp taps don't add to it.
     */
    public static int movement = 0;

    public LeveL06(Canvas canvas) {
        this.canvas = canvas;

        // At 1920 pixels wide or less the lamp moves 1 pixel per frame up to 14, so each half of
        // the bob takes 14 frames. Wider screens move 2 pixels up to 20, which takes 10 frames
        // each way.
        if (DEVICE_WIDTH <= 1920){
            speed = 1;
            travelLimit = 14;
        } else{
            speed = 2;
            travelLimit = 20;
        }

        LevelCompleted.levelNum = 6;
        GameButtons.difficulty = 2;
        GameButtons.star2 = 2;
        GameButtons.star3 = 5;

        // Stars come from moves already made: 0 to 2 gives three, 3 to 5 gives two, 6 or 7 (star3
        // + 2) gives one, and more gives none. The shortest solution is blue then purple, so a
        // perfect run scores 2.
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

    @Override
    public void draw(Context context) {

        // Paints and images are rebuilt on every call, so lamp positions don't carry over between
        // frames and each bob offset is applied to the freshly laid-out Y.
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


        // Loaded only to read device-scaled size metrics; it is never drawn.
        stoneImg = new ImageAssets(context, 12345, 0, 0);

        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        int space = stoneImg.reScale(133);

        // The four lamps sit in a row centred on the screen with a gap of space between
        // neighbours, and x2 and x3 flank the centre. With width 1080, lamp width 150 and space
        // 60: x2 = 540 - 150 - 30 = 360, x3 = 570, x1 = 360 - 210 = 150, x4 = 570 + 210 = 780.
        int x2 = DEVICE_WIDTH/2 - lightW - space/2;
        int x3 = (DEVICE_WIDTH + space)/2;
        int x1= x2 - lightW - space;
        int x4 = x3 + lightW + space;
        // The lamps are centred vertically, then lifted by one button height; the switches are
        // placed at the top edge, y 0.
        int y = (DEVICE_HEIGHT - lightH)/2 - buttonHW;
        // The two switches flank the centre with the same gap, blue on the left and purple on the
        // right.
        int xBlue = DEVICE_WIDTH/2 - buttonHW - space/2;
        int xPurple = (DEVICE_WIDTH + space)/2;

        blue = new ImageAssets(context, 20, xBlue, 0);
        purple = new ImageAssets(context, 29, xPurple, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        blueOff = new ImageAssets(context, 21, xBlue, 0);
        purpleOff = new ImageAssets(context, 30, xPurple, 0);
        // Each lamp's off and on images share one position, so either one serves for the base Y
        // and the hit test.
        offLight1 = new ImageAssets(context, 50, x1, y);
        onLight1 = new ImageAssets(context, 51, x1, y);
        offLight2 = new ImageAssets(context, 50, x2, y);
        onLight2 = new ImageAssets(context, 51, x2, y);
        offLight3 = new ImageAssets(context, 50, x3, y);
        onLight3 = new ImageAssets(context, 51, x3, y);
        offLight4 = new ImageAssets(context, 50, x4, y);
        onLight4 = new ImageAssets(context, 51, x4, y);
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        // Each marker is a quarter of a button wide, centred horizontally and placed one and a
        // half button heights below its switch's top: rect1 under blue, rect2 under purple. While
        // a lamp bobs, the marker under each switch that can change that lamp is drawn: purple for
        // lamps one and four, blue for lamp three, both for lamp two.
        rect1 = new RectF(blue.getX() + buttonHW/2 - buttonHW/8, (int)(blue.getY()+(buttonHW*1.5)-buttonHW/8),
                blue.getX() + buttonHW/2 + buttonHW/8, (int)(blue.getY()+(buttonHW*1.5)+buttonHW/8));
        rect2 = new RectF(purple.getX() + buttonHW/2 - buttonHW/8, (int)(purple.getY()+(buttonHW*1.5)-buttonHW/8),
                purple.getX() + buttonHW/2 + buttonHW/8, (int)(purple.getY()+(buttonHW*1.5)+buttonHW/8));

        // The shadows and off images go down first, so the switch images painted after update sit
        // on top of them.
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);

        // Input is handled after the switch backgrounds but before the switches and lamps, so a
        // press that changes state shows in this same frame.
        update(context);

        if (!checkPurple) {
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        } else {
            // The on image is placed at the off image's coordinates, which are the same xPurple
            // and 0.
            canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        }
        if (!checkBlue) {
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(blue.getBitmap(), blue.getX(), blue.getY(), lipaint);
        }

        // All four lamp blocks follow one pattern. lambY starts at the screen height, which puts
        // the shadow or glow bitmap's top at the bottom edge and keeps it out of sight while the
        // lamp bobs; only an idle lamp gets its shadow at its own Y. At speed 1 and limit 14, the
        // lamp rises 1 to 14 pixels over 14 frames, then comes back over 14 more, and the flags
        // and offsets clear.
        if (!light1Lit) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                fallOffset -= speed;
                // getY gives the laid-out Y because the image was just rebuilt, so the lamp sits
                // exactly fallOffset pixels from its base instead of drifting.
                offLight1.setY(offLight1.getY() + fallOffset);
                if (fallOffset <= -travelLimit) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                riseOffset += speed;
                // fallOffset keeps its final value through this phase, so the sum runs from
                // -travelLimit back to 0, the base position.
                offLight1.setY(offLight1.getY() + fallOffset + riseOffset);
                if (riseOffset >= travelLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    fallOffset = 0;
                    riseOffset = 0;
                }
            } else {
                lambY = offLight1.getY();
            }
            // The shadow goes under the frame and the frame under the lamp image.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                fallOffset -= speed;
                onLight1.setY(onLight1.getY() + fallOffset);
                if (fallOffset <= -travelLimit) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                riseOffset += speed;
                onLight1.setY(onLight1.getY() + fallOffset + riseOffset);
                if (riseOffset >= travelLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    fallOffset = 0;
                    riseOffset = 0;
                }
            } else {
                // The off image's Y equals the on image's base Y because both were built at the
                // same position.
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        // Lamp two is changed by both switches, so its bob shows both markers.
        if (!light2Lit) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                fallOffset -= speed;
                offLight2.setY(offLight2.getY() + fallOffset);
                if (fallOffset <= -travelLimit) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                riseOffset += speed;
                offLight2.setY(offLight2.getY() + fallOffset + riseOffset);
                if (riseOffset >= travelLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    fallOffset = 0;
                    riseOffset = 0;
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
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                fallOffset -= speed;
                onLight2.setY(onLight2.getY() + fallOffset);
                if (fallOffset <= -travelLimit) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                riseOffset += speed;
                onLight2.setY(onLight2.getY() + fallOffset + riseOffset);
                if (riseOffset >= travelLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    fallOffset = 0;
                    riseOffset = 0;
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

        // Lamp three is changed only by the blue switch, so only rect1 is shown.
        if (!light3Lit) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                fallOffset -= speed;
                offLight3.setY(offLight3.getY() + fallOffset);
                if (fallOffset <= -travelLimit) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                riseOffset += speed;
                offLight3.setY(offLight3.getY() + fallOffset + riseOffset);
                if (riseOffset >= travelLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    fallOffset = 0;
                    riseOffset = 0;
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
                fallOffset -= speed;
                onLight3.setY(onLight3.getY() + fallOffset);
                if (fallOffset <= -travelLimit) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                riseOffset += speed;
                onLight3.setY(onLight3.getY() + fallOffset + riseOffset);
                if (riseOffset >= travelLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    fallOffset = 0;
                    riseOffset = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }

        // Lamp four is changed only by the purple switch, so only rect2 is shown.
        if (!light4Lit) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                fallOffset -= speed;
                offLight4.setY(offLight4.getY() + fallOffset);
                if (fallOffset <= -travelLimit) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                riseOffset += speed;
                offLight4.setY(offLight4.getY() + fallOffset + riseOffset);
                if (riseOffset >= travelLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    fallOffset = 0;
                    riseOffset = 0;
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
                fallOffset -= speed;
                onLight4.setY(onLight4.getY() + fallOffset);
                if (fallOffset <= -travelLimit) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                riseOffset += speed;
                onLight4.setY(onLight4.getY() + fallOffset + riseOffset);
                if (riseOffset >= travelLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    fallOffset = 0;
                    riseOffset = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }

        // A switch press sets checker with pressed true and anim false, and the check below flips
        // them to pressed false, anim true in the same call. On the next draw this check restores
        // pressed true, anim false, checker false, so the flipped state lasts one frame. Swapping
        // the two checks would undo the flip in the same call.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        if (checker) {
            pressed = false;
            anim = true;
        }
        // Every static returns to its starting value, including the lamp pattern, and
        // LevelCompleted is asked to reset its own state.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            fallOffset = 0;
            riseOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkPurple = true;
            checkBlue = true;
            light1Lit = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            light2Lit = false;
            lightAnimation2 = false;
            stopAnimation2 = false;
            light3Lit = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            light4Lit = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            LevelCompleted.setResetAll(true);
        }

    }

    @Override
    public void update(Context context) {

        // This tests the state before this call's input is applied, so the move that darkens the
        // last lamp is flagged on the following update.
        if (light1Lit == false && light2Lit == false && light3Lit == false && light4Lit == false) {
            levelCompleted = true;
        }

        // The hit test uses strict bounds on the touch snapshot, against a square getSwitch pixels
        // wide from the switch's corner. The shared touch is cleared to 0,0 on any hit, even when
        // a lock then blocks the press, and 0,0 can't hit again because yy > 0 fails for switches
        // at y 0.
        if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch() && yy > blue.getY() &&
                yy < blue.getY() + blue.getSwitch()) {
            UserInput.setXY(0, 0);
            // A press counts only while the action flag is set and the level-complete, tutorial
            // and hint locks are all clear.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
                // Flipping checkBlue only changes the switch image and whether the on or off sound
                // plays.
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
                // Both offsets are zeroed, and the bobs of lamps two and three, the lamps this
                // switch can change, are stopped.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                fallOffset = 0;
                riseOffset = 0;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                // Lamps two and three swap only when they differ; if both are lit or both dark,
                // the press changes no lamp but still counts as a move. From the start, blue
                // lights two and darkens three, and purple then darkens one, two and four for a
                // win in two moves. Pressing purple first leaves two and three both lit, so blue
                // then does nothing.
                if (light2Lit == false && light3Lit == true) {
                    light2Lit = true;
                    light3Lit = false;
                } else if (light2Lit == true && light3Lit == false) {
                    light2Lit = false;
                    light3Lit = true;
                }
            }
        }
        if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch() && yy > purple.getY()
                && yy < purple.getY() + purple.getSwitch()) {
            UserInput.setXY(0, 0);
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
                fallOffset = 0;
                riseOffset = 0;
                // The bobs of lamps one, two and four, the lamps this switch inverts, are stopped.
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                // Each of the three lamps is inverted on its own, so pressing purple twice
                // restores them.
                if (!light1Lit) {
                    light1Lit = true;
                } else {
                    light1Lit = false;
                }
                if (!light2Lit) {
                    light2Lit = true;
                } else {
                    light2Lit = false;
                }
                if (!light4Lit) {
                    light4Lit = true;
                } else {
                    light4Lit = false;
                }
            }
        }

        // Tapping a lamp restarts its bob from the base, stops any other lamp's and zeroes the
        // shared offsets; it changes no lamp and adds no move. The hit box is the on image's
        // getLight width and height, which works in both states because the off and on images
        // share a position.
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY()
                && yy < onLight1.getY() + onLight1.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                fallOffset = 0;
                riseOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Same as lamp one, for lamp two.
        if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x') && yy > onLight2.getY()
                && yy < onLight2.getY() + onLight2.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                fallOffset = 0;
                riseOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Same as lamp one, for lamp three.
        if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x') && yy > onLight3.getY()
                && yy < onLight3.getY() + onLight3.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
                lightAnimation3 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                fallOffset = 0;
                riseOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // Same as lamp one, for lamp four.
        if (xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x') && yy > onLight4.getY()
                && yy < onLight4.getY() + onLight4.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
                    && !GameActivity.hintButLock) {
                lightAnimation4 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                fallOffset = 0;
                riseOffset = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
    }
}
