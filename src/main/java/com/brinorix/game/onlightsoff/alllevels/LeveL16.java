/*
 * Runs one lamp puzzle level in which three switches sit below four lamps, each switch changes a
 * fixed set of lamps, and the level is won once all four are off. Game state lives in static
 * fields, so it carries over between instances of the level. The constructor turns the stored move
 * count into a star rating. draw rebuilds every asset and lays out the scene, then calls update to
 * apply the captured touch, then paints the switch and lamp images for the resulting state.
 * Tapping a lamp plays a short rise-and-fall animation and shows small white markers under the
 * switches that affect it, and a resetGame flag checked at the end of draw restores the starting
 * layout.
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
 * Lamp wiring kept by update, with lamps numbered left to right: purple flips lamps 1, 2 and 4;
 * orange turns lamps 3 and 4 off and works only while one of them is on; blue swaps lamps 1 and 4
 * when they differ.
 */
public class LeveL16 extends PageMaker {

	/**
	 * resetGame is read and cleared at the end of draw; levelCompleted is set by update once every
	 * lamp is off and cleared again only by the reset block.
	 */
	public static boolean resetGame = false, levelCompleted = false;
	/**
	 * Counts accepted switch presses, while lamp taps add nothing; the constructor rates it in
	 * stars and the reset block puts it back to 0.
	 */
	public static int movement = 0;
	// animation stuff
	private static int offsetY = 0, offsetPhase = 0;
	// wait until all user action done
	private static boolean pressed = true, anim = false;
	/**
	 * checker is raised by every switch press; draw then moves pressed and anim through a
	 * two-frame sequence and lowers checker again.
	 */
	private static boolean checker = false;
	// on/off states
	private static boolean checkBlue = true, checkPurple = true, checkOrange = true;
	/**
	 * The starting pattern has lamps 1, 3 and 4 on and lamp 2 off. lightAnimationN starts the rise
	 * of lamp N, and stopAnimationN marks that the rise is done and the fall has begun. Only a
	 * lamp tap sets an animation flag, and it clears every other lamp's flags, so at most one lamp
	 * animates at a time; this matters because all lamps share offsetY and offsetPhase.
	 */
	private static boolean light1On = true, lightAnimation1 = false, stopAnimation1 = false;
	private static boolean light2On = false, lightAnimation2 = false, stopAnimation2 = false;
	private static boolean light3On = true, lightAnimation3 = false, stopAnimation3 = false;
	private static boolean light4On = true, lightAnimation4 = false, stopAnimation4 = false;
	/**
	 * The touch point is read once when the instance is created, so update only sees the tap that
	 * was pending at that moment.
	 */
	private int touchX = UserInput.getX(), touchY = UserInput.getY();
	// all kind of things
	private int buttonHW, lightW, lightH, lambY;
	/**
	 * Indicator squares under the purple (rect3), orange (rect2) and blue (rect1) switches, sized
	 * in draw from the switch positions.
	 */
	private RectF rect3, rect2, rect1;
	private Paint paint, lipaint, rectpaint;
	private ImageAssets purple, orange, blue;
	private ImageAssets stoneImg, buttonShadow;
	private ImageAssets purpleOff, orangeOff, blueOff;
	/**
	 * The on and off versions of each lamp share one position, so the hit tests in update use the
	 * on asset whatever the lamp's state.
	 */
	private ImageAssets offLight1, onLight1;
	private ImageAssets offLight2, onLight2;
	private ImageAssets offLight3, onLight3;
	private ImageAssets offLight4, onLight4;
	/**
	 * lightShadow sits under an off lamp and lightOn under a lit one; cerceve is drawn behind the
	 * lamp bitmap in both states.
	 */
	private ImageAssets lightShadow, lightOn, cerceve;
	// resuable resolution check
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	/**
	 * Screen size is read once when the class loads and is shared by every instance.
	 */
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	private Canvas canvas;
	/*
	 * Speed of falling lights modifies according the resolution
	 */
	private int speed, animRange;

