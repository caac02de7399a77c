/*
 * Keeps final references to five text views of a train timing card: train name, source, source
 * time, destination and destination time. TrainTimeBinding finds the views and passes them in
 * once.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public abstract class TrainTimeBaseBinding extends ViewDataBinding
  {
    public final TextViewBold dest;
    public final TextViewBold destTime;
    public final TextViewBold source;
    public final TextViewBold sourceTime;
    public final TextViewRegular trainName;

    /**
     * Arguments are positional, in the order destination, destination time, source, source time,
     * train name. The 0 passed to the superclass means no observed fields.
     */
    protected TrainTimeBaseBinding(final DataBindingComponent bindingComponent, final View root, final TextViewBold dest, final TextViewBold destTime, final TextViewBold source, final TextViewBold sourceTime, final TextViewRegular trainName)
      {
        super(bindingComponent, root, 0);
        this.dest = dest;
        this.destTime = destTime;
        this.source = source;
        this.sourceTime = sourceTime;
        this.trainName = trainName;
      }
  }
