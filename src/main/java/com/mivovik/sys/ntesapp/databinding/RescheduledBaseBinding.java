/*
 * Keeps final references to the six text views of a layout for a rescheduled train: train name,
 * source, destination, new date, new time and delay. RescheduledBinding finds the views and passes
 * them in once, through the protected constructor.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;
import com.mivovik.sys.ntesapp.utils.TextViewThin;

public abstract class RescheduledBaseBinding extends ViewDataBinding
  {
    public final TextViewThin delay;
    public final TextViewBold dest;
    public final TextViewThin reschDate;
    public final TextViewThin reschTime;
    public final TextViewBold source;
    public final TextViewRegular trainName;

    /**
     * Arguments are positional, in the order delay, destination, date, time, source, train name.
     * The 0 passed to the superclass declares no observed fields.
     */
    protected RescheduledBaseBinding(final DataBindingComponent bindingComponent, final View root, final TextViewThin delay, final TextViewBold dest, final TextViewThin reschDate, final TextViewThin reschTime, final TextViewBold source, final TextViewRegular trainName)
      {
        super(bindingComponent, root, 0);
        this.delay = delay;
        this.dest = dest;
        this.reschDate = reschDate;
        this.reschTime = reschTime;
        this.source = source;
        this.trainName = trainName;
      }
  }
