/*
 * Stand-in for the WeChat SDK (a sign-in/share service, not served by any registry): 
 * WeChat is absent here, so a request is kept in lastRequest, not sent; WeChat's intents are read
 * as IWXAPI describes.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

public class WXAPIFactory {
	/** The last request given to sendReq. */
	public static BaseReq lastRequest;

	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			private String registeredAppId;

			@Override
			public boolean registerApp(String id) {
				registeredAppId = id;
				return true;
			}

			@Override
			public boolean sendReq(BaseReq req) {
				if (registeredAppId == null) {
					return false;
				}
				lastRequest = req;
				return true;
			}

			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				switch (intent.getIntExtra(EXTRA_COMMAND_TYPE, 0)) {
				case COMMAND_SENDMESSAGE_TO_WX:
					BaseResp resp = new SendMessageToWX.Resp();
					resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
					resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
					resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
					handler.onResp(resp);
					return true;
				case COMMAND_SHOWMESSAGE_FROM_WX:
					handler.onReq(new ShowMessageFromWX.Req());
					return true;
				default:
					return false;
				}
			}
		};
	}
}
