/*
 * Shows four localized welcome lines, centred on screen, one after another. Each line fades in,
 * holds, then fades out before the next begins, and the fourth stays visible. draw runs once per
 * frame: it rebuilds the paints from the static alpha fields, measures and centres each string,
 * advances the fade state, calls update, and then draws all four lines. update tests a stored
 * touch point against an enlarged box around the fourth line; while alpBoo4 is set, a hit sets
 * GameContent.levelManager to 101, saves the welcome state and may play a switch sound. The fade
 * state is static, so it carries over to new instances.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameContent;
import com.brinorix.game.onlightsoff.GameLang;
import com.brinorix.game.onlightsoff.UserInput;

public class TutorialWelcome extends PageMaker{

	/**
	 * The touch point is read once when the page is built, so update tests these fixed values
	 * rather than a fresh read.
	 */
	private int xx=UserInput.getX(),yy=UserInput.getY();
		
	private Paint paint1,paint2,paint3,paint4;
	private Canvas canvas;
	private Context context;
	
	// FOR FONT SCALING
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	
	private static int txtW1,txtH1,txtW2,txtH2,txtW3,txtH3,txtW4,txtH4;
	private static int posX1,posY1,posX2,posY2,posX3,posY3,posX4,posY4;
	private Rect rect1,rect2,rect3,rect4;
	
	/**
	 * Per-line opacity from 0 to 255, stepped by 6 each frame.
	 */
	private static int alpha1=0,alpha2=0,alpha3=0,alpha4=0;
	private static boolean alpBoo1=true,alpBoo2=false,alpBoo3=false,alpBoo4=false;
	/**
	 * Token flags stop a line's fade-in from running again.
	 */
	private static boolean token1=false,token2=false,token3=false,token4=false;
	
	private static int counting=100;
	
	public TutorialWelcome(Canvas canvas) {
		super();
		this.canvas=canvas;
	}


	@Override
	public void draw(Context context)
	{
		this.context=context;
		
		// Paints and rects are rebuilt every frame and take their opacity from the static fields.
		paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint2 = new Paint();
		paint3 = new Paint();
		paint4 = new Paint();
		
		paint1.setColor(Color.WHITE);
		paint2.setColor(Color.WHITE);
		paint3.setColor(Color.WHITE);
		paint4.setColor(Color.WHITE);
		
		paint1.setAntiAlias(true);
		paint1.setFilterBitmap(true);
		paint1.setAlpha(alpha1);		
		
		paint2.setAntiAlias(true);
		paint2.setFilterBitmap(true);
		paint2.setAlpha(alpha2);
		
		paint3.setAntiAlias(true);
		paint3.setFilterBitmap(true);
		paint3.setAlpha(alpha3);
		
		paint4.setAntiAlias(true);
		paint4.setFilterBitmap(true);
		paint4.setAlpha(alpha4);
		
		rect1 = new Rect();
		rect2 = new Rect();
		rect3 = new Rect();
		rect4 = new Rect();
		

		txtH1 =0;
		txtW1 =0;
		txtH2 =0;
		txtW2 =0;
		txtH3 =0;
		txtW3 =0;
		txtH4 =0;
		txtW4 =0;

		
		paint1.setTypeface(Typeface.create("sans-serif-thin",Typeface.NORMAL));
		paint2.setTypeface(Typeface.create("sans-serif-thin",Typeface.NORMAL));
		paint3.setTypeface(Typeface.create("sans-serif-thin",Typeface.NORMAL));
		paint4.setTypeface(Typeface.create("sans-serif-thin",Typeface.NORMAL));
		
		// Text size scales with screen width from 92 px at 2560 wide; a 1280-wide screen gives 46.
		paint1.setTextSize(((float)DEVICE_WIDTH/2560.0f)*92);
		paint2.setTextSize(((float)DEVICE_WIDTH/2560.0f)*92);
		paint3.setTextSize(((float)DEVICE_WIDTH/2560.0f)*92);
		paint4.setTextSize(((float)DEVICE_WIDTH/2560.0f)*92);
		
		GameLang dispWelcome=new GameLang();
		
		
		String wel1 = dispWelcome.dispWel(GameActivity.lang,1),
			   wel2 = dispWelcome.dispWel(GameActivity.lang,2),
			   wel3 = dispWelcome.dispWel(GameActivity.lang,3),
			   wel4 = dispWelcome.dispWel(GameActivity.lang,4);
		
		
		paint1.getTextBounds(wel1,0,wel1.length(),rect1);
		paint2.getTextBounds(wel2,0,wel2.length(),rect2);
		paint3.getTextBounds(wel3,0,wel3.length(),rect3);
		paint4.getTextBounds(wel4,0,wel4.length(),rect4);
		
		
		txtH1=rect1.height();
		txtW1=rect1.width();
		txtH2=rect2.height();
		txtW2=rect2.width();
		txtH3=rect3.height();
		txtW3=rect3.width();
		txtH4=rect4.height();
		txtW4=rect4.width();
		
		// The x value centres the text by its measured width; the y value becomes the text
		// baseline, so a height of 1080 and a text height of 40 give 520.
		posX1=(DEVICE_WIDTH-txtW1)/2;
		posY1=(DEVICE_HEIGHT-txtH1)/2;
		
		posX2=(DEVICE_WIDTH-txtW2)/2;
		posY2=(DEVICE_HEIGHT-txtH2)/2;

		posX3=(DEVICE_WIDTH-txtW3)/2;
		posY3=(DEVICE_HEIGHT-txtH3)/2;

		posX4=(DEVICE_WIDTH-txtW4)/2;
		posY4=(DEVICE_HEIGHT-txtH4)/2;

		// fade the four lines in and out one after another
		if(alpha1==0&&token1==false)
		{
			alpBoo1=true;		
		}
		if(alpBoo1)
		{
			// Fading in takes 42 frames: 41 steps reach 246, and the 42nd reaches 252, which
			// passes 250 and is clamped to 255.
			alpha1+=6;					
			if(alpha1>=250)
			{
				alpha1=255;
				// The line is held for 100 frames, counting the frame that reached full opacity.
				counting--;					
				
				if(counting<=0)
				{
					alpBoo1=false;
					counting=100;
				}
			}
		}
		if(!alpBoo1)
		{			
			alpha1-=6;					
			if(alpha1<=0)
			{
				alpha1=0;
				token1=true;
				alpBoo2=true;
			}
		}
		
		if(alpBoo2&&token2==false)
		{
			
			alpha2+=6;			
			if(alpha2>=250)
			{
				alpha2=255;
				counting--;				
				
				if(counting<=0)
				{
					token2=true;
					alpBoo2=false;
					counting=100;
				}
			}
		}
		else if(token2)
		{
			alpha2-=6;				
			if(alpha2<=0)
			{
				alpha2=0;
				alpBoo3=true;
			}
		}
		
		if(alpBoo3&&token3==false)
		{
			alpha3+=6;
						
			if(alpha3>=250)
			{
				alpha3=255;
				counting--;							
				if(counting<=0)
				{
					token3=true;
					alpBoo3=false;
					counting=100;
				}
			}
		}
		else if(token3)
		{
			alpha3-=6;							
			if(alpha3<=0)
			{
				alpha3=0;
				alpBoo4=true;
			}
		}
		
		if(alpBoo4&&token4==false)
		{
			alpha4+=6;						
			if(alpha4>=250)
			{				
				token4=true;
				alpBoo4=false;
			}
		}
		
		// Touch is checked before drawing, using this frame's positions.
		update(context);
		
		canvas.drawText(wel1,posX1,posY1,paint1);
		canvas.drawText(wel2,posX2,posY2,paint2);
		canvas.drawText(wel3,posX3,posY3,paint3);
		canvas.drawText(wel4,posX4,posY4,paint4);
	}

	@Override
	public void update(Context context)
	{
		
		// The hit box widens the fourth line's area by scaling its position by 0.4 and 1.4; with
		// posX4 at 400 and a width of 480, x runs from 160 to 1040.
		if(xx>(posX4*0.4)&&xx<((posX4*1.4)+txtW4)&&(yy>(posY4*0.4))&&yy<((posY4*1.4)+txtH4))
		{
			// The touch point is reset on any hit, even when alpBoo4 is false.
			UserInput.setXY(0,0);
			if(alpBoo4)
			{
				GameContent.levelManager=101;				
				GameActivity.saveWelcome();
				GameContent.unlockManager=true;
				if(GameActivity.buttonSoundsON)
				{
					GameActivity.playSwitches(true,context,7);
				}
			}	
		}		
	}		
}
