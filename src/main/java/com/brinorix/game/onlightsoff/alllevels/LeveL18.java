/*
 * Runs one four-light, three-switch puzzle level on a Canvas. The constructor sets the animation
 * speed and the star rating from the move count, and draw renders a frame, calling update midway
 * so the frame shows the result of the latest tap. All puzzle state is static, so it outlasts any
 * one instance until resetGame is set, and draw consumes that flag at the end of a frame. Purple
 * toggles lights 1 to 3, blue swaps lights 2 and 3 when they differ, and navy swaps lights 3 and 4
 * and toggles light 2. The level is complete when every light flag is false; tapping a light plays
 * a short rise-and-return animation instead and marks the switches that can change it.
 */
package com.brinorix.game.onlightsoff.alllevels;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.ImageAssets;
import com.brinorix.game.onlightsoff.UserInput;
import com.brinorix.game.onlightsoff.allpages.GameButtons;
import com.brinorix.game.onlightsoff.allpages.LevelCompleted;
import com.brinorix.game.onlightsoff.allpages.Movement;
import com.brinorix.game.onlightsoff.allpages.PageMaker;

/**
 * Implements PageMaker's draw and update; apart from drawing objects and tap coordinates, every
 * field that carries game state is static and shared by all instances.
 */
public class LeveL18 extends PageMaker {

    /**
     * Set from outside to request a restart; draw handles it only after the current frame has been
     * drawn, then clears it.
     */
    public static boolean resetGame = false;
    /**
     * Set by update once all four lights show their off image; only the resetGame branch sets it
     * back to false.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts switch presses only, since light taps do not increment it; the constructor turns it
     * into the star rating.
     */
    public static int movement = 0;

    /**
     * Read once when the class loads, so every instance uses the same screen size.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

    /**
     * Tap position captured when the instance is built; the hit tests in update compare against
     * these copies, not live input.
     */
    private int xx = UserInput.getX();
    private int yy = UserInput.getY();
    /**
     * Light width and height and button size, taken from stoneImg's metrics in draw before any
     * position is computed.
     */
    private int lightW;
    private int lightH;
    private int buttonHW;
    /**
     * Y at which the current light's glow or shadow is drawn; it is reused by each of the four
     * light blocks in turn.
     */
    private int lambY;

    private static int slideOffset   = 0;  // current slide offset of the animated light
    /**
     * Second animation phase: counts up by speed until it cancels slideOffset. Both offsets are
     * shared by all four lights, so each light tap resets them and clears the other lights'
     * animation flags.
     */
    private static int settleOffset  = 0;
    private int speed;       // pixels per frame in each phase
    private int slideLimit;  // how far light scrolls up before stopping

    /**
     * Target surface for every draw call, supplied by whoever builds the level.
     */
    private Canvas canvas;
    private Paint paint;
    private Paint lipaint;
    /**
     * White fill for the small markers that show which switches affect an animating light.
     */
    private Paint rectpaint;

    /**
     * rect1 marks blue, rect2 marks purple and rect3 marks navy; rectNavNum is an extra marker on
     * light 2.
     */
    private RectF rect1;
    private RectF rect2;
    private RectF rect3;
    private RectF rectNavNum;

    private ImageAssets buttonShadow;
    private ImageAssets purpleOff;
    private ImageAssets purple;
    private ImageAssets blueOff;
    private ImageAssets blue;
    private ImageAssets navyOff;
    private ImageAssets navy;
    private ImageAssets lightShadow;
    private ImageAssets lightOn;
    private ImageAssets cerceve;
    private ImageAssets onLight1;
    private ImageAssets offLight1;
    private ImageAssets onLight2;
    private ImageAssets offLight2;
    private ImageAssets onLight3;
    private ImageAssets offLight3;
    private ImageAssets onLight4;
    private ImageAssets offLight4;
    private ImageAssets stoneImg;

    /**
     * Together with anim and checker, forms a two-frame pulse after each switch press; the end of
     * draw advances it.
     */
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;
    /**
     * Whether each switch is drawn with its lit or unlit image; each press flips it, independent
     * of the lights' state.
     */
    private static boolean checkNavy = true;
    private static boolean checkPurple = true;
    private static boolean checkBlue = true;
    /**
     * True draws the lit image with the lightOn glow, false draws the off image with its shadow;
     * lights 1 and 2 start lit and 3 and 4 start dark.
     */
    private static boolean light1Flipped = true;
    /**
     * lightAnimationN marks light N as animating; stopAnimationN switches it from the rising phase
     * to the returning phase.
     */
    private static boolean lightAnimation1 = false;
    private static boolean stopAnimation1 = false;
    private static boolean light2Flipped = true;
    private static boolean lightAnimation2 = false;
    private static boolean stopAnimation2 = false;
    private static boolean light3Flipped = false;
    private static boolean lightAnimation3 = false;
    private static boolean stopAnimation3 = false;
    private static boolean light4Flipped = false;
    private static boolean lightAnimation4 = false;
    private static boolean stopAnimation4 = false;

