/*
 * Draws a level's stage-information panel onto a Canvas, one frame per draw call, and watches for
 * a tap on its OK button. After a frame countdown the panel slides up from the bottom and snaps to
 * a centred resting place. It shows either the normal-stage view (difficulty label, a 3×3 switch
 * grid, three star counts) or, when isSpecial is set, a picture chosen by level number. draw
 * rebuilds all paints, rectangles and images each frame, then calls update to hit-test the button.
 * Animation state lives in static fields shared by all instances and cleared through resetAll.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameContent;
import com.brinorix.game.onlightsoff.TextAssets;
import com.brinorix.game.onlightsoff.UserInput;

/**
 * One instance per shown panel. It holds the Canvas it paints on and snapshots game state in its
 * field initializers. The caller must keep calling draw every frame, because both the slide-in and
 * the button fade advance one step per call.
 */
public class StagesNormal extends PageMaker{
    
    /**
     * Any code can set this flag. At the end of the next draw call the static slide, fade and mode
     * fields go back to their starting values and the flag clears itself. The reset runs even
     * while the opening countdown is still going. It never touches fincounter.
     */
    public static boolean resetAll = false;
    /**
     * Picks which content draw builds and paints. When false, the normal layout is used: dividers,
     * switch grid, star digits and difficulty label. When true, the colour-slot layout is used,
     * keyed by level number. Only the fields of the chosen branch are assigned in a frame.
     * resetAll sets it back to false.
     */
    public static boolean isSpecial = false; 
    
    /**
     * Every one of these paints is created again at the top of each draw call. Settings made in
     * one frame therefore never carry over to the next. The one exception is butPaint's alpha,
     * which is taken from the static butAlpha.
     */
    private Paint paint,levPaint,butPaint,buttonShadowPaint,borderPaint,   //Renkler
            redPaint,bluePaint,greenPaint,yellowPaint,rustPaint,brownPaint,darkGreenPaint,paleYellowPaint,orangePaint,darkRedPaint,limeYellowPaint,oliveGreenPaint,pinkPaint;  //Tasks renkleri
    
    /**
     * Only starDigit0 is given a real screen position. The other nine are built at 0,0 and are
     * drawn at starDigit0's coordinates, or at offsets from them. Their own getX and getY are
     * never used.
     */
    private TextAssets starDigit0,starDigit1,starDigit2,starDigit3,starDigit4,starDigit5,starDigit6,starDigit7,starDigit8,starDigit9; //Yıldız sayılarının resmi
    /**
     * Same scheme as the star digits: levelDigit0 carries the anchor position for the level
     * number, and each digit glyph is painted relative to that point.
     */
    private TextAssets levelDigit0,levelDigit1,levelDigit2,levelDigit3,levelDigit4,levelDigit5,levelDigit6,levelDigit7,levelDigit8,levelDigit9; //Level sayısının resmi
    /**
     * One label for each difficulty value from 1 to 10. The label whose index matches diff is
     * drawn at diffLabel1's position, and only diffLabel1 is built with a real position.
     */
    private TextAssets diffLabel1,diffLabel2,diffLabel3,diffLabel4,diffLabel5,diffLabel6,diffLabel7,diffLabel8,diffLabel9,diffLabel10; //Çeşitli zorluk görevlerinin resmi    
    /**
     * starLabel5 and starLabel15 are built from the same id, 405, at different x positions. They
     * serve as anchors: starLabel5 for the five-column special layouts and starLabel15 for the
     * four-column ones. starLabel10 and altOff are built at 0,0 and only ever drawn at coordinates
     * taken from the anchors.
     */
    private TextAssets starLabel5,starLabel10,starLabel15,switchOn,switchOff,okBut,altOn,altOn2,altOff; //Yıldız ikonu ve Switch ikonları
    
    /**
     * Supplied by the constructor. draw paints over it but never clears it, so whatever the caller
     * drew earlier stays behind the panel.
     */
    private Canvas canvas;
    /**
     * rect is the outer panel and rect2 its inset border. button is both the drawn button area and
     * the touch hit area used by update. Names ending in 5 are first-row colour slots and names
     * ending in 55 are second-row slots. The red5 family hangs off starLabel5, while the Slot
     * family hangs off starLabel15.
     */
    private RectF rect,rect2,button,red5,green5,blue5,yellow5,red55,green55,blue55,yellow55,redSlot5,darkRedSlot5,greenSlot5,
            yellowSlot5,redSlot55,darkRedSlot55,greenSlot55,yellowSlot55;//nesnelerin konumları ve boyutları bilgileri
    /**
     * Whole-pixel rectangles for the thin horizontal rule and the four normal-mode dividers. Their
     * narrow-screen versions are built one pixel thick so the lines cannot vanish.
     */
    private Rect cizgi,divider1,divider2,divider3,divider4; //nesnelerin konumları ve boyutları bilgileri (Dikdörtgen çizim fonksiyonunu çağırmak için farklı)
    
    /**
     * Holds the result of the most recent reScale call. It is overwritten on every call.
     */
    private int scaledImg; //calismadaki resmi scale etmek icin: Dikkat resmi degil x,y float degerini etkiler
    /**
     * Every layout number in draw is written for a 2560-pixel-wide design. reScale maps those
     * numbers onto the real screen width through ratio.
     */
    private final double DESIGN_PX = 2560;
    /**
     * Static initializers run once, when the class is first loaded. Both dimensions therefore keep
     * the values DeviceResolution returned at that moment, for every instance.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth(); //Cihazin genisligi
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight(); //Cihazin Uzunlugu
    /**
     * speed is the total distance the panel has climbed, growing each frame. posY is the panel's
     * top edge. butAlpha is the press overlay's opacity, running down from 150 in steps of 20. All
     * three are static, so a new instance continues from the old values unless resetAll has
     * restored them.
     */
    private static int speed=0,butAlpha=150,posY=0; //hız ve şeffaflık değişkenleri,konum değişkeni
    /**
     * Frames still to wait before the panel appears. It starts at 15 and drops by one on each draw
     * call, and the panel is drawn once it reaches 0 or less. resetAll does not restore it, so
     * other code must raise it again if a later panel needs the same delay.
     */
    public static int fincounter=15; // Zaman sayacı
    /**
     * Recomputed on every frame after the countdown. dimW and dimH are the scaled panel size, and
     * posX centres the panel horizontally.
     */
    private int dimH,dimW,posX; //boyutlar ve x konumu
    /**
     * update sets butBoo when the button is tapped, and the fade in draw clears it once the fade
     * is done. While finishing is true, fincounter is held at 0 instead of being decremented.
     */
    private static boolean butBoo = false,finishing=false; //buttonun tiklanip tiklanmama boolean kontrolu
    /**
     * DESIGN_PX is a double, so this division keeps its fraction. For a 1920-pixel-wide screen it
     * gives 0.75, and for a 2560 screen it gives exactly 1.
     */
    private double ratio = DeviceResolution.getDeviceWidth()/DESIGN_PX; //cizdirilen resmi orjinal resim boyutlarina gore oranlayip ekrana sigdirmak icin

    
    // mevcut kullanıcı durumu (ex. zorluk seviyesi) değişkenleri
    private int diff = GameButtons.difficulty;
    /**
     * This field, diff above it and the fields below are read once, when the instance is built.
     * The panel keeps showing those values even if the game state changes while it is open.
     * get3star takes GameButtons.star2 and is painted as the first star row.
     */
    private int get3star = GameButtons.star2;
    /**
     * Holds GameButtons.star3. It is shown as-is in the second star row, and plus two in the third
     * row.
     */
    private int get2star = GameButtons.star3;
    /**
     * Level numbers are stored offset by 1000. Both the level display and the special-layout
     * switch subtract 1000 first, so 1023 is shown as 23.
     */
    private int levelNum = GameContent.levelManager;
    /**
     * Touch coordinates read once, at construction. update hit-tests these stored values, not a
     * fresh reading from UserInput.
     */
    private int xx = UserInput.getX();
    /**
     * Pairs with xx. Together they give the touch point that update tests against the button
     * rectangle.
     */
    private int yy = UserInput.getY();
    
            
    /**
     * Raises GameActivity.levCompLock as soon as the panel is created. The lock stays up until the
     * OK button's fade finishes inside draw.
     */
    public StagesNormal(Canvas canvas){
        this.canvas=canvas;
        GameActivity.levCompLock = true;
    }

