/*
 * Pushes frame data and a view model into the tablet additional-settings views and two included
 * layouts. Setters and change callbacks only record bits in mDirtyFlags and request a rebind;
 * executeBindings later swaps the bits out under the lock and applies just the groups they select.
 * Frame data feeds the header, the description and the bottom-button binding, while the view model
 * is handed to the nested content binding. Lifecycle owners, invalidation and pending-binding
 * checks are forwarded to both included bindings so they refresh together with this one.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.frames.R;
import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBindingImpl extends CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the bottom-buttons layout is included under the root (view
        // index 0) into slot 4, and the content layout under the inner container (index 1) into
        // slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"cui_frames_bottom_buttons"},
            new int[] {4},
            new int[] {R.layout.cui_frames_bottom_buttons});
        sIncludes.setIncludes(1, 
            new String[] {"cui_get_started_additional_setting_content"},
            new int[] {5},
            new int[] {com.branerix.android.commonui.getstarted.R.layout.cui_get_started_additional_setting_content});
        sViewsWithIds = null;
    }
    // views
    private final com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding mboundView0;

    public CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the wrapper root, 1 the inner container, 2 and 3 the two text views and 5 the
        // content binding; one local field is observed, the content binding as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBinding) bindings[5]
            , (com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout) bindings[0]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.cuiFrameInnerContainer.setTag(null);
        this.cuiGetStartedHeaderView.setTag(null);
        this.descriptionMessage.setTag(null);
        // Registers the included binding as a child so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.frameLayout);
        this.mboundView0 = (com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.wrapper.setTag(null);
        setRootTag(root);
        // Initial mDirtyFlags is all ones; this narrows it to the 0x8 bit so the first pass
        // applies every data and view-model group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks, 0xc and 0xa, so a full invalidation rewrites the
                // text, the buttons and the content view model even when both variables are null.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        frameLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (frameLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel or data, so callers can tell the variable
        // does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((com.branerix.android.commonui.frames.model.CUIFrameData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 selects only the view-model group; header, description and buttons are left
            // alone on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setData(@Nullable com.branerix.android.commonui.frames.model.CUIFrameData Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, setData alone leaves flags at 0x4, which matches 0xc but not 0xa, so
            // the text and buttons are rewritten and the content view model is not reassigned.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        frameLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrameLayout((com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameLayout(com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBinding FrameLayout, int fieldId) {
        // Only a whole-object change sets bit 0x1; that bit matches neither mask, so such a pass
        // just runs the included bindings.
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
            // Reading and clearing the flags together under the lock means a setter called during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;
        com.branerix.android.commonui.frames.model.CUIFrameData data = mData;
        java.lang.CharSequence dataDescription = null;
        java.lang.CharSequence dataHeader = null;
        com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] dataBottomButtonDataArray = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With null data the three values stay null, so both text views are cleared and
                // the buttons binding receives null.
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.header
                    dataHeader = data.getHeader();
                    // read data.bottomButtonDataArray
                    dataBottomButtonDataArray = data.getBottomButtonDataArray();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cuiGetStartedHeaderView, dataHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionMessage, dataDescription);
            this.mboundView0.setBottomButtonDataArray(dataBottomButtonDataArray);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.frameLayout.setViewModel(viewModel);
        }
        // Both included bindings run on every pass, after their inputs have been set above.
        executeBindingsOn(mboundView0);
        executeBindingsOn(frameLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
