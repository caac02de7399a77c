/*
 * Maps a fare-class card layout into four slots and hands the text views to FareClassBinding: slot
 * 0 is the card root and slots 1 to 3 are the text views from the id map. With no include and no
 * expressions, its binding state is one flag: invalidateAll() sets it, executeBindings() clears
 * it, and hasPendingBindings() reports whether it is still set.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public final class FareClassBindingImpl extends FareClassBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final CardView cardRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_class, 1);
        sViewsWithIds.put(R.id.tv_class_val, 2);
        sViewsWithIds.put(R.id.tv_fare_val, 3);
    }

    public FareClassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FareClassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextViewRegular) bindings[1], (TextViewRegular) bindings[2], (TextViewRegular) bindings[3]
        );
        this.cardRoot = (CardView) bindings[0];
        // The card root is the only tagged view. Its tag is cleared and the root is registered
        // before invalidateAll() schedules the first pass.
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
