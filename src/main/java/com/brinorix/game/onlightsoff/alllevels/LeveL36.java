/*
 * Runs one puzzle level with seven lights and five switches, repainting the board and applying the
 * stored touch each time draw is called. draw rebuilds the paints and images from the device size
 * and paints the switch bases. It then calls update, which checks for a win and turns a touch on a
 * switch or a light into state changes. After that, draw paints each switch face and each light,
 * bounces a tapped light, and finally runs the click cycle and any pending reset. All game state
 * is held in static fields, so it outlasts each instance, and the constructor turns the static
 * move count into the star result.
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
 * 7 lights
 * 5 switches
 */

public class LeveL36 extends PageMaker{

	/**
	 * When another class sets this, the end of the next draw call restores the starting state and
	 * clears the flag again.
	 */
	public static boolean resetGame = false;
	/**
	 * Set by update once all seven lights are off, and cleared only by the reset block in draw.
	 */
	public static boolean levelCompleted = false;
	/**
	 * Counts every switch press that passes the lock checks, including a blue press that changes
	 * no light, and the constructor turns it into a star result.
	 */
	public static int movement = 0;

	/**
	 * The touch point is read once when the object is built, so every hit test in update uses
	 * these copies; UserInput.setXY(0, 0) clears only the shared store.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();
	private ImageAssets stoneImg;
	private ImageAssets buttonShadow;
	private ImageAssets lightShadow;
	private ImageAssets lightOn;
	private ImageAssets cerceve;
	private ImageAssets green;
	private ImageAssets pink;
	private ImageAssets blue;
	private ImageAssets purple;
	private ImageAssets navy;
	private ImageAssets greenOff;
	private ImageAssets pinkOff;
	private ImageAssets blueOff;
	private ImageAssets purpleOff;
	private ImageAssets navyOff;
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
	
	private Paint paint;
	private Paint lipaint;
	private Paint rectpaint;

	private Canvas canvas;
	
	/**
	 * These are bounce counters shared by all seven lights; this works because starting any bounce
	 * or pressing a switch zeroes both and cancels every other light's bounce.
	 */
	private static int i = 0;
	private static int j = 0;
	
	/**
	 * These sizes are copied from stoneImg on every draw call and drive all light and button
	 * placement.
	 */
	private int lightW, lightH, buttonHW;
	/**
	 * This is the Y at which a light's shadow or glow is drawn; DEVICE_HEIGHT while the light
	 * bounces, which places the image at the screen's bottom edge.
	 */
	private int lambY;
	private int speed;
	private int h;
	
	/**
	 * check* picks the lit or unlit face of each switch, and i_l* is true while a light is on. At
	 * the start lights 1 and 2 are off and 3 to 7 are on, and the reset block in draw must repeat
	 * these same values.
	 */
	private static boolean pressed = true,
			anim = false,
			checker = false,
			
	checkBlue = true,
			checkGreen = true,
			checkPink = true,
			checkPurple = true,
					checkNavy = true,
					
					i_l1 = false,lightAnimation1 = false, stopAnimation1 = false,
					i_l2 = false,lightAnimation2 = false, stopAnimation2 = false,
					i_l3 = true,lightAnimation3 = false, stopAnimation3 = false,
					i_l4 = true,lightAnimation4 = false, stopAnimation4 = false,
					i_l5 = true,lightAnimation5 = false, stopAnimation5 = false,
					i_l6 = true,lightAnimation6 = false, stopAnimation6 = false,
					i_l7 = true,lightAnimation7 = false, stopAnimation7 = false;
	
	/**
	 * Read once when the class loads, so every instance lays out against the same screen size.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth(),
			DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	/**
	 * This is a small square centred under light 5, drawn in white only while light 5 bounces.
	 */
	private RectF rectNavNum; 
	
