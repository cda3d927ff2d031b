/*
 * Adapter for a grid of one sticker category: each item is a drawable resource id from the given
 * array, drawn as an image cell.
 */
package com.calnora.changer.nestle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/** Grid adapter of one sticker category's drawables. */
public class ImageAdapter extends BaseAdapter {
	Context context;
	int[] stickers;

	public ImageAdapter(Context context, int[] stickers) {
		this.context = context;
		this.stickers = stickers;
	}

	@Override
	public int getCount() {
		return stickers.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the drawable id boxed as an Integer.
		return stickers[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call builds a new 96 by 96 pixel cell showing the sticker at that position.
		ImageView imageView = new ImageView(context);
		imageView.setLayoutParams(new GridView.LayoutParams(96, 96));
		imageView.setImageResource(stickers[position]);
		return imageView;
	}
}
