// Stands in for android.support.v7.app.AppCompatActivity (obfuscated e), on the framework Activity:
// the support toolbar is the framework Toolbar, set as the window's action bar.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class e extends Activity {

    private g delegate;

    /** getDelegate(). */
    public g e() {
        if (delegate == null) {
            delegate = new g(this);
        }
        return delegate;
    }

    /** setSupportActionBar(toolbar). */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
