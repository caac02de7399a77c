/*
 * Connects the clickable card layout to its base binding. mapBindings collects five views into an
 * array, the private constructor casts each slot to the type the base class expects, and
 * invalidateAll requests the first pass. executeBindings has nothing to set and only clears the
 * dirty flag.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class ItemCardBinding extends ItemCardBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.click, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: the ripple layout is slot 3 but the
        // second argument, and the label is slot 4. Swapping two slots of different types fails
        // with a ClassCastException when the binding is built.
        super(bindingComponent, root
            , (android.support.v7.widget.CardView) bindings[1]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.mivovik.sys.ntesapp.utils.TextViewThin) bindings[4]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
