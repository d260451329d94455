package com.branerix.android.commonui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.core.R;
import com.branerix.android.commonui.core.model.CUIAppName;

public abstract class CuiAppNameTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tm;

  @Bindable
  protected CUIAppName mApplicationName;

  @Bindable
  protected Integer mAppNameColor;

  protected CuiAppNameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView tm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tm = tm;
  }

  public abstract void setApplicationName(@Nullable CUIAppName applicationName);

  @Nullable
  public CUIAppName getApplicationName() {
    return mApplicationName;
  }

  public abstract void setAppNameColor(@Nullable Integer appNameColor);

  @Nullable
  public Integer getAppNameColor() {
    return mAppNameColor;
  }

  @NonNull
  public static CuiAppNameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiAppNameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CuiAppNameTextBinding>inflateInternal(inflater, R.layout.cui_app_name_text, root, attachToRoot, component);
  }

  @NonNull
  public static CuiAppNameTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiAppNameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuiAppNameTextBinding>inflateInternal(inflater, R.layout.cui_app_name_text, null, false, component);
  }

  public static CuiAppNameTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiAppNameTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CuiAppNameTextBinding)bind(component, view, R.layout.cui_app_name_text);
  }
}