	/**
	 * The constructor sets bounce speed, level number and star limits, and turns the move count
	 * held at construction time into a star result.
	 */
	public LeveL36(Canvas canvas) {
		this.canvas = canvas;
		// speed is how far the bounce offset moves per frame, and h is the bounce height in
		// pixels.
		if (DEVICE_WIDTH <= 1920) {speed = 1; h=14;}
		else {speed = 2; h=20;}
		
		// The level number is published to LevelCompleted.
		LevelCompleted.levelNum = 36;
		/**
		 * Movements limits for the stars
		 * ========
		 */
		GameButtons.difficulty = 8;
		// Up to star2 moves earns 3 stars, up to star3 earns 2, up to star3 + 2 earns 1, and
		// anything more earns none; for example, 7 moves gives 2 stars and 11 gives 0.
		GameButtons.star2 = 6;
		GameButtons.star3 = 8;

		/**
		 * Star result after level is completed - based on total movements.
		 * ==================================================================================================
		 * ========
		 */
		if (movement <= GameButtons.star2) LevelCompleted.numStar = 3;
		else if (movement <= GameButtons.star3) LevelCompleted.numStar = 2;
		else if (movement <= GameButtons.star3 + 2) LevelCompleted.numStar = 1;
		else LevelCompleted.numStar = 0;
		// Publishes the current move count to Movement.
		Movement.move = movement;
	}

