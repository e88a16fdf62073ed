/*
 * The start of the game on this machine: runs GameMainActivity in Robolectric on a landscape
 * 1280x720 screen, saves the splash, opens the game and lets its own thread draw. With
 * -Dtaps=FILE it plays that file line by line: "tap X Y", "wait MS", "shot NAME"; without it,
 * it saves the first game frame. Each shot's path is printed.
 */
package com.brinorix.game.onlightsoff.host;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayGame {
	@Test
	public void play() throws Exception {
		GameHost host = GameHost.start();
		System.out.println(host.shot("splash"));
		host.openGame();
		String taps = System.getProperty("taps");
		if (taps == null || taps.isEmpty()) {
			System.out.println(host.shot("game"));
		} else {
			for (String line : Files.readAllLines(new File(taps).toPath())) {
				String[] word = line.trim().split("\\s+");
				switch (word[0]) {
				case "tap":
					host.tap(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
					break;
				case "wait":
					host.waitMs(Long.parseLong(word[1]));
					break;
				case "shot":
					System.out.println(host.shot(word[1]));
					break;
				default:
					break;
				}
			}
		}
		host.stop();
	}
}
