/*
 * Declares the binding for the requisition line row. It exposes seven views: a checkbox, a
 * converted-state image button and text, the order quantity, requested date and line id texts, and
 * a ConstraintLayout. It also holds five bindable slots: the line, a click listener, AppConstants,
 * DateUtils and a RequisitionLineDetailsViewModel. Subclasses supply the setters, and the getters
 * return whatever was last stored. Static inflate and bind factories build instances from
 * list_item_requisition_line, and the shorter overloads pass DataBindingUtil's default component.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.RequisitionLine;
import com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel;
import com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionLineListener;
import com.branerix.ln.requisition.utils.AppConstants;
import com.branerix.ln.requisition.utils.DateUtils;

public abstract class ListItemRequisitionLineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbRequisitionLineItem;

  @NonNull
  public final ImageButton tvConvertedDrawable;

  @NonNull
  public final TextView tvConvertedText;

  @NonNull
  public final TextView tvOrderQuantity;

  @NonNull
  public final TextView tvRequestedDateReqLine;

  @NonNull
  public final TextView tvRequisitionLineId;

  @NonNull
  public final ConstraintLayout viewReqLine;

  /**
   * Line passed to the listener when the row is clicked. It stays null until setRequisitionLine
   * runs.
   */
  @Bindable
  protected RequisitionLine mRequisitionLine;

  /**
   * Stored for the layout's variables and returned by getAppConstants. It is null until set.
   */
  @Bindable
  protected AppConstants mAppConstants;

  /**
   * Receives the requisition line on a row click. A null value turns clicks into no-ops.
   */
  @Bindable
  protected RequisitionLineListener mClickListener;

  /**
   * Holds the DateUtils instance given through setDateUtils and returns it unchanged from
   * getDateUtils.
   */
  @Bindable
  protected DateUtils mDateUtils;

  /**
   * View model slot that is filled through setRequisitionLineViewModel or through setVariable.
   */
  @Bindable
  protected RequisitionLineDetailsViewModel mRequisitionLineViewModel;

  /**
   * The order of the view parameters must match the casts in the subclass, where viewReqLine comes
   * from the first slot of the mapped array.
   */
  protected ListItemRequisitionLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbRequisitionLineItem, ImageButton tvConvertedDrawable,
      TextView tvConvertedText, TextView tvOrderQuantity, TextView tvRequestedDateReqLine,
      TextView tvRequisitionLineId, ConstraintLayout viewReqLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRequisitionLineItem = cbRequisitionLineItem;
    this.tvConvertedDrawable = tvConvertedDrawable;
    this.tvConvertedText = tvConvertedText;
    this.tvOrderQuantity = tvOrderQuantity;
    this.tvRequestedDateReqLine = tvRequestedDateReqLine;
    this.tvRequisitionLineId = tvRequisitionLineId;
    this.viewReqLine = viewReqLine;
  }

  /**
   * Abstract so the implementation decides whether a change marks a dirty bit and schedules a
   * rebind.
   */
  public abstract void setRequisitionLine(@Nullable RequisitionLine requisitionLine);

  @Nullable
  public RequisitionLine getRequisitionLine() {
    return mRequisitionLine;
  }

  /**
   * The implementation of this setter only stores the value.
   */
  public abstract void setAppConstants(@Nullable AppConstants appConstants);

  @Nullable
  public AppConstants getAppConstants() {
    return mAppConstants;
  }

  public abstract void setClickListener(@Nullable RequisitionLineListener clickListener);

  @Nullable
  public RequisitionLineListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDateUtils(@Nullable DateUtils dateUtils);

  @Nullable
  public DateUtils getDateUtils() {
    return mDateUtils;
  }

  /**
   * Stores the view model through the subclass, which does not schedule a rebind for it.
   */
  public abstract void setRequisitionLineViewModel(
      @Nullable RequisitionLineDetailsViewModel requisitionLineViewModel);

  @Nullable
  public RequisitionLineDetailsViewModel getRequisitionLineViewModel() {
    return mRequisitionLineViewModel;
  }

  @NonNull
  public static ListItemRequisitionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching to the caller, while root still provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRequisitionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRequisitionLineBinding>inflateInternal(inflater, R.layout.list_item_requisition_line, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRequisitionLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRequisitionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated row has no container layout parameters.
    return ViewDataBinding.<ListItemRequisitionLineBinding>inflateInternal(inflater, R.layout.list_item_requisition_line, null, false, component);
  }

  @NonNull
  public static ListItemRequisitionLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRequisitionLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a list_item_requisition_line layout.
    return (ListItemRequisitionLineBinding)bind(component, view, R.layout.list_item_requisition_line);
  }
}
