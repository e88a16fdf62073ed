/*
 * Runs one lights-out puzzle level with four lamps and three coloured switches. The constructor
 * picks the animation step from the screen width and rates the static move count in stars. Each
 * draw call lays out and rebuilds every image, paints the switches, calls update to apply a tap,
 * and then paints the lamps with their bounce animation. All game state sits in static fields, so
 * it carries over when a new instance is built. Switch taps change lamps and count as moves, while
 * lamp taps only start a bounce that marks the switches wired to that lamp.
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

public class LeveL19 extends PageMaker
{
	/**
	 * Read at the end of draw, where a true value restores the starting state. This class only
	 * ever clears it.
	 */
	public static boolean resetGame = false;
	/**
	 * Set by update once all four lamps are off. It goes back to false only through the reset
	 * block in draw.
	 */
	public static boolean levelCompleted = false;
	/**
	 * Incremented once per accepted switch tap; lamp taps do not count. The constructor turns it
	 * into a star rating, and the reset block zeroes it.
	 */
	public static int movement = 0;
	
	/**
	 * Loaded only to read the lamp width, lamp height and button size that drive the layout in
	 * draw.
	 */
	private ImageAssets stoneImg;
	private ImageAssets green;	
	private ImageAssets orange;
	private ImageAssets blue;
	private ImageAssets greenOff;	
	private ImageAssets orangeOff;
	private ImageAssets blueOff;
	private ImageAssets offLight1;
	private ImageAssets onLight1;
	private ImageAssets offLight2;
	private ImageAssets onLight2;
	private ImageAssets offLight3;
	private ImageAssets onLight3;
	private ImageAssets offLight4;
	private ImageAssets onLight4;
	private ImageAssets lightOn;
	private ImageAssets lightShadow;
	private ImageAssets buttonShadow;
	private Canvas canvas;
	private ImageAssets cerceve;
	private Paint paint;
	private Paint lipaint;
	private Paint rectpaint;
	/**
	 * Small indicator squares drawn under the switches while a lamp bounces: rect1 sits under
	 * green, rect2 under blue and rect3 under orange.
	 */
	private RectF rect1;
	private RectF rect2;
	private RectF rect3;
	
	private int buttonHW;
	private int lightW;
	private int lightH;
	/**
	 * Vertical position for a lamp's glow or shadow image, recomputed for each lamp in draw.
	 */
	private int lambY;	
	/**
	 * One rise and recoil counter pair shared by all four lamps. Sharing works only because
	 * starting any lamp's bounce, or pressing a switch, zeroes both counters and cancels the other
	 * lamps' bounce flags.
	 */
	private static int animOffset = 0;
	private static int animRecoil = 0;	
	/**
	 * pressed, anim and checker form a short pulse: a switch tap sets checker, the same draw turns
	 * that into anim, and the next draw clears all three.
	 */
	private static boolean pressed = true;
	private static boolean anim = false;
	private static boolean checker = false;	
	/**
	 * Lit state of the blue switch image. Blue and green simply flip on each tap, while
	 * checkOrange is recomputed in update from lamps 2 and 3.
	 */
	private static boolean checkBlue = true;	
	private static boolean checkGreen = true;	
	private static boolean checkOrange = true;	
	/**
	 * A lit flag per lamp; all four start lit, and the level is solved when all four are false.
	 */
	private static boolean light1Lit = true;
	/**
	 * A lamp's bounce runs while lightAnimationN is true. stopAnimationN false means the rising
	 * phase and true means the recoil phase.
	 */
	private static boolean lightAnimation1 = false;
	private static boolean stopAnimation1 = false;	
	private static boolean light2Lit = true;
	private static boolean lightAnimation2 = false;
	private static boolean stopAnimation2 = false;	
	private static boolean light3Lit = true;
	private static boolean lightAnimation3 = false;
	private static boolean stopAnimation3 = false;	
	private static boolean light4Lit = true;
	private static boolean lightAnimation4 = false;
	private static boolean stopAnimation4 = false;
	
	/**
	 * Read once when the object is built, so update hit-tests the touch position as it stood at
	 * construction.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();
	/**
	 * Static, so these are read once when the class loads and not per instance.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	/**
	 * Pixels added per frame to the bounce counters, and the counter value at which each bounce
	 * phase ends.
	 */
	private int speed;
	private int animLimit;
	
    public LeveL19(Canvas canvas)
    {
    	this.canvas = canvas;
    	
    	// A width of 1920 or less gives speed 1 and limit 14, so each phase takes 14 frames. Wider
    	// screens use 2 and 20, so each phase takes 10 frames of larger steps.
    	if(DEVICE_WIDTH <= 1920)
    	{
    		speed = 1;
    		animLimit = 14;
    	}
    	else
    	{
    		speed = 2;
    		animLimit = 20;
    	}
     
		LevelCompleted.levelNum = 19;
		
		// Difficulty and star limits for this level
        GameButtons.difficulty = 4;
        GameButtons.star2 = 4;    // Move limit for 3 stars
        GameButtons.star3 = 5;    // Move limit for 2 stars
        // Ratings use the move count at construction time: 4 or fewer moves give 3 stars, 5 gives
        // 2, 6 or 7 give 1, and 8 or more give 0.
        if(movement <= GameButtons.star2)
        { LevelCompleted.numStar = 3; }
        else if(movement <= GameButtons.star3)
        { LevelCompleted.numStar = 2; }
        else if(movement <= GameButtons.star3+2)
        { LevelCompleted.numStar = 1; }
        else
        { LevelCompleted.numStar = 0; }
        
        // Pass the move count on to Movement
        Movement.move = movement;
    }
    
    @Override
    public void draw(Context context) 
    {
    	// Initialize paint objects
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
        
        // The paints and every image are recreated on each draw call, so positions changed by setY
        // last only for the current frame.
        stoneImg = new ImageAssets(context, 12345, 0, 0);        
        lightW = stoneImg.getLX();              
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY(); 
        
        // The lamps sit in a centred row with one interval between neighbours. For example, width
        // 1920, lamp width 200 and interval 100 give x1=410, x2=710, x3=1010 and x4=1310, leaving
        // 100 pixels between lamp 2's right edge and lamp 3.
        int interval = stoneImg.reScale(133);
        int x2 = (DEVICE_WIDTH/2)-lightW-(interval/2);
        int x3 = (DEVICE_WIDTH+interval)/2;
        int x1 = (x2-lightW-interval);
        int x4 = (x3+lightW+interval);
        // Vertically centres a lamp, then lifts it by one button height.
        int y = ((DEVICE_HEIGHT-lightH)/2)-buttonHW;
        
        // The blue switch is centred, with green one button and one interval to its left and
        // orange the same distance to its right.
        int bx = (DEVICE_WIDTH-buttonHW)/2;
        int gx = (bx-buttonHW-interval);
        int ox = (bx+buttonHW+interval);
        
        green = new ImageAssets(context, 24, gx, 0);
        orange = new ImageAssets(context, 27, ox, 0);
        blue = new ImageAssets(context, 20, bx, 0);
        buttonShadow = new ImageAssets(context, 40, 0, 0);
        greenOff = new ImageAssets(context, 25, gx, 0);
        orangeOff = new ImageAssets(context, 28, ox, 0);
        blueOff = new ImageAssets(context, 21, bx, 0);
        
        offLight1 = new ImageAssets(context, 50, x1, y);
        onLight1 = new ImageAssets(context, 51, x1, y);
        offLight2 = new ImageAssets(context, 50, x2, y);
        onLight2 = new ImageAssets(context, 51, x2, y);
        offLight3 = new ImageAssets(context, 50, x3, y);
        onLight3 = new ImageAssets(context, 51, x3, y);
        offLight4 = new ImageAssets(context, 50, x4, y);
        onLight4 = new ImageAssets(context, 51, x4, y);
        lightShadow = new ImageAssets(context, 56, 0, 0);
        lightOn = new ImageAssets(context, 55, 0, 0);
        cerceve = new ImageAssets(context, 57, 0, 0);
        
        // Each square is a quarter button wide, centred horizontally on its switch, with its
        // centre one and a half button heights below the switch's top.
        rect1 = new RectF(green.getX()+(buttonHW/2)-(buttonHW/8), (int)(green.getY()+(buttonHW*(1.5))-(buttonHW/8)), green.getX()+(buttonHW/2)+(buttonHW/8), (int)(green.getY()+(buttonHW*(1.5))+(buttonHW/8)));
        rect3 = new RectF(orange.getX()+(buttonHW/2)-(buttonHW/8), (int)(orange.getY()+(buttonHW*(1.5))-(buttonHW/8)), orange.getX()+(buttonHW/2)+(buttonHW/8), (int)(orange.getY()+(buttonHW*(1.5))+(buttonHW/8)));
        rect2 = new RectF(blue.getX()+(buttonHW/2)-(buttonHW/8), (int)(blue.getY()+(buttonHW*(1.5))-(buttonHW/8)), blue.getX()+(buttonHW/2)+(buttonHW/8), (int)(blue.getY()+(buttonHW*(1.5))+(buttonHW/8)));
        
        // The shadow and the unlit image are painted for every switch first, so the lit overlay
        // below only has to cover them.
        canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
        
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(), orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        
        // Called between the switch base and the overlays, so a tap handled in update already
        // shows in the images drawn later in this frame.
        update(context);
        
        // Each switch's overlay follows its check flag: lit when true, unlit when false.
        if(!checkBlue)
        {
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint); 
        }else
        {
        canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);	
        }
        if(!checkGreen)
        {
        canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint); 
        }else
        {
        canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);	
        }
        if(!checkOrange)
        {
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint); 
        }else
        {
        canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);	
        }
        
        // Lamp 1 marks only the blue square while it bounces, since blue is the only switch that
        // changes lamp 1.
        if(!light1Lit)
        {
        	// Puts the glow or shadow at the screen height, below a full-screen canvas, so it is
        	// not drawn under a lamp in mid-bounce. The idle branch moves it back.
        	lambY = DEVICE_HEIGHT;
        	if(lightAnimation1 && !stopAnimation1)
    		{
    			canvas.drawRoundRect(rect2, 20, 20, rectpaint);
    			// Rising phase: with speed 1 the lamp moves up 1, 2, and so on up to 14 pixels
    			// from its laid-out spot. At -14 the phase flag switches over.
    			animOffset -= speed;
    			offLight1.setY(offLight1.getY()+animOffset);		
    			if(animOffset <= -animLimit)
    			{
    				stopAnimation1 = true;
    			}		
    		}else if(lightAnimation1 && stopAnimation1)
            {
    			canvas.drawRoundRect(rect2, 20, 20, rectpaint);
    			// Recoil phase: the total shift animOffset plus animRecoil goes from -13 back to
    			// 0. The last frame then clears both flags and counters, ending the bounce.
    			animRecoil += speed;
    			offLight1.setY(offLight1.getY()+animOffset+animRecoil);
    			if(animRecoil >= animLimit)
    			{
    				lightAnimation1 = false;
    				stopAnimation1 = false;
    				animOffset = 0;
    				animRecoil = 0;
    			}
            }else
            {
            	// When idle, the glow or shadow sits at the lamp's own position.
            	lambY = offLight1.getY();
            }
        	
        	// Drawn in layers: glow or shadow first, then the frame, then the lamp on top.
        	canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);  
        	canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint); 
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
        }else
        {
        	lambY = DEVICE_HEIGHT;
        	if(lightAnimation1 && !stopAnimation1)
    		{
    			canvas.drawRoundRect(rect2, 20, 20, rectpaint);
    			animOffset -= speed;
    			onLight1.setY(onLight1.getY()+animOffset);		
    			if(animOffset <= -animLimit)
    			{
    				stopAnimation1 = true;
    			}		
    		}else if(lightAnimation1 && stopAnimation1)
            {
    			canvas.drawRoundRect(rect2, 20, 20, rectpaint);
    			animRecoil += speed;
    			onLight1.setY(onLight1.getY()+animOffset+animRecoil);
    			if(animRecoil >= animLimit)
    			{
    				lightAnimation1 = false;
    				stopAnimation1 = false;
    				animOffset = 0;
    				animRecoil = 0;
    			}
            }else
            {
            	lambY = offLight1.getY();
            }
        	
        	canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint); 
        	canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint); 
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);	
        }
        // Lamp 2 marks the orange square, the only switch that changes it; lamp 3 below does the
        // same.
        if(!light2Lit)
        {
        	lambY = DEVICE_HEIGHT;
        	if(lightAnimation2 && !stopAnimation2)
    		{
    			canvas.drawRoundRect(rect3, 20, 20, rectpaint);
    			animOffset -= speed;
    			offLight2.setY(offLight2.getY()+animOffset);		
    			if(animOffset <= -animLimit)
    			{
    				stopAnimation2 = true;
    			}		
    		}else if(lightAnimation2 && stopAnimation2)
            {
    			canvas.drawRoundRect(rect3, 20, 20, rectpaint);
    			animRecoil += speed;
    			offLight2.setY(offLight2.getY()+animOffset+animRecoil);
    			if(animRecoil >= animLimit)
    			{
    				lightAnimation2 = false;
    				stopAnimation2 = false;
    				animOffset = 0;
    				animRecoil = 0;
    			}
            }else
            {
            	lambY = offLight2.getY();
            }
        	
        	canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint); 
        	canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint); 
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
        }else
        {
        	lambY = DEVICE_HEIGHT;
        	if(lightAnimation2 && !stopAnimation2)
    		{
    			canvas.drawRoundRect(rect3, 20, 20, rectpaint);
    			animOffset -= speed;
    			onLight2.setY(onLight2.getY()+animOffset);		
    			if(animOffset <= -animLimit)
    			{
    				stopAnimation2 = true;
    			}		
    		}else if(lightAnimation2 && stopAnimation2)
            {
    			canvas.drawRoundRect(rect3, 20, 20, rectpaint);
    			animRecoil += speed;
    			onLight2.setY(onLight2.getY()+animOffset+animRecoil);
    			if(animRecoil >= animLimit)
    			{
    				lightAnimation2 = false;
    				stopAnimation2 = false;
    				animOffset = 0;
    				animRecoil = 0;
    			}
            }else
            {
            	lambY = offLight2.getY();
            }
        	
        	canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint); 
        	canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint); 
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);	
        }
        if(!light3Lit)
        {
        	lambY = DEVICE_HEIGHT;
        	if(lightAnimation3 && !stopAnimation3)
    		{
    			canvas.drawRoundRect(rect3, 20, 20, rectpaint);
    			animOffset -= speed;
    			offLight3.setY(offLight3.getY()+animOffset);		
    			if(animOffset <= -animLimit)
    			{
    				stopAnimation3 = true;
    			}		
    		}else if(lightAnimation3 && stopAnimation3)
            {
    			canvas.drawRoundRect(rect3, 20, 20, rectpaint);
    			animRecoil += speed;
    			offLight3.setY(offLight3.getY()+animOffset+animRecoil);
    			if(animRecoil >= animLimit)
    			{
    				lightAnimation3 = false;
    				stopAnimation3 = false;
    				animOffset = 0;
    				animRecoil = 0;
    			}
            }else
            {
            	lambY = offLight3.getY();
            }
        	
        	canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint); 
        	canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint); 
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
        }else
        {
        	lambY = DEVICE_HEIGHT;
        	if(lightAnimation3 && !stopAnimation3)
    		{
    			canvas.drawRoundRect(rect3, 20, 20, rectpaint);
    			animOffset -= speed;
    			onLight3.setY(onLight3.getY()+animOffset);		
    			if(animOffset <= -animLimit)
    			{
    				stopAnimation3 = true;
    			}		
    		}else if(lightAnimation3 && stopAnimation3)
            {
    			canvas.drawRoundRect(rect3, 20, 20, rectpaint);
    			animRecoil += speed;
    			onLight3.setY(onLight3.getY()+animOffset+animRecoil);
    			if(animRecoil >= animLimit)
    			{
    				lightAnimation3 = false;
    				stopAnimation3 = false;
    				animOffset = 0;
    				animRecoil = 0;
    			}
            }else
            {
            	lambY = offLight3.getY();
            }
        	
        	canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint); 
        	canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint); 
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);	
        }
        // Lamp 4 marks both the green and the blue squares, because both switches can change it.
        if(!light4Lit)
        {
        	lambY = DEVICE_HEIGHT;
        	if(lightAnimation4 && !stopAnimation4)
    		{
    			canvas.drawRoundRect(rect1, 20, 20, rectpaint);
    			canvas.drawRoundRect(rect2, 20, 20, rectpaint);
    			animOffset -= speed;
    			offLight4.setY(offLight4.getY()+animOffset);		
    			if(animOffset <= -animLimit)
    			{
    				stopAnimation4 = true;
    			}		
    		}else if(lightAnimation4 && stopAnimation4)
            {
    			canvas.drawRoundRect(rect1, 20, 20, rectpaint);
    			canvas.drawRoundRect(rect2, 20, 20, rectpaint);
    			animRecoil += speed;
    			offLight4.setY(offLight4.getY()+animOffset+animRecoil);
    			if(animRecoil >= animLimit)
    			{
    				lightAnimation4 = false;
    				stopAnimation4 = false;
    				animOffset = 0;
    				animRecoil = 0;
    			}
            }else
            {
            	lambY = offLight4.getY();
            }
        	
        	canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint); 
        	canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint); 
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
        }else
        {
        	lambY = DEVICE_HEIGHT;
        	if(lightAnimation4 && !stopAnimation4)
    		{
    			canvas.drawRoundRect(rect1, 20, 20, rectpaint);
    			canvas.drawRoundRect(rect2, 20, 20, rectpaint);
    			animOffset -= speed;
    			onLight4.setY(onLight4.getY()+animOffset);		
    			if(animOffset <= -animLimit)
    			{
    				stopAnimation4 = true;
    			}		
    		}else if(lightAnimation4 && stopAnimation4)
            {
    			canvas.drawRoundRect(rect1, 20, 20, rectpaint);
    			canvas.drawRoundRect(rect2, 20, 20, rectpaint);
    			animRecoil += speed;
    			onLight4.setY(onLight4.getY()+animOffset+animRecoil);
    			if(animRecoil >= animLimit)
    			{
    				lightAnimation4 = false;
    				stopAnimation4 = false;
    				animOffset = 0;
    				animRecoil = 0;
    			}
            }else
            {
            	lambY = offLight4.getY();
            }
        	
        	canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint); 
        	canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint); 
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);	
        }
        
        // Clears the pulse one draw after it was raised; the checker check below raises it in the
        // same draw as the tap.
        if(!pressed && anim)
    	{
    		pressed = true;
    		anim = false;
    		checker = false;
    	}
		
    	// A tap in update sets checker with pressed true, so this turns it into pressed false and
    	// anim true for exactly one frame.
    	if(checker)
    	{
    		pressed = false;
    		anim = true;
    	}
    	
		// Zeroes every static field to its starting value, including the move count. Without this
		// step a rebuilt instance would keep the old lamp and switch states.
		if(resetGame)
	    {
			resetGame = false;
			levelCompleted = false;
			movement = 0;
			animOffset = 0;
			animRecoil = 0;
			pressed = true;
			anim = false;
			checker = false;	
			checkBlue = true;	
			checkGreen = true;	
			checkOrange = true;	
			light1Lit = true;
			lightAnimation1 = false;
			stopAnimation1 = false;	
			light2Lit = true;
			lightAnimation2 = false;
			stopAnimation2 = false;
			light3Lit = true;
			lightAnimation3 = false;
			stopAnimation3 = false;
			light4Lit = true;
			lightAnimation4 = false;
			stopAnimation4 = false;
			
			// Forwards the reset request to LevelCompleted.
			LevelCompleted.setResetAll(true);
	    }
    }
    
    @Override
    public void update(Context context) 
    {
    	// Checked before any tap is applied, so a tap that turns off the last lamp is detected on
    	// the following update.
    	if(light1Lit == false && light2Lit == false && light3Lit == false && light4Lit == false)
    	{
    		levelCompleted = true;
    	}
    	
    	// Orange can be used only while lamp 2 or lamp 3 is still lit, and its image follows that
    	// rule.
    	if(light2Lit == false && light3Lit == false)
    	{
    		checkOrange = false;
    	}else if(light2Lit == true || light3Lit == true)
    	{
    		checkOrange = true;
    	}
    	
    	// The hit area is a square of the switch size, and the edges are excluded by the strict
    	// comparisons.
    	if (xx > green.getX() && xx < green.getX()+green.getSwitch() && yy > green.getY() && yy < green.getY()+green.getSwitch())
         {	
            // Clears the shared touch point, so later reads of UserInput no longer land on this
            // switch.
            UserInput.setXY(0, 0);
                           
            // A tap counts only with an action pending and none of the three game locks set.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
            {
            	if(!checkGreen)
            	{
            		checkGreen = true;
            		if(GameActivity.buttonSoundsON)
            		{
            			GameActivity.playSwitches(true, context, 1); 
            		}
            	}else
            	{
            		checkGreen = false;
            		if(GameActivity.buttonSoundsON)
            		{
            			GameActivity.playSwitches(false, context, 1);
            		}
            	}
                        
                // Raises checker so draw starts the one-frame pulse.
                pressed = true;
        		anim = false;
        		checker = true;
        		
        		// A tap resets the bounce counters and cancels lamp 4's bounce, since lamp 4's lit
        		// state is about to change.
        		movement++;
        		animOffset = 0;
        		animRecoil = 0;
        		lightAnimation4 = false;
        		stopAnimation4 = false;
        		
        		// Green flips lamp 4 and nothing else.
        		if(light4Lit == false)
            	{
            		light4Lit = true;
            	}else if(light4Lit == true)
            	{
            		light4Lit = false;	
            	}
            }
         } 
    	
    	if (xx > orange.getX() && xx < orange.getX()+orange.getSwitch() && yy > orange.getY() && yy < orange.getY()+orange.getSwitch())
        {	
           UserInput.setXY(0, 0);
                          
           // checkOrange is part of the condition, so once lamps 2 and 3 are both off, the orange
           // switch ignores taps and adds no moves.
           if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock && checkOrange)
           {	               
           	    checkOrange = false;
           	    if(GameActivity.buttonSoundsON)
        		{
           	       GameActivity.playSwitches(true, context, 3); 
        		}
               
           		pressed = true;
           		anim = false;
           		checker = true;
           		
           		movement++;
           		animOffset = 0;
           		animRecoil = 0;
           		lightAnimation3 = false;
           		stopAnimation3 = false;
           		lightAnimation2 = false;
           		stopAnimation2 = false;
           		
           		// Orange only turns lamps off. Starting from all lit, one solution is orange,
           		// green, blue, green: 2 and 3 go off, then 4, then 4 and 1 swap, then 4 again,
           		// which solves it in 4 moves for 3 stars.
           		if(light3Lit == true)
        		{
           		  light3Lit = false;
        		}
        		if(light2Lit == true)
        		{
           		  light2Lit = false;
        		}
           }
        } 	
    	
    	if (xx > blue.getX() && xx < blue.getX()+blue.getSwitch() && yy > blue.getY() && yy < blue.getY()+blue.getSwitch())
         {	
            UserInput.setXY(0, 0);
                           
            // Blue always flips its own image and counts a move, even when it changes no lamp.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
            {
            	if(!checkBlue)
            	{
            		checkBlue = true;
            		if(GameActivity.buttonSoundsON)
            		{
            			GameActivity.playSwitches(true, context, 2);
            		}
            	}else
            	{
            		checkBlue = false;
            		if(GameActivity.buttonSoundsON)
            		{
            			GameActivity.playSwitches(false, context, 2);
            		}
            	}
                            
                pressed = true;
            	anim = false;
            	checker = true;
            	
            	movement++;
        		animOffset = 0;
        		animRecoil = 0;
        		lightAnimation4 = false;
        		stopAnimation4 = false;
        		lightAnimation1 = false;
        		stopAnimation1 = false;
        		
        		// Blue swaps the states of lamps 1 and 4 only when they differ. When both are lit
        		// or both are off, neither lamp changes.
        		if(light4Lit == false && light1Lit == true)
            	{
            		light4Lit = true;  		
            		light1Lit = false;
            	}else if(light4Lit == true && light1Lit == false)
            	{
            		light4Lit = false;
                	light1Lit = true;	
            	}
            }
         } 
    	
    	// A lamp hit area is sized by the lamp's own width and height. A tap starts only the
    	// visual bounce and leaves the lamp states and the move count unchanged.
    	if (xx > onLight1.getX() && xx < onLight1.getX()+onLight1.getLight('x') && yy > onLight1.getY() && yy < onLight1.getY()+onLight1.getLight('y'))
        {	
           UserInput.setXY(0, 0);
                   
           if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
           {    
        	   lightAnimation1 = true;
        	   lightAnimation2 = false;
        	   stopAnimation2 = false;
        	   lightAnimation3 = false;
        	   stopAnimation3 = false;
        	   lightAnimation4 = false;
        	   stopAnimation4 = false;
        	   // Restarts the shared counters so the new bounce starts from offset zero. The other
        	   // lamps' flags were cleared above, so they stop drawing their bounce.
        	   animOffset = 0;
       		   animRecoil = 0;
       		   if(GameActivity.buttonSoundsON)
       		   {
                   GameActivity.playSwitches(true, context, 11);   
       		   }
           }
         }
    	if (xx > onLight2.getX() && xx < onLight2.getX()+onLight2.getLight('x') && yy > onLight2.getY() && yy < onLight2.getY()+onLight2.getLight('y'))
        {	
           UserInput.setXY(0, 0);
                   
           if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
           {    
        	   lightAnimation2 = true;
        	   lightAnimation1 = false;
        	   stopAnimation1 = false;
        	   lightAnimation3 = false;
        	   stopAnimation3 = false;
        	   lightAnimation4 = false;
        	   stopAnimation4 = false;
        	   animOffset = 0;
       		   animRecoil = 0;
       		   if(GameActivity.buttonSoundsON)
       		   {
                   GameActivity.playSwitches(true, context, 11);   
       		   }
           }
         }
    	if (xx > onLight3.getX() && xx < onLight3.getX()+onLight3.getLight('x') && yy > onLight3.getY() && yy < onLight3.getY()+onLight3.getLight('y'))
        {	
           UserInput.setXY(0, 0);
                   
           if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
           {    
        	   lightAnimation3 = true;
        	   lightAnimation1 = false;
        	   stopAnimation1 = false;
        	   lightAnimation2 = false;
        	   stopAnimation2 = false;
        	   lightAnimation4 = false;
        	   stopAnimation4 = false;
        	   animOffset = 0;
       		   animRecoil = 0;
       		   if(GameActivity.buttonSoundsON)
       		   {
                   GameActivity.playSwitches(true, context, 11);   
       		   }
           }
         }
    	if (xx > onLight4.getX() && xx < onLight4.getX()+onLight4.getLight('x') && yy > onLight4.getY() && yy < onLight4.getY()+onLight4.getLight('y'))
        {	
           UserInput.setXY(0, 0);
                   
           if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
           {    
        	   lightAnimation4 = true;
        	   lightAnimation1 = false;
        	   stopAnimation1 = false;
        	   lightAnimation2 = false;
        	   stopAnimation2 = false;
        	   lightAnimation3 = false;
        	   stopAnimation3 = false;
        	   animOffset = 0;
       		   animRecoil = 0;
       		   if(GameActivity.buttonSoundsON)
       		   {
                   GameActivity.playSwitches(true, context, 11);   
       		   }
           }
         }
    }
}
