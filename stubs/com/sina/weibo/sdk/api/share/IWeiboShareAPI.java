/*
 * Stand-in for the Weibo SDK (a sign-in/share service, not served by any registry): 
 * this app's link to Weibo. Weibo's answer to a share is an intent with the extras
 * EXTRA_ERR_CODE and EXTRA_ERR_MSG.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public interface IWeiboShareAPI {
	String EXTRA_ERR_CODE = "weibo_err_code";
	String EXTRA_ERR_MSG = "weibo_err_msg";

	boolean isWeiboAppInstalled();

	int getWeiboAppSupportAPI();

	boolean registerApp();

	boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);

	boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request, AuthInfo authInfo,
			String token, WeiboAuthListener listener);
}
