/*
 * Feeds ImageAdapter the two hat drawables; CategoryActivity opens it for category position 5.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterHat extends ImageAdapter {
	public static int[] hat = { R.drawable.hat1, R.drawable.hat2 };

	public ImageAdapterHat(Context context) {
		super(context, hat);
	}
}
