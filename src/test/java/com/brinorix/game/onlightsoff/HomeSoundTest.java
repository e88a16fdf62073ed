package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HomeSoundTest extends GameTest {
	@Test
	public void soundButtonOpensTogglesForMusicAndButtonSounds() {
		start("welcome=1");
		assertEquals(1, playing(R.raw.mainloop_));
		// Image 114 at 1067, 13 belongs to the opened sound panel, closed at start.
		assertFalse(shows(new ImageAssets(game, 114, 0, 0).getBitmap(), 1067, 13));
		// the hidden toggles take no tap
		tapAndWait(1107, 53, 100);
		tapAndWait(1227, 173, 100);
		assertEquals(1, playing(R.raw.mainloop_));
		assertTrue(GameActivity.buttonSoundsON);

		// The sound button opens the two toggles.
		tapAndWait(1227, 53, 100);
		assertTrue(shows(new ImageAssets(game, 114, 0, 0).getBitmap(), 1067, 13));

		// music off stops the loop that plays, on starts one loop again
		tapAndWait(1107, 53, 100);
		assertEquals(0, playing(R.raw.mainloop_));
		tapAndWait(1107, 53, 100);
		assertEquals(1, playing(R.raw.mainloop_));

		// with button sounds off, the play button plays no sound
		tapAndWait(1227, 173, 100);
		assertFalse(GameActivity.buttonSoundsON);
		tapAndWait(640, 463, 100);
		assertEquals(1, GameContent.levelManager);
		// made counts every player ever created, so 0 means the sound was never loaded.
		assertEquals(0, made(R.raw.start_button_));
	}
}
