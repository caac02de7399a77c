/*
 * Holds the views of the train route search layout as public final fields: three autocomplete
 * inputs with their wrappers, a fab, adLayout and two included layouts. A subclass maps the
 * inflated tree and passes each view to the constructor in parameter order. The constructor
 * registers the past-search list and toolbar as contained bindings.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class TrainRouteSearchBinding extends android.databinding.ViewDataBinding {
  public final android.widget.AutoCompleteTextView destStationEdit;
  public final android.widget.AutoCompleteTextView sourceStationEdit;
  public final android.widget.AutoCompleteTextView trainNumberEdit;
  public final com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  protected TrainRouteSearchBinding(DataBindingComponent bindingComponent, View root_
    , android.widget.AutoCompleteTextView destStationEdit
    , android.widget.AutoCompleteTextView sourceStationEdit
    , android.widget.AutoCompleteTextView trainNumberEdit
    , android.support.design.widget.FloatingActionButton fab
    , android.widget.LinearLayout adLayout
    , com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout
    , android.support.design.widget.TextInputLayout destInputLayout
    , android.support.design.widget.TextInputLayout sourceInputLayout
    , android.support.design.widget.TextInputLayout trainInputLayout
    , com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
  ) {
    // The 2 matches the two contained bindings registered below.
    super(bindingComponent, root_, 2);
    this.destStationEdit = destStationEdit;
    // The source, destination and train inputs are separate fields, and each has its own wrapper
    // field declared after the constructor.
    this.sourceStationEdit = sourceStationEdit;
    this.trainNumberEdit = trainNumberEdit;
    this.fab = fab;
    this.adLayout = adLayout;
    this.pastSearchLayout = pastSearchLayout;
    setContainedBinding(this.pastSearchLayout);
    this.destInputLayout = destInputLayout;
    this.sourceInputLayout = sourceInputLayout;
    this.trainInputLayout = trainInputLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }
  /**
   * These fields are declared after the constructor; the final fields are still assigned there,
   * whatever their place in the class body.
   */
  public final android.support.design.widget.FloatingActionButton fab;
  public final android.widget.LinearLayout adLayout;
  public final android.support.design.widget.TextInputLayout destInputLayout;
  public final android.support.design.widget.TextInputLayout sourceInputLayout;
  public final android.support.design.widget.TextInputLayout trainInputLayout;
}
