/*
 * Runs a two-step choice on one grid. First it lists the category names, and a tap swaps the
 * grid's adapter for that category's stickers. A second tap records both positions in OwnBitmaps
 * and returns to Splash.
 */
package com.calnora.changer.nestle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/** Lists the sticker categories, then the stickers of the tapped one; a tapped sticker goes onto the photo. */
public class CategoryActivity extends Activity {
	/**
	 * Stays -1 until a category is tapped, and decides which step a tap belongs to.
	 */
	int category = -1;
	GridView grid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);
		// The order must match the categories string array, since a tap at position p opens
		// adapters[p]; position 2 is butterfly.
		final ImageAdapter[] adapters = { new ImageAdapterBalloon(this), new ImageAdapterBeard(this),
				new ImageAdapterButterfly(this), new ImageAdapterGoggles(this), new ImageAdapterHair(this),
				new ImageAdapterHat(this), new ImageAdapterLips(this), new ImageAdapterMustache(this),
				new ImageAdapterRose(this), new ImageAdapterTattoo(this), new ImageAdapterTie(this),
				new ImageAdapterTilak(this) };
		grid = findViewById(R.id.grid);
		grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.categories)));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (category < 0) {
					category = position;
					grid.setAdapter(adapters[position]);
				} else {
					// The choice reaches Splash only through these statics, as the intent carries
					// no extras. finish removes this screen, so going back does not return to it.
					OwnBitmaps.category_index = category;
					OwnBitmaps.tatooPosition = position;
					Intent i = new Intent(CategoryActivity.this, Splash.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}
		});
	}
}
