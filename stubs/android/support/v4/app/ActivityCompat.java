// Stands in for android.support.v4.app.ActivityCompat: ContextCompat.getColor.
package android.support.v4.app;

import android.content.Context;

public class ActivityCompat {

    /** The colour resource as an int. */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
