/*
 * Binds the without-frame icon layout by putting the image from its CUIFrameData into iconView.
 * setData and invalidateAll only set dirty bits and request a rebind; executeBindings later reads
 * and clears the bits under the lock and sets the drawable if either bit is set. The image is not
 * observed, so a changed image shows only after setData or invalidateAll is called again. When it
 * is included by a frame binding, that parent supplies the data and runs this binding's pending
 * work.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedIconWithoutFrameBindingImpl extends CuiGetStartedIconWithoutFrameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookup table, the single view is found by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CuiGetStartedIconWithoutFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot, index 0, which holds the ImageView that is also the root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIconWithoutFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clears the tag that was used to find the view while mapping.
        this.iconView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, which the 0x3 test still matches.
                mDirtyFlags = 0x2L;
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
        // BR.data is the only variable this layout accepts; other ids return false.
        if (BR.data == variableId) {
            // A value that is not a CUIFrameData throws ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable data property, then requests a rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together means changes made during the pass stay set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.frames.model.CUIFrameData Data = mData;
        // Stays null when data is null, so the icon is cleared.
        android.graphics.drawable.Drawable DataImage = null;

        // Either bit (0x1 data, 0x2 invalidation) leads to a fresh read; for example, flags 0x2
        // after construction give 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.image
                    DataImage = Data.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the drawable on iconView; a null value clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, DataImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
