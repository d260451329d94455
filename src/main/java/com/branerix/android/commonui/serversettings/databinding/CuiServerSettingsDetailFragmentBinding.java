/*
 * Data binding for the server settings detail fragment layout. It holds final references to that
 * layout's views, including an app bar that has its own nested binding. Each inflate overload
 * calls ViewDataBinding.inflateInternal with this layout id, and each bind overload calls
 * ViewDataBinding.bind with it. Overloads that take no component pass DataBindingUtil's default
 * component. The view model sits in a protected bindable field that getViewModel reads, while
 * setting it is left to the abstract setViewModel.
 */
package com.branerix.android.commonui.serversettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branerix.android.commonui.core.uicomponents.CUISlidingCoordinatorLayout;
import com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding;
import com.branerix.android.commonui.serversettings.R;
import com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsDetailViewModel;

public abstract class CuiServerSettingsDetailFragmentBinding extends ViewDataBinding {
  /**
   * This is a separate binding for an included layout rather than a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final CuiFramesAppbarBinding appBarLayout;

  @NonNull
  public final MaterialButton clearData;

  @NonNull
  public final CUISlidingCoordinatorLayout cuiFrameInnerContainer;

  @NonNull
  public final TextView mdmNote;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ProgressBar qrCodeProgressBar;

  @NonNull
  public final TextInputEditText serverName;

  @NonNull
  public final TextInputLayout serverNameWrapper;

  @NonNull
  public final TextInputEditText serverOauthUrl;

  @NonNull
  public final TextInputLayout serverOauthUrlWrapper;

  @NonNull
  public final TextInputEditText serverTenantId;

  @NonNull
  public final TextInputLayout serverTenantIdWrapper;

  @NonNull
  public final TextInputEditText serverUrl;

  @NonNull
  public final TextInputLayout serverUrlWrapper;

  @NonNull
  public final FrameLayout testButtonWrapper;

  @NonNull
  public final MaterialButton testConnectionButton;

  @NonNull
  public final FrameLayout testResultWrapper;

  @NonNull
  public final TextView testingErrorText;

  @NonNull
  public final TextView testingSuccessText;

  @Bindable
  protected CUIServerSettingsDetailViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding; _localFieldCount tells it how many
   * observable fields this binding tracks.
   */
  protected CuiServerSettingsDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CuiFramesAppbarBinding appBarLayout, MaterialButton clearData,
      CUISlidingCoordinatorLayout cuiFrameInnerContainer, TextView mdmNote, ImageView qrCode,
      ProgressBar qrCodeProgressBar, TextInputEditText serverName,
      TextInputLayout serverNameWrapper, TextInputEditText serverOauthUrl,
      TextInputLayout serverOauthUrlWrapper, TextInputEditText serverTenantId,
      TextInputLayout serverTenantIdWrapper, TextInputEditText serverUrl,
      TextInputLayout serverUrlWrapper, FrameLayout testButtonWrapper,
      MaterialButton testConnectionButton, FrameLayout testResultWrapper, TextView testingErrorText,
      TextView testingSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clearData = clearData;
    this.cuiFrameInnerContainer = cuiFrameInnerContainer;
    this.mdmNote = mdmNote;
    this.qrCode = qrCode;
    this.qrCodeProgressBar = qrCodeProgressBar;
    this.serverName = serverName;
    this.serverNameWrapper = serverNameWrapper;
    this.serverOauthUrl = serverOauthUrl;
    this.serverOauthUrlWrapper = serverOauthUrlWrapper;
    this.serverTenantId = serverTenantId;
    this.serverTenantIdWrapper = serverTenantIdWrapper;
    this.serverUrl = serverUrl;
    this.serverUrlWrapper = serverUrlWrapper;
    this.testButtonWrapper = testButtonWrapper;
    this.testConnectionButton = testConnectionButton;
    this.testResultWrapper = testResultWrapper;
    this.testingErrorText = testingErrorText;
    this.testingSuccessText = testingSuccessText;
  }

  /**
   * A subclass implements this. getViewModel only reports what is held in mViewModel.
   */
  public abstract void setViewModel(@Nullable CUIServerSettingsDetailViewModel viewModel);

  @Nullable
  public CUIServerSettingsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CuiServerSettingsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so callers do not have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CuiServerSettingsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fragment's layout under root, attaches it only when
    // attachToRoot is true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<CuiServerSettingsDetailFragmentBinding>inflateInternal(inflater, R.layout.cui_server_settings_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CuiServerSettingsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the resulting view is left unattached; this matches
    // inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CuiServerSettingsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuiServerSettingsDetailFragmentBinding>inflateInternal(inflater, R.layout.cui_server_settings_detail_fragment, null, false, component);
  }

  /**
   * This is for a view that was already inflated from this layout. The work is passed on with the
   * default component.
   */
  @NonNull
  public static CuiServerSettingsDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CuiServerSettingsDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind is given this layout id and returns a general
    // ViewDataBinding, which is cast back to this type.
    return (CuiServerSettingsDetailFragmentBinding)bind(component, view, R.layout.cui_server_settings_detail_fragment);
  }
}
