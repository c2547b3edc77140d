/*
 * Stand-in for the runtime's web view widget: it shows an Android WebView.
 */
package com.hp.eos.android.widget;

import android.content.Context;
import android.webkit.WebView;

import com.hp.eos.android.model.WebViewModel;
import com.hp.eos.android.sandbox.PageSandbox;

public class WebViewWidget extends ViewWidget<WebViewModel> {
	protected WebView webView;

	public WebViewWidget(WebViewModel model, PageSandbox pageSandbox) {
		super(model, pageSandbox);
	}

	@Override
	protected void onCreateView(Context context) {
		webView = new WebView(context);
		view = webView;
	}
}
