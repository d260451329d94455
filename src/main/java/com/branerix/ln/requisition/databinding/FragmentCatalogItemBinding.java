/*
 * Gives typed access to the fragment_catalog_item layout, exposing its RecyclerView and the
 * TextView shown as the no-data text, and holds one bindable CatalogItemViewModel. Each static
 * factory passes the layout id to ViewDataBinding, either to inflate the layout or to bind an
 * existing view, and the forms without a component use DataBindingUtil's default component. The
 * setter is abstract, so a concrete binding decides how a new viewmodel reaches the views; the
 * getter only returns the stored field.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.catalogItem.CatalogItemViewModel;

public abstract class FragmentCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewCatalogItem;

  @NonNull
  public final TextView tvNoDataText;

  /**
   * Null until setCatalogItemViewModel is implemented and called; getCatalogItemViewModel returns
   * it unchanged.
   */
  @Bindable
  protected CatalogItemViewModel mCatalogItemViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks; the two views
   * are stored in the order given.
   */
  protected FragmentCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewCatalogItem, TextView tvNoDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCatalogItem = recyclerViewCatalogItem;
    this.tvNoDataText = tvNoDataText;
  }

  /**
   * Abstract, so the concrete binding is responsible for storing the value and updating the views.
   */
  public abstract void setCatalogItemViewModel(@Nullable CatalogItemViewModel catalogItemViewModel);

  @Nullable
  public CatalogItemViewModel getCatalogItemViewModel() {
    return mCatalogItemViewModel;
  }

  @NonNull
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, R.layout.fragment_catalog_item, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCatalogItemBinding>inflateInternal(inflater, R.layout.fragment_catalog_item, null, false, component);
  }

  public static FragmentCatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is tied to R.layout.fragment_catalog_item, so the view given should be the root of
    // that layout.
    return (FragmentCatalogItemBinding)bind(component, view, R.layout.fragment_catalog_item);
  }
}
