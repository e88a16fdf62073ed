/*
 * Runs one seven-light puzzle level: five switches flip fixed sets of lights, and the level is
 * solved when every light is off. The constructor picks the animation pace from screen width and
 * turns the static move count into a star rating. draw then rebuilds every image, lays out the
 * light row and the switch row, calls update to apply this frame's touch, and paints switches and
 * lights from the resulting flags. All game state is static, so it outlives each instance until
 * draw sees resetGame and restores the starting pattern. Tapping a light never changes it; it only
 * starts a short slide, and all seven lights share one pair of slide offsets.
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
 * Overrides PageMaker's draw and update; both take a Context, which they use to load images and
 * play sounds.
 */
public class LeveL38 extends PageMaker {

    /**
     * Set from outside this class. The end of draw checks it, restores every static flag to the
     * starting layout, and clears it again.
     */
    public static boolean resetGame = false;
    /**
     * Set to true by draw once all seven isLit flags are false; only the reset branch sets it back
     * to false.
     */
    public static boolean levelCompleted = false;
    /**
     * Counts switch presses only, not light taps. The constructor reads it for the star rating,
     * and the reset branch sets it to zero.
     */
    public static int movement = 0;

    /**
     * Shared by all seven lights. slideOffset drives the outward phase (0 down to -slideRange) and
     * slideReturn the return phase (0 up to slideRange). Only one light slides at a time, because
     * every light tap and every switch press sets both back to zero.
     */
    private static int slideOffset = 0;
    private static int slideReturn = 0;
    /**
     * Two-frame handshake. A switch press sets checker; the end of that frame's draw sets pressed
     * false and anim true; the next draw puts all three back to pressed true, anim false and
     * checker false.
     */
    private static boolean pressed = true;
    private static boolean anim = false;
    private static boolean checker = false;

    /**
     * Switch image states: true draws the lit switch bitmap and false the off one. Green, blue,
     * purple and navy flip on each press, while update recomputes pink from lights 1 and 7.
     */
    private static boolean checkBlue = true;
    private static boolean checkGreen = true;
    private static boolean checkPink = true;
    private static boolean checkPurple = true;
    private static boolean checkNavy = true;


    /**
     * For each light N, isLitN is the puzzle state, lightAnimationN marks a slide in progress, and
     * stopAnimationN marks that the slide has turned and is coming back. The starting pattern has
     * lights 2, 3, 5 and 6 lit and lights 1, 4 and 7 off; the reset branch in draw must repeat
     * these same values.
     */
    private static boolean isLit1 = false;
    private static boolean lightAnimation1 = false;
    private static boolean stopAnimation1 = false;
    private static boolean isLit2 = true;
    private static boolean lightAnimation2 = false;
    private static boolean stopAnimation2 = false;
    private static boolean isLit3 = true;
    private static boolean lightAnimation3 = false;
    private static boolean stopAnimation3 = false;
    private static boolean isLit4 = false;
    private static boolean lightAnimation4 = false;
    private static boolean stopAnimation4 = false;
    private static boolean isLit5 = true;
    private static boolean lightAnimation5 = false;
    private static boolean stopAnimation5 = false;
    private static boolean isLit6 = true;
    private static boolean lightAnimation6 = false;
    private static boolean stopAnimation6 = false;
    private static boolean isLit7 = false;
    private static boolean lightAnimation7 = false;
    private static boolean stopAnimation7 = false;

    /**
     * Read once when the class loads and shared by every instance; all layout is computed from
     * these two values.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

    /**
     * Switch images come in lit and off pairs built at the same x, so either image of a pair
     * matches the other's hit area.
     */
    private ImageAssets pink,pinkOff;
    private ImageAssets green,greenOff;
    private ImageAssets blue,blueOff;
    private ImageAssets purple,purpleOff;
    private ImageAssets navy,navyOff;

    /**
     * Each light has one lit and one off image built at the same position. The hit test for a
     * light always uses the onLight image, even when that light is off.
     */
    private ImageAssets onLight1;
    private ImageAssets onLight2;
    private ImageAssets onLight3;
    private ImageAssets onLight4;
    private ImageAssets onLight5;
    private ImageAssets onLight6;
    private ImageAssets onLight7;
    private ImageAssets offLight1;
    private ImageAssets offLight2;
    private ImageAssets offLight3;
    private ImageAssets offLight4;
    private ImageAssets offLight5;
    private ImageAssets offLight6;
    private ImageAssets offLight7;
    /**
     * lightShadow is drawn behind off lights and lightOn behind lit ones; cerceve is drawn under
     * every light image.
     */
    private ImageAssets lightShadow;
    private ImageAssets lightOn;
    private ImageAssets cerceve;


