/*
 * Runs a guided lights puzzle page with three lamps and two switch buttons, painting onto the
 * supplied Canvas and reacting to touches. Each draw call rebuilds paints and image assets and
 * lays them out from the device size. It advances the pulse, fade, arrow-bob and lamp-slide
 * animations, then calls update to hit-test the touch point against the assets it has just placed,
 * and then paints the lamps, arrow, help buttons and cards. Progress is kept in static flags that
 * outlive any single page object: the clickOK chain requires taps on lamp 1, lamp 2, lamp 3, the
 * navy button and then the green button, in that order. The page is won when update finds all
 * three lamps off, and setting resetGame makes the next draw restore every static flag.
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

public class TutorialSix extends PageMaker {

	/**
	 * Set from outside to request a full reset; draw handles it at its very end, clears it and
	 * restores every static flag to its starting value.
	 */
	public static boolean resetGame = false;
	/**
	 * Becomes true in update once all three lamps are off; only the reset block in draw clears it
	 * again.
	 */
	public static boolean levelCompleted = false;
	/**
	 * tutorialActive blocks lamp and switch taps while a help card is open; tut1Shown and
	 * tut2Shown pick which card is drawn, and tutPressed1 and tutPressed2 stop the pulsing
	 * highlight on a help button once it has been used.
	 */
	private static boolean tutorialActive = false, tutPressed1 = false, tutPressed2 = false, tut1Shown = false,
			tut2Shown = false;
	/**
	 * highlightRising sets the direction of the yellowPaint pulse; pressed, anim and checker form
	 * a short flag cycle started by a switch tap; checkNavy and checkGreen choose between the lit
	 * and unlit button images.
	 */
	private static boolean highlightRising = false, pressed = true, anim = false, checker = false, checkNavy = true,
			checkGreen = true;
	/**
	 * Per-lamp state: whether the lamp is on, whether its slide-up-and-back animation is running,
	 * and whether that animation has reached its top and is returning. Lamp 3 starts off, so the
	 * starting board is on, on, off.
	 */
	private static boolean light1On = true, lightAnimation1 = false, stopAnimation1 = false;
	private static boolean light2On = true, lightAnimation2 = false, stopAnimation2 = false;
	private static boolean light3On = false, lightAnimation3 = false, stopAnimation3 = false;
	/**
	 * Progress gates, each enabling the next tap target: clickOK1 allows lamp 1, clickOK2 lamp 2,
	 * clickOK3 lamp 3, clickOK4 the navy button and clickOK5 the green button. The same chain
	 * decides where the arrow points.
	 */
	private static boolean clickOK1 = true, clickOK2 = false, clickOK3 = false, clickOK4 = false, clickOK5 = false;
	/**
	 * token1 selects the arrow's up or down phase, token2 lets the second card open automatically
	 * only once, and stopper limits the navy button to a single press.
	 */
	private static boolean token1 = true, token2 = true, TUTORIAL_COMPLETED = false, stopper = false;
	private TextAssets logo, tutButton1, tutButton2, arrowUp, tutCard1, tutCard2;
	private RectF rect1, rect2, rectNavNum, rectTut1, rectWrite1, rectTut2, rectWrite2;
	private ImageAssets stoneImg, lightOn, green, navy, buttonShadow, greenOff, navyOff, cerceve;
	private ImageAssets onLight1, offLight1, onLight2, offLight2, onLight3, offLight3, lightShadow;
	private Canvas canvas;
	private Paint paint, lipaint, rectpaint, tutp1, tutp2, clickPaint, rectTpaint, rectWpaint, yellowPaint;
	/**
	 * alpha pulses between 180 and 255, tutAlpha fades a card in from 55, arrowU1Y is the arrow's
	 * drawn Y, and the two step counters track its bob.
	 */
	private static int alpha = 180, tutAlpha = 55, arrowU1Y, arrowUpStep = 0, arrowDownStep = 0;
	/**
	 * slideOffset and slideExtra are shared by all three lamp animations, which is why every tap
	 * that starts or changes an animation zeroes both and stops the other lamps.
	 */
	private static int stepScale, slideOffset = 0, slideExtra = 0, alpha3 = 255;
	/**
	 * Read once when the class is initialized, so every instance lays out for the same screen
	 * size.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	private int lightW, lightH, buttonHW, lambY, speed, h;
	private Rect rectT1, rectT2;
	/**
	 * Touch point captured when this object is built; update tests every hit box against these
	 * copies, not against a fresh read of UserInput.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();
	public String lang = GameActivity.lang;

	/**
	 * Movement for the slide animation depends on screen width. At 1920 or less, lights move 1 px
	 * per frame over 14 px. Above 1920, they move 2 px per frame over 20 px.
	 */
	public TutorialSix(Canvas canvas) {

		this.canvas = canvas;
		if (DEVICE_WIDTH <= 1920) {
			speed = 1;
			h = 14;
			stepScale = 1;
		} else {
			speed = 2;
			h = 20;
			stepScale = 2;
		}
		// Marks the level-completed page as a tutorial and fixes its star count at three.
		LevelCompleted.numStar = 3;
		LevelCompleted.itstutorial = true;
	}

	@Override
	public void draw(Context context) {

		// Paints and assets are recreated on every frame, so a setY from an earlier frame is lost
		// and each lamp's slide offset is applied to a fresh base position.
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
		tutp1 = new Paint();
		tutp2 = new Paint();
		clickPaint = new Paint();
		// The card text paints take tutAlpha as it stood before this frame's fade step below, so
		// the fade shows one frame late.
		tutp1.setAlpha(tutAlpha);
		tutp2.setAlpha(tutAlpha);
		tutp1.setTextSize((float) DEVICE_WIDTH / 2560 * 65);
		tutp1.setColor(Color.WHITE);
		tutp1.setAntiAlias(true);
		tutp1.setTypeface(Typeface.create("sans-serif", 0));
		tutp2.setTextSize((float) DEVICE_WIDTH / 2560 * 65);
		tutp2.setColor(Color.WHITE);
		tutp2.setAntiAlias(true);
		tutp2.setTypeface(Typeface.create("sans-serif", 0));
		yellowPaint = new Paint();
		yellowPaint.setAntiAlias(true);
		yellowPaint.setFilterBitmap(true);
		yellowPaint.setDither(true);
		// yellowPaint likewise gets last frame's pulse value, and clickPaint gets last frame's
		// alpha3, which is how the arrow is hidden while a card is open or the level is done.
		yellowPaint.setAlpha(alpha);
		clickPaint.setAlpha(alpha3);
		rectT1 = new Rect();
		rectT2 = new Rect();
		int interval, lightX1, lightX2, lightX3, allLightY, greenX, navyX, rad;

		stoneImg = new ImageAssets(context, 12345, 0, 0);
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		rectTpaint = new Paint();

		rectTpaint.setAntiAlias(true);
		rectTpaint.setColor(Color.WHITE);
		rectTpaint.setAlpha(tutAlpha);
		// One rescaled radius serves both as the card shadow blur and as the corner radius of the
		// card rectangles.
		rad = stoneImg.reScale(40);
		rectTpaint.setShadowLayer(rad, 0, 0, Color.argb(50, 0, 0, 0));
		rectWpaint = new Paint();
		rectWpaint.setAlpha(tutAlpha);
		rectWpaint.setAntiAlias(true);
		rectWpaint.setColor(Color.rgb(241, 90, 36));

		stoneImg = new ImageAssets(context, 12345, 0, 0);
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		interval = stoneImg.reScale(133);

		// Lamp 2 is centered, lamps 1 and 3 sit one lamp width plus interval to either side, and
		// the row is lifted one button size above vertical center.
		lightX2 = (DEVICE_WIDTH - lightW) / 2;
		lightX1 = lightX2 - lightW - interval;
		lightX3 = lightX2 + lightW + interval;
		allLightY = ((DEVICE_HEIGHT - lightH) / 2) - buttonHW;
		// The two buttons straddle the center with a gap of interval: green's right edge lands at
		// width/2 - interval/2 and navy's left edge at width/2 + interval/2.
		greenX = DEVICE_WIDTH / 2 - buttonHW - interval / 2;
		navyX = (DEVICE_WIDTH + interval) / 2;

		logo = new TextAssets(context, 66, 0, 0);
		green = new ImageAssets(context, 24, greenX, 0);
		navy = new ImageAssets(context, 26, navyX, 0);
		buttonShadow = new ImageAssets(context, 40, 0, 0);
		greenOff = new ImageAssets(context, 25, greenX, 0);
		navyOff = new ImageAssets(context, 31, navyX, 0);
		offLight1 = new ImageAssets(context, 50, lightX1, allLightY);
		onLight1 = new ImageAssets(context, 51, lightX1, allLightY);
		offLight2 = new ImageAssets(context, 50, lightX2, allLightY);
		onLight2 = new ImageAssets(context, 51, lightX2, allLightY);
		offLight3 = new ImageAssets(context, 50, lightX3, allLightY);
		onLight3 = new ImageAssets(context, 51, lightX3, allLightY);
		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn = new ImageAssets(context, 55, 0, 0);
		cerceve = new ImageAssets(context, 57, 0, 0);
		// rect1 and rect2 are small rounded squares a quarter of a button wide, centered under the
		// green and navy buttons at 1.5 button heights below their top; lamp animations flash them
		// as markers.
		rect1 = new RectF(green.getX() + (buttonHW / 2) - (buttonHW / 8),
				(int) (green.getY() + buttonHW * 1.5 - buttonHW / 8),
				green.getX() + (buttonHW / 2) + (buttonHW / 8),
				(int) (green.getY() + buttonHW * 1.5 + buttonHW / 8));
		rect2 = new RectF(navy.getX() + (buttonHW / 2) - (buttonHW / 8),
				(int) (navy.getY() + buttonHW * 1.5 - buttonHW / 8),
				navy.getX() + (buttonHW / 2) + (buttonHW / 8),
				(int) (navy.getY() + buttonHW * 1.5 + buttonHW / 8));
		// rectNavNum is a smaller square, a sixth of a button wide, centered under lamp 2 a
		// rescaled 406 below its top; lamp 2's animation flashes it together with rect2.
		rectNavNum = new RectF((lightW / 2) + lightX2 - (buttonHW / 12),
				onLight2.getY() + stoneImg.reScale(406) - (buttonHW / 12),
				(lightW / 2) + lightX2 + (buttonHW / 12),
				onLight2.getY() + stoneImg.reScale(406) + (buttonHW / 12));

		GameLang gameLang = new GameLang();
		// Index 0 stays empty so the array indices match the line numbers 1 to 3 passed to
		// GameLang.
		String[] txtBut = new String[] { "", gameLang.dispTut(lang, 6, 1), gameLang.dispTut(lang, 6, 2),
				gameLang.dispTut(lang, 6, 3) };
		String[] txtLig = new String[] { "", gameLang.dispClk(lang, 1), gameLang.dispClk(lang, 2) };

		// Each card's width is measured from one text line: card 1 from the first lamp line, card
		// 2 from the second button line.
		tutp2.getTextBounds(txtLig[1], 0, txtLig[1].length(), rectT2);
		int txtW2 = rectT2.width();
		tutp1.getTextBounds(txtBut[2], 0, txtBut[2].length(), rectT1);
		int txtW1 = rectT1.width();

		int tcX1, tcY1, tcX2, tcY2, to1X, to2X, to1Y, to2Y, posX, posY, posXW, posYW, posX2, posY2, posXW2, posYW2, dimW,
				dimH, dimWW, dimHW, dimW2, dimH2, dimWW2, dimHW2, tutY;

		// The arrow starts at lamp 1 and moves on as the clickOK chain grows: to lamp 2 after lamp
		// 1 is tapped, to lamp 3 after lamp 2, to navy after lamp 3, and to green once navy is
		// pressed. Subtracting a rescaled 33 from half the target width centers it, and it sits a
		// rescaled 67 below a lamp or 130 below a button.
		int arrowX = onLight1.getX() + ((onLight1.getLight('x') / 2) - onLight1.reScale(33));
		int arrowY = onLight1.getY() + onLight1.getLight('y') + onLight1.reScale(67);
		if ((clickOK1 && clickOK2 && !clickOK3 && !clickOK4 && !clickOK5) == true) {
			arrowX = onLight2.getX() + ((onLight2.getLight('x') / 2) - onLight2.reScale(33));
			arrowY = onLight2.getY() + onLight2.getLight('y') + onLight2.reScale(67);
		} else if ((clickOK1 && clickOK2 && clickOK3 && !clickOK4 && !clickOK5) == true) {
			arrowX = onLight3.getX() + ((onLight3.getLight('x') / 2) - onLight3.reScale(33));
			arrowY = onLight3.getY() + onLight3.getLight('y') + onLight3.reScale(67);
		} else if ((clickOK1 && clickOK2 && clickOK3 && clickOK4 && !clickOK5) == true) {
			arrowX = navy.getX() + ((navy.getBXY() / 2) - navy.reScale(33));
			arrowY = navy.getY() + navy.getBXY() + navy.reScale(130);
		} else if ((clickOK1 && clickOK2 && clickOK3 && clickOK4 && clickOK5) == true) {
			arrowX = green.getX() + ((green.getBXY() / 2) - green.reScale(33));
			arrowY = green.getY() + green.getBXY() + green.reScale(130);
		}

		// Each card is centered horizontally and is a rescaled 340 wider than its measured text.
		// The inner colored panel is 40 narrower and 460 tall and starts 20 lower, which leaves a
		// 20-unit border on every side.
		dimW = txtW2 + stoneImg.reScale(340);
		dimH = stoneImg.reScale(500);
		posX = (DEVICE_WIDTH - dimW) / 2;
		posY = onLight1.getY();
		dimWW = dimW - stoneImg.reScale(40);
		dimHW = stoneImg.reScale(460);
		posXW = (DEVICE_WIDTH - dimWW) / 2;
		posYW = onLight1.getY() + onLight1.reScale(20);
		dimW2 = txtW1 + stoneImg.reScale(340);
		dimH2 = stoneImg.reScale(500);
		posX2 = (DEVICE_WIDTH - dimW2) / 2;
		posY2 = onLight1.getY();
		dimWW2 = dimW2 - stoneImg.reScale(40);
		dimHW2 = stoneImg.reScale(460);
		posXW2 = (DEVICE_WIDTH - dimWW2) / 2;
		posYW2 = onLight1.getY() + onLight1.reScale(20);
		rectTut1 = new RectF(posX, posY, posX + dimW, posY + dimH);
		rectWrite1 = new RectF(posXW, posYW, posXW + dimWW, posYW + dimHW);
		rectTut2 = new RectF(posX2, posY2, posX2 + dimW2, posY2 + dimH2);
		rectWrite2 = new RectF(posXW2, posYW2, posXW2 + dimWW2, posYW2 + dimHW2);

		tutY = (DEVICE_HEIGHT - lightH) / 2;
		// Help button 2 sits a rescaled 140 right of the navy button's far edge and 50 above its
		// top; help button 1 is at a fixed rescaled x of 1800, 150 above the centered lamp top.
		to2X = navyOff.getX() + buttonHW + navyOff.reScale(140);
		to1X = navyOff.reScale(1800);
		to1Y = tutY - onLight1.reScale(150);
		to2Y = navyOff.getY() - greenOff.reScale(50);
		// Close buttons sit a rescaled 75 in from the card's right edge and 75 above the top a
		// vertically centered card would have.
		tcX1 = ((DEVICE_WIDTH + dimW) / 2) - stoneImg.reScale(75);
		tcY1 = ((DEVICE_HEIGHT - dimH) / 2) - stoneImg.reScale(75);
		tcX2 = ((DEVICE_WIDTH + dimW2) / 2) - stoneImg.reScale(75);
		tcY2 = ((DEVICE_HEIGHT - dimH2) / 2) - stoneImg.reScale(75);

		tutButton1 = new TextAssets(context, 80, to1X, to1Y);
		tutButton2 = new TextAssets(context, 80, to2X, to2Y);
		tutCard1 = new TextAssets(context, 81, tcX1, tcY1);
		tutCard2 = new TextAssets(context, 81, tcX2, tcY2);

		// The pulse climbs by 3 from 180 to 255 in 25 frames, then falls by 3 back to 180, where
		// the direction flips again, for a 50-frame cycle; any value at or below 180 is snapped to
		// 180 and set rising.
		if (alpha > 180) {
			if (alpha >= 255)
				highlightRising = false;
		} else {
			alpha = 180;
			highlightRising = true;
		}

		if (highlightRising == true)
			alpha = alpha + 3;
		else
			alpha = alpha - 3;

		// Once lamp 3 has been tapped, the navy-button card opens by itself, and clearing token2
		// means this happens only once.
		if (clickOK4 == true && token2 == true) {

			tutPressed2 = true;
			tutorialActive = true;
			tut1Shown = false;
			tut2Shown = true;
			token2 = false;
		}

		// While a card is shown its alpha rises by 10 per frame from 55, reaching the 255 cap
		// after 20 frames.
		if (tut1Shown == true || tut2Shown == true) {
			tutAlpha = tutAlpha + 10;
			if (tutAlpha >= 255)
				tutAlpha = 255;
		}

		// In the up phase the arrow rises by stepScale per frame until it is a quarter of a
		// rescaled 142 above its base (35 px if reScale(142) returned 142). The down phase then
		// lowers it by the same step until it passes the base, and the cycle repeats.
		arrowUp = new TextAssets(context, 71, arrowX, arrowY);
		if (clickOK1 == true && token1 == true) {
			arrowUpStep = arrowUpStep + stepScale;
			arrowU1Y = arrowUp.getY() - arrowUpStep;
			if (arrowU1Y <= (arrowUp.getY() - (arrowUp.reScale(142) / 4))) {
				token1 = false;
				arrowUpStep = 0;
			}
		}
		// This check follows the up phase directly, so in the frame where token1 is cleared the
		// first down step is taken at once.
		if (clickOK1 == true && token1 == false) {
			arrowDownStep = arrowDownStep + stepScale;
			arrowU1Y = (arrowUp.getY() - (arrowUp.reScale(142) / 4) + arrowDownStep);
			if (arrowU1Y > arrowUp.getY()) {
				token1 = true;
				arrowDownStep = 0;
			}
		}

		// The unlit buttons and their shadows are painted before update runs; the images for
		// update's new button state are drawn over them afterwards.
		canvas.drawBitmap(logo.getBitmap(), logo.getX(), logo.getY(), paint);// Logo
		canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
		canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
		canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

		// Touch handling runs here, after every hit-box asset for this frame exists and before
		// anything that depends on the new state is drawn.
		update(context);

		if (checkNavy == false) {
			canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(navy.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		}
		if (checkGreen == false) {
			canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
		}
		// Each lamp draws the same way in its on and off states, differing only in its image and
		// glow. An animation first lifts the lamp by speed per frame until the offset reaches -h,
		// then lowers it back to rest: 14 frames each way at 1 px for widths up to 1920, and 10
		// frames each way at 2 px above that.
		if (light1On == false) {
			// Parking the glow or shadow at DEVICE_HEIGHT keeps it below the screen while the lamp
			// moves; at rest it is drawn at the lamp's resting Y.
			lambY = DEVICE_HEIGHT;
			if (lightAnimation1 == true && stopAnimation1 == false) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset = slideOffset - speed;
				offLight1.setY(offLight1.getY() + slideOffset);
				if (slideOffset <= -h) {
					stopAnimation1 = true;
				}
			} else if (lightAnimation1 == true && stopAnimation1 == true) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideExtra = slideExtra + speed;
				// slideOffset is held at -h here, so adding the growing slideExtra walks the lamp
				// back down to its base Y.
				offLight1.setY(offLight1.getY() + slideOffset + slideExtra);
				if (slideExtra >= h) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					slideOffset = 0;
					slideExtra = 0;
				}
			} else {
				lambY = offLight1.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation1 == true && stopAnimation1 == false) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset = slideOffset - speed;
				onLight1.setY(onLight1.getY() + slideOffset);
				if (slideOffset <= -h) {
					stopAnimation1 = true;
				}
			} else if (lightAnimation1 == true && stopAnimation1 == true) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideExtra = slideExtra + speed;
				onLight1.setY(onLight1.getY() + slideOffset + slideExtra);
				if (slideExtra >= h) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					slideOffset = 0;
					slideExtra = 0;
				}
			} else {
				// The off image's Y also places the on glow, since both images are built at the
				// same row Y.
				lambY = offLight1.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
		}
		// Lamp 2's animation flashes the marker under lamp 2 as well as the one under the navy
		// button.
		if (light2On == false) {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation2 == true && stopAnimation2 == false) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				slideOffset = slideOffset - speed;
				offLight2.setY(offLight2.getY() + slideOffset);
				if (slideOffset <= -h) {
					stopAnimation2 = true;
				}
			} else if (lightAnimation2 == true && stopAnimation2 == true) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				slideExtra = slideExtra + speed;
				offLight2.setY(offLight2.getY() + slideOffset + slideExtra);
				if (slideExtra >= h) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					slideOffset = 0;
					slideExtra = 0;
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
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				slideOffset = slideOffset - speed;
				onLight2.setY(onLight2.getY() + slideOffset);
				if (slideOffset <= -h) {
					stopAnimation2 = true;
				}
			} else if (lightAnimation2 == true && stopAnimation2 == true) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				slideExtra = slideExtra + speed;
				onLight2.setY(onLight2.getY() + slideOffset + slideExtra);
				if (slideExtra >= h) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					slideOffset = 0;
					slideExtra = 0;
				}
			} else {
				lambY = offLight2.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
		}
		// Lamp 3's animation flashes the markers under both buttons.
		if (light3On == false) {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation3 == true && stopAnimation3 == false) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset = slideOffset - speed;
				offLight3.setY(offLight3.getY() + slideOffset);
				if (slideOffset <= -h) {
					stopAnimation3 = true;
				}
			} else if (lightAnimation3 == true && stopAnimation3 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideExtra = slideExtra + speed;
				offLight3.setY(offLight3.getY() + slideOffset + slideExtra);
				if (slideExtra >= h) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					slideOffset = 0;
					slideExtra = 0;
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
				slideOffset = slideOffset - speed;
				onLight3.setY(onLight3.getY() + slideOffset);
				if (slideOffset <= -h) {
					stopAnimation3 = true;
				}
			} else if (lightAnimation3 == true && stopAnimation3 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideExtra = slideExtra + speed;
				onLight3.setY(onLight3.getY() + slideOffset + slideExtra);
				if (slideExtra >= h) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					slideOffset = 0;
					slideExtra = 0;
				}
			} else {
				lambY = offLight3.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
		}

		if (clickOK1 == true) {
			canvas.drawBitmap(arrowUp.getBitmap(), arrowUp.getX(), arrowU1Y, clickPaint);
		}
		// Once the level is complete, help buttons and cards are no longer drawn, and the arrow is
		// hidden from the next frame on.
		if (TUTORIAL_COMPLETED == true) {
			alpha3 = 0;
		} else {
			if (tutorialActive == false) {
				alpha3 = 255;
				// An unused help button pulses through yellowPaint; once it has been pressed it is
				// drawn with the plain paint.
				if (tutPressed1 == false) {
					canvas.drawBitmap(tutButton1.getBitmap(), tutButton1.getX(), tutButton1.getY(), yellowPaint);
				} else {
					canvas.drawBitmap(tutButton1.getBitmap(), tutButton1.getX(), tutButton1.getY(), paint);
				}
				if (tutPressed2 == false) {
					canvas.drawBitmap(tutButton2.getBitmap(), tutButton2.getX(), tutButton2.getY(), yellowPaint);
				} else {
					canvas.drawBitmap(tutButton2.getBitmap(), tutButton2.getX(), tutButton2.getY(), paint);
				}
			} else {
				// Card 1 shows an unlit lamp beside two lamp text lines, and card 2 shows the navy
				// button beside three button lines; positions are offsets from the inner panel's
				// left edge and lamp 1's row.
				if (tut1Shown == true) {
					canvas.drawRoundRect(rectTut1, rad, rad, rectTpaint);
					canvas.drawRoundRect(rectWrite1, rad, rad, rectWpaint);
					canvas.drawBitmap(tutCard1.getBitmap(), tutCard1.getX(), tutCard1.getY(), paint);
					canvas.drawBitmap(offLight1.getBitmap(), posXW + offLight1.reScale(40),
							offLight1.getY() + (offLight1.reScale(115)), lipaint);

					canvas.drawText(txtLig[1], posXW + offLight1.reScale(237),
							offLight1.getY() + (offLight1.reScale(235)), tutp2);
					canvas.drawText(txtLig[2], posXW + offLight1.reScale(237),
							offLight1.getY() + (offLight1.reScale(315)), tutp2);

				}
				if (tut2Shown == true) {
					canvas.drawRoundRect(rectTut2, rad, rad, rectTpaint);
					canvas.drawRoundRect(rectWrite2, rad, rad, rectWpaint);
					canvas.drawBitmap(tutCard2.getBitmap(), tutCard2.getX(), tutCard2.getY(), paint);
					canvas.drawBitmap(navy.getBitmap(), posXW2 + navy.reScale(40),
							offLight1.getY() + offLight1.reScale(185), lipaint);
					canvas.drawText(txtBut[1], posXW2 + navy.reScale(220),
							offLight1.getY() + offLight1.reScale(195), tutp1);
					canvas.drawText(txtBut[2], posXW2 + navy.reScale(220),
							offLight1.getY() + offLight1.reScale(275), tutp1);
					canvas.drawText(txtBut[3], posXW2 + navy.reScale(220),
							offLight1.getY() + offLight1.reScale(355), tutp1);
				}
				// A zero alpha3 hides the arrow while a card is open, taking effect through the
				// next frame's clickPaint.
				alpha3 = 0;
			}
		}

		// In the frame of a switch tap, the checker test below turns pressed off and anim on; the
		// next frame's check here restores both and clears checker.
		if (pressed == false && anim == true) {
			pressed = true;
			anim = false;
			checker = false;
		}
		if (checker == true) {
			pressed = false;
			anim = true;
		}

		// Restores the starting values from the field declarations, including lamps on, on, off
		// and the shared slide counters, then calls LevelCompleted.setResetAll(true).
		if (resetGame == true) {

			resetGame = false;
			levelCompleted = false;
			tutorialActive = false;
			tutPressed1 = false;
			tutPressed2 = false;
			tut1Shown = false;
			tut2Shown = false;
			highlightRising = false;
			alpha = 180;
			tutAlpha = 55;
			arrowUpStep = 0;
			arrowDownStep = 0;
			pressed = true;
			anim = false;
			checker = false;
			checkGreen = true;
			checkNavy = true;
			light1On = true;
			lightAnimation1 = false;
			stopAnimation1 = false;
			light2On = true;
			lightAnimation2 = false;
			stopAnimation2 = false;
			light3On = false;
			lightAnimation3 = false;
			stopAnimation3 = false;
			alpha3 = 255;
			clickOK1 = true;
			clickOK2 = false;
			clickOK3 = false;
			clickOK4 = false;
			clickOK5 = false;
			token1 = true;
			token2 = true;
			TUTORIAL_COMPLETED = false;
			slideOffset = 0;
			slideExtra = 0;
			stopper = false;

			LevelCompleted.setResetAll(true);
		}
	}

	// --- UPDATE ---
	@Override
	public void update(Context context) {

		// Hit boxes use assets created in draw, so update only works once draw has built them.
		// Completion is checked before any tap is handled, so a tap that turns off the last lamp
		// is seen as completion on the next update.
		if (light1On == false && light2On == false && light3On == false) {
			levelCompleted = true;
			TUTORIAL_COMPLETED = true;
		}
		/** -- START_TUTORIAL_BUTTON_1 -- **/
		if (xx > tutButton1.getX() && xx < (tutButton1.getX() + tutButton1.reScale(100))
				&& yy > tutButton1.getY() && yy < (tutButton1.getY() + tutButton1.reScale(100))) {

			// Clears the shared touch point whenever it falls in this box, even with no pending
			// action; this object's xx and yy keep the old values, so later boxes in this call
			// still test the same point.
			UserInput.setXY(0, 0);
			// Every handler also requires UserInput.getAction() and all three GameActivity locks
			// to be clear.
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
					&& !GameActivity.hintButLock) {

				// Opening card 1 forces card 2 closed; help taps are not gated by the clickOK
				// chain.
				tut1Shown = true;
				tut2Shown = false;
				tutPressed1 = true;
				tutorialActive = true;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 7);
				}
			}
		}
		/** -- START_TUTORIAL_BUTTON_2 -- **/
		if (xx > tutButton2.getX() && xx < (tutButton2.getX() + tutButton2.reScale(100))
				&& yy > tutButton2.getY() && yy < (tutButton2.getY() + tutButton2.reScale(100))) {

			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
					&& !GameActivity.hintButLock) {

				tut1Shown = false;
				tut2Shown = true;
				tutPressed2 = true;
				tutorialActive = true;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 7);
				}
			}
		}
		/** -- STOP_TUTORIAL_BUTTON_1 -- **/
		if (xx > tutCard1.getX() && xx < (tutCard1.getX() + tutCard1.reScale(150))
				&& yy > tutCard1.getY() && yy < (tutCard1.getY() + tutButton2.reScale(150))) {

			// The close box is a rescaled 150 square at the card's close button; closing resets
			// tutAlpha to 55 so the next card fades in again.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
					&& !GameActivity.hintButLock) {

				tutorialActive = false;
				tut1Shown = false;
				tut2Shown = false;
				tutAlpha = 55;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(false, context, 7);
				}
			}
		}
		/** -- STOP_TUTORIAL_BUTTON_2 -- **/
		if (xx > tutCard2.getX() && xx < (tutCard2.getX() + tutCard2.reScale(150))
				&& yy > tutCard2.getY() && yy < (tutCard2.getY() + tutButton2.reScale(150))) {

			// Same close handling for card 2's button; either close box shuts whichever card is
			// open.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
					&& !GameActivity.hintButLock) {

				tutorialActive = false;
				tut1Shown = false;
				tut2Shown = false;
				tutAlpha = 55;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(false, context, 7);
				}
			}
		}
		/** -- GREEN_BUTTON -- **/
		if (xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY()
				&& yy < green.getY() + green.getSwitch()) {

			// Green only responds after navy has been pressed and while no card is open. Each
			// press toggles its button image and lamp 3 and cancels any lamp animation in
			// progress.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
					&& !GameActivity.hintButLock && clickOK5 == true && tutorialActive == false) {

				if (checkGreen == false) {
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
				pressed = true;
				anim = false;
				checker = true;

				slideOffset = 0;
				slideExtra = 0;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				if (light3On == false) {
					light3On = true;
				} else if (light3On == true) {
					light3On = false;
				}
			}
		}
		/** -- NAVY_BUTTON -- **/
		if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch() && yy > navy.getY()
				&& yy < navy.getY() + navy.getSwitch()) {

			// Navy works once, after lamp 3 has been tapped: it unlocks green, swaps lamps 1 and 3
			// and toggles lamp 2. From the start state on, on, off this gives off, off, on, so a
			// single green press then turns lamp 3 off and wins the level.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
					&& !GameActivity.hintButLock && clickOK4 == true && tutorialActive == false
					&& stopper == false) {

				stopper = true;
				clickOK5 = true;
				pressed = true;
				anim = false;
				checker = true;
				slideOffset = 0;
				slideExtra = 0;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				if (checkNavy == false) {
					checkNavy = true;
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(true, context, 6);
					}
				} else {
					checkNavy = false;
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(false, context, 6);
					}
				}
				boolean holdTF = light1On;
				light1On = light3On;
				light3On = holdTF;

				if (light2On == false) {
					light2On = true;
				} else {
					light2On = false;
				}
			}
		}
		/** -- LIGHT_1 -- **/
		if (xx > onLight1.getX() && xx < (onLight1.getX() + onLight1.getLight('x'))
				&& yy > onLight1.getY() && yy < (onLight1.getY() + onLight1.getLight('y'))) {

			// Lamp taps never change on/off state; they only start that lamp's slide, cancel the
			// others and advance the clickOK chain. Lamp 1 always qualifies, since clickOK1 starts
			// true and reset sets it true again.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
					&& !GameActivity.hintButLock && clickOK1 == true && tutorialActive == false) {

				clickOK2 = true;
				lightAnimation1 = true;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				slideOffset = 0;
				slideExtra = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		/** -- LIGHT_2 -- **/
		if (xx > onLight2.getX() && xx < (onLight2.getX() + onLight2.getLight('x'))
				&& yy > onLight2.getY() && yy < (onLight2.getY() + onLight2.getLight('y'))) {

			// Lamp 2 only responds after lamp 1 has been tapped, and it unlocks lamp 3.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
					&& !GameActivity.hintButLock && clickOK2 == true && tutorialActive == false) {

				clickOK3 = true;
				lightAnimation2 = true;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				slideOffset = 0;
				slideExtra = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		/** -- LIGHT_3 -- **/
		if (xx > onLight3.getX() && xx < (onLight3.getX() + onLight3.getLight('x'))
				&& yy > onLight3.getY() && yy < (onLight3.getY() + onLight3.getLight('y'))) {

			// Lamp 3 unlocks the navy button, and through clickOK4 the next draw opens card 2
			// automatically.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
					&& !GameActivity.hintButLock && clickOK3 == true && tutorialActive == false) {

				clickOK4 = true;
				lightAnimation3 = true;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				slideOffset = 0;
				slideExtra = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
	}

}
