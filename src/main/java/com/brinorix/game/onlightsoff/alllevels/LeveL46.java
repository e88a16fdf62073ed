/*
 * Runs one puzzle level with eight lights in a row and six coloured buttons: each button press
 * switches a fixed set of lights, and the level counts as won once all eight are off. The level
 * state lives in static fields, so it carries over to new instances until the reset flag restores
 * the starting layout. Each draw call rebuilds the paints and image assets and lays out lights and
 * buttons around the screen centre. It then paints the buttons in their off image and calls update
 * to apply the touch position captured when the instance was built. After that it draws the button
 * and light images that match the new state. Tapping a light only plays a short bounce and a
 * sound, while each accepted button press adds to the move count that the constructor turns into a
 * star rating.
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
 * This class is used to create the specific level game objects and
 * their position. Logic at the update part is helping to create connections
 * between the different level objects.
 */
public class LeveL46 extends PageMaker {
	//values request from phone
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth(),
					   DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	//content coordinates
	private int xx = UserInput.getX(),
				yy = UserInput.getY(),
				lambY,
				speed,
				bounceLimit,
				lightW, 
				lightH,
				buttonHW;

	// drawing requirements
	private Canvas canvas;
	/**
	 * Anti-aliased, filtered and dithered paint used for button shadows and for the glow or shadow
	 * behind each light; it is recreated in every draw call.
	 */
	private Paint paint;
	/**
	 * Paint for button faces, light frames and light bitmaps, with anti-aliasing and bitmap
	 * filtering but no dithering.
	 */
	private Paint lipaint;
	/**
	 * White anti-aliased fill for the small rounded marker shown under light 2 while it bounces.
	 */
	private Paint rectpaint;

	// level's objects
	private ImageAssets stoneImg;
	/**
	 * One shadow bitmap is reused under all six buttons; it is placed at each button's coordinates
	 * rather than at its own.
	 */
	private ImageAssets buttonShadow;
	/**
	 * Button on images; each has an off counterpart at the same slot, and draw paints one or the
	 * other according to that button's check flag.
	 */
	private ImageAssets pink;
	private ImageAssets green;
	private ImageAssets blue;
	private ImageAssets orange;
	private ImageAssets purple;
	private ImageAssets navy;
	private ImageAssets pinkOff;
	private ImageAssets greenOff;
	private ImageAssets blueOff;
	private ImageAssets orangeOff;
	private ImageAssets purpleOff;
	private ImageAssets navyOff;
	/**
	 * Each light has an off object and an on object at identical coordinates; only the one
	 * matching its lightState is drawn and moved by the bounce.
	 */
	private ImageAssets onLight1;
	private ImageAssets offLight1;
	private ImageAssets onLight2;
	private ImageAssets offLight2;
	private ImageAssets onLight3;
	private ImageAssets offLight3;
	private ImageAssets onLight4;
	private ImageAssets offLight4;
	private ImageAssets onLight5;
	private ImageAssets offLight5;
	private ImageAssets onLight6;
	private ImageAssets offLight6;
	private ImageAssets onLight7;
	private ImageAssets offLight7;
	private ImageAssets onLight8;
	private ImageAssets offLight8;
	/**
	 * lightOn is drawn behind a lit light and lightShadow behind an unlit one, both at the light's
	 * x and at lambY.
	 */
	private ImageAssets lightOn;
	private ImageAssets lightShadow;
	/**
	 * cerceve is painted at the light's own position just before the light bitmap, so it sits
	 * beneath it.
	 */
	private ImageAssets cerceve;
 
