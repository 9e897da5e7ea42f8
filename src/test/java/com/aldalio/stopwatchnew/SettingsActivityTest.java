/*
 * Checks SettingsActivity as it is reached from the main screen's settings image. It checks the
 * intents its rows start, that back finishes it, and which banner size it picks on wider screens.
 * The first test opens it from a launched MainLayoutActivity; the second builds it directly under
 * changed screen qualifiers.
 */
package com.aldalio.stopwatchnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Test
	public void settingsImageOpensSettingsWhoseRowsOpenCatalogShareAndBack() throws Exception {
		MainLayoutActivity main = MainLayoutActivityTest.launch();
		main.findViewById(R.id.settings_img).performClick();
		// Robolectric only records started activities and does not launch them, so the recorded
		// intent is used below to build the SettingsActivity.
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup().get();
		settings.findViewById(R.id.settingSeeMore).performClick();
		Intent catalog = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, catalog.getAction());
		assertTrue(catalog.getDataString().contains("free_catalog"));

		settings.findViewById(R.id.settingShare).performClick();
		// Share goes through a chooser that wraps a plain-text ACTION_SEND intent, read back from
		// EXTRA_INTENT.
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("http://www.devstudio.example", share.getStringExtra(Intent.EXTRA_TEXT));

		settings.findViewById(R.id.backImg).performClick();
		// isFinishing shows that finish() was called; the activity is not destroyed in this test.
		assertTrue(settings.isFinishing());
	}

	@Test
	public void bannerTakesLeaderboardOrMediumSizeWhenTheScreenIsWideEnough() {
		// setQualifiers applies only to activities built after it. 800 dp fits the 728 dp
		// leaderboard, and 500 dp fits 480 dp but not 728 dp.
		RuntimeEnvironment.setQualifiers("w800dp");
		SettingsActivity wide = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		MainLayoutActivityTest.assertBanner(wide.findViewById(R.id.addbanner), 728, 90);

		RuntimeEnvironment.setQualifiers("w500dp");
		SettingsActivity medium = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		MainLayoutActivityTest.assertBanner(medium.findViewById(R.id.addbanner), 480, 60);
	}
}