	/**
	 * Draw switches and lights - clicking - reset
	 * =================================================================================
	 */
	@Override
	public void draw(Context context) {
		// All three paints are rebuilt on every draw call, so no paint settings carry over between
		// frames.
		paint = new Paint();
		lipaint = new Paint();
		rectpaint = new Paint();
		paint.setAntiAlias(true);paint.setFilterBitmap(true);paint.setDither(true);
		lipaint.setAntiAlias(true);lipaint.setFilterBitmap(true);
		rectpaint.setColor(0xFFFFFFFF);
		rectpaint.setAntiAlias(true);
		
		
		// stoneImg is used only for its measurements and its reScale helper, and it is never
		// drawn.
		stoneImg = new ImageAssets(context, 12345, 0, 0);
		
		
		lightW = stoneImg.getLX();
		lightH = stoneImg.getLY();
		buttonHW = stoneImg.getBXY();

		//master measurnment#1
		int justScaleUp = stoneImg.reScale(133);
		//light position X calculation
		int l4X= (DEVICE_WIDTH-lightW)/2;
		// Light 4 is centred and each neighbour is one light width plus the gap away. For example,
		// with width 1920, lightW 100 and a gap of 50, l4X is 910, l5X is 1060, l3X is 760, l2X is
		// 610, l1X is 460, l6X is 1210 and l7X is 1360.
		int l5X = l4X+lightW+justScaleUp;
		int l3X = l4X-lightW-justScaleUp;
		int l2X = l3X-lightW-justScaleUp;
		int l6X = l5X+lightW+justScaleUp;
		int l7X = l6X+lightW+justScaleUp;
		int l1X = l2X-lightW-justScaleUp;
		
		//all light Y
		int allLightY = (DEVICE_HEIGHT-lightH)/2-buttonHW;
		
		//button positions
		int pinkX = (DEVICE_WIDTH-buttonHW)/2;
		// Pink is centred, blue and green step left, and purple and navy step right, so from left
		// to right the switches run green, blue, pink, purple, navy.
		int blueX = pinkX - buttonHW - justScaleUp;
		int greenX = blueX -buttonHW - justScaleUp;
		int purpleX = pinkX + buttonHW + justScaleUp;
		int navyX = purpleX + buttonHW + justScaleUp;
		
		// The lit and unlit image of each switch share one X, so the face drawn after update lines
		// up with the base drawn before it.
		green = new ImageAssets(context, 24, greenX, 0);
		pink = new ImageAssets(context, 22, pinkX, 0);
		blue = new ImageAssets(context, 20, blueX, 0);
		purple = new ImageAssets(context, 29, purpleX, 0);
		navy = new ImageAssets(context, 26, navyX, 0);
		
		buttonShadow = new ImageAssets(context, 40, 0, 0);
		greenOff = new ImageAssets(context, 25, greenX, 0);
		pinkOff = new ImageAssets(context, 23, pinkX, 0);
		blueOff = new ImageAssets(context, 21, blueX, 0);
		purpleOff = new ImageAssets(context, 30, purpleX, 0);
		navyOff = new ImageAssets(context, 31, navyX, 0);
		
		// Each light's on and off images share one spot at allLightY, so the glow placement can
		// take its Y from either of them.
		offLight1 = new ImageAssets(context, 50, l1X, allLightY);
		onLight1 = new ImageAssets(context, 51, l1X, allLightY);
		offLight2 = new ImageAssets(context, 50, l2X, allLightY);
		onLight2 = new ImageAssets(context, 51, l2X, allLightY);
		offLight3 = new ImageAssets(context, 50, l3X, allLightY);
		onLight3 = new ImageAssets(context, 51, l3X, allLightY);
		offLight4 = new ImageAssets(context, 50, l4X, allLightY);
		onLight4 = new ImageAssets(context, 51, l4X, allLightY);
		offLight5 = new ImageAssets(context, 50, l5X, allLightY);
		onLight5 = new ImageAssets(context, 51, l5X, allLightY);
		offLight6 = new ImageAssets(context, 50, l6X, allLightY);
		onLight6 = new ImageAssets(context, 51, l6X, allLightY);
		offLight7 = new ImageAssets(context, 50, l7X, allLightY);
		onLight7 = new ImageAssets(context, 51, l7X, allLightY);
		lightShadow = new ImageAssets(context, 56, 0, 0);
		lightOn = new ImageAssets(context, 55, 0, 0);
		cerceve = new ImageAssets(context, 57, 0, 0);
		
		// The square spans buttonHW/12 on each side of a centre point, which lies horizontally at
		// light 5's middle and a scaled distance below light 5's top.
		rectNavNum = new RectF(lightW/2+l5X-buttonHW/12, onLight5.getY()+stoneImg.reScale(406)-buttonHW/12,
				lightW/2+l5X+buttonHW/12, onLight5.getY()+stoneImg.reScale(406)+buttonHW/12);
		
		// These are base layers, the shadow plus the unlit face, drawn before update so that every
		// switch has a background whatever its state.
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
		
		
		// update runs between the base layer and the faces, so a touch handled this frame shows in
		// the same frame's switch faces and lights.
		update(context);
		// Each face is picked from its check flag after update, so a press just handled this frame
		// is already reflected.
		if (!checkBlue) canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		else canvas.drawBitmap(blue.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
		
		if (!checkGreen) canvas.drawBitmap(greenOff.getBitmap(), greenOff.getX(), greenOff.getY(), lipaint);
		else canvas.drawBitmap(green.getBitmap(), green.getX(), green.getY(), lipaint);
		
		if (!checkPink) canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
		else canvas.drawBitmap(pink.getBitmap(), pink.getX(), pink.getY(), lipaint);
		
		if (!checkPurple) canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
		else canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);
		
		if (!checkNavy) canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
		else canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lipaint);
		//check lights
		// 1st light draw..
				if (!i_l1) {
					// The shadow starts at DEVICE_HEIGHT and moves under the light only when the
					// light is at rest.
					lambY = DEVICE_HEIGHT;
					// In the rise phase i drops by speed each frame and moves the light up by i.
					// With speed 1 and h 14, i runs -1 to -14 over 14 frames, and at -14 the fall
					// phase begins.
					if (lightAnimation1 && !stopAnimation1) {
						i-=speed;
	            		offLight1.setY(offLight1.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation1 = true;
	            		}
					}
					else if (lightAnimation1 && stopAnimation1) {
						// In the fall phase j grows by speed while the offset i + j shrinks back
						// to 0. With h 14 the offset goes -13 through 0, and then the flags and
						// counters clear so the light rests again.
						j+=speed;
						offLight1.setY(offLight1.getY()+i+j);
						if (j >= h) {
							lightAnimation1 = false;
							stopAnimation1 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight1.getY();
					// The order is shadow, then frame, then the unlit bulb, so the bulb sits on
					// top of the frame.
					canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
					canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX() , offLight1.getY(), lipaint);
					canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX() , offLight1.getY(), lipaint);
	            }
	            else {
	            	// This branch runs the same bounce steps as the unlit branch but draws the
	            	// glow image in place of the shadow.
	            	lambY = DEVICE_HEIGHT;
	            	if (lightAnimation1 && !stopAnimation1) {
						i-=speed;
	            		onLight1.setY(onLight1.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation1 = true;
	            		}
					}
					else if (lightAnimation1 && stopAnimation1) {
						j+=speed;
						onLight1.setY(onLight1.getY()+i+j);
						if (j >= h) {
							lightAnimation1 = false;
							stopAnimation1 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight1.getY();
	            	// The glow's resting Y comes from offLight1, which matches onLight1 because
	            	// both were placed at allLightY.
	            	canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
	                canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX() , onLight1.getY(), lipaint);
	                canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX() , onLight1.getY(), lipaint);
	            }
			
				//2nd light draw..
				
