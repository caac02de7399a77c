/*
 * An EditText whose two-argument constructor, the one layout inflation calls, sets the system
 * sans-serif-light family rather than the asset font AppUtils loads.
 */
package com.mivovik.sys.ntesapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText in a light font.
 */
public class EditTextThin extends EditText {

    public EditTextThin(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
