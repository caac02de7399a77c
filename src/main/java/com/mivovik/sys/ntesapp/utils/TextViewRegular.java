/*
 * Sets the shared asset font from AppUtils at construction, so every instance after the first
 * reuses the cached Typeface.
 */
package com.mivovik.sys.ntesapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's regular font.
 */
public class TextViewRegular extends TextView {

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(AppUtils.getTypeface(context));
    }
}
