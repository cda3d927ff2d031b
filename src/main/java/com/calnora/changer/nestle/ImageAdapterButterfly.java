/*
 * Feeds ImageAdapter the two butterfly drawables; CategoryActivity opens it for category position
 * 2.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterButterfly extends ImageAdapter {
	public static int[] butterfly = { R.drawable.butterfly1, R.drawable.butterfly2 };

	public ImageAdapterButterfly(Context context) {
		super(context, butterfly);
	}
}
