/*
 * Keeps typed references to the thirteen views of one station row. These are an ImageView, a
 * LinearLayout, seven TextViewRegular labels (actual and scheduled arrival and departure,
 * distance, halt time, showOnMapText), two TextViewBold labels for the serial number and station
 * name, and two plain views, viewTop and viewBottom. The constructor stores them in parameter
 * order, and the fields never change afterwards.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.TextViewBold;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

public abstract class StationRowBaseBinding extends ViewDataBinding {
  public final ImageView trainStatusIcon;
  public final LinearLayout bottomLayout;
  public final TextViewRegular actArrText;
  public final TextViewRegular actDepText;
  public final TextViewRegular distanceText;
  public final TextViewRegular haltTimeText;
  public final TextViewRegular schArrText;
  public final TextViewRegular schDepText;
  public final TextViewRegular showOnMapText;
  public final TextViewBold slNoText;
  public final TextViewBold stationNameText;
  public final View viewBottom;
  public final View viewTop;
  protected StationRowBaseBinding(DataBindingComponent _bindingComponent, View _root, ImageView trainStatusIcon,
      LinearLayout bottomLayout, TextViewRegular actArrText, TextViewRegular actDepText,
      TextViewRegular distanceText, TextViewRegular haltTimeText, TextViewRegular schArrText,
      TextViewRegular schDepText, TextViewRegular showOnMapText, TextViewBold slNoText,
      TextViewBold stationNameText, View viewBottom, View viewTop) {
    // Passes zero observed local fields, so no data object in this row is watched for changes.
    super(_bindingComponent, _root, 0);
    this.trainStatusIcon = trainStatusIcon;
    this.bottomLayout = bottomLayout;
    this.actArrText = actArrText;
    this.actDepText = actDepText;
    this.distanceText = distanceText;
    this.haltTimeText = haltTimeText;
    this.schArrText = schArrText;
    this.schDepText = schDepText;
    this.showOnMapText = showOnMapText;
    this.slNoText = slNoText;
    this.stationNameText = stationNameText;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }
}
