/*
 * Holds the views and nested bindings of the train search layout as public final fields.
 * TrainSearchBinding2 sets them once, after it maps the layout.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Fields are final and set once in the constructor. Only the nested bindings pastSearchLayout and
 * toolbar go through setContainedBinding(...).
 */
public abstract class TrainSearchBaseBinding extends ViewDataBinding {
    // views
    public final com.mivovik.sys.ntesapp.utils.EditTextThin etDate;
    public final android.widget.AutoCompleteTextView etDestStation;
    public final android.widget.AutoCompleteTextView etSourceStation;
    public final android.support.design.widget.FloatingActionButton fab;
    public final android.widget.LinearLayout llAd;
    /**
     * Binding of the included past_search_layout from slot 3.
     */
    public final com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout;
    public final android.support.design.widget.TextInputLayout tilDest;
    public final android.support.design.widget.TextInputLayout tilSource;
    public final com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar;

    /**
     * etDestStation comes before etSourceStation, and both have the same type, so swapped
     * arguments would still compile and run.
     */
    protected TrainSearchBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, com.mivovik.sys.ntesapp.utils.EditTextThin etDate, android.widget.AutoCompleteTextView etDestStation, android.widget.AutoCompleteTextView etSourceStation, android.support.design.widget.FloatingActionButton fab, android.widget.LinearLayout llAd, com.mivovik.sys.ntesapp.databinding.RecyclerBaseBinding pastSearchLayout, android.support.design.widget.TextInputLayout tilDest, android.support.design.widget.TextInputLayout tilSource, com.mivovik.sys.ntesapp.databinding.ToolbarBinding toolbar) {
        // 2 is passed to ViewDataBinding as its local field count.
        super(bindingComponent, root, 2);
        this.etDate = etDate;
        this.etDestStation = etDestStation;
        this.etSourceStation = etSourceStation;
        this.fab = fab;
        this.llAd = llAd;
        this.pastSearchLayout = pastSearchLayout;
        // Makes this binding the container of the nested one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.pastSearchLayout);
        this.tilDest = tilDest;
        this.tilSource = tilSource;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }
}
