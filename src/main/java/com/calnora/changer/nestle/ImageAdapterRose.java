/*
 * Feeds ImageAdapter the two rose drawables; CategoryActivity opens it for category position 8.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterRose extends ImageAdapter {
	public static int[] rose = { R.drawable.rose1, R.drawable.rose2 };

	public ImageAdapterRose(Context context) {
		super(context, rose);
	}
}
