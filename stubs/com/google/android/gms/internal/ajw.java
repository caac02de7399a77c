// Stand-in for the Google Mobile Ads "make a settings manager" operation (gms internal).
package com.google.android.gms.internal;

import android.content.Context;

public class ajw {
    public ajw(ajr factory, Context context) {
    }
}
