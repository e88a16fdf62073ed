/*
 * Renders the splash screen on a SurfaceView: a background thread repeatedly fills the screen
 * black and draws the logo bitmap from ImageAssets. resume starts a new thread and pause clears
 * isActive and waits for that thread to end, so calls must alternate starting with resume, because
 * pause joins whatever thread the field holds.
 */
package com.brinorix.game.onlightsoff;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class Opening extends SurfaceView implements Runnable {
	private SurfaceHolder holder;
    /**
     * Volatile so the render thread sees the false written by pause and leaves its loop.
     */
    private volatile boolean isActive;
    private Thread thread = null;
    private Canvas canvas;
    private Rect bg;
    private Paint paint;
    private Paint lipaint;
    private static int DEVICE_HEIGHT,  DEVICE_WIDTH;
    private ImageAssets logo0;
    
    public Opening(Context context)
	{
        super(context);
        holder = getHolder();
        
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        
        lipaint = new Paint();
        lipaint.setAntiAlias(true);
        lipaint.setFilterBitmap(true);
        
        DEVICE_WIDTH = DeviceResolution.getDeviceWidth(); 
		DEVICE_HEIGHT = DeviceResolution.getDeviceHeight();
        
        logo0 = new ImageAssets(context, 60, 0, 0);
	}
    
    @Override
	public void run()
	{
		while (this.isActive) {
			this.draw();
		}
	}

	private void draw()
	{
		// Skips the frame while the surface isn't ready, so the loop spins without drawing until
		// it is.
		if (holder.getSurface().isValid())
		{
			this.canvas = holder.lockCanvas();
			paint = new Paint();  
            paint.setColor(Color.BLACK);  
            bg = new Rect(0, 0, DEVICE_WIDTH, DEVICE_HEIGHT) ;
            canvas.drawRect(bg,paint );
            
            canvas.drawBitmap(logo0.getBitmap(), logo0.getX(), logo0.getY(), lipaint);

			holder.unlockCanvasAndPost(canvas);
		}
	}

	public void pause()
	{
		isActive = false;
		try {
			// Waiting here means the render loop has ended before pause returns, so no frame is
			// drawn after the activity pauses.
			thread.join();
		} catch (InterruptedException e) {}
	}

	public void resume()
	{
		isActive = true;
		thread = new Thread(this);
		thread.start();
	}
}
