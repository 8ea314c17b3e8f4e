package com.cybevel.boostcleaner.util;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
	public static void init(Application application) {
		// All four callbacks are empty, so whatever the listener reports is dropped.
		com.appsflyer.g l = new com.appsflyer.g() {

			@Override
			public void a(String arg0) {
			}

			@Override
			public void a(Map<String, String> arg0) {
			}

			@Override
			public void b(String arg0) {
			}

			@Override
			public void b(Map<String, String> arg0) {
			}
		};
		com.appsflyer.i.c().a("YOUR_APPSFLYER_DEV_KEY", l,
				application.getApplicationContext());
		com.appsflyer.i.c().a(application, "YOUR_APPSFLYER_DEV_KEY");
	}

	public static void trackContentView(Context context) {
		Map<String, Object> eventValue = new HashMap<String, Object>();
		eventValue.put("af_content", "main_activity");
		// Always reports main_activity, whichever context calls it.
		com.appsflyer.i.c().a(context, "af_content_view", eventValue);
	}
}
