/*
 * Gives a form screen typed, final references to its views. A concrete subclass locates each view
 * in the inflated layout and passes it to the protected constructor. The constructor stores the
 * arguments in the fields in the same order as its parameter list, so the caller's order decides
 * which view lands in which field. After the toolbar field is set, the toolbar's nested binding is
 * registered as a child, so its rebinding is driven by this binding. Every field is final and is
 * set only once.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds a train form's views: a source spinner, date and train-number inputs, destination, class and
 * quota spinners, TextInputLayouts for the train, source, destination, class and quota fields, a
 * FAB, progress, spinners and ad layouts, and the toolbar.
 */
public abstract class FragmentTrainBinding extends ViewDataBinding {

  // views

  public final android.widget.Spinner sourceSpinner;
  /**
   * Here the date is an EditTextThin, while the train number input is the autocomplete field.
   */
  public final com.mivovik.sys.ntesapp.utils.EditTextThin dateInput;
  /**
   * trainNumberInput is an AutoCompleteTextView, so it is the field that can show suggestions. It
   * pairs with trainInputLayout below.
   */
  public final android.widget.AutoCompleteTextView trainNumberInput;
  public final android.support.design.widget.FloatingActionButton fab;
  /**
   * spinnersLayout is a LinearLayout that groups views. This class does not say which ones, since
   * it only stores the reference.
   */
  public final android.widget.LinearLayout spinnersLayout;
  public final android.widget.LinearLayout adLayout;
  public final android.widget.ProgressBar progressBar;
  /**
   * The source, destination, class and quota spinners each have a TextInputLayout whose name
   * starts the same way, for example destSpinner and destInputLayout.
   */
  public final android.widget.Spinner destSpinner;
  public final android.widget.Spinner classSpinner;
  public final android.widget.Spinner quotaSpinner;
  /**
   * The five TextInputLayout fields are stored in the order class, dest, quota, source, train.
   * This order differs from the order of the spinner fields.
   */
  public final android.support.design.widget.TextInputLayout classInputLayout;
  public final android.support.design.widget.TextInputLayout destInputLayout;
  public final android.support.design.widget.TextInputLayout quotaInputLayout;
  public final android.support.design.widget.TextInputLayout sourceInputLayout;
  public final android.support.design.widget.TextInputLayout trainInputLayout;
  /**
   * toolbar is a nested binding for an included layout, not a plain view. Its views are reached
   * through its own fields.
   */
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  /**
   * topView is typed as a plain View, so only View methods are available on it without a cast.
   */
  public final android.view.View topView;

  /**
   * There are 17 views in all. A subclass must pass them in this parameter order, and an argument
   * out of order leaves a field pointing at the wrong view.
   */
  protected FragmentTrainBinding(DataBindingComponent bindingComponent,
      View root
        ,android.widget.Spinner sourceSpinner
        ,com.mivovik.sys.ntesapp.utils.EditTextThin dateInput
        ,android.widget.AutoCompleteTextView trainNumberInput
        ,android.support.design.widget.FloatingActionButton fab
        ,android.widget.LinearLayout spinnersLayout
        ,android.widget.LinearLayout adLayout
        ,android.widget.ProgressBar progressBar
        ,android.widget.Spinner destSpinner
        ,android.widget.Spinner classSpinner
        ,android.widget.Spinner quotaSpinner
        ,android.support.design.widget.TextInputLayout classInputLayout
        ,android.support.design.widget.TextInputLayout destInputLayout
        ,android.support.design.widget.TextInputLayout quotaInputLayout
        ,android.support.design.widget.TextInputLayout sourceInputLayout
        ,android.support.design.widget.TextInputLayout trainInputLayout
        ,com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
        ,android.view.View topView
  ) {
    // The third argument sets the size of the base class's observed-field table to one.
    super(bindingComponent, root, 1);

    this.sourceSpinner = sourceSpinner;
    this.dateInput = dateInput;
    this.trainNumberInput = trainNumberInput;
    this.fab = fab;
    this.spinnersLayout = spinnersLayout;
    this.adLayout = adLayout;
    this.progressBar = progressBar;
    this.destSpinner = destSpinner;
    this.classSpinner = classSpinner;
    this.quotaSpinner = quotaSpinner;
    this.classInputLayout = classInputLayout;
    this.destInputLayout = destInputLayout;
    this.quotaInputLayout = quotaInputLayout;
    this.sourceInputLayout = sourceInputLayout;
    this.trainInputLayout = trainInputLayout;
    this.toolbar = toolbar;
    // Registers the toolbar binding as a child of this one. It reads the field, so it must follow
    // the assignment just above.
    setContainedBinding(this.toolbar);
    this.topView = topView;
  }
}
