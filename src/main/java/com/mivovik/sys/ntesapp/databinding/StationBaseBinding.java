/*
 * Keeps final references to the six views of a station layout: source and destination names, a
 * left icon, a cross icon, a container and a divider. StationBinding finds the views and passes
 * them in once.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.TextViewThin;

public abstract class StationBaseBinding extends ViewDataBinding
  {
    public final View divider;
    public final TextViewThin destStation;
    public final ImageView iconCross;
    public final ImageView iconLeft;
    public final LinearLayout llContainer;
    public final TextViewThin sourceStation;

    /**
     * Arguments are positional, in the order divider, left icon, cross icon, container,
     * destination, source. The 0 passed to the superclass means no observed fields.
     */
    protected StationBaseBinding(final DataBindingComponent bindingComponent, final View root, final View divider, final ImageView iconLeft, final ImageView iconCross, final LinearLayout llContainer, final TextViewThin destStation, final TextViewThin sourceStation)
      {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.iconLeft = iconLeft;
        this.iconCross = iconCross;
        this.llContainer = llContainer;
        this.destStation = destStation;
        this.sourceStation = sourceStation;
      }
  }
