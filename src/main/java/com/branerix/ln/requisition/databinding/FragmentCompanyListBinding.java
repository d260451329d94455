/*
 * Declares the binding for the company list screen: the companies RecyclerView as a public field
 * and a CompanyListViewModel slot that the subclass fills through setCompanyViewModel. The
 * empty-state label is not exposed here; the subclass holds it privately. Static inflate overloads
 * resolve the default component and inflate the fragment_company_list layout through
 * ViewDataBinding. The bind overloads attach the same binding type to a view that is already
 * inflated.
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
import com.branerix.ln.requisition.ui.settings.company.CompanyListViewModel;

public abstract class FragmentCompanyListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvListCompanies;

    @Bindable
    protected CompanyListViewModel mCompanyViewModel;

    protected FragmentCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvListCompanies) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvListCompanies = rvListCompanies;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the list and
     * label visibility follow the new model's companies.
     */
    public abstract void setCompanyViewModel(@Nullable CompanyListViewModel companyViewModel);

    @Nullable
    public CompanyListViewModel getCompanyViewModel() {
        // Null until a view model has been set, and after a null is set.
        return mCompanyViewModel;
    }

    @NonNull
    public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads are the ones that do the work; the others only supply
        // DataBindingUtil's default component.
        return ViewDataBinding.<FragmentCompanyListBinding>inflateInternal(inflater, R.layout.fragment_company_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the view is neither attached nor given layout params from a
        // container; the caller must add it.
        return ViewDataBinding.<FragmentCompanyListBinding>inflateInternal(inflater, R.layout.fragment_company_list, null, false, component);
    }

    public static FragmentCompanyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompanyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to build for the view, and the cast
        // relies on that id matching this layout.
        return (FragmentCompanyListBinding)bind(component, view, R.layout.fragment_company_list);
    }
}
