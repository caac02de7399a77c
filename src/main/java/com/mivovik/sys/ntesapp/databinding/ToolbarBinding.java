/*
 * Holds the toolbar view, which is also the layout root, and its title text view. Layouts that
 * include the toolbar keep one of these as a contained binding.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public abstract class ToolbarBinding extends ViewDataBinding {

    // variables
    public final Toolbar toolbar;
    public final TextViewRegular tvToolbar;


    protected ToolbarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Toolbar toolbar, TextViewRegular tvToolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.tvToolbar = tvToolbar;

    }
}
