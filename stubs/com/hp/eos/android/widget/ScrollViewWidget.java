/*
 * Stand-in for the runtime's scroll view widget: it shows a PullToRefreshScrollView.
 */
package com.hp.eos.android.widget;

import android.content.Context;

import com.hp.eos.android.model.ScrollViewModel;
import com.hp.eos.android.sandbox.PageSandbox;
import com.hp.eos.view.refreshable.PullInfoBase;
import com.hp.eos.view.refreshable.PullToRefreshScrollView;

public class ScrollViewWidget extends ViewWidget<ScrollViewModel> implements PullInfoBase {

	public ScrollViewWidget(ScrollViewModel model, PageSandbox pageSandbox) {
		super(model, pageSandbox);
	}

	@Override
	protected void onCreateView(Context context) {
		view = new PullToRefreshScrollView(context, this);
	}
}
