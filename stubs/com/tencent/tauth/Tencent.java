/*
 * Stand-in for the Tencent open SDK (Qzone sign-in/share service, not served by any registry): 
 * a share opens the Qzone app for a result with the share's values as extras; its answer comes back
 * through onActivityResult: RESULT_OK with extra "ret" 0 is success, another "ret" an error (with
 * "msg"), anything else a cancel.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
	public static final int REQUEST_QZONE_SHARE = 0x7eb1;
	public static final String ACTION_SHARE_TO_QZONE = "com.tencent.tauth.action.SHARE_TO_QZONE";
	private final String appId;
	private IUiListener listener;

	private Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		this.listener = listener;
		Intent intent = new Intent(ACTION_SHARE_TO_QZONE).putExtras(params).putExtra("appid", appId);
		activity.startActivityForResult(intent, REQUEST_QZONE_SHARE);
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_QZONE_SHARE || listener == null) {
			return false;
		}
		IUiListener current = listener;
		listener = null;
		int ret = data == null ? -1 : data.getIntExtra("ret", -1);
		if (resultCode != Activity.RESULT_OK) {
			current.onCancel();
		} else if (ret == 0) {
			current.onComplete(data.getExtras());
		} else {
			current.onError(new UiError(ret, data == null ? null : data.getStringExtra("msg")));
		}
		return true;
	}
}
