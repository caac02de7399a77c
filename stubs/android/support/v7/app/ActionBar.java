// Stands in for android.support.v7.app.ActionBar (its name is never written in the app): the
// calls go to the framework action bar.
package android.support.v7.app;

public class ActionBar {

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled(showHomeAsUp). */
    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setDisplayShowTitleEnabled(false): the screens show their own title view. */
    public void a() {
        actionBar.setDisplayShowTitleEnabled(false);
    }
}
