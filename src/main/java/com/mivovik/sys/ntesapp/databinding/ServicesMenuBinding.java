/*
 * Holds the views of the services menu layout as public final fields: four row layouts, adLayout
 * and the toolbar include. A subclass maps the inflated tree and passes the views in. The toolbar
 * binding is registered as contained, so its rebind requests go through this binding.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class ServicesMenuBinding extends android.databinding.ViewDataBinding {
  public final android.widget.LinearLayout adLayout;
  public final android.widget.LinearLayout fareEnquiryLayout;
  public final android.widget.LinearLayout liveTrainLayout;
  public final android.widget.LinearLayout seatAvailabilityLayout;
  public final android.widget.LinearLayout trainRouteLayout;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  protected ServicesMenuBinding(DataBindingComponent bindingComponent, View root_
    , android.widget.LinearLayout adLayout
    , android.widget.LinearLayout fareEnquiryLayout
    , android.widget.LinearLayout liveTrainLayout
    , android.widget.LinearLayout seatAvailabilityLayout
    , android.widget.LinearLayout trainRouteLayout
    , com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
  ) {
    // The 1 matches the single contained binding.
    super(bindingComponent, root_, 1);
    this.adLayout = adLayout;
    this.fareEnquiryLayout = fareEnquiryLayout;
    this.liveTrainLayout = liveTrainLayout;
    this.seatAvailabilityLayout = seatAvailabilityLayout;
    this.trainRouteLayout = trainRouteLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }
}
