/*
 * Holds the typed view references for a date-selection layout: an input field, a floating button,
 * an ad container, a card and an included toolbar with its own binding. The generated subclass
 * supplies each view from the mapped layout slots.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.EditTextThin;

public abstract class DateSelectBinding extends ViewDataBinding {

    // variables
    public final EditTextThin etDate;
    public final FloatingActionButton fab;
    public final LinearLayout llAd;
    public final ToolbarBinding toolbarBinding;
    public final CardView view;


    protected DateSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, EditTextThin etDate, FloatingActionButton fab, LinearLayout ad_container, ToolbarBinding toolbarBinding, CardView view
    ) {
        super(bindingComponent, root, 1);
        this.etDate = etDate;
        this.fab = fab;
        this.llAd = ad_container;
        this.toolbarBinding = toolbarBinding;
        // Registering the toolbar as a contained binding right after assignment routes its rebind
        // requests through this binding.
        setContainedBinding(this.toolbarBinding);
        this.view = view;

    }
}
