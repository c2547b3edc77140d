/*
 * Tests the socialnetwork service end to end under Robolectric. WXAPIFactory and WeiboShareSDK
 * expose the last request sent. share builds the same parameter map for every platform, and
 * answers are fed back the way each platform returns them. WeChat answers by starting
 * WXEntryActivity with an error code, while Qzone and the Weibo sign-in answer through activity
 * results delivered to the controller. The Weibo share result arrives through onNewIntent. Each
 * Recorder stands for one page function, so the assertions show which function a given answer
 * reached.
 */
package com.hp.h3cuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hp.eos.android.service.ESRegistry;
import com.hp.h3cuser.service.SocialNetWorkService;
import com.hp.h3cuser.sns.WeiXinService;
import com.hp.h3cuser.sns.sina.AccessTokenKeeper;
import com.hp.h3cuser.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.tauth.Tencent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SocialShareTest {
	/**
	 * JUnit creates a new instance for each test method, so every test starts with empty
	 * recorders.
	 */
	private final Pages.Recorder onSucceed = new Pages.Recorder();
	private final Pages.Recorder onFailed = new Pages.Recorder();
	private final Pages.Recorder onCancel = new Pages.Recorder();
	private final Pages.Recorder onError = new Pages.Recorder();
	private H3CUserPageControllerActivity controller;

	@Before
	public void setUp() {
		controller = Pages.startController();
		// These last-request fields are static, so they are cleared to keep one test's request out
		// of the next.
		WXAPIFactory.lastRequest = null;
		WeiboShareSDK.lastRequest = null;
	}

	private void share(String type, String userSN) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("type", type);
		// The key differs per platform, for example key-weibo for type weibo.
		params.put("appKey", "key-" + type);
		params.put("title", "Title");
		params.put("description", "Description");
		params.put("url", "https://example.com/page");
		params.put("redirectUrl", "https://example.com/back");
		params.put("scope", "all");
		params.put("userSN", userSN);
		((SocialNetWorkService) ESRegistry.getInstance().getService("socialnetwork"))
				.share(params, onSucceed, onFailed, onCancel, onError);
	}

	/** WeChat answers a share by starting WXEntryActivity. */
	private static Activity weChatAnswers(int errCode) {
		// The intent carries the send-message command type and an error code, as WeChat puts them
		// in its answer.
		Intent answer = new Intent().putExtra(IWXAPI.EXTRA_COMMAND_TYPE, IWXAPI.COMMAND_SENDMESSAGE_TO_WX)
				.putExtra(IWXAPI.EXTRA_ERR_CODE, errCode);
		return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
	}

	private void answer(ShadowActivity.IntentForResult request, int resultCode, Bundle extras) {
		// receiveResult matches request.intent to the pending startActivityForResult and calls the
		// controller's onActivityResult with this code and these extras.
		shadowOf(controller).receiveResult(request.intent, resultCode, new Intent().putExtras(extras));
	}

	/**
	 * Extras shaped like a Weibo sign-in answer: uid, token, and a lifetime in seconds given as a
	 * string.
	 */
	private static Bundle signIn(String token) {
		Bundle values = new Bundle();
		values.putString("uid", "1001");
		values.putString("access_token", token);
		values.putString("expires_in", "3600");
		return values;
	}

	@Test
	public void weixinSendsTheWebPageAndItsAnswerReachesThePage() {
		WeiXinService.api = null; // an answer after a process restart finds no share waiting
		WXEntryActivity.weiXinService = null;
		// With both static fields cleared, an answer must still finish the entry activity rather
		// than fail.
		assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_OK).isFinishing());
		share("weixin", null);
		SendMessageToWX.Req request = (SendMessageToWX.Req) WXAPIFactory.lastRequest;
		assertEquals("Title", request.message.title);
		assertEquals("Description", request.message.description);
		assertEquals("https://example.com/page", ((WXWebpageObject) request.message.mediaObject).webpageUrl);
		// Once a share is pending, the same answer reaches the success function exactly once and
		// shows a toast.
		Activity entry = weChatAnswers(BaseResp.ErrCode.ERR_OK);
		assertEquals(1, onSucceed.calls.size());
		assertEquals("\u5206\u4eab\u6210\u529f\uff01", ShadowToast.getTextOfLatestToast());
		assertTrue(entry.isFinishing());
	}

	@Test
	public void weiboSignsInAnUnboundAccountThenShares() {
		share("weibo", "u1");
		// A user with no stored token causes an SSO sign-in to be started for result, and nothing
		// is sent yet.
		ShadowActivity.IntentForResult signIn = shadowOf(controller).getNextStartedActivityForResult();
		assertEquals(SsoHandler.ACTION_SSO_AUTH, signIn.intent.getAction());
		assertNull(WeiboShareSDK.lastRequest);
		// A successful sign-in must both store the token, so the user counts as bound, and send
		// the share, whose text object carries the description.
		answer(signIn, Activity.RESULT_OK, signIn("token-1"));
		assertTrue(controller.mshareUtils.isBound("u1"));
		assertEquals("Description", WeiboShareSDK.lastRequest.multiMessage.textObject.text);

		// The share's own result comes back as a new intent carrying the Weibo error code, 0 here.
		controller.onNewIntent(new Intent().putExtra(IWeiboShareAPI.EXTRA_ERR_CODE, 0));
		assertEquals("\u5206\u4eab\u6210\u529f", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void qzoneSendsTheShareAndItsResultReachesThePage() {
		share("qzone", null);
		// The Qzone share opens an activity for result whose extras are the Bundle keys
		// QzoneService sets. The test expects ret 0 to reach the success function.
		ShadowActivity.IntentForResult request = shadowOf(controller).getNextStartedActivityForResult();
		assertEquals("Title", request.intent.getStringExtra("title"));
		assertEquals("Description", request.intent.getStringExtra("summary"));
		assertEquals("https://example.com/page", request.intent.getStringExtra("targetUrl"));
		Bundle ok = new Bundle();
		ok.putInt("ret", 0);
		answer(request, Activity.RESULT_OK, ok);
		assertEquals(1, onSucceed.calls.size());
	}

	@Test
	public void failedAndCancelledAnswersReachTheirFunctions() {
		share("weixin", null);
		// The service splits WeChat failures: a user cancel must go to onCancel and a send failure
		// to onFailed.
		weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
		assertEquals(1, onCancel.calls.size());
		weChatAnswers(BaseResp.ErrCode.ERR_SENT_FAILED);
		assertEquals(1, onFailed.calls.size());

		share("weibo", "u3");
		// A cancelled Weibo sign-in counts as a failure and sends nothing.
		answer(shadowOf(controller).getNextStartedActivityForResult(), Activity.RESULT_CANCELED, new Bundle());
		assertEquals(2, onFailed.calls.size());
		assertNull(WeiboShareSDK.lastRequest);

		share("qzone", null);
		Bundle failed = new Bundle();
		// A non-zero ret must end in the failure function, giving three failures, one from each
		// platform.
		failed.putInt("ret", -6);
		answer(shadowOf(controller).getNextStartedActivityForResult(), Activity.RESULT_OK, failed);
		assertEquals(3, onFailed.calls.size());
		assertTrue(onSucceed.calls.isEmpty());
	}

	@Test
	public void boundWeiboAccountSharesAtOnceUntilItsAuthIsCleaned() {
		// A stored token that expires an hour from now makes u2 a bound account.
		AccessTokenKeeper.writeAccessToken(controller,
				new Oauth2AccessToken("1002", "token-2", System.currentTimeMillis() + 3600000), "u2");
		share("weibo", "u2");
		// A bound account skips sign-in, so no activity is started for result.
		assertNull(shadowOf(controller).getNextStartedActivityForResult());
		assertEquals("Description", WeiboShareSDK.lastRequest.multiMessage.textObject.text);
		// cleanAuth must remove the stored token so that the account is no longer bound.
		controller.mshareUtils.cleanAuth("u2");
		assertFalse(controller.mshareUtils.isBound("u2"));
	}

	@Test
	public void anUnknownPlatformIsAnError() {
		// An unknown type reaches onError with the type string and starts no platform request or
		// activity.
		share("fax", null);
		assertEquals("fax", onError.calls.get(0)[0]);
		assertNull(WXAPIFactory.lastRequest);
		assertNull(WeiboShareSDK.lastRequest);
		assertNull(shadowOf(controller).getNextStartedActivityForResult());
	}
}
