/*
 * Runs one tutorial level with four lights and two buttons, drawn and driven once per frame by
 * draw. Each draw call rebuilds its paints, assets and layout from the screen size. It then
 * advances the pulse, bob and lift animations, draws the base layer and calls update to act on the
 * stored touch point. After that it draws the buttons, the lights, the guiding arrow and any hint
 * box. Progress is held in static fields, so it carries across instances until the resetGame flag,
 * consumed at the end of draw, restores the start values. The clickOK chain makes the player tap
 * the four lights in order, then purple, then green, and the level completes once every light is
 * off.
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

/**
 * Almost all game state is static, so a new instance starts from wherever the previous one left
 * off; the resetGame block at the end of draw is the only shown path back to the start values.
 */
public class TutorialFive extends PageMaker {

    /**
     * The touch point is read once, when the instance is built; update compares these copies
     * against each hit box.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();
    /**
     * Captured at construction and passed to GameLang to pick the tutorial and light strings.
     */
    public String lang = GameActivity.lang;

    /**
     * Public so other code can request a restart; draw clears it in the same pass that restores
     * every static field.
     */
    public static boolean resetGame = false;
    /**
     * Set by update when all four lights are off, at the same moment as TUTORIAL_COMPLETED.
     */
    public static boolean levelCompleted = false;

    /**
     * True while a hint box is open; light and button taps check it and are ignored while it is
     * true, and the two hint icons are not drawn.
     */
    private static boolean tutSit = false;
    /**
     * Until a hint icon has been tapped it is drawn with the pulsing yellowPaint, and afterwards
     * with the plain paint.
     */
    private static boolean tutPressed1 = false;
    private static boolean tutPressed2 = false;
    /**
     * ted1 selects the light-hint box and ted2 the button-hint box; every shown assignment leaves
     * at most one of them true.
     */
    private static boolean ted1 = false;
    private static boolean ted2 = false;

    /**
     * yelBoo is the direction of the yellow pulse: true raises yellowAlpha and false lowers it,
     * within 180 to 255.
     */
    private static boolean yelBoo = false;
    private static int yellowAlpha = 180;
    /**
     * Starts at 55, climbs by 10 per frame up to 255 while a box is shown, and drops back to 55
     * when a box is closed or the level is reset.
     */
    private static int textAlpha = 55;

    private Paint paint;
    private Paint lipaint;
    private Paint tutp, tutp2, clk;
    private Paint rectpaint, rectTpaint, rectWpaint;
    private Paint yellowPaint;

    /**
     * These two offsets are shared by all four lights, so only one lift animation can run at a
     * time; every tap that starts or cancels an animation zeroes both.
     */
    private static int animOffset = 0, animReturn = 0;
    /**
     * Together these form a one-frame pulse: an accepted button press sets checker, the next draw
     * turns it into pressed false and anim true, and the draw after that restores pressed true and
     * clears checker.
     */
    private static boolean pressed = true, anim = false, checker = false;
    /**
     * Selects the lit or unlit image of each button; each accepted press flips the matching flag.
     */
    private static boolean checkPurple = true, checkGreen = true;
    /**
     * i_lN is the on/off state of light N, lightAnimationN marks a running lift, and
     * stopAnimationN switches that lift from rising to returning; lights one and three start on,
     * two and four off.
     */
    private static boolean i_l1 = true, lightAnimation1 = false, stopAnimation1 = false;
    private static boolean i_l2 = false, lightAnimation2 = false, stopAnimation2 = false;
    private static boolean i_l3 = true, lightAnimation3 = false, stopAnimation3 = false;
    private static boolean i_l4 = false, lightAnimation4 = false, stopAnimation4 = false;

    /**
     * Alpha for the arrow paint; clk.setAlpha reads it at the top of draw, so a change here shows
     * on the following frame.
     */
    private static int clickAlpha = 255;
    /**
     * Each step of the tutorial unlocks the next one. Step one is always open, a light 1 tap sets
     * clickOK2, and so on up to light 4, which sets clickOK5. The purple press sets clickOK6. The
     * arrow position in draw is chosen from the same flags.
     */
    private static boolean clickOK1 = true, clickOK2 = false, clickOK3 = false, clickOK4 = false, clickOK5 = false, clickOK6 = false;
    /**
     * token1 is the direction of the arrow bob. token2 makes the button-hint box open
     * automatically only once after clickOK5.
     */
    private static boolean token1 = true, token2 = true;

    /**
     * Once true, the hint icons and boxes stop being drawn and the arrow alpha drops to 0.
     */
    private static boolean TUTORIAL_COMPLETED = false;

