/*
 * Tests the gesture service's create, check and modify flows by drawing on the real lock view.
 * open asks the service for a view of a given type, takes the intent it started for result and
 * builds GestureActivity from it. returnResult passes the finished activity's result code and
 * intent back to the controller so the page functions fire. draw sends one down, moves and an up
 * to lpv_lock at cell centres, while save stores a pattern directly through LockPatternUtils.
 */
package com.hp.h3cuser.gesture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.h3c.mobilityAppUser.R;
import com.hp.eos.android.service.ESRegistry;
import com.hp.h3cuser.H3CUserPageControllerActivity;
import com.hp.h3cuser.Pages;
import com.hp.h3cuser.service.GestureService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GestureTest {
	private final Pages.Recorder onSuccess = new Pages.Recorder();
	private final Pages.Recorder onFail = new Pages.Recorder();
	private H3CUserPageControllerActivity controller;
	private GestureService service;
	/**
	 * The request of the latest open, which returnResult needs to match the result to the
	 * controller.
	 */
	private ShadowActivity.IntentForResult request;

	@Before
	public void setUp() {
		controller = Pages.startController();
		service = (GestureService) ESRegistry.getInstance().getService("gestureService");
	}

	private GestureActivity open(String type) {
		service.showGestureView(type, onSuccess, onFail, "alice");
		request = shadowOf(controller).getNextStartedActivityForResult();
		return Robolectric.buildActivity(GestureActivity.class, request.intent).setup().get();
	}

	/** Hands the finished activity's result back to the controller, as Android does. */
	private void returnResult(GestureActivity activity) {
		assertTrue(activity.isFinishing());
		shadowOf(controller).receiveResult(request.intent, shadowOf(activity).getResultCode(),
				shadowOf(activity).getResultIntent());
	}

	/** Draws cells (0..8, row by row) on lpv_lock with one finger. */
	private static void draw(Activity activity, int... cells) {
		View lock = activity.findViewById(R.id.lpv_lock);
		long time = SystemClock.uptimeMillis();
		for (int i = 0; i <= cells.length; i++) {
			// The loop runs one step past the last cell, and the clamp reuses that cell for the
			// up. For cells 0, 1, 2, 5 this gives a down on 0, moves on 1, 2 and 5, then an up on
			// 5.
			int cell = cells[Math.min(i, cells.length - 1)];
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Cell 5 is column 2, row 1, so on a 300x300 view the touch lands at (250, 150), the
			// centre of that dot.
			float x = (cell % 3 + 0.5f) * lock.getWidth() / 3;
			float y = (cell / 3 + 0.5f) * lock.getHeight() / 3;
			// All events share one down time and are 50 ms apart.
			lock.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, action, x, y, 0));
		}
	}

	/** Cells 0..8, row by row, as a pattern. */
	private static List<LockPatternView.Cell> pattern(int... cells) {
		List<LockPatternView.Cell> pattern = new ArrayList<LockPatternView.Cell>();
		for (int cell : cells) {
			// Index n maps to row n / 3 and column n % 3, the same numbering draw uses.
			pattern.add(LockPatternView.Cell.of(cell / 3, cell % 3));
		}
		return pattern;
	}

	private void save(int... cells) {
		new LockPatternUtils(controller).saveLockPattern(pattern(cells), LockPatternUtils.KEY_LOCK_PWD);
	}

	@Test
	public void createdGestureIsAcceptedByCheck() {
		GestureActivity create = open("create");
		assertEquals("alice", ((TextView) create.findViewById(R.id.show_username)).getText().toString());
		// Create takes the same pattern twice; the second drawing confirms the first.
		draw(create, 0, 1, 2, 5);
		draw(create, 0, 1, 2, 5);
		returnResult(create);
		assertEquals(1, onSuccess.calls.size());
		// After create, the service must report a stored gesture.
		assertTrue(service.isSetGesture());

		GestureActivity check = open("check");
		draw(check, 0, 1, 2, 5);
		returnResult(check);
		assertEquals(2, onSuccess.calls.size());
		assertTrue(onFail.calls.isEmpty());
	}

	@Test
	public void createRefusesShortAndUnmatchedPatterns() {
		GestureActivity create = open("create");
		// Three cells is too short; each refusal shows its own toast.
		draw(create, 0, 1, 2);
		assertEquals("\u81f3\u5c11\u8fde\u63a5\u56db\u4e2a\u70b9\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e", ShadowToast.getTextOfLatestToast());
		draw(create, 0, 1, 2, 5);
		draw(create, 0, 3, 6, 7);
		assertEquals("\u624b\u52bf\u4e0e\u7b2c\u4e00\u6b21\u4e0d\u5339\u914d\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e", ShadowToast.getTextOfLatestToast());
		assertFalse(create.isFinishing());
		// A refused or mismatched pattern leaves the activity open and stores nothing.
		assertFalse(service.isSetGesture());
	}

	@Test
	public void checkStaysOpenOnAWrongPatternAndBackFails() {
		save(0, 4, 8, 7);
		GestureActivity check = open("check");
		draw(check, 0, 1, 2, 5);
		// A wrong pattern shows a toast and keeps the activity open.
		assertEquals("\u624b\u52bf\u9519\u8bef", ShadowToast.getTextOfLatestToast());
		assertFalse(check.isFinishing());
		// The back_login view is visible in check mode, and clicking it finishes the activity with
		// a result that reaches the failure function.
		View back = check.findViewById(R.id.back_login);
		assertEquals(View.VISIBLE, back.getVisibility());
		back.performClick();
		returnResult(check);
		assertEquals(1, onFail.calls.size());
		assertTrue(onSuccess.calls.isEmpty());
	}

	@Test
	public void modifyChecksTheOldGestureThenSetsANewOne() {
		save(0, 1, 2, 5);
		LockPatternUtils utils = new LockPatternUtils(controller);
		GestureActivity left = open("modify");
		// Leaving with back after the old pattern is accepted but before a new one is set must
		// call the failure function.
		draw(left, 0, 1, 2, 5);
		left.onBackPressed();
		returnResult(left);
		assertEquals(1, onFail.calls.size());
		assertEquals("leaving before a new gesture keeps the old one", 1, utils.checkPattern(pattern(0, 1, 2, 5)));

		GestureActivity modify = open("modify");
		// In modify mode, back_login is expected to be invisible.
		assertEquals(View.INVISIBLE, modify.findViewById(R.id.back_login).getVisibility());
		// Modify takes the old pattern first and then the new one twice; only after that does it
		// succeed.
		draw(modify, 0, 1, 2, 5);
		draw(modify, 6, 4, 2, 5);
		draw(modify, 6, 4, 2, 5);
		returnResult(modify);
		assertEquals(1, onSuccess.calls.size());
		// checkPattern returns 1 for the stored pattern and 0 for any other.
		assertEquals(1, utils.checkPattern(pattern(6, 4, 2, 5)));
		assertEquals(0, utils.checkPattern(pattern(0, 1, 2, 5)));
	}

	@Test
	public void storedValuesAndAnUnknownType() {
		service.saveUserInfo("alice", "secret");
		service.saveGestureStatus("check", "callback");
		// Each pair is returned as a two-element list in the order it was saved.
		assertEquals(Arrays.asList("alice", "secret"), service.getUserInfo());
		assertEquals(Arrays.asList("check", "callback"), service.getGestureStatus());
		// Even a single-cell pattern saved directly counts as a set gesture, and resetGesture
		// removes it.
		save(0);
		assertTrue(service.isSetGesture());
		service.resetGesture();
		assertFalse(service.isSetGesture());
		// An unsupported type starts no activity.
		service.showGestureView("erase", onSuccess, onFail, "alice");
		assertNull(shadowOf(controller).getNextStartedActivityForResult());
	}
}
