/*
 * Holds three text views of a fare-class row, passed in by the generated subclass. It passes 0
 * local fields to the base class and contains no included layout.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public abstract class FareClassBinding extends ViewDataBinding {


    public final TextViewRegular tvClass;
    public final TextViewRegular tvClassVal;
    public final TextViewRegular tvFareVal;


    protected FareClassBinding(android.databinding.DataBindingComponent bindingComponent, View root, TextViewRegular tv_class, TextViewRegular tv_class_val, TextViewRegular tv_fare_val
    ) {
        super(bindingComponent, root, 0);
        this.tvClass = tv_class;
        this.tvClassVal = tv_class_val;
        this.tvFareVal = tv_fare_val;

    }
}
