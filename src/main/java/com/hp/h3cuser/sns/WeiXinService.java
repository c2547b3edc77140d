/*
 * Sends a web page to WeChat as a message with a title, a description and an optional PNG
 * thumbnail. The constructor creates and registers a new IWXAPI in the static api field. It also
 * puts itself in WXEntryActivity's static field, so the answer that arrives later in that activity
 * finds the most recently built service and its snsCallback.
 */
package com.hp.h3cuser.sns;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hp.h3cuser.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享，结果由WXEntryActivity收到后交给snsCallback
 */
public class WeiXinService extends SnsService {
	public static IWXAPI api;

	public WeiXinService(Context context, String appId) {
		api = WXAPIFactory.createWXAPI(context, appId);
		api.registerApp(appId);
		WXEntryActivity.weiXinService = this;
	}

	@Override
	public void share(String title, String description, String url, String imagePath, SnsCallback callback) {
		snsCallback = callback;
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = description;
		Bitmap thumb = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
		if (thumb != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// PNG is lossless, so the quality argument has no effect. A null or undecodable path
			// sends no thumbnail.
			thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
			msg.thumbData = out.toByteArray();
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = msg;
		api.sendReq(req);
	}
}
