/*
 * Binds a CUIFrameData model to the phone get-started icon fragment layout. The header and
 * description text views take the model's texts, the included phone frame binding gets the whole
 * model, and the included bottom-buttons binding gets the model's button array. Setters and
 * invalidation mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, writes views only when the data bit or the full-refresh bit is
 * set, and then runs both child bindings. Both children share this binding's invalidation and
 * lifecycle owner, and pending work in either child counts as pending here.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedIconFragmentPhoneBindingImpl extends CuiGetStartedIconFragmentPhoneBinding {

    /**
     * The first argument of setIncludes is the slot of the parent view holding the include: 0 for
     * the root wrapper, 1 for the inner wrapper. The arrays give the include's tag, the slot it
     * fills in the bindings array (4 or 5) and the layout to inflate there.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"cui_frames_bottom_buttons"},
            new int[] {4},
            new int[] {com.branerix.android.commonui.frames.R.layout.cui_frames_bottom_buttons});
        sIncludes.setIncludes(1, 
            new String[] {"cui_get_started_icon_frame_phone"},
            new int[] {5},
            new int[] {com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_frame_phone});
        // The ScrollView is located by its id rather than by a binding tag, and it lands in slot
        // 6, so it gets no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.cui_frame_inner_container, 6);
    }
    @NonNull
    private final com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding mboundView4;

    public CuiGetStartedIconFragmentPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: 0 root wrapper, 1 inner wrapper, 2 header, 3
        // description, 4 bottom buttons, 5 phone frame, 6 scroll view. The private constructor
        // then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIconFragmentPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the phone frame binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFramePhoneBinding) bindings[5]
            , (com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout) bindings[0]
            );
        // Clears the tags these views carried so mapBindings could find them.
        this.cuiFrameInnerWrapper.setTag(null);
        this.cuiGetStartedHeaderView.setTag(null);
        this.descriptionMessage.setTag(null);
        setContainedBinding(this.frameLayout);
        this.mboundView4 = (com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.wrapper.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first bind, so the views are filled even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x4. Because 0x4
                // lies inside the 0x6 mask, the next pass still rewrites every view.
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
        // Checked after this binding's own flags, so a stale child still makes the whole binding
        // report pending work.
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
            // An unknown variable id changes nothing and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.branerix.android.commonui.frames.model.CUIFrameData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps bits already pending; for example, 0x1 left by a frame change becomes
            // 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.branerix.android.commonui.getstarted.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        frameLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrameLayout((com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFramePhoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameLayout(com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFramePhoneBinding FrameLayout, int fieldId) {
        // Only a whole-object change marks bit 0x1, and other field ids return false. Bit 0x1 is
        // outside the 0x6 mask, so it rewrites no text here and only leads to the child bindings
        // being rerun.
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
        // The flags are read and zeroed in one locked step. A setter that runs during binding
        // therefore sets fresh bits that cause another pass, instead of those bits being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence dataDescription = null;
        java.lang.CharSequence dataHeader = null;
        com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] dataBottomButtonDataArray = null;
        // The model is read once into a local, so every view in this pass sees the same model even
        // if setData runs meanwhile.
        com.branerix.android.commonui.frames.model.CUIFrameData data = mData;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data all three locals stay null, so both texts are cleared and both
                // children receive null.
                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.header
                    dataHeader = data.getHeader();
                    // read data.bottomButtonDataArray
                    dataBottomButtonDataArray = data.getBottomButtonDataArray();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Worked case: setData leaves 0x2, and 0x2 & 0x6 = 0x2, so this block runs. A
            // frame-only change leaves 0x1, and 0x1 & 0x6 = 0, so the block is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cuiGetStartedHeaderView, dataHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionMessage, dataDescription);
            this.frameLayout.setData(data);
            this.mboundView4.setBottomButtonDataArray(dataBottomButtonDataArray);
        }
        // The children run after their inputs are set above, so they bind the new model in this
        // same pass.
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
