/*
 * Holds final references to the search screen's views: an AutoCompleteTextView inside a
 * TextInputLayout, a list, a progress bar, a retry area, two banner ad views and a nested toolbar
 * binding. A concrete subclass locates the views and passes them to the protected constructor in
 * parameter order. The toolbar binding is registered as a child so its rebinding is driven from
 * here.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivitySearchBinding extends ViewDataBinding {

  // views

  public final com.google.android.gms.ads.AdView adView;
  public final com.mopub.mobileads.MoPubView mopubAdView;
  public final android.widget.LinearLayout bannerContainer;
  public final android.widget.AutoCompleteTextView searchInput;
  public final android.widget.LinearLayout retryLayout;
  public final android.widget.ProgressBar progressBar;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final android.support.design.widget.TextInputLayout searchInputLayout;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  public final com.mivovik.sys.ntesapp.utils.TextViewBold retryText;

  protected ActivitySearchBinding(DataBindingComponent bindingComponent,
      View root
        ,com.google.android.gms.ads.AdView adView
        ,com.mopub.mobileads.MoPubView mopubAdView
        ,android.widget.LinearLayout bannerContainer
        ,android.widget.AutoCompleteTextView searchInput
        ,android.widget.LinearLayout retryLayout
        ,android.widget.ProgressBar progressBar
        ,android.support.v7.widget.RecyclerView recyclerView
        ,android.support.design.widget.TextInputLayout searchInputLayout
        ,com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
        ,com.mivovik.sys.ntesapp.utils.TextViewBold retryText
  ) {
    // The third argument sets the size of the base class's observed-field table to one.
    super(bindingComponent, root, 1);

    // Fields are assigned in the same order as the parameters, so the subclass must pass views in
    // that order.
    this.adView = adView;
    this.mopubAdView = mopubAdView;
    this.bannerContainer = bannerContainer;
    this.searchInput = searchInput;
    this.retryLayout = retryLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchInputLayout = searchInputLayout;
    this.toolbar = toolbar;
    // Links the included toolbar's binding to this one. It reads the field, so it must follow the
    // assignment.
    setContainedBinding(this.toolbar);
    this.retryText = retryText;
  }
}
