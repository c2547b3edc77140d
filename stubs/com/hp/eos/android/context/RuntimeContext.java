/*
 * Stand-in for the runtime's context holder: the root page container and its application context.
 */
package com.hp.eos.android.context;

import android.content.Context;

import com.hp.eos.android.activity.PageContainerActivity;

public class RuntimeContext {
	private static PageContainerActivity rootActivity;

	public static void setRootActivity(PageContainerActivity activity) {
		rootActivity = activity;
	}

	public static PageContainerActivity getRootActivity() {
		return rootActivity;
	}

	public static Context getContext() {
		return rootActivity.getApplicationContext();
	}
}
