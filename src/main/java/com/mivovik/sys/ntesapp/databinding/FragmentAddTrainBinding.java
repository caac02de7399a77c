/*
 * Holds final references to a train-entry form's views, so callers use fields rather than id
 * lookups. The form has an autocomplete train-number input, five Spinners (source, destination,
 * age, class, quota), a TextInputLayout for the train input and for each spinner, a FAB, a
 * progress bar, an ad layout, a layout named goneLayout, a CardView, a top View and a nested
 * toolbar binding. A concrete subclass locates the views and passes them to the protected
 * constructor in parameter order. The toolbar binding is then registered as a child.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentAddTrainBinding extends ViewDataBinding {

  // views

  public final android.widget.Spinner destnSpinner;
  public final android.widget.AutoCompleteTextView trainNumberInput;
  public final android.support.design.widget.FloatingActionButton fab;
  /**
   * goneLayout is a LinearLayout. Its name says nothing about its visibility, which nothing in
   * this class sets.
   */
  public final android.widget.LinearLayout goneLayout;
  public final android.widget.LinearLayout adLayout;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.Spinner sourceSpinner;
  /**
   * The age, class and quota spinners match ageInputLayout, classInputLayout and quotaInputLayout
   * by name.
   */
  public final android.widget.Spinner ageSpinner;
  public final android.widget.Spinner classSpinner;
  public final android.widget.Spinner quotaSpinner;
  public final android.support.design.widget.TextInputLayout ageInputLayout;
  public final android.support.design.widget.TextInputLayout classInputLayout;
  public final android.support.design.widget.TextInputLayout destStationInputLayout;
  public final android.support.design.widget.TextInputLayout quotaInputLayout;
  public final android.support.design.widget.TextInputLayout sourceStationInputLayout;
  /**
   * trainInputLayout is the TextInputLayout that matches the trainNumberInput autocomplete field.
   */
  public final android.support.design.widget.TextInputLayout trainInputLayout;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  /**
   * cardView holds a CardView. This class sets none of its properties.
   */
  public final android.support.v7.widget.CardView cardView;
  /**
   * topView is typed as a plain View, so only View methods are available on it without a cast.
   */
  public final android.view.View topView;

  /**
   * There are 19 views in all. The parameter order matches the field order above, and a concrete
   * subclass must keep that order.
   */
  protected FragmentAddTrainBinding(DataBindingComponent bindingComponent,
      View root
        ,android.widget.Spinner destnSpinner
        ,android.widget.AutoCompleteTextView trainNumberInput
        ,android.support.design.widget.FloatingActionButton fab
        ,android.widget.LinearLayout goneLayout
        ,android.widget.LinearLayout adLayout
        ,android.widget.ProgressBar progressBar
        ,android.widget.Spinner sourceSpinner
        ,android.widget.Spinner ageSpinner
        ,android.widget.Spinner classSpinner
        ,android.widget.Spinner quotaSpinner
        ,android.support.design.widget.TextInputLayout ageInputLayout
        ,android.support.design.widget.TextInputLayout classInputLayout
        ,android.support.design.widget.TextInputLayout destStationInputLayout
        ,android.support.design.widget.TextInputLayout quotaInputLayout
        ,android.support.design.widget.TextInputLayout sourceStationInputLayout
        ,android.support.design.widget.TextInputLayout trainInputLayout
        ,com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
        ,android.support.v7.widget.CardView cardView
        ,android.view.View topView
  ) {
    // The third argument sets the size of the base class's observed-field table to one.
    super(bindingComponent, root, 1);

    this.destnSpinner = destnSpinner;
    this.trainNumberInput = trainNumberInput;
    this.fab = fab;
    this.goneLayout = goneLayout;
    this.adLayout = adLayout;
    this.progressBar = progressBar;
    this.sourceSpinner = sourceSpinner;
    this.ageSpinner = ageSpinner;
    this.classSpinner = classSpinner;
    this.quotaSpinner = quotaSpinner;
    this.ageInputLayout = ageInputLayout;
    this.classInputLayout = classInputLayout;
    this.destStationInputLayout = destStationInputLayout;
    this.quotaInputLayout = quotaInputLayout;
    this.sourceStationInputLayout = sourceStationInputLayout;
    this.trainInputLayout = trainInputLayout;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this one. It must follow the toolbar assignment,
    // since it reads the field.
    setContainedBinding(this.toolbar);
    this.cardView = cardView;
    this.topView = topView;
  }
}
