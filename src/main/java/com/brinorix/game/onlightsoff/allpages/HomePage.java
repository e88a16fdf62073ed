/*
 * Renders the home screen each frame and turns touches on it into shared game state. draw builds
 * its paints and image assets afresh, calls bestScore to draw the summed score as digit images,
 * calls update to hit-test the touch against each button, then paints logo, play, sound, settings,
 * tutorial and social buttons by the flags update set. Screen state sits in static fields, shared
 * by every HomePage instance and kept when a new one is built, alongside static flags on
 * GameActivity and GameContent. A play or tutorial press is armed in update and completed by draw
 * one frame later.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameContent;
import com.brinorix.game.onlightsoff.ImageAssets;
import com.brinorix.game.onlightsoff.TextAssets;
import com.brinorix.game.onlightsoff.UserInput;

public class HomePage extends PageMaker {
	private final int thousandDivisor = 1000;
	private final int hundredDivisor = 100;
	private final int tenDivisor = 10;
	/**
	 * Together with anim and checker, forms a two-frame handshake. A press sets checker, the end
	 * of that draw turns it into pressed=false and anim=true, and the next draw changes the level
	 * and resets all three.
	 */
	private static boolean pressed = true;
	private static boolean anim = false;
	private static boolean checker = false;
	/**
	 * Chooses which level the armed press leads to: 101 when set, 1 otherwise.
	 */
	private static boolean tutButPressed = false;
	/**
	 * Direction of the logo pulse: true while alpha climbs, false while it falls.
	 */
	private static boolean yelBoo = false;
	/**
	 * Sum of the fifty stored values read in update. It is static, so getScore returns the last
	 * sum from any instance.
	 */
	private static int totalScore;
	/**
	 * Current alpha of the yellow logo overlay, kept between 0 and 240 in steps of 8.
	 */
	private static int alpha = 0;
	/**
	 * True while the music and button-sound sub-buttons are shown. Every path that sets it also
	 * sets GameActivity.soundON to the opposite value.
	 */
	private static boolean moveIt = false;
	private static boolean disabledMusic = false;
	private static boolean disabledSound = false;
	/**
	 * True while the settings panel, with its info and language buttons, is open.
	 */
	private static boolean setIt = false;
	/**
	 * True while the language chooser is open. It tracks GameContent.langChoose, and update closes
	 * the panel if that flag was cleared elsewhere.
	 */
	private static boolean langIt = false;
	private Paint paint, lipaint, yellowPaint, scorePaint, opacity;
	private ImageAssets ply, sound, nosound, share, logoYellow, logo, twit,
			face, settingsButton, inf, settingsButtonSmall, playButtonShadow,
			plysmall, rate, twitsmall, facesmall, sharesmall, music, musicOff,
			nosoundOff, soundsmall, ratesmall, tutorialButton,
			tutorialButtonShadow, imgStone;
	/**
	 * Read once, when the object is constructed. update compares against these captured values,
	 * not a fresh reading each frame.
	 */
	private int touchX = UserInput.getX(), touchY = UserInput.getY();
	private TextAssets scoreLogo, n0, n1, n2, n3, n4, n5, n6, n7, n8, n9, lang;
	/**
	 * Read once, when the class loads. It is passed to the update calls on several button assets.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private Context context;
	private Canvas canvas;
	/**
	 * Unscaled horizontal gap between digit slots. It goes through reScale before use.
	 */
	private int digitSpacing = 80;

	/**
	 * Keeps the canvas that draw and bestScore paint on. The Context only arrives with each draw
	 * call.
	 */
	public HomePage(Canvas canvas) {
		this.canvas = canvas;
	}

	/**
	 * Called once per frame. It recreates every Paint and ImageAssets on each call, so asset
	 * positions come fresh from their constructors before update moves any of them.
	 */
	@Override
	public void draw(Context context) {
		this.context = context;
		paint = new Paint();
		lipaint = new Paint();
		opacity = new Paint();
		yellowPaint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		lipaint.setAntiAlias(true);
		lipaint.setFilterBitmap(true);
		// Alpha 90 of 255 dims the bitmaps drawn with this paint: the small sound button, the
		// settings buttons and the language button while its chooser is open.
		opacity.setAlpha(90);
		yellowPaint.setAntiAlias(true);
		yellowPaint.setFilterBitmap(true);
		yellowPaint.setDither(true);
		// Takes alpha before the pulse step below changes it, so each step shows on the next
		// frame.
		yellowPaint.setAlpha(alpha);
		/* Initializations */
		logo = new ImageAssets(context, 61, 0, 0);
		logoYellow = new ImageAssets(context, 62, 0, 0);
		ply = new ImageAssets(context, 1, 0, 0);
		playButtonShadow = new ImageAssets(context, 2, 0, 0);
		plysmall = new ImageAssets(context, 101, 0, 0);
		inf = new ImageAssets(context, 70, 0, 0);
		settingsButton = new ImageAssets(context, 74, 0, 0);
		settingsButtonSmall = new ImageAssets(context, 740, 0, 0);
		rate = new ImageAssets(context, 71, 0, 0);
		ratesmall = new ImageAssets(context, 171, 0, 0);
		twit = new ImageAssets(context, 72, 0, 0);
		twitsmall = new ImageAssets(context, 172, 0, 0);
		face = new ImageAssets(context, 73, 0, 0);
		facesmall = new ImageAssets(context, 173, 0, 0);
		share = new ImageAssets(context, 75, 0, 0);
		sharesmall = new ImageAssets(context, 175, 0, 0);
		sound = new ImageAssets(context, 14, 0, 0);
		soundsmall = new ImageAssets(context, 14, 0, 0);
		music = new ImageAssets(context, 114, 0, 0);
		nosound = new ImageAssets(context, 115, 0, 0);
		musicOff = new ImageAssets(context, 116, 0, 0);
		nosoundOff = new ImageAssets(context, 117, 0, 0);
		tutorialButton = new ImageAssets(context, 120, 0, 0);
		tutorialButtonShadow = new ImageAssets(context, 121, 0, 0);
		// The music button sits 1.5 button widths left of the sound button, and the button-sound
		// toggle 1.5 widths below it. update uses the same offsets for their hit boxes. For
		// example, with sound at x 900 and width 100, music is drawn at x 750.
		int musicX = (int) (sound.getX() - (sound.getButtons() * 1.5));
		int nosoundY = (int) (sound.getY() + (sound.getButtons() * 1.5));
		int langX = settingsButton.getX();
		// The language button sits 1.5 button heights above the settings button.
		int langY = (int) (settingsButton.getY() - (settingsButton.getButtons() * 1.5));
		lang = new TextAssets(context, 85, langX, langY);

		// Runs before update, so the digits show the totalScore summed on the previous frame, and
		// 0 on the very first frame.
		bestScore(context, canvas);
		plysmall.update(DEVICE_WIDTH);
		update(context);
		// While the language chooser is open, the logo, play button and pulse are skipped, so
		// alpha stays frozen.
		if (!GameContent.langChoose) {
			// pulse the yellow logo overlay up and down
			if (alpha <= 0) {
				alpha = 0;
				// Trace: at 0 the direction turns upward and alpha becomes 8. It climbs to exactly
				// 240, then the direction flips and it falls 232, 224 and on back to 0.
				yelBoo = true;
			} else if (alpha >= 240)
				yelBoo = false;

			if (yelBoo)
				alpha = alpha + 8;
			else
				alpha = alpha - 8;
			if (!GameContent.langChoose) {
				canvas.drawBitmap(logo.getBitmap(), logo.getX(), logo.getY(),
						lipaint);
				canvas.drawBitmap(logoYellow.getBitmap(), logoYellow.getX(),
						logoYellow.getY(), yellowPaint);
				canvas.drawBitmap(playButtonShadow.getBitmap(),
						ply.getX(), ply.getY(), paint);

				canvas.drawBitmap(plysmall.getBitmap(), plysmall.getX(),
						plysmall.getY(), lipaint);
				canvas.drawBitmap(ply.getBitmap(), ply.getX(), ply.getY(),
						paint);
			}
		}
		// The dimmed small sound icon is always drawn. The full icon goes on top only while
		// soundON is true, which is when the sub-buttons are hidden.
		canvas.drawBitmap(soundsmall.getBitmap(), soundsmall.getX(),
				soundsmall.getY(), opacity);
		if (GameActivity.soundON)
			canvas.drawBitmap(sound.getBitmap(), sound.getX(), sound.getY(),
					lipaint);
		// The off images are drawn over the normal music and button-sound icons, at the same
		// spots, to show a disabled state.
		if (moveIt) {
			canvas.drawBitmap(music.getBitmap(), musicX, sound.getY(), lipaint);
			canvas.drawBitmap(nosound.getBitmap(), sound.getX(), nosoundY,
					lipaint);
			if (disabledMusic)
				canvas.drawBitmap(musicOff.getBitmap(), musicX, sound.getY(),
						lipaint);
			if (disabledSound)
				canvas.drawBitmap(nosoundOff.getBitmap(), sound.getX(),
						nosoundY, lipaint);
		}

		if (!setIt)
			canvas.drawBitmap(settingsButton.getBitmap(), settingsButton.getX(),
					settingsButton.getY(), opacity);
		else {
			canvas.drawBitmap(settingsButtonSmall.getBitmap(),
					settingsButtonSmall.getX(), settingsButtonSmall.getY(),
					opacity);
			canvas.drawBitmap(inf.getBitmap(), inf.getX(), inf.getY(), paint);
			// The language button is dimmed while its chooser is open and drawn at full opacity
			// otherwise.
			if (langIt)
				canvas.drawBitmap(lang.getBitmap(), lang.getX(), lang.getY(),
						opacity);
			else
				canvas.drawBitmap(lang.getBitmap(), lang.getX(), lang.getY(),
						paint);
		}
		canvas.drawBitmap(tutorialButtonShadow.getBitmap(),
				tutorialButtonShadow.getX(), tutorialButtonShadow.getY(), lipaint);
		canvas.drawBitmap(tutorialButton.getBitmap(),
				tutorialButton.getX(), tutorialButton.getY(), lipaint);
		canvas.drawBitmap(ratesmall.getBitmap(), ratesmall.getX(),
				ratesmall.getY(), lipaint);
		canvas.drawBitmap(rate.getBitmap(), rate.getX(), rate.getY(), lipaint);
		canvas.drawBitmap(twitsmall.getBitmap(), twitsmall.getX(),
				twitsmall.getY(), lipaint);
		canvas.drawBitmap(twit.getBitmap(), twit.getX(),
				twit.getY(), lipaint);
		canvas.drawBitmap(facesmall.getBitmap(), facesmall.getX(),
				facesmall.getY(), lipaint);
		canvas.drawBitmap(face.getBitmap(), face.getX(),face.getY(),
				lipaint);
		canvas.drawBitmap(sharesmall.getBitmap(), sharesmall.getX(),
				sharesmall.getY(), lipaint);
		canvas.drawBitmap(share.getBitmap(), share.getX(),share.getY(),
				lipaint);
		// Second frame after a play or tutorial press: switches GameContent.levelManager and
		// clears the handshake flags. checker is cleared here so the block below cannot re-arm it.
		if (!pressed && anim) {
			if (tutButPressed) {
				GameContent.levelManager = 101;
				tutButPressed = false;
			} else
				GameContent.levelManager = 1;
			pressed = true;
			anim = false;
			checker = false;
		}
		// First frame after a press: arms the switch for the next draw, so one frame is painted
		// with the moved play button before the level changes.
		if (checker) {
			pressed = false;
			anim = true;
		}
	}

	/**
	 * Recomputes the score, then tests the captured touch against each button in turn. Every box
	 * test that matches resets the UserInput position to 0,0, and the action only happens if
	 * UserInput.getAction is true.
	 */
	@Override
	public void update(Context context) {
		// Sums GameActivity.readDB for keys 1 through 50 inclusive.
		int m = 0;
		for (int i = 1; i < 51; i++)
			m += GameActivity.readDB(i);
		totalScore = m;
		// If something outside this page closed the language chooser, the settings panel and
		// langIt are closed too, keeping both in step.
		if (!GameContent.langChoose && langIt) {
			setIt = false;
			langIt = false;
		}
		// --------- PLAY -------------
		if (touchX > ply.getX() - (ply.getPlayButton('x') * 0.25)
				&& touchX < ply.getX() + (ply.getPlayButton('x') * 1.25)
				&& touchY > ply.getY() - (ply.getPlayButton('y') * 0.25)
				&& touchY < ply.getY() + (ply.getPlayButton('y') * 1.25)) {
			// The play box reaches a quarter of the button size past each edge. For x 100 and
			// width 200, it accepts x from 50 to 350. A press is ignored while the language
			// chooser is open.
			UserInput.setXY(0, 0);
			if (UserInput.getAction() && !GameContent.langChoose) {
				if (GameActivity.buttonSoundsON)
					GameActivity.playStart(context);
				plysmall.update(ply.getX());
				ply.update(DEVICE_WIDTH);
				playButtonShadow.update(DEVICE_WIDTH);
				pressed = true;
				anim = false;
				checker = true;
				GameActivity.soundON = true;
				moveIt = false;
				setIt = false;
				tutButPressed = false;
			}
		}
		// -------------- Sound on/off -------------
		if (touchX > sound.getX()
				&& touchX < sound.getX() + sound.getButtons()
				&& touchY > sound.getY()
				&& touchY < sound.getY() + sound.getButtons()) {
			// Pressing sound while soundON is true hides the full icon and shows the sub-buttons.
			// Pressing again reverses that. Either way it closes settings and the language
			// chooser.
			UserInput.setXY(0, 0);
			if (UserInput.getAction()) {
				if (GameActivity.soundON) {
					GameActivity.soundON = false;
					moveIt = true;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 7);
				} else {
					GameActivity.soundON = true;
					moveIt = false;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(false, context, 7);
				}
				GameContent.langChoose = false;
				setIt = false;
				langIt = false;
			}
		}
		// -------------- Music toggle -------------
		if (moveIt && touchX > sound.getX() - (sound.getButtons() * 1.5)
				&& touchX < (sound.getX() - (sound.getButtons() * 1.5))
						+ sound.getButtons() && touchY > sound.getY()
				&& touchY < sound.getY() + sound.getButtons()) {
			// Only tested while the sub-buttons are visible. The box is the sound box moved 1.5
			// widths left, matching musicX in draw.
			UserInput.setXY(0, 0);
			if (UserInput.getAction()) {
				if (disabledMusic) {
					disabledMusic = false;
					GameActivity.playMedia(true, context);
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 7);
				} else {
					disabledMusic = true;
					GameActivity.playMedia(false, context);
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(false, context, 7);
				}
			}
		}
		// -------------- Button sounds toggle -------------
		if (moveIt && touchX > sound.getX()
				&& touchX < sound.getX() + sound.getButtons()
				&& touchY > sound.getY() + (sound.getButtons() * 1.5)
				&& touchY < (sound.getY() + (sound.getButtons() * 1.5))
						+ sound.getButtons()) {
			// Box is the sound box moved 1.5 heights down, matching nosoundY. The switch sound
			// plays only when turning button sounds back on, since it is checked after
			// buttonSoundsON is set.
			UserInput.setXY(0, 0);
			if (UserInput.getAction()) {
				if (disabledSound) {
					disabledSound = false;
					GameActivity.buttonSoundsON = true;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 7);
				} else {
					disabledSound = true;
					GameActivity.buttonSoundsON = false;
				}
			}
		}
		// -------------- Setting ------------
		if (touchX > settingsButton.getX()
				&& touchX < settingsButton.getX()
						+ settingsButton.getButtons()
				&& touchY > settingsButton.getY()
				&& touchY < settingsButton.getY()
						+ settingsButton.getButtons()) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction()) {
				// Closing settings also closes the language chooser. Both branches then collapse
				// the sound sub-buttons.
				if (setIt) {
					setIt = false;
					langIt = false;
					GameContent.langChoose = false;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(false, context, 7);
				}

				else {
					setIt = true;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 7);
				}
				GameActivity.soundON = true;
				moveIt = false;
			}
		}
		// -------------- languages ------------
		if (setIt && touchX > lang.getX()
				&& touchX < lang.getX() + inf.getButtons()
				&& touchY > lang.getY()
				&& touchY < lang.getY() + inf.getButtons()) {
			// Tested only while settings is open. The box starts at the language button's position
			// but uses the info button's size.
			UserInput.setXY(0, 0);
			if (UserInput.getAction()) {
				if (!langIt) {
					langIt = true;
					GameContent.langChoose = true;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 7);
				} else {
					langIt = false;
					GameContent.langChoose = false;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(false, context, 7);
				}
			}
		}
		// -------------- Info ------------
		if (setIt && touchX > inf.getX()
				&& touchX < inf.getX() + inf.getButtons()
				&& touchY > inf.getY()
				&& touchY < inf.getY() + inf.getButtons()) {
			UserInput.setXY(0, 0);
			if (UserInput.getAction()) {
				GameContent.langChoose = false;
				GameActivity.soundON = true;
				moveIt = false;
				setIt = false;
				// Leaves the home page for level 2016, closing settings and the sound sub-buttons
				// first.
				GameContent.levelManager = 2016;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 7);
			}
		}
		// --------- Rate Me -------------
		if (touchX > rate.getX()
				&& touchX < rate.getX() + rate.getButtons()
				&& touchY > rate.getY()
				&& touchY < rate.getY() + rate.getButtons()) {
			UserInput.setXY(0, 0);
			// The button's update runs as soon as the touch lands in its box, even when getAction
			// is false. The same pattern holds for the other social buttons and the tutorial
			// button.
			rate.update(DEVICE_WIDTH);
			if (UserInput.getAction()) {
				GameActivity.rateMe(context);
				GameContent.langChoose = false;
				GameActivity.soundON = true;
				moveIt = false;
				setIt = false;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 7);
			}
		}
		// --------- Facebook -------------
		if (touchX > face.getX()
				&& touchX < face.getX() + face.getButtons()
				&& touchY > face.getY()
				&& touchY < face.getY() + face.getButtons()) {
			UserInput.setXY(0, 0);
			face.update(DEVICE_WIDTH);
			if (UserInput.getAction()) {
				GameActivity.faceMe(context);
				GameContent.langChoose = false;
				GameActivity.soundON = true;
				moveIt = false;
				setIt = false;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 7);
			}
		}
		// ----------- Twitter ----------
		if (touchX > twit.getX()
				&& touchX < twit.getX() + twit.getButtons()
				&& touchY > twit.getY()
				&& touchY < twit.getY() + twit.getButtons()) {
			UserInput.setXY(0, 0);
			twit.update(DEVICE_WIDTH);
			if (UserInput.getAction()) {
				GameActivity.twitMe(context);
				GameContent.langChoose = false;
				GameActivity.soundON = true;
				moveIt = false;
				setIt = false;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 7);
			}
		}
		// ----- Share -------
		if (touchX > share.getX()
				&& touchX < share.getX() + share.getButtons()
				&& touchY > share.getY()
				&& touchY < share.getY() + share.getButtons()) {
			UserInput.setXY(0, 0);
			share.update(DEVICE_WIDTH);
			if (UserInput.getAction()) {
				GameActivity.shareMe(context);
				GameContent.langChoose = false;
				GameActivity.soundON = true;
				moveIt = false;
				setIt = false;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 7);
			}
		}
		
		//------- Tutorial ---------
		if (touchX > tutorialButton.getX()
				&& touchX < tutorialButton.getX() + tutorialButton.getButtons()
				&& touchY > tutorialButton.getY()
				&& touchY < tutorialButton.getY() + tutorialButton.getButtons()) {
			UserInput.setXY(0, 0);
			tutorialButton.update(DEVICE_WIDTH);
			// Arms the same two-frame switch as play, but with tutButPressed set, so draw moves to
			// level 101. Unlike play, it is not blocked by the language chooser.
			if (UserInput.getAction()) {
				GameActivity.soundON = true;
				moveIt = false;
				setIt = false;
				pressed = true;
				anim = false;
				checker = true;
				tutButPressed = true;
				if (GameActivity.buttonSoundsON)
					GameActivity.playSwitches(true, context, 7);
			}
		}
	}

	/**
	 * Draws totalScore as up to four digit images left to right, dropping leading zeros so the
	 * first shown digit sits in the first slot. It sets the filter flag on paint, so draw must
	 * have created paint first.
	 */
	public void bestScore(Context context, Canvas canvas) {
		scorePaint = new Paint();
		scorePaint.setAntiAlias(true);
		scorePaint.setDither(true);
		paint.setFilterBitmap(true);
		imgStone = new ImageAssets(context, 12345, 0, 0);

		scoreLogo = new TextAssets(context, 20,
				imgStone.reScale(27), imgStone.reScale(27));
		// Each dN holds the x and y of digit slot N. Slot 1 starts at reScale(54)+reScale(85), and
		// each later slot is reScale(digitSpacing) further right, all on the same row.
		int[] d1 = new int[2], d2 = new int[2], d3 = new int[2], d4 = new int[2];
		d1[0] = imgStone.reScale(54) + imgStone.reScale(85);
		d1[1] = imgStone.reScale(27);
		d2[0] = d1[0] + imgStone.reScale(digitSpacing);
		d2[1] = d1[1];
		d3[0] = d2[0] + imgStone.reScale(digitSpacing);
		d3[1] = d1[1];
		d4[0] = d3[0] + imgStone.reScale(digitSpacing);
		d4[1] = d1[1];
		int decHold = 0;
		// The original x of slots 1 to 4, indexed from 1 and kept unchanged while the dN values
		// are shifted. Index 0 is unused.
		int[] spHolder = { 0, d1[0], d2[0], d3[0], d4[0] };
		// Splits the score into thousands, hundreds, tens and units. 1234 gives 1, 2, 3, 4. Any
		// bas value above 9, from a score of 10000 or more, falls to default and draws nothing for
		// that place.
		int bas1 = totalScore / thousandDivisor;
		int bas2 = (totalScore - bas1 * thousandDivisor) / hundredDivisor;
		int bas3 = (totalScore - bas1 * thousandDivisor - bas2 * hundredDivisor)
				/ tenDivisor;
		int bas4 = totalScore % tenDivisor;
		switch (bas1) {
		case 0:
			// no thousands digit: shift the next digit into the first slot
			decHold = d2[0];
			// Moving d2 onto slot 1 lets the hundreds digit take the first slot. The old slot-2 x
			// is kept in decHold for the next digit.
			d2[0] = d1[0];
			d2[1] = d1[1];
			break;
		case 1:
			n1 = new TextAssets(context, 1, d1[0], d1[1]);
			canvas.drawBitmap(n1.getBitmap(), n1.getX(), n1.getY(), scorePaint);
			break;
		case 2:
			n2 = new TextAssets(context, 2, d1[0], d1[1]);
			canvas.drawBitmap(n2.getBitmap(), n2.getX(), n2.getY(), scorePaint);
			break;
		case 3:
			n3 = new TextAssets(context, 3, d1[0], d1[1]);
			canvas.drawBitmap(n3.getBitmap(), n3.getX(), n3.getY(), scorePaint);
			break;
		case 4:
			n4 = new TextAssets(context, 4, d1[0], d1[1]);
			canvas.drawBitmap(n4.getBitmap(), n4.getX(), n4.getY(), scorePaint);
			break;
		case 5:
			n5 = new TextAssets(context, 5, d1[0], d1[1]);
			canvas.drawBitmap(n5.getBitmap(), n5.getX(), n5.getY(), scorePaint);
			break;
		case 6:
			n6 = new TextAssets(context, 6, d1[0], d1[1]);
			canvas.drawBitmap(n6.getBitmap(), n6.getX(), n6.getY(), scorePaint);
			break;
		case 7:
			n7 = new TextAssets(context, 7, d1[0], d1[1]);
			canvas.drawBitmap(n7.getBitmap(), n7.getX(), n7.getY(), scorePaint);
			break;
		case 8:
			n8 = new TextAssets(context, 8, d1[0], d1[1]);
			canvas.drawBitmap(n8.getBitmap(), n8.getX(), n8.getY(), scorePaint);
			break;
		case 9:
			n9 = new TextAssets(context, 9, d1[0], d1[1]);
			canvas.drawBitmap(n9.getBitmap(), n9.getX(), n9.getY(), scorePaint);
			break;

		default:
			break;
		}
		if (d2[0] == d1[0])
			d3[0] = decHold;

		switch (bas2) {
		case 0:
			// A zero hundreds digit is drawn only after a thousands digit. Otherwise the tens
			// digit is moved onto slot 1.
			if (bas1 != 0) {
				n0 = new TextAssets(context, 0, d2[0], d2[1]);
				canvas.drawBitmap(n0.getBitmap(), n0.getX(), n0.getY(), scorePaint);
			} else {
				decHold = d3[0];
				d3[0] = d1[0];
				d3[1] = d1[1];
			}
			break;
		case 1:
			n1 = new TextAssets(context, 1, d2[0], d2[1]);
			canvas.drawBitmap(n1.getBitmap(), n1.getX(), n1.getY(), scorePaint);
			break;
		case 2:
			n2 = new TextAssets(context, 2, d2[0], d2[1]);
			canvas.drawBitmap(n2.getBitmap(), n2.getX(), n2.getY(), scorePaint);
			break;
		case 3:
			n3 = new TextAssets(context, 3, d2[0], d2[1]);
			canvas.drawBitmap(n3.getBitmap(), n3.getX(), n3.getY(), scorePaint);
			break;
		case 4:
			n4 = new TextAssets(context, 4, d2[0], d2[1]);
			canvas.drawBitmap(n4.getBitmap(), n4.getX(), n4.getY(), scorePaint);
			break;
		case 5:
			n5 = new TextAssets(context, 5, d2[0], d2[1]);
			canvas.drawBitmap(n5.getBitmap(), n5.getX(), n5.getY(), scorePaint);
			break;
		case 6:
			n6 = new TextAssets(context, 6, d2[0], d2[1]);
			canvas.drawBitmap(n6.getBitmap(), n6.getX(), n6.getY(), scorePaint);
			break;
		case 7:
			n7 = new TextAssets(context, 7, d2[0], d2[1]);
			canvas.drawBitmap(n7.getBitmap(), n7.getX(), n7.getY(), scorePaint);
			break;
		case 8:
			n8 = new TextAssets(context, 8, d2[0], d2[1]);
			canvas.drawBitmap(n8.getBitmap(), n8.getX(), n8.getY(), scorePaint);
			break;
		case 9:
			n9 = new TextAssets(context, 9, d2[0], d2[1]);
			canvas.drawBitmap(n9.getBitmap(), n9.getX(), n9.getY(), scorePaint);
			break;

		default:
			break;
		}
		if (d3[0] == d1[0])
			d4[0] = decHold;

		switch (bas3) {
		case 0:
			// With no higher digits, a zero tens digit is not drawn, and the units digit is aimed
			// at slot 1.
			if (bas1 == 0 && bas2 == 0) {
				d4[0] = d1[0];
				d4[1] = d1[1];
			} else {
				n0 = new TextAssets(context, 0, d3[0], d3[1]);
				canvas.drawBitmap(n0.getBitmap(), n0.getX(), n0.getY(), scorePaint);
			}
			break;
		case 1:
			n1 = new TextAssets(context, 1, d3[0], d3[1]);
			canvas.drawBitmap(n1.getBitmap(), n1.getX(), n1.getY(), scorePaint);
			break;
		case 2:
			n2 = new TextAssets(context, 2, d3[0], d3[1]);
			canvas.drawBitmap(n2.getBitmap(), n2.getX(), n2.getY(), scorePaint);
			break;
		case 3:
			n3 = new TextAssets(context, 3, d3[0], d3[1]);
			canvas.drawBitmap(n3.getBitmap(), n3.getX(), n3.getY(), scorePaint);
			break;
		case 4:
			n4 = new TextAssets(context, 4, d3[0], d3[1]);
			canvas.drawBitmap(n4.getBitmap(), n4.getX(), n4.getY(), scorePaint);
			break;
		case 5:
			n5 = new TextAssets(context, 5, d3[0], d3[1]);
			canvas.drawBitmap(n5.getBitmap(), n5.getX(), n5.getY(), scorePaint);
			break;
		case 6:
			n6 = new TextAssets(context, 6, d3[0], d3[1]);
			canvas.drawBitmap(n6.getBitmap(), n6.getX(), n6.getY(), scorePaint);
			break;
		case 7:
			n7 = new TextAssets(context, 7, d3[0], d3[1]);
			canvas.drawBitmap(n7.getBitmap(), n7.getX(), n7.getY(), scorePaint);
			break;
		case 8:
			n8 = new TextAssets(context, 8, d3[0], d3[1]);
			canvas.drawBitmap(n8.getBitmap(), n8.getX(), n8.getY(), scorePaint);
			break;
		case 9:
			n9 = new TextAssets(context, 9, d3[0], d3[1]);
			canvas.drawBitmap(n9.getBitmap(), n9.getX(), n9.getY(), scorePaint);
			break;

		default:
			break;
		}
		// Final units position, checked in order so the last match wins. For 57, both shifts
		// happen, so 7 lands at spHolder[2]. For 7 or 0, the last test puts it at spHolder[1]. For
		// 305, only d2 moved, so 5 lands at spHolder[3].
		if (d2[0] == d1[0])
			d4[0] = spHolder[3];
		if (d3[0] == d1[0])
			d4[0] = spHolder[2];
		if (bas1 == 0 && bas2 == 0 && bas3 == 0)
			d4[0] = spHolder[1];

		// The units digit is always drawn, so a score of 0 shows a single 0 in slot 1.
		switch (bas4) {
		case 0:
			n0 = new TextAssets(context, 0, d4[0], d4[1]);
			canvas.drawBitmap(n0.getBitmap(), n0.getX(), n0.getY(), scorePaint);
			break;
		case 1:
			n1 = new TextAssets(context, 1, d4[0], d4[1]);
			canvas.drawBitmap(n1.getBitmap(), n1.getX(), n1.getY(), scorePaint);
			break;
		case 2:
			n2 = new TextAssets(context, 2, d4[0], d4[1]);
			canvas.drawBitmap(n2.getBitmap(), n2.getX(), n2.getY(), scorePaint);
			break;
		case 3:
			n3 = new TextAssets(context, 3, d4[0], d4[1]);
			canvas.drawBitmap(n3.getBitmap(), n3.getX(), n3.getY(), scorePaint);
			break;
		case 4:
			n4 = new TextAssets(context, 4, d4[0], d4[1]);
			canvas.drawBitmap(n4.getBitmap(), n4.getX(), n4.getY(), scorePaint);
			break;
		case 5:
			n5 = new TextAssets(context, 5, d4[0], d4[1]);
			canvas.drawBitmap(n5.getBitmap(), n5.getX(), n5.getY(), scorePaint);
			break;
		case 6:
			n6 = new TextAssets(context, 6, d4[0], d4[1]);
			canvas.drawBitmap(n6.getBitmap(), n6.getX(), n6.getY(), scorePaint);
			break;
		case 7:
			n7 = new TextAssets(context, 7, d4[0], d4[1]);
			canvas.drawBitmap(n7.getBitmap(), n7.getX(), n7.getY(), scorePaint);
			break;
		case 8:
			n8 = new TextAssets(context, 8, d4[0], d4[1]);
			canvas.drawBitmap(n8.getBitmap(), n8.getX(), n8.getY(), scorePaint);
			break;
		case 9:
			n9 = new TextAssets(context, 9, d4[0], d4[1]);
			canvas.drawBitmap(n9.getBitmap(), n9.getX(), n9.getY(), scorePaint);
			break;

		default:
			break;
		}
		// The score label image is drawn last, at reScale(27) on both axes.
		canvas.drawBitmap(scoreLogo.getBitmap(), scoreLogo.getX(), scoreLogo.getY(),
				scorePaint);
	}

	/**
	 * Returns GameActivity.soundON, which on this page is false exactly while the sound
	 * sub-buttons are open.
	 */
	public static boolean audioControl() {
		return GameActivity.soundON;
	}

	/**
	 * Returns the sum from the most recent update call on any HomePage, or 0 before the first one.
	 */
	public static int getScore() {
		return totalScore;
	}
}
