/*
 * Runs one eight-lamp puzzle level in which five coloured buttons each flip a fixed set of lamps,
 * and levelCompleted is raised once every lamp is off. The puzzle state lives in static fields, so
 * it survives from one instance to the next. Each instance captures the touch point when it is
 * built, and its constructor turns the current move count into a star score and picks a bounce
 * speed for the screen width. Each draw call rebuilds the paints and image assets, lays out the
 * row of lamps and the row of buttons, calls update to apply any tap, then paints buttons and
 * lamps from the updated flags and finally handles a pending reset. Tapping a lamp only plays a
 * short bounce, and only button presses count as moves.
 */
package com.brinorix.game.onlightsoff.alllevels;

import android.content.Context;
import android.graphics.Canvas;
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
 * Each instance reads the touch point once, in its field initialisers, so a tap is only seen by an
 * instance built after it. Everything that must last between instances is static.
 */
public class LeveL44 extends PageMaker {	
	
	/**
	 * Nothing in this class sets this true. When it is true, the end of draw restores the starting
	 * layout and clears it again.
	 */
	public static boolean resetGame = false;
	/**
	 * Raised by update once all eight lamps are off, and cleared only by the reset block at the
	 * end of draw.
	 */
	public static boolean levelCompleted = false;
	/**
	 * Count of button presses in this attempt; lamp taps do not add to it. The constructor turns
	 * it into stars, so it must outlive each instance.
	 */
	public static int movement = 0;
	
	/**
	 * Touch point as it was at construction. update tests this copy, not the live UserInput
	 * values, against every hit box, and clearing UserInput later does not change it.
	 */
	private int xx = UserInput.getX();   
	private int yy = UserInput.getY();
	
	/**
	 * Only one lamp can bounce at a time because these offsets are shared, which is why every lamp
	 * tap and button press sets both back to zero.
	 */
	private static int slideOffset = 0, settleOffset = 0;            // offsets for slide and settle animations, shared by all lights
	
	/**
	 * One-frame handshake: a button press sets checker, the end of that draw turns it into
	 * pressed=false, anim=true, and the next draw sets pressed=true, anim=false, checker=false
	 * again.
	 */
	private static boolean pressed = true, anim = false, checker = false;
	/**
	 * Per-button display flags: true paints the coloured image, false the off image. Green, blue,
	 * purple and navy flip on each press, while pink doubles as its own enable flag and is
	 * recomputed from lamps 3 and 7 on each update.
	 */
	private static boolean checkBlue = true;
	private static boolean checkPink = true;
	private static boolean checkGreen = true;
	private static boolean checkPurple = true;
	private static boolean checkNavy = true;
	
	/**
	 * Each lamp has three flags: isLitN is its puzzle state, lightAnimationN marks a bounce in
	 * progress, and stopAnimationN switches that bounce from the upward slide to the settle back
	 * down.
	 */
	private static boolean isLit1 = false;
	private static boolean lightAnimation1 = false;
	private static boolean stopAnimation1 = false;
	
	private static boolean isLit2 = false;
	private static boolean lightAnimation2 = false;
	private static boolean stopAnimation2 = false;	
	
	/**
	 * Lamps 3, 7 and 8 start lit, and the reset block at the end of draw must repeat exactly this
	 * pattern.
	 */
	private static boolean isLit3 = true;
	private static boolean lightAnimation3 = false;
	private static boolean stopAnimation3 = false;
                            
	private static boolean isLit4 = false;
	private static boolean lightAnimation4 = false;
	private static boolean stopAnimation4 = false;	
	
	private static boolean isLit5 = false;
	private static boolean lightAnimation5 = false;
	private static boolean stopAnimation5 = false;	
	
	private static boolean isLit6 = false;
	private static boolean lightAnimation6 = false;
	private static boolean stopAnimation6 = false;	
	
	private static boolean isLit7 = true;
	private static boolean lightAnimation7 = false;
	private static boolean stopAnimation7 = false;	
	
	private static boolean isLit8 = true;
	private static boolean lightAnimation8 = false;
	private static boolean stopAnimation8 = false;
	
	/**
	 * Target of every draw call, given by the constructor; draw paints straight onto it.
	 */
	private Canvas canvas;

	/**
	 * Only supplies the lamp size, the button size and reScale; it is never drawn.
	 */
	private ImageAssets stoneImg;   
	
	/**
	 * paint draws shadows and glows with dithering, lipaint draws lamps, frames and buttons, and
	 * rectpaint fills the white rounded square near lamp 1. All three are rebuilt on each draw.
	 */
	private Paint paint;
	private Paint lipaint;
	private Paint rectpaint;
	
	/**
	 * Lamp width and height and the square button side, read again from stoneImg on each draw.
	 */
	private int lightW, lightH, buttonHW;
	
	/**
	 * Rebuilt on each draw. Each lamp has an on and an off asset at the same spot, and each button
	 * has an on and an off image at the same x. lightShadow, lightOn, cerceve and buttonShadow are
	 * only used for their bitmaps and are drawn at other assets' positions.
	 */
	private ImageAssets   
						lightShadow, cerceve, blue, green, purple, navy, pink, 
						pinkOff, greenOff, blueOff, purpleOff, navyOff, 
						buttonShadow,
						onLight1, offLight1, onLight2, offLight2, 
						onLight3, offLight3, onLight4, offLight4,
						onLight5, offLight5, onLight6, offLight6,
						onLight7, offLight7, onLight8, offLight8,
						lightOn; 	
	
