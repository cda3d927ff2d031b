/*
 * Feeds ImageAdapter the two beard drawables; CategoryActivity opens it for category position 1.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterBeard extends ImageAdapter {
	public static int[] beard = { R.drawable.beard1, R.drawable.beard2 };

	public ImageAdapterBeard(Context context) {
		super(context, beard);
	}
}
