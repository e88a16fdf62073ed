/*
 * Runs a five-lamp puzzle level in which four coloured buttons flip lamps in fixed patterns, and
 * the level is won once every lamp is off. All puzzle progress lives in static fields, so it
 * outlives any one instance. The constructor snapshots the touch point and turns the move count
 * into a star score. draw then builds the layout, paints the buttons in their off look, calls
 * update to apply a tap, and redraws buttons and lamps from the new state, so a tap shows in that
 * same frame. update reads the assets that draw creates, so it cannot run before the first draw on
 * an instance.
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
 * Instance fields hold the canvas, paints, assets and geometry, and draw rebuilds them every call.
 * Static fields hold the game state, which is why a newly built instance carries on the same game
 * and star count.
 */
public class LeveL29 extends PageMaker {

    /**
     * resetGame is raised from outside and consumed at the end of draw. levelCompleted is set by
     * update once all five lamps are off, and inside this class only the reset block clears it.
     */
    public static boolean resetGame, levelCompleted;
    /**
     * Number of counted moves: only button taps add to it, lamp taps do not. The constructor
     * grades it into stars and copies it to Movement.move.
     */
    public static int movement;
    /**
     * slideOffset is the rise counter and settleOffset the return counter of the lamp slide
     * animation. Every tap that starts or stops an animation clears all the other lamps' animation
     * flags, so at most one lamp animates and a single pair of counters serves all five.
     */
    private static int slideOffset = 0;
    private static int settleOffset = 0;
    /**
     * Three-flag handshake run at the end of draw. A button tap sets checker, the next pass turns
     * pressed off and anim on, and the pass after that restores pressed and clears anim and
     * checker. Nothing else in the class reads these three flags.
     */
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;
    /**
     * Whether each button is drawn with its lit image. Green, purple and navy flip on every
     * counted tap. checkPink instead follows lamp 2: update keeps it equal to the inverse of lit2.
     */
    private static boolean checkPink = true;
    private static boolean checkGreen = true;
    private static boolean checkPurple = true;
    private static boolean checkNavy = true;
    /**
     * litN is true while lamp N is on; the game starts with lamps 1 to 3 on and 4 to 5 off, and
     * the reset block in draw must repeat these values. lightAnimationN marks lamp N's slide as
     * running, and stopAnimationN marks that its rise is over and it is settling back.
     */
    private static boolean lit1 = true;
    private static boolean lightAnimation1 = false;
    private static boolean stopAnimation1 = false;
    private static boolean lit2 = true;
    private static boolean lightAnimation2 = false;
    private static boolean stopAnimation2 = false;
    private static boolean lit3 = true;
    private static boolean lightAnimation3 = false;
    private static boolean stopAnimation3 = false;
    private static boolean lit4 = false;
    private static boolean lightAnimation4 = false;
    private static boolean stopAnimation4 = false;
    private static boolean lit5 = false;
    private static boolean lightAnimation5 = false;
    private static boolean stopAnimation5 = false;
    /**
     * Screen size is read once, when the class is loaded, and every position in draw is derived
     * from these two values.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * Canvas given to the constructor; every draw call paints onto it.
     */
    private Canvas canvas;
    private Paint paint;
    private Paint lipaint;
    private Paint rectpaint;
    /**
     * Used only for measurements: lamp width and height, button size, and reScale for the fixed
     * gaps. It is never drawn.
     */
    private ImageAssets stoneImg;
    private ImageAssets cerceve;
    /**
     * Each lamp has an off and an on asset built at the same spot. Only one of them is drawn,
     * chosen by litN, and the on asset's bounds serve as the lamp's tap area.
     */
    private ImageAssets offLight1;
    private ImageAssets offLight2;
    private ImageAssets offLight3;
    private ImageAssets offLight4;
    private ImageAssets offLight5;
    private ImageAssets onLight1;
    private ImageAssets onLight2;
    private ImageAssets onLight3;
    private ImageAssets onLight4;
    private ImageAssets onLight5;
    /**
     * Lit and unlit button images share positions. The lit asset's getX and getY anchor the
     * shadow, the tap box and the small outline square for that button.
     */
    private ImageAssets green;
    private ImageAssets pink;
    private ImageAssets purple;
    private ImageAssets navy;
    private ImageAssets greenOff;
    private ImageAssets pinkOff;
    private ImageAssets purpleOff;
    private ImageAssets navyOff;
    /**
     * buttonShadow goes under every button. Under each lamp sits lightShadow when the lamp is off
     * or lightOn when it is on, and then cerceve, with the lamp image on top.
     */
    private ImageAssets buttonShadow;
    private ImageAssets lightShadow;
    private ImageAssets lightOn;
    /**
     * touchX and touchY are fixed when the instance is built. lampY is scratch space reused by
     * each of the five lamp blocks in draw. speed is the pixels moved per frame in the slide
     * animation and slideLimit is how far the lamp rises.
     */
    private int touchX, touchY, lampY, lightW, lightH, buttonHW, speed, slideLimit;
    /**
     * rect1 to rect4 are small squares below the green, pink, purple and navy buttons, and
     * rectNavNum sits below lamp 4. During a lamp's animation, the squares of the buttons that
     * change that lamp are filled in white.
     */
    private RectF rect1, rect2, rect3, rect4, rectNavNum;

