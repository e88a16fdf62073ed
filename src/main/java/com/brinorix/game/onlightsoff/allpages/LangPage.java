/*
 * Draws the twelve language boxes at points on an ellipse around the screen centre, then checks
 * the touch this page was built with against those same boxes. A completed tap inside one box sets
 * the language and closes the chooser.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameContent;
import com.brinorix.game.onlightsoff.TextAssets;
import com.brinorix.game.onlightsoff.UserInput;

/**
 * Language chooser painted over the home page while GameContent.langChoose is true. The twelve
 * language images (TextAssets 86 to 97) sit on a ring around the screen centre, each over its
 * shadow; a tap on one sets GameActivity.lang to its code and closes the chooser.
 */
public class LangPage extends PageMaker {
	/**
	 * Index i pairs a code with image 86 + i, so this order must match the order of the images.
	 */
	private static final String[] codes = {"zh", "de", "en", "es", "fr", "it", "ja", "ko", "pt", "ru", "sv", "tr"};
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
	private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
	/**
	 * Read once, when the page is built, so update tests that touch and not any later one.
	 */
	private int touchX = UserInput.getX(), touchY = UserInput.getY();
	private Canvas canvas;
	private Paint paint;
	private TextAssets shadow;
	private TextAssets[] langs = new TextAssets[codes.length];

	public LangPage(Canvas canvas) {
		this.canvas = canvas;
	}

	@Override
	public void draw(Context context) {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		shadow = new TextAssets(context, 84, 0, 0);
		// Half the box size, subtracted so that each box is centred on its point of the ellipse.
		int half = shadow.reScale(160) / 2;
		for (int i = 0; i < codes.length; i++) {
			double angle = i * 2 * Math.PI / codes.length;
			// Example for i = 1 (30 degrees) with reScale(800) = 400, reScale(460) = 230, half =
			// 40 on a 1280 by 720 screen: x = 640 + 199 - 40 = 799 and y = 360 - 199 - 40 = 121,
			// where SettingsTest looks for image 87.
			int x = DEVICE_WIDTH / 2 + (int) (shadow.reScale(800) * Math.sin(angle)) - half;
			int y = DEVICE_HEIGHT / 2 - (int) (shadow.reScale(460) * Math.cos(angle)) - half;
			langs[i] = new TextAssets(context, 86 + i, x, y);
			canvas.drawBitmap(shadow.getBitmap(), x, y, paint);
			canvas.drawBitmap(langs[i].getBitmap(), x, y, paint);
		}
		// update reads shadow and langs, so it must run after this loop has set them.
		update(context);
	}

	@Override
	public void update(Context context) {
		int size = shadow.reScale(160);
		for (int i = 0; i < codes.length; i++) {
			if (touchX > langs[i].getX() && touchX < langs[i].getX() + size
					&& touchY > langs[i].getY() && touchY < langs[i].getY() + size) {
				// Clears the point on touch-down too, so a page that reads it later sees 0, 0; the
				// release sets x and y again, so the tap still counts.
				UserInput.setXY(0, 0);
				if (UserInput.getAction()) {
					GameActivity.lang = codes[i];
					GameContent.langChoose = false;
					if (GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 7);
				}
			}
		}
	}
}
