/*
 * Checks the start of the app: the black splash, the welcome page (100) with its frame rate shown,
 * a tap that counts only once the last line shows, and that the welcome tap saves its flag and
 * opens tutorial one (101).
 */
package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.brinorix.game.onlightsoff.allpages.TotalScore;
import com.brinorix.game.onlightsoff.host.GameHost;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashLeadsToWelcomeWhoseTapOpensTutorialOne() {
		GameHost host = GameHost.start();
		// The splash frame is black at 10, 10; once the game opens, that pixel takes the game's
		// colour.
		assertEquals(Color.BLACK, host.frame().getPixel(10, 10));
		GameActivity game = host.openGame();
		assertEquals(Color.rgb(237, 157, 0), host.frame().getPixel(10, 10));
		assertEquals(100, GameContent.levelManager);

		// each frame's time gives GameContent.fps, painted at the top right
		host.waitFrames(12);
		// Frames are at least 17 ms apart, so fps is at most 1000 / 17 = 58.
		assertTrue(GameContent.fps > 0 && GameContent.fps <= 1000 / 17);
		Bitmap frame = host.frame();
		int dark = 0;
		// A 100 by 25 box where the FPS figure is painted; more than 20 dark pixels means text is
		// there.
		for (int x = 1080; x < 1180; x++) {
			for (int y = 30; y < 55; y++) {
				dark += Color.red(frame.getPixel(x, y)) < 100 ? 1 : 0;
			}
		}
		assertTrue(dark > 20);

		// before its last line fades in, the welcome page takes no tap
		host.waitMs(1000);
		host.tap(640, 350);
		assertEquals(100, GameContent.levelManager);

		// "- CLICK HERE -" takes the tap once it shows
		host.waitMs(10000);
		host.tap(640, 350);
		assertEquals(101, GameContent.levelManager);
		// The welcome tap saves the welcome flag as 1, so a later start skips the welcome page.
		assertEquals(1, new TotalScore(game).getScore("welcome"));
		host.waitFrames(2);
		assertNotEquals(100, GameContent.levelManager);
		host.stop();
	}

	@Test
	public void leavingTheSplashOpensNoGame() {
		GameHost host = GameHost.start();
		// The splash is left before its 3 s pass, so idling past them must start no game.
		host.splash.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertNull(shadowOf(host.splash.get()).getNextStartedActivity());
	}
}
