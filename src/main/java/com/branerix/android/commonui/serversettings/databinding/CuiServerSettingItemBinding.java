/*
 * Declares the binding for one server row: seven view references taken from that layout and seven
 * bindable variables (the server, three listeners and three Boolean display states). Each variable
 * has a concrete getter that reads its protected field. Each setter is abstract, so a subclass
 * decides how a new value reaches the views. Every static inflate and bind overload ends in a
 * lookup keyed by R.layout.cui_server_setting_item. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.branerix.android.commonui.serversettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.serversettings.R;

public abstract class CuiServerSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checked;

  @NonNull
  public final ImageView contextMenuIcon;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ImageView multiSelectedIcon;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final FrameLayout serverSettingItemContainer;

  @NonNull
  public final TextView serverUrl;

  /**
   * Holds whatever the subclass's setServer stored. getServer returns it as is, so it reads null
   * until a server has been set.
   */
  @Bindable
  protected com.branerix.android.commonui.serversettings.data.CUIIServer mServer;

  @Bindable
  protected View.OnClickListener mServerClickListener;

  /**
   * Boxed Boolean, so the dragged, edit-mode and enabled states can each be null as well as true
   * or false. Their getters hand back null unchanged rather than defaulting to false.
   */
  @Bindable
  protected Boolean mDragged;

  @Bindable
  protected View.OnClickListener mContextMenuClickListener;

  @Bindable
  protected View.OnLongClickListener mServerLongClickListener;

  @Bindable
  protected Boolean mEditModeActivated;

  @Bindable
  protected Boolean mEnabled;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields. The view
   * arguments are stored unchanged in the public final fields, so callers reach them without
   * findViewById.
   */
  protected CuiServerSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checked,
      ImageView contextMenuIcon,
      ImageView dragHandle,
      ImageView multiSelectedIcon,
      TextView serverName,
      FrameLayout serverSettingItemContainer,
      TextView serverUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.contextMenuIcon = contextMenuIcon;
    this.dragHandle = dragHandle;
    this.multiSelectedIcon = multiSelectedIcon;
    this.serverName = serverName;
    this.serverSettingItemContainer = serverSettingItemContainer;
    this.serverUrl = serverUrl;
  }

  /**
   * No body here. The getter below reads mServer, so an implementation must store the argument in
   * that field for getServer to return it.
   */
  public abstract void setServer(@Nullable com.branerix.android.commonui.serversettings.data.CUIIServer server);

  @Nullable
  public com.branerix.android.commonui.serversettings.data.CUIIServer getServer() {
    return mServer;
  }

  public abstract void setServerClickListener(@Nullable View.OnClickListener serverClickListener);

  @Nullable
  public View.OnClickListener getServerClickListener() {
    return mServerClickListener;
  }

  public abstract void setDragged(@Nullable Boolean dragged);

  @Nullable
  public Boolean getDragged() {
    return mDragged;
  }

  public abstract void setContextMenuClickListener(@Nullable View.OnClickListener contextMenuClickListener);

  @Nullable
  public View.OnClickListener getContextMenuClickListener() {
    return mContextMenuClickListener;
  }

  public abstract void setServerLongClickListener(@Nullable View.OnLongClickListener serverLongClickListener);

  @Nullable
  public View.OnLongClickListener getServerLongClickListener() {
    return mServerLongClickListener;
  }

  public abstract void setEditModeActivated(@Nullable Boolean editModeActivated);

  @Nullable
  public Boolean getEditModeActivated() {
    return mEditModeActivated;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public Boolean getEnabled() {
    return mEnabled;
  }

  @NonNull
  public static CuiServerSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The three-argument overload
   * above forwards here with the default component.
   */
  @NonNull
  @Deprecated
  public static CuiServerSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CuiServerSettingItemBinding>inflateInternal(inflater, R.layout.cui_server_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static CuiServerSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false. The returned root is therefore unattached,
   * and layout parameters on the layout's root element are not resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static CuiServerSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuiServerSettingItemBinding>inflateInternal(inflater, R.layout.cui_server_setting_item, null, false, component);
  }

  public static CuiServerSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, so the view is expected to come
   * from cui_server_setting_item.
   */
  @Deprecated
  public static CuiServerSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CuiServerSettingItemBinding)bind(component, view, R.layout.cui_server_setting_item);
  }
}
