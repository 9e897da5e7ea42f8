/*
 * Builds the app's launcher activity under Robolectric with native graphics and waits for its rows
 * using MainLayoutActivityTest.waitForRows. It then draws the window's decor view into a bitmap
 * and writes it out as a PNG. Finally it prints each row's name and time through that test's name
 * and time helpers.
 */
package com.aldalio.stopwatchnew;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: opens the launcher activity as a phone's launcher does, saves its screen
 * to target/start.png and prints each row. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// resolveActivity returns null when no activity of this package declares MAIN with
		// LAUNCHER, and the next line would then throw NullPointerException.
		ResolveInfo entry = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		Class<? extends Activity> entryClass = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, so the decor view is laid
		// out and has a size before it is drawn.
		Activity activity = Robolectric.buildActivity(entryClass, launcher).setup().get();
		MainLayoutActivityTest.waitForRows(activity);

		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the laid-out decor view's size, and createBitmap throws if that width
		// or height is zero. ARGB_8888 keeps full colour and alpha.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target folder must already exist under the working directory. Try-with-resources
		// closes the file even if compress throws, and the quality of 100 has no effect on
		// lossless PNG.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The list is read only after waitForRows, so the rows the background load adds are
		// printed rather than an empty list.
		LinearLayout list = activity.findViewById(R.id.list_layout);
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			System.out.println(MainLayoutActivityTest.name(row) + "  " + MainLayoutActivityTest.time(row));
		}
		System.out.println("Screen saved to target/start.png");
	}
}
