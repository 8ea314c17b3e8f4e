/*
 * Starts MainActivity under Robolectric and then waits for the analytics SDK to record the launch
 * in its own preferences. It then checks the configured key property and that exactly one launch
 * was counted.
 */
package com.cybevel.boostcleaner;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Runs in a JVM of its own (surefire's reuseForks=false): the SDK follows launches of the first
// Application only, as in a real process.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void startInitsAnalyticsAndTracksTheLaunch() throws InterruptedException {
		AppsFlyerLib.getInstance().setHostName("localhost"); // the SDK's requests stay on this machine
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		SharedPreferences tracked = activity.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
		// Polls at most 50 times at 100 ms, so about 5 s, and stops early once the counter key
		// appears. If the key never appears, the count check below fails with 0.
		for (int i = 0; i < 50 && !tracked.contains("appsFlyerCount"); i++)
			Thread.sleep(100); // the SDK records the launch in the background
		assertEquals("YOUR_APPSFLYER_DEV_KEY", AppsFlyerProperties.getInstance().getString(AppsFlyerProperties.AF_KEY));
		// The count is 1 because this JVM has seen a single Application start.
		assertEquals(1, tracked.getInt("appsFlyerCount", 0));
	}
}
