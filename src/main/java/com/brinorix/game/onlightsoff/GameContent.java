/*
 * Runs an Android game's render loop on its own thread. run() calls draw() over and over, pads
 * each frame to about 17 ms and records the frame rate that results, while pause() and resume()
 * stop and restart that thread through a volatile flag. On each frame draw() locks the surface
 * canvas, builds fresh page or level objects on it, and picks what to paint from the static
 * levelManager value: the home page, the level list, six tutorial screens, fifty levels or an
 * information page. Static fields such as levelManager, closeStageInfo, closeTutInfo, langChoose
 * and each stage class's levelCompleted flag are state shared with other classes, and draw()
 * rereads them on every frame, so a change appears on the next frame. Layers stack in call order,
 * and the tutorial page and FPS counter are painted last, just before the canvas is posted.
 */
package com.brinorix.game.onlightsoff;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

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
import com.brinorix.game.onlightsoff.allpages.Background;
import com.brinorix.game.onlightsoff.allpages.GameButtons;
import com.brinorix.game.onlightsoff.allpages.HomePage;
import com.brinorix.game.onlightsoff.allpages.Information;
import com.brinorix.game.onlightsoff.allpages.LangPage;
import com.brinorix.game.onlightsoff.allpages.LevelCompleted;
import com.brinorix.game.onlightsoff.allpages.Levels;
import com.brinorix.game.onlightsoff.allpages.Movement;
import com.brinorix.game.onlightsoff.allpages.StagesNormal;
import com.brinorix.game.onlightsoff.allpages.TutorialFive;
import com.brinorix.game.onlightsoff.allpages.TutorialFour;
import com.brinorix.game.onlightsoff.allpages.TutorialOne;
import com.brinorix.game.onlightsoff.allpages.TutorialPage;
import com.brinorix.game.onlightsoff.allpages.TutorialSix;
import com.brinorix.game.onlightsoff.allpages.TutorialThree;
import com.brinorix.game.onlightsoff.allpages.TutorialTwo;
import com.brinorix.game.onlightsoff.allpages.TutorialWelcome;

/**
 * The lint check is silenced because the only constructor takes a Context alone, so this view is
 * created in code and is not inflated from a layout. run() is the body of the thread that resume()
 * starts.
 */
@SuppressLint("ViewConstructor")
public class GameContent extends SurfaceView implements Runnable {

    /**
     * Frames per second, written by run() from each frame's whole time, drawing plus sleep.
     */
    public static long fps;
    /**
     * When true, the home page (levelManager 0) also builds and draws a LangPage over itself on
     * each frame. No other page in this switch reads it.
     */
    public static boolean langChoose = false;
    
    /**
     * Every one of these references is reassigned inside draw() with the canvas locked for that
     * frame. Between frames each one therefore holds an object built on a canvas that has already
     * been posted back to the surface.
     */
    private Background background;
    private HomePage homePage;
    private LangPage langPage;
    private GameButtons gameButtons;
    private StagesNormal stagesNormal;
    /**
     * Built and drawn after the page switch whenever closeTutInfo is false, so it covers whatever
     * page is showing on that frame.
     */
    private TutorialPage tutorialPage;
    private TutorialWelcome tutorialWelcome;
    /**
     * Reassigned in cases 0, 101 and 102. Cases 0 and 102 do so only on a frame that finds
     * TutorialOne's static completed flag still true, and they clear that flag straight after.
     */
    private TutorialOne tutorialOne;
    private TutorialTwo tutorialTwo;
    private TutorialThree tutorialThree;
    private TutorialFour tutorialFour;
    private TutorialFive tutorialFive;
    private TutorialSix tutorialSix;
    /**
     * The level list, drawn both for levelManager 1 and for any value that matches no case.
     */
    private Levels levels;
    /**
     * Besides level 1's own case, this is rebuilt in cases 1 and 1002 on a frame where LeveL01's
     * completed flag is still set.
     */
    private LeveL01 leveL01;
    private LeveL02 leveL02;
    private LeveL03 leveL03;
    private LeveL04 leveL04;
    /**
     * Every fifth stage, from 5 through 50, uses an SLeveL class instead of a LeveL class. Its
     * case draws it the same way as an ordinary level.
     */
    private SLeveL05 sLeveL05;
    private LeveL06 leveL06;
    private LeveL07 leveL07;
    private LeveL08 leveL08;
    private LeveL09 leveL09;
    private SLeveL10 sLeveL10;
    private LeveL11 leveL11;
    private LeveL12 leveL12;
    private LeveL13 leveL13;
    private LeveL14 leveL14;
    private SLeveL15 sLeveL15;
    private LeveL16 leveL16;
    private LeveL17 leveL17;
    private LeveL18 leveL18;
    private LeveL19 leveL19;
    private SLeveL20 sLeveL20;
    private LeveL21 leveL21;
    private LeveL22 leveL22;
    private LeveL23 leveL23;
    private LeveL24 leveL24;
    private SLeveL25 sLeveL25;
    private LeveL26 leveL26;
    private LeveL27 leveL27;
    private LeveL28 leveL28;
    private LeveL29 leveL29;
    private SLeveL30 sLeveL30;
    private LeveL31 leveL31;
    private LeveL32 leveL32;
    private LeveL33 leveL33;
    private LeveL34 leveL34;
    private SLeveL35 sLeveL35;
    private LeveL36 leveL36;
    private LeveL37 leveL37;
    private LeveL38 leveL38;
    private LeveL39 leveL39;
    private SLeveL40 sLeveL40;
    private LeveL41 leveL41;
    private LeveL42 leveL42;
    private LeveL43 leveL43;
    private LeveL44 leveL44;
    private SLeveL45 sLeveL45;
    private LeveL46 leveL46;
    private LeveL47 leveL47;
    private LeveL48 leveL48;
    private LeveL49 leveL49;
    private SLeveL50 sLeveL50;
    /**
     * One overlay type serves every tutorial and level. A case draws it when the current stage's
     * static levelCompleted flag is true; the level cases also require closeStageInfo to be true.
     */
    private LevelCompleted levelCompleted;
    /**
     * Used only when levelManager is 2016.
     */
    private Information information;
    /**
     * Built on every frame whatever the page, but drawn only in the level cases, directly after
     * the level and under the same three-part gate.
     */
    private Movement movement;
    public static UserInput ui;

