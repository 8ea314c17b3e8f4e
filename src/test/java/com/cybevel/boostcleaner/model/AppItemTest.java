/*
 * Checks AppItem's natural order: names ascending, and for equal names the larger size first.
 */
package com.cybevel.boostcleaner.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppItemTest {
	@Test
	public void sortsByNameThenLargerSizeFirst() {
		List<AppItem> items = new ArrayList<>();
		// Two items share the name "a", with sizes 200 and 500, so the sort must break the tie by
		// size.
		for (Object[] row : new Object[][] { { "b", 100L }, { "a", 200L }, { "a", 500L } }) {
			AppItem item = new AppItem((String) row[0], 0, 0);
			item.size = (Long) row[1];
			items.add(item);
		}
		Collections.sort(items);
		assertEquals("a", items.get(0).name);
		assertEquals(500L, items.get(0).size);
		assertEquals(200L, items.get(1).size);
		assertEquals("b", items.get(2).name);
	}
}
