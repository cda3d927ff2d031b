/*
 * Feeds ImageAdapter the two balloon drawables; CategoryActivity opens it for category position 0.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterBalloon extends ImageAdapter {
	public static int[] balloon = { R.drawable.balloon1, R.drawable.balloon2 };

	public ImageAdapterBalloon(Context context) {
		super(context, balloon);
	}
}
