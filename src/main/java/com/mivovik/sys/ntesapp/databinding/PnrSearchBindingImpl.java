/*
 * Builds the pnr search binding from an inflated view tree. mapBindings fills an eight-slot array
 * using the include table and the id table below. The private constructor casts the slots into the
 * parent's fields and into the private root and card views. The layout has no variables, so a
 * binding pass only clears the flags and runs the toolbar and past-search bindings, toolbar first.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class PnrSearchBindingImpl extends PnrSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The past-search layout sits inside the card in slot 1 and its binding fills slot 3. The
        // toolbar include below sits in the root, slot 0, and fills slot 2.
        sIncludes.setIncludes(
            1,
            new String[] {"past_search_layout"},
            new int[] {3},
            new int[] {R.layout.past_search_layout});
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 4 to 7: the input wrapper, the edit box, the fab and
        // adLayout.
        sViewsWithIds.put(R.id.til_pnr, 4);
        sViewsWithIds.put(R.id.et_pnr_number, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.ll_ad, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.support.v7.widget.CardView cardView;

    public PnrSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PnrSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.support.design.widget.FloatingActionButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass.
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
        // Reports work if this binding or either included binding still has any.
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
            // Only the flags are cleared here, because no view of this layout is bound to data.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(pastSearchLayout);
    }
}