    /**
     * Set only by the constructor, so each new GameContent overwrites it with its own Context.
     * Because it is public and static, other classes can read it without holding this view.
     */
    public static Context gamecontext;

    /**
     * Starts false, so a level opens with its StagesNormal card and without its play layer or
     * completion overlay. draw() shows the level itself only once this becomes true.
     */
    public static boolean closeStageInfo = false;
    /**
     * Starts true. Setting it false makes draw() paint TutorialPage on top of every page, and it
     * also hides a level's play layer until it is true again.
     */
    public static boolean closeTutInfo = true;

    /**
     * While this is false and GameActivity.firstWelcome is 0, draw() forces levelManager to 100 on
     * every frame, overriding any other value written to it.
     */
    public static boolean unlockManager = false;

    /**
     * Written by pause() and resume() on the caller's thread and read by the loop in run() on the
     * game thread. volatile makes the write visible to the loop, so a cleared flag ends the loop
     * at its next check.
     */
    private volatile boolean isActive = true;

    /**
     * Null until resume() runs. pause() calls join() on it, so pause() must come after at least
     * one resume().
     */
    private Thread thread = null;
    /**
     * Frame timing values used only by run(). Despite its name, sleepTime holds how long draw()
     * took, and the actual sleep is 17 minus that value.
     */
    private long startTime;
    private long endTime;
    private long frameTime;
    private long sleepTime;
    /**
     * Cached in the constructor. draw() checks the surface through it, then locks and posts the
     * canvas through it.
     */
    private SurfaceHolder holder;
    /**
     * Holds the canvas locked for the current frame, and every page object built in draw() is
     * given this same canvas.
     */
    private Canvas canvas;

    /**
     * Values draw() handles: 0 home, 1 level list, 100 to 106 tutorial screens, 1001 to 1050
     * levels 1 to 50, and 2016 information. Any other value shows the level list.
     */
    public static int levelManager = 0; // 0 home page

    /**
     * Only stores the context and the holder. No thread starts here; the loop begins when resume()
     * is called.
     */
    public GameContent(Context context) {
        super(context);

        gamecontext = context;
        holder = getHolder();
    }

    /**
     * Loops until pause() clears isActive. Each pass draws one frame and then sleeps so that a
     * fast frame still takes about 17 ms.
     */
    @Override
    public void run() {
        // The flag is checked only between frames, so a frame already under way finishes before
        // the loop exits.
        while (isActive) {
            // Wall-clock milliseconds are used for timing, so the measurement is coarse to about
            // one millisecond.
            startTime = System.currentTimeMillis();
            draw();
            endTime = System.currentTimeMillis();
            // Example: draw() takes 5 ms, so sleepTime is 5, the thread sleeps 12 ms and the frame
            // lasts about 17 ms. If draw() takes 30 ms, the test below fails, there is no sleep,
            // and the frame lasts about 30 ms.
            sleepTime = endTime - startTime;
            if (sleepTime < 17) {
                try {
                    // An interrupt cuts the sleep short. The exception is swallowed and the loop
                    // simply goes on to the next frame.
                    Thread.sleep(17 - sleepTime);
                } catch (InterruptedException e) {
                    // Nothing
                }
            }
            // Measured again after the sleep, so frameTime covers drawing plus padding, not
            // drawing alone.
            frameTime = System.currentTimeMillis() - startTime;
            // Integer division: a 17 ms frame gives 1000 / 17 = 58, and a 30 ms frame gives 33.
            // The padding above keeps normal readings near 58 or below.
            fps = 1000 / frameTime;
        }
    }

