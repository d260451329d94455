/*
 * Declares the abstract data-binding contract for one dimension row on the ledger account screen.
 * It exposes the dimension text field, its label layout and the row container, and holds six
 * bindable variables: dimension, click listener, requisition line, constants, date utilities and
 * view model. The setters are abstract, so the concrete subclass decides which variables schedule
 * a rebind; the getters only return the stored fields. The static inflate and bind factories pass
 * this layout's id to ViewDataBinding and cast the result. They use DataBindingUtil's default
 * component when the caller supplies none.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Dimension;
import com.branerix.ln.requisition.data.models.RequisitionLine;
import com.branerix.ln.requisition.ui.ledgerAccounts.DimensionClickListener;
import com.branerix.ln.requisition.ui.ledgerAccounts.LedgerAccountViewModel;
import com.branerix.ln.requisition.utils.AppConstants;
import com.branerix.ln.requisition.utils.DateUtils;

public abstract class DimensionItemLedgerAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dimensionValue;

  @NonNull
  public final TextInputLayout etLedgerAccountDimensionLabel;

  /**
   * The row's container view, taken from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout viewReqLine;

  /**
   * Written only by the subclass setters. The getters read these fields directly, so they return
   * null until the matching setter has run.
   */
  @Bindable
  protected Dimension mDimension;

  @Bindable
  protected DimensionClickListener mClickListener;

  @Bindable
  protected RequisitionLine mRequisitionLine;

  @Bindable
  protected AppConstants mAppConstants;

  @Bindable
  protected DateUtils mDateUtils;

  @Bindable
  protected LedgerAccountViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding can watch. The concrete
   * subclass passes zero.
   */
  protected DimensionItemLedgerAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText dimensionValue,
      TextInputLayout etLedgerAccountDimensionLabel, ConstraintLayout viewReqLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimensionValue = dimensionValue;
    this.etLedgerAccountDimensionLabel = etLedgerAccountDimensionLabel;
    this.viewReqLine = viewReqLine;
  }

  /**
   * In the subclass, this setter marks a dirty bit and requests a rebind. setClickListener does
   * the same.
   */
  public abstract void setDimension(@Nullable Dimension dimension);

  @Nullable
  public Dimension getDimension() {
    return mDimension;
  }

  public abstract void setClickListener(@Nullable DimensionClickListener clickListener);

  @Nullable
  public DimensionClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * In the subclass, this setter only stores the value, with no dirty bit and no rebind.
   * setAppConstants, setDateUtils and setViewModel behave the same way.
   */
  public abstract void setRequisitionLine(@Nullable RequisitionLine requisitionLine);

  @Nullable
  public RequisitionLine getRequisitionLine() {
    return mRequisitionLine;
  }

  public abstract void setAppConstants(@Nullable AppConstants appConstants);

  @Nullable
  public AppConstants getAppConstants() {
    return mAppConstants;
  }

  public abstract void setDateUtils(@Nullable DateUtils dateUtils);

  @Nullable
  public DateUtils getDateUtils() {
    return mDateUtils;
  }

  public abstract void setViewModel(@Nullable LedgerAccountViewModel viewModel);

  @Nullable
  public LedgerAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DimensionItemLedgerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DimensionItemLedgerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call for this layout id. The component is forwarded so
    // that custom binding adapters can be supplied.
    return ViewDataBinding.<DimensionItemLedgerAccountBinding>inflateInternal(inflater, R.layout.dimension_item_ledger_account, root, attachToRoot, component);
  }

  @NonNull
  public static DimensionItemLedgerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DimensionItemLedgerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<DimensionItemLedgerAccountBinding>inflateInternal(inflater, R.layout.dimension_item_ledger_account, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static DimensionItemLedgerAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DimensionItemLedgerAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the layout id; the cast expects the view to
    // come from dimension_item_ledger_account.
    return (DimensionItemLedgerAccountBinding)bind(component, view, R.layout.dimension_item_ledger_account);
  }
}