    /**
     * Hit-tests the stored touch point against button. button is only built inside draw, so update
     * depends on draw having laid the panel out first; draw calls it right after building the
     * layout. The inequalities are strict, so a touch exactly on an edge misses. A hit clears
     * UserInput's shared coordinates. butBoo is set only if UserInput also reports an action,
     * which starts the fade.
     */
    @Override
    public void update(Context context){
        
        if(xx > button.left && xx < button.right && yy > button.top && yy < button.bottom ){
          // Zeroes the shared touch position so that other readers of UserInput don't act on the
          // same touch. This instance's own xx and yy are separate copies and keep their values.
          UserInput.setXY(0, 0);
          if(UserInput.getAction()){
              butBoo = true;
              // The click sound plays only when button sounds are on. The arguments are passed on
              // unchanged.
              if(GameActivity.buttonSoundsON){
                  GameActivity.playSwitches(false, context, 7);
              }
          }
       }
    }
    
    
    /**
     * Renders one frame. It recreates the paints and advances the countdown. Once the countdown
     * reaches zero it moves the panel, rebuilds every rectangle and image for the current mode,
     * calls update, then paints the panel, the button fade, the mode's content and the level
     * number. A pending resetAll is handled last, even when nothing was drawn this frame.
     */
    @Override
    public void draw(Context context){
        
        paint = new Paint(); //Paint nesnesi,yazi icin,ok icin
        levPaint = new Paint(); //level sayisi icin yazi rengi
        butPaint = new Paint();
        buttonShadowPaint = new Paint();
        borderPaint = new Paint();
        redPaint = new Paint();
        bluePaint = new Paint();
        greenPaint = new Paint();
        yellowPaint = new Paint();
        rustPaint = new Paint();
        brownPaint = new Paint();
        darkGreenPaint = new Paint();
        paleYellowPaint = new Paint();
        orangePaint = new Paint();
        darkRedPaint = new Paint();
        oliveGreenPaint = new Paint();
        limeYellowPaint = new Paint();
        pinkPaint = new Paint();
        
        // Only the colour-slot paints get anti-aliasing, so the circles drawn with them in special
        // mode get smooth edges.
        redPaint.setAntiAlias(true);
        greenPaint.setAntiAlias(true);
        bluePaint.setAntiAlias(true);
        yellowPaint.setAntiAlias(true);
        rustPaint.setAntiAlias(true);
        brownPaint.setAntiAlias(true);
        darkGreenPaint.setAntiAlias(true);
        paleYellowPaint.setAntiAlias(true);
        orangePaint.setAntiAlias(true);
        darkRedPaint.setAntiAlias(true);
        limeYellowPaint.setAntiAlias(true);
        oliveGreenPaint.setAntiAlias(true);
        pinkPaint.setAntiAlias(true);
        
        // Colours for the special-mode slots. Each special level picks its own combination of
        // these paints when drawing its circles.
        redPaint.setColor(Color.RED);
        bluePaint.setColor(Color.BLUE);
        greenPaint.setColor(Color.GREEN);
        yellowPaint.setColor(Color.YELLOW);
        rustPaint.setColor(Color.rgb(204,54,13));
        brownPaint.setColor(Color.rgb(96, 56, 19));
        paleYellowPaint.setColor(Color.rgb( 255, 245, 171));
        darkGreenPaint.setColor(Color.rgb( 0, 146, 69));
        orangePaint.setColor(Color.rgb( 241, 90, 36));
        darkRedPaint.setColor(Color.rgb(188, 0, 0));
        limeYellowPaint.setColor(Color.rgb(217, 224, 33));
        oliveGreenPaint.setColor(Color.rgb(98, 132, 44));
        pinkPaint.setColor(Color.rgb(237, 30, 121));
        
        // The shadow blur radius is scaled with the screen: 40 design units becomes 30 pixels at a
        // width of 1920.
        int rad = reScale(40);
        
        borderPaint.setColor(Color.rgb(241, 90, 36));
        paint.setColor(Color.WHITE); //yazi rengi
        // Anything drawn with paint gets a faint black halo of radius rad: the panel body, the
        // horizontal rule and the dividers.
        paint.setShadowLayer(rad, 0, 0, Color.argb(50,0,0,0));   // fotoğrafın arka rengi
        buttonShadowPaint.setColor(Color.WHITE); //button shadow
        // This blur is a fixed 10 pixels, not scaled, and its colour is almost fully transparent.
        buttonShadowPaint.setShadowLayer(10, 0, 0, Color.argb(2,255,255,255)); //button shadow
              
        levPaint.setAntiAlias(true);    //Anti Aliasing
        levPaint.setFilterBitmap(true);    //Filtreleme true
        levPaint.setDither(true);    //After using downscaling technique
        paint.setAntiAlias(true);    //Anti Aliasing
        paint.setFilterBitmap(true);    //Filtreleme true
        paint.setDither(true);    //After using downscaling technique
        borderPaint.setFilterBitmap(true);    //Filtreleme true
        borderPaint.setFilterBitmap(true);    //Filtreleme true
        borderPaint.setDither(true);    //After using downscaling technique
        butPaint.setAntiAlias(true);    //Anti Aliasing
        butPaint.setFilterBitmap(true);    //Filtreleme true
        butPaint.setColor(Color.WHITE);
        // The alpha comes from the static butAlpha. Because of that, the fade level survives
        // across frames even though butPaint itself is brand new every frame.
        butPaint.setAlpha(butAlpha);
        
        // Each call lowers fincounter by one until finishing is set. The first call takes it from
        // 15 to 14, so the panel first appears on the fifteenth call. Once finishing is true,
        // fincounter is forced to 0.
        if(!finishing){fincounter--;}else{fincounter=0;finishing=true;} //Sürükleme animasyonu başlangıcı
        // All layout work, touch handling and drawing for the panel happen inside this branch.
        // Before the countdown ends, draw only prepares paints and checks resetAll.
        if(fincounter<=0){                              //Başlangıç ölçüsü
            dimW = reScale(1200);
            dimH = reScale(880);
            // This centres the 1200-unit panel. At a width of 1920, reScale(1200) is 900, so posX
            // is (1920 − 900) / 2 = 510.
            posX = (DEVICE_WIDTH-reScale(1200))/2;
            // The panel climbs a quarter of the screen height per frame. At a height of 1080 that
            // is 270 pixels, so posY runs 810, 540, 270, 0. The next step is described below.
            speed = speed + DEVICE_HEIGHT/4;            //her karede ekranın dörtte biri kadar yukarı kayar
            posY = DEVICE_HEIGHT-speed;
            // The snap test uses 800 design units, but the resting position uses 880. At 1080×1920
            // the threshold is 240, and the rest point is (1080 − 660) / 2 = 210. So the value 0
            // from the fourth frame snaps to 210. speed keeps growing afterwards, so every later
            // frame snaps to 210 again.
            if(posY<=(DEVICE_HEIGHT-reScale(800))/2){
                posY = (DEVICE_HEIGHT-reScale(880))/2;   //Bittiğindeki y ekseni değeri
            }
            // Centres one 80-unit-wide glyph. One-digit levels are drawn here, and two-digit
            // levels are drawn 40 units to either side of this point.
            int posXN = (DEVICE_WIDTH-reScale(80))/2;
            rect = new RectF(posX,posY,posX+dimW,posY+dimH); //Büyük dikdörtgen
            // rect2 sits 15 design units inside rect on every side, which leaves a rim of the
            // outer panel visible around the border.
            rect2 = new RectF(posX+reScale(15),posY+reScale(15),posX+dimW-reScale(15),posY+dimH-reScale(15)); //Büyük dikdörtgenin kenarlığı
            // Below a width of 1280, ratio is under 0.5, so two design units can truncate to 0
            // pixels and the rule would have no height. There the rule is built exactly one pixel
            // tall instead. At 1280 and above, two units scale to at least one pixel.
            if(DEVICE_WIDTH<1280){
                cizgi = new Rect(posX+reScale(50),posY+reScale(170),posX+reScale(1150),(posY+reScale(170)+1)); //Dikdortgen cizgi
            }else{
                cizgi = new Rect(posX+reScale(50),posY+reScale(170),posX+reScale(1150),(posY+reScale(172))); //Dikdortgen cizgi
            }
            
            // The same rectangle is used for the drawn button and for the touch test in update. It
            // is 280 × 80 design units, near the bottom of the panel.
            button = new RectF(posX+reScale(460),posY+reScale(750),posX+reScale(740),posY+reScale(830));
            
            // The OK image is placed at the button's top-left corner, so the image and the
            // tappable area line up.
            okBut = new TextAssets(context, 425, posX+reScale(460), posY+reScale(750));
            
            
            // Only the active mode's images and rectangles are built in this frame. The other
            // mode's fields keep whatever they held before, or stay null.
            if(!isSpecial){
            
                // Same one-pixel fallback as the rule above. divider1 is a vertical line. The
                // three horizontal dividers sit 161 units apart, matching the spacing of the three
                // star rows.
                if(DEVICE_WIDTH<1280){
                    divider1 = new Rect(posX+reScale(360),posY+reScale(221),posX+reScale(360)+1,posY+reScale(650)); //Dikdortgen cizgi
                    divider2 = new Rect(posX+reScale(862),posY+reScale(274),posX+reScale(991),(posY+reScale(274)+1)); //Dikdortgen cizgi
                    divider3 = new Rect(posX+reScale(862),posY+reScale(435),posX+reScale(991),(posY+reScale(435)+1)); //Dikdortgen cizgi
                    divider4 = new Rect(posX+reScale(862),posY+reScale(596),posX+reScale(991),(posY+reScale(596)+1)); //Dikdortgen cizgi
                }else{
                    divider1 = new Rect(posX+reScale(360),posY+reScale(221),posX+reScale(362),posY+reScale(650)); //Dikdortgen cizgi
                    divider2 = new Rect(posX+reScale(862),posY+reScale(274),posX+reScale(991),(posY+reScale(276))); //Dikdortgen cizgi
                    divider3 = new Rect(posX+reScale(862),posY+reScale(435),posX+reScale(991),(posY+reScale(437))); //Dikdortgen cizgi
                    divider4 = new Rect(posX+reScale(862),posY+reScale(596),posX+reScale(991),(posY+reScale(598))); //Dikdortgen cizgi
                }
                
                // Only switchOn's position is used, as the grid's first column and first row.
                // switchOff is always drawn at explicit coordinates, so its own position is
                // ignored.
                switchOn = new TextAssets(context, 200, posX+reScale(452), posY+reScale(221)); //Switch 1-On (Sol)
                switchOff = new TextAssets(context, 199, 0,0); //Switch 2 3-Off (Orta-Sağ)
                
                // The anchor for all three star counts. Rows 2 and 3 are drawn 161 and 322 units
                // lower, and a second digit 55 units to the right.
                starDigit0 = new TextAssets(context, 1000, posX+reScale(1000), posY + reScale(248));    //Sayı (0)           
                starDigit1 = new TextAssets(context, 1100, 0,0);    //Sayı (1)
                starDigit2 = new TextAssets(context, 1200, 0,0);    //Sayı (2)
                starDigit3 = new TextAssets(context, 1300, 0,0);    //Sayı (3)
                starDigit4 = new TextAssets(context, 1400, 0,0);    //Sayı (4)
                starDigit5 = new TextAssets(context, 1500, 0,0);    //Sayı (5)
                starDigit6 = new TextAssets(context, 1600, 0,0);    //Sayı (6)
                starDigit7 = new TextAssets(context, 1700, 0,0);    //Sayı (7)
                starDigit8 = new TextAssets(context, 1800, 0,0);    //Sayı (8)
                starDigit9 = new TextAssets(context, 1900, 0,0);    //Sayı (9)

                // The anchor for the difficulty label. Whichever label matches diff is drawn here.
                diffLabel1 = new TextAssets(context, 201, posX+reScale(100), posY+reScale(170));    //Zorluk etiketi (1)
                diffLabel2 = new TextAssets(context, 202, 0,0);    //Zorluk etiketi (2)
                diffLabel3 = new TextAssets(context, 203, 0,0);    //Zorluk etiketi (3)
                diffLabel4 = new TextAssets(context, 204, 0,0);    //Zorluk etiketi (4)
                diffLabel5 = new TextAssets(context, 205, 0,0);    //Zorluk etiketi (5)
                diffLabel6 = new TextAssets(context, 206, 0,0);    //Zorluk etiketi (6)
                diffLabel7 = new TextAssets(context, 207, 0,0);    //Zorluk etiketi (7)
                diffLabel8 = new TextAssets(context, 208, 0,0);    //Zorluk etiketi (8)
                diffLabel9 = new TextAssets(context, 209, 0,0);    //Zorluk etiketi (9)
                diffLabel10 = new TextAssets(context, 210, 0,0);    //Zorluk etiketi (10)

            }else{

                // Special-mode anchors. starLabel5 sits 105 units left of starLabel15, and altOn
                // sits 105 units left of altOn2. Five-column layouts use starLabel5 and altOn,
                // four-column layouts use starLabel15 and altOn2, and all columns are 212 units
                // apart.
                starLabel5 = new TextAssets(context, 405, posX+reScale(100), posY+reScale(219)); //Yıldız ikonu
                starLabel15 = new TextAssets(context, 405, posX+reScale(205), posY+reScale(219)); //Yıldız ikonu
                altOn = new TextAssets(context, 415, posX+reScale(156), posY+reScale(385)); //Switch-On
                altOn2 = new TextAssets(context, 415, posX+reScale(261), posY+reScale(385)); //Switch-On
                starLabel10 = new TextAssets(context, 410, 0,0); //Yıldız ikonu
                altOff = new TextAssets(context, 420, 0,0); //Switch-Off
                
                // Each slot is 124 design units square and starts 4 units below its row's icon
                // line. Narrow and wide screens use slightly different x and second-row offsets,
                // for example 214 against 216, and 281 against 283.
                if(DEVICE_WIDTH<1280){
                    
                    // red5 spans 214 to 338 units from starLabel5's x, which is the second column
                    // (212 across) shifted right by 2. The five-column slots therefore cover
                    // columns 1 to 4, and column 0 gets none.
                    red5 = new RectF(starLabel5.getX()+reScale(214), starLabel5.getY()+reScale(4), starLabel5.getX()+reScale(338), starLabel5.getY()+reScale(128));
                    green5 = new RectF(starLabel5.getX()+reScale(426), starLabel5.getY()+reScale(4), starLabel5.getX()+reScale(550), starLabel5.getY()+reScale(128));
                    blue5 = new RectF(starLabel5.getX()+reScale(639), starLabel5.getY()+reScale(4), starLabel5.getX()+reScale(763), starLabel5.getY()+reScale(128));
                    yellow5 = new RectF(starLabel5.getX()+reScale(850), starLabel5.getY()+reScale(4), starLabel5.getX()+reScale(974), starLabel5.getY()+reScale(128));
                    
                    red55 = new RectF(starLabel5.getX()+reScale(214), starLabel5.getY()+reScale(281), starLabel5.getX()+reScale(338), starLabel5.getY()+reScale(405));
                    green55 = new RectF(starLabel5.getX()+reScale(426), starLabel5.getY()+reScale(281), starLabel5.getX()+reScale(550), starLabel5.getY()+reScale(405));
                    blue55 = new RectF(starLabel5.getX()+reScale(639), starLabel5.getY()+reScale(281), starLabel5.getX()+reScale(763), starLabel5.getY()+reScale(405));
                    yellow55 = new RectF(starLabel5.getX()+reScale(852), starLabel5.getY()+reScale(281), starLabel5.getX()+reScale(976), starLabel5.getY()+reScale(405));
                    
                    // The Slot rectangles start at offset 4 from starLabel15. They fill columns 0
                    // to 3 of the four-column layout, with the same 124-unit size.
                    redSlot5 = new RectF(starLabel15.getX()+reScale(4), starLabel15.getY()+reScale(4), starLabel15.getX()+reScale(128), starLabel15.getY()+reScale(128));
                    darkRedSlot5 = new RectF(starLabel15.getX()+reScale(214), starLabel15.getY()+reScale(4), starLabel15.getX()+reScale(338), starLabel15.getY()+reScale(128));
                    greenSlot5 = new RectF(starLabel15.getX()+reScale(426), starLabel15.getY()+reScale(4), starLabel15.getX()+reScale(550), starLabel15.getY()+reScale(128));
                    yellowSlot5 = new RectF(starLabel15.getX()+reScale(640), starLabel15.getY()+reScale(4), starLabel15.getX()+reScale(764), starLabel15.getY()+reScale(128));
                    
                    redSlot55 = new RectF(starLabel15.getX()+reScale(4), starLabel15.getY()+reScale(281), starLabel15.getX()+reScale(128), starLabel15.getY()+reScale(405));
                    darkRedSlot55 = new RectF(starLabel15.getX()+reScale(214), starLabel15.getY()+reScale(281), starLabel15.getX()+reScale(338), starLabel15.getY()+reScale(405));
                    greenSlot55 = new RectF(starLabel15.getX()+reScale(426), starLabel15.getY()+reScale(281), starLabel15.getX()+reScale(550), starLabel15.getY()+reScale(405));
                    yellowSlot55 = new RectF(starLabel15.getX()+reScale(640), starLabel15.getY()+reScale(281), starLabel15.getX()+reScale(764), starLabel15.getY()+reScale(405));
                    
                    
                }else{
                    
                    // Wide-screen version of the same rectangles. Only the x offsets and the
                    // second-row y offsets differ from the narrow set.
                    red5 = new RectF(starLabel5.getX()+reScale(216), starLabel5.getY()+reScale(4), starLabel5.getX()+reScale(340), starLabel5.getY()+reScale(128));
                    green5 = new RectF(starLabel5.getX()+reScale(428), starLabel5.getY()+reScale(4), starLabel5.getX()+reScale(552), starLabel5.getY()+reScale(128));
                    blue5 = new RectF(starLabel5.getX()+reScale(640), starLabel5.getY()+reScale(4), starLabel5.getX()+reScale(764), starLabel5.getY()+reScale(128));
                    yellow5 = new RectF(starLabel5.getX()+reScale(852), starLabel5.getY()+reScale(4), starLabel5.getX()+reScale(976), starLabel5.getY()+reScale(128));
                    
                    red55 = new RectF(starLabel5.getX()+reScale(216), starLabel5.getY()+reScale(283), starLabel5.getX()+reScale(340), starLabel5.getY()+reScale(407));
                    green55 = new RectF(starLabel5.getX()+reScale(428), starLabel5.getY()+reScale(283), starLabel5.getX()+reScale(552), starLabel5.getY()+reScale(407));
                    blue55 = new RectF(starLabel5.getX()+reScale(640), starLabel5.getY()+reScale(283), starLabel5.getX()+reScale(764), starLabel5.getY()+reScale(407));
                    yellow55 = new RectF(starLabel5.getX()+reScale(852), starLabel5.getY()+reScale(283), starLabel5.getX()+reScale(976), starLabel5.getY()+reScale(407));
                    
                    redSlot5 = new RectF(starLabel15.getX()+reScale(4), starLabel15.getY()+reScale(4), starLabel15.getX()+reScale(128), starLabel15.getY()+reScale(128));
                    darkRedSlot5 = new RectF(starLabel15.getX()+reScale(216), starLabel15.getY()+reScale(4), starLabel15.getX()+reScale(340), starLabel15.getY()+reScale(128));
                    greenSlot5 = new RectF(starLabel15.getX()+reScale(428), starLabel15.getY()+reScale(4), starLabel15.getX()+reScale(552), starLabel15.getY()+reScale(128));
                    yellowSlot5 = new RectF(starLabel15.getX()+reScale(640), starLabel15.getY()+reScale(4), starLabel15.getX()+reScale(764), starLabel15.getY()+reScale(128));
                    
                    redSlot55 = new RectF(starLabel15.getX()+reScale(4), starLabel15.getY()+reScale(283), starLabel15.getX()+reScale(128), starLabel15.getY()+reScale(407));
                    darkRedSlot55 = new RectF(starLabel15.getX()+reScale(216), starLabel15.getY()+reScale(283), starLabel15.getX()+reScale(340), starLabel15.getY()+reScale(407));
                    greenSlot55 = new RectF(starLabel15.getX()+reScale(428), starLabel15.getY()+reScale(283), starLabel15.getX()+reScale(552), starLabel15.getY()+reScale(407));
                    yellowSlot55 = new RectF(starLabel15.getX()+reScale(640), starLabel15.getY()+reScale(283), starLabel15.getX()+reScale(764), starLabel15.getY()+reScale(407));
               
                }
            }                   
            
            // Only levelDigit0 carries the level-number anchor: horizontally centred, 50 units
            // below the panel's top edge.
            levelDigit0 = new TextAssets(context, 0, posXN , posY + reScale(50)); //Level sayısı (0)           
            levelDigit1 = new TextAssets(context, 1, 0,0); //Level sayısı (1)
            levelDigit2 = new TextAssets(context, 2, 0,0); //Level sayısı (2)
            levelDigit3 = new TextAssets(context, 3, 0,0); //Level sayısı (3)
            levelDigit4 = new TextAssets(context, 4, 0,0); //Level sayısı (4)
            levelDigit5 = new TextAssets(context, 5, 0,0); //Level sayısı (5)
            levelDigit6 = new TextAssets(context, 6, 0,0); //Level sayısı (6)
            levelDigit7 = new TextAssets(context, 7, 0,0); //Level sayısı (7)
            levelDigit8 = new TextAssets(context, 8, 0,0); //Level sayısı (8)
            levelDigit9 = new TextAssets(context, 9, 0,0); //Level sayısı (9)
              

            
             // Called only after button has been rebuilt for this frame's posY, so the hit test
             // follows the sliding panel. If update set butBoo, the fade below starts in this same
             // frame.
             update(context);

            
            // Paint order matters. The panel goes first, then the border over it, then the button
            // base, the rule and the OK image. Everything drawn later lands on top.
            canvas.drawRoundRect(rect,reScale(40),reScale(40),paint); // dikdörtgeni çizdir
            canvas.drawRoundRect(rect2,reScale(20),reScale(20),borderPaint); // dikdörtgeninkenarlığını çizdir
            canvas.drawRoundRect(button,reScale(10),reScale(10),buttonShadowPaint); // dikdörtgeni çizdir
            canvas.drawRect(cizgi,paint); //dikdortgen cizgiyi cizdir
            canvas.drawBitmap(okBut.getBitmap(), okBut.getX(), okBut.getY(),levPaint); //ok buttonu çizdir
            
            // The overlay is drawn at alpha 150, 130, down to 10: eight frames. Then butAlpha
            // becomes −10. On the next frame the else branch restores 150, clears butBoo and
            // signals the panel to close.
            if(butBoo){
               if(butAlpha>0){
                  canvas.drawRoundRect(button,reScale(10),reScale(10),butPaint); //butonun second shadowu
                  butAlpha-=20;
               }else{
                  butAlpha=150;
                  butBoo=false;
                  // This flag is the only close signal the panel raises. Releasing levCompLock
                  // undoes the lock set in the constructor.
                  GameContent.closeStageInfo=true;
                  GameActivity.levCompLock = false;
               }
            }
            
            if(!isSpecial){
             
                canvas.drawRect(divider1,paint); //dikdortgen cizgi1
                canvas.drawRect(divider2,paint); //dikdortgen cizgi2
                canvas.drawRect(divider3,paint); //dikdortgen cizgi3
                canvas.drawRect(divider4,paint); //dikdortgen cizgi4

                // A 3×3 switch grid with columns at 452, 591 and 731 units and rows at 221, 387
                // and 546. Row one shows on-on-on, row two on-on-off, row three on-off-off.
                canvas.drawBitmap(switchOn.getBitmap(), switchOn.getX(), switchOn.getY(),levPaint); //Switch ikonu çizdir
                canvas.drawBitmap(switchOn.getBitmap(), posX+reScale(591), switchOn.getY(),levPaint); //Switch ikonu çizdir
                canvas.drawBitmap(switchOn.getBitmap(), posX+reScale(731), switchOn.getY(),levPaint); //Switch ikonu çizdir

                canvas.drawBitmap(switchOn.getBitmap(), switchOn.getX(), posY+reScale(387),levPaint); //Switch ikonu çizdir
                canvas.drawBitmap(switchOn.getBitmap(), posX+reScale(591), posY+reScale(387),levPaint); //Switch ikonu çizdir
                canvas.drawBitmap(switchOff.getBitmap(), posX+reScale(731), posY+reScale(387),levPaint); //Switch ikonu çizdir

                canvas.drawBitmap(switchOn.getBitmap(), switchOn.getX(), posY+reScale(546),levPaint); //Switch ikonu çizdir
                canvas.drawBitmap(switchOff.getBitmap(), posX+reScale(591), posY+reScale(546),levPaint); //Switch ikonu çizdir
                canvas.drawBitmap(switchOff.getBitmap(), posX+reScale(731), posY+reScale(546),levPaint); //Switch ikonu çizdir

                // get3star is drawn as a single glyph, for values 1 to 9 only. Zero, negative
                // values and values of 10 or more draw nothing.
                switch(get3star){
                   case 1:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY(),levPaint);  //Sayı (1)
                          break;
                   case 2:canvas.drawBitmap(starDigit2.getBitmap(), starDigit0.getX(), starDigit0.getY(),levPaint);  //Sayı (2)
                          break;
                   case 3:canvas.drawBitmap(starDigit3.getBitmap(), starDigit0.getX(), starDigit0.getY(),levPaint);  //Sayı (3)
                          break;
                   case 4:canvas.drawBitmap(starDigit4.getBitmap(), starDigit0.getX(), starDigit0.getY(),levPaint);  //Sayı (4)
                          break;
                   case 5:canvas.drawBitmap(starDigit5.getBitmap(), starDigit0.getX(), starDigit0.getY(),levPaint);  //Sayı (5)
                          break;
                   case 6:canvas.drawBitmap(starDigit6.getBitmap(), starDigit0.getX(), starDigit0.getY(),levPaint);  //Sayı (6)
                          break;
                   case 7:canvas.drawBitmap(starDigit7.getBitmap(), starDigit0.getX(), starDigit0.getY(),levPaint);  //Sayı (7)
                          break;
                   case 8:canvas.drawBitmap(starDigit8.getBitmap(), starDigit0.getX(), starDigit0.getY(),levPaint);  //Sayı (8)
                          break;
                   case 9:canvas.drawBitmap(starDigit9.getBitmap(), starDigit0.getX(), starDigit0.getY(),levPaint);  //Sayı (9)
                          break;
                 }

                 // Values from 10 to 16 take two glyphs. For 12, a "1" is drawn at the anchor and
                 // a "2" 55 units to the right. Values above 16 and values below 1 draw nothing.
                 switch(get2star){
                   case 1:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint);  //Sayı (1)
                          break;
                   case 2:canvas.drawBitmap(starDigit2.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint);  //Sayı (2)
                          break;
                   case 3:canvas.drawBitmap(starDigit3.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint);  //Sayı (3)
                          break;
                   case 4:canvas.drawBitmap(starDigit4.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint);  //Sayı (4)
                          break;
                   case 5:canvas.drawBitmap(starDigit5.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint);  //Sayı (5)
                          break;
                   case 6:canvas.drawBitmap(starDigit6.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint);  //Sayı (6)
                          break;
                   case 7:canvas.drawBitmap(starDigit7.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint);  //Sayı (7)
                          break;
                   case 8:canvas.drawBitmap(starDigit8.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint);  //Sayı (8)
                          break;
                   case 9:canvas.drawBitmap(starDigit9.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint);  //Sayı (9)
                          break;
                   case 10:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint); //Sayı (10)
                           canvas.drawBitmap(starDigit0.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(161),levPaint);
                           break;
                   case 11:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint); //Sayı (11) 
                           canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(161),levPaint);
                           break;
                   case 12:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint); //Sayı (12)
                           canvas.drawBitmap(starDigit2.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(161),levPaint);
                           break;
                   case 13:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint); //Sayı (13)
                           canvas.drawBitmap(starDigit3.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(161),levPaint);
                           break;
                   case 14:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint); //Sayı (14)
                           canvas.drawBitmap(starDigit4.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(161),levPaint);
                           break;
                   case 15:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint); //Sayı (15)
                           canvas.drawBitmap(starDigit5.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(161),levPaint);
                           break;
                   case 16:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(161),levPaint); //Sayı (16)
                           canvas.drawBitmap(starDigit6.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(161),levPaint);
                           break;
                 }

                 // The third row shows get2star plus two. For get2star 12 it draws "1" and "4".
                 // The switch covers sums from 1 to 18, and anything else draws nothing.
                 switch(get2star+2){
                   case 1:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint);  //Sayı (1)
                          break;
                   case 2:canvas.drawBitmap(starDigit2.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint);  //Sayı (2)
                          break;
                   case 3:canvas.drawBitmap(starDigit3.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint);  //Sayı (3)
                          break;
                   case 4:canvas.drawBitmap(starDigit4.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint);  //Sayı (4)
                          break;
                   case 5:canvas.drawBitmap(starDigit5.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint);  //Sayı (5)
                          break;
                   case 6:canvas.drawBitmap(starDigit6.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint);  //Sayı (6)
                          break;
                   case 7:canvas.drawBitmap(starDigit7.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint);  //Sayı (7)
                          break;
                   case 8:canvas.drawBitmap(starDigit8.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint);  //Sayı (8)
                          break;
                   case 9:canvas.drawBitmap(starDigit9.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint);  //Sayı (9)
                          break;
                   case 10:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint); //Sayı (10)
                           canvas.drawBitmap(starDigit0.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(322),levPaint);
                           break;
                   case 11:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint); //Sayı (11) 
                           canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(322),levPaint);
                           break;
                   case 12:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint); //Sayı (12)
                           canvas.drawBitmap(starDigit2.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(322),levPaint);
                           break;
                   case 13:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint); //Sayı (13)
                           canvas.drawBitmap(starDigit3.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(322),levPaint);
                           break;
                   case 14:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint); //Sayı (14)
                           canvas.drawBitmap(starDigit4.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(322),levPaint);
                           break;
                   case 15:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint); //Sayı (15)
                           canvas.drawBitmap(starDigit5.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(322),levPaint);
                           break;
                   case 16:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint); //Sayı (16)
                           canvas.drawBitmap(starDigit6.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(322),levPaint);
                           break;
                   case 17:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint); //Sayı (17)
                           canvas.drawBitmap(starDigit7.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(322),levPaint);
                           break;
                   case 18:canvas.drawBitmap(starDigit1.getBitmap(), starDigit0.getX(), starDigit0.getY()+reScale(322),levPaint); //Sayı (18)
                           canvas.drawBitmap(starDigit8.getBitmap(), starDigit0.getX()+reScale(55), starDigit0.getY()+reScale(322),levPaint);
                           break;
                 }

                 // Draws the label for diff from 1 to 10 at diffLabel1's spot. Any other value
                 // leaves the space empty.
                 switch(diff){
                   case 1:canvas.drawBitmap(diffLabel1.getBitmap(), diffLabel1.getX(), diffLabel1.getY(),levPaint);
                          break;
                   case 2:canvas.drawBitmap(diffLabel2.getBitmap(), diffLabel1.getX(), diffLabel1.getY(),levPaint);
                          break;
                   case 3:canvas.drawBitmap(diffLabel3.getBitmap(), diffLabel1.getX(), diffLabel1.getY(),levPaint);
                          break;
                   case 4:canvas.drawBitmap(diffLabel4.getBitmap(), diffLabel1.getX(), diffLabel1.getY(),levPaint);
                          break;
                   case 5:canvas.drawBitmap(diffLabel5.getBitmap(), diffLabel1.getX(), diffLabel1.getY(),levPaint);
                          break;
                   case 6:canvas.drawBitmap(diffLabel6.getBitmap(), diffLabel1.getX(), diffLabel1.getY(),levPaint);
                          break;
                   case 7:canvas.drawBitmap(diffLabel7.getBitmap(), diffLabel1.getX(), diffLabel1.getY(),levPaint);
                          break;
                   case 8:canvas.drawBitmap(diffLabel8.getBitmap(), diffLabel1.getX(), diffLabel1.getY(),levPaint);
                          break;
                   case 9:canvas.drawBitmap(diffLabel9.getBitmap(), diffLabel1.getX(), diffLabel1.getY(),levPaint);
                          break;
                   case 10:canvas.drawBitmap(diffLabel10.getBitmap(), diffLabel1.getX(), diffLabel1.getY(),levPaint);
                          break;
                 }
             
            
            }else{
                
                // lvno is the displayed level number. For example, 1015 gives case 15.
                int lvno = levelNum-1000;
              
                // Only multiples of 5 from 5 to 50 have a picture. Rows are 279 units apart, and
                // the circles and switch icons are painted after the star icons, so they layer on
                // top.
                switch(lvno){
                    
                    
                    // Uses all five columns. Row one has starLabel10 images, row two has
                    // starLabel5 images, red/green/blue/yellow circles sit in columns 1 to 4 of
                    // both rows, and every column has an on switch.
                    case 5:
                    
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX(), starLabel5.getY(),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(212), starLabel5.getY(),levPaint);
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY(),levPaint);
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(636), starLabel5.getY(),levPaint);
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(848), starLabel5.getY(),levPaint);
                          
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX(), starLabel5.getY()+reScale(279),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(212), starLabel5.getY()+reScale(279),levPaint);
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY()+reScale(279),levPaint);
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(636), starLabel5.getY()+reScale(279),levPaint);
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(848), starLabel5.getY()+reScale(279),levPaint);
                          
                          // The 200-pixel corner radius is not scaled. Android shrinks corner
                          // radii that exceed half the rectangle's side, so each slot comes out as
                          // a circle or close to one.
                          canvas.drawRoundRect(red5,200,200, redPaint);
                          canvas.drawRoundRect(green5,200,200, greenPaint);
                          canvas.drawRoundRect(blue5,200,200, bluePaint);
                          canvas.drawRoundRect(yellow5,200,200, yellowPaint);
                          
                          canvas.drawRoundRect(red55,200,200, redPaint);
                          canvas.drawRoundRect(green55,200,200, greenPaint);
                          canvas.drawRoundRect(blue55,200,200, bluePaint);
                          canvas.drawRoundRect(yellow55,200,200, yellowPaint);
                          
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX(), altOn.getY(),levPaint); 
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(212), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(424), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(636), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(848), altOn.getY(),levPaint);

                          break;
                          
                    // A four-column layout anchored on starLabel15. It uses red, dark red, olive
                    // and lime circles in all four columns, switches on in columns 0 and 1, and
                    // off in columns 2 and 3.
                    case 10:
                          
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel15.getX(), starLabel5.getY(),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel15.getX()+reScale(212), starLabel5.getY(),levPaint);
                          
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel15.getX()+reScale(424), starLabel5.getY(),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel15.getX()+reScale(636), starLabel5.getY(),levPaint);
                         
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel15.getX(), starLabel5.getY()+reScale(279),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel15.getX()+reScale(212), starLabel5.getY()+reScale(279),levPaint);
                          
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel15.getX()+reScale(424), starLabel5.getY()+reScale(279),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel15.getX()+reScale(636), starLabel5.getY()+reScale(279),levPaint);
                          
                          canvas.drawRoundRect(redSlot5,200,200, redPaint);
                          canvas.drawRoundRect(darkRedSlot5,200,200, darkRedPaint);
                          canvas.drawRoundRect(greenSlot5,200,200, oliveGreenPaint);
                          canvas.drawRoundRect(yellowSlot5,200,200, limeYellowPaint);
                          
                          canvas.drawRoundRect(redSlot55,200,200, redPaint);
                          canvas.drawRoundRect(darkRedSlot55,200,200, darkRedPaint);
                          canvas.drawRoundRect(greenSlot55,200,200, oliveGreenPaint);
                          canvas.drawRoundRect(yellowSlot55,200,200, limeYellowPaint);
                          
                          canvas.drawBitmap(altOn.getBitmap(), altOn2.getX(), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOn.getBitmap(), altOn2.getX()+reScale(212), altOn.getY(),levPaint);
                          
                          canvas.drawBitmap(altOff.getBitmap(), altOn2.getX()+reScale(424), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOff.getBitmap(), altOn2.getX()+reScale(636), altOn.getY(),levPaint);
                        
                          break;
                          
                    // Only the middle column (offset 424) is used. It has an icon in each row, no
                    // circles and an on switch.
                    case 15:
                        
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY(),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY()+reScale(279),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(424), altOn.getY(),levPaint);
                          
                          break;
                          
                    // Uses columns 1 to 3. Rust and brown circles go in columns 2 and 3, and the
                    // switches read on, on, off.
                    case 20:
                        
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(212), starLabel5.getY(),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY(),levPaint);
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(636), starLabel5.getY(),levPaint);
                          
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(212), starLabel5.getY()+reScale(279),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY()+reScale(279),levPaint);
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(636), starLabel5.getY()+reScale(279),levPaint);
                          
                          canvas.drawRoundRect(green5,200,200, rustPaint);
                          canvas.drawRoundRect(blue5,200,200, brownPaint);
                          
                          canvas.drawRoundRect(green55,200,200, rustPaint);
                          canvas.drawRoundRect(blue55,200,200, brownPaint);
                          
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(212), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(424), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOff.getBitmap(), altOn.getX()+reScale(636), altOn.getY(),levPaint);
                          
                          break;
                          
                    // Uses columns 1 to 3. Red, pale yellow and dark green circles fill all three,
                    // and the switches read on, off, off.
                    case 25:
                        
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(212), starLabel5.getY(),levPaint); //Yıldız ikonu
                          
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY(),levPaint);
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(636), starLabel5.getY(),levPaint);
                          
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(212), starLabel5.getY()+reScale(279),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY()+reScale(279),levPaint);
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(636), starLabel5.getY()+reScale(279),levPaint);
                          
                          canvas.drawRoundRect(red5,200,200, redPaint);
                          canvas.drawRoundRect(green5,200,200, paleYellowPaint);
                          canvas.drawRoundRect(blue5,200,200, darkGreenPaint);
                         
                          canvas.drawRoundRect(red55,200,200, redPaint);
                          canvas.drawRoundRect(green55,200,200, paleYellowPaint);
                          canvas.drawRoundRect(blue55,200,200, darkGreenPaint);
                          
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(212), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOff.getBitmap(), altOn.getX()+reScale(424), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOff.getBitmap(), altOn.getX()+reScale(636), altOn.getY(),levPaint);
                          
                          break;
                          
                    // A four-column layout using only columns 1 and 2. It has pink and yellow
                    // circles, one on switch and one off switch, positioned from altOn2.
                    case 30:
                        
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel15.getX()+reScale(212), starLabel5.getY(),levPaint); //Yıldız ikonu
                          
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel15.getX()+reScale(424), starLabel5.getY(),levPaint);
                         
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel15.getX()+reScale(212), starLabel5.getY()+reScale(279),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel15.getX()+reScale(424), starLabel5.getY()+reScale(279),levPaint);
                          
                          canvas.drawRoundRect(darkRedSlot5,200,200, pinkPaint);
                          canvas.drawRoundRect(greenSlot5,200,200, yellowPaint);
                         
                          canvas.drawRoundRect(darkRedSlot55,200,200, pinkPaint);
                          canvas.drawRoundRect(greenSlot55,200,200, yellowPaint);
                          
                          canvas.drawBitmap(altOn.getBitmap(),altOn2.getX()+reScale(212), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOff.getBitmap(), altOn2.getX()+reScale(424), altOn.getY(),levPaint);
                          
                          break;
                          
                    // Uses columns 1 to 3. Yellow and red circles go in columns 1 and 2, and the
                    // switches read on, on, off.
                    case 35:
                        
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(212), starLabel5.getY(),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY(),levPaint);
                          
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(636), starLabel5.getY(),levPaint);
                          
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(212), starLabel5.getY()+reScale(279),levPaint); //Yıldız ikonu
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY()+reScale(279),levPaint);
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(636), starLabel5.getY()+reScale(279),levPaint);
                          
                          canvas.drawRoundRect(red5,200,200, yellowPaint);
                          canvas.drawRoundRect(green5,200,200, redPaint);
                         
                          canvas.drawRoundRect(red55,200,200, yellowPaint);
                          canvas.drawRoundRect(green55,200,200, redPaint);
                          
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(212), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(424), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOff.getBitmap(), altOn.getX()+reScale(636), altOn.getY(),levPaint);
                          
                          break;
                          
                    // Only the middle column is used, with no circles and a single off switch.
                    case 40:
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY(),levPaint);
                          
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY()+reScale(279),levPaint);
                          
                          canvas.drawBitmap(altOff.getBitmap(), altOn.getX()+reScale(424), altOn.getY(),levPaint);
                          
                          break;
                          
                    // Uses columns 1 to 3. Orange and dark green circles go in columns 2 and 3,
                    // and the switches read on, off, off.
                    case 45:
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(212), starLabel5.getY(),levPaint); //Yıldız ikonu
                        
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY(),levPaint);
                          
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(636), starLabel5.getY(),levPaint);
                          
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(212), starLabel5.getY()+reScale(279),levPaint); //Yıldız ikonu
                         
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY()+reScale(279),levPaint);
                          
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(636), starLabel5.getY()+reScale(279),levPaint);
                          
                          canvas.drawRoundRect(green5,200,200, orangePaint);
                          canvas.drawRoundRect(blue5,200,200, darkGreenPaint);
                          
                          canvas.drawRoundRect(green55,200,200, orangePaint);
                          canvas.drawRoundRect(blue55,200,200, darkGreenPaint);
                          
                          canvas.drawBitmap(altOn.getBitmap(), altOn.getX()+reScale(212), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOff.getBitmap(), altOn.getX()+reScale(424), altOn.getY(),levPaint);
                          canvas.drawBitmap(altOff.getBitmap(), altOn.getX()+reScale(636), altOn.getY(),levPaint);
                          
                          break;
                          
                    // Draws the same picture as case 40.
                    case 50:
                          canvas.drawBitmap(starLabel5.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY(),levPaint);
                          
                          canvas.drawBitmap(starLabel10.getBitmap(), starLabel5.getX()+reScale(424), starLabel5.getY()+reScale(279),levPaint);
                          
                          canvas.drawBitmap(altOff.getBitmap(), altOn.getX()+reScale(424), altOn.getY(),levPaint);
                          
                          break;
                    // For lvno values that are not multiples of 5, or are outside 5 to 50, the
                    // special area stays blank. Only the panel, button and level number are shown.
                    default:
                        break;
                }
                
                
                      
                        
            }
            
            
 
            // Splits the displayed level into ones and tens. For levelNum 1023, reducedLev is 23,
            // mod is 3 and onlar is 2. The "2" is drawn 40 units left of the anchor and the "3" 40
            // units right of it.
            int reducedLev = levelNum-1000;
            int mod = reducedLev % 10;
            int onlar = reducedLev / 10;

            // A single-digit level is drawn centred on the anchor. When reducedLev is 0, mod is 0,
            // no case matches, and nothing is drawn.
            if(onlar==0){

            switch(mod){

               case 1:canvas.drawBitmap(levelDigit1.getBitmap(), levelDigit0.getX(), levelDigit0.getY(),levPaint); //Level sayısı (1)
                      break;
               case 2:canvas.drawBitmap(levelDigit2.getBitmap(), levelDigit0.getX(), levelDigit0.getY(),levPaint); //Level sayısı (2)
                      break;
               case 3:canvas.drawBitmap(levelDigit3.getBitmap(), levelDigit0.getX(), levelDigit0.getY(),levPaint); //Level sayısı (3)
                      break;
               case 4:canvas.drawBitmap(levelDigit4.getBitmap(), levelDigit0.getX(), levelDigit0.getY(),levPaint); //Level sayısı (4)
                      break;
               case 5:canvas.drawBitmap(levelDigit5.getBitmap(), levelDigit0.getX(), levelDigit0.getY(),levPaint); //Level sayısı (5)
                      break;
               case 6:canvas.drawBitmap(levelDigit6.getBitmap(), levelDigit0.getX(), levelDigit0.getY(),levPaint); //Level sayısı (6)
                      break;
               case 7:canvas.drawBitmap(levelDigit7.getBitmap(), levelDigit0.getX(), levelDigit0.getY(),levPaint); //Level sayısı (7)
                      break;
               case 8:canvas.drawBitmap(levelDigit8.getBitmap(), levelDigit0.getX(), levelDigit0.getY(),levPaint); //Level sayısı (8)
                      break;
               case 9:canvas.drawBitmap(levelDigit9.getBitmap(), levelDigit0.getX(), levelDigit0.getY(),levPaint); //Level sayısı (9)
                      break;
            }    

            }else{ 
                // For two-digit levels, the ones digit goes 40 units to the right of the anchor,
                // and 0 is a valid value here.
                switch(mod){   
               case 0:canvas.drawBitmap(levelDigit0.getBitmap(), levelDigit0.getX()+reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (0)
                      break;
               case 1:canvas.drawBitmap(levelDigit1.getBitmap(), levelDigit0.getX()+reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (1)
                      break;
               case 2:canvas.drawBitmap(levelDigit2.getBitmap(), levelDigit0.getX()+reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (2)
                      break;
               case 3:canvas.drawBitmap(levelDigit3.getBitmap(), levelDigit0.getX()+reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (3)
                      break;
               case 4:canvas.drawBitmap(levelDigit4.getBitmap(), levelDigit0.getX()+reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (4)
                      break;
               case 5:canvas.drawBitmap(levelDigit5.getBitmap(), levelDigit0.getX()+reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (5)
                      break;
               case 6:canvas.drawBitmap(levelDigit6.getBitmap(), levelDigit0.getX()+reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (6)
                      break;
               case 7:canvas.drawBitmap(levelDigit7.getBitmap(), levelDigit0.getX()+reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (7)
                      break;
               case 8:canvas.drawBitmap(levelDigit8.getBitmap(), levelDigit0.getX()+reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (8)
                      break;
               case 9:canvas.drawBitmap(levelDigit9.getBitmap(), levelDigit0.getX()+reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (9)
                      break;
            }

               // The tens digit goes 40 units left of the anchor. From 100 upward onlar is 10 or
               // more, which matches no case, so only the ones digit appears.
               switch(onlar){
                  case 1:canvas.drawBitmap(levelDigit1.getBitmap(), levelDigit0.getX()-reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (1)
                         break;
                  case 2:canvas.drawBitmap(levelDigit2.getBitmap(), levelDigit0.getX()-reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (2)
                         break;
                  case 3:canvas.drawBitmap(levelDigit3.getBitmap(), levelDigit0.getX()-reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (3)
                         break;
                  case 4:canvas.drawBitmap(levelDigit4.getBitmap(), levelDigit0.getX()-reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (4)
                         break;
                  case 5:canvas.drawBitmap(levelDigit5.getBitmap(), levelDigit0.getX()-reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (5)
                         break;
                  case 6:canvas.drawBitmap(levelDigit6.getBitmap(), levelDigit0.getX()-reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (6)
                         break;
                  case 7:canvas.drawBitmap(levelDigit7.getBitmap(), levelDigit0.getX()-reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (7)
                         break;
                  case 8:canvas.drawBitmap(levelDigit8.getBitmap(), levelDigit0.getX()-reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (8)
                         break;
                  case 9:canvas.drawBitmap(levelDigit9.getBitmap(), levelDigit0.getX()-reScale(40), levelDigit0.getY(),levPaint); //Level sayısı (9)
                         break;
               } 
                
            }
        
        }
        // Checked on every call, outside the countdown branch. This puts speed, posY, the fade and
        // the mode back to their starting values, so the next panel slides in from the bottom
        // again.
        if(resetAll){
            speed=0;
            butAlpha=150;
            butBoo = false;
            posY = 0;
            isSpecial = false;
            finishing = false;
            resetAll = false;
        }
    }
   
    
    /**
     * Converts a design-space length into device pixels and also stores the result in scaledImg.
     */
    public int reScale(int img){  //Değeri tasarım PX genişliğine göre oranlamak amaciyla
        
        // The cast truncates toward zero. At a width of 1920, reScale(40) is 30, and reScale(2) is
        // 1. At a width of 1000, reScale(2) gives 0.
        scaledImg = (int)(img*ratio);
        return scaledImg;
    }
}
