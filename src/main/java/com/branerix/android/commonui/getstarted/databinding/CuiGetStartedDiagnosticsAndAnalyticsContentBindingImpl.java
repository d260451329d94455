/*
 * Keeps the analytics switch in two-way sync with the view model's diagnosticsAndAnalyticsEnabled
 * MutableLiveData. executeBindings observes that LiveData as local field 0 and copies its unboxed
 * value onto the switch, while a checked-change listener writes the switch state back into the
 * LiveData. Setters and LiveData changes only set dirty bits and request a rebind; the next pass
 * reads and clears them and runs only the matching steps.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedDiagnosticsAndAnalyticsContentBindingImpl extends CuiGetStartedDiagnosticsAndAnalyticsContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener analyticsSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.diagnosticsAndAnalyticsEnabled
            boolean viewModelDiagnosticsAndAnalyticsEnabled = analyticsSwitch.isChecked();
            // viewModel
            com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDiagnosticsAndAnalyticsViewModel viewModel = mViewModel;
            // viewModel.diagnosticsAndAnalyticsEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDiagnosticsAndAnalyticsEnabled1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.diagnosticsAndAnalyticsEnabled != null
            boolean viewModelDiagnosticsAndAnalyticsEnabledJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDiagnosticsAndAnalyticsEnabled1 = viewModel.getDiagnosticsAndAnalyticsEnabled();

                viewModelDiagnosticsAndAnalyticsEnabledJavaLangObjectNull = (viewModelDiagnosticsAndAnalyticsEnabled1) != (null);
                if (viewModelDiagnosticsAndAnalyticsEnabledJavaLangObjectNull) {




                    // For example, switching on stores true, the LiveData change returns through
                    // onFieldChange as bit 0x1, and the next pass sets the switch to true again,
                    // which the setChecked adapter skips because the state already matches.
                    viewModelDiagnosticsAndAnalyticsEnabled1.setValue(((boolean) (viewModelDiagnosticsAndAnalyticsEnabled)));
                }
            }
        }
    };

    public CuiGetStartedDiagnosticsAndAnalyticsContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedDiagnosticsAndAnalyticsContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first element of root becomes the binding root; of the four mapped slots, the
        // spacers sit at 0 and 3, the text view at 1 and the switch at 2.
        super(bindingComponent, root[0], 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (android.widget.Space) bindings[0]
            , (android.widget.Space) bindings[3]
            );
        this.analyticsPrivacyPolicy.setTag(null);
        this.analyticsSwitch.setTag(null);
        this.space1.setTag(null);
        this.space2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full pass: it lies in the 0x7 mask, so the checked state
                // is reapplied, and it is the only bit that installs the listener.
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
        // Any variable id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDiagnosticsAndAnalyticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDiagnosticsAndAnalyticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets bit 0x2, which makes the next pass fetch its LiveData again
            // and re-register the observation.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiagnosticsAndAnalyticsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiagnosticsAndAnalyticsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDiagnosticsAndAnalyticsEnabled, int fieldId) {
        // Only whole-value notifications mark the LiveData dirty; bit 0x1 then causes the checked
        // state to be reapplied.
        if (fieldId == BR._all) {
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
            // Swapping the flags out under the lock keeps changes that arrive during the pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDiagnosticsAndAnalyticsEnabled = null;
        com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDiagnosticsAndAnalyticsViewModel viewModel = mViewModel;
        boolean viewModelDiagnosticsAndAnalyticsEnabledGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.diagnosticsAndAnalyticsEnabled
                    viewModelDiagnosticsAndAnalyticsEnabled = viewModel.getDiagnosticsAndAnalyticsEnabled();
                }
                // Called even with null so an observation of a previous view model's LiveData is
                // dropped; LiveData is only observed once setLifecycleOwner has been given an
                // owner.
                updateLiveDataRegistration(0, viewModelDiagnosticsAndAnalyticsEnabled);


                if (viewModelDiagnosticsAndAnalyticsEnabled != null) {
                    // read viewModel.diagnosticsAndAnalyticsEnabled.getValue()
                    viewModelDiagnosticsAndAnalyticsEnabledGetValue = ViewDataBinding.safeUnbox(viewModelDiagnosticsAndAnalyticsEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.analyticsSwitch, viewModelDiagnosticsAndAnalyticsEnabledGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only when bit 0x4 is set, that is after construction or
            // invalidateAll, not on every view-model change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.analyticsSwitch, null, analyticsSwitchandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.diagnosticsAndAnalyticsEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
