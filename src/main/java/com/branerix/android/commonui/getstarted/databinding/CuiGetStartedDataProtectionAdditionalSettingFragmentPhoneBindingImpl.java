/*
 * Fills the header and description of the phone settings screen from a CUIFrameData and passes
 * that data's bottom button array to an included buttons binding. It also hands the view model to
 * the included settings content binding. Both included bindings are registered as contained
 * bindings, and invalidation, pending-binding checks and the lifecycle owner are forwarded to
 * them. executeBindings updates this layout's own views first and then runs both children, so
 * values pushed down in a pass are bound in that same pass.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBindingImpl extends CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets up eight binding slots. The views in slots 1 and 2 each hold one include: the
        // bottom buttons layout gets slot 5 and the settings content gets slot 6. bindings[5] and
        // bindings[6] are therefore child bindings, not views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"cui_frames_bottom_buttons"},
            new int[] {5},
            new int[] {com.branerix.android.commonui.frames.R.layout.cui_frames_bottom_buttons});
        sIncludes.setIncludes(2, 
            new String[] {"cui_get_started_additional_setting_content"},
            new int[] {6},
            new int[] {com.branerix.android.commonui.getstarted.R.layout.cui_get_started_additional_setting_content});
        sViewsWithIds = new SparseIntArray();
        // The inner container is found by its id rather than by a binding tag, and lands in slot
        // 7.
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.cui_frame_inner_container, 7);
    }
    /**
     * Binding of the included bottom buttons; it is fed only the bottom button array taken from
     * mData.
     */
    @Nullable
    private final com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field slot, which onFieldChange maps to frameLayout.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBinding) bindings[6]
            , (com.branerix.android.commonui.core.uicomponents.CUISlidingLinearLayout) bindings[0]
            );
        this.cuiFrameInnerWrapper.setTag(null);
        this.cuiGetStartedHeaderView.setTag(null);
        this.descriptionMessage.setTag(null);
        // Registers the child with this binding, so a rebind requested by the child is routed
        // through this binding.
        setContainedBinding(this.frameLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.wrapper.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 here and cascades the invalidation to both children, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        frameLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either child has work pending. A child can be dirty while
     * this binding's flags are 0, for example after only a view model LiveData changed inside the
     * content binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (frameLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts BR.viewModel and BR.data; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Only stores the model and sets 0x2; the content binding receives it during the next
     * executeBindings, not here.
     */
    @Override
    public void setViewModel(@Nullable com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets 0x4, so the header, description and bottom buttons are refreshed from this object on
     * the next pass. A null Data clears both texts and passes a null array.
     */
    @Override
    public void setData(@Nullable com.branerix.android.commonui.frames.model.CUIFrameData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * The content binding observes LiveData, which needs a lifecycle owner, so the owner given
     * here is passed on to both children.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        frameLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is frameLayout. A whole-object change sets bit 0x1 and returns true; any other field
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrameLayout((com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameLayout(com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBinding FrameLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes arriving mid-pass set fresh bits for
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel = mViewModel;
        com.branerix.android.commonui.frames.model.CUIFrameData data = mData;
        java.lang.CharSequence dataGetDescription = null;
        java.lang.CharSequence dataGetHeader = null;
        com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] dataGetBottomButtonDataArray = null;

        // 0xc covers data (0x4) or full invalidation (0x8). For example, after only setData the
        // flags are 0x4, so the texts and buttons update while the 0xa block is skipped and the
        // content binding keeps its view model.
        if ((dirtyFlags & 0xcL) != 0) {


                if (data != null) {
                    // read data.description
                    dataGetDescription = data.getDescription();
                    // read data.header
                    dataGetHeader = data.getHeader();
                    // read data.bottomButtonDataArray
                    dataGetBottomButtonDataArray = data.getBottomButtonDataArray();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cuiGetStartedHeaderView, dataGetHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionMessage, dataGetDescription);
            this.mboundView11.setBottomButtonDataArray(dataGetBottomButtonDataArray);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa covers viewModel (0x2) or full invalidation. A null viewModel is passed through
            // and clears the content binding's view model.
            this.frameLayout.setViewModel(viewModel);
        }
        // The children run after the values above were passed in, so their own passes use this
        // pass's data and view model.
        executeBindingsOn(mboundView11);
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
