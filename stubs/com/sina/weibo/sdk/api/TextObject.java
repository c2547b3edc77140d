/*
 * Stand-in for the Weibo SDK (a sign-in/share service, not served by any registry): 
 * the text of a post.
 */
package com.sina.weibo.sdk.api;

public class TextObject {
	public String text;
}
