package com.hp.h3cuser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.hp.eos.luajava.LuaFunction;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** What a page does in these tests: starts the controller and stands for the page's functions. */
public class Pages {

	/** A page's function that records the arguments of each call. */
	public static class Recorder extends LuaFunction {
		public final List<Object[]> calls = new ArrayList<Object[]>();

		@Override
		public void executeWithoutReturnValue(Object... args) {
			calls.add(args);
		}
	}

	public static H3CUserPageControllerActivity startController() {
		return Robolectric.buildActivity(H3CUserPageControllerActivity.class).setup().get();
	}

	/** Starts the activity that from asked for last, as Android would. */
	public static <T extends Activity> T startNext(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
