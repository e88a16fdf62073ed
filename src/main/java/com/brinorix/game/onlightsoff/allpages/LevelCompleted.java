/*
 * Draws the end-of-level panel and handles its Restart and Next buttons. Each draw call counts
 * down 30 frames, slides a rounded panel up from the bottom, then reveals one to three stars on
 * 20-frame timers, each with a sound and a fading points marker. Once the last marker has
 * finished, or after 20 frames with zero stars, it shows the success or failure text, and the
 * buttons fade in. update is called from inside draw and tests the touch point against the
 * buttons; Next raises resetAll, which the end of the same draw call applies to restore every
 * static counter and flag.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameContent;
import com.brinorix.game.onlightsoff.GameLang;
import com.brinorix.game.onlightsoff.LevelAssets;
import com.brinorix.game.onlightsoff.UserInput;
import com.brinorix.game.onlightsoff.alllevels.LeveL01;
import com.brinorix.game.onlightsoff.alllevels.LeveL02;
import com.brinorix.game.onlightsoff.alllevels.LeveL03;
import com.brinorix.game.onlightsoff.alllevels.LeveL04;
import com.brinorix.game.onlightsoff.alllevels.LeveL06;
import com.brinorix.game.onlightsoff.alllevels.LeveL07;
import com.brinorix.game.onlightsoff.alllevels.LeveL08;
import com.brinorix.game.onlightsoff.alllevels.LeveL09;
import com.brinorix.game.onlightsoff.alllevels.LeveL11;
import com.brinorix.game.onlightsoff.alllevels.LeveL12;
import com.brinorix.game.onlightsoff.alllevels.LeveL13;
import com.brinorix.game.onlightsoff.alllevels.LeveL14;
import com.brinorix.game.onlightsoff.alllevels.LeveL16;
import com.brinorix.game.onlightsoff.alllevels.LeveL17;
import com.brinorix.game.onlightsoff.alllevels.LeveL18;
import com.brinorix.game.onlightsoff.alllevels.LeveL19;
import com.brinorix.game.onlightsoff.alllevels.LeveL21;
import com.brinorix.game.onlightsoff.alllevels.LeveL22;
import com.brinorix.game.onlightsoff.alllevels.LeveL23;
import com.brinorix.game.onlightsoff.alllevels.LeveL24;
import com.brinorix.game.onlightsoff.alllevels.LeveL26;
import com.brinorix.game.onlightsoff.alllevels.LeveL27;
import com.brinorix.game.onlightsoff.alllevels.LeveL28;
import com.brinorix.game.onlightsoff.alllevels.LeveL29;
import com.brinorix.game.onlightsoff.alllevels.LeveL31;
import com.brinorix.game.onlightsoff.alllevels.LeveL32;
import com.brinorix.game.onlightsoff.alllevels.LeveL33;
import com.brinorix.game.onlightsoff.alllevels.LeveL34;
import com.brinorix.game.onlightsoff.alllevels.LeveL36;
import com.brinorix.game.onlightsoff.alllevels.LeveL37;
import com.brinorix.game.onlightsoff.alllevels.LeveL38;
import com.brinorix.game.onlightsoff.alllevels.LeveL39;
import com.brinorix.game.onlightsoff.alllevels.LeveL41;
import com.brinorix.game.onlightsoff.alllevels.LeveL42;
import com.brinorix.game.onlightsoff.alllevels.LeveL43;
import com.brinorix.game.onlightsoff.alllevels.LeveL44;
import com.brinorix.game.onlightsoff.alllevels.LeveL46;
import com.brinorix.game.onlightsoff.alllevels.LeveL47;
import com.brinorix.game.onlightsoff.alllevels.LeveL48;
import com.brinorix.game.onlightsoff.alllevels.LeveL49;
import com.brinorix.game.onlightsoff.alllevels.SLeveL05;
import com.brinorix.game.onlightsoff.alllevels.SLeveL10;
import com.brinorix.game.onlightsoff.alllevels.SLeveL15;
import com.brinorix.game.onlightsoff.alllevels.SLeveL20;
import com.brinorix.game.onlightsoff.alllevels.SLeveL25;
import com.brinorix.game.onlightsoff.alllevels.SLeveL30;
import com.brinorix.game.onlightsoff.alllevels.SLeveL35;
import com.brinorix.game.onlightsoff.alllevels.SLeveL40;
import com.brinorix.game.onlightsoff.alllevels.SLeveL45;
import com.brinorix.game.onlightsoff.alllevels.SLeveL50;

/**
 * Nearly all animation progress is kept in static fields, so it carries over to new instances and
 * returns to its start values only in the resetAll block at the end of draw.
 */
