/*
 * Starts whichever activity the manifest names as launcher, draws its window into a PNG for
 * inspection, and checks that it is Splash with the five main buttons and the ad bar visible.
 */
package com.calnora.changer.nestle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/** Starts the manifest's launcher activity and writes its window to target/start.png. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The class to start comes from the package's launch intent, so the test follows any
		// change to the manifest.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		ShadowLooper.idleMainLooper();
		View window = activity.getWindow().getDecorView();
		// createBitmap rejects a zero width or height, so the decor view must already be laid out
		// by setup and the looper idle.
		Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(shot));
		// The path is relative to the working directory, so a target folder must exist there.
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		assertEquals(Splash.class, activity.getClass());
		for (int id : new int[] { R.id.btnimage, R.id.btnsticker, R.id.btnundo, R.id.btnsave, R.id.btnshare }) {
			assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
		}
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adBar).getVisibility());
	}
}