	// level states
	public static boolean resetGame = false;
	/**
	 * Set by update once all eight lightState flags are false; only the reset block in draw clears
	 * it.
	 */
	public static boolean levelCompleted = false;
	/**
	 * Counts accepted button presses only, since light taps never change it; being static, it
	 * survives new instances until reset sets it back to 0.
	 */
	public static int movement = 0;
	/**
	 * One pair of counters is shared by all eight lights: bounceUp grows more negative while a
	 * light rises, bounceDown grows while it falls. Because there is only one pair, a single light
	 * can bounce at a time, which is why every tap and press zeroes them and clears the other
	 * lights' animation flags.
	 */
	private static int bounceUp = 0;
	private static int bounceDown = 0;
	/**
	 * pressed, anim and checker form a one-frame handshake after a button press; the end of draw
	 * shows how they cycle.
	 */
	private static boolean pressed = true;
	private static boolean anim = false;
	private static boolean checker = false;
	/**
	 * Button face flags, where true paints the on image and false the off image. Green, blue,
	 * purple and navy flip theirs on each accepted press, while pink and orange are recomputed
	 * from lights 6 and 8 on every update.
	 */
	private static boolean checkBlue = true;
	private static boolean checkPink = true;
	private static boolean checkGreen = true;
	private static boolean checkPurple = true;
	private static boolean checkNavy = true;
	private static boolean checkOrange = true;
	/**
	 * true means lit. The starting layout has lights 1 to 4, 7 and 8 lit and lights 5 and 6 dark,
	 * and the reset block restores exactly these values.
	 */
	private static boolean lightState1 = true;
	/**
	 * lightAnimationN marks light N as bouncing; stopAnimationN marks that its rise is over and it
	 * is falling back.
	 */
	private static boolean lightAnimation1 = false;
	private static boolean stopAnimation1 = false;
	private static boolean lightState2 = true;
	private static boolean lightAnimation2 = false;
	private static boolean stopAnimation2 = false;
	private static boolean lightState3 = true;
	private static boolean lightAnimation3 = false;
	private static boolean stopAnimation3 = false;
	private static boolean lightState4 = true;
	private static boolean lightAnimation4 = false;
	private static boolean stopAnimation4 = false;
	/**
	 * No button handler in update changes light 5, so it keeps this off state; tapping it only
	 * plays the bounce.
	 */
	private static boolean lightState5 = false;
	private static boolean lightAnimation5 = false;
	private static boolean stopAnimation5 = false;
	private static boolean lightState6 = false;
	private static boolean lightAnimation6 = false;
	private static boolean stopAnimation6 = false;
	private static boolean lightState7 = true;
	private static boolean lightAnimation7 = false;
	private static boolean stopAnimation7 = false;
	private static boolean lightState8 = true;
	private static boolean lightAnimation8 = false;
	private static boolean stopAnimation8 = false;
	
	/**
	 * Marker rectangle under light 2, recomputed in each draw call and painted only while light 2
	 * bounces.
	 */
	private RectF rectNavNum;
	
	/**
	 * Chooses the bounce step and height from the screen width, then publishes this level's
	 * number, score thresholds and star count to the shared completion classes; the canvas stored
	 * here is the one every later draw call paints on.
	 */
	public LeveL46(Canvas canvas){
		this.canvas = canvas;
		
		//use below to scale the animation wrt device resolution
		if(DEVICE_WIDTH <= 1920){
			// Screens up to 1920 pixels wide move a bouncing light 1 pixel per frame up to 14
			// pixels; wider screens use 2 and 20, giving a taller bounce.
			speed = 1;
			bounceLimit = 14;
		}
		else{
			speed = 2;
			bounceLimit = 20;
		}
		
		//data's for the level completed menu
		LevelCompleted.levelNum = 46;
		// difficulty, star2 and star3 are static fields on GameButtons, so the values read there
		// are those of whichever level was constructed last.
		GameButtons.difficulty = 10;
		GameButtons.star2 = 8;
		GameButtons.star3 = 13;
		// Stars come from the static move count at construction time. With star2 = 8 and star3 =
		// 13: 8 moves or fewer give 3 stars, 9 to 13 give 2, 14 or 15 give 1, and 16 or more give
		// 0.
		if(movement <= GameButtons.star2)
			LevelCompleted.numStar = 3;
		else if(movement <= GameButtons.star3)
			LevelCompleted.numStar = 2;
		else if(movement <= GameButtons.star3 + 2)
			LevelCompleted.numStar = 1;
		else
			LevelCompleted.numStar = 0;
		// Hands the same move count to Movement as well.
		Movement.move = movement;
		
	}
	
