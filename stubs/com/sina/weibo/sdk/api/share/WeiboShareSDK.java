/*
 * Stand-in for the Weibo SDK (a sign-in/share service, not served by any registry): 
 * Weibo is absent here, so a share request is kept in lastRequest, not sent.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class WeiboShareSDK {
	private static final String WEIBO_PACKAGE = "com.sina.weibo";
	/** The last request given to sendRequest. */
	public static SendMultiMessageToWeiboRequest lastRequest;

	public static IWeiboShareAPI createWeiboAPI(final Context context, String appKey) {
		return new IWeiboShareAPI() {
			private boolean registered;

			@Override
			public boolean isWeiboAppInstalled() {
				return getWeiboAppSupportAPI() >= 0;
			}

			@Override
			public int getWeiboAppSupportAPI() {
				try {
					return context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0).versionCode;
				} catch (PackageManager.NameNotFoundException e) {
					return -1;
				}
			}

			@Override
			public boolean registerApp() {
				registered = true;
				return true;
			}

			@Override
			public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
				if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) {
					return false;
				}
				BaseResponse response = new BaseResponse();
				response.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
				response.errMsg = intent.getStringExtra(EXTRA_ERR_MSG);
				handler.onResponse(response);
				return true;
			}

			@Override
			public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, AuthInfo authInfo,
					String token, WeiboAuthListener listener) {
				if (!registered) {
					return false;
				}
				// The activity, authInfo, token and listener are ignored and the listener is never
				// called, unlike the Weibo SDK, which opens Weibo or its web share and reports
				// sign-in through the listener.
				lastRequest = request;
				return true;
			}
		};
	}
}
