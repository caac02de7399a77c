// Stand-in for com.facebook.ads.InterstitialAd (Facebook Audience Network): never loaded, so never shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    /** Never, as no ad is served. */
    public boolean isAdLoaded() {
        return false;
    }

    public void loadAd() {
        NoFill.answer(adListener);
    }

    public void destroy() {
    }

    /** False, as no ad is loaded. */
    public boolean show() {
        return false;
    }
}
