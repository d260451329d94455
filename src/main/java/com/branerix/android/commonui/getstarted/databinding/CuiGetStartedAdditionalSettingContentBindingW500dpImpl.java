/*
 * Binds the additional data-protection settings content (a PIN delay spinner, an extra-protection
 * switch, a biometric switch and their labels, icons and spacers) to a
 * CUIGetStartedDataProtectionAdditionalSettingsViewModel in both directions. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Three MutableLiveData values are observed as local fields 0 to 2. The three inverse listeners
 * write the user's spinner and switch changes back into those same LiveData objects.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class CuiGetStartedAdditionalSettingContentBindingW500dpImpl extends CuiGetStartedAdditionalSettingContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings locates all
        // 18 views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener biometricAuthenticationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the switch state back into viewModel.biometricAuthenticationEnabled
            boolean callbackArg_0 = biometricAuthenticationSwitch.isChecked();
            // The view model is read when the event fires. If no view model is set, or its getter
            // returns null, a switch change made by the user is not stored anywhere.
            CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelBiometricAuthenticationEnabled = viewModel.getBiometricAuthenticationEnabled();
                if (viewModelBiometricAuthenticationEnabled != null) {
                    viewModelBiometricAuthenticationEnabled.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same pattern as the biometric listener, for the extra-protection switch.
     * LiveData.setValue requires the main thread, which is where the switch's change callback
     * arrives.
     */
    private InverseBindingListener extraProtectionSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the switch state back into viewModel.extraProtectionEnabled
            boolean callbackArg_0 = extraProtectionSwitch.isChecked();
            CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelExtraProtectionEnabled = viewModel.getExtraProtectionEnabled();
                if (viewModelExtraProtectionEnabled != null) {
                    viewModelExtraProtectionEnabled.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores a position index, not a CUIGetStartedPINDelay. The index refers to the spinner's
     * current items, which executeBindings fills from viewModel.pinDelayOptions.
     */
    private InverseBindingListener pinDelaySpinnerandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the selected spinner position back into viewModel.spinnerSelectedValue
            int callbackArg_0 = pinDelaySpinner.getSelectedItemPosition();
            CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSpinnerSelectedValue = viewModel.getSpinnerSelectedValue();
                if (viewModelSpinnerSelectedValue != null) {
                    viewModelSpinnerSelectedValue.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root views and fills an 18-slot array in which slot i holds the view
     * tagged with binding index i. The private constructor then casts each slot into its typed
     * field.
     */
    public CuiGetStartedAdditionalSettingContentBindingW500dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }

    private CuiGetStartedAdditionalSettingContentBindingW500dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots, @NonNull Object[] bindings) {
        // Passes 3 as the local field count, one slot per observed LiveData: 0 is the spinner
        // value, 1 is extra protection and 2 is biometric. The slot indices used here must stay in
        // step with the layout's binding indices, or the casts fail.
        super(bindingComponent, roots[0], 3
                ,(TextView) bindings[13] /* biometricAuthenticationDescription */
                ,(ImageView) bindings[14] /* biometricAuthenticationInfoIcon */
                ,(SwitchMaterial) bindings[16] /* biometricAuthenticationSwitch */
                ,(TextView) bindings[8] /* extraProtectionDescription */
                ,(ImageView) bindings[9] /* extraProtectionInfoIcon */
                ,(SwitchMaterial) bindings[11] /* extraProtectionSwitch */
                ,(Space) bindings[10] /* horizontalSpace */
                ,(Space) bindings[15] /* horizontalSpace2 */
                ,(ImageView) bindings[5] /* lockIcon */
                ,(Spinner) bindings[6] /* pinDelaySpinner */
                ,(View) bindings[7] /* separator1 */
                ,(View) bindings[12] /* separator2 */
                ,(View) bindings[17] /* separator3 */
                ,null
                ,null
                ,(Space) bindings[3] /* spaceEndBottom */
                ,(Space) bindings[1] /* spaceEndTop */
                ,(Space) bindings[2] /* spaceStartBottom */
                ,(Space) bindings[0] /* spaceStartTop */
                ,(Space) bindings[4] /* verticalSpace */
                );
        // Clears the tags that mapBindings used to find each view; setRootTag below then tags the
        // roots with this binding.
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
        this.spaceEndBottom.setTag(null);
        this.spaceEndTop.setTag(null);
        this.spaceStartBottom.setTag(null);
        this.spaceStartTop.setTag(null);
        this.verticalSpace.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones field initializer with 0x10 and schedules the first binding pass.
        // This ensures the listeners and the fixed content description are set once before any
        // data arrives.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, yet every mask in executeBindings includes that bit, so a full pass
     * reapplies every view. Assigning rather than OR-ing loses nothing because 0x10 already
     * reaches every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. The lock pairs with the writers, so a bit set on
     * another thread is seen.
     */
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
     * Returns true only for BR.viewModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CUIGetStartedDataProtectionAdditionalSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x8 even when the same instance is passed again, so each call rebinds every
     * model-driven view. notifyPropertyChanged tells observers of this binding that viewModel
     * changed.
     */
    @Override
    public void setViewModel(@Nullable CUIGetStartedDataProtectionAdditionalSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 spinner,
     * 1 extra protection, 2 biometric). Returning true marks the binding dirty; returning false
     * leaves it untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only fieldId BR._all, the id a whole-value LiveData change carries, sets bit 0x1; other ids
     * return false and set nothing. The two handlers below follow the same rule with bits 0x2 and
     * 0x4.
     */
    private boolean onChangeViewModelSpinnerSelectedValue(MutableLiveData<Integer> ViewModelSpinnerSelectedValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraProtectionEnabled(MutableLiveData<Boolean> ViewModelExtraProtectionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBiometricAuthenticationEnabled(MutableLiveData<Boolean> ViewModelBiometricAuthenticationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied to a local and cleared under the lock before any view is touched. A change
     * that arrives during the pass therefore sets fresh bits and leads to another pass, instead of
     * being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;
        // These are the defaults left in place when the view model or a LiveData is null: spinner
        // position 0, both switches unchecked, biometric views marked unavailable, no PIN delay
        // options, and a failed-attempt count of 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSpinnerSelectedValueGetValue = 0;
        CUIGetStartedPINDelay[] viewModelPinDelayOptions = null;
        String extraProtectionInfoIconAndroidStringCuiGetStartedExtraProtectionDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExtraProtectionEnabledGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBiometricAuthenticationEnabledGetValue = false;
        boolean viewModelBiometricAuthenticationAvailable = false;

        // 0x1f is all five bits. Each inner mask is one value's bit plus 0x8 (view model replaced)
        // and 0x10 (full invalidation). For example, a change to extraProtectionEnabled alone sets
        // 0x2, which passes 0x1f and 0x1a but not 0x19, 0x18 or 0x1c, so only the extra-protection
        // switch is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Integer> viewModelSpinnerSelectedValue = null;
                if (viewModel != null) {
                    // read viewModel.spinnerSelectedValue
                    viewModelSpinnerSelectedValue = viewModel.getSpinnerSelectedValue();
                }
                // Registers this LiveData as local field 0 in place of any earlier one, so after a
                // view model swap the old spinner value no longer marks this binding dirty.
                // Passing null just drops the registration.
                updateLiveDataRegistration(0, viewModelSpinnerSelectedValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.spinnerSelectedValue.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSpinnerSelectedValueGetValue = ViewDataBinding.safeUnbox((viewModelSpinnerSelectedValue != null) ? viewModelSpinnerSelectedValue.getValue() : null);
            }
            // pinDelayOptions, biometricAuthenticationAvailable and
            // extraProtectionNumberOfFailedAttempts are plain getters, not LiveData. Changes to
            // them are picked up only on setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {
                int viewModelExtraProtectionNumberOfFailedAttempts = 0;
                if (viewModel != null) {
                    // read viewModel.pinDelayOptions
                    viewModelPinDelayOptions = viewModel.getPinDelayOptions();
                    // read viewModel.biometricAuthenticationAvailable
                    viewModelBiometricAuthenticationAvailable = viewModel.getBiometricAuthenticationAvailable();
                    // read viewModel.extraProtectionNumberOfFailedAttempts
                    viewModelExtraProtectionNumberOfFailedAttempts = viewModel.getExtraProtectionNumberOfFailedAttempts();
                }
                // Formats the description with the failed-attempt count as its argument, or 0 when
                // there is no view model. The resulting string is used only as the info icon's
                // content description.
                extraProtectionInfoIconAndroidStringCuiGetStartedExtraProtectionDescription = extraProtectionInfoIcon.getResources().getString(R.string.cui_get_started_extra_protection_description, Integer.valueOf(viewModelExtraProtectionNumberOfFailedAttempts));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> viewModelExtraProtectionEnabled = null;
                if (viewModel != null) {
                    // read viewModel.extraProtectionEnabled
                    viewModelExtraProtectionEnabled = viewModel.getExtraProtectionEnabled();
                }
                updateLiveDataRegistration(1, viewModelExtraProtectionEnabled);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.extraProtectionEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelExtraProtectionEnabledGetValue = ViewDataBinding.safeUnbox((viewModelExtraProtectionEnabled != null) ? viewModelExtraProtectionEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<Boolean> viewModelBiometricAuthenticationEnabled = null;
                if (viewModel != null) {
                    // read viewModel.biometricAuthenticationEnabled
                    viewModelBiometricAuthenticationEnabled = viewModel.getBiometricAuthenticationEnabled();
                }
                updateLiveDataRegistration(2, viewModelBiometricAuthenticationEnabled);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.biometricAuthenticationEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBiometricAuthenticationEnabledGetValue = ViewDataBinding.safeUnbox((viewModelBiometricAuthenticationEnabled != null) ? viewModelBiometricAuthenticationEnabled.getValue() : null);
            }
        }
        // Only the view model bit or a full invalidation reaches here. All the biometric views
        // share the single availability flag, so they show or hide together; with no view model
        // that flag is false.
        if ((dirtyFlags & 0x18L) != 0) {
            CUIBindingAdaptersKt.bindIsNotGone(this.biometricAuthenticationDescription, viewModelBiometricAuthenticationAvailable);
            CUIBindingAdaptersKt.bindIsNotGone(this.biometricAuthenticationInfoIcon, viewModelBiometricAuthenticationAvailable);
            CUIBindingAdaptersKt.bindIsNotGone(this.biometricAuthenticationSwitch, viewModelBiometricAuthenticationAvailable);
            CUIBindingAdaptersKt.bindIsNotGone(this.horizontalSpace2, viewModelBiometricAuthenticationAvailable);
            // The spinner's items are set here, before the position is applied at the end of the
            // method. When both are due in the same pass, the selection therefore lands on the new
            // items.
            CUIDescriptiveArrayBindingAdaptersKt.bindDescriptiveItems(this.pinDelaySpinner, viewModelPinDelayOptions);
            CUIBindingAdaptersKt.bindIsNotGone(this.separator3, viewModelBiometricAuthenticationAvailable);
            if (getBuildSdkInt() >= 4) {
                this.extraProtectionInfoIcon.setContentDescription(extraProtectionInfoIconAndroidStringCuiGetStartedExtraProtectionDescription);
            }
        }
        // Bit 0x10 is set only by invalidateAll, so the listeners and the fixed biometric
        // description are attached once per full invalidation rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.biometricAuthenticationInfoIcon.setContentDescription(this.biometricAuthenticationInfoIcon.getResources().getString(R.string.cui_get_started_biometric_authentication_description));
            }
            // Passing null as the plain checked-change listener leaves only the inverse listener,
            // which copies the user's toggle into the view model.
            CompoundButtonBindingAdapter.setListeners(this.biometricAuthenticationSwitch, null, biometricAuthenticationSwitchandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.extraProtectionSwitch, null, extraProtectionSwitchandroidCheckedAttrChanged);
            // The selected and nothing-selected callbacks are null. Any selection, including one
            // made programmatically, reaches the inverse listener and writes the position to
            // spinnerSelectedValue.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.pinDelaySpinner, null, null, pinDelaySpinnerandroidSelectedItemPositionAttrChanged);
        }
        // A null LiveData value was unboxed to false above, so the switch then shows unchecked.
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.biometricAuthenticationSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelBiometricAuthenticationEnabledGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.extraProtectionSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelExtraProtectionEnabledGetValue);
        }
        // Applied last, after the items, so the position indexes the current options.
        if ((dirtyFlags & 0x19L) != 0) {
            AdapterViewBindingAdapter.setSelectedItemPosition(this.pinDelaySpinner, androidxDatabindingViewDataBindingSafeUnboxViewModelSpinnerSelectedValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spinnerSelectedValue
        flag 1 (0x2L): viewModel.extraProtectionEnabled
        flag 2 (0x4L): viewModel.biometricAuthenticationEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
