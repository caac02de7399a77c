/*
 * Holds final references to the route screen's views: a content area with train-name, station-name
 * and quota texts, a list, a progress bar, a retry area, two banner ad views and a nested toolbar
 * binding. A concrete subclass locates the views and hands them to the protected constructor,
 * which stores each one in the field of the same name. The toolbar binding is registered as a
 * child so its binding work follows this one.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityRouteBinding extends ViewDataBinding {

  // views

  public final com.google.android.gms.ads.AdView adView;
  public final com.mopub.mobileads.MoPubView mopubAdView;
  public final android.widget.LinearLayout bannerContainer;
  public final android.widget.RelativeLayout contentLayout;
  public final android.widget.LinearLayout retryLayout;
  public final android.widget.ProgressBar progressBar;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular quotaText;
  public final com.mivovik.sys.ntesapp.utils.TextViewBold retryText;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular stationNameText;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular trainNameText;

  protected ActivityRouteBinding(DataBindingComponent bindingComponent,
      View root
        ,com.google.android.gms.ads.AdView adView
        ,com.mopub.mobileads.MoPubView mopubAdView
        ,android.widget.LinearLayout bannerContainer
        ,android.widget.RelativeLayout contentLayout
        ,android.widget.LinearLayout retryLayout
        ,android.widget.ProgressBar progressBar
        ,android.support.v7.widget.RecyclerView recyclerView
        ,com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
        ,com.mivovik.sys.ntesapp.utils.TextViewRegular quotaText
        ,com.mivovik.sys.ntesapp.utils.TextViewBold retryText
        ,com.mivovik.sys.ntesapp.utils.TextViewRegular stationNameText
        ,com.mivovik.sys.ntesapp.utils.TextViewRegular trainNameText
  ) {
    // The third argument sets the size of the base class's observed-field table to one.
    super(bindingComponent, root, 1);

    // The assignments follow the parameter list, so the subclass has to pass views in exactly this
    // order. Here contentLayout is a RelativeLayout, not the LinearLayout used on the live-status
    // screen.
    this.adView = adView;
    this.mopubAdView = mopubAdView;
    this.bannerContainer = bannerContainer;
    this.contentLayout = contentLayout;
    this.retryLayout = retryLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Links the included toolbar's binding to this one. It must follow the assignment, because it
    // reads the toolbar field.
    setContainedBinding(this.toolbar);
    this.quotaText = quotaText;
    this.retryText = retryText;
    this.stationNameText = stationNameText;
    this.trainNameText = trainNameText;
  }
}
