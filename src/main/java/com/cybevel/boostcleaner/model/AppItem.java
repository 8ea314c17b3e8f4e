/*
 * Sortable record for one app or process with display fields; the selected flag starts true. Its
 * natural order comes from compareByName.
 */
package com.cybevel.boostcleaner.model;

import android.graphics.drawable.Drawable;

public class AppItem implements Comparable {
	public String packageName; // 应用包名
	public Drawable icon;
	public long size;
	public boolean hidden;
	public boolean selected = true;
	public String name; // 应用名
	public int pid; // 进程ID
	public int importance; // 进程状态

	public AppItem() {
	}

	public AppItem(String name, int pid, int importance) {
		this.name = name;
		this.pid = pid;
		this.importance = importance;
	}

	// Orders by name, then by size descending
	public int compareByName(AppItem another) {
		// For example, two "Maps" items of size 10 and 20: comparing the 10 against the 20 returns
		// 1, so the larger sorts first. The name must be non-null on both items.
		if (name.compareTo(another.name) == 0) {
			if (size < another.size)
				return 1;
			else if (size == another.size)
				return 0;
			else
				return -1;
		} else {
			return name.compareTo(another.name);
		}
	}

	@Override
	public int compareTo(Object another) {
		// The raw Comparable cast means comparing against anything but an AppItem throws
		// ClassCastException.
		return compareByName((AppItem) another);
	}
}
