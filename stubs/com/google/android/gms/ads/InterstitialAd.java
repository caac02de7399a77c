// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads): never loaded, so never shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** No ad is served, and no listener is set to hear it. */
    public void loadAd(AdRequest request) {
    }

    /** Never, as no ad is served. */
    public boolean isLoaded() {
        return false;
    }

    /** Nothing is loaded to show. */
    public void show() {
    }
}
