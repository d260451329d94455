/*
 * Binds one CUIFrameData to the tablet introduction screen. Its description goes into a text view,
 * and its app name goes into the header that a view stub loads. The whole object goes to a nested
 * screenshot-frame binding, and its bottom-button array goes to a nested bottom-buttons binding.
 * Setters and change callbacks only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, pushes values to the views, and then flushes
 * the nested bindings on every pass.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedIntroductionTabletBindingImpl extends CuiGetStartedIntroductionTabletBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The bottom-buttons layout nested in the view at slot 0 goes into
        // slot 4, and the tablet screenshot frame nested in the view at slot 1 goes into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"cui_frames_bottom_buttons"},
            new int[] {4},
            new int[] {com.branerix.android.commonui.frames.R.layout.cui_frames_bottom_buttons});
        sIncludes.setIncludes(1, 
            new String[] {"cui_get_started_screenshot_frame_tablet"},
            new int[] {5},
            new int[] {com.branerix.android.commonui.getstarted.R.layout.cui_get_started_screenshot_frame_tablet});
        // These views are found by id rather than by binding tag: the header stub takes slot 2 and
        // the two spacers take slots 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.cui_get_started_header_view, 2);
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.space1, 6);
        sViewsWithIds.put(com.branerix.android.commonui.getstarted.R.id.space2, 7);
    }
    // views
    private final com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding bottomButtonsBinding;

    public CuiGetStartedIntroductionTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the eight-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIntroductionTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field is declared; its index 0 is the nested screenshot frame, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (android.widget.TextView) bindings[3]
            , (com.branerix.android.commonui.getstarted.databinding.CuiGetStartedScreenshotFrameTabletBinding) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.Space) bindings[7]
            , (com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout) bindings[0]
            );
        // Drops the binding tags these views carried from inflation, now that they are held as
        // fields.
        this.cuiFrameInnerContainer.setTag(null);
        // Lets the header's binding, once the stub is inflated, be tied back to this binding.
        this.cuiGetStartedHeaderView.setContainingBinding(this);
        this.descriptionMessage.setTag(null);
        // Registering each nested binding makes its rebind requests go through this binding.
        setContainedBinding(this.frameLayout);
        this.bottomButtonsBinding = (com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding) bindings[4];
        setContainedBinding(this.bottomButtonsBinding);
        this.wrapper.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x4. That still covers
                // the data-dependent block, because 0x4 & 0x6 is nonzero, and it is also the only
                // bit that applies the header's theme color.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so a full refresh reaches both included
        // layouts.
        bottomButtonsBinding.invalidateAll();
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
        // Own flags alone are not enough; pending work in either nested binding also counts as
        // pending here.
        if (bottomButtonsBinding.hasPendingBindings()) {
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
        // Only the data variable is known here. Any other id returns false, and a value of the
        // wrong type fails the cast.
        if (BR.data == variableId) {
            setData((com.branerix.android.commonui.frames.model.CUIFrameData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.branerix.android.commonui.frames.model.CUIFrameData Data) {
        // Stores first so the rebind requested below reads the new object; bit 0x2 selects the
        // data-dependent block in executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested bindings observe LiveData, such as the frame's scale and
        // offset, under the same owner.
        bottomButtonsBinding.setLifecycleOwner(lifecycleOwner);
        frameLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested screenshot frame, is tracked; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFrameLayout((com.branerix.android.commonui.getstarted.databinding.CuiGetStartedScreenshotFrameTabletBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameLayout(com.branerix.android.commonui.getstarted.databinding.CuiGetStartedScreenshotFrameTabletBinding FrameLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a single-property change returns
        // false and schedules nothing.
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
        // Takes and clears the flags under the lock, so anything set while binding runs raises
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] DataBottomButtonDataArray = null;
        com.branerix.android.commonui.core.model.CUIAppName DataAppName = null;
        com.branerix.android.commonui.frames.model.CUIFrameData Data = mData;
        java.lang.CharSequence DataDescription = null;

        // Mask 0x6 covers new data and full invalidation, so bit 0x1 alone skips this block. With
        // null data every local stays null, and the views below are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Data != null) {
                    // read Data.bottomButtonDataArray
                    DataBottomButtonDataArray = Data.getBottomButtonDataArray();
                    // read Data.appName
                    DataAppName = Data.getAppName();
                    // read Data.description
                    DataDescription = Data.getDescription();
                }
        }
        // The theme color is applied only on full invalidation. After setData alone, 0x2 & 0x4 =
        // 0, so the color is left as it was.
        if ((dirtyFlags & 0x4L) != 0) {
            // Until the stub is inflated there is no header binding to receive values.
            if (cuiGetStartedHeaderView.isInflated()) {
                cuiGetStartedHeaderView.getBinding().setVariable(BR.appNameColor, com.branerix.android.commonui.core.utilities.CUIUtils.INSTANCE.getColorFromTheme(getRoot().getContext(), android.R.attr.textColorPrimary));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (cuiGetStartedHeaderView.isInflated()) {
                    cuiGetStartedHeaderView.getBinding().setVariable(BR.applicationName, DataAppName);
                }
            // A null description clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionMessage, DataDescription);
                // The nested frame receives the whole object, which marks its own data bit and
                // requests its own rebind.
                this.frameLayout.setData(Data);
                this.bottomButtonsBinding.setBottomButtonDataArray(DataBottomButtonDataArray);
        }
        // bindings handled outside if(dirtyFlags != 0)
            executeBindingsOn(bottomButtonsBinding);
            // Both nested bindings are executed on every pass regardless of the flags, so their
            // pending work is flushed together with this binding's.
            executeBindingsOn(frameLayout);
        // The header binding exists only after the stub has been inflated.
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
