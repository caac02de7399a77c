/*
 * Builds the train search binding from an inflated view tree. mapBindings fills a ten-slot array:
 * the root and a card container in slots 0 and 1, the toolbar and past-search bindings in 2 and 3,
 * and the views found by id in 4 to 9. No variables are bound, so each pass only clears the flags
 * and runs both included bindings, toolbar first.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class TrainSearchBindingImpl extends TrainSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // The past-search layout sits inside the card container in slot 1; the toolbar include
        // above sits in the root, slot 0.
        sIncludes.setIncludes(
            1,
            new String[] {"past_search_layout"},
            new int[] {3},
            new int[] {R.layout.past_search_layout});
        sViewsWithIds = new SparseIntArray();
        // R.id.view in slot 4 becomes the parent's public cardView, while the card in slot 1 that
        // holds the past-search list stays private as cardContainer.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.til_train, 5);
        sViewsWithIds.put(R.id.et_train_number, 6);
        sViewsWithIds.put(R.id.et_date, 7);
        sViewsWithIds.put(R.id.fab, 8);
        sViewsWithIds.put(R.id.ll_ad, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.CardView cardContainer;

    public TrainSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrainSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, the R.id.et_date view, becomes dateEdit, and slot 6 becomes trainNumberEdit.
        super(bindingComponent, root
            , (com.mivovik.sys.ntesapp.utils.EditTextThin) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.support.design.widget.FloatingActionButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[2]
            , (android.support.v7.widget.CardView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardContainer = (android.support.v7.widget.CardView) bindings[1];
        this.cardContainer.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit on this binding and both includes, then schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (pastSearchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, because nothing in this layout binds data directly.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(pastSearchLayout);
    }
}
