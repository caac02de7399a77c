/*
 * Builds the search-form binding by letting mapBindings fill 8 slots. Slot 0 is the root
 * LinearLayout, slot 1 is a CardView, slot 2 is the toolbar include, slot 3 is the past-search
 * include, and slots 4 to 7 are views mapped by id. The root and card have no ids and are kept
 * only as private fields. There are no layout expressions, so binding work resets mDirtyFlags
 * under this instance's lock and then drives both nested bindings, toolbar first.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class ContentSearchBindingImpl extends ContentSearchBinding  {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    // Eight slots: root 0, card 1, toolbar 2, past-search include 3, and id views 4 to 7.
    includes = new ViewDataBinding.IncludedLayouts(8);
    // The past-search include sits inside the card at index 1, and its binding fills slot 3.
    includes.setIncludes(
        1
        , new String[] {"past_search_layout"}
        , new int[] {3}
        , new int[] { R.layout.past_search_layout});
    // The toolbar include sits directly in the root at index 0, and its binding fills slot 2.
    includes.setIncludes(
        0
        , new String[] {"toolbar"}
        , new int[] {2}
        , new int[] { R.layout.toolbar});
    viewsWithIds = new SparseIntArray();
        // til_train (slot 4) is followed by et_train_number (slot 5). Slots 4 to 7 must match the
        // indexes cast in the private constructor.
        viewsWithIds.put(R.id.til_train, 4);
        viewsWithIds.put(R.id.et_train_number, 5);
        viewsWithIds.put(R.id.fab, 6);
        viewsWithIds.put(R.id.ll_ad, 7);
  }
  // views
  private final android.widget.LinearLayout rootLayout;
  private final android.support.v7.widget.CardView cardLayout;

  public ContentSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings runs in the argument list, so the array is ready before the superclass
    // constructor needs it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  private ContentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order. For example, slot 5 (et_train_number)
    // comes first and slot 2 (the toolbar) comes last.
    super(bindingComponent, root, ((android.widget.AutoCompleteTextView) bindings[5] )
        ,((android.support.design.widget.FloatingActionButton) bindings[6] )
        ,((android.widget.LinearLayout) bindings[7] )
        ,((com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding) bindings[3] )
        ,((android.support.design.widget.TextInputLayout) bindings[4] )
        ,((com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[2] )
        );

    // The root and the card are found only by slot, and each has its tag cleared after the lookup.
    this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.cardLayout = ((android.support.v7.widget.CardView) bindings[1]);
    ((android.support.v7.widget.CardView) bindings[1]).setTag(null);

    // Associates the root view with this binding so the binding can be recovered from it.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads the flags under the lock used by executeBindings and invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A dirty toolbar or a dirty past-search binding each makes this true on its own.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (pastSearchLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the only work of its own; the two nested bindings then bind in
        // turn.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(pastSearchLayout);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks this binding dirty until executeBindings resets it. The all-ones
        // initial value marks it dirty even before this runs.
        mDirtyFlags = 0x4L;
    }
    // Both nested bindings are invalidated, so the whole form rebinds on the next pass.
    toolbar.invalidateAll();
    pastSearchLayout.invalidateAll();
    // Queues executeBindings instead of running it immediately.
    requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
