/*
 * Connects the app to Weibo: it signs a user in through the SDK's single sign-on, keeps the
 * resulting token per user serial number in AccessTokenKeeper, and shares text plus an image. The
 * instance stores itself on the hosting activity, which must then pass activity results to
 * authCallBack and new intents to handleWeiboResponse so the SDK can finish its work. The shared
 * userSN field ties these steps together: authWb or isBound set it, and sendMultiMessage and its
 * callback read it to find and update the stored token. registerWb or initShareWb must run before
 * sharing, since both create the share API the later calls use.
 */
package com.hp.h3cuser.sns.sina;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.hp.h3cuser.H3CUserPageControllerActivity;
import com.hp.h3cuser.sns.SnsService;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.LogUtil;
import com.sina.weibo.sdk.utils.Utility;

/**
 * As an IWeiboHandler.Response it receives share results in onResponse once handleWeiboResponse or
 * initShareWb hands an intent to the SDK.
 */
public class Sina_WB_ShareUtil implements IWeiboHandler.Response {
	private static final String TAG = Sina_WB_ShareUtil.class.getSimpleName();
	Activity mContext;
	private IWeiboShareAPI mWeiboShareAPI;
	/**
	 * userSN is overwritten by each authWb or isBound call and names the record whose token
	 * sendMultiMessage reads.
	 */
	String APP_KEY, REDIRECT_URL, SCOPE, userSN = "";
	/**
	 * The cast in the constructor requires context to be an H3CUserPageControllerActivity,
	 * otherwise a ClassCastException is thrown; storing this on its mshareUtils field lets that
	 * activity reach the instance later.
	 */
	public Sina_WB_ShareUtil(Activity context, String APP_KEY, String REDIRECT_URL, String SCOPE) {
		// 开启微博 SDK 的 Log 功能
		LogUtil.sIsLogEnable = true;
		mContext = context;
		this.APP_KEY = APP_KEY;
		this.REDIRECT_URL = REDIRECT_URL;
		this.SCOPE = SCOPE;
		((H3CUserPageControllerActivity) context).mshareUtils = this;
	}

	// 微博认证授权回调类
	class AuthListener implements WeiboAuthListener {
		/**
		 * Captured when sign-in starts, so the token is saved under the serial number the sign-in
		 * began for, even if the outer userSN changes before the SDK answers.
		 */
		private String userSN = "";

		public AuthListener(String userSN) {
			this.userSN = userSN;
		}

		@Override
		public void onComplete(Bundle values) {
			System.out.println("===onComplete====weibo====");
			// The parsed token is kept in the outer field as well as written to AccessTokenKeeper;
			// an invalid session is reported to fail with the raw bundle.
			mAccessToken = Oauth2AccessToken.parseAccessToken(values);
			if (mAccessToken.isSessionValid()) {
				// 保存 Token
				AccessTokenKeeper.writeAccessToken(mContext, mAccessToken, userSN);
				if (authCallback != null)
					authCallback.success(values);
			} else {
				if (authCallback != null)
					authCallback.fail(values);
			}
		}

		@Override
		public void onCancel() {
			// Cancel and SDK errors report fail with a message string, so fail receives either a
			// Bundle or a String.
			if (authCallback != null)
				authCallback.fail("取消授权");
		}

		@Override
		public void onWeiboException(WeiboException e) {
			if (authCallback != null)
				authCallback.fail("授权失败");
		}
	}

	/*************************************************** 微博验证 ***********************************************************/
	private Oauth2AccessToken mAccessToken;

	/**
	 * 用于获取授权 Token
	 */
	private SsoHandler mSsoHandler;
	private SnsService.SnsCallback authCallback;

	/**
	 * 发起微博授权
	 */
	public void authWb(String userSN, SnsService.SnsCallback authCallback) {
		// authCallback is read when the listener fires, not when it is made, so a later authWb call
		// replaces the callback of any sign-in still pending.
		mAuthInfo = new AuthInfo(mContext, APP_KEY, REDIRECT_URL, SCOPE);
		// A fresh AuthInfo and SsoHandler are built on each call, and authCallBack forwards
		// activity results to whichever handler was created last.
		mSsoHandler = new SsoHandler(mContext, mAuthInfo);
		mSsoHandler.authorize(new AuthListener(userSN));
		this.authCallback = authCallback;
		this.userSN = userSN;
	}

	/**
	 * 判断是否已绑定新浪微博
	 */
	public boolean isBound(String userSN) {
		// Checking also records userSN, so a later sendMultiMessage uses this user's token.
		Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(mContext, userSN);
		this.userSN = userSN;
		return accessToken.isSessionValid();
	}

