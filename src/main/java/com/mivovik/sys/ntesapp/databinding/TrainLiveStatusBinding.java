/*
 * Holds the views of a train live status screen and the TrainLiveStatus model they display. The
 * views cover ad banners, the train name, route codes and full route, scheduled and actual arrival
 * and departure with delays, a content area, a progress bar, a retry area, and an included toolbar
 * kept as a contained binding. The model is set only through the abstract setTrainLiveStatus(),
 * which the generated subclass implements by storing it here and scheduling a rebind. The
 * subclass's executeBindings() then reads the start date and current station name from it. The
 * base class is given one local field.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.mivovik.sys.ntesapp.model.train_live_status.TrainLiveStatus;
import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;

public abstract class TrainLiveStatusBinding extends ViewDataBinding {
  // variables
  public final AdView adView;
  public final MoPubView moPubView;
  public final LinearLayout bannerContainer;

  /**
   * The subclass's executeBindings() writes the current station's name here. Unlike most views in
   * this layout, it is found by layout tag, not by id.
   */
  public final TextViewRegular tvStationName;
  public final LinearLayout llA;
  public final LinearLayout llContent;
  public final LinearLayout llD;
  public final LinearLayout llE;
  public final LinearLayout llR1;
  public final LinearLayout llRetry;
  public final ProgressBar progress;
  public final ToolbarBinding toolbarBinding;
  /**
   * Also found by layout tag; it shows the start-date text built in executeBindings().
   */
  public final TextViewRegular tvStartDate;
  public final TextViewBold tvA;
  public final TextViewRegular tvActArrival;
  public final TextViewRegular tvActDep;
  public final TextViewBold tvD;
  public final TextViewRegular tvDelayAct;
  public final TextViewRegular tvDelayArr;
  public final TextViewBold tvE;
  public final TextViewBold tvEndCode;
  public final TextViewRegular tvFullRoute;
  public final TextViewBold tvR1;
  public final TextViewBold tvRetry;
  public final TextViewRegular tvSchDep;
  public final TextViewRegular tvScheduledArrival;
  public final TextViewBold tvStartCode;
  public final TextViewRegular tvTrainFromTo;
  public final TextViewRegular tvTrainName;
  /**
   * Set only through setTrainLiveStatus() and null until then. With null, executeBindings() writes
   * a null station name and "Start date:  null".
   */
  protected TrainLiveStatus trainLiveStatus;

  protected TrainLiveStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root, AdView adView, MoPubView adview, LinearLayout bannerContainer, TextViewRegular tv_station_name,
                                LinearLayout ll_a, LinearLayout ll_content, LinearLayout ll_d, LinearLayout ll_e, LinearLayout ll_r1, LinearLayout ll_retry,
                                ProgressBar progress, ToolbarBinding toolbarBinding, TextViewRegular tvStartDate, TextViewBold tv_a, TextViewRegular tv_act_arrival,
                                TextViewRegular tv_act_dep, TextViewBold tv_d, TextViewRegular tv_delay_act, TextViewRegular tv_delay_arr,
                                TextViewBold tv_e, TextViewBold tv_end_code, TextViewRegular tv_full_route, TextViewBold tv_r1, TextViewBold tv_retry,
                                TextViewRegular tv_sch_dep, TextViewRegular tv_scheduled_arrival, TextViewBold tv_start_code, TextViewRegular tv_train_from_to, TextViewRegular tv_train_name
  ) {
    super(bindingComponent, root, 1);
    this.adView = adView;
    this.moPubView = adview;
    this.bannerContainer = bannerContainer;
    this.tvStationName = tv_station_name;
    this.llA = ll_a;
    this.llContent = ll_content;
    this.llD = ll_d;
    this.llE = ll_e;
    this.llR1 = ll_r1;
    this.llRetry = ll_retry;
    this.progress = progress;
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
    this.tvStartDate = tvStartDate;
    this.tvA = tv_a;
    this.tvActArrival = tv_act_arrival;
    this.tvActDep = tv_act_dep;
    this.tvD = tv_d;
    this.tvDelayAct = tv_delay_act;
    this.tvDelayArr = tv_delay_arr;
    this.tvE = tv_e;
    this.tvEndCode = tv_end_code;
    this.tvFullRoute = tv_full_route;
    this.tvR1 = tv_r1;
    this.tvRetry = tv_retry;
    this.tvSchDep = tv_sch_dep;
    this.tvScheduledArrival = tv_scheduled_arrival;
    this.tvStartCode = tv_start_code;
    this.tvTrainFromTo = tv_train_from_to;
    this.tvTrainName = tv_train_name;

  }

  /**
   * Implementations store the model and request a rebind; nothing changes on screen until the next
   * executeBindings().
   */
  public abstract void setTrainLiveStatus(TrainLiveStatus trainLiveStatus);
}
