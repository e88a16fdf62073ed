/*
 * Runs level 37 of a lights-off puzzle on an Android Canvas: seven lamps sit in a row above five
 * coloured buttons, and each button flips a fixed set of lamps until all seven are off. The
 * constructor sets the level number and star thresholds, and the star count for the moves made so
 * far. draw rebuilds every image and position and paints the unlit buttons, then calls update to
 * act on the touch captured when the object was made. It then paints button states and lamps with
 * their bounce animation, and finally applies any pending reset. All puzzle state is static, so it
 * carries over from one LeveL37 instance to the next.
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
 * Lamps are numbered 1 to 7 from left to right, with lamp 4 centred on the screen (see the lX
 * values in draw).
 */
public class LeveL37 extends PageMaker {

	/**
	 * Read at the very end of draw; when true, draw clears it, restores the starting state and
	 * tells LevelCompleted to reset.
	 */
	public static boolean resetGame = false;
	/**
	 * Set by update once all seven lamps are off; only the reset block in draw sets it back to
	 * false.
	 */
	public static boolean levelCompleted = false;
	/**
	 * Counts accepted button presses (lamp taps are not counted); the constructor turns it into a
	 * star count and copies it to Movement.move.
	 */
	public static int movement = 0;

	// unique
	private static int bounceUp = 0;
	/**
	 * bounceUp and bounceDown form one pair of offsets shared by all seven lamps, which is why
	 * starting any lamp's bounce cancels the others and zeroes both counters.
	 */
	private static int bounceDown = 0;
	/**
	 * pressed, anim and checker form a one-frame pulse after a button press; the hand-off between
	 * them happens near the end of draw.
	 */
	private static boolean pressed = true;
	private static boolean anim = false;
	private static boolean checker = false;
	/**
	 * One flag per coloured button choosing its lit or unlit image; green, blue, purple and navy
	 * flip on each press, while orange is recomputed by update from lamps 1 and 4.
	 */
	private static boolean checkBlue = true;
	private static boolean checkGreen = true;
	private static boolean checkOrange = true;
	private static boolean checkPurple = true;
	private static boolean checkNavy = true;
	/**
	 * For each lamp, lightLit says whether it is on, lightAnimation whether its bounce is running,
	 * and stopAnimation whether the bounce has passed its peak and is falling back; lamps 1, 3 and
	 * 4 start lit, and the reset block in draw must repeat these starting values.
	 */
	private static boolean lightLit1 = true;
	private static boolean lightAnimation1 = false;
	private static boolean stopAnimation1 = false;
	private static boolean lightLit2 = false;
	private static boolean lightAnimation2 = false;
	private static boolean stopAnimation2 = false;
	private static boolean lightLit3 = true;
	private static boolean lightAnimation3 = false;
	private static boolean stopAnimation3 = false;
	private static boolean lightLit4 = true;
	private static boolean lightAnimation4 = false;
	private static boolean stopAnimation4 = false;
	private static boolean lightLit5 = false;
	private static boolean lightAnimation5 = false;
	private static boolean stopAnimation5 = false;
	private static boolean lightLit6 = false;
	private static boolean lightAnimation6 = false;
	private static boolean stopAnimation6 = false;
	/**
	 * No button handler in update changes lamp 7, so it stays off from the start.
	 */
	private static boolean lightLit7 = false;
	private static boolean lightAnimation7 = false;
	private static boolean stopAnimation7 = false;
	// unique

	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	/**
	 * Screen size is read once when the class loads and drives the centred layout and the choice
	 * of bounce speed.
	 */
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

