/*
 * Robolectric tests of the app's launch path and of the email service. launch builds GudiePage,
 * records whether it set any content, takes the activity it started and stops it. It then asserts
 * that the next activity is the page controller and that GudiePage is finishing. The first test
 * launches twice so that only the first launch shows the guide. In between, it starts the
 * controller from the captured intent and checks push setup, registered services and widgets, and
 * the stored app version.
 */
package com.hp.h3cuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.baidu.android.pushservice.PushManager;
import com.hp.eos.android.sandbox.GlobalSandbox;
import com.hp.eos.android.service.ESRegistry;
import com.hp.eos.android.utils.WidgetFactory;
import com.hp.h3cuser.service.SendMailService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The app's start as Android runs it on a fresh install; it prints what follows (README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/** Launches GudiePage as the launcher does; returns the intent it started. */
	private static Intent launch(String name, boolean guideShown) {
		ActivityController<GudiePage> guide = Robolectric.buildActivity(GudiePage.class).setup();
		// A child in the content frame means GudiePage set its guide layout; zero means it went
		// straight on.
		int views = ((ViewGroup) guide.get().findViewById(android.R.id.content)).getChildCount();
		Intent next = shadowOf(guide.get()).getNextStartedActivity();
		guide.stop();
		System.out.println(name + ": GudiePage " + (views > 0 ? "shows layout guidepage_activity and " : "")
				+ "opens " + next.getComponent().getShortClassName());
		assertEquals(guideShown, views > 0);
		assertEquals(H3CUserPageControllerActivity.class.getName(), next.getComponent().getClassName());
		assertTrue("GudiePage finishes on stop", guide.get().isFinishing());
		return next;
	}

	@Test
	public void freshInstallShowsTheGuideOnceAndStartsTheController() throws Exception {
		Intent intent = launch("first launch", true);
		H3CUserPageControllerActivity activity = Robolectric
				.buildActivity(H3CUserPageControllerActivity.class, intent).setup().get();
		// The installed version name is read so that the sandbox's APP_VERSION can be compared
		// with it.
		String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		System.out.println("controller: push started with api_key " + PushManager.apiKey + ", enabled "
				+ PushManager.isPushEnabled(activity));
		System.out.println("services: " + ESRegistry.getInstance().serviceNames());
		System.out.println("widgets: " + WidgetFactory.names());
		System.out.println("APP_VERSION: " + GlobalSandbox.sandbox().get_value("APP_VERSION"));
		assertEquals("your_push_api_key", PushManager.apiKey);
		assertTrue(PushManager.isPushEnabled(activity));
		assertTrue(ESRegistry.getInstance().serviceNames()
				.containsAll(Arrays.asList("barcode", "email", "socialnetwork", "gestureService")));
		assertTrue(WidgetFactory.names().containsAll(Arrays.asList("gestureView", "newWebView")));
		assertEquals(version, GlobalSandbox.sandbox().get_value("APP_VERSION"));
		// This runs after the first launch in the same test and expects no guide layout this time.
		launch("second launch", false);
	}

	@Test
	public void emailOpensAChooserAroundAMailtoIntent() {
		H3CUserPageControllerActivity activity = Pages.startController();
		((SendMailService) ESRegistry.getInstance().getService("email")).send("a@example.com", "Hi", "Body");
		// Sending mail must start exactly one activity: a chooser wrapping a SENDTO intent with
		// mailto data and with subject and body extras.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals(Uri.parse("mailto:a@example.com"), mail.getData());
		assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT));
		assertNull("only the chooser opens", shadowOf(activity).getNextStartedActivity());
	}
}
