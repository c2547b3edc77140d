/*
 * Stand-in for the runtime's base widget: a model, its page sandbox and the Android view that
 * createView makes through onCreateView.
 */
package com.hp.eos.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.hp.eos.android.model.ViewModel;
import com.hp.eos.android.sandbox.PageSandbox;

public class ViewWidget<M extends ViewModel> {
	protected final M model;
	protected final PageSandbox pageSandbox;
	protected View view;

	public ViewWidget(M model, PageSandbox pageSandbox) {
		this.model = model;
		this.pageSandbox = pageSandbox;
	}

	public View createView(Context context) {
		onCreateView(context);
		return view;
	}

	protected void onCreateView(Context context) {
		view = new FrameLayout(context);
	}

	public View innerView() {
		return view;
	}

	public M getModel() {
		return model;
	}

	public PageSandbox getPageSandbox() {
		return pageSandbox;
	}
}
