/*
 * Binds the tablet layout for the data-protection additional settings screen, exposing its header
 * and description text views, an inner constraint container, the sliding wrapper root and the
 * nested additional-setting content binding as final fields. Two bindable variables, a view model
 * and frame data, are held in protected fields and read back through getters, while the setters
 * are abstract and supplied by a concrete subclass. Every inflate and bind overload resolves to
 * the same layout resource, the shorter ones filling in the default binding component before
 * delegating.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel;

public abstract class CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cuiFrameInnerContainer;

  @NonNull
  public final TextView cuiGetStartedHeaderView;

  @NonNull
  public final TextView descriptionMessage;

  /**
   * Nested binding for the included content layout rather than a plain view, so its own variables
   * and pending bindings travel with it.
   */
  @NonNull
  public final CuiGetStartedAdditionalSettingContentBinding frameLayout;

  @NonNull
  public final CUISlidingConstraintLayout wrapper;

  /**
   * Last view model passed to setViewModel; stays null until one is set.
   */
  @Bindable
  protected CUIGetStartedDataProtectionAdditionalSettingsViewModel mViewModel;

  @Bindable
  protected CUIFrameData mData;

  /**
   * Stores the view references found in the inflated hierarchy; the local field count goes to the
   * base class, which sizes its table of observed fields from it.
   */
  protected CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout cuiFrameInnerContainer,
      TextView cuiGetStartedHeaderView, TextView descriptionMessage,
      CuiGetStartedAdditionalSettingContentBinding frameLayout,
      CUISlidingConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cuiFrameInnerContainer = cuiFrameInnerContainer;
    this.cuiGetStartedHeaderView = cuiGetStartedHeaderView;
    this.descriptionMessage = descriptionMessage;
    this.frameLayout = frameLayout;
    this.wrapper = wrapper;
  }

  public abstract void setViewModel(
      @Nullable CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel);

  public abstract void setData(@Nullable CUIFrameData data);

  @Nullable
  public CUIGetStartedDataProtectionAdditionalSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CUIFrameData getData() {
    return mData;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated hierarchy is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding>inflateInternal(inflater, R.layout.cui_get_started_data_protection_additional_setting_fragment_tablet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and carries no parent layout parameters.
   */
  @NonNull
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding>inflateInternal(inflater, R.layout.cui_get_started_data_protection_additional_setting_fragment_tablet, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component; the cast
   * relies on that layout match.
   */
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding bind(
      @NonNull View view, @Nullable Object component) {
    return (CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding)bind(component, view, R.layout.cui_get_started_data_protection_additional_setting_fragment_tablet);
  }
}
