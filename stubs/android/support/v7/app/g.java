// Stands in for android.support.v7.app.AppCompatDelegate (obfuscated g).
package android.support.v7.app;

import android.app.Activity;

public class g {

    private final Activity activity;

    g(Activity activity) {
        this.activity = activity;
    }

    /** getSupportActionBar(): the action bar the activity's toolbar provides. */
    public ActionBar a() {
        android.app.ActionBar actionBar = activity.getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    /**
     * setCompatVectorFromResourcesEnabled(true). The framework inflates vector drawables from
     * resources itself, so there is nothing to switch on.
     */
    public static void l() {
    }
}