public class LevelCompleted extends PageMaker {

	/**
	 * Every one of these is rebuilt on each draw frame from the current panel position, so they
	 * move as the panel slides.
	 */
	private LevelAssets levComp, levRestart, levPlay, star, noStar, levDPlay,
			levResMini, levPlayMini, pts100;
	/**
	 * Alpha subtracted from a points marker per frame.
	 */
	private int alphaSpeed = 5;
	private int dimW;
	private int dimH;
	private int scaledImg;
	private RectF rect;
	private int posX;
	/**
	 * Set after the first saveDB call so the level is saved once per result; cleared again by the
	 * reset block.
	 */
	public static boolean updateDB = false;
	public static int levelNum;
	/**
	 * One-shot guards so each star's sound plays on the frame it first appears, not on every later
	 * frame.
	 */
	private static boolean bs1 = true, bs2 = true, bs3 = true;
	/**
	 * When true, the next pass through the end of draw restores all static state and clears this
	 * flag.
	 */
	private static boolean resetAll = false;
	// if tutorial page
	public static boolean itstutorial = false;

	/**
	 * Frames to wait before the panel starts to appear; decremented once per draw until it reaches
	 * 0.
	 */
	private static int fincounter = 30;
	private static boolean finishing = false;
	/**
	 * Frame delays between stars: star 1 appears 20 frames after the panel, and stars 2 and 3 each
	 * 20 frames after the one before.
	 */
	private static int startimer1 = 20, startimer2 = 20, startimer3 = 20;
	/**
	 * levelOK and levelNOK pick which message and which button set draw shows.
	 */
	private static boolean levelOK = false;
	private static boolean levelNOK = false;
	private static boolean txt1fin = false, txt2fin = false, txt3fin = false;
	/**
	 * Star count kept for getStar; copied from numStar only outside tutorials.
	 */
	private static int amountOfStarAdd = 0;

	public static int numStar = 0;
	public static int numMove = 0;
	private static int pts = 0;
	/**
	 * Frames each points marker stays visible before its txtNfin flag is set.
	 */
	private static int[] txtSpeed = { 30, 30, 30 };
	private static boolean text1Activate = false;
	private static boolean text2Activate = false;
	private static boolean text3Activate = false;
	/**
	 * Current alpha of each points marker, copied into text1Paint..text3Paint at the start of
	 * draw.
	 */
	private static int[] alpha = { 255, 255, 255 };

	/**
	 * Read once when the object is built, so update tests the touch position as it was at
	 * construction.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();
	/**
	 * Distance the panel has risen so far; it grows by a quarter of the screen height per frame.
	 */
	private static int speed = 0;
	/**
	 * Shared fade value for the buttons and the result text; it rises by 15 per frame, so it goes
	 * from 0 to 255 in exactly 17 frames.
	 */
	private static int butAlpha = 0;
	private static int posY = 0;
	public String lang = GameActivity.lang;
	/**
	 * Read once when the class loads.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

	public static boolean getResetAll() {
		return resetAll;
	}

	public static void setResetAll(boolean boo) {
		resetAll = boo;
	}

	private Paint paint, levPaint, text1Paint, text2Paint, text3Paint,
			butPaint, txtPaint1, txtPaint2, txtPaint3;
	private Rect txtR1, txtR2, txtR3;

	public static boolean getFinishing() {
		return finishing;
	}

	private final double DESIGN_PX = 2560.0;
	/**
	 * Scale from the 2560-pixel-wide design layout to the device; for example, a 1280-wide screen
	 * gives 0.5.
	 */
	private double ratio = DeviceResolution.getDeviceWidth() / DESIGN_PX;
	private static boolean resetleme = true;

	private Canvas canvas;

	/**
	 * Setting levCompLock here marks the panel as active; Restart and the reset block clear it
	 * again.
	 */
	public LevelCompleted(Canvas canvas) {
		this.canvas = canvas;
		GameActivity.levCompLock = true;
	}

