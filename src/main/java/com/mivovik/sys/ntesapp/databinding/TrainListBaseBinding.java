/*
 * Holds the views of a train list screen: two ad views, a banner container, a retry layout and
 * retryText, a noTrainText label, a progress bar, a RecyclerView and two header texts. It also
 * holds the binding of the included toolbar. The constructor stores each reference once and
 * registers the toolbar binding as contained in this one.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;

public abstract class TrainListBaseBinding extends ViewDataBinding {
  public final AdView adView;
  public final MoPubView mopubView;
  public final LinearLayout bannerContainer;
  public final LinearLayout retryLayout;
  public final TextViewRegular noTrainText;
  public final ProgressBar progressBar;
  public final RecyclerView recyclerView;
  public final ToolbarBinding toolbarBinding;
  public final TextViewBold retryText;
  public final TextViewRegular textView;
  public final TextViewRegular textDate;
  protected TrainListBaseBinding(DataBindingComponent _bindingComponent, View _root, AdView adView,
      MoPubView mopubView, LinearLayout bannerContainer, LinearLayout retryLayout,
      TextViewRegular noTrainText, ProgressBar progressBar, RecyclerView recyclerView,
      ToolbarBinding toolbarBinding, TextViewBold retryText, TextViewRegular textView,
      TextViewRegular textDate) {
    // Reserves one observed local field, where the sibling base bindings pass zero.
    super(_bindingComponent, _root, 1);
    this.adView = adView;
    this.mopubView = mopubView;
    this.bannerContainer = bannerContainer;
    this.retryLayout = retryLayout;
    this.noTrainText = noTrainText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
    // Registering the toolbar binding as contained makes its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbarBinding);
    this.retryText = retryText;
    this.textView = textView;
    this.textDate = textDate;
  }
}
