/*
 * Declares the binding for one requisition list row, built from the list_item_requistion layout.
 * It holds five text views, along with the requisition, the click listener and the DateUtils used
 * to format the requested date. The static inflate and bind factories all resolve to that one
 * layout id. The abstract setters are implemented in ListItemRequistionBindingImpl. The
 * requested-date text needs both a requisition and a DateUtils to be set; the getters only return
 * what was last set.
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

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.ui.requisitions.RequisitionListener;
import com.branerix.ln.requisition.utils.DateUtils;

@SuppressWarnings("unchecked")
public abstract class ListItemRequistionBinding extends ViewDataBinding {
  /**
   * Source of the id, purchase office, status and requested date shown in the row.
   */
  @Bindable
  protected Requisition mRequisition;

  /**
   * Receives this row's requisition when the row is tapped; null makes taps do nothing.
   */
  @Bindable
  protected RequisitionListener mClickListener;

  /**
   * Formatter for the requested date. It is held as a variable, so the date text stays empty until
   * it is set.
   */
  @Bindable
  protected DateUtils mDateUtils;

  public final TextView tvPurchaseOffice;

  /**
   * Only held here: no binding expression writes to tvRequested, so its content comes from the
   * layout or the caller.
   */
  public final TextView tvRequested;

  public final TextView tvRequestedDate;

  public final TextView tvRequisitionId;

  public final TextView tvStatus;

  /**
   * The views arrive already resolved from the inflated layout, in the order the subclass casts
   * them.
   */
  protected ListItemRequistionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPurchaseOffice, TextView tvRequested, TextView tvRequestedDate,
      TextView tvRequisitionId, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPurchaseOffice = tvPurchaseOffice;
    this.tvRequested = tvRequested;
    this.tvRequestedDate = tvRequestedDate;
    this.tvRequisitionId = tvRequisitionId;
    this.tvStatus = tvStatus;
  }

  public abstract void setRequisition(Requisition requisition);

  public Requisition getRequisition() {
    return mRequisition;
  }

  public abstract void setClickListener(RequisitionListener clickListener);

  public RequisitionListener getClickListener() {
    return mClickListener;
  }

  /**
   * Setting only this marks just the date text for refresh.
   */
  public abstract void setDateUtils(DateUtils dateUtils);

  public DateUtils getDateUtils() {
    return mDateUtils;
  }

  @NonNull
  public static ListItemRequistionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRequistionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id being mapped to this binding type.
    return (ListItemRequistionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_requistion, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRequistionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRequistionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ListItemRequistionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_requistion, null, false, component);
  }

  public static ListItemRequistionBinding bind(@NonNull View view) {
    // Wraps a view hierarchy that was already inflated from list_item_requistion, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRequistionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemRequistionBinding)bind(component, view, R.layout.list_item_requistion);
  }
}
