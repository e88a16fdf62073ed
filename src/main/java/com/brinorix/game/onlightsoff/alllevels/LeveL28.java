/*
 * Runs level 28 of a lights puzzle: five lights in a row sit above four coloured buttons, and the
 * player must switch every light off. The constructor sets the animation pace and publishes the
 * star rating for the current move count. Each draw rebuilds every bitmap, paints the buttons,
 * calls update to apply the latest touch, then paints each light with its slide animation and
 * finally handles a pending reset. All puzzle state lives in static fields, so it survives across
 * instances and only the resetGame branch in draw restores it. From the start state (lights 2, 4
 * and 5 on), pressing purple, then blue, then orange turns all five off in three moves.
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

public class LeveL28 extends PageMaker{

    /**
     * All five lights share slideOffset and returnOffset. Tapping a light or pressing a button
     * zeroes both, so only one light slides at a time and each new slide starts from rest.
     */
    private static int slideOffset = 0, returnOffset = 0;

    /**
     * Static game state holding the level's starting layout: lights 2, 4 and 5 on, lights 1 and 3
     * off, and every button shown lit. The resetGame branch in draw writes these same values back,
     * so a change to the start layout must be made in both places.
     */
    private static boolean pressed = true, anim = false, checker = false,
            checkPink = true, checkBlue = true, checkPurple = true, checkOrange = true,
            isLight1On = false, lightAnimation1 = false, stopAnimation1 = false,
            isLight2On = true, lightAnimation2 = false, stopAnimation2 = false,
            isLight3On = false, lightAnimation3 = false, stopAnimation3 = false,
            isLight4On = true, lightAnimation4 = false, stopAnimation4 = false,
            isLight5On = true, lightAnimation5 = false, stopAnimation5 = false;

    /**
     * xx and yy are copied from UserInput when the instance is built, so update tests the touch
     * position as it was at construction, not at the time update is called.
     */
    private int xx = UserInput.getX(), yy = UserInput.getY(), slideHeight, speed;

    /**
     * Y at which the shadow or glow under the light being drawn is placed; draw sets it again for
     * each light.
     */
    private int lambY;
    private Canvas canvas;
    private Paint paint, lipaint, rectpaint;
    //Button and lights
    private ImageAssets pink, pinkOff, blue, blueOff, purple,
            purpleOff, orange, orangeOff, stone;
    private ImageAssets buttonShadow, lightShadow, lightOn, cerceve;
    private ImageAssets offLight1, onLight1, offLight2, onLight2, offLight3,
            onLight3, offLight4, onLight4, offLight5, onLight5;
    /**
     * The four small marks under the buttons: rect1 under blue, rect2 under orange, rect3 under
     * pink and rect4 under purple. All four are rebuilt in every draw.
     */
    private RectF rect1, rect2, rect3, rect4;
    /**
     * Light width and height and the button side length, read in draw from the metrics asset.
     */
    private int lightW, lightH, buttonHW;
    /**
     * Draw acts on resetGame and clears it once the start state is restored. Update sets
     * levelCompleted when all five lights are off, and only the reset clears it again.
     */
    public static boolean resetGame = false, levelCompleted = false;
    /**
     * Counts accepted button presses; light taps are not counted. The constructor turns this count
     * into a star rating, and the reset zeroes it.
     */
    public static int movement = 0;

    /**
     * The screen size is read once, when the class is loaded, and every layout calculation uses
     * it.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth(),
            DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();


    /**
     * Receives the canvas that draw paints on. It sets the animation pace and pushes the level
     * number, difficulty, star thresholds and current move count into the shared level classes.
     */
    public LeveL28(Canvas canvas) {
        this.canvas = canvas;

        // Screens up to 1920 pixels wide lift a light 14 units at 1 per frame; wider screens lift
        // it 20 units at 2 per frame. One full up-and-back cycle therefore lasts 28 frames on
        // narrow screens and 20 frames on wide ones.
        if(DEVICE_WIDTH <= 1920){
            speed = 1;
            slideHeight = 14;
        }else{
            speed = 2;
            slideHeight = 20;
        }

        LevelCompleted.levelNum = 28;
        GameButtons.difficulty = 6;
        GameButtons.star2 = 3;
        GameButtons.star3 = 5;
        // Stars follow the move count against star2 = 3 and star3 = 5. Up to 3 moves earns 3
        // stars, 4 or 5 earns 2, 6 or 7 (star3 + 2) earns 1, and more earns none. For example, 6
        // moves gives 1 star.
        if (movement <= GameButtons.star2) {
            LevelCompleted.numStar = 3;
        } else if (movement <= GameButtons.star3) {
            LevelCompleted.numStar = 2;
        } else if(movement <= GameButtons.star3+2){
            LevelCompleted.numStar = 1;
        } else {
            LevelCompleted.numStar = 0;
        }
        // Copies the current move count into Movement.move so code outside this level can read it.
        Movement.move = movement;

    }

    @Override
    public void draw(Context tempContext) {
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

        // This asset is used only to read scaled sizes: light width and height, button side, and
        // the scaled gap reScale(133).
        stone = new ImageAssets(tempContext, 12345, 0, 0);
        lightW = stone.getLX();
        lightH = stone.getLY();
        buttonHW = stone.getBXY();

        //Light width plus the gap between lights
        int lightGroupSize = lightW + stone.reScale(133);

        //Offlight and onlight x,y
        int lightX3 = (DEVICE_WIDTH-lightW)/2;					//LightMiddle
        // Lights sit one lightGroupSize apart around a centred light 3. For example, a width of
        // 1080, lightW of 100 and a gap of 133 give lightGroupSize 233 and X positions 24, 257,
        // 490, 723 and 956 for lights 1 to 5.
        int lightX4 = lightX3+lightGroupSize;	//LightRight
        int lightX2 = lightX3-lightGroupSize;	//LightLeft
        int lightX1 = lightX2-lightGroupSize;	//LightLeftL
        int lightX5 = lightX4+lightGroupSize;	//LightRightR
        // All lights are centred vertically and then lifted by one button side.
        int allLightY = ((DEVICE_HEIGHT-lightH)/2)-buttonHW;			//All Light Y

        //Button x positions, left to right: blue, orange, pink, purple
        int orangeX = DEVICE_WIDTH/2-buttonHW-stone.reScale(133)/2;
        // Orange and pink flank the screen centre with one gap between them, and blue and purple
        // sit one button plus one gap further out. With width 1080, button side 150 and gap 133,
        // the X positions are blue 41, orange 324 (133/2 truncates to 66), pink 606 and purple
        // 889.
        int pinkX = (DEVICE_WIDTH+stone.reScale(133))/2;
        int blueX = orangeX-buttonHW-stone.reScale(133);
        int purpleX = pinkX+buttonHW+stone.reScale(133);

        //ButtonOrder: blue, pink, purple, orange
        blue = new ImageAssets(tempContext, 20, blueX, 0);
        // Each button has a lit asset and an unlit asset at the same X; the check flags decide
        // which one is drawn on top.
        pink = new ImageAssets(tempContext, 22, pinkX, 0);
        purple = new ImageAssets(tempContext, 29, purpleX, 0);
        orange = new ImageAssets(tempContext, 27, orangeX, 0);
        // One shadow asset is shared by all four buttons and is drawn at each button's position in
        // turn.
        buttonShadow = new ImageAssets(tempContext, 40, 0, 0);
        blueOff = new ImageAssets(tempContext, 21, blueX, 0);
        pinkOff = new ImageAssets(tempContext, 23, pinkX, 0);
        purpleOff = new ImageAssets(tempContext, 30, purpleX, 0);
        orangeOff = new ImageAssets(tempContext, 28, orangeX, 0);

        // Each light has an off asset and an on asset at the same spot, so the tap hit-test on the
        // on asset also covers the off one.
        offLight1 = new ImageAssets(tempContext, 50, lightX1, allLightY);
        onLight1 = new ImageAssets(tempContext, 51, lightX1, allLightY);
        offLight2 = new ImageAssets(tempContext, 50, lightX2, allLightY);
        onLight2 = new ImageAssets(tempContext, 51, lightX2, allLightY);
        offLight3 = new ImageAssets(tempContext, 50, lightX3, allLightY);
        onLight3 = new ImageAssets(tempContext, 51, lightX3, allLightY);
        offLight4 = new ImageAssets(tempContext, 50, lightX4, allLightY);
        onLight4 = new ImageAssets(tempContext, 51, lightX4, allLightY);
        offLight5 = new ImageAssets(tempContext, 50, lightX5, allLightY);
        onLight5 = new ImageAssets(tempContext, 51, lightX5, allLightY);
        // lightShadow is drawn under an off light and lightOn under a lit one; cerceve is drawn
        // behind every light body.
        lightShadow = new ImageAssets(tempContext, 56, 0, 0);
        lightOn = new ImageAssets(tempContext, 55, 0, 0);
        cerceve = new ImageAssets(tempContext, 57, 0, 0);

		/*
		 *  Small marks below blue, orange, pink and purple, shown while a linked light animates
		 */
        rect1 = new RectF( (blue.getX()+(buttonHW/2))-(buttonHW/8), (int)((blue.getY()+(buttonHW*1.5))-(buttonHW/8)),
                ((blue.getX()+(buttonHW/2))+(buttonHW/8)), (int)((blue.getY()+(buttonHW*1.5))+(buttonHW/8)));

        // Each mark is a square of side buttonHW/4, centred horizontally on its button, with its
        // centre 1.5 button sides below the button's Y. With a side of 160, that is a 40 by 40
        // square centred 240 below the button's Y.
        rect3 = new RectF( (pink.getX()+(buttonHW/2))-(buttonHW/8), (int)((pink.getY()+(buttonHW*1.5))-(buttonHW/8)),
                ((pink.getX()+(buttonHW/2))+(buttonHW/8)), (int)((pink.getY()+(buttonHW*1.5))+(buttonHW/8)));

        rect4 = new RectF( (purple.getX()+(buttonHW/2))-(buttonHW/8), (int)((purple.getY()+(buttonHW*1.5))-(buttonHW/8)),
                ((purple.getX()+(buttonHW/2))+(buttonHW/8)), (int)((purple.getY()+(buttonHW*1.5))+(buttonHW/8)));

        rect2 = new RectF( (orange.getX()+(buttonHW/2))-(buttonHW/8), (int)((orange.getY()+(buttonHW*1.5))-(buttonHW/8)),
                ((orange.getX()+(buttonHW/2))+(buttonHW/8)), (int)((orange.getY()+(buttonHW*1.5))+(buttonHW/8)));



        // Buttons are first painted unlit over their shadows. Update runs only after this, and the
        // lit or unlit layer chosen from the fresh flags is then painted on top.
        canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
        canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), pink.getX(),pink.getY(), paint);
        canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(),pinkOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(),purple.getY(), paint);
        canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(),purpleOff.getY(), lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(), orange.getX(),orange.getY(), paint);
        canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(),orangeOff.getY(), lipaint);

        // Update applies the pending touch and recomputes whether pink and orange are usable
        // before the buttons' top layer and the lights are drawn, so a press shows in the same
        // frame.
        update(tempContext);

        // Pink and orange are drawn lit only while they can act: pink while light 4 is off, orange
        // while any of lights 1 to 3 is on. Blue and purple simply alternate between lit and unlit
        // on each press.
        if(!checkPink){
            canvas.drawBitmap(pinkOff.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        }else{
            canvas.drawBitmap(pink.getBitmap(), pinkOff.getX(), pinkOff.getY(), lipaint);
        }
        if(!checkBlue){
            canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lipaint);
        }else{
            canvas.drawBitmap(blue.getBitmap(), blue.getX(), blue.getY(), lipaint);
        }
        if(!checkPurple){
            canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        }else{
            canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(), purpleOff.getY(), lipaint);
        }
        if(!checkOrange){
            canvas.drawBitmap(orangeOff.getBitmap(), orangeOff.getX(), orangeOff.getY(), lipaint);
        }else{
            canvas.drawBitmap(orange.getBitmap(), orange.getX(), orange.getY(), lipaint);
        }

        // Every light follows the same three phases. While lightAnimationN is set and
        // stopAnimationN is not, the light rises; once it is lifted by slideHeight it falls back;
        // otherwise it rests. The marks drawn during its slide show the buttons that change it,
        // which for light 1 are blue and orange.
        if(!isLight1On){

            // Setting the shadow's Y to the screen height pushes it off screen while the light is
            // lifted. Only the resting case moves it back under the light.
            lambY = DEVICE_HEIGHT;// Shadow is drawn off screen while the light animates
            if(lightAnimation1 && !stopAnimation1){
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                // slideOffset grows more negative each frame and is added to a freshly built rest
                // position, so the light sits slideOffset above rest. At speed 1 it reaches -14 on
                // the 14th frame, which starts the return phase.
                slideOffset = slideOffset-speed;
                offLight1.setY(offLight1.getY()+slideOffset);
                if(slideOffset <= -slideHeight ){
                    stopAnimation1 = true;
                }

            }else if(lightAnimation1 && stopAnimation1){
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                // During the return the light sits at rest plus slideOffset plus returnOffset.
                // With slideOffset at -14, it moves down one step per frame and is back at rest
                // when returnOffset reaches 14; both flags and both offsets are then cleared.
                returnOffset = returnOffset+speed;
                offLight1.setY(offLight1.getY()+slideOffset+returnOffset);

                if(returnOffset >= slideHeight){
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }

            }else{
                lambY = offLight1.getY();
            }

            // Draw order is shadow, then cerceve, then the light body, so the body ends up on top.
            canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);
            canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lipaint);

        }else{

            // The lit branch runs the same animation on the on asset and draws the lightOn glow in
            // place of the shadow.
            lambY = DEVICE_HEIGHT;
            if(lightAnimation1 && !stopAnimation1){
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect( rect2, 20, 20, rectpaint);
                slideOffset = slideOffset-speed;
                onLight1.setY(onLight1.getY()+slideOffset);
                if(slideOffset <= -slideHeight){
                    stopAnimation1 = true;
                }

            }else if(lightAnimation1 && stopAnimation1){
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                returnOffset = returnOffset+speed;
                onLight1.setY(onLight1.getY()+slideOffset+returnOffset);

                if(returnOffset >= slideHeight){
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }

            }else{
                // Both assets of a light are built at the same Y, so the off asset's Y here still
                // gives the lit light's rest position.
                lambY = offLight1.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);
            canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lipaint);

        }

        // Only orange changes light 2, so only the orange mark shows while it slides.
        if(!isLight2On){

            lambY = DEVICE_HEIGHT;
            if(lightAnimation2 && !stopAnimation2){
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideOffset = slideOffset-speed;
                offLight2.setY(offLight2.getY()+slideOffset);
                if(slideOffset <= -slideHeight){
                    stopAnimation2 = true;
                }

            }else if(lightAnimation2 && stopAnimation2){
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                returnOffset = returnOffset+speed;
                offLight2.setY(offLight2.getY()+slideOffset+returnOffset);

                if(returnOffset >= slideHeight){
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }

            }else{
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);
            canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lipaint);

        }else{

            lambY = DEVICE_HEIGHT;
            if(lightAnimation2 && !stopAnimation2){
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                slideOffset = slideOffset-speed;
                onLight2.setY(onLight2.getY()+slideOffset);
                if(slideOffset <= -slideHeight){
                    stopAnimation2 = true;
                }

            }else if(lightAnimation2 && stopAnimation2){
                canvas.drawRoundRect( rect2, 20, 20, rectpaint);
                returnOffset = returnOffset+speed;
                onLight2.setY(onLight2.getY()+slideOffset+returnOffset);

                if(returnOffset >= slideHeight){
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }

            }else{
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);
            canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lipaint);

        }

        // Orange and purple both change light 3, so both of their marks show while it slides.
        if(!isLight3On){

            lambY = DEVICE_HEIGHT;
            if(lightAnimation3 && !stopAnimation3){
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffset = slideOffset-speed;
                offLight3.setY(offLight3.getY()+slideOffset);
                if(slideOffset <= -slideHeight){
                    stopAnimation3 = true;
                }

            }else if(lightAnimation3 && stopAnimation3){
                canvas.drawRoundRect(rect2, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                returnOffset = returnOffset+speed;
                offLight3.setY(offLight3.getY()+slideOffset+returnOffset);

                if(returnOffset >= slideHeight){
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }

            }else{
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);
            canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lipaint);

        }else{

            lambY = DEVICE_HEIGHT;
            if(lightAnimation3 && !stopAnimation3){
                canvas.drawRoundRect( rect2, 20, 20, rectpaint);
                canvas.drawRoundRect( rect4, 20, 20, rectpaint);
                slideOffset = slideOffset-speed;
                onLight3.setY(onLight3.getY()+slideOffset);
                if(slideOffset <= -slideHeight){
                    stopAnimation3 = true;
                }

            }else if(lightAnimation3 && stopAnimation3){
                canvas.drawRoundRect( rect2, 20, 20, rectpaint);
                canvas.drawRoundRect( rect4, 20, 20, rectpaint);
                returnOffset = returnOffset+speed;
                onLight3.setY(onLight3.getY()+slideOffset+returnOffset);

                if(returnOffset >= slideHeight){
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }

            }else{
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);
            canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lipaint);

        }

        // Pink and purple change light 4, so their two marks show while it slides.
        if(!isLight4On){

            lambY = DEVICE_HEIGHT;
            if(lightAnimation4 && !stopAnimation4){
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect( rect4, 20, 20, rectpaint);
                slideOffset = slideOffset-speed;
                offLight4.setY(offLight4.getY()+slideOffset);
                if(slideOffset <= -slideHeight){
                    stopAnimation4 = true;
                }

            }else if(lightAnimation4 && stopAnimation4){
                canvas.drawRoundRect(rect3, 20, 20,  rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                returnOffset = returnOffset+speed;
                offLight4.setY(offLight4.getY()+slideOffset+returnOffset);

                if(returnOffset >= slideHeight){
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }

            }else{
                lambY = offLight4.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);
            canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lipaint);

        }else{

            lambY = DEVICE_HEIGHT;
            if(lightAnimation4 && !stopAnimation4){
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                slideOffset = slideOffset-speed;
                onLight4.setY(onLight4.getY()+slideOffset);
                if(slideOffset <= -slideHeight){
                    stopAnimation4 = true;
                }

            }else if(lightAnimation4 && stopAnimation4){
                canvas.drawRoundRect(rect3, 20, 20, rectpaint);
                canvas.drawRoundRect(rect4, 20, 20, rectpaint);
                returnOffset = returnOffset+speed;
                onLight4.setY(onLight4.getY()+slideOffset+returnOffset);

                if(returnOffset >= slideHeight){
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }

            }else{
                lambY = offLight4.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);
            canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lipaint);

        }

        // Only blue changes light 5, so only the blue mark shows while it slides.
        if(!isLight5On){

            lambY = DEVICE_HEIGHT;
            if(lightAnimation5 && !stopAnimation5){
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideOffset = slideOffset-speed;
                offLight5.setY(offLight5.getY()+slideOffset);
                if(slideOffset <= -slideHeight){
                    stopAnimation5 = true;
                }

            }else if(lightAnimation5 && stopAnimation5){
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                returnOffset = returnOffset+speed;
                offLight5.setY(offLight5.getY()+slideOffset+returnOffset);

                if(returnOffset >= slideHeight){
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }

            }else{
                lambY = offLight5.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(), offLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);
            canvas.drawBitmap(offLight5.getBitmap(), offLight5.getX(), offLight5.getY(), lipaint);

        }else{

            lambY = DEVICE_HEIGHT;
            if(lightAnimation5 && !stopAnimation5){
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                slideOffset = slideOffset-speed;
                onLight5.setY(onLight5.getY()+slideOffset);
                if(slideOffset <= -slideHeight){
                    stopAnimation5 = true;
                }

            }else if(lightAnimation5 && stopAnimation5){
                canvas.drawRoundRect(rect1, 20, 20, rectpaint);
                returnOffset = returnOffset+speed;
                onLight5.setY(onLight5.getY()+slideOffset+returnOffset);

                if(returnOffset >= slideHeight){
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset = 0;
                    returnOffset = 0;
                }

            }else{
                lambY = offLight5.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(), onLight5.getX(), lambY, paint);
            canvas.drawBitmap(cerceve.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);
            canvas.drawBitmap(onLight5.getBitmap(), onLight5.getX(), onLight5.getY(), lipaint);

        }

        // pressed, anim and checker form a short pulse after a button press. The press sets
        // checker, and the draw that handles it ends with pressed false and anim true. The next
        // draw sets them back and clears checker.
        if(!pressed && anim){
            pressed = true;
            anim = false;
            checker=false;

        }
        if(checker){
            pressed = false;
            anim = true;

        }

        // The reset restores every static value to the start layout, zeroes the move count, stops
        // any slide and then signals LevelCompleted through setResetAll. It runs after the lights
        // are drawn, so the restored layout first appears on the next draw.
        if(resetGame){
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            slideOffset = 0;
            returnOffset = 0;
            pressed = true;
            anim = false;
            checker = false;
            checkPink = true;
            checkBlue = true;
            checkPurple = true;
            checkOrange = true;
            isLight1On = false;
            lightAnimation1 = false;
            stopAnimation1 = false;
            isLight2On = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            isLight3On = false;
            lightAnimation3 = false;
            stopAnimation3 = false;
            isLight4On = true;
            lightAnimation4 = false;
            stopAnimation4 = false;
            isLight5On = true;
            lightAnimation5 = false;
            stopAnimation5 = false;
            LevelCompleted.setResetAll(true);
        }

    }

    @Override
    public void update(Context tempContext) {

        // levelCompleted is set only here, once lights 1 to 5 are all off. The check runs before
        // input, so a winning press is noticed on the following update.
        if(!isLight1On && !isLight2On && !isLight3On && !isLight4On && !isLight5On){
            levelCompleted = true;
        }

        // Pink can only turn light 4 on, so it is enabled exactly while light 4 is off.
        if(isLight4On){
            checkPink = false;
        }else if(!isLight4On){
            checkPink = true;
        }

        // Orange can only turn lights 1 to 3 off, so it is enabled while at least one of them is
        // on. Both flags are recomputed before input on every update, so the false written on a
        // press lasts only until the next update derives them again.
        if(!isLight1On && !isLight2On && !isLight3On){
            checkOrange = false;
        }else if(isLight1On || isLight2On || isLight3On){
            checkOrange = true;
        }

        // The touch must lie strictly inside a square of side getSwitch() measured from the
        // button's top-left corner.
        if(xx > blue.getX() && xx < blue.getX() + blue.getSwitch() &&
                yy > blue.getY() && yy < blue.getY() + blue.getSwitch()){
            // The global touch is zeroed as soon as it lands on a button, even when a lock or a
            // missing action blocks the press, so later reads of UserInput no longer see it.
            UserInput.setXY(0, 0);
            // A press counts only when UserInput reports an action and none of the level-complete,
            // tutorial or hint locks is set.
            if (UserInput.getAction() && !GameActivity.levCompLock &&
                    !GameActivity.tutButLock && !GameActivity.hintButLock) {

                // Blue's lit state alternates on each press, and sound 2 is played with the
                // matching on or off flag.
                if(!checkBlue){
                    checkBlue = true;
                    if(GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, tempContext, 2);
                    }
                }else{
                    checkBlue = false;
                    if(GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(false, tempContext, 2);
                    }
                }

                // Every accepted press starts the feedback pulse, counts one move and restarts the
                // shared slide offsets. Blue also cancels any slide on lights 2 and 3.
                pressed = true;
                anim = false;
                checker=true;
                movement++;
                slideOffset = 0;
                returnOffset = 0;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;

                // Blue swaps lights 1 and 5 only when they differ; from the start (1 off, 5 on) it
                // turns 1 on and 5 off. If both are on or both are off, nothing changes, but the
                // move still counts.
                if(!isLight1On && isLight5On){
                    isLight1On = true;
                    isLight5On = false;
                }else if(isLight1On && !isLight5On){
                    isLight1On = false;
                    isLight5On = true;
                }
            }
        }

        if(xx > pink.getX() && xx < pink.getX() + pink.getSwitch() &&
                yy > pink.getY() && yy < pink.getY() + pink.getSwitch()){
            UserInput.setXY(0, 0);
            // Pink reacts only while enabled, that is while light 4 is off. It then turns light 4
            // on, cancels that light's slide and counts a move.
            if (UserInput.getAction() && !GameActivity.levCompLock &&
                    !GameActivity.tutButLock && !GameActivity.hintButLock && checkPink) {
                checkPink = false;
                if(GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, tempContext, 4);
                }
                pressed = true;
                anim = false;
                checker=true;
                movement++;
                slideOffset = 0;
                returnOffset = 0;
                lightAnimation4 = false;
                stopAnimation4 = false;

                if(!isLight4On){
                    isLight4On = true;
                }
            }
        }

        if(xx > purple.getX() && xx < purple.getX() + purple.getSwitch() &&
                yy > purple.getY() && yy < purple.getY() + purple.getSwitch()){

            UserInput.setXY(0, 0);

            if (UserInput.getAction() && !GameActivity.levCompLock &&
                    !GameActivity.tutButLock && !GameActivity.hintButLock) {

                // Purple's lit state alternates on each press, like blue's, with sound 5.
                if(!checkPurple){
                    checkPurple = true;
                    if(GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(true, tempContext, 5);
                    }
                }else{
                    checkPurple = false;
                    if(GameActivity.buttonSoundsON) {
                        GameActivity.playSwitches(false, tempContext, 5);
                    }
                }

                pressed = true;
                anim = false;
                checker=true;
                movement++;
                slideOffset = 0;
                returnOffset = 0;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;

                // Purple flips lights 3 and 4 together. From the start (3 off, 4 on), one press
                // gives 3 on and 4 off.
                if(!isLight3On){
                    isLight3On = true;
                }else{
                    isLight3On = false;
                }

                if(!isLight4On){
                    isLight4On = true;
                }else{
                    isLight4On = false;
                }
            }
        }

        if(xx > orange.getX() && xx < orange.getX() + orange.getSwitch() &&
                yy > orange.getY() && yy < orange.getY() + orange.getSwitch()){
            UserInput.setXY(0, 0);
            // Orange reacts only while one of lights 1 to 3 is on, and it switches all three off.
            // It leaves lights 4 and 5 untouched, so it cannot finish the level while either of
            // them is on.
            if (UserInput.getAction() && !GameActivity.levCompLock &&
                    !GameActivity.tutButLock && !GameActivity.hintButLock && checkOrange) {
                checkOrange = false;
                if(GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, tempContext, 3);
                }
                pressed = true;
                anim = false;
                checker=true;
                movement++;
                slideOffset = 0;
                returnOffset = 0;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;

                if(isLight1On){
                    isLight1On = false;
                }
                if(isLight2On){
                    isLight2On = false;
                }
                if(isLight3On){
                    isLight3On = false;
                }

            }
        }

        // Tapping inside a light's area (getLight('x') by getLight('y') from its top-left) starts
        // that light's slide and stops every other light's slide. It changes no light, counts no
        // move, and plays sound 11 when button sounds are on. The area is taken from the rest
        // position, so it does not follow the slide.
        if(xx > onLight1.getX() && xx < onLight1.getX()+onLight1.getLight('x')
                && yy > onLight1.getY() && yy < onLight1.getY()+onLight1.getLight('y')){
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock &&
                    !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;

                // Zeroing the shared offsets makes the new slide start from rest, even if another
                // light was part-way through its slide.
                slideOffset = 0;
                returnOffset = 0;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, tempContext, 11);
                }
            }
        }

        // Same handling as light 1, applied to light 2.
        if(xx > onLight2.getX() && xx < onLight2.getX()+onLight2.getLight('x')
                && yy > onLight2.getY() && yy < onLight2.getY()+onLight2.getLight('y')){
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock &&
                    !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;

                slideOffset = 0;
                returnOffset = 0;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, tempContext, 11);
                }
            }
        }

        // Same handling as light 1, applied to light 3.
        if(xx > onLight3.getX() && xx < onLight3.getX()+onLight3.getLight('x')
                && yy > onLight3.getY() && yy < onLight3.getY()+onLight3.getLight('y')){
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock &&
                    !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation3 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;

                slideOffset = 0;
                returnOffset = 0;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, tempContext, 11);
                }
            }
        }

        // Same handling as light 1, applied to light 4.
        if(xx > onLight4.getX() && xx < onLight4.getX()+onLight4.getLight('x')
                && yy > onLight4.getY() && yy < onLight4.getY()+onLight4.getLight('y')){
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock &&
                    !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation4 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;

                slideOffset = 0;
                returnOffset = 0;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, tempContext, 11);
                }
            }
        }

        // Same handling as light 1, applied to light 5; the last tap tested wins if areas overlap,
        // since each sets its own flag and clears the others.
        if(xx > onLight5.getX() && xx < onLight5.getX()+onLight5.getLight('x')
                && yy > onLight5.getY() && yy < onLight5.getY()+onLight5.getLight('y')){
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && !GameActivity.levCompLock &&
                    !GameActivity.tutButLock && !GameActivity.hintButLock) {
                lightAnimation5 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;

                slideOffset = 0;
                returnOffset = 0;

                if (GameActivity.buttonSoundsON) {
                    GameActivity.playSwitches(true, tempContext, 11);
                }
            }
        }

    }

}
