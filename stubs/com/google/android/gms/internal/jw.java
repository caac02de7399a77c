// Stand-in for the Google Mobile Ads logger (gms internal).
package com.google.android.gms.internal;

import android.util.Log;

public class jw {
    /** Logs an error. */
    public static void c(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
