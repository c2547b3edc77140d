/*
 * Stand-in for the runtime's pull-to-refresh frame: it holds the refreshable view and takes a drag
 * along its direction from it only when the view is ready for a pull that way: forward (down or
 * right) at the start, backward at the end.
 */
package com.hp.eos.view.refreshable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

	public enum Orientation {
		VERTICAL, HORIZONTAL
	}

	protected final PullInfoBase widget;
	protected T mRefreshableView;
	private float lastX, lastY;
	private boolean beingPulled;

	public PullToRefreshBase(Context context, PullInfoBase widget) {
		super(context);
		this.widget = widget;
		mRefreshableView = createRefreshableView(context, null);
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public abstract Orientation getPullToRefreshScrollDirection();

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	public abstract FrameLayout createSectionHeader();

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			lastX = ev.getX();
			lastY = ev.getY();
			beingPulled = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			boolean vertical = getPullToRefreshScrollDirection() == Orientation.VERTICAL;
			float along = vertical ? ev.getY() - lastY : ev.getX() - lastX;
			float across = vertical ? ev.getX() - lastX : ev.getY() - lastY;
			if (Math.abs(along) > Math.abs(across)) {
				beingPulled = along > 0 ? isReadyForPullStart() : along < 0 && isReadyForPullEnd();
			}
		}
		return beingPulled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return beingPulled;
	}
}
