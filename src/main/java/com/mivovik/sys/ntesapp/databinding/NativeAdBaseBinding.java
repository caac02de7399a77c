/*
 * Gives callers typed references to the seven views of a native ad layout, so they need no
 * findViewById. The concrete subclass finds each view and passes it to the protected constructor
 * exactly once. All fields are final and assigned only there, so a binding keeps pointing at the
 * same view objects for as long as it lives.
 */
package com.mivovik.sys.ntesapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.utils.TextViewRegular;
import com.mivovik.sys.ntesapp.utils.TextViewThin;
import com.facebook.ads.MediaView;

public abstract class NativeAdBaseBinding extends ViewDataBinding
  {
    public final TextViewThin nativeAdBody;
    public final Button nativeAdCallToAction;
    public final ImageView nativeAdIcon;
    public final MediaView nativeAdMedia;
    public final LinearLayout nativeAdRoot;
    public final TextViewThin nativeAdSocialContext;
    public final TextViewRegular nativeAdTitle;

    /**
     * Arguments are matched by position, and their order (root container first, then body, button,
     * icon, media, social context, title) differs from the field order. Passing 0 to the
     * superclass declares that this binding observes no fields.
     */
    protected NativeAdBaseBinding(final DataBindingComponent bindingComponent, final View root, final LinearLayout nativeAdRoot, final TextViewThin nativeAdBody, final Button nativeAdCallToAction, final ImageView nativeAdIcon, final MediaView nativeAdMedia, final TextViewThin nativeAdSocialContext, final TextViewRegular nativeAdTitle)
      {
        super(bindingComponent, root, 0);
        this.nativeAdRoot = nativeAdRoot;
        this.nativeAdBody = nativeAdBody;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdIcon = nativeAdIcon;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdSocialContext = nativeAdSocialContext;
        this.nativeAdTitle = nativeAdTitle;
      }
  }
