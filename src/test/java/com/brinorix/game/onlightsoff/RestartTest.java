package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinorix.game.onlightsoff.host.GameHost;

import org.junit.Test;

public class RestartTest extends GameTest {
	@Test
	public void scoresAndTheWelcomeFlagSurviveARestart() {
		// No saves: the welcome page, code 100, shows first.
		start();
		assertEquals(100, GameContent.levelManager);
		// Its last line fades in only after about ten seconds, and an earlier tap is ignored.
		host.waitMs(10500);
		tapAndWait(640, 350, 100);
		assertEquals(101, GameContent.levelManager);
		// tutorial's back goes home; play level 1: pink, then green puts all three lights off
		tapAndWait(53, 53, 100);
		assertEquals(0, GameContent.levelManager);
		tapAndWait(640, 463, 100);
		tapLevel(1);
		tapAndWait(640, 536, 300);
		// Level 1 shows stage info, then tutorial info, each closed by the same OK.
		tapAndWait(640, 536, 300);
		tap(708, 525);
		tapAndWait(572, 525, PANEL_MS);
		assertEquals(3, GameActivity.readDB(1));
		host.stop();

		// a new process starts at the home code
		GameContent.levelManager = 0;
		host = GameHost.start();
		game = host.openGame();
		host.waitFrames(5);
		assertEquals(1, GameActivity.firstWelcome);
		assertEquals(0, GameContent.levelManager);
		// TextAssets 3 at 69, 13: the star total read back is 3.
		assertTrue(shows(new TextAssets(game, 3, 0, 0).getBitmap(), 69, 13));
	}
}
