/*
 * Stand-in for the WeChat SDK (a sign-in/share service, not served by any registry): 
 * a message sent to WeChat and WeChat's answer to it.
 */
package com.tencent.mm.sdk.openapi;

public class SendMessageToWX {
	public static class Req extends BaseReq {
		public WXMediaMessage message;

		@Override
		public int getType() {
			return IWXAPI.COMMAND_SENDMESSAGE_TO_WX;
		}
	}

	public static class Resp extends BaseResp {
		@Override
		public int getType() {
			return IWXAPI.COMMAND_SENDMESSAGE_TO_WX;
		}
	}
}
