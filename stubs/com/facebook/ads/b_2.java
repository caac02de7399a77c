// Stand-in for com.facebook.ads.AdChoicesView (Facebook Audience Network): a view that shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {

    public b_2(Context context, n nativeAd) {
        super(context);
    }
}
