/*
 * Binds the tablet icon-frame layout variant that has its own icon view and container instead of
 * an include: it shows the image from CUIFrameData in iconView and scales or offsets that view
 * from a LiveData that the data exposes. Three dirty bits drive the work: 0x1 when the LiveData
 * value changes, 0x2 when a new data object is set, and 0x4 on full invalidation. executeBindings
 * reads the LiveData from the current data and registers it as local field 0. Its later updates
 * come back through onFieldChange, which sets 0x1 and causes a pass that only re-applies the scale
 * and offset. So the LiveData is only watched after a bind pass has run with the data in place.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedIconFrameTabletBindingH500dpImpl extends CuiGetStartedIconFrameTabletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This variant has no includes and no views that must be found by id, so every view is
        // found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CuiGetStartedIconFrameTabletBindingH500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, matching the casts below: 0 is frameContainer, 1 is iconViewContainer, 2 is
        // iconView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIconFrameTabletBindingH500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // One local field, slot 0, which holds the scale-and-offset LiveData registered in
        // executeBindings.
        super(bindingComponent, roots[0], 1
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.frameContainer.setTag(null);
        this.iconView.setTag(null);
        this.iconViewContainer.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the 0x7 and 0x6 tests in executeBindings both match
                // it.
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
            // Bit 0x2 makes the next pass re-read both the image and the LiveData from the new
            // object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDataScaleAndOffset((androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataScaleAndOffset(androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset> DataScaleAndOffset, int fieldId) {
        // A LiveData reports its changes with BR._all, so only that id marks the scale and offset
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base binding to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.frames.model.CUIFrameData Data = mData;
        // These locals default to null, so a null data object clears the image and passes a null
        // scale and offset.
        android.graphics.drawable.Drawable DataImage = null;
        androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset> DataScaleAndOffset = null;
        com.branerix.android.commonui.core.model.CUIScaleAndOffset dataScaleAndOffsetGetValue = null;

        // Any of the three bits means the LiveData may have changed or been replaced, so it is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {

                // The image is re-read only for a new data object or a full invalidation; a
                // LiveData update gives flags 0x1, and 0x1 & 0x6 = 0, so this step is skipped.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (Data != null) {
                        // read Data.image
                        DataImage = Data.getImage();
                    }
                }

                if (Data != null) {
                    // read Data.getScaleAndOffset()
                    DataScaleAndOffset = Data.getScaleAndOffset();
                }
                // Moves the observer in slot 0 to the current LiveData, or removes it when that is
                // null; updates reach onFieldChange only while a lifecycle owner is set.
                updateLiveDataRegistration(0, DataScaleAndOffset);


                // read Data.getScaleAndOffset().getValue()
                dataScaleAndOffsetGetValue = ((DataScaleAndOffset != null) ? DataScaleAndOffset.getValue() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null here clears the icon when data is null or has no image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, DataImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that has any dirty bit, with the current LiveData value, which is
            // null if the data, the LiveData or its value is null.
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindScaleAndOffset(this.iconView, dataScaleAndOffsetGetValue, null, null, null, null, null, null, null, null, null, true, false);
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
