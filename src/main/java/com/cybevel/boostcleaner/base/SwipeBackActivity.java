/*
 * Adds swipe-back handling through a SwipeBackHelper. The helper is built after BaseActivity's
 * setup and is then told about the create and post-create stages in that order.
 */
package com.cybevel.boostcleaner.base;

import android.os.Bundle;
import android.view.View;

import com.cybevel.boostcleaner.swipeback.SwipeBackHelper;

public abstract class SwipeBackActivity extends BaseActivity {

	private SwipeBackHelper swipeBack;

	@Override
	public View findViewById(int id) {
		View v = super.findViewById(id);
		// If the activity's own lookup fails, the helper's views are searched. Before onCreate the
		// helper is null, so only the normal lookup applies.
		if (v == null && swipeBack != null) {
			return swipeBack.findViewById(id);
		}
		return v;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		swipeBack = new SwipeBackHelper(this);
		swipeBack.onActivityCreate();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		swipeBack.onPostCreate();
	}
}
