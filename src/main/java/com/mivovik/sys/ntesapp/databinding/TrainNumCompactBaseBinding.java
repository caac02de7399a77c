/*
 * Keeps final references to the four views of the compact train number layout: number text, cross
 * icon, container and divider. TrainNumCompactBinding finds the views and passes them in once.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.TextViewThin;

public abstract class TrainNumCompactBaseBinding extends ViewDataBinding
  {
    public final View divider;
    public final ImageView iconCross;
    public final LinearLayout llContainer;
    public final TextViewThin trainNum;

    /**
     * Arguments are positional, in the order divider, cross icon, container, number. The 0 passed
     * to the superclass means no observed fields.
     */
    protected TrainNumCompactBaseBinding(final DataBindingComponent bindingComponent, final View root, final View divider, final ImageView iconCross, final LinearLayout llContainer, final TextViewThin trainNum)
      {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.iconCross = iconCross;
        this.llContainer = llContainer;
        this.trainNum = trainNum;
      }
  }
