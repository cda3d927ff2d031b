/*
 * Feeds ImageAdapter the two mustache drawables; CategoryActivity opens it for category position
 * 7.
 */
package com.calnora.changer.nestle;

import android.content.Context;

public class ImageAdapterMustache extends ImageAdapter {
	public static int[] mustache = { R.drawable.mustache1, R.drawable.mustache2 };

	public ImageAdapterMustache(Context context) {
		super(context, mustache);
	}
}
