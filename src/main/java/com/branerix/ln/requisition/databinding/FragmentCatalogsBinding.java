/*
 * Declares the binding for the catalogs list screen: the RecyclerView and the empty-state TextView
 * as public fields, plus a CatalogViewModel slot. The subclass fills that slot through
 * setCatalogViewModel. Static inflate overloads resolve the default component and inflate the
 * fragment_catalogs layout through ViewDataBinding, returning the concrete binding. The bind
 * overloads do the same for a view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.catalogs.CatalogViewModel;

public abstract class FragmentCatalogsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewCatalogs;

    @NonNull
    public final TextView tvNoDataText;

    @Bindable
    protected CatalogViewModel mCatalogViewModel;

    protected FragmentCatalogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewCatalogs, TextView tvNoDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCatalogs = recyclerViewCatalogs;
        this.tvNoDataText = tvNoDataText;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the
     * empty-state label follows the new model's catalog list.
     */
    public abstract void setCatalogViewModel(@Nullable CatalogViewModel catalogViewModel);

    @Nullable
    public CatalogViewModel getCatalogViewModel() {
        // Null until a view model has been set, and after a null is set.
        return mCatalogViewModel;
    }

    @NonNull
    public static FragmentCatalogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads are the ones that do the work; the others only supply
        // DataBindingUtil's default component.
        return ViewDataBinding.<FragmentCatalogsBinding>inflateInternal(inflater, R.layout.fragment_catalogs, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the view is neither attached nor given layout params from a
        // container; the caller must add it.
        return ViewDataBinding.<FragmentCatalogsBinding>inflateInternal(inflater, R.layout.fragment_catalogs, null, false, component);
    }

    public static FragmentCatalogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCatalogsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to build for the view, and the cast
        // relies on that id matching this layout.
        return (FragmentCatalogsBinding)bind(component, view, R.layout.fragment_catalogs);
    }
}
