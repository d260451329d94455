package com.branerix.android.commonui.frames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.frames.R;

//CHECKSTYLE:OFF
public abstract class CuiFramesToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected CuiFramesToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static CuiFramesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiFramesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CuiFramesToolbarBinding>inflateInternal(inflater, R.layout.cui_frames_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CuiFramesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiFramesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuiFramesToolbarBinding>inflateInternal(inflater, R.layout.cui_frames_toolbar, null, false, component);
  }

  public static CuiFramesToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiFramesToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CuiFramesToolbarBinding)bind(component, view, R.layout.cui_frames_toolbar);
  }
}
