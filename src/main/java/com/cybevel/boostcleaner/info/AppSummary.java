/*
 * Read-only holder for an app's package name, label and icon, with getters only.
 */
package com.cybevel.boostcleaner.info;

import android.graphics.drawable.Drawable;

public class AppSummary {
	private String packageName;
	private String appLabel;
	private Drawable icon;

	public Drawable getIcon() {
		return icon;
	}

	public String getAppLabel() {
		return appLabel;
	}

	public String getPackageName() {
		return packageName;
	}
}
