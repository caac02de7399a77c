/*
 * Finds the train number layout's views with mapBindings and passes them to TrainNumBaseBinding,
 * keeping the root RelativeLayout privately. Because nothing is bound, invalidateAll sets a
 * lock-guarded flag and requests a rebind, executeBindings clears the flag, and hasPendingBindings
 * reads it.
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

public final class TrainNumBinding extends TrainNumBaseBinding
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
        // Slot numbers index the mapBindings array. For example, tv_train_num maps to 2, so
        // array[2] becomes trainNum, and div maps to 4, so array[4] becomes divider.
        sViewsWithIds.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.tv_train_num, 2);
        sViewsWithIds.put(R.id.iv_cross, 3);
        sViewsWithIds.put(R.id.div, 4);
      }
    
    public TrainNumBinding(final DataBindingComponent bindingComponent, final View root)
      {
        // The array length of 5 covers the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
      }
    
    private TrainNumBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array)
      {
        super(bindingComponent, root, (View)array[4], (ImageView)array[3], (LinearLayout)array[1], (TextViewThin)array[2]);
        mDirtyFlags = -1L;
        rootLayout = (RelativeLayout)array[0];
        // Clears the tag that mapBindings read while locating the root.
        rootLayout.setTag(null);
        setRootTag(root);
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