    /**
     * Also publishes level number, difficulty and star thresholds to shared classes and rates the
     * current move count.
     */
    public LeveL18(Canvas canvas){
        this.canvas = canvas;
        // Chooses the step and travel of the tap animation: up to 1920 wide it is 1 pixel per
        // frame for 14 pixels (14 frames up, 14 back), otherwise 2 pixels for 20 (10 frames each
        // way).
        if (DEVICE_WIDTH <= 1920){
            speed = 1;
            slideLimit  = 14;
        }else{
            speed = 2;
            slideLimit  = 20;
        }

        LevelCompleted.levelNum = 18;
        GameButtons.difficulty = 4;

        //This is level's star limits.
        GameButtons.star2 = 3;
        GameButtons.star3 = 7;
        // Star ladder from movement: 0 to 3 moves gives 3 stars, 4 to 7 gives 2, 8 or 9 gives 1
        // (star3 + 2), and 10 or more gives 0; for example 5 moves earns 2.
        if(movement <= GameButtons.star2){
            LevelCompleted.numStar = 3;
        }else if(movement <= GameButtons.star3){
            LevelCompleted.numStar = 2;
        }else if(movement <= GameButtons.star3 + 2){
            LevelCompleted.numStar = 1;
        }else{LevelCompleted.numStar = 0;}
        // Mirrors the move count into Movement so other pages can show it.
        Movement.move = movement;
    }

