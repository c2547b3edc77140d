/*
 * Stand-in for the WeChat SDK (a sign-in/share service, not served by any registry): 
 * receives WeChat's requests and answers.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPIEventHandler {
	void onReq(BaseReq req);

	void onResp(BaseResp resp);
}