	/**
	 * Functions to create the level objects, texts and any value required to display
	 * within the game.
	 */
	@Override
	public void draw(Context context) {
		//graphics parameters
		paint = new Paint();
		lipaint = new Paint();
		rectpaint = new Paint();
		// Every paint and image asset is created fresh on each draw call, so a position changed
		// with setY in one frame does not carry into the next.
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		lipaint.setAntiAlias(true);
		lipaint.setFilterBitmap(true);
		rectpaint.setColor(Color.WHITE);
		rectpaint.setAntiAlias(true);
		
		//create the light objects 
		stoneImg = new ImageAssets(context, 12345, 0, 0);
		// stoneImg is used only to read the light size, the button size and the rescaling helper;
		// it is never drawn.
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		
		
		//scale the gap between horizontal slots
		int horSlotGap = stoneImg.reScale(133);
		
		//Light coordinates
		int l4x = DEVICE_WIDTH / 2 - lightW - (horSlotGap / 2);
		// The horizontal gap is split across the screen centre between lights 4 and 5. For
		// example, with width 1000, light width 80 and a scaled gap of 40: l4x = 500 - 80 - 20 =
		// 400 and l5x = 520, leaving exactly 40 pixels between 480 and 520.
		int l5x = (DEVICE_WIDTH + horSlotGap) / 2;
		// Each further light steps one light width plus one gap outward. With the numbers above,
		// l3x = 280 and l6x = 640, so the row stays symmetric about the centre.
		int l3x = l4x - lightW - horSlotGap;
		int l6x = l5x + lightW + horSlotGap;
		// Lights are centred vertically, then lifted by one button height.
		int lightY = ((DEVICE_HEIGHT - lightH) / 2) - buttonHW;
		int l7x = l6x + lightW + horSlotGap;
		int l2x = l3x - lightW - horSlotGap;
		int l1x = l2x - lightW - horSlotGap;
		int l8x = l7x + lightW + horSlotGap;
		
	    //Button coordinates
		int bt4x = DEVICE_WIDTH / 2 - buttonHW - (horSlotGap / 2);
		int bt5x = (DEVICE_WIDTH + horSlotGap) / 2;
		int bt3x = bt4x - buttonHW - horSlotGap;
		int bt6x = bt5x + buttonHW + horSlotGap;
		int bt2x = bt3x - buttonHW - horSlotGap;
		int bt7x = bt6x + buttonHW + horSlotGap;
		
		//create the button objects
		pink = new ImageAssets(context, 22, bt5x, 0);
		// Slot assignment is green 2, blue 3, orange 4, pink 5, purple 6 and navy 7.
		green = new ImageAssets(context, 24, bt2x, 0);
		blue = new ImageAssets(context, 20, bt3x, 0);
		purple = new ImageAssets(context, 29, bt6x, 0);
		navy = new ImageAssets(context, 26, bt7x, 0);
		orange = new ImageAssets(context, 27, bt4x, 0);
		
		buttonShadow = new ImageAssets(context, 40, 0, 0);
		
		//button off pictures
		pinkOff = new ImageAssets(context, 23, bt5x, 0);
		greenOff = new ImageAssets(context, 25, bt2x, 0);
		blueOff = new ImageAssets(context, 21, bt3x, 0);
		purpleOff = new ImageAssets(context, 30, bt6x, 0);
		navyOff = new ImageAssets(context, 31, bt7x, 0);
		orangeOff = new ImageAssets(context, 28, bt4x, 0);
		
		//light objects
		offLight1 = new ImageAssets(context, 50, l1x, lightY);
		// Every light is built from the same pair of asset ids, so all eight look alike and differ
		// only in position and state.
		onLight1 = new ImageAssets(context, 51, l1x, lightY);
		offLight2 = new ImageAssets(context, 50, l2x, lightY);
		onLight2 = new ImageAssets(context, 51, l2x, lightY);
		offLight3 = new ImageAssets(context, 50, l3x, lightY);
		onLight3 = new ImageAssets(context, 51, l3x, lightY);
		offLight4 = new ImageAssets(context, 50, l4x, lightY);
		onLight4 = new ImageAssets(context, 51, l4x, lightY);
		offLight5 = new ImageAssets(context, 50, l5x, lightY);
		onLight5 = new ImageAssets(context, 51, l5x, lightY);
		offLight6 = new ImageAssets(context, 50, l6x, lightY);
		onLight6 = new ImageAssets(context, 51, l6x, lightY);
		offLight7 = new ImageAssets(context, 50, l7x, lightY);
		onLight7 = new ImageAssets(context, 51, l7x, lightY);
		offLight8 = new ImageAssets(context, 50, l8x, lightY);
		onLight8 = new ImageAssets(context, 51, l8x, lightY);
		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn = new ImageAssets(context, 55, 0, 0);
		cerceve = new ImageAssets(context, 57, 0, 0);
		
		//Rect 
		rectNavNum = new RectF(l2x + (lightW / 2) - (buttonHW / 12), 
							   onLight2.getY()+ stoneImg.reScale(406) - (buttonHW / 12),
							   l2x + (lightW / 2) + (buttonHW / 12),
							   onLight2.getY()+ stoneImg.reScale(406) + (buttonHW / 12));
		
		//draw the stuffs on the screen
		
		canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
		// Every button is first painted as shadow plus off image; the state-specific image is
		// drawn over it after update has applied this frame's touch.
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
		
		// update runs between the base layer and the state-dependent layer, so a press handled
		// here appears on screen in the same frame.
		update(context);
		
		// Each button face follows its check flag: false repaints the off image, and true paints
		// the on image over the off image drawn earlier.
		if(checkBlue == false){
			canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		}
		else{ canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);}
		
