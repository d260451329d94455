/*
 * Typed handle for the cui_frames_appbar layout. It exposes the AppBarLayout root and the binding
 * of the included toolbar layout. Its static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the subclass fills in the view
 * fields.
 */
package com.branerix.android.commonui.frames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.branerix.android.commonui.frames.R;

//CHECKSTYLE:OFF
public abstract class CuiFramesAppbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CuiFramesToolbarBinding toolbarLayout;

  /**
   * Subclasses pass in the views already found in the inflated tree. _localFieldCount sets how
   * many observed fields the binding can register.
   */
  protected CuiFramesAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CuiFramesToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static CuiFramesAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the default set through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiFramesAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<CuiFramesAppbarBinding>inflateInternal(inflater, R.layout.cui_frames_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static CuiFramesAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiFramesAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<CuiFramesAppbarBinding>inflateInternal(inflater, R.layout.cui_frames_appbar, null, false, component);
  }

  public static CuiFramesAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiFramesAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to cui_frames_appbar.
    return (CuiFramesAppbarBinding)bind(component, view, R.layout.cui_frames_appbar);
  }
}
