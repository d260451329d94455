/*
 * Declares the binding for the server list screen: the add-server button, the empty-list message,
 * the server RecyclerView and the binding of the included app bar. Three bindable variables feed
 * it: a CUIServerSettingsMainViewModel, an array of bottom button data and the add-button
 * listener. Each is readable through a getter and written through an abstract setter. The static
 * factories resolve R.layout.cui_server_settings_main_fragment, supplying the default binding
 * component when none is given.
 */
package com.branerix.android.commonui.serversettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.serversettings.R;

public abstract class CuiServerSettingsMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addServer;

  /**
   * This is a nested binding object, not a View, because the app bar comes from an included
   * layout. Its own views are reached through it.
   */
  @NonNull
  public final CuiFramesAppbarBinding appBarLayout;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView serverList;

  @Bindable
  protected com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsMainViewModel mViewModel;

  /**
   * Holds the caller's array reference, and the getter returns that same reference. In the
   * implementation, changing elements in place marks nothing dirty; only calling the setter again
   * triggers a rebind of the buttons.
   */
  @Bindable
  protected com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] mBottomButtonDataArray;

  @Bindable
  protected View.OnClickListener mAddButtonListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
   * four view arguments are kept exactly as given.
   */
  protected CuiServerSettingsMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addServer,
      CuiFramesAppbarBinding appBarLayout,
      TextView emptyMessage,
      RecyclerView serverList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addServer = addServer;
    this.appBarLayout = appBarLayout;
    this.emptyMessage = emptyMessage;
    this.serverList = serverList;
  }

  /**
   * Abstract. getViewModel only returns mViewModel, so an implementation stores the argument there
   * before scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsMainViewModel viewModel);

  @Nullable
  public com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBottomButtonDataArray(@Nullable com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] bottomButtonDataArray);

  @Nullable
  public com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] getBottomButtonDataArray() {
    return mBottomButtonDataArray;
  }

  public abstract void setAddButtonListener(@Nullable View.OnClickListener addButtonListener);

  @Nullable
  public View.OnClickListener getAddButtonListener() {
    return mAddButtonListener;
  }

  /**
   * Default-component form. With attachToRoot false, root is used only to resolve the layout
   * root's parameters.
   */
  @NonNull
  public static CuiServerSettingsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiServerSettingsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CuiServerSettingsMainFragmentBinding>inflateInternal(inflater, R.layout.cui_server_settings_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CuiServerSettingsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component and no parent. The single-argument overload above
   * forwards here.
   */
  @NonNull
  @Deprecated
  public static CuiServerSettingsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuiServerSettingsMainFragmentBinding>inflateInternal(inflater, R.layout.cui_server_settings_main_fragment, null, false, component);
  }

  public static CuiServerSettingsMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view is expected to come from
   * cui_server_settings_main_fragment.
   */
  @Deprecated
  public static CuiServerSettingsMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CuiServerSettingsMainFragmentBinding)bind(component, view, R.layout.cui_server_settings_main_fragment);
  }
}