				if (!i_l2) {
					lambY = DEVICE_HEIGHT;
					if (lightAnimation2 && !stopAnimation2) {
						i-=speed;
	            		offLight2.setY(offLight2.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation2 = true;
	            		}
					}
					else if (lightAnimation2 && stopAnimation2) {
						j+=speed;
						offLight2.setY(offLight2.getY()+i+j);
						if (j >= h) {
							lightAnimation2 = false;
							stopAnimation2 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight2.getY();
					canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
					canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX() , offLight2.getY(), lipaint);
					canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX() , offLight2.getY(), lipaint);
	            }
	            else {
	            	lambY = DEVICE_HEIGHT;
					if (lightAnimation2 && !stopAnimation2) {
						i-=speed;
	            		onLight2.setY(onLight2.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation2 = true;
	            		}
					}
					else if (lightAnimation2 && stopAnimation2) {
						j+=speed;
						onLight2.setY(onLight2.getY()+i+j);
						if (j >= h) {
							lightAnimation2 = false;
							stopAnimation2 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight2.getY();
	            	canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
	                canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX() , onLight2.getY(), lipaint);
	                canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX() , onLight2.getY(), lipaint);
	            }
				
				//3rd light draw..
				
				if (!i_l3) {
					lambY = DEVICE_HEIGHT;
					if (lightAnimation3 && !stopAnimation3) {
						i-=speed;
	            		offLight3.setY(offLight3.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation3 = true;
	            		}
					}
					else if (lightAnimation3 && stopAnimation3) {
						j+=speed;
						offLight3.setY(offLight3.getY()+i+j);
						if (j >= h) {
							lightAnimation3 = false;
							stopAnimation3 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight3.getY();
					canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
					canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX() , offLight3.getY(), lipaint);
					canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX() , offLight3.getY(), lipaint);
	            }
	            else {
	            	lambY = DEVICE_HEIGHT;
					if (lightAnimation3 && !stopAnimation3) {
						i-=speed;
	            		onLight3.setY(onLight3.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation3 = true;
	            		}
					}
					else if (lightAnimation3 && stopAnimation3) {
						j+=speed;
						onLight3.setY(onLight3.getY()+i+j);
						if (j >= h) {
							lightAnimation3 = false;
							stopAnimation3 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight3.getY();
	            	canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
	                canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX() , onLight3.getY(), lipaint);
	                canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX() , onLight3.getY(), lipaint);
	            }
				
				//4th light draw..
							
				if (!i_l4) {
					lambY = DEVICE_HEIGHT;
					if (lightAnimation4 && !stopAnimation4) {
						i-=speed;
	            		offLight4.setY(offLight4.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation4 = true;
	            		}
					}
					else if (lightAnimation4 && stopAnimation4) {
						j+=speed;
						offLight4.setY(offLight4.getY()+i+j);
						if (j >= h) {
							lightAnimation4 = false;
							stopAnimation4 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight4.getY();
					canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
					canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX() , offLight4.getY(), lipaint);
					canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX() , offLight4.getY(), lipaint);
	            }
	            else {
	            	lambY = DEVICE_HEIGHT;
					if (lightAnimation4 && !stopAnimation4) {
						i-=speed;
	            		onLight4.setY(onLight4.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation4 = true;
	            		}
					}
					else if (lightAnimation4 && stopAnimation4) {
						j+=speed;
						onLight4.setY(onLight4.getY()+i+j);
						if (j >= h) {
							lightAnimation4 = false;
							stopAnimation4 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight4.getY();
	            	canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
	                canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX() , onLight4.getY(), lipaint);
	                canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX() , onLight4.getY(), lipaint);
	            }
	            
				//5th light draw..
								
