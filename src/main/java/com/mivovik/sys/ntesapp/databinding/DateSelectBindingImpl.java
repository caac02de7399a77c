package com.mivovik.sys.ntesapp.databinding;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.EditTextThin;

public final class DateSelectBindingImpl extends DateSelectBinding {
    private static final b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots: 0 is the root LinearLayout, 1 is the toolbar binding and 2 to 5 are
        // the ids mapped below.
        sIncludes = new b_2(6);
        sIncludes.a(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.et_date, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.ll_ad, 5);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public DateSelectBindingImpl(android.databinding.d bindingComponent, View root) {
        this(bindingComponent, root, a(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DateSelectBindingImpl(android.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditTextThin) bindings[3], (FloatingActionButton) bindings[4],
                (LinearLayout) bindings[5], (ToolbarBinding) bindings[1], (CardView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        c();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        a(toolbarBinding);
    }

    @Override
    public final void c() {
        // 0x2 marks this binding. Invalidating the toolbar as well means one c() call refreshes
        // both.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbarBinding.c();
        e();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // clear.
        if (toolbarBinding.d()) {
            return true;
        }
        return false;
    }
}
