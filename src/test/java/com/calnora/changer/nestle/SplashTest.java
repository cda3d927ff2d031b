/*
 * Drives Splash through Robolectric as a user would: picking a photo, choosing a sticker in
 * CategoryActivity, dragging, undoing, saving and sharing. It checks the toasts, the framed
 * background and the files written. The helpers chain: start builds a Splash, withPhoto feeds it a
 * camera result, and pickButterfly runs the category screen and returns the Splash that screen
 * starts.
 */
package com.calnora.changer.nestle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gcm.GCMRegistrar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	/**
	 * Expected ARGB value read from the first butterfly sticker at (48, 48), compared with
	 * assertColor.
	 */
	static final int BUTTERFLY = 0xFF8E24AA;

	/**
	 * These statics are shared by every Splash and CategoryActivity; emptying them keeps one
	 * test's photo, flags or ad count out of the next.
	 */
	@Before
	public void reset() {
		OwnBitmaps.whole_bitmap.clear();
		OwnBitmaps.imageselectedflag = false;
		OwnBitmaps.isTattooSelected = false;
		OwnBitmaps.count = 0;
		BannerAndFullAD.counter = 0;
	}

	Splash start() {
		return Robolectric.buildActivity(Splash.class).setup().get();
	}

	/**
	 * Idling the main looper runs whatever the click posted, such as handler messages and toasts,
	 * before the caller asserts.
	 */
	void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Opens the photo dialog, presses its camera or gallery button, and returns the intent Splash
	 * started for a result, so receiveResult can answer it.
	 */
	Intent choosePhoto(Splash splash, int button) {
		click(splash, R.id.btnimage);
		ShadowAlertDialog.getLatestAlertDialog().findViewById(button).performClick();
		return shadowOf(splash).getNextStartedActivityForResult().intent;
	}

	Splash withPhoto() {
		Splash splash = start();
		// A 40 by 30 all-blue bitmap, returned in the "data" extra the way a camera thumbnail is.
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		shadowOf(splash).receiveResult(choosePhoto(splash, R.id.button_camera), Activity.RESULT_OK,
				new Intent().putExtra("data", photo));
		return splash;
	}

	/**
	 * Taps category position 2, which CategoryActivity maps to ImageAdapterButterfly, then sticker
	 * 0. The Splash built from the intent the category screen starts is returned in place of the
	 * one passed in.
	 */
	Splash pickButterfly(Splash splash) {
		click(splash, R.id.btnsticker);
		CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
		GridView grid = category.findViewById(R.id.grid);
		grid.performItemClick(null, 2, 2);
		grid.performItemClick(null, 0, 0);
		assertTrue(category.isFinishing());
		return Robolectric.buildActivity(Splash.class, shadowOf(category).getNextStartedActivity()).setup().get();
	}

	FrameLayout frame(Splash splash) {
		return splash.findViewById(R.id.image);
	}

	Bitmap background(Splash splash) {
		return ((BitmapDrawable) frame(splash).getBackground()).getBitmap();
	}

	/**
	 * Compares the four 8-bit channels separately, each within 24, since JPEG compression and
	 * scaling shift colours slightly; shift 0 is blue, 8 green, 16 red and 24 alpha.
	 */
	void assertColor(int expected, int actual) {
		for (int shift = 0; shift < 32; shift += 8) {
			assertEquals(expected >>> shift & 0xFF, actual >>> shift & 0xFF, 24);
		}
	}

	@Test
	public void cameraPhotoBecomesTheBackground() {
		Splash splash = withPhoto();
		assertEquals(1, OwnBitmaps.whole_bitmap.size());
		assertSame(OwnBitmaps.whole_bitmap.get(0), background(splash));
		// (100, 100) lies outside the 40 by 30 photo, so this passes only if the background is
		// larger than the photo.
		assertColor(Color.BLUE, background(splash).getPixel(100, 100));
	}

	/**
	 * Answers any query with one row holding path; MatrixCursor rejects that row unless the
	 * projection asks for exactly one column.
	 */
	public static class MediaStoreProvider extends ContentProvider {
		static String path;

		public boolean onCreate() {
			return true;
		}

		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { path });
			return cursor;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void galleryPhotoIsTurnedUprightByItsExifOrientation() throws Exception {
		File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		try (FileOutputStream out = new FileOutputStream(jpeg)) {
			Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(jpeg.getPath());
		// EXIF orientation 6 calls for a quarter turn clockwise, so the upright picture is 40 by
		// 80.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
		exif.saveAttributes();
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		Splash splash = start();
		Intent picked = new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1));
		// With a null path the first result must be refused, so the photo flag stays false.
		MediaStoreProvider.path = null;
		shadowOf(splash).receiveResult(choosePhoto(splash, R.id.button_gallery), Activity.RESULT_OK, picked);
		assertFalse(OwnBitmaps.imageselectedflag);
		MediaStoreProvider.path = jpeg.getPath();
		shadowOf(splash).receiveResult(choosePhoto(splash, R.id.button_gallery), Activity.RESULT_OK, picked);
		// 10 by 20 is the upright 40 by 80 with both sides divided by 4.
		assertEquals(10, background(splash).getWidth());
		assertEquals(20, background(splash).getHeight());
		assertSame(OwnBitmaps.whole_bitmap.get(0), background(splash));
	}

	@Test
	public void pickedStickerIsLaidOverThePhoto() {
		Splash splash = pickButterfly(withPhoto());
		ImageView sticker = (ImageView) frame(splash).getChildAt(0);
		assertColor(BUTTERFLY, ((BitmapDrawable) sticker.getDrawable()).getBitmap().getPixel(48, 48));
		assertSame(OwnBitmaps.whole_bitmap.get(0), background(splash));
	}

	@Test
	public void dragMovesTheSticker() {
		ImageView sticker = (ImageView) frame(pickButterfly(withPhoto())).getChildAt(0);
		// Down at (48, 48) and a move to (148, 98) translate the sticker by (100, 50). UP leaves
		// the matrix unchanged, and the exact match shows the sticker started untranslated.
		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 48, 48, 0));
		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 148, 98, 0));
		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 148, 98, 0));
		float[] values = new float[9];
		sticker.getImageMatrix().getValues(values);
		assertEquals(100, values[Matrix.MTRANS_X], 0);
		assertEquals(50, values[Matrix.MTRANS_Y], 0);
	}

	@Test
	public void undoDropsTheStickerThenPopsSnapshotsDownToThePhoto() {
		Splash splash = pickButterfly(withPhoto());
		Bitmap photo = OwnBitmaps.whole_bitmap.get(0);
		// The first undo removes the sticker view; with no sticker and only the photo left, the
		// second undo only shows a warning.
		click(splash, R.id.btnundo);
		assertEquals(0, frame(splash).getChildCount());
		click(splash, R.id.btnundo);
		assertEquals("Please select one tattoo.", ShadowToast.getTextOfLatestToast());
		splash = pickButterfly(splash);
		// Saving pushes a second snapshot; the next undo pops it, and the background is the
		// original photo object again.
		click(splash, R.id.btnsave);
		assertEquals(2, OwnBitmaps.whole_bitmap.size());
		click(splash, R.id.btnundo);
		assertEquals(1, OwnBitmaps.whole_bitmap.size());
		assertSame(photo, background(splash));
	}

	@Test
	public void saveWritesThePictureWithTheSticker() {
		Splash splash = pickButterfly(withPhoto());
		click(splash, R.id.btnsave);
		assertEquals("Picture saved to gallery.", ShadowToast.getTextOfLatestToast());
		// SaveImage.NameOfFile holds the name of the file the last Save created.
		File saved = new File(new File(Environment.getExternalStorageDirectory(), "Face Changer"), SaveImage.NameOfFile);
		Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
		assertColor(BUTTERFLY, picture.getPixel(48, 48));
		assertColor(Color.BLUE, picture.getPixel(200, 200));
	}

	@Test
	public void shareSendsTheSavedFile() {
		Splash splash = pickButterfly(withPhoto());
		click(splash, R.id.btnshare);
		// The started intent wraps the send intent in EXTRA_INTENT. Its stream names the file
		// SaveImage last wrote, so sharing must save first.
		Intent send = shadowOf(splash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("file:///sdcard/Face Changer/" + SaveImage.NameOfFile,
				send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
	}

	@Test
	public void refusesWhatCannotBeDoneYet() {
		Splash splash = start();
		click(splash, R.id.btnsave);
		assertEquals("Please select one image", ShadowToast.getTextOfLatestToast());
		splash = withPhoto();
		click(splash, R.id.btnsave);
		assertEquals("Please select one tattoo.", ShadowToast.getTextOfLatestToast());
		shadowOf((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		click(splash, R.id.btnshare);
		assertEquals("Internet Connection Not Available.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backOpensMoreAppsWhoseButtonViewsTheMarket() {
		Splash splash = start();
		// Back finishes Splash and starts MoreApps, whose button must open the store link.
		splash.onBackPressed();
		assertTrue(splash.isFinishing());
		MoreApps moreApps = Robolectric.buildActivity(MoreApps.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		click(moreApps, R.id.btnmore);
		Intent view = shadowOf(moreApps).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(moreApps.getString(R.string.more_apps_link), view.getDataString());
	}

	@Test
	public void pushMessageWakesTheDevice() {
		// A Splash is started first. The test expects the push broadcast to lead, once the looper
		// idles, to a wake lock taken exactly once and then released.
		start();
		Robolectric.buildIntentService(GCMIntentService.class, new Intent().putExtra("message", "hello")).create().handleIntent();
		ShadowLooper.idleMainLooper();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertEquals(1, shadowOf(lock).getTimesHeld());
		assertFalse(lock.isHeld());
	}

	@Test
	public void startsRegisterForPushOnce() {
		start();
		String id = GCMRegistrar.getRegistrationId(RuntimeEnvironment.getApplication());
		assertFalse(id.isEmpty());
		// A second start finds the stored id, so MyCustomGCM skips register, which would otherwise
		// store a new random UUID.
		start();
		assertEquals(id, GCMRegistrar.getRegistrationId(RuntimeEnvironment.getApplication()));
	}

	@Test
	public void everyThirdCountedActionMayShowTheInterstitial() {
		Context context = RuntimeEnvironment.getApplication();
		// counter is 0 after reset, so calls 1 and 2 return false, call 3 returns true because 3 %
		// 3 == 0, and call 4 returns false.
		assertFalse(BannerAndFullAD.loadFullADByCounter(context));
		assertFalse(BannerAndFullAD.loadFullADByCounter(context));
		assertTrue(BannerAndFullAD.loadFullADByCounter(context));
		assertFalse(BannerAndFullAD.loadFullADByCounter(context));
	}
}
