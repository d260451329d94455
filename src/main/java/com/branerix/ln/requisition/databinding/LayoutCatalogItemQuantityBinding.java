/*
 * Declares the typed binding for layout_catalog_item_quantity: six view fields for the quantity
 * editor, the unit label and four buttons, plus five bindable variables (item, view model, click
 * listener, converter and app constants). The setters are abstract and are implemented by
 * LayoutCatalogItemQuantityBindingImpl, which turns them into dirty flags and view updates. The
 * getters return the last value stored in the protected fields. The inflate and bind overloads all
 * funnel into the ViewDataBinding helpers with the layout id, and use the default binding
 * component when none is given.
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
import com.branerix.ln.requisition.ui.catalogItem.CatalogItemViewModel;
import com.branerix.ln.requisition.utils.AppConstants;
import com.branerix.ln.requisition.utils.Converter;

public abstract class LayoutCatalogItemQuantityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCatalogItemQuantity;

  @NonNull
  public final FloatingActionButton fabCatalogItemAdd;

  @NonNull
  public final ImageButton fabCatalogItemEdit;

  @NonNull
  public final ImageButton ibCatalogItemincrement;

  @NonNull
  public final ImageButton ibCatalogdecrement;

  @NonNull
  public final TextView tvCatalogItemUom;

  /**
   * Set through setItem. The subclass reads it when refreshing the quantity text and unit, and
   * passes it along with every button click.
   */
  @Bindable
  protected Item mItem;

  @Bindable
  protected CatalogItemViewModel mCatalogItemViewModel;

  /**
   * Receives every button click through the subclass; while it is null, clicks do nothing.
   */
  @Bindable
  protected CatalogItemListener mClickListener;

  @Bindable
  protected Converter mConverter;

  @Bindable
  protected AppConstants mAppConstants;

  /**
   * Receives views already located by the subclass. The local field count, the number of
   * observable fields the binding tracks, is passed straight to ViewDataBinding.
   */
  protected LayoutCatalogItemQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCatalogItemQuantity, FloatingActionButton fabCatalogItemAdd,
      ImageButton fabCatalogItemEdit, ImageButton ibCatalogItemincrement,
      ImageButton ibCatalogdecrement, TextView tvCatalogItemUom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCatalogItemQuantity = etCatalogItemQuantity;
    this.fabCatalogItemAdd = fabCatalogItemAdd;
    this.fabCatalogItemEdit = fabCatalogItemEdit;
    this.ibCatalogItemincrement = ibCatalogItemincrement;
    this.ibCatalogdecrement = ibCatalogdecrement;
    this.tvCatalogItemUom = tvCatalogItemUom;
  }

  /**
   * Abstract so the subclass can also mark the binding dirty and schedule a rebind when the value
   * changes.
   */
  public abstract void setItem(@Nullable Item Item);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  public abstract void setCatalogItemViewModel(
      @Nullable CatalogItemViewModel CatalogItemViewModel);

  @Nullable
  public CatalogItemViewModel getCatalogItemViewModel() {
    return mCatalogItemViewModel;
  }

  public abstract void setClickListener(@Nullable CatalogItemListener ClickListener);

  @Nullable
  public CatalogItemListener getClickListener() {
    return mClickListener;
  }

  public abstract void setConverter(@Nullable Converter Converter);

  @Nullable
  public Converter getConverter() {
    return mConverter;
  }

  public abstract void setAppConstants(@Nullable AppConstants AppConstants);

  @Nullable
  public AppConstants getAppConstants() {
    return mAppConstants;
  }

  @NonNull
  public static LayoutCatalogItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_catalog_item_quantity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCatalogItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class registered for it, so the
    // returned object is the concrete subclass.
    return ViewDataBinding.<LayoutCatalogItemQuantityBinding>inflateInternal(inflater, R.layout.layout_catalog_item_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCatalogItemQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_catalog_item_quantity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutCatalogItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutCatalogItemQuantityBinding>inflateInternal(inflater, R.layout.layout_catalog_item_quantity, null, false, component);
  }

  public static LayoutCatalogItemQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutCatalogItemQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the result is cast to
    // this type.
    return (LayoutCatalogItemQuantityBinding)bind(component, view, R.layout.layout_catalog_item_quantity);
  }
}
