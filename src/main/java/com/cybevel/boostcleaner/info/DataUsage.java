/*
 * Holds two byte counts, rxBytes and txBytes, as public longs.
 */
package com.cybevel.boostcleaner.info;

public class DataUsage {
	public long rxBytes;
	public long txBytes;
}
