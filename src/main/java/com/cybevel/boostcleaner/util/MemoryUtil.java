/*
 * Reports device memory in bytes. Available memory comes from the ActivityManager, and total
 * memory is parsed from the first line of /proc/meminfo.
 */
package com.cybevel.boostcleaner.util;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

public class MemoryUtil {
	public static List<String[]> memInfo;

	public static long getAvailableMemory(Context context) {// 获取android当前可用内存大小
		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		return mi.availMem;
	}

	// Reads MemTotal (in kB) from /proc/meminfo and returns it in bytes
	public static long getTotalMemory(Context context) {
		long totalMemory = 0L;
		try {
			BufferedReader br = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
			// For example, the first line "MemTotal:  3918560 kB" splits into three tokens,
			// array[1] gives 3918560, and the method returns 4012605440 bytes.
			String[] array = br.readLine().split("\\s+");
			for (String string : array) {
				LogUtil.log(MemoryUtil.class, string + "\t");
			}
			totalMemory = Integer.parseInt(array[1]);
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return totalMemory * 1024L;
	}
}
