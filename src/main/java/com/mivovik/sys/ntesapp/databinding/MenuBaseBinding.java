/*
 * Exposes the views of a menu layout as final fields: three MaterialRippleLayouts (pnrStatusNav,
 * trainRouteNav, privacyPolicyNav) and four TextViewThin labels for feedback, privacy policy,
 * rating and sharing. The constructor takes them in this order and only stores them, so each field
 * is set once at construction.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.mivovik.sys.ntesapp.utils.TextViewThin;
import com.balysv.materialripple.MaterialRippleLayout;

public abstract class MenuBaseBinding extends ViewDataBinding {
  public final MaterialRippleLayout pnrStatusNav;
  public final MaterialRippleLayout privacyPolicyNav;
  public final MaterialRippleLayout trainRouteNav;
  public final TextViewThin feedbackText;
  public final TextViewThin privacyPolicyText;
  public final TextViewThin rateAppText;
  public final TextViewThin shareAppText;
  protected MenuBaseBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialRippleLayout pnrStatusNav, MaterialRippleLayout privacyPolicyNav,
      MaterialRippleLayout trainRouteNav, TextViewThin feedbackText,
      TextViewThin privacyPolicyText, TextViewThin rateAppText, TextViewThin shareAppText) {
    // No observed local fields are registered.
    super(_bindingComponent, _root, 0);
    this.pnrStatusNav = pnrStatusNav;
    this.privacyPolicyNav = privacyPolicyNav;
    this.trainRouteNav = trainRouteNav;
    this.feedbackText = feedbackText;
    this.privacyPolicyText = privacyPolicyText;
    this.rateAppText = rateAppText;
    this.shareAppText = shareAppText;
  }
}
