/*
 * Checks which level tiles are open, scored, skipped or locked from saved scores, and that only an
 * open tile starts its level.
 */
package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelListTest extends GameTest {
	@Test
	public void levelsOpenOnceTheOneBeforeHasAScore() {
		start("welcome=1", "l1=2", "l2=4");
		tapAndWait(640, 463, 100);
		assertEquals(1, GameContent.levelManager);
		// level 1's two stars, level 2's skipped mark (no stars), level 4 locked
		assertTrue(shows(new TextAssets(game, 302, 0, 0).getBitmap(), 93, 191));
		assertTrue(shows(new TextAssets(game, 300, 0, 0).getBitmap(), 205, 191));
		// Tile n's image sits at x = 135 + 112 (n - 1) - 42, so 429 is level 4's tile and 317 is
		// level 3's.
		assertTrue(shows(new TextAssets(game, 82, 0, 0).getBitmap(), 429, 133));
		assertFalse(shows(new TextAssets(game, 82, 0, 0).getBitmap(), 317, 133));

		// Level 3 has no score, so level 4 stays shut and the list stays open.
		tapLevel(4);
		assertEquals(1, GameContent.levelManager);

		tapAndWait(53, 53, 100);
		assertEquals(0, GameContent.levelManager);
		tapAndWait(640, 463, 100);

		// Level 2's skip mark 4 counts as a score, so level 3 opens.
		tapLevel(3);
		assertEquals(1003, GameContent.levelManager);
		assertFalse(GameContent.closeStageInfo);
		assertTrue(shows(new TextAssets(game, 425, 0, 0).getBitmap(), 570, 515));
	}
}
