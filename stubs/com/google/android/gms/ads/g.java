// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads): never loaded, so never shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class g {
    /** The interstitial's state. */
    public final Delegate a = new Delegate();

    public g(Context context) {
    }

    /** setAdUnitId */
    public void a(String adUnitId) {
    }

    /** loadAd: no ad is served, and no listener is set to hear it. */
    public void a(c request) {
    }

    public static final class Delegate {
        /** isLoaded */
        public boolean a() {
            return false;
        }

        /** show: nothing is loaded to show. */
        public void b() {
        }
    }
}
