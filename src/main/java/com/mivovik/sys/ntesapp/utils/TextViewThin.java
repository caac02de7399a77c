/*
 * Sets the system sans-serif-light family in the constructor used for layout inflation, not the
 * asset font that AppUtils caches.
 */
package com.mivovik.sys.ntesapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in a light font.
 */
public class TextViewThin extends TextView {

    public TextViewThin(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
