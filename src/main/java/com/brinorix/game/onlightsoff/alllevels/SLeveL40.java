/*
 * Runs a level of the neighbour-swap puzzle on a grid 14 cells wide. A tap toggles one light and
 * swaps the pairs of cells around it, and the level is won once all 24 lights are off. The
 * constructor derives stars and the shown move count from the static movement value. Each draw
 * builds the starting states once, applies a tap, checks for the win, paints bitmaps and shapes,
 * and then applies any pending reset. State is kept in static fields, so it persists across page
 * instances.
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

public class SLeveL40 extends PageMaker {
	
	/**
	 * Captured once at construction; every cell hit test in this instance uses these values.
	 */
	private int touchX = UserInput.getX();
	private int touchY = UserInput.getY();
	private Paint paint, white, black;
	private ImageAssets[] offImages, onImages;
	private RectF[] rectF; 
	/**
	 * offCount is reset to 0 after every win check. clickCount's parity alternates the click
	 * sound.
	 */
	private static int offCount = 0, clickCount = 0;
	
	public static boolean resetGame = false;
	public static boolean levelCompleted = false;	
	/**
	 * Starts at 15, drops by one per accepted tap with no lower bound, and returns to 15 on reset.
	 */
	public static int movement = 15;
	/**
	 * The array is shared by all instances and indexed in the same order as allLightIndexNum.
	 */
	private static boolean[] lights;
	private static boolean isFormed = false;
	
	private Canvas canvas;
	public SLeveL40(Canvas canvas) {
				
		this.canvas = canvas;	
		
        StagesNormal.isSpecial = true;
        LevelCompleted.levelNum = 40;
        GameButtons.star2 = 2;
        GameButtons.star3 = 0;

        // With thresholds 2 and 0: 2 or more moves left gives 3 stars, 1 or 0 gives 2, -1 or -2
        // gives 1, and fewer gives 0.
        if(movement >= GameButtons.star2){
        	LevelCompleted.numStar = 3;
        }else
        if(movement >= (GameButtons.star3)){
        	LevelCompleted.numStar = 2;
        }else
        if(movement >= (GameButtons.star3 - 2)){
        	LevelCompleted.numStar = 1;
        }else{
        	LevelCompleted.numStar = 0;
        }
		
        // The display is clamped at 0 while movement may be negative.
        if(movement >= 0){
        	Movement.move = movement;
        }else Movement.move = 0;		
	}
	
	@Override
	public void draw(Context context) {
		
		white = new Paint();
		black = new Paint();
		paint = new Paint();
		
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		white.setAntiAlias(true);
		black.setAntiAlias(true);
		white.setColor(Color.WHITE);
		black.setColor(Color.BLACK);
		
		// Slot 0 stays empty; slots 1 to 24 take the white cell shapes and 25 to 51 the 27 black
		// background shapes.
		rectF = new RectF[52];
		
		int[] changeableLightIndexNum = {6,7,8,9,10,11,12,19,24,33,38,47,50,51,52,59,60,61,64,65,66,73,74,75};
		int[] backgroundIndexNum = {1,2,3,4,5,13,14,29,30,31,32,39,40,41,42,57,58,67,68,69,70,34,35,36,37,62,63};
		// Every cell here is changeable, so this list matches changeableLightIndexNum, and
		// lights[i] belongs to the i-th entry.
		int[] allLightIndexNum = {6,7,8,9,10,11,12,19,24,33,38,47,50,51,52,59,60,61,64,65,66,73,74,75};
		// 13 of the 24 cells start lit.
		int[] trueIndexNum = {7,8,10,11,33,38,51,59,61,64,66,73,75};

		// The starting states are built only on the first draw or the draw after a reset, so taps
		// are not undone between frames.
		if(!isFormed){

			lights = new boolean[allLightIndexNum.length];

			for(int i = 0; i < lights.length; i++)
				for(int j = 0; j < trueIndexNum.length; j++){
					if(allLightIndexNum[i] == trueIndexNum[j]){
						lights[i] = true;
						// Jumping j to the end stops the search after a match, which keeps the
						// true from being overwritten by a later false.
						j = trueIndexNum.length;
					}else{
						lights[i] = false;
					}
				}
			isFormed = true;
		}

		// The tap is handled before the win check and before painting, so the result shows in this
		// same frame.
		update(allLightIndexNum,lights,context);
		update(context);
			
		offImages = new ImageAssets[allLightIndexNum.length];
		onImages = new ImageAssets[allLightIndexNum.length];
		
		for(int i = 0; i < lights.length; i++)
		{
			// New image assets are made on every draw, choosing the off or on picture by the
			// cell's current state and placing it at that cell's grid position.
			if(lights[i] == false){

				offImages[i] = new ImageAssets(context, 118,  SLEditor.posX[allLightIndexNum[i]] ,
						SLEditor.posY[allLightIndexNum[i]]);
				canvas.drawBitmap(offImages[i].getBitmap(), offImages[i].getX(), offImages[i].getY(), paint);

			}else{

				onImages[i] = new ImageAssets(context, 119,  SLEditor.posX[allLightIndexNum[i]] ,
						SLEditor.posY[allLightIndexNum[i]]);
				canvas.drawBitmap(onImages[i].getBitmap(), onImages[i].getX(), onImages[i].getY(), paint);

			}
		}

		int temp = 0;
		for(int i = 1; i < 25; i++, temp++)
		{
			// Drawn after the bitmaps, each white shape sits over its cell wherever they overlap.
			rectF[i] = SLEditor.drawRF(changeableLightIndexNum[temp]);
			canvas.drawRoundRect(rectF[i],(float) 200 ,(float) 200, white);
		}

		temp = 0;
		for(int i = 25; i < 52; i++, temp++)
		{
			// Fills the 27 cells without a light in black.
			rectF[i] = SLEditor.drawRF(backgroundIndexNum[temp]);
			canvas.drawRoundRect(rectF[i],(float)200 ,(float)200, black);
		}

		// The reset is applied after painting. Clearing isFormed makes the next draw rebuild
		// lights from trueIndexNum.
		if(resetGame){			
			levelCompleted = false;	
			movement = 15;
			isFormed = false;
			offCount = 0;
			resetGame = false;
			LevelCompleted.setResetAll(true);
		}
	}

	@Override
	public void update(final Context context) {
		// Counts unlit cells; the level is won only when all 24 are off.
		for(int i = 0; i < lights.length; i++)
		{
			if(lights[i] == false){offCount++;}
		}		
		// levelCompleted stays true once set, until a reset clears it.
		if(offCount == lights.length){levelCompleted = true;}

		offCount = 0;
	}
	
	/**
	 * Hit-tests the stored touch point against each cell. On an allowed tap it changes the shared
	 * lights array directly, through this parameter, and spends one move.
	 */
	public void update(final int[] usedByIndex, final boolean[] usedByBoolean,
 		  								  final Context context){
			
		for(int i = 0; i < usedByIndex.length; i++){

		 // Both axes use strict comparisons against a square of SLEditor.callSize() from the
		 // cell's top-left position.
		 if((touchX > SLEditor.posX[usedByIndex[i]] &&
			 touchX < (SLEditor.posX[usedByIndex[i]] + SLEditor.callSize())) &&
			 (touchY > SLEditor.posY[usedByIndex[i]] &&
			  touchY < (SLEditor.posY[usedByIndex[i]]+ SLEditor.callSize()))){
			 
			// The shared touch point is cleared on any hit, before the action and lock checks
			// decide whether the tap counts.
			UserInput.setXY(0, 0);
		 	
			if(UserInput.getAction())
			 {
				// Taps are ignored while the level-complete, tutorial or hint lock is set.
				if(!GameActivity.levCompLock && !GameActivity.tutButLock &&
							!GameActivity.hintButLock){
				
				//***************************************************
				//${The Following Is The Logic Of This Level}$

				int current_ButtonPos = usedByIndex[i];
				
				int i_ButtonPos = 0;
				int i2_ButtonPos = 0;
				int j_ButtonPos = 0;
				int j2_ButtonPos = 0;
				int k1_ButtonPos = 0;
				int m1_ButtonPos = 0;
				int k2_ButtonPos = 0;
				int m2_ButtonPos = 0;
				
				int i_FoundIndex = 0;
				int i2_FoundIndex = 0;
				int j_FoundIndex = 0;
				int j2_FoundIndex = 0;
				int k1_FoundIndex = 0;
				int m1_FoundIndex = 0;
				int k2_FoundIndex = 0;
				int m2_FoundIndex = 0;
				
				boolean i_found_status = false;
				boolean i2_found_status = false;
				boolean j_found_status = false;
				boolean j2_found_status = false;
				boolean k1_found_status = false;
				boolean m1_found_status = false;
				boolean k2_found_status = false;
				boolean m2_found_status = false;
	
				boolean keepIt_usedByBoolean = false;				
				
				if(usedByBoolean[i] == true)
				{
					usedByBoolean[i] = false;
				}else{
					usedByBoolean[i] = true;
				}                                                                                                                                                                                                       
				//**************************click sounds
				if(clickCount % 2 != 0){
					if(GameActivity.buttonSoundsON)
						GameActivity.playSwitches(true, context, 1);
					clickCount++;
				}else
				{
					if(GameActivity.buttonSoundsON)
						GameActivity.playSwitches(false, context, 1);
						clickCount++;
				}
				if(clickCount > 100){clickCount = 1;}
				//**************************click sounds
					
								
				
				movement--;
				// Neighbours come from a row width of 14. For cell 52 these are 38 and 24 above,
				// 66 and 80 below, 51 and 50 to the left, and 53 and 54 to the right.
				i_ButtonPos = current_ButtonPos - 14;//top pos must minus
				i2_ButtonPos = current_ButtonPos - 28;
				j_ButtonPos = current_ButtonPos + 14;//bottom	pos must plus
				j2_ButtonPos = current_ButtonPos + 28;
				k1_ButtonPos = current_ButtonPos - 1;//left pos must minus
				m1_ButtonPos = current_ButtonPos + 1;//right pos must plus
				
				k2_ButtonPos = k1_ButtonPos - 1;
				m2_ButtonPos = m1_ButtonPos + 1;
				
				// find which neighbouring positions exist and where they are in the arrays
				for(int n = 0; n < usedByIndex.length; n++){
				// Records where each candidate sits in usedByIndex; a number that is not a cell of
				// this level is left unfound.
				if(i_ButtonPos == usedByIndex[n]){
				 i_found_status = true;
				 i_FoundIndex = n; 
				}
				
				if(i2_ButtonPos == usedByIndex[n]){
				 i2_found_status = true;
				 i2_FoundIndex = n; 
				}
				
				if(j_ButtonPos == usedByIndex[n]){
				 j_found_status = true;
				 j_FoundIndex = n; 
				}
				
				if(j2_ButtonPos == usedByIndex[n]){
				 j2_found_status = true;
				 j2_FoundIndex = n; 
				}
				                               //----                                
				if(k1_ButtonPos == usedByIndex[n]){
				 k1_found_status = true;
				 k1_FoundIndex = n; 
				}
				
				if(k2_ButtonPos == usedByIndex[n]){
				 k2_found_status = true;
				 k2_FoundIndex = n; 
				}
				
				if(m1_ButtonPos == usedByIndex[n]){
				 m1_found_status = true;
				 m1_FoundIndex = n; 
				}
				
				if(m2_ButtonPos == usedByIndex[n]){
				 m2_found_status = true;
				 m2_FoundIndex = n; 
				}
				}
				
				// swap the states of the neighbours, vertically
                                if(i_found_status && j_found_status)
				{
				// Tapping 52 finds both 38 above and 66 below, so they swap. Both start lit, so
				// nothing visible changes.
				keepIt_usedByBoolean = usedByBoolean[i_FoundIndex];
				usedByBoolean[i_FoundIndex] = usedByBoolean[j_FoundIndex];
				usedByBoolean[j_FoundIndex] = keepIt_usedByBoolean;
				}else if(i_found_status && i2_found_status)
				{
				keepIt_usedByBoolean = usedByBoolean[i_FoundIndex];
				usedByBoolean[i_FoundIndex] = usedByBoolean[i2_FoundIndex];
				usedByBoolean[i2_FoundIndex] = keepIt_usedByBoolean;
				}else if(j_found_status && j2_found_status)
				{
					keepIt_usedByBoolean = usedByBoolean[j_FoundIndex];
					usedByBoolean[j_FoundIndex] = usedByBoolean[j2_FoundIndex];
					usedByBoolean[j2_FoundIndex] = keepIt_usedByBoolean;
				}
				//-----same principle above, horizontally
				if(k1_found_status && m1_found_status)
				{
				// For 52 the right neighbour 53 is missing, so the left pair swaps: 51 goes from
				// lit to unlit, 50 from unlit to lit, and 52 itself turns on.
				keepIt_usedByBoolean = usedByBoolean[k1_FoundIndex];
				usedByBoolean[k1_FoundIndex] = usedByBoolean[m1_FoundIndex];
				usedByBoolean[m1_FoundIndex] = keepIt_usedByBoolean;
				}else if(k1_found_status && k2_found_status)
				{
				keepIt_usedByBoolean = usedByBoolean[k1_FoundIndex];
				usedByBoolean[k1_FoundIndex] = usedByBoolean[k2_FoundIndex];
				usedByBoolean[k2_FoundIndex] = keepIt_usedByBoolean;
				}else if(m1_found_status && m2_found_status)
				{
				keepIt_usedByBoolean = usedByBoolean[m1_FoundIndex];
				usedByBoolean[m1_FoundIndex] = usedByBoolean[m2_FoundIndex];
				usedByBoolean[m2_FoundIndex] = keepIt_usedByBoolean;
				}              
				                               //***************************************************
				
				}	
								
			 }

				 
		 }
		  
		 
	  }		
	}

}
