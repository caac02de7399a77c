// Stand-in for the Google Mobile Ads settings manager holder (gms internal): one instance, a lock,
// and the manager once it is made.
package com.google.android.gms.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public class aly {
    private static final aly instance = new aly();
    /** The lock the manager is made under. */
    public static final Object a = new Object();
    /** The settings manager, null until made. */
    public SettingManager b;

    /** getInstance */
    public static aly a() {
        return instance;
    }

    /** The mobile ads settings manager. */
    public interface SettingManager {
        /** initialize */
        void a() throws RemoteException;

        /** the app id and the completion callback */
        void a(String appId, ObjectWrapper callback) throws RemoteException;
    }
}
