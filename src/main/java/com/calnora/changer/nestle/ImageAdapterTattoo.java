/*
 * Feeds ImageAdapter the two tattoo drawables; CategoryActivity opens it for category position 9.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterTattoo extends ImageAdapter {
	public static int[] tattoo = { R.drawable.tattoo1, R.drawable.tattoo2 };

	public ImageAdapterTattoo(Context context) {
		super(context, tattoo);
	}
}
