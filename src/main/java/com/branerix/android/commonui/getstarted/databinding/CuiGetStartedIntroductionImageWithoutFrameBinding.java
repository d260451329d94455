/*
 * Declares a FrameLayout container, the image view inside it and the CUIFrameData variable for the
 * introduction image layout, along with static factories that inflate that layout or attach to an
 * existing view. The subclass fills the two view fields through the protected constructor and
 * implements setData, which stores the value and schedules the bind pass. getData returns the
 * stored value.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.frames.model.CUIFrameData;
import com.branerix.android.commonui.getstarted.R;

public abstract class CuiGetStartedIntroductionImageWithoutFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView iconView;

  @Bindable
  protected CUIFrameData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected CuiGetStartedIntroductionImageWithoutFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.iconView = iconView;
  }

  /**
   * Implementations mark the data dirty and request a rebind; the view is updated in the next bind
   * pass.
   */
  public abstract void setData(@Nullable CUIFrameData data);

  @Nullable
  public CUIFrameData getData() {
    return mData;
  }

  @NonNull
  public static CuiGetStartedIntroductionImageWithoutFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIntroductionImageWithoutFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the introduction image layout and returns the binding that matches
    // it.
    return ViewDataBinding.<CuiGetStartedIntroductionImageWithoutFrameBinding>inflateInternal(inflater, R.layout.cui_get_started_introduction_image_without_frame, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedIntroductionImageWithoutFrameBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the view is not attached; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIntroductionImageWithoutFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedIntroductionImageWithoutFrameBinding>inflateInternal(inflater, R.layout.cui_get_started_introduction_image_without_frame, null, false, component);
  }

  /**
   * Creates or returns the binding for a view already inflated from this layout.
   */
  public static CuiGetStartedIntroductionImageWithoutFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedIntroductionImageWithoutFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the introduction image layout.
    return (CuiGetStartedIntroductionImageWithoutFrameBinding)bind(component, view, R.layout.cui_get_started_introduction_image_without_frame);
  }
}
