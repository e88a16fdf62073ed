package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinorix.game.onlightsoff.alllevels.SLeveL10;

import org.junit.Test;

public class LevelButtonsTest extends GameTest {
	@Test
	public void hintTutorialResetBackAndSkip() {
		// l9=2 unlocks level 10.
		start("welcome=1", "l9=2");
		tapAndWait(640, 463, 100);
		tapLevel(10);
		tapAndWait(640, 536, 300);
		assertTrue(GameContent.closeStageInfo);

		// hint: the stage info again
		tapAndWait(1227, 667, 300);
		assertFalse(GameContent.closeStageInfo);
		tapAndWait(640, 536, 300);
		assertTrue(GameContent.closeStageInfo);

		// tutorial info and its close
		tapAndWait(53, 667, 300);
		assertFalse(GameContent.closeTutInfo);
		tapAndWait(640, 536, 300);
		assertTrue(GameContent.closeTutInfo);

		// a move, then reset gives the moves back
		tapCell(10);
		// Level 10 starts with 19 moves. A cell tap spends one and reset gives it back.
		assertEquals(18, SLeveL10.movement);
		tapAndWait(1227, 53, 300);
		assertEquals(19, SLeveL10.movement);

		// back to the list and into level 10 again
		tapAndWait(53, 53, 300);
		assertEquals(1, GameContent.levelManager);
		tapLevel(10);
		tapAndWait(640, 536, 300);

		// skip marks level 10 as skipped and opens level 11
		tapAndWait(1227, 360, 300);
		// 4 is the saved mark of a skipped level.
		assertEquals(4, GameActivity.readDB(10));
		// 1011 is level 11.
		assertEquals(1011, GameContent.levelManager);
	}
}
