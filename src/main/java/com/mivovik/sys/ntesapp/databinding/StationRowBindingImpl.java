/*
 * Maps a station row into eleven slots: slot 0 is the root LinearLayout and slots 1 to 10 come
 * from the id map. The private constructor casts each slot and passes it to StationRowBinding2,
 * then clears the root's tag, registers the root and invalidates. Binding state is one flag, 0x1,
 * which invalidateAll() sets, executeBindings() clears and hasPendingBindings() reads.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public final class StationRowBindingImpl extends StationRowBinding2 {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There is no include, so mapBindings gets null and every non-root slot comes from the id
        // map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_slNo, 1);
        sViewsWithIds.put(R.id.tv_stationName, 2);
        sViewsWithIds.put(R.id.tv_stationCode, 3);
        sViewsWithIds.put(R.id.tv_schArraival, 4);
        sViewsWithIds.put(R.id.tv_schDeparture, 5);
        sViewsWithIds.put(R.id.tv_Day, 6);
        sViewsWithIds.put(R.id.tv_Distance, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_halt_time, 9);
        sViewsWithIds.put(R.id.tv_show_on_map, 10);
    }

    /**
     * This starts with every bit set. The invalidateAll() call in the constructor replaces it with 0x1.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public StationRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StationRowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: ll_bottom comes first from slot 8, then
        // day (6), distance (7), halt time (9) and so on. Each index must match the id map.
        super(bindingComponent, root, (LinearLayout) bindings[8], (TextViewRegular) bindings[6],
                (TextViewRegular) bindings[7], (TextViewRegular) bindings[9], (TextViewRegular) bindings[4],
                (TextViewRegular) bindings[5], (TextViewRegular) bindings[10], (TextViewBold) bindings[1],
                (TextViewRegular) bindings[3], (TextViewBold) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The row has no expressions, so running the bindings only marks them done.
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
