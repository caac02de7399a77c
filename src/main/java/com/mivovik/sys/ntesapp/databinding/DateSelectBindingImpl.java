/*
 * Builds a DateSelectBinding by mapping the inflated layout into six slots and casting each slot
 * to its view type, then keeps a dirty-flag word that it clears when bindings run. Binding work is
 * forwarded to the included toolbar: invalidateAll() also invalidates it, executeBindings() runs
 * it, and hasPendingBindings() reports it. The constructor ends by invalidating everything, so a
 * full first pass is scheduled.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.EditTextThin;

public final class DateSelectBindingImpl extends DateSelectBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Slot 0, the root, contains the toolbar include, and the include's binding lands in slot
        // 1. The id map fills slots 2 to 5, so there are six slots in all.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.et_date, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.ll_ad, 5);
    }

    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public DateSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DateSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditTextThin) bindings[3], (FloatingActionButton) bindings[4],
                (LinearLayout) bindings[5], (ToolbarBinding) bindings[1], (CardView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then ties the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This layout has no expressions, so only the toolbar's pending work runs.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void invalidateAll() {
        // 0x2 marks this binding. Invalidating the toolbar as well means one invalidateAll() call refreshes
        // both.
        synchronized (this) {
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
