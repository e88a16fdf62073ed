package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinorix.game.onlightsoff.alllevels.LeveL23;
import com.brinorix.game.onlightsoff.alllevels.LeveL42;
import com.brinorix.game.onlightsoff.allpages.LevelCompleted;

import org.junit.Test;

public class NormalLevelTest extends GameTest {
	private void openLevel(int n) {
		tapLevel(n);
		// Level n runs under code 1000 + n. Its stage info stays open until its OK is tapped.
		assertEquals(1000 + n, GameContent.levelManager);
		assertFalse(GameContent.closeStageInfo);
		tapAndWait(640, 536, 300);
		assertTrue(GameContent.closeStageInfo);
	}

	@Test
	public void switchesTurnTheLightsOffForStarsThatAreSavedThenRestartAndNext() {
		// l22 and l41 unlock levels 23 and 42.
		start("welcome=1", "l22=1", "l41=2");
		tapAndWait(640, 463, 100);

		// level 23, five lights: orange puts 3 off, green puts 1 and 2 on, then off
		openLevel(23);
		tap(570, 525);
		tap(434, 525);
		assertFalse(LeveL23.levelCompleted);
		// The completing move waits long enough for the panel's stars and buttons.
		tapAndWait(434, 525, PANEL_MS);
		assertTrue(LeveL23.levelCompleted);
		assertEquals(3, LeveL23.movement);
		// Three moves earn three stars, saved at once.
		assertEquals(3, LevelCompleted.getStar());
		assertEquals(3, GameActivity.readDB(23));

		// restart puts level 23 back as it started
		tapAndWait(576, 494, 300);
		assertEquals(1023, GameContent.levelManager);
		assertFalse(LeveL23.levelCompleted);
		assertEquals(0, LeveL23.movement);

		// back to the list, level 42, eight lights: blue swaps 6 to 5, purple leaves only 1, orange
		tapAndWait(53, 53, 300);
		assertEquals(1, GameContent.levelManager);
		openLevel(42);
		tap(503, 525);
		tap(775, 525);
		tapAndWait(639, 525, PANEL_MS);
		assertTrue(LeveL42.levelCompleted);
		assertEquals(3, GameActivity.readDB(42));

		tapAndWait(702, 494, 300);
		// Next from level 42 opens 43.
		assertEquals(1043, GameContent.levelManager);
	}
}
