/*
 * Holds the views of the main navigation drawer layout as public final fields, so callers reach
 * them directly instead of looking them up. A subclass maps the inflated layout and passes each
 * view into the constructor. The two included layouts arrive as their own bindings and are linked
 * here as contained bindings.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public abstract class MainNavigationBinding extends android.databinding.ViewDataBinding {
  public final android.support.v4.widget.DrawerLayout drawerLayout;
  public final android.widget.LinearLayout adLayout;
  public final com.mivovik.sys.ntesapp.databinding.MenuBaseBinding navigationLayout;
  public final android.support.design.widget.NavigationView navigationView;
  public final com.mivovik.sys.ntesapp.utils.FullLengthRecyclerView recyclerView;
  public final android.widget.ScrollView scrollView;
  public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;
  protected MainNavigationBinding(DataBindingComponent bindingComponent, View root_
    , android.support.v4.widget.DrawerLayout drawerLayout
    , android.widget.LinearLayout adLayout
    , com.mivovik.sys.ntesapp.databinding.MenuBaseBinding navigationLayout
    , android.support.design.widget.NavigationView navigationView
    , com.mivovik.sys.ntesapp.utils.FullLengthRecyclerView recyclerView
    , android.widget.ScrollView scrollView
    , com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar
  ) {
    // The 2 matches the two contained bindings registered below, the navigation menu and the
    // toolbar.
    super(bindingComponent, root_, 2);
    this.drawerLayout = drawerLayout;
    this.adLayout = adLayout;
    this.navigationLayout = navigationLayout;
    // Linking the included binding routes its rebind requests through this binding.
    setContainedBinding(this.navigationLayout);
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }
}
