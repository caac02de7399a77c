// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (Google Play services): the settings
// manager it is handed to sets nothing up, so the wrapped object is not kept.
package com.google.android.gms.a;

public final class c {
    private c() {
    }

    /** wrap */
    public static c a(Object object) {
        return new c();
    }
}
