/*
 * Runs one lights-out puzzle level with five colour buttons and six lights in a row, and marks it
 * complete once all six lights are off. On every frame, draw rebuilds the paints and image assets
 * from the screen size and paints the buttons. It then calls update to handle the pending tap, and
 * finally paints each button and light from static flags, advancing any light bounce as it goes.
 * update checks the tap position captured when the instance was built against each button and each
 * light. A button press toggles lights and counts a move; a light tap only starts that light's
 * bounce, and stopLights cancels all bounces. All puzzle state is static, so it outlives each
 * instance and returns to the start pattern only when resetGame is seen at the end of draw.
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

public class LeveL31 extends PageMaker {

    /**
     * Static so other classes can set resetGame and read levelCompleted. resetGame is consumed at
     * the end of the next draw. levelCompleted is set true only in update and is cleared again
     * only by that reset.
     */
    public static boolean resetGame = false, levelCompleted = false;
    /**
     * Number of button presses in this level; taps on lights do not add to it. The constructor
     * turns it into a star rating, so the rating reflects the count at the time an instance is
     * built.
     */
    public static int movement = 0;
    /**
     * Tap position read once when this instance is built. update compares these fixed values
     * against every button and light, so a new instance is needed to see a newer tap.
     */
    private int xx = UserInput.getX(), yy = UserInput.getY();

    private Paint paint, lipaint, rectpaint;
    private Canvas canvas;
    private ImageAssets stoneImg;
    /**
     * Offsets shared by whichever light is bouncing. animStep counts down to -animRange while the
     * light rises, then animTravel counts up to animRange to bring it back. Because they are
     * shared, starting any bounce or pressing any button zeroes both and clears the other lights'
     * bounce flags.
     */
    private static int animStep = 0;
    private static int animTravel = 0;
    /**
     * pressed, anim and checker form a pulse that starts on each button press and ends one frame
     * later; the blocks near the end of draw drive it.
     */
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;
    /**
     * Pixels per frame and total bounce height, both chosen in the constructor from the screen
     * width.
     */
    private int speed;
    private int animRange;
    /**
     * Read once when the class loads, so every instance shares these screen sizes.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * Y at which the shadow or glow under a light is drawn. It is the light's resting y when the
     * light is still, and DEVICE_HEIGHT while it bounces, which puts the bitmap's top edge at the
     * bottom of the screen.
     */
    private int lambY;
    /**
     * Each button colour has a lit and an unlit image at the same x. Each light has an on and an
     * off image at the same spot. cerceve is drawn behind every light, with lightShadow or lightOn
     * under it depending on the light's state.
     */
    private ImageAssets green, orange, blue, purple, navy, buttonShadow,
            greenOff, orangeOff, blueOff, purpleOff, navyOff, onLight1,
            offLight1, onLight2, offLight2, onLight3, offLight3, onLight4,
            offLight4, onLight5, offLight5, onLight6, offLight6,
            lightShadow, lightOn, cerceve;
    /**
     * Small square buttonHW/6 on a side, centred horizontally on light 1 and placed reScale(406)
     * below its top. It is filled white only while light 1 bounces.
     */
    private RectF rectNavNum;
    /**
     * Sizes read from the measuring asset in draw; buttonHW serves as both the width and the
     * height of a button.
     */
    private int buttonHW, lightW, lightH;
    /**
     * Whether each button is drawn lit. The green, blue, purple and navy flags flip on every press
     * of their button, while checkOrange is rewritten from light 2 at the start of each update.
     */
    private static boolean checkBlue = true;
    private static boolean checkGreen = true;
    private static boolean checkOrange = true;
    private static boolean checkPurple = true;
    private static boolean checkNavy = true;
    /**
     * Each light has three flags: lightOnN is its puzzle state, lightAnimationN marks it as the
     * bouncing light, and stopAnimationN is set once the rise is over and the return has begun.
     * The start pattern is lights 3, 4 and 6 on and lights 1, 2 and 5 off, and the reset block in
     * draw must restore the same values.
     */
    private static boolean lightOn1 = false,
                           lightAnimation1 = false,
                           stopAnimation1 = false;
    private static boolean lightOn2 = false,
                           lightAnimation2 = false,
                           stopAnimation2 = false;
    private static boolean lightOn3 = true,
                           lightAnimation3 = false,
                           stopAnimation3 = false;
    private static boolean lightOn4 = true,
                           lightAnimation4 = false,
                           stopAnimation4 = false;
    private static boolean lightOn5 = false,
                           lightAnimation5 = false,
                           stopAnimation5 = false;
    private static boolean lightOn6 = true,
                           lightAnimation6 = false,
                           stopAnimation6 = false;

    public LeveL31(Canvas cnvs) {
        canvas = cnvs;
        // Widths up to 1920 move 1px per frame over a 14px range. Wider screens move
        // 2px over 20px, so the bounce takes 10 frames each way instead of 14.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            animRange = 14;
        } else {
            speed = 2;
            animRange = 20;
        }
        // These level settings live in static fields of other classes, so each level's constructor
        // overwrites them before rating the moves.
        LevelCompleted.levelNum = 31;
        GameButtons.difficulty = 7;
        GameButtons.star2 = 5;
        GameButtons.star3 = 7;
        // Stars by moves: up to star2 (5) gives three, up to star3 (7) gives two, up to star3 + 2
        // (9) gives one, and more gives none. For example, 6 moves fails the first test, passes
        // the second and earns two stars.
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
    public void draw(Context c) {
        // Paints and all image assets are built anew on every draw call, so each frame's bounce
        // offset is applied to freshly built light assets.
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

        // Used only for measuring: light width and height, button size and the reScale helper.
        stoneImg = new ImageAssets(c, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        // lpos is the scaled gap between neighbours. Lights 3 and 4 sit lpos apart around the
        // centre line, and each further light is one light width plus one gap further out. With
        // width 1080, lightW 100 and lpos 40: lpos3 = 540 - 100 - 20 = 420, lpos4 = 560, lpos2 =
        // 280, lpos1 = 140, lpos5 = 700, lpos6 = 840. That leaves 140 pixels free on both sides.
        int lpos = stoneImg.reScale(133);
        int lpos3 = DEVICE_WIDTH / 2 - lightW - lpos / 2;
        int lpos4 = (DEVICE_WIDTH + lpos) / 2;
        int lpos2 = lpos3 - lightW - lpos;
        int lpos5 = lpos4 + lightW + lpos;
        // Lights are centred vertically, then raised by one button size.
        int lpos31 = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        int lpos6 = lpos5 + lightW + lpos;
        int lpos1 = lpos2 - lightW - lpos;
        // Orange is centred. Blue and then green step to the left, and purple and then navy step
        // to the right, each by one button size plus the gap.
        int bpos = (DEVICE_WIDTH - buttonHW) / 2;
        int blpos = bpos - buttonHW - lpos;
        int gpos = blpos - buttonHW - lpos;
        int ppos = bpos + buttonHW + lpos;
        int npos = ppos + buttonHW + lpos;
        green = new ImageAssets(c, 24, gpos, 0);
        orange = new ImageAssets(c, 27, bpos, 0);
        blue = new ImageAssets(c, 20, blpos, 0);
        purple = new ImageAssets(c, 29, ppos, 0);
        navy = new ImageAssets(c, 26, npos, 0);
        buttonShadow = new ImageAssets(c, 40, 0, 0);
        greenOff = new ImageAssets(c, 25, gpos, 0);
        orangeOff = new ImageAssets(c, 28, bpos, 0);
        blueOff = new ImageAssets(c, 21, blpos, 0);
        purpleOff = new ImageAssets(c, 30, ppos, 0);
        navyOff = new ImageAssets(c, 31, npos, 0);
        offLight1 = new ImageAssets(c, 50, lpos1, lpos31);
        onLight1 = new ImageAssets(c, 51, lpos1, lpos31);
        offLight2 = new ImageAssets(c, 50, lpos2, lpos31);
        onLight2 = new ImageAssets(c, 51, lpos2, lpos31);
        offLight3 = new ImageAssets(c, 50, lpos3, lpos31);
        onLight3 = new ImageAssets(c, 51, lpos3, lpos31);
        offLight4 = new ImageAssets(c, 50, lpos4, lpos31);
        onLight4 = new ImageAssets(c, 51, lpos4, lpos31);
        offLight5 = new ImageAssets(c, 50, lpos5, lpos31);
        onLight5 = new ImageAssets(c, 51, lpos5, lpos31);
        offLight6 = new ImageAssets(c, 50, lpos6, lpos31);
        onLight6 = new ImageAssets(c, 51, lpos6, lpos31);
        lightShadow = new ImageAssets(c, 56, 0, 0);
        lightOn = new ImageAssets(c, 55, 0, 0);
        cerceve = new ImageAssets(c, 57, 0, 0);
        // Corners lie buttonHW/12 on each side of a point centred on light 1 and reScale(406)
        // below its top.
        rectNavNum = new RectF(lightW / 2 + lpos1 - buttonHW / 12,
                onLight1.getY() + stoneImg.reScale(406) - buttonHW / 12,
                lightW / 2 + lpos1 + buttonHW / 12,
                onLight1.getY() + stoneImg.reScale(406) + buttonHW / 12);
        // The shadow and unlit image of every button are drawn first; the lit or unlit state is
        // painted over them after update.
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(),
                green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(),
                greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(),
                orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(),
                orangeOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(),
                blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(),
                blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(),
                purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(),
                purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(),
                navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(),
                navyOff.getY(), lipaint);
        // update runs here because its hit tests read the button and light assets created just
        // above. Calling it before they exist on the first frame would hit null fields. Running it
        // before the state drawing also lets a press show in the same frame.
        update(c);
        // Each button is drawn lit while its flag is true and unlit otherwise.
        if (!checkBlue) {
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(),
                    blueOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(blue.getBitmap(), blueOff.getX(),
                    blueOff.getY(), lipaint);
        }

        if (!checkGreen) {
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(),
                    greenOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(green.getBitmap(), green.getX(),
                    green.getY(), lipaint);
        }

        // Orange appears lit exactly while light 2 is on, since update copies lightOn2 into
        // checkOrange.
        if (!checkOrange) {
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(),
                    orangeOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(orange.getBitmap(), orange.getX(),
                orange.getY(), lipaint);
        }

        if (!checkPurple) {
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(),
                    purpleOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(purple.getBitmap(), purple.getX(),
                    purple.getY(), lipaint);
        }

        if (!checkNavy) {
            canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(),
                    navyOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(navy.getBitmap(), navy.getX(),
                    navy.getY(), lipaint);
        }

        // Light 1 starts off; purple and navy toggle it. Each light runs the same three-way state
        // machine. While rising, animStep drops by speed each frame until it reaches -animRange.
        // While returning, animTravel grows by speed until it reaches animRange, and then all four
        // values reset. At rest, the shadow is drawn at the light's y. With speed 1 and range 14,
        // the light rises over 14 frames and comes back over 14 more.
        if (!lightOn1) {
            // DEVICE_HEIGHT keeps the shadow out of view unless the rest branch below replaces it.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                // Only light 1 also shows the white marker while it bounces.
                canvas.drawRoundRect(rectNavNum, 20f, 20f, rectpaint);
                animStep -= speed;
                offLight1.setY(offLight1.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rectNavNum, 20f, 20f, rectpaint);
                animTravel += speed;
                offLight1.setY(offLight1.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight1.getY();
            }
            // Order matters: the shadow goes first, then the frame image, then the light itself on
            // top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(),
                offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(),
                offLight1.getY(), lipaint);
        } else {
            // The lit case repeats the same bounce but moves onLight1 and draws the lightOn glow
            // instead of the shadow. Its rest y is read from offLight1, which is built at the same
            // place and is not moved in this branch.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && !stopAnimation1) {
                canvas.drawRoundRect(rectNavNum, 20f, 20f, rectpaint);
                animStep -= speed;
                onLight1.setY(onLight1.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1) {
                canvas.drawRoundRect(rectNavNum, 20f, 20f, rectpaint);
                animTravel += speed;
                onLight1.setY(onLight1.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(),
                onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(),
                onLight1.getY(), lipaint);
        }

        // Light 2 starts off; purple toggles it and orange can only turn it off. Lights 2 to 6
        // follow the same pattern as light 1 but without the white marker.
        if (!lightOn2) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                animStep -= speed;
                offLight2.setY(offLight2.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                animTravel += speed;
                offLight2.setY(offLight2.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(),
                offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(),
                offLight2.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && !stopAnimation2) {
                animStep -= speed;
                onLight2.setY(onLight2.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2) {
                animTravel += speed;
                onLight2.setY(onLight2.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(),
                onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(),
                onLight2.getY(), lipaint);
        }

        // Light 3 starts on; green, blue, purple and navy can all change it.
        if (!lightOn3) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                animStep -= speed;
                offLight3.setY(offLight3.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                animTravel += speed;
                offLight3.setY(offLight3.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(),
                offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(),
                offLight3.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && !stopAnimation3) {
                animStep -= speed;
                onLight3.setY(onLight3.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3) {
                animTravel += speed;
                onLight3.setY(onLight3.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(),
                onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(),
                onLight3.getY(), lipaint);
        }

        // Light 4 starts on, and only purple changes it.
        if (!lightOn4) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                animStep -= speed;
                offLight4.setY(offLight4.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                animTravel += speed;
                offLight4.setY(offLight4.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(),
                offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(),
                offLight4.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && !stopAnimation4) {
                animStep -= speed;
                onLight4.setY(onLight4.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4) {
                animTravel += speed;
                onLight4.setY(onLight4.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(),
                onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(),
                onLight4.getY(), lipaint);
        }

        // Light 5 starts off; blue and purple change it.
        if (!lightOn5) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                animStep -= speed;
                offLight5.setY(offLight5.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                animTravel += speed;
                offLight5.setY(offLight5.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight5.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(),
                offLight5.getY(), lipaint);
            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(),
                offLight5.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation5 && !stopAnimation5) {
                animStep -= speed;
                onLight5.setY(onLight5.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation5 = true;
                }
            } else if (lightAnimation5 && stopAnimation5) {
                animTravel += speed;
                onLight5.setY(onLight5.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight5.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(),
                onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(),
                onLight5.getY(), lipaint);
        }

        // Light 6 starts on; purple toggles it and navy swaps it with light 3.
        if (!lightOn6) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation6 && !stopAnimation6) {
                animStep -= speed;
                offLight6.setY(offLight6.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation6 = true;
                }
            } else if (lightAnimation6 && stopAnimation6) {
                animTravel += speed;
                offLight6.setY(offLight6.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight6.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(),
                offLight6.getY(), lipaint);
            canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(),
                offLight6.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation6 && !stopAnimation6) {
                animStep -= speed;
                onLight6.setY(onLight6.getY() + animStep);
                if (animStep <= -animRange) {
                    stopAnimation6 = true;
                }
            } else if (lightAnimation6 && stopAnimation6) {
                animTravel += speed;
                onLight6.setY(onLight6.getY() + animStep + animTravel);
                if (animTravel >= animRange) {
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    animStep = 0;
                    animTravel = 0;
                }
            } else {
                lambY = offLight6.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(),
                lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(),
                onLight6.getY(), lipaint);
            canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(),
                onLight6.getY(), lipaint);
        }

        // After a button press, update has set checker, so the second block sets pressed false and
        // anim true. On the next frame the first block sees that pair and restores pressed true,
        // anim false and checker false. Swapping the two blocks would end the pulse in the same
        // frame it starts.
        if (pressed != true && anim == true) {
            pressed = true;
            anim = false;
            checker = false;
        }
        if (checker) {
            pressed = false;
            anim = true;
        }

        // Reset runs after drawing, so the old state shows for this frame and the start pattern
        // appears on the next. The values must match the field initializers above.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            animStep = 0;
            animTravel = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkGreen = true;
            checkOrange = true;
            checkPurple = true;
            checkNavy = true;
            lightOn1 = false;
            lightAnimation1 = false;
            stopAnimation1 = false;
            lightOn2 = false;
            lightAnimation2 = false;
            stopAnimation2 = false;
            lightOn3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            lightOn4 = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            lightOn5 = false;
            lightAnimation5 = false;
            stopAnimation5 = false;
            lightOn6 = true;
            lightAnimation6 = false;
            stopAnimation6 = false;
            LevelCompleted.setResetAll(true);
        }
    }

    @Override
    public void update(Context context) {
        // The win check runs before taps are read, so a press that turns the last light off
        // registers as a win only on the next update.
        if (!lightOn1 && !lightOn2 && !lightOn3 && !lightOn4 && !lightOn5 && !lightOn6) {
            levelCompleted = true;
        }
        // Orange is usable only while light 2 is on. This is recomputed every frame before the
        // orange hit test, so the pressed state set below lasts only as long as light 2 stays off.
        if (!lightOn2) {
            checkOrange = false;
        } else if (lightOn2) {
            checkOrange = true;
        }

        // Hit tests use strict bounds on a square of getSwitch size from the asset's corner. A hit
        // clears the stored input position, so later instances read (0, 0) instead of this tap,
        // even when a lock then blocks the press.
        if (xx > green.getX() && xx < green.getX() + green.getSwitch()
                && yy > green.getY() && yy < green.getY() + green.getSwitch()) {
            UserInput.setXY(0, 0);
            // Presses are ignored while any of the three GameActivity locks is held.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkGreen) {
                    checkGreen = true;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 1);
                } else {
                    checkGreen = false;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 1);
                }
                // Every button press counts one move, cancels any bounce and starts the pulse that
                // ends at the close of the next draw.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                animStep = 0;
                animTravel = 0;
                stopLights();
                // Green toggles light 3 only.
                if (!lightOn3) {
                    lightOn3 = true;
                } else if (lightOn3) {
                    lightOn3 = false;
                }
            }
        }

        if (xx > orange.getX() && xx < orange.getX() + orange.getSwitch()
                && yy > orange.getY() && yy < orange.getY() + orange.getSwitch()) {
            UserInput.setXY(0, 0);
            // Orange acts only while light 2 is on, and its one effect is to turn that light off.
            // Unlike the other buttons it cannot be pressed again until light 2 comes back on, and
            // it always passes true to playSwitches.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkOrange) {
                checkOrange = false;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 3);
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                animStep = 0;
                animTravel = 0;
                stopLights();
                if (lightOn2) {
                    lightOn2 = false;
                }
            }
        }

        if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch()
                && yy > blue.getY() && yy < blue.getY() + blue.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                animStep = 0;
                animTravel = 0;
                stopLights();
                // Blue swaps lights 3 and 5 only when they differ: 3 on with 5 off becomes 3 off
                // with 5 on, and back again. When both match, the lights stay as they are, but the
                // move still counts and blue's image still flips.
                if (!lightOn5 && lightOn3) {
                    lightOn5 = true;
                    lightOn3 = false;
                } else if (lightOn5 && !lightOn3) {
                    lightOn5 = false;
                    lightOn3 = true;
                }
            }
        }

        if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch()
                && yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                if (!checkPurple) {
                    checkPurple = true;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 5);
                } else {
                    checkPurple = false;
                    if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 5);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                animStep = 0;
                animTravel = 0;
                stopLights();
                // Purple inverts all six lights; from the start pattern it turns 1, 2 and 5 on and
                // 3, 4 and 6 off.
                if (!lightOn1) {
                    lightOn1 = true;
                } else {
                    lightOn1 = false;
                }
                if (!lightOn5) {
                    lightOn5 = true;
                } else {
                    lightOn5 = false;
                }
                if (!lightOn4) {
                    lightOn4 = true;
                } else {
                    lightOn4 = false;
                }
                if (!lightOn3) {
                    lightOn3 = true;
                } else {
                    lightOn3 = false;
                }
                if (!lightOn2) {
                    lightOn2 = true;
                } else {
                    lightOn2 = false;
                }
                if (!lightOn6) {
                    lightOn6 = true;
                } else {
                    lightOn6 = false;
                }
            }
        }

        if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch()
                && yy > navy.getY() && yy < navy.getY() + navy.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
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
                animStep = 0;
                animTravel = 0;
                stopLights();
                // Navy swaps lights 3 and 6 through holdTF, then toggles light 1.
                boolean holdTF = lightOn6;
                lightOn6 = lightOn3;
                lightOn3 = holdTF;
                if (!lightOn1) {
                    lightOn1 = true;
                } else {
                    lightOn1 = false;
                }
            }
        }

        // Tapping a light's area starts that light's bounce and cancels every other one, since the
        // two counters are shared. The area is the on image's getLight size. A light tap changes
        // neither the puzzle nor the move count.
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x')
                && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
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
                lightAnimation6 = false;
                stopAnimation6 = false;
                animStep = 0;
                animTravel = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }

        if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x')
                && yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')) {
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
                animStep = 0;
                animTravel = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }

        if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x')
                && yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')) {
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
                animStep = 0;
                animTravel = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }

        if (xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x')
                && yy > onLight4.getY() && yy < onLight4.getY() + onLight4.getLight('y')) {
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
                animStep = 0;
                animTravel = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }

        if (xx > onLight5.getX() && xx < onLight5.getX() + onLight5.getLight('x')
                && yy > onLight5.getY() && yy < onLight5.getY() + onLight5.getLight('y')) {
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
                animStep = 0;
                animTravel = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }

        // Light 6 uses the same handling as the lights above, clearing the flags of lights 1 to 5.
        if (xx > onLight6.getX() && xx < onLight6.getX() + onLight6.getLight('x')
                && yy > onLight6.getY() && yy < onLight6.getY() + onLight6.getLight('y')) {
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
                animStep = 0;
                animTravel = 0;
                if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
            }
        }
    }
    
    /**
     * Clears every bounce flag. The button handlers zero animStep and animTravel themselves just
     * before calling this, so the next bounce starts from a zero offset.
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
    }
}
