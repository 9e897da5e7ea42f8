/*
 * Checks that a new DBHelper seeds two default records, that updates and deletes act on one id
 * only, and that the next insert returns id 3 after 1 has been deleted.
 */
package com.aldalio.stopwatchnew.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

	@Test
	public void emptyTableGetsTwoDefaultRowsAndRowsAreUpdatedAndDeletedById() {
		DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());
		assertEquals(Arrays.asList("1,Stopwatch,0,0,0", "2,Stopwatch,0,0,0"), db.getAllStopwatch());

		db.updateStopwatch(2, "Laps", 10, 20, 1);
		assertEquals("2,Laps,10,20,1", db.getStopwatch(2));
		db.deleteStopwatch(1);
		assertNull(db.getStopwatch(1));
		assertEquals(Arrays.asList("2,Laps,10,20,1"), db.getAllStopwatch());
		assertEquals(3, db.insertStopwatch());
	}
}
