/*
 * Runs the second lights-off puzzle: three lamps start lit, a green button toggles the left and
 * middle lamps together, and an orange button switches off the middle and right lamps; the level
 * is solved when all three are off. All game state is held in static fields, so it survives
 * between instances until a reset. The constructor turns the move count into a star score. Each
 * draw rebuilds the images and layout, calls update to apply the latest touch, then paints the
 * buttons and lamps from the updated state. Tapping a lamp only plays a short bounce and marks the
 * buttons that change it.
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

public class LeveL02 extends PageMaker {
	/**
	 * When true, the next draw restores every static field below to its starting value and then
	 * clears this flag.
	 */
	public static boolean resetGame = false;
	/**
	 * Becomes true in update once all three lamps are off; only a reset clears it.
	 */
	public static boolean levelCompleted = false;
	/**
	 * Counts green and orange presses only, not lamp taps; the constructor turns it into the star
	 * score.
	 */
	public static int movement = 0;
	/**
	 * Bounce offsets shared by all three lamps: offsetUp runs from 0 down to -h, then offsetDown
	 * from 0 up to h, and both return to 0 when a bounce ends. Sharing works because a lamp tap
	 * cancels the other two bounces and zeroes both offsets.
	 */
	private static int offsetUp = 0;
	private static int offsetDown = 0;

	/**
	 * pressed, anim and checker form a short pulse after each button press; the cycle is driven at
	 * the end of draw.
	 */
	private static boolean pressed = true;
	private static boolean anim = false;
	private static boolean checker = false;

	/**
	 * Chooses each button's lit or unlit image; for orange it also decides whether a press is
	 * accepted.
	 */
	private static boolean checkOrange = true;
	private static boolean checkGreen = true;

	/**
	 * Per lamp: whether it is lit, whether its bounce is running, and whether the bounce has
	 * passed its top and is coming back down.
	 */
	private static boolean isLight1On = true;
	private static boolean lightAnimation1 = false;
	private static boolean stopAnimation1 = false;

	private static boolean isLight2On = true;
	private static boolean lightAnimation2 = false;
	private static boolean stopAnimation2 = false;

	private static boolean isLight3On = true;
	private static boolean lightAnimation3 = false;
	private static boolean stopAnimation3 = false;

	/**
	 * Read once when the class is initialised, so every instance uses the same screen size.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	/**
	 * Lamp size and button side length come from the asset loader in draw; they stay 0 until draw
	 * has run.
	 */
	private int lightH;
	private int lightW;
	private int buttonHW;
	private int speed;
	private int h;

	/**
	 * Y at which the glow or shadow under a lamp is drawn; while the lamp bounces it is set to the
	 * screen height, so the image lands below the visible area.
	 */
	private int lambY;
	private ImageAssets stoneImg;
	private ImageAssets green, orange, buttonShadow, greenOff, orangeOff;
	private ImageAssets offLight1, onLight1;
	private ImageAssets offLight2, onLight2;
	private ImageAssets offLight3, onLight3;
	private ImageAssets lightShadow, lightOn, cerceve;
	private Canvas canvas;
	private Paint paint, lipaint, rectpaint;

	/**
	 * Small marks under the green and orange buttons, drawn while a lamp bounces.
	 */
	private RectF rect1, rect2;

	/**
	 * Touch coordinates are captured once, when the object is constructed; update hit-tests
	 * against these copies, not the live values.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();

	/**
	 * Screen widths up to 1920 animate 1 px per frame with a 14 px peak; wider screens
	 * use 2 px and a 20 px peak.
	 */
	public LeveL02(Canvas canvas) {
		this.canvas = canvas;
		if (DEVICE_WIDTH <= 1920) {
			speed = 1;
			h = 14;
		} else {
			speed = 2;
			h = 20;
		}
		LevelCompleted.levelNum = 2;
		GameButtons.difficulty = 1;
		GameButtons.star2 = 2;
		GameButtons.star3 = 4;
		// Star thresholds: up to star2 (2) moves gives 3 stars, up to star3 (4) gives 2, up to
		// star3 + 2 (6) gives 1, otherwise 0. E.g. green then orange solves the puzzle in 2 moves
		// for 3 stars, while 5 moves gives 1.
		if (movement <= GameButtons.star2) {
			LevelCompleted.numStar = 3;
		} else if (movement <= GameButtons.star3) {
			LevelCompleted.numStar = 2;
		} else if (movement <= (GameButtons.star3 + 2)) {
			LevelCompleted.numStar = 1;
		} else
			LevelCompleted.numStar = 0;
		Movement.move = movement;
	}

	@Override
	public void draw(Context context) {
		// Paints and every image are recreated on each call, so each frame starts from the layout
		// computed here, and bounce offsets are applied to those fresh positions.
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

		// Loaded only for its size queries and reScale; it is never drawn.
		stoneImg = new ImageAssets(context, 12345, 0, 0);

		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();

		// magic is the gap between neighbouring lamps and between the two buttons. E.g. width
		// 1080, lightW 200, magic 40 gives x1 440, x2 680, x3 200; green ends 20 px left of centre
		// and orange starts 20 px right of it.
		int scale = 133;
		int magic = stoneImg.reScale(scale);
		int x1 = (((DEVICE_WIDTH) - lightW) / 2);
		int x2 = (x1 + lightW + magic);
		int x3 = (x1 - (lightW + magic));
		int ly = (((DEVICE_HEIGHT) - lightH) / 2) - buttonHW;
		int bx4 = (DEVICE_WIDTH / 2) - buttonHW - (magic / 2);
		int bx5 = ((DEVICE_WIDTH + magic) / 2);

		green = new ImageAssets(context, 24, bx4, 0);
		orange = new ImageAssets(context, 27, bx5, 0);

		buttonShadow = new ImageAssets(context, 40, 0, 0);
		greenOff = new ImageAssets(context, 25, bx4, 0);
		orangeOff = new ImageAssets(context, 28, bx5, 0);

		offLight1 = new ImageAssets(context, 50, x3, ly);
		onLight1 = new ImageAssets(context, 51, x3, ly);
		offLight2 = new ImageAssets(context, 50, x1, ly);
		onLight2 = new ImageAssets(context, 51, x1, ly);
		offLight3 = new ImageAssets(context, 50, x2, ly);
		onLight3 = new ImageAssets(context, 51, x2, ly);
		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn = new ImageAssets(context, 55, 0, 0);
		cerceve = new ImageAssets(context, 57, 0, 0);

		// A square of side buttonHW / 4, centred horizontally on the green button, with its centre
		// 1.5 button heights below the button's top. For buttonHW 160 that is 40 px wide, centred
		// at x + 80 and y + 240. rect2 is the same for orange.
		rect1 = new RectF((green.getX() + (buttonHW / 2)) - (buttonHW / 8),
				(int) ((green.getY() + (buttonHW * 1.5)) - (buttonHW / 8)),
				(green.getX() + (buttonHW / 2)) + (buttonHW / 8),
				(int) ((green.getY() + (buttonHW * 1.5)) + (buttonHW / 8)));

		rect2 = new RectF(
				(orange.getX() + (buttonHW / 2)) - (buttonHW / 8),
				(int) ((orange.getY() + (buttonHW * 1.5)) - (buttonHW / 8)),
				(orange.getX() + (buttonHW / 2)) + (buttonHW / 8),
				(int) ((orange.getY() + (buttonHW * 1.5)) + (buttonHW / 8)));

		// Shadows and unlit buttons go down first, so the state images drawn after update sit on
		// top.
		canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(),
				paint);
		canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(),
				greenOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(),
				orange.getY(), paint);
		canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(),
				orangeOff.getY(), lipaint);
		// update runs mid-frame, so the button and lamp images below already reflect this frame's
		// touch.
		update(context);

		if (!checkOrange) {
			canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(),
					orangeOff.getY(), lipaint);
		} else
			canvas.drawBitmap(orange.getBitmap(), orangeOff.getX(),
					orangeOff.getY(), lipaint);
		if (!checkGreen) {
			canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(),
					greenOff.getY(), lipaint);
		} else
			canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(),
					lipaint);
		// Lamp 1 is changed only by green, so its bounce marks rect1. In the up phase the image
		// rises by speed per frame until offsetUp reaches -h. In the down phase offsetDown adds it
		// back until it reaches h, leaving a net offset of 0. With speed 1 and h 14 that is 14
		// frames up and 14 down; with speed 2 and h 20, 10 and 10.
		if (!isLight1On) {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation1 && stopAnimation1 == false) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				offsetUp -= speed;
				offLight1.setY(offLight1.getY() + offsetUp);
				if (offsetUp <= -h) {
					stopAnimation1 = true;
				}
			} else if (lightAnimation1 && stopAnimation1 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				offsetDown += speed;
				offLight1.setY(offLight1.getY() + offsetUp + offsetDown);
				if (offsetDown >= h) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					offsetUp = 0;
					offsetDown = 0;
				}
			} else {
				lambY = offLight1.getY();
			}
			// Draw order is glow or shadow first, then the frame, then the lamp on top.
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY,
					paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(),
					offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(),
					offLight1.getY(), lipaint);
		} else {
			// The lit branch runs the same bounce on the lit image and draws the glow instead of
			// the shadow.
			lambY = DEVICE_HEIGHT;
			if (lightAnimation1 && stopAnimation1 == false) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				offsetUp -= speed;
				onLight1.setY(onLight1.getY() + offsetUp);
				if (offsetUp <= -h) {
					stopAnimation1 = true;
				}
			} else if (lightAnimation1 && stopAnimation1 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				offsetDown += speed;
				onLight1.setY(onLight1.getY() + offsetUp + offsetDown);
				if (offsetDown >= h) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					offsetUp = 0;
					offsetDown = 0;
				}
			} else {
				lambY = offLight1.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(),
					onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(),
					onLight1.getY(), lipaint);
		}

		// Lamp 2 is changed by both buttons, so its bounce marks rect1 and rect2.
		if (!isLight2On) {
			lambY = DEVICE_HEIGHT;
			if ((lightAnimation2) && (stopAnimation2 == false)) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetUp -= speed;
				offLight2.setY(offLight2.getY() + offsetUp);
				if (offsetUp <= -h) {
					stopAnimation2 = true;
				}
			} else if ((lightAnimation2) && (stopAnimation2)) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetDown += speed;
				offLight2.setY(offLight2.getY() + offsetUp + offsetDown);
				if (offsetDown >= h) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					offsetUp = 0;
					offsetDown = 0;
				}
			} else {
				lambY = offLight2.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY,
					paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(),
					offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(),
					offLight2.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;
			if ((lightAnimation2) && (!stopAnimation2)) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetUp -= speed;
				onLight2.setY(onLight2.getY() + offsetUp);
				if (offsetUp <= -h) {
					stopAnimation2 = true;
				}
			} else if (lightAnimation2 && stopAnimation2) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetDown += speed;
				onLight2.setY(onLight2.getY() + offsetUp + offsetDown);
				if (offsetDown >= h) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					offsetUp = 0;
					offsetDown = 0;
				}
			} else {
				lambY = offLight2.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(),
					onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(),
					onLight2.getY(), lipaint);
		}

		// lamp 3 draw
		if (!isLight3On) {
			// Lamp 3 is changed only by orange, so its bounce marks rect2 alone.
			lambY = DEVICE_HEIGHT;
			if (lightAnimation3 && stopAnimation3 == false) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetUp -= speed;
				offLight3.setY(offLight3.getY() + offsetUp);
				if (offsetUp <= -h) {
					stopAnimation3 = true;
				}
			} else if (lightAnimation3 && stopAnimation3 == true) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetDown += speed;
				offLight3.setY(offLight3.getY() + offsetUp + offsetDown);
				if (offsetDown >= h) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					offsetUp = 0;
					offsetDown = 0;
				}
			} else {
				lambY = offLight3.getY();
			}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY,
					paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(),
					offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(),
					offLight3.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;
			if (lightAnimation3 && stopAnimation3 == false) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetUp -= speed;
				onLight3.setY(onLight3.getY() + offsetUp);
				if (offsetUp <= -h) {
					stopAnimation3 = true;
				}
			} else if (lightAnimation3 && stopAnimation3 == true) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				offsetDown += speed;
				onLight3.setY(onLight3.getY() + offsetUp + offsetDown);
				if (offsetDown >= h) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					offsetUp = 0;
					offsetDown = 0;
				}
			} else {
				lambY = offLight3.getY();
			}
			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(),
					onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(),
					onLight3.getY(), lipaint);
		}

		// In the frame of a press, update has just set checker, so the second check switches to
		// pressed false, anim true; on the next frame the first check clears all three. Swapping
		// the two checks would end the pulse in the same frame it starts.
		if (pressed == false && anim == true) {
			pressed = true;
			anim = false;
			checker = false;
		}
		if (checker == true) {
			pressed = false;
			anim = true;
		}

		// Restores the starting puzzle: all lamps lit, both buttons on, no bounce and zero moves;
		// LevelCompleted is asked to reset as well.
		if (resetGame) {
			resetGame = false;
			levelCompleted = false;
			movement = 0;
			offsetUp = 0;
			offsetDown = 0;
			pressed = true;
			anim = false;
			checker = false;
			checkOrange = true;
			checkGreen = true;
			isLight1On = true;
			lightAnimation1 = false;
			stopAnimation1 = false;
			isLight2On = true;
			lightAnimation2 = false;
			stopAnimation2 = false;
			isLight3On = true;
			lightAnimation3 = false;
			stopAnimation3 = false;
			LevelCompleted.setResetAll(true);
		}
	}

	@Override
	public void update(Context context) {
		// The win check reads the state left by earlier input, since the touch handlers below run
		// after it, so a winning press is seen on the next call.
		if (!isLight1On && !isLight2On && !isLight3On) {
			levelCompleted = true;
		}
		// Orange is enabled only while lamp 2 or lamp 3 is still lit, since a press can only
		// switch those off.
		if (!isLight2On && !isLight3On) {
			checkOrange = false;
		} else if (isLight2On || isLight3On) {
			checkOrange = true;
		}

		// The hit box is a square of getSwitch() per side from the button's top-left, with strict
		// bounds, so edge pixels miss.
		if (xx > green.getX()
				&& xx < (green.getX() + green.getSwitch())
				&& yy > green.getY()
				&& yy < (green.getY() + green.getSwitch())) {
			// The stored touch point is reset on any hit, even when the press is then ignored
			// because of a lock.
			UserInput.setXY(0, 0);
			// A press counts only while levCompLock, tutButLock and hintButLock are all false.
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				// toggle button color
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
				// Each valid press adds one move, starts the pulse handled at the end of draw and
				// cancels any lamp 1 or 2 bounce. Lamp 3's bounce flags are left as they are while
				// the shared offsets are zeroed.
				pressed = true;
				anim = false;
				checker = true;
				movement += 1;
				offsetUp = 0;
				offsetDown = 0;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;

				// Green switches lamps 1 and 2 together: both go off only when both are lit,
				// otherwise both come on. E.g. after orange (1 lit, 2 off), a green press relights
				// both.
				if (isLight1On && isLight2On) {
					if (isLight1On && isLight2On) {
						isLight1On = false;
						isLight2On = false;
					}
				} else {
					isLight1On = true;
					isLight2On = true;
				}
			}
		}

		if (xx > orange.getX()
				&& xx < (orange.getX() + orange.getSwitch())
				&& yy > orange.getY()
				&& yy < (orange.getY() + orange.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false
					&& GameActivity.tutButLock == false && GameActivity.hintButLock == false
					&& checkOrange) {
				// Orange only turns lamps off: it switches 2 and 3 off and disables itself until
				// one of them is lit again.
				checkOrange = false;
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 3);
				}
				pressed = true;
				anim = false;
				checker = true;
				movement += 1;
				offsetUp = 0;
				offsetDown = 0;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				if (isLight2On) {
					isLight2On = false;
				}
				if (isLight3On) {
					isLight3On = false;
				}
			}
		}

		// Tapping a lamp never changes its state or the move count. It starts that lamp's bounce,
		// cancels the other two and zeroes the shared offsets so the new bounce starts from rest.
		if (xx > onLight1.getX()
				&& xx < (onLight1.getX() + onLight1.getLight('x'))) {
			if (yy > onLight1.getY()
					&& yy < (onLight1.getY() + onLight1.getLight('y'))) {
				UserInput.setXY(0, 0);
				if (UserInput.getAction() == true && GameActivity.levCompLock == false
						&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
					lightAnimation1 = true;
					lightAnimation2 = false;
					stopAnimation2 = false;
					lightAnimation3 = false;
					stopAnimation3 = false;
					offsetUp = 0;
					offsetDown = 0;
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(true, context, 11);
					}
				}
			}
		}
		// Same tap handling for lamp 2.
		if (xx > onLight2.getX()
				&& xx < (onLight2.getX() + onLight2.getLight('x'))) {
			if (yy > onLight2.getY()
					&& yy < (onLight2.getY() + onLight2.getLight('y'))) {
				UserInput.setXY(0, 0);
				if (UserInput.getAction() == true && GameActivity.levCompLock == false
						&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
					lightAnimation2 = true;
					lightAnimation1 = false;
					stopAnimation1 = false;
					lightAnimation3 = false;
					stopAnimation3 = false;
					offsetUp = 0;
					offsetDown = 0;
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(true, context, 11);
					}
				}
			}
		}
		// Same tap handling for lamp 3.
		if (xx > onLight3.getX()
				&& xx < (onLight3.getX() + onLight3.getLight('x'))) {
			if (yy > onLight3.getY()
					&& yy < (onLight3.getY() + onLight3.getLight('y'))) {
				UserInput.setXY(0, 0);
				if (UserInput.getAction() == true && GameActivity.levCompLock == false
						&& GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
					lightAnimation3 = true;
					lightAnimation1 = false;
					stopAnimation1 = false;
					lightAnimation2 = false;
					stopAnimation2 = false;
					offsetUp = 0;
					offsetDown = 0;
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(true, context, 11);
					}
				}
			}
		}
	}

}
