/*
 * Runs a tutorial level with three lights and three colour switches, drawn onto a shared Canvas.
 * Each draw call rebuilds paints and assets and lays out the lights, switches, popups and a
 * guiding arrow from the screen size. It then calls update to apply the touch and draws the lights
 * with a short lift-and-drop animation, followed by the tutorial icons or popup. The player is led
 * through a fixed order: light 1, light 2, light 3, then the blue, dark pink and green switches.
 * Each step sets the next clickOK flag and is ignored until the step before it is done. Progress
 * lives in private static fields, so it persists across instances and is put back to its start
 * values only by the resetGame branch at the end of draw.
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
 * Tutorial progress and animation state below is static, so it survives between TutorialThree
 * instances; assets, paints and rectangles are per instance and rebuilt on every draw.
 */
public class TutorialThree extends PageMaker
{
	/**
	 * When true, the next draw puts every tutorial field back to its start value, clears this flag
	 * and passes the reset on to LevelCompleted.
	 */
	public static boolean resetGame     = false;
	/**
	 * Set by the first accepted green switch tap; while true, later green taps no longer change
	 * the lights.
	 */
	public static boolean levelCompleted = false;
	
	/**
	 * True while a tutorial popup is open; light and switch taps are ignored and the open icons
	 * are not drawn until a close icon is tapped.
	 */
	private static boolean tutSit        = false;
	/**
	 * Record whether each open icon's popup has been shown; until then that icon is drawn with the
	 * pulsing yellowPaint.
	 */
	private static boolean tutPressed1   = false;
	private static boolean tutPressed2   = false;
	/**
	 * Which popup is showing: ted1 is the light popup, ted2 the switch popup; every place that
	 * sets one clears the other, so at most one is true.
	 */
	private static boolean ted1          = false;
	private static boolean ted2          = false;
	/**
	 * Direction of the yellow pulse: true means alpha is rising from 180, false means it is
	 * falling from 255.
	 */
	private static boolean yelBoo        = false;
	private static int     alpha         = 180;
	/**
	 * Popup alpha; starts at 55, rises by 10 per frame while a popup is open and drops back to 55
	 * when it is closed.
	 */
	private static int     tutAlpha      = 55;
	/**
	 * Current on-screen Y of the guiding arrow, carried between frames by the bobbing code.
	 */
	private static int     arrowU1Y;
	
	/**
	 * Lift and return offsets of the light bounce; shared by all three lights, so each tap that
	 * starts a bounce zeroes both and cancels the other lights' bounces.
	 */
	private static int animOffset = 0, animTravel = 0;
	
	/**
	 * Two-frame switch pulse: a switch tap sets checker, the end of that draw turns it into
	 * pressed false and anim true, and the next draw clears all three.
	 */
	private static boolean pressed   = true;
	private static boolean anim      = false;
	private static boolean checker   = false;
	/**
	 * Look of each switch: true draws the coloured bitmap, false the off bitmap. checkDarkPink is
	 * overwritten from light3On at the start of every update.
	 */
	private static boolean checkBlue = true;
	private static boolean checkGreen = true;
	private static boolean checkDarkPink = true;
	
	
	/**
	 * Start pattern is light 1 on, light 2 off, light 3 on; lightAnimationN and stopAnimationN
	 * mark the first and second half of that light's bounce.
	 */
	private static boolean light1On = true;
	private static boolean lightAnimation1 = false;
	private static boolean stopAnimation1  = false;
	private static boolean light2On = false;
	private static boolean lightAnimation2 = false;
	private static boolean stopAnimation2  = false;
	private static boolean light3On = true;
	private static boolean lightAnimation3 = false;
	private static boolean stopAnimation3  = false;
	
	/**
	 * Copied into the arrow paint near the start of each draw, so a change made later in a draw
	 * shows on the next frame; 0 hides the arrow.
	 */
	private static int alpha3     = 255;
	/**
	 * Progress chain: clickOK1 is on from the start; light 1 sets clickOK2, light 2 sets 3, light
	 * 3 sets 4, blue sets 5 and dark pink sets 6, and each tap is accepted only when the flag
	 * before it is set.
	 */
	private static boolean clickOK1 = true;
	private static boolean clickOK2 = false;
	private static boolean clickOK3 = false;
	private static boolean clickOK4 = false;
	private static boolean clickOK5 = false;
	private static boolean clickOK6 = false;
	/**
	 * token1 selects the arrow's rising or falling phase; token2 lets the switch popup open on its
	 * own just once after the blue tap.
	 */
	private static boolean token1   = true;
	private static boolean token2   = true;
	/**
	 * Set together with levelCompleted by the green tap; hides the arrow, the open icons and the
	 * popups.
	 */
	private static boolean TUTORIAL_COMPLETED = false;
	private static int moveStep;
	private static int arrowDownSteps = 0;
	private static int arrowUpSteps   = 0;
	/**
	 * Touch position read once when this object is created; update hit-tests against these values,
	 * not a fresh read.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();
	/**
	 * speed and animRange drive the light bounce; lambY is the Y at which a light's glow or shadow
	 * is drawn.
	 */
	private int buttonHW, lightW, lightH, lambY, speed, animRange;
	public String lang;
	
