/*
 * Runs a switch-grid level whose goal is to turn every switch off. The constructor maps the moves
 * left to a star rating. Each draw applies any tap to the static on/off array, checks for
 * completion, paints each switch bitmap, and overlays white squares on switches and black squares
 * on blocked positions. A tap toggles one switch, costs a move, and swaps neighbour states along
 * each axis. State stays static until resetGame makes a draw restore it.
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

public class SLeveL50 extends PageMaker{
	public static boolean resetGame = false;
	public static boolean levelCompleted = false;
	/**
	 * Moves left; starts at 26 and drops by one per accepted tap, possibly below zero.
	 */
	public static int movement = 26;
	private Paint white, black, orange, paint;
	private Canvas canvas;
	private ImageAssets[] sL, sh;
	/**
	 * Shared by draw and both update methods; rebuilt from htot only when isFormed is false.
	 */
	private static boolean isFormed = false, onoff[];
	/**
	 * Captured once at construction, so only the touch current at that moment is handled.
	 */
	private int xx = UserInput.getX(), yy = UserInput.getY();
	private static int k = 0, cc = 0;
	private RectF[] rectF;
	
	public SLeveL50(Canvas canvas){
		this.canvas = canvas;
		StagesNormal.isSpecial = true;
		LevelCompleted.levelNum = 50;
		GameButtons.star2 = 2; GameButtons.star3 = 0;
		// With star2 = 2 and star3 = 0: 3 moves left gives 3 stars, 0 gives 2, -2 gives 1 and -3
		// gives 0.
		if( movement >= GameButtons.star2 ){
			LevelCompleted.numStar = 3;
		}else if( movement >= GameButtons.star3 ){
			LevelCompleted.numStar = 2;
		}else if( movement >= GameButtons.star3 - 2 ){
			LevelCompleted.numStar = 1;
		}else{
			LevelCompleted.numStar = 0;
		}
		if( movement >= 0 ){
			Movement.move = movement;
		}else{
			Movement.move = 0;
		}
	}
	public void draw(Context c){
		white = new Paint(); black = new Paint();
		orange = new Paint();
		paint = new Paint();
		paint.setAntiAlias(true); paint.setFilterBitmap(true); paint.setDither(true);
		white.setAntiAlias(true); black.setAntiAlias(true);
		orange.setAntiAlias(true);
		white.setColor(Color.WHITE); black.setColor(Color.BLACK);
		orange.setColor(Color.BLACK);
		rectF = new RectF[69];
		int[] w = {1,2,3, 5,6,7,8, 10,11,12,13,14,15, 17, 19, 21,22, 24, 26,27,28,29,30,31, 33,34, 36, 38,39, 41,42, 47,48,49,50, 52, 53,54, 56, 66,67,68,69,70}; 
		// Blocked positions are not in tot, so a neighbour lookup that lands on one finds nothing
		// and no swap happens there.
		int[] b = {16,20,25,35,40,55};
		int[] tot = {1,2,3, 5,6,7,8, 10,11,12,13,14,15, 17, 19, 21,22, 24, 26,27,28,29,30,31, 33,34, 36, 38,39, 41,42, 47,48,49,50, 52, 53,54, 56, 66,67,68,69,70};
		// Positions lit at the start; entries not in tot, such as 44, match no switch and are
		// ignored.
		int[] htot = {2,3,5,7,8,11,12,14,15,17,19,24,27,28,29,36,38,44,47,48,50,53,54,56,58,63,  66,67,70,71,73,74,76, 77,79,80,82,83};
		if(!isFormed){
			onoff = new boolean[tot.length];
			for(int i = 0; i < onoff.length; i++){
				// Jumping j to the end stops the scan at the first match, so the true value is
				// kept.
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
		// The tap is applied before the win check and the painting, so this frame shows its
		// result.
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
		// rectF slots 1-44 take the 44 switches and slots 45-50 the six blocked positions.
		for(int i = 1; i < 45; i++){
			rectF[i] = SLEditor.drawRF(w[j]);
			canvas.drawRoundRect(rectF[i], 200, 200, white);
			j++;
		}
		j = 0;
		for(int i = 45; i < 51; i++){
			rectF[i] = SLEditor.drawRF(b[j]);
			canvas.drawRoundRect(rectF[i], 200, 200, black);
			j++;
		}
		// The reset runs after painting; the next draw rebuilds onoff from htot and shows 26
		// moves.
		if(resetGame){
			levelCompleted = false; movement = 26; isFormed = false; k = 0;
			resetGame = false; LevelCompleted.setResetAll(true);
		}
	}
	public void update(Context c){
		// The level is complete only when every switch is off.
		for(int i = 0; i < onoff.length; i++){
			if(onoff[i] == false) k++;
		}
		if(k == onoff.length) levelCompleted = true;
		k = 0;
	}
	/**
	 * Toggles the switch under the touch when an action is pending and no completion, tutorial or
	 * hint lock is set, then swaps neighbour states.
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
					// The parity of cc alternates between the two switch sounds; it restarts at 1
					// once it passes 100.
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
					// Example: tapping 2 gives -12 above and blocked 16 below, so no vertical
					// swap; 1 and 3 are both switches, so they swap, turning 1 lit and 3 dark from
					// the starting board.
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
					// Per axis, the pair straddling the tap takes priority; a pair on one side is
					// swapped only when the straddling pair is incomplete.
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
