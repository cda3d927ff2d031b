package com.calnora.changer.nestle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/** Shown when leaving the editing screen; its button opens the store's listing of the maker's apps. */
public class MoreApps extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_apps);
		findViewById(R.id.btnmore).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_link))));
			}
		});
	}
}
