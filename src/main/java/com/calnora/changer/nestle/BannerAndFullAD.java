/*
 * Keeps one static interstitial. loadFullAD creates it and requests it, and showLoadedFullAD shows
 * it only once it reports loaded, then requests a fresh one. loadFullADByCounter counts calls so
 * that every third call returns true.
 */
package com.calnora.changer.nestle;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Keeps one interstitial preloaded; every third counted action may show it. */
public class BannerAndFullAD {
	static InterstitialAd interstitialAd;
	static int counter = 0;

	public static void loadFullAD(Context context) {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(context.getString(R.string.interstitial_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * loadFullAD must have run first, or interstitialAd is still null here.
	 */
	public static void showLoadedFullAD(Context context) {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
			loadFullAD(context);
		}
	}

	public static boolean loadFullADByCounter(Context context) {
		counter++;
		return counter % 3 == 0;
	}
}
