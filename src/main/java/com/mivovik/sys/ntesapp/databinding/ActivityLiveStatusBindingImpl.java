/*
 * Builds the live-status binding from an inflated layout in one pass over its view tree.
 * mapBindings fills a 13-slot array: slot 0 is the root, slot 1 is the included toolbar's binding,
 * and slots 2 to 12 hold the views whose ids appear in viewsWithIds. The private constructor casts
 * each slot to the type the base constructor expects. There are no layout expressions, so binding
 * work only sets or clears mDirtyFlags under this instance's lock and forwards to the toolbar
 * binding.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class ActivityLiveStatusBindingImpl extends ActivityLiveStatusBinding  {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    // Thirteen slots: the root, the toolbar include, and the eleven id-mapped views listed below.
    includes = new ViewDataBinding.IncludedLayouts(13);
    // The include sits directly in the root view (index 0), and its binding is stored in slot 1.
    includes.setIncludes(
        0
        , new String[] {"toolbar"}
        , new int[] {1}
        , new int[] { R.layout.toolbar});
    viewsWithIds = new SparseIntArray();
        // Each slot number must match the index that the private constructor casts. For example,
        // ll_content goes to slot 2, which becomes the contentLayout argument.
        viewsWithIds.put(R.id.ll_content, 2);
        viewsWithIds.put(R.id.card_1, 3);
        viewsWithIds.put(R.id.tv_stationName, 4);
        viewsWithIds.put(R.id.tv_class, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
        viewsWithIds.put(R.id.banner_container, 7);
        // adview (slot 8) becomes the MoPubView and adView (slot 9) becomes the AdView. The two
        // ids differ only in letter case, so swapping them breaks both casts.
        viewsWithIds.put(R.id.adview, 8);
        viewsWithIds.put(R.id.adView, 9);
        viewsWithIds.put(R.id.progress, 10);
        viewsWithIds.put(R.id.ll_retry, 11);
        viewsWithIds.put(R.id.tv_retry, 12);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;

  public ActivityLiveStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings runs as an argument, so the filled array is ready before the superclass
    // constructor needs it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }
  private ActivityLiveStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((com.google.android.gms.ads.AdView) bindings[9] )
        ,((com.mopub.mobileads.MoPubView) bindings[8] )
        ,((android.widget.LinearLayout) bindings[7] )
        ,((android.support.v7.widget.CardView) bindings[3] )
        ,((android.widget.LinearLayout) bindings[2] )
        ,((android.widget.LinearLayout) bindings[11] )
        ,((android.widget.ProgressBar) bindings[10] )
        ,((android.support.v7.widget.RecyclerView) bindings[6] )
        ,((com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[1] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[5] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewBold) bindings[12] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[4] )
        );

    // The root has no entry in viewsWithIds and is reached only as slot 0. Its tag is cleared once
    // it has been read.
    this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);

    // Marks the root view as belonging to this binding, so the binding can later be recovered from
    // the view.
    setRootTag(root);
    // Flags everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flags under the same lock that executeBindings and invalidateAll use, so it sees
    // resets made on another thread.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts, even when this binding's own flags are
    // clear.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Nothing of its own is evaluated, so clearing the flags is all that happens before the
        // toolbar binds.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with a nonzero flag, so hasPendingBindings returns
        // true until executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated as well, so the included layout rebinds along with this one.
    toolbar.invalidateAll();
    // Schedules executeBindings to run later rather than running it now.
    requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
