/*
 * Declares the typed view fields and bindable variables for the phone data-protection settings
 * screen, plus the static factories that create it. Every inflate and bind overload resolves to
 * the cui_get_started_data_protection_additional_setting_fragment_phone layout. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). Concrete subclasses
 * implement setData and setViewModel and store the values in mData and mViewModel, which the
 * getters return.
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

import com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout;
import com.branerix.android.commonui.frames.model.CUIFrameData;
import com.branerix.android.commonui.getstarted.R;
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel;

public abstract class CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView cuiFrameInnerContainer;

  @NonNull
  public final ConstraintLayout cuiFrameInnerWrapper;

  @NonNull
  public final TextView cuiGetStartedHeaderView;

  @NonNull
  public final TextView descriptionMessage;

  /**
   * Holds the binding of the included settings content rather than a plain view; the subclass
   * passes the view model on to it.
   */
  @NonNull
  public final CuiGetStartedAdditionalSettingContentBinding frameLayout;

  @NonNull
  public final CUISlidingLinearLayout wrapper;

  /**
   * Written by the subclass's setData and null until then, so getData can return null.
   */
  @Bindable
  protected CUIFrameData mData;

  @Bindable
  protected CUIGetStartedDataProtectionAdditionalSettingsViewModel mViewModel;

  /**
   * Only stores the views. _localFieldCount is the number of observable slots the subclass
   * watches.
   */
  protected CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ScrollView cuiFrameInnerContainer,
      ConstraintLayout cuiFrameInnerWrapper, TextView cuiGetStartedHeaderView, TextView descriptionMessage,
      CuiGetStartedAdditionalSettingContentBinding frameLayout,
      CUISlidingLinearLayout wrapper) {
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

  public abstract void setViewModel(@Nullable CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel);

  @Nullable
  public CUIGetStartedDataProtectionAdditionalSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new instance of the layout. When attachToRoot is false, root only supplies layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_data_protection_additional_setting_fragment_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_data_protection_additional_setting_fragment_phone, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
   * view belongs to this layout.
   */
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding)bind(component, view, R.layout.cui_get_started_data_protection_additional_setting_fragment_phone);
  }
}
