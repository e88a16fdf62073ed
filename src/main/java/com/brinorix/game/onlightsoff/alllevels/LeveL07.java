/*
 * Runs level 7 of a lights puzzle: a green and a purple button switch four lights, and the level
 * is won when all four are off. Each draw call rebuilds paints, images and layout, draws the two
 * buttons, calls update to apply any tap, then draws each light with a short up-and-back slide
 * animation. Game state lives in static fields, so it survives across instances and is cleared
 * only by the resetGame path at the end of draw. The constructor turns the move count into a star
 * rating and publishes the level settings to shared static fields in LevelCompleted, GameButtons
 * and Movement.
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

public class LeveL07 extends PageMaker {

	/**
	 * Set from outside to clear the level on the next draw; levelCompleted becomes true in update
	 * once every light is off.
	 */
	static public boolean resetGame = false, levelCompleted = false;
	/**
	 * Count of button presses this attempt, raised by green and purple presses only; the
	 * constructor turns it into the star rating.
	 */
	static public int movement = 0;

	/**
	 * Touch position read once when the object is built, so update only sees the position captured
	 * at construction time.
	 */
	private int xx = UserInput.getX(), yy = UserInput.getY();
	private Paint paint, lipaint, rectpaint;
	/**
	 * One slide offset pair shared by all four lights, so only one light animates at a time and
	 * each new tap resets both to zero.
	 */
	private static int slideOffset = 0, settleOffset = 0;

	private Canvas canvas;

	private ImageAssets stoneImg, green, purple, buttonShadow, greenOff,
			purpleOff, offLight1, onLight1, offLight2, onLight2, offLight3,
			onLight3, offLight4, onLight4, lightShadow, lightOn, logo, cerceve;

	/**
	 * Shared puzzle state: checkGreen and checkPurple pick the on or off button image, lightNOn is
	 * each light's state, and lightAnimationN with stopAnimationN mark the slide-up and settle
	 * phases of that light's animation.
	 */
	private static boolean pressed = true, anim = false, checker = false,
			checkPurple = true, checkGreen = true, light1On = true,
			lightAnimation1 = false, stopAnimation1 = false, light2On = true,
			lightAnimation2 = false, stopAnimation2 = false, light3On = true,
			lightAnimation3 = false, stopAnimation3 = false, light4On = true,
			lightAnimation4 = false, stopAnimation4 = false;;

	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

	/**
	 * Small markers drawn under the green (rect1) and purple (rect2) buttons while a light
	 * animates, showing which button switches that light.
	 */
	private RectF rect1, rect2;
	private int lambY;
	private int lightW, lightH, buttonHW;
	/**
	 * Pixels moved per frame and how far the light slides before it settles back.
	 */
	private int speed, slideLimit;

	/**
	 * The canvas is stored for draw and is not replaced afterwards.
	 */
	public LeveL07(Canvas canvas) {
		this.canvas = canvas;

		// Wider screens move 2 pixels per frame up to 20, so the slide and the settle take 10
		// frames each; narrower screens move 1 pixel up to 14, so each phase takes 14 frames.
		if (DEVICE_WIDTH <= 1920) {
			this.speed = 1;
			this.slideLimit = 14;// limit of the light's slide animation
		} else {
			this.speed = 2;
			this.slideLimit = 20;// limit of the light's slide animation
		}

		LevelCompleted.levelNum = 7;

		// Star thresholds: at most star2 moves gives 3 stars, at most star3 gives 2, at most star3
		// + 2 gives 1, and more gives 0.
		GameButtons.difficulty = 2;
		GameButtons.star2 = 3;
		GameButtons.star3 = 4;

		// Worked example with the values above: 3 moves gives 3 stars, 4 gives 2, 5 or 6 give 1,
		// and 7 gives 0. A solution in three moves exists: purple turns lights 2 and 4 off, green
		// then turns 1 to 3 on because not all were on, and green again turns 1 to 3 off.
		if (movement <= GameButtons.star2) {
			LevelCompleted.numStar = 3;
		} else if (movement <= GameButtons.star3) {
			LevelCompleted.numStar = 2;
		} else if (movement <= (GameButtons.star3 + 2)) {
			LevelCompleted.numStar = 1;
		} else {
			LevelCompleted.numStar = 0;
		}
		
		Movement.move = movement;
	}

	/**
	 * Renders one frame. Buttons are drawn in their off form first, update applies any tap, and
	 * the buttons are drawn again in their current form. Each light is then drawn as glow or
	 * shadow, frame and bulb, in that order. The button handshake flags and any pending reset are
	 * handled last.
	 */
	@Override
	public void draw(Context context) {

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

		// The id 12345 only supplies the scale getters: light width and height and button size.
		stoneImg = new ImageAssets(context, 12345, 0, 0);// only used for its
															// scale values
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();

		int buttonGap = stoneImg.reScale(133);// butonlar arasi mesafeyi
												// scale'den cekiyoruz

		int leftY = ((DEVICE_HEIGHT - lightH) / 2) - buttonHW;

		// Lights 2 and 3 sit either side of the screen centre with a gap between them, and lights
		// 1 and 4 sit one light width plus one gap further out. For example, with width 1080,
		// light width 150 and gap 60, the left edges are 150, 360, 570 and 780.
		int leftX4 = (DEVICE_WIDTH / 2) - lightW - (int) (buttonGap / 2);
		int rightX1 = (DEVICE_WIDTH + buttonGap) / 2;

		int leftX3 = leftX4 - lightW - buttonGap;
		int rightX2 = lightW + rightX1 + buttonGap;

		// Buttons use the same centring as the two middle lights, but with the button size in
		// place of the light width.
		int greenX = (DEVICE_WIDTH / 2) - buttonHW - (int) (buttonGap / 2);
		int purpleX = (DEVICE_WIDTH + buttonGap) / 2;

		// On and off images for each button and each light share one position, so either can be
		// drawn in the other's place.
		green = new ImageAssets(context, 24, greenX, 0);
		purple = new ImageAssets(context, 29, purpleX, 0);
		buttonShadow = new ImageAssets(context, 40, 0, 0);
		greenOff = new ImageAssets(context, 25, greenX, 0);
		purpleOff = new ImageAssets(context, 30, purpleX, 0);

		offLight1 = new ImageAssets(context, 50, leftX3, leftY);
		onLight1 = new ImageAssets(context, 51, leftX3, leftY);
		offLight2 = new ImageAssets(context, 50, leftX4, leftY);
		onLight2 = new ImageAssets(context, 51, leftX4, leftY);
		offLight3 = new ImageAssets(context, 50, rightX1, leftY);
		onLight3 = new ImageAssets(context, 51, rightX1, leftY);
		offLight4 = new ImageAssets(context, 50, rightX2, leftY);
		onLight4 = new ImageAssets(context, 51, rightX2, leftY);
		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn = new ImageAssets(context, 55, 0, 0);
		cerceve = new ImageAssets(context, 57, 0, 0);

		// Square of side buttonHW/4 centred under the button, half a button height below its
		// bottom edge. For example, with buttonHW 160 it spans x+60 to x+100 and y+220 to y+260.
		rect1 = new RectF(green.getX() + buttonHW / 2 - buttonHW / 8,
				(int) (green.getY() + (buttonHW * 1.5) - (buttonHW / 8)),
				green.getX() + buttonHW / 2 + buttonHW / 8,
				(int) (green.getY() + (buttonHW * 1.5) + (buttonHW / 8)));

		rect2 = new RectF(purple.getX() + buttonHW / 2 - buttonHW / 8,
				(int) (purple.getY() + (buttonHW * 1.5) - (buttonHW / 8)),
				purple.getX() + buttonHW / 2 + buttonHW / 8,
				(int) (purple.getY() + (buttonHW * 1.5) + (buttonHW / 8)));

		// Shadows and off images are drawn before update so a button is visible even before its
		// final state is known.
		canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(),
				green.getY(), paint);
		canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(),
				greenOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(),
				purple.getY(), paint);
		canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(),
				purpleOff.getY(), lipaint);

		// Input is applied here, between the two button passes, so the second pass shows the state
		// after this frame's tap.
		update(context);

		// A true flag draws the lit image over the off image drawn earlier.
		if (!checkPurple) {
			canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(),
					purpleOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(),
					purpleOff.getY(), lipaint);
		}

		if (!checkGreen) {
			canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(),
					greenOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(green.getBitmap(), green.getX(),
					green.getY(), lipaint);
		}

		// LIGHT-1
		if (!light1On) {
			// While animating, the shadow is placed at the screen height, below the visible area;
			// it returns under the light only when idle.
			lambY = DEVICE_HEIGHT;

			// Slide phase: the offset falls by speed each frame until it reaches -slideLimit.
			// Because offLight1 is rebuilt earlier in every draw call, this adds the offset to the
			// freshly built position instead of piling up.
			if (lightAnimation1 && !stopAnimation1) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				slideOffset -= speed;
				offLight1.setY(offLight1.getY() + slideOffset);// yukari cikma

				if (slideOffset <= -slideLimit) {
					stopAnimation1 = true;
				}
			} else if (lightAnimation1 && stopAnimation1) {
				// Settle phase: the position is base + slideOffset + settleOffset, starting at
				// -slideLimit and rising back to the base as settleOffset reaches slideLimit. For
				// example, with speed 1 and limit 14, the light is 14 pixels up at the start and
				// back at the base after 14 frames.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				settleOffset += speed;
				offLight1.setY(offLight1.getY() + slideOffset + settleOffset);// yerine
																				// oturma

				if (settleOffset >= slideLimit) {
					// Clearing both flags and offsets ends the animation, so the next frame takes
					// the idle branch.
					lightAnimation1 = false;
					stopAnimation1 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				// Idle light: the shadow is drawn at the light's own position.
				lambY = offLight1.getY();
			}

			// Shadow first, then frame, then bulb, so the bulb is drawn on top.
			canvas.drawBitmap(lightShadow.getBitmap(), (int) offLight1.getX(),
					(int) lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), (int) offLight1.getX(),
					(int) offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), (int) offLight1.getX(),
					(int) offLight1.getY(), lipaint);
		} else {

			// Same two-phase animation for the lit state, with the glow image in place of the
			// shadow.
			lambY = DEVICE_HEIGHT;

			if (lightAnimation1 && !stopAnimation1) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				slideOffset -= speed;
				onLight1.setY(onLight1.getY() + slideOffset);// yukari cikma

				if (slideOffset <= -slideLimit) {
					stopAnimation1 = true;
				}
			} else if (lightAnimation1 && stopAnimation1) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				settleOffset += speed;
				onLight1.setY(onLight1.getY() + slideOffset + settleOffset);// yerine

																			// oturma

				if (settleOffset >= slideLimit) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight1.getY();
			}

			canvas.drawBitmap(lightOn.getBitmap(), (int) onLight1.getX(),
					(int) lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), (int) onLight1.getX(),
					(int) onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), (int) onLight1.getX(),
					(int) onLight1.getY(), lipaint);
		}

		// LIGHT-2
		if (!light2On) {
			lambY = DEVICE_HEIGHT;

			if (lightAnimation2 && !stopAnimation2) {
				// Light 2 shows both markers because both green and purple switch it.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);

				slideOffset -= speed;
				offLight2.setY(offLight2.getY() + slideOffset);// yukari cikma

				if (slideOffset <= -slideLimit) {
					stopAnimation2 = true;
				}
			} else if (lightAnimation2 && stopAnimation2) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				settleOffset += speed;
				offLight2.setY(offLight2.getY() + slideOffset + settleOffset);// yerine
																				// oturma

				if (settleOffset >= slideLimit) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight2.getY();
			}

			canvas.drawBitmap(lightShadow.getBitmap(), (int) offLight2.getX(),
					(int) lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), (int) offLight2.getX(),
					(int) offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(), (int) offLight2.getX(),
					(int) offLight2.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;

			if (lightAnimation2 && !stopAnimation2) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset -= speed;
				onLight2.setY(onLight2.getY() + slideOffset);// yukari cikma

				if (slideOffset <= -slideLimit) {
					stopAnimation2 = true;
				}
			} else if (lightAnimation2 && stopAnimation2) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				settleOffset += speed;
				onLight2.setY(onLight2.getY() + slideOffset + settleOffset);// yerine
																			// oturma

				if (settleOffset >= slideLimit) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight2.getY();
			}

			canvas.drawBitmap(lightOn.getBitmap(), (int) onLight2.getX(),
					(int) lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), (int) onLight2.getX(),
					(int) onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), (int) onLight2.getX(),
					(int) onLight2.getY(), lipaint);
		}

		// LIGHT-3
		if (!light3On) {
			lambY = DEVICE_HEIGHT;

			if (lightAnimation3 && !stopAnimation3) {
				// Light 3 is switched only by green, so only rect1 is shown.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				slideOffset -= speed;
				offLight3.setY(offLight3.getY() + slideOffset);// yukari cikma

				if (slideOffset <= -slideLimit) {
					stopAnimation3 = true;
				}
			} else if (lightAnimation3 && stopAnimation3) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				settleOffset += speed;
				offLight3.setY((offLight3.getY() + slideOffset + settleOffset));// yerine
																				// oturma

				if (settleOffset >= slideLimit) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight3.getY();
			}

			canvas.drawBitmap(lightShadow.getBitmap(), (int) offLight3.getX(),
					(int) lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), (int) offLight3.getX(),
					(int) offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(), (int) offLight3.getX(),
					(int) offLight3.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;

			if (lightAnimation3 && !stopAnimation3) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				slideOffset -= speed;
				onLight3.setY(onLight3.getY() + slideOffset);// yukari cikma

				if (slideOffset <= -slideLimit) {
					stopAnimation3 = true;
				}
			} else if (lightAnimation3 && stopAnimation3) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				settleOffset += speed;
				onLight3.setY((onLight3.getY() + slideOffset + settleOffset));// yerine
																				// oturma

				if (settleOffset >= slideLimit) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight3.getY();
			}

			canvas.drawBitmap(lightOn.getBitmap(), (int) onLight3.getX(),
					(int) lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), (int) onLight3.getX(),
					(int) onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), (int) onLight3.getX(),
					(int) onLight3.getY(), lipaint);
		}

		// LIGHT-4
		if (!light4On) {
			lambY = DEVICE_HEIGHT;

			if (lightAnimation4 && !stopAnimation4) {
				// Light 4 is switched only by purple, so only rect2 is shown.
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset -= speed;
				offLight4.setY(offLight4.getY() + slideOffset);// yukari cikma

				if (slideOffset <= -slideLimit) {
					stopAnimation4 = true;
				}
			} else if (lightAnimation4 && stopAnimation4) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				settleOffset += speed;
				offLight4.setY((offLight4.getY() + slideOffset + settleOffset));// yerine
																				// oturma

				if (settleOffset >= slideLimit) {
					lightAnimation4 = false;
					stopAnimation4 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight4.getY();
			}

			canvas.drawBitmap(lightShadow.getBitmap(), (int) offLight4.getX(),
					(int) lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), (int) offLight4.getX(),
					(int) offLight4.getY(), lipaint);
			canvas.drawBitmap(offLight4.getBitmap(), (int) offLight4.getX(),
					(int) offLight4.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;

			if (lightAnimation4 && !stopAnimation4) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset -= speed;
				onLight4.setY(onLight4.getY() + slideOffset);// yukari cikma

				if (slideOffset <= -slideLimit) {
					stopAnimation4 = true;
				}
			} else if (lightAnimation4 && stopAnimation4) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				settleOffset += speed;
				onLight4.setY((onLight4.getY() + slideOffset + settleOffset));// yerine
																				// oturma

				if (settleOffset >= slideLimit) {
					lightAnimation4 = false;
					stopAnimation4 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight4.getY();
			}

			canvas.drawBitmap(lightOn.getBitmap(), (int) onLight4.getX(),
					(int) lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), (int) onLight4.getX(),
					(int) onLight4.getY(), lipaint);
			canvas.drawBitmap(onLight4.getBitmap(), (int) onLight4.getX(),
					(int) onLight4.getY(), lipaint);
		}

		// Two-frame cycle: a press sets checker, this frame then sets pressed false and anim true,
		// and the next frame returns all three flags to their idle values.
		if (!pressed && anim)// butonlari bekleten kod
		{
			pressed = true;
			anim = false;
			checker = false;
		}
		if (checker) {
			pressed = false;
			anim = true;
		}

		// ======[ RESET ]======
		if (resetGame) {
			// Restores every static field to its starting value, with all lights and both buttons
			// on, before the shared reset flag is raised.
			resetGame = false;
			levelCompleted = false;
			movement = 0;
			slideOffset = 0;
			settleOffset = 0;
			pressed = true;
			anim = false;
			checker = false;
			checkPurple = true;
			checkGreen = true;
			light1On = true;
			lightAnimation1 = false;
			stopAnimation1 = false;
			light2On = true;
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
	 * Applies one tap. It first checks whether the level is won, then hit-tests the captured point
	 * against both buttons and all four lights. Each hit clears the stored touch, and it acts only
	 * when an action is pending and none of the three activity locks is set. Button presses change
	 * light state and count as moves; light taps only start that light's animation.
	 */
	@Override
	public void update(Context context) {

		// The check runs before this call's tap is applied, so a winning press sets levelCompleted
		// on the following call.
		if (!light1On && !light2On && !light3On && !light4On) {
			levelCompleted = true;
		}

		// ***GREEN**
		if (xx > green.getX()
				&& xx < (green.getX() + green.getSwitch())
				&& yy > green.getY()
				&& yy < (green.getY() + green.getSwitch())) {
			// Clearing the stored touch position means a position read later from UserInput will
			// not hit this button again.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				// The button flag only chooses which image is drawn and which sound plays; the
				// light changes below do not depend on it.
				if (checkGreen == false) {
					checkGreen = true;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 1);
				} else {
					checkGreen = false;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(false, context, 1);
				}

				pressed = true;
				anim = false;
				checker = true;
				// Only button presses count as moves; tapping a light does not.
				movement++;

				// Stops any animation of lights 1 to 3, since their state is about to change.
				slideOffset = 0;// ofseti sifirliyoruz
				settleOffset = 0;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;

				// Green is all-or-nothing for lights 1 to 3: if all three are on they all go off,
				// otherwise all three go on. For example, on, off, on becomes on, on, on, while
				// light 4 is left alone.
				if (light1On == true && light2On == true && light3On == true)// hepsi
																				// yaninca
																				// hepsini
				{
					if (light1On == true && light2On == true && light3On == true)// karalayan
																					// kod
					{
						light1On = false;
						light2On = false;
						light3On = false;
					}
				} else {
					light1On = true;
					light2On = true;
					light3On = true;
				}
			}
		}

		// ***PURPLE**
		if (xx > purple.getX()
				&& xx < (purple.getX() + purple.getSwitch())
				&& yy > purple.getY()
				&& yy < (purple.getY() + purple.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				if (checkPurple == false) {
					checkPurple = true;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 5);
				} else {
					checkPurple = false;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(false, context, 5);
				}

				pressed = true;
				anim = false;
				checker = true;
				movement++;

				// Stops any animation of lights 2 and 4 before they are flipped.
				slideOffset = 0;
				settleOffset = 0;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation4 = false;
				stopAnimation4 = false;

				// Purple flips lights 2 and 4 each on its own, so on/on becomes off/off and on/off
				// becomes off/on.
				if (light2On == false) {
					light2On = true;
				} else {
					light2On = false;
				}

				if (light4On == false) {
					light4On = true;
				} else {
					light4On = false;
				}
			}
		}

		// **LIGHT-1**
		if (xx > (int) onLight1.getX()
				&& xx < ((int) onLight1.getX() + onLight1.getLight('x'))
				&& yy > (int) onLight1.getY()
				&& yy < (onLight1.getY() + onLight1.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				// Starts light 1's slide from zero and cancels the others, since all lights share
				// one offset pair.
				lightAnimation1 = true;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				lightAnimation4 = false;
				stopAnimation4 = false;
				slideOffset = 0;
				settleOffset = 0;

				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 11);
			}
		}

		// **LIGHT-2**
		if (xx > (int) onLight2.getX()
				&& xx < ((int) onLight2.getX() + onLight2.getLight('x'))
				&& yy > (int) onLight2.getY()
				&& yy < (onLight2.getY() + onLight2.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation2 = true;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				lightAnimation4 = false;
				stopAnimation4 = false;
				slideOffset = 0;
				settleOffset = 0;

				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 11);
			}
		}

		// **LIGHT-3**
		if (xx > (int) onLight3.getX()
				&& xx < ((int) onLight3.getX() + onLight3.getLight('x'))
				&& yy > (int) onLight3.getY()
				&& yy < (onLight3.getY() + onLight3.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation3 = true;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation4 = false;
				stopAnimation4 = false;
				slideOffset = 0;
				settleOffset = 0;

				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 11);
			}
		}

		// **LIGHT-4**
		if (xx > (int) onLight4.getX()
				&& xx < ((int) onLight4.getX() + onLight4.getLight('x'))
				&& yy > (int) onLight4.getY()
				&& yy < (onLight4.getY() + onLight4.getLight('y'))) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation4 = true;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				slideOffset = 0;
				settleOffset = 0;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 11);
			}
		}

	}
}
