/*
 * Checks that rate, Twitter, Facebook and share each start an Intent of the expected kind.
 */
package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class ShareTest extends GameTest {
	/**
	 * Returns the next Intent the game activity started; if the tap started none, this is null and
	 * the caller's checks fail.
	 */
	private Intent tapped(int x, int y) {
		tapAndWait(x, y, 100);
		return shadowOf(game).getNextStartedActivity();
	}

	@Test
	public void rateTwitterFacebookAndShareStartTheirIntents() {
		start("welcome=1");
		// Rate opens the game's own store page by its package id.
		Intent rate = tapped(948, 667);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertTrue(rate.getDataString().endsWith("details?id=com.brinorix.game.onlightsoff"));

		Intent twitter = tapped(1041, 667);
		assertEquals(Intent.ACTION_VIEW, twitter.getAction());
		assertTrue(twitter.getDataString().startsWith("https://twitter.com/intent/tweet?text="));

		Intent facebook = tapped(1134, 667);
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		assertTrue(facebook.getDataString().startsWith("https://www.facebook.com/sharer/"));

		// Share wraps a plain-text SEND Intent in a chooser, where the three others start VIEW
		// with an address.
		Intent chooser = tapped(1227, 667);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
	}
}
