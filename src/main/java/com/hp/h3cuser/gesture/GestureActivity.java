/*
 * Drives one gesture-lock screen in one of three modes chosen by the PAGE_TAG extra: setting a new
 * pattern, checking the stored one, or changing it after verifying the old one. onCreate reads the
 * extras and screen metrics, then initView sizes the views and routes each finished pattern from
 * the LockPatternView listener to setGesture, modifyGesture or checkPattern. Those methods read
 * and write patterns through LockPatternUtils and report back through setResult before finish:
 * RESULT_OK on success, or RESULT_CANCELED from the back button. The flags confirm and checked
 * carry progress between successive drawings on the same screen.
 */
package com.hp.h3cuser.gesture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.h3c.mobilityAppUser.R;

import java.util.List;

/**
 * 手势页面
 */
public class GestureActivity extends Activity {
	/**设置手势页面*/
	public final static String SET_GESTURE = "SET_GESTURE";
	/**验证手势页面*/
	public final static String CHECK_GESTURE = "CHECK_GESTURE";
	/**获取页面跳转标识KEY*/
	public final static String PAGE_TAG = "PAGE_TAG";
	/**获取用户名KEY*/
	public final static String GET_USERNAME = "GET_USERNAME";
	/**修改手势页面*/
	public final static String MODIFY_GESTURE = "MODIFY_GESTURE";
	/** 跳转页面标识*/
	private String pageTag = null;
	/** 待显示用户名*/
	private String username = null;
	/** 手势页面*/
	private LockPatternView lockPatternView;
	/** 显示用户名称的TextView*/
	private TextView usernameTextView;
	/** 设置手势工具类*/
	private LockPatternUtils lockPatternUtils;
	/** 返回登录页面的Button*/
	private Button backBtn;
	/** 屏幕分辨率*/
	private DisplayMetrics dm = new DisplayMetrics();
	/** 修改手势，第一次返回标识*/
	private boolean confirm = false;
	/** 修改手势，是否已验证标识*/
	private boolean checked = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gesture_activity);
		Intent intent = getIntent();
		// The extras must hold PAGE_TAG set to SET_GESTURE, MODIFY_GESTURE or CHECK_GESTURE.
		// pageTag is later compared with equals and has no null check, and any other value makes
		// the pattern listener do nothing.
		this.pageTag = intent.getExtras().getString(PAGE_TAG);
		this.username = intent.getExtras().getString(GET_USERNAME);
		// The metrics are filled before initView because every layout size there is computed from
		// dm.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		initView();
		showTips();
	}
	
	/**
	 * 初始化布局控件
	 */
	private void initView(){
		lockPatternView = (LockPatternView)findViewById(R.id.lpv_lock);

		RelativeLayout.LayoutParams lockPatternViewLayoutParams =
				(RelativeLayout.LayoutParams) lockPatternView.getLayoutParams();
		// Makes the pattern view a square as wide as the screen, for example 1080 by 1080 pixels
		// on a display 1080 pixels wide.
		lockPatternViewLayoutParams.width = dm.widthPixels;
		lockPatternViewLayoutParams.height = dm.widthPixels;
		lockPatternView.setLayoutParams(lockPatternViewLayoutParams);
		
		lockPatternUtils = new LockPatternUtils(this);
		lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
			@Override
			public void onPatternStart() {
			}
			@Override
			public void onPatternDetected(List<LockPatternView.Cell> pattern) {
				// Every completed pattern is routed by the mode fixed in onCreate, while the
				// start, cleared and cell-added callbacks do nothing.
				if (pageTag.equals(SET_GESTURE)) {
					setGesture(pattern);
				} else if (pageTag.equals(MODIFY_GESTURE)) {
					modifyGesture(pattern);
				} else if (pageTag.equals(CHECK_GESTURE)) {
					checkPattern(pattern);
				}
			}
			@Override
			public void onPatternCleared() {
			}
			@Override
			public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
			}
		});
		
		//用户的名称布局
		usernameTextView = (TextView) findViewById(R.id.show_username);
		RelativeLayout.LayoutParams usernameLayoutParams =
				(RelativeLayout.LayoutParams) usernameTextView.getLayoutParams();
		// Pushes the name down by a tenth of the screen height, for example 192 pixels on a
		// display 1920 pixels tall; the int cast drops any fraction.
		usernameLayoutParams.topMargin = (int) (dm.heightPixels * 0.1);
		usernameTextView.setLayoutParams(usernameLayoutParams);
		usernameTextView.setText(username);

		//返回登录页按钮的布局
		backBtn = (Button) findViewById(R.id.back_login);
		RelativeLayout.LayoutParams backBtnLayoutParams =
				(RelativeLayout.LayoutParams) backBtn.getLayoutParams();
		// Lifts the button by 5% of the screen height, for example 96 pixels on a display 1920
		// pixels tall.
		backBtnLayoutParams.bottomMargin = (int) (dm.heightPixels * 0.05);
		backBtn.setLayoutParams(backBtnLayoutParams);
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// RESULT_CANCELED reaches the caller as a failure: GestureServiceImpl runs
				// failFunc for any result other than RESULT_OK.
				setResult(Activity.RESULT_CANCELED);
				finish();
			}
		});
		// Only checking mode offers a way back. INVISIBLE rather than GONE keeps the button's
		// space in the RelativeLayout.
		if (pageTag.equals(CHECK_GESTURE)) {
			backBtn.setVisibility(View.VISIBLE);
		}
		else {
			backBtn.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 显示提示信息
	 * */
	private void showTips(){
		// Only set and modify modes show an opening toast; checking mode shows none.
		if (pageTag.equals(SET_GESTURE)) {
			Toast.makeText(this, "\u8bf7\u8bbe\u7f6e\u624b\u52bf", Toast.LENGTH_SHORT).show();
		}
		else if (pageTag.equals(MODIFY_GESTURE)) {
			Toast.makeText(this, "\u8bf7\u9a8c\u8bc1\u624b\u52bf", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 创建手势
	 * */
	private void setGesture(List<LockPatternView.Cell> pattern){
		// Second pass: confirm is true only after a first pattern of at least four cells was saved
		// under TEMP_LOCK_PWD, so this compares the new drawing with that one.
		if (confirm) {
			if (lockPatternUtils.confirmPattern(pattern)) {
				// A match becomes the real pattern under KEY_LOCK_PWD, and the screen ends with
				// RESULT_OK.
				lockPatternUtils.saveLockPattern(pattern, LockPatternUtils.KEY_LOCK_PWD);
				Toast.makeText(this, "\u624b\u52bf\u8bbe\u7f6e\u6210\u529f", Toast.LENGTH_SHORT).show();
				confirm = false;
				lockPatternView.clearPattern();
				setResult(Activity.RESULT_OK);
				finish();
			}
			else{
				Toast.makeText(this,
						"\u624b\u52bf\u4e0e\u7b2c\u4e00\u6b21\u4e0d\u5339\u914d\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e",
						Toast.LENGTH_SHORT).show();
				// On a mismatch the flow restarts from the first pass instead of letting the user
				// retry only the confirmation.
				confirm = false;
				lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
			}
			// Runs after both branches, so the temporary pattern is blanked after every
			// confirmation attempt.
			lockPatternUtils.clearTempLock();
		}
		else {
			// The first pass needs more than three cells, so a drawing of 3 cells is rejected and
			// one of 4 is accepted; only then is it kept as the temporary pattern.
			if(pattern.size() > 3) {
				confirm = true;
				lockPatternUtils.saveLockPattern(pattern, LockPatternUtils.TEMP_LOCK_PWD);
				lockPatternView.clearPattern();
				Toast.makeText(this, "\u8bf7\u518d\u6b21\u8f93\u5165\u624b\u52bf", Toast.LENGTH_SHORT).show();
			} else {
				lockPatternView.clearPattern();
				Toast.makeText(this, "\u81f3\u5c11\u8fde\u63a5\u56db\u4e2a\u70b9\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/***
	 * 检查手势
	 * */
	private void checkPattern(List<LockPatternView.Cell> pattern){
		// checkPattern returns 1 on a match, 0 on a mismatch and -1 when no pattern is stored. The
		// screen finishes only on 1, so the user can keep retrying.
		int type = lockPatternUtils.checkPattern(pattern);
		if (type == 1) {
			setResult(Activity.RESULT_OK);
			finish();
		} else if (type == 0) {
			lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
			Toast.makeText(this, "\u624b\u52bf\u9519\u8bef", Toast.LENGTH_SHORT).show();
		} else {
			lockPatternView.clearPattern();
			Toast.makeText(this, "\u60a8\u8fd8\u6ca1\u6709\u8bbe\u7f6e\u624b\u52bf", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 修改手势
	 * */
	private void modifyGesture(List<LockPatternView.Cell> pattern){
		// Once the old pattern is verified, each later drawing goes through the two-pass set flow,
		// which finishes the screen on a confirmed match.
		if (checked) {
			setGesture(pattern);
		} else {
			int type = lockPatternUtils.checkPattern(pattern);
			if (type == 1) {
				lockPatternView.clearPattern();
				Toast.makeText(this, "\u8bf7\u8bbe\u7f6e\u65b0\u7684\u624b\u52bf", Toast.LENGTH_SHORT).show();
				checked = true;
			} else if (type == -1) {
				lockPatternView.clearPattern();
				lockPatternUtils.clearLock();
				Toast.makeText(this, "\u8bf7\u8bbe\u7f6e\u624b\u52bf", Toast.LENGTH_SHORT).show();
				checked = true;
			} 
			else {
				Toast.makeText(this, "\u624b\u52bf\u9519\u8bef", Toast.LENGTH_SHORT).show();
				lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
			}
		}
	}
}
