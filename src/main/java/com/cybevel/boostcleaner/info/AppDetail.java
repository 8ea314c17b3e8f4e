/*
 * Holds one app's display data: icon, name, label, path, cache size, rank and two separate flags,
 * selected and checked. The fields are reached only through the accessors below. Rank, path and
 * selected have setters but no getters here, and cacheSize has a getter but no setter.
 */
package com.cybevel.boostcleaner.info;

import android.graphics.drawable.Drawable;

public class AppDetail {
	private Drawable icon;
	private String name;
	private String label;
	private String path;
	private long cacheSize;
	private int rank;
	private boolean selected;
	private boolean checked;

	public long getCacheSize() {
		return cacheSize;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getName() {
		return name;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * This reads checked, not selected; the two flags are independent.
	 */
	public boolean isChecked() {
		return checked;
	}
}