	/**
	 * Called once per frame; it rebuilds the paints and assets, advances every timer by one step
	 * and applies a pending reset at the end.
	 */
	@Override
	public void draw(Context context) {
		paint = new Paint();
		levPaint = new Paint();
		text1Paint = new Paint();
		text2Paint = new Paint();
		text3Paint = new Paint();
		butPaint = new Paint();
		txtPaint1 = new Paint();
		txtPaint2 = new Paint();
		txtPaint3 = new Paint();
		// Text sizes follow the device width; on a 1280-wide screen this gives 1280 / 2560 * 75 =
		// 37.5 pixels.
		txtPaint1
				.setTextSize(DEVICE_WIDTH / (float) DESIGN_PX * 75);
		txtPaint1.setColor(Color.rgb(24, 133, 84));
		txtPaint1.setAntiAlias(true);
		txtPaint1.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
		txtPaint1.setAlpha(butAlpha);
		txtPaint2
				.setTextSize(DEVICE_WIDTH / (float) DESIGN_PX * 60);
		txtPaint2.setColor(Color.rgb(27, 104, 142));
		txtPaint2.setAntiAlias(true);
		txtPaint2.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
		txtPaint2.setAlpha(butAlpha);
		txtPaint3
				.setTextSize(DEVICE_WIDTH / (float) DESIGN_PX * 60);
		txtPaint3.setColor(Color.rgb(27, 104, 142));
		txtPaint3.setAntiAlias(true);
		txtPaint3.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
		txtPaint3.setAlpha(butAlpha);
		txtR1 = new Rect();
		txtR2 = new Rect();
		txtR3 = new Rect();
		paint.setColor(Color.WHITE);
		int rad = reScale(40);
		paint.setShadowLayer(rad, 0f, 0f, Color.argb(50, 0, 0, 0));
		paint.setColor(Color.rgb(230, 230, 230));
		levPaint.setAntiAlias(true);
		levPaint.setFilterBitmap(true);
		text1Paint.setAlpha(alpha[0]);
		text2Paint.setAlpha(alpha[1]);
		text3Paint.setAlpha(alpha[2]);
		butPaint.setAntiAlias(true);
		butPaint.setFilterBitmap(true);
		butPaint.setAlpha(butAlpha);
		int starPts = 50;
		if (!itstutorial) {
			// Each star is worth 50 minus one per move; for example, 3 stars and 12 moves give
			// 138, and 1 star with 60 moves gives -10.
			pts = numStar * starPts - numMove;
			amountOfStarAdd = numStar;
		}
		GameLang gameLang = new GameLang();
		String[] txtLvL = { "", gameLang.dispLev(lang, 1),
				gameLang.dispLev(lang, 2), gameLang.dispLev(lang, 3) };
		txtPaint1.getTextBounds(txtLvL[1], 0, txtLvL[1].length(), txtR1);
		txtPaint2.getTextBounds(txtLvL[2], 0, txtLvL[2].length(), txtR2);
		txtPaint3.getTextBounds(txtLvL[3], 0, txtLvL[3].length(), txtR3);
		int txtW1 = txtR1.width();
		int txtW2 = txtR2.width();
		int txtW3 = txtR3.width();
		// The x offset that centres each line horizontally, found from the measured text width.
		int o1 = (DEVICE_WIDTH - txtW1) / 2;
		int o2 = (DEVICE_WIDTH - txtW2) / 2;
		int o3 = (DEVICE_WIDTH - txtW3) / 2;
		pts100 = new LevelAssets(context, 65, 0, 0);
		// Once finishing is true the counter stays pinned at 0, so the panel branch below runs on
		// every later frame.
		if (!finishing) {
			fincounter--;
		} else {
			fincounter = 0;

		}

		if (fincounter == 0) {
			finishing = true;
			dimW = reScale(1200);
			dimH = reScale(880);
			// Centres the 1200-unit-wide panel horizontally.
			posX = (((DEVICE_WIDTH - reScale(1200)) / 2));
			// For example, on a 1920x1080 screen (ratio 0.75) posY goes 810, 540, 270, then 0; 0
			// is at or below (1080 - 600) / 2 = 240, so it is set to (1080 - 660) / 2 = 210, and
			// it stays there on later frames.
			speed = speed + ((DEVICE_HEIGHT / 4));
			posY = DEVICE_HEIGHT - speed;
			if (posY <= (DEVICE_HEIGHT - reScale(800)) / 2) {
				posY = (DEVICE_HEIGHT - reScale(880)) / 2;
			}
			rect = new RectF(posX, posY, posX + dimW, posY + dimH);
			noStar = new LevelAssets(context, 61, posX + reScale(60), posY
					+ reScale(60));
			star = new LevelAssets(context, 62, 0, 0);
			levComp = new LevelAssets(context, 60, posX + reScale(142), posY
					+ reScale(436));
			levRestart = new LevelAssets(context, 63, posX + reScale(366), posY
					+ reScale(606));
			levPlay = new LevelAssets(context, 64, posX + reScale(620), posY
					+ reScale(606));
			levDPlay = new LevelAssets(context, 641, posX + reScale(620), posY
					+ reScale(606));
			levResMini = new LevelAssets(context, 630, posX + reScale(377), posY
					+ reScale(617));
			levPlayMini = new LevelAssets(context, 640, posX + reScale(631), posY
					+ reScale(617));
			// Touch handling runs here, after the buttons are placed for this frame and before
			// anything is drawn.
			update(context);
			canvas.drawRoundRect(rect, reScale(40), reScale(40), paint);
			// Three empty star slots 400 units apart; filled stars are later drawn over them at
			// the same spots.
			canvas.drawBitmap(noStar.getBitmap(), noStar.getX(), noStar.getY(), levPaint);
			canvas.drawBitmap(noStar.getBitmap(), noStar.getX() + reScale(400), noStar.getY(), levPaint);
			canvas.drawBitmap(noStar.getBitmap(), noStar.getX() + reScale(800), noStar.getY(), levPaint);

			// if level is OK
			if (levelOK) {
				canvas.drawText(txtLvL[1], o1, levComp.getY()
						+ reScale(50), txtPaint1);
				// The small button images are drawn only once the fade-in is complete.
				if (butAlpha == 255){
					canvas.drawBitmap(levResMini.getBitmap(), levResMini.getX(), levResMini.getY(), butPaint);
				canvas.drawBitmap(levPlayMini.getBitmap(), levPlayMini.getX(), levPlayMini.getY(), butPaint);
				}
				canvas.drawBitmap(levRestart.getBitmap(), levRestart.getX(), levRestart.getY(), butPaint);
				canvas.drawBitmap(levPlay.getBitmap(), levPlay.getX(), levPlay.getY(), butPaint);
				// butAlpha starts at 0 and rises in steps of 15, so it lands exactly on 255 and
				// stops there.
				if (butAlpha != 255){
					butAlpha += 15;
				}
			}
			
			//level is not OK
			if (levelNOK) {
				// For "zh" only one line of text is drawn, a little lower. Other languages draw
				// two lines, above and below it.
				if ("zh".equals(lang)) {
					canvas.drawText(txtLvL[2], o2, levComp.getY()+reScale(50),
							txtPaint2);

				} else {
					canvas.drawText(txtLvL[2], o2, levComp.getY()+reScale(10),
							txtPaint2);
					canvas.drawText(txtLvL[3], o3, levComp.getY()+reScale(90),
							txtPaint3);
				}
				int i = (DEVICE_WIDTH - reScale(214)) / 2;
				
				if (butAlpha == 255){
				canvas.drawBitmap(levResMini.getBitmap(), levResMini.getX(), levResMini.getY(), butPaint);
				}
				canvas.drawBitmap(levRestart.getBitmap(), levRestart.getX(), levRestart.getY(), butPaint);
				// The alternate play image is drawn where the Next button sits; the Next handler
				// in update also requires levelOK, so tapping it here does nothing.
				canvas.drawBitmap(levDPlay.getBitmap(), levPlay.getX(), levPlay.getY(), butPaint);
				if (butAlpha != 255){
					butAlpha += 15;
				}
			}
			
			

			// Each case counts its timers down one per frame and reveals the stars in order. Any
			// numStar other than 0 to 3 matches no case, so neither levelOK nor levelNOK is ever
			// set.
			switch (numStar) {
			case 0:
				if (startimer1 > 0) {
					startimer1--;
				}
				// With no stars, the failure panel is chosen 20 frames after the panel appears.
				if (startimer1 == 0) {
					levelNOK = true;
				}
				
				break;
			case 1:
				if (startimer1 > 0) {
					startimer1--;
				}
				if (startimer1 == 0) {
					canvas.drawBitmap(star.getBitmap(), noStar.getX(), noStar.getY(), levPaint);
					if (bs1){
						if (GameActivity.buttonSoundsON){
							GameActivity.playSwitches(true, context, 8);
						}
						bs1 = false;
					}
					startimer1 = 0;
					text1Activate = true;
					// txt1fin becomes true 30 frames after text1Activate, so success is shown only
					// after the last star's marker has finished.
					if (txt1fin) {
						levelOK = true;
					}
				}
				break;
			case 2:
				if (startimer1 > 0) {
					startimer1--;
				}
				if (startimer1 == 0) {
					canvas.drawBitmap(star.getBitmap(), noStar.getX(), noStar.getY(), levPaint);
					if (bs1){
						if (GameActivity.buttonSoundsON){
							GameActivity.playSwitches(true, context, 8);
						}
						bs1 = false;
					}
					text1Activate = true;
					// This timer counts down only while star 1 is showing, which chains the delays
					// one after another.
					if (startimer2 > 0) {
						startimer2--;
					}
					if (startimer2 == 0) {
						canvas.drawBitmap(star.getBitmap(), noStar.getX() + reScale(400), noStar.getY(),
								levPaint);
						if (bs2){
							if (GameActivity.buttonSoundsON){
								GameActivity.playSwitches(true, context, 9);
							}
							bs2 = false;
						}
						text2Activate = true;
						if (txt2fin) {
							levelOK = true;
						}
					}
				}
				break;
			case 3:
				if (startimer1 > 0) {
					startimer1--;
				}
				if (startimer1 == 0) {
						canvas.drawBitmap(star.getBitmap(), noStar.getX(), noStar.getY(), levPaint);
						if (bs1){
							if (GameActivity.buttonSoundsON){
								GameActivity.playSwitches(true, context, 8);
							}
							bs1 = false;
						}
						text1Activate = true;
						if (startimer2 > 0) {
							startimer2--;
						}
						if (startimer2 == 0) {
							canvas.drawBitmap(star.getBitmap(), noStar.getX() + reScale(400), noStar.getY(),
									levPaint);
							if (bs2){
								if (GameActivity.buttonSoundsON){
									GameActivity.playSwitches(true, context, 9);
								}
								bs2 = false;
							}
							text2Activate = true;
							if (startimer3 > 0) {
								startimer3--;
							}
							if (startimer3 == 0) {
								canvas.drawBitmap(star.getBitmap(), noStar.getX()
										+ reScale(800), noStar.getY(), levPaint);
								if (bs3){
									if (GameActivity.buttonSoundsON){
										GameActivity.playSwitches(true, context, 10);
									}
									bs3 = false;
								}

								text3Activate = true;
								if (txt3fin) {
									levelOK = true;
								}
							}
						}
					}
				break;
			}
		}
		
		// Each active marker is drawn for 30 frames while its alpha drops by 5 per frame (255 ends
		// at 105). When its counter reaches 0, the marker's txtNfin flag is set and the star
		// switch can set levelOK.
		if (!itstutorial) {
			// fade out the points images
			if ((text1Activate == true)) {
				if (txtSpeed[0] == 0) {
				} else {
					if (alpha[0] != 0) {
						canvas.drawBitmap(pts100.getBitmap(), noStar.getX(), levComp.getY()
								- reScale(40), text1Paint);
						alpha[0] -= alphaSpeed;
					}

					txtSpeed[0]--;
					if (txtSpeed[0] == 0) {
						txt1fin = true;
					}
				}
			}
			if ((text2Activate == true)) {
				if (txtSpeed[1] == 0) {
				} else {
					if (alpha[1] != 0) {
						canvas.drawBitmap(pts100.getBitmap(), noStar.getX()
								+ reScale(400), levComp.getY() - reScale(40),
								text2Paint);
						alpha[1] -= alphaSpeed;
					}

					txtSpeed[1]--;
					if (txtSpeed[1] == 0) {
						txt2fin = true;
					}
				}

			}
			if ((text3Activate == true)) {
				if (txtSpeed[2] == 0) {
				} else {
					if (alpha[2] != 0) {
						canvas.drawBitmap(pts100.getBitmap(), noStar.getX()
								+ reScale(800), levComp.getY() - reScale(40),
								text3Paint);
						alpha[2] -= alphaSpeed;
					}
					

					txtSpeed[2]--;
					if (txtSpeed[2] == 0) {
						txt3fin = true;
					}
				}
				

			}
			

		} else {
			// Tutorials draw no points markers, so the finish flags are set at once and success
			// follows as soon as the last star appears.
			txt1fin = true;
			txt2fin = true;
			txt3fin = true;
		}

		// Runs on the first draw, before the panel has appeared, using whatever levelNum holds at
		// that point.
		if (!updateDB) {
			GameActivity.saveDB(levelNum);
			updateDB = true;
		}
		// Restores every static field to its declared starting value so the next level's panel
		// starts from the beginning.
		if (resetAll) {
			updateDB = false;
			itstutorial = false;
			fincounter = 30;
			finishing = false;
			startimer1 = 20;
			startimer2 = 20;
			startimer3 = 20;
			levelOK = false;
			levelNOK = false;
			txt1fin = false;
			txt2fin = false;
			txt3fin = false;
			numStar = 0;
			numMove = 0;
			pts = 0;
			txtSpeed[0] = 30;
			txtSpeed[1] = 30;
			txtSpeed[2] = 30;
			text1Activate = false;
			text2Activate = false;
			text3Activate = false;
			alpha[0] = 255;
			alpha[1] = 255;
			alpha[2] = 255;
			alphaSpeed = 5;
			speed = 0;
			butAlpha = 0;
			posY = 0;
			// Releases the lock set by the constructor.
			GameActivity.levCompLock = false;
			bs1 = true;
			bs2 =true;
			bs3 =	true;
			resetleme = true;
			resetAll = false;
		}

	}

