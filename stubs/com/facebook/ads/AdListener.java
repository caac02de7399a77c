// Stand-in for com.facebook.ads.AdListener (Facebook Audience Network), its methods without the Ad parameter.
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded();

    void onError(AdError error);

    void onAdClicked();

    void onLoggingImpression();
}
