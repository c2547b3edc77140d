/*
 * Provides a vertical pull-to-refresh container whose refreshable child is a ScrollView subclass
 * that forwards its touch and scroll activity to Lua callbacks held in the widget's model. The
 * base class gets its inner view from createRefreshableView. It asks isReadyForPullStart and
 * isReadyForPullEnd whether a pull may begin: at the very top, or once scrolled to the bottom. The
 * inner view scales touch coordinates through the sandbox before calling ontouchdown, ontouchmove
 * or ontouchup. It passes raw scroll offsets to onchange and skips flings when the model disables
 * deceleration.
 */
package com.hp.eos.view.refreshable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.hp.eos.android.model.ScrollViewModel;
import com.hp.eos.android.sandbox.meta.ScreenScale;
import com.hp.eos.android.widget.ScrollViewWidget;
import com.hp.eos.luajava.LuaFunction;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
	ScrollView scrollView;

	public PullToRefreshScrollView(Context context, PullInfoBase widget) {
		super(context, widget);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	@Override
	protected ScrollView createRefreshableView(Context context,
			AttributeSet attrs) {
		// The widget held by the base class is cast to ScrollViewWidget, so any other widget type
		// fails here with a ClassCastException.
		scrollView = new ObservableScrollView(context,
				(ScrollViewWidget) widget);
		return scrollView;
	}

	@Override
	protected boolean isReadyForPullStart() {
		// A pull from the top may start only when the scroll view sits exactly at offset 0.
		return mRefreshableView.getScrollY() == 0;
	}

	@Override
	public FrameLayout createSectionHeader() {
		return null;
	}

	@Override
	protected boolean isReadyForPullEnd() {
		View scrollViewChild = mRefreshableView.getChildAt(0);
		if (null != scrollViewChild) {
			// The bottom is reached when the offset covers the child's height minus this
			// container's height. For example, a 2000 px child in an 800 px container is ready
			// once scrollY is at least 1200. With no child the answer is always false.
			return mRefreshableView.getScrollY() >= (scrollViewChild
					.getHeight() - getHeight());
		}
		return false;
	}

	public class ObservableScrollView extends ScrollView {
		public ScrollViewWidget widget;
		public ScrollViewModel model;
		/**
		 * Total absolute finger travel on each axis since the last ACTION_DOWN, used to decide
		 * whether this view takes the gesture from its children.
		 */
		private float xDistance, yDistance, xLast, yLast;
		protected String event_id;
		protected ScreenScale scale;
		/**
		 * True means the next ACTION_MOVE must also fire ontouchdown; it starts true and is set
		 * again on every ACTION_UP.
		 */
		boolean down = true;

		public ObservableScrollView(Context context, ScrollViewWidget widget) {
			super(context);
			this.widget = widget;
			// Without a widget or page sandbox, scale and model stay unset.
			if (widget == null
					|| widget.getPageSandbox() == null)
				return;
			scale = widget.getPageSandbox().getAppSandbox().scale;
			model = (ScrollViewModel) widget.getModel();
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				xDistance = yDistance = 0f;
				xLast = ev.getX();
				yLast = ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				final float curX = ev.getX();
				final float curY = ev.getY();

				xDistance += Math.abs(curX - xLast);
				yDistance += Math.abs(curY - yLast);
				xLast = curX;
				yLast = curY;

				// Mostly horizontal drags are left to child views. After moves totalling 30 px
				// across and 10 px down, for example, this returns false and does not intercept.
				if (xDistance > yDistance) {
					return false;
				}
				break;
			}

			return super.onInterceptTouchEvent(ev);
		}

		public ObservableScrollView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public ObservableScrollView(Context context, AttributeSet attrs,
				int defStyle) {
			super(context, attrs, defStyle);
		}

		@Override
		public boolean dispatchTouchEvent(MotionEvent event) {
			final int action = event.getAction();
			LuaFunction func;
			float x, y;
			// Callbacks run before the event is passed to super, so Lua sees each touch while
			// normal scrolling still happens.
			switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				if (model.ontouchdown != null
						&& model.ontouchdown instanceof LuaFunction) {
					func = (LuaFunction) model.ontouchdown;
					// Converts the pixel position into the sandbox's reference length units before
					// handing it to Lua.
					x = scale.getRefLength(event.getX());
					y = scale.getRefLength(event.getY());
					func.executeWithoutReturnValue(widget, x, y);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (model.ontouchup != null
						&& model.ontouchup instanceof LuaFunction) {
					func = (LuaFunction) model.ontouchup;
					x = scale.getRefLength(event.getX());
					y = scale.getRefLength(event.getY());
					func.executeWithoutReturnValue(widget, x, y);
				}
				down = true;
				break;
			case MotionEvent.ACTION_MOVE:
				// The first move after an up also reports a touch down
				if (down) {
					if (model.ontouchdown != null
							&& model.ontouchdown instanceof LuaFunction) {
						func = (LuaFunction) model.ontouchdown;
						x = scale.getRefLength(event.getX());
						y = scale.getRefLength(event.getY());
						func.executeWithoutReturnValue(widget, x, y);
					}
					down = false;
				}
				if (model.ontouchmove != null
						&& model.ontouchmove instanceof LuaFunction) {
					func = (LuaFunction) model.ontouchmove;
					x = scale.getRefLength(event.getX());
					y = scale.getRefLength(event.getY());
					func.executeWithoutReturnValue(widget, x, y);
				}
				break;
			default:
				break;
			}
			return super.dispatchTouchEvent(event);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return super.onTouchEvent(event);
		}

		@Override
		protected void onScrollChanged(int x, int y, int oldx, int oldy) {
			super.onScrollChanged(x, y, oldx, oldy);

			LuaFunction func;
			if (model.onchange != null
					&& model.onchange instanceof LuaFunction) {
				func = (LuaFunction) model.onchange;
				// Scroll offsets go to Lua in raw pixels, unlike touch positions, which are
				// scaled.
				func.executeWithoutReturnValue(widget, x, y, oldx, oldy);
			}
		}

		@Override
		public void fling(int velocityX) {
			// When deceleration is disabled, the fling is dropped, so scrolling stops as soon as
			// the finger lifts.
			if (model.getDecelerationEnabled()) {
				super.fling(velocityX);
			}
		}
	}

}
