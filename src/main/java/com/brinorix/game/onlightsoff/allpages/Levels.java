/*
 * Draws a grid of fifty level tiles and turns a tap into either a return (levelManager 0) or a
 * chosen level (levelManager set to the level number plus 1000). Each draw call rebuilds all
 * paints and asset objects, advances a pulsing alpha, and recomputes which levels are unlocked
 * from GameActivity.readDB. It then runs update for input and only after that paints the tiles,
 * star bitmaps, the bitmap in rect[0] and the back button. Unlock flags and the pulse live in
 * static fields, so they carry over between instances; the touch point is read once per instance,
 * when the fields are initialised.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameContent;
import com.brinorix.game.onlightsoff.ImageAssets;
import com.brinorix.game.onlightsoff.LevelAssets;
import com.brinorix.game.onlightsoff.TextAssets;
import com.brinorix.game.onlightsoff.UserInput;

public class Levels extends PageMaker {

	/**
	 * Index 0 holds the bitmap built with id 0, which is drawn after the grid; indices 1 to 50
	 * hold one tile per level, so size 51 lets a level number index its tile directly.
	 */
	private LevelAssets[] rect = new LevelAssets[51];
	private ImageAssets back;
	private TextAssets locked, levelStar0, levelStar1, levelStar2, levelStar3;	

	private Canvas canvas;
	private Paint paint, opacity, backBut;
	/**
	 * These fields are never reassigned, so update tests the point read when this object was
	 * built; a later touch reaches update only through a new Levels instance.
	 */
	private int xx = UserInput.getX();
	private int yy = UserInput.getY();		
	/**
	 * Static, so the flags survive across instances; entry i is true when level i may be played,
	 * and index 0 is not used.
	 */
	private static boolean[] levelCompleted = new boolean[51];
	/**
	 * alpha and yelBoo drive the pulse of the opacity paint; yelBoo true means alpha is falling.
	 */
	private static int alpha=255;
	private static boolean yelBoo=false;

	/**
	 * Only stores the canvas; back and rect are filled in by draw, which calls update only after
	 * building them.
	 */
	public Levels(Canvas canvas){
		this.canvas=canvas;
	}	

	@Override
	public void draw(Context context) {

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);		

		opacity = new Paint();
		opacity.setAlpha(alpha);
		opacity.setAntiAlias(true);
		opacity.setFilterBitmap(true);
		opacity.setDither(true);

		backBut = new Paint();
		backBut.setAntiAlias(true);
		backBut.setFilterBitmap(true);
		backBut.setDither(true);

		rect[0] = new LevelAssets(context,0,0,0);
		back = new ImageAssets(context,10,0,0);
		locked = new TextAssets(context,82,0,0);
		levelStar0 = new TextAssets(context,300,0,0);
		levelStar1 = new TextAssets(context,301,0,0);
		levelStar2 = new TextAssets(context,302,0,0);
		levelStar3 = new TextAssets(context,303,0,0);		

		//setting up the page animation H	
		if(alpha>=255){alpha=255; yelBoo=true;}
		else if(alpha<=205){yelBoo=false;}
		// Trace: from 255, yelBoo turns true and alpha goes 253, 251 … 205. At 205 yelBoo turns
		// false and alpha climbs 207 … 255, then repeats. opacity took its alpha above, so each
		// frame draws with the value from before this step, always within 205 to 255.
		if(yelBoo){alpha=alpha-2;}
		else{
			alpha=alpha+2;
		}
		//setting up the page animation H

		levelCompleted[1] = true;

		// Level i from 2 to 50 unlocks when readDB(i-1) is above zero; for example, readDB(4) = 2
		// unlocks level 5. Level 1 is set true just before, so it is always open.
		for(int i=2;i<51;i++){
			if(GameActivity.readDB(i-1)>0){levelCompleted[i] = true;}
			else{ levelCompleted[i] = false;	}
		}		

		// Five loops cover tiles 1 to 50 in groups of ten; each tile gets its level number as both
		// of the first two int arguments.
		for(int i=1;i<11;i++){
			rect[i] = new LevelAssets(context,i,i,0);			
		}
		for(int i=11;i<21;i++){
			rect[i] = new LevelAssets(context,i,i,0);			
		}
		for(int i=21;i<31;i++){
			rect[i] = new LevelAssets(context,i,i,0);			
		}		
		for(int i=31;i<41;i++){
			rect[i] = new LevelAssets(context,i,i,0);			
		}
		for(int i=41;i<51;i++){
			rect[i] = new LevelAssets(context,i,i,0);			
		}		
		// update runs here because its hit tests read the positions and sizes of back and rect,
		// which exist only from this point; it also runs before any painting in the frame.
		update(context);

		GameActivity.levCompLock=false;

		// For levels 1 to 10, an unlocked level with readDB(i) above zero is drawn solid with a
		// star bitmap. A value of 1, 2 or 3 picks that bitmap, and any other positive value falls
		// to levelStar0. An unlocked level with readDB(i) zero or below is drawn with the pulsing
		// opacity paint, and a locked level shows the locked bitmap.
		for(int i=1;i<11;i++){
			if(levelCompleted[i]){
				if(GameActivity.readDB(i)>0){
					canvas.drawBitmap(rect[i].getBitmap(),rect[i].getX(), rect[i].getY(), paint);
					switch (GameActivity.readDB(i)) {
					// The star strip sits reScale(116) below the tile's top edge, and levelStar0's
					// scaling is used for every star bitmap.
					case 1:canvas.drawBitmap(levelStar1.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
					break;
					case 2:canvas.drawBitmap(levelStar2.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
					break;
					case 3:canvas.drawBitmap(levelStar3.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
					break;	
					default:canvas.drawBitmap(levelStar0.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
					break;						
					}					
				}
				else{canvas.drawBitmap(rect[i].getBitmap(),rect[i].getX(), rect[i].getY(), opacity);}
			}
			else{
				canvas.drawBitmap(locked.getBitmap(), rect[i].getX(), rect[i].getY(), paint);
			}
		}

		// Levels 11 to 50 skip the readDB(i) > 0 check: every unlocked tile is drawn solid, and a
		// readDB(i) outside 1 to 3 shows levelStar0, so no tile past level 10 pulses.
		for(int i=11;i<21;i++){
			if(levelCompleted[i]){
				canvas.drawBitmap(rect[i].getBitmap(),rect[i].getX(), rect[i].getY(), paint);
                switch (GameActivity.readDB(i)) {
                case 1:canvas.drawBitmap(levelStar1.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
                break;
                case 2:canvas.drawBitmap(levelStar2.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
                break;
                case 3:canvas.drawBitmap(levelStar3.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
                break;	
                default:canvas.drawBitmap(levelStar0.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
                break;						
                }
			}else{
                    canvas.drawBitmap(locked.getBitmap(), rect[i].getX(), rect[i].getY(), paint);
            }
        }

        for(int i=21;i<31;i++){
			if(levelCompleted[i]){
				canvas.drawBitmap(rect[i].getBitmap(),rect[i].getX(), rect[i].getY(), paint);
				switch (GameActivity.readDB(i)) {
				case 1:canvas.drawBitmap(levelStar1.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;
				case 2:canvas.drawBitmap(levelStar2.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;
				case 3:canvas.drawBitmap(levelStar3.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;	
				default:canvas.drawBitmap(levelStar0.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;						
				}
			}	
			else{canvas.drawBitmap(locked.getBitmap(), rect[i].getX(), rect[i].getY(), paint);}
		}

		for(int i=31;i<41;i++){
			if(levelCompleted[i]){
				canvas.drawBitmap(rect[i].getBitmap(),rect[i].getX(), rect[i].getY(), paint);
				switch (GameActivity.readDB(i)) {
				case 1:canvas.drawBitmap(levelStar1.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;
				case 2:canvas.drawBitmap(levelStar2.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;
				case 3:canvas.drawBitmap(levelStar3.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;	
				default:canvas.drawBitmap(levelStar0.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;						
				}
			}	
			else{canvas.drawBitmap(locked.getBitmap(), rect[i].getX(), rect[i].getY(), paint);}
		}

		for(int i=41;i<51;i++){
			if(levelCompleted[i]){
				canvas.drawBitmap(rect[i].getBitmap(),rect[i].getX(), rect[i].getY(), paint);
				switch (GameActivity.readDB(i)) {
				case 1:canvas.drawBitmap(levelStar1.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;
				case 2:canvas.drawBitmap(levelStar2.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;
				case 3:canvas.drawBitmap(levelStar3.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;	
				default:canvas.drawBitmap(levelStar0.getBitmap(),rect[i].getX(), rect[i].getY()+levelStar0.reScale(116), paint); 
				break;						
				}				
			}	
			else{canvas.drawBitmap(locked.getBitmap(), rect[i].getX(), rect[i].getY(), paint);}
		}
		// rect[0] and then back are painted after the grid, so they sit on top of any tile they
		// overlap.
		canvas.drawBitmap(rect[0].getBitmap(), rect[0].getX(), rect[0].getY(), paint); 
		canvas.drawBitmap(back.getBitmap(), back.getX(), back.getY(), backBut); 
	}

	/**
	 * Called from draw each frame. It sets closeTutInfo and iOK every time, then tests the stored
	 * touch point against the back button and, only when an action is pending, against each tile.
	 */
	@Override
	public void update(Context context) {
		GameContent.closeTutInfo = true;
		GameButtons.iOK = true;		
		
		// Bounds are strict, so a touch exactly on an edge misses; width and height come from
		// getPlayButton('x') and getPlayButton('y'). A hit clears the stored touch with setXY(0,0)
		// even without a pending action, but only an action sets levelManager to 0.
		if(xx>back.getX() && xx<(back.getX()+back.getPlayButton('x')) && yy>back.getY() && yy<(back.getY()+back.getPlayButton('y'))){
			UserInput.setXY(0,0);
			if(UserInput.getAction()){ GameContent.levelManager = 0;
			if(GameActivity.buttonSoundsON){ GameActivity.playSwitches(false,context,7);}
			}
		} 		

		if(UserInput.getAction()){ 
			// Same unlock rule as draw: level 1 always opens, and level i above 1 opens only when
			// readDB(i-1) is above zero. A tap on a locked tile clears the touch and does nothing
			// else. Opening a level sets levelManager to i+1000, so tapping level 12 gives 1012,
			// and flags StagesNormal and LevelCompleted to reset.
			for(int i=1;i<51;i++){
				if(xx>rect[i].getX() && xx<(rect[i].getX()+rect[i].getLvLSize()) && yy>rect[i].getY() && yy<(rect[i].getY()+rect[i].getLvLSize())){	

					UserInput.setXY(0,0);
					if(i>1){
						if(GameActivity.readDB(i-1)>0){
							GameContent.levelManager = i+1000;
							StagesNormal.resetAll = true;
							StagesNormal.fincounter = 1;
							GameContent.closeStageInfo = false;
							LevelCompleted.setResetAll(true);
							if(GameActivity.buttonSoundsON){ GameActivity.playSwitches(true,context,7); }
						}
					}
					else{
                        GameContent.levelManager = i+1000;
                        StagesNormal.resetAll = true;
                        StagesNormal.fincounter = 1;
                        GameContent.closeStageInfo = false;
                        LevelCompleted.setResetAll(true);
                        if(GameActivity.buttonSoundsON){ GameActivity.playSwitches(true,context,7); }
					}
				} 				
			}}
	}

}
