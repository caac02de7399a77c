/*
 * Sets the shared asset font from AppUtils with the bold style at construction; the font file is
 * read once across all such views.
 */
package com.mivovik.sys.ntesapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the app's font, bold.
 */
public class TextViewBold extends TextView {

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(AppUtils.getTypeface(context), Typeface.BOLD);
    }
}
