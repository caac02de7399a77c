// Stands in for android.support.design.widget.TextInputLayout: a vertical layout around one text
// field, whose error and typeface it sets on that field.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows the error on the field; null clears it. */
    public void setError(CharSequence error) {
        EditText editText = editText();
        if (editText != null) {
            editText.setError(error);
        }
    }

    /** The typeface of the field, its text and hint. */
    public void setTypeface(Typeface typeface) {
        EditText editText = editText();
        if (editText != null) {
            editText.setTypeface(typeface);
        }
    }

    private EditText editText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }
}
