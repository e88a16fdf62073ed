/*
 * Runs the first tutorial level: one light and one green button, with a moving arrow and two info
 * windows that walk the player through tapping the light and then the button. Every frame, draw
 * rebuilds its paints, bitmaps and layout from the device size, advances the pulse, arrow and
 * light animations, calls update to hit-test the stored touch point, and then paints either an
 * info window or the tap targets. Progress lives in static fields, so it outlives any single
 * instance; resetGame is the path that restores all of it at once. The expected order is: the
 * light window opens on its own, the player closes it and taps the light, the button window opens,
 * and tapping the button after closing that window completes the level.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameLang;
import com.brinorix.game.onlightsoff.ImageAssets;
import com.brinorix.game.onlightsoff.TextAssets;
import com.brinorix.game.onlightsoff.UserInput;

public class TutorialOne extends PageMaker {

    /**
     * Set from outside to request a restart; draw clears it at the end of the next frame, restores
     * the tutorial state fields to their starting values and calls
     * LevelCompleted.setResetAll(true).
     */
    public static boolean resetGame = false;
    /**
     * Becomes true on the completing button tap and is cleared again only by the resetGame path.
     */
    public static boolean levelCompleted = false;

    /**
     * True while an info window is shown; during that time update ignores taps on the light and
     * button, the targets are not drawn and alpha3 is forced to 0.
     */
    private static boolean tutorialActive = false;
    /**
     * Record whether each target has been opened at least once; an opened target is drawn with the
     * plain paint instead of the pulsing yellowPaint.
     */
    private static boolean tutPressed1 = false;
    private static boolean tutPressed2 = false;
    /**
     * Choose which window is drawn; every place that sets one also clears the other, and either
     * one makes tutAlpha climb.
     */
    private static boolean tutFocusLight = false;
    private static boolean tutFocusButton = false;
    /**
     * Pulse for unopened targets: alpha moves 3 per frame between 180 and 255, and alphaRising
     * holds the direction.
     */
    private static boolean alphaRising = false;
    private static int alpha = 180;
    /**
     * Starts at 55; each frame with a window open adds 10, clamped at 255, so 55 reaches 255 after
     * 20 frames; closing a window puts it back to 55.
     */
    private static int tutAlpha = 55;
    /**
     * Arrow shuttle progress: arrowStepLeft counts the outbound leg and arrowStepRight the return
     * leg, each restarting at 0 when its leg ends.
     */
    private static int arrowStepLeft = 0;
    private static int arrowStepRight = 0;
    private static int arrowR1X, arrowR1Y;
    /**
     * pressed, anim and checker form a one-frame handshake after a button tap; see the end of
     * draw.
     */
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;
    /**
     * Selects the on or off image set for light and button; starts true and flips on every
     * completing button tap.
     */
    private static boolean onLightActive = true;
    /**
     * lightAnimation runs the bounce after a light tap; stopAnimation marks the switch from the
     * outbound leg to the return leg.
     */
    private static boolean lightAnimation = false;
    private static boolean stopAnimation = false;
    /**
     * Arrow alpha; forced to 0 while a window is open or the tutorial is done and 255 otherwise,
     * but arrowPaint reads it near the top of draw, so a change shows on the following frame.
     */
    private static int alpha3 = 255;
    /**
     * Step gates: clickOK1 allows the light tap and the first window; clickOK2 becomes true on the
     * first light tap and allows the button tap and the second window.
     */
    private static boolean clickOK1 = true;
    private static boolean clickOK2 = false;
    /**
     * token1 selects the arrow leg; token2 and token3 let each info window open automatically only
     * once per run.
     */
    private static boolean token1 = true;
    private static boolean token2 = true;
    private static boolean token3 = true;
    /**
     * Set by the completing button tap; from then on neither windows nor targets are drawn.
     */
    private static boolean TUTORIAL_COMPLETED = false;
    /**
     * Offsets for the light bounce; zeroed when the bounce ends and when a tap starts or cancels
     * it.
     */
    private static int lightDropOffset = 0;
    private static int lightRiseOffset = 0;
    /**
     * Pixels the arrow moves per frame, chosen in the constructor from the device width.
     */
    private static int stepSize;

    private TextAssets logo, arrowRight1, tutTarget1, tutTarget2, tutClose1, tutClose2;
    private ImageAssets stoneImg, offLight, onLight, green, greenOff, buttonShadow, lightShadow, lightOn, cerceve;
    private Paint arrowPaint, tutPaint, tutPaint2, lightPaint, paint, yellowPaint, rectpaint, rectTpaint, rectWpaint;
    private Canvas canvas;
    private RectF rect, rectTut1, rectTut2, rectWrite1, rectWrite2;
    private Rect rect1, rect2;
    /**
     * Touch point read once when the instance is created; update hit-tests these stored values,
     * not a fresh reading per frame.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();
    /**
     * Device size read once when the class is loaded and shared by every instance.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * speed and animLimit pace the bounce (offset changes by speed per frame until it reaches
     * animLimit); lambY is the y at which the light's glow or shadow bitmap is drawn.
     */
    private int buttonXY, lightX, lightY, lambY, speed, animLimit;
    /**
     * Language code read from GameActivity when the instance is created and passed to every
     * GameLang lookup in draw.
     */
    public String lang = GameActivity.lang;

    /**
     * Stores the target canvas and picks pacing: widths up to 1920 get 1 pixel per frame with a
     * bounce limit of 14, wider screens 2 pixels with a limit of 20, so each bounce leg takes 14
     * or 10 frames. It also marks the level as the tutorial for LevelCompleted and sets its star
     * count to 3.
     */
    public TutorialOne(Canvas canvas) {
        this.canvas = canvas;
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            animLimit = 14;
            stepSize = 1;
        } else{
            speed = 2;
            animLimit = 20;
            stepSize = 2;
        }
        LevelCompleted.numStar = 3;
        LevelCompleted.itstutorial = true;
    }

    /**
     * Renders one frame. Paints, assets and layout rectangles are rebuilt on every call, so a
     * position change such as setY on a light lasts only for the frame it is made in; the static
     * counters and flags carry state between frames. update runs after the logo and button base
     * are drawn and before the light, so a tap already changes the light branch in the same frame.
     */
    @Override
    public void draw(Context context) {

        paint = new Paint();
        lightPaint = new Paint();
        rectpaint = new Paint();
        rectpaint.setAntiAlias(true);
        tutPaint = new Paint();
        tutPaint2 = new Paint();
        arrowPaint = new Paint();

        //opacity (tutorial texts)
        tutPaint.setAlpha(tutAlpha);
        tutPaint2.setAlpha(tutAlpha);

        // Text scales with width against a 2560-pixel reference: 65 at 2560 wide, about 27.4 at
        // 1080 wide.
        tutPaint.setTextSize((DEVICE_WIDTH / 2560f) * 65); //text size
        tutPaint.setColor(Color.WHITE);
        tutPaint.setAntiAlias(true);
        tutPaint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        tutPaint2.setTextSize((DEVICE_WIDTH / 2560f) * 65); //text size
        tutPaint2.setColor(Color.WHITE);
        tutPaint2.setAntiAlias(true);
        tutPaint2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        lightPaint.setAntiAlias(true);
        lightPaint.setFilterBitmap(true);
        rectpaint.setColor(Color.WHITE);
        yellowPaint = new Paint();
        yellowPaint.setAntiAlias(true);
        yellowPaint.setFilterBitmap(true);
        yellowPaint.setDither(true);
        // Takes the pulse value left by the previous frame, because alpha is advanced further
        // down.
        yellowPaint.setAlpha(alpha);
        arrowPaint.setAlpha(alpha3);

        //text bounds
        rect1 = new Rect();
        rect2 = new Rect();

        // stoneImg supplies only size values and the reScale helper; it is not drawn.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightX = stoneImg.getLX(); //one light side length (width)
        lightY = stoneImg.getLY(); //one light side length (height)
        buttonXY = stoneImg.getBXY(); //one button side length

        //tutorial dim window
        rectTpaint = new Paint();
        rectTpaint.setAntiAlias(true);
        rectTpaint.setColor(Color.WHITE);
        rectTpaint.setAlpha(tutAlpha);
        // The same rad serves as the shadow blur and as the corner radius of both windows.
        int rad = stoneImg.reScale(40); //dim window round corner parameter
        rectTpaint.setShadowLayer(rad, 0f, 0f, Color.argb(50, 0, 0, 0));

        //tutorial info window
        rectWpaint = new Paint();
        rectWpaint.setAlpha(tutAlpha);
        rectWpaint.setAntiAlias(true);
        rectWpaint.setColor(Color.rgb(241,90,36));

        //light and button positions
        int allLightX = (DEVICE_WIDTH - lightX) / 2;
        // The light is centred horizontally and placed one button length above the vertically
        // centred position tutY; greenX centres the button.
        int allLightY = (DEVICE_HEIGHT - lightY) / 2 - buttonXY;
        int greenX = (DEVICE_WIDTH - buttonXY) / 2;
        int tutY = (DEVICE_HEIGHT - lightY) / 2;

        green = new ImageAssets(context, 24, greenX, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        greenOff = new ImageAssets(context, 25, greenX, 0);
        offLight = new ImageAssets(context, 50, allLightX, allLightY);
        onLight = new ImageAssets(context, 51, allLightX, allLightY);
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        // A rectangle a quarter of a button wide and tall, centred on the button's horizontal
        // middle and 1.5 button lengths below its top; it is drawn only while the light bounces.
        int shadowY = (int) (green.getY() + (buttonXY * 1.5) - buttonXY / 8);
        int shadowHigh = (int) (green.getY() + (buttonXY * 1.5) + buttonXY / 8);
        int shadowXright = green.getX() + buttonXY / 2 + buttonXY / 8;
        int shadowX = green.getX() + buttonXY / 2 - buttonXY / 8;
        rect = new RectF(shadowX, shadowY, shadowXright, shadowHigh);

        //Language Asset
        GameLang tLanguage = new GameLang();
        // Index 0 stays empty so each index matches the number passed to GameLang; txtBut holds
        // four button lines and txtLig two light lines.
        String[] txtBut = new String[5];
        txtBut[0] = "";
        txtBut[1] = tLanguage.dispTut(lang, 1, 1);
        txtBut[2] = tLanguage.dispTut(lang, 1, 2);
        txtBut[3] = tLanguage.dispTut(lang, 1, 3);
        txtBut[4] = tLanguage.dispTut(lang, 1, 4);
        String[] txtLig = new String[3];
        txtLig[0] = "";
        txtLig[1] = tLanguage.dispClk(lang, 1);
        txtLig[2] = tLanguage.dispClk(lang, 2);
        int txtW1 = 1;
        if (tLanguage.dispTut(lang, 1, 4).length() < tLanguage.dispTut(lang, 1, 3).length()) {
            tutPaint.getTextBounds(txtBut[3], 0, txtBut[3].length(), rect1);
            txtW1 = rect1.width();
        } else {
            tutPaint.getTextBounds(txtBut[4], 0, txtBut[4].length(), rect1);
            txtW1 = rect1.width();
        }
        tutPaint2.getTextBounds(txtLig[1], 0, txtLig[1].length(), rect2);
        int txtW2 = rect2.width();
        // Each window is its text width plus reScale(340) wide and reScale(500) tall, centred
        // horizontally with its top at the light's y. The inner panel is 40 narrower, 460 tall and
        // 20 lower in reScale units, leaving a 20 border on every side: with dimW = 900, the panel
        // is 860 wide and starts 20 right of posX.
        int dimW = txtW2 + stoneImg.reScale(340);
        int dimH = stoneImg.reScale(500);
        int posX = (DEVICE_WIDTH - dimW) / 2;
        int posY = onLight.getY();
        int dimWW = dimW - stoneImg.reScale(40);
        int dimHW = stoneImg.reScale(460);
        int posXW = (DEVICE_WIDTH - dimWW) / 2;
        int posYW = onLight.getY() + onLight.reScale(20);
        int dimW2 = txtW1 + stoneImg.reScale(340);
        int dimH2 = stoneImg.reScale(500);
        int posX2 = (DEVICE_WIDTH - dimW2) / 2;
        int posY2 = onLight.getY();
        int dimWW2 = dimW2 - stoneImg.reScale(40);
        int dimHW2 = stoneImg.reScale(460);
        int posXW2 = (DEVICE_WIDTH - dimWW2) / 2;
        int posYW2 = onLight.getY() + onLight.reScale(20);
        rectTut1 = new RectF(posX, posY, posX + dimW, posY + dimH);
        rectWrite1 = new RectF(posXW, posYW, posXW + dimWW, posYW + dimHW);
        rectTut2 = new RectF(posX2, posY2, posX2 + dimW2, posY2 + dimH2);
        rectWrite2 = new RectF(posXW2, posYW2, posXW2 + dimWW2, posYW2 + dimHW2);

        //arrow coordinates
        int arrowRX1 = (DEVICE_WIDTH - stoneImg.reScale(568)) / 2;
        // The arrow is centred on a reScale(568) width and placed at the light's vertical middle
        // minus reScale(33).
        int arrowRY1 = (onLight.getLight('y') / 2) + allLightY - onLight.reScale(33);

        //tutorial target coordinates
        int to2X = greenOff.getX() + buttonXY + greenOff.reScale(140);
        // Each target sits reScale(140) right of its light or button; the light target is
        // reScale(150) above tutY and the button target reScale(50) above the button.
        int to1X = onLight.getX() + onLight.getLight('x') + onLight.reScale(140);
        int to1Y = tutY - onLight.reScale(150);
        int to2Y = greenOff.getY() - greenOff.reScale(50);

        //tutorial cancel / close coordinates
        int tcX1 = (DEVICE_WIDTH + dimW) / 2 - stoneImg.reScale(75);
        // Close icons sit reScale(75) left of their window's right edge; their y comes from
        // centring the window height on the screen.
        int tcY1 = (DEVICE_HEIGHT - dimH) / 2 - stoneImg.reScale(75);
        int tcX2 = (DEVICE_WIDTH + dimW2) / 2 - stoneImg.reScale(75);
        int tcY2 = (DEVICE_HEIGHT - dimH2) / 2 - stoneImg.reScale(75);

        logo = new TextAssets(context, 61, 0, 0);
        tutTarget1 = new TextAssets(context, 80, to1X, to1Y);
        tutTarget2 = new TextAssets(context, 80, to2X, to2Y);
        tutClose1 = new TextAssets(context, 81, tcX1, tcY1);
        tutClose2 = new TextAssets(context, 81, tcX2, tcY2);
        arrowRight1 = new TextAssets(context, 70, arrowRX1, arrowRY1);

        //arrow and tutorial animation
        if (alpha <= 180) {
            // From 180 the pulse rises 3 per frame and reaches 255 after 25 frames; the next frame
            // turns it downward, and any value at or below 180 is snapped to 180 and turned upward
            // again.
            alpha = 180;
            alphaRising = true;
        } else if (alpha >= 255) alphaRising = false;
        if (alphaRising) alpha += 3;
        else alpha -= 3;
        // Outbound leg moves the arrow left by stepSize until it is a quarter of reScale(142) left
        // of its base; the return leg then moves it right until it passes the base. With stepSize
        // 1 and reScale(142) = 142 the quarter is 35 in integer maths, so the outbound leg takes
        // 35 frames and the return 36.
        if (clickOK1 && token1) {
            arrowStepLeft +=stepSize;
            arrowR1X = arrowRight1.getX() - arrowStepLeft;
            if (arrowR1X <= (arrowRight1.getX() - (arrowRight1.reScale(142) / 4))) {
                token1 = false;
                arrowStepLeft = 0;
            }
        }
        if (clickOK1 && !token1) {
            arrowStepRight +=stepSize;
            arrowR1X = (arrowRight1.getX() - (arrowRight1.reScale(142) / 4)) + arrowStepRight;
            if (arrowR1X > arrowRight1.getX()) {
                token1 = true;
                arrowStepRight = 0;
            }
        }

        // After the light tap the arrow drops to the button row, offset by half of reScale(67);
        // before that it keeps its asset's y.
        if (clickOK2) arrowR1Y = green.getY() + (arrowRight1.reScale(67) / 2);
        else arrowR1Y = arrowRight1.getY();

        // Each window opens by itself on the first frame its step is reached; clearing token2 or
        // token3 stops it reopening after the player closes it.
        if (clickOK1 && token2) {
            tutPressed1 = true;
            tutorialActive = true;
            tutFocusLight = true;
            tutFocusButton = false;
            token2 = false;
        }
        if (clickOK2 && token3) {
            tutPressed2 = true;
            tutorialActive = true;
            tutFocusLight = false;
            tutFocusButton = true;
            token3 = false;
        }
        //dim layer controls
        if (tutFocusLight || tutFocusButton) {
            tutAlpha += 10f; if (tutAlpha >= 255) tutAlpha = 255;
        }
        canvas.drawBitmap(logo.getBitmap(), logo.getX(), logo.getY(), paint);
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lightPaint);

        // Hit testing happens here, so flags it changes affect the light drawing below in this
        // same frame.
        update(context);

        if (!onLightActive) {

            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lightPaint);
            // While the light bounces its shadow is drawn at y = DEVICE_HEIGHT, below the bottom
            // of the canvas; it returns under the light only when the bounce is idle.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation && !stopAnimation) {
                canvas.drawRoundRect(rect, 20f, 20f, rectpaint);
                // Outbound leg: the offset grows more negative each frame and the light is drawn
                // that far above its rebuilt position, e.g. speed 1 gives -1, -2 and so on up to
                // -14 pixels.
                lightDropOffset -= speed; //animation speed and limit
                offLight.setY(offLight.getY() + lightDropOffset);
                if (lightDropOffset <= -animLimit) {
                    stopAnimation = true;
                }
            } else if (lightAnimation && stopAnimation) {
                canvas.drawRoundRect(rect, 20f, 20f, rectpaint);
                lightRiseOffset += speed; //animation speed and limit
                // Return leg: drawn at -animLimit plus the rising offset, so the light moves back
                // down and is at rest when lightRiseOffset reaches animLimit, where all bounce
                // state is zeroed.
                offLight.setY(offLight.getY() + lightDropOffset + lightRiseOffset);
                if (lightRiseOffset >= animLimit) {
                    lightAnimation = false;
                    stopAnimation = false;
                    lightDropOffset = 0;
                    lightRiseOffset = 0;
                }
            } else {
                lambY = offLight.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight.getX(), offLight.getY(), lightPaint);
            canvas.drawBitmap(offLight.getBitmap(), offLight.getX(), offLight.getY(), lightPaint);

        } else {

            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lightPaint);
            lambY = DEVICE_HEIGHT;
            if (lightAnimation && !stopAnimation) {
                canvas.drawRoundRect(rect, 20f, 20f, rectpaint);
                lightDropOffset -= speed; //animation speed and limit
                onLight.setY(onLight.getY() + lightDropOffset);
                if (lightDropOffset <= -animLimit) {
                    stopAnimation = true;
                }
            } else if (lightAnimation && stopAnimation) {
                canvas.drawRoundRect(rect, 20f, 20f, rectpaint);
                lightRiseOffset += speed; //animation speed and limit
                onLight.setY(onLight.getY() + lightDropOffset + lightRiseOffset);
                if (lightRiseOffset >= animLimit) {
                    lightAnimation = false;
                    stopAnimation = false;
                    lightDropOffset = 0;
                    lightRiseOffset = 0;
                }
            } else {
                // Both branches take the shadow y from offLight; the two lights are built at the
                // same coordinates.
                lambY = offLight.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight.getX(), onLight.getY(), lightPaint);
            canvas.drawBitmap(onLight.getBitmap(), onLight.getX(), onLight.getY(), lightPaint);
        }

        if (clickOK1) canvas.drawBitmap(arrowRight1.getBitmap(), arrowR1X, arrowR1Y, arrowPaint);

        // Once the tutorial is completed, neither windows nor targets are drawn.
        if ( TUTORIAL_COMPLETED ) {
            alpha3 = 0;
        } else {

            if (tutorialActive) {

                alpha3 = 0;

                //tutorial golgelerin önünü aç
                if (tutFocusLight) {
                    canvas.drawRoundRect(rectTut1, rad, rad, rectTpaint);
                    canvas.drawRoundRect(rectWrite1, rad, rad, rectWpaint);
                    canvas.drawBitmap(tutClose1.getBitmap(), tutClose1.getX(), tutClose1.getY(), paint);
                    // The light window shows a small off-light image at its left with the two
                    // light lines beside it.
                    canvas.drawBitmap(offLight.getBitmap(), offLight.reScale(40) + posXW, offLight.getY() + offLight.reScale(115), lightPaint);
                    canvas.drawText(txtLig[1], offLight.reScale(237) + posXW, offLight.getY() + offLight.reScale(235), tutPaint2);
                    canvas.drawText(txtLig[2], offLight.reScale(237) + posXW, offLight.getY() + offLight.reScale(315), tutPaint2);
                }

                //tutorial butonun önünü aç
                if (tutFocusButton) {
                    canvas.drawRoundRect(rectTut2, rad, rad, rectTpaint);
                    canvas.drawRoundRect(rectWrite2, rad, rad, rectWpaint);
                    canvas.drawBitmap(tutClose2.getBitmap(), tutClose2.getX(), tutClose2.getY(), paint);
                    // The button window shows the green button image and four lines spaced
                    // reScale(80) apart.
                    canvas.drawBitmap(green.getBitmap(), green.reScale(40) + posXW2, offLight.getY() + offLight.reScale(185), lightPaint);
                    canvas.drawText(txtBut[1], green.reScale(220) + posXW2, offLight.getY() + offLight.reScale(160), tutPaint);
                    canvas.drawText(txtBut[2], green.reScale(220) + posXW2, offLight.getY() + offLight.reScale(240), tutPaint);
                    canvas.drawText(txtBut[3], green.reScale(220) + posXW2, offLight.getY() + offLight.reScale(320), tutPaint);
                    canvas.drawText(txtBut[4], green.reScale(220) + posXW2, offLight.getY() + offLight.reScale(400), tutPaint);
                }

            } else {

                alpha3 = 255;

                if (!tutPressed1) {
                    // Unopened targets pulse through yellowPaint; opened ones are drawn steady
                    // with paint.
                    canvas.drawBitmap(tutTarget1.getBitmap(), tutTarget1.getX(), tutTarget1.getY(), yellowPaint);
                } else {
                    canvas.drawBitmap(tutTarget1.getBitmap(), tutTarget1.getX(), tutTarget1.getY(), paint);
                }
                if (!tutPressed2) {
                    canvas.drawBitmap(tutTarget2.getBitmap(), tutTarget2.getX(), tutTarget2.getY(), yellowPaint);
                } else {
                    canvas.drawBitmap(tutTarget2.getBitmap(), tutTarget2.getX(), tutTarget2.getY(), paint);
                }

            }
        }

        // After a button tap, update leaves checker true; because this check runs before the next
        // one, that frame ends with pressed false and anim true, and the end of the following
        // frame restores pressed true, anim false and clears checker.
        if (!pressed && anim) {
            pressed = true;
            anim = false;
            checker = false;
        }

        if (checker)
        {
            pressed = false;
            anim = true;
        }

        // The reset runs after drawing, so the frame that sees resetGame is still drawn from the
        // old state; arrowR1X and arrowR1Y are not reset here because they are recomputed each
        // frame.
        if( resetGame ){
            resetGame = false;

            levelCompleted = false;
            tutorialActive = false;
            tutPressed1 = false;
            tutPressed2 = false;
            tutFocusLight = false;
            tutFocusButton = false;
            alphaRising = false;
            alpha = 180;
            tutAlpha = 55;
            arrowStepLeft = 0;
            arrowStepRight = 0;
            pressed = true;
            anim = false;
            checker = false;
            onLightActive = true;
            lightAnimation = false;
            stopAnimation = false;
            alpha3 = 255;
            clickOK1 = true;
            clickOK2 = false;
            token1 = true;
            token2 = true;
            token3 = true;
            TUTORIAL_COMPLETED = false;
            lightDropOffset = 0;
            lightRiseOffset = 0;

            LevelCompleted.setResetAll( true );
        }
    }

    /**
     * Hit-tests the touch point stored at construction against six areas: both targets, both close
     * icons, the light and the button. For each area entered it calls UserInput.setXY(0, 0), then
     * acts only if UserInput.getAction() is true and GameActivity's levCompLock, tutButLock and
     * hintButLock are all false. Bounds are strict, so a point exactly on an edge misses.
     */
    @Override
    public void update(Context context)
    {

        // Targets are reScale(100) squares measured from their top-left corner.
        if ( xx > tutTarget1.getX() && xx < tutTarget1.getX() + tutTarget1.reScale(100) && yy > tutTarget1.getY() && yy < tutTarget1.getY() + tutTarget1.reScale(100) )
        {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
            {
                // A tap opens the window the same way as the automatic opening in draw but leaves
                // the tokens alone, so it works again after the window is closed.
                tutPressed1 = true;
                tutorialActive = true;
                tutFocusLight = true;
                tutFocusButton = false;
                if( GameActivity.buttonSoundsON ) {
                    GameActivity.playSwitches(true, context, 7);
                }
            }
        }

        if ( xx > tutTarget2.getX() && xx < tutTarget2.getX() + tutTarget2.reScale(100) && yy > tutTarget2.getY() && yy < tutTarget2.getY() + tutTarget2.reScale(100) )
        {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
            {
                tutPressed2 = true;
                tutorialActive = true;
                tutFocusLight = false;
                tutFocusButton = true;
                if( GameActivity.buttonSoundsON ) {
                    GameActivity.playSwitches(true, context, 7);
                }
            }
        }

        // Close areas are reScale(150) squares; both are tested whether or not their window is
        // shown.
        if ( xx > tutClose1.getX() && xx < tutClose1.getX() + tutClose1.reScale(150) && yy > tutClose1.getY() && yy < tutClose1.getY() + tutTarget2.reScale(150) )
        {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
            {
                // Closing hides the window and puts tutAlpha back to 55; the tutPressed flags stay
                // set, so the targets keep their steady paint.
                tutorialActive = false;
                tutFocusLight = false;
                tutFocusButton = false;
                tutAlpha = 55;
                if( GameActivity.buttonSoundsON ) {
                    GameActivity.playSwitches(false, context, 7);
                }
            }
        }

        if ( xx > tutClose2.getX() && xx < tutClose2.getX() + tutClose2.reScale(150) && yy > tutClose2.getY() && yy < tutClose2.getY() + tutTarget2.reScale(150) )
        {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
            {
                tutorialActive = false;
                tutFocusLight = false;
                tutFocusButton = false;
                tutAlpha = 55;
                if( GameActivity.buttonSoundsON ) {
                    GameActivity.playSwitches(false, context, 7);
                }
            }
        }

        if ( xx > onLight.getX() && xx < onLight.getX() + onLight.getLight('x') && yy > onLight.getY() - onLight.getLight('y') && yy < onLight.getY() + onLight.getLight('y') ) //touch area also extends one light height above the light
        {
            UserInput.setXY(0, 0);
            // The light responds only while no window is open; it restarts the bounce from zero
            // and sets clickOK2, which unlocks the button and opens the button window on the next
            // frame.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK1 && !tutorialActive )
            {
                lightAnimation = true;
                lightDropOffset = 0;
                lightRiseOffset = 0;
                clickOK2 = true;
                if( GameActivity.buttonSoundsON ) {
                    GameActivity.playSwitches(true, context, 11);
                }
            }
        }

        // The button area is a square of green.getSwitch() pixels from the button's corner.
        if ( xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY() && yy < green.getY() + green.getSwitch() )
        {
            UserInput.setXY(0,0);
            // Requires clickOK2, so the light must have been tapped first. It completes the
            // tutorial, cancels any running bounce, starts the pressed/anim/checker handshake and
            // flips the image set: from the initial true, the first tap switches to the off
            // images.
            if ( UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK2 && !tutorialActive )
            {
                green.update(DEVICE_WIDTH);
                TUTORIAL_COMPLETED = true;
                levelCompleted = true;
                pressed = true;
                anim = false;
                checker = true;
                lightDropOffset = 0;
                lightRiseOffset = 0;
                lightAnimation = false;
                stopAnimation = false;
                if( !onLightActive )
                {
                    onLightActive = true;
                }
                else
                {
                    onLightActive = false;
                }
                if( GameActivity.buttonSoundsON ) {
                    GameActivity.playSwitches(true, context, 1);
                }
            }

        }
    }

}
