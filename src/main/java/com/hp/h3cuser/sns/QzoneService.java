/*
 * Shares a web page to Qzone through the Tencent SDK. Title, description, url and an optional
 * local image go into a Bundle under the SDK's keys. The SDK listener turns completion into
 * success, and both error and cancel into fail. The listener fires only after the host passes its
 * activity result on through onActivityResult.
 */
package com.hp.h3cuser.sns;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ空间分享，结果经H3CUserPageControllerActivity.onActivityResult返回
 */
public class QzoneService extends SnsService {
	private final Activity activity;
	private final Tencent tencent;

	public QzoneService(Activity activity, String appId) {
		this.activity = activity;
		this.tencent = Tencent.createInstance(appId, activity.getApplicationContext());
	}

	@Override
	public void share(String title, String description, String url, String imagePath, SnsCallback callback) {
		snsCallback = callback;
		Bundle params = new Bundle();
		params.putString("title", title);
		params.putString("summary", description);
		params.putString("targetUrl", url);
		if (imagePath != null) {
			params.putString("imageLocalUrl", imagePath);
		}
		tencent.shareToQzone(activity, params, new IUiListener() {
			@Override
			public void onComplete(Object response) {
				snsCallback.success(response);
			}

			@Override
			public void onError(UiError error) {
				snsCallback.fail(error);
			}

			@Override
			public void onCancel() {
				// Cancel has no result object, so fail receives null.
				snsCallback.fail(null);
			}
		});
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		tencent.onActivityResult(requestCode, resultCode, data);
	}
}
