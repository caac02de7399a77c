/*
 * Holds typed references to the views of a clickable card item: a CardView, a
 * MaterialRippleLayout, an image, a TextViewThin label and a LinearLayout container. A subclass
 * supplies them from its mapped view array, and each field is set once.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.TextViewThin;
import com.balysv.materialripple.MaterialRippleLayout;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
  public final CardView cardView;
  public final MaterialRippleLayout clickLayout;
  public final AppCompatImageView imageView;
  public final LinearLayout container;
  public final TextViewThin nameText;
  protected ItemCardBaseBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView,
      MaterialRippleLayout clickLayout, AppCompatImageView imageView, LinearLayout container,
      TextViewThin nameText) {
    // Zero observed local fields means no observable data object feeds this layout.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.clickLayout = clickLayout;
    this.imageView = imageView;
    this.container = container;
    this.nameText = nameText;
  }
}
