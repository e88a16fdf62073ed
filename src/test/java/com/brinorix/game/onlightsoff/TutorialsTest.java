package com.brinorix.game.onlightsoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.brinorix.game.onlightsoff.allpages.TutorialFive;
import com.brinorix.game.onlightsoff.allpages.TutorialFour;
import com.brinorix.game.onlightsoff.allpages.TutorialOne;
import com.brinorix.game.onlightsoff.allpages.TutorialSix;
import com.brinorix.game.onlightsoff.allpages.TutorialThree;
import com.brinorix.game.onlightsoff.allpages.TutorialTwo;

import org.junit.Test;

public class TutorialsTest extends GameTest {
	/** Taps each point in turn, a short wait after each. */
	private void play(int... xy) {
		for (int i = 0; i < xy.length; i += 2) {
			// 200 ms between taps gives each one frames to act.
			tapAndWait(xy[i], xy[i + 1], 200);
		}
	}

	/** The completion panel of a solved tutorial; its next button opens the following code. */
	private void next(boolean completed, int following) {
		host.waitMs(PANEL_MS);
		assertTrue(completed);
		// 702, 494 is the panel's next button.
		tapAndWait(702, 494, 300);
		assertEquals(following, GameContent.levelManager);
	}

	@Test
	public void theSixTutorialsPlayInOrderAndLeadHome() {
		start("welcome=1");
		tapAndWait(855, 667, 300);
		assertEquals(101, GameContent.levelManager);

		// 1: close the info, the light, close the switch info, the green switch
		play(1072, 235, 640, 320, 882, 234);
		assertFalse(TutorialOne.levelCompleted);
		play(640, 525);
		next(TutorialOne.levelCompleted, 102);

		// 2: both lights, close the info, blue swaps them, green puts the second off
		play(568, 320, 712, 320, 922, 234, 708, 525, 572, 525);
		next(TutorialTwo.levelCompleted, 103);

		// 3: three lights, blue, close the info, dark pink, green puts all three off
		play(495, 320, 640, 320, 784, 320, 640, 525, 808, 232, 776, 525, 504, 525);
		next(TutorialThree.levelCompleted, 104);

		// 4: three lights, blue, close the info, orange (its own sound), green twice
		play(495, 320, 640, 320, 784, 320, 640, 525, 806, 234);
		// Pink is counted before orange, to check that orange makes no pink sound.
		int pink = made(R.raw.pink_);
		play(776, 525);
		assertEquals(1, made(R.raw.orange_));
		assertEquals(pink, made(R.raw.pink_));
		play(504, 525, 504, 525);
		next(TutorialFour.levelCompleted, 105);

		// 5 has no skip button, and a tap where it would be changes nothing
		assertEquals(Color.rgb(237, 157, 0), host.frame().getPixel(1195, 330));
		play(1227, 360);
		host.waitFrames(5);
		assertEquals(105, GameContent.levelManager);
		// four lights, close the info, purple, green twice
		play(422, 320, 566, 320, 710, 320, 854, 320, 806, 234, 706, 525, 572, 525, 572, 525);
		next(TutorialFive.levelCompleted, 106);

		// 6: three lights, close the info, navy, green; after the last one, home
		play(495, 320, 640, 320, 782, 320, 962, 234, 708, 525, 572, 525);
		// After the sixth tutorial, next leads home, code 0.
		next(TutorialSix.levelCompleted, 0);

		// played again from home, tutorial 1 starts unsolved: its first info open, then its light on
		tapAndWait(855, 667, 600);
		assertEquals(101, GameContent.levelManager);
		// Red at 1071, 215 is the first info, open again.
		assertEquals(Color.rgb(183, 28, 28), host.frame().getPixel(1071, 215));
		play(1072, 235);
		assertEquals(Color.rgb(255, 235, 59), host.frame().getPixel(640, 290));
		assertFalse(TutorialOne.levelCompleted);
		play(640, 320, 882, 234, 640, 525);
		next(TutorialOne.levelCompleted, 102);
		host.waitMs(600);
		assertFalse(TutorialTwo.levelCompleted);
		// Tutorial 2's first light is on again, so its state was reset too.
		assertEquals(Color.rgb(255, 235, 59), host.frame().getPixel(568, 290));
	}
}
