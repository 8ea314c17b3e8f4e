/*
 * Wraps AppsFlyer tracking. init builds a conversion listener, initialises the SDK with the
 * application context and starts tracking with the Application object. trackContentView then sends
 * a content-view event through the same shared AppsFlyerLib instance.
 */
package com.cybevel.boostcleaner.util;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
	public static void init(Application application) {
		AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

			@Override
			public void onInstallConversionFailure(String errorMessage) {
			}

			@Override
			public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
			}

			@Override
			public void onAttributionFailure(String errorMessage) {
			}

			@Override
			public void onAppOpenAttribution(Map<String, String> attributionData) {
			}
		};
		// init and startTracking take the same key string, so changing one without the other gives
		// them different keys.
		AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener,
				application.getApplicationContext());
		AppsFlyerLib.getInstance().startTracking(application, "YOUR_APPSFLYER_DEV_KEY");
	}

	public static void trackContentView(Context context) {
		Map<String, Object> eventValue = new HashMap<String, Object>();
		// The event always reports main_activity as its content, whichever context calls it.
		eventValue.put("af_content", "main_activity");
		AppsFlyerLib.getInstance().trackEvent(context, "af_content_view", eventValue);
	}
}
