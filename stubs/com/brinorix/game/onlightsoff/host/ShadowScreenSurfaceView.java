/*
 * Stand-in for the device's display, which Robolectric lacks: its own SurfaceView holder gives no
 * Surface and no Canvas. This shadow gives every SurfaceView a holder whose Surface is valid and
 * whose Canvas draws into a screen-sized Bitmap; each posted frame replaces the screen, on black.
 */
package com.brinorix.game.onlightsoff.host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brinorix.game.onlightsoff.DeviceResolution;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ShadowScreenSurfaceView extends ShadowSurfaceView {
	private static final Object lock = new Object();
	private static Bitmap screen;
	private static long frames;
	private final ScreenHolder holder = new ScreenHolder();

	@Override
	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/** A copy of the last posted frame. */
	public static Bitmap frame() {
		synchronized (lock) {
			return screen.copy(Bitmap.Config.ARGB_8888, false);
		}
	}

	/** How many frames have been posted so far. */
	public static long frames() {
		synchronized (lock) {
			return frames;
		}
	}

	private static class ScreenHolder implements SurfaceHolder {
		private final Surface surface = new Surface() {
			@Override
			public boolean isValid() {
				return true;
			}
		};
		private Bitmap drawing;

		@Override
		public Canvas lockCanvas() {
			if (drawing == null) {
				drawing = Bitmap.createBitmap(DeviceResolution.getDeviceWidth(),
						DeviceResolution.getDeviceHeight(), Bitmap.Config.ARGB_8888);
			}
			return new Canvas(drawing);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			synchronized (lock) {
				if (screen == null) {
					screen = Bitmap.createBitmap(drawing.getWidth(), drawing.getHeight(), Bitmap.Config.ARGB_8888);
				}
				// Like a device's opaque SurfaceView, a post replaces the screen; clear pixels show black.
				screen.eraseColor(Color.BLACK);
				new Canvas(screen).drawBitmap(drawing, 0, 0, null);
				frames++;
			}
		}

		@Override
		public Surface getSurface() {
			return surface;
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, DeviceResolution.getDeviceWidth(), DeviceResolution.getDeviceHeight());
		}

		@Override
		public boolean isCreating() {
			return false;
		}

		/**
		 * Callbacks are dropped here, so surfaceCreated is never sent, unlike Android, which calls
		 * it once the surface exists.
		 */
		@Override
		public void addCallback(Callback callback) {}

		@Override
		public void removeCallback(Callback callback) {}

		@Override
		public void setType(int type) {}

		/**
		 * The size is ignored here; on Android this sets the surface buffer size.
		 */
		@Override
		public void setFixedSize(int width, int height) {}

		@Override
		public void setSizeFromLayout() {}

		@Override
		public void setFormat(int format) {}

		@Override
		public void setKeepScreenOn(boolean screenOn) {}
	}
}
