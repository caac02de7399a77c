// Stand-in for the Google Mobile Ads client factory accessor (gms internal).
package com.google.android.gms.internal;

public class akb {
    private static final ajr factory = new ajr();

    public static ajr b() {
        return factory;
    }
}
