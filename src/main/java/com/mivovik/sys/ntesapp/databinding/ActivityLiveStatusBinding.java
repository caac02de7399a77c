/*
 * Gives the live-status screen typed, final references to its views, so callers read fields
 * instead of looking views up by id. A concrete subclass finds each view in the inflated layout
 * and passes them to the protected constructor in parameter order, and the constructor stores each
 * one once. The toolbar is a nested binding for an included layout rather than a plain view, so it
 * is linked to this binding and its rebinding is driven from here.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityLiveStatusBinding extends ViewDataBinding {

  // views

  public final com.google.android.gms.ads.AdView adView;
  public final com.mopub.mobileads.MoPubView mopubAdView;
  public final android.widget.LinearLayout bannerContainer;
  public final android.support.v7.widget.CardView cardLayout;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.LinearLayout retryLayout;
  public final android.widget.ProgressBar progressBar;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular classText;
  public final com.mivovik.sys.ntesapp.utils.TextViewBold retryText;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular stationNameText;

  protected ActivityLiveStatusBinding(DataBindingComponent bindingComponent,
      View root
        ,com.google.android.gms.ads.AdView adView
        ,com.mopub.mobileads.MoPubView mopubAdView
        ,android.widget.LinearLayout bannerContainer
        ,android.support.v7.widget.CardView cardLayout
        ,android.widget.LinearLayout contentLayout
        ,android.widget.LinearLayout retryLayout
        ,android.widget.ProgressBar progressBar
        ,android.support.v7.widget.RecyclerView recyclerView
        ,com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
        ,com.mivovik.sys.ntesapp.utils.TextViewRegular classText
        ,com.mivovik.sys.ntesapp.utils.TextViewBold retryText
        ,com.mivovik.sys.ntesapp.utils.TextViewRegular stationNameText
  ) {
    // The third argument sets the size of the base class's table of observed local fields to one.
    super(bindingComponent, root, 1);

    // Each argument goes to the field of the same name, so a subclass that passes views out of
    // order gets a ClassCastException at its cast or a field pointing at the wrong view.
    this.adView = adView;
    this.mopubAdView = mopubAdView;
    this.bannerContainer = bannerContainer;
    this.cardLayout = cardLayout;
    this.contentLayout = contentLayout;
    this.retryLayout = retryLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this one, tying the included layout to this
    // binding as its container; it reads the field, so it has to come after the assignment above
    // it.
    setContainedBinding(this.toolbar);
    this.classText = classText;
    this.retryText = retryText;
    this.stationNameText = stationNameText;
  }
}
