/*
 * Draws the back, reset, hint, tutorial and skip buttons, and turns taps on them into changes of
 * shared game state in GameContent, StagesNormal, Movement and the level classes. Each draw call
 * rebuilds the paints and images, runs update to test the touch point captured at construction,
 * then advances the reset-button pulse and draws. Back and skip only request their level change;
 * the change itself lands on the next draw call through the resetStep and mm counters. Static
 * fields carry these counters, the alpha values and the once-only tutorial flag from one draw call
 * to the next.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameContent;
import com.brinorix.game.onlightsoff.ImageAssets;
import com.brinorix.game.onlightsoff.UserInput;
import com.brinorix.game.onlightsoff.alllevels.LeveL01;
import com.brinorix.game.onlightsoff.alllevels.LeveL02;
import com.brinorix.game.onlightsoff.alllevels.LeveL03;
import com.brinorix.game.onlightsoff.alllevels.LeveL04;
import com.brinorix.game.onlightsoff.alllevels.LeveL06;
import com.brinorix.game.onlightsoff.alllevels.LeveL07;
import com.brinorix.game.onlightsoff.alllevels.LeveL08;
import com.brinorix.game.onlightsoff.alllevels.LeveL09;
import com.brinorix.game.onlightsoff.alllevels.LeveL11;
import com.brinorix.game.onlightsoff.alllevels.LeveL12;
import com.brinorix.game.onlightsoff.alllevels.LeveL13;
import com.brinorix.game.onlightsoff.alllevels.LeveL14;
import com.brinorix.game.onlightsoff.alllevels.LeveL16;
import com.brinorix.game.onlightsoff.alllevels.LeveL17;
import com.brinorix.game.onlightsoff.alllevels.LeveL18;
import com.brinorix.game.onlightsoff.alllevels.LeveL19;
import com.brinorix.game.onlightsoff.alllevels.LeveL21;
import com.brinorix.game.onlightsoff.alllevels.LeveL22;
import com.brinorix.game.onlightsoff.alllevels.LeveL23;
import com.brinorix.game.onlightsoff.alllevels.LeveL24;
import com.brinorix.game.onlightsoff.alllevels.LeveL26;
import com.brinorix.game.onlightsoff.alllevels.LeveL27;
import com.brinorix.game.onlightsoff.alllevels.LeveL28;
import com.brinorix.game.onlightsoff.alllevels.LeveL29;
import com.brinorix.game.onlightsoff.alllevels.LeveL31;
import com.brinorix.game.onlightsoff.alllevels.LeveL32;
import com.brinorix.game.onlightsoff.alllevels.LeveL33;
import com.brinorix.game.onlightsoff.alllevels.LeveL34;
import com.brinorix.game.onlightsoff.alllevels.LeveL36;
import com.brinorix.game.onlightsoff.alllevels.LeveL37;
import com.brinorix.game.onlightsoff.alllevels.LeveL38;
import com.brinorix.game.onlightsoff.alllevels.LeveL39;
import com.brinorix.game.onlightsoff.alllevels.LeveL41;
import com.brinorix.game.onlightsoff.alllevels.LeveL42;
import com.brinorix.game.onlightsoff.alllevels.LeveL43;
import com.brinorix.game.onlightsoff.alllevels.LeveL44;
import com.brinorix.game.onlightsoff.alllevels.LeveL46;
import com.brinorix.game.onlightsoff.alllevels.LeveL47;
import com.brinorix.game.onlightsoff.alllevels.LeveL48;
import com.brinorix.game.onlightsoff.alllevels.LeveL49;
import com.brinorix.game.onlightsoff.alllevels.SLeveL05;
import com.brinorix.game.onlightsoff.alllevels.SLeveL10;
import com.brinorix.game.onlightsoff.alllevels.SLeveL15;
import com.brinorix.game.onlightsoff.alllevels.SLeveL20;
import com.brinorix.game.onlightsoff.alllevels.SLeveL25;
import com.brinorix.game.onlightsoff.alllevels.SLeveL30;
import com.brinorix.game.onlightsoff.alllevels.SLeveL35;
import com.brinorix.game.onlightsoff.alllevels.SLeveL40;
import com.brinorix.game.onlightsoff.alllevels.SLeveL45;
import com.brinorix.game.onlightsoff.alllevels.SLeveL50;

public class GameButtons extends PageMaker
{
    private Canvas canvas;
    /**
     * Touch point copied from UserInput when the object is built and never refreshed, so every hit
     * test in update uses this one snapshot even after UserInput.setXY moves the shared point.
     */
    private int touchX;
    private int touchY;
    public static int difficulty;
    public static int star2;
    public static int star3;
    /**
     * Deferred back-button step: 0 is idle, the tap sets 1, the rest of that same draw call makes
     * it 2, and the next draw call applies the level change and returns it to 0.
     */
    private static int resetStep = 0;
    /**
     * Deferred skip step, following the same 0, 1, 2 cycle as resetStep.
     */
    public static int mm = 0;
    private Paint tutorialPaint;
    private Paint hintPaint;
    private Paint backPaint;
    private Paint resetPaint;
    private ImageAssets back;
    private ImageAssets tutorial;
    private ImageAssets hint;
    private ImageAssets reset;
    private ImageAssets skips;
    /**
     * Paint alphas run from 0 to 255; 90 draws a button dimmed and 255 draws it fully opaque.
     */
    private static int tutorialAlpha = 255;
    private static int hintAlpha = 90;
    /**
     * Rests at 90 and is the only alpha that is animated: draw raises it toward 200 and brings it
     * back while resetAnimating is true.
     */
    private static int resetAlpha = 90;
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;
    /**
     * Lets the tutorial info open by itself once, on level 1001 or 1005; it is cleared when that
     * happens and the back button sets it true again.
     */
    public static boolean iOK = true;
    /**
     * resetAnimating keeps the reset pulse running in draw, and fadingOut marks that the pulse is
     * on its way down.
     */
    private static boolean resetAnimating = false;
    private static boolean fadingOut = false;

    //constructor
    public GameButtons(Canvas canvas)
    {
        this.canvas = canvas;

        touchX = UserInput.getX();
        touchY = UserInput.getY();
    }

    @Override
    public void draw (Context context)
    {
           // Paints and images are made anew on every draw call, so only the static fields keep
           // state between frames.
           tutorialPaint = new Paint();
           backPaint = new Paint();
           hintPaint = new Paint();
           resetPaint = new Paint();

           tutorialPaint.setAntiAlias(true);
           tutorialPaint.setFilterBitmap(true);

           hintPaint.setAntiAlias(true);
           hintPaint.setFilterBitmap(true);

           backPaint.setAntiAlias(true);
           backPaint.setFilterBitmap(true);

           resetPaint.setAntiAlias(true);
           resetPaint.setFilterBitmap(true);

           // The alphas are applied before update runs, so any change update makes to
           // tutorialAlpha or hintAlpha, and the pulse step below makes to resetAlpha, shows on
           // the next draw call.
           backPaint.setAlpha(90);
           tutorialPaint.setAlpha(tutorialAlpha);
           hintPaint.setAlpha(hintAlpha);
           resetPaint.setAlpha(resetAlpha);

           back = new ImageAssets(context,10,0,0);
           reset = new ImageAssets(context,12,0,0);
           tutorial = new ImageAssets(context,11,0,0);
           hint = new ImageAssets(context,13,0,0);
           skips = new ImageAssets(context,130,0,0);

           // update is called only after the assets are built because its hit tests read their
           // position and size; called before the first draw it would find them null.
           update(context);

          // From 90 the alpha rises by 10 per draw call. The call that reaches 200 also turns
          // fadingOut on and drops it straight to 190, so 190 is the highest value any paint
          // receives. It then falls by 10 per call until it is clamped at 90 and both flags clear.
          // The whole pulse takes 21 draw calls: 11 to reach 200 and 10 to fall back to 90.
          if(resetAnimating)
          {
             if(!fadingOut)
             {
                resetAlpha += 10;
             }

             if(resetAlpha>=200)
             {
                fadingOut = true;
             }

             if(fadingOut)
             {
                 resetAlpha -= 10;

                 if(resetAlpha<=90)
                 {
                    resetAlpha = 90;
                    resetAnimating = false;
                    fadingOut = false;
                 }
             }
          }

           // Later draws paint over earlier ones, so the tutorial button lies above the others
           // wherever they overlap.
           canvas.drawBitmap(back.getBitmap(), back.getX(), back.getY(), backPaint);
           canvas.drawBitmap(reset.getBitmap(), reset.getX(), reset.getY(), resetPaint);
           canvas.drawBitmap(hint.getBitmap(), hint.getX(), hint.getY(), hintPaint);
           canvas.drawBitmap(tutorial.getBitmap(), tutorial.getX(), tutorial.getY(), tutorialPaint);

        // The skip button only shows on levels whose number is a multiple of five, such as 1005 or
        // 1010; tutorial codes such as 105 have none.
        if(GameContent.levelManager>1000 && GameContent.levelManager%5==0)
           canvas.drawBitmap(skips.getBitmap(), skips.getX(), skips.getY(), backPaint);

        if(!pressed)
           if(anim)
           {
               pressed = true;
               anim = false;
               checker = false;
           }

        if(checker)
        {
            pressed = false;
            anim = true;
        }

        // A back tap in the update call above sets resetStep to 1, and this branch raises it to 2
        // in that same draw call. The level change below therefore runs on the following draw
        // call, after one more frame has been drawn with all the reset flags already raised.
        if(resetStep==1)
        {
          resetStep+=1;
        }
        else
        if(resetStep==2)
        {
            // Level codes above 1000 return to 1 and anything else returns to 0. For example, 1012
            // becomes 1, while a tutorial code such as 105 becomes 0.
            if(GameContent.levelManager>1000)
                GameContent.levelManager = 1;
            else
                GameContent.levelManager = 0;

            resetStep =0;
        }

        // The skip is also deferred by one frame. It moves to the next level, except at 1050,
        // where it returns to 0 and resets every level as the back button does. Both paths reset
        // the same stage and tutorial flags.
        if(mm==1)
        {
          // Reached in the same draw call as the skip tap, because update already ran earlier in
          // it.
          mm+=1;
        }
        else
        if(mm==2)
        {
            // For example, a skip on 1015 has already saved 15 through saveSkips in update, and
            // this step now moves levelManager to 1016.
            if(GameContent.levelManager!=1050)
            {
               GameContent.levelManager +=1;
               // fincounter is set to 15 here, whereas the back button sets it to 1.
               StagesNormal.isSpecial = false;
               StagesNormal.resetAll = true;
               StagesNormal.fincounter = 15;
               GameContent.closeStageInfo = false;
               GameContent.closeTutInfo = true;
               Movement.resetGame = true;
            }
            else
            {
               GameContent.levelManager = 0;
               resetAllLevels();
               StagesNormal.isSpecial = false;
               StagesNormal.resetAll = true;
               StagesNormal.fincounter = 15;
               GameContent.closeStageInfo = false;
               GameContent.closeTutInfo = true;
               Movement.resetGame = true;
            }

           // Cleared after either branch, so each skip tap advances the level only once.
           mm =0;
        }

    }

    /**
     * Raises the reset flag of every tutorial and level, so each one starts again unsolved the
     * next time it is drawn. The back button calls it, and so do next and skip where they lead
     * home.
     */
    public static void resetAllLevels()
    {
                         // Fifty-six flags are raised: six tutorials and fifty level classes, with
                         // an SLeveL class at every multiple of five. The reset button in update
                         // raises the same list inline, so any level added here must be added
                         // there as well.
                         TutorialOne.resetGame    = true;
                         TutorialTwo.resetGame    = true;
                         TutorialThree.resetGame  = true;
                         TutorialFour.resetGame   = true;
                         TutorialFive.resetGame   = true;
                         TutorialSix.resetGame    = true;
                         LeveL01.resetGame        = true;
                         LeveL02.resetGame        = true;
                         LeveL03.resetGame        = true;
                         LeveL04.resetGame        = true;
                         SLeveL05.resetGame       = true;
                         LeveL06.resetGame        = true;
                         LeveL07.resetGame        = true;
                         LeveL08.resetGame        = true;
                         LeveL09.resetGame        = true;
                         SLeveL10.resetGame       = true;
                         LeveL11.resetGame        = true;
                         LeveL12.resetGame        = true;
                         LeveL13.resetGame        = true;
                         LeveL14.resetGame        = true;
                         SLeveL15.resetGame       = true;
                         LeveL16.resetGame        = true;
                         LeveL17.resetGame        = true;
                         LeveL18.resetGame        = true;
                         LeveL19.resetGame        = true;
                         SLeveL20.resetGame       = true;
                         LeveL21.resetGame        = true;
                         LeveL22.resetGame        = true;
                         LeveL23.resetGame        = true;
                         LeveL24.resetGame        = true;
                         SLeveL25.resetGame       = true;
                         LeveL26.resetGame        = true;
                         LeveL27.resetGame        = true;
                         LeveL28.resetGame        = true;
                         LeveL29.resetGame        = true;
                         SLeveL30.resetGame       = true;
                         LeveL31.resetGame        = true;
                         LeveL32.resetGame        = true;
                         LeveL33.resetGame        = true;
                         LeveL34.resetGame        = true;
                         SLeveL35.resetGame       = true;
                         LeveL36.resetGame        = true;
                         LeveL37.resetGame        = true;
                         LeveL38.resetGame        = true;
                         LeveL39.resetGame        = true;
                         SLeveL40.resetGame       = true;
                         LeveL41.resetGame        = true;
                         LeveL42.resetGame        = true;
                         LeveL43.resetGame        = true;
                         LeveL44.resetGame        = true;
                         SLeveL45.resetGame       = true;
                         LeveL46.resetGame        = true;
                         LeveL47.resetGame        = true;
                         LeveL48.resetGame        = true;
                         LeveL49.resetGame        = true;
                         SLeveL50.resetGame       = true;
    }

    /**
     * Sets the button alphas from the info flags, opens the tutorial info once on levels 1001 and
     * 1005, then hit-tests the stored touch point against each button in turn. Every handler tests
     * the same snapshot, so a tap that lies on two overlapping buttons fires both.
     */
    @Override
    public void update(Context context)
    {
        //tutorial button is fully visible while the tutorial info is closed
        if(GameContent.closeTutInfo)
            tutorialAlpha = 255;
        else
            tutorialAlpha = 90;
            // This runs whatever the tutorial test above gave, because that else covers only its
            // next line. The hint button becomes 255 only while closeStageInfo is false and the
            // code is 1000 or more; in every other case it is 90.
            if(GameContent.closeStageInfo)
            {
                //hint button
                hintAlpha           = 90;
            }
            else
            {
                if(GameContent.levelManager<1000)
                 hintAlpha          = 90;
                else
                 hintAlpha          = 255;
            }
        //if the info has been closed do the following
        if(GameContent.closeStageInfo)
        {
           //on level 1001 open the tutorial info once
           if(GameContent.levelManager==1001 && iOK)
           {
               // Reached only while closeStageInfo is true, on level 1001 with iOK still set.
               GameContent.closeTutInfo = false;
               iOK = false;
           }
           else
           //on level 1005 open the tutorial info once
           if(GameContent.levelManager==1005 && iOK)
           {
              // This does the same as the 1001 branch and shares iOK with it. Once 1001 has
              // cleared the flag, 1005 opens its tutorial only if iOK has been set again, as the
              // back button does.
              GameContent.closeTutInfo = false;
              iOK = false;
           }
        }

           //on touch listener
           if(touchX>back.getX() && touchX<back.getX()+back.getButtons())
              if(touchY>back.getY() && touchY<back.getY()+back.getButtons())
                 {
                     // The hit test uses strict bounds and one size, getButtons, for both width
                     // and height. For a button at x 40 with size 100, taps at 41 to 139 count,
                     // while taps at 40 or 140 do not. The shared touch point moves to 0,0 as soon
                     // as the tap lands, before the action check.
                     UserInput.setXY(0,0);
                     if(UserInput.getAction())
                     {
                         // Back skips the lock checks that the other buttons make. It raises
                         // resets for stages, level completion and every level right away, while
                         // the level change waits for resetStep in draw.
                         resetStep      = 1;
                         StagesNormal.resetAll   = true;
                         StagesNormal.fincounter = 1;
                         LevelCompleted.setResetAll(true);
                         GameContent.closeTutInfo = true;
                         tutorialAlpha = 255;
                         iOK = true;
                         //when this button is pressed all the temp variables will be reset, including all the levels
                         resetAllLevels();

                         if(GameActivity.buttonSoundsON)
                             GameActivity.playSwitches(false,context,7);
                     }
                 }

           //touch listener for tutorial button
           if (touchX > tutorial.getX() && touchX < tutorial.getX() + tutorial.getButtons())
                 if(touchY>tutorial.getY() && touchY<tutorial.getY() + tutorial.getButtons())
                    {
                        UserInput.setXY(0,0);
                        // Tutorial, hint, reset and skip taps are ignored while any of the three
                        // GameActivity locks is set; tutorial, hint and reset also do nothing on
                        // codes of 1000 or below.
                        if(UserInput.getAction() &&!GameActivity.levCompLock
                                                 && !GameActivity.tutButLock
                                                 && !GameActivity.hintButLock)
                        {
                            if(GameContent.levelManager>1000)
                            {
                               // With closeTutInfo false, the next update lowers tutorialAlpha to
                               // 90.
                               GameContent.closeTutInfo = false;

                               if(GameActivity.buttonSoundsON)
                                    GameActivity.playSwitches(true,context,7);
                            }
                        }
                    }
           //touch listener for hint button
           if (touchX > hint.getX() && touchX < hint.getX() + hint.getButtons())
                if(touchY>hint.getY() && touchY<hint.getY() + hint.getButtons())
                   {
                     UserInput.setXY(0,0);
                     if(UserInput.getAction() &&  !GameActivity.levCompLock
                                                  && !GameActivity.tutButLock
                                                  && !GameActivity.hintButLock)
                     {
                         if(GameContent.levelManager>1000)
                         {
                           // With closeStageInfo false and a code above 1000, the next update
                           // raises the hint button to 255.
                           GameContent.closeStageInfo = false;

                           if(GameActivity.buttonSoundsON)
                              GameActivity.playSwitches(true,context,7);
                         }
                     }
                   }


         //on touch listener - reset button
          if(touchX>reset.getX() && touchX<reset.getX()+reset.getButtons())
           if(touchY>reset.getY() && touchY<reset.getY()+reset.getButtons())
              {
                 UserInput.setXY(0,0);
                 if(UserInput.getAction() && !GameActivity.levCompLock
                                            && !GameActivity.tutButLock
                                            && !GameActivity.hintButLock)
                 {
                     // Raises the same fifty-six reset flags as resetAllLevels but leaves
                     // levelManager and the StagesNormal and Movement flags unchanged.
                     // resetAnimating then starts the alpha pulse in draw.
                     if(GameContent.levelManager>1000)
                     {
                         //when this button is pressed all the temp variables will be reset, including all the levels
                         //tutorials
                         TutorialOne.resetGame    = true;
                         TutorialTwo.resetGame    = true;
                         TutorialThree.resetGame  = true;
                         TutorialFour.resetGame   = true;
                         TutorialFive.resetGame   = true;
                         TutorialSix.resetGame    = true;
                         LeveL01.resetGame        = true;
                         LeveL02.resetGame        = true;
                         LeveL03.resetGame        = true;
                         LeveL04.resetGame        = true;
                         SLeveL05.resetGame       = true;
                         LeveL06.resetGame        = true;
                         LeveL07.resetGame        = true;
                         LeveL08.resetGame        = true;
                         LeveL09.resetGame        = true;
                         SLeveL10.resetGame       = true;
                         LeveL11.resetGame        = true;
                         LeveL12.resetGame        = true;
                         LeveL13.resetGame        = true;
                         LeveL14.resetGame        = true;
                         SLeveL15.resetGame       = true;
                         LeveL16.resetGame        = true;
                         LeveL17.resetGame        = true;
                         LeveL18.resetGame        = true;
                         LeveL19.resetGame        = true;
                         SLeveL20.resetGame       = true;
                         LeveL21.resetGame        = true;
                         LeveL22.resetGame        = true;
                         LeveL23.resetGame        = true;
                         LeveL24.resetGame        = true;
                         SLeveL25.resetGame       = true;
                         LeveL26.resetGame        = true;
                         LeveL27.resetGame        = true;
                         LeveL28.resetGame        = true;
                         LeveL29.resetGame        = true;
                         SLeveL30.resetGame       = true;
                         LeveL31.resetGame        = true;
                         LeveL32.resetGame        = true;
                         LeveL33.resetGame        = true;
                         LeveL34.resetGame        = true;
                         SLeveL35.resetGame       = true;
                         LeveL36.resetGame        = true;
                         LeveL37.resetGame        = true;
                         LeveL38.resetGame        = true;
                         LeveL39.resetGame        = true;
                         SLeveL40.resetGame       = true;
                         LeveL41.resetGame        = true;
                         LeveL42.resetGame        = true;
                         LeveL43.resetGame        = true;
                         LeveL44.resetGame        = true;
                         SLeveL45.resetGame       = true;
                         LeveL46.resetGame        = true;
                         LeveL47.resetGame        = true;
                         LeveL48.resetGame        = true;
                         LeveL49.resetGame        = true;
                         SLeveL50.resetGame       = true;

                         resetAnimating     = true;

                         if(GameActivity.buttonSoundsON)
                             GameActivity.playSwitches(false,context,7);
                     }
                 }
             }

         // The multiple-of-five test that decides whether draw shows the skip button also guards
         // its hit test, so a tap in that spot on other levels does nothing. This if governs the
         // nested ifs below even without braces.
         if(GameContent.levelManager>1000 && GameContent.levelManager%5==0)
         //on touch listener - skip button
          if(touchX>skips.getX() && touchX<skips.getX()+skips.getButtons())
           if(touchY>skips.getY() && touchY<skips.getY()+skips.getButtons())
              {
                 UserInput.setXY(0,0);
                 if(UserInput.getAction() && !GameActivity.levCompLock
                                            && !GameActivity.tutButLock
                                            && !GameActivity.hintButLock)
                 {
                     // This only starts the deferred skip, and draw moves the level on the next
                     // call. saveSkips receives the level number without its 1000 offset, so 1025
                     // gives 25.
                     mm = 1;
                     GameActivity.saveSkips(GameContent.levelManager - 1000);

                     if(GameActivity.buttonSoundsON)
                     {
                      GameActivity.playSwitches(false,context,7);
                     }
                 }
             }
    }

}
