/*
 * Holds the views of a stop detail row: a bold train code, the train name, scheduled and actual
 * arrival and departure, two delay texts, halt time, a show-on-map text and a bottom container.
 * Each constructor parameter is stored in the matching field, and 0 local fields go to the base
 * class because nothing is included. The views come from StopDetailBindingImpl, which reads them
 * from mapped layout slots.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public abstract class StopDetailBinding extends ViewDataBinding {

    // variables
    public final LinearLayout llBottom;
    public final TextViewRegular tvActArr;
    public final TextViewRegular tvActDep;
    public final TextViewRegular tvDelay1;
    public final TextViewRegular tvDelay2;
    public final TextViewRegular tvHaltTime;
    public final TextViewRegular tvSchArr;
    public final TextViewRegular tvSchDep;
    public final TextViewRegular tvShowOnMap;
    public final TextViewBold tvTrainCode;
    public final TextViewRegular tvTrainName;


    protected StopDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, LinearLayout ll_bottom, TextViewRegular tv_act_arr, TextViewRegular tv_act_dep,
                                TextViewRegular tv_delay_1, TextViewRegular tv_delay_2, TextViewRegular tv_halt_time, TextViewRegular tv_sch_arr, TextViewRegular tv_sch_dep,
                                TextViewRegular tv_show_on_map, TextViewBold tv_train_code, TextViewRegular tv_train_name
    ) {
        // Zero here, while the layouts that include the toolbar pass 1.
        super(bindingComponent, root, 0);
        this.llBottom = ll_bottom;
        this.tvActArr = tv_act_arr;
        this.tvActDep = tv_act_dep;
        this.tvDelay1 = tv_delay_1;
        this.tvDelay2 = tv_delay_2;
        this.tvHaltTime = tv_halt_time;
        this.tvSchArr = tv_sch_arr;
        this.tvSchDep = tv_sch_dep;
        this.tvShowOnMap = tv_show_on_map;
        this.tvTrainCode = tv_train_code;
        this.tvTrainName = tv_train_name;

    }
}