    /**
     * Step counters for the arrow bob; arrowU1Y is the y at which the arrow is drawn this frame.
     */
    private static int arrowDownSteps = 0, arrowUpSteps = 0, arrowU1Y;

    private Canvas canvas;
    private ImageAssets lightShadow, lightOn, cerceve, buttonShadow, green, purple, greenOff, purpleOff;
    private ImageAssets offLight1, onLight1, offLight2, onLight2, offLight3, onLight3, offLight4, onLight4;
    private ImageAssets stoneImg;
    private TextAssets arrowUp, logo, to1, to2, tc1, tc2;

    private int lightW, lightH, buttonHW, lambY;

    private RectF rect1, rect2;
    private RectF rectTut1, rectWrite1, rectTut2, rectWrite2;
    private Rect rectT1, rectT2;

    /**
     * Read once, when the class is loaded, and used for every size and position below.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

    /**
     * Static but assigned in each constructor call, so the most recent instance sets it for all.
     */
    private static int tokenStep;

    /**
     * speed is the pixels added to the lift offset per frame, and animLimit is how far a light
     * rises before it returns.
     */
    private int speed, animLimit;

    /**
     * Set by the first accepted purple press, so purple can be used only once until reset.
     */
    private static boolean stopper = false;

    /**
     * Only picks the animation rates and flags the level for LevelCompleted; all drawing setup is
     * redone in draw on every frame.
     */
    public TutorialFive(Canvas canvas) {
        this.canvas = canvas;

        // Widths above 1920 use the values of the 2560-wide design.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            animLimit = 14;
            tokenStep = 1;
        } else {
            speed = 2;
            animLimit = 20;
            tokenStep = 2;
        }

