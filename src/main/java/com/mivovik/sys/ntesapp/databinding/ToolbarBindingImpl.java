/*
 * Maps the toolbar layout into two slots and gives both to ToolbarBinding: the Toolbar root is in
 * slot 0 and the title text from the id map is in slot 1. Including bindings call its
 * invalidateAll() and hasPendingBindings() directly and reach its executeBindings() through
 * executeBindingsOn. Each of these touches only the one dirty flag.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public final class ToolbarBindingImpl extends ToolbarBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_toolbar, 1);
    }

    private long dirtyFlags = -1L;

    public ToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Toolbar) bindings[0], (TextViewRegular) bindings[1]);
        // The root is the Toolbar itself, so its tag is cleared through the inherited field and no
        // separate root field is kept.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are bound here, so only the flag is cleared.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. hasPendingBindings() reports pending work for as long as it
            // stays set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
