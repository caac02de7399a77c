// Stand-in for com.readystatesoftware.sqliteasset.SQLiteAssetHelper under its obfuscated name: hands on to
// the real helper, which copies assets/databases/<name> to the app's databases on first open.
package com.a.a;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class a_2 extends SQLiteAssetHelper {

    // The callers' byte argument carries nothing; the asset databases are version 1 (PRAGMA user_version).
    public a_2(Context context, String name, byte unused) {
        super(context, name, null, 1);
    }
}
