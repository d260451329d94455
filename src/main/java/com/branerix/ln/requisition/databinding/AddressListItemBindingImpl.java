/*
 * Fills the address list item from an Address and forwards taps on the whole item to an
 * AddressListener. Each setter stores a value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and updates only the views
 * whose inputs changed. The click handler is attached once and reads the current address and
 * listener at tap time, so replacing either later needs no new handler.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.BR;

public class AddressListItemBindingImpl extends AddressListItemBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all five views are found through their binding tags, which gives
        // indexes 0 to 4 in the mapped array.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click callback for the root layout; it is created with source id 1 and routes
     * taps to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback45;

    public AddressListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.addressCityCountry.setTag(null);
        this.addressCode.setTag(null);
        this.addressName.setTag(null);
        this.addressZipCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback45 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag bits are 0x1 for the listener, 0x2 for the address and 0x4 for everything. This
            // sets only 0x4 and discards pending bits, because 0x4 alone drives every update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addressListener == variableId) {
            setAddressListener((com.branerix.ln.requisition.ui.address.AddressListener) variable);
        }
        else if (BR.address == variableId) {
            setAddress((com.branerix.ln.requisition.data.models.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressListener(@Nullable com.branerix.ln.requisition.ui.address.AddressListener AddressListener) {
        this.mAddressListener = AddressListener;
        synchronized(this) {
            // The listener is read only when a tap arrives, so its bit drives no view update in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addressListener);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.branerix.ln.requisition.data.models.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.ln.requisition.ui.address.AddressListener addressListener = mAddressListener;
        java.lang.String addressCCountryString = null;
        com.branerix.ln.requisition.data.models.Address address = mAddress;
        java.lang.String addressCode1 = null;
        java.lang.String addressCZipcodeString = null;
        java.lang.String addressName1 = null;

        // Mask 0x6 fires on an address change or a full rebind. For example, after setAddress
        // alone the flags are 0x2, so the texts update but the click handler is not reattached. If
        // address is null, the four strings stay null and all four TextViews are cleared.
        if ((dirtyFlags & 0x6L) != 0) {
                if (address != null) {
                    addressCCountryString = address.updateCityAndStateDesc();
                    addressName1 = address.getName();
                    addressCode1 = address.getCode();
                    addressCZipcodeString = address.updateCountryAndPostalCode();
                }
        }
        // Only a full rebind reattaches the click handler, since the handler does not depend on
        // the bound values.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressCityCountry, addressCCountryString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressCode, addressCode1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressName, addressName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressZipCode, addressCZipcodeString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.branerix.ln.requisition.data.models.Address address = mAddress;
        com.branerix.ln.requisition.ui.address.AddressListener addressListener = mAddressListener;
        boolean addressListenerJavaLangObjectNull = false;

        // A tap with no listener is ignored; the address is passed on even when it is null.
        addressListenerJavaLangObjectNull = (addressListener) != (null);
        if (addressListenerJavaLangObjectNull) {
            addressListener.onClick(address);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
