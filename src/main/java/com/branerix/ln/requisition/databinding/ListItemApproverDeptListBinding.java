/*
 * Holds the typed view references and the two bindable variables for one approver-department list
 * row, and offers static factories that inflate the list_item_approver_dept_list layout or attach
 * to a row already inflated from it. Callers get an instance through inflate or bind, then pass a
 * listener and an ApproverDepartment through the abstract setters. The implementing class turns
 * those values into the row text and the row click handling. The getters return whatever was last
 * set.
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
import com.branerix.ln.requisition.data.models.ApproverDepartment;
import com.branerix.ln.requisition.ui.settings.approverdept.ApproverDeptListener;

public abstract class ListItemApproverDeptListBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterApproverDept;

  @NonNull
  public final RadioButton adapterApproverDeptRadioButton;

  /**
   * Read by the implementing class when the row is tapped, not when it is bound, so replacing it
   * takes effect on the next tap.
   */
  @Bindable
  protected ApproverDeptListener mClickListener;

  /**
   * Source of the row label text; null is allowed and still produces a label.
   */
  @Bindable
  protected ApproverDepartment mApproverDept;

  /**
   * Receives views already located in the inflated layout; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ListItemApproverDeptListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adapterApproverDept, RadioButton adapterApproverDeptRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterApproverDept = adapterApproverDept;
    this.adapterApproverDeptRadioButton = adapterApproverDeptRadioButton;
  }

  /**
   * Abstract so the implementation can also mark the value dirty and schedule a rebind, not just
   * store it.
   */
  public abstract void setClickListener(@Nullable ApproverDeptListener clickListener);

  @Nullable
  public ApproverDeptListener getClickListener() {
    return mClickListener;
  }

  public abstract void setApproverDept(@Nullable ApproverDepartment approverDept);

  @Nullable
  public ApproverDepartment getApproverDept() {
    return mApproverDept;
  }

  /**
   * Uses the default binding component, so this is the usual entry point when an adapter creates a
   * row for a parent ViewGroup.
   */
  @NonNull
  public static ListItemApproverDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_approver_dept_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemApproverDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemApproverDeptListBinding>inflateInternal(inflater, R.layout.list_item_approver_dept_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ListItemApproverDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_approver_dept_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemApproverDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemApproverDeptListBinding>inflateInternal(inflater, R.layout.list_item_approver_dept_list, null, false, component);
  }

  /**
   * The view must be the root of a list_item_approver_dept_list layout, because the two-argument
   * overload casts the result to this type.
   */
  public static ListItemApproverDeptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemApproverDeptListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemApproverDeptListBinding)bind(component, view, R.layout.list_item_approver_dept_list);
  }
}