	/**
	 * Each colour has a lit and an unlit image at the same position; all of them are rebuilt on
	 * every draw call.
	 */
	private ImageAssets green, greenOff, orange, orangeOff, blue, blueOff, purple, purpleOff, navy, navyOff;
	private ImageAssets buttonShadow, lightShadow;
	/**
	 * Every lamp has an off and an on image at the same x and y, so hit tests and the resting glow
	 * position can use either one.
	 */
	private ImageAssets offLight1, onLight1;
	private ImageAssets offLight2, onLight2;
	private ImageAssets offLight3, onLight3;
	private ImageAssets offLight4, onLight4;
	private ImageAssets offLight5, onLight5;
	private ImageAssets offLight6, onLight6;
	private ImageAssets offLight7, onLight7;
	private ImageAssets lightOn;
	/**
	 * Drawn under every lamp image, lit or not, at the lamp's current bounced position.
	 */
	private ImageAssets cerceve;

	/**
	 * The touch point is read once, when the object is built, so every update call on this
	 * instance tests these same coordinates; each hit handler also calls UserInput.setXY(0, 0).
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();

	private ImageAssets stoneImg;
	private Paint paint, lipaint, rectpaint;
	private RectF rectNavNum;
	private Canvas canvas;
	/**
	 * lambY is the y used for a lamp's glow or shadow in the current frame; the three sizes are
	 * read from stoneImg in draw.
	 */
	private int lambY, lightW, lightH, buttonHW;
	/**
	 * Per-frame step and peak offset of the lamp bounce, both chosen in the constructor from the
	 * screen width.
	 */
	private int speed, bounceLimit;

