/*
 * Finds the views of the rescheduled-train card with mapBindings and passes them to
 * RescheduledBaseBinding, keeping the root CardView privately. Because no variables are bound, the
 * only state is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;
import com.mivovik.sys.ntesapp.utils.TextViewThin;

public final class RescheduledBinding extends RescheduledBaseBinding
  {
    /**
     * The root card, taken from array[0] and not exposed by the base class.
     */
    private final CardView cardView;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static
      {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings array. For example, tv_delay maps to 4, so array[4]
        // becomes delay, and tv_dest maps to 6, so array[6] becomes dest.
        sViewsWithIds.put(R.id.tv_train_name, 1);
        sViewsWithIds.put(R.id.tv_resch_date, 2);
        sViewsWithIds.put(R.id.tv_resch_time, 3);
        sViewsWithIds.put(R.id.tv_delay, 4);
        sViewsWithIds.put(R.id.tv_source, 5);
        sViewsWithIds.put(R.id.tv_dest, 6);
      }
    
    public RescheduledBinding(final DataBindingComponent bindingComponent, final View root)
      {
        // The array length of 7 covers the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
      }
    
    private RescheduledBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array)
      {
        super(bindingComponent, root, (TextViewThin)array[4], (TextViewBold)array[6], (TextViewThin)array[2], (TextViewThin)array[3], (TextViewBold)array[5], (TextViewRegular)array[1]);
        mDirtyFlags = -1L;
        cardView = (CardView)array[0];
        // Clears the tag that mapBindings read while looking up the card, once it is no longer
        // needed.
        cardView.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are set, so the rebind it requests finds a fully built
        // binding.
        invalidateAll();
      }
    
    @Override
    public final void executeBindings()
      {
        synchronized (this)
          {
            // Nothing is bound, so the rebind only marks the binding clean.
            mDirtyFlags = 0L;
          }
      }
    
    @Override
    public final void invalidateAll()
      {
        synchronized (this)
          {
            mDirtyFlags = 1L;
          }
        requestRebind();
      }
    
    @Override
    public final boolean hasPendingBindings()
      {
        synchronized (this)
          {
            if (mDirtyFlags != 0L)
              {
                return true;
              }
            return false;
          }
      }
  }
