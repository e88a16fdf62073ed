/*
 * Runs level 34 of a lights puzzle: six lights and five colored buttons are drawn on a canvas,
 * button taps change which lights are on, and the level counts as complete once all six lights are
 * off. All puzzle state lives in static fields, so it outlives any one instance and is restored
 * only when resetGame is set. The constructor records level data and turns the current move count
 * into a star rating. draw builds the images, calls update to apply the touch point read when the
 * object was made, and then paints buttons and lights from the resulting state. Tapping a light
 * plays a short bounce driven by one shared pair of offsets.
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
 * Instances hold only images, paints and layout for drawing; the puzzle itself lives in the static
 * fields below, so a new instance picks up where the last one left off.
 */
public class LeveL34 extends PageMaker {

	/**
	 * Read at the end of draw; when true, every static is set back to its starting value,
	 * LevelCompleted.setResetAll(true) is called, and the flag clears itself so the reset runs
	 * once.
	 */
	public static boolean resetGame=false;
	/**
	 * Set by update once all six lights are off; only the reset block sets it back to false.
	 */
	public static boolean levelCompleted=false;
	/**
	 * Counts accepted button presses, including an accepted pink press; the constructor turns it
	 * into stars and copies it to Movement.move.
	 */
	public static int movement = 0;
	/**
	 * One rise/fall pair serves all six lights. Rise runs from 0 down to -h and fall from 0 up to
	 * h. Sharing works because any code that starts or cancels a bounce also zeroes both offsets
	 * and clears the other lights' flags.
	 */
	private static int riseOffset=0, fallOffset=0;
	/**
	 * Button-down cycle: a press sets checker, the same draw turns that into pressed=false and
	 * anim=true, and the next draw sets all three back to their resting values.
	 */
	private static boolean pressed=true, anim=false, checker=false;

	/*Initial button status*/
	private static boolean checkBlue=true, checkGreen=true,
			checkPink=true, checkPurple=true, checkNavy=true;

	/*Initial light states, animation flags and animation stop points*/
	private static boolean light1On=false, lightAnimation1=false, stopAnimation1=false;
	private static boolean light2On=true, lightAnimation2=false, stopAnimation2=false;
	private static boolean light3On=true, lightAnimation3=false, stopAnimation3=false;
	private static boolean light4On=false, lightAnimation4=false, stopAnimation4=false;
	private static boolean light5On=false, lightAnimation5=false, stopAnimation5=false;
	private static boolean light6On=true, lightAnimation6=false, stopAnimation6=false;

	/*Gets screen resolution from DeviceResolution class*/
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	/**
	 * Both are read once, when the class is loaded, and they fix the layout and the bounce speed
	 * for the rest of the run.
	 */
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

	/**
	 * The constructor's canvas is the target for every bitmap and rectangle that draw paints.
	 */
	private Canvas canvas;
	/**
	 * paint is used for the button shadows and the light shadow or glow, lipaint for buttons,
	 * frames and lights, and rectpaint (white) for the rounded square over light 5.
	 */
	private Paint paint, lipaint, rectpaint;
	private ImageAssets stoneImg, buttonShadow, lightShadow, lightOn, cerceve;
	private ImageAssets blue, green, pink, navy, purple;
	private ImageAssets blueOff, greenOff, pinkOff, navyOff, purpleOff;
	private ImageAssets offLight1, offLight2, offLight3, offLight4, offLight5, offLight6;
	private ImageAssets onLight1, onLight2, onLight3, onLight4, onLight5, onLight6;
	/**
	 * Small square centred on light 5, drawn only while light 5 bounces.
	 */
	private RectF rectNavNum;

	/**
	 * xx and yy are copied from UserInput once, when the object is built, so every hit test in
	 * update uses that one point. lambY is the shadow or glow row for the light being drawn, and
	 * speed and h set the bounce step and height.
	 */
	private int lambY, lightW, lightH, buttonHW, h, speed, xx=UserInput.getX(), yy=UserInput.getY();

