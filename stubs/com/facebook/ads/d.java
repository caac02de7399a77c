// Stand-in for com.facebook.ads.AdListener (Facebook Audience Network), its methods without the Ad parameter.
package com.facebook.ads;

public interface d {
    /** onAdLoaded */
    void a();

    /** onError */
    void a(c error);

    /** onAdClicked */
    void b();

    /** onLoggingImpression */
    void c();
}
