// Stand-in for com.facebook.ads.NativeAdView (Facebook Audience Network): renders an ad as an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class o {
    private o() {
    }

    /** render */
    public static View a(Context context, n nativeAd, a_2 type) {
        return new View(context);
    }

    /** NativeAdView.Type */
    public enum a_2 {
        HEIGHT_120, HEIGHT_300
    }
}
