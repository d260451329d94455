/*
 * Defines the typed splash binding, with each view exposed as a final field and the configuration
 * setter left to the concrete subclass. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with the activity_splash layout. When no binding component is passed,
 * the default one comes from DataBindingUtil.
 */
package com.branerix.ln.baseapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.baseapplication.R;
import com.branerix.ln.baseapplication.ui.base.BaseSplashConfiguration;

/**
 * Binding for the activity_splash layout: the logo, the app name texts, the login button with the
 * remember-login box and the settings button, plus the bindable splash configuration.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView splashAppName;

  @NonNull
  public final TextView splashAppNameInfor;

  @NonNull
  public final TextView splashAppNameLn;

  @NonNull
  public final TextView splashAppNameTm;

  @NonNull
  public final LinearLayout splashButtonLayout;

  @NonNull
  public final Button splashLoginButton;

  @NonNull
  public final CheckBox splashRememberLoginCheckbox;

  @NonNull
  public final ImageButton splashSettingsButton;

  @NonNull
  public final LinearLayout splashTextLayout;

  /**
   * Protected so that the subclass setter can store it; getBaseSplashConfiguration returns the
   * last value set, or null before any.
   */
  @Bindable
  protected BaseSplashConfiguration mBaseSplashConfiguration;

  /**
   * The views arrive already found, and the subclass matches their order here to its slot indices.
   * _localFieldCount is 0 from the subclass, since nothing is observed.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ConstraintLayout rootLayout, TextView splashAppName,
      TextView splashAppNameInfor, TextView splashAppNameLn, TextView splashAppNameTm,
      LinearLayout splashButtonLayout, Button splashLoginButton,
      CheckBox splashRememberLoginCheckbox, ImageButton splashSettingsButton,
      LinearLayout splashTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rootLayout = rootLayout;
    this.splashAppName = splashAppName;
    this.splashAppNameInfor = splashAppNameInfor;
    this.splashAppNameLn = splashAppNameLn;
    this.splashAppNameTm = splashAppNameTm;
    this.splashButtonLayout = splashButtonLayout;
    this.splashLoginButton = splashLoginButton;
    this.splashRememberLoginCheckbox = splashRememberLoginCheckbox;
    this.splashSettingsButton = splashSettingsButton;
    this.splashTextLayout = splashTextLayout;
  }

  /**
   * The subclass implements this by only storing the value, without flagging or requesting a
   * rebind.
   */
  public abstract void setBaseSplashConfiguration(
      @Nullable BaseSplashConfiguration baseSplashConfiguration);

  @Nullable
  public BaseSplashConfiguration getBaseSplashConfiguration() {
    return mBaseSplashConfiguration;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without a custom DataBindingComponent can still
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view gets root's layout params but is not added to root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