    /**
     * Rebuilt at the start of every draw. lipaint draws the switch and light images, paint draws
     * the shadows and glows, and rectpaint draws the white marker under light 6.
     */
    private Paint paint;
    private Paint lipaint;
    private Paint rectpaint;
    /**
     * The canvas given to the constructor; every draw call paints onto it.
     */
    private Canvas canvas;

    private int buttonHW;
    private int lightW;
    private int lightH;

    /**
     * Captured once, when this object is constructed. UserInput.setXY(0, 0) in update does not
     * change these copies, so every hit test in update compares against the same point.
     */
    private int touchX = UserInput.getX();
    private int touchY = UserInput.getY();
    private ImageAssets stoneImg;
    private ImageAssets buttonShadow;
    /**
     * The y at which the shadow or glow under the current light is drawn; draw sets it separately
     * for each light.
     */
    private int lambY;
    /**
     * A small square under light 6 that is painted only while light 6 is sliding.
     */
    private RectF rectNavNum;
    /**
     * speed is the pixels moved per frame in a light slide, and slideRange is the distance at
     * which the slide turns back. The constructor chooses both from the screen width.
     */
    private int speed;
    private int slideRange;

    /**
     * Sets the animation pace for this device and publishes the level number, the move targets and
     * the star rating earned by the current static move count.
     */
    public LeveL38 (Canvas canvas){

        this.canvas = canvas;

        // Screens up to 1920 wide move 1 pixel per frame over 14 pixels; wider screens move 2
        // pixels over 20. Either way, one direction of a slide takes 14 or 10 frames.
        if (DEVICE_WIDTH <= 1920){
            speed = 1;
            slideRange = 14;
        }else{
            speed = 2;
            slideRange = 20;
        }

        // Tells LevelCompleted which level is running; this is set again on every construction.
        LevelCompleted.levelNum = 38;

        // star2 and star3 are the move thresholds used in the rating just below.
        GameButtons.difficulty = 8;
        GameButtons.star2 = 8;
        GameButtons.star3 = 12;

        // Rating from the moves made so far: 8 or fewer gives 3 stars, 9 to 12 gives 2, 13 or 14
        // gives 1, and more gives 0. For example, movement 10 fails the first test (10 > 8) and
        // passes the second (10 <= 12), so numStar becomes 2.
        if (movement <= GameButtons.star2){
            LevelCompleted.numStar = 3;
        }else if(movement <= GameButtons.star3){
            LevelCompleted.numStar = 2;
        }else if (movement <= GameButtons.star3 + 2){
            LevelCompleted.numStar = 1;
        }else {
            LevelCompleted.numStar = 0;
        }
        // Publishes the same move count through Movement.move.
        Movement.move = movement;

    }

