/*
 * Shares a web page to the platform named by the type parameter, using the title, description,
 * url, image and key taken from the parameter map. Every platform reports through one SnsCallback,
 * which calls the page's success function, or its cancel or failure function depending on the
 * result. Weibo first signs in a user who is not bound and sends only after that. An unknown type
 * goes straight to the error function with the type as its argument.
 */
package com.hp.h3cuser.service;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hp.eos.android.context.RuntimeContext;
import com.hp.eos.android.service.IService;
import com.hp.eos.luajava.LuaFunction;
import com.hp.h3cuser.H3CUserPageControllerActivity;
import com.hp.h3cuser.sns.QzoneService;
import com.hp.h3cuser.sns.SnsService;
import com.hp.h3cuser.sns.WeiXinService;
import com.hp.h3cuser.sns.sina.Sina_WB_ShareUtil;
import com.tencent.mm.sdk.openapi.BaseResp;

import java.util.Map;

/**
 * 社交网络分享服务实现类：type为weixin、weibo或qzone
 */
public class SocialNetWorkServiceImpl implements IService, SocialNetWorkService {

	@Override
	public boolean singleton() {
		return false;
	}

	@Override
	public void share(Map<String, Object> shareParams, final LuaFunction funcOnSucceed,
			final LuaFunction funcOnFailed, final LuaFunction funcOnCancel, LuaFunction funcOnError) {
		Activity activity = RuntimeContext.getRootActivity();
		// Each entry is cast to String, so a non-string value throws ClassCastException; missing
		// keys give null.
		String type = (String) shareParams.get("type");
		String appKey = (String) shareParams.get("appKey");
		String title = (String) shareParams.get("title");
		String description = (String) shareParams.get("description");
		String url = (String) shareParams.get("url");
		String image = (String) shareParams.get("image");
		final SnsService.SnsCallback callback = new SnsService.SnsCallback() {
			@Override
			public void success(Object result) {
				execute(funcOnSucceed, result);
			}

			@Override
			public void fail(Object result) {
				// 微信用户取消单独回调onCancel
				if (result instanceof BaseResp
						&& ((BaseResp) result).errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
					execute(funcOnCancel, result);
				} else {
					// Any other failure result goes here, including the null that QzoneService
					// passes when the user cancels.
					execute(funcOnFailed, result);
				}
			}
		};
		if ("weixin".equals(type)) {
			new WeiXinService(activity, appKey).share(title, description, url, image, callback);
		} else if ("qzone".equals(type)) {
			// Kept in a static field of the controller activity so that the share's answer, which
			// comes back as an activity result, can reach this instance.
			H3CUserPageControllerActivity.mQzoneService = new QzoneService(activity, appKey);
			H3CUserPageControllerActivity.mQzoneService.share(title, description, url, image, callback);
		} else if ("weibo".equals(type)) {
			shareToWeibo(activity, shareParams, appKey, title, description, url, image, callback);
		} else {
			execute(funcOnError, type);
		}
	}

	/** 已绑定的账号直接分享，未绑定的先授权，授权成功后再分享 */
	private void shareToWeibo(Activity activity, Map<String, Object> shareParams, String appKey,
			final String title, final String description, final String url, String image,
			final SnsService.SnsCallback callback) {
		// A new share helper is built on every call, configured with redirectUrl and scope from
		// the same map.
		final Sina_WB_ShareUtil shareUtil = new Sina_WB_ShareUtil(activity, appKey,
				(String) shareParams.get("redirectUrl"), (String) shareParams.get("scope"));
		shareUtil.registerWb();
		final String userSN = (String) shareParams.get("userSN");
		// A null path gives no bitmap, and decodeFile also returns null for a file it cannot
		// decode.
		final Bitmap bitmap = image == null ? null : BitmapFactory.decodeFile(image);
		// Binding is looked up by userSN. A bound user shares at once; otherwise the share is sent
		// only from the success callback of authWb.
		if (shareUtil.isBound(userSN)) {
			shareUtil.sendMultiMessage(title, description, bitmap, url, description);
		} else {
			shareUtil.authWb(userSN, new SnsService.SnsCallback() {
				@Override
				public void success(Object result) {
					shareUtil.sendMultiMessage(title, description, bitmap, url, description);
				}

				@Override
				public void fail(Object result) {
					// A failed sign-in reaches the page's failure function, and nothing is sent.
					callback.fail(result);
				}
			});
		}
	}

	/**
	 * A function the page did not supply (null) is skipped.
	 */
	private static void execute(LuaFunction function, Object result) {
		if (function != null) {
			function.executeWithoutReturnValue(result);
		}
	}
}
