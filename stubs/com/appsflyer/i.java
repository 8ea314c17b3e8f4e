// Stand-in for the ad-attribution SDK's tracker, whose servers can't be had here: it sends
// nothing and logs each call it gets. Only the members Analytics calls.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.Map;

public class i {
	private static final String TAG = "AppsFlyer";
	private static final i INSTANCE = new i();

	public static i c() {
		return INSTANCE;
	}

	// init: takes the dev key and the conversion listener
	public void a(String devKey, g listener, Context context) {
		Log.i(TAG, "init devKey=" + devKey);
	}

	// start tracking
	public void a(Application application, String devKey) {
		Log.i(TAG, "start devKey=" + devKey);
	}

	// track an in-app event
	public void a(Context context, String eventName, Map<String, Object> eventValues) {
		Log.i(TAG, "event " + eventName + " " + eventValues);
	}
}