	/**
	 * 将返回的授权结果交给 SsoHandler
	 */
	public void authCallBack(int requestCode, int resultCode, Intent data) {
		// Results that arrive before any authWb call are dropped, since no handler exists to
		// finish them.
		if (mSsoHandler != null) {
			mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	/**
	 * 清除授权
	 */
	public void cleanAuth(String userSN) {
		// Only the stored record for this serial number is removed; mAccessToken and the userSN
		// field keep their values.
		AccessTokenKeeper.clear(mContext, userSN);
	}

	/******************************************************** 微博分享 *****************************************************************/
	private AuthInfo mAuthInfo;

	/**
	 * 注册微博分享接口实例
	 */
	public void registerWb() {
		// 创建微博分享接口实例
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(mContext, APP_KEY);
		// 获取微博客户端相关信息，如是否安装、支持 SDK 的版本
		boolean isInstalledWeibo = mWeiboShareAPI.isWeiboAppInstalled();
		// These values are only logged; registration goes ahead whether or not the client is
		// installed.
		int supportApiLevel = mWeiboShareAPI.getWeiboAppSupportAPI();
		Log.v(TAG, "isInstalledWeibo:" + isInstalledWeibo + ", supportApiLevel:" + supportApiLevel);

		// 注册到新浪微博
		mWeiboShareAPI.registerApp();
	}


	/*************************************************************** 微博分享 *********************************************************/
	public void initShareWb(Bundle savedInstanceState, Activity context, String appkey) {
		// Uses the given context and app key rather than the constructor's, replacing any API that
		// registerWb made.
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, appkey);
		mWeiboShareAPI.registerApp();
		// 当 Activity 被重新创建时，接收微博客户端返回的数据
		if (savedInstanceState != null) {
			// A non-null savedInstanceState means the activity was recreated, so its launching
			// intent may carry the client's share result, which goes to onResponse.
			mWeiboShareAPI.handleWeiboResponse(context.getIntent(), this);
		}
	}

	public void sendMultiMessage(String title, String des, Bitmap bit, String url, String defaultText) {
		WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
		weiboMessage.textObject = getTextObj(des);
		weiboMessage.imageObject = getImageObj(bit);

		// 初始化微博的分享消息
		SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
		// The current time in milliseconds serves as the transaction id for this request.
		request.transaction = String.valueOf(System.currentTimeMillis());
		request.multiMessage = weiboMessage;

		AuthInfo authInfo = new AuthInfo(mContext, APP_KEY, REDIRECT_URL, SCOPE);
		// The record is chosen by the userSN field, so isBound or authWb must have set it for the
		// intended user; a null result keeps the initial empty token.
		Oauth2AccessToken accessToken = AccessTokenKeeper.readAccessToken(mContext, userSN);
		String token = "";
		if (accessToken != null) {
			token = accessToken.getToken();
		}
		// onComplete saves the token parsed from the bundle under the current userSN, replacing
		// the stored one, and shows a success toast; errors and cancels show nothing.
		mWeiboShareAPI.sendRequest(mContext, request, authInfo, token, new WeiboAuthListener() {
			@Override
			public void onWeiboException(WeiboException arg0) {
			}

			@Override
			public void onComplete(Bundle bundle) {
				Oauth2AccessToken newToken = Oauth2AccessToken.parseAccessToken(bundle);
				AccessTokenKeeper.writeAccessToken(mContext, newToken, userSN);
				Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
			}


			@Override
			public void onCancel() {
			}
		});

	}

	// 文字分享
	private TextObject getTextObj(String des) {
		TextObject textObject = new TextObject();
		textObject.text = des;
		return textObject;
	}

	// 图片分享
	private ImageObject getImageObj(Bitmap bit) {
		ImageObject imageObject = new ImageObject();
		imageObject.setImageObject(bit);
		return imageObject;
	}

	//  分享网页
	@SuppressWarnings("unused")
	private WebpageObject getWebpageObj(Bitmap bit, String title, String des, String url, String defaultText) {
		WebpageObject mediaObject = new WebpageObject();
		// A generated GUID gives each web page object its own identifier.
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = title;
		mediaObject.description = des;

		// The bitmap is scaled to a fixed 150 by 150 thumbnail with filtering, so its aspect ratio
		// is not kept.
		Bitmap thumb = Bitmap.createScaledBitmap(bit, 150, 150, true);
		mediaObject.setThumbImage(thumb);
		mediaObject.actionUrl = url;
		mediaObject.defaultText = defaultText;
		return mediaObject;
	}

	/**
	 * 接收微博客户端返回的响应
	 */
	@Override
	public void onResponse(BaseResponse baseResp) {
		// Codes other than 0, 1 and 2 fall through the switch and show no toast; case 2 appends
		// the SDK's error message.
		switch (baseResp.errCode) {
			case 0:
				Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
				break;
			case 1:
				Toast.makeText(mContext, "取消分享", Toast.LENGTH_LONG).show();
				break;
			case 2:
				Toast.makeText(mContext, "分享失败" + baseResp.errMsg, Toast.LENGTH_LONG).show();
				break;
		}
	}

	public void handleWeiboResponse(Intent intent) {
		// Intents that arrive before registerWb or initShareWb are ignored, because no share API
		// exists yet.
		if (mWeiboShareAPI != null) {
			mWeiboShareAPI.handleWeiboResponse(intent, this);
		}
	}
}
