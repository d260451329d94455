/*
 * Binds the ledger-account details screen to its view model. The account field shows the current
 * account, the label's enabled state follows a boolean LiveData, and a click on the field calls
 * the view model. Changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll or
 * the two LiveData observers through onFieldChange. Each requestRebind leads to executeBindings,
 * which reads and clears the bits and updates only the views whose inputs changed.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.branerix.ln.requisition.BR;
import com.branerix.ln.requisition.R;

public class FragmentLedgerAccountDetailsBindingImpl extends FragmentLedgerAccountDetailsBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rvDimensionsList is looked up by id into slot 3; slots 0 to 2 are filled from tagged
        // views, giving the four entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvDimensionsList, 3);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;

    public FragmentLedgerAccountDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLedgerAccountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because two LiveData values are observed, registered under
        // ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.etLedgerAccount.setTag(null);
        this.ledgerAccountLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback88 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        // Forces the first pass, so every view, including the click listener, is set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, but that bit lies in both the 0xd and the 0xe mask, so every
                // view is refreshed.
                mDirtyFlags = 0x8L;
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

    /**
     * Any id other than 55 returns false, so the caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((com.branerix.ln.requisition.ui.ledgerAccounts.LedgerAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.branerix.ln.requisition.ui.ledgerAccounts.LedgerAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 also lies in both masks, so a new view model makes both LiveData sources be
            // fetched and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings; returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLedgerAccountIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLedgerAccount((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.LedgerAccount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLedgerAccountIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLedgerAccountIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLedgerAccount(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.LedgerAccount> ViewModelLedgerAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLedgerAccountIsLedgerAccountIsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLedgerAccountIsEnabled = null;
        com.branerix.ln.requisition.ui.ledgerAccounts.LedgerAccountViewModel viewModel = mViewModel;
        boolean viewModelLedgerAccountIsLedgerAccountIsEnabledBoolean0 = false;
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.LedgerAccount> viewModelLedgerAccount = null;
        com.branerix.ln.requisition.data.models.LedgerAccount viewModelLedgerAccountGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: the enabled state is re-read when its LiveData emits,
            // when the view model changes or on full invalidation, but not when only the account
            // changes.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLedgerAccountIsEnabled
                        viewModelIsLedgerAccountIsEnabled = viewModel.isLedgerAccountIsEnabled();
                    }
                    // This is called even when the LiveData is null, which replaces any earlier
                    // registration under id 0.
                    updateLiveDataRegistration(0, viewModelIsLedgerAccountIsEnabled);


                    if (viewModelIsLedgerAccountIsEnabled != null) {
                        // read viewModel.isLedgerAccountIsEnabled.getValue()
                        viewModelLedgerAccountIsLedgerAccountIsEnabledGetValue = viewModelIsLedgerAccountIsEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isLedgerAccountIsEnabled.getValue())
                    viewModelLedgerAccountIsLedgerAccountIsEnabledBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLedgerAccountIsLedgerAccountIsEnabledGetValue);
            }
            // 0xe covers flags 1, 2 and 3. For example, an account emission sets 0x2; 0x2 & 0xe is
            // nonzero while 0x2 & 0xd is 0, so only the account text is refreshed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLedgerAccount
                        viewModelLedgerAccount = viewModel.getLedgerAccount();
                    }
                    updateLiveDataRegistration(1, viewModelLedgerAccount);


                    if (viewModelLedgerAccount != null) {
                        // read viewModel.getLedgerAccount.getValue()
                        viewModelLedgerAccountGetValue = viewModelLedgerAccount.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // This runs whenever the account or the view model changes, so with no view model the
            // helper still receives the edit text with a null account.
            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etLedgerAccount, viewModelLedgerAccountGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is set only on full invalidation rather
            // than on every pass.
            this.etLedgerAccount.setOnClickListener(mCallback88);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.ledgerAccountLabel.setEnabled(viewModelLedgerAccountIsLedgerAccountIsEnabledBoolean0);
        }
    }
    /**
     * Receives clicks forwarded by mCallback88. mViewModel is copied to a local once, so a
     * concurrent setViewModel cannot make it null between the check and the call. A click with no
     * view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.branerix.ln.requisition.ui.ledgerAccounts.LedgerAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.callLedgerAccountsBDE();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLedgerAccountIsEnabled
        flag 1 (0x2L): viewModel.ledgerAccount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
