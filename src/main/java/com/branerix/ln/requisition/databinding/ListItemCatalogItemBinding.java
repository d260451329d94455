/*
 * Holds the view references and two bindable variables for one product catalog row, and offers
 * static factories that inflate the list_item_catalog_item layout or attach to a view already
 * inflated from it. Callers set a ProductCatalog and a listener through the abstract setters. The
 * implementing class turns them into the id and description labels and the row tap handler.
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
import com.branerix.ln.requisition.data.models.ProductCatalog;
import com.branerix.ln.requisition.ui.catalogs.CatalogListener;

public abstract class ListItemCatalogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCatalogItemDesc;

  /**
   * An ImageView despite its name; the implementation sets nothing on it.
   */
  @NonNull
  public final ImageView tvCatalogItemFav;

  @NonNull
  public final TextView tvCatalogItemId;

  /**
   * Supplies the id and description labels and is also the argument passed to the listener on a
   * tap.
   */
  @Bindable
  protected ProductCatalog mProductCatalog;

  /**
   * Read when the row is tapped rather than when it is bound, so a new listener applies to the
   * next tap.
   */
  @Bindable
  protected CatalogListener mClickListener;

  /**
   * Views arrive already located in the inflated layout; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected ListItemCatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCatalogItemDesc, ImageView tvCatalogItemFav, TextView tvCatalogItemId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCatalogItemDesc = tvCatalogItemDesc;
    this.tvCatalogItemFav = tvCatalogItemFav;
    this.tvCatalogItemId = tvCatalogItemId;
  }

  /**
   * Abstract so the implementation can mark the value dirty and request a rebind as well as store
   * it.
   */
  public abstract void setProductCatalog(@Nullable ProductCatalog productCatalog);

  @Nullable
  public ProductCatalog getProductCatalog() {
    return mProductCatalog;
  }

  public abstract void setClickListener(@Nullable CatalogListener clickListener);

  @Nullable
  public CatalogListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default binding component, the usual path when an adapter creates a row for its
   * parent.
   */
  @NonNull
  public static ListItemCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_catalog_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCatalogItemBinding>inflateInternal(inflater, R.layout.list_item_catalog_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no parent layout params.
   */
  @NonNull
  public static ListItemCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_catalog_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCatalogItemBinding>inflateInternal(inflater, R.layout.list_item_catalog_item, null, false, component);
  }

  /**
   * The view must be the root of a list_item_catalog_item layout; the overload below casts to this
   * type.
   */
  public static ListItemCatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemCatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemCatalogItemBinding)bind(component, view, R.layout.list_item_catalog_item);
  }
}
