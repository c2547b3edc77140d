/*
 * Stand-in for the page-container runtime's activity (the host engine, not in this repo): it only
 * makes the app's subclass run. onCreate registers the widgets and the global services and boots;
 * startActivityForResult with a callback hands the result to that callback.
 */
package com.hp.eos.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.hp.eos.android.context.RuntimeContext;
import com.hp.eos.android.exception.InitializeException;
import com.hp.eos.android.model.ScrollViewModel;
import com.hp.eos.android.sandbox.GlobalSandbox;
import com.hp.eos.android.utils.WidgetFactory;
import com.hp.eos.android.widget.ScrollViewWidget;

public class PageContainerActivity extends Activity {

	public interface PageActivityIntentCallback {
		void onResult(int requestCode, int resultCode, Intent intent);
	}

	private final SparseArray<PageActivityIntentCallback> callbacks = new SparseArray<PageActivityIntentCallback>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RuntimeContext.setRootActivity(this);
		try {
			registerWidgets();
		} catch (InitializeException e) {
			throw new IllegalStateException(e);
		}
		registerGlobalServices(GlobalSandbox.sandbox());
		boot();
	}

	/** Loads the start page; the stand-in has no Lua engine, so there is none to name. */
	public String boot() {
		return null;
	}

	protected void registerWidgets() throws InitializeException {
		WidgetFactory.register("scrollView", ScrollViewModel.class, ScrollViewWidget.class);
	}

	protected void registerGlobalServices(GlobalSandbox sandbox) {
	}

	public void startActivityForResult(Intent intent, int requestCode, PageActivityIntentCallback callback) {
		callbacks.put(requestCode, callback);
		startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		PageActivityIntentCallback callback = callbacks.get(requestCode);
		if (callback != null) {
			callbacks.remove(requestCode);
			callback.onResult(requestCode, resultCode, data);
		}
	}
}