	/**
	 * Picks the animation step and travel from the screen width, registers the level number and
	 * difficulty, and rates the moves made so far. With movement 6 the rating is 2 stars (above
	 * star2 = 5, within star3 = 7); 9 still earns 1 star (star3 + 2), and 10 earns none.
	 */
	public LeveL16(Canvas canvas) {
		this.canvas = canvas;
		/*
		 * FHD
		 */
		if (DEVICE_WIDTH <= 1920) {
			// At widths up to 1920 the step is 1 pixel per frame over 14 pixels, so a lamp rises
			// for 14 frames and falls for 14.
			speed = 1;
			animRange = 14;
		}
		/*
		 * QUAD HD
		 */
		else {
			// Wider screens use 2 pixels per frame over 20 pixels, so a lamp takes 10 frames up
			// and 10 down.
			speed = 2;
			animRange = 20;
		}
		LevelCompleted.levelNum = 16;
		GameButtons.difficulty = 4;
		/*
		 * Star tracking
		 */
		GameButtons.star2 = 5;
		GameButtons.star3 = 7;
		if (movement <= GameButtons.star2)
			LevelCompleted.numStar = 3;
		else if (movement <= GameButtons.star3)
			LevelCompleted.numStar = 2;
		else if (movement <= (GameButtons.star3 + 2))
			LevelCompleted.numStar = 1;
		else
			LevelCompleted.numStar = 0;
		Movement.move = movement;
	}

