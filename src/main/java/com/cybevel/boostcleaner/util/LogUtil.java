/*
 * Writes debug log lines tagged with the calling class's simple name.
 */
package com.cybevel.boostcleaner.util;

import android.util.Log;

public class LogUtil {
	// Logs the message under the class's simple name
	public static void log(Class<?> cls, String message) {
		Log.d(cls.getSimpleName(), message);
	}
}
