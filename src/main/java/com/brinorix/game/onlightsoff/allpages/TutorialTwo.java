/*
 * Runs the second tutorial page: two lights, a blue and a green button, small info icons and
 * pop-up help panels, drawn frame by frame on a shared Canvas. Each draw() call rebuilds its
 * paints, images and layout, advances the pulse, arrow and bounce animations, calls update() part
 * way through to apply touches, and then paints the result. All progress lives in static fields,
 * so it carries over between instances until resetGame restores the defaults. The steps only
 * unlock in order: tap light 1, then light 2, then the blue button (once), then the green button,
 * which marks the level completed.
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
 * Instance fields are rebuilt on every draw() call; the static fields below hold the tutorial
 * state that survives between frames and between instances.
 */
public class TutorialTwo extends PageMaker{

	private ImageAssets lightShadow, buttonShadow;
    private ImageAssets offLight1, onLight1, offLight2, onLight2, green, greenOff, blue, blueOff, lightOn, cerceve, stoneImg;
	private Paint paint;
    private Paint lipaint, rectpaint, clk, yellowPaint, rectWpaint, rectTpaint, tutp, tutp2;

	private TextAssets logo, to1, to2, tc1, tc2, arrowUp;
	private Canvas canvas;

    /**
     * Both values are read from UserInput once, when the object is built, and update() hit-tests
     * against this pair for the whole life of the instance.
     */
    private int touchX = UserInput.getX(), touchY = UserInput.getY();

    public String lang = GameActivity.lang;

    /**
     * Public so other code can raise resetGame; the end of draw() then clears it and restores
     * every static below to its starting value.
     */
    public static boolean resetGame = false, levelCompleted = false;

