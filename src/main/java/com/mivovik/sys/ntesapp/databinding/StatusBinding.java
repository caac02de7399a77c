/*
 * Finds the two text views of the status card with mapBindings and passes them to
 * StatusBaseBinding, keeping the root CardView privately. Its only state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. No variables are
 * bound.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public final class StatusBinding extends StatusBaseBinding
  {
    private final CardView cardView;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static
      {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_date goes to slot 1 and becomes date, and tv_status goes to slot 2 and becomes
        // status. Slot 0 is the card.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
      }
    
    public StatusBinding(final DataBindingComponent bindingComponent, final View root)
      {
        // The array length of 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
      }
    
    private StatusBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array)
      {
        super(bindingComponent, root, (TextViewRegular)array[1], (TextViewRegular)array[2]);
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
            mDirtyFlags = 0L;
          }
      }
    
    @Override
    public final void invalidateAll()
      {
        synchronized (this)
          {
            // Any nonzero value means pending until executeBindings clears it under this lock.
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