	/*--------------------PATTERN--------------------
	*green button toggles light 2
	*pink button turns light 3 on
	*blue button swaps lights 1 and 3 when they differ
	*purple button toggles all 6 lights
	*navy button swaps lights 2 and 4 and toggles light 5*/

	/*-------------------CONSTRUCTOR-------------------*/
	public LeveL34(Canvas canvas) {
		// Storing the canvas is the only per-instance setup; the rest of the constructor writes
		// shared level data and the star rating.
		this.canvas=canvas;
		// The bounce step and height depend on screen width. At width 1920 or less, the light
		// moves 1 pixel per frame up to 14 pixels. Above that, it moves 2 pixels per frame up
		// to 20 pixels.
		if(DEVICE_WIDTH<=1920){speed=1;h=14;}
		else{speed=2;h=20;}

		// Level number, difficulty and star thresholds are written to statics in other classes,
		// which read them from there.
		LevelCompleted.levelNum=34;
		GameButtons.difficulty=7;
		GameButtons.star2=5;
		GameButtons.star3=7;

		// Stars from moves: up to star2 (5) gives 3, up to star3 (7) gives 2, up to star3+2 (9)
		// gives 1, more gives 0. For example, 6 moves fail the first test and pass the second, so
		// the rating is 2 stars.
		if (movement<=GameButtons.star2){
			LevelCompleted.numStar = 3;
		} else if (movement<=GameButtons.star3){
			LevelCompleted.numStar = 2;
		} else if (movement<=GameButtons.star3+2){
			LevelCompleted.numStar = 1;
		} else {
			LevelCompleted.numStar = 0;
		}

		// Publishes the move count for display elsewhere.
		Movement.move = movement;
	}


