/*
 * Keeps final references to the six views of a layout that shows a pnr value with source and
 * destination station names, plus a container, a cross icon and a divider. PnrStationBinding finds
 * the views and passes them in once, through the protected constructor.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.TextViewRegular;
import com.mivovik.sys.ntesapp.utils.TextViewThin;

public abstract class PnrStationBaseBinding extends ViewDataBinding
  {
    public final View divider;
    public final TextViewRegular destStation;
    public final ImageView iconCross;
    public final LinearLayout llContainer;
    public final TextViewThin pnr;
    public final TextViewRegular sourceStation;

    /**
     * Arguments are positional, in the order divider, cross icon, container, destination, pnr,
     * source, which is not the field order. The 0 passed to the superclass means no observed
     * fields.
     */
    protected PnrStationBaseBinding(final DataBindingComponent bindingComponent, final View root, final View divider, final ImageView iconCross, final LinearLayout llContainer, final TextViewRegular destStation, final TextViewThin pnr, final TextViewRegular sourceStation)
      {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.iconCross = iconCross;
        this.llContainer = llContainer;
        this.destStation = destStation;
        this.pnr = pnr;
        this.sourceStation = sourceStation;
      }
  }
