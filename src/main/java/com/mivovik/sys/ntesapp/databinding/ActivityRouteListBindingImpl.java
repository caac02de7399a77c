/*
 * Builds the route-list binding by sorting the inflated view tree into 18 slots. Slot 0 is the
 * root, slot 1 is a content RelativeLayout with no entry in viewsWithIds, slot 2 is a header view,
 * slot 3 is the toolbar include, and slots 4 to 17 are views mapped by id. The private constructor
 * casts each slot and passes it up in the base constructor's order. The dirty-flag methods lock
 * this instance and always forward to the toolbar binding, which is the only nested binding.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class ActivityRouteListBindingImpl extends ActivityRouteListBinding  {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    // Eighteen slots: root 0, content layout 1, header 2, toolbar include 3, and id views 4 to 17.
    includes = new ViewDataBinding.IncludedLayouts(18);
    // The toolbar include belongs to the root view (index 0), and its binding fills slot 3,
    // leaving slots 1 and 2 to other views.
    includes.setIncludes(
        0
        , new String[] {"toolbar"}
        , new int[] {3}
        , new int[] { R.layout.toolbar});
    viewsWithIds = new SparseIntArray();
        // The header include's id is mapped like any other view in slot 2. It therefore reaches
        // the base class as a plain View rather than as a nested binding.
        viewsWithIds.put(R.id.include_route_list_header, 2);
        viewsWithIds.put(R.id.ll_top, 4);
        viewsWithIds.put(R.id.ll_runs_on, 5);
        viewsWithIds.put(R.id.ll_class, 6);
        viewsWithIds.put(R.id.card_1, 7);
        viewsWithIds.put(R.id.tv_trainName, 8);
        viewsWithIds.put(R.id.container_stationName, 9);
        // The source and destination texts come in icon/name pairs: tv_SourceIcon 10 and
        // tv_SourceName 11, then tv_DestIcon 12 and tv_DestName 13.
        viewsWithIds.put(R.id.tv_SourceIcon, 10);
        viewsWithIds.put(R.id.tv_SourceName, 11);
        viewsWithIds.put(R.id.tv_DestIcon, 12);
        viewsWithIds.put(R.id.tv_DestName, 13);
        viewsWithIds.put(R.id.recycler_view, 14);
        viewsWithIds.put(R.id.progress, 15);
        viewsWithIds.put(R.id.ll_retry, 16);
        viewsWithIds.put(R.id.tv_retry, 17);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;

  public ActivityRouteListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings runs in the argument list, so the 18-slot array exists before the superclass
    // constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
  }
  private ActivityRouteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order. For example, slot 7
    // (card_1) comes first, slot 1 (the content layout) comes fifth, and slot 8 (tv_trainName)
    // comes last.
    super(bindingComponent, root, ((android.support.v7.widget.CardView) bindings[7] )
        ,((android.widget.LinearLayout) bindings[9] )
        ,((android.view.View) bindings[2] )
        ,((android.widget.LinearLayout) bindings[6] )
        ,((android.widget.RelativeLayout) bindings[1] )
        ,((android.widget.LinearLayout) bindings[16] )
        ,((android.widget.LinearLayout) bindings[5] )
        ,((android.widget.LinearLayout) bindings[4] )
        ,((android.widget.ProgressBar) bindings[15] )
        ,((android.support.v7.widget.RecyclerView) bindings[14] )
        ,((com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[3] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[12] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[13] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewBold) bindings[17] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[10] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[11] )
        ,((com.mivovik.sys.ntesapp.utils.TextViewRegular) bindings[8] )
        );

    // The content layout, slot 1, has its tag cleared along with the root's. The views mapped by
    // id keep their tags.
    this.contentLayout.setTag(null);
    this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);

    // Links the root view to this binding so the binding can be recovered from it.
    setRootTag(root);
    // Marks everything dirty and requests the first bind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flags under the lock shared with executeBindings and invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // If the toolbar binding is dirty, this binding reports pending work even when its own flags
    // are zero.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // The binding has no expressions of its own, so resetting the flags precedes binding the
        // toolbar.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero flag, replacing the initial all-ones value. hasPendingBindings then stays
        // true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated with this binding so the two rebind together.
    toolbar.invalidateAll();
    // Schedules executeBindings for later instead of calling it directly.
    requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
