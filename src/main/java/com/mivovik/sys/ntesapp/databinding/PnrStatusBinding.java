/*
 * Holds the views of the pnr status layout as public final fields: the content area, passenger
 * rows, progress and retry views, the chart text and two banner views. It also declares the pnr
 * model variable, which the subclass keeps in the protected field and turns into the train, class,
 * station and date texts. The toolbar is the only included layout and is registered as a contained
 * binding.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdView;

public abstract class PnrStatusBinding extends android.databinding.ViewDataBinding {
  public final AdView adView;
  public final com.mopub.mobileads.MoPubView mopubView;
  public final android.widget.LinearLayout bannerContainer;
  public final android.widget.LinearLayout contentLayout;
  public final android.widget.LinearLayout passengerInfoLayout;
  public final android.widget.LinearLayout passengersLayout;
  public final android.widget.LinearLayout retryLayout;
  public final ProgressBar progressBar;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  public final com.mivovik.sys.ntesapp.utils.TextViewThin chartText;
  public final com.mivovik.sys.ntesapp.utils.TextViewBold retryText;
  protected PnrStatusBinding(DataBindingComponent bindingComponent, View root_
    , AdView adView
    , com.mopub.mobileads.MoPubView mopubView
    , android.widget.LinearLayout bannerContainer
    , android.widget.LinearLayout contentLayout
    , android.widget.LinearLayout passengerInfoLayout
    , android.widget.LinearLayout passengersLayout
    , android.widget.LinearLayout retryLayout
    , ProgressBar progressBar
    , com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
    , com.mivovik.sys.ntesapp.utils.TextViewThin chartText
    , com.mivovik.sys.ntesapp.utils.TextViewBold retryText
  ) {
    // The 1 matches the single contained binding, the toolbar.
    super(bindingComponent, root_, 1);
    this.adView = adView;
    this.mopubView = mopubView;
    this.bannerContainer = bannerContainer;
    this.contentLayout = contentLayout;
    this.passengerInfoLayout = passengerInfoLayout;
    this.passengersLayout = passengersLayout;
    this.retryLayout = retryLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.chartText = chartText;
    this.retryText = retryText;
  }
  /**
   * The implementation shown stores the model in the field below, raises its dirty bit and
   * schedules a rebind so the texts refresh.
   */
  public abstract void setPnrModel(com.mivovik.sys.ntesapp.model.pnr_model.PnrModel pnrModel);
  protected com.mivovik.sys.ntesapp.model.pnr_model.PnrModel pnrModel;
}
