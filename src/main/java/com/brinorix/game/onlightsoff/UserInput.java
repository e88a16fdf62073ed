package com.brinorix.game.onlightsoff;

import android.view.MotionEvent;

/**
 * Touch state shared by every page. x and y follow the finger on down, move and up; pages read
 * them when they are built and clear them with setXY(0, 0) after a hit. getAction() is true from
 * the release until the next touch-down, so pages act on a completed tap.
 */
public class UserInput {
	/**
	 * Static, so every page and the one UserInput that receives events share a single touch state.
	 */
	private static volatile int x, y;
	private static volatile boolean action = false;

	public void inputProcess(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Cleared on touch-down so a page sees a tap only after its release. A move leaves the
			// flag as it was.
			action = false;
			break;
		case MotionEvent.ACTION_UP:
			action = true;
			break;
		}
		// Every event, moves included, updates the position, so x and y end where the finger
		// lifted.
		setXY((int) event.getX(), (int) event.getY());
	}

	public static int getX() {
		return x;
	}

	public static int getY() {
		return y;
	}

	public static void setXY(int newX, int newY) {
		x = newX;
		y = newY;
	}

	public static boolean getAction() {
		return action;
	}
}
