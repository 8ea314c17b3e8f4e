/*
 * Fragment base that starts another activity by class from its host activity. An optional Bundle
 * is copied into the intent's extras, and a null Bundle adds none.
 */
package com.cybevel.boostcleaner.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

@SuppressLint("NewApi")
public class BaseSupportActivity extends Fragment {
	protected void openActivity(Class<?> pClass) {
		this.openActivity(pClass, null);
	}

	protected void openActivity(Class<?> pClass, Bundle pBundle) {
		Intent intent = new Intent();
		// getActivity is used as the launch context, so the fragment must be attached when this
		// runs.
		intent.setClass(getActivity(), pClass);
		if (pBundle != null) {
			intent.putExtras(pBundle);
		}
		startActivity(intent);
	}

}
