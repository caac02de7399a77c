/*
 * Finds the train card's four text views with mapBindings and passes them to
 * TrainDetailBaseBinding, keeping the root CardView privately. There are no bound variables, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read one lock-guarded
 * flag.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public final class TrainDetailBinding extends TrainDetailBaseBinding
  {
    private final CardView cardView;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static
      {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings array. For example, tv_start_time maps to 2, so
        // array[2] becomes startTime, and tv_dest maps to 4, so array[4] becomes destName.
        sViewsWithIds.put(R.id.tv_train_name, 1);
        sViewsWithIds.put(R.id.tv_start_time, 2);
        sViewsWithIds.put(R.id.tv_source, 3);
        sViewsWithIds.put(R.id.tv_dest, 4);
      }
    
    public TrainDetailBinding(final DataBindingComponent bindingComponent, final View root)
      {
        // The array length of 5 covers the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
      }
    
    private TrainDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array)
      {
        super(bindingComponent, root, (TextViewBold)array[4], (TextViewBold)array[3], (TextViewBold)array[2], (TextViewRegular)array[1]);
        mDirtyFlags = -1L;
        cardView = (CardView)array[0];
        // Clears the tag that mapBindings read while locating the card.
        cardView.setTag(null);
        setRootTag(root);
        // Called last, after all fields are set, so the binding starts out pending.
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
