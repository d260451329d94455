/*
 * Declares the binding for the phone layout of the diagnostics and analytics screen, exposing the
 * logo image, a scroll container with its inner constraint wrapper, header and description text
 * views, the sliding wrapper root and the nested diagnostics and analytics content binding. Three
 * bindable variables, a view model, frame data and a logo drawable, are stored in protected fields
 * and read back through getters, with their setters left abstract for a concrete subclass. Each
 * inflate and bind overload reaches the same phone layout resource, the short forms adding the
 * default binding component.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDiagnosticsAndAnalyticsViewModel;

public abstract class CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  /**
   * A scrollable container here, whereas the tablet additional-settings binding uses a
   * ConstraintLayout under the same field name.
   */
  @NonNull
  public final ScrollView cuiFrameInnerContainer;

  @NonNull
  public final ConstraintLayout cuiFrameInnerWrapper;

  @NonNull
  public final TextView cuiGetStartedHeaderView;

  @NonNull
  public final TextView descriptionMessage;

  /**
   * Nested binding for the content layout, whose switch carries the analytics setting through
   * two-way binding.
   */
  @NonNull
  public final CuiGetStartedDiagnosticsAndAnalyticsContentBinding frameLayout;

  @NonNull
  public final CUISlidingConstraintLayout wrapper;

  @Bindable
  protected CUIGetStartedDiagnosticsAndAnalyticsViewModel mViewModel;

  @Bindable
  protected CUIFrameData mData;

  /**
   * Logo drawable last passed to setAppLogoDrawable; null until set.
   */
  @Bindable
  protected Drawable mAppLogoDrawable;

  /**
   * Saves the resolved views; the field count goes to the base class to size its table of observed
   * fields.
   */
  protected CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView appLogo, ScrollView cuiFrameInnerContainer,
      ConstraintLayout cuiFrameInnerWrapper, TextView cuiGetStartedHeaderView,
      TextView descriptionMessage, CuiGetStartedDiagnosticsAndAnalyticsContentBinding frameLayout,
      CUISlidingConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.cuiFrameInnerContainer = cuiFrameInnerContainer;
    this.cuiFrameInnerWrapper = cuiFrameInnerWrapper;
    this.cuiGetStartedHeaderView = cuiGetStartedHeaderView;
    this.descriptionMessage = descriptionMessage;
    this.frameLayout = frameLayout;
    this.wrapper = wrapper;
  }

  public abstract void setViewModel(
      @Nullable CUIGetStartedDiagnosticsAndAnalyticsViewModel viewModel);

  public abstract void setData(@Nullable CUIFrameData data);

  public abstract void setAppLogoDrawable(@Nullable Drawable appLogoDrawable);

  @Nullable
  public CUIGetStartedDiagnosticsAndAnalyticsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CUIFrameData getData() {
    return mData;
  }

  @Nullable
  public Drawable getAppLogoDrawable() {
    return mAppLogoDrawable;
  }

  /**
   * attachToRoot true adds the hierarchy to root; false uses root only for layout parameters.
   */
  @NonNull
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_diagnostics_and_analytics_fragment_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_diagnostics_and_analytics_fragment_phone, null, false, component);
  }

  /**
   * Binds a view already inflated from the phone layout, using the default component.
   */
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBinding)bind(component, view, R.layout.cui_get_started_diagnostics_and_analytics_fragment_phone);
  }
}
