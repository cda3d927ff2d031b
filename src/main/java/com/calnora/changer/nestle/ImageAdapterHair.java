/*
 * Feeds ImageAdapter the two hair drawables; CategoryActivity opens it for category position 4.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterHair extends ImageAdapter {
	public static int[] hair = { R.drawable.hair1, R.drawable.hair2 };

	public ImageAdapterHair(Context context) {
		super(context, hair);
	}
}
