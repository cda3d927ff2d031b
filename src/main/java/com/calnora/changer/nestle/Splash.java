/*
 * Runs the main editing screen. The user takes a base photo with the camera or picks one from the
 * gallery, lays a movable sticker chosen in CategoryActivity over it, and flattens the result into
 * a new bitmap on the OwnBitmaps.whole_bitmap history stack. All picture state lives in OwnBitmaps
 * statics, so onCreate can rebuild the screen after leaving for CategoryActivity: it shows the top
 * of the stack and re-adds the sticker named by category_index and tatooPosition. Save and share
 * first flatten through setImage and then write the newest bitmap with SaveImage. Undo removes a
 * live sticker or pops one layer, and each button press requests a new banner.
 */
package com.calnora.changer.nestle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Splash extends Activity {
	/**
	 * Request codes passed to startActivityForResult; onActivityResult uses them to tell a camera
	 * capture from a gallery pick.
	 */
	private static final int CAMERA_REQUEST = 1888;
	private static final int FILE_REQUEST = 2000;
	Button btnGetImage, btnSave, btnShare, btnTattoo, btnUndo;
	TouchImageView tattoo;
	Drawable drawable;
	/**
	 * Set false once onCreate has restored a sticker, and set true again by undo when only the
	 * base photo is left; btnTattoo skips flattening while it is true and the history holds one
	 * bitmap.
	 */
	boolean firsttattoo = true;
	/**
	 * Shows the current composite as its background and holds the movable sticker as a child view;
	 * setImage renders both into the next history bitmap.
	 */
	FrameLayout frame = null;
	InterstitialAd interstitialAd;
	AdView adView;
	SaveImage saveImage;
	FrameLayout adBar;
	private Uri fileUri;
	/** Create a file Uri for saving an image */

	public Uri getOutputMediaFileUri(int type) {
		// Wraps the path from getOutputMediaFile, which is null when the Temp directory can't be
		// made or the type isn't MEDIA_TYPE_IMAGE.
		return Uri.fromFile(getOutputMediaFile(type));
	}
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * Registered in onCreate and unregistered in onDestroy, so it only receives while this
	 * activity exists; each broadcast briefly acquires and then releases a wake lock through
	 * WakeLocker.
	 */
	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			intent.getExtras().getString("message");
			WakeLocker.acquire(getApplicationContext());
			WakeLocker.release();
		}
	};

	public static String name;
	/**
	 * Replaced on every LoadBannerAd call and handed to the ad listener, which uses it to signal
	 * when the ad bar may be shown.
	 */
	Handler bannerHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must stay paired with the unregisterReceiver in onDestroy.
		registerReceiver(mHandleMessageReceiver, new IntentFilter(GCMIntentService.DISPLAY_MESSAGE_ACTION));
		MyCustomGCM.myGCM(this, "facechngram", "Face Changer (AM)");
		BannerAndFullAD.loadFullAD(getApplicationContext());
		frame = findViewById(R.id.image);
		btnSave = findViewById(R.id.btnsave);
		btnGetImage = findViewById(R.id.btnimage);
		btnShare = findViewById(R.id.btnshare);
		btnUndo = findViewById(R.id.btnundo);
		btnTattoo = findViewById(R.id.btnsticker);
		adBar = findViewById(R.id.adBar);
		// At start the banner is requested only when a connection exists; the button handlers
		// request it again without this check.
		if (isNetwork()) {
			LoadBannerAd(adBar);
		}
		// A sticker was chosen before this activity was created: the newest history bitmap becomes
		// the background and the chosen sticker is overlaid. get(size() - 1) needs a non-empty
		// history, and the shown code sets isTattooSelected to true only after an image has been
		// added.
		if (OwnBitmaps.isTattooSelected == true) {
			drawable = new BitmapDrawable(getResources(),
					OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size() - 1));
			frame.setBackgroundDrawable(drawable);
			tattoo = new TouchImageView(getApplicationContext());
			tattoo.setScaleType(ImageView.ScaleType.MATRIX);
			// category_index picks the adapter whose resource array supplies the sticker, and
			// tatooPosition indexes into that array. An index outside 0 to 11 leaves the view
			// without an image.
			switch (OwnBitmaps.category_index) {
			case 0:
				tattoo.setImageResource(ImageAdapterBalloon.balloon[OwnBitmaps.tatooPosition]);
				break;
			case 1:
				tattoo.setImageResource(ImageAdapterBeard.beard[OwnBitmaps.tatooPosition]);
				break;
			case 2:
				tattoo.setImageResource(ImageAdapterButterfly.butterfly[OwnBitmaps.tatooPosition]);
				break;
			case 3:
				tattoo.setImageResource(ImageAdapterGoggles.goggles[OwnBitmaps.tatooPosition]);
				break;
			case 4:
				tattoo.setImageResource(ImageAdapterHair.hair[OwnBitmaps.tatooPosition]);
				break;
			case 5:
				tattoo.setImageResource(ImageAdapterHat.hat[OwnBitmaps.tatooPosition]);
				break;
			case 6:
				tattoo.setImageResource(ImageAdapterLips.lips[OwnBitmaps.tatooPosition]);
				break;
			case 7:
				tattoo.setImageResource(ImageAdapterMustache.mustache[OwnBitmaps.tatooPosition]);
				break;
			case 8:
				tattoo.setImageResource(ImageAdapterRose.rose[OwnBitmaps.tatooPosition]);
				break;
			case 9:
				tattoo.setImageResource(ImageAdapterTattoo.tattoo[OwnBitmaps.tatooPosition]);
				break;
			case 10:
				tattoo.setImageResource(ImageAdapterTie.tie[OwnBitmaps.tatooPosition]);
				break;
			case 11:
				tattoo.setImageResource(ImageAdapterTilak.tilak[OwnBitmaps.tatooPosition]);
				break;
			default:
				break;

			}
			frame.addView(tattoo);
			// A non-zero count makes the else branch re-add the sticker when the activity is
			// created again; undo resets it once the history is back to the base photo.
			OwnBitmaps.count++;
			firsttattoo = false;
		} else {
			// No sticker pending: show the latest history bitmap if there is one. If a sticker has
			// been placed before, re-add the last one chosen and mark it as live again.
			if (OwnBitmaps.whole_bitmap.size() > 0) {
				drawable = new BitmapDrawable(getResources(),
						OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size() - 1));
				frame.setBackgroundDrawable(drawable);
				if (OwnBitmaps.count > 0) {
					tattoo = new TouchImageView(getApplicationContext());
					tattoo.setScaleType(ImageView.ScaleType.MATRIX);
					switch (OwnBitmaps.category_index) {
					case 0:
						tattoo.setImageResource(ImageAdapterBalloon.balloon[OwnBitmaps.tatooPosition]);
						break;
					case 1:
						tattoo.setImageResource(ImageAdapterBeard.beard[OwnBitmaps.tatooPosition]);
						break;
					case 2:
						tattoo.setImageResource(ImageAdapterButterfly.butterfly[OwnBitmaps.tatooPosition]);
						break;
					case 3:
						tattoo.setImageResource(ImageAdapterGoggles.goggles[OwnBitmaps.tatooPosition]);
						break;
					case 4:
						tattoo.setImageResource(ImageAdapterHair.hair[OwnBitmaps.tatooPosition]);
						break;
					case 5:
						tattoo.setImageResource(ImageAdapterHat.hat[OwnBitmaps.tatooPosition]);
						break;
					case 6:
						tattoo.setImageResource(ImageAdapterLips.lips[OwnBitmaps.tatooPosition]);
						break;
					case 7:
						tattoo.setImageResource(ImageAdapterMustache.mustache[OwnBitmaps.tatooPosition]);
						break;
					case 8:
						tattoo.setImageResource(ImageAdapterRose.rose[OwnBitmaps.tatooPosition]);
						break;
					case 9:
						tattoo.setImageResource(ImageAdapterTattoo.tattoo[OwnBitmaps.tatooPosition]);
						break;
					case 10:
						tattoo.setImageResource(ImageAdapterTie.tie[OwnBitmaps.tatooPosition]);
						break;
					case 11:
						tattoo.setImageResource(ImageAdapterTilak.tilak[OwnBitmaps.tatooPosition]);
						break;
					default:
						break;

					}
					frame.addView(tattoo);

					OwnBitmaps.isTattooSelected = true;
				}
			}
		}
		btnGetImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each button hides the bar and requests a fresh banner; the bar reappears when
				// LoadBannerAd's handler receives what 121.
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
				View imageDialogView = inflater.inflate(R.layout.image_dialog, null);
				// The dialog is built on Splash.this rather than the application context because
				// an AlertDialog needs an activity window.
				final AlertDialog imageDialog = new AlertDialog.Builder(Splash.this).create();
				imageDialog.setView(imageDialogView);
				imageDialogView.findViewById(R.id.button_camera).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						imageDialog.dismiss();
						Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						// No EXTRA_OUTPUT is supplied, so the camera returns only a small bitmap
						// in the "data" extra, which onActivityResult reads.
						startActivityForResult(cameraIntent, CAMERA_REQUEST);
					}
				});
				imageDialogView.findViewById(R.id.button_gallery).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						imageDialog.dismiss();
						// The returned content Uri is resolved to a file path in onActivityResult.
						Intent fileIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						startActivityForResult(fileIntent, FILE_REQUEST);
					}
				});
				imageDialog.show();
			}
		});
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				// Here the interstitial is shown only when loadFullADByCounter returns true, while
				// the image and sticker buttons always call showLoadedFullAD.
				if (BannerAndFullAD.loadFullADByCounter(getApplicationContext())) {
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}
				if (OwnBitmaps.imageselectedflag == true) {
					// One history bitmap and no live sticker means only the base photo exists, so
					// there is nothing to save. Otherwise setImage bakes any sticker into a new
					// entry, and that newest bitmap is saved.
					if (OwnBitmaps.whole_bitmap.size() == 1 && OwnBitmaps.isTattooSelected == false) {
						Toast.makeText(getApplicationContext(), "Please select one tattoo.", Toast.LENGTH_LONG).show();
					} else {
						setImage();
						saveImage = new SaveImage();
						saveImage.Save(getApplicationContext(), OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size() - 1));
						Toast.makeText(getApplicationContext(), "Picture saved to gallery.", Toast.LENGTH_LONG).show();
						// The sticker is already drawn into the saved bitmap, so its overlay view
						// is removed to keep it from showing twice.
						frame.removeView(tattoo);
					}
				} else {
					Toast.makeText(getApplicationContext(), "Please select one image", Toast.LENGTH_SHORT).show();
				}
			}
		});
		btnTattoo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				if (OwnBitmaps.imageselectedflag == true) {
					// onCreate reads this flag to overlay the sticker chosen in CategoryActivity.
					// When only the base photo exists and no sticker has been placed yet, there is
					// nothing to flatten; otherwise setImage first bakes in the current sticker so
					// the next one lands on top of it.
					OwnBitmaps.isTattooSelected = true;
					if (OwnBitmaps.whole_bitmap.size() == 1 && firsttattoo == true) {
						Log.d("Size", "" + OwnBitmaps.whole_bitmap.size());
						Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
						Splash.this.startActivity(i);
					} else {
						setImage();
						Log.d("Size", "" + OwnBitmaps.whole_bitmap.size());
						Intent i = new Intent(getApplicationContext(), CategoryActivity.class);
						Splash.this.startActivity(i);
					}
				} else {
					Toast.makeText(getApplicationContext(), "Please select one image", Toast.LENGTH_SHORT).show();
				}
			}
		});
		btnShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				if (BannerAndFullAD.loadFullADByCounter(getApplicationContext())) {
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}
				if (OwnBitmaps.imageselectedflag == true) {
					ConnectivityManager cm = (ConnectivityManager) Splash.this.getSystemService(Context.CONNECTIVITY_SERVICE);
					if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
						if (OwnBitmaps.whole_bitmap.size() == 1 && OwnBitmaps.isTattooSelected == false) {
							Toast.makeText(getApplicationContext(), "Please select one tattoo.", Toast.LENGTH_LONG).show();
						} else {
							setImage();
							saveImage = new SaveImage();
							saveImage.Save(getApplicationContext(), OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size() - 1));
							Intent sharingIntent = new Intent();
							sharingIntent.setAction(Intent.ACTION_SEND);
							sharingIntent.setType("image/*");
							// Names the file with SaveImage.NameOfFile, read right after Save has
							// run, inside the same external folder.
							sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/" + "Face Changer/" + SaveImage.NameOfFile));
							Splash.this.startActivity(Intent.createChooser(sharingIntent, "Share via"));
							frame.removeView(tattoo);
						}
					} else {
						Toast.makeText(getApplicationContext(), "Internet Connection Not Available.", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(getApplicationContext(), "Please select one image.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		btnUndo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				if (BannerAndFullAD.loadFullADByCounter(getApplicationContext())) {
					BannerAndFullAD.showLoadedFullAD(getApplicationContext());
				}
				if (OwnBitmaps.imageselectedflag == true) {
					// Undo first drops an unflattened sticker. Failing that, a lone base photo
					// can't be popped, so it only warns and lets the next sticker skip flattening.
					// Otherwise the newest layer is popped.
					if (OwnBitmaps.isTattooSelected == true) {
						frame.removeView(tattoo);
						OwnBitmaps.isTattooSelected = false;
					} else if (OwnBitmaps.whole_bitmap.size() == 1) {
						Toast.makeText(getApplicationContext(), "Please select one tattoo.", Toast.LENGTH_LONG).show();
						firsttattoo = true;
					} else {
						// Example: history [photo, A, B] with no live sticker pops B and shows A.
						// Popping again leaves [photo] and zeroes count, so onCreate won't re-add
						// a sticker.
						OwnBitmaps.whole_bitmap.remove(OwnBitmaps.whole_bitmap.size() - 1);
						if (OwnBitmaps.whole_bitmap.size() == 1) {
							OwnBitmaps.count = 0;
						}
						drawable = new BitmapDrawable(getResources(), OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size() - 1));
						frame.setBackgroundDrawable(drawable);
					}
				} else {
					Toast.makeText(getApplicationContext(), "Please select one image", Toast.LENGTH_LONG).show();
				}
			}
		});

	}

	/**
	 * Returns a path named IMG_ plus a yyyyMMdd_HHmmss timestamp plus .jpg under external
	 * storage's Temp directory, creating the directory if needed. The file itself is not created,
	 * and two calls in the same second give the same name.
	 */
	private static File getOutputMediaFile(int type) {
		File mediaFile = null;
		File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Temp/");
		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists()) {
			if (!mediaStorageDir.mkdirs()) {
				return null;
			}
		}

		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
		if (type == MEDIA_TYPE_IMAGE) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
		}
		return mediaFile;
	}

	/**
	 * Draws the whole frame, background plus any sticker child, into a new ARGB_8888 bitmap of the
	 * frame's size, pushes it on the history and makes it the background. isTattooSelected is
	 * cleared because the sticker is now part of the bitmap. The frame must already be laid out,
	 * since createBitmap throws on a zero width or height.
	 */
	private void setImage() {
		OwnBitmaps.isTattooSelected = false;
		Bitmap image = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		frame.draw(canvas);
		OwnBitmaps.frame_bitmap = image;
		OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
		drawable = new BitmapDrawable(getResources(), OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size() - 1));
		frame.setBackgroundDrawable(drawable);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
			try {
				// setMainImage scales the camera thumbnail and pushes it on the history. A missing
				// extra surfaces as NullPointerException and is only logged, leaving
				// imageselectedflag unchanged.
				OwnBitmaps.frame_bitmap = (Bitmap) data.getExtras().get("data");
				setMainImage(OwnBitmaps.frame_bitmap);
				OwnBitmaps.imageselectedflag = true;

			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		} // if clicked from gallery
		else if (requestCode == FILE_REQUEST && resultCode == RESULT_OK) {
			// Resolves the content Uri to a file path through the MediaStore DATA column, reading
			// the cursor's first row.
			Uri selectedImage = data.getData();
			String[] filePath = { MediaStore.Images.Media.DATA };
			Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
			c.moveToFirst();
			int columnIndex = c.getColumnIndex(filePath[0]);
			String picturePath = c.getString(columnIndex);
			c.close();
			BitmapFactory.Options o = new BitmapFactory.Options();
			// A sample size of 4 decodes at a quarter of each side, so a 4000×3000 photo loads as
			// 1000×750, a sixteenth of the pixels.
			o.inSampleSize = 4;
			o.inDither = false;
			o.inPurgeable = true;
			Bitmap thumbnail = BitmapFactory.decodeFile(picturePath, o);
			// If the file can't be decoded, the history and flags stay as they were.
			if (thumbnail == null) {
				return;
			}

			ExifInterface exif;
			try {
				exif = new ExifInterface(picturePath);

				// A missing tag defaults to ORIENTATION_NORMAL, which means no rotation.
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

				// Only the three rotation tags are handled; any other value, mirrored ones
				// included, leaves the matrix at identity and the copy unrotated.
				Matrix matrix = new Matrix();
				if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
					matrix.postRotate(90);
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
					matrix.postRotate(180);
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
					matrix.postRotate(270);
				}
				// rotating bitmap
				OwnBitmaps.frame_bitmap = Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.getWidth(), thumbnail.getHeight(),
						matrix, true);
			} catch (IOException e) {
				e.printStackTrace();
				// Without readable EXIF the image is used as decoded.
				OwnBitmaps.frame_bitmap = thumbnail;
			}
			// Unlike the camera path, the gallery image is not scaled to the screen; it goes on
			// the history at its decoded and rotated size.
			OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
			drawable = new BitmapDrawable(getResources(), OwnBitmaps.frame_bitmap);
			frame.setBackgroundDrawable(drawable);

			OwnBitmaps.imageselectedflag = true;
		}

	}

	/**
	 * Stretches viewBit to the full display size without keeping its aspect ratio, shows it and
	 * pushes it on the history. Example: a 160×120 thumbnail on a 1080×1920 display becomes
	 * 1080×1920.
	 */
	public void setMainImage(Bitmap viewBit) {
		OwnBitmaps.frame_bitmap = Bitmap.createScaledBitmap(viewBit, getFrameWidth(), getFrameHeight(), true);
		Drawable drawable = new BitmapDrawable(getResources(), OwnBitmaps.frame_bitmap);
		frame.setBackgroundDrawable(drawable);

		OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
	}

	/**
	 * Returns the default display's width in pixels, not the width of the frame view.
	 */
	public int getFrameWidth() {

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	/**
	 * Display height in pixels, read the same way as getFrameWidth.
	 */
	public int getFrameHeight()
	{
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.heightPixels;
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(mHandleMessageReceiver);
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(getApplicationContext(), MoreApps.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Each call builds a new AdView, adds it to the given layout and starts its load. The handler
	 * is created on the calling thread.
	 */
	private void LoadBannerAd(FrameLayout frame) {
		bannerHandler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				// BannerAdListner receives this handler, and what 121 makes the ad bar visible
				// again. Returning false lets the Handler's own handleMessage run as well.
				if (msg.what == 121) {
					adBar.setVisibility(View.VISIBLE);
				}
				return false;
			}
		});
		// Create an ad.
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.banner_id));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new BannerAdListner(this, bannerHandler));

		// Add the AdView to the view hierarchy.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		frame.addView(adView, params);

		// Create an ad request.
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		AdRequest adRequest = adRequestBuilder.build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		System.out.println("admob called");

	}

	/**
	 * True only when an active network exists and is both available and connected; the share
	 * button repeats this test inline.
	 */
	public boolean isNetwork() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the telephony device id, or "not available" when it is null. The phone-type switch
	 * has only a default branch, so every type returns the same id.
	 */
	private String getDeviceID(TelephonyManager phonyManager) {

		String id = phonyManager.getDeviceId();
		if (id == null) {
			id = "not available";
		}

		int phoneType = phonyManager.getPhoneType();
		switch (phoneType) {
		default:
			return id;
		}
	}
}