    /**
     * Renders one frame and applies this frame's input. update must run from inside draw, because
     * it reads the switch and light images that draw builds first.
     */
    @Override
    public void draw(Context context) {

        // The win check reads the flags left by the previous frame's update, so a winning press is
        // noticed on the frame after it.
        if (!isLit1 && !isLit2 && !isLit3 && !isLit4 && !isLit5 && !isLit6 && !isLit7){
            levelCompleted = true;
        }

        // New Paint objects are made every frame, so no paint setting carries over between frames.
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

        //Loading data
        stoneImg = new ImageAssets(context,12345,0,0);

        //Loading data
        lightW = stoneImg.getLX();
        lightH = stoneImg.getLY();
        buttonHW = stoneImg.getBXY();
        // SPACE is the gap between neighbouring lights and between neighbouring switches, scaled
        // with stoneImg's reScale. stoneImg serves only as the source of sizes and of this
        // scaling.
        int SPACE = stoneImg.reScale(133);
        int l1,l2,l3,l4,l5,l6,l7;

        // Light 4 is centred horizontally, and each neighbour sits one step of lightW + SPACE
        // further out. With width 1080, lightW 100 and SPACE 50: l4 = 490, l5 = 640, l3 = 340, l2
        // = 190, l6 = 790, l7 = 940 and l1 = 40.
        l4 = (DEVICE_WIDTH-lightW)/2;
        l5 = l4 + lightW + SPACE;
        l3 = l4 - (lightW + SPACE);
        l2 = l3 - (lightW + SPACE);
        l6 = l5 + lightW + SPACE;

        l7 = l6 + lightW + SPACE;
        l1 = l2 - (lightW + SPACE);

        // The light row's y centres the light vertically and then raises it by one button size.
        // For example, height 1920, lightH 400 and buttonHW 150 give 760 - 150 = 610.
        int lambddaY = (DEVICE_HEIGHT-lightH)/2 - (buttonHW);
        // Pink is centred. Blue and green step left, and purple and navy step right, by buttonHW +
        // SPACE each, so the order from left to right is green, blue, pink, purple, navy.
        int pinkX = (DEVICE_WIDTH-buttonHW)/2;

        int blueX = pinkX-buttonHW-SPACE;
        int greenX = blueX - buttonHW-SPACE;
        int purpleX = pinkX + buttonHW + SPACE;
        int navyX = purpleX + buttonHW + SPACE;

        // Every image is a new object each frame. A setY made on last frame's object therefore
        // does not carry over, and each slide step starts from the freshly built position.
        green = new ImageAssets(context, 24,greenX,0);
        pink = new ImageAssets(context, 22,pinkX,0);
        blue = new ImageAssets(context, 20,blueX,0);
        purple = new ImageAssets(context, 29,purpleX,0);
        navy = new ImageAssets(context, 26,navyX,0);

        // One shadow image serves all five switches; it is drawn at each switch's position.
        buttonShadow = new ImageAssets(context,40,0,0);

        greenOff = new ImageAssets(context, 25,greenX,0);
        pinkOff = new ImageAssets(context, 23,pinkX,0);
        blueOff = new ImageAssets(context, 21,blueX,0);
        purpleOff = new ImageAssets(context, 30,purpleX,0);
        navyOff = new ImageAssets(context, 31,navyX,0);

        // Each light's off and lit images share the same position, so either image's coordinates
        // serve for both.
        offLight1 = new ImageAssets(context, 50,l1,lambddaY);
        onLight1 = new ImageAssets(context, 51,l1,lambddaY);
        offLight2 = new ImageAssets(context, 50,l2,lambddaY);
        onLight2 = new ImageAssets(context, 51,l2,lambddaY);
        offLight3 = new ImageAssets(context, 50,l3,lambddaY);
        onLight3 = new ImageAssets(context, 51,l3,lambddaY);
        offLight4 = new ImageAssets(context, 50,l4,lambddaY);
        onLight4 = new ImageAssets(context, 51,l4,lambddaY);
        offLight5 = new ImageAssets(context, 50,l5,lambddaY);
        onLight5 = new ImageAssets(context, 51,l5,lambddaY);
        offLight6 = new ImageAssets(context, 50,l6,lambddaY);
        onLight6 = new ImageAssets(context, 51,l6,lambddaY);
        offLight7 = new ImageAssets(context, 50,l7,lambddaY);
        onLight7 = new ImageAssets(context, 51,l7,lambddaY);

        // The shadow, glow and frame images are drawn at explicit coordinates passed to
        // drawBitmap, taken from each light.
        lightShadow = new ImageAssets(context,56,0,0);
        lightOn = new ImageAssets(context,55,0,0);
        cerceve = new ImageAssets(context,57,0,0);

        // A square of side buttonHW/6, centred on light 6's horizontal middle and placed
        // reScale(406) below onLight6's y. For example, buttonHW 144 gives a 24 by 24 square.
        rectNavNum = new RectF(
                l6+lightW/2 - buttonHW/12,
                onLight6.getY() + stoneImg.reScale(406) - buttonHW/12,
                l6+lightW/2 + buttonHW/12,
                onLight6.getY() + stoneImg.reScale(406) + buttonHW/12);

        // Every switch first gets its shadow and its off image; if the switch is on, its lit image
        // is layered on top after update below.
        canvas.drawBitmap(buttonShadow.getBitmap(),green.getX(),green.getY(),paint);
        canvas.drawBitmap(greenOff.getBitmap(),greenOff.getX(),greenOff.getY(),lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(),pink.getX(),pink.getY(),paint);
        canvas.drawBitmap(pinkOff.getBitmap(),pinkOff.getX(),pinkOff.getY(),lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(),blue.getX(),blue.getY(),paint);
        canvas.drawBitmap(blueOff.getBitmap(),blueOff.getX(),blueOff.getY(),lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(),purple.getX(),purple.getY(),paint);
        canvas.drawBitmap(purpleOff.getBitmap(),purpleOff.getX(),purpleOff.getY(),lipaint);
        canvas.drawBitmap(buttonShadow.getBitmap(),navy.getX(),navy.getY(),paint);
        canvas.drawBitmap(navyOff.getBitmap(),navyOff.getX(),navyOff.getY(),lipaint);

        // Input is applied here, after the base switch layer and before the state-dependent
        // layers, so a press made this frame already shows in this frame's switch and light
        // images.
        update(context);


        // Draws the off or lit image according to the flag. The lit image covers the off image
        // already painted above.
        if(!checkBlue){canvas.drawBitmap(blueOff.getBitmap(),blueOff.getX(),blueOff.getY(),lipaint);}else {canvas.drawBitmap(blue.getBitmap(),blueOff.getX(),blueOff.getY(),lipaint);}
        if(!checkGreen){canvas.drawBitmap(greenOff.getBitmap(),greenOff.getX(),greenOff.getY(),lipaint);}else {canvas.drawBitmap(green.getBitmap(),green.getX(),green.getY(),lipaint);}
        if(!checkPink){canvas.drawBitmap(pinkOff.getBitmap(),pinkOff.getX(),pinkOff.getY(),lipaint);}else {canvas.drawBitmap(pink.getBitmap(),pink.getX(),pink.getY(),lipaint);}
        if(!checkPurple){canvas.drawBitmap(purpleOff.getBitmap(),purpleOff.getX(),purpleOff.getY(),lipaint);}else {canvas.drawBitmap(purple.getBitmap(),purple.getX(),purple.getY(),lipaint);}
        if(!checkNavy){canvas.drawBitmap(navyOff.getBitmap(),navyOff.getX(),navyOff.getY(),lipaint);}else {canvas.drawBitmap(navy.getBitmap(),navy.getX(),navy.getY(),lipaint);}


        // Light 1 while off. lambY starts at DEVICE_HEIGHT, so while the light slides its shadow
        // is drawn at the screen height rather than under the light; only the idle branch moves it
        // to the light's y.
        if(!isLit1){
            lambY = DEVICE_HEIGHT;

            // Outward phase: slideOffset falls by speed each frame and is added to the freshly
            // built y, moving the image up. With speed 1 and slideRange 14, it takes 14 frames to
            // reach -14, and then stopAnimation1 is set.
            if(lightAnimation1 && stopAnimation1 == false){
                slideOffset -= speed;
                offLight1.setY(offLight1.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation1 = true;
                }
            }else if(lightAnimation1 && stopAnimation1 == true){
                // Return phase: y = base + slideOffset + slideReturn. With slideOffset held at -14
                // and slideReturn rising 1 per frame, the image is back at its base after 14
                // frames, and then all four values are cleared.
                slideReturn += speed;
                offLight1.setY(offLight1.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight1.getY();
            }

            // Drawn in the order shadow, frame, then light, so the light image ends up on top.
            canvas.drawBitmap(lightShadow.getBitmap(),offLight1.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),offLight1.getX(),offLight1.getY(),lipaint);
            canvas.drawBitmap(offLight1.getBitmap(),offLight1.getX(),offLight1.getY(),lipaint);
        }else{
            // The same two-phase slide applied to the lit image. The idle branch reads offLight1's
            // y, which equals onLight1's because both are built at the same spot.
            lambY = DEVICE_HEIGHT;
            if(lightAnimation1 && stopAnimation1 == false){
                slideOffset -= speed;
                onLight1.setY(onLight1.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation1 = true;
                }
            }else if(lightAnimation1 && stopAnimation1 == true){
                slideReturn += speed;
                onLight1.setY(onLight1.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation1 = false;
                    stopAnimation1 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight1.getY();
            }

            // Lit lights draw the lightOn glow in the place where off lights draw lightShadow.
            canvas.drawBitmap(lightOn.getBitmap(),onLight1.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),onLight1.getX(),onLight1.getY(),lipaint);
            canvas.drawBitmap(onLight1.getBitmap(),onLight1.getX(),onLight1.getY(),lipaint);
        }

        // Lights 2 to 7 repeat light 1's logic with their own flags and images; all of them share
        // slideOffset and slideReturn.
        if(!isLit2){
            lambY = DEVICE_HEIGHT;

            if(lightAnimation2 && stopAnimation2 == false){
                slideOffset -= speed;
                offLight2.setY(offLight2.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation2 = true;
                }
            }else if(lightAnimation2 && stopAnimation2 == true){
                slideReturn += speed;
                offLight2.setY(offLight2.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(),offLight2.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),offLight2.getX(),offLight2.getY(),lipaint);
            canvas.drawBitmap(offLight2.getBitmap(),offLight2.getX(),offLight2.getY(),lipaint);
        }else{
            lambY = DEVICE_HEIGHT;
            if(lightAnimation2 && stopAnimation2 == false){
                slideOffset -= speed;
                onLight2.setY(onLight2.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation2 = true;
                }
            }else if(lightAnimation2 && stopAnimation2 == true){
                slideReturn += speed;
                onLight2.setY(onLight2.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation2 = false;
                    stopAnimation2 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight2.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(),onLight2.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),onLight2.getX(),onLight2.getY(),lipaint);
            canvas.drawBitmap(onLight2.getBitmap(),onLight2.getX(),onLight2.getY(),lipaint);
        }

        if(!isLit3){
            lambY = DEVICE_HEIGHT;

            if(lightAnimation3 && stopAnimation3 == false){
                slideOffset -= speed;
                offLight3.setY(offLight3.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation3 = true;
                }
            }else if(lightAnimation3 && stopAnimation3 == true){
                slideReturn += speed;
                offLight3.setY(offLight3.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(),offLight3.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),offLight3.getX(),offLight3.getY(),lipaint);
            canvas.drawBitmap(offLight3.getBitmap(),offLight3.getX(),offLight3.getY(),lipaint);
        }else{
            lambY = DEVICE_HEIGHT;
            if(lightAnimation3 && stopAnimation3 == false){
                slideOffset -= speed;
                onLight3.setY(onLight3.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation3 = true;
                }
            }else if(lightAnimation3 && stopAnimation3 == true){
                slideReturn += speed;
                onLight3.setY(onLight3.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation3 = false;
                    stopAnimation3 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight3.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(),onLight3.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),onLight3.getX(),onLight3.getY(),lipaint);
            canvas.drawBitmap(onLight3.getBitmap(),onLight3.getX(),onLight3.getY(),lipaint);
        }

        if(!isLit4){
            lambY = DEVICE_HEIGHT;

            if(lightAnimation4 && stopAnimation4 == false){
                slideOffset -= speed;
                offLight4.setY(offLight4.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation4 = true;
                }
            }else if(lightAnimation4 && stopAnimation4 == true){
                slideReturn += speed;
                offLight4.setY(offLight4.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight4.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(),offLight4.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),offLight4.getX(),offLight4.getY(),lipaint);
            canvas.drawBitmap(offLight4.getBitmap(),offLight4.getX(),offLight4.getY(),lipaint);
        }else{
            lambY = DEVICE_HEIGHT;
            if(lightAnimation4 && stopAnimation4 == false){
                slideOffset -= speed;
                onLight4.setY(onLight4.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation4 = true;
                }
            }else if(lightAnimation4 && stopAnimation4 == true){
                slideReturn += speed;
                onLight4.setY(onLight4.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation4 = false;
                    stopAnimation4 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight4.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(),onLight4.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),onLight4.getX(),onLight4.getY(),lipaint);
            canvas.drawBitmap(onLight4.getBitmap(),onLight4.getX(),onLight4.getY(),lipaint);
        }

        if(!isLit5){
            lambY = DEVICE_HEIGHT;

            if(lightAnimation5 && stopAnimation5 == false){
                slideOffset -= speed;
                offLight5.setY(offLight5.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation5 = true;
                }
            }else if(lightAnimation5 && stopAnimation5 == true){
                slideReturn += speed;
                offLight5.setY(offLight5.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange) {
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight5.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(),offLight5.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),offLight5.getX(),offLight5.getY(),lipaint);
            canvas.drawBitmap(offLight5.getBitmap(),offLight5.getX(),offLight5.getY(),lipaint);
        }else{
            lambY = DEVICE_HEIGHT;
            if(lightAnimation5 && stopAnimation5 == false){
                slideOffset -= speed;
                onLight5.setY(onLight5.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation5 = true;
                }
            }else if(lightAnimation5 && stopAnimation5 == true){
                slideReturn += speed;
                onLight5.setY(onLight5.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation5 = false;
                    stopAnimation5 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight5.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(),onLight5.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),onLight5.getX(),onLight5.getY(),lipaint);
            canvas.drawBitmap(onLight5.getBitmap(),onLight5.getX(),onLight5.getY(),lipaint);
        }

        if(!isLit6){
            lambY = DEVICE_HEIGHT;

            if(lightAnimation6 && stopAnimation6 == false){
                // Only light 6 also paints the white rounded square, and only during the two slide
                // phases. The square is painted before that light's shadow, frame and image.
                canvas.drawRoundRect(rectNavNum, 20, 20,rectpaint);
                slideOffset -= speed;
                offLight6.setY(offLight6.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation6 = true;

                }
            }else if(lightAnimation6 && stopAnimation6 == true){
                canvas.drawRoundRect(rectNavNum, 20, 20,rectpaint);
                slideReturn += speed;
                offLight6.setY(offLight6.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    slideOffset=0;
                    slideReturn=0;

                }
            }else {
                lambY = offLight6.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(),offLight6.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),offLight6.getX(),offLight6.getY(),lipaint);
            canvas.drawBitmap(offLight6.getBitmap(),offLight6.getX(),offLight6.getY(),lipaint);
        }else{
            lambY = DEVICE_HEIGHT;
            if(lightAnimation6 && stopAnimation6 == false){
                // The lit branch of light 6 paints the same square during its slide.
                canvas.drawRoundRect(rectNavNum, 20, 20,rectpaint);
                slideOffset -= speed;
                onLight6.setY(onLight6.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation6 = true;
                }
            }else if(lightAnimation6 && stopAnimation6 == true){
                canvas.drawRoundRect(rectNavNum, 20, 20,rectpaint);
                slideReturn += speed;
                onLight6.setY(onLight6.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation6 = false;
                    stopAnimation6 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight6.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(),onLight6.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),onLight6.getX(),onLight6.getY(),lipaint);
            canvas.drawBitmap(onLight6.getBitmap(),onLight6.getX(),onLight6.getY(),lipaint);
        }

