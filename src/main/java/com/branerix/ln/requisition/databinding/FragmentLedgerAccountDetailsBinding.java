/*
 * Gives typed access to the views of the fragment_ledger_account_details layout and holds a
 * LedgerAccountViewModel as its one bindable variable. Callers get an instance from an inflate or
 * bind overload, each of which goes through ViewDataBinding with this layout id, and then call
 * setViewModel. The subclass in this package turns that variable into view updates. The three view
 * references are set once, at construction.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.ledgerAccounts.LedgerAccountViewModel;

public abstract class FragmentLedgerAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etLedgerAccount;

  @NonNull
  public final TextInputLayout ledgerAccountLabel;

  @NonNull
  public final RecyclerView rvDimensionsList;

  /**
   * Returned by getViewModel; it stays null until setViewModel is called.
   */
  @Bindable
  protected LedgerAccountViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated hierarchy; _localFieldCount tells the
   * base class how many observable fields the subclass will watch.
   */
  protected FragmentLedgerAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etLedgerAccount,
      TextInputLayout ledgerAccountLabel, RecyclerView rvDimensionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLedgerAccount = etLedgerAccount;
    this.ledgerAccountLabel = ledgerAccountLabel;
    this.rvDimensionsList = rvDimensionsList;
  }

  public abstract void setViewModel(@Nullable LedgerAccountViewModel viewModel);

  @Nullable
  public LedgerAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing a parent lets the inflater take layout params for the root from it; attachToRoot
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static FragmentLedgerAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed straight to inflateInternal; the non-deprecated overloads
   * fill it with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentLedgerAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLedgerAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_ledger_account_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentLedgerAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLedgerAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLedgerAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_ledger_account_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, such as a fragment's root, instead of
   * inflating a new one.
   */
  public static FragmentLedgerAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLedgerAccountDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLedgerAccountDetailsBinding)bind(component, view, R.layout.fragment_ledger_account_details);
  }
}
