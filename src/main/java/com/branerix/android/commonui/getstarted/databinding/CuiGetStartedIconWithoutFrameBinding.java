/*
 * Declares the icon view and the CUIFrameData variable for the without-frame icon layout, along
 * with static factories that inflate that layout or attach to an existing view. The phone and
 * tablet frame bindings in this package hold an instance of it for their included layout and pass
 * their data in through setData. The subclass supplies iconView through the protected constructor
 * and implements setData.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.frames.model.CUIFrameData;
import com.branerix.android.commonui.getstarted.R;

public abstract class CuiGetStartedIconWithoutFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @Bindable
  protected CUIFrameData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected CuiGetStartedIconWithoutFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  /**
   * Implementations record the change and request a rebind; the image is set later, in a bind
   * pass.
   */
  public abstract void setData(@Nullable CUIFrameData data);

  @Nullable
  public CUIFrameData getData() {
    return mData;
  }

  @NonNull
  public static CuiGetStartedIconWithoutFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIconWithoutFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the without-frame layout and returns the binding that matches it.
    return ViewDataBinding.<CuiGetStartedIconWithoutFrameBinding>inflateInternal(inflater, R.layout.cui_get_started_icon_without_frame, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedIconWithoutFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIconWithoutFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedIconWithoutFrameBinding>inflateInternal(inflater, R.layout.cui_get_started_icon_without_frame, null, false, component);
  }

  /**
   * Creates or returns the binding for a view already inflated from this layout.
   */
  public static CuiGetStartedIconWithoutFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedIconWithoutFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the without-frame layout.
    return (CuiGetStartedIconWithoutFrameBinding)bind(component, view, R.layout.cui_get_started_icon_without_frame);
  }
}
