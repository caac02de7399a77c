// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads): callbacks that do nothing
// unless overridden.
package com.google.android.gms.ads;

public abstract class a_2 {
    /** onAdClosed */
    public void a() {
    }

    /** onAdFailedToLoad(errorCode) */
    public void a(int errorCode) {
    }

    /** onAdLeftApplication */
    public void b() {
    }

    /** onAdOpened */
    public void c() {
    }

    /** onAdLoaded */
    public void d() {
    }
}