	/**
	 * Paints one frame. Button images are laid down first, then update applies input, and the
	 * later drawing reflects the state update produced. The press cycle and any pending reset are
	 * handled last, so they take effect on the next frame.
	 */
	@Override
	public void draw(Context c) {
		// Paints are rebuilt on every call; lipaint skips dithering, while paint, used for the
		// shadows and the glow, turns it on.
		paint=new Paint(); lipaint=new Paint(); rectpaint=new Paint();
		paint.setAntiAlias(true); paint.setFilterBitmap(true); paint.setDither(true);
		lipaint.setAntiAlias(true); lipaint.setFilterBitmap(true);
		rectpaint.setColor(Color.WHITE); rectpaint.setAntiAlias(true);

		/*drawing buttons on canvas
		*so that game board begins to take shape*/

		stoneImg=new ImageAssets(c, 12345, 0, 0);
		// Light size, button size and the gap come from stoneImg, which scales them to the screen,
		// so the layout below adapts to the device.
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();
		int supOff = stoneImg.reScale(133);
		// Lights 3 and 4 sit one gap apart, centred on the screen, and each further light steps
		// out by lightW + supOff. For example, with width 1920, lightW 100 and supOff 40, light3X
		// = 960 - 100 - 20 = 840 and light4X = 980, so light 3 ends at 940, 40 pixels before light
		// 4.
		int light3X = DEVICE_WIDTH/2 - lightW - supOff/2;
		int light4X = (DEVICE_WIDTH+supOff)/2;
		int light2X = light3X - lightW - supOff;
		int light5X = light4X + lightW + supOff;
		// The light row is vertically centred, then raised by one button height.
		int lightY = (DEVICE_HEIGHT-lightH)/2 - buttonHW;
		int light6X = light5X + lightW + supOff;
		int light1X = light2X - lightW - supOff;
		// Pink is centred and the others step out by buttonHW + supOff, giving the left-to-right
		// order green, blue, pink, purple, navy.
		int p = (DEVICE_WIDTH-buttonHW)/2;
		int b = p - buttonHW - supOff;
		int g = b - buttonHW - supOff;
		int pp = p + buttonHW + supOff;
		int n = pp + buttonHW + supOff;
		// Every button is placed at y 0; the hit tests in update rely on these positions.
		green=new ImageAssets(c, 24, g, 0);
		pink=new ImageAssets(c, 22, p, 0);
		blue=new ImageAssets(c, 20, b, 0);
		purple=new ImageAssets(c, 29, pp, 0);
		navy=new ImageAssets(c, 26, n, 0);
		// Shadows, glow and frame are built at 0,0 because they are always drawn at the
		// coordinates of the button or light they belong to.
		buttonShadow = new ImageAssets(c, 40, 0, 0);

		greenOff=new ImageAssets(c, 25, g, 0);
		pinkOff=new ImageAssets(c, 23, p, 0);
		blueOff=new ImageAssets(c, 21, b, 0);
		purpleOff=new ImageAssets(c, 30, pp, 0);
		navyOff=new ImageAssets(c, 31, n, 0);

		// Each light has an off image and an on image at the same spot; which one is drawn depends
		// on its lightNOn flag.
		offLight1 = new ImageAssets(c, 50, light1X, lightY);
		onLight1 = new ImageAssets(c, 51, light1X, lightY);
		offLight2 = new ImageAssets(c, 50, light2X, lightY);
		onLight2 = new ImageAssets(c, 51, light2X, lightY);
		offLight3 = new ImageAssets(c, 50, light3X, lightY);
		onLight3 = new ImageAssets(c, 51, light3X, lightY);
		offLight4 = new ImageAssets(c, 50, light4X, lightY);
		onLight4 = new ImageAssets(c, 51, light4X, lightY);
		offLight5 = new ImageAssets(c, 50, light5X, lightY);
		onLight5 = new ImageAssets(c, 51, light5X, lightY);
		offLight6 = new ImageAssets(c, 50, light6X, lightY);
		onLight6 = new ImageAssets(c, 51, light6X, lightY);
		// Built here, before any hit test in update runs, because update reads onLight1–6 for the
		// light hit tests.
		lightShadow = new ImageAssets(c, 56, 0, 0);
		lightOn = new ImageAssets(c, 55, 0, 0);
		cerceve = new ImageAssets(c, 57, 0, 0);

		/*navy 5*/
		rectNavNum = new RectF(
			light5X+lightW/2 - buttonHW/12,
			onLight5.getY()+stoneImg.reScale(406) - buttonHW/12,
			light5X+lightW/2 + buttonHW/12,
			onLight5.getY()+stoneImg.reScale(406) + buttonHW/12);

		// Each button first gets its shadow and off image as a base. The state-based images drawn
		// after update paint over them.
		canvas.drawBitmap(buttonShadow.getBitmap(), green.getX(), green.getY(), paint);
		canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(), pink.getY(), paint);
		canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
		canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
		canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
		canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
		canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

		// Must follow the construction of the button and light images, because update hit-tests
		// against them. It must also precede the drawing below, so this frame shows the lights and
		// buttons as this press left them.
		update(c);