	/**
	 * lambY is scratch space reused by each lamp's block. speed is the number of pixels moved per
	 * frame and travelLimit is the bounce height; the constructor sets both.
	 */
	private int lambY, speed, travelLimit;   
					
	/**
	 * Read once when the class loads, so these values stay fixed for every instance afterwards.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();   
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();   
	
	public LeveL44(Canvas canvas) {
		this.canvas = canvas;
		
		// Wider screens get a faster, taller bounce. At width 1920 or less the lamp moves 1 px per
		// frame for 14 frames each way; above that it moves 2 px per frame for 10 frames each way
		// (20 / 2).
		if(DEVICE_WIDTH <= 1920){        
			speed = 1;
			travelLimit = 14;
		}
		else{   
			speed = 2;
			travelLimit = 20;
		}
		
		LevelCompleted.levelNum = 44;                 // Send level number to Level Completed page/screen
		
		// Move thresholds for this level's stars, read by the scoring just below.
		GameButtons.difficulty = 9;
		GameButtons.star2 = 9;
		GameButtons.star3 = 16;

			// Scored from the moves made so far: 9 moves give 3 stars, 12 give 2, 18 give 1 (16 +
			// 2) and 19 give none.
			if(movement <= GameButtons.star2) LevelCompleted.numStar = 3;
		else if(movement <= GameButtons.star3) LevelCompleted.numStar = 2;
		else if(movement <= GameButtons.star3 + 2) LevelCompleted.numStar = 1;
		else LevelCompleted.numStar = 0;
			
		    // Runs on every construction, so Movement.move follows the static count each time a
		    // new instance is made.
		    Movement.move = movement;
	}
	
	/**
	 * Square of side buttonHW/6, centred on lamp 1's horizontal midpoint and placed reScale(406)
	 * below lamp 1's y. It is filled only while lamp 1 bounces.
	 */
	private RectF rectNavNum;
	
	/**
	 * Per frame: build the assets and layout, paint the buttons off, run update, repaint buttons
	 * and lamps from the new state, then settle the press handshake and any reset. update
	 * hit-tests the assets made here, so this order has to stay.
	 */
	@Override
	public void draw(Context context) {;

		// New Paint objects are made each frame, so no setting carries over between calls.
		paint = new Paint();
		lipaint = new Paint();
		rectpaint = new Paint();
		
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		
		lipaint.setAntiAlias(true);
		lipaint.setFilterBitmap(true);
		
		rectpaint.setColor(0xffffffff);    
		rectpaint.setAntiAlias(true);
		
		stoneImg = new ImageAssets(context, 12345, 0, 0);   // Used for its size values, position doesn't matter
		
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		
		// Passed through reScale, like the other size offsets in draw, so the spacing follows the
		// screen.
		int equalPadding = stoneImg.reScale(133);   // Gap between neighbouring lights and buttons
		
		// Lamps 4 and 5 sit on either side of the centre line with one gap between them. For
		// example, width 1920, lamp width 100 and gap 40 give lightX4 = 960 - 100 - 20 = 840 and
		// lightX5 = 980, so lamp 4 ends at 940 and lamp 5 starts 40 later.
		int lightX4 = (DEVICE_WIDTH/2) - (lightW) - (equalPadding/2);
		
		int lightX5 = (DEVICE_WIDTH + equalPadding)/2;
		
		// Every other lamp steps one lamp width plus one gap from its neighbour, giving a row
		// numbered 1 to 8 from left to right. With the figures above, lamp 3 is at 700 and lamp 6
		// at 1120.
		int lightX3 = lightX4 - (lightW) - equalPadding;
		int lightX6 = (lightW + lightX5) + equalPadding;
		// One y for all eight lamps: centred vertically on the screen, then raised by one button
		// side.
		int allLightY = ((DEVICE_HEIGHT - lightH)/2) - buttonHW;
		
		int lightX7 = (lightW + lightX6) + equalPadding;
		
		int lightX2 = (lightX3 - (lightW)) - equalPadding;
		int lightX1 = (lightX2 - (lightW)) - equalPadding;
		
		int lightX8 = (lightW + lightX7) + equalPadding;
		
		// Pink is centred, blue and green step left, and purple and navy step right, each by a
		// button side plus the gap. The row therefore reads green, blue, pink, purple, navy.
		int pinkX = (DEVICE_WIDTH - buttonHW)/2;
		int blueX = (pinkX) - (buttonHW + equalPadding);
		int greenX = blueX - (buttonHW + equalPadding);
		int purpleX = pinkX + (buttonHW + equalPadding);
		int navyX = purpleX + (buttonHW + equalPadding);
	
		// Each button gets an on asset here and an off asset below at the same x; the y argument
		// is 0 for both.
		pink   = new ImageAssets(context, 22, pinkX, 0);
		green  = new ImageAssets(context, 24, greenX, 0);
		blue   = new ImageAssets(context, 20, blueX, 0);
		purple = new ImageAssets(context, 29, purpleX, 0);
		navy   = new ImageAssets(context, 26, navyX, 0);

		buttonShadow = new ImageAssets(context, 40, 0, 0);

		pinkOff   = new ImageAssets(context, 23, pinkX, 0);
		greenOff  = new ImageAssets(context, 25, greenX, 0);
		blueOff   = new ImageAssets(context, 21, blueX, 0);
		purpleOff = new ImageAssets(context, 30, purpleX, 0);
		navyOff   = new ImageAssets(context, 31, navyX, 0);

		// A lamp's on and off assets share a position, so either one can be hit-tested or drawn in
		// place of the other.
		offLight1 = new ImageAssets(context, 50,lightX1, allLightY);
		onLight1  = new ImageAssets(context, 51,lightX1, allLightY);
		
		offLight2 = new ImageAssets(context, 50,lightX2,allLightY);
		onLight2  = new ImageAssets(context, 51,lightX2,allLightY);
		
		offLight3 = new ImageAssets(context, 50,lightX3,allLightY);
		onLight3  = new ImageAssets(context, 51,lightX3,allLightY);
		
		offLight4= new ImageAssets(context, 50,lightX4,allLightY);
		onLight4 = new ImageAssets(context, 51,lightX4,allLightY);

		offLight5 = new ImageAssets(context, 50,lightX5,allLightY);
		onLight5  = new ImageAssets(context, 51,lightX5,allLightY);
		
		offLight6 = new ImageAssets(context, 50,lightX6,allLightY);
		onLight6  = new ImageAssets(context, 51,lightX6,allLightY);
		
		offLight7 = new ImageAssets(context, 50,lightX7,allLightY);
		onLight7  = new ImageAssets(context, 51,lightX7,allLightY);
		
		offLight8 = new ImageAssets(context, 50,lightX8,allLightY);
		onLight8 = new ImageAssets(context, 51,lightX8,allLightY);

		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn = new ImageAssets(context, 55, 0, 0);
		cerceve = new ImageAssets(context, 57, 0, 0);
		
		rectNavNum = new RectF((lightW/2) + lightX1 - buttonHW/12, onLight1.getY() + stoneImg.reScale(406) - buttonHW/12, (lightW/2) + lightX1 + buttonHW/12, onLight1.getY() + stoneImg.reScale(406) + buttonHW/12);

		// The first pass paints every button in its off image over its shadow. The on image, where
		// the flag asks for it, is painted over this after update has run.
		canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
		canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);

		canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
		canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);

		canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
		canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);

		canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
		canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);

		canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
		canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		
		// Must come after the assets above exist, since update hit-tests them, and before the
		// painting below, so this frame already shows the result of a tap.
		update(context);
		
		// Painted over the first pass. Blue's on image uses the off asset's coordinates, which
		// share blue's x.
		if(!checkBlue){
			canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		}
		else{
			canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		}
		
		if(!checkPink){
			canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
		}
		else{
			canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);
		}
		
		if(!checkGreen){
			canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		}
		else{
			canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
		}
		
		if(!checkPurple){
			canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
		}
		else{
			canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);
		}
		
		if(!checkNavy){
			canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		}
		else{
			canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);
		}
		
		// Lamp 1's block is the template for all eight: choose off or on artwork from isLit1,
		// advance its bounce if one is running, then paint the shadow or glow, the frame and the
		// lamp.
		if(!isLit1){		

			lambY = DEVICE_HEIGHT;    // Keep the shadow off-screen while the lamp is animating		

			// Slide phase: slideOffset falls by speed each frame until it reaches -travelLimit. At
			// speed 1 the lamp rises 1, 2, and so on up to 14 px above its base over 14 frames.
			if(lightAnimation1 && !stopAnimation1){
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				
				slideOffset -= speed;
				
				// The asset was created earlier in this same call, so setY does not build on
				// earlier frames; the displacement comes only from the static offsets.
				offLight1.setY(offLight1.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation1 = true;
				}
			}
			else if(lightAnimation1 && stopAnimation1){
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				
				// Settle phase: settleOffset rises until it cancels slideOffset, so the lamp drops
				// back from base - travelLimit + speed to its base. At speed 1 that is 13 px up,
				// then 12, and so on down to 0.
				settleOffset += speed;
				
				offLight1.setY(offLight1.getY() + slideOffset + settleOffset);
				
				if(settleOffset >= travelLimit){
					// Bounce over: clear both flags and zero the shared offsets so that the next
					// bounce, on any lamp, starts from rest.
					lightAnimation1 = false;
					stopAnimation1 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				// Idle lamp, so its shadow is drawn at the lamp's own y rather than off-screen.
				lambY = offLight1.getY();
			}
		
			// Drawn in the order shadow, frame, lamp, so the lamp image ends up on top.
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);		
		}
		else{
			
			lambY = DEVICE_HEIGHT;    // Keep the glow off-screen while the lamp is animating		

			if(lightAnimation1 && !stopAnimation1){
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				
				slideOffset -= speed;
				
				onLight1.setY(onLight1.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation1 = true;
				}
			}
			else if(lightAnimation1 && stopAnimation1){
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				
				settleOffset += speed;
				
				onLight1.setY(onLight1.getY() + slideOffset + settleOffset);

				if(settleOffset >= travelLimit){
					lightAnimation1 = false;
					stopAnimation1 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				// The glow takes the off asset's y, which matches the on asset's because both are
				// built with allLightY and neither is moved in this idle branch.
				lambY = offLight1.getY();
			}
		
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
		}
		
		// Same bounce as lamp 1, but without the white square.
		if(!isLit2){		

			lambY = DEVICE_HEIGHT;    // Keep the shadow off-screen while the lamp is animating		

			if(lightAnimation2 && !stopAnimation2){
				slideOffset -= speed;
				
				offLight2.setY(offLight2.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation2 = true;
				}
			}
			else if(lightAnimation2 && stopAnimation2){
				settleOffset += speed;
				
				offLight2.setY(offLight2.getY() + slideOffset + settleOffset);
				
				if(settleOffset >= travelLimit){
					lightAnimation2 = false;
					stopAnimation2 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight2.getY();
			}
		
			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);		
		}
		else{
			
			lambY = DEVICE_HEIGHT;    // Keep the glow off-screen while the lamp is animating		

			if(lightAnimation2 && !stopAnimation2){
				
				slideOffset -= speed;
				
				onLight2.setY(onLight2.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation2 = true;
				}
			}
			else if(lightAnimation2 && stopAnimation2){
				settleOffset += speed;
				
				onLight2.setY(onLight2.getY() + slideOffset + settleOffset);

				if(settleOffset >= travelLimit){
					lightAnimation2 = false;
					stopAnimation2 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight2.getY();
			}
		
			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
		}
		
		// Lamps 3 to 8 repeat lamp 2's block with their own flags and assets, sharing the same two
		// offsets.
		if(!isLit3){		

			lambY = DEVICE_HEIGHT;    // Keep the shadow off-screen while the lamp is animating		

			if(lightAnimation3 && !stopAnimation3){
				
				slideOffset -= speed;
				
				offLight3.setY(offLight3.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation3 = true;
				}
			}
			else if(lightAnimation3 && stopAnimation3){
				
				settleOffset += speed;
				
				offLight3.setY(offLight3.getY() + slideOffset + settleOffset);
				
				if(settleOffset >= travelLimit){
					lightAnimation3 = false;
					stopAnimation3 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight3.getY();
			}
		
			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);		
		}
		else{
			
			lambY = DEVICE_HEIGHT;    // Keep the glow off-screen while the lamp is animating		

			if(lightAnimation3 && !stopAnimation3){
				
				slideOffset -= speed;
				
				onLight3.setY(onLight3.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation3 = true;
				}
			}
			else if(lightAnimation3 && stopAnimation3){
				
				settleOffset += speed;
				
				onLight3.setY(onLight3.getY() + slideOffset + settleOffset);

				if(settleOffset >= travelLimit){
					lightAnimation3 = false;
					stopAnimation3 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight3.getY();
			}
		
			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
		}
		
		if(!isLit4){		

			lambY = DEVICE_HEIGHT;    // Keep the shadow off-screen while the lamp is animating		

			if(lightAnimation4 && !stopAnimation4){
				slideOffset -= speed;
				
				offLight4.setY(offLight4.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation4 = true;
				}
			}
			else if(lightAnimation4 && stopAnimation4){
				settleOffset += speed;
				
				offLight4.setY(offLight4.getY() + slideOffset + settleOffset);
				
				if(settleOffset >= travelLimit){
					lightAnimation4 = false;
					stopAnimation4 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight4.getY();
			}
		
			canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
			canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);		
		}
		else{
			
			lambY = DEVICE_HEIGHT;    // Keep the glow off-screen while the lamp is animating		

			if(lightAnimation4 && !stopAnimation4){
				
				slideOffset -= speed;
				
				onLight4.setY(onLight4.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation4 = true;
				}
			}
			else if(lightAnimation4 && stopAnimation4){
				settleOffset += speed;
				
				onLight4.setY(onLight4.getY() + slideOffset + settleOffset);

				if(settleOffset >= travelLimit){
					lightAnimation4 = false;
					stopAnimation4 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight4.getY();
			}
		
			canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
			canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
		}
		
		if(!isLit5){		

			lambY = DEVICE_HEIGHT;    // Keep the shadow off-screen while the lamp is animating		

			if(lightAnimation5 && !stopAnimation5){
				slideOffset -= speed;
				
				offLight5.setY(offLight5.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation5 = true;
				}
			}
			else if(lightAnimation5 && stopAnimation5){
				settleOffset += speed;
				
				offLight5.setY(offLight5.getY() + slideOffset + settleOffset);
				
				if(settleOffset >= travelLimit){
					lightAnimation5 = false;
					stopAnimation5 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight5.getY();
			}
		
			canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
			canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);		
		}
		else{
			
			lambY = DEVICE_HEIGHT;    // Keep the glow off-screen while the lamp is animating		

			if(lightAnimation5 && !stopAnimation5){
				
				slideOffset -= speed;
				
				onLight5.setY(onLight5.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation5 = true;
				}
			}
			else if(lightAnimation5 && stopAnimation5){
				settleOffset += speed;
				
				onLight5.setY(onLight5.getY() + slideOffset + settleOffset);

				if(settleOffset >= travelLimit){
					lightAnimation5 = false;
					stopAnimation5 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight5.getY();
			}
		
			canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
			canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
		}
		
		// Lamp 6 follows the same path as the others; only its starting state and the buttons that
		// reach it differ.
		if(!isLit6){		

			lambY = DEVICE_HEIGHT;    // Keep the shadow off-screen while the lamp is animating		

			if(lightAnimation6 && !stopAnimation6){
				slideOffset -= speed;
				
				offLight6.setY(offLight6.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation6 = true;
				}
			}
			else if(lightAnimation6 && stopAnimation6){
				settleOffset += speed;
				
				offLight6.setY(offLight6.getY() + slideOffset + settleOffset);
				
				if(settleOffset >= travelLimit){
					lightAnimation6 = false;
					stopAnimation6 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight6.getY();
			}
		
			canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
			canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);		
		}
		else{
			
			lambY = DEVICE_HEIGHT;    // Keep the glow off-screen while the lamp is animating		

			if(lightAnimation6 && !stopAnimation6){
				
				slideOffset -= speed;
				
				onLight6.setY(onLight6.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation6 = true;
				}
			}
			else if(lightAnimation6 && stopAnimation6){
				settleOffset += speed;
				
				onLight6.setY(onLight6.getY() + slideOffset + settleOffset);

				if(settleOffset >= travelLimit){
					lightAnimation6 = false;
					stopAnimation6 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight6.getY();
			}
		
			canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
			canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
		}
		
		if(!isLit7){		

			lambY = DEVICE_HEIGHT;    // Keep the shadow off-screen while the lamp is animating		

			if(lightAnimation7 && !stopAnimation7){
				slideOffset -= speed;
				
				offLight7.setY(offLight7.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation7 = true;
				}
			}
			else if(lightAnimation7 && stopAnimation7){
				settleOffset += speed;
				
				offLight7.setY(offLight7.getY() + slideOffset + settleOffset);
				
				if(settleOffset >= travelLimit){
					lightAnimation7 = false;
					stopAnimation7 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight7.getY();
			}
		
			canvas.drawBitmap(lightShadow.getBitmap(), offLight7.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);
			canvas.drawBitmap(offLight7.getBitmap(), offLight7.getX(), offLight7.getY(), lipaint);		
		}
		else{
			
			lambY = DEVICE_HEIGHT;    // Keep the glow off-screen while the lamp is animating		

			if(lightAnimation7 && !stopAnimation7){
				
				slideOffset -= speed;
				
				onLight7.setY(onLight7.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation7 = true;
				}
			}
			else if(lightAnimation7 && stopAnimation7){
				settleOffset += speed;
				
				onLight7.setY(onLight7.getY() + slideOffset + settleOffset);

				if(settleOffset >= travelLimit){
					lightAnimation7 = false;
					stopAnimation7 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight7.getY();
			}
		
			canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
			canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX(), onLight7.getY(), lipaint);
		}
		
		// Lamp 8 is painted last, after every other lamp in the row.
		if(!isLit8){		

			lambY = DEVICE_HEIGHT;    // Keep the shadow off-screen while the lamp is animating		

			if(lightAnimation8 && !stopAnimation8){
				slideOffset -= speed;
				
				offLight8.setY(offLight8.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation8 = true;
				}
			}
			else if(lightAnimation8 && stopAnimation8){
				settleOffset += speed;
				
				offLight8.setY(offLight8.getY() + slideOffset + settleOffset);
				
				if(settleOffset >= travelLimit){
					lightAnimation8 = false;
					stopAnimation8 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight8.getY();
			}
		
			canvas.drawBitmap(lightShadow.getBitmap(), offLight8.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight8.getX(), offLight8.getY(), lipaint);
			canvas.drawBitmap(offLight8.getBitmap(), offLight8.getX(), offLight8.getY(), lipaint);		
		}
		else{
			
			lambY = DEVICE_HEIGHT;    // Keep the glow off-screen while the lamp is animating		

			if(lightAnimation8 && !stopAnimation8){
				
				slideOffset -= speed;
				
				onLight8.setY(onLight8.getY() + slideOffset);
				
				if(slideOffset <= -travelLimit){
					stopAnimation8 = true;
				}
			}
			else if(lightAnimation8 && stopAnimation8){
				settleOffset += speed;
				
				onLight8.setY(onLight8.getY() + slideOffset + settleOffset);

				if(settleOffset >= travelLimit){
					lightAnimation8 = false;
					stopAnimation8 = false;
					slideOffset = 0;
					settleOffset = 0;
				}
			}
			else{
				lambY = offLight8.getY();
			}
		
			canvas.drawBitmap(lightOn.getBitmap(), onLight8.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
			canvas.drawBitmap(onLight8.getBitmap(), onLight8.getX(), onLight8.getY(), lipaint);
		}

		// Second draw after a press: undo what the check below set on the previous draw, which
		// also clears checker.
		if(pressed == false && anim == true){
			
			pressed = true;
			anim = false;
			checker = false;
		}
		
		// First draw after a press, because update has set checker. Testing this after the block
		// above keeps anim true until the next draw instead of undoing it in the same frame.
		if(checker == true){
			
			pressed = false;
			anim = true;
		}

			// Reset restores the starting puzzle: lamps 3, 7 and 8 lit, every button drawn with
			// its on image, no bounce running and zero moves.
			if(resetGame){
			resetGame = false;
			levelCompleted = false;
			movement = 0;
			
			slideOffset = 0; settleOffset = 0;    
			pressed = true; anim = false; checker = false;

			checkBlue = true;
			checkPink = true;
			checkGreen = true;
			checkPurple = true;
			checkNavy = true;

			isLit1 = false; lightAnimation1 = false; stopAnimation1 = false;

			isLit2 = false; lightAnimation2 = false; stopAnimation2 = false;	

			isLit3 = true; lightAnimation3 = false; stopAnimation3 = false;

			isLit4 = false; lightAnimation4 = false; stopAnimation4 = false;

			isLit5 = false; lightAnimation5 = false; stopAnimation5 = false;

			isLit6 = false; lightAnimation6 = false; stopAnimation6 = false;

			isLit7 = true; lightAnimation7 = false; stopAnimation7 = false;

			isLit8 = true; lightAnimation8 = false; stopAnimation8 = false;
			
			// Passes the reset on to LevelCompleted once this level's own state is back to its
			// start.
			LevelCompleted.setResetAll(true);
		}
	}

	/**
	 * Needs draw to have built the button and lamp assets first, since each hit box is read from
	 * them, and uses the touch point captured at construction.
	 */
	@Override
	public void update(Context context) {

		// Tested before the touch handling below, so a press that turns the last lamp off raises
		// levelCompleted on the next update, not this one.
		if(!isLit1 && !isLit2 && !isLit3 && !isLit4 && !isLit5 && !isLit6 && !isLit7 && !isLit8){
			levelCompleted = true;
		}
		
		// Pink is enabled only while lamp 3 or lamp 7 is off. Once both are lit it shows its off
		// image and refuses presses.
		if(isLit3 && isLit7){
			checkPink = false;
		}
		else if(!isLit3 || !isLit7){
			checkPink = true;
		}
			
		// The hit box is the button's square from getX and getY with side getSwitch, and touches
		// exactly on an edge miss it.
		if(xx > pink.getX() && xx < pink.getX() + pink.getSwitch() && yy > pink.getY() && yy < pink.getY() + pink.getSwitch()){
		
			UserInput.setXY(0, 0);                             // Set x and y to 0 so it doesn't keep repeating

			// Pink also needs checkPink to be true, unlike the other buttons. The three lock flags
			// from GameActivity block every button and lamp tap in this method.
			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkPink) { 

				// Disabled at once; the next update recomputes checkPink from lamps 3 and 7, which
				// the lines below have just lit.
				checkPink = false;
				
				if(GameActivity.buttonSoundsON){
				    GameActivity.playSwitches(true, context, 4);                // Play switch sound
				}
				
			    // Starts the press handshake that the end of draw carries through the next two
			    // frames.
			    pressed = true; anim = false; checker=true;		
				movement = movement + 1;            // Increment the moves because this button/switch was pressed	  		
			    slideOffset = 0; settleOffset= 0;        // Set both offsets to 0	    
			    
			    // Any running bounce is cut off so the lamps redraw at rest with their new states.
			    stopLights();   // Stop all light animations
			    
				// Pink only lights lamps 3 and 7 and never turns a lamp off.
				if(!isLit3){
					isLit3 = true; 
				}
				
				if(!isLit7){
					isLit7 = true; 
				}

			}

		}
		
		if(xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY() && yy < green.getY() + green.getSwitch()){
			
			UserInput.setXY(0, 0);                             // Set x and y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) { 

				// Green's image flips on each press, and the first playSwitches argument follows
				// the new state.
				if(checkGreen==false) { 
					checkGreen = true; 
					if(GameActivity.buttonSoundsON) { 
						GameActivity.playSwitches(true, context, 1);  // Play switch sound
					}
				}else { 
					checkGreen = false;
					if(GameActivity.buttonSoundsON) { 
					    GameActivity.playSwitches(false, context, 1);                // Play switch sound
					}
				}
				
				 pressed = true; anim = false; checker=true;		
				 movement = movement + 1;            // Increment the moves because this button/switch was pressed	  	
			     slideOffset = 0; settleOffset= 0;        // Set both offsets to 0	 
			     stopLights();   // Stop all light animations
			     
					// Green flips lamp 5 alone.
					if(!isLit5){
						isLit5 = true; 
					}else if(isLit5){
						isLit5 = false;
					}

			}
		}
		
		if(xx > blue.getX() && xx < blue.getX() + blue.getSwitch() && yy > blue.getY() && yy < blue.getY() + blue.getSwitch()){
			
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) { 

				if(checkBlue==false) { 
					checkBlue = true; 
					if(GameActivity.buttonSoundsON){ 
						GameActivity.playSwitches(true, context, 2);
					}
				}else {  
					checkBlue = false; 
					if(GameActivity.buttonSoundsON){ 
				        GameActivity.playSwitches(false, context, 2);
					}
				}
				
				 pressed = true; anim = false; checker=true;		
				 movement = movement + 1;            // Increment the moves because this button/switch was pressed	  		
			     slideOffset = 0; settleOffset= 0;        // Set both offsets to 0    
			     stopLights();   // Stop all light animations

			     	// Blue moves the lit state between lamps 3 and 5: lamp 3 off with lamp 5 on
			     	// becomes lamp 3 on with lamp 5 off, and back. When the two lamps match
			     	// nothing changes, though the press still counts as a move.
			     	if(!isLit3 && isLit5){
						isLit3 = true;
						isLit5 = false;
					}
					else if(isLit3 && !isLit5){
						isLit3 = false;
						isLit5 = true;
					}

		    }

		}
		
		if(xx > purple.getX() && xx < purple.getX() + purple.getSwitch() && yy > purple.getY() && yy < purple.getY() + purple.getSwitch()){
		
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) { 

				if(checkPurple==false) { checkPurple=true; 
					if(GameActivity.buttonSoundsON){ 
						GameActivity.playSwitches(true, context, 5);
					}
				}else {  checkPurple=false;
					if(GameActivity.buttonSoundsON){ 
				        GameActivity.playSwitches(false, context, 5);
					}
				}  
				
				 pressed = true; anim = false; checker=true;		
				 movement = movement + 1;            // Increment the moves because this button/switch was pressed	  		
			     slideOffset = 0; settleOffset= 0;        // Set both offsets to 0    
			     stopLights();   // Stop all light animations
			     
					// Purple flips lamps 1, 2, 3, 4, 5, 7 and 8 and leaves lamp 6 as it is. Each
					// flip is independent, so their order does not matter.
					if(!isLit4){
						isLit4 = true; 
					}else{
						isLit4 = false;
					}
					
					if(!isLit5){
						isLit5 = true; 
					}else{
						isLit5 = false;
					}
					
					if(!isLit8){
						isLit8 = true; 
					}else{
						isLit8 = false;
					}
					
					if(!isLit7){
						isLit7 = true; 
					}else{
						isLit7 = false;
					}
					
					if(!isLit2){
						isLit2 = true; 
					}else{
						isLit2 = false;
					}
					
					if(!isLit3){
						isLit3 = true; 
					}else{
						isLit3 = false;
					}
					
					if(!isLit1){
						isLit1 = true; 
					}else{
						isLit1 = false;
					}

			}

		}
		
		if(xx > navy.getX() && xx < navy.getX() + navy.getSwitch() && yy > navy.getY() && yy < navy.getY() + navy.getSwitch()){
			
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) { 

				if(checkNavy==false) { 
					checkNavy = true; 
					if(GameActivity.buttonSoundsON) { 
						GameActivity.playSwitches(true, context, 6);
					}
				}else {  
					checkNavy = false;
					if(GameActivity.buttonSoundsON) { 
						GameActivity.playSwitches(false, context, 6);
					}
				}
				
				pressed = true; anim = false; checker=true;		
				movement = movement + 1;            // Increment the moves because this button/switch was pressed	  		
			    slideOffset = 0; settleOffset= 0;   // Set both offsets to 0   
			    stopLights();   // Stop all light animations

				// Swap the states of lights 7 and 8
				boolean holdTF = isLit7;
				isLit7 = isLit8;
				isLit8 = holdTF;
				
				// Besides swapping lamps 7 and 8, navy flips lamp 1.
				if(!isLit1){
					
					isLit1 = true; 
					
				}else{
					
					isLit1 = false;
				}
				
			}

		}
		
		// Lamp taps use the lamp's resting rectangle, sized by getLight('x') and getLight('y').
		// The on asset is used whether or not the lamp is lit, since both assets share a position.
		// A tap only starts a bounce and plays a sound; it changes neither the lit state nor the
		// move count.
		if(xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')){
			
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

				// Because the offsets are shared, every other lamp's flags are cleared and the
				// offsets zeroed before lamp 1's bounce starts.
				lightAnimation1 = true; lightAnimation2 = false; stopAnimation2 = false; lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false; lightAnimation6 = false; stopAnimation6 = false;
				lightAnimation7 = false; stopAnimation7 = false; lightAnimation8 = false; stopAnimation8 = false;
				
				slideOffset = 0; settleOffset= 0;        // Set both offsets to 0    
				
				if(GameActivity.buttonSoundsON){ 
					GameActivity.playSwitches(true, context, 11);
				}
			}
		}
		
		// Lamps 2 to 8 repeat lamp 1's tap handler, each setting its own lightAnimation flag and
		// clearing all the others.
		if(xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x') && yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')){
			
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

				lightAnimation2 = true; lightAnimation1 = false; stopAnimation1 = false; lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false; lightAnimation6 = false; stopAnimation6 = false;
				lightAnimation7 = false; stopAnimation7 = false; lightAnimation8 = false; stopAnimation8 = false;
				
				slideOffset = 0; settleOffset= 0;        // Set both offsets to 0
				
				if(GameActivity.buttonSoundsON){ 
					GameActivity.playSwitches(true, context, 11);
				}

			}
		}
		
		if(xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x') && yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')){
			
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

				lightAnimation3 = true; lightAnimation1 = false; stopAnimation1 = false; lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false; lightAnimation6 = false; stopAnimation6 = false;
				lightAnimation7 = false; stopAnimation7 = false; lightAnimation8 = false; stopAnimation8 = false;
				
				slideOffset = 0; settleOffset= 0;        // Set both offsets to 0
				
				if(GameActivity.buttonSoundsON){ 
					GameActivity.playSwitches(true, context, 11);
				}

			}
		}
		
		if(xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x') && yy > onLight4.getY() && yy < onLight4.getY() + onLight4.getLight('y')){
			
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating
			
			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
				
				lightAnimation4 = true; lightAnimation1 = false; stopAnimation1 = false; lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation5 = false; stopAnimation5 = false; lightAnimation6 = false; stopAnimation6 = false;
				lightAnimation7 = false; stopAnimation7 = false; lightAnimation8 = false; stopAnimation8 = false;
				
				slideOffset = 0; settleOffset= 0;        // Set both offsets to 0
				
				if(GameActivity.buttonSoundsON){ 
					GameActivity.playSwitches(true, context, 11);
				}

			}
		}
		
		if(xx > onLight5.getX() && xx < onLight5.getX() + onLight5.getLight('x') && yy > onLight5.getY() && yy < onLight5.getY() + onLight5.getLight('y')){
			
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

				lightAnimation5 = true; lightAnimation1 = false; stopAnimation1 = false; lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false; lightAnimation6 = false; stopAnimation6 = false;
				lightAnimation7 = false; stopAnimation7 = false; lightAnimation8 = false; stopAnimation8 = false;
				
				slideOffset = 0; settleOffset= 0;        // Set both offsets to 0
				
				if(GameActivity.buttonSoundsON){ 
					GameActivity.playSwitches(true, context, 11);
				}

			}
		}
		
		if(xx > onLight6.getX() && xx < onLight6.getX() + onLight6.getLight('x') && yy > onLight6.getY() && yy < onLight6.getY() + onLight6.getLight('y')){
			
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

				lightAnimation6 = true; lightAnimation1 = false; stopAnimation1 = false; lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false; lightAnimation5 = false; stopAnimation5 = false;
				lightAnimation7 = false; stopAnimation7 = false; lightAnimation8 = false; stopAnimation8 = false;
				
				slideOffset = 0; settleOffset= 0;        // Set both offsets to 0
				
				if(GameActivity.buttonSoundsON){ 
					GameActivity.playSwitches(true, context, 11);
				}

			}
		}
		
		if(xx > onLight7.getX() && xx < onLight7.getX() + onLight7.getLight('x') && yy > onLight7.getY() && yy < onLight7.getY() + onLight7.getLight('y')){
			
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

				lightAnimation7 = true; lightAnimation1 = false; stopAnimation1 = false; lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false; lightAnimation5 = false; stopAnimation5 = false;
				lightAnimation6 = false; stopAnimation6 = false; lightAnimation8 = false; stopAnimation8 = false;
				
				slideOffset = 0; settleOffset= 0;        // Set both offsets to 0
				
				if(GameActivity.buttonSoundsON){ 
					GameActivity.playSwitches(true, context, 11);
				}

			}
		}
		
		// Last of the lamp handlers. If touch boxes overlapped, a later block would override an
		// earlier bounce, because each block clears the others' flags.
		if(xx > onLight8.getX() && xx < onLight8.getX() + onLight8.getLight('x') && yy > onLight8.getY() && yy < onLight8.getY() + onLight8.getLight('y')){
			
			UserInput.setXY(0, 0);                             // Set x, y to 0 so it doesn't keep repeating

			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

				lightAnimation8 = true; lightAnimation1 = false; stopAnimation1 = false; lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false; lightAnimation5 = false; stopAnimation5 = false;
				lightAnimation6 = false; stopAnimation6 = false; lightAnimation7 = false; stopAnimation7 = false;
				
				slideOffset = 0; settleOffset= 0;        // Set both offsets to 0
				
				if(GameActivity.buttonSoundsON){ 
					GameActivity.playSwitches(true, context, 11);
				}

			}
		}
	}

	/**
	 * Clears both flags for all eight lamps but leaves the offsets alone. Each button handler
	 * therefore zeroes slideOffset and settleOffset itself before calling this.
	 */
	private void stopLights() {
		
	      lightAnimation1 = false; stopAnimation1 = false;

	      lightAnimation2 = false; stopAnimation2 = false;

	      lightAnimation3 = false; stopAnimation3 = false;

	      lightAnimation4 = false; stopAnimation4 = false;

	      lightAnimation5 = false; stopAnimation5 = false;

	      lightAnimation6 = false; stopAnimation6 = false;

	      lightAnimation7 = false; stopAnimation7 = false;

	      lightAnimation8 = false; stopAnimation8 = false;
	      
	}
	
}
