/*
 * Stand-in for the WeChat SDK (a sign-in/share service, not served by any registry): 
 * a request between this app and WeChat.
 */
package com.tencent.mm.sdk.openapi;

public abstract class BaseReq {
	public String transaction;

	public abstract int getType();
}
