// Stand-in for com.facebook.ads.InterstitialAd (Facebook Audience Network): never loaded, so never shown.
package com.facebook.ads;

import android.content.Context;

public class i {
    /** isAdLoaded */
    public boolean a;
    /** the listener (setAdListener) */
    public k b;

    public i(Context context, String placementId) {
    }

    /** loadAd */
    public void a() {
        NoFill.answer(b);
    }

    /** destroy */
    public void b() {
    }

    /** show: false, as no ad is loaded. */
    public boolean c() {
        return false;
    }
}
