/*
 * Declares the views and bindable state of the address list item layout, plus the static ways to
 * obtain an instance for it. The constructor sets the four TextViews once. The address and its
 * click listener are held in protected fields, which the concrete subclass fills through its
 * abstract setters and reads when it rebinds. Every inflate and bind factory resolves to
 * R.layout.address_list_item, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Address;
import com.branerix.ln.requisition.ui.address.AddressListener;

public abstract class AddressListItemBinding extends ViewDataBinding {
    @Bindable
    protected Address mAddress;
    @Bindable
    protected AddressListener mAddressListener;
    public final android.widget.TextView addressCityCountry;
    public final android.widget.TextView addressCode;
    public final android.widget.TextView addressName;
    public final android.widget.TextView addressZipCode;
    protected AddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressCityCountry
        , android.widget.TextView addressCode
        , android.widget.TextView addressName
        , android.widget.TextView addressZipCode
        ){
        super(_bindingComponent, _root, _localFieldCount);
        this.addressCityCountry = addressCityCountry;
        this.addressCode = addressCode;
        this.addressName = addressName;
        this.addressZipCode = addressZipCode;
    }


    /**
     * The setter is abstract so the subclass can store the value, mark it dirty and request a
     * rebind. The getter below just returns the stored field, which is null until set.
     */
    public abstract void setAddress(@Nullable com.branerix.ln.requisition.data.models.Address Address);
    @Nullable
    public com.branerix.ln.requisition.data.models.Address getAddress() {
        return mAddress;
    }
    public abstract void setAddressListener(@Nullable com.branerix.ln.requisition.ui.address.AddressListener AddressListener);
    @Nullable
    public com.branerix.ln.requisition.ui.address.AddressListener getAddressListener() {
        return mAddressListener;
    }
    @NonNull
    public static AddressListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the item is not added to root, but root still supplies its
        // layout parameters.
        return (AddressListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.address_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddressListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the inflated root is not attached and gets no layout parameters
        // from a container.
        return (AddressListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.address_list_item, null, false, bindingComponent);
    }
    public static AddressListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddressListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view rather than inflating a new one; the layout id tells the
        // library which binding to create for it.
        return (AddressListItemBinding)bind(bindingComponent, view, R.layout.address_list_item);
    }
}
