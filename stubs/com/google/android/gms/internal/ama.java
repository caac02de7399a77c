// Stand-in for the Google Mobile Ads initialization callback (gms internal).
package com.google.android.gms.internal;

import android.content.Context;

public class ama {
    public ama(aly manager, Context context) {
    }
}
