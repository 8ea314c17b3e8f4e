package com.cybevel.boostcleaner.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.cybevel.boostcleaner.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Before
	public void clear() {
		ActivityStack.getInstance().activities.clear();
	}

	@Test
	public void startTracksAndShowsMainScreen() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		List<String> log = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppsFlyer"))
			log.add(item.msg);
		assertEquals(List.of("init devKey=YOUR_APPSFLYER_DEV_KEY", "start devKey=YOUR_APPSFLYER_DEV_KEY",
				"event af_content_view {af_content=main_activity}"), log);
		assertEquals(List.of(activity), ActivityStack.getInstance().activities);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, activity.screenWidth);
		assertEquals(activity.getResources().getDisplayMetrics().density, activity.density, 0);
	}

	@Test
	public void swipeFromLeftEdgeFinishesOnlyPastAThird() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		View decor = activity.getWindow().getDecorView();
		View content = activity.findViewById(android.R.id.content);
		drag(decor, 100, 200); // not from the edge
		assertEquals(0, left(content));
		drag(decor, 5, 80); // short
		assertEquals(75, left(content));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertFalse(activity.isFinishing());
		assertEquals(0, left(content));
		drag(decor, 5, 200);
		assertTrue(activity.isFinishing());
	}

	private static int left(View view) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		return location[0];
	}

	private static void drag(View view, float fromX, float toX) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, toX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, toX, 100, 0));
	}
}
