// Stand-in for com.facebook.ads.NativeAdView (Facebook Audience Network): renders an ad as an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd, NativeAdView.Type type) {
        return new View(context);
    }

    public enum Type {
        HEIGHT_120, HEIGHT_300
    }
}
