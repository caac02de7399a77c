/*
 * Builds a station row's binding from a fourteen-slot array. mapBindings places the root
 * LinearLayout at slot 0 and the thirteen views named in sViewsWithIds at slots 1 to 13, and the
 * private constructor casts each slot for the base class. invalidateAll schedules a pass, but with
 * no bound expressions executeBindings only clears mDirtyFlags, the state hasPendingBindings
 * reports on.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class StationRowBinding extends StationRowBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow these IDs, not the base class field order; for example, tv_act_arr
        // is slot 7 and becomes actArrText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_slNo, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.iv_train_status, 3);
        sViewsWithIds.put(R.id.view_bottom, 4);
        sViewsWithIds.put(R.id.tv_stationName, 5);
        sViewsWithIds.put(R.id.tv_distance, 6);
        sViewsWithIds.put(R.id.tv_act_arr, 7);
        sViewsWithIds.put(R.id.tv_sch_arr, 8);
        sViewsWithIds.put(R.id.tv_act_dep, 9);
        sViewsWithIds.put(R.id.tv_sch_dep, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.tv_halt_time, 12);
        sViewsWithIds.put(R.id.tv_show_on_map, 13);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public StationRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StationRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must match its parameter. The seven TextViewRegular arguments come from slots
        // 7, 9, 6, 12, 8, 10 and 13, so a swap among them still runs but points fields at the
        // wrong views. Swapping slot 3 with a text slot throws a ClassCastException.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[7]
            , (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[9]
            , (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[6]
            , (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[12]
            , (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[8]
            , (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[10]
            , (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[13]
            , (com.mivovik.sys.ntesapp.utils.TextViewBold) bindings[1]
            , (com.mivovik.sys.ntesapp.utils.TextViewBold) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root, kept privately because the base class has no field for it.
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
