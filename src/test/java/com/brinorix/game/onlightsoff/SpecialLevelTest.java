package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinorix.game.onlightsoff.alllevels.SLeveL05;
import com.brinorix.game.onlightsoff.alllevels.SLeveL20;

import org.junit.Test;

public class SpecialLevelTest extends GameTest {
	@Test
	public void cellTapsCountMovesLeftAndWinStarsThatAreSaved() {
		start("welcome=1", "l4=1", "l19=1");
		tapAndWait(640, 463, 100);

		tapLevel(5);
		assertEquals(1005, GameContent.levelManager);
		tapAndWait(640, 536, 300);
		// level 5 shows its tutorial info once, closed by its own OK
		tapAndWait(640, 536, 300);
		assertTrue(GameContent.closeTutInfo);
		int[] cells = {22, 48, 49, 34, 64, 63, 51, 37, 48, 33, 21};
		for (int cell : cells) {
			tapCell(cell);
		}
		assertEquals(3, SLeveL05.movement);
		assertFalse(SLeveL05.levelCompleted);
		tapCell(8);
		host.waitMs(PANEL_MS);
		assertTrue(SLeveL05.levelCompleted);
		assertEquals(2, SLeveL05.movement);
		assertEquals(3, GameActivity.readDB(5));

		// level 20 saves under its own number and opens level 21
		tapAndWait(53, 53, 300);
		tapLevel(20);
		assertEquals(1020, GameContent.levelManager);
		tapAndWait(640, 536, 300);
		int[] moves = {51, 50, 76, 19, 47, 7, 49, 67, 80, 65, 51, 65, 75, 60, 51, 40, 33, 25};
		for (int cell : moves) {
			tapCell(cell);
		}
		host.waitMs(PANEL_MS);
		assertTrue(SLeveL20.levelCompleted);
		assertEquals(62 - moves.length, SLeveL20.movement);
		assertEquals(3, GameActivity.readDB(20));
		assertEquals(0, GameActivity.readDB(10));

		tapAndWait(53, 53, 300);
		tapLevel(21);
		assertEquals(1021, GameContent.levelManager);
	}
}
