// Stands in for android.support.v7.app.AppCompatDelegate.
package android.support.v7.app;

public class AppCompatDelegate {

    /** The framework inflates vector drawables from resources itself, so there is nothing to switch on. */
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
