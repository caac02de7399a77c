/*
 * Binds a 16-view layout to the fields of TrainChartBinding. Static tables give each id or include
 * its slot in the array that mapBindings fills, and the constructor casts each slot to its field
 * type. The layout has no bound variables, so the dirty flag only tracks invalidation.
 * invalidateAll, executeBindings and hasPendingBindings each pass the call on to the nested
 * toolbar binding.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public final class StationListBinding extends TrainChartBinding {

    /**
     * 16 is the slot count, and slots 0 to 15 are all used below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The view in slot 1 includes R.layout.toolbar, and that binding is placed in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar"},
            new int[]{2},
            new int[]{R.layout.toolbar});
        // Slots 3 to 15 come from view ids, so a moved or renamed id must be changed here and in
        // the matching cast together.
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_text, 4);
        sViewsWithIds.put(R.id.card_1, 5);
        sViewsWithIds.put(R.id.tv_stationName, 6);
        sViewsWithIds.put(R.id.tv_act_arr, 7);
        sViewsWithIds.put(R.id.tv_act_dep, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.banner_container, 10);
        sViewsWithIds.put(R.id.adView, 11);
        sViewsWithIds.put(R.id.adview, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.ll_retry, 14);
        sViewsWithIds.put(R.id.tv_retry, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout contentLayout3;
    // -1 marks every binding dirty until the first invalidation
    private long mDirtyFlags = -1L;

    public StationListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot; a wrong pairing fails with a
     * ClassCastException at inflation.
     */
    private StationListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (com.mopub.mobileads.MoPubView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[2]
            , (TextViewRegular) bindings[7]
            , (TextViewRegular) bindings[8]
            , (TextViewBold) bindings[15]
            , (TextViewBold) bindings[6]
            , (TextViewRegular) bindings[4]
            );
        // Slots 0 and 1 have no listed id; their tags are cleared after mapping.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout3 = (android.widget.LinearLayout) bindings[1];
        this.contentLayout3.setTag(null);
        setRootTag(root);
        // Runs last, after toolbar and every view field is set, because invalidateAll() calls into toolbar.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // With no variables of its own, executing only runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work. 2 is 1 << 1.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
