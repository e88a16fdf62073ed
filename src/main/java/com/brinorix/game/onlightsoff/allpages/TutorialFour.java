/*
 * Draws and runs an interactive tutorial level with three lights and three coloured switch
 * buttons, guiding the player through a fixed order of taps. draw rebuilds paints, bitmaps and
 * layout on every call, calls update part-way through to apply the stored touch, then paints the
 * buttons, the lights, a bobbing hint arrow and any open help panel. Progress lives in static
 * flags: the clickOK chain decides which element may respond next and where the arrow points, ted1
 * and ted2 choose the open panel, and i_l1 to i_l3 hold each light's on state. The level completes
 * once all three lights are off, and setting resetGame restores every flag on the next draw.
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

public class TutorialFour extends PageMaker {

    /**
     * Pixels the hint arrow moves per frame while bobbing; being static, the value chosen by the
     * most recent constructor applies to every instance.
     */
    private static int n;
    /**
     * Per-frame step and travel limit of the light press animation: a light sinks by speed each
     * frame until its offset reaches -h, then rises back the same way.
     */
    private int speed, h;
    /**
     * Public flags: resetGame asks draw to restore every tutorial flag, and levelCompleted is
     * raised by update once all three lights are off.
     */
    public static boolean resetGame = false, levelCompleted = false;

    /**
     * tutSit is true while a help panel is open and blocks every light and button tap; ted1 and
     * ted2 pick which of the two panels is shown; tutPressed1 and tutPressed2 record that each
     * info icon has been opened, which ends its yellow pulse.
     */
    private static boolean tutSit = false, tutPressed1 = false, tutPressed2 = false, ted1 = false, ted2 = false;
    /**
     * Direction of the alpha pulse: true counts up, false counts down.
     */
    private static boolean yelBoo = false;
    /**
     * alpha drives the pulsing info icons between 180 and 255; a1 starts at 55 and rises while a
     * panel is open.
     */
    private static int alpha = 180, a1 = 55;
    /**
     * Press-animation counters shared by all three lights: i holds the sinking offset and j the
     * rising one; every tap on a light or switch zeroes both, so only one light animates at a
     * time.
     */
    private static int i = 0, j = 0;
    /**
     * pressed, anim and checker form a one-frame pulse raised by a switch tap and cleared near the
     * end of draw; checkBlue, checkGreen and checkOrange choose the lit or unlit bitmap of each
     * button.
     */
    private static boolean pressed = true, anim = false, checker = false, checkBlue = true, checkGreen = true, checkOrange = true;

    /**
     * i_lN is whether light N is on, lightAnimationN runs its press animation and stopAnimationN
     * marks the change from sinking to rising; lights 1 and 2 start on and light 3 starts off.
     */
    private static boolean i_l1 = true, lightAnimation1=false, stopAnimation1 = false;
    private static boolean i_l2 = true, lightAnimation2=false, stopAnimation2 = false;
    private static boolean i_l3 = false, lightAnimation3=false, stopAnimation3 = false;

    /**
     * Alpha of the hint arrow paint: 255 normally and 0 while a panel is open or after completion;
     * it is copied into the paint at the start of the next draw.
     */
    private static int alpha3 = 255;
    /**
     * clickOK1 to clickOK6 are the ordered tutorial steps: each tap on the expected element sets
     * the next flag, and their combination picks the arrow target. token1 chooses rising or
     * falling for the arrow bob; token2 lets the button panel open by itself only once.
     */
    private static boolean clickOK1 = true, clickOK2 = false, clickOK3 = false, clickOK4 = false, clickOK5 = false,
            clickOK6 = false, token1 = true, token2 = true, TUTORIAL_COMPLETED = false;
    /**
     * ii and jj count the arrow's rise and fall in pixels; arrowU1Y is the resulting draw y.
     */
    private static int ii = 0, jj = 0, arrowU1Y;

    /**
     * Screen size is read once, when the class is initialised, and used for all centring below.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    /**
     * Sizes taken from stoneImg: lightW and lightH for a light bitmap, buttonHW for the square
     * button; lambY is the y at which a light's glow or shadow is drawn.
     */
    private int buttonHW, lambY, lightW, lightH;

    private Canvas canvas;
    private TextAssets logo, arrowUp, to1, to2, tc1, tc2;

    private ImageAssets green, blue, orange, stoneImg, lightOn, cerceve, buttonShadow, greenOff, blueOff, orangeOff,
            offLight1, onLight1, offLight2, onLight2, offLight3, onLight3, lightShadow;

    private RectF rect1, rect2, rect3, rectTut1, rectTut2, rectWrite1, rectWrite2;

    private Rect rectT1, rectT2;
    private Paint paint, lipaint, rectpaint, tutp, tutp2, clk, yellowPaint, rectTpaint, rectWpaint;

    /**
     * Touch point read once, when this page object is created; every hit test in update compares
     * against these values.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();
    /**
     * Language code handed to GameLang to pick the tutorial strings.
     */
    public String lang = GameActivity.lang;

    /**
     * Keeps the canvas that draw paints on, picks animation step sizes by screen width, and marks
     * the level in LevelCompleted as a tutorial worth three stars.
     */
    public TutorialFour(Canvas canvas) {
        this.canvas = canvas;

        // Example: on a 1920-wide screen a light press takes 14 frames down and 14 up at 1 px per
        // frame; above 1920 it moves 2 px per frame to a depth of 20, taking 10 plus 10 frames,
        // and the arrow bobs 2 px per frame.
        if (DEVICE_WIDTH <= 1920) {
            speed = 1;
            h = 14;
            n = 1;
        } else {
            speed = 2;
            h = 20;
            n = 2;
        }

        LevelCompleted.numStar = 3;
        LevelCompleted.itstutorial = true;
    }

    /**
     * Renders one frame. Paints, bitmaps and layout are rebuilt on each call, so positions start
     * from their constructed values and animated offsets live only in the static counters. update
     * runs after the button base layer is drawn, so taps handled this frame already change which
     * buttons and lights are painted, while alpha values copied into paints at the top take effect
     * from the next frame.
     */
    @Override
    public void draw(Context context) {

        //painting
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
        tutp.setAlpha(a1);
        tutp2.setAlpha(a1);
        // Text size scales with width from a 2560-px reference: at 1280 px wide it is 1280 / 2560
        // × 65 = 32.5.
        tutp.setTextSize((DEVICE_WIDTH/2560.0F) *65);
        tutp.setColor(Color.WHITE);
        tutp.setAntiAlias(true);
        tutp.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        tutp2.setTextSize((DEVICE_WIDTH/2560.0F) *65);
        tutp2.setColor(Color.WHITE);
        tutp2.setAntiAlias(true);
        tutp2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        yellowPaint = new Paint();
        yellowPaint.setAntiAlias(true);
        yellowPaint.setFilterBitmap(true);
        yellowPaint.setDither(true);
        // yellowPaint carries the pulse alpha used for unopened info icons; clk carries alpha3 for
        // the hint arrow.
        yellowPaint.setAlpha(alpha);
        clk.setAlpha(alpha3);
        rectT1 = new Rect();
        rectT2 = new Rect();

        // Light and button sizes and the reScale helper used throughout come from this asset.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        rectTpaint = new Paint();
        rectTpaint.setAntiAlias(true);
        rectTpaint.setColor(Color.WHITE);
        rectTpaint.setAlpha(a1);
        // Corner radius of the help panels, also used as the blur radius of their faint shadow.
        int rad = stoneImg.reScale(40);
        rectTpaint.setShadowLayer(rad, 0, 0, Color.argb(50, 0, 0, 0));

        rectWpaint = new Paint();
        rectWpaint.setAlpha(a1);
        rectWpaint.setAntiAlias(true);
        rectWpaint.setColor(Color.rgb(241, 90, 36));

        //values
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        // Lights and buttons are laid out as rows of three: the middle item is centred and the
        // others sit one item width plus interval to each side. Example: width 1920, lightW 200
        // and interval 100 give x = 560, 860 and 1160.
        int interval = stoneImg.reScale(133);
        int lightX2 = (DEVICE_WIDTH - lightW) / 2; // light width same for 3
        int lightX1 = lightX2 - lightW - interval;
        int lightX3 = lightX2 + lightW + interval;
        // The light row starts one button height above where a vertically centred light would
        // start.
        int allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;

        int blueX = (DEVICE_WIDTH - buttonHW) / 2; // button width same for 3
        int greenX = blueX - buttonHW - interval;
        int orangeX = blueX + buttonHW + interval;

        logo = new TextAssets(context, 64, 0, 0);
        // Each button has a lit and an unlit asset at the same x, so either can be drawn in its
        // place.
        green = new ImageAssets(context, 24, greenX, 0);
        blue = new ImageAssets(context, 20, blueX, 0);
        orange = new ImageAssets(context, 27, orangeX, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        greenOff = new ImageAssets(context, 25, greenX, 0);
        blueOff = new ImageAssets(context, 21, blueX, 0);
        orangeOff = new ImageAssets(context, 28, orangeX, 0);
        // Each light likewise has an off and an on asset at the same spot.
        offLight1 = new ImageAssets(context, 50, lightX1, allLightY);
        onLight1 = new ImageAssets(context, 51, lightX1, allLightY);
        offLight2 = new ImageAssets(context, 50, lightX2, allLightY);
        onLight2 = new ImageAssets(context, 51, lightX2, allLightY);
        offLight3 = new ImageAssets(context, 50, lightX3, allLightY);
        onLight3 = new ImageAssets(context, 51, lightX3, allLightY);
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);

        // rect1 to rect3 are small squares centred horizontally on each button, a quarter of the
        // button wide, with their centre one and a half button heights below the button's top.
        // Example: buttonHW 160 gives a 40 by 40 square centred 80 px right of and 240 px below
        // the button's corner.
        rect1 = new RectF((green.getX() + buttonHW / 2 - buttonHW / 8), (int) (green.getY() + buttonHW * 1.5 - buttonHW / 8), (green.getX() + buttonHW / 2 + buttonHW / 8), (int) (green.getY() + buttonHW * 1.5 + buttonHW / 8));
        rect2 = new RectF((blue.getX() + buttonHW / 2 - buttonHW / 8), (int) (blue.getY() + buttonHW * 1.5 - buttonHW / 8), (blue.getX() + buttonHW / 2 + buttonHW / 8), (int) (blue.getY() + buttonHW * 1.5 + buttonHW / 8));
        rect3 = new RectF((orange.getX() + buttonHW / 2 - buttonHW / 8), (int) (orange.getY() + buttonHW * 1.5 - buttonHW / 8), (orange.getX() + buttonHW / 2 + buttonHW / 8), (int) (orange.getY() + buttonHW * 1.5 + buttonHW / 8));

        //text values
        GameLang gLang = new GameLang();
        // Slot 1 of each array holds the shown string: txtBut[1] for the button panel, txtLig[1]
        // and txtLig[2] for the two lines of the light panel.
        String[] txtBut = new String[2];
        txtBut[0] = "";
        txtBut[1] = gLang.dispTut(lang, 3, 1);
        String[] txtLig = new String[3];
        txtLig[0] = "";
        txtLig[1] = gLang.dispClk(lang, 1);
        txtLig[2] = gLang.dispClk(lang, 2);

        // Only the first light-panel line is measured, so that panel's width follows that line's
        // length.
        tutp2.getTextBounds(txtLig[1], 0, txtLig[1].length(), rectT2);
        int txtW2 = rectT2.width();
        tutp.getTextBounds(txtBut[1], 0, txtBut[1].length(), rectT1);
        int txtW1 = rectT1.width();

        // Default arrow target: centred under light 1, reScale(67) below its bottom; the chain
        // below moves it to the next element the player must tap.
        int arrowX = onLight1.getX() + onLight1.getLight('x') / 2 - onLight1.reScale(33);
        int arrowY = onLight1.getY() + onLight1.getLight('y') + onLight1.reScale(67);

        // Each branch matches one exact prefix of the clickOK chain: steps 1–2 point at light 2,
        // 1–3 at light 3, 1–4 at the blue button, 1–5 at orange and all six at green; any other
        // mix keeps the light-1 target.
        if (clickOK1 == true && clickOK2 == true && clickOK3 == false && clickOK4 == false && clickOK5 == false && clickOK6 == false) {
            arrowX = onLight2.getX() + onLight2.getLight('x') / 2 - onLight2.reScale(33);
            arrowY = onLight2.getY() + onLight2.getLight('y') + onLight2.reScale(67);
        } else if (clickOK1 == true && clickOK2 == true && clickOK3 == true && clickOK4 == false && clickOK5 == false && clickOK6 == false) {
            arrowX = onLight3.getX() + onLight3.getLight('x') / 2 - onLight3.reScale(33);
            arrowY = onLight3.getY() + onLight3.getLight('y') + onLight3.reScale(67);
        } else if (clickOK1 == true && clickOK2 == true && clickOK3 == true && clickOK4 == true && clickOK5 == false && clickOK6 == false) {
            // Button targets sit lower than light targets, reScale(130) below the button's bottom
            // edge.
            arrowX = blue.getX() + blue.getBXY() / 2 - blue.reScale(33);
            arrowY = blue.getY() + blue.getBXY() + blue.reScale(130);
        } else if (clickOK1 == true && clickOK2 == true && clickOK3 == true && clickOK4 == true && clickOK5 == true && clickOK6 == false) {
            arrowX = orange.getX() + orange.getBXY() / 2 - orange.reScale(33);
            arrowY = orange.getY() + orange.getBXY() + orange.reScale(130);
        } else if (clickOK1 == true && clickOK2 == true && clickOK3 == true && clickOK4 == true && clickOK5 == true && clickOK6 == true) {
            arrowX = green.getX() + green.getBXY() / 2 - green.reScale(33);
            arrowY = green.getY() + green.getBXY() + green.reScale(130);
        }

        // The outer panel is the measured text width plus reScale(340) wide and reScale(500) tall,
        // centred horizontally at the top of the light row; the inner coloured panel is inset
        // reScale(20) on every side.
        int dimW = txtW2 + stoneImg.reScale(340);
        int dimH = stoneImg.reScale(500);
        int posX = (DEVICE_WIDTH - dimW) / 2;
        int posY = onLight1.getY();
        int dimWW = dimW - stoneImg.reScale(40);
        int dimHW = stoneImg.reScale(460);
        int posXW = (DEVICE_WIDTH - dimWW) / 2;
        int posYW = onLight1.getY() + onLight1.reScale(20);

        // Same layout for the button panel, sized from txtBut[1].
        int dimW2 = txtW1 + stoneImg.reScale(340);
        int dimH2 = stoneImg.reScale(500);
        int posX2 = (DEVICE_WIDTH - dimW2) / 2;
        int posY2 = onLight1.getY();
        int dimWW2 = dimW2 - stoneImg.reScale(40);
        int dimHW2 = stoneImg.reScale(460);
        int posXW2 = (DEVICE_WIDTH - dimWW2) / 2;
        int posYW2 = onLight1.getY() + onLight1.reScale(20);

        rectTut1 = new RectF(posX, posY, posX + dimW, posY + dimH);
        rectWrite1 = new RectF(posXW, posYW, posXW + dimWW, posYW + dimHW);
        rectTut2 = new RectF(posX2, posY2, posX2 + dimW2, posY2 + dimH2);
        rectWrite2 = new RectF(posXW2, posYW2, posXW2 + dimWW2, posYW2 + dimHW2);

        int tutY = (DEVICE_HEIGHT - lightH) / 2;
        // Both info icons share one x just right of the orange button; to1 sits reScale(150) above
        // where a centred light would start and to2 reScale(50) above the button row.
        int to2X = orangeOff.getX() + buttonHW + blueOff.reScale(140);
        int to1X = orangeOff.getX() + buttonHW + blueOff.reScale(140);
        int to1Y = tutY - onLight1.reScale(150);
        int to2Y = orangeOff.getY() - greenOff.reScale(50);

        // Close icons are placed reScale(75) in from the panel's right edge and reScale(75) above
        // the top that a vertically centred panel of that height would have.
        int tcX1 = (DEVICE_WIDTH + dimW) / 2 - stoneImg.reScale(75);
        int tcY1 = (DEVICE_HEIGHT - dimH) / 2 - stoneImg.reScale(75);
        int tcX2 = (DEVICE_WIDTH + dimW2) / 2 - stoneImg.reScale(75);
        int tcY2 = (DEVICE_HEIGHT - dimH2) / 2 - stoneImg.reScale(75);

        to1 = new TextAssets(context, 80, to1X, to1Y);
        to2 = new TextAssets(context, 80, to2X, to2Y);
        tc1 = new TextAssets(context, 81, tcX1, tcY1);
        tc2 = new TextAssets(context, 81, tcX2, tcY2);

        // Pulse: alpha climbs by 3 per frame from 180 to 255 and then falls back; from 180 it
        // takes 25 frames to reach 255, and the clamp at 180 turns it upward again.
        if (alpha <= 180) {
            alpha = 180;
            yelBoo = true;
        } else if (alpha >= 255) {
            yelBoo = false;
        }
        if (yelBoo == true) {
            alpha += 3;
        } else if (yelBoo == false) {
            alpha -= 3;
        }

        // Once the blue step sets clickOK5, the button panel opens by itself a single time;
        // clearing token2 keeps it from reopening after the player closes it.
        if (clickOK5 == true && token2 == true) {
            tutPressed2 = true;
            tutSit = true;
            ted1 = false;
            ted2 = true;
            token2 = false;
        }

        // While either panel is open a1 rises by 10 per frame and is capped at 255, so from 55 it
        // reaches the cap after 20 frames.
        if (ted1 == true || ted2 == true) {
            a1 += 10;
            if (a1 >= 255) {
                a1 = 255;
            }
        }

        // Arrow bob, rising phase: while token1 is set the arrow climbs n px per frame until it is
        // a quarter of reScale(142) above its base, then ii restarts and the falling phase takes
        // over.
        arrowUp = new TextAssets(context, 71, arrowX, arrowY);
        if (clickOK1 == true && token1 == true) {
            ii += n;
            arrowU1Y = arrowUp.getY() - ii;
            if (arrowU1Y <= arrowUp.getY() - arrowUp.reScale(142) / 4) {
                token1 = false;
                ii = 0;
            }
        }

        // Falling phase: starts from the top position and descends until it passes the base, then
        // rising starts again. Example: if reScale(142) returns 142, the quarter is 35 after
        // integer division, so with n = 1 the rise takes 35 steps of ii and the fall 36 steps of
        // jj.
        if (clickOK1 == true && token1 == false) {
            jj += n;
            arrowU1Y = (arrowUp.getY() - arrowUp.reScale(142) / 4) + jj;
            if (arrowU1Y > arrowUp.getY()) {
                token1 = true;
                jj = 0;
            }
        }

        //drawings
        canvas.drawBitmap(logo.getBitmap(), logo.getX(), logo.getY(), paint);
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);

        // Touches are applied here, part-way through the frame, so everything drawn after reflects
        // this frame's taps.
        update(context);

        // Lit or unlit bitmap per button from the check flags; update has just refreshed
        // checkOrange from i_l3.
        if (checkBlue == false) {
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        }
        if (checkGreen == false) {
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
        }
        if (checkOrange == false) {
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        } else {
            canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
        }

        // Each light runs the same two-phase press animation using the shared counters. While
        // sinking, its y is the constructed y plus i, down to -h; while rising, it is y plus i
        // plus j, which is back at rest once j reaches h, after which the counters reset. Example
        // with speed 1 and h 14: offsets -1 to -14, then -13 back to 0.
        if (i_l1 == false) {
            // While the light moves, its glow or shadow is placed at the screen's bottom edge, out
            // of view, and only sits under the light when it is at rest.
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 == true && stopAnimation1 == false) {
                // While light 1 animates, the marker under the first button is shown.
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                i -= speed;
                offLight1.setY(offLight1.getY() + i);
                if (i <= -h) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 == true && stopAnimation1 == true) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                j += speed;
                offLight1.setY(offLight1.getY() + i + j);
                if (j >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight1.getY();
            }
            // Off lights get a shadow bitmap under them; on lights get the glow bitmap instead.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation1 == true && stopAnimation1 == false) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                i -= speed;
                onLight1.setY(onLight1.getY() + i);
                if (i <= -h) {
                    stopAnimation1 = true;
                }
            } else if (lightAnimation1 == true && stopAnimation1 == true) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                j += speed;
                onLight1.setY(onLight1.getY() + i + j);
                if (j >= h) {
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                // The rest position uses the off asset's y, which is the same constructed y as the
                // on asset's.
                lambY = offLight1.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
        }

        // Light 2 repeats the pattern but shows the markers under the first two buttons while it
        // moves.
        if (i_l2 == false) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 == true && stopAnimation2 == false) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                i -= speed;
                offLight2.setY(offLight2.getY() + i);
                if (i <= -h) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 == true && stopAnimation2 == true) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                j += speed;
                offLight2.setY(offLight2.getY() + i + j);
                if (j >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation2 == true && stopAnimation2 == false) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                i -= speed;
                onLight2.setY(onLight2.getY() + i);
                if (i <= -h) {
                    stopAnimation2 = true;
                }
            } else if (lightAnimation2 == true && stopAnimation2 == true) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                j += speed;
                onLight2.setY(onLight2.getY() + i + j);
                if (j >= h) {
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
        }

        // Light 3 shows all three markers while it moves; unlike the other two it starts off.
        if (i_l3 == false) {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 == true && stopAnimation3 == false) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                i -= speed;
                offLight3.setY(offLight3.getY() + i);
                if (i <= -h) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 == true && stopAnimation3 == true) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                j += speed;
                offLight3.setY(offLight3.getY() + i + j);
                if (j >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
        } else {
            lambY = DEVICE_HEIGHT;
            if (lightAnimation3 == true && stopAnimation3 == false) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                i -= speed;
                onLight3.setY(onLight3.getY() + i);
                if (i <= -h) {
                    stopAnimation3 = true;
                }
            } else if (lightAnimation3 == true && stopAnimation3 == true) {
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                j += speed;
                onLight3.setY(onLight3.getY() + i + j);
                if (j >= h) {
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    i = 0;
                    j = 0;
                }
            } else {
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
        }

        // The arrow is drawn with clk, whose alpha3 from the previous frame hides it while a panel
        // is open or after completion.
        if (clickOK1 == true) {
            canvas.drawBitmap(arrowUp.getBitmap(), arrowUp.getX(), arrowU1Y, clk);
        }

        // On completion the help icons are no longer drawn and the arrow is hidden from the next
        // frame.
        if (TUTORIAL_COMPLETED == true) {
            alpha3 = 0;
        } else {
            // With no panel open, each info icon pulses through yellowPaint until it has been
            // opened once, then is drawn with the plain paint.
            if (tutSit == false) {
                alpha3 = 255;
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
                // Light panel: outer and inner rounded rectangles, a close icon, an off-light
                // image and two lines of text, placed by reScale offsets from the inner panel's
                // left edge and the light row's top.
                if (ted1 == true) {
                    canvas.drawRoundRect(rectTut1, rad, rad, rectTpaint);
                    canvas.drawRoundRect(rectWrite1, rad, rad, rectWpaint);
                    canvas.drawBitmap(tc1.getBitmap(), tc1.getX(), tc1.getY(), paint);
                    canvas.drawBitmap(offLight1.getBitmap(), (offLight1.reScale(40) + posXW), (offLight1.getY() + offLight1.reScale(115)), lipaint);
                    canvas.drawText(txtLig[1], (offLight1.reScale(237) + posXW), (offLight1.getY() + offLight1.reScale(235)), tutp2);
                    canvas.drawText(txtLig[2], (offLight1.reScale(237) + posXW), (offLight1.getY() + offLight1.reScale(315)), tutp2);
                }
                // Button panel: the same frame with the orange button image and one line of text.
                if (ted2 == true) {
                    canvas.drawRoundRect(rectTut2, rad, rad, rectTpaint);
                    canvas.drawRoundRect(rectWrite2, rad, rad, rectWpaint);
                    canvas.drawBitmap(tc2.getBitmap(), tc2.getX(), tc2.getY(), paint);
                    canvas.drawBitmap(orange.getBitmap(), (orange.reScale(40) + posXW2), (offLight1.getY() + offLight1.reScale(185)), lipaint);
                    canvas.drawText(txtBut[1], (orange.reScale(220) + posXW2), (offLight1.getY() + offLight1.reScale(270)), tutp);
                }
                alpha3 = 0;
            }
        }

        // Testing the clear before the set makes the pulse last exactly one frame: a tap sets
        // checker, this frame turns pressed off and anim on, and the next frame's first check
        // clears all three.
        if (pressed == false && anim == true) {
            pressed = true;
            anim = false;
            checker = false;
        }
        if (checker == true) {
            pressed = false;
            anim = true;
        }

        // Restores every static tutorial flag to its starting value and asks LevelCompleted to
        // reset as well; checkOrange is left out because update derives it from i_l3 on the next
        // frame.
        if (resetGame == true) {
            resetGame = false;
            levelCompleted = false;
            tutSit = false;
            tutPressed1 = false;
            tutPressed2 = false;
            ted1 = false;
            ted2 = false;
            yelBoo = false;
            alpha = 180;
            a1 = 55;
            ii = 0;
            jj = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkBlue = true;
            checkGreen = true;
            i_l1 = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            i_l2 = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            i_l3 = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            alpha3 = 255;
            clickOK1 = true;
            clickOK2 = false;
            clickOK3 = false;
            clickOK4 = false;
            clickOK5 = false;
            clickOK6 = false;
            token1 = true;
            token2 = true;
            TUTORIAL_COMPLETED = false;
            i = 0;
            j = 0;
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Applies the level's rules and the touch stored in xx and yy. Each hit test first clears the
     * stored touch point, then acts only if UserInput reports an action and none of the
     * GameActivity locks is set; the tutorial flags then decide whether that element may respond.
     */
    @Override
    public void update(Context context) {
        // Completion: all three lights off sets both levelCompleted and TUTORIAL_COMPLETED.
        if (i_l1 == false && i_l2 == false && i_l3 == false) {
            levelCompleted = true;
            TUTORIAL_COMPLETED = true;
        }
        // The orange button's lit state mirrors light 3 on every call.
        if (i_l3 == false) {
            checkOrange = false;
        } else if (i_l3 == true) {
            checkOrange = true;
        }

        // Info icon 1's hit area is a reScale(100) square from the icon's corner; a tap opens the
        // light panel and ends that icon's pulse.
        if (xx > to1.getX() && xx < to1.getX() + to1.reScale(100) && yy > to1.getY() && yy < to1.getY() + to1.reScale(100)) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                    ted1 = true;
                    ted2 = false;
                    tutPressed1 = true;
                    tutSit = true;
                    if (GameActivity.buttonSoundsON == true) {
                        GameActivity.playSwitches(true, context, 7);
                    }
                }
            }
        }
        // Info icon 2 opens the button panel the same way.
        if (xx > to2.getX() && xx < to2.getX() + to2.reScale(100) && yy > to2.getY() && yy < to2.getY() + to2.reScale(100)) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                    ted1 = false;
                    ted2 = true;
                    tutPressed2 = true;
                    tutSit = true;
                    if (GameActivity.buttonSoundsON == true) {
                        GameActivity.playSwitches(true, context, 7);
                    }
                }
            }
        }
        // Either close icon, a reScale(150) square, closes whatever panel is open and restarts the
        // fade from 55, playing the off-switch sound.
        if (xx > tc1.getX() && xx < tc1.getX() + tc1.reScale(150) && yy > tc1.getY() && yy < tc1.getY() + to2.reScale(150)) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                    tutSit = false;
                    ted1 = false;
                    ted2 = false;
                    a1 = 55;
                    if (GameActivity.buttonSoundsON == true) {
                        GameActivity.playSwitches(false, context, 7);
                    }
                }
            }
        }
        if (xx > tc2.getX() && xx < tc2.getX() + tc2.reScale(150) && yy > tc2.getY() && yy < tc2.getY() + to2.reScale(150)) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                    tutSit = false;
                    ted1 = false;
                    ted2 = false;
                    a1 = 55;
                    if (GameActivity.buttonSoundsON == true) {
                        GameActivity.playSwitches(false, context, 7);
                    }
                }
            }
        }
        // Green is the final step: it needs clickOK6, no open panel and an unfinished level. It
        // toggles its own lit state and flips the lights together: if any is off all turn on, and
        // if all are on all turn off. Example: after the orange step the lights are on, off, off,
        // so the first tap lights all three and a second tap turns all off and completes the
        // level.
        if (xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY() && yy < green.getY() + green.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false & clickOK6 == true && tutSit == false && levelCompleted == false) {
                    // A switch tap cancels every light animation and zeroes the shared counters,
                    // so no light is left part-way through its motion.
                    pressed = true;
                    anim = false;
                    checker = true;
                    i = 0;
                    j = 0;
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    if (checkGreen == false) {
                        checkGreen = true;
                        if (GameActivity.buttonSoundsON == true) {
                            GameActivity.playSwitches(true, context, 1);
                        }
                    } else {
                        checkGreen = false;
                        if (GameActivity.buttonSoundsON == true) {
                            GameActivity.playSwitches(false, context, 1);
                        }
                    }
                    if (!(i_l1 == true && i_l2 == true && i_l3 == true)) {
                        i_l1 = true;
                        i_l2 = true;
                        i_l3 = true;
                    } else if (i_l1 == true && i_l2 == true && i_l3 == true) {
                        i_l1 = false;//green
                        i_l2 = false;//blue
                        i_l3 = false;//orange
                    }
                }
            }
        }
        // Blue needs clickOK4, set once all three lights have been tapped in order. Only its first
        // tap changes anything: it swaps lights 2 and 3 when exactly one of them is on, so from
        // the start state light 2 turns off and light 3 on; after that clickOK5 is set and later
        // taps do nothing.
        if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch() && yy > blue.getY() && yy < blue.getY() + blue.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false && clickOK4 == true && tutSit == false) {
                    if (clickOK5 == false) {
                        pressed = true;
                        anim = false;
                        checker = true;
                        i = 0;
                        j = 0;
                        lightAnimation1 = false;
                        stopAnimation1 = false;
                        lightAnimation2 = false;
                        stopAnimation2 = false;
                        lightAnimation3 = false;
                        stopAnimation3 = false;
                        if (checkBlue == false) {
                            checkBlue = true;
                            if (GameActivity.buttonSoundsON == true) {
                                GameActivity.playSwitches(true, context, 2);
                            }
                        } else {
                            checkBlue = false;
                            if (GameActivity.buttonSoundsON == true) {
                                GameActivity.playSwitches(false, context, 2);
                            }
                        }
                        if (i_l2 == false && i_l3 == true) {
                            i_l2 = true;//blue
                            i_l3 = false;//orange
                        } else if (i_l2 == true && i_l3 == false) {
                            i_l2 = false;//blue
                            i_l3 = true;//orange
                        }
                    }
                    // Set even when the inner block is skipped; setting it makes the button panel
                    // open by itself on the next draw.
                    clickOK5 = true;
                }
            }
        }
        // Orange needs clickOK5 and acts once: while clickOK6 is unset and the button is lit it
        // turns light 3 off and the button unlit, and clickOK6 then unlocks green.
        if (xx > orange.getX() && xx < orange.getX() + orange.getSwitch() && yy > orange.getY() && yy < orange.getY() + orange.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false && clickOK5 == true && tutSit == false) {
                    if (clickOK6 == false && checkOrange == true) {
                        checkOrange = false;
                        if (GameActivity.buttonSoundsON == true) {
                            GameActivity.playSwitches(true, context, 3);
                        }
                        pressed = true;
                        anim = false;
                        checker = true;
                        i = 0;
                        j = 0;
                        lightAnimation1 = false;
                        stopAnimation1 = false;
                        lightAnimation2 = false;
                        stopAnimation2 = false;
                        lightAnimation3 = false;
                        stopAnimation3 = false;
                        if (i_l3 == true) {
                            i_l3 = false;//orange
                        }
                    }
                    clickOK6 = true;
                }
            }
        }

        // Light taps advance the chain one step each, in the order 1, 2, 3, and start that light's
        // press animation while stopping the others; they never change whether a light is on.
        if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                    if (clickOK1 == true && tutSit == false) {
                        clickOK2 = true;// TUTORIAL
                        lightAnimation1 = true;
                        lightAnimation2 = false;
                        stopAnimation2 = false;
                        lightAnimation3 = false;
                        stopAnimation3 = false;
                        i = 0;
                        j = 0;
                        if (GameActivity.buttonSoundsON == true) {
                            GameActivity.playSwitches(true, context, 11);
                        }
                    }
                }
            }
        }
        // Light 2 responds only after light 1 has been tapped, and sets clickOK3.
        if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x') && yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                    if (clickOK2 == true && tutSit == false) {
                        clickOK3 = true;// TUTORIAL
                        lightAnimation2 = true;
                        lightAnimation1 = false;
                        stopAnimation1 = false;
                        lightAnimation3 = false;
                        stopAnimation3 = false;
                        i = 0;
                        j = 0;
                        if (GameActivity.buttonSoundsON == true) {
                            GameActivity.playSwitches(true, context, 11);
                        }
                    }
                }
            }
        }
        // Light 3 responds only after light 2 and sets clickOK4, which unlocks the blue button.
        if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x') && yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction()) {
                if (GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
                    if (clickOK3 == true && tutSit == false) {
                        clickOK4 = true;// TUTORIAL
                        lightAnimation3 = true;
                        lightAnimation1 = false;
                        stopAnimation1 = false;
                        lightAnimation2 = false;
                        stopAnimation2 = false;
                        i = 0;
                        j = 0;
                        if (GameActivity.buttonSoundsON == true) {
                            GameActivity.playSwitches(true, context, 11);
                        }
                    }
                }
            }
        }
    }
}
