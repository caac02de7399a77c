// Stand-in for the Google Mobile Ads client factory (gms internal): runs an operation and gives
// back a settings manager. No ads are served here, so the manager has nothing to set up.
package com.google.android.gms.internal;

import android.content.Context;

import com.google.android.gms.dynamic.ObjectWrapper;

public class ajr {
    ajr() {
    }

    public static aly.SettingManager a(Context context, boolean remote, ajw operation) {
        return new aly.SettingManager() {
            @Override
            public void a() {
            }

            @Override
            public void a(String appId, ObjectWrapper callback) {
            }
        };
    }
}
