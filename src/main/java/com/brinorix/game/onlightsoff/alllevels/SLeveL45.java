/*
 * Runs a switch-grid level. The constructor turns the moves left into a star rating. Each draw
 * call applies any tap to the shared static on/off array, checks the win rule, paints every switch
 * as an off or on bitmap, then overlays coloured rounded squares. A tap toggles the chosen switch,
 * costs one move, and swaps the states of neighbouring switches along each axis. Board state, move
 * count and completion flag are static, so they persist across instances until resetGame makes the
 * next draw restore them.
 */
package com.brinorix.game.onlightsoff.alllevels;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.ImageAssets;
import com.brinorix.game.onlightsoff.UserInput;
import com.brinorix.game.onlightsoff.allpages.GameButtons;
import com.brinorix.game.onlightsoff.allpages.LevelCompleted;
import com.brinorix.game.onlightsoff.allpages.Movement;
import com.brinorix.game.onlightsoff.allpages.PageMaker;
import com.brinorix.game.onlightsoff.allpages.SLEditor;
import com.brinorix.game.onlightsoff.allpages.StagesNormal;

public class SLeveL45 extends PageMaker{
	/**
	 * Checked at the end of draw, which then restores the starting moves, forces the board to be
	 * rebuilt and clears this flag.
	 */
	public static boolean resetGame = false;
	public static boolean levelCompleted = false;
	/**
	 * Moves left; starts at 29, drops by one per accepted tap and can go below zero.
	 */
	public static int movement = 29;
	private Paint white, black, orange, green, paint;
	private Canvas canvas;
	private ImageAssets[] sL, sh;
	/**
	 * onoff runs parallel to the tot array built in draw, with true meaning lit; isFormed guards
	 * its one-time build from htot.
	 */
	private static boolean isFormed = false, onoff[];
	/**
	 * The touch point is read once, when the object is created, so update only sees the touch
	 * current at construction.
	 */
	private int xx = UserInput.getX(), yy = UserInput.getY();
	/**
	 * k is a scratch counter for the win check; cc counts taps to alternate the switch sound.
	 */
	private static int k = 0, cc = 0;
	private RectF[] rectF;
	
