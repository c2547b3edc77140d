/*
 * Stand-in for the Weibo SDK (a sign-in/share service, not served by any registry): 
 * a web page in a post.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class WebpageObject {
	public String identify, title, description, actionUrl, defaultText;
	public Bitmap thumbImage;

	public void setThumbImage(Bitmap bitmap) {
		thumbImage = bitmap;
	}
}
