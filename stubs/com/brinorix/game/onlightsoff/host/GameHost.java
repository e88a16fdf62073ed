/*
 * Stand-in for the Android host around the game: it starts GameMainActivity as a launcher would,
 * lets the splash's 3 s pass on the main looper, starts GameActivity with the Intent that the
 * splash sent, and passes touches and time to the game. Robolectric knows no media until it is
 * told, so every sound is made known before the activities start. No game logic lives here.
 */
package com.brinorix.game.onlightsoff.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

public class GameHost {
	/** The game's own frame time: GameContent draws at most one frame each 17 ms. */
	private static final int FRAME_MS = 17;
	public final ActivityController<GameMainActivity> splash;
	public ActivityController<GameActivity> game;

	private GameHost() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		splash = Robolectric.buildActivity(GameMainActivity.class).setup();
		waitFrames(1);
	}

	/** Starts the app at GameMainActivity; the splash is on screen when this returns. */
	public static GameHost start() {
		return new GameHost();
	}

	/** Lets the splash's 3 s pass and starts the game activity that it asks for. */
	public GameActivity openGame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		splash.pause();
		game = Robolectric.buildActivity(GameActivity.class, next).setup();
		waitFrames(2);
		return game.get();
	}

	/** Ends the app as Android would on leaving it: the game's thread stops. */
	public void stop() {
		if (game != null) {
			game.pause().stop().destroy();
		}
	}

	/** A touch-down and a release at x, y, a frame apart, then a frame for the game to act. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitFrames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		waitFrames(2);
	}

	private void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		game.get().dispatchTouchEvent(event);
		event.recycle();
	}

	/** Waits as many frames as the game draws in ms, so a slow machine waits longer. */
	public void waitMs(long ms) {
		waitFrames((int) Math.max(1, ms / FRAME_MS));
	}

	/** Waits until the game's own thread has posted n more frames. */
	public void waitFrames(int n) {
		long target = ShadowScreenSurfaceView.frames() + n;
		long deadline = System.currentTimeMillis() + 30000 + n * 100L;
		while (ShadowScreenSurfaceView.frames() < target) {
			if (System.currentTimeMillis() > deadline) {
				throw new IllegalStateException("no frame drawn: the game's thread has stopped");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(2);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The current frame. */
	public Bitmap frame() {
		return ShadowScreenSurfaceView.frame();
	}

	/** Saves the current frame to target/screens/NAME.png and returns the file. */
	public File shot(String name) throws IOException {
		File file = new File("target/screens", name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			frame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
