/*
 * Caps the list's height so longer content scrolls inside it.
 */
package com.mivovik.sys.ntesapp.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list no taller than MAX_HEIGHT_DP; longer lists scroll inside it.
 */
public class MaxheightRecyclerView extends RecyclerView {

    private static final int MAX_HEIGHT_DP = 220;

    public MaxheightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Converted from dp to pixels: 220 dp at density 2.0 is 440 px.
        int maxHeight = (int) (MAX_HEIGHT_DP * getResources().getDisplayMetrics().density);
        // UNSPECIFIED carries no usable size, so only EXACTLY or AT_MOST from the parent tighten
        // the cap; a parent offering 300 px gives 300 instead of 440.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            maxHeight = Math.min(maxHeight, MeasureSpec.getSize(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
