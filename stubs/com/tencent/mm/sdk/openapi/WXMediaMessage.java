/*
 * Stand-in for the WeChat SDK (a sign-in/share service, not served by any registry): 
 * a message with a title, a description, a thumbnail and one media object.
 */
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {
	public interface IMediaObject {
	}

	public String title;
	public String description;
	public byte[] thumbData;
	public final IMediaObject mediaObject;

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
