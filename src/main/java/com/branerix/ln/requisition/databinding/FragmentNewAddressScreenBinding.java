/*
 * Declares the binding for the new-address screen. It exposes the clear button and, for each
 * address part (name, street, house number, building, floor, unit, postal code, city, state,
 * country), the text field together with its enclosing input layout. A subclass supplies
 * setViewmodel and the binding logic; this class stores the view model in a bindable field. Static
 * factories either inflate the layout or attach a binding to a view that is already inflated.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.address.newAddress.NewAddressViewModel;

public abstract class FragmentNewAddressScreenBinding extends ViewDataBinding {

  /**
   * The views are public and final, so callers read and fill the form directly through these
   * fields.
   */
  public final Button btAddressClear;
  public final TextInputEditText etNewAddressBuildingCode;
  public final TextInputLayout etNewAddressBuildingLabel;
  public final TextInputEditText etNewAddressCity;
  public final TextInputLayout etNewAddressCityLabel;
  public final TextInputEditText etNewAddressCountry;
  public final TextInputLayout etNewAddressCountryLabel;
  public final TextInputEditText etNewAddressFloorCode;
  public final TextInputLayout etNewAddressFloorLabel;
  public final TextInputEditText etNewAddressHouseNumber;
  public final TextInputLayout etNewAddressHouseNumberLabel;
  public final TextInputEditText etNewAddressName;
  public final TextInputLayout etNewAddressNameLabel;
  public final TextInputEditText etNewAddressPostalCode;
  public final TextInputLayout etNewAddressPostalCodeLabel;
  public final TextInputEditText etNewAddressState;
  public final TextInputLayout etNewAddressStateLabel;
  public final TextInputEditText etNewAddressStreet;
  public final TextInputLayout etNewAddressStreetLabel;
  public final TextInputEditText etNewAddressUnitCode;
  public final TextInputLayout etNewAddressUnitLabel;

  @Bindable
  protected NewAddressViewModel mViewmodel;

  /**
   * Only assigns the views it is given. Many parameters share a type, so passing them in the wrong
   * order would still compile but wire the wrong views.
   */
  protected FragmentNewAddressScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddressClear, TextInputEditText etNewAddressBuildingCode,
      TextInputLayout etNewAddressBuildingLabel, TextInputEditText etNewAddressCity,
      TextInputLayout etNewAddressCityLabel, TextInputEditText etNewAddressCountry,
      TextInputLayout etNewAddressCountryLabel, TextInputEditText etNewAddressFloorCode,
      TextInputLayout etNewAddressFloorLabel, TextInputEditText etNewAddressHouseNumber,
      TextInputLayout etNewAddressHouseNumberLabel, TextInputEditText etNewAddressName,
      TextInputLayout etNewAddressNameLabel, TextInputEditText etNewAddressPostalCode,
      TextInputLayout etNewAddressPostalCodeLabel, TextInputEditText etNewAddressState,
      TextInputLayout etNewAddressStateLabel, TextInputEditText etNewAddressStreet,
      TextInputLayout etNewAddressStreetLabel, TextInputEditText etNewAddressUnitCode,
      TextInputLayout etNewAddressUnitLabel) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddressClear = btAddressClear;
    this.etNewAddressBuildingCode = etNewAddressBuildingCode;
    this.etNewAddressBuildingLabel = etNewAddressBuildingLabel;
    this.etNewAddressCity = etNewAddressCity;
    this.etNewAddressCityLabel = etNewAddressCityLabel;
    this.etNewAddressCountry = etNewAddressCountry;
    this.etNewAddressCountryLabel = etNewAddressCountryLabel;
    this.etNewAddressFloorCode = etNewAddressFloorCode;
    this.etNewAddressFloorLabel = etNewAddressFloorLabel;
    this.etNewAddressHouseNumber = etNewAddressHouseNumber;
    this.etNewAddressHouseNumberLabel = etNewAddressHouseNumberLabel;
    this.etNewAddressName = etNewAddressName;
    this.etNewAddressNameLabel = etNewAddressNameLabel;
    this.etNewAddressPostalCode = etNewAddressPostalCode;
    this.etNewAddressPostalCodeLabel = etNewAddressPostalCodeLabel;
    this.etNewAddressState = etNewAddressState;
    this.etNewAddressStateLabel = etNewAddressStateLabel;
    this.etNewAddressStreet = etNewAddressStreet;
    this.etNewAddressStreetLabel = etNewAddressStreetLabel;
    this.etNewAddressUnitCode = etNewAddressUnitCode;
    this.etNewAddressUnitLabel = etNewAddressUnitLabel;
  }

  public abstract void setViewmodel(@Nullable NewAddressViewModel viewmodel);

  /**
   * Returns null until setViewmodel has stored a model.
   */
  @Nullable
  public NewAddressViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentNewAddressScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAddressScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root supplies layout parameters but the
    // view is not added to it.
    return ViewDataBinding.<FragmentNewAddressScreenBinding>inflateInternal(inflater, R.layout.fragment_new_address_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewAddressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAddressScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAddressScreenBinding>inflateInternal(inflater, R.layout.fragment_new_address_screen, null, false, component);
  }

  @NonNull
  public static FragmentNewAddressScreenBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from fragment_new_address_screen instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAddressScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the result is cast to this
    // type.
    return (FragmentNewAddressScreenBinding)bind(component, view, R.layout.fragment_new_address_screen);
  }
}
