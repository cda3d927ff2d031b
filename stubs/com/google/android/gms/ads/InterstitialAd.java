// Stand-in for the ad SDK's full-screen ad: no ad service can be reached here, so a requested ad
// is loaded at once and showing it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
