/*
 * Declares the data-binding contract for the cui_get_started_header layout, with two bindable
 * values: an application name-or-header object and a text colour. Their setters are abstract, so
 * the concrete binding decides how a change reaches the views, and the getters only return what
 * those setters last stored. Callers get an instance by inflating the layout through the static
 * inflate overloads or by binding an already inflated view with bind. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.core.model.CUIAppNameOrHeader;
import com.branerix.android.commonui.getstarted.R;

public abstract class CuiGetStartedHeaderBinding extends ViewDataBinding {
  @Bindable
  protected CUIAppNameOrHeader mApplicationName;

  @Bindable
  protected Integer mAppNameColor;

  protected CuiGetStartedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing binding stores the value, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setApplicationName(@Nullable CUIAppNameOrHeader applicationName);

  @Nullable
  public CUIAppNameOrHeader getApplicationName() {
    return mApplicationName;
  }

  public abstract void setAppNameColor(@Nullable Integer appNameColor);

  @Nullable
  public Integer getAppNameColor() {
    return mAppNameColor;
  }

  @NonNull
  public static CuiGetStartedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates cui_get_started_header, whatever root is given; attachToRoot decides only
    // whether the result is added to root, as with LayoutInflater.
    return ViewDataBinding.<CuiGetStartedHeaderBinding>inflateInternal(inflater, R.layout.cui_get_started_header, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedHeaderBinding>inflateInternal(inflater, R.layout.cui_get_started_header, null, false, component);
  }

  public static CuiGetStartedHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cui_get_started_header layout, because the cast assumes the
    // runtime returns this binding type for it.
    return (CuiGetStartedHeaderBinding)bind(component, view, R.layout.cui_get_started_header);
  }
}
