/*
 * Builds one positioned, screen-scaled image for drawing from a numeric image code, and loads each
 * distinct image at most once per process. The constructor maps the code through a switch to a
 * drawable resource and to a design size. Design sizes are pixel values on a 2560-pixel-wide
 * layout. On the first request for a code, the constructor decodes and scales the image and stores
 * it in a static field; every later instance with that code reuses it. Each instance keeps only a
 * reference to that shared bitmap and the x and y where it should be drawn, which getBitmap, getX
 * and getY return. reScale converts design sizes by multiplying by the device-width ratio, and
 * update can move the image horizontally afterwards.
 */
package com.brinorix.game.onlightsoff;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class TextAssets {
	/**
	 * Screen width, read once when the class is first initialized. It is used for the tutorial
	 * centring and for the narrow-screen test in case 500. The per-instance ratio below reads the
	 * width again at each construction, so the two agree only while DeviceResolution keeps
	 * reporting the same width.
	 */
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	/**
	 * Process-wide cache with one slot per image code; a null slot means that image has not been
	 * decoded yet. The first constructor call for a code fills its slot, and every later instance
	 * with that code points at the very same Bitmap object. The image's size is therefore fixed by
	 * the ratio in effect at that first call, and a change made to the bitmap through one instance
	 * is seen by all of them.
	 */
	private static Bitmap smallDigit0 = null,smallDigit1 = null,smallDigit2 = null, smallDigit3 = null, smallDigit4 = null, smallDigit5 = null, smallDigit6 = null, smallDigit7 = null, smallDigit8 = null, smallDigit9 = null,
						  smallDigitC0 = null,smallDigitC1 = null,smallDigitC2 = null,smallDigitC3 = null,smallDigitC4 = null,smallDigitC5 = null,smallDigitC6 = null,smallDigitC7 = null,smallDigitC8 = null, smallDigitC9 = null,
						  gridDigit0 = null, gridDigit1 = null, gridDigit2 = null, gridDigit3 = null, gridDigit4 = null, gridDigit5 = null, gridDigit6 = null, gridDigit7 = null, gridDigit8 = null, gridDigit9 = null,
						  largeDigit0 = null, largeDigit1 = null, largeDigit2 = null, largeDigit3 = null, largeDigit4 = null, largeDigit5 = null, largeDigit6 = null, largeDigit7 = null, largeDigit8 = null, largeDigit9 = null,
						  bestScore = null, tutorialLog = null, tutorialLog1 = null, tutorialLog2 = null, tutorialLog3 = null, tutorialLog4 = null, tutorialLog5 = null, tutorialLog6 = null, rightArrow = null, warningIcon = null, upArrow = null, tutMiniOpen = null, tutMiniClose = null, starScore = null, wlvlLock = null, langHome = null, langCh = null, langDe = null, langEn = null, langEs = null,
						  langFr = null, langIt = null, langKo = null, langJa = null, langPt = null, langRu = null, langSv = null, langTr = null, langShadow = null, starOn = null, starOff = null, difficultyIcon1 = null, difficultyIcon2 = null, difficultyIcon3 = null, difficultyIcon4 = null, difficultyIcon5 = null,
						  difficultyIcon6 = null, difficultyIcon7 = null, difficultyIcon8 = null, difficultyIcon9 = null, difficultyIcon10 = null, levelStar0 = null, levelStar1 = null, levelStar2 = null, levelStar3 = null, speCircleOn = null, speCircleOff = null, aOnIcon = null, aOffIcon = null, okButtonIcon = null, pageSwitchLabel = null, upDownIcon = null,
						  replaceIcon = null, replaceSmallIcon = null, replaceIcon2 = null, yanOkIcon = null, yanRightIcon = null, yanLeftIcon = null, mBIcon = null, mSIcon = null, replaceIcon3 = null, replaceIcon4 = null, touchIcon1 = null, yanOkIcon2 = null, touchIcon2 = null, okIcon1 = null, okIcon2 = null;
	/**
	 * Width of the layout the design sizes were drawn for. Every reScale argument is a pixel value
	 * on a 2560-wide screen, so changing this number resizes every image at once.
	 */
	private final double DESIGN_PX = 2560; //DONT CHANGE THIS
	/**
	 * Drawing position. For most codes it is copied from the constructor arguments; for the
	 * tutorial codes 61 to 66 it is computed instead.
	 */
	private int x;
	private int y;
	/**
	 * bitmap is the shared, scaled image this instance exposes. decodedBitmap only carries the
	 * full-size decode from decodeResource into createScaledBitmap.
	 */
	private Bitmap bitmap,decodedBitmap;
	/**
	 * Scale factor from design pixels to device pixels. On a 1080-wide screen it is 1080 / 2560 =
	 * 0.421875; on a 2560-wide screen it is exactly 1, and every size equals its design value.
	 */
	private double ratio = (double)DeviceResolution.getDeviceWidth() / DESIGN_PX;
	/**
	 * reScale overwrites this on every call and returns the same value.
	 */
	private int scaledImg;

	// 0-9 small numbers (label)
	// 10-19 alternate small numbers (label)
	// 100-109 large numbers
	// 1000-1900 (steps of 100) grid digits
	// anything unknown falls back to the warning icon

	public TextAssets(Context context, int imgNum, int x, int y) {

		// Design sizes resolved to device pixels for this construction. With ratio 0.421875 (a
		// 1080-wide screen), the small digits become (int)(80 * 0.421875) = 33 pixels square.
		final int SMALL_DIGIT_WIDTH_HEIGHT = reScale(80);
		// Grid digits are 55 design pixels, which is 23 on a 1080-wide screen.
		final int GRID_DIGIT_WIDTH_HEIGHT = reScale(55);
		// Used for codes 100 to 109: 106 design pixels, or 44 on a 1080-wide screen, so the same
		// digit drawables appear larger than in codes 0 to 9.
		final int NORMAL_DIGIT_WIDTH_HEIGHT = reScale(106);
		// Index 0 is the width and index 1 the height passed to createScaledBitmap in case 20.
		final int[] BESTSCORE_DIMENSIONS = new int[]{reScale(85),reScale(80)};
		final int TUT_LOG_WIDTH = reScale(200);
		final int TUT_LOG_HEIGHT = reScale(80);
		// Centres the tutorial strip horizontally. On a 1080-wide screen the width is 84, so x =
		// (1080 - 84) / 2 = 498. It uses the class-level DEVICE_WIDTH, not the current ratio.
		final int TUT_LOG_X = (DEVICE_WIDTH - TUT_LOG_WIDTH)/2;
		// Centres the strip vertically inside a band 193 design pixels tall at the top edge. On a
		// 1080-wide screen this gives (81 - 33) / 2 = 24.
		final int TUT_LOG_Y = (reScale(193) - TUT_LOG_HEIGHT) / 2;
		// Arrow box. Case 70 uses it as width by height and case 71 swaps the two, so the up arrow
		// is 67 wide by 142 tall in design pixels.
		final int ARROW_WIDTH = reScale(142);
		final int ARROW_HEIGHT = reScale(67);
		// Codes 201 to 210 are portrait, 220 by 500 design pixels.
		final int DIF_ICON_WIDTH = reScale(220);
		final int DIF_ICON_HEIGHT = reScale(500);


		// Every case follows the same pattern. If its static slot is null, it decodes the drawable
		// at full size, scales it to the case's size with filtering on, and stores it in the slot;
		// otherwise it reuses the slot. Codes not listed, including gaps such as 22 to 60 or 1050,
		// reach default and get the warning image.
		switch (imgNum) {
		case 0:
			// First request for this code in the process: the decode and scale happen here, and
			// later requests for code 0 never reach this branch again.
			if (smallDigit0 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nzero);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				// Publishing the scaled bitmap to the static slot is what lets later constructions
				// skip decoding. Without it, every instance would decode the resource again.
				smallDigit0 = this.bitmap;
			} else {
				// Later requests share the stored object, so the size chosen on the first call
				// stays in force even if the current ratio would now give a different size.
				this.bitmap = smallDigit0;
			}
			// Codes 0 to 9 place the image where the caller asked; only the tutorial codes
			// override this.
			this.x = x;
			this.y = y;
			break;
		case 1:
			if (smallDigit1 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.none);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigit1 = this.bitmap;
			} else {
				this.bitmap = smallDigit1;
			}
			this.x = x;
			this.y = y;
			break;
		case 2:
			if (smallDigit2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.ntwo);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigit2 = this.bitmap;
			} else {
				this.bitmap = smallDigit2;
			}
			this.x = x;
			this.y = y;
			break;
		case 3:
			if (smallDigit3 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nthree);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigit3 = this.bitmap;
			} else {
				this.bitmap = smallDigit3;
			}
			this.x = x;
			this.y = y;
			break;
		case 4:
			if (smallDigit4 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nfour);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigit4 = this.bitmap;
			} else {
				this.bitmap = smallDigit4;
			}
			this.x = x;
			this.y = y;
			break;
		case 5:
			if (smallDigit5 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nfive);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigit5 = this.bitmap;
			} else {
				this.bitmap = smallDigit5;
			}
			this.x = x;
			this.y = y;
			break;
		case 6:
			if (smallDigit6 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nsix);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigit6 = this.bitmap;
			} else {
				this.bitmap = smallDigit6;
			}
			this.x = x;
			this.y = y;
			break;
		case 7:
			if (smallDigit7 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nseven);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigit7 = this.bitmap;
			} else {
				this.bitmap = smallDigit7;
			}
			this.x = x;
			this.y = y;
			break;
		case 8:
			if (smallDigit8 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.neight);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigit8 = this.bitmap;
			} else {
				this.bitmap = smallDigit8;
			}
			this.x = x;
			this.y = y;
			break;
		case 9:
			if (smallDigit9 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nnine);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigit9 = this.bitmap;
			} else {
				this.bitmap = smallDigit9;
			}
			this.x = x;
			this.y = y;
			break;
			
		// Codes 10 to 19 give an alternate set of digits, where digit d is code 10 + d. They come
		// from the drawables whose names end in c and have the same size as codes 0 to 9. They are
		// cached in separate slots, so both sets can be in use at once.
		case 10:
			if (smallDigitC0 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nzeroc);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigitC0 = this.bitmap;
			} else {
				this.bitmap = smallDigitC0;
			}
			this.x = x;
			this.y = y;
			break;
		case 11:
			if (smallDigitC1 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nonec);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigitC1 = this.bitmap;
			} else {
				this.bitmap = smallDigitC1;
			}
			this.x = x;
			this.y = y;
			break;
		case 12:
			if (smallDigitC2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.ntwoc);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigitC2 = this.bitmap;
			} else {
				this.bitmap = smallDigitC2;
			}
			this.x = x;
			this.y = y;
			break;
		case 13:
			if (smallDigitC3 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nthreec);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigitC3 = this.bitmap;
			} else {
				this.bitmap = smallDigitC3;
			}
			this.x = x;
			this.y = y;
			break;
		case 14:
			if (smallDigitC4 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nfourc);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigitC4 = this.bitmap;
			} else {
				this.bitmap = smallDigitC4;
			}
			this.x = x;
			this.y = y;
			break;
		case 15:
			if (smallDigitC5 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nfivec);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigitC5 = this.bitmap;
			} else {
				this.bitmap = smallDigitC5;
			}
			this.x = x;
			this.y = y;
			break;
		case 16:
			if (smallDigitC6 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nsixc);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigitC6 = this.bitmap;
			} else {
				this.bitmap = smallDigitC6;
			}
			this.x = x;
			this.y = y;
			break;
		case 17:
			if (smallDigitC7 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nsevenc);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigitC7 = this.bitmap;
			} else {
				this.bitmap = smallDigitC7;
			}
			this.x = x;
			this.y = y;
			break;
		case 18:
			if (smallDigitC8 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.neightc);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigitC8 = this.bitmap;
			} else {
				this.bitmap = smallDigitC8;
			}
			this.x = x;
			this.y = y;
			break;
		case 19:
			if (smallDigitC9 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nninec);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						SMALL_DIGIT_WIDTH_HEIGHT, SMALL_DIGIT_WIDTH_HEIGHT,
						true);
				smallDigitC9 = this.bitmap;
			} else {
				this.bitmap = smallDigitC9;
			}
			this.x = x;
			this.y = y;
			break;
		// Code 20 takes its size from the BESTSCORE_DIMENSIONS pair: 85 by 80 design pixels, or 35
		// by 33 on a 1080-wide screen.
		case 20:
			if (bestScore == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.bestscore);
				this.bitmap = Bitmap.createScaledBitmap(
						decodedBitmap, BESTSCORE_DIMENSIONS[0],
						BESTSCORE_DIMENSIONS[1], true);
				bestScore = this.bitmap;
			} else {
				this.bitmap = bestScore;
			}
			this.x = x;
			this.y = y;
			break;
		// Code 21 is 170 by 160 design pixels, computed inline because no named constant exists
		// for it.
		case 21:
			if (starScore == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.starscore);
				this.bitmap = Bitmap.createScaledBitmap(
						decodedBitmap, reScale(170),
						reScale(160), true);
				starScore = this.bitmap;
			} else {
				this.bitmap = starScore;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 61 to 66 pick one of six tutorial strips, each 200 by 80 design pixels. Unlike
		// every other case, they discard the x and y arguments and always use TUT_LOG_X and
		// TUT_LOG_Y.
		case 61:
			if (tutorialLog1 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.tut1of6);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						TUT_LOG_WIDTH, TUT_LOG_HEIGHT, true);
				tutorialLog1 = this.bitmap;
			} else {
				this.bitmap = tutorialLog1;
			}
			// The position is computed from the screen width, so all six strips land on the same
			// spot whatever the caller passes.
			this.x = TUT_LOG_X;
			this.y = TUT_LOG_Y;
			break;
		case 62:
			if (tutorialLog2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.tut2of6);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						TUT_LOG_WIDTH, TUT_LOG_HEIGHT, true);
				tutorialLog2 = this.bitmap;
			} else {
				this.bitmap = tutorialLog2;
			}
			this.x = TUT_LOG_X;
			this.y = TUT_LOG_Y;
			break;
		case 63:
			if (tutorialLog3 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.tut3of6);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						TUT_LOG_WIDTH, TUT_LOG_HEIGHT, true);
				tutorialLog3 = this.bitmap;
			} else {
				this.bitmap = tutorialLog3;
			}
			this.x = TUT_LOG_X;
			this.y = TUT_LOG_Y;
			break;
		case 64:
			if (tutorialLog4 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.tut4of6);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						TUT_LOG_WIDTH, TUT_LOG_HEIGHT, true);
				tutorialLog4 = this.bitmap;
			} else {
				this.bitmap = tutorialLog4;
			}
			this.x = TUT_LOG_X;
			this.y = TUT_LOG_Y;
			break;
		case 65:
			if (tutorialLog5 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.tut5of6);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						TUT_LOG_WIDTH, TUT_LOG_HEIGHT, true);
				tutorialLog5 = this.bitmap;
			} else {
				this.bitmap = tutorialLog5;
			}
			this.x = TUT_LOG_X;
			this.y = TUT_LOG_Y;
			break;
		case 66:
			if (tutorialLog6 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.tut6of6);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						TUT_LOG_WIDTH, TUT_LOG_HEIGHT, true);
				tutorialLog6 = this.bitmap;
			} else {
				this.bitmap = tutorialLog6;
			}
			this.x = TUT_LOG_X;
			this.y = TUT_LOG_Y;
			break;
		// Code 70 is ARROW_WIDTH wide by ARROW_HEIGHT tall, which is 142 by 67 design pixels.
		case 70:
			if (rightArrow == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.right_arrow);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						ARROW_WIDTH, ARROW_HEIGHT, true);
				rightArrow = bitmap;
			} else {
				this.bitmap = rightArrow;
			}
			this.x = x;
			this.y = y;
			break;
		// Code 71 passes the arrow constants in swapped order, giving an image 67 wide by 142
		// tall. Putting them back in width, height order would stretch this image sideways.
		case 71:
			if (upArrow == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.up_arrow);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						ARROW_HEIGHT, ARROW_WIDTH, true);
				upArrow = bitmap;
			} else {
				this.bitmap = upArrow;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 80 and 81 are both square but differ in size: 100 design pixels here and 150 for
		// code 81.
		case 80:
			if (tutMiniOpen == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.tut_mini_open);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(100), reScale(100), true);
				tutMiniOpen = bitmap;
			} else {
				this.bitmap = tutMiniOpen;
			}
			this.x = x;
			this.y = y;
			break;
		case 81:
			if (tutMiniClose == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.tut_mini_close);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(150), reScale(150), true);
				tutMiniClose = bitmap;
			} else {
				this.bitmap = tutMiniClose;
			}
			this.x = x;
			this.y = y;
			break;
		case 82:
			// Code 82 is 171 design pixels square. Code 83 has no case and falls through to the
			// warning image.
			if (wlvlLock == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.wlvl_lock);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(171), reScale(171), true);
				wlvlLock = bitmap;
			} else {
				this.bitmap = wlvlLock;
			}
			this.x = x;
			this.y = y;
			break;
		// Code 84 is 227 design pixels square, larger than the 160 used by the lang_ images in
		// codes 85 to 97.
		case 84:
			if (langShadow == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_shadow);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(227), reScale(227), true);
				langShadow = bitmap;
			} else {
				this.bitmap = langShadow;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 85 to 97 are all 160 design pixels square, and each keeps its own slot, one per
		// drawable.
		case 85:
			if (langHome == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_home);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langHome = bitmap;
			} else {
				this.bitmap = langHome;
			}
			this.x = x;
			this.y = y;
			break;
		case 86:
			if (langCh == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_ch);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langCh = bitmap;
			} else {
				this.bitmap = langCh;
			}
			this.x = x;
			this.y = y;
			break;
		case 87:
			if (langDe == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_de);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langDe = bitmap;
			} else {
				this.bitmap = langDe;
			}
			this.x = x;
			this.y = y;
			break;
		case 88:
			if (langEn == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_en);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langEn = bitmap;
			} else {
				this.bitmap = langEn;
			}
			this.x = x;
			this.y = y;
			break;
		case 89:
			if (langEs == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_es);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langEs = bitmap;
			} else {
				this.bitmap = langEs;
			}
			this.x = x;
			this.y = y;
			break;
		case 90:
			if (langFr == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_fr);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langFr = bitmap;
			} else {
				this.bitmap = langFr;
			}
			this.x = x;
			this.y = y;
			break;
		case 91:
			if (langIt == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_it);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langIt = bitmap;
			} else {
				this.bitmap = langIt;
			}
			this.x = x;
			this.y = y;
			break;
		case 92:
			if (langJa == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_ja);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langJa = bitmap;
			} else {
				this.bitmap = langJa;
			}
			this.x = x;
			this.y = y;
			break;
		case 93:
			if (langKo == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_ko);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langKo = bitmap;
			} else {
				this.bitmap = langKo;
			}
			this.x = x;
			this.y = y;
			break;
		case 94:
			if (langPt == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_pt);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langPt = bitmap;
			} else {
				this.bitmap = langPt;
			}
			this.x = x;
			this.y = y;
			break;
		case 95:
			if (langRu == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_ru);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langRu = bitmap;
			} else {
				this.bitmap = langRu;
			}
			this.x = x;
			this.y = y;
			break;
		case 96:
			if (langSv == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_sv);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langSv = bitmap;
			} else {
				this.bitmap = langSv;
			}
			this.x = x;
			this.y = y;
			break;


		// Code 97 ends the lang_ range. Codes 98 and 99 have no case and get the warning image.
		case 97:
			if (langTr == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lang_tr);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(160), reScale(160), true);
				langTr = bitmap;
			} else {
				this.bitmap = langTr;
			}
			this.x = x;
			this.y = y;
			break;

		// Codes 100 to 109 reuse the same drawables as codes 0 to 9, but scale them to
		// NORMAL_DIGIT_WIDTH_HEIGHT and keep them in the largeDigit slots. This lets a digit be
		// shown at both sizes without one request overwriting the other. Digit d is code 100 + d.
		case 100:
			if (largeDigit0 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nzero);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						NORMAL_DIGIT_WIDTH_HEIGHT, NORMAL_DIGIT_WIDTH_HEIGHT,
						true);
				largeDigit0 = this.bitmap;
			} else {
				this.bitmap = largeDigit0;
			}
			this.x = x;
			this.y = y;
			break;
		case 101:
			if (largeDigit1 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.none);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						NORMAL_DIGIT_WIDTH_HEIGHT, NORMAL_DIGIT_WIDTH_HEIGHT,
						true);
				largeDigit1 = this.bitmap;
			} else {
				this.bitmap = largeDigit1;
			}
			this.x = x;
			this.y = y;
			break;
		case 102:
			if (largeDigit2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.ntwo);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						NORMAL_DIGIT_WIDTH_HEIGHT, NORMAL_DIGIT_WIDTH_HEIGHT,
						true);
				largeDigit2 = this.bitmap;
			} else {
				this.bitmap = largeDigit2;
			}
			this.x = x;
			this.y = y;
			break;
		case 103:
			if (largeDigit3 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nthree);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						NORMAL_DIGIT_WIDTH_HEIGHT, NORMAL_DIGIT_WIDTH_HEIGHT,
						true);
				largeDigit3 = this.bitmap;
			} else {
				this.bitmap = largeDigit3;
			}
			this.x = x;
			this.y = y;
			break;
		case 104:
			if (largeDigit4 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nfour);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						NORMAL_DIGIT_WIDTH_HEIGHT, NORMAL_DIGIT_WIDTH_HEIGHT,
						true);
				largeDigit4 = this.bitmap;
			} else {
				this.bitmap = largeDigit4;
			}
			this.x = x;
			this.y = y;
			break;
		case 105:
			if (largeDigit5 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nfive);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						NORMAL_DIGIT_WIDTH_HEIGHT, NORMAL_DIGIT_WIDTH_HEIGHT,
						true);
				largeDigit5 = this.bitmap;
			} else {
				this.bitmap = largeDigit5;
			}
			this.x = x;
			this.y = y;
			break;
		case 106:
			if (largeDigit6 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nsix);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						NORMAL_DIGIT_WIDTH_HEIGHT, NORMAL_DIGIT_WIDTH_HEIGHT,
						true);
				largeDigit6 = this.bitmap;
			} else {
				this.bitmap = largeDigit6;
			}
			this.x = x;
			this.y = y;
			break;
		case 107:
			if (largeDigit7 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nseven);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						NORMAL_DIGIT_WIDTH_HEIGHT, NORMAL_DIGIT_WIDTH_HEIGHT,
						true);
				largeDigit7 = this.bitmap;
			} else {
				this.bitmap = largeDigit7;
			}
			this.x = x;
			this.y = y;
			break;
		case 108:
			if (largeDigit8 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.neight);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						NORMAL_DIGIT_WIDTH_HEIGHT, NORMAL_DIGIT_WIDTH_HEIGHT,
						true);
				largeDigit8 = this.bitmap;
			} else {
				this.bitmap = largeDigit8;
			}
			this.x = x;
			this.y = y;
			break;
		case 109:
			if (largeDigit9 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.nnine);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						NORMAL_DIGIT_WIDTH_HEIGHT, NORMAL_DIGIT_WIDTH_HEIGHT,
						true);
				largeDigit9 = this.bitmap;
			} else {
				this.bitmap = largeDigit9;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 199 and 200 share one size, 113 by 108 design pixels, so swapping one for the
		// other at the same x and y keeps the layout unchanged.
		case 199:
			if (starOff == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.opening_star_off);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(113),
						reScale(108), true);
				starOff = bitmap;
			} else {
				this.bitmap = starOff;
			}
			this.x = x;
			this.y = y;
			break;
		case 200:
			if (starOn == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.opening_star_on);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(113),
						reScale(108), true);
				starOn = bitmap;
			} else {
				this.bitmap = starOn;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 201 to 210 map to the drawables dif1 to dif10 in order, so code 200 + n gives icon
		// n. Code 211 and above fall to the default.
		case 201:
			if (difficultyIcon1 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.dif1);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						DIF_ICON_WIDTH, DIF_ICON_HEIGHT,
						true);
				difficultyIcon1 = bitmap;
			} else {
				this.bitmap = difficultyIcon1;
			}
			this.x = x;
			this.y = y;
			break;
		case 202:
			if (difficultyIcon2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.dif2);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						DIF_ICON_WIDTH, DIF_ICON_HEIGHT,
						true);
				difficultyIcon2 = bitmap;
			} else {
				this.bitmap = difficultyIcon2;
			}
			this.x = x;
			this.y = y;
			break;
		case 203:
			if (difficultyIcon3 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.dif3);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						DIF_ICON_WIDTH, DIF_ICON_HEIGHT,
						true);
				difficultyIcon3 = bitmap;
			} else {
				this.bitmap = difficultyIcon3;
			}
			this.x = x;
			this.y = y;
			break;
		case 204:
			if (difficultyIcon4 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.dif4);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						DIF_ICON_WIDTH, DIF_ICON_HEIGHT,
						true);
				difficultyIcon4 = bitmap;
			} else {
				this.bitmap = difficultyIcon4;
			}
			this.x = x;
			this.y = y;
			break;
		case 205:
			if (difficultyIcon5 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.dif5);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						DIF_ICON_WIDTH, DIF_ICON_HEIGHT,
						true);
				difficultyIcon5 = bitmap;
			} else {
				this.bitmap = difficultyIcon5;
			}
			this.x = x;
			this.y = y;
			break;
		case 206:
			if (difficultyIcon6 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.dif6);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						DIF_ICON_WIDTH, DIF_ICON_HEIGHT,
						true);
				difficultyIcon6 = bitmap;
			} else {
				this.bitmap = difficultyIcon6;
			}
			this.x = x;
			this.y = y;
			break;
		case 207:
			if (difficultyIcon7 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.dif7);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						DIF_ICON_WIDTH, DIF_ICON_HEIGHT,
						true);
				difficultyIcon7 = bitmap;
			} else {
				this.bitmap = difficultyIcon7;
			}
			this.x = x;
			this.y = y;
			break;
		case 208:
			if (difficultyIcon8 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.dif8);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						DIF_ICON_WIDTH, DIF_ICON_HEIGHT,
						true);
				difficultyIcon8 = bitmap;
			} else {
				this.bitmap = difficultyIcon8;
			}
			this.x = x;
			this.y = y;
			break;
		case 209:
			if (difficultyIcon9 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.dif9);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						DIF_ICON_WIDTH, DIF_ICON_HEIGHT,
						true);
				difficultyIcon9 = bitmap;
			} else {
				this.bitmap = difficultyIcon9;
			}
			this.x = x;
			this.y = y;
			break;
		case 210:
			if (difficultyIcon10 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.dif10);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						DIF_ICON_WIDTH, DIF_ICON_HEIGHT,
						true);
				difficultyIcon10 = bitmap;
			} else {
				this.bitmap = difficultyIcon10;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 300 to 303 all share a size of 171 by 55 design pixels. Code 300 + n loads
		// lvl_n_star for n from 0 to 3, and code 304 reaches the default.
		case 300:
			if (levelStar0 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lvl_0_star);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(171), reScale(55), true);
				levelStar0 = bitmap;
			} else {
				this.bitmap = levelStar0;
			}
			this.x = x;
			this.y = y;
			break;
		case 301:
			if (levelStar1 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lvl_1_star);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(171), reScale(55), true);
				levelStar1 = bitmap;
			} else {
				this.bitmap = levelStar1;
			}
			this.x = x;
			this.y = y;
			break;
		case 302:
			if (levelStar2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lvl_2_star);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(171), reScale(55), true);
				levelStar2 = bitmap;
			} else {
				this.bitmap = levelStar2;
			}
			this.x = x;
			this.y = y;
			break;
		case 303:
			if (levelStar3 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.lvl_3_star);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(171), reScale(55), true);
				levelStar3 = bitmap;
			} else {
				this.bitmap = levelStar3;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 405 and 410 are a same-size pair, 152 design pixels square; the codes between them
		// have no case.
		case 405:
			if (speCircleOn == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.spe_daire_on);
				this.bitmap = Bitmap.createScaledBitmap(
						decodedBitmap, reScale(152),
						reScale(152), true);
				speCircleOn = bitmap;
			} else {
				this.bitmap = speCircleOn;
			}
			this.x = x;
			this.y = y;
			break;
		case 410:
			if (speCircleOff == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.spe_daire_off);
				this.bitmap = Bitmap.createScaledBitmap(
						decodedBitmap, reScale(152),
						reScale(152), true);
				speCircleOff = bitmap;
			} else {
				this.bitmap = speCircleOff;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 415 and 420 are another same-size pair, 47 wide by 100 tall, which is 19 by 42 on
		// a 1080-wide screen.
		case 415:
			if (aOnIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.aon);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(47), reScale(100), true);
				aOnIcon = bitmap;
			} else {
				this.bitmap = aOnIcon;
			}
			this.x = x;
			this.y = y;
			break;
		case 420:
			if (aOffIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.aoff);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(47), reScale(100), true);
				aOffIcon = bitmap;
			} else {
				this.bitmap = aOffIcon;
			}
			this.x = x;
			this.y = y;
			break;
		// Code 425 is 284 by 84 design pixels, or 119 by 35 on a 1080-wide screen.
		case 425:
			if (okButtonIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.ok_button);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(284), reScale(84), true);
				okButtonIcon = bitmap;
			} else {
				this.bitmap = okButtonIcon;
			}
			this.x = x;
			this.y = y;
			break;
		// Code 500 is the only case whose size depends on a width threshold rather than on ratio
		// alone.
		case 500:
			if (pageSwitchLabel == null) {
				// Below 1280 pixels, the label gets a fixed 137 by 17 pixels regardless of ratio.
				// On a 1279-wide screen the ratio path would have given (int)(342 * 1279 / 2560) =
				// 170 by 20, so the two paths do not meet at the threshold.
				if(DEVICE_WIDTH < 1280) // fixed pixel size on narrow screens
				{
					decodedBitmap = BitmapFactory.decodeResource(
							context.getResources(), R.drawable.sayfa_degistir);
					this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
							137, 17, true);
					pageSwitchLabel = bitmap;					
				}
				else
				{
					// At 1280 pixels and above, the label follows ratio: on a 1280-wide screen,
					// 342 by 42 becomes 171 by 21.
					decodedBitmap = BitmapFactory.decodeResource(
							context.getResources(), R.drawable.sayfa_degistir);
					this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
							reScale(342), reScale(42), true);
					pageSwitchLabel = bitmap;					
				}
			
				
			} else {
				// Because later calls take the cached label, the branch taken on the first call
				// decides the label size for the rest of the process.
				this.bitmap = pageSwitchLabel;
			}
			this.x = x;
			this.y = y;
			break;
		case 501:
			if (upDownIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.up_down);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(92), reScale(99), true);
				upDownIcon = bitmap;
			} else {
				this.bitmap = upDownIcon;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 502 and 503 decode the same drawable. Code 502 keeps a 140 by 141 copy and code
		// 503 an 84 by 85 copy in a separate slot, so both sizes can be in use at once.
		case 502:
			if (replaceIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.replace);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(140), reScale(141), true);
				replaceIcon = bitmap;
			} else {
				this.bitmap = replaceIcon;
			}
			this.x = x;
			this.y = y;
			break;
		case 503:
			if (replaceSmallIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.replace);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(84), reScale(85), true);
				replaceSmallIcon = bitmap;
			} else {
				this.bitmap = replaceSmallIcon;
			}
			this.x = x;
			this.y = y;
			break;
		// Code 504 matches code 503's 84 by 85 size but uses a different drawable.
		case 504:
			if (replaceIcon2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.replace2);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(84), reScale(85), true);
				replaceIcon2 = bitmap;
			} else {
				this.bitmap = replaceIcon2;
			}
			this.x = x;
			this.y = y;
			break;
		// Code 505 shares its 148 by 92 size with code 513; codes 506 and 507 form an 83 by 80
		// pair.
		case 505:
			if (yanOkIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.yan_ok);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(148), reScale(92), true);
				yanOkIcon = bitmap;
			} else {
				this.bitmap = yanOkIcon;
			}
			this.x = x;
			this.y = y;
			break;
			
		case 506:
			if (yanRightIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.yan_sag);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(83), reScale(80), true);
				yanRightIcon = bitmap;
			} else {
				this.bitmap = yanRightIcon;
			}
			this.x = x;
			this.y = y;
			break;			
		case 507:
			if (yanLeftIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.yan_sol);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(83), reScale(80), true);
				yanLeftIcon = bitmap;
			} else {
				this.bitmap = yanLeftIcon;
			}
			this.x = x;
			this.y = y;
			break;
						
		// Codes 508 and 509 are a same-size pair, 28 by 60 design pixels. 28 is the smallest
		// design width in the switch, so these lose the most to truncation on narrow screens; on a
		// 1080-wide screen it becomes 11.
		case 508:
			if (mBIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.m_b);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(28), reScale(60), true);
				mBIcon = bitmap;
			} else {
				this.bitmap = mBIcon;
			}
			this.x = x;
			this.y = y;
			break;
		case 509:
			if (mSIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.m_s);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(28), reScale(60), true);
				mSIcon = bitmap;
			} else {
				this.bitmap = mSIcon;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 510 and 511 are 85 by 84, the transpose of code 503's 84 by 85.
		case 510:
			if (replaceIcon3 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.replace3);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(85), reScale(84), true);
				replaceIcon3 = bitmap;
			} else {
				this.bitmap = replaceIcon3;
			}
			this.x = x;
			this.y = y;
			break;
		case 511:
			if (replaceIcon4 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.replace4);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(85), reScale(84), true);
				replaceIcon4 = bitmap;
			} else {
				this.bitmap = replaceIcon4;
			}
			this.x = x;
			this.y = y;
			break;
		// Code 512 is 249 design pixels square, while code 514 is 103 by 131.
		case 512:
			if (touchIcon1 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.touch1);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(249), reScale(249), true);
				touchIcon1 = bitmap;
			} else {
				this.bitmap = touchIcon1;
			}
			this.x = x;
			this.y = y;
			break;
		case 513:
			if (yanOkIcon2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.yan_ok_2);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(148), reScale(92), true);
				yanOkIcon2 = bitmap;
			} else {
				this.bitmap = yanOkIcon2;
			}
			this.x = x;
			this.y = y;
			break;
		case 514:
			if (touchIcon2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.touch2);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(103), reScale(131), true);
				touchIcon2 = bitmap;
			} else {
				this.bitmap = touchIcon2;
			}
			this.x = x;
			this.y = y;
			break;
		// Codes 515 and 516 have transposed sizes, 64 by 30 and 30 by 64.
		case 515:
			if (okIcon1 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.ok1);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(64), reScale(30), true);
				okIcon1 = bitmap;
			} else {
				this.bitmap = okIcon1;
			}
			this.x = x;
			this.y = y;
			break;
		case 516:
			if (okIcon2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.ok2);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(30), reScale(64), true);
				okIcon2 = bitmap;
			} else {
				this.bitmap = okIcon2;
			}
			this.x = x;
			this.y = y;
			break;
		// Grid digits use codes 1000 + 100 * d, so digit 7 is 1700. Codes such as 1001 or 1050 are
		// not in the switch and return the warning image instead of a digit.
		case 1000:
			if (gridDigit0 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.n_0);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						GRID_DIGIT_WIDTH_HEIGHT, GRID_DIGIT_WIDTH_HEIGHT, true);
				gridDigit0 = bitmap;
			} else {
				this.bitmap = gridDigit0;
			}
			this.x = x;
			this.y = y;
			break;
		case 1100:
			if (gridDigit1 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.n_1);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						GRID_DIGIT_WIDTH_HEIGHT, GRID_DIGIT_WIDTH_HEIGHT, true);
				gridDigit1 = bitmap;
			} else {
				this.bitmap = gridDigit1;
			}
			this.x = x;
			this.y = y;
			break;
		case 1200:
			if (gridDigit2 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.n_2);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						GRID_DIGIT_WIDTH_HEIGHT, GRID_DIGIT_WIDTH_HEIGHT, true);
				gridDigit2 = bitmap;
			} else {
				this.bitmap = gridDigit2;
			}
			this.x = x;
			this.y = y;
			break;
		case 1300:
			if (gridDigit3 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.n_3);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						GRID_DIGIT_WIDTH_HEIGHT, GRID_DIGIT_WIDTH_HEIGHT, true);
				gridDigit3 = bitmap;
			} else {
				this.bitmap = gridDigit3;
			}
			this.x = x;
			this.y = y;
			break;
		case 1400:
			if (gridDigit4 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.n_4);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						GRID_DIGIT_WIDTH_HEIGHT, GRID_DIGIT_WIDTH_HEIGHT, true);
				gridDigit4 = bitmap;
			} else {
				this.bitmap = gridDigit4;
			}
			this.x = x;
			this.y = y;
			break;
		case 1500:
			if (gridDigit5 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.n_5);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						GRID_DIGIT_WIDTH_HEIGHT, GRID_DIGIT_WIDTH_HEIGHT, true);
				gridDigit5 = bitmap;
			} else {
				this.bitmap = gridDigit5;
			}
			this.x = x;
			this.y = y;
			break;
		case 1600:
			if (gridDigit6 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.n_6);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						GRID_DIGIT_WIDTH_HEIGHT, GRID_DIGIT_WIDTH_HEIGHT, true);
				gridDigit6 = bitmap;
			} else {
				this.bitmap = gridDigit6;
			}
			this.x = x;
			this.y = y;
			break;
		case 1700:
			if (gridDigit7 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.n_7);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						GRID_DIGIT_WIDTH_HEIGHT, GRID_DIGIT_WIDTH_HEIGHT, true);
				gridDigit7 = bitmap;
			} else {
				this.bitmap = gridDigit7;
			}
			this.x = x;
			this.y = y;
			break;
		case 1800:
			if (gridDigit8 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.n_8);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						GRID_DIGIT_WIDTH_HEIGHT, GRID_DIGIT_WIDTH_HEIGHT, true);
				gridDigit8 = bitmap;
			} else {
				this.bitmap = gridDigit8;
			}
			this.x = x;
			this.y = y;
			break;
		case 1900:
			if (gridDigit9 == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.n_9);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						GRID_DIGIT_WIDTH_HEIGHT, GRID_DIGIT_WIDTH_HEIGHT, true);
				gridDigit9 = bitmap;
			} else {
				this.bitmap = gridDigit9;
			}
			this.x = x;
			this.y = y;
			break;
		// Fallback for every code without a case: a warning image 100 design pixels square, cached
		// like the rest and placed at the requested x and y. An unknown code therefore still
		// produces a drawable image rather than a null bitmap.
		default:
			if (warningIcon == null) {
				decodedBitmap = BitmapFactory.decodeResource(
						context.getResources(), R.drawable.warning);
				this.bitmap = Bitmap.createScaledBitmap(decodedBitmap,
						reScale(100), reScale(100), true);
				warningIcon = this.bitmap;
			} else {
				this.bitmap = warningIcon;
			}
			this.x = x;
			this.y = y;
			break;
		}
	}

	/**
	 * Returns the cached object itself, so every instance built with the same code returns the
	 * same Bitmap.
	 */
	public Bitmap getBitmap() {
		return this.bitmap;
	}

	/**
	 * This is the constructor argument, the centred tutorial position, or the last value passed to
	 * update.
	 */
	public int getX() {
		return this.x;
	}

	/**
	 * Set by the constructor and never changed afterwards, since update moves only x.
	 */
	public int getY() {
		return this.y;
	}

	/**
	 * Converts a design-pixel value to device pixels by multiplying by ratio and truncating toward
	 * zero. With ratio 0.421875, reScale(80) = (int)33.75 = 33, and reScale(2560) = 1080. It also
	 * overwrites scaledImg on every call.
	 */
	public int reScale(int img) {
		scaledImg = (int) (img * ratio);
		return scaledImg;
	}


	/**
	 * Returns a tutorial coordinate in device pixels: 'x' gives reScale(761) and 'y' gives
	 * reScale(75), which are 321 and 31 on a 1080-wide screen. Any other character returns 0. The
	 * result depends only on ratio, not on which image this instance holds.
	 */
	public int getTut(char coord)
	{
		int k = 0;
		if(coord == 'x')
			k = reScale(761);
		else if(coord == 'y')
			k = reScale(75);
		
		return k;
		
	}
	
	/**
	 * Moves the image horizontally only, leaving y at its constructor value. For codes 61 to 66
	 * this replaces the centred x.
	 */
	public void update(int x)
	{
		this.x = x;
	}
	

}
