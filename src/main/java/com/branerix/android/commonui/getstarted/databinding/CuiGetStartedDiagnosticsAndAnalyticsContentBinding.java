/*
 * Declares the binding for the diagnostics and analytics content layout, holding its
 * privacy-policy text view, a material switch and two spacers, plus one bindable view model. The
 * abstract setViewModel is supplied by a concrete subclass, and the getter returns whatever was
 * last stored in mViewModel. All inflate and bind overloads resolve to the same layout resource,
 * the shorter ones adding the default binding component.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.branerix.android.commonui.getstarted.R;
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDiagnosticsAndAnalyticsViewModel;

public abstract class CuiGetStartedDiagnosticsAndAnalyticsContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView analyticsPrivacyPolicy;

  /**
   * The implementation binding keeps this switch's checked state in two-way sync with the view
   * model's enabled flag.
   */
  @NonNull
  public final SwitchMaterial analyticsSwitch;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @Bindable
  protected CUIGetStartedDiagnosticsAndAnalyticsViewModel mViewModel;

  /**
   * Keeps references to the views resolved during inflation; the local field count is passed up so
   * the base class can size its observer table.
   */
  protected CuiGetStartedDiagnosticsAndAnalyticsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView analyticsPrivacyPolicy, SwitchMaterial analyticsSwitch,
      Space space1, Space space2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyticsPrivacyPolicy = analyticsPrivacyPolicy;
    this.analyticsSwitch = analyticsSwitch;
    this.space1 = space1;
    this.space2 = space2;
  }

  public abstract void setViewModel(
      @Nullable CUIGetStartedDiagnosticsAndAnalyticsViewModel viewModel);

  @Nullable
  public CUIGetStartedDiagnosticsAndAnalyticsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component variant; attachToRoot decides whether the new hierarchy is added to root or
   * root only lends layout parameters.
   */
  @NonNull
  public static CuiGetStartedDiagnosticsAndAnalyticsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedDiagnosticsAndAnalyticsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedDiagnosticsAndAnalyticsContentBinding>inflateInternal(inflater, R.layout.cui_get_started_diagnostics_and_analytics_content, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root is never attached and gets no parent layout parameters.
   */
  @NonNull
  public static CuiGetStartedDiagnosticsAndAnalyticsContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedDiagnosticsAndAnalyticsContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedDiagnosticsAndAnalyticsContentBinding>inflateInternal(inflater, R.layout.cui_get_started_diagnostics_and_analytics_content, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, with the default component.
   */
  public static CuiGetStartedDiagnosticsAndAnalyticsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedDiagnosticsAndAnalyticsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CuiGetStartedDiagnosticsAndAnalyticsContentBinding)bind(component, view, R.layout.cui_get_started_diagnostics_and_analytics_content);
  }
}
