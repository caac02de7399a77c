// Part of the Facebook Audience Network stand-in: no ad is ever served, so every load answers
// "no fill" through the listener's error callback, on the main thread as the SDK calls back.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    private NoFill() {
    }

    static void answer(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError("No fill")));
    }
}
