/*
 * Changes the language through the settings panel and checks it in GameActivity.lang and in the
 * share text, whose opening follows GameLang for that code.
 */
package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class LanguageTest extends GameTest {
	/**
	 * Taps the share button and returns the text of the SEND Intent inside the chooser.
	 */
	private String shareText() {
		tapAndWait(1227, 667, 100);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		return chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
	}

	/**
	 * Opens settings, then its language button, then taps a point on the ring; 840, 161 is slot 1
	 * (de) and 440, 161 slot 11 (tr).
	 */
	private void choose(int x, int y) {
		tapAndWait(53, 667, 100);
		tapAndWait(53, 547, 100);
		assertTrue(GameContent.langChoose);
		tapAndWait(x, y, 100);
	}

	@Test
	public void aChosenLanguageChangesTheTextsAndClosesTheChooser() {
		start("welcome=1");
		assertEquals("en", GameActivity.lang);
		GameLang texts = new GameLang();
		assertTrue(shareText().startsWith(texts.dispSh("en")));

		choose(840, 161);
		assertEquals("de", GameActivity.lang);
		assertFalse(GameContent.langChoose);
		// the settings panel closed with the chooser: its information button is gone
		assertFalse(shows(new ImageAssets(game, 70, 0, 0).getBitmap(), 133, 627));
		assertTrue(shareText().startsWith(texts.dispSh("de")));

		choose(440, 161);
		assertEquals("tr", GameActivity.lang);
		assertTrue(shareText().startsWith(texts.dispSh("tr")));
	}
}
