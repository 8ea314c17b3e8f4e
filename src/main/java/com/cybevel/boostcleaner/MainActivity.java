/*
 * Main screen: it inflates activity_main inside the swipe-back base activity and reports a content
 * view to analytics each time it is created.
 */
package com.cybevel.boostcleaner;

import android.os.Bundle;

import com.cybevel.boostcleaner.base.SwipeBackActivity;
import com.cybevel.boostcleaner.util.Analytics;

public class MainActivity extends SwipeBackActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Analytics.trackContentView(this);
	}
}
