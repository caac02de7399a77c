/*
 * Holds the views of the train chart layout as public final fields so screen code can drive them
 * directly: a recycler list, header and footer texts, progress and retry views, and two banner
 * views. The toolbar is the only included layout. It is registered as a contained binding so its
 * rebind requests pass through this binding. The class declares no variables, so it carries views
 * only.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

public abstract class TrainChartBinding extends android.databinding.ViewDataBinding {
  public final AdView adView;
  public final com.mopub.mobileads.MoPubView mopubView;
  public final android.widget.LinearLayout bannerContainer;
  public final android.support.v7.widget.CardView cardView;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.LinearLayout retryLayout;
  public final ProgressBar progressBar;
  public final android.support.v7.widget.RecyclerView recyclerView;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  /**
   * The header and footer texts are plain fields with no binding expressions, so their text is set
   * from outside this class.
   */
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular arrivalHeader;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular departureHeader;
  public final com.mivovik.sys.ntesapp.utils.TextViewBold retryText;
  public final com.mivovik.sys.ntesapp.utils.TextViewBold trainHeader;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular footerText;
  protected TrainChartBinding(DataBindingComponent bindingComponent, View root_
    , AdView adView
    , com.mopub.mobileads.MoPubView mopubView
    , android.widget.LinearLayout bannerContainer
    , android.support.v7.widget.CardView cardView
    , android.widget.LinearLayout contentLayout
    , android.widget.LinearLayout retryLayout
    , ProgressBar progressBar
    , android.support.v7.widget.RecyclerView recyclerView
    , com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
    , com.mivovik.sys.ntesapp.utils.TextViewRegular arrivalHeader
    , com.mivovik.sys.ntesapp.utils.TextViewRegular departureHeader
    , com.mivovik.sys.ntesapp.utils.TextViewBold retryText
    , com.mivovik.sys.ntesapp.utils.TextViewBold trainHeader
    , com.mivovik.sys.ntesapp.utils.TextViewRegular footerText
  ) {
    // The 1 matches the single contained binding, the toolbar.
    super(bindingComponent, root_, 1);
    this.adView = adView;
    this.mopubView = mopubView;
    this.bannerContainer = bannerContainer;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.retryLayout = retryLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // The toolbar is registered right after it is assigned; the other fields are plain views and
    // need no registration.
    setContainedBinding(this.toolbar);
    this.arrivalHeader = arrivalHeader;
    this.departureHeader = departureHeader;
    this.retryText = retryText;
    this.trainHeader = trainHeader;
    this.footerText = footerText;
  }
}
