/*
 * Applies one CUIFrameData to the tablet screenshot frame. Its image becomes the content drawable,
 * and its scale-and-offset LiveData positions that same content view, inset by the tablet frame's
 * top, bottom, left and right thicknesses. The bits match the phone frame: 0x1 for a LiveData
 * emission, 0x2 for new data and 0x4 for full invalidation. executeBindings snapshots them and
 * reloads the image only for 0x2 or 0x4. It re-registers the LiveData on any bit and sets the
 * drawable before the geometry.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedScreenshotFrameTabletBindingImpl extends CuiGetStartedScreenshotFrameTabletBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups, so both slots come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CuiGetStartedScreenshotFrameTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps across the root views into two slots: 0 is the frame container and 1 the content
        // image.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedScreenshotFrameTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
            , (com.branerix.android.commonui.core.uicomponents.CUIOffsetImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.frameContainer.setTag(null);
        this.frameContent.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds both image and
        // geometry.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Bit 0x2 triggers both the image reload and the LiveData re-registration on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataScaleAndOffset((androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataScaleAndOffset(androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset> DataScaleAndOffset, int fieldId) {
        // An emission marks only 0x1, so the geometry is reapplied and the drawable is left
        // untouched.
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
            // Snapshot and clear under the lock, so changes made during binding raise bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.core.model.CUIScaleAndOffset DataScaleAndOffsetValue = null;
        androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset> DataScaleAndOffset = null;
        android.graphics.drawable.Drawable DataImage = null;
        com.branerix.android.commonui.frames.model.CUIFrameData Data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: after a LiveData emission the snapshot is 0x1, and 0x1 & 0x6 = 0, so
                // this read and the drawable update below are both skipped.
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
                // Moves the observation to the current LiveData, or removes it when there is none;
                // notifications depend on a lifecycle owner being set on the binding.
                updateLiveDataRegistration(0, DataScaleAndOffset);


            // getValue is null while the LiveData holds no value, and that null is passed to the
            // geometry call.
            if (DataScaleAndOffset != null) {
                // read Data.scaleAndOffset.getValue()
                DataScaleAndOffsetValue = DataScaleAndOffset.getValue();
            }
        }
        // Runs before the geometry call, so bindScaleAndOffset acts on a view that already holds
        // the new drawable.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.frameContent, DataImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All four frame thicknesses are passed as pixel floats from getDimension, and the
            // geometry is applied to the content view itself. The phone frame, by contrast, uses a
            // wrapper and three thicknesses.
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindScaleAndOffset(this.frameContent, DataScaleAndOffsetValue, this.frameContent.getResources().getDimension(com.branerix.android.commonui.getstarted.R.dimen.cui_frame_tablet_top_thickness), this.frameContent.getResources().getDimension(com.branerix.android.commonui.getstarted.R.dimen.cui_frame_tablet_bottom_thickness), null, null, this.frameContent.getResources().getDimension(com.branerix.android.commonui.getstarted.R.dimen.cui_frame_tablet_left_thickness), this.frameContent.getResources().getDimension(com.branerix.android.commonui.getstarted.R.dimen.cui_frame_tablet_right_thickness), null, null, true, false, false);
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
