/*
 * Declares the about screen's four views as final fields and provides inflate and bind entry
 * points for R.layout.fragment_about. There is no variable or setter, so a caller only reads the
 * fields. The overloads that take no component pass DataBindingUtil.getDefaultComponent(), and all
 * of them end in inflateInternal or the base bind call with this layout id.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;

/**
 * Binding for R.layout.fragment_about: the title, version and copyright texts and the licences
 * button. It has no variables.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * These four fields are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView copyRight;

  @NonNull
  public final Button openSourceLicenses;

  /**
   * The binding component, root and local field count go to ViewDataBinding unchanged.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appTitle, TextView appVersion, TextView copyRight, Button openSourceLicenses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appTitle = appTitle;
    this.appVersion = appVersion;
    this.copyRight = copyRight;
    this.openSourceLicenses = openSourceLicenses;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has its LayoutInflater meaning: true adds the inflated views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here makes inflateInternal build the binding for fragment_about.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-root form inflates the layout detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean no parent layout params are applied.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_about, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind call is cast to this type.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
