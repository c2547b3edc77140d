/*
 * Runs the app's gesture, web and pull-to-refresh scroll widgets under Robolectric against the
 * stub runtime and checks what each one hands to the page. Each widget is built by name through
 * WidgetFactory from alternating key and value pairs, with Recorder objects or script strings as
 * the page's handlers, and its view is made on a controller activity started before each test.
 * Touches are built as down, move and up events, and the main looper's clock is advanced wherever
 * a gesture waits on a timeout. Every test gets new recorders, because JUnit makes a new instance
 * of the class for each test method.
 */
package com.hp.h3cuser.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.hp.eos.android.model.data.ModelData;
import com.hp.eos.android.sandbox.AppSandbox;
import com.hp.eos.android.sandbox.PageSandbox;
import com.hp.eos.android.sandbox.meta.ScreenScale;
import com.hp.eos.android.utils.WidgetFactory;
import com.hp.eos.android.widget.ViewWidget;
import com.hp.h3cuser.H3CUserPageControllerActivity;
import com.hp.h3cuser.Pages;
import com.hp.eos.view.refreshable.PullToRefreshScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
	/**
	 * A screen width of 640 against the stub scale's 320-unit reference halves pixel lengths,
	 * which is where the expected 32 and 64 in the scroll test come from.
	 */
	private final PageSandbox sandbox = new PageSandbox(new AppSandbox(new ScreenScale(640)));
	private final Pages.Recorder first = new Pages.Recorder();
	private final Pages.Recorder second = new Pages.Recorder();
	private final Pages.Recorder third = new Pages.Recorder();
	private final Pages.Recorder fourth = new Pages.Recorder();
	private H3CUserPageControllerActivity controller;

	@Before
	public void setUp() {
		controller = Pages.startController();
	}

	/**
	 * Pairs are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException and a
	 * non-String key throws ClassCastException; a repeated key keeps its last value, and a name
	 * that was never registered makes the stub factory throw IllegalArgumentException.
	 */
	private ViewWidget<?> widget(String name, Object... keysAndValues) {
		Map<String, Object> data = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			data.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return WidgetFactory.create(name, new ModelData(data), sandbox);
	}

	private static MotionEvent event(long downTime, long after, int action, float x, float y) {
		return MotionEvent.obtain(downTime, downTime + after, action, x, y, 0);
	}

	/** A finger moves from (x1, y1) to (x2, y2) in millis, in two steps. */
	private static void drag(View view, float x1, float y1, float x2, float y2, long millis) {
		// The single move lands at the midpoint at half the time, so dragging from (300, 100) to
		// (200, 100) over 200 ms gives a move at (250, 100) after 100 ms; equal start and end
		// points make a tap.
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(event(down, 0, MotionEvent.ACTION_DOWN, x1, y1));
		view.dispatchTouchEvent(event(down, millis / 2, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2));
		view.dispatchTouchEvent(event(down, millis, MotionEvent.ACTION_UP, x2, y2));
	}

	@Test
	public void gestureViewRunsThePageHandlers() {
		View view = widget("gestureView", "onTouch", first, "onLongPress", second, "onSwipe", third)
				.createView(controller);
		drag(view, 50, 50, 50, 50, 10);
		assertEquals(1, first.calls.size());

		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(event(down, 0, MotionEvent.ACTION_DOWN, 50, 50));
		// No up event is sent, so only the long-press timeout, run out here with 200 ms to spare,
		// can produce the long-press call.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
		assertEquals(1, second.calls.size());

		// A 100 px leftward drag and a 150 px upward drag, each over 200 ms, are expected to be
		// reported as "left" and "up", in that order.
		drag(view, 300, 100, 200, 100, 200);
		drag(view, 100, 300, 100, 150, 200);
		assertEquals(2, third.calls.size());
		assertEquals("left", third.calls.get(0)[0]);
		assertEquals("up", third.calls.get(1)[0]);
	}

	@Test
	public void gestureViewIgnoresShortOrSlowFlingsAndHandsStringsToThePage() {
		View view = widget("gestureView", "onTouch", "page.tapped()", "onSwipe", third).createView(controller);
		// A 70 px drag in 100 ms is too short and a 150 px drag over 1500 ms too slow, so neither
		// may reach onSwipe.
		drag(view, 300, 100, 230, 100, 100);
		drag(view, 300, 100, 150, 100, 1500);
		assertTrue(third.calls.isEmpty());
		drag(view, 50, 50, 50, 50, 10);
		// A String handler is not called but handed to the page sandbox, whose stub keeps each
		// script in executed.
		assertEquals("page.tapped()", sandbox.executed.get(0));
	}

	@Test
	public void newWebViewTellsItsUrlAndHandsClickedLinksToThePage() {
		H3CWebViewWidget widget = (H3CWebViewWidget) widget("newWebView");
		WebView webView = (WebView) widget.createView(controller);
		webView.loadUrl("https://example.com/a");
		assertEquals("https://example.com/a", widget.getURL());
		widget.setLoadURLFunc(first);
		// Once a load handler is set, a clicked link is expected to be taken over (true) and
		// passed to the handler, while getURL keeps the page already loaded.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/b"));
		assertEquals("https://example.com/b", first.calls.get(0)[0]);
		assertEquals("https://example.com/a", widget.getURL());
	}

	/** A 320x600 pull-to-refresh scroll view over 1500 px of content. */
	private PullToRefreshScrollView scrollView(boolean deceleration) {
		// Only Boolean.FALSE turns deceleration off in the stub model, so passing true leaves it
		// on.
		PullToRefreshScrollView pull = (PullToRefreshScrollView) widget("scrollView", "ontouchdown", first,
				"ontouchmove", second, "ontouchup", third, "onchange", fourth, "decelerationEnabled", deceleration)
				.createView(controller);
		// 1500 px of content in a 600 px viewport gives a scroll range of 0 to 900, so 900 is the
		// bottom end used below.
		View content = new View(controller);
		content.setMinimumHeight(1500);
		((ViewGroup) pull.getChildAt(0)).addView(content);
		// Without measure and layout the content has no height and ScrollView clamps every
		// scrollTo to 0.
		pull.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		pull.layout(0, 0, 320, 600);
		return pull;
	}

	/**
	 * Calls onInterceptTouchEvent directly with a down at (100, 300) and one move 50 ms later, and
	 * returns whether the view claims the drag.
	 */
	private static boolean takesDrag(ViewGroup view, float dx, float dy) {
		long down = SystemClock.uptimeMillis();
		view.onInterceptTouchEvent(event(down, 0, MotionEvent.ACTION_DOWN, 100, 300));
		return view.onInterceptTouchEvent(event(down, 50, MotionEvent.ACTION_MOVE, 100 + dx, 300 + dy));
	}

	@Test
	public void scrollViewPassesTouchesAndScrollsToThePage() {
		ScrollView scroll = (ScrollView) scrollView(true).getChildAt(0);
		drag(scroll, 64, 128, 64, 128, 10);
		assertArrayEquals(new Object[] { 32f, 64f }, new Object[] { first.calls.get(0)[1], first.calls.get(0)[2] });
		assertEquals(32f, second.calls.get(0)[1]);
		assertEquals(64f, third.calls.get(0)[2]);
		scroll.scrollTo(0, 300);
		Object[] change = fourth.calls.get(fourth.calls.size() - 1);
		// The newest onchange call is checked, so earlier calls made during layout or scrolling
		// don't matter.
		assertArrayEquals(new Object[] { 0, 300, 0, 0 }, new Object[] { change[1], change[2], change[3], change[4] });
	}

	@Test
	public void scrollViewPullsOnlyAtItsEndsAndLeavesSidewaysDragsAndFlings() {
		PullToRefreshScrollView pull = scrollView(false);
		ScrollView scroll = (ScrollView) pull.getChildAt(0);
		// The frame takes a downward pull only at the top and an upward one only at the bottom
		// (scrollY 900), never in the middle at 300.
		assertTrue(takesDrag(pull, 0, 60));
		assertFalse(takesDrag(pull, 0, -60));
		scroll.scrollTo(0, 300);
		assertFalse(takesDrag(pull, 0, 60));
		assertFalse(takesDrag(pull, 0, -60));
		scroll.scrollTo(0, 900);
		assertTrue(takesDrag(pull, 0, -60));

		// The inner ScrollView claims a mostly vertical 60 px move past the touch slop but leaves
		// a mostly sideways one.
		assertTrue(takesDrag(scroll, 5, 60));
		assertFalse(takesDrag(scroll, 60, 5));

		scroll.scrollTo(0, 300);
		scroll.fling(4000);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// computeScroll advances any scroller still running, so a fling that moved the view would
		// show here; with deceleration off, scrollY must stay at 300.
		scroll.computeScroll();
		assertEquals(300, scroll.getScrollY());
	}
}
