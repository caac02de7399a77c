/*
 * Builds the search form's view references, including an included toolbar layout that has its own
 * binding, and keeps that toolbar binding in step with this one. mapBindings fills nineteen slots:
 * the root RelativeLayout at 0, the toolbar's LinearLayout container at 1, the toolbar binding at
 * 2, and the other views by ID. invalidateAll, hasPendingBindings and executeBindings each act on
 * this binding's flag and then on the toolbar binding, so work pending only in the toolbar still
 * counts and still runs.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class SearchFormBinding extends com.mivovik.sys.ntesapp.databinding.FragmentTrainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen matches the slot count passed to mapBindings. The include entry says the view
        // in slot 1 includes R.layout.toolbar under the name toolbar, and its binding goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.til_train, 4);
        sViewsWithIds.put(R.id.et_train_number, 5);
        sViewsWithIds.put(R.id.gone_layout, 6);
        sViewsWithIds.put(R.id.til_source_station, 7);
        sViewsWithIds.put(R.id.source_spinner, 8);
        sViewsWithIds.put(R.id.til_dest_station, 9);
        sViewsWithIds.put(R.id.destn_spinner, 10);
        sViewsWithIds.put(R.id.til_class, 11);
        sViewsWithIds.put(R.id.spinner_class, 12);
        sViewsWithIds.put(R.id.til_quota, 13);
        sViewsWithIds.put(R.id.spinner_quota, 14);
        sViewsWithIds.put(R.id.et_date, 15);
        sViewsWithIds.put(R.id.fab, 16);
        sViewsWithIds.put(R.id.ll_ad, 17);
        sViewsWithIds.put(R.id.progress, 18);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout toolbarContainer;

    public SearchFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent class's parameter order. The spinners come from slots 8,
        // 10, 12 and 14, and the TextInputLayouts from 11, 9, 13, 7 and 4, so same-typed slots are
        // taken out of order and must stay matched to their IDs.
        super(bindingComponent, root
            , (android.widget.Spinner) bindings[8]
            , (com.mivovik.sys.ntesapp.utils.EditTextThin) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.support.design.widget.FloatingActionButton) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (ToolbarBinding) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarContainer = (android.widget.LinearLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind here also refreshes the included
        // layout.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still needed when only the toolbar has pending work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
