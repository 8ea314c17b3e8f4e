/*
 * Keeps one shared list of live activities so the whole app can be closed at once. BaseActivity
 * adds itself on create and removes itself on finish and destroy, and exitApp relies on that
 * removal.
 */
package com.cybevel.boostcleaner.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * activity堆栈
 * 
 */

public class ActivityStack {
	public List<Activity> activities = new ArrayList<Activity>();

	public static ActivityStack instance = new ActivityStack();

	private ActivityStack() {
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public void exitApp(Context context) {
		while (activities.size() > 0) {
			// This always finishes the last entry. The loop ends only because each BaseActivity's
			// finish takes itself off the list, so the size drops by one each pass.
			activities.get(activities.size() - 1).finish();
		}
		System.exit(0);
	}

	public static ActivityStack getInstance() {
		return instance;
	}
}
