/*
 * Checks MemoryUtil's memory reads. Available memory comes from the shadowed ActivityManager, and
 * total memory comes from the host's /proc/meminfo, so this test needs a Linux host.
 */
package com.cybevel.boostcleaner.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class MemoryUtilTest {
	@Test
	public void readsAvailableAndTotalMemory() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		info.availMem = 123456789L;
		// The shadow returns this MemoryInfo, so the available memory must match 123456789
		// exactly.
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
		assertEquals(123456789L, MemoryUtil.getAvailableMemory(context));

		// The first line is split on whitespace, and field 1 is the MemTotal value in kB, so it is
		// multiplied by 1024 to give bytes.
		String[] memTotal = Files.readAllLines(Paths.get("/proc/meminfo")).get(0).split("\\s+");
		assertEquals(Long.parseLong(memTotal[1]) * 1024, MemoryUtil.getTotalMemory(context));
		// The first line logged under the MemoryUtil tag is expected to be the MemTotal label with
		// its tab.
		assertEquals("MemTotal:\t", ShadowLog.getLogsForTag("MemoryUtil").get(0).msg);
	}
}
