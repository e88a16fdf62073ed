/*
 * Draws a frames-per-second label near the top right of a given canvas, averaging the rate
 * GameContent reports over blocks of ten draw calls. The sample buffer, index and average are
 * static, so every FPS instance shares one running average, and the shown value changes only on
 * every tenth draw.
 */
package com.brinorix.game.onlightsoff;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.brinorix.game.onlightsoff.allpages.PageMaker;

public class FPS extends PageMaker {
	private Paint paint;
	private Canvas canvas;
	private static long[] frames = new long[10];
	private static int i = 0;
	private static long avr = 0;
	private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();

	
	public FPS(Canvas canvas){
		this.canvas = canvas;
	}

	@Override
	public void draw(Context context){
		paint = new Paint();
		// Screens narrower than 1300 pixels get smaller text placed nearer the top edge.
		if (DEVICE_WIDTH < 1300) {
			paint.setTextSize(20);
		} else {
			paint.setTextSize(80);
		}
			
		
		frames[i] = GameContent.fps;
		i++;
		if (i == 10){
			i = 0;
			// Integer division truncates, so samples summing to 595 show 59.
			avr = (frames[0] + frames[1] + frames[2] + frames[3] + frames[4] + frames[5] + frames[6] + frames[7] + frames[8] + frames[9])/10;
		}

		String label = "FPS: ";
		String showFPS = label + avr;
		if (DEVICE_WIDTH < 1300) {
			this.canvas.drawText(showFPS, DEVICE_WIDTH-200, 50, paint);
		} else {
			this.canvas.drawText(showFPS, DEVICE_WIDTH-300, 150, paint);
		}
	}

	@Override
	public void update(Context context){
		
	}
}
