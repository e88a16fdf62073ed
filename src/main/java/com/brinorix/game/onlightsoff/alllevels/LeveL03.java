/*
 * Runs a three-light puzzle level on an Android canvas. Each draw builds the images and layout for
 * the current screen size, calls update to apply the latest touch, and then paints the two switch
 * buttons and three lights from static state. The pink button turns lights 2 and 3 on and is
 * disabled while both are on. The purple button flips all three lights. Tapping a light plays a
 * short bounce and marks, with small white squares, the buttons that change that light. Puzzle
 * state, the move count and the animation offsets are static, so they outlive each instance and
 * are cleared only through resetGame.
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

public class LeveL03 extends PageMaker {

	/**
	 * The touch position is copied once, when the object is built. Clearing UserInput later in
	 * update does not change these copies, so every hit test in one update sees the same point.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();
	
	/**
	 * Read once when the class loads and shared by all instances. Widths up to 1920 get the
	 * slower, shorter bounce.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	
	private int buttonHW;
	private int lightH, lightW, lambY;
	
	/**
	 * Only read and cleared in this class. The next draw that sees it true restores the starting
	 * puzzle and then lowers it.
	 */
	public static boolean resetGame = false;
	/**
	 * Set by update once all three lights are off, and cleared only by the reset.
	 */
	public static boolean levelCompleted = false;
	/**
	 * Counts button presses, not light taps. The value persists across instances and the
	 * constructor turns it into stars.
	 */
	public static int movement = 0;
	
	/**
	 * Shared by all three lights. Each light tap and each button press zeroes both offsets and
	 * clears the other lights' animation flags, so at most one light's flag is set at a time.
	 */
	private static int slideOffset = 0, settleOffset = 0;

	/**
	 * These three form a one-frame pulse after a button press, driven at the end of draw.
	 */
	private static boolean pressed = true, anim = false, checker = false;
	/**
	 * checkPurple picks the lit or dark purple image and flips on each purple press. checkPink is
	 * recomputed on every update.
	 */
	private static boolean checkPurple = true, checkPink = true;
	/**
	 * isLightNOn is the light's state. lightAnimationN marks a running bounce. stopAnimationN
	 * means the rise has ended and the light is settling back. The starting values (1 on, 2 off, 3
	 * on) match what the reset block writes.
	 */
	private static boolean isLight1On = true, lightAnimation1 = false,
			stopAnimation1 = false, isLight2On = false, lightAnimation2 = false,
			stopAnimation2 = false, isLight3On = true, lightAnimation3 = false,
			stopAnimation3 = false;
	
	private Paint paint, lipaint, rectpaint;
	
	/**
	 * speed is the pixels moved per frame in each bounce phase. slideDistance is how far the light
	 * rises before settling back.
	 */
	private int speed, slideDistance;
	
	/**
	 * White markers drawn under the pink (rect1) and purple (rect2) buttons while a light bounces.
	 */
	private RectF rect1, rect2;
	private ImageAssets stoneImg, pink, purple, buttonShadow, pinkOff, purpleOff,
			offLight1, onLight1, offLight2, onLight2, offLight3, onLight3, lightShadow,
			lightOn, cerceve;
	private Canvas canvas;
	
	// Initialization
	public LeveL03(Canvas canvas) {
		
		this.canvas = canvas;
		
		// Example: a 1080-wide screen gets speed 1 and distance 14, so each phase takes 14 frames.
		// Wider screens move 20 in steps of 2, so each phase takes 10 frames.
		if (DEVICE_WIDTH <= 1920) {
			this.speed = 1;
			this.slideDistance = 14;
		} else {
			this.speed = 2;
			this.slideDistance = 20;
		}
		
		// set levNum
		LevelCompleted.levelNum = 3;
		
		// set difficulty
		GameButtons.difficulty = 1;
		
		// set star2 and star3
		GameButtons.star2 = 2;
		// With star2 = 2 and star3 = 5, the stars below work out as: 0–2 moves give 3 stars, 3–5
		// give 2, 6–7 give 1, and 8 or more give 0. Two moves is the shortest solution: pink turns
		// all three lights on, then purple turns them all off.
		GameButtons.star3 = 5;
		
		// set the stars earned
		if (movement <= GameButtons.star2)
			LevelCompleted.numStar = 3;
		else if (movement <= GameButtons.star3)
			LevelCompleted.numStar = 2;
		else if (movement <= (GameButtons.star3 + 2))
			LevelCompleted.numStar = 1;
		else
			LevelCompleted.numStar = 0;
		
		// set the movement
		Movement.move = movement;
	}
	
	/**
	 * Rebuilds paints, images and layout on every call, then draws back to front. Order: button
	 * shadows and dark buttons, the current button images, then each light as glow or shadow,
	 * frame and bulb. update runs before the lights are drawn, so its hit tests use each light's
	 * unshifted position.
	 */
	@Override
	public void draw(Context context) {
		
		int lightTX, lightMX, lightXX;
		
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
		
		// Image id 12345 is loaded only to read the light size and the button side used for
		// layout. It is never drawn.
		stoneImg = new ImageAssets(context, 12345, 0, 0);
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		
		// s is the gap between neighbouring lights and between the two buttons, scaled from 133 by
		// reScale.
		int s = stoneImg.reScale(133);
		
		// Centres the lights as a row. With a 1080-wide screen, lightW 200 and s 100, the middle
		// light starts at 440, the right at 740 and the left at 140, leaving a 100 gap on each
		// side of the middle.
		lightMX = (DEVICE_WIDTH - lightW) / 2;
		lightXX = lightMX + lightW + s;
		lightTX = lightMX - (lightW + s);
		
		// Centres the lights vertically, then raises them by one button side.
		int lightLY = ((DEVICE_HEIGHT - lightH) / 2) - buttonHW;
		
		// Places the buttons s apart around the centre. With width 1080, buttonHW 150 and s 100,
		// pink spans 340–490 and purple starts at 590.
		int btnPBMX = (DEVICE_WIDTH / 2) - buttonHW - (s / 2);
		int btnPEMX = (DEVICE_WIDTH + s) / 2;
		
		pink = new ImageAssets(context, 22, btnPBMX, 0);
		purple = new ImageAssets(context, 29, btnPEMX, 0);
		buttonShadow = new ImageAssets(context, 40, 0, 0);
		pinkOff = new ImageAssets(context, 23, btnPBMX, 0);
		purpleOff = new ImageAssets(context, 30, btnPEMX, 0);
		offLight1 = new ImageAssets(context, 50, lightTX, lightLY);
		onLight1 = new ImageAssets(context, 51, lightTX, lightLY);
		offLight2 = new ImageAssets(context, 50, lightMX, lightLY);
		onLight2 = new ImageAssets(context, 51, lightMX, lightLY);
		offLight3 = new ImageAssets(context, 50, lightXX, lightLY);
		onLight3 = new ImageAssets(context, 51, lightXX, lightLY);
		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn = new ImageAssets(context, 55, 0, 0);
		cerceve = new ImageAssets(context, 57, 0, 0);
		
		// A square about buttonHW / 4 wide, centred across the button, with its centre 1.5 button
		// sides below the button's top. Integer division trims odd sizes. With buttonHW 160 it
		// spans x+60 to x+100 and y+220 to y+260.
		rect1 = new RectF(pink.getX() + (buttonHW / 2) - (buttonHW / 8),
				(int)(pink.getY() + (buttonHW * 1.5) - (buttonHW / 8)),
				pink.getX() + (buttonHW / 2) + (buttonHW / 8),
				(int)(pink.getY() + (buttonHW * 1.5) + (buttonHW / 8)));
		rect2 = new RectF(purple.getX() + (buttonHW / 2) - (buttonHW / 8),
				(int)(purple.getY() + (buttonHW * 1.5) - (buttonHW / 8)),
				purple.getX() + (buttonHW / 2) + (buttonHW / 8),
				(int)(purple.getY() + (buttonHW * 1.5) + (buttonHW / 8)));
		
		// The shadow and dark button are always painted first, so the lit image drawn after update
		// covers them when the button is enabled.
		canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(),
				pink.getY(), paint);
		canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(),
				pinkOff.getY(), lipaint);
		
		canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(),
				purple.getY(), paint);
		canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(),
				purpleOff.getY(), lipaint);

		// Must come before the drawing below: it applies the touch and changes checkPink,
		// checkPurple and the light states that the rest of draw paints.
		update(context);
		
		// update purple button
		if (!checkPurple) {
			canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(),
					purpleOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(),
					purpleOff.getY(), lipaint);
		}
		
		// update pink button
		if (!checkPink) {
			canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(),
					pinkOff.getY(), lipaint);
		} else {
			canvas.drawBitmap(pink.getBitmap(), pink.getX(),
					pink.getY(), lipaint);
		}
		
		// LIGHT 1
		if (!isLight1On) {
			// While the light bounces, its shadow or glow is drawn at y = DEVICE_HEIGHT, below the
			// screen. It appears at the light's own y only when the light is idle.
			lambY = DEVICE_HEIGHT;
			
			// Rise phase: slideOffset falls by speed each frame and is added to the position the
			// image was built at this frame, so the light climbs until it is slideDistance up.
			// rect2 marks purple, the only button that changes light 1.
			if (lightAnimation1 && !stopAnimation1) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset -= speed; // speed of the animation
				offLight1.setY(offLight1.getY() + slideOffset);
				
				// Uses <= so a step that jumps past -slideDistance still ends the rise.
				if (slideOffset <= -slideDistance) {
					stopAnimation1 = true;
				}
			}
			else if (lightAnimation1 && stopAnimation1) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				settleOffset += speed; // speed of the animation
				// Settle phase: slideOffset stays at its final value while settleOffset climbs,
				// bringing the total back to zero. With speed 1 and distance 14, the last frame
				// gives -14 + 14 = 0.
				offLight1.setY(offLight1.getY() + slideOffset + settleOffset);

				// Ending clears both flags and both offsets, so the next tap starts a fresh rise.
				if (settleOffset >= slideDistance) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight1.getY();
			}

			// An off light gets the shadow image and an on light gets the glow. The frame and the
			// bulb are always drawn last, on top.
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(),
					lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(),
					offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(),
					offLight1.getY(), lipaint);
		} else {
			// Same bounce for a lit light 1, moving the lit image instead.
			lambY = DEVICE_HEIGHT;

			if (lightAnimation1 && !stopAnimation1) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset -= speed; // speed of the animation
				onLight1.setY(onLight1.getY() + slideOffset);

				if (slideOffset <= -slideDistance) {
					stopAnimation1 = true;
				}
			}
			else if (lightAnimation1 && stopAnimation1) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				settleOffset += speed; // speed of the animation
				onLight1.setY(onLight1.getY() + slideOffset + settleOffset);

				if (settleOffset >= slideDistance) {
					lightAnimation1 = false;
					stopAnimation1 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				// offLight1 and onLight1 are built at the same point, so either one gives the idle
				// y.
				lambY = offLight1.getY();
			}

			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY,
					paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(),
					onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(),
					onLight1.getY(), lipaint);
		}

		// LIGHT 2
		if (!isLight2On) {
			lambY = DEVICE_HEIGHT;
			
			if (lightAnimation2 && !stopAnimation2) {
				// Lights 2 and 3 mark both buttons, since pink and purple each change them.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset -= speed; // speed of the animation
				offLight2.setY(offLight2.getY() + slideOffset);
				
				if (slideOffset <= -slideDistance) {
					stopAnimation2 = true;
				}
			}
			else if (lightAnimation2 && stopAnimation2) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				settleOffset += speed; // speed of the animation
				offLight2.setY(offLight2.getY() + slideOffset + settleOffset);

				if (settleOffset >= slideDistance) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight2.getY();
			}

			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(),
					lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(),
					offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(),
					offLight2.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;

			if (lightAnimation2 && !stopAnimation2) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset -= speed; // speed of the animation
				onLight2.setY(onLight2.getY() + slideOffset);

				if (slideOffset <= -slideDistance) {
					stopAnimation2 = true;
				}
			}
			else if (lightAnimation2 && stopAnimation2) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				settleOffset += speed; // speed of the animation
				onLight2.setY(onLight2.getY() + slideOffset + settleOffset);

				if (settleOffset >= slideDistance) {
					lightAnimation2 = false;
					stopAnimation2 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight2.getY();
			}

			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY,
					paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(),
					onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(),
					onLight2.getY(), lipaint);
		}
		
		// LIGHT 3
		if (!isLight3On) {
			lambY = DEVICE_HEIGHT;
			
			if (lightAnimation3 && !stopAnimation3) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset -= speed; // speed of the animation
				offLight3.setY(offLight3.getY() + slideOffset);
				
				if (slideOffset <= -slideDistance) {
					stopAnimation3 = true;
				}
			}
			else if (lightAnimation3 && stopAnimation3) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				settleOffset += speed; // speed of the animation
				offLight3.setY(offLight3.getY() + slideOffset + settleOffset);

				if (settleOffset >= slideDistance) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight3.getY();
			}

			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(),
					lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(),
					offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(),
					offLight3.getY(), lipaint);
		} else {
			lambY = DEVICE_HEIGHT;

			if (lightAnimation3 && !stopAnimation3) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				slideOffset -= speed; // speed of the animation
				onLight3.setY(onLight3.getY() + slideOffset);

				if (slideOffset <= -slideDistance) {
					stopAnimation3 = true;
				}
			}
			else if (lightAnimation3 && stopAnimation3) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				settleOffset += speed; // speed of the animation
				onLight3.setY(onLight3.getY() + slideOffset + settleOffset);

				if (settleOffset >= slideDistance) {
					lightAnimation3 = false;
					stopAnimation3 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			} else {
				lambY = offLight3.getY();
			}

			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY,
					paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(),
					onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(),
					onLight3.getY(), lipaint);
		}
		
		// clear the press state one frame after it was animated
		if (!pressed && anim) {
			// Checked before the block below, so a pulse started in this frame lasts until the
			// next draw, where this block restores all three flags.
			pressed = true;
			anim = false;
			checker = false;
		}

		// after a switch was used, start the press animation
		if (checker) {
			// A press in update set checker. Here the pulse starts: pressed goes false and anim
			// goes true.
			pressed = false;
			anim = true;
		}
		
		// Restores the starting puzzle: lights 1 and 3 on, light 2 off, both buttons enabled, no
		// moves, no bounce. It runs after all drawing, so this frame still shows the old state.
		if (resetGame) {
			resetGame = false;
			
			levelCompleted = false;
			movement = 0;
			
			slideOffset = 0;
			settleOffset = 0;

			pressed = true;
			anim = false;
			checker = false;
			checkPurple = true;
			checkPink = true;
			isLight1On = true;
			lightAnimation1 = false;
			stopAnimation1 = false;
			isLight2On = false;
			lightAnimation2 = false;
			stopAnimation2 = false;
			isLight3On = true;
			lightAnimation3 = false;
			stopAnimation3 = false;
			
			LevelCompleted.setResetAll(true);
		}
	}
	
	/**
	 * Checks for a win, then tests the captured touch against pink, purple and the three lights,
	 * in that order. A hit clears UserInput's point even when the tap is not acted on. Acting also
	 * needs getAction() true and the level-completed, tutorial and hint locks all off.
	 */
	@Override
	public void update(Context context) {
		
		// The win check runs before the touch is applied, so a winning press is seen on the next
		// update.
		if (!isLight1On && !isLight2On && !isLight3On) {
			levelCompleted = true;
		}
		
		// Update Pink Button
		if (isLight2On && isLight3On) {
			// The else-if is the exact opposite of the first test, so checkPink is true whenever
			// light 2 or light 3 is off.
			checkPink = false; // Turn off pink button if both lights are ON
		} else if (!isLight2On || !isLight3On) {
			checkPink = true; // Enable pink button if a light is off
		}
		
		// pink button touch
		if (xx > pink.getX() && xx < pink.getX() + pink.getSwitch() && yy > pink.getY() && yy < pink.getY()	+ pink.getSwitch()) {
			
			// Hit tests use strict < and >, so a touch exactly on an edge misses.
			UserInput.setXY(0, 0);
			
			// Needing checkPink means a press is ignored while lights 2 and 3 are both already on.
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock
					&& checkPink) {
				
				// Disable the pink button after press
				checkPink = false;
				
				// pink button sound pressed
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 4);
				}
				
				// Starts the press pulse handled at the end of draw.
				pressed = true;
				anim = false;
				checker = true;
				
				// Only button presses count as moves; light taps never do.
				movement++;
				
				slideOffset = 0;
				settleOffset = 0;

				// deactivate light animations
				lightAnimation2 = false;
				// Lights 2 and 3 are the ones pink changes, so their bounces are cancelled.
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;

				// update the lights
				if (!isLight2On) {
					// Pink never turns a light off; a light already on stays on.
					isLight2On = true;
				}

				if (!isLight3On) {
					isLight3On = true;
				}
			}
		}
		
		// Update Purple Button
		if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch()
				&& yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {

			UserInput.setXY(0, 0);

			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {

				// checkPurple only picks the purple image and the sound flag (true when it turns
				// lit). It never blocks a press.
				if (!checkPurple) {
					checkPurple = true;

					// if pressed, play sound
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(true, context, 5);
					}
				} else {
					checkPurple = false;

					// if !pressed, play sound
					if (GameActivity.buttonSoundsON) {
						GameActivity.playSwitches(false, context, 5);
					}
				}

				// Starts the press pulse handled at the end of draw.
				pressed = true;
				anim = false;
				checker = true;

				movement++;
				
				slideOffset = 0;
				settleOffset = 0;

				// deactivate light animations
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;

				// update the lights
				if (!isLight1On) {
					// Flips all three lights. From the start (on, off, on) one press gives (off,
					// on, off). After a pink press (on, on, on) it gives all off, and the level is
					// won.
					isLight1On = true;
				} else {
					isLight1On = false;
				}

				if (!isLight2On) {
					isLight2On = true;
				} else {
					isLight2On = false;
				}

				if (!isLight3On) {
					isLight3On = true;
				} else {
					isLight3On = false;
				}
			}
		}
		
		// update light 1
		if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x')
				&& yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
			
			// Tapping a light starts its bounce, cancels the other two bounces and plays a sound.
			// No move is counted and no light state changes.
			UserInput.setXY(0, 0);
			
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				
				lightAnimation1 = true;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				
				// Restarts the shared offsets at the top of the rise for this light.
				slideOffset = 0;
				settleOffset = 0;

				// play the light sound
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		
		// update light 2
		if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x')
				&& yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')) {
			
			UserInput.setXY(0, 0);
			
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				
				lightAnimation2 = true;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation3 = false;
				stopAnimation3 = false;
				
				slideOffset = 0;
				settleOffset = 0;

				// play the light sound
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		
		// update light 3
		if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x')
				&& yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')) {
			
			UserInput.setXY(0, 0);
			
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				
				// Same as light 1. If the point falls inside more than one light's box in one
				// update, the last matching light keeps its bounce, because each one clears the
				// other flags.
				lightAnimation3 = true;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				
				slideOffset = 0;
				settleOffset = 0;

				// play the light sound
				if (GameActivity.buttonSoundsON) {
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
	}
}
