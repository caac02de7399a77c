// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads).
package com.google.android.gms.ads;

public final class c {
    /** AdRequest.ERROR_CODE_NO_FILL */
    static final int ERROR_CODE_NO_FILL = 3;

    private c() {
    }

    /** AdRequest.Builder */
    public static final class a_2 {
        /** build */
        public c a() {
            return new c();
        }
    }
}
