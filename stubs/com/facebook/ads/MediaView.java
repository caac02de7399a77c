// Stands in for com.facebook.ads.MediaView, as the native-ad row holds it: a view that shows
// nothing.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is served, so there is no media to show. */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
