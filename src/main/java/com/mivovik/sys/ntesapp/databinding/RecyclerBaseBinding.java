/*
 * Holds the two views of a list layout, a LinearLayout container and a MaxheightRecyclerView, set
 * once by the subclass constructor with no observed local fields.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.MaxheightRecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public final LinearLayout container;
  public final MaxheightRecyclerView recyclerView;
  protected RecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container,
      MaxheightRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
