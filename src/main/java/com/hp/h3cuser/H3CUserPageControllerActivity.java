/*
 * Acts as the app's main page container on top of the framework's PageContainerActivity. On
 * creation it starts the push service with the api_key read from the manifest metadata and resumes
 * the service if it is disabled. During framework setup it registers two custom widget types and
 * four global services, and it publishes the app version to the global sandbox. Activity results
 * and new intents are forwarded to the QQ zone and Weibo share helpers whenever those fields are
 * set.
 */
package com.hp.h3cuser;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.baidu.android.pushservice.PushManager;
import com.hp.eos.android.activity.PageContainerActivity;
import com.hp.eos.android.conf.SystemConfig;
import com.hp.eos.android.exception.InitializeException;
import com.hp.eos.android.model.WebViewModel;
import com.hp.eos.android.sandbox.GlobalSandbox;
import com.hp.eos.android.service.ESRegistry;
import com.hp.eos.android.utils.WidgetFactory;
import com.hp.h3cuser.model.GestureModel;
import com.hp.h3cuser.service.BarcodeServiceImpl;
import com.hp.h3cuser.service.GestureServiceImpl;
import com.hp.h3cuser.service.SendMailServiceImpl;
import com.hp.h3cuser.service.SocialNetWorkServiceImpl;
import com.hp.h3cuser.sns.QzoneService;
import com.hp.h3cuser.sns.sina.Sina_WB_ShareUtil;
import com.hp.h3cuser.view.GestureView;
import com.hp.h3cuser.view.H3CWebViewWidget;

public class H3CUserPageControllerActivity extends PageContainerActivity {

	private static final String TAG = H3CUserPageControllerActivity.class
			.getSimpleName();

	/**
	 * Static, so the sharing code can reach it without a reference to this activity; it is cleared
	 * in onDestroy.
	 */
	public static QzoneService mQzoneService = null;
	public Sina_WB_ShareUtil mshareUtils;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String api_key = Utils.getMetaValue(this, "api_key");
		Log.d("api_key:", api_key != null ? "set" : "null");

		// 若用户想用自己的api_key 必须更改AndroidManifest.xml文件里的api_key的值
		PushManager.startWork(this, 0, api_key);
		// If push delivery is switched off, resumeWork is called to turn it back on after
		// startWork.
		if (!PushManager.isPushEnabled(this)) {
			Log.d("isPushEnabled:", "1");
			PushManager.resumeWork(this); 
		}
	}

	@Override
	public String boot() {
		return super.boot();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The share helpers are set only while a share or login is in progress, so each is checked
		// for null before the result is forwarded.
		if (mQzoneService != null)
			mQzoneService.onActivityResult(requestCode, resultCode, data);
		if (mshareUtils != null) {
			mshareUtils.authCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		mQzoneService = null;
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Weibo replies arrive as a new intent to this activity and are handed to the share
		// helper.
		if (mshareUtils != null) {
			mshareUtils.handleWeiboResponse(intent);
		}
	}

	@Override
	protected void registerWidgets() throws InitializeException {
		super.registerWidgets();
		// The string keys are the widget type names that page definitions use, each bound to its
		// model and widget classes; the base widgets are registered first.
		WidgetFactory.register("gestureView", GestureModel.class,
				GestureView.class);
		WidgetFactory.register("newWebView", WebViewModel.class,
				H3CWebViewWidget.class);
	}

	@Override
	protected void registerGlobalServices(GlobalSandbox sandbox) {
		SystemConfig config = SystemConfig.CURRENT;
		// 注册二维码扫码服务
		ESRegistry.getInstance().registerService("barcode",
				BarcodeServiceImpl.class, this);
		// 注册邮件发送服务
		ESRegistry.getInstance().registerService("email",
				SendMailServiceImpl.class, this);
		// 注册分享服务
		ESRegistry.getInstance().registerService("socialnetwork",
				SocialNetWorkServiceImpl.class);
		// 注册手势密码服务
		ESRegistry.getInstance().registerService("gestureService",
				GestureServiceImpl.class);
		Log.v(TAG, "app version:" + config.getAppVersion());
		// Exposes the version to page scripts as the global value APP_VERSION.
		GlobalSandbox.sandbox().put_value("APP_VERSION", config.getAppVersion());
	}
}
