/*
 * Draws a centred tutorial dialog onto the Canvas passed in, and handles taps on its OK area and
 * its two arrow bitmaps. Each draw call builds new paints and rectangles scaled from a 2560 px
 * design width. It then advances the arrow fade and OK-button animations held in static fields and
 * calls update to act on the stored touch. Last, it paints either one fixed two-grid board, when
 * the level number is a multiple of five, or one of six pages picked by currentPage. update moves
 * between pages, wrapping from 6 to 1 and from 1 to 6, and starts the OK animation. When that
 * animation ends, draw sets GameContent.closeTutInfo and clears GameActivity.levCompLock, which
 * the constructor set.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameContent;
import com.brinorix.game.onlightsoff.ImageAssets;
import com.brinorix.game.onlightsoff.TextAssets;
import com.brinorix.game.onlightsoff.UserInput;

/**
 * update reads button, b1 and b2, and only draw creates them. In the shown code update runs from
 * inside draw, after those fields are built.
 */
public class TutorialPage extends PageMaker {

    /**
     * Read once when the object is created. draw uses this value to choose the layout and update
     * uses it to enable the arrow tests, so both always agree for one instance.
     */
    private int levelNum = GameContent.levelManager;

    /**
     * The touch point is copied once at construction. update compares these copies rather than
     * reading UserInput again, and zeroing UserInput later does not change them.
     */
    private int xx = UserInput.getX(), yy = UserInput.getY();

    /**
     * Public static flag, checked at the end of draw. When it is set, draw restores the OK
     * animation to its start, clears posY and turns the flag off. currentPage and the arrow fade
     * state are left as they are.
     */
    public static boolean resetAll = false;


    private TextAssets okBut;

    private Canvas canvas;
    private Paint paint, paint2, levPaint, opacity1, opacity2, butPaint, siyah
                    , paintR, beyaz, beyazo, yesil;


    private RectF rect, rect2, button;

    /**
     * Overlay alpha of the OK press animation. It falls by 20 per frame while butBoo is true. Both
     * fields are static, so an animation still running carries over into a new instance.
     */
    private static int butAlpha = 150;
    private static boolean butBoo = false;

    /**
     * Fade alphas for the left (alpha1) and right (alpha2) arrow bitmaps. During a fade they move
     * between 135 and 255.
     */
    private static int alpha1 = 255;
    private static int alpha2 = 255;

    /**
     * A token turns true when its alpha drops below 150. That marks the switch from fading out to
     * fading back in.
     */
    private static boolean token1 = false;
    private static boolean token2 = false;

    // Current tutorial page (1..6)
    private static int currentPage = 1;

    /**
     * update sets one of these when an arrow is released. It stays true until its fade climbs back
     * above 250, which draw detects at the start of a frame.
     */
    private static boolean rightPressed = false;
    private static boolean leftPressed = false;


    private ImageAssets green, blue, orange, pink, purple, navy;
    private TextAssets b1, b2, sayfa, mS, mB, upDown,  ort, rePlace, rPM, rPM2, bLok, aOFF, aON, to1, to2, ok1, ok2
            , ust, alt;

    /**
     * Rectangles for the divider lines. r3 and r4 are rebuilt with different shapes depending on
     * the layout and the page.
     */
    private Rect r3, r4, r5, r1, r2;

    /**
     * be and si are the large round markers on the carousel pages. be2 and si2 are the pair on the
     * fixed board.
     */
    private RectF be, be2, si, si2;

    /**
     * Cell rectangles are reused: the fixed board and every page rebuild k1 onward for their own
     * layout. y1 to y6 are the page dots.
     */
    private RectF k1, k2, k3, k4, k5, k6, k7, k8, k9, f1, f2, f3, f4, f5, f6, f7, f8, f9, y1, y2, y3, y4, y5, y6;

    /**
     * Static, but draw recomputes it from the screen height before any use.
     */
    private static int posY = 0;

    private final double DESIGN_PX = 2560;
    /**
     * Device pixels per design pixel. For example, a 1280 px wide screen gives 0.5, so
     * reScale(1200) returns 600.
     */
    private double ratio = DeviceResolution.getDeviceWidth() / DESIGN_PX;

    /**
     * Captured once when the class loads, whereas ratio reads the width again for each instance.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    private int posX;
    private int dimW, dimH, scaledImg;

    /**
     * Sets the GameActivity lock when the tutorial opens. draw releases it only after the OK
     * animation has fully run.
     */
    public TutorialPage(Canvas cnvs) {
        canvas = cnvs;

        GameActivity.levCompLock = true;

    }

