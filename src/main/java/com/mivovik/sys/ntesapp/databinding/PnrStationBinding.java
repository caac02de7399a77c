/*
 * Finds the views of the pnr/station layout with mapBindings and passes them to
 * PnrStationBaseBinding, keeping the root RelativeLayout privately. No variables are bound, so
 * invalidateAll, requestRebind and executeBindings only set and clear one flag, and
 * hasPendingBindings reads that flag. The private constructor must run invalidateAll last, after
 * every view reference has been assigned.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;
import com.mivovik.sys.ntesapp.utils.TextViewThin;

public final class PnrStationBinding extends PnrStationBaseBinding
  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root view, taken from array[0]. It is kept here because the base class exposes only the
     * inner views.
     */
    private final RelativeLayout rootLayout;
    
    static
      {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings array. For example, tv_pnr maps to 2, so array[2]
        // becomes pnr, and div maps to 6, so array[6] becomes divider.
        sViewsWithIds.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.tv_pnr, 2);
        sViewsWithIds.put(R.id.tv_source_station, 3);
        sViewsWithIds.put(R.id.tv_dest_station, 4);
        sViewsWithIds.put(R.id.iv_cross, 5);
        sViewsWithIds.put(R.id.div, 6);
      }
    
    public PnrStationBinding(final DataBindingComponent bindingComponent, final View root)
      {
        // The array length of 7 covers the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
      }
    
    private PnrStationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array)
      {
        super(bindingComponent, root, (View)array[6], (ImageView)array[5], (LinearLayout)array[1], (TextViewRegular)array[4], (TextViewThin)array[2], (TextViewRegular)array[3]);
        mDirtyFlags = -1L;
        rootLayout = (RelativeLayout)array[0];
        // Clears the tag that mapBindings read while looking up the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
      }
    
    @Override
    public final void executeBindings()
      {
        synchronized (this)
          {
            mDirtyFlags = 0L;
          }
      }
    
    @Override
    public final void invalidateAll()
      {
        synchronized (this)
          {
            // Any nonzero value counts as pending. The flag stays set until executeBindings clears
            // it under the same lock.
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
