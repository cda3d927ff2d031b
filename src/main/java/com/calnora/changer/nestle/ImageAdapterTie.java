/*
 * Feeds ImageAdapter the two tie drawables; CategoryActivity opens it for category position 10.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterTie extends ImageAdapter {
	public static int[] tie = { R.drawable.tie1, R.drawable.tie2 };

	public ImageAdapterTie(Context context) {
		super(context, tie);
	}
}
