/*
 * Holds a search form's views: a train-number AutoCompleteTextView inside its TextInputLayout, a
 * FAB, an ad layout, and two nested bindings, one for the toolbar and one for a past-search
 * layout. A concrete subclass passes them in parameter order, and each nested binding is linked to
 * this one after its field is set.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ContentSearchBinding extends ViewDataBinding {

  // views

  public final android.widget.AutoCompleteTextView trainNumberInput;
  public final android.support.design.widget.FloatingActionButton fab;
  public final android.widget.LinearLayout adLayout;
  public final com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout;
  public final android.support.design.widget.TextInputLayout trainInputLayout;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;

  protected ContentSearchBinding(DataBindingComponent bindingComponent,
      View root
        ,android.widget.AutoCompleteTextView trainNumberInput
        ,android.support.design.widget.FloatingActionButton fab
        ,android.widget.LinearLayout adLayout
        ,com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout
        ,android.support.design.widget.TextInputLayout trainInputLayout
        ,com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
  ) {
    // The third argument sets the size of the base class's observed-field table to two.
    super(bindingComponent, root, 2);

    this.trainNumberInput = trainNumberInput;
    this.fab = fab;
    this.adLayout = adLayout;
    this.pastSearchLayout = pastSearchLayout;
    // pastSearchLayout is typed as RecyclerBaseBinding and is registered as a child binding, just
    // as the toolbar is below.
    setContainedBinding(this.pastSearchLayout);
    this.trainInputLayout = trainInputLayout;
    this.toolbar = toolbar;
    // Both nested bindings are now registered. Each must follow its own assignment, since it reads
    // the field.
    setContainedBinding(this.toolbar);
  }
}
