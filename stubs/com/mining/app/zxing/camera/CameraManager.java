/*
 * Small working replacement for the scanner library's camera manager (that library is not served):
 * it opens android.hardware.Camera, shows the preview on the given surface and hands single
 * preview frames to a decoding handler.
 */
package com.mining.app.zxing.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
	private static CameraManager cameraManager;
	private final DisplayMetrics screen;
	private Camera camera;
	private Rect framingRect;

	private CameraManager(Context context) {
		screen = context.getResources().getDisplayMetrics();
	}

	public static void init(Context context) {
		cameraManager = new CameraManager(context);
	}

	public static CameraManager get() {
		return cameraManager;
	}

	/** Opens the camera and shows its preview on the holder; a refused camera throws RuntimeException. */
	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			if (camera == null) {
				throw new RuntimeException("no camera");
			}
			camera.setPreviewDisplay(holder);
		}
	}

	public void closeDriver() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	public void startPreview() {
		if (camera != null) {
			camera.startPreview();
		}
	}

	public void stopPreview() {
		if (camera != null) {
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
		}
	}

	/** The next preview frame goes to the handler as message what, with arg1 width, arg2 height and obj the bytes. */
	public void requestPreviewFrame(final Handler handler, final int what) {
		if (camera != null) {
			camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
				@Override
				public void onPreviewFrame(byte[] data, Camera camera) {
					Camera.Size size = camera.getParameters().getPreviewSize();
					handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
				}
			});
		}
	}

	/** Centres a width x height frame on the screen. */
	public void setFramingRect(int width, int height) {
		int left = (screen.widthPixels - width) / 2;
		int top = (screen.heightPixels - height) / 2;
		framingRect = new Rect(left, top, left + width, top + height);
	}

	public Rect getFramingRect() {
		return framingRect;
	}
}
