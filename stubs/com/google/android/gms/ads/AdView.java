// Stands in for com.google.android.gms.ads.AdView, as the layouts hold it: a banner that shows
// nothing; a load answers "no ad" through the listener's onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private a_2 listener;

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** loadAd: answers, on the main thread, that there is no ad. */
    public void a(c request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(c.ERROR_CODE_NO_FILL);
            }
        });
    }
}
