/*
 * Runs one lights-out style level with eight lights in a row and six colored buttons below them.
 * Each button has its own rule that sets, flips or swaps certain lights, and the level is won when
 * every light is off. The constructor sets the star limits and scores the current move count. draw
 * rebuilds the layout and bitmaps, calls update to apply the touch captured at construction, then
 * paints each button and light and runs the bounce of a tapped light. All puzzle state lives in
 * static fields, so it outlives any one instance and is cleared only when resetGame is raised and
 * the next draw sees it.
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
 * Overrides PageMaker's draw and update. Game state is static, so building a new LeveL48 keeps the
 * lights, buttons and move count exactly as they were.
 */
public class LeveL48 extends PageMaker {

	/**
	 * Raised from outside this class. The end of draw sees it, restores every static field to the
	 * level's starting values and lowers it again, so the reset runs once per request.
	 */
	public static boolean resetGame = false;
	/**
	 * Set true by update once all eight lights are off. Nothing in this class sets it back to
	 * false except the reset block in draw.
	 */
	public static boolean levelCompleted = false;
	/**
	 * Counts accepted button presses; taps on lights never add to it. The constructor turns it
	 * into the star score, and the reset sets it back to zero.
	 */
	public static int movement = 0;

	/**
	 * Upward offset of the bouncing light, shared by all eight lights. It drops by speed each
	 * frame down to -maxBounce and is zeroed when the bounce ends, on any button press and on any
	 * light tap.
	 */
	private static int slide = 0;
	/**
	 * Downward recovery added on top of slide in the second half of a bounce. It counts up by
	 * speed until it reaches maxBounce, which brings the bulb back to its rest height.
	 */
	private static int bounce = 0;

	/**
	 * pressed, anim and checker form a one-frame pulse after each button press: the press sets
	 * checker, the end of that draw turns it into anim true and pressed false, and the next draw
	 * clears all three.
	 */
	private static boolean pressed = true;
	private static boolean anim = false;
	private static boolean checker = false;
	/**
	 * One flag per button, choosing its lit or dimmed bitmap. Pink and orange are recomputed from
	 * lit3 and lit5 on every update and also gate their own press; the other four just flip on
	 * each press.
	 */
	private static boolean checkBlue = true;
	private static boolean checkPink = true;
	private static boolean checkGreen = true;
	private static boolean checkPurple = true;
	private static boolean checkNavy = true;
	private static boolean checkOrange = true;
	/**
	 * Each light has three flags: litN is whether it is on, lightAnimationN marks it as bouncing,
	 * and stopAnimationN marks that the rise is over and it is dropping back. Lights 2, 3 and 7
	 * start on, and the reset restores that same pattern.
	 */
	private static boolean lit1 = false;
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
	 * No button handler in update changes lit6, so light 6 stays as it starts, off.
	 */
	private static boolean lit6 = false;
	private static boolean lightAnimation6 = false;
	private static boolean stopAnimation6 = false;
	private static boolean lit7 = true;
	private static boolean lightAnimation7 = false;
	private static boolean stopAnimation7 = false;
	private static boolean lit8 = false;
	private static boolean lightAnimation8 = false;
	private static boolean stopAnimation8 = false;

	/**
	 * buttonHW, lightW and lightH are taken from stoneImg in draw. shadowY is reused for each
	 * light in turn as the Y of its shadow or glow.
	 */
	private int buttonHW, lightW, lightH, shadowY;
	/**
	 * Small white marker shown under light 3 while it bounces; it is rebuilt on every draw.
	 */
	private RectF rectNavNum;
	private Canvas canvas;
	/**
	 * Both sizes are read once when the class loads, so these two fields do not see a later change
	 * in screen size.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	/**
	 * Step per frame and peak height of the bounce, both set in the constructor.
	 */
	private int speed;
	/**
	 * The touch point is copied once when the object is built. Every hit test in update uses these
	 * copies, even after setXY(0, 0) clears the shared values.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();
	private int maxBounce;
	private Paint paint, lipaint, rectpaint;
	/**
	 * Every asset is rebuilt at the start of each draw. The on and off copies of a light or button
	 * are built at the same position, so either copy can be drawn or hit-tested in place of the
	 * other.
	 */
	private ImageAssets onLight1, offLight1, onLight2, offLight2, onLight3, offLight3, onLight4, offLight4, onLight5,
			offLight5, onLight6, offLight6, onLight7, offLight7, onLight8, offLight8, lightOn, lightShadow,
			pink, green, blue, purple, navy, orange, pinkOff, greenOff, blueOff, purpleOff, navyOff, orangeOff,
			buttonShadow, stoneImg, cerceve;

