/*
 * Runs puzzle level 12, with four lights and three buttons, and marks the level complete once
 * every light is off. Each draw call lays out the lights and buttons from the screen size and
 * paints the buttons. It then calls update to act on the touch captured when the object was built,
 * paints the lights with any slide animation, and applies a pending reset last. Blue swaps lights
 * 2 and 4, navy swaps lights 1 and 2 and toggles light 3, and purple toggles lights 3 and 4; each
 * of these taps counts a move. Tapping a light plays a short up-and-back slide and shows white
 * markers below the buttons that change that light. Game state is static, so it carries over
 * between instances, and the constructor grades the current move count into stars for
 * LevelCompleted.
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

public class LeveL12 extends PageMaker {

  /**
   * level state flags
   */
  public static boolean resetGame = false;
  /**
   * Set by update once all four lights are off; it is cleared only by the reset block at the end
   * of draw.
   */
  public static boolean levelCompleted = false;

  /**
   * number of moves made by the user
   */
  public static int movement = 0;

  /**
   * device width-height
   */
  private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
  /**
   * Both sizes are read once, when the class is first initialized, and are shared by every
   * instance.
   */
  private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();

  /**
   * touch x-y
   */
  private int xx = UserInput.getX();
  /**
   * The touch point is read once, when the object is built; update tests this snapshot against
   * every hit area, not the live UserInput value.
   */
  private int yy = UserInput.getY();

  /**
   * for light slide animation
   */
  private static int slideDistance = 0;
  /**
   * Both distances are shared by all four lights, so every tap restarts them at zero. Light taps
   * also clear the other lights' animation flags, which keeps this shared counter from being
   * driven by two slides at once.
   */
  private static int settleDistance = 0;
  /**
   * How far a light rises before it settles back; the constructor chooses it together with speed.
   */
  private int h;
  /**
   * Pixels added to or removed from a slide distance on each draw call.
   */
  private int speed;

  /**
   * for checking situations
   */
  private static boolean pressed = true;
  /**
   * This flag becomes true for the span between one draw and the next after an accepted button
   * tap; see the handshake near the end of draw.
   */
  private static boolean anim = false;
  /**
   * Set by an accepted button tap in update, and consumed by the handshake at the end of draw.
   */
  private static boolean checker = false;

  /**
   * for buttons
   */
  private static boolean checkPurple = true;
  /**
   * A true value draws the button's ON image and a false value its OFF image; each accepted tap
   * flips the flag and picks the matching switch sound.
   */
  private static boolean checkBlue = true;
  private static boolean checkNavy = true;

  /**
   * for lights
   */
  private static boolean light1On = false;
  private static boolean lightAnimation1 = false;
  private static boolean stopAnimation1 = false;
  /**
   * Light 2 is the only light lit at the start, and the reset block restores this value.
   */
  private static boolean light2On = true;
  private static boolean lightAnimation2 = false;
  private static boolean stopAnimation2 = false;
  private static boolean light3On = false;
  private static boolean lightAnimation3 = false;
  private static boolean stopAnimation3 = false;
  private static boolean light4On = false;
  private static boolean lightAnimation4 = false;
  private static boolean stopAnimation4 = false;

  /**
   * All three paints are rebuilt on every draw call. The first is used for shadows, the second for
   * button and light bitmaps, and the third, in white, for the rounded markers.
   */
  private Paint paint, lightPaint, rectpaint;


  /**
   * lights' width-height
   */
  private int lightW;
  /**
   * The light size comes from stoneImg in draw, so it stays unset until the first draw call.
   */
  private int lightH;

  /**
   * buttons' width-height
   */
  private int buttonHW;

  /**
   * for light shadow y
   */
  private int shadowY;

  /**
   * rounded markers
   */
  private RectF rect1, rect3, rect2, rectNavNum;


  /**
   * stone image
   */
  private ImageAssets stoneImg;
  /**
   * cerceve
   */
  private ImageAssets cerceve;
  /**
   * shadow under buttons
   */
  private ImageAssets buttonShadow;
  /**
   * blue button
   */
  private ImageAssets blue;
  /**
   * purple button
   */
  private ImageAssets purple;
  /**
   * navy button
   */
  private ImageAssets navy;
  /**
   * blue button up
   */
  private ImageAssets blueOff;
  /**
   * purple button up
   */
  private ImageAssets purpleOff;
  /**
   * navy button up
   */
  private ImageAssets navyOff;
  /**
   * shadow under lights
   */
  private ImageAssets lightShadow;
  /**
   * shadow under lit lights
   */
  private ImageAssets lightOn;
  /**
   * lights in on state
   */
  private ImageAssets onLight1;
  private ImageAssets onLight2;
  private ImageAssets onLight3;
  private ImageAssets onLight4;
  /**
   * lights in off state
   */
  private ImageAssets offLight1;
  private ImageAssets offLight2;
  private ImageAssets offLight3;
  private ImageAssets offLight4;

  // draw canvas
  private Canvas canvas;

  /**
   * Stores the canvas that draw paints on and picks the animation step and travel by screen width.
   * It also publishes the level number, difficulty and star thresholds, then grades the moves
   * counted so far.
   */
  public LeveL12(Canvas canvas) {
    this.canvas = canvas;

    // At speed 1 and h 14 a slide takes 14 calls to rise and 14 to settle. On screens wider than
    // 1920 it takes 10 and 10, at speed 2 and h 20.
    if (DEVICE_WIDTH <= 1920) {
      speed = 1;
      h = 14;
    } else {
      speed = 2;
      h = 20;
    }

    // LEVEL NUMBER
    LevelCompleted.levelNum = 12;

    // DIFFICULTY LEVEL
    GameButtons.difficulty = 3;

    // NUMBER OF MOVEMENT FOR 2 STAR AND 3 STAR
    GameButtons.star2 = 3;
    // With these thresholds the grading below gives 3 stars for 0 to 3 moves, 2 stars for 4 to 7,
    // 1 star for 8 or 9, and none beyond that. For example, 5 moves gives 2 stars. Because
    // movement is static, the count covers every move since the last reset.
    GameButtons.star3 = 7;


    // NUMBER OF STAR COMPLETED
    if (movement <= GameButtons.star2)
      LevelCompleted.numStar = 3;
    else if (movement <= GameButtons.star3)
      LevelCompleted.numStar = 2;
    else if (movement <= GameButtons.star3+2)
      LevelCompleted.numStar = 1;
    else
      LevelCompleted.numStar = 0;

    // MOVEMENT OF USER
    Movement.move = movement;
  }

  /**
   * Paints one frame. The order is: build the images and layout, draw the buttons' base layer, run
   * update, draw each button's current state, draw the four lights, run the press handshake, then
   * apply any reset.
   */
  @Override
  public void draw(Context context) {

    paint = new Paint();
    lightPaint = new Paint();
    rectpaint = new Paint();

    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    paint.setDither(true);

    lightPaint.setAntiAlias(true);
    lightPaint.setFilterBitmap(true);

    rectpaint.setColor(Color.WHITE);
    rectpaint.setAntiAlias(true);

    // This image is never drawn here; it only supplies the light and button sizes and the reScale
    // used for spacing.
    stoneImg = new ImageAssets(context, 12345, 0, 0);
    lightW = stoneImg.getLX();
    lightH = stoneImg.getLY();
    buttonHW = stoneImg.getBXY();
    int lightPadding = stoneImg.reScale(133); // Spacing between lights and between buttons

    // Lights 2 and 3 sit half a padding either side of the screen centre, and lights 1 and 4 sit
    // one light width plus one padding further out. With width 1080, lightW 150 and padding 60:
    // light 2 at 360, light 3 at 570, light 1 at 150 and light 4 at 780. That leaves a 150 margin
    // on each side.
    int lightLeftEnd1 = (DEVICE_WIDTH / 2 - lightW - lightPadding/2);
    int lightLeftEnd2 = (DEVICE_WIDTH + lightPadding) / 2;

    int light1X = lightLeftEnd1 - lightW - lightPadding;
    int light2X = lightLeftEnd1;
    int light3X = lightLeftEnd2;
    int light4X = lightLeftEnd2 + lightW + lightPadding;

    // The lights start from a vertically centred position and are then lifted by one button size.
    int lightY = (DEVICE_HEIGHT - lightH) / 2 - buttonHW;

    // Purple is centred, blue sits one button width plus one padding to its left, and navy the
    // same distance to its right.
    int buttonLeftEnd2 = (DEVICE_WIDTH - buttonHW) / 2;
    int buttonLeftEnd1 = buttonLeftEnd2 - buttonHW - lightPadding;
    int buttonLeftEnd3 = buttonLeftEnd2 + buttonHW + lightPadding;

    /**
     * ON state BUTTONS
     */
    blue = new ImageAssets(context, 20, buttonLeftEnd1, 0);
    navy = new ImageAssets(context, 26, buttonLeftEnd3, 0);
    purple = new ImageAssets(context, 29, buttonLeftEnd2, 0);

    // One shadow bitmap is drawn at each button's position in turn, so the position given here is
    // not used for drawing.
    buttonShadow = new ImageAssets(context, 40, 0, 0);

    /**
     * OFF state BUTTONS
     */
    blueOff = new ImageAssets(context, 21, buttonLeftEnd1, 0);
    navyOff = new ImageAssets(context, 31, buttonLeftEnd3, 0);
    purpleOff = new ImageAssets(context, 30, buttonLeftEnd2, 0);

    /**
     * LIGHTS
     */
    offLight1 = new ImageAssets(context, 50, light1X, lightY);
    // Each light's off and on images share one position, so the hit tests in update can use the on
    // image for either state.
    onLight1 = new ImageAssets(context, 51, light1X, lightY);
    offLight2 = new ImageAssets(context, 50, light2X, lightY);
    onLight2 = new ImageAssets(context, 51, light2X, lightY);
    offLight3 = new ImageAssets(context, 50, light3X, lightY);
    onLight3 = new ImageAssets(context, 51, light3X, lightY);
    offLight4 = new ImageAssets(context, 50, light4X, lightY);
    onLight4 = new ImageAssets(context, 51, light4X, lightY);

    /**
     * LIGHT COMMON IMAGES
     */
    lightShadow = new ImageAssets(context, 56, 0, 0);
    lightOn = new ImageAssets(context, 55, 0, 0);
    // The frame image is drawn behind every light image, lit or not.
    cerceve = new ImageAssets(context, 57, 0, 0);

    /**
     * RECTANGLES FOR BUTTONS
     */
    int roselleHW = buttonHW / 8;

    // Each marker is a square of half-size buttonHW/8, centred on the button horizontally and 1.5
    // button sizes below the button's top. With buttonHW 160 the half-size is 20, giving a
    // 40-pixel square centred at x + 80, y + 240.
    rect1 = new RectF(blue.getX() + buttonHW / 2 - roselleHW,
        (int) (blue.getY() + buttonHW * 1.5 - roselleHW),
        blue.getX() + buttonHW / 2 + roselleHW,
        (int) (blue.getY() + buttonHW * 1.5 + roselleHW));

    rect3 = new RectF(navy.getX() + buttonHW / 2 - roselleHW,
        (int) (navy.getY() + buttonHW * 1.5 - roselleHW),
        navy.getX() + buttonHW / 2 + roselleHW,
        (int) (navy.getY() + buttonHW * 1.5 + roselleHW));

    rect2 = new RectF(purple.getX() + buttonHW / 2 - roselleHW,
        (int) (purple.getY() + buttonHW * 1.5 - roselleHW),
        purple.getX() + buttonHW / 2 + roselleHW,
        (int) (purple.getY() + buttonHW * 1.5 + roselleHW));

    /**
     * RECTANGLES FOR LIGHTS
     */
    int roselleZolat = buttonHW / 12;
    // This smaller marker has half-size buttonHW/12. It is centred on light 3 horizontally,
    // reScale(406) below that light's top, and drawn only while light 3 animates.
    rectNavNum = new RectF(lightW / 2 + light3X - roselleZolat,
        onLight3.getY() + stoneImg.reScale(406) - roselleZolat,
        lightW / 2 + light3X + roselleZolat,
        onLight3.getY() + stoneImg.reScale(406) + roselleZolat);


    /**
     ************************************************************************************************
     * DRAW BUTTONS
     ************************************************************************************************
     */
    canvas.drawBitmap(buttonShadow.getBitmap(), blue.getX(), blue.getY(), paint);
    // The base layer for each button is its shadow plus its OFF image, drawn before update so it
    // is present whatever update decides.
    canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lightPaint);

    canvas.drawBitmap(buttonShadow.getBitmap(), navy.getX(), navy.getY(), paint);
    canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lightPaint);

    canvas.drawBitmap(buttonShadow.getBitmap(), purple.getX(), purple.getY(), paint);
    canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lightPaint);

    // update() method
    update(context);

    // Drawn after update so that a tap accepted in this frame already shows in the button's image.
    if (!checkPurple)
      canvas.drawBitmap(purpleOff.getBitmap(), purpleOff.getX(), purpleOff.getY(), lightPaint);
    else
      canvas.drawBitmap(purple.getBitmap(), purpleOff.getX(), purpleOff.getY(), lightPaint);

    if (!checkBlue)
      canvas.drawBitmap(blueOff.getBitmap(), blueOff.getX(), blueOff.getY(), lightPaint);
    else
      canvas.drawBitmap(blue.getBitmap(), blue.getX(), blue.getY(), lightPaint);

    if (!checkNavy)
      canvas.drawBitmap(navyOff.getBitmap(), navyOff.getX(), navyOff.getY(), lightPaint);
    else
      canvas.drawBitmap(navy.getBitmap(), navy.getX(), navy.getY(), lightPaint);


    /**
     ************************************************************************************************
     * DRAW LIGHTS
     ************************************************************************************************
     */
    // FOR LIGHT 1
    if (!light1On) { // Light's state OFF

      // While the light slides, its shadow is placed at the bottom edge of the screen, out of
      // view; at rest it is drawn at the light's own y.
      shadowY = DEVICE_HEIGHT;
      // Rise phase: each call the shared distance drops by speed and is added to the light's y,
      // lifting it higher.
      if (lightAnimation1 && !stopAnimation1) {

        canvas.drawRoundRect(rect3, 20, 20, rectpaint);

        slideDistance -= speed;
        offLight1.setY(offLight1.getY() + slideDistance);
        // Once the rise reaches h, the next calls switch to the settle branch instead of rising
        // further.
        if (slideDistance <= -h)
          stopAnimation1 = true;
      } else if (lightAnimation1 && stopAnimation1) {

        // Light 1 shows only the navy marker, because navy is the only button that changes light
        // 1.
        canvas.drawRoundRect(rect3, 20, 20, rectpaint);

        settleDistance += speed;
        // The offset is the sum of the two distances. At speed 1 and h 14, the rise ends at -14
        // and the settle then adds 1 per call, so the offset runs -13, -12 … 0 and the light
        // returns to its rest height.
        offLight1.setY(offLight1.getY() + slideDistance + settleDistance);
        // Clearing both flags and zeroing both distances ends the slide, so the next call takes
        // the rest branch and shows the shadow again.
        if (settleDistance >= h) {
          lightAnimation1 = false;
          stopAnimation1 = false;
          slideDistance = 0;
          settleDistance = 0;
        }
      } else
        shadowY = offLight1.getY();

      // The drawing order is shadow, then frame, then light, so the light image ends up on top.
      canvas.drawBitmap(lightShadow.getBitmap(), offLight1.getX(), shadowY, paint);
      canvas.drawBitmap(cerceve.getBitmap(), offLight1.getX(), offLight1.getY(), lightPaint);
      canvas.drawBitmap(offLight1.getBitmap(), offLight1.getX(), offLight1.getY(), lightPaint);
    }
    // FULL ON STATE FOR LIGHT 1
    else {

      // The lit branch repeats the same rise and settle steps on the on image, so the slide looks
      // the same in both states.
      shadowY = DEVICE_HEIGHT;
      if (lightAnimation1 && !stopAnimation1) {

        canvas.drawRoundRect(rect3, 20, 20, rectpaint);

        slideDistance -= speed;
        onLight1.setY(onLight1.getY() + slideDistance);
        if (slideDistance <= -h)
          stopAnimation1 = true;
      } else if (lightAnimation1 && stopAnimation1) {

        canvas.drawRoundRect(rect3, 20, 20, rectpaint);

        settleDistance += speed;
        onLight1.setY(onLight1.getY() + slideDistance + settleDistance);
        if (settleDistance >= h) {
          lightAnimation1 = false;
          stopAnimation1 = false;
          slideDistance = 0;
          settleDistance = 0;
        }
      } else
        shadowY = offLight1.getY();

      // A lit light uses the lightOn image in place of the plain shadow. Its rest y is read from
      // the off image, which shares the same position.
      canvas.drawBitmap(lightOn.getBitmap(), onLight1.getX(), shadowY, paint);
      canvas.drawBitmap(cerceve.getBitmap(), onLight1.getX(), onLight1.getY(), lightPaint);
      canvas.drawBitmap(onLight1.getBitmap(), onLight1.getX(), onLight1.getY(), lightPaint);
    }

    // FOR LIGHT 2
    if (!light2On) {

      shadowY = DEVICE_HEIGHT;
      if (lightAnimation2 && !stopAnimation2) {

        // Light 2 marks blue and navy, the two buttons that change it.
        canvas.drawRoundRect(rect1, 20, 20, rectpaint);
        canvas.drawRoundRect(rect3, 20, 20, rectpaint);

        slideDistance -= speed;
        offLight2.setY(offLight2.getY() + slideDistance);
        if (slideDistance <= -h)
          stopAnimation2 = true;
      } else if (lightAnimation2 && stopAnimation2) {

        canvas.drawRoundRect(rect1, 20, 20, rectpaint);
        canvas.drawRoundRect(rect3, 20, 20, rectpaint);

        settleDistance += speed;
        offLight2.setY(offLight2.getY() + slideDistance + settleDistance);
        if (settleDistance >= h) {
          lightAnimation2 = false;
          stopAnimation2 = false;
          slideDistance = 0;
          settleDistance = 0;
        }
      } else
        shadowY = offLight2.getY();

      canvas.drawBitmap(lightShadow.getBitmap(), offLight2.getX(), shadowY, paint);
      canvas.drawBitmap(cerceve.getBitmap(), offLight2.getX(), offLight2.getY(), lightPaint);
      canvas.drawBitmap(offLight2.getBitmap(), offLight2.getX(), offLight2.getY(), lightPaint);
    } else {

      shadowY = DEVICE_HEIGHT;
      if (lightAnimation2 && !stopAnimation2) {

        canvas.drawRoundRect(rect1, 20, 20, rectpaint);
        canvas.drawRoundRect(rect3, 20, 20, rectpaint);

        slideDistance -= speed;
        onLight2.setY(onLight2.getY() + slideDistance);
        if (slideDistance <= -h)
          stopAnimation2 = true;
      } else if (lightAnimation2 && stopAnimation2) {

        canvas.drawRoundRect(rect1, 20, 20, rectpaint);
        canvas.drawRoundRect(rect3, 20, 20, rectpaint);

        settleDistance += speed;
        onLight2.setY(onLight2.getY() + slideDistance + settleDistance);
        if (settleDistance >= h) {
          lightAnimation2 = false;
          stopAnimation2 = false;
          slideDistance = 0;
          settleDistance = 0;
        }
      } else
        shadowY = offLight2.getY();

      canvas.drawBitmap(lightOn.getBitmap(), onLight2.getX(), shadowY, paint);
      canvas.drawBitmap(cerceve.getBitmap(), onLight2.getX(), onLight2.getY(), lightPaint);
      canvas.drawBitmap(onLight2.getBitmap(), onLight2.getX(), onLight2.getY(), lightPaint);
    }

    // FOR LIGHT 3
    if (!light3On) {

      shadowY = DEVICE_HEIGHT;
      if (lightAnimation3 && !stopAnimation3) {

        // Light 3 marks purple and navy, plus its own marker, because both buttons toggle light 3.
        canvas.drawRoundRect(rect2, 20, 20, rectpaint);
        canvas.drawRoundRect(rect3, 20, 20, rectpaint);
        canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);

        slideDistance -= speed;
        offLight3.setY(offLight3.getY() + slideDistance);
        if (slideDistance <= -h)
          stopAnimation3 = true;
      } else if (lightAnimation3 && stopAnimation3) {

        canvas.drawRoundRect(rect2, 20, 20, rectpaint);
        canvas.drawRoundRect(rect3, 20, 20, rectpaint);
        canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);

        settleDistance += speed;
        offLight3.setY(offLight3.getY() + slideDistance + settleDistance);
        if (settleDistance >= h) {
          lightAnimation3 = false;
          stopAnimation3 = false;
          slideDistance = 0;
          settleDistance = 0;
        }
      } else
        shadowY = offLight3.getY();

      canvas.drawBitmap(lightShadow.getBitmap(), offLight3.getX(), shadowY, paint);
      canvas.drawBitmap(cerceve.getBitmap(), offLight3.getX(), offLight3.getY(), lightPaint);
      canvas.drawBitmap(offLight3.getBitmap(), offLight3.getX(), offLight3.getY(), lightPaint);
    } else {

      shadowY = DEVICE_HEIGHT;
      if (lightAnimation3 && !stopAnimation3) {

        canvas.drawRoundRect(rect2, 20, 20, rectpaint);
        canvas.drawRoundRect(rect3, 20, 20, rectpaint);
        canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);

        slideDistance -= speed;
        onLight3.setY(onLight3.getY() + slideDistance);
        if (slideDistance <= -h)
          stopAnimation3 = true;
      } else if (lightAnimation3 && stopAnimation3) {

        canvas.drawRoundRect(rect2, 20, 20, rectpaint);
        canvas.drawRoundRect(rect3, 20, 20, rectpaint);
        canvas.drawRoundRect(rectNavNum, 20, 20, rectpaint);

        settleDistance += speed;
        onLight3.setY(onLight3.getY() + slideDistance + settleDistance);
        if (settleDistance >= h) {
          lightAnimation3 = false;
          stopAnimation3 = false;
          slideDistance = 0;
          settleDistance = 0;
        }
      } else
        shadowY = offLight3.getY();

      canvas.drawBitmap(lightOn.getBitmap(), onLight3.getX(), shadowY, paint);
      canvas.drawBitmap(cerceve.getBitmap(), onLight3.getX(), onLight3.getY(), lightPaint);
      canvas.drawBitmap(onLight3.getBitmap(), onLight3.getX(), onLight3.getY(), lightPaint);
    }

    // FOR LIGHT 4
    if (!light4On) {

      shadowY = DEVICE_HEIGHT;
      if (lightAnimation4 && !stopAnimation4) {

        // Light 4 marks purple and blue, the two buttons that change it.
        canvas.drawRoundRect(rect2, 20, 20, rectpaint);
        canvas.drawRoundRect(rect1, 20, 20, rectpaint);

        slideDistance -= speed;
        offLight4.setY(offLight4.getY() + slideDistance);
        if (slideDistance <= -h)
          stopAnimation4 = true;
      } else if (lightAnimation4 && stopAnimation4) {

        canvas.drawRoundRect(rect2, 20, 20, rectpaint);
        canvas.drawRoundRect(rect1, 20, 20, rectpaint);

        settleDistance += speed;
        offLight4.setY(offLight4.getY() + slideDistance + settleDistance);
        if (settleDistance >= h) {
          lightAnimation4 = false;
          stopAnimation4 = false;
          slideDistance = 0;
          settleDistance = 0;
        }
      } else
        shadowY = offLight4.getY();

      canvas.drawBitmap(lightShadow.getBitmap(), offLight4.getX(), shadowY, paint);
      canvas.drawBitmap(cerceve.getBitmap(), offLight4.getX(), offLight4.getY(), lightPaint);
      canvas.drawBitmap(offLight4.getBitmap(), offLight4.getX(), offLight4.getY(), lightPaint);
    } else {

      shadowY = DEVICE_HEIGHT;
      if (lightAnimation4 && !stopAnimation4) {

        canvas.drawRoundRect(rect2, 20, 20, rectpaint);
        canvas.drawRoundRect(rect1, 20, 20, rectpaint);

        slideDistance -= speed;
        onLight4.setY(onLight4.getY() + slideDistance);
        if (slideDistance <= -h)
          stopAnimation4 = true;
      } else if (lightAnimation4 && stopAnimation4) {

        canvas.drawRoundRect(rect2, 20, 20, rectpaint);
        canvas.drawRoundRect(rect1, 20, 20, rectpaint);

        settleDistance += speed;
        onLight4.setY(onLight4.getY() + slideDistance + settleDistance);
        if (settleDistance >= h) {
          lightAnimation4 = false;
          stopAnimation4 = false;
          slideDistance = 0;
          settleDistance = 0;
        }
      } else
        shadowY = offLight4.getY();

      canvas.drawBitmap(lightOn.getBitmap(), onLight4.getX(), shadowY, paint);
      canvas.drawBitmap(cerceve.getBitmap(), onLight4.getX(), onLight4.getY(), lightPaint);
      canvas.drawBitmap(onLight4.getBitmap(), onLight4.getX(), onLight4.getY(), lightPaint);
    }

    // Handshake for a button tap. The second test turns a fresh checker into pressed false and
    // anim true. On the next call the first test restores pressed and clears anim and checker.
    // Testing in this order keeps the pulse from being undone in the same call that starts it.
    if (!pressed && anim) {
      pressed = true;
      anim = false;
      checker = false;
    }
    if (checker) {
      pressed = false;
      anim = true;
    }

    /**
     ************************************************************************************************
     * RESET GAME
     ************************************************************************************************
     */
    if (resetGame) {
      // The reset runs after everything is drawn, so this frame still shows the old state and the
      // next draw shows the start state.
      resetGame = false;
      levelCompleted = false;
      movement = 0;
      slideDistance = 0;
      settleDistance = 0;

      pressed = true;
      anim = false;
      checker = false;

      checkPurple = true;
      checkBlue = true;
      checkNavy = true;

      light1On = false;
      lightAnimation1 = false;
      stopAnimation1 = false;
      // Light 2 is restored as the only lit light, matching the field initializers.
      light2On = true;
      lightAnimation2 = false;
      stopAnimation2 = false;
      light3On = false;
      lightAnimation3 = false;
      stopAnimation3 = false;
      light4On = false;
      lightAnimation4 = false;
      stopAnimation4 = false;

      // Passes the reset on to LevelCompleted after this level's own state is restored.
      LevelCompleted.setResetAll(true);
    }
  }

  /**
   * Called from draw after the button and light images are built; the hit tests read blue, navy,
   * purple and the onLight images created there.
   */
  @Override
  public void update(Context context) {

    // The completion check runs before this call's taps are handled, so a winning tap is detected
    // on the next call. From the start state, the sequence blue, purple, navy wins in 3 moves,
    // which earns 3 stars.
    if (!light1On && !light2On && !light3On && !light4On)
      levelCompleted = true;

    // The hit test uses strict bounds on the button's position plus its switch size, so a touch
    // exactly on an edge misses.
    if (xx > blue.getX() && xx < blue.getX() + blue.getSwitch()
        && yy > blue.getY() && yy < blue.getY() + blue.getSwitch()) {

      // Once the touch lands on this button, the shared touch point is reset to 0,0, even if the
      // gate below rejects the tap; xx and yy keep their snapshot.
      UserInput.setXY(0, 0);
      // A tap is accepted only for an action while none of the level-complete, tutorial or hint
      // locks is set.
      if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

        // The button image flips, and the first argument to playSwitches follows the new state of
        // the flag.
        if (!checkBlue) {
          checkBlue = true;
          if (GameActivity.buttonSoundsON)
            GameActivity.playSwitches(true, context, 2);
        } else {
          checkBlue = false;
          if (GameActivity.buttonSoundsON)
            GameActivity.playSwitches(false, context, 2);
        }

        // Starts the pressed and anim handshake that draw finishes at its end.
        pressed = true;
        anim = false;
        checker = true;

        // Every accepted button tap counts one move, including taps that leave the lights as they
        // were; the constructor turns this count into stars.
        movement += 1;
        slideDistance = 0;
        settleDistance = 0;

        // Stops any slide on the two lights this button changes, so they redraw at rest in their
        // new state.
        lightAnimation2 = false;
        stopAnimation2 = false;
        lightAnimation4 = false;
        stopAnimation4 = false;

        // This acts as a swap of lights 2 and 4: when they differ they exchange states, and when
        // they match a swap would change nothing, so both branches are skipped.
        if (!light2On && light4On) {
          light2On = true;
          light4On = false;
        } else if (light2On && !light4On) {
          light2On = false;
          light4On = true;
        }
      }
    }

    if (xx > navy.getX() && xx < navy.getX() + navy.getSwitch()
        && yy > navy.getY() && yy < navy.getY() + navy.getSwitch()) {

      UserInput.setXY(0, 0);
      if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

        if (!checkNavy) {
          checkNavy = true;
          if (GameActivity.buttonSoundsON)
            GameActivity.playSwitches(true, context, 6);
        } else {
          checkNavy = false;
          if (GameActivity.buttonSoundsON)
            GameActivity.playSwitches(false, context, 6);
        }

        pressed = true;
        anim = false;
        checker = true;

        movement += 1;
        slideDistance = 0;
        settleDistance = 0;

        lightAnimation2 = false;
        stopAnimation2 = false;
        lightAnimation3 = false;
        stopAnimation3 = false;
        lightAnimation1 = false;
        stopAnimation1 = false;

        // Swaps lights 1 and 2 through a temporary value. From the start state this gives light 1
        // on and light 2 off, while the toggle below turns light 3 on.
        boolean holdTF = light2On;
        light2On = light1On;
        light1On = holdTF;

        // The third light flips whatever the result of the swap above.
        if (!light3On)
          light3On = true;
        else
          light3On = false;
      }
    }

    if (xx > purple.getX() && xx < purple.getX() + purple.getSwitch()
        && yy > purple.getY() && yy < purple.getY() + purple.getSwitch()) {

      UserInput.setXY(0, 0);
      if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

        if (!checkPurple) {
          checkPurple = true;
          if (GameActivity.buttonSoundsON)
            GameActivity.playSwitches(true, context, 5);
        } else {
          checkPurple = false;
          if (GameActivity.buttonSoundsON)
            GameActivity.playSwitches(false, context, 5);
        }

        pressed = true;
        anim = false;
        checker = true;

        movement += 1;
        slideDistance = 0;
        settleDistance = 0;

        lightAnimation3 = false;
        stopAnimation3 = false;
        lightAnimation4 = false;
        stopAnimation4 = false;

        // Purple flips lights 4 and 3 independently, so from lights 3 off and 4 on it gives 3 on
        // and 4 off.
        if (!light4On)
          light4On = true;
        else
          light4On = false;

        if (!light3On)
          light3On = true;
        else
          light3On = false;
      }
    }

    // Light taps only start the slide; they change no light state and count no move.
    if (xx > onLight1.getX() && xx < onLight1.getX() + onLight1.getLight('x')
        && yy > onLight1.getY() && yy < onLight1.getY() + onLight1.getLight('y')) {

      UserInput.setXY(0, 0);
      if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

        // The stop flag is left as it is, and the distances are reset just below, so the slide
        // restarts from zero.
        lightAnimation1 = true;

        lightAnimation2 = false;
        stopAnimation2 = false;
        lightAnimation3 = false;
        stopAnimation3 = false;
        lightAnimation4 = false;
        stopAnimation4 = false;

        // The distances are zeroed because they are shared, so the new slide does not continue
        // another light's offset.
        slideDistance = 0;
        settleDistance = 0;

        // Every light tap plays the same switch sound, always with true as the first argument.
        if (GameActivity.buttonSoundsON)
          GameActivity.playSwitches(true, context, 11);
      }
    }

    if (xx > onLight2.getX() && xx < onLight2.getX() + onLight2.getLight('x')
        && yy > onLight2.getY() && yy < onLight2.getY() + onLight2.getLight('y')) {

      UserInput.setXY(0, 0);
      if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

        lightAnimation2 = true;

        lightAnimation1 = false;
        stopAnimation1 = false;
        lightAnimation3 = false;
        stopAnimation3 = false;
        lightAnimation4 = false;
        stopAnimation4 = false;

        slideDistance = 0;
        settleDistance = 0;

        if (GameActivity.buttonSoundsON)
          GameActivity.playSwitches(true, context, 11);
      }
    }
    // Light 3 is hit-tested with its on image even while it is off; both images share one
    // position.
    if (xx > onLight3.getX() && xx < onLight3.getX() + onLight3.getLight('x')
        && yy > onLight3.getY() && yy < onLight3.getY() + onLight3.getLight('y')) {

      UserInput.setXY(0, 0);
      if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

        lightAnimation3 = true;

        lightAnimation1 = false;
        stopAnimation1 = false;
        lightAnimation2 = false;
        stopAnimation2 = false;
        lightAnimation4 = false;
        stopAnimation4 = false;

        slideDistance = 0;
        settleDistance = 0;

        if (GameActivity.buttonSoundsON)
          GameActivity.playSwitches(true, context, 11);
      }
    }

    if (xx > onLight4.getX() && xx < onLight4.getX() + onLight4.getLight('x')
        && yy > onLight4.getY() && yy < onLight4.getY() + onLight4.getLight('y')) {

      UserInput.setXY(0, 0);
      if (UserInput.getAction() && !GameActivity.levCompLock && !GameActivity.tutButLock && !GameActivity.hintButLock) {

        lightAnimation4 = true;

        lightAnimation1 = false;
        stopAnimation1 = false;
        lightAnimation2 = false;
        stopAnimation2 = false;
        lightAnimation3 = false;
        stopAnimation3 = false;

        slideDistance = 0;
        settleDistance = 0;

        if (GameActivity.buttonSoundsON)
          GameActivity.playSwitches(true, context, 11);
      }
    }
  }
}
