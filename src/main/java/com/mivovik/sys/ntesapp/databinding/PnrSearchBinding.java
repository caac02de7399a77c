/*
 * Holds the views of the pnr search layout as public final fields for direct access. A subclass
 * maps the inflated tree and hands each view to the constructor. The constructor also registers
 * the past-search list and toolbar layouts as contained bindings, so their rebind requests pass
 * through this binding.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class PnrSearchBinding extends android.databinding.ViewDataBinding {
  public final android.widget.AutoCompleteTextView pnrEdit;
  public final com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  protected PnrSearchBinding(DataBindingComponent bindingComponent, View root_
    , android.widget.AutoCompleteTextView pnrEdit
    , android.support.design.widget.FloatingActionButton fab
    , android.widget.LinearLayout adLayout
    , com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout
    , android.support.design.widget.TextInputLayout pnrInputLayout
    , com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
  ) {
    super(bindingComponent, root_, 2);
    this.pnrEdit = pnrEdit;
    this.fab = fab;
    this.adLayout = adLayout;
    this.pastSearchLayout = pastSearchLayout;
    setContainedBinding(this.pastSearchLayout);
    this.pnrInputLayout = pnrInputLayout;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }
  /**
   * These fields are declared after the constructor; where they sit in the class body does not
   * change their assignment in the constructor.
   */
  public final android.support.design.widget.FloatingActionButton fab;
  public final android.widget.LinearLayout adLayout;
  public final android.support.design.widget.TextInputLayout pnrInputLayout;
}
