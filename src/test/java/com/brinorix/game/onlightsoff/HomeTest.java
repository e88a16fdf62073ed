/*
 * Checks the home page: the star total built from saved scores, and the play and tutorial buttons
 * that move levelManager to the list (1) and tutorial one (101).
 */
package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HomeTest extends GameTest {
	@Test
	public void showsTheStarTotalAndOpensTheLevelListAndTheTutorial() {
		start("welcome=1", "l1=3", "l2=2");
		assertEquals(0, GameContent.levelManager);
		// 3 + 2 stars: a single digit 5 in the first slot, next to the star image
		assertTrue(shows(new TextAssets(game, 5, 0, 0).getBitmap(), 69, 13));
		assertFalse(shows(new TextAssets(game, 3, 0, 0).getBitmap(), 69, 13));

		tapAndWait(640, 463, 100);
		assertEquals(1, GameContent.levelManager);

		// 53, 53 is the level list's back button.
		tapAndWait(53, 53, 100);
		assertEquals(0, GameContent.levelManager);

		tapAndWait(855, 667, 100);
		assertEquals(101, GameContent.levelManager);
	}
}
