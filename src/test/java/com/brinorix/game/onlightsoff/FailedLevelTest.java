package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.brinorix.game.onlightsoff.alllevels.LeveL23;
import com.brinorix.game.onlightsoff.allpages.LevelCompleted;

import org.junit.Test;

public class FailedLevelTest extends GameTest {
	/** Whether the panel's text colour shows on any of these rows. */
	private boolean textOnRows(int from, int to) {
		Bitmap frame = host.frame();
		for (int y = from; y <= to; y++) {
			for (int x = 420; x < 870; x++) {
				int pixel = frame.getPixel(x, y);
				// A pixel counts as text when red is under 150, green under 200 and blue over 100,
				// in columns 420 to 869 only.
				if (Color.red(pixel) < 150 && Color.green(pixel) < 200 && Color.blue(pixel) > 100) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void tooManyMovesEarnNoStarAndTheChineseMessageTakesOneLine() {
		// l22=1 unlocks level 23.
		start("welcome=1", "l22=1");
		// Settings, then its language button, then the top image of the ring, index 0, which is
		// zh.
		tapAndWait(53, 667, 100);
		tapAndWait(53, 547, 100);
		tapAndWait(640, 130, 100);
		assertEquals("zh", GameActivity.lang);

		tapAndWait(640, 463, 100);
		tapLevel(23);
		tapAndWait(640, 536, 300);
		// purple twice changes nothing but counts two moves
		for (int i = 0; i < 8; i++) {
			tap(842, 525);
		}
		tap(570, 525);
		tap(434, 525);
		tapAndWait(434, 525, PANEL_MS);
		assertTrue(LeveL23.levelCompleted);
		assertEquals(11, LeveL23.movement);
		assertEquals(0, LevelCompleted.getStar());
		assertEquals(0, GameActivity.readDB(23));

		// one line, lower than the first of the two lines other languages take
		assertTrue(textOnRows(375, 385));
		assertFalse(textOnRows(335, 350));

		// next is off without a star
		tapAndWait(702, 494, 300);
		// 1023 is still level 23: without a star the next button does not move on.
		assertEquals(1023, GameContent.levelManager);
	}
}