	/**
	 * Hit-tests the stored touch point against the Restart and Next buttons placed for this frame,
	 * so it needs draw to have built levRestart and levPlay first.
	 */
	@Override
	public void update(Context context) {
		// The hit box is the square of getButSize from the button's top-left corner, with edges
		// excluded.
		if (xx > levRestart.getX()
				&& xx < levRestart.getX() + levRestart.getButSize()
				&& yy > levRestart.getY()
				&& yy < levRestart.getY() + levRestart.getButSize()) {
			// Clears the stored touch point on any hit, even without an action, so the same touch
			// is not handled again on later frames.
			UserInput.setXY(0, 0);
			// listen action to check if button is clicked
			if (UserInput.getAction()) {
				// Taps count only after the buttons have fully faded in.
				if (butAlpha == 255){
				Movement.resetGame = true;
				levRestart.update(DEVICE_WIDTH);
				finishing = false;
				GameActivity.levCompLock = false;
				// Flags the level that is playing now to restart: 101 to 106 are the tutorials and
				// 1001 to 1050 the levels, with every fifth level using an SLeveL class. Any other
				// value flags no level.
				switch (GameContent.levelManager) {
				case 101:
					TutorialOne.resetGame = true;
					break;
				case 102:
					TutorialTwo.resetGame = true;
					break;
				case 103:
					TutorialThree.resetGame = true;
					break;
				case 104:
					TutorialFour.resetGame = true;
					break;
				case 105:
					TutorialFive.resetGame = true;
					break;
				case 106:
					TutorialSix.resetGame = true;
					break;
				case 1001:
					LeveL01.resetGame = true;
					break;
				case 1002:
					LeveL02.resetGame = true;
					break;
				case 1003:
					LeveL03.resetGame = true;
					break;
				case 1004:
					LeveL04.resetGame = true;
					break;
				case 1005:
					SLeveL05.resetGame = true;
					break;
				case 1006:
					LeveL06.resetGame = true;
					break;
				case 1007:
					LeveL07.resetGame = true;
					break;
				case 1008:
					LeveL08.resetGame = true;
					break;
				case 1009:
					LeveL09.resetGame = true;
					break;
				case 1010:
					SLeveL10.resetGame = true;
					break;
				case 1011:
					LeveL11.resetGame = true;
					break;
				case 1012:
					LeveL12.resetGame = true;
					break;
				case 1013:
					LeveL13.resetGame = true;
					break;
				case 1014:
					LeveL14.resetGame = true;
					break;
				case 1015:
					SLeveL15.resetGame = true;
					break;
				case 1016:
					LeveL16.resetGame = true;
					break;
				case 1017:
					LeveL17.resetGame = true;
					break;
				case 1018:
					LeveL18.resetGame = true;
					break;
				case 1019:
					LeveL19.resetGame = true;
					break;
				case 1020:
					SLeveL20.resetGame = true;
					break;
				case 1021:
					LeveL21.resetGame = true;
					break;
				case 1022:
					LeveL22.resetGame = true;
					break;
				case 1023:
					LeveL23.resetGame = true;
					break;
				case 1024:
					LeveL24.resetGame = true;
					break;
				case 1025:
					SLeveL25.resetGame = true;
					break;
				case 1026:
					LeveL26.resetGame = true;
					break;
				case 1027:
					LeveL27.resetGame = true;
					break;
				case 1028:
					LeveL28.resetGame = true;
					break;
				case 1029:
					LeveL29.resetGame = true;
					break;
				case 1030:
					SLeveL30.resetGame = true;
					break;
				case 1031:
					LeveL31.resetGame = true;
					break;
				case 1032:
					LeveL32.resetGame = true;
					break;
				case 1033:
					LeveL33.resetGame = true;
					break;
				case 1034:
					LeveL34.resetGame = true;
					break;
				case 1035:
					SLeveL35.resetGame = true;
					break;
				case 1036:
					LeveL36.resetGame = true;
					break;
				case 1037:
					LeveL37.resetGame = true;
					break;
				case 1038:
					LeveL38.resetGame = true;
					break;
				case 1039:
					LeveL39.resetGame = true;
					break;
				case 1040:
					SLeveL40.resetGame = true;
					break;
				case 1041:
					LeveL41.resetGame = true;
					break;
				case 1042:
					LeveL42.resetGame = true;
					break;
				case 1043:
					LeveL43.resetGame = true;
					break;
				case 1044:
					LeveL44.resetGame = true;
					break;
				case 1045:
					SLeveL45.resetGame = true;
					break;
				case 1046:
					LeveL46.resetGame = true;
					break;
				case 1047:
					LeveL47.resetGame = true;
					break;
				case 1048:
					LeveL48.resetGame = true;
					break;
				case 1049:
					LeveL49.resetGame = true;
					break;
				case 1050:
					SLeveL50.resetGame = true;
					break;
				}
				// Restart sound; this call passes false where the star and Next sounds pass true.
				if (GameActivity.buttonSoundsON){
					GameActivity.playSwitches(false, context, 7);
				}	
				}
			}
		}

		// Next works only after success, because levelOK is never set on the failure path.
		if (xx > levPlay.getX()
				&& xx < levPlay.getX() + levPlay.getButSize()
				&& yy > levPlay.getY()
				&& yy < levPlay.getY() + levPlay.getButSize()) {
			UserInput.setXY(0, 0);
			// listen action to check if button is clicked
			if (UserInput.getAction() && levelOK) {
				if (butAlpha == 255){
				// Prepares the stage screens to show again on a 15-frame counter.
				StagesNormal.resetAll = true;
				StagesNormal.fincounter = 15;
				GameContent.closeStageInfo = false;
				GameContent.closeTutInfo = true;
				Movement.resetGame = true;
				// Because update runs inside draw, this flag is applied by the reset block at the
				// end of the same draw call.
				resetAll = true;
				levRestart.update(DEVICE_WIDTH);
				finishing = false;
				// The last tutorial (106) and the last level (1050) send the game to 0 and reset
				// all levels; any other value moves to the next one, for example 1007 becomes
				// 1008.
				if (GameContent.levelManager == 106
						|| GameContent.levelManager == 1050) {
					GameContent.levelManager = 0;
					GameButtons.resetAllLevels();
				} else {
					GameContent.levelManager++;
				}
				if (GameActivity.buttonSoundsON){
					GameActivity.playSwitches(true, context, 7);
				}
				}
			}
		}
	}

	/**
	 * Truncates toward zero; for example, with ratio 0.75, reScale(1200) gives 900. The result is
	 * also kept in scaledImg.
	 */
	public int reScale(int img) {
		scaledImg = (int) (img * ratio);
		return scaledImg;
	}

	/**
	 * Returns the score last computed in draw; it is 0 after a reset and is not updated during
	 * tutorials.
	 */
	public static int getPts() {
		return pts;
	}
	/**
	 * Returns the star count taken from numStar on the last non-tutorial draw; the reset block
	 * does not clear it.
	 */
	public static int getStar(){
		return amountOfStarAdd;
	}

}