	/**
	 * Stores the canvas that draw paints on and registers this level's number and move thresholds
	 * with LevelCompleted and GameButtons.
	 */
	public LeveL37(Canvas c) {
		canvas = c;

		// Screens up to 1920 px wide step 1 px per frame to a 14 px peak (14 frames up, 14 down);
		// wider screens step 2 px to a 20 px peak (10 frames each way).
		if (DEVICE_WIDTH <= 1920) {
			speed = 1;
			bounceLimit = 14;
		} else {
			speed = 2;
			bounceLimit = 20;
		}

		// The star2 and star3 values set here are the thresholds read just below, with star3 + 2
		// as the last move count that still earns one star.
		LevelCompleted.levelNum = 37;
		GameButtons.difficulty = 8;
		GameButtons.star2 = 8;
		GameButtons.star3 = 10;
		// Up to 8 moves gives three stars, 9 or 10 gives two, 11 or 12 gives one and more gives
		// none; for example 9 fails the first test and passes movement <= 10, giving 2. It is
		// computed only here, so it reflects the move count when this instance was built.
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
	 * Paints one frame. Every ImageAssets is rebuilt from its base position on each call, so an
	 * offset applied with setY lasts only for this frame, and bounce progress is kept in the
	 * static counters.
	 */
	@Override
	public void draw(Context game) {
		// Paints are created fresh each frame: paint for button shadows and lamp glows or shadows,
		// lipaint for buttons and lamps, and rectpaint (white) for lamp 2's marker.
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

		// stoneImg is used only to read lamp and button sizes and the reScale helper; it is never
		// drawn.
		stoneImg = new ImageAssets(game, 12345, 0, 0);
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		// The same gap is used between neighbouring lamps and between neighbouring buttons.
		int space = stoneImg.reScale(133);
		// Lamp 4 is centred and the others step out by lightW + space; for example, with width
		// 1080, lightW 100 and space 20, lX4 = 490, lX3 = 370, lX2 = 250, lX1 = 130, lX5 = 610,
		// lX6 = 730 and lX7 = 850.
		int lX4 = (DEVICE_WIDTH - lightW) / 2;
		int lX5 = lX4 + lightW + space;
		int lX3 = lX4 - (lightW + space);
		int lX2 = lX3 - (lightW + space);
		int lX6 = lX5 + lightW + space;
		int lX7 = lX6 + lightW + space;
		int lX1 = lX2 - (lightW + space);
		// The lamp row sits buttonHW above the vertical centre of the screen.
		int lY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
		// Orange is centred at bX, blue is one step left, green two steps left, purple one step
		// right and navy two steps right, each step being buttonHW + space.
		int bX = (DEVICE_WIDTH - buttonHW) / 2, bX2 = bX - buttonHW - space;
		int gX = bX2 - buttonHW - space;
		int pX2 = bX + buttonHW + space, nX2 = pX2 + buttonHW + space;

		// Buttons are given y 0 here; all drawing and hit tests use whatever getY() returns.
		green = new ImageAssets(game, 24, gX, 0);
		orange = new ImageAssets(game, 27, bX, 0);
		blue = new ImageAssets(game, 20, bX2, 0);
		purple = new ImageAssets(game, 29, pX2, 0);
		navy = new ImageAssets(game, 26, nX2, 0);
		buttonShadow = new ImageAssets(game, 40, 0, 0);

		greenOff = new ImageAssets(game, 25, gX, 0);
		orangeOff = new ImageAssets(game, 28, bX, 0);
		blueOff = new ImageAssets(game, 21, bX2, 0);
		purpleOff = new ImageAssets(game, 30, pX2, 0);
		navyOff = new ImageAssets(game, 31, nX2, 0);

		offLight1 = new ImageAssets(game, 50, lX1, lY);
		onLight1 = new ImageAssets(game, 51, lX1, lY);
		offLight2 = new ImageAssets(game, 50, lX2, lY);
		onLight2 = new ImageAssets(game, 51, lX2, lY);
		offLight3 = new ImageAssets(game, 50, lX3, lY);
		onLight3 = new ImageAssets(game, 51, lX3, lY);
		offLight4 = new ImageAssets(game, 50, lX4, lY);
		onLight4 = new ImageAssets(game, 51, lX4, lY);
		offLight5 = new ImageAssets(game, 50, lX5, lY);
		onLight5 = new ImageAssets(game, 51, lX5, lY);
		offLight6 = new ImageAssets(game, 50, lX6, lY);
		onLight6 = new ImageAssets(game, 51, lX6, lY);
		offLight7 = new ImageAssets(game, 50, lX7, lY);
		onLight7 = new ImageAssets(game, 51, lX7, lY);
		lightShadow = new ImageAssets(game, 56, 0, 0);

		lightOn = new ImageAssets(game, 55, 0, 0);
		cerceve = new ImageAssets(game, 57, 0, 0);

		// A square buttonHW / 6 wide (twice buttonHW / 12), centred on lamp 2's x and reScale(406)
		// below lamp 2's top; it is filled only while lamp 2 bounces.
		rectNavNum = new RectF(lX2 + (lightW / 2) - (buttonHW / 12),
				onLight2.getY() + stoneImg.reScale(406) - (buttonHW / 12),
				lX2 + (lightW / 2) + (buttonHW / 12),
				onLight2.getY() + stoneImg.reScale(406) + (buttonHW / 12));

		// draw 1st
		canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
		// Every button first gets its shadow and unlit image. update runs next, and the images
		// chosen from the check flags are drawn on top, so a press handled this frame shows at
		// once.
		canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);

		canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
		canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);

		canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
		canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);

		canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
		canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);

		canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
		canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		// draw 1st

		update(game);

		// unique
		if (!checkBlue) {
			// Drawn after update so this frame's touch is already applied; blue's lit image is
			// placed at blueOff's position, which is the same as blue's.
			canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		}
		if (!checkGreen) {
			canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
		}
		if (!checkOrange) {
			canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
		}
		if (!checkPurple) {
			canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);
		}
		if (!checkNavy) {
			canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);
		}

		// lights
		if (!lightLit1) {
			// Each lamp follows the same pattern. While its bounce runs, lambY is DEVICE_HEIGHT,
			// which puts the glow or shadow below the bottom edge of the screen; only at rest is
			// it drawn at the lamp's y. Unlit lamps get lightShadow, lit ones get lightOn, then
			// cerceve and the lamp image are drawn at the possibly bounced y.
			lambY = DEVICE_HEIGHT;
			if (lightAnimation1 == true && stopAnimation1 == false) {
				// Rising phase: with speed 1, bounceUp goes -1, -2 and so on, and the lamp is
				// drawn that many px above its base y; at -14 the falling phase starts.
				bounceUp -= speed;
				offLight1.setY(offLight1.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation1 = true;
				}
			} else if (lightAnimation1 == true && stopAnimation1 == true) {
				// Falling phase: y = base + bounceUp + bounceDown, so with bounceUp held at -14
				// the lamp moves back down until bounceDown reaches 14 and the offset is 0, and
				// then the flags and counters clear.
				bounceDown += speed;
				offLight1.setY(offLight1.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				// At rest the glow or shadow lines up with the lamp; the off and on images share a
				// y, so either one gives the right value.
				lambY = offLight1.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
		} else {
			// Same steps as the unlit branch; only the glow image and the lamp image differ.
			lambY = DEVICE_HEIGHT;
			if (lightAnimation1 == true && stopAnimation1 == false) {
				bounceUp -= speed;
				onLight1.setY(onLight1.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation1 = true;
				}
			} else if (lightAnimation1 == true && stopAnimation1 == true) {
				bounceDown += speed;
				onLight1.setY(onLight1.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight1.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
		}

		if (!lightLit2) {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation2 == true && stopAnimation2 == false) {
				// Lamp 2 alone also fills rectNavNum during both bounce phases.
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounceUp -= speed;
				offLight2.setY(offLight2.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation2 = true;
				}
			} else if (lightAnimation2 == true && stopAnimation2 == true) {
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounceDown += speed;
				offLight2.setY(offLight2.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					bounceUp = 0;
					bounceDown = 0;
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
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounceUp -= speed;
				onLight2.setY(onLight2.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation2 = true;
				}
			} else if (lightAnimation2 == true && stopAnimation2 == true) {
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounceDown += speed;
				onLight2.setY(onLight2.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight2.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
		}

		// Lamps 3 to 7 repeat lamp 1's code with their own flags and images.
		if (!lightLit3) {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation3 == true && stopAnimation3 == false) {
				bounceUp -= speed;
				offLight3.setY(offLight3.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation3 = true;
				}
			} else if (lightAnimation3 == true && stopAnimation3 == true) {
				bounceDown += speed;
				offLight3.setY(offLight3.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					bounceUp = 0;
					bounceDown = 0;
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
				bounceUp -= speed;
				onLight3.setY(onLight3.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation3 = true;
				}
			} else if (lightAnimation3 == true && stopAnimation3 == true) {
				bounceDown += speed;
				onLight3.setY(onLight3.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight3.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
		}

		if (!lightLit4) {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation4 == true && stopAnimation4 == false) {
				bounceUp -= speed;
				offLight4.setY(offLight4.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation4 = true;
				}
			} else if (lightAnimation4 == true && stopAnimation4 == true) {
				bounceDown += speed;
				offLight4.setY(offLight4.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation4 = false;
					stopAnimation4 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight4.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
			canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation4 == true && stopAnimation4 == false) {
				bounceUp -= speed;
				onLight4.setY(onLight4.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation4 = true;
				}
			} else if (lightAnimation4 == true && stopAnimation4 == true) {
				bounceDown += speed;
				onLight4.setY(onLight4.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation4 = false;
					stopAnimation4 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight4.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
			canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
		}

		if (!lightLit5) {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation5 == true && stopAnimation5 == false) {
				bounceUp -= speed;
				offLight5.setY(offLight5.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation5 = true;
				}
			} else if (lightAnimation5 == true && stopAnimation5 == true) {
				bounceDown += speed;
				offLight5.setY(offLight5.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation5 = false;
					stopAnimation5 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight5.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
			canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation5 == true && stopAnimation5 == false) {
				bounceUp -= speed;
				onLight5.setY(onLight5.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation5 = true;
				}
			} else if (lightAnimation5 == true && stopAnimation5 == true) {
				bounceDown += speed;
				onLight5.setY(onLight5.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation5 = false;
					stopAnimation5 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight5.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
			canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
		}

		if (!lightLit6) {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation6 == true && stopAnimation6 == false) {
				bounceUp -= speed;
				offLight6.setY(offLight6.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation6 = true;
				}
			} else if (lightAnimation6 == true && stopAnimation6 == true) {
				bounceDown += speed;
				offLight6.setY(offLight6.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation6 = false;
					stopAnimation6 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight6.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
			canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation6 == true && stopAnimation6 == false) {
				bounceUp -= speed;
				onLight6.setY(onLight6.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation6 = true;
				}
			} else if (lightAnimation6 == true && stopAnimation6 == true) {
				bounceDown += speed;
				onLight6.setY(onLight6.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation6 = false;
					stopAnimation6 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight6.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
			canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
		}

		if (!lightLit7) {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation7 == true && stopAnimation7 == false) {
				bounceUp -= speed;
				offLight7.setY(offLight7.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation7 = true;
				}
			} else if (lightAnimation7 == true && stopAnimation7 == true) {
				bounceDown += speed;
				offLight7.setY(offLight7.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation7 = false;
					stopAnimation7 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight7.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight7.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
			canvas.drawBitmap(offLight7.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation7 == true && stopAnimation7 == false) {
				bounceUp -= speed;
				onLight7.setY(onLight7.getY() + bounceUp);
				if (bounceUp <= -bounceLimit) {
					stopAnimation7 = true;
				}
			} else if (lightAnimation7 == true && stopAnimation7 == true) {
				bounceDown += speed;
				onLight7.setY(onLight7.getY() + bounceUp + bounceDown);
				if (bounceDown >= bounceLimit) {
					lightAnimation7 = false;
					stopAnimation7 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			} else {
				lambY = offLight7.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), lambY, paint);

			canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
			canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
		}

		// A press in update sets pressed = true, anim = false and checker = true; the second test
		// below then turns that into pressed = false, anim = true. On the next draw without a
		// press, this first test clears all three, so checker stays true for one frame. Swapping
		// the two tests would clear the pulse in the same frame it starts.
		if (pressed == false && anim == true) {
			pressed = true;
			anim = false;
			checker = false;
		}

		if (checker == true) {
			pressed = false;
			anim = true;
		}
		// animation

		if (resetGame == true) {
			// When reset button is clicked, all these values reset
			resetGame = false;
			// Reset runs after the frame is painted, so the restored state first appears on the
			// next draw; these values must match the field initialisers, with lamps 1, 3 and 4
			// lit.
			levelCompleted = false;
			movement = 0;
			bounceUp = 0;
			bounceDown = 0;
			pressed = true;
			anim = false;
			checker = false;
			checkBlue = true;
			checkGreen = true;
			checkOrange = true;
			checkPurple = true;
			checkNavy = true;
			lightLit1 = true;
			lightAnimation1 = false;
			stopAnimation1 = false;
			lightLit2 = false;
			lightAnimation2 = false;
			stopAnimation2 = false;
			lightLit3 = true;
			lightAnimation3 = false;
			stopAnimation3 = false;
			lightLit4 = true;
			lightAnimation4 = false;
			stopAnimation4 = false;
			lightLit5 = false;
			lightAnimation5 = false;
			stopAnimation5 = false;
			lightLit6 = false;
			lightAnimation6 = false;
			stopAnimation6 = false;
			lightLit7 = false;
			lightAnimation7 = false;
			stopAnimation7 = false;
			// This function tells LevelCompleted class to reset everything
			LevelCompleted.setResetAll(true);
		}
		// unique
	}

	/**
	 * Acts on the touch point in xx and yy, at most once per button and per lamp in each call, and
	 * marks the level complete. It is called from the middle of draw, after the unlit buttons are
	 * painted and before the button states and lamps.
	 */
	@Override
	public void update(Context game) {

		// Checked before this call's touch is handled, so a winning press is only seen as complete
		// on the next update.
		if (lightLit1 == false && lightLit2 == false && lightLit3 == false && lightLit4 == false && lightLit5 == false
				&& lightLit6 == false && lightLit7 == false) {
			LeveL37.levelCompleted = true;
		}

		// checkOrange follows lamps 1 and 4: when both are off it becomes false and the orange
		// handler ignores presses. This runs before the handlers, so it uses the lamps as they
		// were at the start of the call.
		if (lightLit1 == false && lightLit4 == false) {
			// the orange button is usable only while light 1 or light 4 is lit
			checkOrange = false;
		} else if (lightLit1 == true || lightLit4 == true) {
			checkOrange = true;
		}

		// unique
		if (xx > green.getX() && xx < (green.getX() + green.getSwitch()) && yy > green.getY()
				&& yy < (green.getY() + green.getSwitch())) {
			// The shared touch is cleared as soon as it falls inside a button, before the lock
			// checks, so a touch blocked by a lock is still cleared.
			UserInput.setXY(0, 0);
			// A press is accepted only when UserInput reports an action and none of the three
			// GameActivity locks is set.
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
				if (checkGreen == false) {
					checkGreen = true;
					if (GameActivity.buttonSoundsON == true)
						GameActivity.playSwitches(true, game, 1);
				} else {
					checkGreen = false;
					if (GameActivity.buttonSoundsON == true)
						GameActivity.playSwitches(false, game, 1);
				}
				// Every accepted button press takes the same steps: start the one-frame pulse,
				// count a move, zero the bounce counters and stop all lamp bounces, so no lamp is
				// left mid-bounce after its state changes.
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				stopLights();
				// Green: if lamps 1 and 6 are both lit, both go off; in every other case both are
				// set lit, so 1 lit and 6 off gives both lit.
				if (lightLit6 == true && lightLit1 == true) {
					if (lightLit6 == true && lightLit1 == true) {
						lightLit6 = false;
						lightLit1 = false;
					}
				} else {
					lightLit6 = true;
					lightLit1 = true;
				}
			}
		}
		// Orange is the only button also gated on checkOrange, and it has no toggle branch: it
		// always sets its flag to false and plays the switch sound with true.
		if (xx > orange.getX() && xx < (orange.getX() + orange.getSwitch()) && yy > orange.getY() && yy
				< (orange.getY() + orange.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false && checkOrange == true) {
				// Orange can only turn lamps 1 and 4 off, never on; after a press both are off, so
				// checkOrange stays false until another button relights one of them.
				checkOrange = false;
				if (GameActivity.buttonSoundsON == true)
					GameActivity.playSwitches(true, game, 3);
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				stopLights();
				if (lightLit1 == true) {
					lightLit1 = false;
				}
				if (lightLit4 == true) {
					lightLit4 = false;
				}
			}
		}
		// Blue, purple and navy, like green, flip their own flag on each press, playing the switch
		// sound with true when turning on and false when turning off.
		if (xx > blue.getX() && xx < (blue.getX() + blue.getSwitch()) && yy > blue.getY() && yy
				< (blue.getY() + blue.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
				if (checkBlue == false) {
					checkBlue = true;
					if (GameActivity.buttonSoundsON == true)
						GameActivity.playSwitches(true, game, 2);
				} else {
					checkBlue = false;
					if (GameActivity.buttonSoundsON == true)
						GameActivity.playSwitches(false, game, 2);
				}
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				stopLights();
				// Blue swaps lamps 5 and 6 only when they differ; if both are on or both are off,
				// nothing changes, yet the press still counts as a move and flips the blue image.
				if (lightLit5 == false && lightLit6 == true) {
					lightLit5 = true;
					lightLit6 = false;
				} else if (lightLit5 == true && lightLit6 == false) {
					lightLit5 = false;
					lightLit6 = true;
				}
			}
		}
		if (xx > purple.getX() && xx < (purple.getX() + purple.getSwitch()) && yy > purple.getY() && yy
				< (purple.getY() + purple.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
				if (checkPurple == false) {
					checkPurple = true;
					if (GameActivity.buttonSoundsON == true)
						GameActivity.playSwitches(true, game, 5);
				} else {
					checkPurple = false;
					if (GameActivity.buttonSoundsON == true)
						GameActivity.playSwitches(false, game, 5);
				}
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				stopLights();
				// Purple toggles lamps 1, 3 and 5 on every press.
				if (lightLit1 == false) {
					lightLit1 = true;
				} else {
					lightLit1 = false;
				}
				if (lightLit3 == false) {
					lightLit3 = true;
				} else {
					lightLit3 = false;
				}
				if (lightLit5 == false) {
					lightLit5 = true;
				} else {
					lightLit5 = false;
				}
			}
		}
		if (xx > navy.getX() && xx < (navy.getX() + navy.getSwitch()) && yy > navy.getY() && yy
				< (navy.getY() + navy.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
				if (checkNavy == false) {
					checkNavy = true;
					if (GameActivity.buttonSoundsON == true)
						GameActivity.playSwitches(true, game, 6);
				} else {
					checkNavy = false;
					if (GameActivity.buttonSoundsON == true)
						GameActivity.playSwitches(false, game, 6);
				}
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				stopLights();
				// Navy swaps lamps 1 and 4 through holdTF and toggles lamp 2; with 1 on and 4 off,
				// the result is 1 off and 4 on.
				boolean holdTF = lightLit1;
				lightLit1 = lightLit4;
				lightLit4 = holdTF;
				if (lightLit2 == false) {
					lightLit2 = true;
				} else {
					lightLit2 = false;
				}
			}
		}
		// unique

		// animation
		if (xx > onLight1.getX() && xx < (onLight1.getX() + onLight1.getLight('x')) && yy > onLight1.getY() && yy < (
				onLight1.getY() + onLight1.getLight('y'))) {
			// Tapping a lamp only starts its bounce and plays a sound; it changes no lamp state
			// and is not counted as a move. The other lamps' flags and the shared counters are
			// cleared because one counter pair drives whichever lamp is bouncing.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON == true)
					GameActivity.playSwitches(true, game, 11);
			}
		}
		// Lamps 2 to 7 repeat lamp 1's tap handling, each clearing every other lamp's animation
		// flags.
		if (xx > onLight2.getX() && xx < (onLight2.getX() + onLight2.getLight('x')) && yy > onLight2.getY() && yy < (
				onLight2.getY() + onLight2.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON == true)
					GameActivity.playSwitches(true, game, 11);
			}
		}
		if (xx > onLight3.getX() && xx < (onLight3.getX() + onLight3.getLight('x')) && yy > onLight3.getY() && yy < (
				onLight3.getY() + onLight3.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON == true)
					GameActivity.playSwitches(true, game, 11);
			}
		}
		if (xx > onLight4.getX() && xx < (onLight4.getX() + onLight4.getLight('x')) && yy > onLight4.getY() && yy < (
				onLight4.getY() + onLight4.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON == true)
					GameActivity.playSwitches(true, game, 11);
			}
		}
		if (xx > onLight5.getX() && xx < (onLight5.getX() + onLight5.getLight('x')) && yy > onLight5.getY() && yy < (
				onLight5.getY() + onLight5.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON == true)
					GameActivity.playSwitches(true, game, 11);
			}
		}
		if (xx > onLight6.getX() && xx < (onLight6.getX() + onLight6.getLight('x')) && yy > onLight6.getY() && yy < (
				onLight6.getY() + onLight6.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON == true)
					GameActivity.playSwitches(true, game, 11);
			}
		}
		if (xx > onLight7.getX() && xx < (onLight7.getX() + onLight7.getLight('x')) && yy > onLight7.getY() && yy < (
				onLight7.getY() + onLight7.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false
					&& GameActivity.hintButLock == false) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON == true)
					GameActivity.playSwitches(true, game, 11);
			}
		}
		// animation
	}

	/**
	 * Ends every lamp's bounce by clearing both flags; callers zero bounceUp and bounceDown
	 * themselves, since this method leaves them alone.
	 */
	private void stopLights(){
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
	}

}
