/*
 * Checks that the music loop stops on pause and starts again on resume, that each switch colour
 * makes one of its own sounds, and that a sound made again releases the player it had before.
 */
package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

public class SoundsTest extends GameTest {
	/**
	 * Every switch sound; players for other sounds, such as buttons, are left out of the count.
	 */
	private static final List<Integer> SWITCH_SOUNDS = Arrays.asList(R.raw.green_on_, R.raw.green_off_,
			R.raw.blue_on_, R.raw.blue_off_, R.raw.orange_, R.raw.pink_, R.raw.purple_, R.raw.purple2_,
			R.raw.navy_on_, R.raw.navy_off_);

	/** Taps a switch and checks that the switch sounds it made are these. */
	private void sounds(int x, int y, Integer... sound) {
		// Players are added as the game makes them, so the part after before holds only this tap's
		// players.
		int before = players.size();
		tap(x, y);
		List<Integer> made = new ArrayList<>();
		for (MediaPlayer player : players.subList(before, players.size())) {
			int resId = shadowOf(player).getSourceResId();
			if (SWITCH_SOUNDS.contains(resId)) {
				made.add(resId);
			}
		}
		// Exactly one switch sound per tap; either listed sound of the colour passes.
		assertEquals(1, made.size());
		assertTrue(Arrays.asList(sound).contains(made.get(0)));
	}

	@Test
	public void theLoopPlaysAcrossAPauseAndEachSwitchColourHasItsSound() {
		start("welcome=1", "l41=1");
		assertEquals(1, playing(R.raw.mainloop_));
		// host.game is the activity controller, so this drives the activity's pause and resume.
		host.game.pause();
		assertEquals(0, playing(R.raw.mainloop_));
		host.game.resume();
		host.waitFrames(2);
		assertEquals(1, playing(R.raw.mainloop_));

		tapAndWait(640, 463, 100);
		tapLevel(42);
		tapAndWait(640, 536, 300);
		sounds(367, 525, R.raw.green_on_, R.raw.green_off_);
		sounds(503, 525, R.raw.blue_on_, R.raw.blue_off_);
		sounds(639, 525, R.raw.orange_);
		sounds(775, 525, R.raw.purple_, R.raw.purple2_);
		sounds(911, 525, R.raw.navy_on_, R.raw.navy_off_);
		// Orange a second time makes a new player, which the release check below needs.
		sounds(639, 525, R.raw.orange_);

		tapAndWait(53, 53, 300);
		tapLevel(1);
		tapAndWait(640, 536, 300);
		tapAndWait(640, 536, 300);
		sounds(708, 525, R.raw.pink_);

		// a sound made again released its former player
		synchronized (players) {
			// A sound may have at most one player not yet in the END state.
			for (int sound : SWITCH_SOUNDS) {
				assertTrue(players.stream().filter(p -> shadowOf(p).getSourceResId() == sound
						&& shadowOf(p).getState() != ShadowMediaPlayer.State.END).count() <= 1);
			}
		}
	}
}