        if(!isLit7){
            lambY = DEVICE_HEIGHT;

            if(lightAnimation7 && stopAnimation7 == false){
                slideOffset -= speed;
                offLight7.setY(offLight7.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation7 = true;
                }
            }else if(lightAnimation7 && stopAnimation7 == true){
                slideReturn += speed;
                offLight7.setY(offLight7.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight7.getY();
            }

            canvas.drawBitmap(lightShadow.getBitmap(),offLight7.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),offLight7.getX(),offLight7.getY(),lipaint);
            canvas.drawBitmap(offLight7.getBitmap(),offLight7.getX(),offLight7.getY(),lipaint);
        }else{
            lambY = DEVICE_HEIGHT;
            if(lightAnimation7 && stopAnimation7 == false){
                slideOffset -= speed;
                onLight7.setY(onLight7.getY()+slideOffset);

                if(slideOffset <= -slideRange){
                    stopAnimation7 = true;
                }
            }else if(lightAnimation7 && stopAnimation7 == true){
                slideReturn += speed;
                onLight7.setY(onLight7.getY()+slideOffset+slideReturn);

                if(slideReturn >= slideRange){
                    lightAnimation7 = false;
                    stopAnimation7 = false;
                    slideOffset=0;
                    slideReturn=0;
                }
            }else {
                lambY = offLight7.getY();
            }

            canvas.drawBitmap(lightOn.getBitmap(),onLight7.getX(),lambY,paint);
            canvas.drawBitmap(cerceve.getBitmap(),onLight7.getX(),onLight7.getY(),lipaint);
            canvas.drawBitmap(onLight7.getBitmap(),onLight7.getX(),onLight7.getY(),lipaint);
        }