		/*changes button images by the button status*/
		if(!checkBlue){canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);}
		else{canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);}
		if(!checkGreen){canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);}
		else{canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);}
		if(!checkPink){canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);}
		else{canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);}
		if(!checkPurple){canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);}
		else{canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);}
		if(!checkNavy){canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);}
		else{canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);}

		// Light 1, on or off, follows one pattern. While it bounces, lambY is set to the screen
		// height so the shadow or glow is drawn below the screen. At rest, the shadow sits on the
		// light's row. With speed 1 and h 14, the light rises 1 pixel per frame for 14 frames,
		// then drops back over 14 more.
		if(!light1On){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation1 && !stopAnimation1){
				// The light images are rebuilt at lightY on each draw, so the offset is applied
				// from that base row and does not pile up across frames.
				riseOffset=riseOffset-speed;
				offLight1.setY(offLight1.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation1=true;}
			} else if(lightAnimation1 && stopAnimation1){
				// The position is base + riseOffset + fallOffset. Because riseOffset stays at -h
				// here, the light climbs back one step per frame until it reaches the base row.
				fallOffset=fallOffset+speed;
				offLight1.setY(offLight1.getY()+riseOffset+fallOffset);
				// At the base row the bounce ends: both flags clear and the shared offsets go back
				// to 0, ready for the next light.
				if(fallOffset>=h){
					lightAnimation1=false; stopAnimation1=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight1.getY();}

			// Draw order matters: shadow first, then the frame, then the light on top.
			canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
			canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
		} else{
			// The lit branch matches the one above; only the bitmap under the light changes, from
			// shadow to glow.
			lambY = DEVICE_HEIGHT;
			if(lightAnimation1 && !stopAnimation1){
				riseOffset=riseOffset-speed;
				onLight1.setY(onLight1.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation1=true;}
			} else if(lightAnimation1 && stopAnimation1){
				fallOffset=fallOffset+speed;
				onLight1.setY(onLight1.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation1=false; stopAnimation1=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight1.getY();}

			canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
			canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
		}

		// Light 2 uses the same bounce and drawing steps as light 1, with its own flags.
		if(!light2On){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation2 && !stopAnimation2){
				riseOffset=riseOffset-speed;
				offLight2.setY(offLight2.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation2=true;}
			} else if(lightAnimation2 && stopAnimation2){
				fallOffset=fallOffset+speed;
				offLight2.setY(offLight2.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation2=false; stopAnimation2=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight2.getY();}

			canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
			canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
		} else{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation2 && !stopAnimation2){
				riseOffset=riseOffset-speed;
				onLight2.setY(onLight2.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation2=true;}
			} else if(lightAnimation2 && stopAnimation2){
				fallOffset=fallOffset+speed;
				onLight2.setY(onLight2.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation2=false; stopAnimation2=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight2.getY();}

			canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
			canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
		}

		// Light 3 follows the same steps as light 1.
		if(!light3On){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation3 && !stopAnimation3){
				riseOffset=riseOffset-speed;
				offLight3.setY(offLight3.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation3=true;}
			} else if(lightAnimation3 && stopAnimation3){
				fallOffset=fallOffset+speed;
				offLight3.setY(offLight3.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation3=false; stopAnimation3=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight3.getY();}

			canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
			canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
		} else{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation3 && !stopAnimation3){
				riseOffset=riseOffset-speed;
				onLight3.setY(onLight3.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation3=true;}
			} else if(lightAnimation3 && stopAnimation3){
				fallOffset=fallOffset+speed;
				onLight3.setY(onLight3.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation3=false; stopAnimation3=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight3.getY();}

			canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
			canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
		}

		// Light 4 follows the same steps as light 1.
		if(!light4On){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation4 && !stopAnimation4){
				riseOffset=riseOffset-speed;
				offLight4.setY(offLight4.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation4=true;}
			} else if(lightAnimation4 && stopAnimation4){
				fallOffset=fallOffset+speed;
				offLight4.setY(offLight4.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation4=false; stopAnimation4=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight4.getY();}

			canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
			canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
		} else{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation4 && !stopAnimation4){
				riseOffset=riseOffset-speed;
				onLight4.setY(onLight4.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation4=true;}
			} else if(lightAnimation4 && stopAnimation4){
				fallOffset=fallOffset+speed;
				onLight4.setY(onLight4.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation4=false; stopAnimation4=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight4.getY();}

			canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
			canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
		}

		/*White square for navy number 5*/
		if(!light5On){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation5 && !stopAnimation5){
				// The white square is drawn before the frame and light, and only during the
				// bounce, so the light images paint over it.
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				riseOffset=riseOffset-speed;
				offLight5.setY(offLight5.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation5=true;}
			} else if(lightAnimation5 && stopAnimation5){
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				fallOffset=fallOffset+speed;
				offLight5.setY(offLight5.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation5=false; stopAnimation5=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight5.getY();}

			canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
			canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
		} else{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation5 && !stopAnimation5){
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				riseOffset=riseOffset-speed;
				onLight5.setY(onLight5.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation5=true;}
			} else if(lightAnimation5 && stopAnimation5){
				canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);
				fallOffset=fallOffset+speed;
				onLight5.setY(onLight5.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation5=false; stopAnimation5=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight5.getY();}

			canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
			canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
		}

		// Light 6 follows the same steps as light 1.
		if(!light6On){
			lambY = DEVICE_HEIGHT;
			if(lightAnimation6 && !stopAnimation6){
				riseOffset=riseOffset-speed;
				offLight6.setY(offLight6.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation6=true;}
			} else if(lightAnimation6 && stopAnimation6){
				fallOffset=fallOffset+speed;
				offLight6.setY(offLight6.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation6=false; stopAnimation6=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight6.getY();}

			canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
			canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX(), offLight6.getY(), lipaint);
		} else{
			lambY = DEVICE_HEIGHT;
			if(lightAnimation6 && !stopAnimation6){
				riseOffset=riseOffset-speed;
				onLight6.setY(onLight6.getY()+riseOffset);
				if(riseOffset<=-h){stopAnimation6=true;}
			} else if(lightAnimation6 && stopAnimation6){
				fallOffset=fallOffset+speed;
				onLight6.setY(onLight6.getY()+riseOffset+fallOffset);
				if(fallOffset>=h){
					lightAnimation6=false; stopAnimation6=false; riseOffset=0; fallOffset=0;}
			} else{lambY = offLight6.getY();}

			canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);
			canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
			canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX(), onLight6.getY(), lipaint);
		}

		/*Button down effect*/
		if(!pressed&&anim){pressed=true; anim=false; checker=false;}
		// Runs after the check above, so on a press frame only this step fires, and pressed is
		// false for exactly one frame before the first step restores it.
		if(checker){pressed=false; anim=true;}

		/*resets the level state*/
		if(resetGame){resetGame=false; levelCompleted=false; movement=0; riseOffset=0; fallOffset=0;
			pressed=true; anim=false; checker=false;
			checkBlue=true; checkGreen=true; checkPink=true; checkPurple=true; checkNavy=true;
			// These values must match the field initialisers: lights 2, 3 and 6 on, the rest off,
			// and all buttons showing as active.
			light1On=false; lightAnimation1=false; stopAnimation1=false;
			light2On=true;  lightAnimation2=false; stopAnimation2=false;
			light3On=true;  lightAnimation3=false; stopAnimation3=false;
			light4On=false; lightAnimation4=false; stopAnimation4=false;
			light5On=false; lightAnimation5=false; stopAnimation5=false;
			light6On=true;  lightAnimation6=false; stopAnimation6=false;

			// Tells LevelCompleted that a reset happened.
			LevelCompleted.setResetAll(true);
		}
	}

	/*--------------------UPDATE--------------------*/
	@Override
	public void update(Context c) {

		/*level completed condition*/
		if(		   !light1On && !light2On && !light3On &&
			!light4On && !light5On && !light6On ){

			// This check runs before this frame's input, so the winning press is only seen as a
			// completed level on the next call.
			levelCompleted=true;
		}

		/*This is opposite direction of center lights*/
		if(light3On){checkPink=false;} else if(!light3On){checkPink=true;}

		// A button is hit when the saved point lies strictly inside its square of side
		// getSwitch(). Because buttons sit at y 0, a point of 0,0 fails the yy > 0 test and
		// matches none of them.
		if(xx>green.getX() && xx<green.getX()+green.getSwitch() && yy>green.getY() &&
				yy<green.getY()+green.getSwitch() ){
			// Clears the stored touch point as soon as it falls in the area, even when no action
			// follows.
			UserInput.setXY(0, 0);
			// A press counts only with an action reported and the level-complete, tutorial and
			// hint locks all off. Each button and each light repeats this same test.
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock){
				// The first argument to playSwitches follows the button's new state, true when it
				// turns on.
				if(!checkGreen){checkGreen=true;
					if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 1);}
				}else{checkGreen=false;
					if(GameActivity.buttonSoundsON){GameActivity.playSwitches(false, c, 1);}
				}
				// Each accepted press starts the button-down cycle, adds a move, and cancels any
				// bounce so the shared offsets start clean.
				pressed=true; anim=false; checker=true; movement++;
				riseOffset=0; fallOffset=0; stopLights();
				if(!light2On){light2On=true;}
				else if(light2On){light2On=false;}
			}
		}

		// Pink acts only while checkPink is true, and the line near the top of update ties
		// checkPink to light 3 being off, so pink can only turn light 3 on.
		if(xx>pink.getX() && xx<pink.getX()+pink.getSwitch() && yy>pink.getY() &&
				yy<pink.getY()+pink.getSwitch() ){
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock && checkPink){
				// Setting checkPink here only covers the rest of this call; the next update sets
				// it again from light3On.
				checkPink=false;
				if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 4);}
				pressed=true; anim=false; checker=true; movement++;
				riseOffset=0; fallOffset=0; stopLights();
				if(!light3On){light3On=true;}
			}
		}

		if(xx>blue.getX() && xx<blue.getX()+blue.getSwitch() && yy>blue.getY() &&
				yy<blue.getY()+blue.getSwitch() ){
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock){
				if(!checkBlue){checkBlue=true;
					if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 2);}
				}else{checkBlue=false;
					if(GameActivity.buttonSoundsON){GameActivity.playSwitches(false, c, 2);}
				}
				pressed=true; anim=false; checker=true; movement++;
				riseOffset=0; fallOffset=0; stopLights();
				// The swap happens only when lights 1 and 3 differ. If both match, nothing
				// changes, but the blue image still toggles and the move still counts.
				if(!light1On && light3On){light1On=true; light3On=false;}
				else if(light1On && !light3On){light1On=false; light3On=true;}
			}
		}

		if(xx>purple.getX() && xx<purple.getX()+purple.getSwitch() && yy>purple.getY() &&
				yy<purple.getY() + purple.getSwitch() ){
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock){
				if(!checkPurple){checkPurple=true;
					if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 5);}
				}else{checkPurple=false;
					if(GameActivity.buttonSoundsON){GameActivity.playSwitches(false, c, 5);}
				}
				// Purple flips all six lights, so from the start (2, 3 and 6 on) one press leaves
				// 1, 4 and 5 on.
				pressed=true; anim=false; checker=true; movement++;
				riseOffset=0; fallOffset=0; stopLights();
				if(!light1On){light1On=true;} else{light1On=false;}
				if(!light4On){light4On=true;} else{light4On=false;}
				if(!light3On){light3On=true;} else{light3On=false;}
				if(!light6On){light6On=true;} else{light6On=false;}
				if(!light2On){light2On=true;} else{light2On=false;}
				if(!light5On){light5On=true;} else{light5On=false;}
			}
		}

		if(xx>navy.getX() && xx<navy.getX()+navy.getSwitch() && yy>navy.getY() &&
				yy<navy.getY()+navy.getSwitch() ){
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock){
				if(!checkNavy){checkNavy=true;
					if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 6);}
				}else{checkNavy=false;
					if(GameActivity.buttonSoundsON){GameActivity.playSwitches(false, c, 6);}
				}
				pressed=true; anim=false; checker=true; movement++;
				riseOffset=0; fallOffset=0; stopLights();
				boolean holdTF;
				// Swaps lights 2 and 4 through holdTF. Starting with 2 on and 4 off, a press
				// leaves 2 off, 4 on, and light 5 flipped.
				holdTF = light2On; light2On = light4On; light4On = holdTF;
				if(!light5On){light5On=true;} else{light5On=false;}
			}
		}

		// Lights are hit-tested against their on image, using the width and height from getLight.
		// The tap only starts a bounce and changes no light state or move count.
		if(xx>onLight1.getX() && xx<onLight1.getX()+onLight1.getLight('x') &&
				yy>onLight1.getY() && yy<onLight1.getY()+onLight1.getLight('y') ){
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock){
				// Starting this light's bounce clears every other light's flags and zeroes the
				// shared offsets, so only one light animates at a time.
				lightAnimation1=true; lightAnimation2=false; stopAnimation2=false;
				lightAnimation3=false; stopAnimation3=false; lightAnimation4=false;
				stopAnimation4=false; lightAnimation5=false; stopAnimation5=false;
				lightAnimation6=false; stopAnimation6=false; riseOffset=0; fallOffset=0;
				if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 11);}
			}
		}

		// Same as light 1, for light 2.
		if(xx>onLight2.getX() && xx<onLight2.getX()+onLight2.getLight('x') &&
				yy>onLight2.getY() && yy<onLight2.getY()+onLight2.getLight('y') ){
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock){
				lightAnimation2=true; lightAnimation1=false; stopAnimation1=false;
				lightAnimation3=false; stopAnimation3=false; lightAnimation4=false;
				stopAnimation4=false; lightAnimation5=false; stopAnimation5=false;
				lightAnimation6=false; stopAnimation6=false; riseOffset=0; fallOffset=0;
				if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 11);}
			}
		}

		// Same as light 1, for light 3.
		if(xx>onLight3.getX() && xx<onLight3.getX()+onLight3.getLight('x') &&
				yy>onLight3.getY() && yy<onLight3.getY()+onLight3.getLight('y') ){
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock){
				lightAnimation3=true; lightAnimation1=false; stopAnimation1=false;
				lightAnimation2=false; stopAnimation2=false; lightAnimation4=false;
				stopAnimation4=false; lightAnimation5=false; stopAnimation5=false;
				lightAnimation6=false; stopAnimation6=false; riseOffset=0; fallOffset=0;
				if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 11);}
			}
		}

		// Same as light 1, for light 4.
		if(xx>onLight4.getX() && xx<onLight4.getX()+onLight4.getLight('x') &&
				yy>onLight4.getY() && yy<onLight4.getY()+onLight4.getLight('y') ){
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock){
				lightAnimation4=true; lightAnimation1=false; stopAnimation1=false;
				lightAnimation2=false; stopAnimation2=false; lightAnimation3=false;
				stopAnimation3=false; lightAnimation5=false; stopAnimation5=false;
				lightAnimation6=false; stopAnimation6=false; riseOffset=0; fallOffset=0;
				if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 11);}
			}
		}

		// Same as light 1, for light 5; its bounce also shows the white square.
		if(xx>onLight5.getX() && xx<onLight5.getX()+onLight5.getLight('x') &&
				yy>onLight5.getY() && yy<onLight5.getY()+onLight5.getLight('y') ){
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock){
				lightAnimation5=true; lightAnimation1=false; stopAnimation1=false;
				lightAnimation2=false; stopAnimation2=false; lightAnimation3=false;
				stopAnimation3=false; lightAnimation4=false; stopAnimation4=false;
				lightAnimation6=false; stopAnimation6=false; riseOffset=0; fallOffset=0;
				if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 11);}
			}
		}

		// Same as light 1, for light 6.
		if(xx>onLight6.getX() && xx<onLight6.getX()+onLight6.getLight('x') &&
				yy>onLight6.getY() && yy<onLight6.getY()+onLight6.getLight('y') ){
			UserInput.setXY(0, 0);
			if(UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock){
				lightAnimation6=true; lightAnimation1=false; stopAnimation1=false;
				lightAnimation2=false; stopAnimation2=false; lightAnimation3=false;
				stopAnimation3=false; lightAnimation4=false; stopAnimation4=false;
				lightAnimation5=false; stopAnimation5=false; riseOffset=0; fallOffset=0;
				if(GameActivity.buttonSoundsON){GameActivity.playSwitches(true, c, 11);}
			}
		}
	}

	/*-----disables all light animation-----*/
	private void stopLights(){
		// Only clears the animation flags; each caller zeroes riseOffset and fallOffset itself
		// just before calling.
		lightAnimation1=false; stopAnimation1=false;
		lightAnimation2=false; stopAnimation2=false;
		lightAnimation3=false; stopAnimation3=false;
		lightAnimation4=false; stopAnimation4=false;
		lightAnimation5=false; stopAnimation5=false;
		lightAnimation6=false; stopAnimation6=false;
	}
}
