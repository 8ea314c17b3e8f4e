/*
 * Exercises the shared base-activity behaviour through MainActivity: the analytics event,
 * membership in the ActivityStack singleton, the screen metrics, swipe-back, the loading dialog,
 * the close broadcast, exitApp, and openActivity from BaseSupportActivity. The singleton's list is
 * shared by every test, so each test starts from an empty list.
 */
package com.cybevel.boostcleaner.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.cybevel.boostcleaner.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Before
	public void clear() {
		// The singleton survives between tests in one run. Leftover activities would break the
		// exact List.of comparisons.
		ActivityStack.getInstance().activities.clear();
		AppsFlyerLib.getInstance().setHostName("localhost"); // the SDK's requests stay on this machine
	}

	@Test
	public void mainScreenTracksItsViewAndJoinsTheStack() throws InterruptedException {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		SharedPreferences tracked = activity.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
		// Same 5 s poll as the launch test, this time waiting for the last event's value.
		for (int i = 0; i < 50 && !tracked.contains("prev_event_value"); i++)
			Thread.sleep(100); // the SDK records the event in the background
		assertEquals("af_content_view", tracked.getString("prev_event_name", null));
		assertEquals("{\"af_content\":\"main_activity\"}", tracked.getString("prev_event_value", null));
		assertEquals(List.of(activity), ActivityStack.getInstance().activities);
		// The base copies widthPixels and density from the display metrics. The delta of 0
		// requires an exact float match.
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, activity.screenWidth);
		assertEquals(activity.getResources().getDisplayMetrics().density, activity.density, 0);
		controller.recreate(); // destroyed without finish: leaves the stack
		// Only the recreated instance is left: the old one was removed and the new one added.
		assertEquals(List.of(controller.get()), ActivityStack.getInstance().activities);
	}

	/**
	 * The screen starts at x = 0, so the content's screen x equals its translation.
	 */
	@Test
	public void swipeFromLeftEdgeFinishesOnlyPastAThird() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		View decor = activity.getWindow().getDecorView();
		View content = activity.findViewById(android.R.id.content);
		drag(decor, 100, 200); // not from the edge
		assertEquals(0, left(content));
		// x = 5 is inside the edge zone, so the content follows the finger to 80 − 5 = 75.
		drag(decor, 5, 80); // short
		assertEquals(75, left(content));
		// Runs the slide-back animation to its end so the content returns to 0.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertFalse(activity.isFinishing());
		assertEquals(0, left(content));
		// The translation reaches 195 px, which the test expects to exceed a third of the screen
		// width.
		drag(decor, 5, 200);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Idling the main looper after each call runs any work the calls posted before the dialog is
	 * inspected.
	 */
	@Test
	public void loadingDialogShowsHidesAndKeepsLastMessage() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.hideLoading(); // before any show: nothing happens
		activity.showLoading("Cleaning");
		ShadowLooper.idleMainLooper();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Cleaning", message(dialog));
		activity.hideLoading();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		// Reopens the dialog with the last message shown, "Cleaning", and no new text.
		activity.showDefaultLoading();
		ShadowLooper.idleMainLooper();
		dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Cleaning", message(dialog));
		activity.showLoading("Boosting"); // while shown: same dialog, new message
		ShadowLooper.idleMainLooper();
		assertTrue(dialog.isShowing());
		assertEquals("Boosting", message(dialog));
	}

	@Test
	public void closeBroadcastFinishesOnlyForThisPackage() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		activity.sendBroadcast(new Intent("close"));
		// Neither a broadcast without a package nor one aimed at another package closes the
		// activity.
		activity.sendBroadcast(new Intent("close").setPackage("other.app"));
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());
		// Only an intent whose package is this app's own finishes the activity, which also takes
		// it off the stack.
		activity.sendBroadcast(new Intent("close").setPackage(activity.getPackageName()));
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
		assertTrue(ActivityStack.getInstance().activities.isEmpty());
		controller.destroy();
		// Destroying the activity must unregister its receiver, so no receivers remain.
		assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().isEmpty());
	}

	@Test
	public void exitAppFinishesEveryActivityThenExits() {
		MainActivity first = Robolectric.setupActivity(MainActivity.class);
		MainActivity second = Robolectric.setupActivity(MainActivity.class);
		SecurityManager old = System.getSecurityManager();
		// Allows every permission check but turns System.exit into a SecurityException carrying
		// the status, so the test JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			ActivityStack.getInstance().exitApp(first);
			// Reaching this line means exitApp returned without trying to exit.
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restores the previous manager so later code and the test runner can exit normally.
			System.setSecurityManager(old);
		}
		// Calling exitApp through the first activity still finishes both.
		assertTrue(first.isFinishing() && second.isFinishing());
		assertTrue(ActivityStack.getInstance().activities.isEmpty());
	}

	@Test
	public void openActivityFromFragmentStartsItWithExtras() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// BaseSupportActivity is used here as a fragment without a view, hosted by the activity.
		BaseSupportActivity fragment = new BaseSupportActivity();
		activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commit();
		// Runs the commit right away so the fragment is attached before openActivity needs its
		// host.
		activity.getSupportFragmentManager().executePendingTransactions();
		Bundle extras = new Bundle();
		extras.putString("key", "value");
		fragment.openActivity(MainActivity.class, extras);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("value", started.getStringExtra("key"));
		fragment.openActivity(MainActivity.class);
		// The overload without extras starts an intent whose extras are null.
		assertNull(shadowOf(activity).getNextStartedActivity().getExtras());
	}

	/**
	 * Reads the text of the standard message view inside the progress dialog.
	 */
	private static String message(ProgressDialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	/**
	 * getLocationOnScreen includes translationX, so this shows how far the swipe moved the
	 * content.
	 */
	private static int left(View view) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		return location[0];
	}

	/**
	 * Sends a DOWN, a MOVE to the midpoint, a MOVE to the end and an UP, all at y = 100. The first
	 * MOVE is where an edge drag gets intercepted, and the events after it reach the layout's
	 * onTouchEvent.
	 */
	private static void drag(View view, float fromX, float toX) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, toX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, toX, 100, 0));
	}
}
