/*
 * Holds typed references to the four views of a card item layout: a CardView, an image, a
 * TextViewThin label and a LinearLayout container. Callers reach these views without looking them
 * up by ID, and the subclass supplies them from its mapped view array.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.TextViewThin;

public abstract class ItemBaseBinding extends ViewDataBinding {
  public final CardView cardView;
  public final AppCompatImageView imageView;
  public final LinearLayout container;
  public final TextViewThin nameText;
  protected ItemBaseBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView,
      AppCompatImageView imageView, LinearLayout container, TextViewThin nameText) {
    // The third argument is the number of observed local fields that ViewDataBinding tracks. Zero
    // means no observable data object feeds this layout.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
    this.container = container;
    this.nameText = nameText;
  }
}