    private void update() {
        // Nothing
    }

    /**
     * Paints one whole frame. It skips the frame when the surface is not ready; otherwise it locks
     * the canvas, builds the objects for the current page, paints them from the bottom layer up,
     * adds the tutorial and FPS overlays, and posts the canvas.
     */
    private void draw() {
        // Example: with firstWelcome 0 and unlockManager false, levelManager becomes 100 on every
        // frame, even if something just set it to 0 or 1001. The tutorial welcome page therefore
        // stays until one of the two conditions changes.
        if (GameActivity.firstWelcome == 0 && !unlockManager) levelManager = 100;
        // If the surface is not valid, for example before it has been created, the whole frame is
        // skipped with nothing locked or posted, and run() still pads the pass to about 17 ms.
        if (holder.getSurface().isValid()) {
            ui = new UserInput();
            // The lock taken here must be released by unlockCanvasAndPost() at the end of this
            // same block. Until then the canvas field is the only drawing target for the frame.
            canvas = holder.lockCanvas();
            // These four objects are built on every frame whatever the page, because several
            // branches share them. A branch that does not need one simply never draws it.
            background = new Background(canvas);
            homePage = new HomePage(canvas);
            gameButtons = new GameButtons(canvas);
            movement = new Movement(canvas);
            // Exactly one branch runs per frame. Each one clears the canvas itself before
            // painting, so branches never see what an earlier frame left behind.
            switch (levelManager) {
                case 0: { // HOME PAGE
                    // Coming back home is one place where TutorialOne's static completed flag is
                    // reset. The object is rebuilt and the flag cleared, so tutorial one does not
                    // open on its completion overlay the next time it is entered.
                    if (TutorialOne.levelCompleted) {
                        tutorialOne = new TutorialOne(canvas);
                        TutorialOne.levelCompleted = false;
                    }
                    // The surface does not keep its contents between frames, so every branch wipes
                    // it first. In CLEAR mode every pixel becomes fully transparent whatever
                    // colour is passed.
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    homePage.draw(getContext());
                    // Drawn after the home page, so the language chooser sits on top of it.
                    if (langChoose) {
                        langPage = new LangPage(canvas);
                        langPage.draw(getContext());
                    }
                    break; }
                case 1:
                    // The level list also clears LeveL01's completed flag, the same way level 2's
                    // case does, so returning to the list after level 1 leaves that flag false.
                    if (LeveL01.levelCompleted) {
                        leveL01 = new LeveL01(canvas);
                        LeveL01.levelCompleted = false;}
                    // A new Levels object is built on every frame, after the predecessor check and
                    // before the clear, and only its draw() call paints.
                    levels = new Levels(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    levels.draw(getContext());
                    break;
                case 100: // TUTORIAL WELCOME TO LEVELS
                    tutorialWelcome = new TutorialWelcome(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    tutorialWelcome.draw(getContext());
                    break;
                // First tutorial screen. It has no predecessor flag to clear, and unlike the level
                // cases it draws without checking closeStageInfo or closeTutInfo.
                case 101: // TUTORIAL ONE LVL 0.5
                    tutorialOne = new TutorialOne(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    // While LevelCompleted.getFinishing() is true, the tutorial body is skipped
                    // but background and buttons stay. The completion overlay below does not
                    // depend on it.
                    if (!LevelCompleted.getFinishing()) tutorialOne.draw(getContext());
                    // The flag is static on the class, so it stays true across frames until a
                    // later case clears it, and the overlay is drawn on every frame until then.
                    if (TutorialOne.levelCompleted) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    break;
                // From here on each tutorial case first tidies up the one before it. On the first
                // frame where TutorialOne's flag is still true it rebuilds that object and sets
                // the flag false, and after that the check is false and is skipped.
                case 102: // TUTORIAL TWO LVL 0.6
                    if (TutorialOne.levelCompleted) {
                        tutorialOne = new TutorialOne(canvas);
                        TutorialOne.levelCompleted = false;}
                    tutorialTwo = new TutorialTwo(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing()) tutorialTwo.draw(getContext());
                    if (TutorialTwo.levelCompleted) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    break;
                // Third tutorial screen, clearing TutorialTwo's flag on entry and otherwise the
                // same as the second.
                case 103: // TUTORIAL THREE LVL 0.7
                    if (TutorialTwo.levelCompleted) {
                        tutorialTwo = new TutorialTwo(canvas);
                        TutorialTwo.levelCompleted = false;}
                    tutorialThree = new TutorialThree(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing()) tutorialThree.draw(getContext());
                    if (TutorialThree.levelCompleted) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    break;
                // Fourth tutorial screen, clearing TutorialThree's flag. Buttons are drawn before
                // the tutorial, so the tutorial paints over them.
                case 104: // TUTORIAL FOUR LVL 0.8
                    if (TutorialThree.levelCompleted) {
                        tutorialThree = new TutorialThree(canvas);
                        TutorialThree.levelCompleted = false;}
                    tutorialFour = new TutorialFour(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing()) tutorialFour.draw(getContext());
                    if (TutorialFour.levelCompleted) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    break;
                // Fifth tutorial screen, with TutorialFour's flag reset the first time this case
                // runs.
                case 105: // TUTORIAL FIVE LVL 0.9
                    if (TutorialFour.levelCompleted) {
                        tutorialFour = new TutorialFour(canvas);
                        TutorialFour.levelCompleted = false;}
                    tutorialFive = new TutorialFive(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing()) tutorialFive.draw(getContext());
                    if (TutorialFive.levelCompleted) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    break;
                // Last tutorial screen, resetting TutorialFive's flag. Its own flag is checked for
                // the overlay just like the others.
                case 106: // TUTORIAL SIX LVL 1.0
                    if (TutorialFive.levelCompleted) {
                        tutorialFive = new TutorialFive(canvas);
                        TutorialFive.levelCompleted = false;}
                    tutorialSix = new TutorialSix(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing()) tutorialSix.draw(getContext());
                    if (TutorialSix.levelCompleted) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    break;
                // Level 1 has no predecessor step and begins straight with a fresh LeveL01. With
                // closeStageInfo false, only the StagesNormal card shows over background and
                // buttons. Once closeStageInfo is true and closeTutInfo is true, the level and
                // movement layer draw, and once LeveL01.levelCompleted becomes true the completion
                // overlay is added.
                case 1001:
                    leveL01 = new LeveL01(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    // All three must hold for the level to draw: LevelCompleted.getFinishing() is
                    // false, the stage card has been dismissed, and the tutorial overlay is
                    // closed. If any of them fails, background and buttons still appear.
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL01.draw(getContext());
                        movement.draw(getContext());}
                    // Requiring closeStageInfo here keeps the completion overlay from showing
                    // together with the stage card, because the next check needs that same flag to
                    // be false.
                    if (LeveL01.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    // Drawn last in the case, so the card covers the buttons and background under
                    // it.
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 2 first takes care of level 1, then builds its own stage and paints in the
                // same order as case 1001.
                case 1002: // LVL 2
                    // Example: finishing level 1 leaves LeveL01.levelCompleted true. When
                    // levelManager becomes 1002, the first frame here sees true, rebuilds leveL01
                    // and sets the flag false, and every later frame skips this block.
                    if (LeveL01.levelCompleted) {
                        leveL01 = new LeveL01(canvas);
                        LeveL01.levelCompleted = false;}
                    // A new LeveL02 is made on every frame, so anything a level keeps only in
                    // instance fields starts over each frame. The completion flag persists because
                    // it is static on the class.
                    leveL02 = new LeveL02(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL02.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL02.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 3 clears LeveL02's flag the same way. After the first frame the check is
                // false and only the LeveL03 object is rebuilt per frame.
                case 1003: // LVL 3
                    if (LeveL02.levelCompleted) {
                        leveL02 = new LeveL02(canvas);
                        LeveL02.levelCompleted = false;}
                    leveL03 = new LeveL03(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL03.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL03.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 4 keeps the shared order: predecessor flag, new level object, clear,
                // background, buttons, gated play layer, completion overlay, stage card.
                case 1004: // LVL 4
                    if (LeveL03.levelCompleted) {
                        leveL03 = new LeveL03(canvas);
                        LeveL03.levelCompleted = false;}
                    leveL04 = new LeveL04(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL04.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL04.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // First SLeveL stage. The frame is built exactly like an ordinary level; only the
                // class drawn and the flag read for completion differ.
                case 1005: // LVL 5 - MID-SPECIAL
                    if (LeveL04.levelCompleted) {
                        leveL04 = new LeveL04(canvas);
                        LeveL04.levelCompleted = false;}
                    sLeveL05 = new SLeveL05(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        sLeveL05.draw(getContext());
                        movement.draw(getContext());}
                    if (SLeveL05.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // The level after the first special stage clears SLeveL05's flag. This case and
                // every fifth one after it, 1011 through 1046, also write StagesNormal.isSpecial
                // when the stage card is showing.
                case 1006: // LVL 6
                    if (SLeveL05.levelCompleted) {
                        sLeveL05 = new SLeveL05(canvas);
                        SLeveL05.levelCompleted = false;}
                    leveL06 = new LeveL06(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL06.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL06.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        StagesNormal.isSpecial = false; // always set to false at this point and change during the specific stage
                        stagesNormal.draw(getContext());}
                    break;
                // Clears LeveL06's flag, then plays level 7 under the usual three-part gate.
                case 1007: // LVL 7
                    if (LeveL06.levelCompleted) {
                        leveL06 = new LeveL06(canvas);
                        LeveL06.levelCompleted = false;}
                    leveL07 = new LeveL07(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL07.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL07.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // For level 8, as in every level case, the completion overlay and the stage card
                // can never both draw in one frame, since one needs closeStageInfo true and the
                // other needs it false.
                case 1008: // LVL 8
                    if (LeveL07.levelCompleted) {
                        leveL07 = new LeveL07(canvas);
                        LeveL07.levelCompleted = false;}
                    leveL08 = new LeveL08(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL08.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL08.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 9: movement is drawn directly after the level and inside the same gate, so
                // it sits above the level and below any overlay.
                case 1009: // LVL 9
                    if (LeveL08.levelCompleted) {
                        leveL08 = new LeveL08(canvas);
                        LeveL08.levelCompleted = false;}
                    leveL09 = new LeveL09(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL09.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL09.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Second special stage, SLeveL10, reached from level 9, so its predecessor check
                // reads LeveL09.
                case 1010: // LVL 10 - MID-SPECIAL
                    if (LeveL09.levelCompleted) {
                        leveL09 = new LeveL09(canvas);
                        LeveL09.levelCompleted = false;}
                    sLeveL10 = new SLeveL10(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        sLeveL10.draw(getContext());
                        movement.draw(getContext());}
                    if (SLeveL10.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Clears SLeveL10's flag on entry and, like 1006, writes StagesNormal.isSpecial
                // while the stage card is up.
                case 1011: // LVL 11
                    if (SLeveL10.levelCompleted) {
                        sLeveL10 = new SLeveL10(canvas);
                        SLeveL10.levelCompleted = false;}
                    leveL11 = new LeveL11(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL11.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL11.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        StagesNormal.isSpecial = false; // always set to false at this point and change during the specific stage
                        stagesNormal.draw(getContext());}
                    break;
                // Level 12 uses the standard frame. Once level 13 has run a frame, LeveL12's flag
                // is false, so coming back to level 12 later shows no completion overlay at the
                // start.
                case 1012: // LVL 12
                    if (LeveL11.levelCompleted) {
                        leveL11 = new LeveL11(canvas);
                        LeveL11.levelCompleted = false;}
                    leveL12 = new LeveL12(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL12.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL12.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 13: LeveL12 is rebuilt only on a frame that still finds its flag set,
                // which after the first frame does not happen again.
                case 1013: // LVL 13
                    if (LeveL12.levelCompleted) {
                        leveL12 = new LeveL12(canvas);
                        LeveL12.levelCompleted = false;}
                    leveL13 = new LeveL13(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL13.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL13.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 14, same steps, with LeveL13 as the predecessor it resets.
                case 1014: // LVL 14
                    if (LeveL13.levelCompleted) {
                        leveL13 = new LeveL13(canvas);
                        LeveL13.levelCompleted = false;}
                    leveL14 = new LeveL14(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL14.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL14.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Third special stage, following level 14. Its completion is read from SLeveL15's
                // static flag.
                case 1015: // LVL 15 - MID-SPECIAL
                    if (LeveL14.levelCompleted) {
                        leveL14 = new LeveL14(canvas);
                        LeveL14.levelCompleted = false;}
                    sLeveL15 = new SLeveL15(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        sLeveL15.draw(getContext());
                        movement.draw(getContext());}
                    if (SLeveL15.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Entry after a special stage: SLeveL15's flag is cleared, and the stage-card path
                // writes StagesNormal.isSpecial before the card is drawn.
                case 1016: // LVL 16
                    if (SLeveL15.levelCompleted) {
                        sLeveL15 = new SLeveL15(canvas);
                        SLeveL15.levelCompleted = false;}
                    leveL16 = new LeveL16(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL16.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL16.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        StagesNormal.isSpecial = false; // always set to false at this point and change during the specific stage
                        stagesNormal.draw(getContext());}
                    break;
                // Level 17 resets LeveL16 and then draws, with the level hidden for as long as
                // closeStageInfo or closeTutInfo keeps the gate shut.
                case 1017: // LVL 17
                    if (LeveL16.levelCompleted) {
                        leveL16 = new LeveL16(canvas);
                        LeveL16.levelCompleted = false;}
                    leveL17 = new LeveL17(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL17.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL17.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 18: if LevelCompleted.getFinishing() is true, the level is hidden while
                // background, buttons and possibly the completion overlay remain.
                case 1018: // LVL 18
                    if (LeveL17.levelCompleted) {
                        leveL17 = new LeveL17(canvas);
                        LeveL17.levelCompleted = false;}
                    leveL18 = new LeveL18(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL18.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL18.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 19 clears LeveL18's flag. No other state carries over from the previous
                // level here, since every object is built anew.
                case 1019: // LVL 19
                    if (LeveL18.levelCompleted) {
                        leveL18 = new LeveL18(canvas);
                        LeveL18.levelCompleted = false;}
                    leveL19 = new LeveL19(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL19.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL19.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Fourth special stage. Its predecessor check reads LeveL19, and it draws SLeveL20
                // under the common gate.
                case 1020: // LVL 20 - MID-SPECIAL
                    if (LeveL19.levelCompleted) {
                        leveL19 = new LeveL19(canvas);
                        LeveL19.levelCompleted = false;}
                    sLeveL20 = new SLeveL20(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        sLeveL20.draw(getContext());
                        movement.draw(getContext());}
                    if (SLeveL20.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // After a special stage again: SLeveL20's flag is reset, and the card path sets
                // StagesNormal.isSpecial to false.
                case 1021: // LVL 21
                    if (SLeveL20.levelCompleted) {
                        sLeveL20 = new SLeveL20(canvas);
                        SLeveL20.levelCompleted = false;}
                    leveL21 = new LeveL21(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL21.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL21.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        StagesNormal.isSpecial = false; // always set to false at this point and change during the specific stage
                        stagesNormal.draw(getContext());}
                    break;
                // Level 22: stage card, play layer and completion overlay follow the same three
                // flags as every other level case.
                case 1022: // LVL 22
                    if (LeveL21.levelCompleted) {
                        leveL21 = new LeveL21(canvas);
                        LeveL21.levelCompleted = false;}
                    leveL22 = new LeveL22(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL22.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL22.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 23 rebuilds LeveL22 only while LeveL22's completed flag is still true,
                // which is at most one frame per entry.
                case 1023: // LVL 23
                    if (LeveL22.levelCompleted) {
                        leveL22 = new LeveL22(canvas);
                        LeveL22.levelCompleted = false;}
                    leveL23 = new LeveL23(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL23.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL23.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 24, standard frame, resetting LeveL23.
                case 1024: // LVL 24
                    if (LeveL23.levelCompleted) {
                        leveL23 = new LeveL23(canvas);
                        LeveL23.levelCompleted = false;}
                    leveL24 = new LeveL24(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL24.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL24.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Fifth special stage. As in all the level cases, the canvas is cleared after the
                // stage object is constructed, so construction itself paints nothing that
                // survives.
                case 1025: // LVL 25 - MID-SPECIAL
                    if (LeveL24.levelCompleted) {
                        leveL24 = new LeveL24(canvas);
                        LeveL24.levelCompleted = false;}
                    sLeveL25 = new SLeveL25(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        sLeveL25.draw(getContext());
                        movement.draw(getContext());}
                    if (SLeveL25.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // The level after SLeveL25 clears that class's flag and resets
                // StagesNormal.isSpecial while its stage card is shown.
                case 1026: // LVL 26
                    if (SLeveL25.levelCompleted) {
                        sLeveL25 = new SLeveL25(canvas);
                        SLeveL25.levelCompleted = false;}
                    leveL26 = new LeveL26(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL26.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL26.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        StagesNormal.isSpecial = false; // always set to false at this point and change during the specific stage
                        stagesNormal.draw(getContext());}
                    break;
                // Level 27: the predecessor object it rebuilds, leveL26, is never drawn in this
                // case and is only replaced.
                case 1027: // LVL 27
                    if (LeveL26.levelCompleted) {
                        leveL26 = new LeveL26(canvas);
                        LeveL26.levelCompleted = false;}
                    leveL27 = new LeveL27(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL27.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL27.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 28, standard frame, resetting LeveL27's flag.
                case 1028: // LVL 28
                    if (LeveL27.levelCompleted) {
                        leveL27 = new LeveL27(canvas);
                        LeveL27.levelCompleted = false;}
                    leveL28 = new LeveL28(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL28.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL28.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 29 clears LeveL28's flag and plays through the usual gate.
                case 1029: // LVL 29
                    if (LeveL28.levelCompleted) {
                        leveL28 = new LeveL28(canvas);
                        LeveL28.levelCompleted = false;}
                    leveL29 = new LeveL29(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL29.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL29.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Sixth special stage, entered after level 29, drawn and gated the same way as the
                // others.
                case 1030: // LVL 30 - MID-SPECIAL
                    if (LeveL29.levelCompleted) {
                        leveL29 = new LeveL29(canvas);
                        LeveL29.levelCompleted = false;}
                    sLeveL30 = new SLeveL30(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        sLeveL30.draw(getContext());
                        movement.draw(getContext());}
                    if (SLeveL30.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // After SLeveL30: its flag is cleared, and StagesNormal.isSpecial is written on
                // the stage-card path.
                case 1031: // LVL 31
                    if (SLeveL30.levelCompleted) {
                        sLeveL30 = new SLeveL30(canvas);
                        SLeveL30.levelCompleted = false;}
                    leveL31 = new LeveL31(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL31.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL31.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        StagesNormal.isSpecial = false; // always set to false at this point and change during the specific stage
                        stagesNormal.draw(getContext());}
                    break;
                // Level 32, standard frame. Dismissing the card by setting closeStageInfo true
                // shows the level on the very next frame.
                case 1032: // LVL 32
                    if (LeveL31.levelCompleted) {
                        leveL31 = new LeveL31(canvas);
                        LeveL31.levelCompleted = false;}
                    leveL32 = new LeveL32(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL32.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL32.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 33 resets LeveL32's flag. Each layer is painted over the previous ones, so
                // the card drawn last hides the play area.
                case 1033: // LVL 33
                    if (LeveL32.levelCompleted) {
                        leveL32 = new LeveL32(canvas);
                        LeveL32.levelCompleted = false;}
                    leveL33 = new LeveL33(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL33.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL33.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 34, with LeveL33 as the predecessor.
                case 1034: // LVL 34
                    if (LeveL33.levelCompleted) {
                        leveL33 = new LeveL33(canvas);
                        LeveL33.levelCompleted = false;}
                    leveL34 = new LeveL34(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL34.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL34.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Seventh special stage. It resets LeveL34's flag and reports completion through
                // SLeveL35's.
                case 1035: // LVL 35 - MID-SPECIAL
                    if (LeveL34.levelCompleted) {
                        leveL34 = new LeveL34(canvas);
                        LeveL34.levelCompleted = false;}
                    sLeveL35 = new SLeveL35(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        sLeveL35.draw(getContext());
                        movement.draw(getContext());}
                    if (SLeveL35.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // The level after SLeveL35 clears that flag and writes StagesNormal.isSpecial when
                // the card is up.
                case 1036: // LVL 36
                    if (SLeveL35.levelCompleted) {
                        sLeveL35 = new SLeveL35(canvas);
                        SLeveL35.levelCompleted = false;}
                    leveL36 = new LeveL36(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL36.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL36.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        StagesNormal.isSpecial = false; // always set to false at this point and change during the specific stage
                        stagesNormal.draw(getContext());}
                    break;
                // Level 37, standard frame, resetting LeveL36.
                case 1037: // LVL 37
                    if (LeveL36.levelCompleted) {
                        leveL36 = new LeveL36(canvas);
                        LeveL36.levelCompleted = false;}
                    leveL37 = new LeveL37(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL37.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL37.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 38 clears LeveL37's flag. Opening the tutorial overlay hides this level
                // until closeTutInfo is true again.
                case 1038: // LVL 38
                    if (LeveL37.levelCompleted) {
                        leveL37 = new LeveL37(canvas);
                        LeveL37.levelCompleted = false;}
                    leveL38 = new LeveL38(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL38.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL38.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 39, standard frame, resetting LeveL38.
                case 1039: // LVL 39
                    if (LeveL38.levelCompleted) {
                        leveL38 = new LeveL38(canvas);
                        LeveL38.levelCompleted = false;}
                    leveL39 = new LeveL39(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL39.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL39.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Eighth special stage, entered after level 39.
                case 1040: // LVL 40 - MID-SPECIAL
                    if (LeveL39.levelCompleted) {
                        leveL39 = new LeveL39(canvas);
                        LeveL39.levelCompleted = false;}
                    sLeveL40 = new SLeveL40(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        sLeveL40.draw(getContext());
                        movement.draw(getContext());}
                    if (SLeveL40.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // After SLeveL40: its flag is reset, and StagesNormal.isSpecial is written on the
                // stage-card path.
                case 1041: // LVL 41
                    if (SLeveL40.levelCompleted) {
                        sLeveL40 = new SLeveL40(canvas);
                        SLeveL40.levelCompleted = false;}
                    leveL41 = new LeveL41(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL41.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL41.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        StagesNormal.isSpecial = false; // always set to false at this point and change during the specific stage
                        stagesNormal.draw(getContext());}
                    break;
                // Level 42, standard frame, resetting LeveL41.
                case 1042: // LVL 42
                    if (LeveL41.levelCompleted) {
                        leveL41 = new LeveL41(canvas);
                        LeveL41.levelCompleted = false;}
                    leveL42 = new LeveL42(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL42.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL42.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 43 clears LeveL42's flag and then draws under the usual gate.
                case 1043: // LVL 43
                    if (LeveL42.levelCompleted) {
                        leveL42 = new LeveL42(canvas);
                        LeveL42.levelCompleted = false;}
                    leveL43 = new LeveL43(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL43.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL43.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 44, with LeveL43 as the predecessor it resets.
                case 1044: // LVL 44
                    if (LeveL43.levelCompleted) {
                        leveL43 = new LeveL43(canvas);
                        LeveL43.levelCompleted = false;}
                    leveL44 = new LeveL44(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL44.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL44.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Ninth special stage, following level 44.
                case 1045: // LVL 45 - MID-SPECIAL
                    if (LeveL44.levelCompleted) {
                        leveL44 = new LeveL44(canvas);
                        LeveL44.levelCompleted = false;}
                    sLeveL45 = new SLeveL45(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        sLeveL45.draw(getContext());
                        movement.draw(getContext());}
                    if (SLeveL45.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // The last case that follows a special stage: it clears SLeveL45's flag and writes
                // StagesNormal.isSpecial while the card shows.
                case 1046: // LVL 46
                    if (SLeveL45.levelCompleted) {
                        sLeveL45 = new SLeveL45(canvas);
                        SLeveL45.levelCompleted = false;}
                    leveL46 = new LeveL46(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL46.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL46.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        StagesNormal.isSpecial = false; // always set to false at this point and change during the specific stage
                        stagesNormal.draw(getContext());}
                    break;
                // Level 47, standard frame, resetting LeveL46.
                case 1047: // LVL 47
                    if (LeveL46.levelCompleted) {
                        leveL46 = new LeveL46(canvas);
                        LeveL46.levelCompleted = false;}
                    leveL47 = new LeveL47(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL47.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL47.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 48 clears LeveL47's flag. Its completion overlay appears only after the
                // stage card has been dismissed.
                case 1048: // LVL 48
                    if (LeveL47.levelCompleted) {
                        leveL47 = new LeveL47(canvas);
                        LeveL47.levelCompleted = false;}
                    leveL48 = new LeveL48(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL48.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL48.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 49, the last ordinary level, resetting LeveL48.
                case 1049: // LVL 49
                    if (LeveL48.levelCompleted) {
                        leveL48 = new LeveL48(canvas);
                        LeveL48.levelCompleted = false;}
                    leveL49 = new LeveL49(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        leveL49.draw(getContext());
                        movement.draw(getContext());}
                    if (LeveL49.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Level 50 clears level 49's flag on its first frame, like the other levels.
                case 1050: // LVL 50 - SPECIAL
                    if (LeveL49.levelCompleted) {
                        leveL49 = new LeveL49(canvas);
                        LeveL49.levelCompleted = false;}
                    // The last stage in the switch. Its frame repeats the level-case order with
                    // SLeveL50 as both the stage drawn and the flag checked for completion.
                    sLeveL50 = new SLeveL50(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    gameButtons.draw(getContext());
                    if (!LevelCompleted.getFinishing() && closeStageInfo && closeTutInfo) {
                        sLeveL50.draw(getContext());
                        movement.draw(getContext());}
                    if (SLeveL50.levelCompleted && closeStageInfo) {
                        levelCompleted = new LevelCompleted(canvas);
                        levelCompleted.draw(getContext());}
                    if (!closeStageInfo) {
                        stagesNormal = new StagesNormal(canvas);
                        stagesNormal.draw(getContext());}
                    break;
                // Information page: the canvas is cleared but no Background is drawn, so only what
                // Information paints shows, plus the overlays added after the switch.
                case 2016:
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    information = new Information(canvas);
                    information.draw(getContext());
                    break;
                // Any value with no case, such as 2 or 107, falls back to the level list. It draws
                // the same as case 1 but without its LeveL01 flag step.
                default:
                    levels = new Levels(canvas);
                    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    background.draw(getContext());
                    levels.draw(getContext());
                    break;
            }

            // Runs after the switch for every page, so with closeTutInfo false the TutorialPage
            // covers the home page, menus and levels alike. In the level cases the play layer has
            // already been skipped because of the same flag.
            if (!closeTutInfo) {
                tutorialPage = new TutorialPage(canvas);
                tutorialPage.draw(getContext());
            }

            // A new FPS object is drawn last on every frame, so the counter sits above every page
            // and overlay.
            new FPS(canvas).draw(getContext());

            // Posting releases the lock taken above and shows the frame. It must run once for each
            // lockCanvas() call, which is why it sits inside the same validity check.
            holder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Stops the loop and blocks the caller until run() returns, so no frame is being drawn once
     * pause() finishes. If the join is interrupted, it returns early and the exception is
     * swallowed.
     */
    public void pause() {
        isActive = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Nothing
        }
    }

    /**
     * Sets isActive before starting, so the new thread's first loop check passes. A fresh Thread
     * is created on each call because a Thread object cannot be started twice.
     */
    public void resume() {
        isActive = true;
        thread = new Thread(this);
        thread.start();
    }
}