	/**
	 * Keeps the canvas that draw paints on, picks the bounce step for the screen width, and writes
	 * this level's number, difficulty and star limits before scoring the current move count.
	 */
	public LeveL48(Canvas canvas) {
		this.canvas = canvas;
		// Widths up to 1920 step 1 pixel per frame and rise 14 pixels. Wider screens
		// step 2 and rise 20.
		if (DEVICE_WIDTH <= 1920) {
			this.speed = 1;
			this.maxBounce = 14;
		} else {
			this.speed = 2;
			this.maxBounce = 20;
		}
		// These shared fields are written on every construction, so the level object built last
		// decides the values held in LevelCompleted and GameButtons.
		LevelCompleted.levelNum = 48;
		GameButtons.difficulty = 10;
		GameButtons.star2 = 7;
		GameButtons.star3 = 10;
		// Level Completed Star Number
		if (movement <= GameButtons.star2) {
			LevelCompleted.numStar = 3;
		} else if (movement <= GameButtons.star3) {
			LevelCompleted.numStar = 2;
		} else if (movement <= GameButtons.star3 + 2) {
			LevelCompleted.numStar = 1;
		} else {
			LevelCompleted.numStar = 0;
		}
		// Copies the move count into the shared Movement.move field.
		Movement.move = movement;
	} // end of constructor

