/*
 * Receives the WeChat SDK's callbacks after this app shares to WeChat. onCreate and onNewIntent
 * pass the launching intent to WeiXinService.api.handleIntent, which calls back onReq or onResp on
 * this activity. onResp turns the response code into a toast text, forwards the response to the
 * static weiXinService's snsCallback, then closes the activity. Requests from WeChat are just
 * logged.
 */
package com.hp.h3cuser.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.hp.h3cuser.sns.WeiXinService;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.ShowMessageFromWX;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String TAG = "WXEntryActivity";
    /**
     * Set with WeiXinService.api when a share starts; onResp hands the response to its snsCallback.
     * After a process restart both are unset and onCreate closes at once.
     */
    public static WeiXinService weiXinService = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (WeiXinService.api == null) {
            finish();
            return;
        }
        // handleIntent parses the intent and synchronously dispatches to onReq or onResp below.
        WeiXinService.api.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent pointing at the newest WeChat delivery
        // rather than the one that first created the activity.
        setIntent(intent);
        WeiXinService.api.handleIntent(intent, this);
        Log.d(TAG, "onNewIntent");
    }

    @Override
    public void onReq(final BaseReq req) {
        Log.d(TAG, "onReq");

        switch (req.getType()) {
            case 3: // WeChat requests content from this app
                goToGetMsg();
                break;
            case 4: // WeChat asks this app to show a message
                // The cast relies on a type-4 request being a ShowMessageFromWX.Req.
                goToShowMsg((ShowMessageFromWX.Req) req);
                break;
            default:
                break;
        }

    }

    private void goToShowMsg(final ShowMessageFromWX.Req req) {
        Log.d(TAG, "onReq goToShowMsg");
    }

    private void goToGetMsg() {
        Log.d(TAG, "onReq goToGetMsg");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onResp");
        String result = "";
        // Only ERR_OK reaches snsCallback.success; every other code, including unknown ones
        // through default, reaches snsCallback.fail, so the caller gets exactly one outcome per
        // response.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功！";
                weiXinService.snsCallback.success(resp);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "分享失败！用户取消";
                weiXinService.snsCallback.fail(resp);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享失败！授权失败";
                weiXinService.snsCallback.fail(resp);
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "分享失败！不支持";
                weiXinService.snsCallback.fail(resp);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                result = "分享失败！授权失败";
                weiXinService.snsCallback.fail(resp);
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                result = "分享失败！发送失败";
                weiXinService.snsCallback.fail(resp);
                break;
            default:
                result = "分享失败！";
                weiXinService.snsCallback.fail(resp);
                break;
        }
        // The toast is shown after the callback returns, using this activity as its context.
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        // Closing here returns the user to the screen that started the share.
        finish();
    }
}
