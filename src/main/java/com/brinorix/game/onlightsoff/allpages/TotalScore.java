package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the level scores ("l1".."l50") and the welcome flag across restarts of the app; a key
 * never saved reads 0.
 */
public class TotalScore {
	private SharedPreferences scores;

	public TotalScore(Context context) {
		scores = context.getSharedPreferences("scores", Context.MODE_PRIVATE);
	}

	public void setScore(int value, String key) {
		// apply() writes to disk in the background. The new value is readable from this
		// SharedPreferences at once.
		scores.edit().putInt(key, value).apply();
	}

	public int getScore(String key) {
		return scores.getInt(key, 0);
	}
}
