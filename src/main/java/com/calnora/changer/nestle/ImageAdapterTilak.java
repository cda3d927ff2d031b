/*
 * Feeds ImageAdapter the two tilak drawables; CategoryActivity opens it for category position 11.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterTilak extends ImageAdapter {
	public static int[] tilak = { R.drawable.tilak1, R.drawable.tilak2 };

	public ImageAdapterTilak(Context context) {
		super(context, tilak);
	}
}