    //Constructor
    public LeveL29(Canvas canvas) {
        // The touch point is read only here, so update tests every hit box against the position
        // that held when this instance was created.
        touchX = UserInput.getX();
        touchY = UserInput.getY();
        this.canvas = canvas;
        //resolution check
        if (DEVICE_WIDTH <= 1920) {
            this.speed = 1;
            this.slideLimit = 14;
        } else {
            this.speed = 2;
            this.slideLimit = 20;
        }
        // Level number, difficulty and star limits go into shared statics that the completion and
        // button pages read.
        LevelCompleted.levelNum = 29;
        GameButtons.difficulty = 6;
        GameButtons.star2 = 8;
        GameButtons.star3 = 10;
        // Example grading with star2 = 8 and star3 = 10: 8 moves gives 3 stars, 9 or 10 gives 2,
        // 11 or 12 gives 1, and 13 or more gives 0.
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
     * Rebuilds the whole scene on every call. It lays out lamps and buttons around the screen
     * centre, draws the buttons, lets update apply any tap, draws buttons and lamps from the
     * resulting state, advances any lamp animation by one step, and finally runs the press
     * handshake and any pending reset. Paints, assets and rectangles are created anew each time,
     * so nothing drawn depends on the previous call's instance fields.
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
        // stoneImg is created only to read its size values: lightW and lightH for the lamps,
        // buttonHW for the buttons, and reScale for the spacing below.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        // Lamp 3 is centred and the others step out by one lamp width plus a scaled gap. Example:
        // width 1920, lightW 200 and gap 100 give lamp x positions 260, 560, 860, 1160 and 1460.
        int h = 133;
        int constantLampY = stoneImg.reScale(h);
        int lightX3 = (DEVICE_WIDTH - lightW) / 2;
        int lightX4 = lightX3 + lightW + constantLampY;
        int lightX2 = lightX3 - (lightW + constantLampY);
        int lightX1 = lightX2 - (lightW + constantLampY);
        int lightX5 = lightX4 + lightW + constantLampY;
        // Centres the lamp row vertically, then lifts it by one button size.
        int allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        // Pink and purple sit half a gap either side of the centre line, and green and navy one
        // button plus one gap further out. Example: width 1920, buttonHW 160 and gap 100 give
        // green 490, pink 750, purple 1010 and navy 1270; pink's right edge at 910 and purple's
        // left edge at 1010 are equally spaced around 960.
        int pinkX = DEVICE_WIDTH / 2 - buttonHW - (constantLampY / 2);
        int purpleX = (DEVICE_WIDTH + constantLampY) / 2;
        int greenX = pinkX - buttonHW - (constantLampY);
        int navyX = purpleX + buttonHW + constantLampY;

        // Buttons are built with a y of 0, and the code after this reads their real positions back
        // through getX and getY instead of assuming that value.
        green = new ImageAssets(context, 24, greenX, 0);
        pink = new ImageAssets(context, 22, pinkX, 0);
        purple = new ImageAssets(context, 29, purpleX, 0);
        navy = new ImageAssets(context, 26, navyX, 0);

        buttonShadow = new ImageAssets(context, 40, 0, 0);

        greenOff = new ImageAssets(context, 25, greenX, 0);
        pinkOff = new ImageAssets(context, 23, pinkX, 0);
        purpleOff = new ImageAssets(context, 30, purpleX, 0);
        navyOff = new ImageAssets(context, 31, navyX, 0);

        offLight1 = new ImageAssets(context, 50, lightX1, allLightY);
        onLight1 = new ImageAssets(context, 51, lightX1, allLightY);
        offLight2 = new ImageAssets(context, 50, lightX2, allLightY);
        onLight2 = new ImageAssets(context, 51, lightX2, allLightY);
        offLight3 = new ImageAssets(context, 50, lightX3, allLightY);
        onLight3 = new ImageAssets(context, 51, lightX3, allLightY);
        offLight4 = new ImageAssets(context, 50, lightX4, allLightY);
        onLight4 = new ImageAssets(context, 51, lightX4, allLightY);
        offLight5 = new ImageAssets(context, 50, lightX5, allLightY);
        onLight5 = new ImageAssets(context, 51, lightX5, allLightY);

        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        // Square centred half a button right of the button's x and one and a half buttons below
        // its y, with half-width buttonHW / 8. Example: buttonHW 160 at x 490 gives a centre x of
        // 570 and a square from 550 to 590.
        int greenRX = (int) (green.getX() + buttonHW / 2);
        int greenRY = (int) (green.getY() + buttonHW * 1.5);
        rect1 = new RectF(greenRX - buttonHW / 8, greenRY - buttonHW / 8, greenRX + buttonHW / 8, greenRY + buttonHW / 8);

        int pinkRX = (int) (pink.getX() + buttonHW / 2);
        int pinkRY = (int) (pink.getY() + buttonHW * 1.5);
        rect2 = new RectF(pinkRX - buttonHW / 8, pinkRY - buttonHW / 8, pinkRX + buttonHW / 8, pinkRY + buttonHW / 8);

        int purpleRX = (int) (purple.getX() + buttonHW / 2);
        int purpleRY = (int) (purple.getY() + buttonHW * 1.5);
        rect3 = new RectF(purpleRX - buttonHW / 8, purpleRY - buttonHW / 8, purpleRX + buttonHW / 8, purpleRY + buttonHW / 8);

        int navyRX = (int) (navy.getX() + buttonHW / 2);
        int navyRY = (int) (navy.getY() + buttonHW * 1.5);
        rect4 = new RectF(navyRX - buttonHW / 8, navyRY - buttonHW / 8, navyRX + buttonHW / 8, navyRY + buttonHW / 8);

        // Square centred on lamp 4's middle x, a scaled 406 below the lamp's top, with half-width
        // buttonHW / 12, which is smaller than the button squares.
        rectNavNum = new RectF(lightW / 2 + lightX4 - buttonHW / 12, onLight4.getY() + stoneImg.reScale(406) - buttonHW / 12,
                lightW / 2 + lightX4 + buttonHW / 12, onLight4.getY() + stoneImg.reScale(406) + buttonHW / 12);

        // Shadows and unlit images go down first, so every button has a base even though update
        // has not run yet. The block after update overdraws each button with the image that
        // matches its flag.
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        // Runs between the two button passes, so a tap handled now already changes which button
        // images and lamp states are drawn below.
        update(context);
        // Pink and purple are placed with their off asset's coordinates. This gives the same spot,
        // since each on and off pair is built at one position.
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
        // Lamp 1 block, repeated in this shape for each lamp. While its animation runs, the lamp
        // first rises by speed each frame until slideOffset reaches -slideLimit, then settles by
        // speed each frame until settleOffset reaches slideLimit, and only then are both counters
        // and flags cleared. Example at speed 1 and limit 14: 14 frames rising to -14, then 14
        // frames back to a net 0.
        if (!lit1) {
            // While animating, lampY is pushed down to the screen height, so the shadow or glow is
            // drawn at the bottom edge rather than under the moving lamp.
            this.lampY = DEVICE_HEIGHT;
            if (lightAnimation1) {
                if (!stopAnimation1) {
                    // Purple's square is filled, because purple is the only button that changes
                    // lamp 1.
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    slideOffset -= this.speed;
                    offLight1.setY(offLight1.getY() + slideOffset);
                    if (slideOffset <= -this.slideLimit) {
                        stopAnimation1 = true;
                    }
                } else if (stopAnimation1) {
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    settleOffset += this.speed;
                    // Position is the lamp's base y plus the rise plus the return. These sum back
                    // to 0 when settling ends, so the lamp finishes at its starting height.
                    offLight1.setY(offLight1.getY() + slideOffset + settleOffset);
                    // The counters are shared, so clearing them here also readies them for
                    // whichever lamp is tapped next.
                    if (settleOffset >= this.slideLimit) {
                        lightAnimation1 = false;
                        stopAnimation1 = false;
                        slideOffset = 0;
                        settleOffset = 0;
                    }
                }
            } else {
                // Not animating: the shadow lines up with the lamp's own y.
                this.lampY = offLight1.getY();
            }
            // Order matters: the shadow first, then the frame, then the lamp on top, so that each
            // later bitmap covers the earlier ones.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lampY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // Lit variant of lamp 1. It uses the same animation steps on the on asset, with the
            // lightOn glow in place of the shadow.
            this.lampY = DEVICE_HEIGHT;
            if (lightAnimation1) {
                if (!stopAnimation1) {
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    slideOffset -= this.speed;
                    onLight1.setY(onLight1.getY() + slideOffset);
                    if (slideOffset <= -this.slideLimit) {
                        stopAnimation1 = true;
                    }
                } else if (stopAnimation1) {
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    settleOffset += this.speed;
                    onLight1.setY(onLight1.getY() + slideOffset + settleOffset);
                    if (settleOffset >= this.slideLimit) {
                        lightAnimation1 = false;
                        stopAnimation1 = false;
                        slideOffset = 0;
                        settleOffset = 0;
                    }
                }
            } else {
                // The off asset's y also fits the lit lamp here, since both were built at the same
                // spot and only the animating one is moved.
                this.lampY = offLight1.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lampY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }
        // Lamp 2: pink and navy are filled, because pink can turn it on and navy swaps it with
        // lamp 3.
        if (!lit2) {
            this.lampY = DEVICE_HEIGHT;
            if (this.lightAnimation2) {
                if (!stopAnimation2) {
                    canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    slideOffset -= this.speed;
                    offLight2.setY(offLight2.getY() + slideOffset);
                    if (slideOffset <= -this.slideLimit) {
                        stopAnimation2 = true;
                    }

                } else if (stopAnimation2) {
                    canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    settleOffset += this.speed;
                    offLight2.setY(offLight2.getY() + slideOffset + settleOffset);
                    if (settleOffset >= this.slideLimit) {
                        lightAnimation2 = false;
                        stopAnimation2 = false;
                        slideOffset = 0;
                        settleOffset = 0;
                    }
                }
            } else {
                this.lampY = offLight2.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lampY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);

        } else {
            this.lampY = DEVICE_HEIGHT;
            if (lightAnimation2) {
                if (!stopAnimation2) {
                    canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    slideOffset -= this.speed;
                    onLight2.setY(onLight2.getY() + slideOffset);
                    if (slideOffset <= -this.slideLimit) {
                        stopAnimation2 = true;
                    }
                } else if (stopAnimation2) {
                    canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    settleOffset += this.speed;
                    onLight2.setY(onLight2.getY() + slideOffset + settleOffset);
                    if (settleOffset >= this.slideLimit) {
                        lightAnimation2 = false;
                        stopAnimation2 = false;
                        slideOffset = 0;
                        settleOffset = 0;
                    }
                }
            } else {
                this.lampY = offLight2.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lampY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }
        // Lamp 3: purple and navy are filled, the two buttons that change it.
        if (!lit3) {
            this.lampY = DEVICE_HEIGHT;
            if (this.lightAnimation3) {
                if (!stopAnimation3) {
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    slideOffset -= this.speed;
                    offLight3.setY(offLight3.getY() + slideOffset);
                    if (slideOffset <= -this.slideLimit) {
                        stopAnimation3 = true;
                    }
                } else if (stopAnimation3) {
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    settleOffset += this.speed;
                    offLight3.setY(offLight3.getY() + slideOffset + settleOffset);
                    if (settleOffset >= this.slideLimit) {
                        lightAnimation3 = false;
                        stopAnimation3 = false;
                        slideOffset = 0;
                        settleOffset = 0;
                    }
                }
            } else {
                this.lampY = offLight3.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lampY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
        } else {
            this.lampY = DEVICE_HEIGHT;
            if (lightAnimation3) {
                if (!stopAnimation3) {
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    slideOffset -= this.speed;
                    onLight3.setY(onLight3.getY() + slideOffset);
                    if (slideOffset <= -this.slideLimit) {
                        stopAnimation3 = true;
                    }
                } else if (stopAnimation3) {
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    settleOffset += this.speed;
                    onLight3.setY(onLight3.getY() + slideOffset + settleOffset);
                    if (settleOffset >= this.slideLimit) {
                        lightAnimation3 = false;
                        stopAnimation3 = false;
                        slideOffset = 0;
                        settleOffset = 0;
                    }
                }
            } else {
                this.lampY = offLight3.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lampY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        // Lamp 4: purple and navy are filled, along with the extra square under lamp 4 itself.
        if (!lit4) {
            this.lampY = DEVICE_HEIGHT;
            if (this.lightAnimation4) {
                if (!stopAnimation4) {
                    canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    slideOffset -= this.speed;
                    offLight4.setY(offLight4.getY() + slideOffset);
                    if (slideOffset <= -this.slideLimit) {
                        stopAnimation4 = true;
                    }
                } else if (stopAnimation4) {
                    canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    settleOffset += this.speed;
                    offLight4.setY(offLight4.getY() + slideOffset + settleOffset);
                    if (settleOffset >= this.slideLimit) {
                        lightAnimation4 = false;
                        stopAnimation4 = false;
                        slideOffset = 0;
                        settleOffset = 0;
                    }
                }
            } else {
                this.lampY = offLight4.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lampY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
        } else {
            this.lampY = DEVICE_HEIGHT;
            if (lightAnimation4) {
                if (!stopAnimation4) {
                    canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    slideOffset -= this.speed;
                    onLight4.setY(onLight4.getY() + slideOffset);
                    if (slideOffset <= -this.slideLimit) {
                        stopAnimation4 = true;
                    }
                } else if (stopAnimation4) {
                    canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                    settleOffset += this.speed;
                    onLight4.setY(onLight4.getY() + slideOffset + settleOffset);
                    if (settleOffset >= this.slideLimit) {
                        lightAnimation4 = false;
                        stopAnimation4 = false;
                        slideOffset = 0;
                        settleOffset = 0;
                    }
                }
            } else {
                this.lampY = offLight4.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lampY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }
        // Lamp 5: green and purple are filled, the two buttons that toggle it.
        if (!lit5) {
            this.lampY = DEVICE_HEIGHT;
            if (this.lightAnimation5) {
                if (!stopAnimation5) {
                    canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    slideOffset -= this.speed;
                    offLight5.setY(offLight5.getY() + slideOffset);
                    if (slideOffset <= -this.slideLimit) {
                        stopAnimation5 = true;
                    }
                } else if (stopAnimation5) {
                    canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    settleOffset += this.speed;
                    offLight5.setY(offLight5.getY() + slideOffset + settleOffset);
                    if (settleOffset >= this.slideLimit) {
                        lightAnimation5 = false;
                        stopAnimation5 = false;
                        slideOffset = 0;
                        settleOffset = 0;
                    }
                }
            } else {
                this.lampY = offLight5.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lampY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
        } else {
            this.lampY = DEVICE_HEIGHT;
            if (lightAnimation5) {
                if (!stopAnimation5) {
                    canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    slideOffset -= this.speed;
                    onLight5.setY(onLight5.getY() + slideOffset);
                    if (slideOffset <= -this.slideLimit) {
                        stopAnimation5 = true;
                    }
                } else if (stopAnimation5) {
                    canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                    canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                    settleOffset += this.speed;
                    onLight5.setY(onLight5.getY() + slideOffset + settleOffset);
                    if (settleOffset >= this.slideLimit) {
                        lightAnimation5 = false;
                        stopAnimation5 = false;
                        slideOffset = 0;
                        settleOffset = 0;
                    }
                }
            } else {
                this.lampY = offLight5.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lampY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
        }
        // Second pass after a tap: the press state set on the previous pass is put back to idle
        // and checker is cleared.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }
        // First pass after a tap: this branch runs on the same call as update's tap, because
        // checker was just set. It flips pressed off and anim on, which the block above undoes on
        // the next call.
        if (checker) {
            pressed = false;
            anim = true;

        }
        // Reset runs last, so this frame was drawn with the old state and the restored state shows
        // from the next call. The values must match the field initialisers, including lamps 4 and
        // 5 starting off.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            slideOffset = 0;
            settleOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkPink = true;
            checkGreen = true;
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
            lit4 = false;
            lightAnimation4 = false;
            stopAnimation4 = false;
            lit5 = false;
            lightAnimation5 = false;
            stopAnimation5 = false;
            // Tells the completion page that a reset took place.
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Applies one tap. It first checks for a win and syncs pink's flag with lamp 2. It then tests
     * the stored touch point against four button boxes and five lamp boxes. A button hit that
     * passes the lock checks counts as a move and changes lamps, while a lamp hit only starts that
     * lamp's animation. Assets built in draw must already exist, since the hit boxes come from
     * them.
     */
    @Override
    public void update(Context context) {
        // The win check comes before this call's tap is applied, so a winning tap is noticed on
        // the next update.
        if (!lit1 && !lit2 && !lit3 && !lit4 && !lit5) {
            levelCompleted = true;
        }
        // After this, checkPink is always !lit2. Example: at the start lit2 is true and checkPink
        // true, so pink is switched off on the first call. Once navy swaps lamp 2 off, the next
        // call re-arms it.
        if (lit2 && LeveL29.checkPink) {
            LeveL29.checkPink = false;
        } else if (!lit2 && !LeveL29.checkPink) {
            LeveL29.checkPink = true;
        }
        // Green Button
        if (touchX > green.getX() && touchX < green.getX() + green.getSwitch() && touchY > green.getY() && touchY < green.getY() + green.getSwitch()) {
            // Clears the shared touch point, so anything that reads UserInput afterwards does not
            // see this tap again. The local touchX and touchY keep the old values.
            UserInput.setXY(0, 0);
            // A hit only counts while an action is reported and none of the three activity locks
            // is set. A locked tap is still used up by the clear above.
            if (UserInput.getAction()) {
                // Green flips its own lit look. The sound's boolean matches the button's new
                // state.
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (!LeveL29.checkGreen) {
                        LeveL29.checkGreen = true;
                        if (GameActivity.buttonSoundsON) {
                            GameActivity.playSwitches(true, context, 1);
                        }
                    } else {
                        LeveL29.checkGreen = false;
                        if (GameActivity.buttonSoundsON) {
                            GameActivity.playSwitches(false, context, 1);
                        }
                    }
                    // Starts the press handshake that draw completes, and counts one move toward
                    // the star score.
                    LeveL29.pressed = true;
                    LeveL29.anim = false;
                    LeveL29.checker = true;
                    ++LeveL29.movement;

                    // Any lamp animation still running is cut short, so the lamps redraw at rest
                    // with their new states.
                    LeveL29.slideOffset = 0;
                    LeveL29.settleOffset = 0;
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
                    //button spesific codes
                    if (!LeveL29.lit5) {
                        LeveL29.lit5 = true;
                    } else if (LeveL29.lit5) {
                        LeveL29.lit5 = false;
                    }
                }
            }
        }
        // Pink Button
        if (touchX > pink.getX() && touchX < pink.getX() + pink.getSwitch() && touchY > pink.getY() && touchY < pink.getY() + pink.getSwitch()) {
            // Pink works only while checkPink is true, which means lamp 2 is off. Otherwise the
            // tap is used up with no move counted and no sound.
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (LeveL29.checkPink && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    LeveL29.checkPink = false;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 4);
                    }


                    LeveL29.pressed = true;
                    LeveL29.anim = false;
                    LeveL29.checker = true;
                    ++LeveL29.movement;

                    LeveL29.slideOffset = 0;
                    LeveL29.settleOffset = 0;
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
                    //button spesific codes
                    if (!LeveL29.lit2) {
                        LeveL29.lit2 = true;
                    }
                }
            }
        }
        // Purple Button
        if (touchX > purple.getX() && touchX < purple.getX() + purple.getSwitch() && touchY > purple.getY() && touchY < purple.getY() + purple.getSwitch()) {
            // Purple flips its look and toggles lamps 1, 3, 4 and 5 together.
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (!LeveL29.checkPurple) {
                        LeveL29.checkPurple = true;
                        if (GameActivity.buttonSoundsON) {
                            GameActivity.playSwitches(true, context, 5);
                        }
                    } else {
                        LeveL29.checkPurple = false;
                        if (GameActivity.buttonSoundsON) {
                            GameActivity.playSwitches(false, context, 5);
                        }
                    }
                    LeveL29.pressed = true;
                    LeveL29.anim = false;
                    LeveL29.checker = true;
                    ++LeveL29.movement;

                    LeveL29.slideOffset = 0;
                    LeveL29.settleOffset = 0;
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
                    //button spesific codes
                    if (!LeveL29.lit1) {
                        LeveL29.lit1 = true;
                    } else {
                        LeveL29.lit1 = false;
                    }
                    if (!LeveL29.lit5) {
                        LeveL29.lit5 = true;
                    } else {
                        LeveL29.lit5 = false;
                    }
                    if (!LeveL29.lit4) {
                        LeveL29.lit4 = true;
                    } else {
                        LeveL29.lit4 = false;
                    }
                    if (!LeveL29.lit3) {
                        LeveL29.lit3 = true;
                    } else {
                        LeveL29.lit3 = false;
                    }
                }
            }
        }
        // Navy Button
        if (touchX > navy.getX() && touchX < navy.getX() + navy.getSwitch() && touchY > navy.getY() && touchY < navy.getY() + navy.getSwitch()) {
            // Navy flips its look, swaps lamps 2 and 3 and toggles lamp 4.
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    if (!LeveL29.checkNavy) {
                        LeveL29.checkNavy = true;
                        if (GameActivity.buttonSoundsON) {
                            GameActivity.playSwitches(true, context, 6);
                        }
                    } else {
                        LeveL29.checkNavy = false;
                        if (GameActivity.buttonSoundsON) {
                            GameActivity.playSwitches(false, context, 6);
                        }
                    }
                    LeveL29.pressed = true;
                    LeveL29.anim = false;
                    LeveL29.checker = true;
                    ++LeveL29.movement;

                    LeveL29.slideOffset = 0;
                    LeveL29.settleOffset = 0;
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
                    //button spesific codes
                    boolean holdTF = LeveL29.lit2;
                    // Swaps through a temporary value. Example: lamp 2 on and lamp 3 off become
                    // lamp 2 off and lamp 3 on. If both match, nothing changes.
                    LeveL29.lit2 = LeveL29.lit3;
                    LeveL29.lit3 = holdTF;
                    // Toggles lamp 4 after the swap; the order does not matter, because lamp 4 is
                    // not part of the swap.
                    if (!LeveL29.lit4) {
                        LeveL29.lit4 = true;
                    } else {
                        LeveL29.lit4 = false;
                    }
                }
            }
        }
        //Touched 1st Light
        if (touchX > onLight1.getX() && touchX < onLight1.getX() + onLight1.getLight('x') && touchY > onLight1.getY() && touchY < onLight1.getY() + onLight1.getLight('y')) {
            // Lamp tap box, from the on asset's position plus the width and height from getLight.
            // Both assets share that spot, so the box is the same whether the lamp is lit or not.
            // Strict comparisons leave the exact edge out.
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
                    // Starts lamp 1's animation and cancels every other lamp's. No lamp state
                    // changes and no move is counted.
                    lightAnimation1 = true;
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    // Restarting from zero means a lamp tapped again mid-animation starts its rise
                    // over.
                    LeveL29.slideOffset = 0;
                    LeveL29.settleOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            }
        }
        //Touched 2nd Light
        if (touchX > onLight2.getX() && touchX < onLight2.getX() + onLight2.getLight('x') && touchY > onLight2.getY() && touchY < onLight2.getY() + onLight2.getLight('y')) {
            // Lamp 2 tap: same steps as lamp 1, but it animates lamp 2 and stops the others.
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
                    LeveL29.slideOffset = 0;
                    LeveL29.settleOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            }
        }
        //Touched 3rd Light
        if (touchX > onLight3.getX() && touchX < onLight3.getX() + onLight3.getLight('x') && touchY > onLight3.getY() && touchY < onLight3.getY() + onLight3.getLight('y')) {
            // Lamp 3 tap: same steps as lamp 1, but it animates lamp 3 and stops the others.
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
                    LeveL29.slideOffset = 0;
                    LeveL29.settleOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            }
        }
        //Touched 4th Light
        if (touchX > onLight4.getX() && touchX < onLight4.getX() + onLight4.getLight('x') && touchY > onLight4.getY() && touchY < onLight4.getY() + onLight4.getLight('y')) {
            // Lamp 4 tap: same steps as lamp 1, but it animates lamp 4 and stops the others.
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
                    LeveL29.slideOffset = 0;
                    LeveL29.settleOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            }
        }
        //Touched 5th Light
        if (touchX > onLight5.getX() && touchX < onLight5.getX() + onLight5.getLight('x') && touchY > onLight5.getY() && touchY < onLight5.getY() + onLight5.getLight('y')) {
            // Lamp 5 tap: same steps as lamp 1, but it animates lamp 5 and stops the others.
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
                    LeveL29.slideOffset = 0;
                    LeveL29.settleOffset = 0;
                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 11);
                    }
                }
            }
        }
    }
}
