/*
 * Gives typed access to the views of the cui_get_started_introduction_phone layout plus a bindable
 * CUIFrameData value. In this layout the container is a ScrollView holding a ConstraintLayout
 * wrapper. Static inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal or bind. Subclasses implement setData, storing the
 * value in mData for getData.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;
import com.branerix.android.commonui.frames.model.CUIFrameData;
import com.branerix.android.commonui.getstarted.R;

public abstract class CuiGetStartedIntroductionPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView cuiFrameInnerContainer;

  @NonNull
  public final ConstraintLayout cuiFrameInnerWrapper;

  /**
   * The stub's header view and binding appear only after inflation, so check isInflated or
   * getBinding before use.
   */
  @NonNull
  public final ViewStubProxy cuiGetStartedHeaderView;

  @NonNull
  public final TextView descriptionMessage;

  /**
   * The phone screenshot frame is an included layout, exposed as its own binding.
   */
  @NonNull
  public final CuiGetStartedScreenshotFramePhoneBinding frameLayout;

  @NonNull
  public final CUISlidingConstraintLayout wrapper;

  @Bindable
  protected CUIFrameData mData;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * CuiGetStartedIntroductionPhoneBindingImpl passes 1.
   */
  protected CuiGetStartedIntroductionPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView cuiFrameInnerContainer, ConstraintLayout cuiFrameInnerWrapper,
      ViewStubProxy cuiGetStartedHeaderView, TextView descriptionMessage,
      CuiGetStartedScreenshotFramePhoneBinding frameLayout, CUISlidingConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cuiFrameInnerContainer = cuiFrameInnerContainer;
    this.cuiFrameInnerWrapper = cuiFrameInnerWrapper;
    this.cuiGetStartedHeaderView = cuiGetStartedHeaderView;
    this.descriptionMessage = descriptionMessage;
    this.frameLayout = frameLayout;
    this.wrapper = wrapper;
  }

  public abstract void setData(@Nullable CUIFrameData data);

  @Nullable
  public CUIFrameData getData() {
    return mData;
  }

  @NonNull
  public static CuiGetStartedIntroductionPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static CuiGetStartedIntroductionPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; otherwise root, if given, only supplies
    // layout params.
    return ViewDataBinding.<CuiGetStartedIntroductionPhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_introduction_phone, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedIntroductionPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static CuiGetStartedIntroductionPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and layout params from a container are not
    // applied.
    return ViewDataBinding.<CuiGetStartedIntroductionPhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_introduction_phone, null, false, component);
  }

  @NonNull
  public static CuiGetStartedIntroductionPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static CuiGetStartedIntroductionPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (CuiGetStartedIntroductionPhoneBinding)bind(component, view, R.layout.cui_get_started_introduction_phone);
  }
}
