/*
 * Runs one puzzle level on a grid of cells, 14 to a row. A tap toggles the tapped light and swaps
 * the states of its neighbours instead of toggling them. The constructor turns the moves left into
 * a star rating and a move display. Each draw builds the light states once, applies any tap,
 * checks for a win, paints the cells and then handles a pending reset. Light states, moves and
 * flags are static, so they carry over between instances until resetGame is set.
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

public class SLeveL35 extends PageMaker {

	/**
	 * The touch position is read once, when the page object is built, and the tap pass compares
	 * every cell against these two values. A later touch is seen only by an instance constructed
	 * after it.
	 */
	private int touchX = UserInput.getX();
	private int touchY = UserInput.getY();
	private Paint paint, white, black, red, yellow;
	private ImageAssets[] offImages, onImages;
	private RectF[] rectF; 
	/**
	 * offCount is scratch space for the win check and goes back to 0 after each check. The parity
	 * of clickCount picks which switch sound plays next.
	 */
	private static int offCount = 0, clickCount = 0;
	
	public static boolean resetGame = false;
	public static boolean levelCompleted = false;	
	/**
	 * Moves left: each accepted tap takes one, the count may drop below zero, and a reset puts it
	 * back to 19.
	 */
	public static int movement = 19;
	/**
	 * Holds one entry per cell, in the order of allLightIndexNum. Because it is static, the states
	 * outlive each instance until a reset clears isFormed.
	 */
	private static boolean[] lights;
	private static boolean isFormed = false;
	
	private Canvas canvas;
	public SLeveL35(Canvas canvas) {
				
		this.canvas = canvas;		
		
        StagesNormal.isSpecial = true;
        LevelCompleted.levelNum = 35;
        GameButtons.star2 = 2;
        GameButtons.star3 = 0;

        // The thresholds here are 2 and 0. From 19 down to 2 moves left gives 3 stars, 1 or 0
        // gives 2, -1 or -2 gives 1, and anything lower gives 0.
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
		
        // The shown move count never goes below 0, even though movement itself can.
        if(movement >= 0){
        	Movement.move = movement;
        }else Movement.move = 0;
	}
	
	@Override
	public void draw(Context context) {
		
		white = new Paint();
		black = new Paint();
		red = new Paint();
		yellow = new Paint();
		paint = new Paint();
		
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		white.setAntiAlias(true);
        red.setAntiAlias(true);
		black.setAntiAlias(true);
        yellow.setAntiAlias(true);
		red.setColor(Color.RED);
		white.setColor(Color.WHITE);
		black.setColor(Color.BLACK);
        yellow.setColor(Color.YELLOW);

        // Slots 1 to 42 hold 30 white, 2 red, 2 yellow and 8 black shapes; slot 0 is never filled.
        rectF = new RectF[43];
		
		int[] changeableLightIndexNum = {8,9,10,11,12,21,24,30,31,32,33,34,35,36,37,38,39,40,46,47,48,52,53,55,59,62,63,64,65,68};
		int[] unChangeableLightIndexNum = {27,41, 44, 45};
		int[] backgroundIndexNum = {60,61, 66,67, 74,75, 80,81};
		// The first 30 entries are the changeable cells and the last four are 27, 41, 44 and 45.
		// update(Context) relies on this split, reading indices 0 to 29 and 30 to 33 separately.
		int[] allLightIndexNum = {8,9,10,11,12,21,24,30,31,32,33,34,35,36,37,38,39,40,46,47,48,52,53,55,59,62,63,64,65,68,27,41, 44, 45};// 44 and 45 are drawn yellow
		// These cells start lit. Of the four fixed cells, 41 and 44 begin lit and 27 and 45 begin
		// unlit.
		int[] trueIndexNum = {8,9,11,12,24,30,32,33,35,36,38,39,41, 44, 46,47,55,62,64,65,68};
		
		// Initial states are built only while isFormed is false, which is true on the first draw
		// and on the draw after a reset.
		if(!isFormed){

			lights = new boolean[allLightIndexNum.length];

			for(int i = 0; i < lights.length; i++)
				for(int j = 0; j < trueIndexNum.length; j++){
					// Setting j to the length ends the inner loop on a match. The false written
					// for earlier non-matching entries therefore cannot overwrite the true.
					if(allLightIndexNum[i] == trueIndexNum[j]){
						lights[i] = true;
						j = trueIndexNum.length;
					}else{
						lights[i] = false;
					}
				}
			isFormed = true;
		}
		
		// The tap is applied first, then the win check runs, then painting, so the frame drawn
		// already shows the tap's result.
		update(allLightIndexNum,lights,context);
		update(context);
			
        offImages = new ImageAssets[allLightIndexNum.length];
		onImages = new ImageAssets[allLightIndexNum.length];
		
		for(int i = 0; i < lights.length; i++)
		{
			// Each cell gets a fresh bitmap asset on every draw, the off image when unlit and the
			// on image when lit, placed at the cell's grid coordinates.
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
		for(int i = 1; i < 31; i++, temp++)
		  {
			// These shapes are painted after the bitmaps, so each lands on top of its cell's image
			// wherever the two overlap.
			rectF[i] = SLEditor.drawRF(changeableLightIndexNum[temp]);
			canvas.drawRoundRect(rectF[i],(float) 200 ,(float) 200, white);
		  }

		 temp = 0;
		for(int i = 31; i < 33; i++, temp++)
		  {
			rectF[i] = SLEditor.drawRF(unChangeableLightIndexNum[temp]);
			canvas.drawRoundRect(rectF[i],(float)200 ,(float)200, red);
		  }

        temp = 0;
        for(int i = 33; i < 35; i++, temp++)
        {
            // The offset of 2 skips 27 and 41, so these two slots take 44 and 45, painted yellow.
            rectF[i] = SLEditor.drawRF(unChangeableLightIndexNum[temp+2]);
            canvas.drawRoundRect(rectF[i],(float)200 ,(float)200, yellow);
        }


		 temp = 0;
		for(int i = 35; i < 43; i++, temp++)
		  {
			rectF[i] = SLEditor.drawRF(backgroundIndexNum[temp]);
			canvas.drawRoundRect(rectF[i],(float)200 ,(float)200, black);
		  }
		
		// The reset runs after this frame is painted. Because isFormed goes false, the next draw
		// rebuilds lights from trueIndexNum.
		if(resetGame){			
		 levelCompleted = false;	
		 movement = 19;
		 isFormed = false;
		 offCount = 0;
		 resetGame = false;
		 LevelCompleted.setResetAll(true);
		}
	}

	@Override
	public void update(final Context context) {
		// The four fixed cells at indices 30 to 33 count when lit, and the rest count when unlit.
		// The sum reaches 34 only when every changeable cell is off and all four fixed cells are
		// on.
		for(int i = 30; i < 34; i++)
			if(lights[i] == true){offCount ++;}
		for(int i = 0; i < 30; i++)
		{
			if(lights[i] == false){offCount++;}
		}		
		// Nothing here sets levelCompleted back to false; only a reset does.
		if(offCount == lights.length){levelCompleted = true;}

		offCount = 0;
	}
	
	/**
	 * Finds the cell under the stored touch point and, if a tap is allowed, toggles it, plays a
	 * click, spends a move and swaps neighbour states. It does all this inside usedByBoolean,
	 * which is the static lights array itself.
	 */
	public void update(final int[] usedByIndex, final boolean[] usedByBoolean,
 		  								  final Context context){
			
		for(int i = 0; i < usedByIndex.length; i++){

		 // The bounds are strict, so a touch exactly on a cell edge hits nothing.
		 if((touchX > SLEditor.posX[usedByIndex[i]] &&
			 touchX < (SLEditor.posX[usedByIndex[i]] + SLEditor.callSize())) &&
			 (touchY > SLEditor.posY[usedByIndex[i]] &&
			  touchY < (SLEditor.posY[usedByIndex[i]]+ SLEditor.callSize()))){
			 
			// The shared input is zeroed as soon as a cell is hit, even if the action or lock
			// checks then refuse the tap.
			UserInput.setXY(0, 0);
		 	
			if(UserInput.getAction())
			 {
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
				// Rows are 14 cells wide. For cell 38 the candidates are 24 and 10 above, 52 and
				// 66 below, 37 and 36 to the left, and 39 and 40 to the right.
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
				// Each candidate that is a cell of this level records its position in usedByIndex.
				// Background cells and numbers outside the list stay not found.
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
				// At most one vertical swap runs: the cells above and below if both exist, else
				// the two above, else the two below. Tapping 38 swaps 24 and 52.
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
				// Horizontal pairs are tried in the same order. Tapping 33 finds no vertical pair,
				// since 19 and 5 are not cells and 61 is background. So 32 and 34 swap: 32 goes
				// from lit to unlit, 34 from unlit to lit, and 33 itself turns off.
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