	private ImageAssets  onLight1, offLight1, onLight2, offLight2, onLight3, offLight3, stoneImg, lightOn, cerceve, lightShadow;
	private ImageAssets  green, blue, darkPink, greenOff, blueOff, darkPinkOff, buttonShadow;
	private TextAssets   logo, arrowUp, to1, to2, tc1, tc2;
	private RectF        rectTut1, rectTut2, rectWrite1, rectWrite2, rect1, rect2, rect3;
	private Paint        paint, lipaint, clk, rectTpaint, rectWpaint, rectpaint, yellowPaint, tutp, tutp2;
	private Rect         rectT1, rectT2;
	private Canvas       canvas;
	
	private static int   DEVICE_WIDTH  = DeviceResolution.getDeviceWidth();
	private static int   DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	
	public TutorialThree(Canvas canvas)
	{
		this.lang = GameActivity.lang;
		this.canvas = canvas;
		// Widths up to 1920 move 1 px per frame over a 14 px range. Wider screens move 2 px
		// over 20 px, so the bounce takes about the same number of frames on both.
		if(DEVICE_WIDTH <= 1920)
		{
			speed = 1;
			animRange = 14;
			moveStep  = 1;
		}
		else
		{
			speed = 2;
			animRange = 20;
			moveStep  = 2;
		}
		//-----------------------
		// this is tutorial level
		//-----------------------
		LevelCompleted.numStar = 3;
		LevelCompleted.itstutorial = true;
	}
	
