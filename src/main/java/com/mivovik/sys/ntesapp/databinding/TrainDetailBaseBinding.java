/*
 * Keeps final references to four text views of a train card: name, start time, source and
 * destination. TrainDetailBinding finds these views and passes them in once.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public abstract class TrainDetailBaseBinding extends ViewDataBinding
  {
    public final TextViewBold destName;
    public final TextViewBold sourceName;
    public final TextViewBold startTime;
    public final TextViewRegular trainName;

    /**
     * Arguments are positional, in the order destination, source, start time, train name. The 0
     * passed to the superclass means no observed fields.
     */
    protected TrainDetailBaseBinding(final DataBindingComponent bindingComponent, final View root, final TextViewBold destName, final TextViewBold sourceName, final TextViewBold startTime, final TextViewRegular trainName)
      {
        super(bindingComponent, root, 0);
        this.destName = destName;
        this.sourceName = sourceName;
        this.startTime = startTime;
        this.trainName = trainName;
      }
  }
