/*
 * Declares the binding for the user screen: the included app bar binding, an inner
 * ConstraintLayout, a lazily inflated header stub, the avatar ImageView and the user name
 * TextView. A single bindable variable, CUIServerSettingsUserData, drives it through an abstract
 * setter and a getter that returns the stored field. The static factories resolve
 * R.layout.cui_server_settings_user_fragment, supplying the default binding component when none is
 * given.
 */
package com.branerix.android.commonui.serversettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewStubProxy;
import com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.serversettings.R;

public abstract class CuiServerSettingsUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CuiFramesAppbarBinding appBarLayout;

  @NonNull
  public final ConstraintLayout cuiFrameInnerContainer;

  /**
   * A ViewStubProxy rather than a View, because the header is inflated only on demand. Until then
   * only the proxy exists, with no binding behind it.
   */
  @NonNull
  public final ViewStubProxy cuiGetStartedHeaderView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * This is the single input for the whole screen. The implementation reads the view model,
   * application name and bottom button data from it during rebinds.
   */
  @Bindable
  protected com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsUserData mData;

  /**
   * _localFieldCount sizes the base class's observer table. The five view arguments are stored as
   * given.
   */
  protected CuiServerSettingsUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CuiFramesAppbarBinding appBarLayout,
      ConstraintLayout cuiFrameInnerContainer,
      ViewStubProxy cuiGetStartedHeaderView,
      ImageView userAvatar,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cuiFrameInnerContainer = cuiFrameInnerContainer;
    this.cuiGetStartedHeaderView = cuiGetStartedHeaderView;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  /**
   * Abstract. getData returns mData, so an implementation stores the argument there.
   */
  public abstract void setData(@Nullable com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsUserData data);

  @Nullable
  public com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsUserData getData() {
    return mData;
  }

  @NonNull
  public static CuiServerSettingsUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiServerSettingsUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component. The three-argument default overload above
    // forwards here.
    return ViewDataBinding.<CuiServerSettingsUserFragmentBinding>inflateInternal(inflater, R.layout.cui_server_settings_user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CuiServerSettingsUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiServerSettingsUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout parameters from XML are not resolved against a
    // parent.
    return ViewDataBinding.<CuiServerSettingsUserFragmentBinding>inflateInternal(inflater, R.layout.cui_server_settings_user_fragment, null, false, component);
  }

  public static CuiServerSettingsUserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiServerSettingsUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view is expected to come from
    // cui_server_settings_user_fragment.
    return (CuiServerSettingsUserFragmentBinding)bind(component, view, R.layout.cui_server_settings_user_fragment);
  }
}
