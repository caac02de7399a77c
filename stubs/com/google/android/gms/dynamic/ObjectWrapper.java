// Stand-in for com.google.android.gms.dynamic.ObjectWrapper (Google Play services): the settings
// manager it is handed to sets nothing up, so the wrapped object is not kept.
package com.google.android.gms.dynamic;

public final class ObjectWrapper {
    private ObjectWrapper() {
    }

    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper();
    }
}