    /**
     * Order each frame: build the paints and layout, finish any arrow fade that has completed,
     * call update, step the arrow fades, draw the frame, run the OK animation, draw the layout's
     * content, and apply resetAll.
     */
    @Override
    public void draw(Context context) {

        // Paints are made new on every call, so colours and alphas come from the static state each
        // frame, not from the Paint objects.
        paint = new Paint();
        levPaint = new Paint();
        butPaint = new Paint();
        paintR = new Paint();
        paint2 = new Paint();
        opacity1 = new Paint();
        opacity2 = new Paint();
        yesil = new Paint();
        siyah = new Paint();
        beyaz = new Paint();
        beyazo = new Paint();

        yesil.setColor(Color.rgb(57, 181, 74));
        siyah.setColor(Color.rgb(51, 51, 51));
        beyaz.setColor(Color.WHITE);
        beyazo.setColor(Color.argb(155, 255, 255, 255));

        // The shadow blur scales with the screen: 40 design px becomes 20 px on a 1280 px wide
        // display.
        int rad = reScale(40);
        paint2.setColor(Color.rgb(0, 169, 157)); //green color
        paint.setColor(Color.WHITE); // white color

        // Faint dark shadow around the outer white frame. Its alpha is only 50.
        paint.setShadowLayer(rad, 0, 0, Color.argb(50, 0, 0, 0));
        paintR.setColor(Color.WHITE); // white color
        paintR.setShadowLayer(10, 0, 0, Color.argb(2, 255, 255, 255));

        levPaint.setAntiAlias(true);
        levPaint.setFilterBitmap(true);
        paint.setAntiAlias(true);
        paint2.setFilterBitmap(true);
        opacity1.setAntiAlias(true);
        opacity1.setFilterBitmap(true);
        opacity2.setAntiAlias(true);
        opacity2.setFilterBitmap(true);

        // Alphas are applied before this frame's fade step below, so each arrow shows the value
        // reached on the previous frame.
        opacity1.setAlpha(alpha1);
        opacity2.setAlpha(alpha2);

        yesil.setAntiAlias(true);
        yesil.setFilterBitmap(true);
        siyah.setAntiAlias(true);
        siyah.setFilterBitmap(true);
        beyaz.setAntiAlias(true);
        beyaz.setFilterBitmap(true);
        // Below 1280 px wide, the translucent white fill is drawn without anti-aliasing or bitmap
        // filtering.
        if (DEVICE_WIDTH >= 1280) {
            beyazo.setAntiAlias(true);
            beyazo.setFilterBitmap(true);
        }

        butPaint.setAntiAlias(true);
        butPaint.setFilterBitmap(true);
        butPaint.setColor(Color.WHITE);
        butPaint.setAlpha(butAlpha);

        dimW = reScale(1200);
        dimH = reScale(880);

        // Centres the 1200×880 design-px dialog. On a 1280×720 screen, ratio 0.5 gives 600×440, so
        // posX = (1280 − 600) / 2 = 340 and posY = (720 − 440) / 2 = 140.
        posX = ((DEVICE_WIDTH - reScale(1200)) / 2);
        posY = ((DEVICE_HEIGHT - reScale(880)) / 2);

        rect = new RectF(posX, posY, (posX + dimW), (posY + dimH));
        // The inner panel is inset 15 design px on every side of rect. Painted teal over the white
        // frame, it leaves a white border.
        rect2 = new RectF((posX + reScale(15)), (posY + reScale(15)), (posX + dimW - reScale(15)), (posY + dimH - reScale(15)));
        // The OK hit box and its flash overlay share this 280×80 design-px rectangle. Its top-left
        // corner matches the position given to okBut.
        button = new RectF((posX + reScale(460)), (posY + reScale(750)), (posX + reScale(740)), (posY + reScale(830)));
        okBut = new TextAssets(context, 425, (posX + reScale(460)), (posY + reScale(750)));


        // Multiples of five, 0 included, get the fixed board. Every other level gets the six-page
        // carousel with arrows and page dots.
        if (levelNum % 5 == 0) {


            // Dividers are 2 design px thick, but on narrow screens reScale(2) truncates to 0. At
            // 960 px, 2 × 0.375 = 0.75 becomes 0, so a fixed 1 px width keeps the line visible.
            if (DEVICE_WIDTH < 1280) {
                r3 = new Rect((posX + reScale(599)), (posY + reScale(50)), (posX + reScale(599)) + 1, (posY + reScale(478)));
                r4 = new Rect((posX + reScale(85)), (posY + reScale(524)), (posX + reScale(1115)), (posY + reScale(524)) + 1);
            } else {
                r3 = new Rect((posX + reScale(599)), (posY + reScale(50)), (posX + reScale(601)), (posY + reScale(478)));
                r4 = new Rect((posX + reScale(85)), (posY + reScale(524)), (posX + reScale(1115)), (posY + reScale(526)));
            }

        } else {
            b1 = new TextAssets(context, 507, posX + reScale(212), posY + reScale(750));
            // b2 is built with y 0. It is drawn and hit-tested on b1's row, so only its x is used.
            b2 = new TextAssets(context, 506, posX + reScale(909), 0);

            if (DEVICE_WIDTH < 1280) {
                // Two vertical dividers at x 309 and 585, from y 50 to 648, separate the marker
                // column from the page content.
                r1 = new Rect(posX + reScale(309), posY + reScale(50), posX + reScale(309) + 1, posY + reScale(648));
                r2 = new Rect(posX + reScale(585), posY + reScale(50), posX + reScale(585) + 1, posY + reScale(648));
            } else {
                r1 = new Rect(posX + reScale(309), posY + reScale(50), posX + reScale(311), posY + reScale(648));
                r2 = new Rect(posX + reScale(585), posY + reScale(50), posX + reScale(587), posY + reScale(648));
            }

            sayfa = new TextAssets(context, 500, posX + reScale(429), posY + reScale(677));

            // Six page dots, each 26 design px square and spaced 60 apart from x 437. The switch
            // below fills only the dot for the current page with yesil.
            y1 = new RectF((posX + reScale(437)),  (posY + reScale(685)), posX + reScale(463), (posY + reScale(711)));
            y2 = new RectF((posX + reScale(497)),  (posY + reScale(685)), posX + reScale(523), (posY + reScale(711)));
            y3 = new RectF((posX + reScale(557)),  (posY + reScale(685)), posX + reScale(583), (posY + reScale(711)));
            y4 = new RectF((posX + reScale(617)),  (posY + reScale(685)), posX + reScale(643), (posY + reScale(711)));
            y5 = new RectF((posX + reScale(677)),  (posY + reScale(685)), posX + reScale(703), (posY + reScale(711)));
            y6 = new RectF((posX + reScale(737)),  (posY + reScale(685)), posX + reScale(763), (posY + reScale(711)));

        }
        // be and si are 140 design px squares. Every carousel page fills them, usually be with
        // beyaz and si with siyah.
        be = new RectF(posX + reScale(378), posY + reScale(140), posX + reScale(518), posY + reScale(280));
        si = new RectF(posX + reScale(378), posY + reScale(420), posX + reScale(518), posY + reScale(560));
        upDown = new TextAssets(context, 501, posX + reScale(402), posY + reScale(300));

        // mS and mB get position 0,0 because each draw call passes its own coordinates.
        mS = new TextAssets(context, 508, 0, 0);
        mB = new TextAssets(context, 509, 0, 0);


//************************  Making aplhas opaque as soon as switch is activated ******************

        if (leftPressed && token1 && alpha1 > 250) {
            // A fade is over once fading back in has pushed alpha above 250; the climb lands
            // exactly on 255. Clearing the flag here, before update runs, lets a press in this
            // frame start a new fade from 255. A press while a fade is still running changes the
            // page but does not restart the fade.
            leftPressed = false;
            alpha1 = 255;
            token1 = false;
        }
        if (rightPressed && token2 && alpha2 > 250) {
            rightPressed = false;
            alpha2 = 255;
            token2 = false;
        }

        // update runs between the end-of-fade check and the fade step. A press it records is
        // therefore stepped in this same call.
        update(context);

//************************  Making aplhas transparent as soon as switch is (LEFT) deactivated ******************

        if (leftPressed) {
            // From 255 the alpha drops by 20 per frame: 235, 215, 195, 175, 155, 135. At 135 the
            // token flips, and six rises of 20 bring it back to 255. That is twelve steps in all
            // before the check above ends the cycle.
            if (!token1) alpha1 = alpha1 - 20;
            else alpha1 = alpha1 + 20; // token1 = true    BUT alpha1 < 250

            if (alpha1 < 150) {
                token1 = true;

            }
        }

//************************  Making aplhas transparent as soon as switch is (RIGHT) deactivated ******************

        if (rightPressed) {
            // The right arrow follows the same cycle, using rightPressed, token2 and alpha2.
            if (!token2) alpha2 = alpha2 - 20;
            else alpha2 = alpha2 + 20; // token2 = true    BUT alpha2 < 250

            if (alpha2 < 150) {
                token2 = true;

            }
        }

        // Both layouts first get the shadowed white frame, the teal panel and the OK bitmap.
        canvas.drawRoundRect(rect, reScale(40), reScale(40), paint);
        canvas.drawRoundRect(rect2, reScale(20), reScale(20), paint2);
        canvas.drawBitmap(okBut.getBitmap(), okBut.getX(), okBut.getY(), levPaint);

//*******  Button Color Animation begin  *******
        if ((butBoo)) {

            // Each frame with butBoo draws the white overlay on the OK area, then lowers butAlpha
            // by 20. The frames 150, 130 … 30, 10 are visible, eight in all. The next frame finds
            // −10 and takes the closing branch.
            if (butAlpha > 0) {

                canvas.drawRoundRect(button, reScale(10), reScale(10), butPaint);
                butAlpha = butAlpha - 20;

            } else {
                // Closing: restores the animation for next time, signals GameContent and releases
                // the lock set in the constructor. The close waits for the animation and does not
                // happen on the tap itself.
                butAlpha = 150;
                butBoo = false;
                GameContent.closeTutInfo = true;
                GameActivity.levCompLock = false;
            }
        }
//*******     Button Color Animation end  *******

        if (levelNum % 5 == 0) {

            // The fixed board has a vertical divider between two 3×3 grids and a horizontal line
            // below them, above a pair of markers and five text bitmaps.
            canvas.drawRect(r3, paint);
            canvas.drawRect(r4, paint);

//*****  Initializing Rectfs begin  ****
            k1 = new RectF((posX + reScale(85)), (posY + reScale(50)), posX + reScale(169), (posY + reScale(134)));
            // Left grid: columns at x 85, 258 and 430, rows at y 50, 222 and 394, each cell 84
            // design px square. Each cell has a fixed fill of beyaz, beyazo or siyah.
            k2 = new RectF((posX + reScale(85)), (posY + reScale(222)), posX + reScale(169), (posY + reScale(306)));
            k3 = new RectF((posX + reScale(85)), (posY + reScale(394)), posX + reScale(169), (posY + reScale(478)));
            k4 = new RectF((posX + reScale(258)), (posY + reScale(50)), posX + reScale(342), (posY + reScale(134)));
            k5 = new RectF((posX + reScale(258)), (posY + reScale(222)), posX + reScale(342), (posY + reScale(306)));
            k6 = new RectF((posX + reScale(258)), (posY + reScale(394)), posX + reScale(342), (posY + reScale(478)));
            k7 = new RectF((posX + reScale(430)), (posY + reScale(50)), posX + reScale(514), (posY + reScale(134)));
            k8 = new RectF((posX + reScale(430)), (posY + reScale(222)), posX + reScale(514), (posY + reScale(306)));
            k9 = new RectF((posX + reScale(430)), (posY + reScale(394)), posX + reScale(514), (posY + reScale(478)));

            // Corner radii of 90 here and 150 for the markers are passed in raw pixels, not
            // through reScale, unlike the rectangles they round.
            canvas.drawRoundRect(k1, 90, 90, beyazo);
            canvas.drawRoundRect(k2, 90, 90, beyaz);
            canvas.drawRoundRect(k3, 90, 90, beyazo);
            canvas.drawRoundRect(k4, 90, 90, siyah);
            canvas.drawRoundRect(k5, 90, 90, beyaz);
            canvas.drawRoundRect(k6, 90, 90, beyaz);
            canvas.drawRoundRect(k7, 90, 90, beyazo);
            canvas.drawRoundRect(k8, 90, 90, siyah);
            canvas.drawRoundRect(k9, 90, 90, beyazo);


            // The right grid uses the same rows at x 686, 858 and 1031, with its own pattern of
            // fills.
            f1 = new RectF((posX + reScale(686)), (posY + reScale(50)), posX + reScale(770), (posY + reScale(134)));
            f2 = new RectF((posX + reScale(686)), (posY + reScale(222)), posX + reScale(770), (posY + reScale(306)));
            f3 = new RectF((posX + reScale(686)), (posY + reScale(394)), posX + reScale(770), (posY + reScale(478)));
            f4 = new RectF((posX + reScale(858)), (posY + reScale(50)), posX + reScale(942), (posY + reScale(134)));
            f5 = new RectF((posX + reScale(858)), (posY + reScale(222)), posX + reScale(942), (posY + reScale(306)));
            f6 = new RectF((posX + reScale(858)), (posY + reScale(394)), posX + reScale(942), (posY + reScale(478)));
            f7 = new RectF((posX + reScale(1031)), (posY + reScale(50)), posX + reScale(1115), (posY + reScale(134)));
            f8 = new RectF((posX + reScale(1031)), (posY + reScale(222)), posX + reScale(1115), (posY + reScale(306)));
            f9 = new RectF((posX + reScale(1031)), (posY + reScale(394)), posX + reScale(1115), (posY + reScale(478)));

            canvas.drawRoundRect(f1, 90, 90, beyaz);
            canvas.drawRoundRect(f2, 90, 90, siyah);
            canvas.drawRoundRect(f3, 90, 90, beyaz);
            canvas.drawRoundRect(f4, 90, 90, beyaz);
            canvas.drawRoundRect(f5, 90, 90, beyazo);
            canvas.drawRoundRect(f6, 90, 90, beyazo);
            canvas.drawRoundRect(f7, 90, 90, siyah);
            canvas.drawRoundRect(f8, 90, 90, beyazo);
            canvas.drawRoundRect(f9, 90, 90, beyazo);

            // Two 140 design px markers sit under the grids at x 316 and 744, filled beyaz and
            // siyah.
            be2 = new RectF((posX + reScale(316)), (posY + reScale(568)), posX + reScale(456), (posY + reScale(708)));
            si2 = new RectF((posX + reScale(744)), (posY + reScale(568)), posX + reScale(884), (posY + reScale(708)));
            canvas.drawRoundRect(be2, 150, 150, beyaz);
            canvas.drawRoundRect(si2, 150, 150, siyah);

            // These text bitmaps are created with their final positions, so they are drawn at
            // their own getX and getY.
            to1 = new TextAssets(context, 512, posX + reScale(176), posY + reScale(140));
            to2 = new TextAssets(context, 514, posX + reScale(698), posY + reScale(63));
            ort = new TextAssets(context, 513, posX + reScale(526), posY + reScale(592));
            ok1 = new TextAssets(context, 515, posX + reScale(959), posY + reScale(78));
            ok2 = new TextAssets(context, 516, posX + reScale(713), posY + reScale(318));

            canvas.drawBitmap(to1.getBitmap(), to1.getX(), to1.getY(), levPaint);
            canvas.drawBitmap(ort.getBitmap(), ort.getX(), ort.getY(), levPaint);
            canvas.drawBitmap(to2.getBitmap(), to2.getX(), to2.getY(), levPaint);
            canvas.drawBitmap(ok1.getBitmap(), ok1.getX(), ok1.getY(), levPaint);
            canvas.drawBitmap(ok2.getBitmap(), ok2.getX(), ok2.getY(), levPaint);

        } else {

            // opacity1 and opacity2 are the only paints that carry the fade alphas.
            canvas.drawBitmap(b1.getBitmap(), b1.getX(), b1.getY(), opacity1);
            canvas.drawBitmap(b2.getBitmap(), b2.getX(), b1.getY(), opacity2);
            canvas.drawBitmap(sayfa.getBitmap(), sayfa.getX(), sayfa.getY(), levPaint);

            canvas.drawRect(r1, paint);
            canvas.drawRect(r2, paint);

            // currentPage is static and only update changes it, always keeping it in 1 to 6. Each
            // page draws one background bitmap at (85, 279), fills its own dot and rebuilds its
            // divider lines and cells.
            switch (currentPage) {
                case 1:

                    green = new ImageAssets(context, 24, 0, 0); //green colored background

                    canvas.drawBitmap(green.getBitmap(), (posX + reScale(85)), posY + reScale(279), levPaint);

                    canvas.drawBitmap(upDown.getBitmap(), upDown.getX(), upDown.getY(), levPaint);

                    // Three mB bitmaps on the upper row and three mS on the lower row, at x 682,
                    // 851 and 1021.
                    canvas.drawBitmap(mB.getBitmap(), (posX + reScale(682)), posY + reScale(235), levPaint);
                    canvas.drawBitmap(mB.getBitmap(), (posX + reScale(851)), posY + reScale(235), levPaint);
                    canvas.drawBitmap(mB.getBitmap(), (posX + reScale(1021)), posY + reScale(235), levPaint);

                    canvas.drawBitmap(mS.getBitmap(), (posX + reScale(682)), posY + reScale(404), levPaint);
                    canvas.drawBitmap(mS.getBitmap(), (posX + reScale(851)), posY + reScale(404), levPaint);
                    canvas.drawBitmap(mS.getBitmap(), (posX + reScale(1021)), posY + reScale(404), levPaint);

                    // Page 1 passes a raw radius of 30 for its dot. Pages 2 to 6 pass reScale(30).
                    canvas.drawRoundRect(y1, 30, 30, yesil);

                    r3 = new Rect((posX + reScale(615)), (posY + reScale(180)), posX + reScale(1115), (posY + reScale(184)));
                    r4 = new Rect((posX + reScale(615)), (posY + reScale(348)), posX + reScale(1115), (posY + reScale(352)));
                    r5 = new Rect((posX + reScale(615)), (posY + reScale(516)), posX + reScale(1115), (posY + reScale(520)));
                    canvas.drawRect(r3, paint);
                    canvas.drawRect(r4, paint);
                    canvas.drawRect(r5, paint);


                    canvas.drawRoundRect(be, 150, 150, beyaz);
                    canvas.drawRoundRect(si, 150, 150, siyah);

                    // 3×3 grid at x 654, 823 and 992 and y 139, 307 and 475. For example, the
                    // 139–223 row covers the line at 180–184.
                    k1 = new RectF((posX + reScale(654)), (posY + reScale(139)), posX + reScale(738), (posY + reScale(223)));
                    k2 = new RectF((posX + reScale(823)), (posY + reScale(139)), posX + reScale(907), (posY + reScale(223)));
                    k3 = new RectF((posX + reScale(992)), (posY + reScale(139)), posX + reScale(1076), (posY + reScale(223)));
                    k4 = new RectF((posX + reScale(654)), (posY + reScale(307)), posX + reScale(738), (posY + reScale(391)));
                    k5 = new RectF((posX + reScale(823)), (posY + reScale(307)), posX + reScale(907), (posY + reScale(391)));
                    k6 = new RectF((posX + reScale(992)), (posY + reScale(307)), posX + reScale(1076), (posY + reScale(391)));
                    k7 = new RectF((posX + reScale(654)), (posY + reScale(475)), posX + reScale(738), (posY + reScale(559)));
                    k8 = new RectF((posX + reScale(823)), (posY + reScale(475)), posX + reScale(907), (posY + reScale(559)));
                    k9 = new RectF((posX + reScale(992)), (posY + reScale(475)), posX + reScale(1076), (posY + reScale(559)));

                    canvas.drawRoundRect(k1, 90, 90, siyah);
                    canvas.drawRoundRect(k2, 90, 90, beyaz);
                    canvas.drawRoundRect(k3, 90, 90, siyah);
                    canvas.drawRoundRect(k4, 90, 90, beyaz);
                    canvas.drawRoundRect(k5, 90, 90, beyaz);
                    canvas.drawRoundRect(k6, 90, 90, beyaz);
                    canvas.drawRoundRect(k7, 90, 90, siyah);
                    canvas.drawRoundRect(k8, 90, 90, siyah);
                    canvas.drawRoundRect(k9, 90, 90, siyah);

                    break;

                case 2:

                    blue = new ImageAssets(context, 20, 0, 0);  //blue colored background

                    canvas.drawBitmap(blue.getBitmap(), (posX + reScale(85)), posY + reScale(279), levPaint);

                    // rePlace and rPM get positions here and are drawn at getX and getY. rPM2 and
                    // bLok take 0,0 and are placed in the draw calls.
                    rePlace = new TextAssets(context, 502, posX + reScale(378), posY + reScale(279));

                    rPM = new TextAssets(context, 503, posX + reScale(647), posY + reScale(307));
                    rPM2 = new TextAssets(context, 504, 0, 0);

                    bLok = new TextAssets(context, 505, 0, 0);

                    canvas.drawBitmap(rePlace.getBitmap(), rePlace.getX(), rePlace.getY(), levPaint);
                    canvas.drawBitmap(rPM.getBitmap(), rPM.getX(), rPM.getY(), levPaint);

                    canvas.drawBitmap(rPM2.getBitmap(), (posX + reScale(1031)), posY + reScale(307), levPaint);
                    canvas.drawBitmap(bLok.getBitmap(), (posX + reScale(806)), posY + reScale(303), levPaint);


                    canvas.drawRoundRect(y2, reScale(30), reScale(30), yesil);

                    canvas.drawRoundRect(be, 150, 150, beyaz);
                    canvas.drawRoundRect(si, 150, 150, siyah);

                    // Four cells in two columns, x 647 and 1031, on rows y 223 and 391. rPM is
                    // drawn left of bLok and rPM2 right of it.
                    k1 = new RectF((posX + reScale(647)), (posY + reScale(223)), posX + reScale(731), (posY + reScale(307)));
                    k2 = new RectF((posX + reScale(647)), (posY + reScale(391)), posX + reScale(731), (posY + reScale(475)));
                    k3 = new RectF((posX + reScale(1031)), (posY + reScale(223)), posX + reScale(1115), (posY + reScale(307)));
                    k4 = new RectF((posX + reScale(1031)), (posY + reScale(391)), posX + reScale(1115), (posY + reScale(475)));

                    canvas.drawRoundRect(k1, 90, 90, beyaz);
                    canvas.drawRoundRect(k2, 90, 90, siyah);
                    canvas.drawRoundRect(k3, 90, 90, siyah);
                    canvas.drawRoundRect(k4, 90, 90, beyaz);

                    break;


                case 3:

                    orange = new ImageAssets(context, 27, 0, 0);  //orange colored background

                    canvas.drawBitmap(orange.getBitmap(), (posX + reScale(85)), posY + reScale(279), levPaint);

                    canvas.drawRoundRect(y3, reScale(30), reScale(30), yesil);

                    aOFF = new TextAssets(context, 420, 0, 0);

                    // aOFF is created at 0,0 and drawn at x 425, y 300, beside the marker column.
                    canvas.drawBitmap(aOFF.getBitmap(), (posX + reScale(425)), posY + reScale(300), levPaint);

                    canvas.drawBitmap(mS.getBitmap(), (posX + reScale(766)), posY + reScale(320), levPaint);
                    canvas.drawBitmap(mS.getBitmap(), (posX + reScale(935)), posY + reScale(320), levPaint);

                    // Two lines, at y 263 and 431, each straddled by a cell row: 223–307 and
                    // 391–475.
                    r3 = new Rect((posX + reScale(615)), (posY + reScale(263)), posX + reScale(1115), (posY + reScale(267)));
                    r4 = new Rect((posX + reScale(615)), (posY + reScale(431)), posX + reScale(1115), (posY + reScale(435)));
                    canvas.drawRect(r3, paint);
                    canvas.drawRect(r4, paint);

                    canvas.drawRoundRect(be, 150, 150, beyaz);
                    canvas.drawRoundRect(si, 150, 150, siyah);

                    // Two columns of cells at x 738 and 908, lined up under the two mS bitmaps at
                    // 766 and 935.
                    k1 = new RectF((posX + reScale(738)), (posY + reScale(223)), posX + reScale(822), (posY + reScale(307)));
                    k2 = new RectF((posX + reScale(738)), (posY + reScale(391)), posX + reScale(822), (posY + reScale(475)));
                    k3 = new RectF((posX + reScale(908)), (posY + reScale(223)), posX + reScale(992), (posY + reScale(307)));
                    k4 = new RectF((posX + reScale(908)), (posY + reScale(391)), posX + reScale(992), (posY + reScale(475)));

                    canvas.drawRoundRect(k1, 90, 90, siyah);
                    canvas.drawRoundRect(k2, 90, 90, siyah);
                    canvas.drawRoundRect(k3, 90, 90, beyaz);
                    canvas.drawRoundRect(k4, 90, 90, siyah);

                    break;

                case 4:

                    pink = new ImageAssets(context, 22, 0, 0);

                    canvas.drawBitmap(pink.getBitmap(), (posX + reScale(85)), posY + reScale(279), levPaint);

                    canvas.drawRoundRect(y4, reScale(30), reScale(30), yesil);

                    aON = new TextAssets(context, 415, 0, 0);

                    // Same placement as aOFF on page 3. This page shows mB instead of mS in the
                    // same two spots.
                    canvas.drawBitmap(aON.getBitmap(), (posX + reScale(425)), posY + reScale(300), levPaint);

                    canvas.drawBitmap(mB.getBitmap(), (posX + reScale(766)), posY + reScale(320), levPaint);
                    canvas.drawBitmap(mB.getBitmap(), (posX + reScale(935)), posY + reScale(320), levPaint);

                    r3 = new Rect((posX + reScale(615)), (posY + reScale(263)), posX + reScale(1115), (posY + reScale(267)));
                    r4 = new Rect((posX + reScale(615)), (posY + reScale(431)), posX + reScale(1115), (posY + reScale(435)));
                    canvas.drawRect(r3, paint);
                    canvas.drawRect(r4, paint);

                    // On this page be and si swap fills: be is siyah and si is beyaz, the reverse
                    // of pages 1, 2, 3, 5 and 6.
                    canvas.drawRoundRect(be, 150, 150, siyah);
                    canvas.drawRoundRect(si, 150, 150, beyaz);

                    k1 = new RectF((posX + reScale(738)), (posY + reScale(223)), posX + reScale(822), (posY + reScale(307)));
                    k2 = new RectF((posX + reScale(738)), (posY + reScale(391)), posX + reScale(822), (posY + reScale(475)));
                    k3 = new RectF((posX + reScale(908)), (posY + reScale(223)), posX + reScale(992), (posY + reScale(307)));
                    k4 = new RectF((posX + reScale(908)), (posY + reScale(391)), posX + reScale(992), (posY + reScale(475)));

                    canvas.drawRoundRect(k1, 90, 90, siyah);
                    canvas.drawRoundRect(k2, 90, 90, beyaz);
                    canvas.drawRoundRect(k3, 90, 90, beyaz);
                    canvas.drawRoundRect(k4, 90, 90, beyaz);

                    break;

                case 5:

                    purple = new ImageAssets(context, 29, 0, 0);

                    canvas.drawBitmap(purple.getBitmap(), (posX + reScale(85)), posY + reScale(279), levPaint);

                    canvas.drawBitmap(upDown.getBitmap(), upDown.getX(), upDown.getY(), levPaint);

                    canvas.drawRoundRect(y5, reScale(30), reScale(30), yesil);

                    // Same positions as page 1, but mB and mS alternate along each row, starting
                    // with mB on the upper row and mS on the lower.
                    canvas.drawBitmap(mB.getBitmap(), (posX + reScale(682)), posY + reScale(235), levPaint);
                    canvas.drawBitmap(mS.getBitmap(), (posX + reScale(851)), posY + reScale(235), levPaint);
                    canvas.drawBitmap(mB.getBitmap(), (posX + reScale(1021)), posY + reScale(235), levPaint);

                    canvas.drawBitmap(mS.getBitmap(), (posX + reScale(682)), posY + reScale(404), levPaint);
                    canvas.drawBitmap(mB.getBitmap(), (posX + reScale(851)), posY + reScale(404), levPaint);
                    canvas.drawBitmap(mS.getBitmap(), (posX + reScale(1021)), posY + reScale(404), levPaint);

                    r3 = new Rect((posX + reScale(615)), (posY + reScale(180)), posX + reScale(1115), (posY + reScale(184)));
                    r4 = new Rect((posX + reScale(615)), (posY + reScale(348)), posX + reScale(1115), (posY + reScale(352)));
                    r5 = new Rect((posX + reScale(615)), (posY + reScale(516)), posX + reScale(1115), (posY + reScale(520)));

                    canvas.drawRect(r3, paint);
                    canvas.drawRect(r4, paint);
                    canvas.drawRect(r5, paint);

                    canvas.drawRoundRect(be, 150, 150, beyaz);
                    canvas.drawRoundRect(si, 150, 150, siyah);

                    // Same 3×3 grid as page 1, with fills alternating siyah and beyaz across all
                    // nine cells.
                    k1 = new RectF((posX + reScale(654)), (posY + reScale(139)), posX + reScale(738), (posY + reScale(223)));
                    k2 = new RectF((posX + reScale(823)), (posY + reScale(139)), posX + reScale(907), (posY + reScale(223)));
                    k3 = new RectF((posX + reScale(992)), (posY + reScale(139)), posX + reScale(1076), (posY + reScale(223)));
                    k4 = new RectF((posX + reScale(654)), (posY + reScale(307)), posX + reScale(738), (posY + reScale(391)));
                    k5 = new RectF((posX + reScale(823)), (posY + reScale(307)), posX + reScale(907), (posY + reScale(391)));
                    k6 = new RectF((posX + reScale(992)), (posY + reScale(307)), posX + reScale(1076), (posY + reScale(391)));
                    k7 = new RectF((posX + reScale(654)), (posY + reScale(475)), posX + reScale(738), (posY + reScale(559)));
                    k8 = new RectF((posX + reScale(823)), (posY + reScale(475)), posX + reScale(907), (posY + reScale(559)));
                    k9 = new RectF((posX + reScale(992)), (posY + reScale(475)), posX + reScale(1076), (posY + reScale(559)));

                    canvas.drawRoundRect(k1, 90, 90, siyah);
                    canvas.drawRoundRect(k2, 90, 90, beyaz);
                    canvas.drawRoundRect(k3, 90, 90, siyah);
                    canvas.drawRoundRect(k4, 90, 90, beyaz);
                    canvas.drawRoundRect(k5, 90, 90, siyah);
                    canvas.drawRoundRect(k6, 90, 90, beyaz);
                    canvas.drawRoundRect(k7, 90, 90, siyah);
                    canvas.drawRoundRect(k8, 90, 90, beyaz);
                    canvas.drawRoundRect(k9, 90, 90, siyah);

                    break;


                case 6:

                    navy = new ImageAssets(context, 26, 0, 0);

                    canvas.drawBitmap(navy.getBitmap(), (posX + reScale(85)), posY + reScale(279), levPaint);

                    canvas.drawBitmap(upDown.getBitmap(), upDown.getX(), upDown.getY(), levPaint);

                    canvas.drawRoundRect(y6, reScale(30), reScale(30), yesil);

                    ust = new TextAssets(context, 510, 0, 0);
                    alt = new TextAssets(context, 511, 0, 0);

                    // mB and mS sit on the middle row at x 682 and 936. ust is above and alt
                    // below, both at x 907.
                    canvas.drawBitmap(mB.getBitmap(), (posX + reScale(682)), posY + reScale(319), levPaint);
                    canvas.drawBitmap(ust.getBitmap(), (posX + reScale(907)), posY + reScale(223), levPaint);
                    canvas.drawBitmap(alt.getBitmap(), (posX + reScale(907)), posY + reScale(391), levPaint);
                    canvas.drawBitmap(mS.getBitmap(), (posX + reScale(936)), posY + reScale(319), levPaint);


                    r3 = new Rect((posX + reScale(615)), (posY + reScale(263)), posX + reScale(1115), (posY + reScale(267)));
                    r4 = new Rect((posX + reScale(615)), (posY + reScale(431)), posX + reScale(1115), (posY + reScale(435)));
                    canvas.drawRect(r3, paint);
                    canvas.drawRect(r4, paint);

                    canvas.drawRoundRect(be, 150, 150, beyaz);
                    canvas.drawRoundRect(si, 150, 150, siyah);

                    // Three columns of two cells, at x 654, 823 and 992, on rows y 223 and 391.
                    k1 = new RectF((posX + reScale(654)), (posY + reScale(223)), posX + reScale(738), (posY + reScale(307)));
                    k2 = new RectF((posX + reScale(654)), (posY + reScale(391)), posX + reScale(738), (posY + reScale(475)));
                    k3 = new RectF((posX + reScale(823)), (posY + reScale(223)), posX + reScale(907), (posY + reScale(307)));
                    k4 = new RectF((posX + reScale(823)), (posY + reScale(391)), posX + reScale(907), (posY + reScale(475)));
                    k5 = new RectF((posX + reScale(992)), (posY + reScale(223)), posX + reScale(1076), (posY + reScale(307)));
                    k6 = new RectF((posX + reScale(992)), (posY + reScale(391)), posX + reScale(1076), (posY + reScale(475)));

                    canvas.drawRoundRect(k1, 90, 90, siyah);
                    canvas.drawRoundRect(k2, 90, 90, beyaz);
                    canvas.drawRoundRect(k3, 90, 90, beyaz);
                    canvas.drawRoundRect(k4, 90, 90, siyah);
                    canvas.drawRoundRect(k5, 90, 90, siyah);
                    canvas.drawRoundRect(k6, 90, 90, beyaz);
                    break;
            }
        }


        // Runs after everything is drawn, so the reset only shows from the next frame.
        if (resetAll) {
            butAlpha = 150;
            butBoo = false;

            posY = 0;
            resetAll = false;
        }

    } //end draw

