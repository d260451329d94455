/*
 * Declares typed references to the eight clickable views of the floating action menu layout used
 * with the requisition view pager, and the RequisitionViewPagerViewModel that layout reads. The
 * static inflate and bind methods give the floating_action_layout_requisitions_viewpager resource
 * to ViewDataBinding, which creates the concrete subclass and passes the found views into the
 * constructor. A subclass must implement setViewmodel to store the model in mViewmodel and
 * schedule a rebind, while getViewmodel only reads that field. The overloads without a component
 * fall back to DataBindingUtil's default component.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerViewModel;

public abstract class FloatingActionLayoutRequisitionsViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddCustomItem;

  @NonNull
  public final FloatingActionButton fabAddItem;

  @NonNull
  public final FloatingActionButton fabAddLinesListScren;

  @NonNull
  public final FloatingActionButton fabAddViaCatalog;

  @NonNull
  public final View fabMenu;

  @NonNull
  public final TextView tvAddCustomItem;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvAddViaCatalog;

  /**
   * Null until setViewmodel stores a model; protected so only the binding classes write it.
   */
  @Bindable
  protected RequisitionViewPagerViewModel mViewmodel;

  /**
   * Keeps each view exactly as passed; _localFieldCount is handed to ViewDataBinding as the number
   * of observable fields the subclass tracks.
   */
  protected FloatingActionLayoutRequisitionsViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddCustomItem, FloatingActionButton fabAddItem,
      FloatingActionButton fabAddLinesListScren, FloatingActionButton fabAddViaCatalog,
      View fabMenu, TextView tvAddCustomItem, TextView tvAddItem, TextView tvAddViaCatalog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddCustomItem = fabAddCustomItem;
    this.fabAddItem = fabAddItem;
    this.fabAddLinesListScren = fabAddLinesListScren;
    this.fabAddViaCatalog = fabAddViaCatalog;
    this.fabMenu = fabMenu;
    this.tvAddCustomItem = tvAddCustomItem;
    this.tvAddItem = tvAddItem;
    this.tvAddViaCatalog = tvAddViaCatalog;
  }

  /**
   * The concrete binding records the new model and requests a rebind here; the base class only
   * declares the contract.
   */
  public abstract void setViewmodel(@Nullable RequisitionViewPagerViewModel viewmodel);

  @Nullable
  public RequisitionViewPagerViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * A non-null root with attachToRoot true adds the inflated views to root; with false, root
   * supplies only layout parameters.
   */
  @NonNull
  public static FloatingActionLayoutRequisitionsViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FloatingActionLayoutRequisitionsViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FloatingActionLayoutRequisitionsViewpagerBinding>inflateInternal(inflater, R.layout.floating_action_layout_requisitions_viewpager, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the returned root view has no parent and the caller must attach it.
   */
  @NonNull
  public static FloatingActionLayoutRequisitionsViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FloatingActionLayoutRequisitionsViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FloatingActionLayoutRequisitionsViewpagerBinding>inflateInternal(inflater, R.layout.floating_action_layout_requisitions_viewpager, null, false, component);
  }

  /**
   * The view must already have been inflated from the view pager floating action layout, because
   * the lookup uses that layout resource.
   */
  public static FloatingActionLayoutRequisitionsViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FloatingActionLayoutRequisitionsViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FloatingActionLayoutRequisitionsViewpagerBinding)bind(component, view, R.layout.floating_action_layout_requisitions_viewpager);
  }
}
