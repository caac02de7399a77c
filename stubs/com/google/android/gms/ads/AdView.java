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

    private AdListener listener;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers, on the main thread, that there is no ad. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
