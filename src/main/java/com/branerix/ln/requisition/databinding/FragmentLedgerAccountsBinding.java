/*
 * Gives typed access to the fragment_ledger_accounts layout, whose root ConstraintLayout is the
 * only view it exposes. It declares one bindable variable of type LedgerAccountsFragment, named
 * viewModel. Instances come from the inflate or bind overloads, all of which go through
 * ViewDataBinding with this layout id. The subclass in this package supplies setViewModel.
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

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.ledgerAccounts.LedgerAccountsFragment;

public abstract class FragmentLedgerAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ledgerAccountsLayout;

  /**
   * Holds whatever was last passed to setViewModel and is returned unchanged by getViewModel; it
   * is null until then.
   */
  @Bindable
  protected LedgerAccountsFragment mViewModel;

  protected FragmentLedgerAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ledgerAccountsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ledgerAccountsLayout = ledgerAccountsLayout;
  }

  public abstract void setViewModel(@Nullable LedgerAccountsFragment viewModel);

  @Nullable
  public LedgerAccountsFragment getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() as the binding
   * component before delegating.
   */
  @NonNull
  public static FragmentLedgerAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLedgerAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLedgerAccountsBinding>inflateInternal(inflater, R.layout.fragment_ledger_accounts, root, attachToRoot, component);
  }

  /**
   * With no parent the root is not attached, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentLedgerAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLedgerAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLedgerAccountsBinding>inflateInternal(inflater, R.layout.fragment_ledger_accounts, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating it again.
   */
  public static FragmentLedgerAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLedgerAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLedgerAccountsBinding)bind(component, view, R.layout.fragment_ledger_accounts);
  }
}
