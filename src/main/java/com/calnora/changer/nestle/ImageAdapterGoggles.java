/*
 * Feeds ImageAdapter the two goggles drawables; CategoryActivity opens it for category position 3.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterGoggles extends ImageAdapter {
	public static int[] goggles = { R.drawable.goggles1, R.drawable.goggles2 };

	public ImageAdapterGoggles(Context context) {
		super(context, goggles);
	}
}
