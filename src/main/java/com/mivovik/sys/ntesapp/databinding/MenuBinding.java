/*
 * Fills the menu binding's view fields from an eight-slot array built by mapBindings and keeps the
 * root LinearLayout privately. After construction, invalidateAll marks the binding dirty and
 * requests a pass. The layout binds no expressions, so executeBindings only clears the flag that
 * hasPendingBindings checks.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class MenuBinding extends MenuBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its array slot; slot 0 is read by the constructor as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rate_this_app, 1);
        sViewsWithIds.put(R.id.nav_pnr_status, 2);
        sViewsWithIds.put(R.id.tv_share_app, 3);
        sViewsWithIds.put(R.id.nav_train_route, 4);
        sViewsWithIds.put(R.id.tv_feedback, 5);
        sViewsWithIds.put(R.id.nav_privacy_policy, 6);
        sViewsWithIds.put(R.id.tv_privacy_policy, 7);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order. For example, slot
        // 2 (nav_pnr_status) becomes pnrStatusNav and slot 1 (tv_rate_this_app) becomes
        // rateAppText. The four TextViewThin slots share a type, so a swap among them would not
        // fail but would point a field at the wrong label.
        super(bindingComponent, root
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[6]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[4]
            , (com.mivovik.sys.ntesapp.utils.TextViewThin) bindings[5]
            , (com.mivovik.sys.ntesapp.utils.TextViewThin) bindings[7]
            , (com.mivovik.sys.ntesapp.utils.TextViewThin) bindings[1]
            , (com.mivovik.sys.ntesapp.utils.TextViewThin) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
