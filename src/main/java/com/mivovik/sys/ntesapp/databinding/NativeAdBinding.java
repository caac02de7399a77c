/*
 * Finds the ad views in an inflated layout, hands them to NativeAdBaseBinding, and then keeps only
 * a minimal dirty-flag cycle, because the layout binds no variables. The public constructor calls
 * mapBindings, and the resulting array goes to the private constructor. That constructor ends with
 * invalidateAll, which marks the binding dirty and requests a rebind. The rebind later reaches
 * executeBindings, which only clears the flag.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;
import com.mivovik.sys.ntesapp.utils.TextViewThin;
import com.facebook.ads.MediaView;

public final class NativeAdBinding extends NativeAdBaseBinding
  {
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is always the
     * root, so for example native_ad_body goes to array[3] and is passed on as nativeAdBody.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    
    static
      {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_icon, 1);
        sViewsWithIds.put(R.id.native_ad_title, 2);
        sViewsWithIds.put(R.id.native_ad_body, 3);
        sViewsWithIds.put(R.id.native_ad_media, 4);
        sViewsWithIds.put(R.id.native_ad_social_context, 5);
        sViewsWithIds.put(R.id.native_ad_call_to_action, 6);
      }
    
    public NativeAdBinding(final DataBindingComponent bindingComponent, final View root)
      {
        // The 7 is the array length: the root in slot 0 plus the six id slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
      }
    
    private NativeAdBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array)
      {
        super(bindingComponent, root, (LinearLayout) array[0], (TextViewThin) array[3], (Button) array[6], (ImageView) array[1], (MediaView) array[4], (TextViewThin) array[5], (TextViewRegular) array[2]);
        // invalidateAll, called below, replaces this with 1, so the only thing that matters is
        // that the value is nonzero (pending).
        mDirtyFlags = -1L;
        // Clears the root's tag once mapBindings has already used it to find the view.
        nativeAdRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
      }
    
    @Override
    public final void executeBindings()
      {
        synchronized (this)
          {
            // With nothing to bind, finishing a rebind only means clearing the flag. After that,
            // hasPendingBindings returns false until the next invalidateAll.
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
