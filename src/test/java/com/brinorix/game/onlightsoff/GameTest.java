package com.brinorix.game.onlightsoff;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaPlayer;

import com.brinorix.game.onlightsoff.allpages.TotalScore;
import com.brinorix.game.onlightsoff.host.GameHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the game from GameMainActivity and plays it by taps at the places it draws. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	/** Long enough for the completion panel's stars to show and its buttons to fade in. */
	protected static final int PANEL_MS = 4500;
	protected GameHost host;
	protected GameActivity game;
	/**
	 * Synchronized because players may be added from the game's thread. Iterating must hold its
	 * lock, as made and playing do.
	 */
	protected final List<MediaPlayer> players = Collections.synchronizedList(new ArrayList<>());

	/** Starts the app with what a former run saved, e.g. "welcome=1", "l1=3", and opens the game. */
	protected GameActivity start(String... saves) {
		// Registered before the host starts, so players made while the activities start are
		// counted too.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		host = GameHost.start();
		// Written after the splash starts but before openGame, so GameActivity starts with them.
		TotalScore scores = new TotalScore(RuntimeEnvironment.getApplication());
		for (String save : saves) {
			// Each entry needs exactly one '=' and an int value, or this throws.
			String[] keyValue = save.split("=");
			scores.setScore(Integer.parseInt(keyValue[1]), keyValue[0]);
		}
		game = host.openGame();
		return game;
	}

	@After
	public void stopGame() {
		if (host != null) {
			host.stop();
		}
	}

	protected void tap(int x, int y) {
		host.tap(x, y);
	}

	protected void tapAndWait(int x, int y, long ms) {
		host.tap(x, y);
		host.waitMs(ms);
	}

	/** The level list's tile of level n. */
	protected void tapLevel(int n) {
		// Ten tiles a row, 112 apart, from 135, 175. Level 23 is at x 135 + 112 * 2 = 359, y 175 +
		// 112 * 2 = 399.
		tapAndWait(135 + 112 * ((n - 1) % 10), 175 + 112 * ((n - 1) / 10), 300);
	}

	/** Cell n of a special level's 14-wide grid, as SLEditor lays it out at 1280 pixels. */
	protected void tapCell(int n) {
		int row = (n - 1) / 14, column = (n - 1) % 14;
		// Cell 16 is row 1, column 1: x (187 + 160) / 2 + 26 = 199, y (267 + 160) / 2 + 26 = 239.
		tap((187 + 160 * column) / 2 + 26, (267 + 160 * row) / 2 + 26);
	}

	/**
	 * True when the frame holds image's opaque pixels with its top-left corner at x, y, but where
	 * the FPS figure is painted over every frame (top right).
	 */
	protected boolean shows(Bitmap image, int x, int y) {
		Bitmap frame = host.frame();
		for (int i = 0; i < image.getWidth(); i++) {
			for (int j = 0; j < image.getHeight(); j++) {
				int pixel = image.getPixel(i, j);
				// Skips a band 200 wide and 60 high at the frame's top right.
				boolean underFps = x + i >= frame.getWidth() - 200 && y + j < 60;
				// pixel >>> 24 is alpha. Only fully opaque pixels are compared, so translucent
				// edges may differ.
				if (pixel >>> 24 == 255 && !underFps && frame.getPixel(x + i, y + j) != pixel) {
					return false;
				}
			}
		}
		return true;
	}

	/** How many players the game made for this sound. */
	protected int made(int sound) {
		synchronized (players) {
			return (int) players.stream().filter(p -> shadowOf(p).getSourceResId() == sound).count();
		}
	}

	/** How many players of this sound are playing. */
	protected int playing(int sound) {
		synchronized (players) {
			return (int) players.stream()
					.filter(p -> shadowOf(p).getSourceResId() == sound && shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED)
					.count();
		}
	}
}
