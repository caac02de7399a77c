/*
 * Finds the station layout's views with mapBindings and passes them to StationBaseBinding, keeping
 * the root RelativeLayout privately. Because no variables are bound, invalidateAll sets a flag and
 * requests a rebind, executeBindings clears that flag, and hasPendingBindings reports it. All flag
 * access is guarded by the instance lock.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewThin;

public final class StationBinding extends StationBaseBinding
  {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root view from array[0], which the base class does not expose.
     */
    private final RelativeLayout rootLayout;
    
    static
      {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings array. For example, iv maps to 1, so array[1] becomes
        // iconLeft, and iv_cross maps to 5, so array[5] becomes iconCross.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.ll_1, 2);
        sViewsWithIds.put(R.id.tv_source_station, 3);
        sViewsWithIds.put(R.id.tv_dest_station, 4);
        sViewsWithIds.put(R.id.iv_cross, 5);
        sViewsWithIds.put(R.id.div, 6);
      }
    
    public StationBinding(final DataBindingComponent bindingComponent, final View root)
      {
        // The array length of 7 covers the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
      }
    
    private StationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array)
      {
        super(bindingComponent, root, (View)array[6], (ImageView)array[1], (ImageView)array[5], (LinearLayout)array[2], (TextViewThin)array[4], (TextViewThin)array[3]);
        mDirtyFlags = -1L;
        rootLayout = (RelativeLayout)array[0];
        // Clears the tag that mapBindings read while locating the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once every view is assigned, leaving the binding marked pending.
        invalidateAll();
      }
    
    @Override
    public final void executeBindings()
      {
        synchronized (this)
          {
            // Nothing is bound, so the rebind only clears the flag.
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
