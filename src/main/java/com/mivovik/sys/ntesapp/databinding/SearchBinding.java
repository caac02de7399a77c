/*
 * Finds the search screen's views and its included toolbar, and passes them to the superclass
 * constructor. It also ties its own dirty flag to the toolbar's binding, so the two are
 * invalidated, rebound and checked for pending work together. mapBindings fills an 11-slot array:
 * the root RelativeLayout goes in slot 0, the toolbar binding in slot 1, and the views with ids in
 * slots 2 to 10.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;

public final class SearchBinding extends ActivitySearchBinding
  {
    /**
     * Describes the include with the tag "toolbar" inside the root (slot 0). Its binding, created
     * from R.layout.toolbar, is placed in slot 1 of the mapped array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mRoot;
    
    static
      {
        // The 11 must match the array length passed to mapBindings.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slots 0 and 1 hold the root and the toolbar. For example,
        // progress maps to 8, so array[8] is passed on as the ProgressBar.
        sViewsWithIds.put(R.id.til_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.banner_container, 5);
        sViewsWithIds.put(R.id.adView, 6);
        // adView and adview are separate ids. Slot 6 is cast to AdView and slot 7 to MoPubView.
        sViewsWithIds.put(R.id.adview, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.ll_retry, 9);
        sViewsWithIds.put(R.id.tv_retry, 10);
      }
    
    public SearchBinding(final DataBindingComponent bindingComponent, final View root)
      {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
      }
    
    private SearchBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array)
      {
        // The cast types follow the slot numbers set above. Moving an id to a different slot
        // without changing the matching cast would throw a ClassCastException here.
        super(bindingComponent, root, (AdView) array[6], (MoPubView) array[7], (LinearLayout)array[5], (AutoCompleteTextView) array[3], (LinearLayout)array[9], (ProgressBar) array[8], (RecyclerView) array[4], (TextInputLayout) array[2], (ToolbarBinding)array[1], (TextViewBold) array[10]);
        mDirtyFlags = -1L;
        mRoot = (RelativeLayout) array[0];
        // Clears the root's tag once mapBindings has already used it.
        mRoot.setTag(null);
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
        // Runs the toolbar's pending bindings as part of this binding's rebind, so the two stay in
        // step.
        executeBindingsOn(toolbar);
      }
    
    @Override
    public final void invalidateAll()
      {
        synchronized (this)
          {
            // This class uses the value 2 where the single-layout bindings use 1, and any nonzero
            // value reads as pending.
            mDirtyFlags = 2L;
          }
        // Marks the included toolbar dirty as well, so it rebinds too, even though its own flag is
        // separate from this one.
        toolbar.invalidateAll();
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
          }
        // Checked outside the lock. The screen reports pending work if either its own flag or the
        // toolbar binding is still dirty.
        if (toolbar.hasPendingBindings())
          {
            return true;
          }
        return false;
      }
  }
