/*
 * Holds the views and nested bindings of the station search layout as public final fields. The
 * concrete binding that maps the layout sets them all in one constructor call.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Fields are final and set once in the constructor. Only the nested bindings pastSearchLayout and
 * toolbar are passed to setContainedBinding(...); plain views are only stored.
 */
public abstract class StationSearchBaseBinding extends ViewDataBinding {
    // views
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.AutoCompleteTextView etSourceStation;
    public final android.support.design.widget.FloatingActionButton fab;
    public final android.widget.LinearLayout llAd;
    /**
     * Binding of the included past_search_layout, which StationSearchBinding sets from slot 3.
     */
    public final com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout;
    public final android.widget.RadioButton radio1;
    public final android.widget.RadioButton radio2;
    public final android.support.design.widget.TextInputLayout tilSource;
    /**
     * Binding of the included toolbar layout.
     */
    public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;

    /**
     * The arguments arrive in a different order from the fields, so a subclass must pass each view
     * at its named position.
     */
    protected StationSearchBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, android.widget.AutoCompleteTextView etSourceStation, android.support.design.widget.FloatingActionButton fab, android.widget.LinearLayout llAd, com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout, android.widget.RadioButton radio1, android.widget.RadioButton radio2, android.support.design.widget.TextInputLayout tilSource, com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar, android.support.v7.widget.CardView cardView) {
        // 2 is passed to ViewDataBinding as its local field count.
        super(bindingComponent, root, 2);
        this.cardView = cardView;
        this.etSourceStation = etSourceStation;
        this.fab = fab;
        this.llAd = llAd;
        this.pastSearchLayout = pastSearchLayout;
        // Registering a nested binding makes this binding its container, so the child's rebind
        // requests go through this one.
        setContainedBinding(this.pastSearchLayout);
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.tilSource = tilSource;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
}
