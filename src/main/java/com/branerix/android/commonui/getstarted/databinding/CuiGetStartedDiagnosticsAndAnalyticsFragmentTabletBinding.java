/*
 * Declares the binding type for the tablet diagnostics-and-analytics layout: public references to
 * its views and the content include, the three bindable variables, and static inflate and bind
 * factories. Subclasses supply the setters and fill the fields through the protected constructor;
 * the getters return the last values those setters stored. Every factory resolves to the layout
 * cui_get_started_diagnostics_and_analytics_fragment_tablet.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ConstraintLayout cuiFrameInnerContainer;

  @NonNull
  public final TextView cuiGetStartedHeaderView;

  @NonNull
  public final TextView descriptionMessage;

  /**
   * This is the binding of the included content layout, not a view; subclasses pass the view model
   * on to it.
   */
  @NonNull
  public final CuiGetStartedDiagnosticsAndAnalyticsContentBinding frameLayout;

  @NonNull
  public final CUISlidingConstraintLayout wrapper;

  @Bindable
  protected CUIGetStartedDiagnosticsAndAnalyticsViewModel mViewModel;

  @Bindable
  protected CUIFrameData mData;

  @Bindable
  protected Drawable mAppLogoDrawable;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its table of observed fields; the tablet
   * subclasses pass 1.
   */
  protected CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView appLogo, ConstraintLayout cuiFrameInnerContainer,
      TextView cuiGetStartedHeaderView, TextView descriptionMessage,
      CuiGetStartedDiagnosticsAndAnalyticsContentBinding frameLayout,
      CUISlidingConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.cuiFrameInnerContainer = cuiFrameInnerContainer;
    this.cuiGetStartedHeaderView = cuiGetStartedHeaderView;
    this.descriptionMessage = descriptionMessage;
    this.frameLayout = frameLayout;
    this.wrapper = wrapper;
  }

  /**
   * Each implementation stores the value, marks its dirty bit and requests a rebind instead of
   * updating views at once.
   */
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

  @NonNull
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the view takes root's layout
    // parameters but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the tablet layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding>inflateInternal(inflater, R.layout.cui_get_started_diagnostics_and_analytics_fragment_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding>inflateInternal(inflater, R.layout.cui_get_started_diagnostics_and_analytics_fragment_tablet, null, false, component);
  }

  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the tablet layout; the result is cast to this type.
    return (CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBinding)bind(component, view, R.layout.cui_get_started_diagnostics_and_analytics_fragment_tablet);
  }
}
