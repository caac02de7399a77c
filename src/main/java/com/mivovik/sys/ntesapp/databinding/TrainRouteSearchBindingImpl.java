/*
 * Builds the train route search binding from an inflated view tree. mapBindings fills a
 * twelve-slot array: root and card in slots 0 and 1, the toolbar and past-search bindings in 2 and
 * 3, and the views found by id in 4 to 11. The private constructor hands these to the parent in
 * its parameter order. No variables are bound, so each pass only clears the flags and runs both
 * included bindings, toolbar first.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class TrainRouteSearchBindingImpl extends TrainRouteSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar sits in the root (slot 0), and the past-search list sits inside the card
        // (slot 1).
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(
            1,
            new String[] {"past_search_layout"},
            new int[] {3},
            new int[] {R.layout.past_search_layout});
        sViewsWithIds = new SparseIntArray();
        // The ids come in pairs of wrapper then edit box: source 4 and 5, destination 6 and 7,
        // train 8 and 9.
        sViewsWithIds.put(R.id.til_source, 4);
        sViewsWithIds.put(R.id.et_source_station, 5);
        sViewsWithIds.put(R.id.til_dest, 6);
        sViewsWithIds.put(R.id.et_dest_station, 7);
        sViewsWithIds.put(R.id.til_train, 8);
        sViewsWithIds.put(R.id.et_train_number, 9);
        sViewsWithIds.put(R.id.fab, 10);
        sViewsWithIds.put(R.id.ll_ad, 11);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.CardView cardView;

    public TrainRouteSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrainRouteSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order differs from the slot order: the destination edit is slot 7, the source
        // edit slot 5 and the train edit slot 9, with the wrappers following as 6, 4 and 8.
        super(bindingComponent, root
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.support.design.widget.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidate bit and pushes invalidation into
                // both includes before scheduling.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        pastSearchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Either include with pending work makes this binding report pending too.
        if (pastSearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(pastSearchLayout);
    }
}
