package com.calnora.changer.nestle;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/** Tells Splash's handler, with message 121, that the banner has loaded. */
public class BannerAdListner extends AdListener {
	Handler handler;

	public BannerAdListner(Context context, Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onAdLoaded() {
		handler.sendEmptyMessage(121);
	}
}