    /**
     * Builds every asset for this frame, draws the switches, lets update apply input, then draws
     * the switches' final state, the four lights with any animation, advances the press pulse and
     * finally handles a pending reset.
     */
    @Override
    public void draw(Context context){

        // New Paint objects are made on every call, so their settings here are all they carry.
        paint = new Paint();
        lipaint = new Paint();
        rectpaint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        lipaint.setAntiAlias(true);
        lipaint.setFilterBitmap(true);
        rectpaint.setColor(Color.WHITE);
        rectpaint.setAntiAlias(true);

        // Used only for its size metrics and reScale; it is never drawn.
        stoneImg = new ImageAssets(context,12345,0,0);
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        // Gap in scaled pixels between neighbouring lights and between neighbouring switches.
        int spacing = stoneImg.reScale(133);

        //Position of the lights
        int lightY = (DEVICE_HEIGHT-lightH)/2 - buttonHW;
        int lightCenterX  = DEVICE_WIDTH/2;
        // Lights 2 and 3 sit spacing apart around the center, 1 and 4 one light plus one gap
        // further out. For width 1920, lightW 200 and spacing 100: light2X 710, light3X 1010,
        // light1X 410, light4X 1310.
        int light2X = lightCenterX - lightW - spacing/2;
        int light3X = (DEVICE_WIDTH + spacing)/2;
        int light1X = light2X - lightW - spacing;
        int light4X = light3X + lightW + spacing;

        // Purple is centered horizontally; blue sits one button plus one gap to its left and navy
        // the same to its right.
        int buttOffset = (DEVICE_WIDTH - buttonHW)/2;
        int purpleX = buttOffset;
        int blueX = buttOffset - buttonHW - spacing;
        int navyX = buttOffset + buttonHW + spacing;

        // Built with Y 0; the code afterwards reads each switch's Y back through getY rather than
        // assuming it.
        purple   = new ImageAssets(context,29,purpleX,0);
        blue   = new ImageAssets(context,20,blueX,0);
        navy   = new ImageAssets(context,26,navyX,0);
        buttonShadow = new ImageAssets(context,40,0,0);
        purpleOff = new ImageAssets(context,30,purpleX,0);
        blueOff = new ImageAssets(context,21,blueX,0);
        navyOff = new ImageAssets(context,31,navyX,0);

        // Each off/on pair shares one position. The pairs are rebuilt at lightY on every call, so
        // the setY offsets below are measured from the rest position instead of piling up across
        // frames.
        offLight1 = new ImageAssets(context,50,light1X,lightY);
        onLight1 = new ImageAssets(context,51,light1X,lightY);
        offLight2 = new ImageAssets(context,50,light2X,lightY);
        onLight2 = new ImageAssets(context,51,light2X,lightY);
        offLight3 = new ImageAssets(context,50,light3X,lightY);
        onLight3 = new ImageAssets(context,51,light3X,lightY);
        offLight4 = new ImageAssets(context,50,light4X,lightY);
        onLight4 = new ImageAssets(context,51,light4X,lightY);

        lightShadow = new ImageAssets(context,56,0,0);
        lightOn = new ImageAssets(context,55,0,0);
        cerceve = new ImageAssets(context,57,0,0);

        // Each switch marker is a square of side buttonHW/4 centered on the switch's horizontal
        // middle, 1.5 button sizes below the switch's top.
        rect2 = new RectF(purple.getX()+buttonHW/2-buttonHW/8, (int)(purple.getY()+buttonHW*1.5-buttonHW/8),
                purple.getX()+buttonHW/2+buttonHW/8, (int)(purple.getY()+buttonHW*1.5+buttonHW/8));
        rect1 = new RectF(blue.getX()+buttonHW/2-buttonHW/8, (int)(blue.getY()+buttonHW*1.5-buttonHW/8),
                blue.getX()+buttonHW/2+buttonHW/8, (int)(blue.getY()+buttonHW*1.5+buttonHW/8));
        rect3 = new RectF(navy.getX()+buttonHW/2-buttonHW/8, (int)(navy.getY()+buttonHW*1.5-buttonHW/8),
                navy.getX()+buttonHW/2+buttonHW/8, (int)(navy.getY()+buttonHW*1.5+buttonHW/8));
        // A smaller square of side buttonHW/6 at light 2's horizontal center, reScale(406) below
        // its top.
        rectNavNum = new RectF(lightW/2+light2X-buttonHW/12, onLight2.getY()+stoneImg.reScale(406)-buttonHW/12, lightW/2+light2X+buttonHW/12,
                onLight2.getY()+stoneImg.reScale(406)+buttonHW/12);

        // First pass lays down each switch's shadow and its unlit image before update can change
        // any flag.
        canvas.drawBitmap(buttonShadow.getBitmap(),  purple.getX(), purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(),  purpleOff.getX(), purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
        canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);

        // Must run after the switch and light assets exist, because update reads their bounds;
        // running before the second pass makes this frame show the post-tap switch state.
        update(context);

        // Second pass draws each switch in its current state over the first pass; navy is placed
        // at navyOff's coordinates, which share navy's X.
        if(!checkNavy) canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        else canvas.drawBitmap(navy.getBitmap(), navyOff.getX(), navyOff.getY(), lipaint);
        if(!checkPurple) canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        else canvas.drawBitmap(purple.getBitmap(), purple.getX(), purple.getY(), lipaint);
        if(!checkBlue) canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        else canvas.drawBitmap(blue.getBitmap(), blue.getX(), blue.getY(), lipaint);

        // Each light block picks its off or lit images from the flag, then plays its animation if
        // one is active. While animating, the glow or shadow is placed at DEVICE_HEIGHT, below the
        // light row.
        if (!light1Flipped) {
            lambY = DEVICE_HEIGHT;
            // Rising phase: slideOffset moves further negative by speed each frame and the bulb is
            // drawn that far above rest; at 1 per frame with limit 14 this lasts 14 frames.
            if(lightAnimation1 && !stopAnimation1){
                // Only purple changes light 1, so only purple's marker is shown.
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                slideOffset-=speed;
                offLight1.setY(offLight1.getY()+slideOffset); // negative Y moves upward
                if(slideOffset <= -slideLimit) {stopAnimation1 = true;}
            }
            else if(lightAnimation1 && stopAnimation1){
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                settleOffset+=speed;
                offLight1.setY(offLight1.getY()+slideOffset+settleOffset); // negative Y moves upward
                if(settleOffset >= slideLimit) {lightAnimation1 = false;  stopAnimation1 = false; slideOffset = 0; settleOffset = 0;}
            }
            else lambY = offLight1.getY();
            // Drawn in this order so the shadow lies under the frame and the bulb image is on top.
            canvas.drawBitmap(lightShadow.getBitmap(),  offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(),  offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(),  offLight1.getX(), offLight1.getY(), lipaint);
        }
        else {
            lambY = DEVICE_HEIGHT;
            if(lightAnimation1 && !stopAnimation1){
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                slideOffset-=speed;
                onLight1.setY(onLight1.getY()+slideOffset); // negative Y moves upward
                if(slideOffset <= -slideLimit) {stopAnimation1 = true;}
            }
            else if(lightAnimation1 && stopAnimation1){
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                settleOffset+=speed;
                onLight1.setY(onLight1.getY()+slideOffset+settleOffset); // negative Y moves upward
                if(settleOffset >= slideLimit) {lightAnimation1 = false;  stopAnimation1 = false; slideOffset = 0; settleOffset = 0;}
            }
            else lambY = offLight1.getY();
            canvas.drawBitmap(lightOn.getBitmap(),  onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(),  onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(),  onLight1.getX(), onLight1.getY(), lipaint);
        }
        // All three switches change light 2, so every switch marker plus rectNavNum is shown while
        // it animates.
        if (!light2Flipped) {
            lambY = DEVICE_HEIGHT;
            if(lightAnimation2 && !stopAnimation2){
                canvas.drawRoundRect(rect1, 20,20, rectpaint);
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20,20, rectpaint);

                slideOffset-=speed;
                offLight2.setY(offLight2.getY()+slideOffset); // negative Y moves upward
                if(slideOffset <= -slideLimit) {stopAnimation2 = true;}
            }
            else if(lightAnimation2 && stopAnimation2){
                canvas.drawRoundRect(rect1, 20,20, rectpaint);
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20,20, rectpaint);

                settleOffset+=speed;
                offLight2.setY(offLight2.getY()+slideOffset+settleOffset); // negative Y moves upward
                if(settleOffset >= slideLimit) {lightAnimation2 = false;  stopAnimation2 = false; slideOffset = 0; settleOffset = 0;}
            }
            else lambY = offLight2.getY();
            canvas.drawBitmap(lightShadow.getBitmap(),  offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(),  offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(),  offLight2.getX(), offLight2.getY(), lipaint);
        }
        else {
            lambY = DEVICE_HEIGHT;
            if(lightAnimation2 && !stopAnimation2){
                canvas.drawRoundRect(rect1, 20,20, rectpaint);
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20,20, rectpaint);
                slideOffset-=speed;
                onLight2.setY(onLight2.getY()+slideOffset); // negative Y moves upward
                if(slideOffset <= -slideLimit) {stopAnimation2 = true;}
            }
            else if(lightAnimation2 && stopAnimation2){
                canvas.drawRoundRect(rect1, 20,20, rectpaint);
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                canvas.drawRoundRect(rectNavNum, 20,20, rectpaint);
                settleOffset+=speed;
                onLight2.setY(onLight2.getY()+slideOffset+settleOffset); // negative Y moves upward
                if(settleOffset >= slideLimit) {lightAnimation2 = false;  stopAnimation2 = false; slideOffset = 0; settleOffset = 0;}
            }
            else lambY = offLight2.getY();
            canvas.drawBitmap(lightOn.getBitmap(),  onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(),  onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(),  onLight2.getX(), onLight2.getY(), lipaint);
        }
        // Light 3 is also changed by all three switches, so all three switch markers are shown.
        if (!light3Flipped) {
            lambY = DEVICE_HEIGHT;
            if(lightAnimation3 && !stopAnimation3){
                canvas.drawRoundRect(rect1, 20,20, rectpaint);
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                slideOffset-=speed;
                offLight3.setY(offLight3.getY()+slideOffset); // negative Y moves upward
                if(slideOffset <= -slideLimit) {stopAnimation3 = true;}
            }
            else if(lightAnimation3 && stopAnimation3){
                canvas.drawRoundRect(rect1, 20,20, rectpaint);
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                settleOffset+=speed;
                offLight3.setY(offLight3.getY()+slideOffset+settleOffset); // negative Y moves upward
                if(settleOffset >= slideLimit) {lightAnimation3 = false;  stopAnimation3 = false; slideOffset = 0; settleOffset = 0;}
            }
            else lambY = offLight3.getY();
            canvas.drawBitmap(lightShadow.getBitmap(),  offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(),  offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(),  offLight3.getX(), offLight3.getY(), lipaint);
        }
        else {
            lambY = DEVICE_HEIGHT;
            if(lightAnimation3 && !stopAnimation3){
                canvas.drawRoundRect(rect1, 20,20, rectpaint);
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                slideOffset-=speed;
                onLight3.setY(onLight3.getY()+slideOffset); // negative Y moves upward
                if(slideOffset <= -slideLimit) {stopAnimation3 = true;}
            }
            else if(lightAnimation3 && stopAnimation3){
                canvas.drawRoundRect(rect1, 20,20, rectpaint);
                canvas.drawRoundRect(rect2, 20,20, rectpaint);
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                settleOffset+=speed;
                onLight3.setY(onLight3.getY()+slideOffset+settleOffset); // negative Y moves upward
                if(settleOffset >= slideLimit) {lightAnimation3 = false;  stopAnimation3 = false; slideOffset = 0; settleOffset = 0;}
            }
            else lambY = offLight3.getY();
            canvas.drawBitmap(lightOn.getBitmap(),  onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(),  onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(),  onLight3.getX(), onLight3.getY(), lipaint);
        }
        // Only navy changes light 4, so only navy's marker is shown.
        if (!light4Flipped) {
            lambY = DEVICE_HEIGHT;
            if(lightAnimation4 && !stopAnimation4){
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                slideOffset-=speed;
                offLight4.setY(offLight4.getY()+slideOffset); // negative Y moves upward
                if(slideOffset <= -slideLimit) {stopAnimation4 = true;}
            }
            else if(lightAnimation4 && stopAnimation4){
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                settleOffset+=speed;
                offLight4.setY(offLight4.getY()+slideOffset+settleOffset); // negative Y moves upward
                if(settleOffset >= slideLimit) {lightAnimation4 = false;  stopAnimation4 = false; slideOffset = 0; settleOffset = 0;}
            }
            else lambY = offLight4.getY();
            canvas.drawBitmap(lightShadow.getBitmap(),  offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(),  offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(),  offLight4.getX(), offLight4.getY(), lipaint);
        }
        else {
            lambY = DEVICE_HEIGHT;
            if(lightAnimation4 && !stopAnimation4){
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                slideOffset-=speed;
                onLight4.setY(onLight4.getY()+slideOffset); // negative Y moves upward
                if(slideOffset <= -slideLimit) {stopAnimation4 = true;}
            }
            else if(lightAnimation4 && stopAnimation4){
                canvas.drawRoundRect(rect3, 20,20, rectpaint);
                settleOffset+=speed;
                onLight4.setY(onLight4.getY()+slideOffset+settleOffset); // negative Y moves upward
                if(settleOffset >= slideLimit) {lightAnimation4 = false;  stopAnimation4 = false; slideOffset = 0; settleOffset = 0;}
            }
            else lambY = offLight4.getY();
            canvas.drawBitmap(lightOn.getBitmap(),  onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(),  onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(),  onLight4.getX(), onLight4.getY(), lipaint);
        }

        // Advances the press pulse. After a press (pressed true, anim false, checker true) the
        // second check flips it to pressed false, anim true; at the end of the next frame the
        // first check restores pressed true and clears anim and checker.
        if(!pressed && anim) {pressed = true;  anim = false; checker = false;}
        if(checker) {pressed = false;  anim = true;}

        // Restores every static field to its declared starting value, so a new round starts like a
        // fresh class load.
        if (resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            slideOffset   = 0;
            settleOffset  = 0;

            pressed = true;
            anim = false;
            checker = false;
            checkNavy = true;
            checkPurple = true;
            checkBlue = true;
            light1Flipped = true;
            lightAnimation1 = false;
            stopAnimation1 = false;
            light2Flipped = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            light3Flipped = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            light4Flipped = false;
            lightAnimation4 = false;
            stopAnimation4 = false;

            // Tells LevelCompleted that a reset happened so it can clear its own state.
            LevelCompleted.setResetAll(true);
        }
    }

    /**
     * Checks for completion, then hit-tests the stored tap against the three switches and the four
     * lights. It reads bounds from assets built in draw, so it must only be called after they
     * exist.
     */
    @Override
    public void update(Context context){
        // Checked before this frame's tap is applied, so a winning move is detected on the
        // following call.
        if(!light1Flipped && !light2Flipped && !light3Flipped && !light4Flipped){
            levelCompleted = true;
        }

        //Interaction with purple
        if(xx > purple.getX() && xx < purple.getX()+ purple.getSwitch()  &&  yy > purple.getY() && yy < purple.getY() + purple.getSwitch()){
            // The stored tap is cleared as soon as it lands inside a switch, even when the action
            // check below fails, so it cannot be handled twice.
            UserInput.setXY(0,0);
            // Acts only on a confirmed action while no completion, tutorial or hint overlay holds
            // the screen.
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
                if(!checkPurple) {
                    checkPurple = true;
                    if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true,context,5);
                }
                else {
                    checkPurple = false;
                    if(GameActivity.buttonSoundsON) GameActivity.playSwitches(false,context,5);
                }
                // Starts the press pulse and counts one move for the star rating.
                pressed = true; anim = false; checker = true;
                movement++;
                // Ends any animation on the lights this switch changes, so their positions and the
                // shared offsets start fresh; light 4's flags are left as they are.
                slideOffset   = 0;
                settleOffset  = 0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;

                // Purple inverts lights 1, 2 and 3 together.
                if(!light1Flipped) light1Flipped = true;
                else light1Flipped = false;
                if(!light3Flipped) light3Flipped = true;
                else light3Flipped = false;
                if(!light2Flipped) light2Flipped = true;
                else light2Flipped = false;
            }
        }

        //Interaction with blue
        if(xx > blue.getX() && xx < blue.getX()+ blue.getSwitch()  &&  yy > blue.getY() && yy < blue.getY() + blue.getSwitch()){
            UserInput.setXY(0,0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
                if(!checkBlue) {
                    checkBlue = true;
                    if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true,context,2);
                }
                else {
                    checkBlue = false;
                    if(GameActivity.buttonSoundsON) GameActivity.playSwitches(false,context,2);
                }
                pressed = true; anim = false; checker = true;
                movement++;
                slideOffset   = 0;
                settleOffset  = 0;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;

                // Blue swaps lights 2 and 3 only when they differ; if both match, nothing changes
                // but the press still counts as a move.
                if(!light2Flipped && light3Flipped)  {light2Flipped = true; light3Flipped = false;}
                else if(light2Flipped && !light3Flipped) {light2Flipped = false; light3Flipped = true;}
            }
        }

        //Interaction with navy
        if(xx > navy.getX() && xx < navy.getX()+ navy.getSwitch()  &&  yy > navy.getY() && yy < navy.getY() + navy.getSwitch()){
            UserInput.setXY(0,0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
                if(!checkNavy) {
                    checkNavy = true;
                    if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true,context,6);
                }
                else {
                    checkNavy = false;
                    if(GameActivity.buttonSoundsON) GameActivity.playSwitches(false,context,6);
                }
                pressed = true; anim = false; checker = true;
                movement++;
                slideOffset   = 0;
                settleOffset  = 0;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;

                // Navy exchanges lights 3 and 4 through a temporary, then inverts light 2.
                boolean holdTF = light4Flipped;
                light4Flipped = light3Flipped;
                light3Flipped = holdTF;
                if(!light2Flipped) light2Flipped = true;
                else light2Flipped = false;
            }
        }

        //Interaction with onLight1
        if(xx > onLight1.getX() && xx < onLight1.getX()+ onLight1.getLight('x')  &&  yy > onLight1.getY() && yy < onLight1.getY() +onLight1.getLight('y')){
            // A tap on a light is not a move: it starts that light's animation and stops the other
            // three, since all four share one pair of offsets.
            UserInput.setXY(0,0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                slideOffset   = 0;
                settleOffset  = 0;
                if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true,context,11);
            }
        }

        //Interaction with onLight2
        if(xx > onLight2.getX() && xx < onLight2.getX()+ onLight2.getLight('x')  &&  yy > onLight2.getY() && yy < onLight2.getY() +onLight2.getLight('y')){
            UserInput.setXY(0,0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
                // Light 2's tap follows the same pattern, stopping lights 1, 3 and 4.
                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                slideOffset   = 0;
                settleOffset  = 0;
                if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true,context,11);
            }
        }

        //Interaction with onLight3
        if(xx > onLight3.getX() && xx < onLight3.getX()+ onLight3.getLight('x')  &&  yy > onLight3.getY() && yy < onLight3.getY() +onLight3.getLight('y')){
            UserInput.setXY(0,0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
                // Light 3's tap stops lights 1, 2 and 4 before its animation begins.
                lightAnimation3 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                slideOffset   = 0;
                settleOffset  = 0;
                if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true,context,11);
            }
        }

        //Interaction with onLight4
        if(xx > onLight4.getX() && xx < onLight4.getX()+ onLight4.getLight('x')  &&  yy > onLight4.getY() && yy < onLight4.getY() +onLight4.getLight('y')){
            UserInput.setXY(0,0);
            if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock){
                // Light 4's tap stops lights 1 to 3; its marker shows only navy.
                lightAnimation4 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                slideOffset   = 0;
                settleOffset  = 0;
                if(GameActivity.buttonSoundsON) GameActivity.playSwitches(true,context,11);
            }
        }

    }
}
