/*
 * Runs level 8 of a lights puzzle on an Android Canvas: four lamps in a row, two switches (green
 * and navy), and levelCompleted is set once all four lamps are off. Each draw call rebuilds the
 * paints and images and lays them out from the screen size. It then draws the switches, calls
 * update to apply any tap, and draws each lamp, with a short up-and-back bounce when a lamp has
 * been tapped. Puzzle, animation and move state live in static fields, so they outlive each
 * LeveL08 instance; only the resetGame block at the end of draw restores them. The constructor
 * turns the shared move count into a star rating.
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

public class  LeveL08 extends PageMaker{
	private Canvas canvas;
	private Paint paint, lipaint, rectpaint;
	/**
	 * Touch point copied once when the instance is built; update tests only these copies, so a tap
	 * made later is seen only by a later instance.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();
	/**
	 * Read when the class loads and kept afterwards; speed, slideLimit and the whole layout derive
	 * from these two values.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	/**
	 * Public flags shared with other code: draw reads resetGame and clears it, and update sets
	 * levelCompleted when every lamp is off.
	 */
	public static boolean resetGame = false, levelCompleted = false;
	/**
	 * Switch presses in this attempt; only the green and navy switches add to it, and tapping a
	 * lamp never does.
	 */
	public static int movement = 0;
	private ImageAssets buttonShadow, lightShadow, lightOn, stoneImg, cerceve, green, navy, greenOff, navyOff,
						offLight1, onLight1, offLight2, onLight2, offLight3, onLight3, offLight4, onLight4;
	/**
	 * Shared by all four lamps: slideOffset falls to -slideLimit while a lamp rises, then
	 * returnOffset climbs to slideLimit to bring it back. Only one lamp bounces at a time, because
	 * every lamp tap zeroes both offsets and clears the other lamps' flags.
	 */
	private static int slideOffset = 0, returnOffset = 0;
	/**
	 * For each lamp, lightAnimationN marks a bounce in progress and stopAnimationN marks its
	 * return half. The start layout is lamps 1, 3 and 4 lit and lamp 2 off; the reset block in
	 * draw must repeat these exact values.
	 */
	private static boolean
			pressed = true, anim = false, checker = false, checkNavy = true, checkGreen = true,
			light1Lit = true, lightAnimation1 = false, stopAnimation1 = false,
			light2Lit = false, lightAnimation2 = false, stopAnimation2 = false,
			light3Lit = true, lightAnimation3 = false, stopAnimation3 = false,
			light4Lit = true, lightAnimation4 = false, stopAnimation4 = false;
	/**
	 * lambY is the y of the glow or shadow under a lamp; speed and slideLimit are the bounce step
	 * and height in pixels.
	 */
	private int lightW, lightH, buttonHW, lambY, speed, slideLimit;
	/**
	 * rect1 and rect2 are small markers under the green and navy switches, and rectNavNum sits
	 * under lamp 3. A lamp's bounce shows the markers of the switches that change it.
	 */
	private RectF rect1, rect2, rectNavNum;
	
	public LeveL08(Canvas canvas) {
		this.canvas = canvas;
		// Screens up to 1920 wide bounce 1 pixel per frame up to 14; wider ones 2 per frame up to
		// 20, so each half of a bounce takes 14 or 10 frames.
		if(DEVICE_WIDTH<=1920) {speed=1; slideLimit=14;}
		else {speed=2; slideLimit=20;}

		// Publishes the level number, difficulty and star thresholds before the rating below reads
		// star2 and star3.
		LevelCompleted.levelNum=8;
		GameButtons.difficulty=2; GameButtons.star2=3; GameButtons.star3=5;
		// Stars from moves: up to 3 gives three, up to 5 two, up to 7 one, more gives none; e.g. 4
		// moves gives 2. Three moves can solve the start state: navy makes lamps lit, lit, off,
		// off, green lights lamps 1 to 3, and green again turns them off.
		if(movement<=GameButtons.star2) LevelCompleted.numStar=3;
		else if (movement<=GameButtons.star3) LevelCompleted.numStar=2;
		else if (movement<=GameButtons.star3+2) LevelCompleted.numStar=1;
		else LevelCompleted.numStar=0;
		// Copies the move count into Movement's shared field.
		Movement.move=movement;
	}
	
	@Override
	public void draw(Context context) {
		// Paints and images are rebuilt on each call, so every lamp image starts again at its base
		// y each frame. This is why the setY calls below place the lamp relative to the base
		// instead of adding up across frames.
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
		
		// Used for the sizes lightW, lightH and buttonHW and for rescaling lengths; this image
		// itself is never drawn.
		stoneImg = new ImageAssets(context, 12345, 0, 0);
		lightW = stoneImg.getLX(); lightH = stoneImg.getLY(); buttonHW = stoneImg.getBXY();
		// Gap between neighbouring lamps and between the two switches, in rescaled pixels.
		int cizgiUzunluk = stoneImg.reScale(133);

		// Four lamps sit in a row centred on the screen with equal gaps: lamps 2 and 3 are either
		// side of the centre, and 1 and 4 are one lamp plus one gap further out. E.g. width 1080,
		// lamp 150 and gap 60 give x 150, 360, 570, 780, leaving 150 on each side. Each lamp's on
		// and off images share one position, and the row's top is centred vertically, then raised
		// by one switch size.
		int
				offln2 = (DEVICE_WIDTH/2 - lightW - cizgiUzunluk/2),
				onln2 = offln2,
				offln22 = (DEVICE_WIDTH + cizgiUzunluk) / 2,
				onln22 = offln22,
				offln1 = (offln2 - lightW - cizgiUzunluk),
				onln1 = offln1,
				offln44 = (lightW + offln22 + cizgiUzunluk),
				onln44 = offln44,
				onlineY = (DEVICE_HEIGHT - lightH)/2 - buttonHW;

		// The two switches flank the screen centre with the same gap, at the top edge.
		int
				greenX = (DEVICE_WIDTH/2 - buttonHW - cizgiUzunluk/2),
				navyX = (DEVICE_WIDTH + cizgiUzunluk)/2;

		green = new ImageAssets(context, 24, greenX, 0);
		navy = new ImageAssets(context, 26, navyX, 0);
		buttonShadow = new ImageAssets(context, 40, 0, 0);

		greenOff = new ImageAssets(context, 25, greenX, 0);
		navyOff = new ImageAssets(context, 31, navyX, 0);

		offLight1 = new ImageAssets(context, 50, offln1, onlineY);
		onLight1 = new ImageAssets(context, 51, onln1, onlineY);
		offLight2 = new ImageAssets(context, 50, offln2, onlineY);
		onLight2 = new ImageAssets(context, 51, onln2, onlineY);
		offLight3 = new ImageAssets(context, 50, offln22, onlineY);
		onLight3 = new ImageAssets(context, 51, onln22, onlineY);
		offLight4 = new ImageAssets(context, 50, offln44, onlineY);
		onLight4 = new ImageAssets(context, 51, onln44, onlineY);

		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn = new ImageAssets(context, 55, 0, 0);
		cerceve = new ImageAssets(context, 57, 0, 0);

		// Marker square a quarter of a switch wide, centred on the green switch's middle and one
		// and a half switch sizes below its top; rect2 does the same under navy.
		rect1 = new RectF((green.getX()+buttonHW/2 - buttonHW/8), (int)(green.getY()+buttonHW*1.5 - buttonHW/8),
				(green.getX()+buttonHW/2 + buttonHW/8), (int)(green.getY()+buttonHW*1.5 + buttonHW/8));

		rect2 = new RectF((navy.getX()+buttonHW/2 - buttonHW/8), (int)(navy.getY()+buttonHW*1.5 - buttonHW/8),
				(navy.getX()+buttonHW/2 + buttonHW/8), (int)(navy.getY()+buttonHW*1.5 + buttonHW/8));

		// Smaller marker, a sixth of a switch wide, centred on lamp 3's middle and reScale(406)
		// below its top; only lamp 3's bounce draws it.
		rectNavNum = new RectF((lightW/2+offln22) - buttonHW/12, onLight3.getY()+stoneImg.reScale(406) - buttonHW/12,
									(lightW/2+offln22) + buttonHW/12, onLight3.getY()+stoneImg.reScale(406) + buttonHW/12);

		// Shadows and off faces go down first, so the switch faces drawn after update show the
		// state that update may have just toggled.
		canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
		canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
		canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

		// Applies any tap now, so this frame's switches and lamps already show its result.
		update(context);

		// checkNavy and checkGreen flip on every press; true shows the coloured face and false the
		// off face.
		if(!checkNavy)
			canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		else
			canvas.drawBitmap(navy.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

		if(!checkGreen)
			canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		else
			canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);

		//LIGHT ONE [0][0]
		if(!light1Lit)
		{
			// During a bounce the shadow or glow is sent to the bottom edge, away from the lamp;
			// it sits at the lamp's y only while the lamp is at rest.
			lambY = DEVICE_HEIGHT;
			if(lightAnimation1 && !stopAnimation1)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection

				// Rising half: each frame sets the lamp speed pixels higher than the last, until
				// slideOffset reaches -slideLimit; with speed 1 and limit 14 that is 14 frames.
				slideOffset -= speed;
				offLight1.setY(offLight1.getY() + slideOffset);
				if(slideOffset<=-slideLimit) stopAnimation1=true;
			}
			else if (lightAnimation1 && stopAnimation1)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection

				// Return half: slideOffset stays at its low point while returnOffset grows, so y
				// goes base-14+1, base-14+2 and so on back to base.
				returnOffset+=speed;
				offLight1.setY(offLight1.getY() + slideOffset + returnOffset);
				// Once back at base, the bounce ends and the shared offsets are zeroed for the
				// next tap.
				if (returnOffset>=slideLimit) 
				{
					lightAnimation1=false;
					stopAnimation1=false;
					slideOffset=0;
					returnOffset=0;
				}
			}

			else lambY = offLight1.getY();

			// Layered bottom up: shadow, frame, then the lamp image.
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
		}
		else
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation1 && !stopAnimation1)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection

				slideOffset -= speed;
				onLight1.setY(onLight1.getY() + slideOffset);
				if(slideOffset<=-slideLimit) stopAnimation1=true;
			}
			else if (lightAnimation1 && stopAnimation1)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection

				returnOffset+=speed;
				onLight1.setY(onLight1.getY() + slideOffset + returnOffset);
				if (returnOffset>=slideLimit) 
				{
					lightAnimation1=false;
					stopAnimation1=false;
					slideOffset=0;
					returnOffset=0;
				}
			}

			else lambY = offLight1.getY();

			// A lit lamp gets the glow image instead of the shadow; its resting y is read from the
			// off image, which has the same position.
			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
		}

		//LIGHT TWO [0][1]
		if(!light2Lit)
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation2 && !stopAnimation2)
			{
				// Lamp 2 shows both switch markers, since green and navy both change it.
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection

				slideOffset -= speed;
				offLight2.setY(offLight2.getY() + slideOffset);
				if(slideOffset<=-slideLimit) stopAnimation2=true;
			}
			else if (lightAnimation2 && stopAnimation2)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection

				returnOffset+=speed;
				offLight2.setY(offLight2.getY() + slideOffset + returnOffset);
				if (returnOffset>=slideLimit) 
				{
					lightAnimation2=false;
					stopAnimation2=false;
					slideOffset=0;
					returnOffset=0;
				}
			}

			else lambY = offLight2.getY();

			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
		}
		else
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation2 && !stopAnimation2)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection

				slideOffset -= speed;
				onLight2.setY(onLight2.getY() + slideOffset);
				if(slideOffset<=-slideLimit) stopAnimation2=true;
			}
			else if (lightAnimation2 && stopAnimation2)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection

				returnOffset+=speed;
				onLight2.setY(onLight2.getY() + slideOffset + returnOffset);
				if (returnOffset>=slideLimit) 
				{
					lightAnimation2=false;
					stopAnimation2=false;
					slideOffset=0;
					returnOffset=0;
				}
			}

			else lambY = offLight2.getY();

			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
		}

		//LIGHT THREE [0][2]
		if(!light3Lit)
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation3 && !stopAnimation3)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection
				// Lamp 3 also shows its own marker; both switches change it and navy flips it
				// outright.
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);//connection number

				slideOffset -= speed;
				offLight3.setY(offLight3.getY() + slideOffset);
				if(slideOffset<=-slideLimit) stopAnimation3=true;
			}
			else if (lightAnimation3 && stopAnimation3)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);//connection number

				returnOffset+=speed;
				offLight3.setY(offLight3.getY() + slideOffset + returnOffset);
				if (returnOffset>=slideLimit) 
				{
					lightAnimation3=false;
					stopAnimation3=false;
					slideOffset=0;
					returnOffset=0;
				}
			}

			else lambY = offLight3.getY();

			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
		}
		else
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation3 && !stopAnimation3)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);//connection number

				slideOffset -= speed;
				onLight3.setY(onLight3.getY() + slideOffset);
				if(slideOffset<=-slideLimit) stopAnimation3=true;
			}
			else if (lightAnimation3 && stopAnimation3)
			{
				canvas.drawRoundRect(rect1, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);//connection number

				returnOffset+=speed;
				onLight3.setY(onLight3.getY() + slideOffset + returnOffset);
				if (returnOffset>=slideLimit) 
				{
					lightAnimation3=false;
					stopAnimation3=false;
					slideOffset=0;
					returnOffset=0;
				}
			}

			else lambY = offLight3.getY();

			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
		}

		//LIGHT FOUR [0][3]
		if(!light4Lit)
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation4 && !stopAnimation4)
			{
				// Lamp 4 shows only the navy marker, since green leaves it alone.
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection

				slideOffset -= speed;
				offLight4.setY(offLight4.getY() + slideOffset);
				if(slideOffset<=-slideLimit) stopAnimation4=true;
			}
			else if (lightAnimation4 && stopAnimation4)
			{
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection

				returnOffset+=speed;
				offLight4.setY(offLight4.getY() + slideOffset + returnOffset);
				if (returnOffset>=slideLimit) 
				{
					lightAnimation4=false;
					stopAnimation4=false;
					slideOffset=0;
					returnOffset=0;
				}
			}

			else lambY = offLight4.getY();

			canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
			canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
		}
		else
		{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation4 && !stopAnimation4)
			{
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection

				slideOffset -= speed;
				onLight4.setY(onLight4.getY() + slideOffset);
				if(slideOffset<=-slideLimit) stopAnimation4=true;
			}
			else if (lightAnimation4 && stopAnimation4)
			{
				canvas.drawRoundRect(rect2, 20, 20, rectpaint);//connection

				returnOffset+=speed;
				onLight4.setY(onLight4.getY() + slideOffset + returnOffset);
				if (returnOffset>=slideLimit) 
				{
					lightAnimation4=false;
					stopAnimation4=false;
					slideOffset=0;
					returnOffset=0;
				}
			}

			else lambY = offLight4.getY();

			canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
			canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
		}

		// Two-frame handshake after a switch press: on the frame of the press, checker turns into
		// pressed false and anim true, and on the next frame all three are reset. This test must
		// come before the checker test, or the flags would be reset in the same frame.
		if (!pressed && anim)
		{
			pressed=true;
			anim=false;
			checker=false;
		}
		if (checker)// basınca tetiklenir
		{
			pressed=false;
			anim=true;
		}

		// Restores every static to its start value, then asks LevelCompleted to reset; any new
		// static state must be added here or it carries into the next attempt.
		if(resetGame)
		{
			resetGame=false; levelCompleted=false; movement=0;
			slideOffset=0; returnOffset=0;
			pressed=true; anim=false; checker=false;
			checkNavy=true;	checkGreen=true;
			light1Lit=true; lightAnimation1=false; stopAnimation1=false;
			light2Lit=false; lightAnimation2=false; stopAnimation2=false;
			light3Lit=true; lightAnimation3=false; stopAnimation3=false;
			light4Lit=true; lightAnimation4=false; stopAnimation4=false;
			LevelCompleted.setResetAll(true);}
	}
	
	/**
	 * Tests the tap against the two switches and four lamps. A hit clears the touch point, but a
	 * target acts only on an action while no level-complete, tutorial or hint lock is set.
	 */
	@Override
	public void update(Context context) {
		// Checks the state left by earlier frames, before this call's tap is applied, so a winning
		// press is only seen on the next call.
		if(!light1Lit && !light2Lit && !light3Lit && !light4Lit) levelCompleted=true;

		// Strict bounds: the box is getSwitch() wide and high from the switch's corner, and a
		// point on its edge misses.
		if(xx>green.getX() && xx<(green.getX()+green.getSwitch()) && yy>green.getY() && yy<(green.getY()+green.getSwitch()))
		{
			// Cleared on any hit inside the box, even when the action test below fails.
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
			{
				if(!checkGreen)
				{
					checkGreen = true;
					// The switch sound plays only when button sounds are on, with true when the
					// face turns on and false when it turns off.
					if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 1);
				}
				else
				{
					checkGreen = false;
					if(GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 1);
				}

				// A press counts one move, arms the checker handshake and cancels the bounces of
				// lamps 1, 3 and 4 along with the shared offsets.
				pressed=true; anim=false; checker=true;
				movement++;
				slideOffset=0; returnOffset=0;
				lightAnimation1=false; stopAnimation1=false;
				lightAnimation3=false; stopAnimation3=false;
				lightAnimation4=false; stopAnimation4=false;

				// Green rule for lamps 1 to 3: if all three are lit they all go off, otherwise all
				// three are set lit; e.g. lit, off, lit becomes lit, lit, lit.
				if(light1Lit && light2Lit && light3Lit)
				{
					if(light1Lit && light2Lit && light3Lit)
					{
						light1Lit=false;
						light2Lit=false;
						light3Lit=false;
					}
				}
				else
				{
					light1Lit=true;
					light2Lit=true;
					light3Lit=true;
				}
			}
		}

		if(xx>navy.getX() && xx<(navy.getX()+navy.getSwitch()) && yy>navy.getY() && yy<(navy.getY()+navy.getSwitch()))
		{
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
			{
				if(!checkNavy)
				{
					checkNavy = true;
					if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 6);
				}
				else
				{
					checkNavy = false;
					if(GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 6);
				}

				// Same bookkeeping as green, but here the bounces of lamps 2, 3 and 4 are
				// cancelled.
				pressed=true; anim=false; checker=true;
				movement++;
				slideOffset=0; returnOffset=0;
				lightAnimation2=false; stopAnimation2=false;
				lightAnimation3=false; stopAnimation3=false;
				lightAnimation4=false; stopAnimation4=false;

				// Navy rule: lamps 2 and 4 swap states and lamp 3 flips; e.g. 2 off, 3 lit, 4 lit
				// becomes 2 lit, 3 off, 4 off.
				boolean holdTF = light2Lit;
				light2Lit = light4Lit;
				light4Lit = holdTF;
				if(!light3Lit) light3Lit=true; else light3Lit=false;
			}
		}

		// Lamp hit boxes use the on image's position and its getLight size; a tap only starts a
		// bounce and changes no lamp state and no move count.
		if (xx>onLight1.getX() && xx<(onLight1.getX()+onLight1.getLight('x'))
				&& yy>onLight1.getY() && yy<(onLight1.getY()+onLight1.getLight('y')))
		{
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
			{
				// Starting this bounce cancels the other three and restarts the shared offsets
				// from zero.
				lightAnimation1=true;
				lightAnimation2=false; stopAnimation2=false;
				lightAnimation3=false; stopAnimation3=false;
				lightAnimation4=false; stopAnimation4=false;
				slideOffset=0; returnOffset=0;
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}

		if (xx>onLight2.getX() && xx<(onLight2.getX()+onLight2.getLight('x'))
				&& yy>onLight2.getY() && yy<(onLight2.getY()+onLight2.getLight('y')))
		{
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
			{
				lightAnimation2=true;
				lightAnimation1=false; stopAnimation1=false;
				lightAnimation3=false; stopAnimation3=false;
				lightAnimation4=false; stopAnimation4=false;
				slideOffset=0; returnOffset=0;
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}

		if (xx>onLight3.getX() && xx<(onLight3.getX()+onLight3.getLight('x'))
				&& yy>onLight3.getY() && yy<(onLight3.getY()+onLight3.getLight('y')))
		{
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
			{
				lightAnimation3=true;
				lightAnimation1=false; stopAnimation1=false;
				lightAnimation2=false; stopAnimation2=false;
				lightAnimation4=false; stopAnimation4=false;
				slideOffset=0; returnOffset=0;
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}

		// Lamp 4 follows the same pattern; its tap cancels the bounces of lamps 1 to 3.
		if (xx>onLight4.getX() && xx<(onLight4.getX()+onLight4.getLight('x'))
				&& yy>onLight4.getY() && yy<(onLight4.getY()+onLight4.getLight('y')))
		{
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock)
			{
				lightAnimation4=true;
				lightAnimation1=false; stopAnimation1=false;
				lightAnimation2=false; stopAnimation2=false;
				lightAnimation3=false; stopAnimation3=false;
				slideOffset=0; returnOffset=0;
				if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
	}
}
