/*
 * Declares the binding for the company list row: a company number text view and a radio button,
 * plus the bound Company and CompanyListListener. Subclasses implement the setters, and the
 * getters return the stored fields unchanged. Static inflate and bind factories build instances
 * from the list_item_company_list layout, and the overloads without a component fill in
 * DataBindingUtil's default component.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Company;
import com.branerix.ln.requisition.ui.settings.company.CompanyListListener;

public abstract class ListItemCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterCompanyNumber;

  @NonNull
  public final RadioButton adapterCompanyRadioButton;

  /**
   * Company shown in the row. Subclasses read it for the number text and pass it to the listener
   * on click, and it stays null until set.
   */
  @Bindable
  protected Company mCompany;

  /**
   * Receives the company when the row is clicked. When it is null, clicks do nothing.
   */
  @Bindable
  protected CompanyListListener mClickListener;

  /**
   * Keeps the two views that the subclass located during mapping, and passes _localFieldCount on
   * to ViewDataBinding.
   */
  protected ListItemCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterCompanyNumber, RadioButton adapterCompanyRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterCompanyNumber = adapterCompanyNumber;
    this.adapterCompanyRadioButton = adapterCompanyRadioButton;
  }

  /**
   * Abstract so the implementation can mark a dirty bit and schedule a rebind along with storing
   * the value.
   */
  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    return mCompany;
  }

  public abstract void setClickListener(@Nullable CompanyListListener clickListener);

  @Nullable
  public CompanyListListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets a list adapter attach the row itself, while root still supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCompanyListBinding>inflateInternal(inflater, R.layout.list_item_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container.
    return ViewDataBinding.<ListItemCompanyListBinding>inflateInternal(inflater, R.layout.list_item_company_list, null, false, component);
  }

  @NonNull
  public static ListItemCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a list_item_company_list layout.
    return (ListItemCompanyListBinding)bind(component, view, R.layout.list_item_company_list);
  }
}
