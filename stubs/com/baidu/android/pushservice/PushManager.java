/*
 * Stand-in for the push service SDK (a remote push server, not rebuilt here): startWork turns push
 * on with the given API key, resumeWork turns it on again; nothing is sent or received.
 */
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
	/** The API key of the last startWork, for a run to show. */
	public static String apiKey;
	private static boolean enabled;

	public static void startWork(Context context, int loginType, String key) {
		apiKey = key;
		enabled = true;
	}

	public static boolean isPushEnabled(Context context) {
		return enabled;
	}

	public static void resumeWork(Context context) {
		enabled = true;
	}
}