				if (!i_l5) {
					lambY = DEVICE_HEIGHT;
					if (lightAnimation5 && !stopAnimation5) {
						// Light 5 alone also paints the white rounded square at rectNavNum on
						// every frame of its bounce, in both phases.
						canvas.drawRoundRect(rectNavNum, 20f, 20f, rectpaint);
						i-=speed;
	            		offLight5.setY(offLight5.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation5 = true;
	            		}
					}
					else if (lightAnimation5 && stopAnimation5) {
						canvas.drawRoundRect(rectNavNum, 20f, 20f, rectpaint);
						j+=speed;
						offLight5.setY(offLight5.getY()+i+j);
						if (j >= h) {
							lightAnimation5 = false;
							stopAnimation5 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight5.getY();
					canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
					canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX() , offLight5.getY(), lipaint);
					canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX() , offLight5.getY(), lipaint);
	            }
	            else {
	            	lambY = DEVICE_HEIGHT;
					if (lightAnimation5 && !stopAnimation5) {
						canvas.drawRoundRect(rectNavNum, 20f, 20f, rectpaint);
						i-=speed;
	            		onLight5.setY(onLight5.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation5 = true;
	            		}
					}
					else if (lightAnimation5 && stopAnimation5) {
						canvas.drawRoundRect(rectNavNum, 20f, 20f, rectpaint);
						j+=speed;
						onLight5.setY(onLight5.getY()+i+j);
						if (j >= h) {
							lightAnimation5 = false;
							stopAnimation5 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight5.getY();
	            	canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
	                canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX() , onLight5.getY(), lipaint);
	                canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX() , onLight5.getY(), lipaint);
	            }
	            
				//6th light draw..
							
