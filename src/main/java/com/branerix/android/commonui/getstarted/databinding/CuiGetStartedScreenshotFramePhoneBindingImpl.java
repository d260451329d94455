/*
 * Pushes one CUIFrameData into the phone screenshot frame. Its image goes into the inner content
 * image. Its scale-and-offset LiveData drives both the content wrapper, inset by the phone frame's
 * top, left and right thicknesses, and the inner image. Bit 0x1 is raised when the observed
 * LiveData emits, 0x2 when data is set and 0x4 on full invalidation. executeBindings reads and
 * clears these bits and touches only the views they concern, re-registering the LiveData on every
 * such pass so that new data moves the observation to the new object.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedScreenshotFramePhoneBindingImpl extends CuiGetStartedScreenshotFramePhoneBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included and no view is looked up by id, so every slot comes from a binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView frameContentImage;

    public CuiGetStartedScreenshotFramePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps the tree across every root view into three slots: 0 is the content wrapper, 1 the
        // inner image and 2 the frame container.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedScreenshotFramePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root; the single local field, index 0, holds the
        // scale-and-offset LiveData.
        super(bindingComponent, roots[0], 1
            , (com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameContainer.setTag(null);
        this.frameContentWrapper.setTag(null);
        this.frameContentImage = (com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView) bindings[1];
        this.frameContentImage.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which falls inside both the 0x7 and 0x6
                // masks, so a full pass rebinds both image and geometry.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    @Override
    public void setData(@Nullable com.branerix.android.commonui.frames.model.CUIFrameData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the image and re-register the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the scale-and-offset LiveData, is observed; any other id
                // reports no change.
                return onChangeDataScaleAndOffset((androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataScaleAndOffset(androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset> DataScaleAndOffset, int fieldId) {
        // A LiveData emission arrives as BR._all and marks only bit 0x1, so the next pass leaves
        // the image alone.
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
        // Snapshot and clear under the lock, so changes made during binding raise bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.core.model.CUIScaleAndOffset DataScaleAndOffsetValue = null;
        androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset> DataScaleAndOffset = null;
        android.graphics.drawable.Drawable DataImage = null;
        com.branerix.android.commonui.frames.model.CUIFrameData Data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: after a bare LiveData emission the snapshot is 0x1, and 0x1 & 0x6 = 0.
                // So DataImage stays null here, but the drawable update below is skipped as well.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (Data != null) {
                        // read Data.image
                        DataImage = Data.getImage();
                    }
                }
                if (Data != null) {
                    // read Data.scaleAndOffset
                    DataScaleAndOffset = Data.getScaleAndOffset();
                }
                // Observes the current LiveData at slot 0, or drops the observation when data or
                // its LiveData is null. In the data binding library, emissions reach onFieldChange
                // only while a lifecycle owner is set.
                updateLiveDataRegistration(0, DataScaleAndOffset);


            // getValue is null while the LiveData holds no value, and that null is passed on to
            // both views.
            if (DataScaleAndOffset != null) {
                // read Data.scaleAndOffset.getValue()
                DataScaleAndOffsetValue = DataScaleAndOffset.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The wrapper receives the top, left and right frame thickness resources as pixel
            // floats from getDimension. The other inset arguments are null, and its trailing flags
            // are true, false, true.
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindScaleAndOffset(this.frameContentWrapper, DataScaleAndOffsetValue, this.frameContentWrapper.getResources().getDimension(com.branerix.android.commonui.getstarted.R.dimen.cui_frame_phone_frame_top_thickness), null, null, null, this.frameContentWrapper.getResources().getDimension(com.branerix.android.commonui.getstarted.R.dimen.cui_frame_phone_frame_left_thickness), this.frameContentWrapper.getResources().getDimension(com.branerix.android.commonui.getstarted.R.dimen.cui_frame_phone_frame_right_thickness), null, null, true, false, true);
            // The inner image gets the same value with no insets and all three flags false.
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindScaleAndOffset(this.frameContentImage, DataScaleAndOffsetValue, null, null, null, null, null, null, null, null, false, false, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null drawable, as with null data, clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.frameContentImage, DataImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.scaleAndOffset
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
