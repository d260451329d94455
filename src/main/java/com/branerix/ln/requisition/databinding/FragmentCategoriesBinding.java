/*
 * Declares the binding for the categories list screen: the RecyclerView and the empty-state
 * TextView as public fields, plus a CategoryViewModel slot. The subclass fills that slot through
 * setCategoryViewModel. Static inflate overloads resolve the default component and inflate the
 * fragment_categories layout through ViewDataBinding, returning the concrete binding. The bind
 * overloads attach the same binding type to a view that is already inflated.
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
import com.branerix.ln.requisition.ui.categories.CategoryViewModel;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerViewCategory;

    @NonNull
    public final TextView tvNoDataText;

    /**
     * Written only through the subclass setter; the getter below returns it unchanged.
     */
    @Bindable
    protected CategoryViewModel mCategoryViewModel;

    protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerViewCategory, TextView tvNoDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCategory = recyclerViewCategory;
        this.tvNoDataText = tvNoDataText;
    }

    /**
     * The implementation only stores the model: it sets no dirty bit and requests no rebind, so no
     * view changes when it is set.
     */
    public abstract void setCategoryViewModel(@Nullable CategoryViewModel categoryViewModel);

    @Nullable
    public CategoryViewModel getCategoryViewModel() {
        // Null until a view model has been set, and after a null is set.
        return mCategoryViewModel;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads are the ones that do the work; the others only supply
        // DataBindingUtil's default component.
        return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the view is neither attached nor given layout params from a
        // container; the caller must add it.
        return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
    }

    public static FragmentCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to build for the view, and the cast
        // relies on that id matching this layout.
        return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
    }
}