	/**
	 * Renders one frame. Order matters: layout and arrow state first, then the switch base layer,
	 * then update, then lights, arrow, tutorial layer, the switch pulse and finally the reset
	 * check.
	 */
	@Override
	public void draw(Context context)
	{
		// Paints are recreated on every call, so their alpha values are taken fresh from the
		// static fields each frame.
		paint      = new Paint();
		lipaint    = new Paint();
		rectpaint  = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		lipaint.setAntiAlias(true);
		lipaint.setFilterBitmap(true);
		rectpaint.setColor(Color.WHITE);
		rectpaint.setAntiAlias(true);
		tutp  = new Paint();
		tutp2 = new Paint();
		clk   = new Paint();
		
		tutp.setAlpha(tutAlpha);
		tutp2.setAlpha(tutAlpha);
		tutp.setTextSize(DEVICE_WIDTH/2560f * 65f);
		tutp.setColor(Color.WHITE);
		tutp.setAntiAlias(true);
		tutp.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
		tutp2.setTextSize(DEVICE_WIDTH/2560f * 65f);
		tutp2.setColor(Color.WHITE);
		tutp2.setAntiAlias(true);
		tutp2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

		yellowPaint = new Paint();
		yellowPaint.setAntiAlias(true);
		yellowPaint.setFilterBitmap(true);
		yellowPaint.setDither(true);
		yellowPaint.setAlpha(alpha);
		clk.setAlpha(alpha3);
		
		rectT1  = new Rect();
		rectT2  = new Rect();
		//------------------------------------------------
		// calculate resolution and set buttons, lights
		//------------------------------------------------
		stoneImg = new ImageAssets(context, 12345, 0, 0); // get scaling values
		lightW   = stoneImg.getLX();
		lightH   = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		
		rectTpaint  = new Paint();
		rectTpaint.setAntiAlias(true);
		rectTpaint.setColor(Color.WHITE);
		rectTpaint.setAlpha(tutAlpha);
		int rad = stoneImg.reScale(40);
		rectTpaint.setShadowLayer(rad, 0f, 0f, Color.argb(50, 0, 0, 0));
		
		rectWpaint  = new Paint();
		rectWpaint.setAlpha(tutAlpha);
		rectWpaint.setAntiAlias(true);
		rectWpaint.setColor(Color.rgb(241,90,36));
		
		// calculate three lights positions on screen
		stoneImg = new ImageAssets(context, 12345, 0, 0);// get scaling values
		lightW   = stoneImg.getLX();
		lightH   = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		// Lights are laid out around the centred middle one; e.g. with a 1920 px width, lightW 200
		// and interval 133, lightX2 = 860, lightX1 = 527 and lightX3 = 1193.
		int interval = stoneImg.reScale(133);
		int lightX2 = (DEVICE_WIDTH-lightW)/2; // middle light
		int lightX1 = (lightX2-lightW-interval);
		int lightX3 = (lightX2+lightW+interval);
		// The light row sits one button size above the vertically centred position.
		int allLightY = (DEVICE_HEIGHT-lightH)/2 - buttonHW;
		// calculate three buttons positions on screen
		int blueX = (DEVICE_WIDTH-buttonHW)/2;// middle button
		int greenX = blueX-buttonHW-interval;
		int darkPinkX = blueX+buttonHW+interval;
		
		logo        = new TextAssets(context, 63, 0, 0);
		
		
		green       = new ImageAssets(context, 24, greenX, 0);
		blue        = new ImageAssets(context, 20, blueX, 0);
		darkPink    = new ImageAssets(context, 22, darkPinkX, 0);
		buttonShadow= new ImageAssets(context, 40, 0, 0);
		greenOff    = new ImageAssets(context, 25, greenX, 0);
		blueOff     = new ImageAssets(context, 21, blueX, 0);
		darkPinkOff = new ImageAssets(context, 23, darkPinkX, 0);
		offLight1   = new ImageAssets(context, 50, lightX1, allLightY);
		onLight1    = new ImageAssets(context, 51, lightX1, allLightY);
		offLight2   = new ImageAssets(context, 50, lightX2, allLightY);
		onLight2    = new ImageAssets(context, 51, lightX2, allLightY);
		offLight3   = new ImageAssets(context, 50, lightX3, allLightY);
		onLight3    = new ImageAssets(context, 51, lightX3, allLightY);
		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn     = new ImageAssets(context, 55, 0, 0);
		cerceve     = new ImageAssets(context, 57, 0, 0);
		
		// Each highlight square has side 2*d and is centred on a switch's horizontal middle, 1.5
		// switch sizes below its top; e.g. buttonHW 160 gives d 20 and a 40 px square centred at
		// (x+80, y+240).
		int d = buttonHW/8;
		//switch buttons
		rect1 = new RectF((green.getX()+(buttonHW/2))-d, (int) ((green.getY()+(1.5*buttonHW))-d),
							(green.getX()+(buttonHW/2))+d, (int) ((green.getY()+(1.5*buttonHW))+d));
		rect2 = new RectF((blue.getX()+(buttonHW/2))-d, (int) ((blue.getY()+(1.5*buttonHW))-d),
							(blue.getX()+(buttonHW/2))+d, (int) ((blue.getY()+(1.5*buttonHW))+d));
		rect3 = new RectF((darkPink.getX()+(buttonHW/2))-d, (int) ((darkPink.getY()+(1.5*buttonHW))-d),
							(darkPink.getX()+(buttonHW/2))+d, (int) ((darkPink.getY()+(1.5*buttonHW))+d));
		//------------------------------
		// GET TEXTS AND CALCULATE SIZES
		//------------------------------
		GameLang gl = new GameLang();
		// GameLang supplies one tutorial line for the switch popup and two click lines for the
		// light popup.
		int levelNum = 4;
		String txtBut[] = {"",gl.dispTut(lang, levelNum, 1)};
		String txtLig[] = {"",gl.dispClk(lang, 1),gl.dispClk(lang, 2)};
		// Measured widths size the popups: popup 1 fits the first click line, popup 2 the tutorial
		// line.
		tutp2.getTextBounds(txtLig[1], 0, txtLig[1].length(), rectT2);
		int txtW2 = rectT2.width();
		tutp.getTextBounds(txtBut[1],  0, txtBut[1].length(),  rectT1);
		int txtW1 = rectT1.width();
		
		//------------------------------------------------------
		// place the tutorial arrow near the next object to touch
		//------------------------------------------------------
		int arrowX = onLight1.getX() + onLight1.getLight('x')/2 - onLight1.reScale(33);
		int arrowY = onLight1.getY() + onLight1.getLight('y')   + onLight1.reScale(67);
		// Later checks override earlier ones, so the arrow moves to the next step not yet done:
		// light 2, light 3, then the blue, dark pink and green switches, which place it
		// reScale(130) below the switch.
		if((clickOK1&&clickOK2)&&(!clickOK3&&!clickOK4&&!clickOK5&&!clickOK6))
		{
			arrowX = onLight2.getX() + onLight2.getLight('x')/2 - onLight2.reScale(33);
			arrowY = onLight2.getY() + onLight2.getLight('y')   + onLight2.reScale(67);
		}
		if((clickOK1&&clickOK2)&&(clickOK3&&!clickOK4&&!clickOK5&&!clickOK6))
		{
			arrowX = onLight3.getX() + onLight3.getLight('x')/2 - onLight3.reScale(33);
			arrowY = onLight3.getY() + onLight3.getLight('y')   + onLight3.reScale(67);
		}
		if((clickOK1&&clickOK2)&&(clickOK3&&clickOK4&&!clickOK5&&!clickOK6))
		{
			arrowX = blue.getX() + blue.getBXY()/2 - blue.reScale(33);
			arrowY = blue.getY() + blue.getBXY()   + blue.reScale(130);
		}
		if((clickOK1&&clickOK2)&&(clickOK3&&clickOK4&&clickOK5&&!clickOK6))
		{
			arrowX = darkPink.getX() + darkPink.getBXY()/2 - darkPink.reScale(33);
			arrowY = darkPink.getY() + darkPink.getBXY()   + darkPink.reScale(130);
		}
		if((clickOK1&&clickOK2)&&(clickOK3&&clickOK4&&clickOK5&&clickOK6))
		{
			arrowX = green.getX() + green.getBXY()/2 - green.reScale(33);
			arrowY = green.getY() + green.getBXY()   + green.reScale(130);
		}
		//------------------------------------------------------------------
		// set outer and inner rectangle areas over and behind tutorial text
		//------------------------------------------------------------------
		int dimW1 = txtW2 + stoneImg.reScale(340);
		int dimH1 = stoneImg.reScale(500);
		int posX1 = (DEVICE_WIDTH-dimW1)/2;
		int posY1 = onLight1.getY();
		
		int dimWW1 = dimW1 - stoneImg.reScale(40);
		int dimHW1 = stoneImg.reScale(460);
		int posXW1 = (DEVICE_WIDTH-dimWW1)/2;
		int posYW1 = onLight1.getY()+onLight1.reScale(20);
		
		int dimW2 = txtW1 + stoneImg.reScale(340);
		int dimH2 = stoneImg.reScale(500);
		int posX2 = (DEVICE_WIDTH-dimW2)/2;
		int posY2 = onLight1.getY();
		
		int dimWW2 = dimW2 - stoneImg.reScale(40);
		int dimHW2 = stoneImg.reScale(460);
		int posXW2 = (DEVICE_WIDTH-dimWW2)/2;
		int posYW2 = onLight1.getY()+onLight1.reScale(20);
		
		rectTut1   = new RectF(posX1, posY1, posX1+dimW1, posY1+dimH1);
		rectWrite1 = new RectF(posXW1, posYW1, posXW1+dimWW1, posYW1+dimHW1);
		
		rectTut2   = new RectF(posX2, posY2, posX2+dimW2, posY2+dimH2);
		rectWrite2 = new RectF(posXW2, posYW2, posXW2+dimWW2, posYW2+dimHW2);
		
		//------------------------------------------------------------------------
		// positions of the tutorial open icons (to1, to2) and close icons (tc1, tc2)
		//------------------------------------------------------------------------
		int tutY = (DEVICE_HEIGHT-lightH)/2;
		// Both open icons share one X to the right of the dark pink switch; to1 sits above the
		// light row, to2 just above the switches.
		int to2X = darkPinkOff.getX()+buttonHW+blueOff.reScale(140);
		int to1X = darkPinkOff.getX()+buttonHW+blueOff.reScale(140);
		int to1Y = tutY - onLight1.reScale(150);
		int to2Y = darkPinkOff.getY()-greenOff.reScale(50);
		
		// Close icons sit reScale(75) in from the popup's right edge and reScale(75) above where
		// its top would be if it were vertically centred.
		int tcX1 = (DEVICE_WIDTH+dimW1)/2-stoneImg.reScale(75);
		int tcY1 = (DEVICE_HEIGHT-dimH1)/2-stoneImg.reScale(75);
		int tcX2 = (DEVICE_WIDTH+dimW2)/2-stoneImg.reScale(75);
		int tcY2 = (DEVICE_HEIGHT-dimH2)/2-stoneImg.reScale(75);
		
		to1 = new TextAssets(context, 80, to1X, to1Y);
		to2 = new TextAssets(context, 80, to2X, to2Y);
		
		tc1 = new TextAssets(context, 81, tcX1, tcY1);
		tc2 = new TextAssets(context, 81, tcX2, tcY2);
		// Pulses alpha between 180 and 255 in steps of 3: rising from 180 to 255 takes 25 frames,
		// then it falls back. yellowPaint already took the old value above, so it lags by one
		// frame.
		if(alpha <= 180){alpha = 180; yelBoo = true;}
		else if(alpha >= 255){yelBoo = false;}	
		if(yelBoo){alpha+=3;}
		else {alpha-=3;}
		// and the arrow
		arrowUp = new TextAssets(context, 71, arrowX, arrowY);
		// Rising phase: arrowDownSteps is subtracted from the base Y, so the arrow moves up by
		// moveStep per frame until it is reScale(142)/4 above the base; e.g. 142/4 = 35 px,
		// reached after 35 frames at moveStep 1.
		if(clickOK1&&token1)
		{
			arrowDownSteps = arrowDownSteps + moveStep;
			arrowU1Y = arrowUp.getY() - arrowDownSteps;
			if(arrowU1Y <= (arrowUp.getY()-(arrowUp.reScale(142)/4)))
			{
				token1 = false;
				arrowDownSteps = 0;
			}
		}
		// Falling phase: starts from the top point and adds arrowUpSteps until the arrow passes
		// below its base Y, then hands back to the rising phase.
		if(clickOK1&&!token1)
		{
			arrowUpSteps = arrowUpSteps + moveStep;
			arrowU1Y = (arrowUp.getY()-(arrowUp.reScale(142)/4))+arrowUpSteps;
			if(arrowU1Y> arrowUp.getY())
			{
				token1 = true;
				arrowUpSteps = 0;
			}
		}
		// Once the blue tap has set clickOK5, the switch popup opens by itself one time; tutSit
		// then blocks taps until it is closed.
		if(clickOK5&&token2)
		{
			tutPressed2 = true; //local check
			tutSit = true;  //global check
			ted1 = false;
			ted2 = true;
			token2 = false;
		}
		// From 55, rising by 10 per frame, tutAlpha reaches the 255 cap after 20 frames.
		if(ted1 || ted2)
		{
			tutAlpha = tutAlpha + 10;
			if(tutAlpha >= 255)
			{
				tutAlpha = 255;
			}
		}
		//----------------------------------------------------------------------
		// Draw Logo, button shadows, buttons, update position of lights
		//----------------------------------------------------------------------
		canvas.drawBitmap(logo.getBitmap(),        logo.getX(),     logo.getY(),     paint);
		// Shadows and off bitmaps go under every switch first; the state-dependent bitmaps below
		// are drawn on top.
		canvas.drawBitmap(buttonShadow.getBitmap(),  green.getX(),     green.getY(),     paint);
		canvas.drawBitmap(greenOff.getBitmap(),    greenOff.getX(), greenOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(),  blue.getX(),      blue.getY(),      paint);
		canvas.drawBitmap(blueOff.getBitmap(),     blueOff.getX(),  blueOff.getY(),  lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(),  darkPink.getX(),  darkPink.getY(),  paint);
		canvas.drawBitmap(darkPinkOff.getBitmap(), darkPinkOff.getX(),darkPinkOff.getY(),lipaint);
		// Input is applied here, after the base layer and before the state-dependent drawing, so a
		// tap changes the switches and lights in this same frame.
		update(context);
		// draw each button in its current state
		if(!checkBlue)
		{
			canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		}
		else
		{
			canvas.drawBitmap(blue.getBitmap(),   blueOff.getX(), blueOff.getY(), lipaint);
		}
		if(!checkGreen)
		{
			canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		}
		else
		{
			canvas.drawBitmap(green.getBitmap(),  green.getX(), green.getY(), lipaint);
		}
		if(!checkDarkPink)
		{
			canvas.drawBitmap(darkPinkOff.getBitmap(), darkPinkOff.getX(), darkPinkOff.getY(), lipaint);
		}
		else
		{
			canvas.drawBitmap(darkPink.getBitmap(),   darkPink.getX(), darkPink.getY(), lipaint);
		}
		// ==================LIGHT-1====================
		if(!light1On)
		{
			// While the light bounces, lambY stays at DEVICE_HEIGHT, placing the shadow at the
			// bottom edge of the screen; only the idle case puts it under the light.
			lambY = DEVICE_HEIGHT;
			if(lightAnimation1 && !stopAnimation1)// first phase of the animation
			{
				// While light 1 bounces, only the highlight under the green switch is shown.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				// Lift phase: animOffset falls by speed each frame and is added to the light's Y,
				// moving it up; at speed 1 and range 14 it reaches -14 after 14 frames and sets
				// stopAnimation1.
				animOffset = animOffset - speed;
				offLight1.setY(offLight1.getY()+animOffset);
				if(animOffset <= -animRange)stopAnimation1 = true;
			}
			else if(lightAnimation1 && stopAnimation1) // continue on animation
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				animTravel = animTravel + speed;
				// Return phase keeps the full lift and adds animTravel, bringing the light back
				// down; once animTravel reaches animRange the light is back at its start and its
				// bounce state is cleared.
				offLight1.setY((offLight1.getY()+animOffset)+animTravel);
				if(animTravel >= animRange)
				{
					lightAnimation1 = false;
					stopAnimation1 = false;
					animOffset = 0;
					animTravel = 0;
				}
			}
			else// idle case
			{
				lambY = offLight1.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(),  offLight1.getX(), offLight1.getY(), lipaint);
		}
		else
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation1 && !stopAnimation1)// first phase of the animation
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				animOffset = animOffset - speed;
				onLight1.setY(onLight1.getY()+animOffset);
				if(animOffset <= -animRange)stopAnimation1 = true;
			}
			else if(lightAnimation1 && stopAnimation1) // continue on animation
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				animTravel = animTravel + speed;
				onLight1.setY((onLight1.getY()+animOffset)+animTravel);
				if(animTravel >= animRange)
				{
					lightAnimation1 = false;
					stopAnimation1 = false;
					animOffset = 0;
					animTravel = 0;
				}
			}
			else // idle case
			{
				// Uses offLight1's Y; both light-1 bitmaps are built at the same allLightY.
				lambY = offLight1.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(),  onLight1.getX(), onLight1.getY(), lipaint);
		}
		// ==================LIGHT-2====================
		if(!light2On)
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation2 && !stopAnimation2)// first phase of the animation
			{
				// While light 2 bounces, the highlights under the green and blue switches are both
				// drawn; light 3 adds the dark pink one.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				animOffset = animOffset - speed;
				offLight2.setY(offLight2.getY()+animOffset);
				if(animOffset <= -animRange){stopAnimation2 = true;}
			}
			else if(lightAnimation2 && stopAnimation2) // continue on animation
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				animTravel = animTravel + speed;
				offLight2.setY((offLight2.getY()+animOffset)+animTravel);
				if(animTravel >= animRange)
				{
					lightAnimation2 = false;
					stopAnimation2 = false;
					animOffset = 0;
					animTravel = 0;
				}
			}
			else// idle case
			{
				lambY = offLight2.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY,  paint);
			canvas.drawBitmap(cerceve.getBitmap(),     offLight2.getX(), offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(),   offLight2.getX(), offLight2.getY(), lipaint);
		}
		else
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation2 && !stopAnimation2)// first phase of the animation
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				animOffset = animOffset - speed;
				onLight2.setY(onLight2.getY()+animOffset);
				if(animOffset <= -animRange)stopAnimation2 = true;
			}
			else if(lightAnimation2 && stopAnimation2) // continue on animation
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				animTravel = animTravel + speed;
				onLight2.setY((onLight2.getY()+animOffset)+animTravel);
				if(animTravel >= animRange)
				{
					lightAnimation2 = false;
					stopAnimation2 = false;
					animOffset = 0;
					animTravel = 0;
				}
			}
			else // idle case
			{
				lambY = offLight2.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(),  onLight2.getX(), onLight2.getY(), lipaint);
		}
		// ==================LIGHT-3====================//
		if(!light3On)
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation3 && !stopAnimation3)// first phase of the animation
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				animOffset = animOffset - speed;
				offLight3.setY(offLight3.getY()+animOffset);
				if(animOffset <= -animRange){stopAnimation3 = true;}
			}
			else if(lightAnimation3 && stopAnimation3) // continue on animation
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				animTravel = animTravel + speed;
				offLight3.setY((offLight3.getY()+animOffset)+animTravel);
				if(animTravel >= animRange)
				{	
					lightAnimation3 = false;
					stopAnimation3 = false;
					animOffset = 0;
					animTravel = 0;
				}
			}
			else
			{
				lambY = offLight3.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(),  offLight3.getX(), offLight3.getY(), lipaint);
		}
		else
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation3 && !stopAnimation3)// first phase of the animation
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				animOffset = animOffset - speed;
				onLight3.setY(onLight3.getY()+animOffset);
				if(animOffset <= -animRange)stopAnimation3 = true;
			}
			else if(lightAnimation3 && stopAnimation3) // continue on animation
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				animTravel = animTravel + speed;
				onLight3.setY((onLight3.getY()+animOffset)+animTravel);
				if(animTravel >= animRange)
				{
					lightAnimation3 = false;
					stopAnimation3 = false;
					animOffset = 0;
					animTravel = 0;
				}
			}
			else // idle case
			{
				lambY = offLight3.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(),  onLight3.getX(), onLight3.getY(), lipaint);
		}
		if(clickOK1)
		{
			canvas.drawBitmap(arrowUp.getBitmap(), arrowUp.getX(), arrowU1Y,  clk);
		}
		if(TUTORIAL_COMPLETED)
		{
			// After the green tap the arrow is hidden from the next frame and no tutorial icons or
			// popups are drawn.
			alpha3 = 0;
		}
		else
		{
			if(!tutSit)// tut sitting 
			{
				// With no popup open the arrow is shown and both open icons are drawn, pulsing
				// yellow until their popup has been opened once.
				alpha3 = 255;
				// if tutorial not explained before
				// TUTORIAL EXPLANATION 1-ST STEP
				if(!tutPressed1)
				{
					canvas.drawBitmap(to1.getBitmap(), to1.getX(), to1.getY(), yellowPaint);
				}
				else
				{
					canvas.drawBitmap(to1.getBitmap(), to1.getX(), to1.getY(), paint);
				}
				// TUTORIAL EXPLANATION 2-ND STEP
				if(!tutPressed2)
				{
					canvas.drawBitmap(to2.getBitmap(), to2.getX(), to2.getY(), yellowPaint);
				}
				else
				{
					canvas.drawBitmap(to2.getBitmap(), to2.getX(), to2.getY(), paint);
				}
			}
			else
			{
				// draw part related tutorial content
				if(ted1)
				{
					//popup shadow
					canvas.drawRoundRect(rectTut1, rad, rad, rectTpaint);
					canvas.drawRoundRect(rectWrite1, rad, rad, rectWpaint);
					// close x
					canvas.drawBitmap(tc1.getBitmap(), tc1.getX(), tc1.getY(), paint);
					// Light popup: an off-light picture at the left of the inner panel with the
					// two click lines beside it.
					canvas.drawBitmap(offLight1.getBitmap(), offLight1.reScale(40) + posXW1, offLight1.getY()+offLight1.reScale(115), lipaint);
					canvas.drawText(txtLig[1], offLight1.reScale(237) + posXW1, offLight1.getY()+offLight1.reScale(235), tutp);
					canvas.drawText(txtLig[2], offLight1.reScale(237) + posXW1, offLight1.getY()+offLight1.reScale(315), tutp);
					
				}
				if(ted2)
				{
					//popup shadow
					canvas.drawRoundRect(rectTut2, rad, rad, rectTpaint);
					canvas.drawRoundRect(rectWrite2, rad, rad, rectWpaint);
					// close x
					canvas.drawBitmap(tc2.getBitmap(), tc2.getX(), tc2.getY(), paint);
					// Switch popup: the dark pink switch picture with the tutorial line beside it.
					canvas.drawBitmap(darkPink.getBitmap(), darkPink.reScale(40) + posXW2, offLight1.getY()+offLight1.reScale(185), lipaint);
					canvas.drawText(txtBut[1], darkPink.reScale(220)+ posXW2, offLight1.getY()+offLight1.reScale(270), tutp);
				}
				// Hides the arrow from the next frame while a popup is open.
				alpha3 = 0;
			}
		}
		//-------------------------------------------------------
		// ANIMATE SWITCHES when lights turned off or turned on
		//-------------------------------------------------------
		if(!pressed)
		{
			// Second frame after a switch tap: pressed and anim were set at the end of the
			// previous draw, so the pulse ends here and checker is cleared.
			if(anim)
			{
				pressed = true;
				anim = false;
				checker = false;
			}
		}
		// First frame of the pulse: a switch tap in update set checker, so pressed drops and anim
		// starts.
		if(checker)
		{
			pressed = false;
			anim = true;
		}
		// reset the whole tutorial state when requested
		if(resetGame)
		{
			// Restores progress flags, arrow and bounce counters and the light pattern;
			// checkDarkPink is left out because update derives it from light3On every frame.
			resetGame = false;
			levelCompleted = false;
			tutSit        = false;
			tutPressed1   = false;
			tutPressed2   = false;
			ted1          = false;
			ted2          = false;
			yelBoo        = false;
			alpha         = 180;
			tutAlpha      = 55;
			arrowDownSteps = 0;
			arrowUpSteps   = 0;
			pressed = true;
			anim = false;
			checker = false;
			checkBlue = true;
			checkGreen = true;
			light1On = true;
			lightAnimation1 = false;
			stopAnimation1  = false;
			light2On = false;
			lightAnimation2 = false;
			stopAnimation2  = false;
			light3On = true;
			lightAnimation3 = false;
			stopAnimation3  = false;
			alpha3     = 255;
			clickOK1 = true;
			clickOK2 = false;
			clickOK3 = false;
			clickOK4 = false;
			clickOK5 = false;
			clickOK6 = false;
			token1   = true;
			token2   = true;
			TUTORIAL_COMPLETED = false;
			
			animOffset = 0;
			animTravel = 0;
			LevelCompleted.setResetAll(true);
		}
	}
	
	/**
	 * Applies the touch held in xx and yy: dark pink's look is synced to light 3 first, then each
	 * hit box is tested in turn. Every tap needs levCompLock, tutButLock and hintButLock all
	 * false; light and switch taps also need no popup open and the previous step done.
	 */
	@Override
	public void update(Context context)
	{
		// Dark pink shows as on only while light 3 is off, which is exactly when its tap can turn
		// light 3 on.
		if(light3On){checkDarkPink = false;}
		else if(!light3On){checkDarkPink = true;}
		// Open icon 1 covers a reScale(100) square from its top-left corner; a tap opens the light
		// popup and marks it as seen.
		if(xx > to1.getX() && xx < to1.getX() + to1.reScale(100) && yy > to1.getY() && yy < to1.getY() + to1.reScale(100))
		{
			// The shared touch position is set to (0, 0) on any hit, before the action and lock
			// checks.
			UserInput.setXY(0, 0);
			if(UserInput.getAction())
			{
			if(!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
			{
				ted1 = true;
				ted2 = false;
				tutPressed1 = true;
				tutSit      = true;
				
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 7);
			}
			}
		}
		if(xx > to2.getX() && xx < to2.getX() + to2.reScale(100) && yy > to2.getY() && yy <  to2.getY() + to2.reScale(100))
		{
			UserInput.setXY(0, 0);
			if(UserInput.getAction())
			{
			if(!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
			{
				ted1 = false;
				ted2 = true;
				tutPressed2 = true;
				tutSit      = true;
				
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 7);
			}
			}
		}
		//-----------------------------------------------
		// close icons of the tutorial popups
		//-----------------------------------------------
		if(xx > tc1.getX() && xx < tc1.getX() + tc1.reScale(150) && yy > tc1.getY() && yy < tc1.getY() + to2.reScale(150))
		{
			// Close icons use a reScale(150) square; either one closes whichever popup is open,
			// re-enables taps and resets the popup alpha to 55.
			UserInput.setXY(0, 0);
			if(UserInput.getAction())
			{
			if(!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
			{
				tutSit = false;
				ted1 = false;
				ted2 = false;
				tutAlpha = 55;
				
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 7);
			}
			}
		}
		if(xx > tc2.getX() && xx < tc2.getX() + tc2.reScale(150) && yy > tc2.getY() &&  yy < tc2.getY() + to2.reScale(150))
		{
			UserInput.setXY(0, 0);
			if(UserInput.getAction())
			{
			if(!GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
			{
				tutSit = false;
				ted1 = false;
				ted2 = false;
				tutAlpha = 55;
				
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 7);
			}
			}
		}
		// Green switch, the last step: needs clickOK6 from the dark pink tap.
		if(xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY() &&  yy < green.getY() + green.getSwitch()){
			UserInput.setXY(0, 0);
			if(UserInput.getAction()&& !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock &  clickOK6 && !tutSit)
			{
				// Only the first accepted tap changes anything: it flips the green look and turns
				// all lights off if all three are on, otherwise all on. After the usual sequence
				// all three are on here, so they go off.
				if(!levelCompleted)
				{
					pressed = true;
					anim = false;
					checker = true;
					animOffset = 0;
					animTravel = 0;
					lightAnimation1 = false; stopAnimation1 = false;
					lightAnimation2 = false; stopAnimation2 = false;
					lightAnimation3 = false; stopAnimation3 = false;
					if(!checkGreen)
					{
						checkGreen = true;
						
						if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 1);
						
					}
					else
					{
						checkGreen = false;
						
						if(GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 1);
						
					}
					// green turns all lights off when all are on, otherwise turns all on
					if(light1On && light2On && light3On)
					{
						if(light1On && light2On && light3On)
						{
							light1On = false;
							light2On = false;
							light3On = false;
						}
					}
					else
					{
						light1On = true;
						light2On = true;
						light3On = true;
					}
				}
				// Set again on repeated taps; from the next frame the arrow, icons and popups are
				// hidden.
				levelCompleted = true;
				TUTORIAL_COMPLETED = true;
			}
		}
		if(xx > blue.getX() && xx < blue.getX() + blue.getSwitch() && yy > blue.getY() &&  yy < blue.getY() + blue.getSwitch()){
			UserInput.setXY(0, 0);
			if(UserInput.getAction()&& !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK4 && !tutSit){
				// Blue switch needs clickOK4 from the light 3 tap; only the first accepted tap
				// acts, later ones just set clickOK5 again.
				if(!clickOK5)
				{
					pressed = true;
					anim = false;
					checker = true;
					animOffset = 0;
					animTravel = 0;
					lightAnimation1 = false; stopAnimation1 = false;
					lightAnimation2 = false; stopAnimation2 = false;
					lightAnimation3 = false; stopAnimation3 = false;
					if(!checkBlue)
					{
						checkBlue = true;
						
						if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 2);
						
					}
					else
					{
						checkBlue = false;
						
						if(GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 2);
						
					}
					// Swaps lights 2 and 3 when exactly one of them is on: from the start pattern
					// (2 off, 3 on) it gives 2 on and 3 off, which makes checkDarkPink true for
					// the next step.
					if(!light2On&&light3On){light2On = true;light3On=false;}
					else if(light2On && !light3On){light2On = false;light3On=true;}
				}
				// Setting clickOK5 also triggers the one-time switch popup in draw.
				clickOK5 = true;
			}
		}
		if(xx > darkPink.getX() && xx < darkPink.getX() + darkPink.getSwitch() && yy > darkPink.getY() &&  yy < darkPink.getY() + darkPink.getSwitch()){
			UserInput.setXY(0, 0);	
			if(UserInput.getAction()&& !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK5 && !tutSit){
				// Dark pink acts once, and only while it shows as on, that is while light 3 is
				// off.
				if(!clickOK6 && checkDarkPink)
				{
					checkDarkPink = false;
					
					if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 4);
					
					pressed = true;
					anim = false;
					checker = true;
					animOffset = 0;
					animTravel = 0;
					lightAnimation1 = false; stopAnimation1 = false;
					lightAnimation2 = false; stopAnimation2 = false;
					lightAnimation3 = false; stopAnimation3 = false;
					// Light 3 comes back on, so after blue and dark pink all three lights are on
					// for the green step.
					if(!light3On){light3On = true;}
				}
				clickOK6 = true;
			}	
		}
		// Light taps only start that light's bounce and advance the chain; the light patterns are
		// left unchanged. Light 1 needs clickOK1 and sets clickOK2.
		if(xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY()  &&  yy < onLight1.getY() + onLight1.getLight('y'))
		{
			UserInput.setXY(0, 0);
			if(UserInput.getAction()&& !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK1 && !tutSit)
			{
				clickOK2 = true;
				// Starting this light's bounce cancels the other two and zeroes the shared
				// counters, so two lights never bounce at once.
				lightAnimation1 = true;
				lightAnimation2 = false;
				stopAnimation2  = false;
				lightAnimation3 = false;
				stopAnimation3  = false;
				animOffset = 0;
				animTravel = 0;
				
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		// Light 2 needs clickOK2 and sets clickOK3.
		if(xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x') && yy > onLight2.getY() &&  yy < onLight2.getY() + onLight2.getLight('y'))
		{
			UserInput.setXY(0, 0);
			if(UserInput.getAction()&& !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK2 && !tutSit)
			{
				clickOK3 = true;
				lightAnimation2 = true;
				lightAnimation1 = false;
				stopAnimation1  = false;
				lightAnimation3 = false;
				stopAnimation3  = false;
				animOffset = 0;
				animTravel = 0;
				
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		// Light 3 needs clickOK3 and sets clickOK4, which unlocks the blue switch.
		if(xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x') && yy > onLight3.getY() &&  yy < onLight3.getY() + onLight3.getLight('y'))
		{
			UserInput.setXY(0, 0);
			if(UserInput.getAction()&& !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && clickOK3 && !tutSit)
			{
				clickOK4 = true;
				lightAnimation3 = true;
				lightAnimation1 = false;
				stopAnimation1  = false;
				lightAnimation2 = false;
				stopAnimation2  = false;
				animOffset = 0;
				animTravel = 0;
				
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
	}
}
