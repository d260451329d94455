/*
 * Exposes the tab strip and the ViewPager2 of the catalog-item pager layout as public fields, and
 * offers static entry points that either inflate that layout or attach to a view that is already
 * inflated. The non-deprecated inflate overloads and bind fill in the default binding component
 * and forward to the deprecated overloads. Those pass the fragment_catalog_item_view_pager
 * resource to ViewDataBinding. The concrete binding the library builds hands both views to the
 * protected constructor, so the fields are set once and never change.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.branerix.ln.requisition.R;

public abstract class FragmentCatalogItemViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayoutCatalogItem;

    @NonNull
    public final ViewPager2 viewpagerCatalogItem;

    protected FragmentCatalogItemViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayoutCatalogItem, ViewPager2 viewpagerCatalogItem) {
        // The local field count comes from the subclass and sizes the parent's table of observed
        // fields; this class itself declares no bindable variable.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayoutCatalogItem = tabLayoutCatalogItem;
        this.viewpagerCatalogItem = viewpagerCatalogItem;
    }

    @NonNull
    public static FragmentCatalogItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root straight away or only
        // sized against it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCatalogItemViewPagerBinding>inflateInternal(inflater, R.layout.fragment_catalog_item_view_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCatalogItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCatalogItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the view is neither attached nor given layout params from a
        // container; the caller must add it.
        return ViewDataBinding.<FragmentCatalogItemViewPagerBinding>inflateInternal(inflater, R.layout.fragment_catalog_item_view_pager, null, false, component);
    }

    public static FragmentCatalogItemViewPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCatalogItemViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding type to build for the view, and the cast
        // relies on that id matching this layout.
        return (FragmentCatalogItemViewPagerBinding)bind(component, view, R.layout.fragment_catalog_item_view_pager);
    }
}
