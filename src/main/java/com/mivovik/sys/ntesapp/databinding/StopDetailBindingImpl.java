/*
 * Maps a stop detail layout into twelve slots and passes the views to StopDetailBinding: slot 0 is
 * the root LinearLayout and slots 1 to 11 come from the id map. After clearing the root tag and
 * registering the root, it invalidates, so a first binding pass is requested. Its only state is a
 * dirty flag: 0x1 after invalidateAll(), 0 after executeBindings(), and hasPendingBindings()
 * returns true while it is nonzero.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public final class StopDetailBindingImpl extends StopDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_train_code, 1);
        sViewsWithIds.put(R.id.tv_train_name, 2);
        sViewsWithIds.put(R.id.tv_sch_arr, 3);
        sViewsWithIds.put(R.id.tv_sch_dep, 4);
        sViewsWithIds.put(R.id.tv_delay_1, 5);
        sViewsWithIds.put(R.id.tv_delay_2, 6);
        sViewsWithIds.put(R.id.tv_act_arr, 7);
        sViewsWithIds.put(R.id.tv_act_dep, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.tv_halt_time, 10);
        sViewsWithIds.put(R.id.tv_show_on_map, 11);
    }

    public StopDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots, the root plus the eleven ids listed above; mapBindings returns an array of
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private StopDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's parameter order, for example ll_bottom from slot 9 and the
        // two delay texts from slots 5 and 6. Each must match its entry in the id map.
        super(bindingComponent, root, (LinearLayout) bindings[9], (TextViewRegular) bindings[7],
                (TextViewRegular) bindings[8], (TextViewRegular) bindings[5], (TextViewRegular) bindings[6], (TextViewRegular) bindings[10],
                (TextViewRegular) bindings[3], (TextViewRegular) bindings[4], (TextViewRegular) bindings[11], (TextViewBold) bindings[1],
                (TextViewRegular) bindings[2]
        );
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
