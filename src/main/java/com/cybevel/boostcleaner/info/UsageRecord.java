/*
 * Pairs a display label with a float percent, both public.
 */
package com.cybevel.boostcleaner.info;

public class UsageRecord {
	public float percent;
	public String label;
}
