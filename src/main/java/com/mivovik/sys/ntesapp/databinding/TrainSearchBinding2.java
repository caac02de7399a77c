/*
 * Binds the train search layout to the fields of TrainSearchBaseBinding. Static tables map two
 * includes and seven ids to slots of an 11-entry array filled by mapBindings, and the constructor
 * casts each slot into place. Without bound variables, the dirty flag only records invalidation.
 * invalidateAll, executeBindings and hasPendingBindings pass each call on to the toolbar and then
 * the past-search binding.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class TrainSearchBinding2 extends TrainSearchBaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The root in slot 0 includes the toolbar into slot 2; the card in slot 1 includes
        // past_search_layout into slot 3.
        sIncludes.setIncludes(0, new String[]{"toolbar"},
            new int[]{2},
            new int[]{R.layout.toolbar});
        sIncludes.setIncludes(1, new String[]{"past_search_layout"},
            new int[]{3},
            new int[]{R.layout.past_search_layout});
        // Ids take slots 4 to 10; for example, R.id.et_date lands in slot 8 and becomes etDate.
        sViewsWithIds.put(R.id.til_source, 4);
        sViewsWithIds.put(R.id.et_source_station, 5);
        sViewsWithIds.put(R.id.til_dest, 6);
        sViewsWithIds.put(R.id.et_dest_station, 7);
        sViewsWithIds.put(R.id.et_date, 8);
        sViewsWithIds.put(R.id.fab, 9);
        sViewsWithIds.put(R.id.ll_ad, 10);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.CardView cardLayout;
    // -1 marks every binding dirty until the first invalidation
    private long mDirtyFlags = -1L;

    public TrainSearchBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrainSearchBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes to etDestStation and slot 5 to etSourceStation, because the casts follow the
        // parameter order rather than slot order.
        super(bindingComponent, root
            , (com.mivovik.sys.ntesapp.utils.EditTextThin) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.support.design.widget.FloatingActionButton) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[2]
            );
        // Slots 0 and 1 have no listed id; their tags are cleared after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardLayout = (android.support.v7.widget.CardView) bindings[1];
        this.cardLayout.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last because invalidateAll() calls into toolbar and pastSearchLayout, which are set only by the
        // super constructor.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Only the nested bindings have work, so executing runs theirs.
        executeBindingsOn(toolbar);
        executeBindingsOn(pastSearchLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work. 4 is 1 << 2.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        pastSearchLayout.invalidateAll();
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
        // Pending work in either nested binding counts as pending work here; the first one found
        // returns at once.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (pastSearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
