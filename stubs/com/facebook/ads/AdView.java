// Stand-in for com.facebook.ads.AdView (Facebook Audience Network banner): a view that shows nothing;
// a load answers "no fill".
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.answer(listener);
    }

    public void destroy() {
        listener = null;
    }
}
