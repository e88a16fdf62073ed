/*
 * Plays special levels by cell taps and normal levels by switches, checking moves left, saved
 * stars, which level next and skip open, and that a level left through next or skip starts again
 * unsolved.
 */
package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.brinorix.game.onlightsoff.alllevels.LeveL49;
import com.brinorix.game.onlightsoff.alllevels.SLeveL05;
import com.brinorix.game.onlightsoff.alllevels.SLeveL20;
import com.brinorix.game.onlightsoff.alllevels.SLeveL50;
import com.brinorix.game.onlightsoff.allpages.LevelCompleted;

import org.junit.Test;

public class SpecialLevelTest extends GameTest {
	@Test
	public void cellTapsCountMovesLeftAndWinStarsThatAreSaved() {
		// The saved scores for 4, 19 and 48 open levels 5, 20 and 49.
		start("welcome=1", "l4=1", "l19=1", "l48=1");
		tapAndWait(640, 463, 100);

		tapLevel(5);
		assertEquals(1005, GameContent.levelManager);
		tapAndWait(640, 536, 300);
		// level 5 shows its tutorial info once, closed by its own OK
		tapAndWait(640, 536, 300);
		assertTrue(GameContent.closeTutInfo);
		// Eleven taps leave 3 moves, so level 5 starts with 14.
		int[] cells = {22, 48, 49, 34, 64, 63, 51, 37, 48, 33, 21};
		for (int cell : cells) {
			tapCell(cell);
		}
		assertEquals(3, SLeveL05.movement);
		assertFalse(SLeveL05.levelCompleted);
		// Cell 8 is column 7 of row 0: x = (187 + 1120) / 2 + 26 = 679, y = 267 / 2 + 26 = 159;
		// this twelfth move solves it with 2 left.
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
		// Level 20 starts with 62 moves, so its 18 taps leave 44.
		assertEquals(62 - moves.length, SLeveL20.movement);
		assertEquals(3, GameActivity.readDB(20));
		// Level 10 stays at 0, so no score from level 20 lands there.
		assertEquals(0, GameActivity.readDB(10));

		tapAndWait(53, 53, 300);
		tapLevel(21);
		assertEquals(1021, GameContent.levelManager);

		// level 49: pink puts 6 on, purple leaves only 1, green; next opens 50, its next leads home
		tapAndWait(53, 53, 300);
		tapLevel(49);
		tapAndWait(640, 536, 300);
		tap(708, 525);
		tap(844, 525);
		tapAndWait(300, 525, PANEL_MS);
		assertTrue(LeveL49.levelCompleted);
		tapAndWait(702, 494, 300);
		// Next on level 49's panel opens level 50 (1050).
		assertEquals(1050, GameContent.levelManager);
		tapAndWait(640, 536, 300);
		int[] cells50 = {17, 2, 19, 12, 27, 38, 26, 31, 30, 41, 48, 33, 54, 49, 36, 48, 56, 42, 53, 39, 54, 66, 14, 13, 7, 6};
		for (int cell : cells50) {
			tapCell(cell);
		}
		host.waitMs(PANEL_MS);
		assertTrue(SLeveL50.levelCompleted);
		tapAndWait(702, 494, 300);
		assertEquals(0, GameContent.levelManager);

		// both start again unsolved: 49 shows no panel, and 50, reached by next, its lights and
		// 26 moves
		tapAndWait(640, 463, 100);
		tapLevel(49);
		// A full panel wait with no move shows the finished state was not carried over.
		tapAndWait(640, 536, PANEL_MS);
		assertFalse(LeveL49.levelCompleted);
		assertFalse(LevelCompleted.getFinishing());
		tap(708, 525);
		tap(844, 525);
		tapAndWait(300, 525, PANEL_MS);
		tapAndWait(702, 494, 300);
		tapAndWait(640, 536, 300);
		assertFalse(SLeveL50.levelCompleted);
		assertEquals(26, SLeveL50.movement);
		// 226, 185 shows the lit colour again, so level 50's lights were reset.
		assertEquals(Color.rgb(255, 235, 59), host.frame().getPixel(226, 185));

		// left by skip, which also leads home, level 50 starts again too
		tapCell(2);
		// One move spent before leaving, so the count below proves a reset.
		assertEquals(25, SLeveL50.movement);
		tapAndWait(1227, 360, 300);
		assertEquals(0, GameContent.levelManager);
		tapAndWait(640, 463, 100);
		tapLevel(50);
		tapAndWait(640, 536, 300);
		// Back to 26, the count level 50 starts with.
		assertEquals(26, SLeveL50.movement);
	}
}
