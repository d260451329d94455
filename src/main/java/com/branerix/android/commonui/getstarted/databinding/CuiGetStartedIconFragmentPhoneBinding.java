/*
 * Declares the binding contract for the cui_get_started_icon_fragment_phone layout. The
 * constructor keeps the layout's id-bearing views as public final fields, so callers reach them
 * without findViewById. One of these fields is a nested binding for the frame part of the layout.
 * One bindable value, a CUIFrameData, lives in the protected mData field; its setter is abstract,
 * and the getter returns what the concrete setter last stored. Instances come from the static
 * inflate overloads or from bind on an existing view, and the shorter overloads pass
 * DataBindingUtil's default component.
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

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;
import com.branerix.android.commonui.frames.model.CUIFrameData;
import com.branerix.android.commonui.getstarted.R;

public abstract class CuiGetStartedIconFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView cuiFrameInnerContainer;

  @NonNull
  public final ConstraintLayout cuiFrameInnerWrapper;

  @NonNull
  public final TextView cuiGetStartedHeaderView;

  @NonNull
  public final TextView descriptionMessage;

  /**
   * Holds a binding of its own rather than a view; the frame part of the layout is reached and
   * bound through it.
   */
  @NonNull
  public final CuiGetStartedIconFramePhoneBinding frameLayout;

  @NonNull
  public final CUISlidingConstraintLayout wrapper;

  @Bindable
  protected CUIFrameData mData;

  /**
   * Only assigns fields; _localFieldCount tells the base class how many observable values the
   * concrete binding watches.
   */
  protected CuiGetStartedIconFragmentPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView cuiFrameInnerContainer, ConstraintLayout cuiFrameInnerWrapper,
      TextView cuiGetStartedHeaderView, TextView descriptionMessage,
      CuiGetStartedIconFramePhoneBinding frameLayout, CUISlidingConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cuiFrameInnerContainer = cuiFrameInnerContainer;
    this.cuiFrameInnerWrapper = cuiFrameInnerWrapper;
    this.cuiGetStartedHeaderView = cuiGetStartedHeaderView;
    this.descriptionMessage = descriptionMessage;
    this.frameLayout = frameLayout;
    this.wrapper = wrapper;
  }

  /**
   * Null is accepted; how the views show a null value is up to the implementing binding.
   */
  public abstract void setData(@Nullable CUIFrameData data);

  @Nullable
  public CUIFrameData getData() {
    return mData;
  }

  @NonNull
  public static CuiGetStartedIconFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIconFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed phone layout whatever root is given; with attachToRoot true the result
    // is added to root, as LayoutInflater does.
    return ViewDataBinding.<CuiGetStartedIconFragmentPhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_icon_fragment_phone, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedIconFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIconFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedIconFragmentPhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_icon_fragment_phone, null, false, component);
  }

  public static CuiGetStartedIconFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedIconFragmentPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout; the runtime resolves the binding from
    // that layout's tag.
    return (CuiGetStartedIconFragmentPhoneBinding)bind(component, view, R.layout.cui_get_started_icon_fragment_phone);
  }
}