        // The tutorial always hands LevelCompleted three stars and marks the level as a tutorial.
        LevelCompleted.numStar = 3;
        LevelCompleted.itstutorial = true;

    }

    /**
     * Builds and draws a full frame. Because update runs in the middle, a tap changes the button
     * and light drawing in the same frame, while the arrow and alpha values computed earlier wait
     * for the next one.
     */
    @Override
    public void draw(Context context) {

        // Paints are made anew each frame, so the current static alpha values (textAlpha,
        // yellowAlpha, clickAlpha) are picked up on every call.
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
        tutp = new Paint();
        tutp2 = new Paint();
        clk = new Paint();
        tutp.setAlpha(textAlpha);
        tutp2.setAlpha(textAlpha);
        // Text is 65 px on a 2560-wide screen and scales linearly, for example 1920 / 2560 × 65 =
        // 48.75 px.
        tutp.setTextSize((((float) DEVICE_WIDTH / (float) 2560) * (float) 65));
        tutp.setColor(Color.WHITE);
        tutp.setAntiAlias(true);
        tutp.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        tutp2.setTextSize((((float) DEVICE_WIDTH / (float) 2560) * (float) 65));
        tutp2.setColor(Color.WHITE);
        tutp2.setAntiAlias(true);
        tutp2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        yellowPaint = new Paint();
        yellowPaint.setAntiAlias(true);
        yellowPaint.setFilterBitmap(true);
        yellowPaint.setDither(true);
        yellowPaint.setAlpha(yellowAlpha);
        clk.setAlpha(clickAlpha);
        rectT1 = new Rect();
        rectT2 = new Rect();

        // A reference asset, used only for the light and button sizes and for reScale, which
        // converts design units to this screen.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        rectTpaint = new Paint();
        rectTpaint.setAntiAlias(true);
        rectTpaint.setColor(Color.WHITE);
        rectTpaint.setAlpha(textAlpha);
        // The same scaled radius serves both as the blur of the box shadow and as the corner
        // radius of the hint boxes.
        int rad = stoneImg.reScale(40);
        rectTpaint.setShadowLayer(rad, 0, 0, Color.argb(50, 0, 0, 0));
        rectWpaint = new Paint();
        rectWpaint.setAlpha(textAlpha);
        rectWpaint.setAntiAlias(true);
        rectWpaint.setColor(Color.rgb(241, 90, 36));
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        // PAS is the gap between lights. For example, with a 2560-wide screen, lightW 300 and PAS
        // 133, the lights sit at x 481, 914, 1346 and 1779, left to right, with gaps of about 133
        // and the middle gap centred on the screen.
        int PAS = stoneImg.reScale(133);
        int posL3 = DEVICE_WIDTH / 2 - lightW - PAS / 2;
        int posL4 = (DEVICE_WIDTH + PAS) / 2;
        int posR3 = posL3 - lightW - PAS;
        int posR4 = posL4 + lightW + PAS;
        // The lights are centred vertically and then raised by one button height; for example, a
        // 1440 screen, lightH 400 and buttonHW 200 give y 320.
        int allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
        // Green sits left of centre and purple right of centre, using the same half-gap split as
        // the middle two lights.
        int buttonGX = DEVICE_WIDTH / 2 - buttonHW - PAS / 2;
        int buttonPX = (DEVICE_WIDTH + PAS) / 2;

        //LOGO
        logo = new TextAssets(context, 65, 0, 0);

        //BUTTONS
        green = new ImageAssets(context, 24, buttonGX, 0);
        purple = new ImageAssets(context, 29, buttonPX, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        greenOff = new ImageAssets(context, 25, buttonGX, 0);
        purpleOff = new ImageAssets(context, 30, buttonPX, 0);

        //LIGHTS
        offLight1 = new ImageAssets(context, 50, posR3, allLightY);
        onLight1 = new ImageAssets(context, 51, posR3, allLightY);
        offLight2 = new ImageAssets(context, 50, posL3, allLightY);
        onLight2 = new ImageAssets(context, 51, posL3, allLightY);
        offLight3 = new ImageAssets(context, 50, posL4, allLightY);
        onLight3 = new ImageAssets(context, 51, posL4, allLightY);
        offLight4 = new ImageAssets(context, 50, posR4, allLightY);
        onLight4 = new ImageAssets(context, 51, posR4, allLightY);

        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        //TOKENS
        rect1 = new RectF(green.getX() + buttonHW / 2 - buttonHW / 8, (int) (green.getY() + buttonHW * 1.5 - buttonHW / 8), green.getX() + buttonHW / 2 + buttonHW / 8, (int) (green.getY() + buttonHW * 1.5 + buttonHW / 8));
        rect2 = new RectF(purple.getX() + buttonHW / 2 - buttonHW / 8, (int) (purple.getY() + buttonHW * 1.5 - buttonHW / 8), purple.getX() + buttonHW / 2 + buttonHW / 8, (int) (purple.getY() + buttonHW * 1.5 + buttonHW / 8));

        //TEXT WRITES
        GameLang gameLang = new GameLang();

        // Slot 0 is unused; slots 1 and 2 are the two lines of the button hint, and txtLig holds
        // the two lines of the light hint.
        String[] txtBut = new String[3];
        txtBut[0] = "";
        txtBut[1] = gameLang.dispTut(lang, 5, 1);
        txtBut[2] = gameLang.dispTut(lang, 5, 2);

        String[] txtLig = new String[3];
        txtLig[0] = "";
        txtLig[1] = gameLang.dispClk(lang, 1);
        txtLig[2] = gameLang.dispClk(lang, 2);

        // Box one is sized from the pixel width of the first light-hint line only.
        tutp2.getTextBounds(txtLig[1], 0, txtLig[1].length(), rectT2);
        int txtW2 = rectT2.width();

        // The longer button line is picked by character count, not by pixel width, and a tie picks
        // the second line.
        if (gameLang.dispTut(lang, 5, 1).length() > gameLang.dispTut(lang, 5, 2).length()) {
            tutp.getTextBounds(txtBut[1], 0, txtBut[1].length(), rectT1);

        } else {
            tutp.getTextBounds(txtBut[2], 0, txtBut[2].length(), rectT1);

        }
        int txtW1 = rectT1.width();

        // ARROWS
        int arrowX = onLight1.getX() + onLight1.getLight('x') / 2 - onLight1.reScale(33);
        int arrowY = onLight1.getY() + onLight1.getLight('y') + onLight1.reScale(67);
        // The branches follow the clickOK chain: each new flag moves the arrow to the next target,
        // and once all six are set it sits under green.
        if (clickOK1 && clickOK2 && !clickOK3 && !clickOK4 && !clickOK5 && !clickOK6) {
            arrowX = onLight2.getX() + onLight2.getLight('x') / 2 - onLight2.reScale(33);
            arrowY = onLight2.getY()
                    + onLight2.getLight('y') + onLight2.reScale(67);
        } else if (clickOK1 && clickOK2 && clickOK3 && !clickOK4 && !clickOK5 && !clickOK6) {
            arrowX = onLight3.getX() + onLight3.getLight('x') / 2 - onLight3.reScale(33);
            arrowY = onLight3.getY()
                    + onLight3.getLight('y') + onLight3.reScale(67);
        } else if (clickOK1 && clickOK2 && clickOK3 && clickOK4 && !clickOK5 && !clickOK6) {
            arrowX = onLight4.getX() + onLight4.getLight('x') / 2 - onLight4.reScale(33);
            arrowY = onLight4.getY()
                    + onLight4.getLight('y') + onLight4.reScale(67);
        } else if (clickOK1 && clickOK2 && clickOK3 && clickOK4 && clickOK5 && !clickOK6) {
            // Under the buttons the gap is 130 units instead of 67, which clears the token drawn
            // below each button.
            arrowX = purple.getX() + purple.getBXY() / 2 - purple.reScale(33);
            arrowY = purple.getY() + purple.getBXY() + purple.reScale(130);
        } else if (clickOK1 && clickOK2 && clickOK3 && clickOK4 && clickOK5 && clickOK6) {
            arrowX = green.getX() + green.getBXY() / 2 - green.reScale(33);
            arrowY = green.getY() + green.getBXY() + green.reScale(130);
        }

        // Box width is the text width plus 340 units. For example, with text 800 px wide and
        // reScale unchanged, dimW is 1140, posX is (2560 − 1140) / 2 = 710, the inner box is 1100
        // wide at x 730, and it is inset 20 on each side.
        int dimW = (stoneImg.reScale(340) + txtW2);
        int dimH = stoneImg.reScale(500);

        int posX = (DEVICE_WIDTH - dimW) / 2;
        int posY = onLight1.getY();
        // The inner box is 40 units narrower and shorter than the outer one and starts 20 units
        // lower, leaving a 20-unit border on all four sides.
        int dimWW = dimW - stoneImg.reScale(40);
        int dimHW = stoneImg.reScale(460);

        int posXW = (DEVICE_WIDTH - dimWW) / 2;
        int posYW = onLight1.getY() + onLight1.reScale(20);

        int dimW2 = (stoneImg.reScale(340) + txtW1);
        int dimH2 = stoneImg.reScale(500);

        int posX2 = (DEVICE_WIDTH - dimW2) / 2;
        int posY2 = onLight1.getY();
        int dimWW2 = dimW2 - stoneImg.reScale(40);
        int dimHW2 = stoneImg.reScale(460);

        int posXW2 = (DEVICE_WIDTH - dimWW2) / 2;
        int posYW2 = onLight1.getY() + onLight1.reScale(20);

        // Both boxes are centred horizontally and start at the top of the light row.
        rectTut1 = new RectF(posX, posY, posX + dimW, posY + dimH);
        rectWrite1 = new RectF(posXW, posYW, posXW + dimWW, posYW + dimHW);
        rectTut2 = new RectF(posX2, posY2, posX2 + dimW2, posY2 + dimH2);
        rectWrite2 = new RectF(posXW2, posYW2, posXW2 + dimWW2, posYW2 + dimHW2);

        int tutY = (DEVICE_HEIGHT - lightH) / 2;
        int to2X = purpleOff.getX() + buttonHW + purpleOff.reScale(140);
        // The light hint icon sits right of light 4 and 150 units above the vertical centre line
        // of the lights; the button hint icon sits right of purple, 50 units above it.
        int to1X = onLight4.getX() + buttonHW + purpleOff.reScale(140);
        int to1Y = tutY - onLight1.reScale(150);
        int to2Y = purpleOff.getY() - greenOff.reScale(50);
        // Each close icon is 75 units left of its box's right edge; its y is 75 units above where
        // a box of that height would start if it were centred vertically.
        int tcX1 = (DEVICE_WIDTH + dimW) / 2 - stoneImg.reScale(75);
        int tcY1 = (DEVICE_HEIGHT - dimH) / 2 - stoneImg.reScale(75);
        int tcX2 = (DEVICE_WIDTH + dimW2) / 2 - stoneImg.reScale(75);
        int tcY2 = (DEVICE_HEIGHT - dimH2) / 2 - stoneImg.reScale(75);

        to1 = new TextAssets(context, 80, to1X, to1Y);
        to2 = new TextAssets(context, 80, to2X, to2Y);
        tc1 = new TextAssets(context, 81, tcX1, tcY1);
        tc2 = new TextAssets(context, 81, tcX2, tcY2);

        // The pulse steps by 3 between 180 and 255. From 180 it climbs 25 frames to 255, then
        // falls 25 frames back to 180, about a 50-frame cycle, and the paint uses the value from
        // the previous frame.
        if (yellowAlpha <= 180) {
            yellowAlpha = 180;
            yelBoo = true;
        } else if (yellowAlpha >= 255) {
            yelBoo = false;
        }
        if (yelBoo) {
            yellowAlpha += 3;
        } else {
            yellowAlpha -= 3;
        }

        // The arrow asset is placed at the target chosen above; only its drawn y, arrowU1Y, moves
        // in the bob.
        arrowUp = new TextAssets(context, 71, arrowX, arrowY);
        if (clickOK1 && token1) {

            // Rising phase: with tokenStep 1 and a quarter height of 35 (142 / 4 in integer
            // division), the arrow climbs one pixel per frame for 35 frames before token1 turns
            // false.
            arrowDownSteps += tokenStep;
            arrowU1Y = arrowUp.getY() - arrowDownSteps;
            if (arrowU1Y <= arrowUp.getY() - arrowUp.reScale(142) / 4) {
                token1 = false;
                arrowDownSteps = 0;
            }
        }

        // Falling phase: it moves back down from the top until it passes its rest y; with the same
        // numbers that takes 36 frames, then the rise starts again.
        if (clickOK1 && token1 == false) {
            arrowUpSteps += tokenStep;
            arrowU1Y = arrowUp.getY() - arrowUp.reScale(142) / 4 + arrowUpSteps;
            if (arrowU1Y > arrowUp.getY()) {
                token1 = true;
                arrowUpSteps = 0;
            }
        }

        // Once the fourth light has been tapped, the button-hint box opens by itself, and clearing
        // token2 keeps it from reopening after it is closed.
        if (clickOK5 && token2) {
            tutPressed2 = true;
            tutSit = true;
            ted1 = false;
            ted2 = true;
            token2 = false;
        }

        // textAlpha only grows while a box is shown; the cap keeps it at 255 however long the box
        // stays open.
        if (ted1 == true || ted2 == true) {
            textAlpha += 10;
            if (textAlpha >= 255) {
                textAlpha = 255;
            }
        }

        /* End of PRELOADING content start to DRAW */
        canvas.drawBitmap(logo.getBitmap(), logo.getX(), logo.getY(), paint);
        // Shadows and unlit buttons are drawn first; the chosen button image is drawn over them
        // after update has run.
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        // Input is handled here, after the base layer and before the button states and lights are
        // drawn, so a tap shows its effect in this frame.
        update(context);
        // 2 BUTTONS START
        if (!checkPurple) {
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        }
        if (!checkGreen) {
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
        }
        // An unlit light is drawn with a shadow; lambY is where that shadow goes.
        if (!i_l1) {
            lambY = DEVICE_HEIGHT;

            // Rising phase: the offset grows by speed each frame, for example to −14 after 14
            // frames when speed is 1. The light's y is set from its base because the assets are
            // rebuilt at allLightY every frame. While it moves, the shadow stays off-screen at
            // DEVICE_HEIGHT and both tokens are drawn.
            if (lightAnimation1 && stopAnimation1 == false) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animOffset -= speed;
                offLight1.setY(offLight1.getY() + animOffset);
                if (animOffset <= -animLimit) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1 == true) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                // Returning phase: animReturn climbs back by speed until it reaches animLimit,
                // bringing the light from −animLimit to its base y. It then clears the flags and
                // the shared offsets, so another lift can start.
                animReturn += speed;
                offLight1.setY(offLight1.getY() + animOffset + animReturn);
                if (animReturn >= animLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    animOffset = 0;
                    animReturn = 0;
                }
            } else {
                // At rest the shadow is drawn at the light's own y.
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            // A lit light plays the same lift, but draws the lightOn glow instead of the shadow.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 && stopAnimation1 == false) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animOffset -= speed;
                onLight1.setY(onLight1.getY() + animOffset);
                if (animOffset <= -animLimit) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 && stopAnimation1 == true) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animReturn += speed;
                onLight1.setY(onLight1.getY() + animOffset + animReturn);
                if (animReturn >= animLimit) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    animOffset = 0;
                    animReturn = 0;
                }
            } else {
                // The on and off assets of a light share the same base position, so reading y from
                // the off asset gives the on light's resting y.
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }
        // Light 2 repeats the light 1 logic with its own flags, but still uses the shared
        // animOffset and animReturn.
        if (!i_l2) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation2 && stopAnimation2 == false) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animOffset -= speed;
                offLight2.setY(offLight2.getY() + animOffset);
                if (animOffset <= -animLimit) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2 == true) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animReturn += speed;
                offLight2.setY(offLight2.getY() + animOffset + animReturn);
                if (animReturn >= animLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    animOffset = 0;
                    animReturn = 0;
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 && stopAnimation2 == false) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animOffset -= speed;
                onLight2.setY(onLight2.getY() + animOffset);
                if (animOffset <= -animLimit) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 && stopAnimation2 == true) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animReturn += speed;
                onLight2.setY(onLight2.getY() + animOffset + animReturn);
                if (animReturn >= animLimit) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    animOffset = 0;
                    animReturn = 0;
                }
            } else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }
        // Light 3's image is chosen by i_l1. Every shown change to the light flags keeps i_l3
        // equal to i_l1: they start equal, green sets all four alike and purple flips all four. So
        // it shows its own state.
        if (!i_l1) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation3 && stopAnimation3 == false) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animOffset -= speed;
                offLight3.setY(offLight3.getY() + animOffset);
                if (animOffset <= -animLimit) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3 == true) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animReturn += speed;
                offLight3.setY(offLight3.getY() + animOffset + animReturn);
                if (animReturn >= animLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    animOffset = 0;
                    animReturn = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 && stopAnimation3 == false) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animOffset -= speed;
                onLight3.setY(onLight3.getY() + animOffset);
                if (animOffset <= -animLimit) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 && stopAnimation3 == true) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animReturn += speed;
                onLight3.setY(onLight3.getY() + animOffset + animReturn);
                if (animReturn >= animLimit) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    animOffset = 0;
                    animReturn = 0;
                }
            } else {
                lambY = offLight3.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }
        // Light 4's image is chosen by i_l2, which the same changes keep equal to i_l4.
        if (!i_l2) {
            lambY = DEVICE_HEIGHT;

            if (lightAnimation4 && stopAnimation4 == false) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animOffset -= speed;
                offLight4.setY(offLight4.getY() + animOffset);
                if (animOffset <= -animLimit) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4 == true) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animReturn += speed;
                offLight4.setY(offLight4.getY() + animOffset + animReturn);
                if (animReturn >= animLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    animOffset = 0;
                    animReturn = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation4 && stopAnimation4 == false) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animOffset -= speed;
                onLight4.setY(onLight4.getY() + animOffset);
                if (animOffset <= -animLimit) {
                    stopAnimation4 = true;
                }
            } else if (lightAnimation4 && stopAnimation4 == true) {
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                animReturn += speed;
                onLight4.setY(onLight4.getY() + animOffset + animReturn);
                if (animReturn >= animLimit) {
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    animOffset = 0;
                    animReturn = 0;
                }
            } else {
                lambY = offLight4.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
        }
        // clickOK1 is true from the start and after any reset, so the arrow is always drawn; only
        // clk's alpha hides it.
        if (clickOK1) {
            canvas.drawBitmap(arrowUp.getBitmap(), arrowUp.getX(), arrowU1Y, clk);
        }
        // After completion nothing from the tutorial is drawn. Otherwise, with no box open, the
        // two hint icons are drawn, and with a box open, its contents are drawn.
        if (TUTORIAL_COMPLETED == true) {
            clickAlpha = 0;
        } else if (tutSit == false) {
            clickAlpha = 255;
            // An icon that has not been tapped yet pulses through yellowPaint to draw attention.
            if (tutPressed1 == false) {
                canvas.drawBitmap(to1.getBitmap(), to1.getX(), to1.getY(), yellowPaint);
            } else {
                canvas.drawBitmap(to1.getBitmap(), to1.getX(), to1.getY(), paint);

            }
            if (tutPressed2 == false) {
                canvas.drawBitmap(to2.getBitmap(), to2.getX(), to2.getY(), yellowPaint);
            } else {
                canvas.drawBitmap(to2.getBitmap(), to2.getX(), to2.getY(), paint);

            }
        } else {
            // The light-hint box shows an unlit light icon 40 units inside the inner box, with the
            // two light lines at 235 and 315 units below the light row's top.
            if (ted1) {
                canvas.drawRoundRect(rectTut1, rad, rad, rectTpaint);
                canvas.drawRoundRect(rectWrite1, rad, rad, rectWpaint);
                canvas.drawBitmap(tc1.getBitmap(), tc1.getX(), tc1.getY(), paint);
                canvas.drawBitmap(offLight1.getBitmap(), offLight1.reScale(40) + posXW, offLight1.getY() + offLight1.reScale(115), lipaint);
                canvas.drawText(txtLig[1], offLight1.reScale(237) + posXW, offLight1.getY() + offLight1.reScale(235), tutp2);
                canvas.drawText(txtLig[2], offLight1.reScale(237) + posXW, offLight1.getY() + offLight1.reScale(315), tutp2);
            }

            // The button-hint box shows the purple button icon, with the two button lines at the
            // same heights as in box one.
            if (ted2) {
                canvas.drawRoundRect(rectTut2, rad, rad, rectTpaint);
                canvas.drawRoundRect(rectWrite2, rad, rad, rectWpaint);
                canvas.drawBitmap(tc2.getBitmap(), tc2.getX(), tc2.getY(), paint);
                canvas.drawBitmap(purple.getBitmap(), purple.reScale(40) + posXW2, offLight1.getY() + offLight1.reScale(185), lipaint);
                canvas.drawText(txtBut[1], purple.reScale(220) + posXW2, offLight1.getY() + offLight1.reScale(235), tutp);
                canvas.drawText(txtBut[2], purple.reScale(220) + posXW2, offLight1.getY() + offLight1.reScale(315), tutp);
            }
            // While a box is open the arrow is hidden, starting from the next frame's clk alpha.
            clickAlpha = 0;
        }

        // This check runs before checker is read, so the pulse lasts exactly one frame after
        // checker was set.
        if (pressed == false && anim == true) {
            pressed = true;
            anim = false;
            checker = false;
        }
        if (checker) {
            pressed = false;
            anim = true;
        }
        // Restores every static field to its declared start value, so the next frame starts the
        // tutorial from the beginning.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            tutSit = false;
            tutPressed1 = false;
            tutPressed2 = false;
            ted1 = false;
            ted2 = false;
            yelBoo = false;
            yellowAlpha = 180;
            textAlpha = 55;
            arrowDownSteps = 0;
            arrowUpSteps = 0;

            pressed = true;
            anim = false;
            checker = false;
            checkGreen = true;
            checkPurple = true;
            i_l1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            i_l2 = false;
            lightAnimation2 = false;
            stopAnimation2 = false;
            i_l3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            i_l4 = false;
            lightAnimation4 = false;
            stopAnimation4 = false;

            clickAlpha = 255;

            clickOK1 = true;
            clickOK2 = false;
            clickOK3 = false;
            clickOK4 = false;
            clickOK5 = false;
            clickOK6 = false;
            token1 = true;
            token2 = true;

            TUTORIAL_COMPLETED = false;

            animOffset = 0;
            animReturn = 0;
            stopper = false;
            // Also tells LevelCompleted to reset its own state.
            LevelCompleted.setResetAll(true);
        }

    }

    /**
     * Called from draw each frame. It first checks for completion, then tests the stored touch
     * point against each hit box in turn, and accepts a tap only if an action is pending and the
     * levCompLock, tutButLock and hintButLock flags of GameActivity are all false.
     */
    @Override
    public void update(Context context) {

        // This runs before the taps below, so a press that turns the last light off is flagged on
        // the next frame. For example, purple turns lights 1 and 3 off and 2 and 4 on, green then
        // turns all four on, and a second green press turns all four off.
        if (i_l1 == false && i_l2 == false && i_l3 == false && i_l4 == false) {
            levelCompleted = true;
            TUTORIAL_COMPLETED = true;
        }

        /* Tutorial text start*/
        if (xx > to1.getX() && xx < to1.getX() + to1.reScale(100) && yy > to1.getY() && yy < to1.getY() + to1.reScale(100)) {
            // The stored point is cleared whenever it falls inside the box, even if the tap is
            // then refused. This keeps later reads of UserInput from matching the same point
            // again.
            UserInput.setXY(0, 0);
            // Opening box one also marks its icon as used, which stops its yellow pulse.
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                ted1 = true;
                ted2 = false;
                tutPressed1 = true;
                tutSit = true;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 7);
                }
            }
        }

        if (xx > to2.getX() && xx < to2.getX() + to2.reScale(100) && yy > to2.getY() && yy < to2.getY() + to2.reScale(100)) {
            // Same hit test for the button-hint icon; it opens box two instead.
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                ted1 = false;
                ted2 = true;
                tutPressed2 = true;
                tutSit = true;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 7);
                }

            }
        }

        /* Tutorial box close start*/
        if (xx > tc1.getX() && xx < tc1.getX() + tc1.reScale(150) && yy > tc1.getY() && yy < tc1.getY() + to2.reScale(150)) {
            // The close hit area is 150 units square; closing either box resets textAlpha, so the
            // next box starts from 55 again.
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                tutSit = false;
                ted1 = false;
                ted2 = false;
                textAlpha = 55;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(false, context, 7);
                }

            }
        }
        // Second close icon; it clears the same flags as the first one.
        if (xx > tc2.getX() && xx < tc2.getX() + tc2.reScale(150) && yy > tc2.getY() && yy < tc2.getY() + to2.reScale(150)) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                tutSit = false;
                ted1 = false;
                ted2 = false;
                textAlpha = 55;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(false, context, 7);
                }

            }
        }

        /* Tutorial box close end*/
        /* 2 button START*/
        if (xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY() && yy < green.getY() + green.getSwitch()) {
            // The green hit area is getSwitch() units square from the button's corner.
            UserInput.setXY(0, 0);
            // Green is accepted only after purple has been pressed (clickOK6) and while no box is
            // open; every press is accepted, with no limit.
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false && clickOK6 && tutSit == false) {

                pressed = true;
                anim = false;
                checker = true;
                animOffset = 0;
                animReturn = 0;

                // A button press cancels any light lift in progress so that no light is left
                // partly raised.
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                // The sound follows the new button state: true when it turns lit, false when it
                // turns unlit.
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
                // If all four lights are on, green turns them all off; in any other case it turns
                // all four on.
                if (i_l1 && i_l2 && i_l3 && i_l4) {

                    if (i_l1 && i_l2 && i_l3 && i_l4) { // off
                        i_l1 = false;
                        i_l2 = false;
                        i_l3 = false;
                        i_l4 = false;
                    }
                } else {
                    i_l1 = true;
                    i_l2 = true;
                    i_l3 = true;
                    i_l4 = true;
                }

            }
        }

        // Purple uses the same square hit test as green.
        if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch() && yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {
            UserInput.setXY(0, 0);
            // Purple needs the fourth light tap (clickOK5) and stopper false, so it takes effect
            // once; it also unlocks green by setting clickOK6.
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false && clickOK5 && tutSit == false && stopper == false) {
                stopper = true;
                clickOK6 = true;
                pressed = true;
                anim = false;
                checker = true;
                animOffset = 0;
                animReturn = 0;

                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                if (!checkPurple) {
                    checkPurple = true;
                } else {
                    checkPurple = false;
                }

                // Unlike green, purple always plays its sound with true, whether the button image
                // turns lit or unlit.
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 5);
                }

                // toggle every light
                if (!i_l1) {
                    i_l1 = true;
                } else {
                    i_l1 = false;
                }
                if (!i_l2) {
                    i_l2 = true;
                } else {
                    i_l2 = false;
                }
                if (!i_l3) {
                    i_l3 = true;
                } else {
                    i_l3 = false;
                }

                if (!i_l4) {
                    i_l4 = true;
                } else {
                    i_l4 = false;
                }

            }
        }

        /* 2 button END*/
        /* 4 lights START*/
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
            // Light hit areas use the light's own width and height from getLight; a light tap
            // never changes i_l1 to i_l4, and only plays the lift and unlocks the next step.
            UserInput.setXY(0, 0);
            // Light 1 is always tappable while no box is open, because clickOK1 is never false;
            // repeated taps just restart its lift.
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false && clickOK1 && tutSit == false) {
                clickOK2 = true;
                lightAnimation1 = true;

                // The other lights' animations are cancelled because they share the lift offsets
                // with this one.
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;

                // Zeroing the shared offsets starts this lift from the light's base y, even if
                // another light was mid-animation.
                animOffset = 0;
                animReturn = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }

            }
        }
        // Light 2 needs clickOK2, which is set only by a light 1 tap.
        if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x') && yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false && clickOK2 && tutSit == false) {
                clickOK3 = true;
                lightAnimation2 = true;

                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;

                animOffset = 0;
                animReturn = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }

            }
        }
        // Light 3 needs clickOK3, set by a light 2 tap; this tap sets clickOK4.
        if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x') && yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false && clickOK3 && tutSit == false) {
                clickOK4 = true;
                lightAnimation3 = true;

                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                animOffset = 0;
                animReturn = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }

            }
        }
        // Light 4 sets clickOK5, which on the next draw opens the button-hint box automatically
        // and moves the arrow under purple.
        if (xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x') && yy > onLight4.getY() && yy < onLight4.getY() + onLight4.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false && clickOK4 && tutSit == false) {
                clickOK5 = true;
                lightAnimation4 = true;

                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                animOffset = 0;
                animReturn = 0;
                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, context, 11);
                }

            }
        }

        /* 4 lights END*/
    }
}
