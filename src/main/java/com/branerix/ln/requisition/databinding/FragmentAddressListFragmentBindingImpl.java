/*
 * Switches the address screen between its RecyclerView and an empty-state TextView, based on how
 * many addresses the view model's addressList LiveData holds. The list arrives wrapped in an Event
 * and is read through peekContent. setAddressListViewModel and the LiveData change callback set
 * bits in mDirtyFlags (0x1 for a value change, 0x2 for a new view model) and request a rebind, and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits, re-subscribes to the current
 * LiveData and sets both visibilities together.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddressListFragmentBindingImpl extends FragmentAddressListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddressListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root ConstraintLayout at 0, the RecyclerView at 1 and the
        // empty-state TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddressListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the addressList LiveData, registered as slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvListAddress.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the visibilities are set even before a view model arrives;
        // with none, the empty text shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 3, the id also passed to notifyPropertyChanged in the setter, is
        // handled, and other ids return false.
        if (3 == variableId) {
            setAddressListViewModel((com.branerix.ln.requisition.ui.address.AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddressListViewModel(@Nullable com.branerix.ln.requisition.ui.address.AddressListViewModel AddressListViewModel) {
        // The view model is only stored here; the LiveData subscription switches over when
        // executeBindings next runs.
        this.mAddressListViewModel = AddressListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddressListViewModelAddressList((androidx.lifecycle.LiveData<com.branerix.ln.requisition.Event<java.util.List<com.branerix.ln.requisition.data.models.Address>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressListViewModelAddressList(androidx.lifecycle.LiveData<com.branerix.ln.requisition.Event<java.util.List<com.branerix.ln.requisition.data.models.Address>>> AddressListViewModelAddressList, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.ln.requisition.ui.address.AddressListViewModel addressListViewModel = mAddressListViewModel;
        com.branerix.ln.requisition.Event<java.util.List<com.branerix.ln.requisition.data.models.Address>> addressListViewModelAddressListValue = null;
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.Event<java.util.List<com.branerix.ln.requisition.data.models.Address>>> addressListViewModelAddressList = null;
        int addressListViewModelAddressListValuePeekContent = 0;
        java.util.List<com.branerix.ln.requisition.data.models.Address> addressListViewModelAddressListValuePeekContent1 = null;
        int addressListViewModelAddressListIsEmptyViewVISIBLEViewGONE = 0;
        int addressListViewModelAddressListIsEmptyViewGONEViewVISIBLE = 0;
        boolean addressListViewModelAddressListIsEmptyView = false;

        // All three bits lead to the same recomputation, because the view model, its LiveData and
        // the value each feed the result.
        if ((dirtyFlags & 0x7L) != 0) {

                if (addressListViewModel != null) {
                    // read addressListViewModel.addressList
                    addressListViewModelAddressList = addressListViewModel.getAddressList();
                }
                // Registering on every pass follows a replaced view model's LiveData and stops
                // observing when that LiveData becomes null.
                updateLiveDataRegistration(0, addressListViewModelAddressList);


                if (addressListViewModelAddressList != null) {
                    // read addressListViewModel.addressList.getValue()
                    addressListViewModelAddressListValue = addressListViewModelAddressList.getValue();
                }

                // Any null link (view model, LiveData, Event or its content) leaves the list null.
                // A null list counts as size 0, so the screen falls back to the empty text.
                if (addressListViewModelAddressListValue != null) {
                    // read addressListViewModel.addressList.getValue().peekContent()
                    addressListViewModelAddressListValuePeekContent1 = addressListViewModelAddressListValue.peekContent();
                }


                // read addressListViewModel.addressList.getValue().peekContent().size()
                addressListViewModelAddressListValuePeekContent = addressListViewModelAddressListValuePeekContent1 == null? 0:addressListViewModelAddressListValuePeekContent1.size();


                // read (addressListViewModel.addressList.getValue().peekContent().size()) > (0)
                addressListViewModelAddressListIsEmptyView = (addressListViewModelAddressListValuePeekContent) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(addressListViewModelAddressListIsEmptyView) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }

                // the empty text shows only when the list has no entries
                addressListViewModelAddressListIsEmptyViewGONEViewVISIBLE = addressListViewModelAddressListIsEmptyView ? android.view.View.GONE : android.view.View.VISIBLE;
                // The RecyclerView takes the opposite value to the empty text, so one of the two
                // is VISIBLE and the other GONE.
                addressListViewModelAddressListIsEmptyViewVISIBLEViewGONE = addressListViewModelAddressListIsEmptyView ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // For example, an Event holding two addresses gives size 2, so the flag is true,
                // the TextView becomes GONE and the RecyclerView VISIBLE. An empty list gives size
                // 0, which shows the TextView and hides the list.
                this.mboundView2.setVisibility(addressListViewModelAddressListIsEmptyViewGONEViewVISIBLE);
                this.rvListAddress.setVisibility(addressListViewModelAddressListIsEmptyViewVISIBLEViewGONE);
        }
    }
}