    /**
     * tutSit is true while a help panel is open, and it blocks the light and button taps; ted1 and
     * ted2 pick which panel is shown; tutPressed1/2 record which info icons have been tapped.
     */
    private static boolean tutSit = false, tutPressed1 = false, tutPressed2 = false, ted1 = false, ted2 =false, yelBoo = false;
    /**
     * alpha swings between 180 and 255 to make the untapped info icons pulse; tutAlpha fades the
     * panels in from 55; arrowDownSteps and arrowUpSteps drive the bouncing pointer arrow.
     */
    private static int alpha = 180, tutAlpha = 55, arrowDownSteps = 0, arrowUpSteps = 0, arrowU1Y, arrowStep;
    /**
     * checkBlue and checkGreen choose each button's lit or dark image; lightAnimationN and
     * stopAnimationN are the two phases of a light's bounce; pressed, anim and checker form a
     * one-frame pulse after a button press.
     */
    private static boolean pressed = true, anim = false, checker = false, checkBlue = true, checkGreen = true, light1On = true, lightAnimation1, stopAnimation1, light2On = false, lightAnimation2 = false, stopAnimation2 = false;
    /**
     * lightOffset and lightOffsetExtra are shared by both light bounces, so starting one bounce
     * clears the other's flags and resets these offsets.
     */
    private static int alpha3 = 255, lightOffset = 0, lightOffsetExtra = 0;
    /**
     * clickOK1..4 are the unlock chain: each tap sets the next flag. token1 switches the arrow
     * between its two phases, token2 makes panel 2 open by itself only once, and stopper limits
     * the blue button to a single press.
     */
    private static boolean clickOK1=true,clickOK2=false,clickOK3=false,clickOK4=false,token1=true,token2=true,TUTORIAL_COMPLETED=false,stopper=false;
    /**
     * Read once when the class loads, so a later change in screen size is not picked up.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth(), DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    private int buttonHW, lightW, lightH, lambY, speed, lightTravel;
    private RectF rectTut1, rectTut2, rectWrite1, rectWrite2, rect1, rect2;
    private Rect rectT1, rectT2;

	public TutorialTwo(Canvas canvas) {
		this.canvas = canvas;

        // Screens up to 1920 wide use a 1-pixel step and a 14-pixel bounce; wider screens use a
        // 2-pixel step and a 20-pixel bounce, so a bounce lasts 14 frames each way on the first
        // and 10 on the second.
        if(DEVICE_WIDTH <=1920){
            speed=1;
            lightTravel=14;
            arrowStep=1;
        }
        else {
            speed=2;
            lightTravel=20;
            arrowStep=2;
        }

        // Sets two static fields on LevelCompleted as soon as the page is built, before any frame
        // is drawn.
        LevelCompleted.numStar=3;
	    LevelCompleted.itstutorial=true;
	}

	@Override
	public void draw(Context context) {

        // New paints are made every frame. Their alphas come from statics (tutAlpha, alpha,
        // alpha3) that are stepped later in draw(), so each frame paints with the values left by
        // the frame before.
        paint = new Paint();
        lipaint = new Paint();
        rectpaint = new Paint();
        tutp = new Paint();
        tutp2 = new Paint();
        clk = new Paint();

        tutp.setAlpha(tutAlpha);
        tutp2.setAlpha(tutAlpha);
        tutp.setTextSize(DEVICE_WIDTH/(float)2560 * 65);
        tutp.setColor(Color.WHITE);
        tutp.setAntiAlias(true);
        tutp.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        tutp2.setTextSize(DEVICE_WIDTH/(float)2560 * 65);
        tutp2.setColor(Color.WHITE);
        tutp2.setAntiAlias(true);
        tutp2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        lipaint.setAntiAlias(true);
        lipaint.setFilterBitmap(true);
        rectpaint.setColor(Color.WHITE);
        rectpaint.setAntiAlias(true);

        yellowPaint = new Paint();
        yellowPaint.setAntiAlias(true);
        yellowPaint.setFilterBitmap(true);
        yellowPaint.setDither(true);
        yellowPaint.setAlpha(alpha);

        clk.setAlpha(alpha3);
        rectT1 = new Rect();
        rectT2 = new Rect();
        // This image is never drawn; it supplies the light width and height, the button size and
        // the reScale() used for layout.
        stoneImg = new ImageAssets(context, 12345, 0, 0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();

        rectTpaint = new Paint();
        rectTpaint.setAntiAlias(true);
        rectTpaint.setColor(Color.WHITE);
        rectTpaint.setAlpha(tutAlpha);
        // rad serves both as the blur radius of the panel shadow and as the corner radius of the
        // panel rectangles.
        int rad = stoneImg.reScale(40);
        rectTpaint.setShadowLayer(rad, 0, 0, Color.argb(50, 0, 0, 0));

        rectWpaint = new Paint();
        rectWpaint.setAlpha(tutAlpha);
        rectWpaint.setAntiAlias(true);
        rectWpaint.setColor(Color.rgb(241, 90, 36));

        // Places the two lights side by side with a gap of g1 around the screen centre, with
        // buttonY1/buttonY2 passed as the x of each button. For example, with width 1920, lightW
        // 300, g1 133 and buttonHW 200: centerX1 = 960 - 300 - 66 = 594 and centerX2 = 2053 / 2 =
        // 1026, which leaves a 132-pixel gap; buttonY1 = 960 - 200 - 66 = 694.
        int g1 = stoneImg.reScale(133), centerX1 = ((DEVICE_WIDTH / 2) - (lightW)) - (g1 / 2),
                centerX2 = ((DEVICE_WIDTH + g1) / 2), centerY = ((DEVICE_HEIGHT - lightH) / 2) - buttonHW,
                buttonY1 = (((DEVICE_WIDTH / 2) - (buttonHW)) - (g1 / 2)), buttonY2 = ((DEVICE_WIDTH + g1) / 2);

        logo = new TextAssets(context,62,0,0);
        green = new ImageAssets(context,24,buttonY1,0);
        blue = new ImageAssets(context,20,buttonY2,0);
        buttonShadow = new ImageAssets(context,40,0,0);
        greenOff = new ImageAssets(context,25,buttonY1,0);
        blueOff = new ImageAssets(context,21,buttonY2,0);
        offLight1 = new ImageAssets(context,50,centerX1,centerY);
        onLight1 = new ImageAssets(context,51,centerX1,centerY);
        offLight2 = new ImageAssets(context,50,centerX2,centerY);
        onLight2 = new ImageAssets(context,51,centerX2,centerY);
        lightShadow = new ImageAssets(context,56,0,0);
        lightOn = new ImageAssets(context,55,0,0);
        cerceve = new ImageAssets(context,57,0,0);

        // A square of side buttonHW/4, centred horizontally on the button and half a button below
        // its bottom. With buttonHW 200 it spans x+75..x+125 and y+275..y+325. It is painted white
        // while a light bounces.
        rect1 = new RectF(green.getX()+(buttonHW/2)-(buttonHW/8),(int)(green.getY()+(buttonHW*1.5)-(buttonHW/8)),green.getX()+(buttonHW/2)+(buttonHW/8),(int)(green.getY()+(buttonHW*1.5)+(buttonHW/8)));
        rect2 = new RectF(blue.getX()+(buttonHW/2)-(buttonHW/8),(int)(blue.getY()+(buttonHW*1.5)-(buttonHW/8)),blue.getX()+(buttonHW/2)+(buttonHW/8),(int)(blue.getY()+(buttonHW*1.5)+(buttonHW/8)));

        GameLang do_it = new GameLang();
        // Slot 0 stays empty so the text lines can be indexed 1 and 2, matching the numbers passed
        // to dispTut and dispClk.
        String[] whichButton = {"",do_it.dispTut(lang, 2, 1),do_it.dispTut(lang, 2, 2)};

        String[] whichLight = {"",do_it.dispClk(lang, 1),do_it.dispClk(lang, 2)};
        tutp2.getTextBounds(whichLight[1], 0, whichLight[1].length(), rectT2);
        int txtW2 = rectT2.width();

        // the button box is sized by the longer of the two button texts
        int txtW1;
        // The longer string is picked by character count and only that one is measured, so txtW1
        // is the pixel width of that string.
        if(do_it.dispTut(lang, 2, 1).length() > do_it.dispTut(lang, 2, 2).length())
            tutp.getTextBounds(whichButton[1], 0, whichButton[1].length(), rectT1);
        else
            tutp.getTextBounds(whichButton[2], 0, whichButton[2].length(), rectT1);
        txtW1 = rectT1.width();

        // The arrow starts under light 1 and moves as the chain advances: under light 2 once
        // clickOK2 is set, under the blue button after clickOK3, and under the green button after
        // clickOK4. It sits lower under the buttons (reScale(130)) than under the lights
        // (reScale(67)).
        int arrowX = onLight1.getX() + (onLight1.getLight('x') / 2) - onLight1.reScale(33),
                arrowY = onLight1.getY() + onLight1.getLight('y') + onLight1.reScale(67);
        if (clickOK1 && clickOK2 && !clickOK3 && !clickOK4){
            arrowX = onLight2.getX() + (onLight2.getLight('x') / 2) - onLight2.reScale(33);
            arrowY = onLight2.getY() + onLight2.getLight('y') + onLight2.reScale(67);
        }
        else if(clickOK1 && clickOK2 && clickOK3 && !clickOK4){
            arrowX = blue.getX() + (blue.getBXY() / 2) - blue.reScale(33);
            arrowY = blue.getY() + blue.getBXY()+ blue.reScale(130);
        }
        else if(clickOK1 && clickOK2 && clickOK3 && clickOK4){
            arrowX = green.getX() + (green.getBXY() / 2) - green.reScale(33);
            arrowY = green.getY() + green.getBXY()+ green.reScale(130);
        }

        // 1. nesne işik düğme
        int tutW = stoneImg.reScale(340) + txtW2, tutH = stoneImg.reScale(500),
                tutX = (DEVICE_WIDTH - tutW) / 2, tutY = onLight1.getY(), tutWW= tutW - stoneImg.reScale(40),
                tutHW = stoneImg.reScale(460), tutXW = (DEVICE_WIDTH - tutWW) / 2,
                tutYW = onLight1.getY() + onLight1.reScale(20);

        // 2. nesne buton
        int tutW2 = stoneImg.reScale(340) + txtW1, tutH2 = stoneImg.reScale(500),
                tutX2 = (DEVICE_WIDTH - tutW2) / 2, tutY2 = onLight1.getY(), tutWW2= tutW2 - stoneImg.reScale(40),
                tutHW2 = stoneImg.reScale(460), tutXW2 = (DEVICE_WIDTH - tutWW2) / 2,
                tutYW2 = onLight1.getY() + onLight1.reScale(20);

        // Each panel is an outer box reScale(340) wider than its measured text and horizontally
        // centred, with an inner box reScale(40) narrower and shorter and shifted reScale(20)
        // down, so it has a reScale(20) margin on each side. With txtW2 500 and an identity
        // reScale: tutW 840, tutX 540, tutWW 800, tutXW 560.
        rectTut1 = new RectF(tutX, tutY, tutX + tutW, tutY + tutH);
        rectWrite1 = new RectF(tutXW, tutYW, tutXW + tutWW, tutYW + tutHW);

        rectTut2 = new RectF(tutX2, tutY2, tutX2 + tutW2, tutY2 + tutH2);
        rectWrite2 = new RectF(tutXW2, tutYW2, tutXW2 + tutWW2, tutYW2 + tutHW2);

        // Recomputed without the buttonHW lift, so the info icon above the lights is measured from
        // the true vertical centre.
        centerY = (DEVICE_HEIGHT - lightH) / 2;
        // to1 sits right of light 2 and to2 right of the blue button. tc1/tc2 go reScale(75) in
        // from the right edge of the centred panel width and reScale(75) above a vertically
        // centred top; with tutW 840 on 1920, tcX1 = 1380 - 75 = 1305.
        int toY1 = centerY - onLight1.reScale(150), toY2 = greenOff.getY() - greenOff.reScale(50),
                toX1 = onLight2.getX() + onLight2.getLight('x') + onLight2.reScale(140),
                toX2 = blueOff.getX() + buttonHW + blueOff.reScale(140),

                tcX1 = ((DEVICE_WIDTH + tutW) / 2) - stoneImg.reScale(75),
                tcY1 = ((DEVICE_HEIGHT - tutH) / 2) - stoneImg.reScale(75),
                tcX2 = ((DEVICE_WIDTH + tutW2) / 2) - stoneImg.reScale(75),
                tcY2 = ((DEVICE_HEIGHT - tutH2) / 2) - stoneImg.reScale(75);

        to1 = new TextAssets(context, 80, toX1, toY1);
        to2 = new TextAssets(context, 80, toX2, toY2);

	    tc1 = new TextAssets(context, 81, tcX1, tcY1);
	    tc2 = new TextAssets(context, 81, tcX2, tcY2);

	    // Triangle wave: starting at 180 the value rises by 3 per frame and reaches 255 after 25
	    // frames, the next frame sees >= 255 and turns to 252, and it falls back to 180 after 25
	    // more, about 50 frames per cycle.
	    if(alpha <= 180){
            alpha = 180;
            yelBoo = true;
        }
	    else if(alpha >= 255){
            yelBoo = false;
        }

        if (yelBoo) {
            alpha += 3;
        }
        else {
            alpha -= 3;
        }

        arrowUp = new TextAssets(context,71,arrowX,arrowY);
        // Two-phase bob of travel T = reScale(142)/4. The first phase lowers arrowU1Y by arrowStep
        // per frame until it reaches base - T, then resets its counter. The second block then runs
        // in the same frame and climbs back until y passes the base. With T 35 and step 1, each
        // phase takes about 35 frames.
        if(clickOK1 && token1){
            arrowDownSteps += arrowStep;
            arrowU1Y = arrowUp.getY() - arrowDownSteps;
            if(arrowU1Y <= arrowUp.getY() - (arrowUp.reScale(142)/4)){
                token1=false;
                arrowDownSteps=0;
            }
        }
        if(clickOK1 && !token1){
            arrowUpSteps += arrowStep;
            arrowU1Y = arrowUp.getY() - (arrowUp.reScale(142)/4) + arrowUpSteps;
            if(arrowU1Y > arrowUp.getY()){
                token1=true;
                arrowUpSteps=0;
            }
        }
        // When clickOK3 is first set (light 2 tapped), the button help panel opens by itself once;
        // token2 stops it from opening again.
        if(clickOK3&&token2){
            tutPressed2 = true;
            tutSit = true;
            ted1=false;
            ted2=true;
            token2 = false;
        }

        // While a panel is open its alpha climbs by 10 per frame, from 55 to the cap of 255 in 20
        // frames; closing a panel in update() sets it back to 55.
        if(ted1 || ted2){
            tutAlpha += 10;
            if(tutAlpha >= 255)
                tutAlpha = 255;
        }

        // The base button images are painted first, then update() runs, then the lit or dark image
        // is painted over them, so a press handled this frame shows in the same frame.
        canvas.drawBitmap(logo.getBitmap(),logo.getX(),logo.getY(),paint);

        //Düğmeler - START ->>>>>>>>>>>>>>>>>>>>>>
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);//Yeşil Düğme GÇ
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);//Yeşil Düğme BD
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);//Mavi Düğme GÇ
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);//Mavi Düğme BD
        //Düğmeler - FINISH ->>>>>>>>>>>>>>>>>>>>>>

        update(context);

        //Düğme Basma - START ->>>>>>>>>>>>>>>>>>>>>>
        if(!checkBlue)
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);//Mavi Düğme BD
        else
            canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);//Mavi Düğme BD

        // Both buttons start with their check flag true, so their lit images show until a press
        // flips the flag; the blue image uses blueOff's coordinates, which are built with the same
        // x and y.
        if(!checkGreen)
            canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);//Yeşil Düğme BD
        else
            canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);//Yeşil Düğme BD
        //Düğme Basma - FINISH ->>>>>>>>>>>>>>>>>>>>>>

        //Işık - START ->>>>>>>>>>>>>>>>>>>>>>
        if(!light1On){
            // During a bounce the shadow (or glow) is drawn at the screen height, below the
            // visible area, and it returns under the light once the bounce ends.
            lambY = DEVICE_HEIGHT;
            // Phase one: lightOffset drops by speed each frame until it reaches -lightTravel,
            // lifting the light.
            if(lightAnimation1 && !stopAnimation1){
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                lightOffset -= speed;
                // offLight1 is rebuilt at centerY every frame, so this sets an absolute offset
                // rather than adding one up. With speed 1 and travel 14, y goes centerY-1 ..
                // centerY-14 over 14 frames.
                offLight1.setY(offLight1.getY() + lightOffset);
                if(lightOffset <= -lightTravel)
                    stopAnimation1 = true;
            }
            else if(lightAnimation1 && stopAnimation1){
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                // Phase two: lightOffsetExtra climbs back by speed, so y = centerY - 14 + extra
                // reaches centerY again after 14 more frames.
                lightOffsetExtra += speed;
                offLight1.setY(offLight1.getY() + lightOffset + lightOffsetExtra);
                // At the end both phase flags and the shared offsets are cleared, so a later tap
                // starts a fresh bounce.
                if(lightOffsetExtra >= lightTravel){
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    lightOffset = 0;
                    lightOffsetExtra = 0;
                }
            }
            else {
                lambY = offLight1.getY();
            }
            // The shadow goes first, then the frame, then the light, so the light image sits on
            // top.
            canvas.drawBitmap(lightShadow.getBitmap(),offLight1.getX(),lambY,paint); // Işık Gölge
            canvas.drawBitmap(cerceve.getBitmap(),offLight1.getX(),offLight1.getY(),lipaint); // Işık Çerçeve
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);//Işık 1_BD
        }
        else {
            // Same two-phase bounce for the lit image; lambY reads offLight1's y, which is built
            // at the same position as onLight1.
            lambY = DEVICE_HEIGHT;
            if(lightAnimation1 && !stopAnimation1){
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                lightOffset -= speed;
                onLight1.setY(onLight1.getY() + lightOffset);
                if(lightOffset <= -lightTravel)
                    stopAnimation1 = true;
            }
            else if(lightAnimation1 && stopAnimation1){
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                lightOffsetExtra += speed;
                onLight1.setY(onLight1.getY() + lightOffset + lightOffsetExtra);
                if(lightOffsetExtra >= lightTravel){
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    lightOffset = 0;
                    lightOffsetExtra = 0;
                }
            }
            else {
                lambY = offLight1.getY();
            }
            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);// Işık KB
            canvas.drawBitmap(cerceve.getBitmap(),onLight1.getX(),onLight1.getY(),lipaint); // Işık Çerçeve
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);//Işık 1_KD
        }
        // Light 2 bounces with the same shared offsets, and during its bounce both small squares
        // (under each button) are painted white.
        if(!light2On){
            lambY = DEVICE_HEIGHT;
            if(lightAnimation2 && !stopAnimation2){
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                lightOffset -= speed;
                offLight2.setY(offLight2.getY() + lightOffset);
                if(lightOffset <= -lightTravel)
                    stopAnimation2 = true;
            }
            else if(lightAnimation2 && stopAnimation2){
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                lightOffsetExtra += speed;
                offLight2.setY(offLight2.getY() + lightOffset + lightOffsetExtra);
                if(lightOffsetExtra >= lightTravel){
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    lightOffset = 0;
                    lightOffsetExtra = 0;
                }
            }
            else {
                lambY = offLight2.getY();
            }
            canvas.drawBitmap(lightShadow.getBitmap(),offLight2.getX(),lambY,paint); // Işık Gölge
            canvas.drawBitmap(cerceve.getBitmap(),offLight2.getX(),offLight2.getY(),lipaint); // Işık Çerçeve
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);//Işık 2_BD
        }
        else {
            lambY = DEVICE_HEIGHT;
            if(lightAnimation2 && !stopAnimation2){
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                lightOffset -= speed;
                onLight2.setY(onLight2.getY() + lightOffset);
                if(lightOffset <= -lightTravel)
                    stopAnimation2 = true;
            }
            else if(lightAnimation2 && stopAnimation2){
                canvas.drawRoundRect(rect2,20,20,rectpaint);
                canvas.drawRoundRect(rect1,20,20,rectpaint);
                lightOffsetExtra += speed;
                onLight2.setY(onLight2.getY() + lightOffset + lightOffsetExtra);
                if(lightOffsetExtra >= lightTravel){
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    lightOffset = 0;
                    lightOffsetExtra = 0;
                }
            }
            else {
                lambY = offLight2.getY();
               }

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);// Işık KB
            canvas.drawBitmap(cerceve.getBitmap(),onLight2.getX(),onLight2.getY(),lipaint); // Işık Çerçeve
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);//Işık 2_KD
        }
        //Işık - FINISH ->>>>>>>>>>>>>>>>>>>>>>

        if (clickOK1) {
            // x comes from the freshly placed arrow and y from the bob computed above; clk's alpha
            // is 0 while a panel is open or after completion.
            canvas.drawBitmap(arrowUp.getBitmap(), arrowUp.getX(), arrowU1Y, clk);//işık basma yönlendirici
        }

        //Tutorial to-tc bilgilendirme ifadeleri - STAR  ->>>>>>>>>>>>>>>>>>>>>>
        if(TUTORIAL_COMPLETED) {
            // Once the tutorial is completed the info icons and panels are no longer drawn and the
            // arrow paint is made transparent.
            alpha3 = 0;
        }
        else if (!tutSit) {
            // With no panel open, each info icon pulses through yellowPaint until it has been
            // tapped, then it is drawn with the plain paint.
            alpha3 = 255;
            if(!tutPressed1){
                canvas.drawBitmap(to1.getBitmap(),to1.getX(),to1.getY(),yellowPaint);
            }
            else {
                canvas.drawBitmap(to1.getBitmap(),to1.getX(),to1.getY(),paint);
            }

            if(!tutPressed2){
                canvas.drawBitmap(to2.getBitmap(),to2.getX(),to2.getY(),yellowPaint);
            }
            else {
                canvas.drawBitmap(to2.getBitmap(),to2.getX(),to2.getY(),paint);
            }
        }
        else {
            alpha3 = 0;
            // The light panel shows the close icon, a dark light image and the two dispClk lines,
            // placed relative to the inner box and to light 1's y.
            if(ted1){
                canvas.drawRoundRect(rectTut1,rad,rad, rectTpaint);
                canvas.drawRoundRect(rectWrite1,rad,rad, rectWpaint);
                canvas.drawBitmap(tc1.getBitmap(),tc1.getX(),tc1.getY(),paint);

                canvas.drawBitmap(offLight1.getBitmap(), tutXW + offLight1.reScale(40),
                        offLight1.getY() + offLight1.reScale(115), lipaint);
                canvas.drawText(whichLight[1], tutXW + offLight1.reScale(237), offLight1.getY() + offLight1.reScale(235), tutp2);
                canvas.drawText(whichLight[2], tutXW + offLight1.reScale(237), offLight1.getY() + offLight1.reScale(315), tutp2);
            }
            // The button panel shows the blue button image and the two dispTut lines; its box
            // width was set from the longer of those lines.
            if(ted2){
                canvas.drawRoundRect(rectTut2,rad,rad, rectTpaint);
                canvas.drawRoundRect(rectWrite2,rad,rad, rectWpaint);
                canvas.drawBitmap(tc2.getBitmap(),tc2.getX(),tc2.getY(),paint);

                canvas.drawBitmap(blue.getBitmap(), tutXW2 + blue.reScale(40),
                        offLight1.getY() + offLight1.reScale(185), lipaint);
                canvas.drawText(whichButton[1], tutXW2 + blue.reScale(220), offLight1.getY() + offLight1.reScale(240), tutp);
                canvas.drawText(whichButton[2], tutXW2 + blue.reScale(220), offLight1.getY() + offLight1.reScale(320), tutp);
            }
        }
        //Tutorial to-tc bilgilendirme ifadeleri - FINISH ->>>>>>>>>>>>>>>>>>>>>>

        if(!pressed && anim) {
            // One-frame pulse: a press sets checker and pressed and clears anim; the block below
            // then clears pressed and sets anim; on the next frame this block restores pressed,
            // clears anim and clears checker.
            pressed=true;
            anim = false;
            checker =false;
        }
        if(checker){
            pressed = false;
            anim = true;
        }

        // Runs after drawing, so the frame that sees resetGame still shows the old state and the
        // restored values take effect on the next frame.
        if(resetGame){
            resetGame = false;
            levelCompleted = false;
            tutSit = false;
            tutPressed1 = false;
            tutPressed2=false;
            ted1 = false;
            ted2 = false;
            yelBoo=false;
            alpha = 180;
            tutAlpha = 55;
            arrowDownSteps = 0;
            arrowUpSteps = 0;
            pressed=true ;
            anim=false;
            checker=false;
            checkBlue=true;
            checkGreen=true;
            light1On=true;
            lightAnimation1=false;
            stopAnimation1=false;
            light2On=false;
            lightAnimation2=false;
            stopAnimation2=false;
            alpha3 = 255;
            tutAlpha = 55;
            clickOK1 = true;
            clickOK2=false;
            clickOK3=false;
            clickOK4=false;
            token1=true;
            token2=true;
            TUTORIAL_COMPLETED=false;
            lightOffset=0;
            lightOffsetExtra=0;
            stopper=false;
            // Passes the reset on to LevelCompleted.
            LevelCompleted.setResetAll(true);
        }
	}

	/**
	 * Hit-tests the stored touch against each element in turn. Each hit clears UserInput's
	 * position, and the action only takes effect while a touch action is active, no
	 * level-complete, tutorial or hint lock is set, and that element's step is unlocked.
	 */
	@Override
	public void update(Context context) {
    //Tutorial - START ->>>>>>>>>>>>>>>>>>>>>>

	    //Bilgilendme ifadeleri - START
	    if(touchX > to1.getX() && touchX < to1.getX() + to1.reScale(100) && touchY > to1.getY() && touchY < to1.getY() + to1.reScale(100)){
	        // The position is cleared whenever the touch lands here, even if the checks below
	        // reject the action.
	        UserInput.setXY(0,0);
	        // Opens the light panel; because tutSit becomes true, the light and button taps are
	        // blocked until a close icon is tapped.
	        if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
	            tutPressed1 = true;
	            tutSit = true;
	            ted1=true;
	            ted2=false;
                if(GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 7);
	        }
        }
	    // Same as above for the button info icon, which opens panel 2.
	    if(touchX > to2.getX() && touchX < to2.getX() + to2.reScale(100) && touchY > to2.getY() && touchY < to2.getY() + to2.reScale(100)){
	        UserInput.setXY(0,0);
	        if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
	            tutPressed2 = true;
	            tutSit = true;
	            ted1=false;
	            ted2=true;
                if(GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 7);
	        }
        }
	    // The close icons share a reScale(150) square hit area; closing clears both panel flags
	    // and resets the fade so the next panel fades in again.
	    if(touchX > tc1.getX() && touchX < tc1.getX() + tc1.reScale(150) && touchY > tc1.getY() && touchY < tc1.getY() + to2.reScale(150)){
	        UserInput.setXY(0,0);
            if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
	            tutSit=false;
	            ted1=false;
                ted2=false;
                tutAlpha = 55;
                if(GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(false, context, 7);
	        }
        }
	    if(touchX > tc2.getX() && touchX < tc2.getX() + tc2.reScale(150) && touchY > tc2.getY() && touchY < tc2.getY() + to2.reScale(150)){
	        UserInput.setXY(0,0);
	        if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
                tutSit=false;
                ted1=false;
                ted2=false;
                tutAlpha = 55;
                if(GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(false, context, 7);
	        }
        }
        //Bilgilendirme ifadeleri - FINISH

        //Yeşil Düğme - START
        if(touchX>green.getX() && touchX < green.getX() + green.getSwitch() && touchY > green.getY() && touchY < green.getY() + green.getSwitch()) {
            // The green button works only after the blue button has been pressed (clickOK4) and
            // while no panel is open; it has no stopper, so every later press toggles it again.
            UserInput.setXY(0,0);
            if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK4 && !tutSit) {
                //basıldığında gerçekleşecekler
                levelCompleted = true;
                // Any accepted green press marks the tutorial and level as completed, which also
                // hides the info icons from the next frame on.
                TUTORIAL_COMPLETED=true;
                // Flips the button image and plays the matching switch sound, clearing any bounce
                // in progress.
                if(!checkGreen) {
                    checkGreen=true;
                    if(GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 1);
                }
                else {
                    checkGreen=false;
                    if(GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, context, 1);
                }
                pressed=true;
                anim=false;
                checker=true;
                lightOffset=0;
                lightOffsetExtra=0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                // Toggles light 2: off becomes on and on becomes off.
                if (!light2On) {
                    light2On = true;
                }
                else if (light2On) {
                    light2On = false;
                }
            }
        }
        //Yeşil Düğme - FINISH

        //Mavi Düğme - Start
        if(touchX>blue.getX() && touchX < blue.getX() + blue.getSwitch() && touchY > blue.getY() && touchY < blue.getY() + blue.getSwitch()) {
            UserInput.setXY(0,0);
            // stopper makes this block run only once per tutorial run; after it, clickOK4 unlocks
            // the green button.
            if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK3 && !tutSit && !stopper) {
                //basıldığında gerçekleşecekler
                stopper=true;
                clickOK4=true;
                if(!checkBlue) {
                    checkBlue=true;
                    if(GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(true, context, 2);
                }
                else {
                    checkBlue=false;
                    if(GameActivity.buttonSoundsON)
                        GameActivity.playSwitches(false, context, 2);
                }
                pressed=true;
                anim=false;
                checker=true;
                lightOffset=0;
                lightOffsetExtra=0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                // Swaps the lights when exactly one is on. From the start state (light 1 on, light
                // 2 off) the press turns light 1 off and light 2 on; with both on or both off
                // nothing changes.
                if (!light1On && light2On) {
                    light1On = true;
                    light2On = false;
                }
                else if (light1On && !light2On) {
                    light1On = false;
                    light2On = true;
                }
            }
        }
        //Mavi Düğme - FINISH

        //Işık1 Düğme - Start
        if(touchX>onLight1.getX() && touchX < onLight1.getX() + onLight1.getLight('x') && touchY > onLight1.getY() && touchY < onLight1.getY() + onLight1.getLight('y')) {
            UserInput.setXY(0,0);

            // clickOK1 starts true, so light 1 can be tapped at once; the tap only bounces the
            // light and unlocks light 2, without switching it.
            if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK1 && !tutSit) {
                //basıldığında gerçekleşecekler
                clickOK2=true;
                lightAnimation1=true;
                lightAnimation2=false;
                stopAnimation2=false;
                lightOffset=0;
                lightOffsetExtra=0;
                if(GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
        //Işık1 Düğme - FINISH

        //Işık2 Düğme - Start
        if(touchX>onLight2.getX() && touchX < onLight2.getX() + onLight2.getLight('x') && touchY > onLight2.getY() && touchY < onLight2.getY() + onLight2.getLight('y')) {
            UserInput.setXY(0,0);

            // Needs light 1 to have been tapped first; it unlocks the blue button and, through
            // token2 in draw(), opens the button panel on the next frame.
            if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK2 && !tutSit) {
                //basıldığında gerçekleşecekler
                clickOK3=true;
                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightOffset=0;
                lightOffsetExtra=0;
                if(GameActivity.buttonSoundsON)
                    GameActivity.playSwitches(true, context, 11);
            }
        }
        //Işık2 Düğme - FINISH
	}
}
