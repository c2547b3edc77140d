/*
 * Tests the barcode scanner that the page opens through its barcode service. A camera shadow keeps
 * the Camera the app opened so a test can push a preview frame into it, and it can also throw from
 * open to act as a refused camera. openScanner starts the controller, asks the service to preview,
 * and starts the BarcodeActivity it requested. It then calls surfaceCreated on each registered
 * callback, as a ready surface would.
 */
package com.hp.h3cuser.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Camera;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.h3c.mobilityAppUser.R;
import com.hp.eos.android.service.ESRegistry;
import com.hp.h3cuser.H3CUserPageControllerActivity;
import com.hp.h3cuser.Pages;
import com.hp.h3cuser.service.BarcodeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BarcodeTest.RecordingCamera.class)
public class BarcodeTest {

	/** Keeps the camera the app opened, so a test can deliver a preview frame; refuse makes open throw. */
	@Implements(Camera.class)
	public static class RecordingCamera extends ShadowCamera {
		/**
		 * Static so the call from the app and the test see the same values; setUp resets both.
		 */
		static Camera opened;
		static boolean refuse;

		@Implementation
		protected static Camera open() {
			if (refuse) {
				throw new RuntimeException("camera refused");
			}
			// Delegates to the default shadow and keeps the camera it returns.
			return opened = ShadowCamera.open();
		}
	}

	private final Pages.Recorder onSucceed = new Pages.Recorder();
	private final Pages.Recorder onFailed = new Pages.Recorder();
	private final Pages.Recorder onEntry = new Pages.Recorder();

	@Before
	public void setUp() {
		// Every media source reports a 100 ms duration and no preparation delay, so media playback
		// in the code under test can run.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		RecordingCamera.opened = null;
		RecordingCamera.refuse = false;
	}

	/** Opens the scanner through the page's barcode service and gives it its surface. */
	private BarcodeActivity openScanner() {
		H3CUserPageControllerActivity controller = Pages.startController();
		((BarcodeService) ESRegistry.getInstance().getService("barcode")).preview(onSucceed, onFailed, onEntry);
		BarcodeActivity scanner = Pages.startNext(controller, BarcodeActivity.class);
		SurfaceView preview = scanner.findViewById(R.id.barcode_preview_view);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		return scanner;
	}

	/** A 640x480 NV21 frame whose luminance shows a QR code of text. */
	private static byte[] frameOf(String text) throws Exception {
		int width = 640, height = 480;
		// NV21 holds a full-size luminance plane followed by half as many chroma bytes, so the
		// frame is 640 * 480 * 3 / 2 = 460800 bytes.
		byte[] frame = new byte[width * height * 3 / 2];
		// Filling with 255 makes the luminance plane white, leaving a light margin around the
		// code.
		Arrays.fill(frame, (byte) 255);
		BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
		for (int y = 0; y < 300; y++) {
			for (int x = 0; x < 300; x++) {
				// The 300x300 code is centred: (640 - 300) / 2 = 170 and (480 - 300) / 2 = 90, so
				// it spans x 170..469 and y 90..389 of the luminance plane.
				frame[(y + 90) * width + x + 170] = (byte) (code.get(x, y) ? 0 : 255);
			}
		}
		return frame;
	}

	@Test
	public void aPreviewFrameWithACodeGoesToThePageAndCloses() throws Exception {
		BarcodeActivity scanner = openScanner();
		shadowOf(RecordingCamera.opened).invokePreviewCallback(frameOf("hello scanner"));
		// The result arrives asynchronously, so the test polls up to 500 times at 20 ms, about 10
		// s at most. It idles the main looper each time so posted work runs.
		for (int i = 0; i < 500 && onSucceed.calls.isEmpty(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, onSucceed.calls.size());
		assertEquals("hello scanner", onSucceed.calls.get(0)[0]);
		assertTrue(scanner.isFinishing());
		// A successful scan is expected to vibrate for 200 ms.
		assertEquals(200L, shadowOf((Vibrator) scanner.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void entryButtonCallsTheEntryFunctionAndBackCallsNothing() {
		BarcodeActivity scanner = openScanner();
		// The entry button must call only the entry function and close the scanner.
		scanner.findViewById(R.id.barcode_entry_btn).performClick();
		assertEquals(1, onEntry.calls.size());
		assertTrue(scanner.isFinishing());

		BarcodeActivity second = openScanner();
		// The back button in a second scanner must close it without calling any function.
		second.findViewById(R.id.barcode_back_btn).performClick();
		assertTrue(second.isFinishing());
		assertEquals(1, onEntry.calls.size());
		assertTrue(onSucceed.calls.isEmpty() && onFailed.calls.isEmpty());
	}

	@Test
	public void tipsShowOnTheFirstOpenOnlyAndHideOnATap() {
		View tips = openScanner().findViewById(R.id.tips_view);
		assertEquals(View.VISIBLE, tips.getVisibility());
		tips.performClick();
		assertEquals(View.GONE, tips.getVisibility());
		// A second open in the same test finds the tips hidden, so the first showing is
		// remembered.
		assertEquals(View.GONE, openScanner().findViewById(R.id.tips_view).getVisibility());
	}

	@Test
	public void aRefusedCameraAsksForItWithoutCrashing() {
		RecordingCamera.refuse = true;
		BarcodeActivity scanner = openScanner();
		// With open throwing, the scanner must show a toast, stay open and have no handler.
		assertEquals("\u8bf7\u5141\u8bb8\u7a0b\u5e8f\u4f7f\u7528\u76f8\u673a", ShadowToast.getTextOfLatestToast());
		assertFalse(scanner.isFinishing());
		assertTrue(scanner.getHandler() == null);
	}
}
