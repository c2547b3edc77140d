/*
 * Stand-in for the WeChat SDK (a sign-in/share service, not served by any registry): 
 * this app's link to WeChat. An intent from WeChat carries the command type and, for an answer,
 * its error code, error text and transaction as extras.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	int COMMAND_SENDMESSAGE_TO_WX = 2;
	int COMMAND_SHOWMESSAGE_FROM_WX = 4;
	String EXTRA_COMMAND_TYPE = "wx_command_type";
	String EXTRA_ERR_CODE = "wx_err_code";
	String EXTRA_ERR_STR = "wx_err_str";
	String EXTRA_TRANSACTION = "wx_transaction";

	boolean registerApp(String appId);

	boolean sendReq(BaseReq req);

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
