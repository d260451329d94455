/*
 * Binds a CUIFrameData to the phone introduction layout. setData stores the value, sets bit 0x2
 * and requests a rebind. executeBindings then pushes the description, app name and bottom buttons
 * into the text view, the header stub, the phone screenshot frame binding and the bottom-buttons
 * binding. The bits in mDirtyFlags are 0x1 for a frameLayout change, 0x2 for data and 0x4 for a
 * full refresh from invalidateAll. The included bindings share the lifecycle owner and are
 * executed at the end of each pass.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedIntroductionPhoneBindingImpl extends CuiGetStartedIntroductionPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 2 and 6 come by id, 4 and 5 from the includes, and 0, 1 and 3 are views
        // whose tags the constructor clears. The ScrollView container sits at 6 and the wrapper at
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"cui_frames_bottom_buttons"},
            new int[] {4},
            new int[] {com.branerix.android.commonui.frames.R.layout.cui_frames_bottom_buttons});
        // The screenshot include inside slot 1, cuiFrameInnerWrapper, fills slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"cui_get_started_screenshot_frame_phone"},
            new int[] {5},
            new int[] {com.branerix.android.commonui.getstarted.R.layout.cui_get_started_screenshot_frame_phone});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.cui_get_started_header_view, 2);
        // The container is located by id only, so unlike the wrapper its tag is not cleared in the
        // constructor.
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.cui_frame_inner_container, 6);
    }
    // views
    @NonNull
    private final com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding mboundView0;

    public CuiGetStartedIntroductionPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIntroductionPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves observed field 0 for frameLayout.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2])
            , (android.widget.TextView) bindings[3]
            , (com.branerix.android.commonui.getstarted.databinding.CuiGetStartedScreenshotFramePhoneBinding) bindings[5]
            , (com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout) bindings[0]
            );
        this.cuiFrameInnerWrapper.setTag(null);
        this.cuiGetStartedHeaderView.setContainingBinding(this);
        this.descriptionMessage.setTag(null);
        setContainedBinding(this.frameLayout);
        this.mboundView0 = (com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.wrapper.setTag(null);
        setRootTag(root);
        // Starts with 0x4, so the first pass sets the theme color and all data-driven values, null
        // data included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x4 satisfies both masks, so pending 0x1 and 0x2
                // bits are not needed.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        frameLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each included binding; the stub's header binding is
            // not checked.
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
            // The 0x2 bit lets the next executeBindings reread every data field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the two included bindings receive the owner here.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        frameLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFrameLayout((com.branerix.android.commonui.getstarted.databinding.CuiGetStartedScreenshotFramePhoneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameLayout(com.branerix.android.commonui.getstarted.databinding.CuiGetStartedScreenshotFramePhoneBinding FrameLayout, int fieldId) {
        // Changes to a single property are ignored; only BR._all marks 0x1, a bit that neither
        // executeBindings mask includes.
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
        // Taking and zeroing the flags together means a concurrent setData raises a new bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.frames.model.CUIFrameData data = mData;
        com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] DataBottomButtonDataArray = null;
        java.lang.CharSequence DataDescription = null;
        com.branerix.android.commonui.core.model.CUIAppName DataAppName = null;

        // Runs when data changed or on a full refresh; for example, invalidateAll leaves 0x4, and
        // 0x4 & 0x6 = 4.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null data leaves the description, app name and button array null, which blanks
                // the text and the children's inputs.
                if (data != null) {
                    // read data.bottomButtonDataArray
                    DataBottomButtonDataArray = data.getBottomButtonDataArray();
                    // read data.appName
                    DataAppName = data.getAppName();
                    // read data.description
                    DataDescription = data.getDescription();
                }
        }
        // The color comes from the theme of the root's context, so it is applied only on a full
        // refresh, not on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            if (this.cuiGetStartedHeaderView.isInflated()) {
                this.cuiGetStartedHeaderView.getBinding().setVariable(BR.appNameColor, com.branerix.android.commonui.core.utilities.CUIUtils.INSTANCE.getColorFromTheme(getRoot().getContext(),
                    android.R.attr.textColorPrimary));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (this.cuiGetStartedHeaderView.isInflated()) {
                // Like the color, the app name skips an uninflated stub, and this code does not
                // replay it on inflation.
                this.cuiGetStartedHeaderView.getBinding().setVariable(BR.applicationName, (Object) DataAppName);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionMessage, DataDescription);
            this.frameLayout.setData(data);
            this.mboundView0.setBottomButtonDataArray(DataBottomButtonDataArray);
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(frameLayout);
        // The header binding runs only after the stub has inflated and created it.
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
