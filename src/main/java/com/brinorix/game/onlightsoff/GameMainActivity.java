/*
 * Shows the Opening splash surface, measures the screen and reads the device language, then starts
 * GameActivity three seconds later. The size and language go into statics read through
 * deviceWidth, deviceHeight and getLang, which return 0 or null until onCreate has run;
 * DeviceResolution and GameActivity copy them when their classes load.
 */
package com.brinorix.game.onlightsoff;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;

import java.util.Locale;

public class GameMainActivity extends Activity {
	
	private Handler handler;
	protected int transTime = 3000;  /* 3 sec */
	private static Opening opening;
	private static int DEVICE_HEIGHT, DEVICE_WIDTH;
	private static String lang; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Display display = getWindowManager().getDefaultDisplay();
		Point resolution = new Point();

		// getRealSize on API 19 and above counts the whole display including system bars, while
		// getSize below that reports the app's usable area.
		if (Build.VERSION.SDK_INT >= 19) {
			display.getRealSize(resolution);
		} else {
			display.getSize(resolution);
		}

		DEVICE_WIDTH = resolution.x;
		DEVICE_HEIGHT = resolution.y;
		
		lang = Locale.getDefault().getLanguage();
		Log.e("Lang:", lang);
		
		opening = new Opening(this);
		setContentView(opening);
		
		handler = new Handler(); 
		handler.postDelayed(new Runnable() { 

			@Override
			public void run() {
				Intent i = new Intent(GameMainActivity.this, GameActivity.class);  
				GameMainActivity.this.startActivity(i);
			}
		}, transTime);
	}
	
	public static int deviceHeight()
	{
		return DEVICE_HEIGHT;
	}
	
	public static int deviceWidth()
	{
		return DEVICE_WIDTH;
	}

	@Override
	protected void onPause() {
		super.onPause();
		opening.pause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		opening.resume();
	}
	
	@Override
	protected void onDestroy() {
		// Drops the pending launch so GameActivity isn't started after this activity is gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	
	public static String getLang()
	{
		return lang;
	}
}
