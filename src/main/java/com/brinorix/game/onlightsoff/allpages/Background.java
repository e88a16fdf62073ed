/*
 * Fills the whole screen with one solid orange rectangle, colour (237, 157, 0), on every draw
 * call; update does nothing.
 */
package com.brinorix.game.onlightsoff.allpages;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.brinorix.game.onlightsoff.DeviceResolution;

public class Background extends PageMaker
{
    private Canvas canvas;

    /**
     * Screen size is read once, when the class is loaded, so later changes reported by
     * DeviceResolution do not reach this rectangle.
     */
    private static int DEVICE_WIDTH = DeviceResolution.getDeviceWidth();
    private static int DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
    private Paint paint;
    private Rect bg;

    //constructor
    public Background(Canvas canvas)
    {
        this.canvas = canvas;
    }

    @Override
    public void draw (Context context)
    {
           paint = new Paint();
           paint.setColor(Color.rgb(237,157,0));
           bg = new Rect(0,0,DEVICE_WIDTH,DEVICE_HEIGHT);
           canvas.drawRect(bg,paint);
    }

    @Override
    public void update(Context context)
    {

    }

}
