/*
 * Maps the route list layout into eight slots and passes them, cast to their types, to
 * RouteListBinding. They go in that constructor's parameter order, not in slot order. Its own
 * state is a single flag word, and all three overridden methods delegate to the toolbar binding,
 * so invalidating, running or checking bindings here covers the include too. The constructor's
 * closing invalidateAll() replaces the initial all-bits value with 0x2 and schedules the first
 * pass.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public final class RouteListBindingImpl extends RouteListBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        // The toolbar include sits inside the root (slot 0) and fills slot 1. The six id-mapped
        // views take slots 2 to 7, which gives the count of 8 passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_1, 2);
        sViewsWithIds.put(R.id.tv_slNo, 3);
        sViewsWithIds.put(R.id.tv_stationName, 4);
        sViewsWithIds.put(R.id.tv_act_arr, 5);
        sViewsWithIds.put(R.id.tv_act_dep, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public RouteListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RouteListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the RecyclerView comes from slot 7 and the card from slot 2, as set in
        // sViewsWithIds. Changing the id map means changing these indices too.
        super(bindingComponent, root, (CardView) bindings[2], (RecyclerView) bindings[7],
                (ToolbarBinding) bindings[1],
                (TextViewRegular) bindings[5], (TextViewRegular) bindings[6], (TextViewBold) bindings[3],
                (TextViewBold) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nothing in this layout is bound, so executing only forwards to the toolbar.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks this binding. Calling invalidateAll() on the toolbar makes one call here refresh both.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state is folded in, so hasPendingBindings() is true while either binding has work
        // left.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