				if (!i_l6) {
					lambY = DEVICE_HEIGHT;
					if (lightAnimation6 && !stopAnimation6) {
						i-=speed;
	            		offLight6.setY(offLight6.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation6 = true;
	            		}
					}
					else if (lightAnimation6 && stopAnimation6) {
						j+=speed;
						offLight6.setY(offLight6.getY()+i+j);
						if (j >= h) {
							lightAnimation6 = false;
							stopAnimation6 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight6.getY();
					canvas.drawBitmap(lightShadow.getBitmap(), offLight6.getX(), lambY, paint);
					canvas.drawBitmap(cerceve.getBitmap(), offLight6.getX() , offLight6.getY(), lipaint);
					canvas.drawBitmap(offLight6.getBitmap(), offLight6.getX() , offLight6.getY(), lipaint);
	            }
	            else {
	            	lambY = DEVICE_HEIGHT;
					if (lightAnimation6 && !stopAnimation6) {
						i-=speed;
	            		onLight6.setY(onLight6.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation6 = true;
	            		}
					}
					else if (lightAnimation6 && stopAnimation6) {
						j+=speed;
						onLight6.setY(onLight6.getY()+i+j);
						if (j >= h) {
							lightAnimation6 = false;
							stopAnimation6 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight6.getY();
	            	canvas.drawBitmap(lightOn.getBitmap(), onLight6.getX(), lambY, paint);
	                canvas.drawBitmap(cerceve.getBitmap(), onLight6.getX() , onLight6.getY(), lipaint);
	                canvas.drawBitmap(onLight6.getBitmap(), onLight6.getX() , onLight6.getY(), lipaint);
	            }
	            
				//7th light draw..
								
				if (!i_l7) {
					lambY = DEVICE_HEIGHT;
					if (lightAnimation7 && !stopAnimation7) {
						i-=speed;
	            		offLight7.setY(offLight7.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation7 = true;
	            		}
					}
					else if (lightAnimation7 && stopAnimation7) {
						j+=speed;
						offLight7.setY(offLight7.getY()+i+j);
						if (j >= h) {
							lightAnimation7 = false;
							stopAnimation7 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight7.getY();
					canvas.drawBitmap(lightShadow.getBitmap(), offLight7.getX(), lambY, paint);
					canvas.drawBitmap(cerceve.getBitmap(), offLight7.getX() , offLight7.getY(), lipaint);
					canvas.drawBitmap(offLight7.getBitmap(), offLight7.getX() , offLight7.getY(), lipaint);
	            }
	            else {
	            	lambY = DEVICE_HEIGHT;
					if (lightAnimation7 && !stopAnimation7) {
						i-=speed;
	            		onLight7.setY(onLight7.getY()+i);
	            		if (i <= -h) {
	            			stopAnimation7 = true;
	            		}
					}
					else if (lightAnimation7 && stopAnimation7) {
						j+=speed;
						onLight7.setY(onLight7.getY()+i+j);
						if (j >= h) {
							lightAnimation7 = false;
							stopAnimation7 = false;
							i = 0;
							j = 0;
						}
					}
					else lambY = offLight7.getY();
	            	canvas.drawBitmap(lightOn.getBitmap(), onLight7.getX(), lambY, paint);
	                canvas.drawBitmap(cerceve.getBitmap(), onLight7.getX() , onLight7.getY(), lipaint);
	                canvas.drawBitmap(onLight7.getBitmap(), onLight7.getX() , onLight7.getY(), lipaint);
	            }
		
		/**
		 * clicking
		 * =================================================================================
		 */
		
		//multi clicking control & delay
		if (!pressed && anim) {
			// This is the second frame after a switch press; the click flags return to their idle
			// values (pressed true, anim false, checker false).
			pressed = true;
			anim = false;
			checker = false;
		}
		// This is the first frame after a switch press; checker being set moves the flags to
		// pressed false and anim true, so the cycle ends on the next draw call.
		if (checker) {pressed = false; anim = true;}

		//Reset everything
		if (resetGame) {

			// The reset runs at the end of draw, so the frame in which it runs is still drawn with
			// the old state.
			resetGame = false;
			levelCompleted = false;
			movement = 0;
			i = 0;
			j = 0;
			pressed = true;
			anim = false;
			checker = false;

			checkBlue = true;
			checkGreen = true;
			checkPink = true;
			checkPurple = true;
			checkNavy = true;

			// These values match the static initialisers, which restores the same starting puzzle.
			i_l1 = false;lightAnimation1 = false; stopAnimation1 = false;
			i_l2 = false;lightAnimation2 = false; stopAnimation2 = false;
			i_l3 = true;lightAnimation3 = false; stopAnimation3 = false;
			i_l4 = true;lightAnimation4 = false; stopAnimation4 = false;
			i_l5 = true;lightAnimation5 = false; stopAnimation5 = false;
			i_l6 = true;lightAnimation6 = false; stopAnimation6 = false;
			i_l7 = true;lightAnimation7 = false; stopAnimation7 = false;

			// After resetting, LevelCompleted is told to reset as well.
			LevelCompleted.setResetAll(true);

		}
	}

	/**
	 * Test level completed and handle touches
	 * =================================================================================
	 */
	@Override
	public void update(Context context) {

		// The win test runs before this frame's touches are handled, so a winning press is only
		// detected on the next update call.
		if (!i_l1&&!i_l2&&!i_l3&&!i_l4&&!i_l5&&!i_l6&&!i_l7) {
			levelCompleted = true;
		}

		/**
		 * clicking & touching
		 * =================================================================================
		 */
		if (i_l4&&i_l6) checkPink=false;
		else if (!i_l4||!i_l6) checkPink=true;
		
		//green select
		if (xx>green.getX() && xx<green.getX()+green.getSwitch()
				&& yy>green.getY() && yy<green.getY()+green.getSwitch()) {
			// The stored touch is cleared as soon as it lands on the switch, even if the action or
			// lock checks below then fail, so the touch is handled at most once.
			UserInput.setXY(0, 0);
			// The press counts only when UserInput reports an action and no level-complete,
			// tutorial or hint lock is active.
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				// checkGreen only chooses the switch face and the sound, and lights 6 and 7 change
				// whatever its value.
				if (!checkGreen) { checkGreen = true;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 1);
				}
				else {checkGreen = false; 
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 1);
				}

				// This starts the two-frame click cycle in draw and counts one move.
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				// Any bounce in progress is cancelled and the shared counters are zeroed before
				// lights change.
				i = 0;
				j = 0;
				stopLights();
				// If lights 6 and 7 are both on they both go off, and otherwise both go on; for
				// example, 6 on and 7 off becomes both on.
				if (i_l6&&i_l7) {
					if (i_l6&&i_l7) {
						i_l6=false;
						i_l7=false;
					}
				} 
				else {
					i_l6=true;
					i_l7=true;
				}
			}
		}
		
		//pink select
		if (xx>pink.getX() && xx<pink.getX()+pink.getSwitch()
				&& yy>pink.getY() && yy<pink.getY()+pink.getSwitch()) {
			UserInput.setXY(0, 0);
			// Pink is usable only while checkPink is true, and update sets checkPink false
			// whenever lights 4 and 6 are both on, so pink can be pressed only when at least one
			// of them is off.
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock && checkPink) {
				// Unlike the other switches pink never toggles back here; update re-enables it on
				// a later frame once light 4 or 6 goes off.
				checkPink = false;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 4);
				
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				i = 0;
				j = 0;
				stopLights();
				// The press turns both light 4 and light 6 on, which makes the next update disable
				// pink.
				if (!i_l4) i_l4 = true;
				if (!i_l6) i_l6 = true;
			}
		}
		
		//blue select
		if (xx>blue.getX() && xx<blue.getX()+blue.getSwitch()
				&& yy>blue.getY() && yy<blue.getY()+blue.getSwitch()) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				// checkBlue flips on every press, whether or not any light changes.
				if (!checkBlue) { checkBlue = true;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 2);
				}
				else {checkBlue = false; 
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 2);
				}

				pressed = true;
				anim = false;
				checker = true;
				movement++;
				i = 0;
				j = 0;
				stopLights();
				// Lights 1 and 7 trade states only when they differ. When both are on or both are
				// off, nothing changes, but the press still counts as a move.
				if (!i_l1&&i_l7) {
					i_l1 = true;
					i_l7 = false;
				}
				else if (i_l1&&!i_l7) {
					i_l1 = false;
					i_l7 = true;
				}
			}
		}
		
		//purple select
		if (xx>purple.getX() && xx<purple.getX()+purple.getSwitch()
				&& yy>purple.getY() && yy<purple.getY()+purple.getSwitch()) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				if (!checkPurple) { checkPurple = true;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 5);
				}
				else {checkPurple = false; 
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 5);
				}

				// Purple inverts all seven lights; for example, the starting board (1 and 2 off,
				// the rest on) becomes 1 and 2 on with the rest off.
				pressed = true;
				anim = false;
				checker = true;
				movement++;
				i = 0;
				j = 0;
				stopLights();
				// Each of the seven lights is flipped independently, so their order here has no
				// effect.
				if (!i_l1) i_l1 = true;//Light on
				else i_l1 = false; //Lights off
				if (!i_l4) i_l4 = true;//Light on
				else i_l4 = false; //Lights off
				if (!i_l3) i_l3 = true;//Light on
				else i_l3 = false; //Lights off
				if (!i_l6) i_l6 = true;//Light on
				else i_l6 = false; //Lights off
				if (!i_l2) i_l2 = true;//Light on
				else i_l2 = false; //Lights off
				if (!i_l5) i_l5 = true;//Light on
				else i_l5 = false; //Lights off
				if (!i_l7) i_l7 = true;//Light on
				else i_l7 = false; //Lights off
			}
		}
		
		//navy select
		if (xx>navy.getX() && xx<navy.getX()+navy.getSwitch()
				&& yy>navy.getY() && yy<navy.getY()+navy.getSwitch()) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				// checkNavy flips on every press and only affects the switch face and sound.
				if (!checkNavy) { checkNavy = true;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 6);
				}
				else {checkNavy = false; 
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(false, context, 6);
				}

				pressed = true;
				anim = false;
				checker = true;
				movement++;
				i = 0;
				j = 0;
				stopLights();
				// Lights 2 and 4 swap states through a temporary, and then light 5 is flipped.
				boolean holdTF = i_l2;
				i_l2 = i_l4;
				i_l4 = holdTF;
				if (!i_l5) i_l5 = true;//Light on
				else i_l5 = false; //Lights off
			}
		}
		
		/**
		 * click light 1 select
		 * =================================================================================
		 */
		if (xx>onLight1.getX() && xx<onLight1.getX()+onLight1.getLight('x')
				&& yy>onLight1.getY() && yy<onLight1.getY()+onLight1.getLight('y')) {
			//Set x and y values to zero 0.
			UserInput.setXY(0, 0);

			// Tapping a light only starts its bounce and plays a sound, and the light's on or off
			// state stays the same.
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				// Light 1's bounce is started and every other bounce is cancelled, because all
				// lights share the i and j counters.
				lightAnimation1 = true;
				lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false;
				lightAnimation6 = false; stopAnimation6 = false;
				lightAnimation7 = false; stopAnimation7 = false;
				// The counters are zeroed so the new bounce starts from rest, even if another
				// light was part way through.
				i = 0;
				j = 0;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
		/**
		 * click light 2 select
		 * =================================================================================
		 */
		if (xx>onLight2.getX() && xx<onLight2.getX()+onLight2.getLight('x')
				&& yy>onLight2.getY() && yy<onLight2.getY()+onLight2.getLight('y')) {
			//Set x and y values to zero 0.
			UserInput.setXY(0, 0);

			// For light 2, the tap has the same effect as for light 1: start this bounce, cancel
			// the others, and zero i and j.
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation2 = true;
				lightAnimation1 = false; stopAnimation1 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false;
				lightAnimation6 = false; stopAnimation6 = false;
				lightAnimation7 = false; stopAnimation7 = false;
				i = 0;
				j = 0;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
		/**
		 * click light 3 select
		 * =================================================================================
		 */
		if (xx>onLight3.getX() && xx<onLight3.getX()+onLight3.getLight('x')
				&& yy>onLight3.getY() && yy<onLight3.getY()+onLight3.getLight('y')) {
			//Set x and y values to zero 0.
			UserInput.setXY(0, 0);

			// For light 3, the tap likewise restarts only this light's bounce.
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation3 = true;
				lightAnimation1 = false; stopAnimation1 = false;
				lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false;
				lightAnimation6 = false; stopAnimation6 = false;
				lightAnimation7 = false; stopAnimation7 = false;
				i = 0;
				j = 0;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
		/**
		 * click light 4 select
		 * =================================================================================
		 */
		if (xx>onLight4.getX() && xx<onLight4.getX()+onLight4.getLight('x')
				&& yy>onLight4.getY() && yy<onLight4.getY()+onLight4.getLight('y')) {
			//Set x and y values to zero 0.
			UserInput.setXY(0, 0);

			// For light 4, the tap likewise restarts only this light's bounce.
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation4 = true;
				lightAnimation1 = false; stopAnimation1 = false;
				lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation5 = false; stopAnimation5 = false;
				lightAnimation6 = false; stopAnimation6 = false;
				lightAnimation7 = false; stopAnimation7 = false;
				i = 0;
				j = 0;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
		/**
		 * click light 5 select
		 * =================================================================================
		 */
		if (xx>onLight5.getX() && xx<onLight5.getX()+onLight5.getLight('x')
				&& yy>onLight5.getY() && yy<onLight5.getY()+onLight5.getLight('y')) {
			//Set x and y values to zero 0.
			UserInput.setXY(0, 0);

			// For light 5, the tap likewise restarts only this light's bounce, and draw also shows
			// the white square during it.
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation5 = true;
				lightAnimation1 = false; stopAnimation1 = false;
				lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation6 = false; stopAnimation6 = false;
				lightAnimation7 = false; stopAnimation7 = false;
				i = 0;
				j = 0;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
		/**
		 * click light 6 select
		 * =================================================================================
		 */
		if (xx>onLight6.getX() && xx<onLight6.getX()+onLight6.getLight('x')
				&& yy>onLight6.getY() && yy<onLight6.getY()+onLight6.getLight('y')) {
			//Set x and y values to zero 0.
			UserInput.setXY(0, 0);

			// For light 6, the tap likewise restarts only this light's bounce.
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation6 = true;
				lightAnimation1 = false; stopAnimation1 = false;
				lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false;
				lightAnimation7 = false; stopAnimation7 = false;
				i = 0;
				j = 0;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}
		
		/**
		 * click light 7 select
		 * =================================================================================
		 */
		if (xx>onLight7.getX() && xx<onLight7.getX()+onLight7.getLight('x')
				&& yy>onLight7.getY() && yy<onLight7.getY()+onLight7.getLight('y')) {
			//Set x and y values to zero 0.
			UserInput.setXY(0, 0);

			// For light 7, the tap likewise restarts only this light's bounce.
			if (UserInput.getAction() && !GameActivity.levCompLock
					&& !GameActivity.tutButLock && !GameActivity.hintButLock) {
				lightAnimation7 = true;
				lightAnimation1 = false; stopAnimation1 = false;
				lightAnimation2 = false; stopAnimation2 = false;
				lightAnimation3 = false; stopAnimation3 = false;
				lightAnimation4 = false; stopAnimation4 = false;
				lightAnimation5 = false; stopAnimation5 = false;
				lightAnimation6 = false; stopAnimation6 = false;
				i = 0;
				j = 0;
				if (GameActivity.buttonSoundsON) GameActivity.playSwitches(true, context, 11);
			}
		}

	}

	/**
	 * Clears the bounce flags of all seven lights but leaves i and j alone, so each switch handler
	 * zeroes those itself before calling this.
	 */
	private void stopLights() {
		lightAnimation1 = false; stopAnimation1 = false;
		lightAnimation2 = false; stopAnimation2 = false;
		lightAnimation3 = false; stopAnimation3 = false;
		lightAnimation4 = false; stopAnimation4 = false;
		lightAnimation5 = false; stopAnimation5 = false;
		lightAnimation6 = false; stopAnimation6 = false;
		lightAnimation7 = false; stopAnimation7 = false;
	}
}