	/**
	 * Runs once per frame. It rebuilds paints, assets and layout, draws the dimmed buttons,
	 * applies input through update, then draws each button and light in its current state. After
	 * that it advances the press pulse and handles a pending reset. update must run before the
	 * state-dependent drawing so that a press shows in the same frame.
	 */
	@Override
	public void draw(Context context) {
		// paint draws shadows and glows, lipaint draws buttons, frames and bulbs, and rectpaint
		// fills the white marker under light 3.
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
		// All button and light modules here
		stoneImg = new ImageAssets(context, 12345, 0, 0);
		// stoneImg serves only as a source of scaled sizes: light width and height, button side,
		// and the rescaled gap.
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		int smallGap = stoneImg.reScale(133);
		// LX4 and LX5 sit on either side of the screen centre, smallGap apart, and each further
		// light steps out by lightW + smallGap. With width 1920, lightW 100 and smallGap 133, LX4
		// = 960 - 100 - 66 = 794 and LX5 = 2053 / 2 = 1026, so integer division leaves a 132 pixel
		// gap.
		int LX4 = (DEVICE_WIDTH / 2) - lightW - (smallGap / 2);
		int LX5 = (DEVICE_WIDTH + smallGap) / 2;
		int LX3 = LX4 - lightW - smallGap;
		int LX6 = LX5 + lightW + smallGap;
		// Centres a light vertically, then lifts it by one button height. With height 1080, lightH
		// 400 and buttonHW 200, this gives 340 - 200 = 140.
		int lightY = ((DEVICE_HEIGHT - lightH) / 2) - buttonHW;
		int LX7 = LX6 + lightW + smallGap;
		int LX2 = LX3 - lightW - smallGap;
		int LX1 = LX2 - lightW - smallGap;
		int LX8 = LX7 + lightW + smallGap;
		// The six buttons use the same scheme with buttonHW: BX5 and BX6 flank the centre, BX4 and
		// BX3 extend to the left, and BX7 and BX8 to the right.
		int BX5 = (DEVICE_WIDTH / 2) - buttonHW - (smallGap / 2);
		int BX6 = (DEVICE_WIDTH + smallGap) / 2;
		int BX4 = BX5 - buttonHW - smallGap;
		int BX7 = BX6 + buttonHW + smallGap;
		int BX3 = BX4 - buttonHW - smallGap;
		int BX8 = BX7 + buttonHW + smallGap;
		// From left to right the buttons are green (BX3), blue, orange, pink, purple and navy
		// (BX8). Each color's on and off assets share one X.
		pink = new ImageAssets(context, 22, BX6, 0);
		green = new ImageAssets(context, 24, BX3, 0);
		blue = new ImageAssets(context, 20, BX4, 0);
		purple = new ImageAssets(context, 29, BX7, 0);
		navy = new ImageAssets(context, 26, BX8, 0);
		orange = new ImageAssets(context, 27, BX5, 0);
		buttonShadow = new ImageAssets(context, 40, 0, 0);
		pinkOff = new ImageAssets(context, 23, BX6, 0);
		greenOff = new ImageAssets(context, 25, BX3, 0);
		blueOff = new ImageAssets(context, 21, BX4, 0);
		purpleOff = new ImageAssets(context, 30, BX7, 0);
		navyOff = new ImageAssets(context, 31, BX8, 0);
		orangeOff = new ImageAssets(context, 28, BX5, 0);
		offLight1 = new ImageAssets(context, 50, LX1, lightY);
		onLight1 = new ImageAssets(context, 51, LX1, lightY);
		offLight2 = new ImageAssets(context, 50, LX2, lightY);
		onLight2 = new ImageAssets(context, 51, LX2, lightY);
		offLight3 = new ImageAssets(context, 50, LX3, lightY);
		onLight3 = new ImageAssets(context, 51, LX3, lightY);
		offLight4 = new ImageAssets(context, 50, LX4, lightY);
		onLight4 = new ImageAssets(context, 51, LX4, lightY);
		offLight5 = new ImageAssets(context, 50, LX5, lightY);
		onLight5 = new ImageAssets(context, 51, LX5, lightY);
		offLight6 = new ImageAssets(context, 50, LX6, lightY);
		onLight6 = new ImageAssets(context, 51, LX6, lightY);
		offLight7 = new ImageAssets(context, 50, LX7, lightY);
		onLight7 = new ImageAssets(context, 51, LX7, lightY);
		offLight8 = new ImageAssets(context, 50, LX8, lightY);
		onLight8 = new ImageAssets(context, 51, LX8, lightY);
		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn = new ImageAssets(context, 55, 0, 0);
		cerceve = new ImageAssets(context, 57, 0, 0);
		// A square of side buttonHW / 6, centred on light 3's horizontal middle and on a point
		// reScale(406) below light 3's Y.
		rectNavNum = new RectF((lightW / 2) + LX3 - (buttonHW / 12),
				onLight3.getY() + stoneImg.reScale(406) - (buttonHW / 12), (lightW / 2) + LX3 + (buttonHW / 12),
				onLight3.getY() + stoneImg.reScale(406) + (buttonHW / 12));

		// Buttons Shadow
		canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
		// Each button is first drawn as its shadow and its off bitmap. The bitmap chosen after
		// update is then drawn over it.
		canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
		canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
		canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
		canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
		canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
		canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);

		// Applies any touch now, so the buttons and lights drawn below already show its effect.
		update(context);
		// Button ON conditions

