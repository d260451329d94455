/*
 * Gives typed access to the fragment_my_requisitions layout: a RecyclerView, a SwipeRefreshLayout
 * and a floating-action area that comes as its own nested binding. One bindable variable holds a
 * MyRequisitionsViewModel. Callers inflate or bind through the static overloads, which all resolve
 * via ViewDataBinding with this layout id, and then call setRequsitionsListViewModel, which the
 * subclass in this package implements.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.requisitions.MyRequisitionsViewModel;

public abstract class FragmentMyRequisitionsBinding extends ViewDataBinding {
  /**
   * The included layout has its own binding type, so its views are reached through fabLayOut
   * rather than directly on this class.
   */
  @NonNull
  public final FloatingActionLayoutMainscreenBinding fabLayOut;

  @NonNull
  public final RecyclerView rvListRequisitions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Returned by getRequsitionsListViewModel; it is null until a view model is set.
   */
  @Bindable
  protected MyRequisitionsViewModel mRequsitionsListViewModel;

  /**
   * The child views and the nested binding arrive already resolved; _localFieldCount goes to the
   * base class unchanged.
   */
  protected FragmentMyRequisitionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionLayoutMainscreenBinding fabLayOut,
      RecyclerView rvListRequisitions, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabLayOut = fabLayOut;
    this.rvListRequisitions = rvListRequisitions;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setRequsitionsListViewModel(
      @Nullable MyRequisitionsViewModel requsitionsListViewModel);

  @Nullable
  public MyRequisitionsViewModel getRequsitionsListViewModel() {
    return mRequsitionsListViewModel;
  }

  /**
   * Passing a parent lets the root take layout params from it; attachToRoot decides whether it is
   * also added. This overload fills in DataBindingUtil.getDefaultComponent() and delegates.
   */
  @NonNull
  public static FragmentMyRequisitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRequisitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRequisitionsBinding>inflateInternal(inflater, R.layout.fragment_my_requisitions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must put getRoot() into a
   * container.
   */
  @NonNull
  public static FragmentMyRequisitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyRequisitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyRequisitionsBinding>inflateInternal(inflater, R.layout.fragment_my_requisitions, null, false, component);
  }

  /**
   * Binds an existing root view inflated from this layout, for example when the fragment has
   * already inflated it.
   */
  public static FragmentMyRequisitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyRequisitionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyRequisitionsBinding)bind(component, view, R.layout.fragment_my_requisitions);
  }
}
