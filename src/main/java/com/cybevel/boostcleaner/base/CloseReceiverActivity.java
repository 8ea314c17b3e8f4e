/*
 * Base activity that listens for a "close" broadcast from onCreate until onDestroy and finishes
 * itself when one arrives. One broadcast therefore finishes every subclass instance that is
 * registered at that moment.
 */
package com.cybevel.boostcleaner.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public abstract class CloseReceiverActivity extends FragmentActivity {

	// Finishes this activity when a "close" broadcast from this app arrives
	private BroadcastReceiver closeReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String packageName = context.getPackageName();
			// Intents whose package is null or another app's are ignored, so the sender must set
			// this app's package on the intent.
			if (!packageName.equals(intent.getPackage()))
				return;
			String action = intent.getAction();
			if (action.equals("close"))
				finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver(closeReceiver, new IntentFilter("close"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with the registration in onCreate. Unregistering a receiver that was never
		// registered throws an IllegalArgumentException.
		unregisterReceiver(closeReceiver);
	}
}