		if (checkBlue == false) {
			canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		} else if (checkBlue == true) {
			canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		}
		if (checkPink == false) {
			canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
		} else if (checkPink == true) {
			canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);
		}
		if (checkGreen == false) {
			canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		} else if (checkGreen == true) {
			canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
		}
		if (checkPurple == false) {
			canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
		} else if (checkPurple == true) {
			canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);
		}
		if (checkNavy == false) {
			canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		} else if (checkNavy == true) {
			canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);
		}
		if (checkOrange == false) {
			canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
		} else if (checkOrange == true) {
			canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
		}

		// Light bulbs Shadows
		if (lit1 == false) {
			// Parks the shadow at the screen's bottom edge, out of view, while the bulb moves. At
			// rest it is drawn at the bulb's own Y.
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation1 == true && stopAnimation1 == false) {
				slide -= speed;
				// slide holds the total offset reached so far, not a per-frame step, so the bulb's
				// height follows slide directly.
				offLight1.setY((offLight1.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation1 = true;
				}
			} else if (lightAnimation1 == true && stopAnimation1 == true) {
				bounce += speed;
				offLight1.setY((offLight1.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight1.getY();
			}
			// Draws the shadow, then the frame, then the bulb, so the bulb ends up on top.
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
		} else {
			// The lit branch runs the same cycle on onLight1 but draws the lightOn glow where the
			// unlit branch draws the shadow. Its rest Y is read from offLight1, which was built at
			// the same position.
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation1 == true && stopAnimation1 == false) {
				slide -= speed;
				onLight1.setY((onLight1.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation1 = true;
				}
			} else if (lightAnimation1 == true && stopAnimation1 == true) {
				bounce += speed;
				onLight1.setY((onLight1.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight1.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
		}

		// Lights 2 to 8 repeat light 1's cycle with their own flags. Sharing slide and bounce
		// works because a light tap or any button press cancels every other light's bounce.
		if (lit2 == false) {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation2 == true && stopAnimation2 == false) {
				slide -= speed;
				offLight2.setY((offLight2.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation2 = true;
				}
			} else if (lightAnimation2 == true && stopAnimation2 == true) {
				bounce += speed;
				offLight2.setY((offLight2.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight2.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
		} else {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation2 == true && stopAnimation2 == false) {
				slide -= speed;
				onLight2.setY((onLight2.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation2 = true;
				}
			} else if (lightAnimation2 == true && stopAnimation2 == true) {
				bounce += speed;
				onLight2.setY((onLight2.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight2.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
		}

		if (lit3 == false) {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation3 == true && stopAnimation3 == false) {
				// Only light 3 also shows the white square from rectNavNum. It is drawn before the
				// shadow and bulb and stays for as long as the light bounces.
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				slide -= speed;
				offLight3.setY((offLight3.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation3 = true;
				}
			} else if (lightAnimation3 == true && stopAnimation3 == true) {
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounce += speed;
				offLight3.setY((offLight3.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight3.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
		} else {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation3 == true && stopAnimation3 == false) {
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				slide -= speed;
				onLight3.setY((onLight3.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation3 = true;
				}
			} else if (lightAnimation3 == true && stopAnimation3 == true) {
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounce += speed;
				onLight3.setY((onLight3.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight3.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
		}

		if (lit4 == false) {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation4 == true && stopAnimation4 == false) {
				slide -= speed;
				offLight4.setY((offLight4.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation4 = true;
				}
			} else if (lightAnimation4 == true && stopAnimation4 == true) {
				bounce += speed;
				offLight4.setY((offLight4.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation4 = false;
					stopAnimation4 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight4.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
			canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
		} else {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation4 == true && stopAnimation4 == false) {
				slide -= speed;
				onLight4.setY((onLight4.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation4 = true;
				}
			} else if (lightAnimation4 == true && stopAnimation4 == true) {
				bounce += speed;
				onLight4.setY((onLight4.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation4 = false;
					stopAnimation4 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight4.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
			canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
		}

		if (lit5 == false) {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation5 == true && stopAnimation5 == false) {
				slide -= speed;
				offLight5.setY((offLight5.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation5 = true;
				}
			} else if (lightAnimation5 == true && stopAnimation5 == true) {
				bounce += speed;
				offLight5.setY((offLight5.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation5 = false;
					stopAnimation5 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight5.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
			canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
		} else {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation5 == true && stopAnimation5 == false) {
				slide -= speed;
				onLight5.setY((onLight5.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation5 = true;
				}
			} else if (lightAnimation5 == true && stopAnimation5 == true) {
				bounce += speed;
				onLight5.setY((onLight5.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation5 = false;
					stopAnimation5 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight5.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
			canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
		}

		if (lit6 == false) {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation6 == true && stopAnimation6 == false) {
				slide -= speed;
				offLight6.setY((offLight6.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation6 = true;
				}
			} else if (lightAnimation6 == true && stopAnimation6 == true) {
				bounce += speed;
				offLight6.setY((offLight6.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation6 = false;
					stopAnimation6 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight6.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
			canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
		} else {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation6 == true && stopAnimation6 == false) {
				slide -= speed;
				onLight6.setY((onLight6.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation6 = true;
				}
			} else if (lightAnimation6 == true && stopAnimation6 == true) {
				bounce += speed;
				onLight6.setY((onLight6.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation6 = false;
					stopAnimation6 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight6.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
			canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
		}

		if (lit7 == false) {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation7 == true && stopAnimation7 == false) {
				slide -= speed;
				offLight7.setY((offLight7.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation7 = true;
				}
			} else if (lightAnimation7 == true && stopAnimation7 == true) {
				bounce += speed;
				offLight7.setY((offLight7.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation7 = false;
					stopAnimation7 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight7.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight7.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
			canvas.drawBitmap(offLight7.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
		} else {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation7 == true && stopAnimation7 == false) {
				slide -= speed;
				onLight7.setY((onLight7.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation7 = true;
				}
			} else if (lightAnimation7 == true && stopAnimation7 == true) {
				bounce += speed;
				onLight7.setY((onLight7.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation7 = false;
					stopAnimation7 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight7.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
			canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
		}

		if (lit8 == false) {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation8 == true && stopAnimation8 == false) {
				slide -= speed;
				offLight8.setY((offLight8.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation8 = true;
				}
			} else if (lightAnimation8 == true && stopAnimation8 == true) {
				bounce += speed;
				offLight8.setY((offLight8.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation8 = false;
					stopAnimation8 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight8.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight8.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight8.getX(), offLight8.getY(), lipaint);
			canvas.drawBitmap(offLight8.getBitmap(), offLight8.getX(), offLight8.getY(), lipaint);
		} else {
			shadowY = DEVICE_HEIGHT;
			if (lightAnimation8 == true && stopAnimation8 == false) {
				slide -= speed;
				onLight8.setY((onLight8.getY() + slide));
				if (slide <= -maxBounce) {
					stopAnimation8 = true;
				}
			} else if (lightAnimation8 == true && stopAnimation8 == true) {
				bounce += speed;
				onLight8.setY((onLight8.getY() + slide + bounce));
				if (bounce >= maxBounce) {
					lightAnimation8 = false;
					stopAnimation8 = false;
					slide = 0;
					bounce = 0;
				}
			} else {
				shadowY = offLight8.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight8.getX(), shadowY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
			canvas.drawBitmap(onLight8.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
		}

		// Second frame of the press pulse: clears the state that the previous draw left behind.
		if (pressed == false && anim == true) {
			pressed = true;
			anim = false;
			checker = false;
		}
		// First frame of the pulse: a press made in this frame's update turns checker into anim
		// true and pressed false. With the two ifs in this order, anim stays true for exactly one
		// draw after a press.
		if (checker == true) {
			pressed = false;
			anim = true;
		}
		// Restores the starting puzzle: every button shows lit, lights 2, 3 and 7 are on, no light
		// bounces and the move count is zero. These values must match the field initialisers so
		// that a fresh start and a reset agree. resetGame is lowered first, and LevelCompleted is
		// told to reset last.
		if (resetGame == true) {
			resetGame = false;
			levelCompleted = false;
			movement = 0;
			slide = 0;
			bounce = 0;
			pressed = true;
			anim = false;
			checker = false;
			checkBlue = true;
			checkPink = true;
			checkGreen = true;
			checkPurple = true;
			checkNavy = true;
			checkOrange = true;
			lit1 = false;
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
			lit6 = false;
			lightAnimation6 = false;
			stopAnimation6 = false;
			lit7 = true;
			lightAnimation7 = false;
			stopAnimation7 = false;
			lit8 = false;
			lightAnimation8 = false;
			stopAnimation8 = false;
			LevelCompleted.setResetAll(true);
		}
	}

	/**
	 * Checks for the win, derives the pink and orange states from the lights, then tests the
	 * captured touch point against each button's square and each light's box. A hit always
	 * consumes the touch, but it acts only while the touch action is set and levCompLock,
	 * tutButLock and hintButLock are all false. Button presses count a move, stop any bounce and
	 * change lights; light taps only start that light's bounce.
	 */
	@Override
	public void update(Context context) {

		// The win test runs before this call's input, so a press that turns the last light off
		// sets levelCompleted on the next update.
		if (lit1 == false & lit2 == false && lit3 == false && lit4 == false && lit5 == false && lit6 == false
				&& lit7 == false && lit8 == false) {
			levelCompleted = true;
		}
		// Pink can be pressed only while light 3 is off, and orange only while light 5 is on. Both
		// flags are recomputed on every call, which overrides whatever a press set in the last
		// frame.
		if (lit3 == true) {
			checkPink = false;
		} else if (lit3 == false) {
			checkPink = true;
		}
		if (lit5 == false) {
			checkOrange = false;
		} else if (lit5 == true) {
			checkOrange = true;
		}
		// button pink player touch event
		if ((xx > pink.getX()) && (xx < pink.getX() + pink.getSwitch()) && (yy > pink.getY())
				&& (yy < pink.getY() + pink.getSwitch())) {
			// The touch is consumed on any hit inside the square, even when the press is then
			// refused. The bounds are strict, so a touch exactly on an edge misses.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false && checkPink == true) {
				// Pink can only turn light 3 on. Since it is enabled only while light 3 is off,
				// each accepted press lights it.
				checkPink = false;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 4);
				}
				pressed = true;
				anim = false;
				checker = true;
				// Each accepted button press adds one move, zeroes slide and bounce, and calls
				// stopLights, so any bouncing bulb is back at rest before the lights change.
				movement++;
				slide = 0;
				bounce = 0;
				stopLights();
				if (lit3 == false) {
					lit3 = true;
				}
			}
		}
		// button orange player touch event
		if ((xx > orange.getX()) && (xx < orange.getX() + orange.getSwitch()) && (yy > orange.getY())
				&& (yy < orange.getY() + orange.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false && checkOrange == true) {
				// Orange turns light 5 off. Since it is enabled only while light 5 is on, each
				// accepted press changes it.
				checkOrange = false;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 3);
				}
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				slide = 0;
				bounce = 0;
				stopLights();
				if (lit5 == true) {
					lit5 = false;
				}
			}
		}
		// button green player touch event
		if ((xx > green.getX()) && (xx < green.getX() + green.getSwitch()) && (yy > green.getY())
				&& (yy < green.getY() + green.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				// Green, blue, purple and navy have no gate of their own. Each press flips the
				// button's bitmap and plays the on or off sound to match.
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
				movement++;
				slide = 0;
				bounce = 0;
				stopLights();
				// Turns lights 1 and 3 both off when both are on; otherwise turns both on. For
				// example, with 3 on and 1 off, a press leaves both on.
				if (lit3 == true && lit1 == true) {
					lit3 = false;
					lit1 = false;
				} else {
					lit3 = true;
					lit1 = true;
				}
			}
		}
		// button blue player touch event
		if ((xx > blue.getX()) && (xx < blue.getX() + blue.getSwitch()) && (yy > blue.getY())
				&& (yy < blue.getY() + blue.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				if (checkBlue == false) {
					checkBlue = true;
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(true, context, 2);
					}
				} else {
					checkBlue = false;
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(false, context, 2);
					}
				}
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				slide = 0;
				bounce = 0;
				stopLights();
				// Swaps lights 1 and 4 when exactly one of them is on. When both match, the lights
				// stay as they are, yet the press still counts as a move.
				if (lit1 == false && lit4 == true) {
					lit1 = true;
					lit4 = false;
				} else if (lit1 == true && lit4 == false) {
					lit1 = false;
					lit4 = true;
				}
			}
		}
		// button Purple player touch event
		if ((xx > purple.getX()) && (xx < purple.getX() + purple.getSwitch()) && (yy > purple.getY())
				&& (yy < purple.getY() + purple.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				if (checkPurple == false) {
					checkPurple = true;
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(true, context, 5);
					}
				} else {
					checkPurple = false;
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(false, context, 5);
					}
				}
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				slide = 0;
				bounce = 0;
				stopLights();
				// Purple flips lights 1, 2, 3, 4, 7 and 8 and leaves 5 and 6 alone. From the
				// starting pattern (2, 3 and 7 on), one press leaves 1, 4 and 8 on.
				if (lit2 == false) {
					lit2 = true;
				} else {
					lit2 = false;
				}
				if (lit7 == false) {
					lit7 = true;
				} else {
					lit7 = false;
				}
				if (lit4 == false) {
					lit4 = true;
				} else {
					lit4 = false;
				}
				if (lit3 == false) {
					lit3 = true;
				} else {
					lit3 = false;
				}
				if (lit8 == false) {
					lit8 = true;
				} else {
					lit8 = false;
				}
				if (lit1 == false) {
					lit1 = true;
				} else {
					lit1 = false;
				}
			}
		}
		// button navy player touch event
		if ((xx > navy.getX()) && (xx < navy.getX() + navy.getSwitch()) && (yy > navy.getY())
				&& (yy < navy.getY() + navy.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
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
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				slide = 0;
				bounce = 0;
				stopLights();

				// Swaps lights 5 and 8 through a temporary, then flips light 3. From the start, a
				// press only turns light 3 off, because 5 and 8 are both off.
				boolean holdTF = lit5;
				lit5 = lit8;
				lit8 = holdTF;

				if (lit3 == true) {
					lit3 = false;
				} else {
					lit3 = true;
				}
			}
		}
		// Light 1 touch and move event ************************************************
		if ((xx > onLight1.getX()) && (xx < onLight1.getX() + onLight1.getLight('x')) && (yy > onLight1.getY())
				&& (yy < onLight1.getY() + onLight1.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				// A tap starts this light's bounce and cancels every other light's, zeroing the
				// shared slide and bounce, so at most one light bounces at a time. Tapping a light
				// that is already bouncing restarts it. The tap changes no light and adds no move.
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
				lightAnimation7 = false;
				stopAnimation7 = false;
				lightAnimation8 = false;
				stopAnimation8 = false;
				slide = 0;
				bounce = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		// Light 2 touch and move event ***********************************
		if ((xx > onLight2.getX()) && (xx < onLight2.getX() + onLight2.getLight('x')) && (yy > onLight2.getY())
				&& (yy < onLight2.getY() + onLight2.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				// Same as light 1's tap, for light 2.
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
				lightAnimation7 = false;
				stopAnimation7 = false;
				lightAnimation8 = false;
				stopAnimation8 = false;
				slide = 0;
				bounce = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		// Light 3 touch and move event ****************************************
		if ((xx > onLight3.getX()) && (xx < onLight3.getX() + onLight3.getLight('x')) && (yy > onLight3.getY())
				&& (yy < onLight3.getY() + onLight3.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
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
				lightAnimation7 = false;
				stopAnimation7 = false;
				lightAnimation8 = false;
				stopAnimation8 = false;
				slide = 0;
				bounce = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		// Light 4 touch and move event ***********************
		if ((xx > onLight4.getX()) && (xx < onLight4.getX() + onLight4.getLight('x')) && (yy > onLight4.getY())
				&& (yy < onLight4.getY() + onLight4.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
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
				lightAnimation7 = false;
				stopAnimation7 = false;
				lightAnimation8 = false;
				stopAnimation8 = false;
				slide = 0;
				bounce = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		// Light 5 touch and move event *******************************
		if ((xx > onLight5.getX()) && (xx < onLight5.getX() + onLight5.getLight('x')) && (yy > onLight5.getY())
				&& (yy < onLight5.getY() + onLight5.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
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
				lightAnimation7 = false;
				stopAnimation7 = false;
				lightAnimation8 = false;
				stopAnimation8 = false;
				slide = 0;
				bounce = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		// Light 6 touch and move event **********************************
		if ((xx > onLight6.getX()) && (xx < onLight6.getX() + onLight6.getLight('x')) && (yy > onLight6.getY())
				&& (yy < onLight6.getY() + onLight6.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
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
				lightAnimation7 = false;
				stopAnimation7 = false;
				lightAnimation8 = false;
				stopAnimation8 = false;
				slide = 0;
				bounce = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		// Light 7 touch and move event **********************************
		if ((xx > onLight7.getX()) && (xx < onLight7.getX() + onLight7.getLight('x')) && (yy > onLight7.getY())
				&& (yy < onLight7.getY() + onLight7.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				lightAnimation7 = true;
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
				lightAnimation8 = false;
				stopAnimation8 = false;
				slide = 0;
				bounce = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		// Light 8 touch and move event *********************************
		if ((xx > onLight8.getX()) && (xx < onLight8.getX() + onLight8.getLight('x')) && (yy > onLight8.getY())
				&& (yy < onLight8.getY() + onLight8.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				// Each light handler clears every other light's flags, so if more than one box was
				// hit in a call, the last one tested is the light that bounces.
				lightAnimation8 = true;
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
				lightAnimation7 = false;
				stopAnimation7 = false;
				slide = 0;
				bounce = 0;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
	}

	/**
	 * Cancels every light's bounce. The button handlers call it after zeroing slide and bounce, so
	 * every bulb is drawn at rest on the next draw.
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
		lightAnimation7 = false;
		stopAnimation7 = false;
		lightAnimation8 = false;
		stopAnimation8 = false;
	}

} // end of class
