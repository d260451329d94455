/*
 * Declares the binding for the settings details list layout: it exposes the layout's RecyclerView
 * and holds a bindable SettingsDetailsViewModel that a subclass sets. The static inflate and bind
 * methods create or attach the binding for R.layout.fragment_settings_details_list. The variants
 * without a component argument use DataBindingUtil's default component.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsViewModel;

public abstract class FragmentSettingsDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListSettingsDetails;

  /**
   * Written by the subclass setter; getSettingsDetailsViewModel returns it unchanged, and it is
   * null until a model is set.
   */
  @Bindable
  protected SettingsDetailsViewModel mSettingsDetailsViewModel;

  /**
   * Only the RecyclerView is a field here; the root and the empty-state text are held by the
   * implementation class.
   */
  protected FragmentSettingsDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvListSettingsDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListSettingsDetails = rvListSettingsDetails;
  }

  public abstract void setSettingsDetailsViewModel(
      @Nullable SettingsDetailsViewModel settingsDetailsViewModel);

  @Nullable
  public SettingsDetailsViewModel getSettingsDetailsViewModel() {
    return mSettingsDetailsViewModel;
  }

  @NonNull
  public static FragmentSettingsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDetailsListBinding>inflateInternal(inflater, R.layout.fragment_settings_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsDetailsListBinding>inflateInternal(inflater, R.layout.fragment_settings_details_list, null, false, component);
  }

  public static FragmentSettingsDetailsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsDetailsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.fragment_settings_details_list.
    return (FragmentSettingsDetailsListBinding)bind(component, view, R.layout.fragment_settings_details_list);
  }
}
