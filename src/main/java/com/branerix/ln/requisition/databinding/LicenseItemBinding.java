/*
 * Declares the typed binding for license_item: an arrow image and two text views for a
 * dependency's name and version. It also holds two bindable variables, the Dependency shown and
 * the AdapterListener told of clicks. The setters are abstract and are implemented by
 * LicenseItemBindingImpl, which schedules the view updates; the getters return the stored fields.
 * The inflate and bind overloads delegate to the ViewDataBinding helpers with the license_item
 * layout id, and fall back to the default binding component.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.about.AdapterListener;
import com.branerix.ln.requisition.ui.about.Dependency;

public abstract class LicenseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView version;

  /**
   * Read when refreshing the name and version texts, and passed to the listener on each row click.
   */
  @Bindable
  protected Dependency mDependency;

  /**
   * Told of clicks on the whole row; while it is null, clicks do nothing.
   */
  @Bindable
  protected AdapterListener mListener;

  /**
   * Views arrive already located by the subclass, and the local field count goes straight to
   * ViewDataBinding.
   */
  protected LicenseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView name, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.name = name;
    this.version = version;
  }

  public abstract void setDependency(@Nullable Dependency Dependency);

  @Nullable
  public Dependency getDependency() {
    return mDependency;
  }

  public abstract void setListener(@Nullable AdapterListener Listener);

  @Nullable
  public AdapterListener getListener() {
    return mListener;
  }

  @NonNull
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.license_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding class registered for license_item, so the result is the concrete
    // subclass.
    return ViewDataBinding.<LicenseItemBinding>inflateInternal(inflater, R.layout.license_item, root, attachToRoot, component);
  }

  @NonNull
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.license_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LicenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<LicenseItemBinding>inflateInternal(inflater, R.layout.license_item, null, false, component);
  }

  public static LicenseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LicenseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class built for the view, and the result is cast to this
    // type.
    return (LicenseItemBinding)bind(component, view, R.layout.license_item);
  }
}
