/*
 * Stand-in for the Weibo SDK (a sign-in/share service, not served by any registry): 
 * a post made of a text and an image.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
	public TextObject textObject;
	public ImageObject imageObject;
}
