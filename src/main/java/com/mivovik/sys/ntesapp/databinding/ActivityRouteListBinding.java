/*
 * Base of the data binding for the train route screen, holding one final reference per view it
 * names. A subclass passes the inflated views to the protected constructor, which stores them and
 * links the included toolbar binding so it follows this binding's invalidation. Code reaches the
 * screen's views through these fields instead of looking them up.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds the train route screen's views: the included toolbar, a card with the train name, its
 * source and destination and the runs-on and class rows, the route list header and list, and the
 * retry and progress views.
 */
public abstract class ActivityRouteListBinding extends ViewDataBinding {

  // views

  public final android.support.v7.widget.CardView cardView;
  /**
   * Every field is final and set once in the constructor, so each always points at a view of this
   * inflated layout.
   */
  public final android.widget.LinearLayout stationNameContainer;
  public final android.view.View routeListHeader;
  public final android.widget.LinearLayout classLayout;
  public final android.widget.RelativeLayout contentLayout;
  public final android.widget.LinearLayout retryLayout;
  public final android.widget.LinearLayout runsOnLayout;
  public final android.widget.LinearLayout topLayout;
  public final android.widget.ProgressBar progressBar;
  public final android.support.v7.widget.RecyclerView recyclerView;
  /**
   * A nested binding rather than a View, so the toolbar's own views are reached through this
   * object's fields.
   */
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular destIconText;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular destNameText;
  public final com.mivovik.sys.ntesapp.utils.TextViewBold retryText;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular sourceIconText;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular sourceNameText;
  public final com.mivovik.sys.ntesapp.utils.TextViewRegular trainNameText;

  /**
   * Takes every view already found in root; the parameters follow the field order, and swapping
   * two of the same type would bind a view to the wrong field without any error.
   */
  protected ActivityRouteListBinding(DataBindingComponent bindingComponent,
      View root
        ,android.support.v7.widget.CardView cardView
        ,android.widget.LinearLayout stationNameContainer
        ,android.view.View routeListHeader
        ,android.widget.LinearLayout classLayout
        ,android.widget.RelativeLayout contentLayout
        ,android.widget.LinearLayout retryLayout
        ,android.widget.LinearLayout runsOnLayout
        ,android.widget.LinearLayout topLayout
        ,android.widget.ProgressBar progressBar
        ,android.support.v7.widget.RecyclerView recyclerView
        ,com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
        ,com.mivovik.sys.ntesapp.utils.TextViewRegular destIconText
        ,com.mivovik.sys.ntesapp.utils.TextViewRegular destNameText
        ,com.mivovik.sys.ntesapp.utils.TextViewBold retryText
        ,com.mivovik.sys.ntesapp.utils.TextViewRegular sourceIconText
        ,com.mivovik.sys.ntesapp.utils.TextViewRegular sourceNameText
        ,com.mivovik.sys.ntesapp.utils.TextViewRegular trainNameText
  ) {
    // The 1 matches the single included binding, the toolbar.
    super(bindingComponent, root, 1);

    this.cardView = cardView;
    this.stationNameContainer = stationNameContainer;
    this.routeListHeader = routeListHeader;
    this.classLayout = classLayout;
    this.contentLayout = contentLayout;
    this.retryLayout = retryLayout;
    this.runsOnLayout = runsOnLayout;
    this.topLayout = topLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Links the toolbar as a child binding, so it is invalidated and rebound with this one.
    setContainedBinding(this.toolbar);
    this.destIconText = destIconText;
    this.destNameText = destNameText;
    this.retryText = retryText;
    this.sourceIconText = sourceIconText;
    this.sourceNameText = sourceNameText;
    this.trainNameText = trainNameText;
  }
}
