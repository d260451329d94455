/*
 * Binds a CUIFrameData model to the tablet get-started icon fragment layout, following the same
 * dirty-flag scheme as the phone fragment. Header and description take the model's texts, the
 * included tablet frame gets the whole model, and the bottom-buttons include gets the button
 * array. setData and invalidateAll mark bits and request a rebind. executeBindings consumes those
 * bits under the lock, updates views only for the data bit or the refresh bit, then runs both
 * child bindings. Lifecycle owner, invalidation and pending-work checks all reach the two
 * children.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedIconFragmentTabletBindingImpl extends CuiGetStartedIconFragmentTabletBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root wrapper is slot 0 and holds the bottom-buttons include
        // in slot 4. The inner container is slot 1 and holds the tablet frame include in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"cui_frames_bottom_buttons"},
            new int[] {4},
            new int[] {com.branerix.android.commonui.frames.R.layout.cui_frames_bottom_buttons});
        sIncludes.setIncludes(1, 
            new String[] {"cui_get_started_icon_frame_tablet"},
            new int[] {5},
            new int[] {com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_frame_tablet});
        // The two spacers are found by id, not by binding tag, and take slots 6 and 7. That is why
        // they get no setTag(null) call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.space1, 6);
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.space2, 7);
    }
    @NonNull
    private final com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding mboundView4;

    public CuiGetStartedIconFragmentTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout after mapping: 0 wrapper, 1 inner container, 2 header, 3 description, 4
        // bottom buttons, 5 tablet frame, 6 and 7 spacers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIconFragmentTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the tablet frame binding, at id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFrameTabletBinding) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[7]
            , (com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout) bindings[0]
            );
        // Removes the tags mapBindings used to find these views.
        this.cuiFrameInnerContainer.setTag(null);
        this.cuiGetStartedHeaderView.setTag(null);
        this.descriptionMessage.setTag(null);
        setContainedBinding(this.frameLayout);
        this.mboundView4 = (com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.wrapper.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds every view, even with no model set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x4, and 0x4 & 0x6
                // is nonzero, so a full rewrite follows.
                mDirtyFlags = 0x4L;
        }
        mboundView4.invalidateAll();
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
        // A child with pending work makes this binding report pending work too.
        if (mboundView4.hasPendingBindings()) {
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
        if (com.branerix.android.commonui.getstarted.BR.data == variableId) {
            setData((com.branerix.android.commonui.frames.model.CUIFrameData) variable);
        }
        else {
            // A variable id other than data is rejected with false and leaves state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.branerix.android.commonui.frames.model.CUIFrameData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a new model; OR-ing preserves bits already pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.branerix.android.commonui.getstarted.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lifecycle-aware observation in either child then follows the same owner as this binding.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        frameLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrameLayout((com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFrameTabletBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameLayout(com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFrameTabletBinding FrameLayout, int fieldId) {
        // A whole-object change of the frame binding sets 0x1, which lies outside mask 0x6. It
        // reruns only the children, not the text setters.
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
        // Copying and clearing the flags together lets a concurrent setData schedule a fresh pass
        // instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataHeader = null;
        com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] dataBottomButtonDataArray = null;
        java.lang.CharSequence dataDescription = null;
        com.branerix.android.commonui.frames.model.CUIFrameData data = mData;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves all three locals null, which clears both texts and sends
                // null to both children.
                if (data != null) {
                    // read data.header
                    dataHeader = data.getHeader();
                    // read data.bottomButtonDataArray
                    dataBottomButtonDataArray = data.getBottomButtonDataArray();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Worked case: a full refresh gives 0x4 & 0x6 = 0x4, and setData gives 0x2 & 0x6 =
            // 0x2, so both write here. A frame-only 0x1 gives 0 and skips this block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cuiGetStartedHeaderView, dataHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionMessage, dataDescription);
            this.frameLayout.setData(data);
            this.mboundView4.setBottomButtonDataArray(dataBottomButtonDataArray);
        }
        // Runs after the children's inputs are set above, so they render the model from this pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(frameLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameLayout
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