	/**
	 * Paints and assets are rebuilt on every call, so positions set with setY during the animation
	 * last only for this frame and each frame starts again from the resting layout. The order
	 * matters: switch shadows and off images first, then update, then the switch and lamp images
	 * for the state update left, then the press handshake, then the reset.
	 */
	@Override
	public void draw(Context context) {
		/*
		 * paint for shadows, lipaint for switches and lights, rectpaint for
		 * the indicator shapes
		 */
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
		/* Get light and button sizes */
		stoneImg = new ImageAssets(context, 12345, 0, 0);
		// The stone asset is used only for its size values; the lamp size, button size and scaled
		// gap drive all of the layout below.
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		// Lamps 2 and 3 sit either side of the centre with a gap of adjustLight, and lamps 1 and 4
		// sit one lamp width plus one gap further out. With width 1080, lightW 100 and adjustLight
		// 40 this gives LP1 = 420, LP2 = 560, LP3 = 280 and LP4 = 700, leaving 40 pixels between
		// neighbours.
		int adjustLight = stoneImg.reScale(133);
		final int LP1 = DEVICE_WIDTH / 2 - lightW - adjustLight / 2;
		final int LP2 = (DEVICE_WIDTH + adjustLight) / 2;
		final int LP3 = LP1 - lightW - adjustLight;
		final int LP4 = LP2 + lightW + adjustLight;
		// Lamps are centred vertically, then raised by one button height.
		final int LPYONSWITCHES = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
		// The orange switch is centred, blue sits one button plus one gap to the left and purple
		// the same distance to the right. With width 1080, buttonHW 150 and a gap of 40 that gives
		// 465, 275 and 655.
		final int BP1 = (DEVICE_WIDTH - buttonHW) / 2;
		final int BP2 = BP1 - buttonHW - adjustLight;
		final int BP3 = BP1 + buttonHW + adjustLight;
		/*
		 * Draw objects and get positions for assets.
		 */
		// switches on
		purple = new ImageAssets(context, 29, BP3, 0);
		orange = new ImageAssets(context, 27, BP1, 0);
		blue = new ImageAssets(context, 20, BP2, 0);
		// button shadow
		buttonShadow = new ImageAssets(context, 40, 0, 0);
		// switches off
		purpleOff = new ImageAssets(context, 30, BP3, 0);
		orangeOff = new ImageAssets(context, 28, BP1, 0);
		blueOff = new ImageAssets(context, 21, BP2, 0);
		/* Simply why u use 2 objects: Off mode and on mode :) */
		// lights
		offLight1 = new ImageAssets(context, 50, LP3, LPYONSWITCHES);
		onLight1 = new ImageAssets(context, 51, LP3, LPYONSWITCHES);
		offLight2 = new ImageAssets(context, 50, LP1, LPYONSWITCHES);
		onLight2 = new ImageAssets(context, 51, LP1, LPYONSWITCHES);
		offLight3 = new ImageAssets(context, 50, LP2, LPYONSWITCHES);
		onLight3 = new ImageAssets(context, 51, LP2, LPYONSWITCHES);
		offLight4 = new ImageAssets(context, 50, LP4, LPYONSWITCHES);
		onLight4 = new ImageAssets(context, 51, LP4, LPYONSWITCHES);
		// light shadow
		lightShadow = new ImageAssets(context, 56, 0, 0);
		// glowing lamp >:D
		lightOn = new ImageAssets(context, 55, 0, 0);
		// lights cerceve
		cerceve = new ImageAssets(context, 57, 0, 0);
		// rectangles
		rect3 = new RectF((purple.getX() + buttonHW / 2) - (buttonHW / 8), (int) (purple.getY() + (buttonHW * 1.5) - (buttonHW / 8)),
				(purple.getX() + buttonHW / 2) + (buttonHW / 8), (int) (purple.getY() + (buttonHW * 1.5) + (buttonHW / 8)));
		// Each indicator is a square of side buttonHW/4 centred under its switch, with its centre
		// 1.5 button heights below the switch's top. With buttonHW 160 the square is 40 pixels
		// wide and its centre is 240 pixels down. rect3 above uses the same formula for purple.
		rect2 = new RectF((orange.getX() + buttonHW / 2) - (buttonHW / 8), (int) (orange.getY() + (buttonHW * 1.5) - (buttonHW / 8)),
				(orange.getX() + buttonHW / 2) + (buttonHW / 8), (int) (orange.getY() + (buttonHW * 1.5) + (buttonHW / 8)));
		rect1 = new RectF((blue.getX() + buttonHW / 2) - (buttonHW / 8), (int) (blue.getY() + (buttonHW * 1.5) - (buttonHW / 8)),
				(blue.getX() + buttonHW / 2) + (buttonHW / 8), (int) (blue.getY() + (buttonHW * 1.5) + (buttonHW / 8)));
		/*
		 * Draw Switches
		 */
		// shadow
		canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
		// The off images are painted before update runs, so every switch has a base layer whatever
		// state update leaves.
		canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint); // shadow
																								// effect
		canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
		canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
		canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		// what options active? it's important to check all
		update(context);
		// draw switches
		if (!checkBlue)
			canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		else
			canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		// The switch images reflect the state after update has run, so a press shows in the same
		// frame.
		if (!checkPurple)
			canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
		else
			canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);
		if (!checkOrange)
			canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
		else
			canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
		// draw lights
		if (!light1On) {
			// During either half of the animation the shadow is drawn at y = DEVICE_HEIGHT, away
			// from the moving lamp; only at rest does it sit at the lamp's position.
			lambY = DEVICE_HEIGHT;
			// In the rising half offsetY drops by speed each frame and the lamp is drawn that far
			// above its resting y. At widths up to 1920 offsetY reaches -14 after 14 frames and
			// the fall starts. The blue and purple markers show the switches that change lamp 1.
			if (lightAnimation1 == true && stopAnimation1 == false) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetY -= speed;
				offLight1.setY(offLight1.getY() + offsetY);
				if (offsetY <= -(animRange))
					stopAnimation1 = true;
			} else if (lightAnimation1 == true && stopAnimation1 == true) {
				// In the falling half offsetPhase climbs back, so the drawn y is rest + offsetY +
				// offsetPhase. Once offsetPhase reaches animRange the lamp is at rest again, and
				// the shared offsets are cleared for the next animation.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetPhase += speed;
				offLight1.setY(offLight1.getY() + offsetY + offsetPhase);
				if (offsetPhase >= animRange) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					offsetY = 0;
					offsetPhase = 0;
				}
			} else
				lambY = offLight1.getY();
			// For an off lamp the shadow, the frame and then the lamp bitmap are drawn, from back
			// to front.
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
		} else {
			// A lit lamp runs the same animation but draws the glow in place of the shadow.
			lambY = DEVICE_HEIGHT;
			if (lightAnimation1 == true && stopAnimation1 == false) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetY -= speed;
				onLight1.setY(onLight1.getY() + offsetY);
				if (offsetY <= -(animRange))
					stopAnimation1 = true;
			} else if (lightAnimation1 == true && stopAnimation1 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetPhase += speed;
				onLight1.setY(onLight1.getY() + offsetY + offsetPhase);
				if (offsetPhase >= animRange) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					offsetY = 0;
					offsetPhase = 0;
				}
			} else
				lambY = offLight1.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
		}
		if (!light2On) {
			lambY = DEVICE_HEIGHT;
			// Only purple changes lamp 2, so only its marker is shown.
			if (lightAnimation2 == true && stopAnimation2 == false) {
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetY -= speed;
				offLight2.setY(offLight2.getY() + offsetY);
				if (offsetY <= -(animRange))
					stopAnimation2 = true;
			} else if (lightAnimation2 == true && stopAnimation2 == true) {
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetPhase += speed;
				offLight2.setY(offLight2.getY() + offsetY + offsetPhase);
				if (offsetPhase >= animRange) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					offsetY = 0;
					offsetPhase = 0;
				}
			} else
				lambY = offLight2.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation2 == true && stopAnimation2 == false) {
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetY -= speed;
				onLight2.setY(onLight2.getY() + offsetY);
				if (offsetY <= -(animRange))
					stopAnimation2 = true;
			} else if (lightAnimation2 == true && stopAnimation2 == true) {
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetPhase += speed;
				onLight2.setY(onLight2.getY() + offsetY + offsetPhase);
				if (offsetPhase >= animRange) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					offsetY = 0;
					offsetPhase = 0;
				}
			} else
				lambY = offLight2.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
		}
		if (!light3On) {
			lambY = DEVICE_HEIGHT;
			// Only orange turns lamp 3 off, so only its marker is shown.
			if (lightAnimation3 == true && stopAnimation3 == false) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetY -= speed;
				offLight3.setY(offLight3.getY() + offsetY);
				if (offsetY <= -(animRange))
					stopAnimation3 = true;
			} else if (lightAnimation3 == true && stopAnimation3 == true) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetPhase += speed;
				offLight3.setY(offLight3.getY() + offsetY + offsetPhase);
				if (offsetPhase >= animRange) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					offsetY = 0;
					offsetPhase = 0;
				}
			} else
				lambY = offLight3.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation3 == true && stopAnimation3 == false) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetY -= speed;
				onLight3.setY(onLight3.getY() + offsetY);
				if (offsetY <= -(animRange))
					stopAnimation3 = true;
			} else if (lightAnimation3 == true && stopAnimation3 == true) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetPhase += speed;
				onLight3.setY(onLight3.getY() + offsetY + offsetPhase);
				if (offsetPhase >= animRange) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					offsetY = 0;
					offsetPhase = 0;
				}
			} else
				lambY = offLight3.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
		}
		if (!light4On) {
			lambY = DEVICE_HEIGHT;
			// All three switches change lamp 4, so all three markers are shown.
			if (lightAnimation4 == true && stopAnimation4 == false) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetY -= speed;
				offLight4.setY(offLight4.getY() + offsetY);
				if (offsetY <= -(animRange))
					stopAnimation4 = true;
			} else if (lightAnimation4 == true && stopAnimation4 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetPhase += speed;
				offLight4.setY(offLight4.getY() + offsetY + offsetPhase);
				if (offsetPhase >= animRange) {
					lightAnimation4 = false;
					stopAnimation4 = false;
					offsetY = 0;
					offsetPhase = 0;
				}
			} else
				lambY = offLight4.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
			canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation4 == true && stopAnimation4 == false) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetY -= speed;
				onLight4.setY(onLight4.getY() + offsetY);
				if (offsetY <= -(animRange))
					stopAnimation4 = true;
			} else if (lightAnimation4 == true && stopAnimation4 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				offsetPhase += speed;
				onLight4.setY(onLight4.getY() + offsetY + offsetPhase);
				if (offsetPhase >= animRange) {
					lightAnimation4 = false;
					stopAnimation4 = false;
					offsetY = 0;
					offsetPhase = 0;
				}
			} else
				lambY = offLight4.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
			canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
		}
		// wait until all changes complete
		if (pressed == false && anim == true) {
			pressed = true;
			anim = false;
			checker = false;
		}
		if (checker == true) {
			pressed = false;
			anim = true;
		}
		// reset methods
		if (resetGame == true) {
			resetGame = false;
			levelCompleted = false;
			movement = 0;
			offsetY = 0;
			offsetPhase = 0;
			pressed = true;
			anim = false;
			checker = false;
			checkBlue = true;
			checkPurple = true;
			checkOrange = true;
			light1On = true;
			lightAnimation1 = false;
			stopAnimation1 = false;
			light2On = false;
			lightAnimation2 = false;
			stopAnimation2 = false;
			light3On = true;
			lightAnimation3 = false;
			stopAnimation3 = false;
			light4On = true;
			lightAnimation4 = false;
			stopAnimation4 = false;
			LevelCompleted.setResetAll(true);
		}
	}

	/**
	 * Every hit test reads the positions of assets that draw creates just before calling this
	 * method, so update depends on that order. Completion is tested before the touch is applied,
	 * so a winning press is only seen on the next call.
	 */
	@Override
	public void update(Context context) {
		// level completed?
		if (light1On == false && light2On == false && light3On == false && light4On == false)
			levelCompleted = true;
		/*
		 * Orange switch stays active while light 3 or light 4 is on
		 */
		if (light3On == false && light4On == false)
			checkOrange = false;
		else if (light3On == true || light4On == true)
			checkOrange = true;
		// touch areas for buttons
		if ((touchX > purple.getX()) && (touchX < purple.getX() + purple.getSwitch()) && (touchY > purple.getY())
				&& (touchY < purple.getY() + purple.getSwitch())) {
			// The hit test uses strict bounds of getSwitch() size. On a hit the stored touch point
			// is set to (0,0) before the action and lock checks, so the tap is cleared even when a
			// lock blocks it.
			UserInput.setXY(0, 0);
			// Presses are ignored while levCompLock, tutButLock or hintButLock is set.
			if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				if (checkPurple == false) {
					checkPurple = true;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 5);
				} else {
					checkPurple = false;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(false, context, 5);
				}
				// Every accepted press counts one move and raises checker for the handshake in
				// draw. It also cancels any running animation of a lamp this switch changes and
				// resets the shared offsets.
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				offsetY = 0;
				offsetPhase = 0;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation4 = false;
				stopAnimation4 = false;
				// Purple flips lamps 1, 2 and 4, so from the starting (on, off, on, on) one press
				// gives (off, on, on, off).
				if (light1On == false)
					light1On = true;
				else
					light1On = false;
				if (light2On == false)
					light2On = true;
				else
					light2On = false;
				if (light4On == false)
					light4On = true;
				else
					light4On = false;
			}
		}
		if ((touchX > orange.getX()) && (touchX < orange.getX() + orange.getSwitch()) && (touchY > orange.getY())
				&& (touchY < orange.getY() + orange.getSwitch())) {
			UserInput.setXY(0, 0);
			// Orange acts only while checkOrange is true and works one way: it turns lamps 3 and 4
			// off and greys itself out, and update re-enables it once lamp 4 is lit again. From
			// (on, off, on, on) a press gives (on, off, off, off).
			if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false && checkOrange == true) {
				checkOrange = false;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 3);
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				offsetY = 0;
				offsetPhase = 0;
				lightAnimation3 = false;
				stopAnimation3 = false;
				lightAnimation4 = false;
				stopAnimation4 = false;
				if (light3On == true)
					light3On = false;
				if (light4On == true)
					light4On = false;
			}
		}
		if ((touchX > blue.getX()) && (touchX < blue.getX() + blue.getSwitch()) && (touchY > blue.getY())
				&& (touchY < blue.getY() + blue.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				if (checkBlue == false) {
					checkBlue = true;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 2);
				} else {
					checkBlue = false;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(false, context, 2);
				}
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				offsetY = 0;
				offsetPhase = 0;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation4 = false;
				stopAnimation4 = false;
				// Blue swaps lamps 1 and 4 only when exactly one of them is on, so (on, off, off,
				// off) becomes (off, off, off, on). When both match no lamp changes, but the
				// switch image still toggles and the move still counts.
				if (light1On == false && light4On == true) {
					light1On = true;
					light4On = false;
				} else if (light1On == true && light4On == false) {
					light1On = false;
					light4On = true;
				}
			}
		}
		// touch areas for lamps
		if ((touchX > onLight1.getX()) && (touchX < onLight1.getX() + onLight1.getLight('x')) && (touchY > onLight1.getY())
				&& (touchY < onLight1.getY() + onLight1.getLight('y'))) {
			// Lamp taps cost no move and change no lamp. They start this lamp's animation, stop
			// the other lamps and restart the shared offsets. The hit area uses the lit asset's
			// position and the getLight('x') and getLight('y') sizes.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				lightAnimation1 = true;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				lightAnimation4 = false;
				stopAnimation4 = false;
				offsetY = 0;
				offsetPhase = 0;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 11);
			}
		}
		if ((touchX > onLight2.getX()) && (touchX < onLight2.getX() + onLight2.getLight('x')) && (touchY > onLight2.getY())
				&& (touchY < onLight2.getY() + onLight2.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				lightAnimation2 = true;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				lightAnimation4 = false;
				stopAnimation4 = false;
				offsetY = 0;
				offsetPhase = 0;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 11);
			}
		}
		if ((touchX > onLight3.getX()) && (touchX < onLight3.getX() + onLight3.getLight('x')) && (touchY > onLight3.getY())
				&& (touchY < onLight3.getY() + onLight3.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				lightAnimation3 = true;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation4 = false;
				stopAnimation4 = false;
				offsetY = 0;
				offsetPhase = 0;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 11);
			}
		}
		if ((touchX > onLight4.getX()) && (touchX < onLight4.getX() + onLight4.getLight('x')) && (touchY > onLight4.getY())
				&& (touchY < onLight4.getY() + onLight4.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				lightAnimation4 = true;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				offsetY = 0;
				offsetPhase = 0;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 11);
			}
		}
	}
}
