/*
 * Gives typed access to the requisition lines list layout and holds the view model that the
 * layout's expressions read. The layout has an included floating-action layout exposed as its own
 * binding, and a RecyclerView. Instances come from an inflate overload or from bind on a view that
 * is already inflated. A view model is supplied through the abstract setReqLinesLinesViewModel,
 * which subclasses implement.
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
import com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel;

public abstract class FragmentRequisitionsLinesListBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the included floating-action layout, not a plain view. Its root
   * is that layout's view.
   */
  @NonNull
  public final FloatingActionLayoutRequisitionsLinesScreenBinding fabLayOut;

  @NonNull
  public final RecyclerView rvListRequisitionLines;

  /**
   * Null until setReqLinesLinesViewModel runs. The getter returns it as it is.
   */
  @Bindable
  protected RequisitionsLinesListViewModel mReqLinesLinesViewModel;

  /**
   * The caller resolves the views before construction, and they stay fixed for the life of the
   * binding.
   */
  protected FragmentRequisitionsLinesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionLayoutRequisitionsLinesScreenBinding fabLayOut,
      RecyclerView rvListRequisitionLines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabLayOut = fabLayOut;
    this.rvListRequisitionLines = rvListRequisitionLines;
  }

  /**
   * Implementations store the view model and schedule a rebind. Null is accepted.
   */
  public abstract void setReqLinesLinesViewModel(
      @Nullable RequisitionsLinesListViewModel reqLinesLinesViewModel);

  @Nullable
  public RequisitionsLinesListViewModel getReqLinesLinesViewModel() {
    return mReqLinesLinesViewModel;
  }

  @NonNull
  public static FragmentRequisitionsLinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionsLinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_requisitions_lines_list under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentRequisitionsLinesListBinding>inflateInternal(inflater, R.layout.fragment_requisitions_lines_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequisitionsLinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionsLinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<FragmentRequisitionsLinesListBinding>inflateInternal(inflater, R.layout.fragment_requisitions_lines_list, null, false, component);
  }

  public static FragmentRequisitionsLinesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequisitionsLinesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_requisitions_lines_list. The cast assumes
    // that layout.
    return (FragmentRequisitionsLinesListBinding)bind(component, view, R.layout.fragment_requisitions_lines_list);
  }
}
