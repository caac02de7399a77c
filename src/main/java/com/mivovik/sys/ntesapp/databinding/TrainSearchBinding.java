/*
 * Holds the views of the train search layout as public final fields: a train number autocomplete
 * with its wrapper, a date field, a card, a fab, adLayout and two included layouts. A subclass
 * passes each mapped view to the constructor. The constructor registers the past-search list and
 * toolbar as contained bindings.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class TrainSearchBinding extends android.databinding.ViewDataBinding {
  public final com.mivovik.sys.ntesapp.utils.EditTextThin dateEdit;
  public final android.widget.AutoCompleteTextView trainNumberEdit;
  public final com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  protected TrainSearchBinding(DataBindingComponent bindingComponent, View root_
    , com.mivovik.sys.ntesapp.utils.EditTextThin dateEdit
    , android.widget.AutoCompleteTextView trainNumberEdit
    , android.support.design.widget.FloatingActionButton fab
    , android.widget.LinearLayout adLayout
    , com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout
    , android.support.design.widget.TextInputLayout trainInputLayout
    , com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
    , android.support.v7.widget.CardView cardView
  ) {
    // The 2 matches the two contained bindings registered below.
    super(bindingComponent, root_, 2);
    this.dateEdit = dateEdit;
    this.trainNumberEdit = trainNumberEdit;
    this.fab = fab;
    this.adLayout = adLayout;
    this.pastSearchLayout = pastSearchLayout;
    setContainedBinding(this.pastSearchLayout);
    this.trainInputLayout = trainInputLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.cardView = cardView;
  }
  /**
   * These fields are declared after the constructor; their placement does not change their
   * assignment there.
   */
  public final android.support.design.widget.FloatingActionButton fab;
  public final android.widget.LinearLayout adLayout;
  public final android.support.design.widget.TextInputLayout trainInputLayout;
  public final android.support.v7.widget.CardView cardView;
}
