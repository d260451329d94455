/*
 * Declares the binding for one settings-detail list row, built from the
 * list_item_settings_details_list layout. It holds a radio button and a text view, along with the
 * BaseClass item and the SettingsDetailsListener bound to that row. The static inflate and bind
 * factories all resolve to that one layout id. The abstract setters are implemented in
 * ListItemSettingsDetailsListBindingImpl, which sends the item to the text view and passes it to
 * the listener on a tap.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.BaseClass;
import com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsListener;

@SuppressWarnings("unchecked")
public abstract class ListItemSettingsDetailsListBinding extends ViewDataBinding {
  /**
   * Item shown in the text view and handed to the listener when the row is tapped.
   */
  @Bindable
  protected BaseClass mBaseClass;

  /**
   * Listener for row taps; while it is null, taps are ignored.
   */
  @Bindable
  protected SettingsDetailsListener mClickListener;

  /**
   * Only held here: the binding code never writes to this radio button, so the caller must manage
   * its checked state.
   */
  public final RadioButton adapterSettingsDetailsRadioButton;

  public final TextView adapterSettingsDetailsTextView;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ListItemSettingsDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton adapterSettingsDetailsRadioButton,
      TextView adapterSettingsDetailsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterSettingsDetailsRadioButton = adapterSettingsDetailsRadioButton;
    this.adapterSettingsDetailsTextView = adapterSettingsDetailsTextView;
  }

  /**
   * Implemented by the subclass, which also marks the text view for refresh.
   */
  public abstract void setBaseClass(BaseClass baseClass);

  public BaseClass getBaseClass() {
    return mBaseClass;
  }

  public abstract void setClickListener(SettingsDetailsListener clickListener);

  public SettingsDetailsListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemSettingsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id being mapped to this binding type.
    return (ListItemSettingsDetailsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_settings_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingsDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSettingsDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemSettingsDetailsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_settings_details_list, null, false, component);
  }

  public static ListItemSettingsDetailsListBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from the same layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSettingsDetailsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemSettingsDetailsListBinding)bind(component, view, R.layout.list_item_settings_details_list);
  }
}
