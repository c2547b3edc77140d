/*
 * Wraps a view so its touches go through an Android GestureDetector, and single taps, long presses
 * and flings run script handlers kept on the GestureModel. A handler may be a String, run through
 * OSUtils.executeDirect in the page sandbox, or a LuaFunction, called with the listener and, for
 * swipes, the direction. The getters and setters only read and write the model. The listener looks
 * handlers up on every gesture, so a handler changed after the view is built takes effect on the
 * next gesture.
 */
package com.hp.h3cuser.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.hp.eos.android.sandbox.PageSandbox;
import com.hp.eos.android.utils.OSUtils;
import com.hp.eos.android.widget.ViewWidget;
import com.hp.eos.luajava.LuaFunction;
import com.hp.h3cuser.model.GestureModel;

public class GestureView extends ViewWidget<GestureModel> {
	public GestureView(GestureModel model, PageSandbox pageSandbox) {
		super(model, pageSandbox);
	}

	public Object getOnTouch() {
		return model.getOnTouch();
	}

	public void setOnTouch(Object onTouch) {
		model.setOnTouch(onTouch);
	}

	public Object getOnDoubleTouch() {
		return model.getOnDoubleTouch();
	}

	public void setOnDoubleTouch(Object onDoubleTouch) {
		model.setOnDoubleTouch(onDoubleTouch);
	}

	public Object getOnLongPress() {
		return model.getOnLongPress();
	}

	public void setOnLongPress(Object onLongPress) {
		model.setOnLongPress(onLongPress);
	}

	public Object getOnSwipe() {
		return model.getOnSwipe();
	}

	public void setOnSwipe(Object onSwipe) {
		model.setOnSwipe(onSwipe);
	}

	private GestureDetector gdt;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	protected void onCreateView(Context context) {
		super.onCreateView(context);

		// Touch events are forwarded to the gesture detector.
		gdt = new GestureDetector(view.getContext(), new GestureListener());
		view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gdt.onTouchEvent(event);
            }
		});
	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		/**
		 * Distances are in pixels and velocities in pixels per second, as GestureDetector reports
		 * them.
		 */
		private final int SWIPE_MIN_DISTANCE = 80;

		private final int SWIPE_THRESHOLD_VELOCITY = 160;

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			// Returns true only when a handler of a known type ran; any other value, including
			// null, leaves the tap unhandled.
			if (model.getOnTouch() instanceof String) {
				OSUtils.executeDirect(model.getOnTouch(), pageSandbox);
				return true;
			} else if (model.getOnTouch() instanceof LuaFunction) {
				LuaFunction func = (LuaFunction)model.getOnTouch();
				func.executeWithoutReturnValue(this);
				return true;
			}
			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
			if (model.getOnLongPress() instanceof String) {
				OSUtils.executeDirect(model.getOnLongPress(), pageSandbox);
			} else if (model.getOnLongPress() instanceof LuaFunction) {
				LuaFunction func = (LuaFunction)model.getOnLongPress();
				func.executeWithoutReturnValue(this);
			}
		}

		/**
		 * A String handler does not receive the direction; only a LuaFunction gets it, as its
		 * first argument.
		 */
		private boolean onSwipe(String direction) {
			if (model.getOnSwipe() instanceof String) {
				OSUtils.executeDirect(model.getOnSwipe(), pageSandbox);
				return true;
			} else if (model.getOnSwipe() instanceof LuaFunction) {
				LuaFunction func = (LuaFunction)model.getOnSwipe();
				func.executeWithoutReturnValue(direction, this);
				return true;
			}
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Check gesture direction.
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) { // Right to left swipe.
				return onSwipe("left");
			} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) { // Left to right swipe.
				return onSwipe("right");
			} else if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) { // Bottom to top swipe.
				return onSwipe("up");
			} else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) { // Top to bottom swipe.
				return onSwipe("down");
			}

			// Flings that are too short or too slow on both axes return false and stay unhandled.
			return false;
		}
	}
}
