/*
 * Declares the binding for the phone screenshot frame layout. It holds the frame container image
 * view and the content wrapper, and it keeps the bound CUIFrameData for reading back. It also
 * offers factories that inflate or bind that layout. Each overload without a component argument
 * forwards to a deprecated one that passes DataBindingUtil's default component, and that one hands
 * the layout id to ViewDataBinding. Subclasses implement setData.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView;
import com.branerix.android.commonui.frames.model.CUIFrameData;
import com.branerix.android.commonui.getstarted.R;

public abstract class CuiGetStartedScreenshotFramePhoneBinding extends ViewDataBinding {
  @NonNull
  public final CUIOffsetImageView frameContainer;

  @NonNull
  public final FrameLayout frameContentWrapper;

  /**
   * Written by the subclass's setData; getData returns it as stored, and it is null until data is
   * set.
   */
  @Bindable
  protected CUIFrameData mData;

  /**
   * The local field count tells the base class how many observed fields the subclass tracks.
   */
  protected CuiGetStartedScreenshotFramePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CUIOffsetImageView frameContainer, FrameLayout frameContentWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.frameContentWrapper = frameContentWrapper;
  }

  public abstract void setData(@Nullable CUIFrameData data);

  @Nullable
  public CUIFrameData getData() {
    return mData;
  }

  @NonNull
  public static CuiGetStartedScreenshotFramePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedScreenshotFramePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedScreenshotFramePhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_screenshot_frame_phone, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedScreenshotFramePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedScreenshotFramePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<CuiGetStartedScreenshotFramePhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_screenshot_frame_phone, null, false, component);
  }

  public static CuiGetStartedScreenshotFramePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedScreenshotFramePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (CuiGetStartedScreenshotFramePhoneBinding)bind(component, view, R.layout.cui_get_started_screenshot_frame_phone);
  }
}
