/*
 * Runs level 9 of a four-light puzzle with two buttons. Each draw call rebuilds the images from
 * the screen size, calls update to apply the touch read when the instance was built, and then
 * paints the buttons and lights. The purple button flips lights 1, 3 and 4. The navy button swaps
 * lights 2 and 4 and flips light 1. The level is done when all four lights are off. Game state
 * lives in static fields, so it carries over between instances until resetGame restores the
 * starting values at the end of a draw call.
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
 * Most puzzle state is static, so a new LeveL09 built on the same canvas continues the current
 * game rather than starting a fresh one.
 */
public class LeveL09 extends PageMaker {

	// Reset the canvas and levelcompleted to play again
	public static boolean resetGame = false;
	/**
	 * Set by update once all four lights are off and cleared by the reset block; nothing in this
	 * class sets it back to false in any other place.
	 */
	public static boolean levelCompleted = false;
	/**
	 * Counts accepted button presses, not light taps; the constructor turns it into a star count.
	 */
	public static int movement = 0;
	
	/**
	 * Lift offsets shared by all four lights, which is why tapping any light stops the other three
	 * and zeroes both.
	 */
	private static int i = 0;
	private static int j = 0;
	
	/**
	 * A one-frame handshake that the end of draw steps through after a button press.
	 */
	private static boolean pressed = true;
	private static boolean anim = false;
	private static boolean checker = false;

	/**
	 * Button indicators: true paints the bright button image and false paints the dimmed one, and
	 * every accepted press flips the button's own flag.
	 */
	private static boolean checkNavy = true;
	private static boolean checkPurple = true;
	
	// Per light: lightOn = light is on,
	// lightAnimation = the light is being animated after a tap,
	// stopAnimation = the light is moving back to its place
	private static boolean lightOn1 = false;
	private static boolean lightAnimation1 = false;
	private static boolean stopAnimation1 = false;
	
	private static boolean lightOn2 = false;
	private static boolean lightAnimation2 = false;
	private static boolean stopAnimation2 = false;
	
	/**
	 * The level starts with lights 1 and 2 off and 3 and 4 on; purple then navy turns all four
	 * off, so 2 moves is the best score.
	 */
	private static boolean lightOn3 = true;
	private static boolean lightAnimation3 = false;
	private static boolean stopAnimation3 = false;

	private static boolean lightOn4 = true;
	private static boolean lightAnimation4 = false;
	private static boolean stopAnimation4 = false;
	
	/**
	 * Read once when the class loads, so later size changes are not picked up.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	
	/**
	 * Touch position captured when the instance is constructed; update tests these copies, not the
	 * live UserInput values.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();

	/**
	 * Light width and height and the square button side, all taken from stoneImg's scaled sizes.
	 */
	private int lightW, lightH, buttonHW;
	private int speed, h;
	private int lambY;
	
	private Canvas canvas;
	
	private Paint paint, lipaint, rectpaint;
	private RectF rect1, rect2, rectNavNum;
	
	private ImageAssets stoneImg, buttonShadow, lightShadow, lightOn, cerceve, logo;
	private ImageAssets offLight1, offLight2, offLight3, offLight4;
	private ImageAssets onLight1, onLight2, onLight3, onLight4;
	private ImageAssets purple, navy;
	private ImageAssets purpleOff, navyOff;
	
	public LeveL09(Canvas canvas) {
		this.canvas = canvas;
		// Widths up to 1920 lift a tapped light 1 pixel per frame, up to 14. Wider screens
		// lift it 2 per frame, up to 20.
		if(DEVICE_WIDTH <= 1920){speed=1; h=14;} else{speed=2; h=20;}
		// Level number and star limits go into shared statics that the level-complete and button
		// pages read.
		LevelCompleted.levelNum = 9;
		GameButtons.difficulty = 2; GameButtons.star2 = 2; GameButtons.star3 = 6;
		// With star2 = 2 and star3 = 6: up to 2 moves gives 3 stars, 3 to 6 gives 2, 7 or 8 gives
		// 1, and more gives 0. For example, 5 moves gives 2 stars.
		if (movement <= GameButtons.star2) {LevelCompleted.numStar = 3;} else if (movement <= GameButtons.star3) { LevelCompleted.numStar = 2; } else if (movement <= (GameButtons.star3+2)) {LevelCompleted.numStar = 1;} else{ LevelCompleted.numStar = 0; }
		// Publishes the move count for display elsewhere.
		Movement.move = movement;
	}
	
