/*
 * Declares the binding for the category list row: it holds the row's description text, favourite
 * image and id text views, plus the bound Category and CategoryListener that subclasses push into
 * those views. Getters return the stored fields as they are, while the setters are left abstract
 * for the implementing class. Static inflate and bind factories build instances from the
 * list_item_categories layout, and the overloads without a component pass DataBindingUtil's
 * default component to the ones that take it.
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
import com.branerix.ln.requisition.data.models.Category;
import com.branerix.ln.requisition.ui.categories.CategoryListener;

public abstract class ListItemCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryDesc;

  @NonNull
  public final ImageView tvCategoryFav;

  @NonNull
  public final TextView tvCategoryId;

  /**
   * Last category given to setCategory. Subclasses read it when they refresh the texts and when a
   * click is dispatched, and it stays null until something sets it.
   */
  @Bindable
  protected Category mCategory;

  /**
   * The listener that receives the category on a row click. It stays null until set, and a null
   * listener means clicks do nothing.
   */
  @Bindable
  protected CategoryListener mClickListener;

  /**
   * Stores the three views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ListItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryDesc, ImageView tvCategoryFav, TextView tvCategoryId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryDesc = tvCategoryDesc;
    this.tvCategoryFav = tvCategoryFav;
    this.tvCategoryId = tvCategoryId;
  }

  /**
   * Abstract so the implementation can record a dirty bit and schedule a rebind, not just assign
   * the field.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setClickListener(@Nullable CategoryListener clickListener);

  @Nullable
  public CategoryListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters, and the caller
    // attaches the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategoriesBinding>inflateInternal(inflater, R.layout.list_item_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ListItemCategoriesBinding>inflateInternal(inflater, R.layout.list_item_categories, null, false, component);
  }

  @NonNull
  public static ListItemCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a list_item_categories layout.
    return (ListItemCategoriesBinding)bind(component, view, R.layout.list_item_categories);
  }
}
