/*
 * Holds the views of a route list screen: a header card with serial number, station name and
 * actual arrival and departure texts, a RecyclerView for the rows, and the included toolbar's
 * binding. The toolbar binding is registered as contained, and the base class is given one local
 * field, as in the other layouts here that include the toolbar.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public abstract class RouteListBinding extends ViewDataBinding {

    // variables
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;
    public final TextViewRegular tvActArr;
    public final TextViewRegular tvActDep;
    public final TextViewBold tvSlNo;
    public final TextViewBold tvStationName;


    protected RouteListBinding(android.databinding.DataBindingComponent bindingComponent, View root, CardView card_1, RecyclerView rv, ToolbarBinding toolbarBinding, TextViewRegular tv_act_arr, TextViewRegular tv_act_dep,
                               TextViewBold tv_slNo, TextViewBold tv_stationName
    ) {
        super(bindingComponent, root, 1);
        this.cardView = card_1;
        this.recyclerView = rv;
        this.toolbarBinding = toolbarBinding;
        // Registering right after assignment routes the toolbar's rebind requests through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.tvActArr = tv_act_arr;
        this.tvActDep = tv_act_dep;
        this.tvSlNo = tv_slNo;
        this.tvStationName = tv_stationName;

    }
}
