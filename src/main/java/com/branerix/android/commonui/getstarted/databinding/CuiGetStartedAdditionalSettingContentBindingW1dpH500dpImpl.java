/*
 * Binds a settings screen's fifteen views to a view model in both directions. Three LiveData
 * values (a spinner position and two switch states) are observed and pushed into the views, and
 * three inverse listeners write the user's changes back into the same LiveData. Observer callbacks
 * and the view model setter mark bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits under the object lock and updates only the views whose bits are set.
 * The listener wiring and the biometric icon description depend on a single bit, 0x10, and the
 * constructor's invalidateAll sets it.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.branerix.android.commonui.getstarted.BR;
import com.branerix.android.commonui.getstarted.R;
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel;

public class CuiGetStartedAdditionalSettingContentBindingW1dpH500dpImpl extends CuiGetStartedAdditionalSettingContentBinding  {

    /**
     * Both lookup tables are null, which tells mapBindings that this layout has no included
     * layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private InverseBindingListener biometricAuthenticationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Inverse binding for the biometric switch: it copies isChecked into the view model's
        // BiometricAuthenticationEnabled LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.BiometricAuthenticationEnabled
            //         is viewModel.BiometricAuthenticationEnabled.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = biometricAuthenticationSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;
            // viewModel.BiometricAuthenticationEnabled
            MutableLiveData<Boolean> viewModelBiometricAuthenticationEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The write is skipped when no view model is bound, so a toggle before setViewModel
            // changes only the switch itself.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBiometricAuthenticationEnabled = viewModel.getBiometricAuthenticationEnabled();

                if (viewModelBiometricAuthenticationEnabled != null) {
                    // setValue notifies observers, including this binding's registration under id
                    // 2. That marks flag 0x4 and schedules a rebind that sets the switch from the
                    // stored value.
                    viewModelBiometricAuthenticationEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener extraProtectionSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Inverse binding for the extra protection switch, with the same null handling as the
        // biometric listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.ExtraProtectionEnabled
            //         is viewModel.ExtraProtectionEnabled.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = extraProtectionSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ExtraProtectionEnabled
            MutableLiveData<Boolean> viewModelExtraProtectionEnabled = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelExtraProtectionEnabled = viewModel.getExtraProtectionEnabled();

                if (viewModelExtraProtectionEnabled != null) {
                    // Writing here marks flag 0x2 through onChangeViewModelExtraProtectionEnabled,
                    // so the next pass reads this value back into the switch.
                    viewModelExtraProtectionEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse binding for the PIN delay spinner: it stores the selected item position, a
     * zero-based adapter index, in SpinnerSelectedValue.
     */
    private InverseBindingListener pinDelaySpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.SpinnerSelectedValue
            //         is viewModel.SpinnerSelectedValue.setValue((int) callbackArg_0)
            int callbackArg_0 = pinDelaySpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;
            // viewModel.SpinnerSelectedValue
            MutableLiveData<Integer> viewModelSpinnerSelectedValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A null LiveData from the getter is ignored, as in the two switch listeners.
                viewModelSpinnerSelectedValue = viewModel.getSpinnerSelectedValue();

                if (viewModelSpinnerSelectedValue != null) {
                    viewModelSpinnerSelectedValue.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;

    public CuiGetStartedAdditionalSettingContentBindingW1dpH500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings walks the root views and collects 15 tagged views into the bindings array.
        // The private constructor then casts them into the typed fields by index.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 15, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedAdditionalSettingContentBindingW1dpH500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching registration ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, views[0], 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.Space) bindings[0]
            , (android.widget.Space) bindings[14]
            , null
            , null
            , null
            , null
            , null
            );
        // Clearing the tags removes the markers mapBindings used to find each view, so they do not
        // stay on the views.
        this.biometricAuthenticationDescription.setTag(null);
        this.biometricAuthenticationInfoIcon.setTag(null);
        this.biometricAuthenticationSwitch.setTag(null);
        this.extraProtectionDescription.setTag(null);
        this.extraProtectionInfoIcon.setTag(null);
        this.extraProtectionSwitch.setTag(null);
        this.horizontalSpace.setTag(null);
        this.horizontalSpace2.setTag(null);
        this.lockIcon.setTag(null);
        this.pinDelaySpinner.setTag(null);
        this.separator1.setTag(null);
        this.separator2.setTag(null);
        this.separator3.setTag(null);
        this.space1.setTag(null);
        this.space2.setTag(null);
        setRootTag(views);
        // Sets flag 0x10, so the first executeBindings pass fills every view and installs the
        // three inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x10 is part of every mask tested in
                // executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c), so it alone forces a full pass.
                // It is also the only bit that installs the listeners and the biometric icon
                // description.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the initial value
            // of -1 before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false, so the caller knows
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings pass, which
        // takes the flags and then reads mViewModel, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x18, 0x1a and 0x1c. A new view model therefore re-reads
            // all three LiveData, re-registers their observers and refreshes the plain getters,
            // but the listeners are not installed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0 for the
        // spinner value, 1 for extra protection, 2 for biometric. Returning true tells the base
        // class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpinnerSelectedValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelExtraProtectionEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBiometricAuthenticationEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpinnerSelectedValue(androidx.lifecycle.MutableLiveData<Integer> ViewModelSpinnerSelectedValue, int fieldId) {
        // Only a whole-object change (BR._all, which is what a LiveData update reports) marks the
        // flag. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraProtectionEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelExtraProtectionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBiometricAuthenticationEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelBiometricAuthenticationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock. A change that arrives while the views
            // are being updated therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int spinnerValue = 0;
        CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;
        // getter variables
        androidx.lifecycle.MutableLiveData<Boolean> viewModelExtraProtectionEnabled = null;
        androidx.lifecycle.MutableLiveData<Integer> viewModelSpinnerSelectedValue = null;
        boolean viewModelBiometricAuthenticationAvailable = false;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelBiometricAuthenticationEnabled = null;
        java.lang.Boolean viewModelExtraProtectionEnabledJavaLangBooleanFalse = null;
        java.lang.Boolean viewModelBiometricAuthenticationEnabledJavaLangBooleanFalse = null;
        java.lang.Integer viewModelSpinnerSelectedValueGetValue = null;
        // setter variables
        int viewModelExtraProtectionNumberOfFailedAttempts = 0;
        java.lang.String extraProtectionInfoIconAndroidStringCuiGetStartedExtraProtectionDescriptionViewModelExtraProtectionNumberOfFailedAttemptsJavaLangObject = null;
        // others
        boolean biometricAuthenticationEnabled = false;
        boolean extraProtectionEnabled = false;
        android.content.res.Resources extraProtectionInfoIconAndroidResources = null;
        com.branerix.android.commonui.getstarted.model.CUIGetStartedPINDelay[] viewModelPinDelayOptions = null;

        // Example: if only ExtraProtectionEnabled changed, dirtyFlags is 0x2. 0x2 & 0x1f is
        // nonzero, the masks 0x19 and 0x18 give zero, 0x1a matches and 0x1c does not. So only the
        // extra protection switch is re-read and later set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.SpinnerSelectedValue
                        if (viewModel != null) {
                            viewModelSpinnerSelectedValue = viewModel.getSpinnerSelectedValue();
                        }


                        // Registers id 0 with the current LiveData, or null when there is no view
                        // model. This replaces any earlier observer, so the LiveData of a replaced
                        // view model no longer marks this binding dirty.
                        updateLiveDataRegistration(0, viewModelSpinnerSelectedValue);


                        // read viewModel.SpinnerSelectedValue.getValue()
                        if (viewModelSpinnerSelectedValue != null) {
                            viewModelSpinnerSelectedValueGetValue = viewModelSpinnerSelectedValue.getValue();
                        }


                        // read safeUnbox(viewModel.SpinnerSelectedValue.getValue())
                        spinnerValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpinnerSelectedValueGetValue);
            }
            // These getters return plain values, not LiveData. They are read again only when the
            // view model is replaced or all flags are invalidated, and without a view model they
            // stay false, null and 0.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        viewModelPinDelayOptions = viewModel.getPinDelayOptions();
                        viewModelBiometricAuthenticationAvailable = viewModel.getBiometricAuthenticationAvailable();
                        viewModelExtraProtectionNumberOfFailedAttempts = viewModel.getExtraProtectionNumberOfFailedAttempts();
                    }


                    // read extraProtectionInfoIcon.getResources().getString(R.string.cui_get_started_extra_protection_description, viewModel.ExtraProtectionNumberOfFailedAttempts)
                    extraProtectionInfoIconAndroidResources = extraProtectionInfoIcon.getResources();
                    // The failed-attempt count is formatted into the description string resource
                    // and later set as the info icon's content description.
                    extraProtectionInfoIconAndroidStringCuiGetStartedExtraProtectionDescriptionViewModelExtraProtectionNumberOfFailedAttemptsJavaLangObject = extraProtectionInfoIconAndroidResources.getString(R.string.cui_get_started_extra_protection_description, viewModelExtraProtectionNumberOfFailedAttempts);
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                        // read viewModel.ExtraProtectionEnabled
                        if (viewModel != null) {
                            viewModelExtraProtectionEnabled = viewModel.getExtraProtectionEnabled();
                        }


                        updateLiveDataRegistration(1, viewModelExtraProtectionEnabled);


                        // read viewModel.ExtraProtectionEnabled.getValue()
                        if (viewModelExtraProtectionEnabled != null) {
                            viewModelExtraProtectionEnabledJavaLangBooleanFalse = viewModelExtraProtectionEnabled.getValue();
                        }


                        // read safeUnbox(viewModel.ExtraProtectionEnabled.getValue())
                        extraProtectionEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExtraProtectionEnabledJavaLangBooleanFalse);
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                        // read viewModel.BiometricAuthenticationEnabled
                        if (viewModel != null) {
                            viewModelBiometricAuthenticationEnabled = viewModel.getBiometricAuthenticationEnabled();
                        }


                        updateLiveDataRegistration(2, viewModelBiometricAuthenticationEnabled);


                        // read viewModel.BiometricAuthenticationEnabled.getValue()
                        if (viewModelBiometricAuthenticationEnabled != null) {
                            viewModelBiometricAuthenticationEnabledJavaLangBooleanFalse = viewModelBiometricAuthenticationEnabled.getValue();
                        }


                        // read safeUnbox(viewModel.BiometricAuthenticationEnabled.getValue())
                        biometricAuthenticationEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBiometricAuthenticationEnabledJavaLangBooleanFalse);
            }
        }
        // Passes BiometricAuthenticationAvailable to bindIsNotGone for each of the five
        // biometric-row views, and hands PinDelayOptions to the spinner as its items.
        if ((dirtyFlags & 0x18L) != 0) {

            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsNotGone(this.biometricAuthenticationDescription, viewModelBiometricAuthenticationAvailable);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsNotGone(this.biometricAuthenticationInfoIcon, viewModelBiometricAuthenticationAvailable);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsNotGone(this.biometricAuthenticationSwitch, viewModelBiometricAuthenticationAvailable);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsNotGone(this.horizontalSpace2, viewModelBiometricAuthenticationAvailable);
            com.branerix.android.commonui.core.adapters.CUIDescriptiveArrayBindingAdaptersKt.bindDescriptiveItems(this.pinDelaySpinner, viewModelPinDelayOptions);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsNotGone(this.separator3, viewModelBiometricAuthenticationAvailable);

            // setContentDescription exists from API level 4, so the check guards older platforms.
            if(getBuildSdkInt() >= 4) {
                this.extraProtectionInfoIcon.setContentDescription(extraProtectionInfoIconAndroidStringCuiGetStartedExtraProtectionDescriptionViewModelExtraProtectionNumberOfFailedAttemptsJavaLangObject);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.biometricAuthenticationInfoIcon.setContentDescription(this.biometricAuthenticationInfoIcon.getResources().getString(R.string.cui_get_started_biometric_authentication_description));
            }
            // The listeners are wired only on a full invalidation. The null
            // OnCheckedChangeListener means only the inverse listener is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.biometricAuthenticationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, biometricAuthenticationSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.extraProtectionSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, extraProtectionSwitchandroidCheckedAttrChanged);
            // Both selection callbacks are null, so only the inverse listener reacts to a new
            // spinner selection.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.pinDelaySpinner, null, null, pinDelaySpinnerandroidSelectedItemPositionAttrChanged);
        }
        // Each view is written only when its own LiveData bit, the view model bit or the full bit
        // is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.biometricAuthenticationSwitch, biometricAuthenticationEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.extraProtectionSwitch, extraProtectionEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // When both blocks run in the same pass, the position is applied after
                // bindDescriptiveItems, so the items exist before a position is selected.
                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.pinDelaySpinner, spinnerValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.SpinnerSelectedValue
        flag 1 (0x2L): viewModel.ExtraProtectionEnabled
        flag 2 (0x4L): viewModel.BiometricAuthenticationEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
