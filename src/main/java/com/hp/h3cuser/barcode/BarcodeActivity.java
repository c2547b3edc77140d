/*
 * Runs a camera barcode scanner screen and reports the outcome through static Lua callbacks.
 * onCreate sets up the camera manager, screen metrics and views, sizing them as fractions of the
 * screen. The camera opens in initCamera once a preview surface exists, either from surfaceCreated
 * or from onResume when the surface survived a pause. A decode handler is then created to feed
 * results into handleDecode. That method beeps and vibrates, passes non-empty text to ON_SUCC and
 * always finishes the activity. onPause stops the handler and closes the camera, and onDestroy
 * releases the timer and player.
 */
package com.hp.h3cuser.barcode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.h3c.mobilityAppUser.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.hp.eos.luajava.LuaFunction;
import com.mining.app.zxing.camera.CameraManager;
import com.mining.app.zxing.decoding.CaptureActivityHandler;
import com.mining.app.zxing.decoding.InactivityTimer;
import com.mining.app.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

public class BarcodeActivity extends Activity implements SurfaceHolder.Callback,
		android.view.View.OnClickListener {

	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	private boolean hasSurface;
	/**
	 * Both are reset to null in onResume, so the decode handler is built without format or charset
	 * limits.
	 */
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private boolean playBeep;
	private static final float BEEP_VOLUME = 0.10f;
	private boolean vibrate;
	private static final long VIBRATE_DURATION = 200L;

	private RelativeLayout headerView;
	private RelativeLayout footerView;
	private ImageButton backBtn;
	private RelativeLayout entryBtn;
	private TextView entryText;
	private TextView descText;
	private ImageView entryImage;
	private RelativeLayout tipsView;
	/**
	 * Static Lua callbacks set from outside before the screen opens: ON_SUCC receives the scanned
	 * text, and ENTRY_BARCODE runs when the manual-entry button is tapped.
	 */
	public static LuaFunction ON_SUCC;
	public static LuaFunction ON_FAIL;
	public static LuaFunction ENTRY_BARCODE;
	private SurfaceView preview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);

		CameraManager.init(this);
		// The display metrics must be filled before initView, which sizes every view from them.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);

		initView();
	}

	private void initView() {
		viewfinderView = (ViewfinderView) findViewById(com.h3c.mobilityAppUser.R.id.barcode_viewfinder_view);
		preview = (SurfaceView) findViewById(com.h3c.mobilityAppUser.R.id.barcode_preview_view);
		headerView = (RelativeLayout) findViewById(com.h3c.mobilityAppUser.R.id.barcode_header_view);
		footerView = (RelativeLayout) findViewById(com.h3c.mobilityAppUser.R.id.barcode_footer_view);
		backBtn = (ImageButton) findViewById(com.h3c.mobilityAppUser.R.id.barcode_back_btn);
		entryBtn = (RelativeLayout) findViewById(com.h3c.mobilityAppUser.R.id.barcode_entry_btn);
		entryImage = (ImageView) findViewById(com.h3c.mobilityAppUser.R.id.barcode_entry_image);
		entryText = (TextView) findViewById(com.h3c.mobilityAppUser.R.id.barcode_entry_text);
		descText = (TextView) findViewById(com.h3c.mobilityAppUser.R.id.barcode_Desc);
		int screenW = dm.widthPixels;
		int screenH = dm.heightPixels;
		RelativeLayout.LayoutParams headerViewLayoutParams = (RelativeLayout.LayoutParams) headerView
				.getLayoutParams();
		// Sizes are fractions of the screen. On a 1080x1920 display the header and footer are each
		// 576 px tall, and the entry button is 648x211 with a 240 px bottom margin.
		headerViewLayoutParams.height = (int) (screenH * 0.3);
		headerView.setLayoutParams(headerViewLayoutParams);
		RelativeLayout.LayoutParams footerViewLayoutParams = (RelativeLayout.LayoutParams) footerView
				.getLayoutParams();
		footerViewLayoutParams.height = (int) (screenH * 0.3);
		footerView.setLayoutParams(footerViewLayoutParams);
		RelativeLayout.LayoutParams entryBtnLayoutParams = (RelativeLayout.LayoutParams) entryBtn
				.getLayoutParams();
		entryBtnLayoutParams.height = (int) (screenH * 0.11);
		entryBtnLayoutParams.width = (int) (screenW * 0.6);
		entryBtnLayoutParams.bottomMargin = (int) (screenH * 0.125);
		entryBtn.setLayoutParams(entryBtnLayoutParams);
		entryBtn.setOnClickListener(this);
		RelativeLayout.LayoutParams entryImageLayoutParams = (RelativeLayout.LayoutParams) entryImage
				.getLayoutParams();
		// Keeps the 44:27 aspect ratio of the entry icon. At 1080 px wide the icon is 86 px wide
		// and 53 px tall.
		entryImageLayoutParams.height = (int) (screenW * 0.08 / 44 * 27);
		entryImageLayoutParams.width = (int) (screenW * 0.08);
		entryImageLayoutParams.leftMargin = (int) (screenW * 0.06);
		entryImage.setLayoutParams(entryImageLayoutParams);
		RelativeLayout.LayoutParams entryTextLayoutParams = (RelativeLayout.LayoutParams) entryText
				.getLayoutParams();
		entryTextLayoutParams.rightMargin = (int) (screenW * 0.08);
		entryText.setLayoutParams(entryTextLayoutParams);
		RelativeLayout.LayoutParams descTextLayoutParams = (RelativeLayout.LayoutParams) descText
				.getLayoutParams();
		descTextLayoutParams.bottomMargin = (int) (screenH * 0.015);
		descText.setLayoutParams(descTextLayoutParams);
		backBtn.setOnClickListener(this);

		tipsView = (RelativeLayout) findViewById(com.h3c.mobilityAppUser.R.id.tips_view);
		tipsView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tipsView.setVisibility(View.GONE);
			}
		});
		SharedPreferences sp = getSharedPreferences("tips_tag",
				MODE_PRIVATE);

		// The tips overlay shows only on the first scan: the stored value is switched to NO at
		// once, and later visits hide the overlay.
		String tips = sp.getString("tips", "YES");
		if (tips.equals("NO")) {
			tipsView.setVisibility(View.GONE);
		} else {
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("tips", "NO");
			editor.commit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceHolder surfaceHolder = preview.getHolder();
		if (hasSurface) {
			// activity在paused时但不会stopped,因此Surface仍旧存在；
			// surfaceCreated()不会调用，因此在这里初始化camera
			initCamera(surfaceHolder);
		} else {
			// 重置callback，等待surfaceCreated()来初始化camera
			surfaceHolder.addCallback(this);
			// 设置surface
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// The beep is skipped in silent or vibrate ringer modes; vibration is always on.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL)
			playBeep = false;
		initBeepSound();
		vibrate = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Decoding is stopped synchronously before the camera driver closes, so no frame is
		// processed against a closed camera.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		if (mediaPlayer != null)
			mediaPlayer.release();
		super.onDestroy();
	}

	/**
	 * Decoding finishes the screen in every case. Empty text only shows a toast, while other text
	 * goes to ON_SUCC if it is set.
	 */
	public void handleDecode(Result result, Bitmap barcode) {
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		String resultString = result.getText();
		if (resultString.equals("")) {
			Toast.makeText(BarcodeActivity.this, "Scan failed!",
					Toast.LENGTH_SHORT).show();
		} else {
			playBeepSoundAndVibrate();
			if (ON_SUCC != null)
				ON_SUCC.executeWithoutReturnValue(resultString);
		}
		finish();
	}

	private void initCamera(SurfaceHolder surfaceHolder) {
		// Cleared when the camera can't be opened, so no decoding handler is set up
		boolean flag = true;
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			ioe.printStackTrace();
			flag = false;
			return;
		} catch (RuntimeException e) {
			e.printStackTrace();
			Toast.makeText(BarcodeActivity.this, "请允许程序使用相机",
					Toast.LENGTH_LONG).show();
			flag = false;
			return;
		} finally {
			// The finally block also runs after the returns in the catch blocks, so the flag keeps
			// the handler and framing setup to successful opens.
			if (flag) {
				if (handler == null)
					handler = new CaptureActivityHandler(this, decodeFormats,
							characterSet);
				// The scan area is 90% of the screen width and 22% of its height, which is 972x422
				// on a 1080x1920 display.
				CameraManager.get()
						.setFramingRect((int) (dm.widthPixels * 0.9),
								(int) (dm.heightPixels * 0.22));
			}
		}

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The guard makes the camera open only once per surface; surfaceDestroyed resets it, so
		// onResume waits for a new surface.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		viewfinderView.drawViewfinder();

	}

	private void initBeepSound() {
		// The player is created once, reused and released at destroy. On IOException it is released
		// and stays null, and the beep is skipped.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					com.h3c.mobilityAppUser.R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
		}
	}

	private void playBeepSoundAndVibrate() {
		// The player may be null if beep setup failed or was skipped for the ringer mode, and the
		// sound is then silently omitted.
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	/**
	 * Created at field initialisation, so it exists before onCreate fills it.
	 */
	DisplayMetrics dm = new DisplayMetrics();

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			mediaPlayer.seekTo(0);
		}
	};

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
		case com.h3c.mobilityAppUser.R.id.barcode_back_btn:
			finish();
			break;
		case com.h3c.mobilityAppUser.R.id.barcode_entry_btn:
			// The manual-entry callback runs before the screen closes, and the screen closes even
			// when no callback is set.
			if (ENTRY_BARCODE != null)
				ENTRY_BARCODE.executeWithoutReturnValue();
			finish();
			break;

		default:
			break;
		}
	}
}
