/*
 * Builds the train-entry binding by sorting the inflated view tree into 21 slots with mapBindings.
 * Slot 0 is the root RelativeLayout, slot 1 is a LinearLayout that holds the toolbar include, slot
 * 2 is the toolbar's binding, and slots 3 to 20 are views mapped by id. The private constructor
 * casts each slot and passes it up in the base constructor's order. The root and the slot-1 layout
 * stay private. Binding work only manages mDirtyFlags under this instance's lock and forwards to
 * the toolbar.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

public final class FragmentAddTrainBindingImpl extends FragmentAddTrainBinding  {
  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  static {
    // Twenty-one slots: root 0, the toolbar's parent layout 1, toolbar 2, and id views 3 to 20.
    includes = new ViewDataBinding.IncludedLayouts(21);
    // The toolbar include sits inside the LinearLayout at slot 1, not in the root, and its binding
    // fills slot 2.
    includes.setIncludes(
        1
        , new String[] {"toolbar"}
        , new int[] {2}
        , new int[] { R.layout.toolbar});
    viewsWithIds = new SparseIntArray();
        // view_top (slot 3) reaches the base class as a plain View, and view (slot 4) is cast to
        // CardView for the card field.
        viewsWithIds.put(R.id.view_top, 3);
        viewsWithIds.put(R.id.view, 4);
        // Each input layout's id is followed by its field's id: til_train 5 and et_train_number 6,
        // til_source_station 8 and source_spinner 9, up to til_quota 16 and spinner_quota 17.
        viewsWithIds.put(R.id.til_train, 5);
        viewsWithIds.put(R.id.et_train_number, 6);
        viewsWithIds.put(R.id.gone_layout, 7);
        viewsWithIds.put(R.id.til_source_station, 8);
        viewsWithIds.put(R.id.source_spinner, 9);
        viewsWithIds.put(R.id.til_dest_station, 10);
        viewsWithIds.put(R.id.destn_spinner, 11);
        viewsWithIds.put(R.id.til_class, 12);
        viewsWithIds.put(R.id.spinner_class, 13);
        viewsWithIds.put(R.id.til_age, 14);
        viewsWithIds.put(R.id.spinner_age, 15);
        viewsWithIds.put(R.id.til_quota, 16);
        viewsWithIds.put(R.id.spinner_quota, 17);
        // fab, ll_ad and progress take the last three slots, 18 to 20. ll_ad becomes adLayout.
        viewsWithIds.put(R.id.fab, 18);
        viewsWithIds.put(R.id.ll_ad, 19);
        viewsWithIds.put(R.id.progress, 20);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;
  /**
   * adLayout2 is the slot-1 LinearLayout that holds the toolbar include. It is a different view
   * from adLayout, which is slot 19 (ll_ad).
   */
  private final android.widget.LinearLayout adLayout2;

  public FragmentAddTrainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array is built in the argument list so it exists before the superclass constructor reads
    // from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
  }
  private FragmentAddTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order. For example, slot 11
    // (destn_spinner) comes first and slot 3 (view_top) comes last as the top View.
    super(bindingComponent, root, ((android.widget.Spinner) bindings[11] )
        ,((android.widget.AutoCompleteTextView) bindings[6] )
        ,((android.support.design.widget.FloatingActionButton) bindings[18] )
        ,((android.widget.LinearLayout) bindings[7] )
        ,((android.widget.LinearLayout) bindings[19] )
        ,((android.widget.ProgressBar) bindings[20] )
        ,((android.widget.Spinner) bindings[9] )
        ,((android.widget.Spinner) bindings[15] )
        ,((android.widget.Spinner) bindings[13] )
        ,((android.widget.Spinner) bindings[17] )
        ,((android.support.design.widget.TextInputLayout) bindings[14] )
        ,((android.support.design.widget.TextInputLayout) bindings[12] )
        ,((android.support.design.widget.TextInputLayout) bindings[10] )
        ,((android.support.design.widget.TextInputLayout) bindings[16] )
        ,((android.support.design.widget.TextInputLayout) bindings[8] )
        ,((android.support.design.widget.TextInputLayout) bindings[5] )
        ,((com.mivovik.sys.ntesapp.databinding.ToolbarBinding) bindings[2] )
        ,((android.support.v7.widget.CardView) bindings[4] )
        ,((android.view.View) bindings[3] )
        );

    // The root is found only as slot 0, and its tag is cleared after the lookup.
    this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);
    // The slot-1 layout has no id and is kept privately. Its tag is cleared the same way as the
    // root's.
    this.adLayout2 = ((android.widget.LinearLayout) bindings[1]);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);

    // Links the root view to this binding so the binding can be recovered from it.
    setRootTag(root);
    // Marks everything dirty and requests the initial bind.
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
    // A dirty toolbar binding makes this binding report pending work as well.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so resetting the flags comes before binding the
        // toolbar.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with a nonzero flag, so hasPendingBindings stays
        // true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar too, so the included layout rebinds together with this one.
    toolbar.invalidateAll();
    // Schedules executeBindings for a later pass instead of running it now.
    requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
