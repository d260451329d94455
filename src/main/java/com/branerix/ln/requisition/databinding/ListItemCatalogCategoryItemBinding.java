/*
 * Declares the view references and three bindable variables for one catalog category item row,
 * plus static factories that inflate the list_item_catalog_category_item layout or attach to a
 * view already inflated from it. The row exposes a quantity field, several buttons and four text
 * labels. The implementing class fills the id, description and unit-of-measure labels from the
 * Item. The listener and AppConstants are only stored for the getters, so callers wire the buttons
 * and the quantity field themselves.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Item;
import com.branerix.ln.requisition.ui.catalogItem.CatalogItemListener;
import com.branerix.ln.requisition.utils.AppConstants;

public abstract class ListItemCatalogCategoryItemBinding extends ViewDataBinding {
  /**
   * The binding never writes to this field or listens to it; the caller reads and sets the
   * quantity.
   */
  @NonNull
  public final EditText etCatalogItemQuantity;

  /**
   * No click handler is attached by the binding; the adapter or screen must set one.
   */
  @NonNull
  public final FloatingActionButton fabCatalogItemAdd;

  @NonNull
  public final ImageButton fabCatalogItemEdit;

  /**
   * The increment and decrement buttons get no binding expression, so any quantity stepping must
   * be coded by the caller.
   */
  @NonNull
  public final ImageButton ibCatalogItemincrement;

  @NonNull
  public final ImageButton ibCatalogdecrement;

  @NonNull
  public final TextView tvCatalogItemUom;

  @NonNull
  public final TextView tvCategoryItemDesc;

  @NonNull
  public final TextView tvCategoryItemId;

  /**
   * Unlike the other three labels, the implementation never writes to the price label.
   */
  @NonNull
  public final TextView tvCategoryItemPrice;

  /**
   * The only variable whose change triggers a rebind in the implementation.
   */
  @Bindable
  protected Item mItem;

  /**
   * Stored and returned by the getter only; changing it updates no view.
   */
  @Bindable
  protected CatalogItemListener mClickListener;

  /**
   * Like the listener, kept only for the getter; no binding expression in the implementation reads
   * it.
   */
  @Bindable
  protected AppConstants mAppConstants;

  /**
   * The view arguments arrive in the implementation's fixed order from the mapped bindings array;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ListItemCatalogCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCatalogItemQuantity, FloatingActionButton fabCatalogItemAdd,
      ImageButton fabCatalogItemEdit, ImageButton ibCatalogItemincrement,
      ImageButton ibCatalogdecrement, TextView tvCatalogItemUom, TextView tvCategoryItemDesc,
      TextView tvCategoryItemId, TextView tvCategoryItemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCatalogItemQuantity = etCatalogItemQuantity;
    this.fabCatalogItemAdd = fabCatalogItemAdd;
    this.fabCatalogItemEdit = fabCatalogItemEdit;
    this.ibCatalogItemincrement = ibCatalogItemincrement;
    this.ibCatalogdecrement = ibCatalogdecrement;
    this.tvCatalogItemUom = tvCatalogItemUom;
    this.tvCategoryItemDesc = tvCategoryItemDesc;
    this.tvCategoryItemId = tvCategoryItemId;
    this.tvCategoryItemPrice = tvCategoryItemPrice;
  }

  /**
   * Abstract so the implementation can mark the item dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable Item item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable CatalogItemListener clickListener);

  @Nullable
  public CatalogItemListener getClickListener() {
    return mClickListener;
  }

  /**
   * Accepts null; the implementation stores the value without requesting a rebind.
   */
  public abstract void setAppConstants(@Nullable AppConstants appConstants);

  @Nullable
  public AppConstants getAppConstants() {
    return mAppConstants;
  }

  /**
   * Uses the default binding component, the usual path when a RecyclerView adapter creates a row
   * under its parent.
   */
  @NonNull
  public static ListItemCatalogCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_catalog_category_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemCatalogCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCatalogCategoryItemBinding>inflateInternal(inflater, R.layout.list_item_catalog_category_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ListItemCatalogCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_catalog_category_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemCatalogCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCatalogCategoryItemBinding>inflateInternal(inflater, R.layout.list_item_catalog_category_item, null, false, component);
  }

  /**
   * The view must be the root of a list_item_catalog_category_item layout, or the cast in the next
   * overload fails.
   */
  public static ListItemCatalogCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemCatalogCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemCatalogCategoryItemBinding)bind(component, view, R.layout.list_item_catalog_category_item);
  }
}
