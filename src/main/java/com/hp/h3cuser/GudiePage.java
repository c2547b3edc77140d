/*
 * Shows a first-run guide, then hands off to the main page controller activity. A boolean
 * preference records whether this is the first launch. Later launches go straight to the
 * controller. The first launch clears the flag, inflates the guide layout and also starts the
 * controller through initViews. onStop finishes this activity, so it does not stay in the back
 * stack once the controller covers it.
 */
package com.hp.h3cuser;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.h3c.mobilityAppUser.R;
import com.hp.h3cuser.adapter.GuideViewPageAdapter;

import java.util.List;

public class GudiePage extends Activity implements ViewPager.OnPageChangeListener {

	private ViewPager vPager;
	private List<View> views;
	private GuideViewPageAdapter pageAdapter;

	private Button start_btn;
	private boolean isFirstIn = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SharedPreferences preferences = getSharedPreferences("isFirstIn",
				MODE_PRIVATE);
		// 取得相应的值，如果没有该值，说明还未写入，用true作为默认值
		isFirstIn = preferences.getBoolean("isFirstIn", true);

		if (!isFirstIn) {

			Intent intent = new Intent(this, H3CUserPageControllerActivity.class);
			startActivity(intent);
		} else {
			// The flag is cleared and committed before any navigation, so a crash or back press
			// later still counts this launch as seen.
			SharedPreferences.Editor editor = preferences.edit();
			// 存入数据
			editor.putBoolean("isFirstIn", false);
			// 提交修改
			editor.commit();

			setContentView(R.layout.guidepage_activity);
			initViews();
		}

	}

	/**
	 * Starts the controller activity even on the guide path; the layout is set but no pager is
	 * wired to it.
	 */
	private void initViews() {
		Intent intent = new Intent(this, H3CUserPageControllerActivity.class);
		startActivity(intent);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	protected void onStop() {
		// Finishing on stop removes the guide from the back stack, so Back from the controller
		// does not return here.
		finish();
		super.onStop();
	}

}