        // Second frame of the press handshake: the flags return to their idle values.
        if (pressed == false && anim == true) {
            pressed = true;
            anim = false;
            checker = false;
        }
        // First frame after a press, when update has just set checker. Placing this after the
        // block above keeps a new press from being cleared in the same frame it was made.
        if (checker == true) {
            pressed = false;
            anim = true;
        }

        // The reset runs after drawing, so the frame that sees resetGame still shows the old
        // state, and the next frame starts from the starting pattern. These values must match the
        // field initialisers.
        if(resetGame) {
            resetGame = false;
            levelCompleted = false;
            movement = 0;
            slideOffset = 0;
            slideReturn = 0;
            pressed = true;
            anim = false;
            checker = false;

            checkBlue = true;
            checkGreen = true;
            checkPink = true;
            checkPurple = true;
            checkNavy = true;

            // Lights go back to 2, 3, 5 and 6 lit and 1, 4 and 7 off, with no slide in progress.
            isLit1 = false;
            lightAnimation1 = false;
            stopAnimation1 = false;
            isLit2 = true;
            lightAnimation2 = false;
            stopAnimation2 = false;
            isLit3 = true;
            lightAnimation3 = false;
            stopAnimation3 = false;
            isLit4 = false;
            lightAnimation4 = false;
            stopAnimation4 = false;
            isLit5 = true;
            lightAnimation5 = false;
            stopAnimation5 = false;
            isLit6 = true;
            lightAnimation6 = false;
            stopAnimation6 = false;
            isLit7 = false;
            lightAnimation7 = false;
            stopAnimation7 = false;

            // Passes the reset on to LevelCompleted.
            LevelCompleted.setResetAll(true);
        }

    }

    /**
     * Applies the touch stored in touchX and touchY. It first refreshes pink's availability, then
     * tests each switch and each light in turn. A switch press changes lit flags and counts a
     * move; a light tap only starts a slide. The images it reads are assigned in draw, so they are
     * null until draw has run once.
     */
    @Override
    public void update(Context context) {

        // Pink stays usable only while light 1 or light 7 is off
        if (isLit1 && isLit7){
            // Recomputed on every call, so pink's state follows lights 1 and 7 whichever switch
            // changed them. The else branch covers every other combination.
            checkPink = false;
        }
        else if(isLit1 == false || isLit7 == false){
            checkPink = true;
        }

        // The comparisons are strict, so a touch exactly on the square's edge misses. getSwitch()
        // serves as both the width and the height of the hit square.
        if (touchX > green.getX() && touchX < green.getX() + green.getSwitch() && touchY > green.getY() && touchY < green.getY() + green.getSwitch()) {
            // The stored UserInput position is cleared on any hit inside the square, even when the
            // checks below reject the press.
            UserInput.setXY(0, 0);
            // A press counts only if UserInput reports an action and none of the three
            // GameActivity locks is set.
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                if (!checkGreen) {
                    checkGreen =true;
                    if(GameActivity.buttonSoundsON){
                        GameActivity.playSwitches(true,context,1);
                    }
                }else {
                    checkGreen = false;
                    if(GameActivity.buttonSoundsON){
                        GameActivity.playSwitches(false,context,1);
                    }
                }

                // Every switch press marks the handshake, counts one move, and cancels any light
                // slide, so no slide can resume with stale offsets.
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                slideReturn = 0;

                stopLights();

                // Green: if lights 4 and 7 are both lit, both turn off; any other combination
                // turns both on. For example, 4 off and 7 on becomes both on.
                if(isLit4 == true && isLit7 == true){
                    if(isLit4 == true && isLit7 == true){
                        isLit4 = false;
                        isLit7 = false;
                    }
                }else{
                    isLit4 = true;
                    isLit7 = true;
                }

            }
        }

        if (touchX > pink.getX() && touchX < pink.getX() + pink.getSwitch() && touchY > pink.getY() && touchY < pink.getY() + pink.getSwitch()) {
            UserInput.setXY(0, 0);
            // Pink is ignored while checkPink is false, that is, while lights 1 and 7 are both
            // lit.
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false && checkPink) {

                // Pink only turns lights 1 and 7 on and never off, and its image goes off at once.
                // The recompute at the top of the next update keeps it off while both lights stay
                // lit.
                checkPink = false;
                if(GameActivity.buttonSoundsON){
                    GameActivity.playSwitches(true,context,4);
                }
                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                slideReturn = 0;

                stopLights();

                if(isLit1 == false){
                    isLit1 = true;
                }
                if(isLit7 == false){
                    isLit7 = true;
                }
            }
        }

        if (touchX > blue.getX() && touchX < blue.getX() + blue.getSwitch() && touchY > blue.getY() && touchY < blue.getY() + blue.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                if (!checkBlue) {
                    checkBlue = true;
                    if(GameActivity.buttonSoundsON){
                        GameActivity.playSwitches(true,context,2);
                    }
                }else {
                    checkBlue = false;
                    if(GameActivity.buttonSoundsON){
                        GameActivity.playSwitches(false,context,2);
                    }
                }

                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                slideReturn = 0;

                stopLights();

                // Blue swaps lights 1 and 7 only when their states differ. When both are on or
                // both are off, it still flips its image and counts a move but changes no light.
                if(isLit1 == false && isLit7 == true){
                    if(isLit1 == false && isLit7 == true){
                        isLit1 = true;
                        isLit7 = false;
                    }
                } else if(isLit1 == true && isLit7 == false){
                    if(isLit1 == true && isLit7 == false){
                        isLit1 = false;
                        isLit7 = true;
                    }
                }

            }
        }

        if (touchX > purple.getX() && touchX < purple.getX() + purple.getSwitch() && touchY > purple.getY() && touchY < purple.getY() + purple.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                if (!checkPurple) {
                    checkPurple = true;
                    if(GameActivity.buttonSoundsON){
                        GameActivity.playSwitches(true,context,5);
                    }
                }else {
                    checkPurple = false;
                    if(GameActivity.buttonSoundsON){
                        GameActivity.playSwitches(false,context,5);
                    }
                }

                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                slideReturn = 0;

                stopLights();

                // Purple toggles lights 3, 6 and 5. From the starting pattern, this leaves only
                // light 2 lit.
                if(isLit3 == false){
                    isLit3 = true;
                }else {
                    isLit3 = false;
                }
                if(isLit6 == false){
                    isLit6 = true;
                }else{
                    isLit6 = false;
                }
                if(isLit5 == false){
                    isLit5 = true;
                }else{
                    isLit5 = false;
                }
            }
        }

        if (touchX > navy.getX() && touchX < navy.getX() + navy.getSwitch() && touchY > navy.getY() && touchY < navy.getY() + navy.getSwitch()) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                if (!checkNavy) {
                    checkNavy =true;
                    if(GameActivity.buttonSoundsON){
                        GameActivity.playSwitches(true,context,6);
                    }
                }else {
                    checkNavy = false;
                    if(GameActivity.buttonSoundsON){
                        GameActivity.playSwitches(false,context,6);
                    }
                }

                pressed = true;
                anim = false;
                checker = true;
                movement++;
                slideOffset = 0;
                slideReturn = 0;

                stopLights();

                // Navy swaps the states of lights 2 and 4 and toggles light 6. For example, with
                // only light 2 lit, navy leaves lights 4 and 6 lit.
                boolean holdTF = isLit2;
                isLit2 = isLit4;
                isLit4 = holdTF;
                if (isLit6 == false) {
                    isLit6 = true;
                } else {
                    isLit6 = false;
                }

            }
        }

        // A light tap uses the lit image's position, with getLight('x') and getLight('y') as the
        // hit box, whatever the light's state. It starts this light's slide, cancels every other
        // light's slide and zeroes the shared offsets, but changes no isLit flag and no move
        // count.
        if (touchX > onLight1.getX() && touchX < onLight1.getX() + onLight1.getLight('x') && touchY > onLight1.getY() && touchY < onLight1.getY() + onLight1.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                lightAnimation1 = true;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                slideOffset = 0;
                slideReturn = 0;

                if(GameActivity.buttonSoundsON){
                    GameActivity.playSwitches(true,context,11);
                }
            }
        }

        // Lights 2 to 7 follow the same pattern. If two hit boxes overlapped, the later test would
        // win, because it clears the earlier light's flags.
        if (touchX > onLight2.getX() && touchX < onLight2.getX() + onLight2.getLight('x') && touchY > onLight2.getY() && touchY < onLight2.getY() + onLight2.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                lightAnimation2 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                slideOffset = 0;
                slideReturn = 0;

                if(GameActivity.buttonSoundsON){
                    GameActivity.playSwitches(true,context,11);
                }

            }
        }

        if (touchX > onLight3.getX() && touchX < onLight3.getX() + onLight3.getLight('x') && touchY > onLight3.getY() && touchY < onLight3.getY() + onLight3.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                lightAnimation3 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                slideOffset = 0;
                slideReturn = 0;

                if(GameActivity.buttonSoundsON){
                    GameActivity.playSwitches(true,context,11);
                }

            }
        }

        if (touchX > onLight4.getX() && touchX < onLight4.getX() + onLight4.getLight('x') && touchY > onLight4.getY() && touchY < onLight4.getY() + onLight4.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                lightAnimation4 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                slideOffset = 0;
                slideReturn = 0;

                if(GameActivity.buttonSoundsON){
                    GameActivity.playSwitches(true,context,11);
                }

            }
        }

        if (touchX > onLight5.getX() && touchX < onLight5.getX() + onLight5.getLight('x') && touchY > onLight5.getY() && touchY < onLight5.getY() + onLight5.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                lightAnimation5 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation6 = false;
                stopAnimation6 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                slideOffset = 0;
                slideReturn = 0;

                if(GameActivity.buttonSoundsON){
                    GameActivity.playSwitches(true,context,11);
                }

            }
        }

        if (touchX > onLight6.getX() && touchX < onLight6.getX() + onLight6.getLight('x') && touchY > onLight6.getY() && touchY < onLight6.getY() + onLight6.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                lightAnimation6 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                lightAnimation7 = false;
                stopAnimation7 = false;
                slideOffset = 0;
                slideReturn = 0;

                if(GameActivity.buttonSoundsON){
                    GameActivity.playSwitches(true,context,11);
                }

            }
        }

        if (touchX > onLight7.getX() && touchX < onLight7.getX() + onLight7.getLight('x') && touchY > onLight7.getY() && touchY < onLight7.getY() + onLight7.getLight('y')) {
            UserInput.setXY(0, 0);
            if (UserInput.getAction() && GameActivity.levCompLock == false && GameActivity.tutButLock == false && GameActivity.hintButLock == false) {

                lightAnimation7 = true;
                lightAnimation1 = false;
                stopAnimation1 = false;
                lightAnimation2 = false;
                stopAnimation2 = false;
                lightAnimation3 = false;
                stopAnimation3 = false;
                lightAnimation4 = false;
                stopAnimation4 = false;
                lightAnimation5 = false;
                stopAnimation5 = false;
                lightAnimation6 = false;
                stopAnimation6 = false;
                slideOffset = 0;
                slideReturn = 0;

                if(GameActivity.buttonSoundsON){
                    GameActivity.playSwitches(true,context,11);
                }

            }
        }
    }

    /**
     * Cancels every light slide. It leaves slideOffset and slideReturn unchanged; each caller sets
     * those to zero itself just before calling.
     */
    private void stopLights(){
        lightAnimation1 = false;
        stopAnimation1 = false;
        lightAnimation2 = false;
        stopAnimation2 = false;
        lightAnimation3 = false;
        stopAnimation3 = false;
        lightAnimation4 = false;
        stopAnimation4 = false;
        lightAnimation5 = false;
        stopAnimation5 = false;
        lightAnimation6 = false;
        stopAnimation6 = false;
        lightAnimation7 = false;
        stopAnimation7 = false;
    }
}
