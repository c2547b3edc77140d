/*
 * Stand-in for the Weibo SDK (a sign-in/share service, not served by any registry): 
 * a sign-in opens the Weibo app for a result with the app key, redirect URL and scope as extras;
 * authorizeCallBack gives RESULT_OK data to onComplete, anything else to onCancel.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {
	public static final int REQUEST_CODE_SSO_AUTH = 0x7eb0;
	public static final String ACTION_SSO_AUTH = "com.sina.weibo.sdk.action.SSO_AUTH";
	private final Activity activity;
	private final AuthInfo authInfo;
	private WeiboAuthListener listener;

	public SsoHandler(Activity activity, AuthInfo authInfo) {
		this.activity = activity;
		this.authInfo = authInfo;
	}

	public void authorize(WeiboAuthListener listener) {
		this.listener = listener;
		activity.startActivityForResult(new Intent(ACTION_SSO_AUTH).putExtra("appKey", authInfo.appKey)
				.putExtra("redirectUri", authInfo.redirectUrl).putExtra("scope", authInfo.scope),
				REQUEST_CODE_SSO_AUTH);
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE_SSO_AUTH || listener == null) {
			return;
		}
		WeiboAuthListener current = listener;
		listener = null;
		if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
			current.onComplete(data.getExtras());
		} else {
			current.onCancel();
		}
	}
}
