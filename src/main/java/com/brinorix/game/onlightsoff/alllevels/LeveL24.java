/*
 * Runs level 24 of a lights puzzle in which four colored buttons switch five lamps, and the level
 * counts as won once all five lamps are dark. On each frame, draw rebuilds every image and layout
 * rectangle from the screen size and paints the buttons. It then calls update to apply any tap,
 * and paints each lamp in its current state while advancing a short lift-and-drop animation for a
 * tapped lamp, marking the buttons that affect that lamp. The puzzle state, move count and
 * animation offsets are static fields, so they outlive any one LeveL24 object. The constructor
 * reads the static move count to set the star rating, so the rating reflects the moves made before
 * that object was built.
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
 * One level page: the constructor publishes level settings and the star rating, and draw, which
 * calls update part way through, renders one frame and applies input.
 */
public class LeveL24 extends PageMaker	{

	private Canvas canvas;
	private Paint paint, lipaint,rectpaint;
	private ImageAssets blue, green, purple, navy, buttonShadow, blueOff, greenOff, purpleOff, navyOff, lightOn, lightShadow, cerceve,
	offLight1,offLight2,offLight3,offLight4,offLight5,
	onLight1,onLight2,onLight3,onLight4,onLight5;
	/**
	 * xx and yy are copied from UserInput once, when the object is built, and are never
	 * reassigned, so update hit-tests the touch point that existed at construction. speed and
	 * animDistance are the per-frame step and the travel of the lamp animation.
	 */
	private int lightW, lightH, buttonHW, xx = UserInput.getX(), yy = UserInput.getY(), lambY,speed,animDistance;
	/**
	 * dropOffset and bounceOffset are shared by all five lamps. Only one lamp animates at a time,
	 * because every lamp tap clears the other lamps' flags and zeroes both offsets.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth(), DEVICE_HEIGHT = DeviceResolution.getDeviceHeight(),
			dropOffset = 0, bounceOffset = 0;
	/**
	 * resetGame is read at the end of draw, which restores the starting layout when it is true.
	 * levelCompleted is set by update when no lamp is lit.
	 */
	public static boolean resetGame = false, levelCompleted = false;
	/**
	 * Static puzzle state. Each checkX flag picks the bright or dim image of its button and flips
	 * on every press. lightNOn is the lamp state. lightAnimationN and stopAnimationN mark a lamp's
	 * lift phase and its drop phase. The starting values here match the values restored by the
	 * reset in draw: lamps 2, 4 and 5 lit, lamps 1 and 3 dark.
	 */
	private static boolean pressed = true, anim = false, checker = false, checkGreen = true,
			checkBlue = true, checkPurple = true, checkNavy = true, light1On=false, lightAnimation1=false, stopAnimation1=false, light2On=true, lightAnimation2=false, stopAnimation2=false,light3On=false, lightAnimation3=false, stopAnimation3=false,light4On=true, lightAnimation4=false, stopAnimation4=false,light5On=true, lightAnimation5=false, stopAnimation5=false;
	/**
	 * Number of button presses made in this attempt. Each button press in update adds one, and the
	 * reset in draw sets it back to zero.
	 */
	public static int movement = 0;
	private ImageAssets stoneImg;
	private RectF rect1,rect2,rect3,rect4,rectNavNum;
	
	/**
	 * Picks the animation step for the screen width, registers the level number, difficulty and
	 * star thresholds, and converts the current move count into stars.
	 */
	public LeveL24(Canvas canvas)	{
		this.canvas = canvas;
		// Widths up to 1920 use the smaller step; every wider screen uses the larger one.
		if (DEVICE_WIDTH<=1920) {
			speed=1;
			animDistance=14;
		}	else	{
			speed=2;
			animDistance=20;
		}
		// These statics on other classes are written every time a LeveL24 is built, so the summary
		// page sees this level's values.
		LevelCompleted.levelNum = 24;
		GameButtons.difficulty = 5;
		GameButtons.star2 = 4;
		GameButtons.star3 = 8;
		// Star rating from moves, using thresholds 4 and 8: 0 to 4 moves give 3 stars, 5 to 8 give
		// 2, 9 or 10 give 1, and anything above 10 gives 0. For example, 7 moves fails the first
		// test and passes the second, giving 2 stars.
		if (movement <= GameButtons.star2)
			LevelCompleted.numStar = 3;
		else if (movement <= GameButtons.star3)
			LevelCompleted.numStar = 2;
		else if (movement <= GameButtons.star3+2)
			LevelCompleted.numStar = 1;
		else
			LevelCompleted.numStar = 0;
		// Passes the move count on to Movement.
		Movement.move = movement;
	}

