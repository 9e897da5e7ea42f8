/*
 * Tests Stopwatch's arithmetic against Robolectric's clock, which SystemClock.sleep advances
 * without any real waiting. It also tests how StopwatchAction.updateStopwatch splits milliseconds
 * into hour, minute and second fields, and the line Stopwatch.main prints.
 */
package com.aldalio.stopwatchnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class StopwatchTest {

	@Test
	public void elapsedTimeAddsCarriedTimeOverStartStopAndReset() {
		// The watch starts with 1000 ms already carried and not running, so that carried amount is
		// its elapsed time until start.
		Stopwatch watch = new Stopwatch(1000, false);
		assertEquals(1000, watch.getElapsedTime());
		// start(0) counts from now, while saved.start below passes a past start time: 5000 carried
		// plus 2000 since then gives 7000.
		watch.start(0);
		SystemClock.sleep(1500);
		assertEquals(2500, watch.getElapsedTime());
		watch.stop();
		SystemClock.sleep(700);
		assertEquals(2500, watch.getElapsedTime());
		// 2500 ms is 2 whole seconds; the remainder is dropped.
		assertEquals(2, watch.getElapsedTimeSecs());

		watch.reset();
		assertEquals(0, watch.getElapsedTime());

		Stopwatch saved = new Stopwatch(5000, true);
		saved.start(ShadowSystem.currentTimeMillis() - 2000);
		assertEquals(7000, saved.getElapsedTime());
		// Reset on a running watch zeroes the count but keeps it running, so 300 ms later it reads
		// 300.
		saved.reset();
		SystemClock.sleep(300);
		assertTrue(saved.isRunning());
		assertEquals(300, saved.getElapsedTime());
	}

	@Test
	public void updateStopwatchSplitsMillisecondsIntoTwoDigitFields() {
		TextView hours = new TextView(RuntimeEnvironment.getApplication());
		TextView minutes = new TextView(RuntimeEnvironment.getApplication());
		TextView seconds = new TextView(RuntimeEnvironment.getApplication());

		// 3723500 ms is 1 h, 2 min, 3 s and 500 ms; the leftover milliseconds are dropped.
		StopwatchAction.updateStopwatch(3723500, hours, minutes, seconds);
		assertEquals("01:02:03", hours.getText() + ":" + minutes.getText() + ":" + seconds.getText());
		StopwatchAction.updateStopwatch(999, hours, minutes, seconds);
		assertEquals("00:00:00", hours.getText() + ":" + minutes.getText() + ":" + seconds.getText());
		// Hours are not capped at two digits, so 100 h shows as "100".
		StopwatchAction.updateStopwatch(100 * 3600000L + 59000, hours, minutes, seconds);
		assertEquals("100:00:59", hours.getText() + ":" + minutes.getText() + ":" + seconds.getText());
	}

	@Test
	public void mainPrintsTheElapsedMilliseconds() {
		// System.out is swapped for a buffer to capture the printed line and is restored in
		// finally even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Stopwatch.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().matches("elapsed time in milliseconds: \\d+\\s*"));
	}
}