	@Override
	public void draw(Context context) {
		// Paints and images are rebuilt on every draw call, so each light image starts at yAB and
		// the lift offset is not added up across frames.
		paint = new Paint(); lipaint = new Paint(); rectpaint = new Paint();
		paint.setAntiAlias(true); paint.setFilterBitmap(true); paint.setDither(true);
		lipaint.setAntiAlias(true); lipaint.setFilterBitmap(true);
		rectpaint.setColor(Color.WHITE); rectpaint.setAntiAlias(true);
		
		// Used here for its size getters and reScale, which scale the layout gaps to the device.
		stoneImg = new ImageAssets(context, 12345, 0,0);
		
		lightW = stoneImg.getLX(); lightH = stoneImg.getLY(); buttonHW = stoneImg.getBXY();
		int lGap = stoneImg.reScale(133);
		
		// Preparing the x coordinats!
		int aSumX = lightW+lGap/2;
		int bSumX = lightW+lGap;
		// Lights sit in a row centred on the screen, with gap lGap between them. For example, with
		// width 1080, lightW 150 and lGap 60: xB = 150, xC = 360, xD = 570, xA = 780, which leaves
		// 150 on each side.
		int xC = DEVICE_WIDTH/2-aSumX;
		int xD = (DEVICE_WIDTH+lGap)/2;
		int xB = xC-bSumX;
		int xA = xD+bSumX;
		
		// Preparing the y coordinats!
		int yAB = (DEVICE_HEIGHT-lightH)/2-(buttonHW);
		
		// The two buttons sit at y 0, each lGap/2 from the screen centre. The lights' yAB centres
		// them vertically and then raises them by one button side.
		int buXB = DEVICE_WIDTH/2-(buttonHW)-lGap/2;
		int buXA = (DEVICE_WIDTH+lGap)/2;
		
		// Buttons
		purple = new ImageAssets(context, 29, buXB, 0);
		navy = new ImageAssets(context, 26, buXA, 0);
		buttonShadow = new ImageAssets(context, 40, 0,0);
		// Buttons opacity
		purpleOff = new ImageAssets(context, 30, buXB, 0);
		navyOff = new ImageAssets(context, 31, buXA, 0);
		
		// Light 1, off and on
		offLight1 = new ImageAssets(context, 50, xB, yAB);
		onLight1 = new ImageAssets(context, 51, xB, yAB);
		// Light 2, off and on
		offLight2 = new ImageAssets(context, 50, xC, yAB);
		onLight2 = new ImageAssets(context, 51, xC, yAB);
		// Light 3, off and on
		offLight3 = new ImageAssets(context, 50, xD, yAB);
		onLight3 = new ImageAssets(context, 51, xD, yAB);
		// Light 4, off and on
		offLight4 = new ImageAssets(context, 50, xA, yAB);
		onLight4 = new ImageAssets(context, 51, xA, yAB);

		lightShadow = new ImageAssets(context, 56, 0,0);
		lightOn = new ImageAssets(context, 55, 0,0);
		cerceve = new ImageAssets(context, 57, 0,0);
		
		// Flash marks on the two buttons and on light 1
		rect1 = new RectF((purple.getX() + buttonHW/2 - buttonHW/8), (int) (purple.getY() + buttonHW * 1.5 - buttonHW/8), 
				(purple.getX() + buttonHW/2 + buttonHW/8), (int) (purple.getY() + buttonHW * 1.5  + buttonHW/8));
		// rect1 and rect2 are squares of side buttonHW/4, centred on each button and half a button
		// below its bottom edge. The 1.5 product is cast to int before the RectF is built.
		rect2 = new RectF((navy.getX() + buttonHW/2 - buttonHW/8), (int) (navy.getY() + buttonHW * 1.5 - buttonHW/8), 
				(navy.getX() + buttonHW/2 + buttonHW/8), (int) (navy.getY() + buttonHW * 1.5 + buttonHW/8));
		// A smaller square, of side buttonHW/6, centred on light 1 at a rescaled 406 below its
		// top.
		rectNavNum = new RectF((lightW/2 + xB - buttonHW/12), 
				(onLight1.getY() + stoneImg.reScale(406) - buttonHW/12), 
				(lightW/2 + xB + buttonHW/12), 
				(onLight1.getY() + stoneImg.reScale(406) + buttonHW/12));
		
		// Shadows and dimmed buttons are painted first; the image chosen after update is then
		// painted over them.
		canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
		canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
		canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		
		// Input is handled before the lights are drawn, so a press shows up in this same frame.
		update(context);
		
		// Button switches
		if (checkNavy == false) {canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);}
	    else {canvas.drawBitmap(navy.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);}
		// Navy's bright branch paints the navy bitmap at navyOff's coordinates, which are the same
		// buXA, 0.
		if (checkPurple == false) {canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);}
	    else  {canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);}
		
		// Lambs
		if (lightOn1 == false) {
			// While a light is moving, its shadow is drawn at y = DEVICE_HEIGHT, which is below
			// the visible area; it is shown again only when the light is at rest.
			lambY = DEVICE_HEIGHT; 
			if (lightAnimation1 == true && stopAnimation1 == false) {
				// Light 1 lights up both button marks plus its own, because both buttons change
				// it.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint); canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				// Rising: i steps down by speed, and the image is drawn at yAB + i. At speed 1 and
				// h 14 that takes 14 frames, up to 14 pixels above rest.
				i = i - speed; offLight1.setY(offLight1.getY() + i);
				if (i <= -h) {stopAnimation1 = true;} // Top reached, move back down
				}
			else if (lightAnimation1 == true && stopAnimation1 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint); canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				// Falling: j steps up, and Y = yAB + i + j returns to yAB when j reaches h. Then
				// the flags and both offsets reset.
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint); j = j + speed; offLight1.setY(offLight1.getY() + i+j); 
				if (j >= h) {lightAnimation1 = false; stopAnimation1 = false; i = 0; j = 0;} // Back in place, animation ends
			} else {lambY = offLight1.getY();}
			// Off lights get a shadow; lit lights get the lightOn glow instead, drawn in the same
			// place.
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint); // Shadow of Lamb
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint); // Zemin
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint); // Lamb
		} else {
			lambY = DEVICE_HEIGHT; 
			if (lightAnimation1 == true && stopAnimation1 == false) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint); canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				// The lit branch repeats the same rise and fall on onLight1.
				i = i - speed; onLight1.setY(onLight1.getY() + i);
				if (i <= -h) {stopAnimation1 = true;} // Top reached, move back down
			} else if (lightAnimation1 == true && stopAnimation1 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint); canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint); j = j + speed; onLight1.setY(onLight1.getY() + i+j); 
				if (j >= h) {lightAnimation1 = false; stopAnimation1 = false; i = 0; j = 0;} // Back in place, animation ends
			} else {lambY = offLight1.getY();}
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
		}
		if (lightOn2 == false) {
			lambY = DEVICE_HEIGHT; 
			if (lightAnimation2 == true && stopAnimation2 == false) {
				// Light 2 highlights only the navy mark, since only navy moves it.
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				i = i - speed; offLight2.setY(offLight2.getY() + i);
				if (i <= -h) {stopAnimation2 = true;} // Top reached, move back down
				}
			else if (lightAnimation2 == true && stopAnimation2 == true) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint); 
				j = j + speed; offLight2.setY(offLight2.getY() + i+j); 
				if (j >= h) {lightAnimation2 = false; stopAnimation2 = false; i = 0; j = 0;} // Back in place, animation ends
			} else {lambY = offLight2.getY();}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint); // Shadow of Lamb
			canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint); // Zemin
			canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint); // Lamb
		} else {
			lambY = DEVICE_HEIGHT; 
			if (lightAnimation2 == true && stopAnimation2 == false) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				i = i - speed; onLight2.setY(onLight2.getY() + i);
				if (i <= -h) {stopAnimation2 = true;} // Top reached, move back down
			} else if (lightAnimation2 == true && stopAnimation2 == true) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint); 
				j = j + speed; onLight2.setY(onLight2.getY() + i+j); 
				if (j >= h) {lightAnimation2 = false; stopAnimation2 = false; i = 0; j = 0;} // Back in place, animation ends
			} else {lambY = offLight2.getY();}
			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
		}
		if (lightOn3 == false) {
			lambY = DEVICE_HEIGHT; 
			if (lightAnimation3 == true && stopAnimation3 == false) {
				// Light 3 highlights only the purple mark, since only purple flips it.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				i = i - speed; offLight3.setY(offLight3.getY() + i);
				if (i <= -h) {stopAnimation3 = true;} // Top reached, move back down
				}
			else if (lightAnimation3 == true && stopAnimation3 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint); 
				j = j + speed; offLight3.setY(offLight3.getY() + i+j); 
				if (j >= h) {lightAnimation3 = false; stopAnimation3 = false; i = 0; j = 0;} // Back in place, animation ends
			} else {lambY = offLight3.getY();}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint); // Shadow of Lamb
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint); // Zemin
			canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint); // Lamb
		} else {
			lambY = DEVICE_HEIGHT; 
			if (lightAnimation3 == true && stopAnimation3 == false) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				i = i - speed; onLight3.setY(onLight3.getY() + i);
				if (i <= -h) {stopAnimation3 = true;} // Top reached, move back down
			} else if (lightAnimation3 == true && stopAnimation3 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint); 
				j = j + speed; onLight3.setY(onLight3.getY() + i+j); 
				if (j >= h) {lightAnimation3 = false; stopAnimation3 = false; i = 0; j = 0;} // Back in place, animation ends
			} else {lambY = offLight3.getY();}
			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
		}
		if (lightOn4 == false) {
			lambY = DEVICE_HEIGHT; 
			if (lightAnimation4 == true && stopAnimation4 == false) {
				// Light 4 highlights both marks: purple flips it and navy swaps it.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint); canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				i = i - speed; offLight4.setY(offLight4.getY() + i);
				if (i <= -h) {stopAnimation4 = true;} // Top reached, move back down
				}
			else if (lightAnimation4 == true && stopAnimation4 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint); canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				j = j + speed; offLight4.setY(offLight4.getY() + i+j); 
				if (j >= h) {lightAnimation4 = false; stopAnimation4 = false; i = 0; j = 0;} // Back in place, animation ends
			} else {lambY = offLight4.getY();}
			canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint); // Shadow of Lamb
			canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint); // Zemin
			canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint); // Lamb
		} else {
			lambY = DEVICE_HEIGHT; 
			if (lightAnimation4 == true && stopAnimation4 == false) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint); canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				i = i - speed; onLight4.setY(onLight4.getY() + i);
				if (i <= -h) {stopAnimation4 = true;} // Top reached, move back down
			} else if (lightAnimation4 == true && stopAnimation4 == true) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint); canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				j = j + speed; onLight4.setY(onLight4.getY() + i+j); 
				if (j >= h) {lightAnimation4 = false; stopAnimation4 = false; i = 0; j = 0;} // Back in place, animation ends
			} else {lambY = offLight4.getY();}
			canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
			canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
		}
			// Trace of a press: in frame N, update sets checker, and the next block sets pressed
			// false and anim true. In frame N+1, with no new press, this block restores pressed,
			// anim and checker, and the next block is skipped.
			if (pressed == false && anim == true) { // A press was handled in the previous frame, clear the state
				pressed = true; anim = false; checker = false;
			}
			if (checker == true) { // A button has been pressed, mark it for the next frame
				pressed = false; anim = true;
			}
			// Reset the level if resetGame == true
			if (resetGame == true) {
			  	// Restores every static to its declared starting value, then tells LevelCompleted
			  	// to reset its own state too. Because this runs after painting, the restored
			  	// lights first appear on the next draw.
			  	resetGame = false;
				levelCompleted = false;
				movement = 0;
				i = 0;
				j = 0;
				pressed = true;
				anim = false;
				checker = false;
				checkNavy = true;
				checkPurple = true;
				lightOn1 = false;
				lightAnimation1 = false;
				stopAnimation1 = false;
				lightOn2 = false;
				lightAnimation2 = false;
				stopAnimation2 = false;
				lightOn3 = true;
				lightAnimation3 = false;
				stopAnimation3 = false;
				lightOn4 = true;
				lightAnimation4 = false;
				stopAnimation4 = false;
				LevelCompleted.setResetAll(true);
		  }
	}
	
	/**
	 * Called from draw before the button images are chosen. It reads xx and yy, and changes shared
	 * statics only when the action and lock checks pass.
	 */
	@Override
	public void update(Context context) {
		// Check if the level is completed
		if (lightOn1 == false && lightOn2 == false && lightOn3 == false && lightOn4 == false) {
			// Checked before input is handled, so a press that turns off the last light sets this
			// flag on the following update call.
			levelCompleted = true;
		}

		// Each button toggles its linked lights
		if (xx > purple.getX() && xx < purple.getX()+purple.getSwitch()
				&& yy > (purple.getY() ) && yy < (purple.getY()+purple.getSwitch())) {
			// Clears the stored touch as soon as it lands in the hit box, even if the press is
			// then refused.
			UserInput.setXY(0, 0);
			// Accepted only for an action touch while the level-complete, tutorial and hint locks
			// are all off.
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				// Flips the indicator and plays sound 5; the boolean passed tells playSwitches
				// which of the two states was entered.
				if (checkPurple == false) {checkPurple = true;
					if (GameActivity.buttonSoundsON == true) GameActivity.playSwitches(true, context, 5);
				} else {checkPurple = false;
					if (GameActivity.buttonSoundsON == true) GameActivity.playSwitches(false, context, 5);
				}
					// Starts the one-frame handshake and counts one move.
					checker = true;
					pressed = true; anim = false;
					// Stops the bounce on the lights this button changes, so they are drawn at
					// rest in their new state.
					movement++; i = 0; j = 0;
					lightAnimation1 = false; stopAnimation1 = false;
					lightAnimation3 = false; stopAnimation3 = false;
					lightAnimation4 = false; stopAnimation4 = false;
					// Purple flips lights 1, 3 and 4. From the start (off, off, on, on) this gives
					// on, off, off, off.
					if (lightOn1 == false) {lightOn1 = true;} else {lightOn1 = false;}
					if (lightOn3 == false) {lightOn3 = true;} else {lightOn3 = false;}
					if (lightOn4 == false) {lightOn4 = true;} else {lightOn4 = false;}
			}
		}
		// Hit box test: the touch must be strictly inside the getSwitch()-sized square at the navy
		// position.
		if (xx > navy.getX() && xx < navy.getX()+navy.getSwitch() 
				&& yy > (navy.getY()) && yy < (navy.getY()+navy.getSwitch())) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
				if (checkNavy == false) {checkNavy = true;
					if (GameActivity.buttonSoundsON == true) GameActivity.playSwitches(true, context, 6);
				} else {checkNavy = false;
					if (GameActivity.buttonSoundsON == true) GameActivity.playSwitches(false, context, 6);
				}
					checker = true;
					pressed = true; anim = false;
					movement++; i = 0; j = 0;
					lightAnimation2 = false; stopAnimation2 = false;
					lightAnimation1 = false; stopAnimation1 = false;
					lightAnimation4 = false; stopAnimation4 = false;
					// Swap lights 2 and 4
					boolean holdTF = lightOn2; lightOn2 = lightOn4; lightOn4 = holdTF;
					// Navy swaps 2 and 4 and then flips 1. After a purple press, (on, off, off,
					// off) becomes all off.
					if (lightOn1 == false) {lightOn1 = true;} else {lightOn1 = false;}

			}
		}
		// When the coordinates of a lamp are clicked
		if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x')
				&& yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
			// A light tap only starts that light's bounce and mark highlight; it leaves the
			// lights' states and the move count unchanged.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
						// Clearing the other lights' flags and zeroing i and j keeps the shared
						// offsets tied to one light at a time.
						lightAnimation1 = true; lightAnimation2 = false; stopAnimation2 = false;
						lightAnimation3 = false; stopAnimation3 = false;
						lightAnimation4 = false; stopAnimation4 = false; i = 0; j = 0;
						if (GameActivity.buttonSoundsON == true) GameActivity.playSwitches(true, context, 11);
			}
		}
		if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x')
				&& yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
						lightAnimation2 = true; lightAnimation1 = false; stopAnimation1 = false;
						lightAnimation3 = false; stopAnimation3 = false;
						lightAnimation4 = false; stopAnimation4 = false; i = 0; j = 0;
						if (GameActivity.buttonSoundsON == true) GameActivity.playSwitches(true, context, 11);
						
			}   
		}
		if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x')
				&& yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
						lightAnimation3 = true; lightAnimation1 = false; stopAnimation1 = false;
						lightAnimation2 = false; stopAnimation2 = false;
						lightAnimation4 = false; stopAnimation4 = false; i = 0; j = 0;
						if (GameActivity.buttonSoundsON == true) GameActivity.playSwitches(true, context, 11);
						
			}
		}
		if (xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x')
				&& yy > onLight4.getY() && yy < onLight4.getY() + onLight4.getLight('y')) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() == true && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {
						// Same tap handling for light 4, which drops any bounce running on lights
						// 1 to 3.
						lightAnimation4 = true; lightAnimation1 = false; stopAnimation1 = false;
						lightAnimation2 = false; stopAnimation2 = false;
						lightAnimation3 = false; stopAnimation3 = false; i = 0; j = 0;
						if (GameActivity.buttonSoundsON == true) GameActivity.playSwitches(true, context, 11);
						
			}
		}
	}
	
}
