// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (Google Play services): wraps an object
// to hand it across the settings manager's interface.
package com.google.android.gms.a;

public final class c {
    private final Object object;

    private c(Object object) {
        this.object = object;
    }

    /** wrap */
    public static c a(Object object) {
        return new c(object);
    }
}
