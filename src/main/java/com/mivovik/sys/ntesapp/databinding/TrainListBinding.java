/*
 * Fills the train list binding from a twelve-slot array: the root RelativeLayout is slot 0, the
 * included toolbar's binding is slot 1, and the other views follow the IDs. Each lifecycle call is
 * also passed on to the toolbar. invalidateAll invalidates it, hasPendingBindings reports its
 * pending work, and executeBindings runs its pass with executeBindingsOn after clearing this
 * binding's own flag.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class TrainListBinding extends TrainListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root view in slot 0 includes R.layout.toolbar under the name toolbar, and the
        // included binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 2);
        sViewsWithIds.put(R.id.tv_text_date, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.banner_container, 5);
        // Two IDs differ only in case: adview (slot 6) is cast to MoPubView and adView (slot 7) to
        // AdView, so the two must not be swapped.
        sViewsWithIds.put(R.id.adview, 6);
        sViewsWithIds.put(R.id.adView, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.no_train, 9);
        sViewsWithIds.put(R.id.ll_retry, 10);
        sViewsWithIds.put(R.id.tv_retry, 11);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;

    public TrainListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrainListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.gms.ads.AdView) bindings[7]
            , (com.mopub.mobileads.MoPubView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (ToolbarBinding) bindings[1]
            , (com.mivovik.sys.ntesapp.utils.TextViewBold) bindings[11]
            , (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[2]
            , (com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending work. The toolbar is invalidated separately because
            // its flags live in its own binding.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
}
