/*
 * Builds the route binding by letting mapBindings sort the inflated view tree into 13 slots: slot
 * 0 is the root, slot 1 is the toolbar include, and slots 2 to 12 hold the id-mapped views. The
 * private constructor then casts the slots in base-constructor order. The dirty-flag methods guard
 * mDirtyFlags with this instance's lock and also consult the toolbar binding. Nothing else is
 * evaluated, because the layout has no expressions.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class ActivityRouteBindingImpl extends ActivityRouteBinding  {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    // Thirteen slots: the root, the toolbar include, and eleven views with ids.
    includes = new ViewDataBinding.IncludedLayouts(13);
    // The toolbar include is a direct child of the root (index 0), and its binding lands in slot
    // 1.
    includes.setIncludes(
        0
        , new String[] {"toolbar"}
        , new int[] {1}
        , new int[] { R.layout.toolbar});
    viewsWithIds = new SparseIntArray();
        // Slot order differs from the live-status screen: here the retry views take slots 10 and
        // 11 and the progress bar takes slot 12. Each slot must match the index cast in the
        // private constructor.
        viewsWithIds.put(R.id.ll_content, 2);
        viewsWithIds.put(R.id.tv_trainName, 3);
        viewsWithIds.put(R.id.tv_stationName, 4);
        viewsWithIds.put(R.id.tv_quota, 5);
        viewsWithIds.put(R.id.recycler_view, 6);
        viewsWithIds.put(R.id.banner_container, 7);
        // The lowercase adview id fills slot 8, which is cast to MoPubView. The mixed-case adView
        // id fills slot 9, which is cast to AdView.
        viewsWithIds.put(R.id.adview, 8);
        viewsWithIds.put(R.id.adView, 9);
        viewsWithIds.put(R.id.ll_retry, 10);
        viewsWithIds.put(R.id.tv_retry, 11);
        viewsWithIds.put(R.id.progress, 12);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;

  public ActivityRouteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot array is built inside the argument list, so it exists before the superclass
    // constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
  }
  private ActivityRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not the slots. For example, slot 3
    // (tv_trainName) is passed last as the train-name text, and slot 5 (tv_quota) is passed as the
    // quota text.
    super(bindingComponent, root, ((com.google.android.gms.ads.AdView) bindings[9] )
        ,((com.mopub.mobileads.MoPubView) bindings[8] )
        ,((android.widget.LinearLayout) bindings[7] )
        ,((android.widget.RelativeLayout) bindings[2] )
        ,((android.widget.LinearLayout) bindings[10] )
        ,((android.widget.ProgressBar) bindings[12] )
        ,((android.support.v7.widget.RecyclerView) bindings[6] )
        ,((com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[1] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[5] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewBold) bindings[11] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[4] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[3] )
        );

    // The root is reachable only as slot 0, and its tag is cleared after the lookup.
    this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);

    // Associates the root view with this binding so the binding can be found from that view.
    setRootTag(root);
    // Sets the dirty flags and asks for an initial bind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks the flags under the lock, so a reset made by executeBindings on another thread is
    // visible.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding also reports pending work when only the toolbar binding is dirty.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing is the only work of its own, since the layout has no expressions. The toolbar
        // then binds itself.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true. The field starts as all ones, so the
        // binding reads as dirty even before this first runs.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar too, so both layouts rebind together.
    toolbar.invalidateAll();
    // Queues executeBindings for a later pass rather than binding now.
    requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
