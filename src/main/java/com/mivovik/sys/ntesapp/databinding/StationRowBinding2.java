/*
 * Holds the views of a station row: serial number and station name in bold, station code,
 * scheduled arrival and departure, day, distance, halt time, a show-on-map text and a bottom
 * container. The constructor copies each parameter into its field and passes 0 local fields to the
 * base class, since the row has no contained binding. StationRowBindingImpl supplies the views in
 * parameter order, reading each one from its mapped layout slot.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public abstract class StationRowBinding2 extends ViewDataBinding {

    // variables
    public final LinearLayout llBottom;
    public final TextViewRegular tvDay;
    public final TextViewRegular tvDistance;
    public final TextViewRegular tvHaltTime;
    public final TextViewRegular tvSchArrival;
    public final TextViewRegular tvSchDeparture;
    public final TextViewRegular tvShowOnMap;
    public final TextViewBold tvSlNo;
    public final TextViewRegular tvStationCode;
    public final TextViewBold tvStationName;


    protected StationRowBinding2(android.databinding.DataBindingComponent bindingComponent, View root, LinearLayout ll_bottom, TextViewRegular tv_Day, TextViewRegular tv_Distance,
                                 TextViewRegular tv_halt_time, TextViewRegular tv_schArraival, TextViewRegular tv_schDeparture, TextViewRegular tv_show_on_map,
                                 TextViewBold tv_slNo, TextViewRegular tv_stationCode, TextViewBold tv_stationName
    ) {
        super(bindingComponent, root, 0);
        this.llBottom = ll_bottom;
        this.tvDay = tv_Day;
        this.tvDistance = tv_Distance;
        this.tvHaltTime = tv_halt_time;
        this.tvSchArrival = tv_schArraival;
        this.tvSchDeparture = tv_schDeparture;
        this.tvShowOnMap = tv_show_on_map;
        this.tvSlNo = tv_slNo;
        this.tvStationCode = tv_stationCode;
        this.tvStationName = tv_stationName;

    }
}
