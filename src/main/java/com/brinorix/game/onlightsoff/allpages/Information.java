/*
 * Draws a page made of a back button and two images, then checks whether the touch point captured
 * at construction hits the back button. A hit sets levelManager to 0 and, when button sounds are
 * on, plays a click. The image positions are worked out on every draw from the device size and
 * back.reScale.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.brinorix.game.onlightsoff.DeviceResolution;
import com.brinorix.game.onlightsoff.GameActivity;
import com.brinorix.game.onlightsoff.GameContent;
import com.brinorix.game.onlightsoff.ImageAssets;
import com.brinorix.game.onlightsoff.UserInput;

public class Information extends PageMaker
{
    private Canvas canvas;
    private int touchX;
    private int touchY;

    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    private Paint paint;
    private ImageAssets back;
    private ImageAssets logo;
    private ImageAssets author;

    //constructor
    public Information(Canvas canvas)
    {
        this.canvas = canvas;

        //gets the touch coordinates
        touchX = UserInput.getX();
        touchY = UserInput.getY();

    }

    @Override
    public void draw (Context context)
    {
           // The paint and images are rebuilt on every draw call, and update runs last so that
           // back exists when its hit test reads it.
           paint = new Paint();

           paint.setAntiAlias(true);
           paint.setFilterBitmap(true);
           paint.setDither(true);

           back = new ImageAssets(context,10,0,0);

           // posY centres a span 253 units tall vertically. On a screen 1080 pixels high, with
           // reScale returning its argument, (1080 - 253) / 2 gives 413 after integer division.
           int posY = (DEVICE_HEIGHT-back.reScale(253))/2;
           int posX = back.reScale(200);

           logo = new ImageAssets(context,600,posX,posY);
           // The second image sits reScale(1322) in from the right edge and reScale(393) above the
           // first. With the same assumptions on a 1920-pixel-wide screen, it lands at 598, 20.
           author = new ImageAssets(context,601,(DEVICE_WIDTH-back.reScale(1322)),posY-back.reScale(393));

           canvas.drawBitmap(back.getBitmap(), back.getX(), back.getY(), paint);

           canvas.drawBitmap(author.getBitmap(), author.getX(), author.getY(), paint);
           canvas.drawBitmap(logo.getBitmap(), logo.getX(), logo.getY(), paint);

           update(context);
    }


    @Override
    public void update(Context context)
    {
           //on touch listener
           if(touchX>back.getX() && touchX<back.getX()+back.getPlayButton('x'))
              if(touchY>back.getY() && touchY<back.getY()+back.getPlayButton('y'))
                 {
                     UserInput.setXY(0,0);
                     if(UserInput.getAction())
                     {
                         GameContent.levelManager    = 0;

                         if(GameActivity.buttonSoundsON)
                         {
                             GameActivity.playSwitches(false,context,7);
                         }
                     }
                 }
    }

}
