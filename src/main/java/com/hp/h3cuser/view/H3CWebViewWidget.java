/*
 * Extends the platform web view widget so that link navigation is handed to a script function
 * instead of being loaded by the WebView. The current URL is exposed through the delegate
 * interface.
 */
package com.hp.h3cuser.view;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hp.eos.android.model.WebViewModel;
import com.hp.eos.android.sandbox.PageSandbox;
import com.hp.eos.android.widget.WebViewWidget;
import com.hp.eos.luajava.LuaFunction;

public class H3CWebViewWidget extends WebViewWidget implements H3CWebViewWidgetDelegate {

	public H3CWebViewWidget(WebViewModel model, PageSandbox pageSandbox) {
		super(model, pageSandbox);
	}

	@Override
	public String getURL() {
		// Reads the URL from the inner WebView, so it reflects what that view last loaded.
		WebView webView = (WebView)innerView();
		return webView.getUrl();
	}

	@Override
	protected void onCreateView(Context context) {
		super.onCreateView(context);
		webView.layout(0, 0, 0, 0);
		webView.setWebViewClient(new WebViewClient() {
			@Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true stops the WebView from loading the URL itself; the cast requires
				// setLoadURLFunc to have supplied a LuaFunction before any link is followed.
				LuaFunction loadURL = (LuaFunction)loadURLFunc;
				loadURL.executeWithoutReturnValue(url);
        		return true;
            }
		});
	}

	private Object loadURLFunc;

	@Override
	public void setLoadURLFunc(Object loadURLFunc) {
		this.loadURLFunc = loadURLFunc;
	}
}
