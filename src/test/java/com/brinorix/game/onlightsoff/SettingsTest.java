/*
 * Checks that the settings panel's buttons work only while it is open, and that it opens the
 * information page (2016) and the language chooser.
 */
package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SettingsTest extends GameTest {
	@Test
	public void settingsOpenTheInformationPageAndTheLanguageChooser() {
		start("welcome=1");
		// the closed panel's language and info buttons take no tap
		tapAndWait(53, 547, 100);
		assertFalse(GameContent.langChoose);
		tapAndWait(173, 667, 100);
		assertEquals(0, GameContent.levelManager);

		// 53, 667 opens the panel; image 70 at 133, 627 is its information button.
		tapAndWait(53, 667, 100);
		assertTrue(shows(new ImageAssets(game, 70, 0, 0).getBitmap(), 133, 627));

		tapAndWait(173, 667, 100);
		assertEquals(2016, GameContent.levelManager);
		tapAndWait(53, 53, 100);
		assertEquals(0, GameContent.levelManager);
		// leaving for the information page closed the panel
		assertFalse(shows(new ImageAssets(game, 70, 0, 0).getBitmap(), 133, 627));

		tapAndWait(53, 667, 100);
		tapAndWait(53, 547, 100);
		assertTrue(GameContent.langChoose);
		// Image 87 sits at ring slot 1, at the place LangPage computes.
		assertTrue(shows(new TextAssets(game, 87, 0, 0).getBitmap(), 799, 121));
	}
}
