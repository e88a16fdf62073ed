/*
 * Runs the first light-puzzle level, in which three lamps and two switches, one green and one
 * pink, are laid out from the screen size. On each draw call it rebuilds every image and paint,
 * draws the switch bases, and calls update to apply the current tap. It then draws the switches,
 * the lamps and a short bounce animation from the resulting flags. All game state lives in static
 * fields, so it outlasts any one LeveL01 object and is shared with other classes through the
 * public movement, resetGame and levelCompleted fields. The constructor turns the move count into
 * a star rating, and a reset request is applied at the end of draw.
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

public class LeveL01 extends PageMaker {

    /**
     * Screen size is read once when the class loads, and both values feed every position computed
     * in draw.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

    /**
     * pressed, anim and checker form a short pulse after each switch press, advanced by the pair
     * of checks near the end of draw. checkPink and checkGreen choose the lit or dark image for
     * each switch, and checkPink also decides whether the pink switch reacts to a tap.
     */
    private static boolean pressed = true, anim = false, checker = false;
    private static boolean checkPink = true, checkGreen = true;

    /**
     * Lamp n uses lightNOn for its state and lightAnimationN while its bounce runs. stopAnimationN
     * marks that the bounce has reached its top and is heading back down. The start state is lamps
     * 1 and 2 on and lamp 3 off, the same values the reset block restores.
     */
    private static boolean light1On = true, lightAnimation1 = false, stopAnimation1 = false;
    private static boolean light2On = true, lightAnimation2 = false, stopAnimation2 = false;
    private static boolean light3On = false, lightAnimation3 = false, stopAnimation3 = false;

    /**
     * movement counts every switch press and is what the constructor rates. resetGame is a request
     * consumed at the end of draw, and levelCompleted is set by update once every lamp is off.
     */
    public static boolean resetGame = false, levelCompleted = false;
    public static int movement = 0;
    /**
     * Shared by all three lamps. Only one lamp animates at a time, because every lamp tap clears
     * the other two lamps' flags and zeroes both counters.
     */
    private static int slideUp = 0, slideDown = 0;

    /**
     * Tap coordinates are copied once when the object is built, so repeated update calls on the
     * same object test the same point even after UserInput is cleared.
     */
    private int xx = UserInput.getX(), yy = UserInput.getY();

    private int buttonHW, lightW, lightH, lambY;
    private ImageAssets buttonShadow, lightShadow, lightOn, cerceve, green, pink, greenOff, pinkOff, offLight1, onLight1, offLight2, onLight2, offLight3, onLight3, stoneImg;
    private Canvas canvas;
    private Paint paint, lipaint, rectpaint;
    private RectF rect1, rect2;
    private int speed, slideDistance;

    /**
     * The static fields are not reset here, so a new instance continues the current game.
     */
    public LeveL01(Canvas canvas) {
        this.canvas = canvas;

        // Widths of 1920 or less use speed 1 and distance 14. Wider screens use speed 2
        // and distance 20.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            slideDistance = 14;
        } else {
            speed = 2;
            slideDistance = 20;
        }

        // Publishes this level's number, difficulty and star thresholds to the shared page classes
        // before the rating below reads them.
        LevelCompleted.levelNum = 1;
        GameButtons.difficulty = 1;
        GameButtons.star2 = 2;
        GameButtons.star3 = 2;

        // With both thresholds at 2, up to 2 moves gives 3 stars, 3 or 4 moves gives 1 star, and 5
        // or more gives 0. For example, movement 3 fails 3 <= 2 twice and then passes 3 <= 2 + 2.
        if (movement <= GameButtons.star2) {
            LevelCompleted.numStar = 3;
        } else if (movement <= GameButtons.star3) {
            LevelCompleted.numStar = 2;
        } else if (movement <= GameButtons.star3 + 2) {
            LevelCompleted.numStar = 1;
        } else {
            LevelCompleted.numStar = 0;
        }
        // Copies the move count out for another page to show. The copy is only as fresh as the
        // last construction.
        Movement.move = movement;
    }

    @Override
    public void draw(Context context) {
        // Paints, images and rectangles are rebuilt on every call, so a position changed with setY
        // during one call starts again from its layout value on the next.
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

        // stoneImg is used only to obtain the scaled lamp width and height and the switch size
        // that the layout below depends on.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        int lightBetweenSpace = stoneImg.reScale(133), lightX1, lightX2, lightX3, allLightY, color1X, color2X;
        // Lamp 2 is centred horizontally, and lamps 1 and 3 sit one lamp width plus one gap to its
        // left and right. allLightY centres a lamp vertically and then lifts it by one switch
        // height.
        lightX2 = (DEVICE_WIDTH - lightW) / 2;
        lightX3 = lightX2 + lightW + lightBetweenSpace;
        lightX1 = lightX2 - (lightW + lightBetweenSpace);
        allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        // The two switches straddle the centre with a gap of lightBetweenSpace between them.
        // Example: width 1080, switch size 200 and gap 100 give color1X = 540 - 200 - 50 = 290, so
        // the green switch ends at 490, and color2X = 590.
        color1X = (DEVICE_WIDTH / 2) - (buttonHW) - lightBetweenSpace / 2;
        color2X = (DEVICE_WIDTH + lightBetweenSpace) / 2;

        // button assets
        green = new ImageAssets(context, 24, color1X, 0);
        pink = new ImageAssets(context, 22, color2X, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        greenOff = new ImageAssets(context, 25, color1X, 0);
        pinkOff = new ImageAssets(context, 23, color2X, 0);

        // light assets
        offLight1 = new ImageAssets(context, 50, lightX1, allLightY);
        onLight1 = new ImageAssets(context, 51, lightX1, allLightY);
        offLight2 = new ImageAssets(context, 50, lightX2, allLightY);
        onLight2 = new ImageAssets(context, 51, lightX2, allLightY);
        offLight3 = new ImageAssets(context, 50, lightX3, allLightY);
        onLight3 = new ImageAssets(context, 51, lightX3, allLightY);
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        // Each rectangle is a square a quarter of a switch wide, centred under its switch one and
        // a half switch heights below the switch's top. They are filled white only while a lamp
        // bounces, marking the switches that change that lamp: both for lamps 1 and 3, green only
        // for lamp 2.
        rect1 = new RectF(green.getX() + buttonHW / 2 - buttonHW / 8, (int) (green.getY() + buttonHW * 1.5 - buttonHW / 8),
                green.getX() + buttonHW / 2 + buttonHW / 8, (int) (green.getY() + buttonHW * 1.5 + buttonHW / 8));
        rect2 = new RectF(pink.getX() + buttonHW / 2 - buttonHW / 8, (int) (pink.getY() + buttonHW * 1.5 - buttonHW / 8),
                pink.getX() + buttonHW / 2 + buttonHW / 8, (int) (pink.getY() + buttonHW * 1.5 + buttonHW / 8));

        // Shadows and dark switch images go down first so the lit images drawn after update cover
        // them.
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);

        // update runs between the two switch passes, so a tap handled on this call already changes
        // the switch images and lamp states drawn below. It also reads the switch and lamp assets
        // built above, so it must come after them.
        update(context);

        // A lit pink switch means it can still be pressed, because update turns checkPink off
        // whenever lamps 1 and 3 are both on.
        if (!checkPink) {
            canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(pink.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        }
        if (!checkGreen) {
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
        }

        // lights
        if (!light1On) {
            // lambY starts at the screen height, so the lamp's shadow or glow is drawn at the
            // bottom edge, out of view, while the lamp moves. Only the idle branch puts it back
            // under the lamp.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                // Rising phase. Because the asset was rebuilt at allLightY on this call, adding
                // slideUp places the lamp that many pixels above rest. With speed 1 and distance
                // 14, slideUp reaches -14 after 14 calls.
                slideUp -= speed;
                offLight1.setY(offLight1.getY() + slideUp);
                if (slideUp <= -slideDistance) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideDown += speed;
                // Falling phase. slideUp stays at its lowest value while slideDown climbs, so the
                // lamp is back at rest when slideDown equals slideDistance, and then the flags and
                // counters clear for the next tap. With speed 2 and distance 20, each phase takes
                // 10 calls.
                offLight1.setY(offLight1.getY() + slideUp + slideDown);
                if (slideDown >= slideDistance) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideUp = 0;
                    slideDown = 0;
                }
            } else {
                lambY = offLight1.getY();
            }

            // The shadow is drawn first, then the frame image, then the dark lamp on top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideUp -= speed;
                onLight1.setY(onLight1.getY() + slideUp);
                if (slideUp <= -slideDistance) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideDown += speed;
                onLight1.setY(onLight1.getY() + slideUp + slideDown);
                if (slideDown >= slideDistance) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideUp = 0;
                    slideDown = 0;
                }
            } else {
                // The lit lamp's rest height is read from the dark lamp asset. Both are built at
                // allLightY, so either gives the same value.
                lambY = offLight1.getY();
            }

            // A lit lamp draws the glow image where a dark lamp draws the shadow.
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        if (!light2On) {
            lambY = DEVICE_HEIGHT;
            // Lamp 2's bounce marks only the rectangle under the green switch, since the pink
            // switch never changes lamp 2.
            if (lightAnimation2 && !stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideUp -= speed;
                offLight2.setY(offLight2.getY() + slideUp);
                if (slideUp <= -slideDistance) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideDown += speed;
                offLight2.setY(offLight2.getY() + slideUp + slideDown);
                if (slideDown >= slideDistance) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideUp = 0;
                    slideDown = 0;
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
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideUp -= speed;
                onLight2.setY(onLight2.getY() + slideUp);
                if (slideUp <= -slideDistance) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideDown += speed;
                onLight2.setY(onLight2.getY() + slideUp + slideDown);
                if (slideDown >= slideDistance) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideUp = 0;
                    slideDown = 0;
                }
            } else {
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

        // Lamp 3 follows the same two-phase bounce as lamp 1 and shares slideUp and slideDown with
        // it.
        if (!light3On) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideUp -= speed;
                offLight3.setY(offLight3.getY() + slideUp);
                if (slideUp <= -slideDistance) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideDown += speed;
                offLight3.setY(offLight3.getY() + slideUp + slideDown);
                if (slideDown >= slideDistance) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideUp = 0;
                    slideDown = 0;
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
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideUp -= speed;
                onLight3.setY(onLight3.getY() + slideUp);
                if (slideUp <= -slideDistance) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideDown += speed;
                onLight3.setY(onLight3.getY() + slideUp + slideDown);
                if (slideDown >= slideDistance) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideUp = 0;
                    slideDown = 0;
                }
            } else {
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }


        // The press pulse advances across draw calls. The call after a press turns checker into
        // pressed false and anim true, and the next call restores pressed true and clears both.
        // The order of these two checks matters: if they were swapped, the pulse would start and
        // end within one call.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        if (checker) {
            pressed = false;
            anim = true;
        }

        // The reset is applied after drawing, so this call still shows the old state. Every static
        // restored here matches its declared starting value, and LevelCompleted is told to reset
        // its own state too.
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
            checkGreen = true;
            light1On = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            light2On = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            light3On = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Applies the tap held in xx and yy to the game flags, testing each control in turn. A hit
     * clears UserInput so the touch is not handled again. A hit only takes effect when UserInput
     * reports an action and none of the level-complete, tutorial or hint locks is set.
     */
    @Override
    public void update(Context context) {

        // Winning means all three lamps are off. This check runs before the current tap is
        // handled, so the flag is raised on the update after the winning move.
        if (!light1On && !light2On && !light3On) {
            levelCompleted = true;
        }

        // Pink can only be pressed while lamp 1 or lamp 3 is off; with both on there is nothing
        // left for it to turn on.
        if (light1On && light3On) {
            checkPink = false;
        } else if (!light1On || !light3On) {
            checkPink = true;
        }

        // Hit boxes exclude all four edges, so a tap exactly on a switch border misses.
        if (xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY() &&
                yy < green.getY() + green.getSwitch()) {
            // Clearing the shared touch point stops a later object from reading this tap again.
            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkGreen) {
                    checkGreen = true;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 1);
                    }
                } else {
                    // Each press flips checkGreen and with it the green image. The sound call is
                    // passed true when the switch turns lit and false when it turns dark.
                    checkGreen = false;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(false, context, 1);
                    }
                }

                // Starts the press pulse, counts the move and stops any bounce on lamps 1 and 2.
                // Lamp 3's bounce flags are not touched here.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideUp = 0;
                slideDown = 0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                // Green turns every lamp on if any is off, and turns every lamp off only when all
                // three are on.
                if (!light2On || !light1On || !light3On) {
                    light2On = true;
                    light1On = true;
                    light3On = true;
                } else if (light2On && light1On && light3On) {
                    light2On = false;
                    light1On = false;
                    light3On = false;
                }
            }
        }

        if (xx > pink.getX() && xx < pink.getX() + pink.getSwitch() && yy > pink.getY() &&
                yy < pink.getY() + pink.getSwitch()) {
            UserInput.setXY(0, 0);

            // Pink ignores taps while checkPink is false, and a press turns it dark until update
            // sees lamp 1 or 3 off again.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock
                    && checkPink) {
                checkPink = false;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 4);
                }

                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideUp = 0;
                slideDown = 0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                // Pink lights lamps 1 and 3 and leaves lamp 2 alone. From the start state of on,
                // on, off, a pink press gives on, on, on. A green press then turns all three off,
                // finishing the level in 2 moves, which rates 3 stars.
                if (!light1On) {
                    light1On = true;
                }
                if (!light3On) {
                    light3On = true;
                }
            }
        }
        // A lamp's hit box uses the lit asset's position and the size from getLight, whichever
        // state the lamp is in.
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() &&
                yy < onLight1.getY() + onLight1.getLight('y')) {
            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Tapping a lamp only starts its bounce; its on/off state is unchanged and no move
                // is counted. The other two lamps' animations stop and the shared offsets are
                // zeroed, so this bounce starts from rest.
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                slideUp = 0;
                slideDown = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x') && yy > onLight2.getY() &&
                yy < onLight2.getY() + onLight2.getLight('y')) {
            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Same as for lamp 1: lamp 2 starts its bounce and the other two stop.
                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                slideUp = 0;
                slideDown = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x') && yy > onLight3.getY() &&
                yy < onLight3.getY() + onLight3.getLight('y')) {
            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                // Same as for lamp 1: lamp 3 starts its bounce and the other two stop.
                lightAnimation3 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                slideUp = 0;
                slideDown = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }
    }
}
