/*
 * Declares the binding type for the fragment_approver_dept_list layout, holding the department
 * RecyclerView and a bindable ApproverDeptViewModel whose setter a subclass implements. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout. The
 * overloads that take no component use DataBindingUtil's default component.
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
import com.branerix.ln.requisition.ui.settings.approverdept.ApproverDeptViewModel;

public abstract class FragmentApproverDeptListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListApproverDept;

  /**
   * Written by the subclass setter and read by getApproverDeptViewModel; it holds null until a
   * view model is set.
   */
  @Bindable
  protected ApproverDeptViewModel mApproverDeptViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The
   * RecyclerView comes from the inflated layout.
   */
  protected FragmentApproverDeptListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvListApproverDept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListApproverDept = rvListApproverDept;
  }

  public abstract void setApproverDeptViewModel(@Nullable ApproverDeptViewModel approverDeptViewModel);

  @Nullable
  public ApproverDeptViewModel getApproverDeptViewModel() {
    return mApproverDeptViewModel;
  }

  @NonNull
  public static FragmentApproverDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApproverDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApproverDeptListBinding>inflateInternal(inflater, R.layout.fragment_approver_dept_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApproverDeptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApproverDeptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached, and adding it to a
    // hierarchy is up to the caller.
    return ViewDataBinding.<FragmentApproverDeptListBinding>inflateInternal(inflater, R.layout.fragment_approver_dept_list, null, false, component);
  }

  public static FragmentApproverDeptListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApproverDeptListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_approver_dept_list layout.
    return (FragmentApproverDeptListBinding)bind(component, view, R.layout.fragment_approver_dept_list);
  }
}
