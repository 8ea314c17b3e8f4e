/*
 * Sets up analytics once per process, in the Application's onCreate, which runs before any
 * activity.
 */
package com.cybevel.boostcleaner;

import android.app.Application;

import com.cybevel.boostcleaner.util.Analytics;

public class App extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		Analytics.init(this);
	}
}
