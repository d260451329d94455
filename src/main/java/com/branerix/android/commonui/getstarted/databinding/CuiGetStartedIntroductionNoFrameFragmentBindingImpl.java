/*
 * Binds a CUIFrameData to the no-frame introduction layout. setData stores the value, marks it
 * dirty and requests a rebind. executeBindings later copies the value's description, app name and
 * bottom button array into the text view, the header stub's binding, the included image binding
 * and the bottom-buttons binding. mDirtyFlags is the shared state: 0x1 for a change reported by
 * frameLayout, 0x2 for new data and 0x4 for a full refresh. The nested bindings are invalidated
 * and executed along with this one.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedIntroductionNoFrameFragmentBindingImpl extends CuiGetStartedIntroductionNoFrameFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots hold what mapBindings finds: 2, 6 and 7 by the ids below, 4 and 5 from the
        // two includes, and 0, 1 and 3 are views whose tags the constructor clears.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include inside the root at slot 0 fills slot 4, which becomes mboundView0.
        sIncludes.setIncludes(0, 
            new String[] {"cui_frames_bottom_buttons"},
            new int[] {4},
            new int[] {com.branerix.android.commonui.frames.R.layout.cui_frames_bottom_buttons});
        sIncludes.setIncludes(1, 
            new String[] {"cui_get_started_introduction_image_without_frame"},
            new int[] {5},
            new int[] {com.branerix.android.commonui.getstarted.R.layout.cui_get_started_introduction_image_without_frame});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.cui_get_started_header_view, 2);
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.space1, 6);
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.space2, 7);
    }
    // views
    @NonNull
    private final com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding mboundView0;

    public CuiGetStartedIntroductionNoFrameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIntroductionNoFrameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves observed field 0, which onFieldChange maps to frameLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2])
            , (android.widget.TextView) bindings[3]
            , (com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionImageWithoutFrameBinding) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[7]
            , (com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout) bindings[0]
            );
        this.cuiFrameInnerContainer.setTag(null);
        // Lets the stub create its binding under this one once it is inflated, so executeBindings
        // can reach it through getBinding.
        this.cuiGetStartedHeaderView.setContainingBinding(this);
        this.descriptionMessage.setTag(null);
        setContainedBinding(this.frameLayout);
        this.mboundView0 = (com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.wrapper.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings pass writes every target, even while data is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value; 0x4 alone still passes both
                // the 0x4 and 0x6 tests in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only BR.data is accepted; any other id returns false, so the caller learns this layout
        // has no such variable.
        if (BR.data == variableId) {
            setData((com.branerix.android.commonui.frames.model.CUIFrameData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.branerix.android.commonui.frames.model.CUIFrameData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads the description, app
            // name and buttons but skips the theme color.
            mDirtyFlags |= 0x2L;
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
                return onChangeFrameLayout((com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionImageWithoutFrameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameLayout(com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionImageWithoutFrameBinding FrameLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1. Neither mask in executeBindings tests
        // 0x1, so it only forces a pass that reruns the nested bindings.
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
        // Reading and clearing the flags together means a setData during this pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.frames.model.CUIFrameData data = mData;
        com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] DataBottomButtonDataArray = null;
        java.lang.CharSequence DataDescription = null;
        com.branerix.android.commonui.core.model.CUIAppName DataAppName = null;

        // Example: after setData alone, dirtyFlags is 0x2. 0x2 & 0x6 = 2 runs this block and the
        // one below, while 0x2 & 0x4 = 0 skips the color.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data all three locals stay null, so the text is cleared and the
                // children receive null.
                if (data != null) {
                    // read data.bottomButtonDataArray
                    DataBottomButtonDataArray = data.getBottomButtonDataArray();
                    // read data.appName
                    DataAppName = data.getAppName();
                    // read data.description
                    DataDescription = data.getDescription();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // An uninflated stub is skipped; this code sets the color again only in a later pass
            // that has 0x4 set.
            if (this.cuiGetStartedHeaderView.isInflated()) {
                this.cuiGetStartedHeaderView.getBinding().setVariable(BR.appNameColor, com.branerix.android.commonui.core.utilities.CUIUtils.INSTANCE.getColorFromTheme(getRoot().getContext(),
                    android.R.attr.textColorPrimary));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (this.cuiGetStartedHeaderView.isInflated()) {
                this.cuiGetStartedHeaderView.getBinding().setVariable(BR.applicationName, (Object) DataAppName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionMessage, DataDescription);
            this.frameLayout.setData(data);
            this.mboundView0.setBottomButtonDataArray(DataBottomButtonDataArray);
        }
        // The children run after their inputs are set above, so they show the new values in this
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(frameLayout);
        if (cuiGetStartedHeaderView.getBinding() != null) {
            executeBindingsOn(cuiGetStartedHeaderView.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frameLayout
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
