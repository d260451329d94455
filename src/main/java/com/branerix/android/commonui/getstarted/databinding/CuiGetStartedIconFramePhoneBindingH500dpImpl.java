/*
 * Binds a CUIFrameData model to a phone icon frame made of several top-level root views. The icon
 * view shows the model's image, and both the content wrapper and the icon view follow the model's
 * observable scale-and-offset value. The LiveData is registered as local field 0, so each emission
 * comes back through onFieldChange, sets bit 0x1 and schedules a rebind. A model change sets 0x2
 * and a full refresh sets 0x4. executeBindings reapplies scale and offset for any of the three
 * bits, but resets the image only for 0x2 or 0x4.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.getstarted.BR;
import com.branerix.android.commonui.getstarted.R;

public class CuiGetStartedIconFramePhoneBindingH500dpImpl extends CuiGetStartedIconFramePhoneBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all three bound views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CuiGetStartedIconFramePhoneBindingH500dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout supplies several top-level roots. mapBindings fills three slots from them,
        // and the first root becomes the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIconFramePhoneBindingH500dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
            , (android.view.View) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.frameContainer.setTag(null);
        this.frameContentWrapper.setTag(null);
        this.iconView.setTag(null);
        // Tags each root view with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit, which the 0x7 and 0x6 masks
                // both include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so only this binding's own flags decide.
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
        if (com.branerix.android.commonui.getstarted.BR.data == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.branerix.android.commonui.getstarted.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is whichever LiveData was last registered in executeBindings.
                return onChangeDataScaleAndOffset((androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataScaleAndOffset(androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset> DataScaleAndOffset, int fieldId) {
        // A whole-value change marks 0x1; any other field id is ignored and returns false.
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
        // Taking and clearing the flags under the lock means an emission during binding schedules
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.branerix.android.commonui.core.model.CUIScaleAndOffset> dataScaleAndOffset = null;
        com.branerix.android.commonui.core.model.CUIScaleAndOffset dataScaleAndOffsetGetValue = null;
        android.graphics.drawable.Drawable dataImage = null;
        com.branerix.android.commonui.frames.model.CUIFrameData data = mData;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {



                    if (data != null) {
                        // read data.scaleAndOffset
                        dataScaleAndOffset = data.getScaleAndOffset();
                    }
                    // Called even when data is null, so field 0 tracks the current model. A new
                    // model moves observation to its LiveData, and a null one leaves nothing
                    // observed.
                    updateLiveDataRegistration(0, dataScaleAndOffset);


                // A LiveData with no value yet gives null, which is passed on to the adapter
                // unchanged.
                if (dataScaleAndOffset != null) {
                    // read data.scaleAndOffset.getValue()
                    dataScaleAndOffsetGetValue = dataScaleAndOffset.getValue();
                }
            }
            // The image is read only for a model change or a full refresh, not when the
            // scale-and-offset value alone changes.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.image
                        dataImage = data.getImage();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: an emission sets only 0x1. Since 0x1 & 0x7 = 0x1, both views get the
            // new value here, while 0x1 & 0x6 = 0 skips the image update below. The wrapper call
            // also passes the frame's top thickness from dimension resources, which the icon call
            // leaves null.
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindScaleAndOffset(this.frameContentWrapper, dataScaleAndOffsetGetValue, this.frameContentWrapper.getResources().getDimension(R.dimen.cui_frame_phone_frame_top_thickness), null, null, null, null, null, null, null, true, false, true);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindScaleAndOffset(this.iconView, dataScaleAndOffsetGetValue, null, null, null, null, null, null, null, null, false, true, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Null data or a null image clears the icon's drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, dataImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.scaleAndOffset
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