	public SLeveL45(Canvas canvas){
		this.canvas = canvas;
		StagesNormal.isSpecial = true;
		LevelCompleted.levelNum = 45;
		GameButtons.star2 = 2; GameButtons.star3 = 0;
		// Rating from moves left with star2 = 2 and star3 = 0: 5 moves gives 3 stars, 1 gives 2,
		// -1 gives 1 and -3 gives 0.
		if( movement >= GameButtons.star2 ){
			LevelCompleted.numStar = 3;
		}else if( movement >= GameButtons.star3 ){
			LevelCompleted.numStar = 2;
		}else if( movement >= GameButtons.star3 - 2 ){
			LevelCompleted.numStar = 1;
		}else{
			LevelCompleted.numStar = 0;
		}
		// The shown count is clamped at zero even though movement itself may go negative.
		if( movement >= 0 ){
			Movement.move = movement;
		}else{
			Movement.move = 0;
		}
	}
	public void draw(Context c){
		white = new Paint(); black = new Paint();
		orange = new Paint(); green = new Paint();
		paint = new Paint();
		paint.setAntiAlias(true); paint.setFilterBitmap(true); paint.setDither(true);
		white.setAntiAlias(true); black.setAntiAlias(true);
		orange.setAntiAlias(true); green.setAntiAlias(true);
		white.setColor(Color.WHITE); black.setColor(Color.BLACK);
		orange.setColor(Color.rgb(244, 99, 0)); green.setColor(Color.rgb(0, 104, 55));
		rectF = new RectF[55];
		// w, o and g are switch positions in SLEditor's position tables; b holds black positions
		// that are never in tot, so they cannot be tapped or swapped into.
		int[] w = {19,20,23,24, 33,34,37,38}; 
		int[] b = {47,52,62,63,64,65,72,73,74,81,82,83}; 
		int[] o = {5,6,9,10,18, 21,22,25, 31,32,35,36,39,40,45,46,48,49,50,51,53,54,60,61,66,67, 75,76,77,78,79,80};
		int[] g = {7,8};
		// tot is w, then o, then g, in that order; update(Context) relies on indexes 0-39 being
		// white and orange and 40-41 being green.
		int[] tot = {19,20,23,24, 33,34,37,38, 5,6,9,10,18, 21,22,25, 31,32,35,36,39,40,45,46,48,49,50,51,53,54,60,61,66,67, 75,76,77,78,79,80, 7,8};
		int[] htot = {5,7,8,10,18,19,24,25,32,34,35,39,50,51,54,60,75,77,78,80};
		if(!isFormed){
			onoff = new boolean[tot.length];
			for(int i = 0; i < onoff.length; i++){
				// Setting j past the end stops the scan once a match is found, so a later
				// non-match cannot clear it.
				for(int j = 0; j < htot.length; j++){
					if(tot[i] == htot[j]){
						onoff[i] = true;
						j = htot.length;
					}else{
						onoff[i] = false;
					}
				}
			}
			isFormed = true;
		}
		// Input is applied before the win check and the drawing, so this frame already shows the
		// result of the tap.
		update(tot,onoff,c);
		update(c);
		sh = new ImageAssets[tot.length]; sL = new ImageAssets[tot.length];
		for(int i = 0; i < onoff.length; i++){
			if(onoff[i] == false){
				sh[i] = new ImageAssets(c,118,SLEditor.posX[tot[i]],SLEditor.posY[tot[i]]);
				canvas.drawBitmap(sh[i].getBitmap(), sh[i].getX(),sh[i].getY(), paint);
			}else{
				sL[i] = new ImageAssets(c,119,SLEditor.posX[tot[i]],SLEditor.posY[tot[i]]);
				canvas.drawBitmap(sL[i].getBitmap(), sL[i].getX(),sL[i].getY(), paint);
			}
		}
		int j = 0;
		// rectF slots 1-8 take white, 9-20 black, 21-52 orange and 53-54 green; each range length
		// matches its source array.
		for(int i = 1; i < 9; i++){
			rectF[i] = SLEditor.drawRF(w[j]);
			canvas.drawRoundRect(rectF[i], 200, 200, white);
			j++;
		}
		j = 0;
		for(int i = 9; i < 21; i++){
			rectF[i] = SLEditor.drawRF(b[j]);
			canvas.drawRoundRect(rectF[i], 200, 200, black);
			j++;
		}
		j = 0;
		for(int i = 21; i < 53; i++){
			rectF[i] = SLEditor.drawRF(o[j]);
			canvas.drawRoundRect(rectF[i], 200, 200, orange);
			j++;
		}
		j = 0;
		for(int i = 53; i < 55; i++){
			rectF[i] = SLEditor.drawRF(g[j]);
			canvas.drawRoundRect(rectF[i], 200, 200, green);
			j++;
		}
		// The reset runs after drawing, so this frame still shows the old board; the next draw
		// rebuilds onoff from htot.
		if(resetGame){
			levelCompleted = false; movement = 29; isFormed = false; k = 0;
			resetGame = false; LevelCompleted.setResetAll(true);
		}
	}
	public void update(Context c){
		// A win needs all 40 white and orange switches lit and both green switches dark; only then
		// does k reach 42.
		for(int i = 0; i < 40; i++){
			if(onoff[i] == true) k++;
		}
		for(int i = 40; i < 42; i++){
			if(onoff[i] == false) k++;
		}
		if(k == onoff.length) levelCompleted = true;
		k = 0;
	}
	/**
	 * Finds the switch whose square strictly contains the touch point and clears the stored touch.
	 * If an action is pending and no completion, tutorial or hint lock is set, it toggles that
	 * switch and swaps its neighbours.
	 */
	public void update(int[] tot, boolean[] onoff,Context c){
		for(int i = 0; i < tot.length; i++){
			if( (xx > SLEditor.posX[tot[i]] && xx < SLEditor.posX[tot[i]] + SLEditor.callSize()) && 
				(yy > SLEditor.posY[tot[i]] && yy < SLEditor.posY[tot[i]] + SLEditor.callSize())){
				UserInput.setXY(0,0);
				if(UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && 
						!GameActivity.hintButLock){
					if(onoff[i] == true){
						onoff[i] = false;
					}else{
						onoff[i] = true;
					}
					// Odd and even tap counts pick the two switch sounds in turn; cc wraps to 1
					// after passing 100.
					if(cc % 2 != 0){
						if(GameActivity.buttonSoundsON){
							GameActivity.playSwitches(true,c,1);
						}cc++;
					}else{
						if(GameActivity.buttonSoundsON){
							GameActivity.playSwitches(false,c,1);
						}cc++;
					}if(cc > 100){cc = 1;}
					movement = movement - 1;
					// Offsets of 14 and 28 give the cells one and two steps along one axis, and 1
					// and 2 along the other; each one is looked up in tot to get its onoff index.
					int a1 = tot[i] - 14, a2 = tot[i] - 28;
					int b1 = tot[i] + 14, b2 = tot[i] + 28;
					int l1 = tot[i] - 1, l2 = tot[i] - 2;
					int r1 = tot[i] + 1, r2 = tot[i] + 2;
					boolean a1boo = false; boolean a2boo = false;
					boolean b1boo = false; boolean b2boo = false;
					boolean l1boo = false; boolean l2boo = false;
					boolean r1boo = false; boolean r2boo = false;
					int ha1 = 0, ha2 = 0, hb1 = 0, hb2 = 0;
					int hl1 = 0, hl2 = 0, hr1 = 0, hr2 = 0;
					for(int j = 0; j < tot.length; j++){
						if(a1 == tot[j]){ a1boo = true; ha1 = j; }
						if(a2 == tot[j]){ a2boo = true; ha2 = j; }
						if(b1 == tot[j]){ b1boo = true; hb1 = j; }
						if(b2 == tot[j]){ b2boo = true; hb2 = j; }
						if(l1 == tot[j]){ l1boo = true; hl1 = j; }
						if(l2 == tot[j]){ l2boo = true; hl2 = j; }
						if(r1 == tot[j]){ r1boo = true; hr1 = j; }
						if(r2 == tot[j]){ r2boo = true; hr2 = j; }
					}
					// At most one swap is made per axis: the two cells either side of the tap if
					// both exist, otherwise the two on one side. Example: tapping 20 swaps 6 with
					// 34 and 19 with 21, so at the start 6 becomes lit and 34 dark, and 21 lit and
					// 19 dark.
					if(a1boo == true && b1boo == true){
						boolean holdIt = onoff[ha1];
						onoff[ha1] = onoff[hb1]; onoff[hb1] = holdIt;
					}
					else if(a1boo == true && a2boo == true){
						boolean holdIt = onoff[ha1];
						onoff[ha1] = onoff[ha2]; onoff[ha2] = holdIt;
					}else if(b1boo == true && b2boo == true){
						boolean holdIt = onoff[hb1];
						onoff[hb1] = onoff[hb2]; onoff[hb2] = holdIt;
					}
					if(l1boo == true && r1boo == true){
						boolean holdIt = onoff[hl1];
						onoff[hl1] = onoff[hr1]; onoff[hr1] = holdIt;
					}
					else if(l1boo == true && l2boo == true){
						boolean holdIt = onoff[hl1];
						onoff[hl1] = onoff[hl2]; onoff[hl2] = holdIt;
					}else if(r1boo == true && r2boo == true){
						boolean holdIt = onoff[hr1];
						onoff[hr1] = onoff[hr2]; onoff[hr2] = holdIt;
					}
				}
			}
		}
	}
}
