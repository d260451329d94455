/*
 * Declares the binding type for the fragment_address_list_fragment layout, holding the address
 * RecyclerView and a bindable AddressListViewModel. The setter is left to a subclass that wires
 * the view model into the views. Every static inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout. The overloads that take no component
 * use DataBindingUtil's default component.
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
import com.branerix.ln.requisition.ui.address.AddressListViewModel;

public abstract class FragmentAddressListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListAddress;

  /**
   * The subclass setter writes this field and getAddressListViewModel reads it back. It holds null
   * until a view model is set.
   */
  @Bindable
  protected AddressListViewModel mAddressListViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The RecyclerView is
   * passed in already taken from the inflated layout.
   */
  protected FragmentAddressListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvListAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListAddress = rvListAddress;
  }

  public abstract void setAddressListViewModel(@Nullable AddressListViewModel addressListViewModel);

  @Nullable
  public AddressListViewModel getAddressListViewModel() {
    return mAddressListViewModel;
  }

  @NonNull
  public static FragmentAddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressListFragmentBinding>inflateInternal(inflater, R.layout.fragment_address_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree comes back unattached, and the
    // caller must add the root view to a hierarchy.
    return ViewDataBinding.<FragmentAddressListFragmentBinding>inflateInternal(inflater, R.layout.fragment_address_list_fragment, null, false, component);
  }

  public static FragmentAddressListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_address_list_fragment layout.
    return (FragmentAddressListFragmentBinding)bind(component, view, R.layout.fragment_address_list_fragment);
  }
}