    /**
     * Tests the stored touch against the OK area and, on carousel levels, against the two arrows.
     * Every test uses strict comparisons, so a touch exactly on an edge does not count.
     */
    @Override
    public void update(Context context) {

        //************************  OK Button Code begin  ******************
        if (xx > button.left && xx < button.right                         // User has touched 'x' button
                && yy > button.top && yy < button.bottom) {

            // A touch inside the OK area zeroes the shared UserInput point before the release
            // check, so it is cleared even when getAction does not report a release.
            UserInput.setXY(0, 0);

            if (UserInput.getAction()) {             // User has released button
                {
                    // Only starts the animation. The close itself happens in draw once butAlpha
                    // drops to zero or below.
                    butBoo = true;// Call Animation

                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(false, context, 7);
                    }
                }
            }
        }
        //*************** OK Button Code end   *********************

        //********************* Arrow Code begin  *******************

        if (levelNum % 5 != 0) {

            // The right arrow's box runs from 20 design px left of b2's x to 103 px right of it.
            // Vertically it runs from 20 above b1's y to 100 below, because b2 has no y of its
            // own.
            if (xx > (b2.getX() - reScale(20)) && xx < (b2.getX() + reScale(103))                         // User has touched 'x' button
                    && yy > (b1.getY() - reScale(20)) && yy < (b1.getY() + reScale(100))) {

                UserInput.setXY(0, 0);

                if (UserInput.getAction()) {            // User has released button

                    rightPressed = true;

                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, context, 7);
                    }

                    // Forward wrap: 1→2 … 5→6, then 6→1.
                    if (currentPage != 6) {
                        currentPage++;

                    } else {
                        currentPage = 1;
                    }
                }
            }

            // The left arrow uses the same-sized box around b1's x. The two arrow boxes and the OK
            // box do not overlap, so one touch matches at most one of them.
            if (xx > (b1.getX() - reScale(20)) && xx < (b1.getX() + reScale(103))                         // User has touched 'x' button
                    && yy > (b1.getY() - reScale(20)) && yy < (b1.getY() + reScale(100))) {

                UserInput.setXY(0, 0);

                if (UserInput.getAction()) {            // User has released button

                    leftPressed = true;

                    if (GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(false, context, 7);
                    }

                    // Backward wrap: 6→5 … 2→1, then 1→6.
                    if (currentPage != 1) {
                        currentPage--;
                    } else {
                        currentPage = 6;

                    }
                }
            }
            //********************* Arrow Code end  *******************
        }
    }

    /**
     * The int cast truncates toward zero. On a 1080 px wide screen ratio is 0.421875, so
     * reScale(15) gives 6.33, which becomes 6.
     */
    public int reScale(int img) {
        // Scales a value from the 2560 px design width to the device width.

        scaledImg = (int) (img * ratio);
        // Also leaves the result in the scaledImg field, which each call overwrites.
        return scaledImg;

    }
}
