/*
 * Stand-in for the WeChat SDK (a sign-in/share service, not served by any registry): 
 * WeChat asking this app to show a message.
 */
package com.tencent.mm.sdk.openapi;

public class ShowMessageFromWX {
	public static class Req extends BaseReq {
		@Override
		public int getType() {
			return IWXAPI.COMMAND_SHOWMESSAGE_FROM_WX;
		}
	}
}