		if(checkPink == false){
			canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
		}
		else {canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);}
		
		if(checkGreen == false){
			canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		}
		else {canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);}
		
		if(checkPurple == false){
			canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
		}
		else {canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);}
		
		if(checkNavy == false){
			canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		}
		else {canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);}
		
		if(checkOrange == false){
			canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
		}
		else {canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);}
		
		// Each of the eight light blocks follows the same pattern: pick the off or on object from
		// lightState, advance the shared bounce if this light is animating, then draw glow or
		// shadow, frame and light.
		if(lightState1 == false){
			// While the light bounces, lambY is moved to the screen height, so the shadow is drawn
			// at the bottom edge instead of behind the moving light; when idle it is the light's
			// own y.
			lambY = DEVICE_HEIGHT;
			if(lightAnimation1 == true && stopAnimation1 == false){
				// Rise phase: bounceUp drops by speed each frame and the freshly built light is
				// offset by it. With speed 1 and limit 14 it goes -1, -2 ... -14 over 14 frames,
				// and reaching -14 switches to the fall phase.
				bounceUp = bounceUp - speed;
				offLight1.setY(offLight1.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation1 = true;
			}
			else if(lightAnimation1 == true && stopAnimation1 == true){
				// Fall phase: bounceUp stays at -14 while bounceDown climbs, so the offset
				// bounceUp + bounceDown runs -13, -12 ... 0 and the light lands back on its
				// resting y.
				bounceDown = bounceDown + speed;
				offLight1.setY(offLight1.getY() + bounceUp + bounceDown);
				// Once the fall reaches the limit, the flags and shared counters return to idle so
				// the next tap starts from zero.
				if(bounceDown >= bounceLimit){
					lightAnimation1 = false;
					stopAnimation1 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight1.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			
		}
		else if(lightState1 == true){
			// The lit branch runs the same bounce on onLight1; its idle shadow y is read from
			// offLight1, which was built at the same position.
			lambY = DEVICE_HEIGHT;
			if(lightAnimation1 == true && stopAnimation1 == false){
				bounceUp = bounceUp - speed;
				onLight1.setY(onLight1.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation1 = true;
			}
			else if(lightAnimation1 == true && stopAnimation1 == true){
				bounceDown = bounceDown + speed;
				onLight1.setY(onLight1.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation1 = false;
					stopAnimation1 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight1.getY();
			// A lit light gets the lightOn glow behind it instead of the dark shadow.
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
		}
		
		// Light 2 differs from the other lights only by painting the white marker while it rises
		// or falls.
		if(lightState2 == false){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation2 == true && stopAnimation2 == false){
				// The marker is drawn with a corner radius of 20 on both axes, before the light
				// images of this block.
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounceUp = bounceUp - speed;
				offLight2.setY(offLight2.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation2 = true;
			}
			else if(lightAnimation2 == true && stopAnimation2 == true){
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounceDown = bounceDown + speed;
				offLight2.setY(offLight2.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation2 = false;
					stopAnimation2 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight2.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
		}
		else if(lightState2 == true){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation2 == true && stopAnimation2 == false){
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounceUp = bounceUp - speed;
				onLight2.setY(onLight2.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation2 = true;
			}
			else if(lightAnimation2 == true && stopAnimation2 == true){
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounceDown = bounceDown + speed;
				onLight2.setY(onLight2.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation2 = false;
					stopAnimation2 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight2.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
		}
		
		// Lights 3 to 8 repeat the light 1 logic with their own flags and objects, so a change to
		// the bounce has to be made in all sixteen branches.
		if(lightState3 == false){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation3 == true && stopAnimation3 == false){
				bounceUp = bounceUp - speed;
				offLight3.setY(offLight3.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation3 = true;
			}
			else if(lightAnimation3 == true && stopAnimation3 == true){
				bounceDown = bounceDown + speed;
				offLight3.setY(offLight3.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation3 = false;
					stopAnimation3 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight3.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
		}
		else if(lightState3 == true){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation3 == true && stopAnimation3 == false){
				bounceUp = bounceUp - speed;
				onLight3.setY(onLight3.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation3 = true;
			}
			else if(lightAnimation3 == true && stopAnimation3 == true){
				bounceDown = bounceDown + speed;
				onLight3.setY(onLight3.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation3 = false;
					stopAnimation3 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight3.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
		}
		
		if(lightState4 == false){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation4 == true && stopAnimation4 == false){
				bounceUp = bounceUp - speed;
				offLight4.setY(offLight4.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation4 = true;
			}
			else if(lightAnimation4 == true && stopAnimation4 == true){
				bounceDown = bounceDown + speed;
				offLight4.setY(offLight4.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation4 = false;
					stopAnimation4 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight4.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
			canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
		}
		else if(lightState4 == true){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation4 == true && stopAnimation4 == false){
				bounceUp = bounceUp - speed;
				onLight4.setY(onLight4.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation4 = true;
			}
			else if(lightAnimation4 == true && stopAnimation4 == true){
				bounceDown = bounceDown + speed;
				onLight4.setY(onLight4.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation4 = false;
					stopAnimation4 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight4.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
			canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
		}
		
		if(lightState5 == false){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation5 == true && stopAnimation5 == false){
				bounceUp = bounceUp - speed;
				offLight5.setY(offLight5.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation5 = true;
			}
			else if(lightAnimation5 == true && stopAnimation5 == true){
				bounceDown = bounceDown + speed;
				offLight5.setY(offLight5.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation5 = false;
					stopAnimation5 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight5.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
			canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
		}
		else if(lightState5 == true){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation5 == true && stopAnimation5 == false){
				bounceUp = bounceUp - speed;
				onLight5.setY(onLight5.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation5 = true;
			}
			else if(lightAnimation5 == true && stopAnimation5 == true){
				bounceDown = bounceDown + speed;
				onLight5.setY(onLight5.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation5 = false;
					stopAnimation5 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight5.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
			canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
		}
		
		if(lightState6 == false){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation6 == true && stopAnimation6 == false){
				bounceUp = bounceUp - speed;
				offLight6.setY(offLight6.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation6 = true;
			}
			else if(lightAnimation6 == true && stopAnimation6 == true){
				bounceDown = bounceDown + speed;
				offLight6.setY(offLight6.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation6 = false;
					stopAnimation6 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight6.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
			canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
		}
		else if(lightState6 == true){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation6 == true && stopAnimation6 == false){
				bounceUp = bounceUp - speed;
				onLight6.setY(onLight6.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation6 = true;
			}
			else if(lightAnimation6 == true && stopAnimation6 == true){
				bounceDown = bounceDown + speed;
				onLight6.setY(onLight6.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation6 = false;
					stopAnimation6 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight6.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
			canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
		}
		
		if(lightState7 == false){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation7 == true && stopAnimation7 == false){
				bounceUp = bounceUp - speed;
				offLight7.setY(offLight7.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation7 = true;
			}
			else if(lightAnimation7 == true && stopAnimation7 == true){
				bounceDown = bounceDown + speed;
				offLight7.setY(offLight7.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation7 = false;
					stopAnimation7 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight7.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight7.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
			canvas.drawBitmap(offLight7.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
		}
		else if(lightState7 == true){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation7 == true && stopAnimation7 == false){
				bounceUp = bounceUp - speed;
				onLight7.setY(onLight7.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation7 = true;
			}
			else if(lightAnimation7 == true && stopAnimation7 == true){
				bounceDown = bounceDown + speed;
				onLight7.setY(onLight7.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation7 = false;
					stopAnimation7 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight7.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
			canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
		}
		
		if(lightState8 == false){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation8 == true && stopAnimation8 == false){
				bounceUp = bounceUp - speed;
				offLight8.setY(offLight8.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation8 = true;
			}
			else if(lightAnimation8 == true && stopAnimation8 == true){
				bounceDown = bounceDown + speed;
				offLight8.setY(offLight8.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation8 = false;
					stopAnimation8 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight8.getY();
			canvas.drawBitmap(lightShadow.getBitmap(), offLight8.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight8.getX(), offLight8.getY(), lipaint);
			canvas.drawBitmap(offLight8.getBitmap(), offLight8.getX(), offLight8.getY(), lipaint);
		}
		else if(lightState8 == true){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation8 == true && stopAnimation8 == false){
				bounceUp = bounceUp - speed;
				onLight8.setY(onLight8.getY() + bounceUp);
				if(bounceUp <= -bounceLimit)
					stopAnimation8 = true;
			}
			else if(lightAnimation8 == true && stopAnimation8 == true){
				bounceDown = bounceDown + speed;
				onLight8.setY(onLight8.getY() + bounceUp + bounceDown);
				if(bounceDown >= bounceLimit){
					lightAnimation8 = false;
					stopAnimation8 = false;
					bounceUp = 0;
					bounceDown = 0;
				}
			}
			else
				lambY = offLight8.getY();
			canvas.drawBitmap(lightOn.getBitmap(), onLight8.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
			canvas.drawBitmap(onLight8.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
		}
		
		// A button press leaves pressed true, anim false and checker true. In that frame this test
		// fails and the next block sets pressed false and anim true; in the following frame this
		// test passes and clears all three, so the state lasts one frame.
		if(pressed == false && anim == true){ 
			pressed = true; 
			anim = false;
			checker = false;
		}
		
		//control for the animation illustration
		if(checker == true){
			// This block comes after the clearing test above, so checker has already been reset to
			// false when the handshake ends.
			pressed = false; 
			anim = true;
		}
 		
		//reset all objects to the default values instantly 
		if(resetGame == true){
			// A reset is handled at the end of draw, so this frame is still painted with the old
			// state; clearing the flag first makes the reset run only once.
			resetGame = false;
			levelCompleted = false;
			movement = 0;
			bounceUp = 0;
			bounceDown = 0;
			pressed = true;
			anim = false;
			checker = false;
			checkBlue = true;
			checkPink = true;
			checkGreen = true;
			checkPurple = true;
			checkNavy = true;
			checkOrange = true;
			// These values must match the field initialisers above, which define the starting
			// puzzle.
			lightState1 = true;
			lightAnimation1 = false;
			stopAnimation1 = false;
			lightState2 = true;
			lightAnimation2 = false;
			stopAnimation2 = false;
			lightState3 = true;
			lightAnimation3 = false;
			stopAnimation3 = false;
			lightState4 = true;
			lightAnimation4 = false;
			stopAnimation4 = false;
			lightState5 = false;
			lightAnimation5 = false;
			stopAnimation5 = false;
			lightState6 = false;
			lightAnimation6 = false;
			stopAnimation6 = false;
			lightState7 = true;
			lightAnimation7 = false;
			stopAnimation7 = false;
			lightState8 = true;
			lightAnimation8 = false;
			stopAnimation8 = false;
			
			// Passes the reset on to LevelCompleted.
			LevelCompleted.setResetAll(true);
		}
		
	}
	
	/**
	 * Required logic to interact with the level objects.
	 * xx, yy are the x,y coordinates of what user clicked on the screen. Each level object
	 * compares them with its own bounds to understand if they collide.
	 */
	@Override
	public void update(Context context) {
		
		//Level completed condition requirement
		//If none of the lights are active then the level is won
		if(lightState1 == false && lightState2 == false && lightState3 == false && lightState4 == false 
			&& lightState5 == false && lightState6 == false && lightState7 == false && lightState8 == false){
			// The win test runs before this call's presses are applied, so a press that turns off
			// the last light sets levelCompleted on the next update.
			levelCompleted = true;
		}
		
		//switching pink button
		if(lightState6 == true)
			checkPink = false;
		else if(lightState6 == false)
			checkPink = true;
		
		//switching orange button
		if(lightState8 == false)
			checkOrange = false;
		else if(lightState8 == true)
			checkOrange = true;
		
		//looping through all the buttons at touch and loading switching lights on/off functions
		if (xx > pink.getX() && xx < pink.getX() + pink.getSwitch() && yy > pink.getY()
				&& yy < pink.getY() + pink.getSwitch()) {
			// xx and yy were copied from UserInput when this level object was built, so they stay
			// fixed for its life. The button hit area is a square of getSwitch() on each side with
			// strict bounds, and setXY(0, 0) zeroes the shared touch position once the touch lands
			// on this button.
			UserInput.setXY(0, 0);
			// A press counts only when UserInput reports an action, the level-complete, tutorial
			// and hint locks are all clear, and, for pink, the button is enabled. Pink is enabled
			// exactly while light 6 is off, because checkPink is recomputed from lightState6 at
			// the top of every update.
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock && checkPink == true) {
				checkPink = false;
				if(GameActivity.buttonSoundsON) //button sound control
				GameActivity.playSwitches(true, context, 4);
				// Arms the one-frame handshake that the end of draw cycles through.
				pressed = true; anim = false;
				checker = true;
				// Each accepted press costs one move toward the star rating.
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				
				// A press cancels any running bounce and, together with the zeroed counters above,
				// makes the lights switch state at their resting positions.
				stopLights();
				
					// Pink only turns light 6 on, and its enable rule means light 6 was off when
					// it was pressed.
					if(lightState6 == false)
						lightState6 = true;
				
			}
		}
		
		// Orange mirrors pink for light 8: it is enabled only while light 8 is lit, a press turns
		// light 8 off, and no button in update turns light 8 back on.
		if (xx > orange.getX() && xx < orange.getX() + orange.getSwitch() && yy > orange.getY()
				&& yy < orange.getY() + orange.getSwitch()) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock && checkOrange == true) {
				checkOrange = false;
				if(GameActivity.buttonSoundsON) //button sound control
				GameActivity.playSwitches(true, context, 3);
				pressed = true; anim = false;
				checker = true;
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				
				stopLights();
				
					if(lightState8 == true)
						lightState8 = false;
				
			}
		}
		
		// Green, blue, purple and navy have no enable rule; they flip their own face flag on every
		// accepted press and pass true to the sound call when turning on and false when turning
		// off.
		if (xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY()
				&& yy < green.getY() + green.getSwitch()) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
				if(checkGreen == false){
					checkGreen = true;
					if(GameActivity.buttonSoundsON) //button sound control
						GameActivity.playSwitches(true, context, 1);
				}
				else{
					checkGreen = false;
					if(GameActivity.buttonSoundsON) //button sound control
						GameActivity.playSwitches(false, context, 1);
				}
				pressed = true; anim = false;
				checker = true;
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				
				stopLights();
				
  				// Green treats lights 4 and 7 as a pair: if both are lit, both go dark; otherwise
  				// both become lit. For example, 4 off and 7 on gives both on, not both off.
  				if(lightState7 == true && lightState4 == true){
					if(lightState7 == true && lightState4 == true){
						lightState7 = false;
						lightState4 = false;
					}
  				}
  				else{
  					lightState7 = true;
  					lightState4 = true;
  				}
			}
		}
		
		if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch() && yy > blue.getY()
				&& yy < blue.getY() + blue.getSwitch()) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
				if(checkBlue == false){
					checkBlue = true;
					if(GameActivity.buttonSoundsON) //button sound control
						GameActivity.playSwitches(true, context, 2);
				}
				else{
					checkBlue = false;
					if(GameActivity.buttonSoundsON) //button sound control
						GameActivity.playSwitches(false, context, 2);
				}
				pressed = true; anim = false;
				checker = true;
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				
				stopLights();
				
  				// Blue swaps lights 6 and 7 only when they differ, so 6 off and 7 on becomes 6 on
  				// and 7 off. When both are equal, nothing changes, though the move is still
  				// counted.
  				if(lightState6 == false && lightState7 == true){
  					lightState6 = true;
  					lightState7 = false;
  				}
  				else if(lightState6 == true && lightState7 == false){
  					lightState6 = false;
  					lightState7 = true;
  				}
			}
		}
		
		if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch() && yy > purple.getY()
				&& yy < purple.getY() + purple.getSwitch()) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
				if(checkPurple == false){
					checkPurple = true;
					if(GameActivity.buttonSoundsON) //button sound control
						GameActivity.playSwitches(true, context, 5);
				}
				else{
					checkPurple = false;
					if(GameActivity.buttonSoundsON) //button sound control
						GameActivity.playSwitches(false, context, 5);
				}
				pressed = true; anim = false;
				checker = true;
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				
				stopLights();
				
				// Purple toggles lights 4, 7, 3 and 6 independently. From the starting layout (3,
				// 4 and 7 lit, 6 dark), one press leaves 3, 4 and 7 dark and 6 lit.
				if(lightState4 == false)
  					lightState4 = true;
				else if(lightState4 == true)
  					lightState4 = false;
				
				if(lightState7 == false)
  					lightState7 = true;
				else if(lightState7 == true)
  					lightState7 = false;
				
				if(lightState3 == false)
  					lightState3 = true;
				else if(lightState3 == true)
  					lightState3 = false;
				
				if(lightState6 == false)
  					lightState6 = true;
				else if(lightState6 == true)
  					lightState6 = false;
			}
		}
		
		if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch() && yy > navy.getY()
				&& yy < navy.getY() + navy.getSwitch()) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
				if(checkNavy == false){
					checkNavy = true;
					if(GameActivity.buttonSoundsON) //button sound control
						GameActivity.playSwitches(true, context, 6);
				}
				else{
					checkNavy = false;
					if(GameActivity.buttonSoundsON) //button sound control
						GameActivity.playSwitches(false, context, 6);
				}
				pressed = true; anim = false;
				checker = true;
				movement++;
				bounceUp = 0;
				bounceDown = 0;
				
				stopLights();
				
				// Navy swaps the states of lights 1 and 4 through a temporary, then toggles light
				// 2.
				boolean holdTF = lightState1;
				lightState1 = lightState4;
				lightState4 = holdTF;
				
				if(lightState2 == false)
					lightState2 = true;
				else if(lightState2 == true)
					lightState2 = false;
			}
		}

		//loop through the lights and set them on/off individually 
if (xx > onLight1.getX() && xx < onLight1.getX()
				+ onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY()
				+ onLight1.getLight('y')) {
			// Light hit tests use the onLight objects at their resting position, because draw
			// rebuilds them and calls update before this frame's bounce offset is applied. The
			// area is getLight('x') wide and getLight('y') tall.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
				// Unlike a button, a light tap changes no lightState and no move count; it only
				// starts this light's bounce and cancels every other light's animation, since they
				// all share one pair of counters.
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
				bounceUp = 0;
				bounceDown = 0;
				// Every light tap makes the same switch sound call, whether the light is lit or
				// dark.
				if (GameActivity.buttonSoundsON) // button sound control
					GameActivity.playSwitches(true, context, 11);
			}
		}

		// Lights 2 to 8 repeat this handler, each setting its own animation flag and clearing the
		// rest.
		if (xx > onLight2.getX() && xx < onLight2.getX()
				+ onLight2.getLight('x') && yy > onLight2.getY() && yy < onLight2.getY()
				+ onLight2.getLight('y')) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON) // button sound control
					GameActivity.playSwitches(true, context, 11);
			}
		}

		if (xx > onLight3.getX() && xx < onLight3.getX()
				+ onLight3.getLight('x') && yy > onLight3.getY() && yy < onLight3.getY()
				+ onLight3.getLight('y')) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON) // button sound control
					GameActivity.playSwitches(true, context, 11);
			}
		}

		if (xx > onLight4.getX() && xx < onLight4.getX()
				+ onLight4.getLight('x') && yy > onLight4.getY() && yy < onLight4.getY()
				+ onLight4.getLight('y')) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON) // button sound control
					GameActivity.playSwitches(true, context, 11);
			}
		}

		if (xx > onLight5.getX() && xx < onLight5.getX()
				+ onLight5.getLight('x') && yy > onLight5.getY() && yy < onLight5.getY()
				+ onLight5.getLight('y')) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON) // button sound control
					GameActivity.playSwitches(true, context, 11);
			}
		}
		
		if (xx > onLight6.getX() && xx < onLight6.getX()
				+ onLight6.getLight('x') && yy > onLight6.getY() && yy < onLight6.getY()
				+ onLight6.getLight('y')) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON) // button sound control
					GameActivity.playSwitches(true, context, 11);
			}
		}
		
		if (xx > onLight7.getX() && xx < onLight7.getX()
				+ onLight7.getLight('x') && yy > onLight7.getY() && yy < onLight7.getY()
				+ onLight7.getLight('y')) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON) // button sound control
					GameActivity.playSwitches(true, context, 11);
			}
		}
		
		if (xx > onLight8.getX() && xx < onLight8.getX()
				+ onLight8.getLight('x') && yy > onLight8.getY() && yy < onLight8.getY()
				+ onLight8.getLight('y')) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock
									  && !GameActivity.hintButLock) {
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
				bounceUp = 0;
				bounceDown = 0;
				if (GameActivity.buttonSoundsON) // button sound control
					GameActivity.playSwitches(true, context, 11);
			}
		}
		
	}
	
	//stop the lights in their bouncing animation
	private void stopLights(){
		// Clears the animation flags of all eight lights but leaves bounceUp and bounceDown alone;
		// each button handler zeroes those itself just before calling this.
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
}
