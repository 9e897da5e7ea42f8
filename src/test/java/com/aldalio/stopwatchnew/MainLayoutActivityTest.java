/*
 * Drives MainLayoutActivity under Robolectric through taps, real touches, its dialogs and its
 * lifecycle, then checks the row views and the records DBHelper saved. Static helpers launch the
 * activity and wait for its rows, read a row's name, time, icon and bar, open the long-press menu,
 * and advance the main looper's clock with run(millis). AppStart and SettingsActivityTest reuse
 * launch, waitForRows, name, time and assertBanner. Read from the assertions, a saved record is
 * id, name, start time, carried milliseconds and a running flag.
 */
package com.aldalio.stopwatchnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldalio.stopwatchnew.db.DBHelper;
import com.millennialmedia.android.MMAdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class MainLayoutActivityTest {

	/**
	 * StopwatchManager is a singleton that outlives each activity, so without this a stopwatch
	 * started in one test would still appear in the next.
	 */
	@Before
	public void forgetEarlierTests() {
		StopwatchManager.getInstance().getAll().clear();
	}

	/**
	 * setup() takes the activity through create to resume. The call returns only after waitForRows
	 * has seen rows or given up.
	 */
	static ActivityController<MainLayoutActivity> launch(Intent intent) throws InterruptedException {
		ActivityController<MainLayoutActivity> controller = Robolectric.buildActivity(MainLayoutActivity.class, intent).setup();
		waitForRows(controller.get());
		return controller;
	}

	/** Runs the main looper until the background load has added its rows. */
	static void waitForRows(Activity activity) throws InterruptedException {
		LinearLayout list = activity.findViewById(R.id.list_layout);
		// Polls at most 500 times at 10 ms each, about five seconds of real time, and stops as
		// soon as one row exists. It never fails on a timeout, so a load that never finishes only
		// shows up later as a failing row count.
		for (int i = 0; i < 500 && list.getChildCount() == 0; i++) {
			// The real sleep gives the loader thread time to run, and idle() then runs whatever is
			// due on the main looper.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static MainLayoutActivity launch() throws InterruptedException {
		return launch(null).get();
	}

	static View row(MainLayoutActivity activity, int index) {
		return ((LinearLayout) activity.findViewById(R.id.list_layout)).getChildAt(index);
	}

	static int rowCount(MainLayoutActivity activity) {
		return ((LinearLayout) activity.findViewById(R.id.list_layout)).getChildCount();
	}

	static String name(View row) {
		return text(row, R.id.stopwatch_name_text);
	}

	static String time(View row) {
		// Joins the three fields with colons and does no padding of its own: the views hold "00",
		// "00" and "03", which gives 00:00:03.
		return text(row, R.id.hours_text) + ":" + text(row, R.id.minutes_text) + ":" + text(row, R.id.seconds_text);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int image(View row) {
		// Robolectric's drawable shadow records the resource id the image was loaded from, so the
		// play and pause icons can be compared with R.drawable ids.
		return shadowOf(((ImageView) row.findViewById(R.id.start_img)).getDrawable()).getCreatedFromResId();
	}

	private static boolean barShown(View row) {
		return row.findViewById(R.id.activebar_bg_img).getVisibility() == View.VISIBLE;
	}

	/**
	 * idleFor moves the paused main looper's clock forward by millis and runs every task that
	 * falls due, so display ticks and the system clock move as if that time had passed. run(0)
	 * only runs the tasks already due.
	 */
	private static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String saved(MainLayoutActivity activity, int id) {
		// Reads the database directly, so it checks what was written rather than what the row
		// shows. It gives null once a record is deleted.
		return new DBHelper(activity).getStopwatch(id);
	}

	private static Dialog openMenu(View row) {
		// performLongClick runs the long-click listener at once, and the menu is taken to be the
		// newest dialog Robolectric has seen.
		row.performLongClick();
		return ShadowDialog.getLatestDialog();
	}

	private static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		// run(0) lets work posted by the click finish before the caller checks the result.
		run(0);
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		run(0);
	}

	@Test
	public void launcherOpensMainScreenWithTwoDefaultRows() throws Exception {
		MainLayoutActivity activity = launch();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
		ResolveInfo launcher = activity.getPackageManager().resolveActivity(main, 0);
		// The manifest has to name MainLayoutActivity as the MAIN/LAUNCHER entry, which is the
		// activity AppStart opens.
		assertEquals(MainLayoutActivity.class.getName(), launcher.activityInfo.name);

		assertEquals(2, rowCount(activity));
		assertEquals("Stopwatch 1", name(row(activity, 0)));
		assertEquals("Stopwatch 2", name(row(activity, 1)));
		assertEquals("00:00:00", time(row(activity, 1)));
		// A fresh record holds the bare name "Stopwatch" with zero start time, zero carried time
		// and not running. The number shown on the row is not part of the stored name.
		assertEquals("2,Stopwatch,0,0,0", saved(activity, 2));
	}

	@Test
	public void firstRunDialogShowsOnceAndOpensItsLinks() throws Exception {
		MainLayoutActivity activity = launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Because the dialog is not cancelable, back or an outside tap leaves it showing.
		assertFalse(shadowOf(dialog).isCancelable());

		dialog.findViewById(R.id.websiteText).performClick();
		assertEquals("http://vendor.example/", shadowOf(activity).getNextStartedActivity().getDataString());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("free_catalog"));
		press(dialog, AlertDialog.BUTTON_NEUTRAL);
		assertEquals("http://vendor.example/support/", shadowOf(activity).getNextStartedActivity().getDataString());
		// AlertDialog buttons close the dialog by default, so it is shown again before checking
		// that the negative button closes it.
		dialog.show();
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());

		// A second launch must show no new dialog, so the newest dialog is still the first one and
		// the shown-once state lives outside the activity instance.
		launch();
		assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void plusAddsADefaultRow() throws Exception {
		MainLayoutActivity activity = launch();
		activity.findViewById(R.id.add_img).performClick();

		assertEquals(3, rowCount(activity));
		assertEquals("Stopwatch 3", name(row(activity, 2)));
		assertEquals("3,Stopwatch,0,0,0", saved(activity, 3));
	}

	@Test
	public void tapStartsAndSecondTapStopsThenStartGoesOn() throws Exception {
		MainLayoutActivity activity = launch();
		View row = row(activity, 0);
		// Read before the tap, this is the value saved as the start time, because the clock moves
		// only when run advances it.
		long startedAt = ShadowSystem.currentTimeMillis();
		row.performClick();
		// Seconds are floored: 3500 ms shows as 00:00:03.
		run(3500);
		assertEquals(R.drawable.pause, image(row));
		assertTrue(barShown(row));
		assertEquals("00:00:03", time(row));
		assertEquals("1,Stopwatch," + startedAt + ",0,1", saved(activity, 1));

		row.performClick();
		run(2000);
		assertEquals(R.drawable.start, image(row));
		assertFalse(barShown(row));
		assertEquals("00:00:03", time(row));
		// Stopping saves start 0 and the 3500 ms gathered so far as carried time, and the display
		// stays frozen at 3 s.
		assertEquals("1,Stopwatch,0,3500,0", saved(activity, 1));

		row.performClick();
		run(2500);
		assertEquals("00:00:05", time(row));
	}

	@Test
	public void resetZeroesAndARunningRowGoesOnFromZero() throws Exception {
		MainLayoutActivity activity = launch();
		View running = row(activity, 0);
		running.performClick();
		run(5500);
		long resetAt = ShadowSystem.currentTimeMillis();
		running.findViewById(R.id.reset_img).performClick();
		run(3000);
		assertEquals("00:00:02", time(running));
		// Resetting a running row saves the reset moment as its start time with zero carried time
		// and leaves it running.
		assertEquals("1,Stopwatch," + resetAt + ",0,1", saved(activity, 1));
		// With its display loop paused, a running row still shows zero at once.
		StopwatchManager.getInstance().get(1).pause();
		run(0);
		running.findViewById(R.id.reset_img).performClick();
		run(500);
		assertEquals("00:00:00", time(running));

		View stopped = row(activity, 1);
		stopped.performClick();
		run(4500);
		stopped.performClick();
		run(0);
		// Resetting a stopped row from its long-press menu clears its 4500 carried milliseconds
		// both on screen and in the record.
		click(openMenu(stopped), R.id.reset_relative);
		assertEquals("00:00:00", time(stopped));
		assertEquals("2,Stopwatch,0,0,0", saved(activity, 2));
	}

	@Test
	public void longPressOpensMenuWithTheRowsNameAndLeavesTheRowAsItWas() throws Exception {
		MainLayoutActivity activity = launch();
		View row = row(activity, 1);
		long now = SystemClock.uptimeMillis();
		// Uses real touch events instead of performLongClick: a down, a hold past the long-press
		// timeout, then an up. This checks that the long press is not also taken as a tap.
		row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		run(ViewConfiguration.getLongPressTimeout() + 100);
		row.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
		run(1000);

		Dialog menu = ShadowDialog.getLatestDialog();
		assertTrue(menu.isShowing());
		assertEquals("Stopwatch 2", ((TextView) menu.findViewById(R.id.stopwatch_name_text)).getText().toString());
		assertTrue(menu.findViewById(R.id.delete_relative) instanceof RelativeLayout);
		// The icon and the record are unchanged, so the touch did not start the stopwatch.
		assertEquals(R.drawable.start, image(row));
		assertEquals("2,Stopwatch,0,0,0", saved(activity, 2));
	}

	/** Types newName into the row's rename dialog and presses button; returns the name it showed. */
	private static String rename(View row, String newName, int button) {
		click(openMenu(row), R.id.rename_relative);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		EditText field = dialog.findViewById(R.id.name_text);
		String shown = field.getText().toString();
		field.setText(newName);
		press(dialog, button);
		return shown;
	}

	@Test
	public void renameSavesAndShowsTheNewName() throws Exception {
		MainLayoutActivity activity = launch();
		View row = row(activity, 0);
		// The dialog's OK is its negative button, Cancel its positive one.
		assertEquals("Stopwatch 1", rename(row, "Laps, 5 km", AlertDialog.BUTTON_NEGATIVE));
		assertEquals("Laps, 5 km", name(row));
		// The comma inside the name is stored unescaped among the comma-separated fields, as the
		// saved string shows.
		assertEquals("1,Laps, 5 km,0,0,0", saved(activity, 1));
		// A new launch reads the name back from the store, not from the changed row view.
		assertEquals("Laps, 5 km", name(row(launch(), 0)));
	}

	@Test
	public void renameWithEmptyFieldOrCancelChangesNothing() throws Exception {
		MainLayoutActivity activity = launch();
		View row = row(activity, 0);
		// OK with an empty field keeps the old name, and Cancel drops the typed text.
		rename(row, "", AlertDialog.BUTTON_NEGATIVE);
		rename(row, "Other", AlertDialog.BUTTON_POSITIVE);

		assertEquals("Stopwatch 1", name(row));
		assertEquals("1,Stopwatch,0,0,0", saved(activity, 1));
	}

	@Test
	public void deleteRemovesRowAndRecordAndStopsTheTimer() throws Exception {
		MainLayoutActivity activity = launch();
		View row = row(activity, 0);
		row.performClick();
		run(1000);
		click(openMenu(row), R.id.delete_relative);

		assertEquals(1, rowCount(activity));
		assertEquals("Stopwatch 2", name(row(activity, 0)));
		assertNull(saved(activity, 1));
		// The manager no longer holds the stopwatch, so no timer is left counting for the deleted
		// row.
		assertNull(StopwatchManager.getInstance().get(1));
	}

	@Test
	public void pauseFreezesResumeRunsAndANewActivityShowsTheGatheredTime() throws Exception {
		ActivityController<MainLayoutActivity> controller = launch(null);
		View row = row(controller.get(), 0);
		row.performClick();
		run(2500);
		// Pausing the activity freezes the row and hides its bar, but the stopwatch keeps
		// counting: after resume the row shows the 2500 + 3000 ms, which reads 5 s.
		controller.pause();
		run(3000);
		assertEquals("00:00:02", time(row));
		assertFalse(barShown(row));

		controller.resume();
		run(0);
		assertEquals("00:00:05", time(row));
		assertTrue(barShown(row));

		// A second activity built over the same StopwatchManager shows the same running stopwatch
		// with its pause icon. One more second makes the total 6500 ms, which reads 6.
		MainLayoutActivity reopened = launch();
		run(1000);
		assertEquals("00:00:06", time(row(reopened, 0)));
		assertEquals(R.drawable.pause, image(row(reopened, 0)));
	}

	@Test
	public void newProcessKeepsTimeCarriedBeforeTheLastStart() throws Exception {
		MainLayoutActivity activity = launch();
		// Saves a record that has been running for 2 s with 5000 ms carried, then empties the
		// manager as a new process would. The reload must rebuild the stopwatch from the record:
		// 5000 + 2000 + 500 = 7500 ms, which reads 7.
		new DBHelper(activity).updateStopwatch(1, "Stopwatch", ShadowSystem.currentTimeMillis() - 2000, 5000, 1);
		StopwatchManager.getInstance().getAll().clear();

		MainLayoutActivity reopened = launch();
		run(500);
		assertEquals("00:00:07", time(row(reopened, 0)));
		assertTrue(barShown(row(reopened, 0)));
	}

	/** The box holds just the ad view, centred, at widthDp x heightDp. */
	static void assertBanner(RelativeLayout box, int widthDp, int heightDp) {
		assertEquals(1, box.getChildCount());
		MMAdView ad = (MMAdView) box.getChildAt(0);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ad.getLayoutParams();
		float density = ad.getResources().getDisplayMetrics().density;
		// Sizes are dp scaled by the display density and rounded: 320 dp at density 1.5 gives 480
		// px.
		assertEquals(Math.round(widthDp * density), params.width);
		assertEquals(Math.round(heightDp * density), params.height);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
	}

	@Test
	public void bannerIsCentredAtTheWidestSizeThatFits() throws Exception {
		// At Robolectric's default narrow screen, only the 320 x 50 size is expected to fit.
		assertBanner(launch().findViewById(R.id.ad_banner_relative), 320, 50);
	}
}
