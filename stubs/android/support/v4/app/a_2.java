// Stands in for android.support.v4.app.ActivityCompat (obfuscated a_2): ContextCompat.getColor.
package android.support.v4.app;

import android.content.Context;

public class a_2 {

    /** getColor(context, id): the colour resource as an int. */
    public static int c(Context context, int id) {
        return context.getColor(id);
    }
}
