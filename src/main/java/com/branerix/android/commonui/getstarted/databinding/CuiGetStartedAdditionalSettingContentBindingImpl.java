/*
 * Concrete binding that moves values between the additional-settings view model and its views in
 * both directions. Model-to-view updates are driven by a bit set of dirty flags. Setting the view
 * model, a change in one of three observed LiveData values, or `invalidateAll` each set a bit and
 * request a rebind. `executeBindings` then refreshes only the views whose inputs are dirty.
 * View-to-model updates come from three inverse listeners, attached once on the first binding
 * pass, which write switch states and the spinner position back into the view model's LiveData.
 * The flag mapping comment at the end lists which bit belongs to which input.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.branerix.android.commonui.core.adapters.CUIDescriptiveArrayBindingAdaptersKt;
import com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt;
import com.branerix.android.commonui.getstarted.BR;
import com.branerix.android.commonui.getstarted.R;
import com.branerix.android.commonui.getstarted.model.CUIGetStartedPINDelay;
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel;

public class CuiGetStartedAdditionalSettingContentBindingImpl extends CuiGetStartedAdditionalSettingContentBinding {
    /**
     * Null for both tables: the layout has no included layouts and no views mapped by id outside
     * the binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Called when the biometric switch is toggled; copies the switch state into the view model's
     * LiveData. Nothing is written when no view model or no LiveData is present.
     */
    private InverseBindingListener biometricAuthenticationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = biometricAuthenticationSwitch.isChecked();
            CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = CuiGetStartedAdditionalSettingContentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> biometricAuthenticationEnabled = viewModel.getBiometricAuthenticationEnabled();
                if (biometricAuthenticationEnabled != null) {
                    biometricAuthenticationEnabled.setValue(isChecked);
                }
            }
        }
    };

    /**
     * Same write-back as the biometric listener, for the extra-protection switch and its LiveData.
     */
    private InverseBindingListener extraProtectionSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = extraProtectionSwitch.isChecked();
            CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = CuiGetStartedAdditionalSettingContentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> extraProtectionEnabled = viewModel.getExtraProtectionEnabled();
                if (extraProtectionEnabled != null) {
                    extraProtectionEnabled.setValue(isChecked);
                }
            }
        }
    };

    /**
     * Writes the spinner's selected position (an index into the bound options, not an option
     * value) into the view model's spinner LiveData.
     */
    private InverseBindingListener pinDelaySpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int selectedItemPosition = pinDelaySpinner.getSelectedItemPosition();
            CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = CuiGetStartedAdditionalSettingContentBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> spinnerSelectedValue = viewModel.getSpinnerSelectedValue();
                if (spinnerSelectedValue != null) {
                    spinnerSelectedValue.setValue(selectedItemPosition);
                }
            }
        }
    };

    /**
     * Bit set of pending changes; -1 is replaced by 0x10 when the constructor calls
     * `invalidateAll`, and `executeBindings` clears it to 0 after taking a snapshot.
     */
    private long mDirtyFlags = -1L;

    public CuiGetStartedAdditionalSettingContentBindingImpl(DataBindingComponent component, View[] views) {
        // Collects the 14 tagged views of the layout into an array indexed by binding tag.
        this(component, views, mapBindings(component, views, 14, sIncludes, sViewsWithIds));
    }

    private CuiGetStartedAdditionalSettingContentBindingImpl(DataBindingComponent component, View[] views, Object[] bindings) {
        // Maps binding-tag indexes to fields in constructor order; `lockIcon` and the last five
        // space fields receive null because no tagged views are passed for them.
        super(component, views[0], 3, (TextView) bindings[8], (ImageView) bindings[9], (SwitchMaterial) bindings[11], (TextView) bindings[3], (ImageView) bindings[4], (SwitchMaterial) bindings[6], (Space) bindings[5], (Space) bindings[10], null, (Spinner) bindings[1], (View) bindings[2], (View) bindings[7], (View) bindings[12], (Space) bindings[0], (Space) bindings[13], null, null, null, null, null);
        // Clears the binding tags that `mapBindings` used to find these views, so the tags do not
        // remain on the views.
        this.biometricAuthenticationDescription.setTag(null);
        this.biometricAuthenticationInfoIcon.setTag(null);
        this.biometricAuthenticationSwitch.setTag(null);
        this.extraProtectionDescription.setTag(null);
        this.extraProtectionInfoIcon.setTag(null);
        this.extraProtectionSwitch.setTag(null);
        this.horizontalSpace.setTag(null);
        this.horizontalSpace2.setTag(null);
        this.pinDelaySpinner.setTag(null);
        this.separator1.setTag(null);
        this.separator2.setTag(null);
        this.separator3.setTag(null);
        this.space1.setTag(null);
        this.space2.setTag(null);
        setRootTag(views);
        // Schedules the first full binding, so the views receive values and listeners before they
        // are drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 rather than OR-ing it in; 0x10 is part of every mask in
            // `executeBindings`, so the next pass reads every value and also attaches the
            // listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means `executeBindings` still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 55 is recognised; any other id, including 56, leaves the binding unchanged and
        // returns false so the caller can try other bindings.
        if (BR.viewModel == variableId) {
            setViewModel((CUIGetStartedDataProtectionAdditionalSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CUIGetStartedDataProtectionAdditionalSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 appears in every value mask (0x19, 0x18, 0x1a, 0x1c) but not in the
            // listener-only branch, so a new view model refreshes all values without attaching the
            // listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot number given to `updateLiveDataRegistration` (0 spinner, 1
        // extra protection, 2 biometric); other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpinnerSelectedValue((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelExtraProtectionEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBiometricAuthenticationEnabled((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSpinnerSelectedValue(MutableLiveData<Integer> ViewModelSpinnerSelectedValue,
            int fieldId) {
        // Only a general change marks the field dirty; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExtraProtectionEnabled(
            MutableLiveData<Boolean> ViewModelExtraProtectionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBiometricAuthenticationEnabled(
            MutableLiveData<Boolean> ViewModelBiometricAuthenticationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSpinnerSelectedValueGet = 0;
        CUIGetStartedPINDelay[] viewModelPinDelayOptions = null;
        boolean viewModelBiometricAuthenticationAvailable = false;
        int viewModelExtraProtectionNumberOfFailedAttempts = 0;
        java.lang.String extraProtectionInfoIconResourcesGetStringExtraProtectionInfoIconAndroidStringCiGetStartedExtraProtectionDescriptionViewModelExtraProtectionNumberOfFailedAttempts = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExtraProtectionEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSpinnerSelectedValue = null;
        boolean viewModelExtraProtectionEnabledGet = false;
        boolean viewModelBiometricAuthenticationEnabledGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBiometricAuthenticationEnabled = null;
        com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;

        // 0x1f covers all five bits. Values are read only when at least one bit is set, and
        // otherwise stay at their defaults (0, false, null).
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is spinner value, view model or initial pass. For example, a spinner LiveData
            // change sets 0x1 alone, so only this block and the position update at the end run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spinnerSelectedValue
                    viewModelSpinnerSelectedValue = viewModel.getSpinnerSelectedValue();
                }
                // Observes the current LiveData in slot 0 and drops any previous one; a null
                // LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelSpinnerSelectedValue);


                // `safeUnbox` turns a null value into 0, so an unset LiveData selects position 0.
                if (viewModelSpinnerSelectedValue != null) {
                    // read viewModel.spinnerSelectedValue.getValue()
                    java.lang.Integer viewModelSpinnerSelectedValueObject = viewModelSpinnerSelectedValue.getValue();


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spinnerSelectedValue.getValue())
                    viewModelSpinnerSelectedValueGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpinnerSelectedValueObject);
                }
            }
            // These values are plain getters, not LiveData, so they are refreshed only when the
            // view model is replaced or on the initial pass, never by a LiveData change.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinDelayOptions
                    viewModelPinDelayOptions = viewModel.getPinDelayOptions();

                    // read viewModel.biometricAuthenticationAvailable
                    viewModelBiometricAuthenticationAvailable = viewModel.getBiometricAuthenticationAvailable();

                    // read viewModel.extraProtectionNumberOfFailedAttempts
                    viewModelExtraProtectionNumberOfFailedAttempts = viewModel.getExtraProtectionNumberOfFailedAttempts();
                }

                // Boxes the attempt count so it can be passed as a format argument; with no view
                // model it is 0 and the description is still formatted.
                java.lang.Integer viewModelExtraProtectionNumberOfFailedAttemptsInt = (java.lang.Integer) viewModelExtraProtectionNumberOfFailedAttempts;
                // read @string/cui_get_started_extra_protection_description
                extraProtectionInfoIconResourcesGetStringExtraProtectionInfoIconAndroidStringCiGetStartedExtraProtectionDescriptionViewModelExtraProtectionNumberOfFailedAttempts = extraProtectionInfoIcon.getResources().getString(R.string.cui_get_started_extra_protection_description, viewModelExtraProtectionNumberOfFailedAttemptsInt);
            }
            // 0x1a is extra-protection LiveData, view model or initial pass; slot 1 is re-observed
            // so a replaced LiveData is followed.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.extraProtectionEnabled
                    viewModelExtraProtectionEnabled = viewModel.getExtraProtectionEnabled();
                }
                updateLiveDataRegistration(1, viewModelExtraProtectionEnabled);


                if (viewModelExtraProtectionEnabled != null) {
                    // read viewModel.extraProtectionEnabled.getValue()
                    java.lang.Boolean viewModelExtraProtectionEnabledObject = viewModelExtraProtectionEnabled.getValue();


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.extraProtectionEnabled.getValue())
                    viewModelExtraProtectionEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExtraProtectionEnabledObject);
                }
            }
            // 0x1c is biometric LiveData, view model or initial pass; a null value unboxes to
            // false, which leaves the switch unchecked.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.biometricAuthenticationEnabled
                    viewModelBiometricAuthenticationEnabled = viewModel.getBiometricAuthenticationEnabled();
                }
                updateLiveDataRegistration(2, viewModelBiometricAuthenticationEnabled);


                if (viewModelBiometricAuthenticationEnabled != null) {
                    // read viewModel.biometricAuthenticationEnabled.getValue()
                    java.lang.Boolean viewModelBiometricAuthenticationEnabledObject = viewModelBiometricAuthenticationEnabled.getValue();


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.biometricAuthenticationEnabled.getValue())
                    viewModelBiometricAuthenticationEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBiometricAuthenticationEnabledObject);
                }
            }
        }

        // When biometric authentication is unavailable, its description, icon, switch, spacer and
        // separator are all hidden together.
        if ((dirtyFlags & 0x18L) != 0) {

            CUIBindingAdaptersKt.bindIsNotGone(this.biometricAuthenticationDescription, viewModelBiometricAuthenticationAvailable);
            CUIBindingAdaptersKt.bindIsNotGone(this.biometricAuthenticationInfoIcon, viewModelBiometricAuthenticationAvailable);
            CUIBindingAdaptersKt.bindIsNotGone(this.biometricAuthenticationSwitch, viewModelBiometricAuthenticationAvailable);
            CUIBindingAdaptersKt.bindIsNotGone(this.horizontalSpace2, viewModelBiometricAuthenticationAvailable);
            CUIDescriptiveArrayBindingAdaptersKt.bindDescriptiveItems(this.pinDelaySpinner, viewModelPinDelayOptions);
            CUIBindingAdaptersKt.bindIsNotGone(this.separator3, viewModelBiometricAuthenticationAvailable);
            // The SDK check guards `setContentDescription`, which needs API level 4.
            if (getBuildSdkInt() >= 4) {
                this.extraProtectionInfoIcon.setContentDescription(extraProtectionInfoIconResourcesGetStringExtraProtectionInfoIconAndroidStringCiGetStartedExtraProtectionDescriptionViewModelExtraProtectionNumberOfFailedAttempts);
            }
        }
        // Only the initial pass has this bit, so the content description that takes no arguments
        // and the three inverse listeners are set once per `invalidateAll`.
        if ((dirtyFlags & 0x10L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.biometricAuthenticationInfoIcon.setContentDescription(biometricAuthenticationInfoIcon.getResources().getString(R.string.cui_get_started_biometric_authentication_description));
            }
            // Passing a null normal listener means the switch reports changes only through the
            // inverse listener that writes to the view model.
            CompoundButtonBindingAdapter.setListeners(this.biometricAuthenticationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, biometricAuthenticationSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.extraProtectionSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, extraProtectionSwitchandroidCheckedAttrChanged);
            // Both user callbacks are null, so selecting an item only triggers the position
            // write-back.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.pinDelaySpinner
            , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null
            , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null
            , pinDelaySpinnerandroidSelectedItemPositionAttrChanged);
        }
        // These adapters run after the listeners are attached. They change the view only when the
        // new value differs from the current one, so a write-back that echoes the same value does
        // not loop.
        if ((dirtyFlags & 0x1cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.biometricAuthenticationSwitch, viewModelBiometricAuthenticationEnabledGet);
        }
        // Driven by the extra-protection LiveData bit, so toggling the switch, writing the
        // LiveData and rebinding settles when the values match.
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.extraProtectionSwitch, viewModelExtraProtectionEnabledGet);
        }
        // Runs after `bindDescriptiveItems` in the same pass when both are dirty, so the position
        // is applied after the spinner's options are set.
        if ((dirtyFlags & 0x19L) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.pinDelaySpinner, viewModelSpinnerSelectedValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.spinnerSelectedValue
        flag 1 (0x2L): viewModel.extraProtectionEnabled
        flag 2 (0x4L): viewModel.biometricAuthenticationEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
