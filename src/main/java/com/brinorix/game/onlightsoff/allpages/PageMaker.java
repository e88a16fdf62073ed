/*
 * Base for pages like Levels and Movement: each implements draw and update.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;

public abstract class PageMaker {
	
	public abstract void draw(Context context);
	public abstract void update(Context context);	 
}
