// Stand-in for com.facebook.ads.AdView (Facebook Audience Network banner): a view that shows nothing;
// a load answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class g extends FrameLayout {
    private d listener;

    public g(Context context, String placementId, f size) {
        super(context);
    }

    public void setAdListener(d listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void a() {
        NoFill.answer(listener);
    }

    /** destroy */
    public void b() {
        listener = null;
    }
}
