/*
 * Declares the passengersList property that a passenger row binds, and leaves the subclass to
 * store it and schedule the text update in setPassengersList.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mivovik.sys.ntesapp.model.pnr_model.PassengersList;

public abstract class PassengerBaseBinding extends ViewDataBinding {
  protected PassengersList passengersList;
  protected PassengerBaseBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
  public abstract void setPassengersList(PassengersList item);
}
