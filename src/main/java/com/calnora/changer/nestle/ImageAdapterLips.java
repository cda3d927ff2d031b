/*
 * Feeds ImageAdapter the two lips drawables; CategoryActivity opens it for category position 6.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterLips extends ImageAdapter {
	public static int[] lips = { R.drawable.lips1, R.drawable.lips2 };

	public ImageAdapterLips(Context context) {
		super(context, lips);
	}
}
