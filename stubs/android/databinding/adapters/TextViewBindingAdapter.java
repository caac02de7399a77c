// Stands in for android.databinding.adapters.TextViewBindingAdapter: setText for bound texts.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows it (null shows as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() != 0 : !TextUtils.equals(text, old)) {
            view.setText(text);
        }
    }
}
