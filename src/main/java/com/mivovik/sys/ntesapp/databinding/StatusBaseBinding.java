/*
 * Keeps final references to the date and status text views, which StatusBinding passes in once.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public abstract class StatusBaseBinding extends ViewDataBinding
  {
    public final TextViewRegular date;
    public final TextViewRegular status;

    /**
     * The 0 passed to the superclass declares no observed fields. Date comes before status in the
     * argument order.
     */
    protected StatusBaseBinding(final DataBindingComponent bindingComponent, final View root, final TextViewRegular date, final TextViewRegular status)
      {
        super(bindingComponent, root, 0);
        this.date = date;
        this.status = status;
      }
  }
