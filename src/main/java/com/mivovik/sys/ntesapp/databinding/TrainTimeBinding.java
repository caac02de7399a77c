/*
 * Finds the timing card's five text views with mapBindings and passes them to
 * TrainTimeBaseBinding, keeping the root CardView privately. There are no bound variables, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read one flag under
 * the instance lock.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public final class TrainTimeBinding extends TrainTimeBaseBinding
  {
    /**
     * The root card from array[0], which the base class does not expose.
     */
    private final CardView cardView;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static
      {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapBindings array. For example, tv_source_time maps to 3, so
        // array[3] becomes sourceTime, and tv_dest_time maps to 5, so array[5] becomes destTime.
        sViewsWithIds.put(R.id.tv_train_name, 1);
        sViewsWithIds.put(R.id.tv_source, 2);
        sViewsWithIds.put(R.id.tv_source_time, 3);
        sViewsWithIds.put(R.id.tv_dest, 4);
        sViewsWithIds.put(R.id.tv_dest_time, 5);
      }
    
    public TrainTimeBinding(final DataBindingComponent bindingComponent, final View root)
      {
        // The array length of 6 covers the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
      }
    
    private TrainTimeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array)
      {
        super(bindingComponent, root, (TextViewBold)array[4], (TextViewBold)array[5], (TextViewBold)array[2], (TextViewBold)array[3], (TextViewRegular)array[1]);
        mDirtyFlags = -1L;
        cardView = (CardView)array[0];
        // Clears the tag that mapBindings read while locating the card.
        cardView.setTag(null);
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