	@Override
	public void draw(Context context) {
		// Paints are created anew on each call. paint is used for shadows and glows, lipaint for
		// button and lamp bitmaps, and rectpaint (white) for the hint marks.
		paint = new Paint();
		lipaint=new Paint();
		rectpaint=new Paint();
		paint.setAntiAlias(true);paint.setFilterBitmap(true);paint.setDither(true);
		lipaint.setAntiAlias(true);lipaint.setFilterBitmap(true);
		rectpaint.setColor(Color.WHITE);rectpaint.setAntiAlias(true);
		
		//Create Objects/Images
		stoneImg = new ImageAssets(context, 12345, 0, 0);
		// stoneImg serves here for its size getters and reScale. lightW and lightH are a lamp's
		// size, and buttonHW is the side of a square button.
		lightW = stoneImg.getLX();	lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();	int lightDistances = stoneImg.reScale(133);
		// The middle lamp is centered horizontally, and the others step out by one lamp width plus
		// one gap. For example, with a width of 1080, lightW 100 and a gap of 50: X3 = 490, X4 =
		// 640, X5 = 790, X2 = 340 and X1 = 190.
		int lightX3 = (DEVICE_WIDTH - lightW) / 2;
		int lightX4 = lightX3 + lightW + lightDistances;
		int lightX2=lightX3 - (lightW + lightDistances);
		int lightX1=lightX2 - (lightW + lightDistances);
		int lightX5=lightX4 + lightW + lightDistances;
		// The lamp row is centered vertically, then raised by one button height.
		int allLightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;
		
		//Create Button Images
		int buttonBlueX = (DEVICE_WIDTH / 2) - buttonHW - (lightDistances / 2);
		// Buttons run green, blue, purple, navy from left to right with one gap between
		// neighbours. Blue's right edge sits half a gap left of the screen center and purple's
		// left edge half a gap right of it, so the four buttons stay centered as a group.
		int buttonPurpleX = (DEVICE_WIDTH + lightDistances) / 2 ;
		int buttonGreenX = buttonBlueX - buttonHW - lightDistances;
		int buttonNavyX = buttonPurpleX + buttonHW + lightDistances;
		// Each button has a bright image (shown while its checkX flag is true) and an off image at
		// the same x.
		blue = new ImageAssets(context, 20, buttonBlueX, 0);
		green = new ImageAssets(context, 24, buttonGreenX, 0);
		purple = new ImageAssets(context, 29, buttonPurpleX, 0);
		navy = new ImageAssets(context, 26, buttonNavyX, 0);
		buttonShadow = new ImageAssets(context, 40, 0, 0);
		blueOff = new ImageAssets(context, 21, buttonBlueX, 0);
		greenOff = new ImageAssets(context, 25, buttonGreenX, 0);
		purpleOff = new ImageAssets(context, 30, buttonPurpleX, 0);
		navyOff = new ImageAssets(context, 31, buttonNavyX, 0);
		
		//Create all Lights Images
		offLight1=new ImageAssets(context,50,lightX1,allLightY);
		// Every lamp has an off and an on image at the same spot. Because these objects are
		// rebuilt on each call, any setY made during an animation is relative to allLightY and
		// never builds up across frames.
		onLight1=new ImageAssets(context,51,lightX1,allLightY);
		offLight2=new ImageAssets(context,50,lightX2,allLightY);
		onLight2=new ImageAssets(context,51,lightX2,allLightY);
		offLight3=new ImageAssets(context,50,lightX3,allLightY);
		onLight3=new ImageAssets(context,51,lightX3,allLightY);
		offLight4=new ImageAssets(context,50,lightX4,allLightY);
		onLight4=new ImageAssets(context,51,lightX4,allLightY);
		offLight5=new ImageAssets(context,50,lightX5,allLightY);
		onLight5=new ImageAssets(context,51,lightX5,allLightY);
		
		// lightShadow sits under a dark lamp, lightOn is the glow under a lit lamp, and cerceve is
		// drawn behind every lamp bitmap.
		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn = new ImageAssets(context, 55, 0, 0);
		cerceve=new ImageAssets(context,57,0,0);
		
		//RectFs						
		rect2=new RectF(blue.getX()+buttonHW/2-buttonHW/8,
				(int) (blue.getY()+buttonHW*1.5-buttonHW/8),
				blue.getX()+buttonHW/2+buttonHW/8,
				(int) (blue.getY()+buttonHW*1.5+buttonHW/8));
		
		// Each hint mark is a square of side buttonHW/4, centered horizontally on its button and
		// 1.5 button heights below the button's y. For example, with buttonHW = 200 it spans x+75
		// to x+125 and y+275 to y+325. rect1 belongs to green, rect2 to blue, rect3 to purple and
		// rect4 to navy.
		rect1=new RectF(green.getX()+buttonHW/2-buttonHW/8,
				(int) (green.getY()+buttonHW*1.5-buttonHW/8),
				green.getX()+buttonHW/2+buttonHW/8,
				(int) (green.getY()+buttonHW*1.5+buttonHW/8));
		
		rect3=new RectF(purple.getX()+buttonHW/2-buttonHW/8,
				(int) (purple.getY()+buttonHW*1.5-buttonHW/8),
				purple.getX()+buttonHW/2+buttonHW/8,
				(int) (purple.getY()+buttonHW*1.5+buttonHW/8));
		
		rect4=new RectF(navy.getX()+buttonHW/2-buttonHW/8,
				(int) (navy.getY()+buttonHW*1.5-buttonHW/8),
				navy.getX()+buttonHW/2+buttonHW/8,
				(int) (navy.getY()+buttonHW*1.5+buttonHW/8));
		
		// An extra, smaller mark (side buttonHW/6), centered horizontally on lamp 4 and
		// reScale(406) below that lamp's top. Only lamp 4's animation draws it.
		rectNavNum=new RectF(lightW/2+lightX4-buttonHW/12,
				onLight4.getY()+stoneImg.reScale(406)-buttonHW/12,
				lightW/2+lightX4+buttonHW/12,
				onLight4.getY()+stoneImg.reScale(406)+buttonHW/12);
		
		// A base layer of shadow plus off image for each button. The pass after update paints the
		// state-dependent image over it.
		canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);					//Blue shadow
		canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);				//Blue
		canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);					//Green shadow
		canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);				//Green
		canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);					//Purple shadow
		canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);			//Purple
		canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);						//Navy shadow
		canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);					//Navy
		
		// Input is handled here, before the lamps are drawn, so a tap changes the lamps in this
		// same frame.
		this.update(context);
		
		// A true checkX shows the bright image. Every press flips the flag, so the image
		// alternates with each press.
		if (!checkGreen) 
			canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);				//Green
		else 
			canvas.drawBitmap(green.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);			//Green Press
				
		if (!checkBlue) 
			canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);				//Blue
		else 
			canvas.drawBitmap(blue.getBitmap(), blue.getX(), blue.getY(), lipaint);					//Blue Press
				
		if (!checkPurple) 
			canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);			//Purple
		else 
			canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);			//Purple Press
				
		if (!checkNavy)
			canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);					//Navy
		else 
			canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);					//Navy Press
		
		//First Lamp
		if (!light1On){
			// While the lamp animates, its shadow or glow is drawn at y = DEVICE_HEIGHT, which
			// puts it below the visible area. It returns to the lamp's y only when the lamp is at
			// rest.
			lambY=DEVICE_HEIGHT;
			// Lift phase: the marks under blue and purple, the buttons that switch lamp 1, are
			// shown. Each frame lowers dropOffset by speed and moves the lamp up by that amount.
			if (lightAnimation1 && (stopAnimation1==false)) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				// With speed 1 and animDistance 14, the lift takes 14 frames to reach -14. With
				// speed 2 and distance 20, it takes 10 frames.
				dropOffset -=speed;
				offLight1.setY(offLight1.getY() + dropOffset);
				if (dropOffset <= -animDistance)
					stopAnimation1=true;
			} else if ((lightAnimation1) && (stopAnimation1))	{
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				// Drop phase: bounceOffset grows by speed each frame and cancels the lift,
				// bringing the lamp back down. When it reaches animDistance, the lamp is back at
				// allLightY, and the flags and both shared offsets are cleared.
				bounceOffset +=speed;
				offLight1.setY(offLight1.getY() + dropOffset + bounceOffset);
				if (bounceOffset >= animDistance)	{
					lightAnimation1 = false;
					stopAnimation1 = false;
					dropOffset = 0;
					bounceOffset = 0;
				}
			}	else 
				lambY=offLight1.getY();
			
			// Layers are drawn bottom to top: the shadow or glow, then the frame, then the lamp
			// image.
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY , paint);	//Light1 Shadow
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);	//Light1 No Shine
		}	else	{
			// The lit branch follows the same animation steps on onLight1. At rest, lambY comes
			// from offLight1, which is built at the same position.
			lambY=DEVICE_HEIGHT;
			if (lightAnimation1 && (stopAnimation1==false)) {
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				dropOffset -=speed;
				onLight1.setY(onLight1.getY() + dropOffset);
				if (dropOffset <= -animDistance)
					stopAnimation1=true;
			} else if ((lightAnimation1) && (stopAnimation1))	{
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				bounceOffset +=speed;
				onLight1.setY(onLight1.getY() + dropOffset + bounceOffset);
				if (bounceOffset >= animDistance)	{
					lightAnimation1 = false;
					stopAnimation1 = false;
					dropOffset = 0;
					bounceOffset = 0;
				}
			}	else	
				lambY = offLight1.getY();
			
			// The glow under a lit lamp takes the place of the shadow used for a dark lamp.
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY , paint);	//Light1 Shine
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);	//Light1 Shine Image
		}
		
		//Second Lamp
		if (!light2On){
			// Lamp 2 is switched only by navy, so its animation shows only rect4.
			lambY=DEVICE_HEIGHT;
			if (lightAnimation2 && (stopAnimation2==false)) {
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				dropOffset -=speed;
				offLight2.setY(offLight2.getY() + dropOffset);
				if (dropOffset <= -animDistance)
					stopAnimation2=true;
			} else if ((lightAnimation2) && (stopAnimation2))	{
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				bounceOffset +=speed;
				offLight2.setY(offLight2.getY() + dropOffset + bounceOffset);
				if (bounceOffset >= animDistance)	{
					lightAnimation2 = false;
					stopAnimation2 = false;
					dropOffset = 0;
					bounceOffset = 0;
				}
			}	else 
				lambY=offLight2.getY();
			
			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);	//Light2 Shadow
			canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);	//Light 2 No Shine
		}	else	{
			lambY=DEVICE_HEIGHT;
			if (lightAnimation2 && (stopAnimation2==false)) {
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				dropOffset -=speed;
				onLight2.setY(onLight2.getY() + dropOffset);
				if (dropOffset <= -animDistance)
					stopAnimation2=true;
			} else if ((lightAnimation2) && (stopAnimation2))	{
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				bounceOffset +=speed;
				onLight2.setY(onLight2.getY() + dropOffset + bounceOffset);
				if (bounceOffset >= animDistance)	{
					lightAnimation2 = false;
					stopAnimation2 = false;
					dropOffset = 0;
					bounceOffset = 0;
				}
			}	else	
				lambY = offLight2.getY();
			
			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);	//Light 2 Shine
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);	//Light2 Shine Image
		}
		
		//Third Lamp
		if (!light3On) {	
			// Lamp 3 is switched by purple and navy, so rect3 and rect4 are shown.
			lambY=DEVICE_HEIGHT;
			if (lightAnimation3 && (stopAnimation3==false)) {	
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				dropOffset -=speed;
				offLight3.setY(offLight3.getY() + dropOffset);
				if (dropOffset <= -animDistance)
					stopAnimation3=true;
			} else if ((lightAnimation3) && (stopAnimation3))	{
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				bounceOffset +=speed;
				offLight3.setY(offLight3.getY() + dropOffset + bounceOffset);
				if (bounceOffset >= animDistance)	{
					lightAnimation3 = false;
					stopAnimation3 = false;
					dropOffset = 0;
					bounceOffset = 0;
				}
			}	else 
				lambY=offLight3.getY();
			
			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);	//Light3 Shadow
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);	//Light 3 No Shine
		}	else	{
			lambY=DEVICE_HEIGHT;
			if (lightAnimation3 && (stopAnimation3==false)) {	
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				dropOffset -=speed;
				onLight3.setY(onLight3.getY() + dropOffset);
				if (dropOffset <= -animDistance)
					stopAnimation3=true;
			} else if ((lightAnimation3) && (stopAnimation3))	{
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				bounceOffset +=speed;
				onLight3.setY(onLight3.getY() + dropOffset + bounceOffset);
				if (bounceOffset >= animDistance)	{
					lightAnimation3 = false;
					stopAnimation3 = false;
					dropOffset = 0;
					bounceOffset = 0;
				}
			}	else 
				lambY=offLight3.getY();
			
			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);	//Light 3 Shine
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);	//Light3 Shine Image
		}
		
		//Fourth Lamp
		if (!light4On) {	
			// Lamp 4 is switched by green, purple and navy, so rect1, rect3 and rect4 are shown,
			// plus the extra rectNavNum mark on the lamp itself.
			lambY=DEVICE_HEIGHT;
			if (lightAnimation4 && (stopAnimation4==false)) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				dropOffset -=speed;
				offLight4.setY(offLight4.getY() + dropOffset);
				if (dropOffset <= -animDistance)
					stopAnimation4=true;
			} else if ((lightAnimation4) && (stopAnimation4))	{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounceOffset +=speed;
				offLight4.setY(offLight4.getY() + dropOffset + bounceOffset);
				if (bounceOffset >= animDistance)	{
					lightAnimation4 = false;
					stopAnimation4 = false;
					dropOffset = 0;
					bounceOffset = 0;
				}
			}	else 
				lambY = offLight4.getY();
			
			canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);	//Light4 Shadow
			canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
			canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);	//Light 4 No Shine
		}	else	{
			lambY=DEVICE_HEIGHT;
			if (lightAnimation4 && (stopAnimation4==false)) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				dropOffset -=speed;
				onLight4.setY(onLight4.getY() + dropOffset);
				if (dropOffset <= -animDistance)
					stopAnimation4=true;
			} else if ((lightAnimation4) && (stopAnimation4))	{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				canvas.drawRoundRect(rect4, 20, 20, rectpaint);
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				bounceOffset +=speed;
				onLight4.setY(onLight4.getY() + dropOffset + bounceOffset);
				if (bounceOffset >= animDistance)	{
					lightAnimation4 = false;
					stopAnimation4 = false;
					dropOffset = 0;
					bounceOffset = 0;
				}
			}	else 
				lambY=offLight4.getY();
			
			canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);	//Light 4 Shine
			canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
			canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);	//Light4 Shine Image
		}
		
		//Fifth Lamp
		if (!light5On) {	
			// Lamp 5 is switched by green, blue and purple, so rect1, rect2 and rect3 are shown.
			lambY=DEVICE_HEIGHT;
			if (lightAnimation5 && (stopAnimation5==false)) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				dropOffset -=speed;
				offLight5.setY(offLight5.getY() + dropOffset);
				if (dropOffset <= -animDistance)
					stopAnimation5=true;
			} else if ((lightAnimation5) && (stopAnimation5))	{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				bounceOffset +=speed;
				offLight5.setY(offLight5.getY() + dropOffset + bounceOffset);
				if (bounceOffset >= animDistance)	{
					lightAnimation5 = false;
					stopAnimation5 = false;
					dropOffset = 0;
					bounceOffset = 0;
				}
			}	else 
				lambY = offLight5.getY();

			canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);	//Light5 Shadow
			canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
			canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);	//Light 5 No Shine
		}	else	{
			lambY=DEVICE_HEIGHT;
			if (lightAnimation5 && (stopAnimation5==false)) {
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				dropOffset -=speed;
				onLight5.setY(onLight5.getY() + dropOffset);
				if (dropOffset <= -animDistance)
					stopAnimation5=true;
			} else if ((lightAnimation5) && (stopAnimation5))	{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);
				canvas.drawRoundRect(rect3, 20, 20, rectpaint);
				bounceOffset +=speed;
				onLight5.setY(onLight5.getY() + dropOffset + bounceOffset);
				if (bounceOffset >= animDistance)	{
					lightAnimation5 = false;
					stopAnimation5 = false;
					dropOffset = 0;
					bounceOffset = 0;
				}
			}	else 
				lambY=offLight5.getY();

			canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);	//Light 5 Shine
			canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
			canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);	//Light Shine Image
		}
		
		// A button press sets checker. At the end of that frame pressed becomes false and anim
		// true. On the next frame this block puts pressed, anim and checker back to their idle
		// values, so the pattern lasts for exactly one frame.
		if (pressed == false && anim == true)	{
			pressed = true;
			anim = false;
			checker = false;
		}

		if (checker == true)	{
			pressed = false;
			anim = true;
		}
		
		// Restores the starting layout, zeroes the move count and offsets, and signals
		// LevelCompleted. Because this runs after drawing, the restored state first appears on the
		// next frame.
		if (resetGame == true)	{				//Recreate the game
			resetGame = false;
			levelCompleted = false;
			movement = 0;
			dropOffset = 0;
			bounceOffset = 0;
			pressed = true;
			anim = false;
			checker = false;
			checkGreen = true;
			checkBlue = true;
			checkPurple = true;
			checkNavy = true;
			light1On=false; lightAnimation1=false; stopAnimation1=false;
			light2On=true; lightAnimation2=false; stopAnimation2=false;
			light3On=false; lightAnimation3=false; stopAnimation3=false;
			light4On=true; lightAnimation4=false; stopAnimation4=false;
			light5On=true; lightAnimation5=false; stopAnimation5=false;
			LevelCompleted.setResetAll(true);
		}

	}//draw

	/**
	 * Applies one frame's tap: first the win check, then the hit-tests for the four buttons and
	 * then the five lamps. A tap counts only when UserInput reports an action and none of the
	 * three GameActivity locks is set.
	 */
	@Override
	public void update(Context context) {
		
		// The win check runs before any input is applied, so a press that turns off the last lamp
		// sets levelCompleted on the following update call.
		if (light1On==false && light2On==false && light3On==false && light4On==false && light5On==false) {
			levelCompleted = true;
		}

		// Blue Button Logic
		if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch() && yy > blue.getY() && yy < blue.getY() + blue.getSwitch()) {
			// Resets the stored touch to (0, 0) so the tap is consumed. This object's xx and yy
			// keep their old values for the remaining tests in this call.
			UserInput.setXY(0, 0);

			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
				//Button sound
				if (checkBlue == false)	{
					// Flips the button's image state and plays the switch sound for button 2, in
					// the on or off variant to match.
					checkBlue = true;
					if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 2); }
				else {
					checkBlue = false;
					if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 2);
				}
				
				// Starts the one-frame pressed/anim pulse that draw resolves, and counts the move.
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				// Zeroing the shared offsets restarts any lamp animation still running. The
				// animations of the lamps this button switches are cancelled outright.
				dropOffset=0;
				bounceOffset=0;
				lightAnimation1=false;stopAnimation1=false;lightAnimation5=false;stopAnimation5=false;
				
				//Lights On&Off
				if (!light1On && (light5On)) {
					// Together, the two branches swap lamps 1 and 5. When both lamps are in the
					// same state, neither branch fires, which gives the same result as a swap.
					light1On=true;	light5On=false;
				} else if((light1On) && (!light5On)) {
					light1On=false;	light5On=true;
				}
			}
		}

		// Green Button Logic
		if (xx > green.getX() && xx < green.getX() + green.getSwitch() && yy > green.getY() && yy < green.getY() + green.getSwitch()) {
			UserInput.setXY(0, 0);
			
			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
				//Button sound
				if (checkGreen == false)	{
					checkGreen = true;
					if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 1); }
				else {
					checkGreen = false;
					if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 1);
				}
				
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				dropOffset=0;
				bounceOffset=0;
				// Green switches lamps 4 and 5, so their animations are cancelled.
				lightAnimation4=false;stopAnimation4=false;lightAnimation5=false;stopAnimation5=false;

				//Lights On&Off
				if ((light4On) && (light5On)) {
					// If both lamps are lit, both go dark. Any other combination lights both: for
					// example, with lamp 4 on and lamp 5 off, one press leaves both on.
					if ((light4On) && (light5On)) {
						light4On=false;	light5On=false;
					}
				} else	{
					light4On=true; light5On=true;
				}
			}
		}

		//Purple Button Logic
		if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch() && yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {
			UserInput.setXY(0, 0);

			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
				//Button sound
				if (checkPurple == false)	{
					checkPurple = true;
					if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 5); }
				else {
					checkPurple = false;
					if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 5);
				}
				
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				dropOffset=0;
				bounceOffset=0;
				// Purple switches lamps 1, 3, 4 and 5, so all four animations are cancelled before
				// the toggles.
				lightAnimation1=false;stopAnimation1=false;lightAnimation3=false;stopAnimation3=false;lightAnimation5=false;stopAnimation5=false;lightAnimation4=false;stopAnimation4=false;
				
				//Lights On&Off
				if (light1On==false)	light1On=true;
				else light1On=false;
				// Each of the four lamps is inverted on its own. From the starting layout (1 off,
				// 2 on, 3 off, 4 on, 5 on), one purple press gives 1, 2 and 3 on, and 4 and 5 off.
				if (light3On==false)	light3On=true;
				else light3On=false;
				if (light4On==false)	light4On=true;
				else light4On=false;
				if (light5On==false)	light5On=true;
				else light5On=false;
			}
		}

		//Navy Button Logic
		if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch() && yy > navy.getY() && yy < navy.getY() + navy.getSwitch()) {
			UserInput.setXY(0, 0);

			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
				//Button sound
				if (checkNavy == false)	{
					checkNavy = true;
					if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 6); }
				else {
					checkNavy = false;
					if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 6);
				}
				
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				dropOffset=0;
				bounceOffset=0;
				// Navy affects lamps 2, 3 and 4, so their animations are cancelled.
				lightAnimation3=false;stopAnimation3=false;lightAnimation2=false;stopAnimation2=false;lightAnimation4=false;stopAnimation4=false;
				
				//Lights On&Off
				boolean holdTF =light3On;
				// holdTF keeps lamp 3's old value so lamps 2 and 3 can trade states. Lamp 4 is
				// then inverted.
				light3On=light2On;
				light2On=holdTF;
				if (light4On==false)	light4On=true;
				else light4On=false;
			}
		}
		

		// First Lamp Logic
		if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x')
				&& yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {
			// Tapping a lamp does not change the puzzle: it starts that lamp's hint animation,
			// cancels every other lamp's, and zeroes the shared offsets so the animation starts
			// from rest. The hit area uses the on image's size at its resting position.
			UserInput.setXY(0, 0);

			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
				
				lightAnimation1=true;
				lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3=false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false;
				dropOffset=0;
				bounceOffset=0;
				
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
		// Second Lamp Logic
		if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x')
				&& yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')) {
			// The same as lamp 1, for lamp 2.
			UserInput.setXY(0, 0);

			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
				
				lightAnimation2=true;
				lightAnimation1 = false; stopAnimation1 = false;
				lightAnimation3=false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false;
				dropOffset=0;
				bounceOffset=0;
				
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
		// Third Lamp Logic
		if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x')
				&& yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')) {
			// The same as lamp 1, for lamp 3.
			UserInput.setXY(0, 0);

			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
				
				lightAnimation3=true;
				lightAnimation1 = false; stopAnimation1 = false;
				lightAnimation2=false; stopAnimation2 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false;
				dropOffset=0;
				bounceOffset=0;
				
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
		// Fourth Lamp Logic
		if (xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x')
				&& yy > onLight4.getY() && yy < onLight4.getY() + onLight4.getLight('y')) {
			// The same as lamp 1, for lamp 4.
			UserInput.setXY(0, 0);

			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation4=true;
				lightAnimation1 = false; stopAnimation1 = false;
				lightAnimation2=false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation5 = false; stopAnimation5 = false;
				dropOffset=0;
				bounceOffset=0;
				
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
		//Fifth Lamp Logic
		if (xx > onLight5.getX() && xx < onLight5.getX() + onLight5.getLight('x')
				&& yy > onLight5.getY() && yy < onLight5.getY() + onLight5.getLight('y')) {
			// The same as lamp 1, for lamp 5. A lamp tap never adds to the move count.
			UserInput.setXY(0, 0);

			if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation5=true;
				lightAnimation1 = false; stopAnimation1 = false;
				lightAnimation2=false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				dropOffset=0;
				bounceOffset=0;
				
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
	}//update
	
}//LeveL
