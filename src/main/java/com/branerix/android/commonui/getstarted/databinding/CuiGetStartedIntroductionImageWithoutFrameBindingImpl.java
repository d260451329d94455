/*
 * Binds the introduction image layout by showing the image from its CUIFrameData in iconView,
 * which sits inside the frameContainer root. setData sets dirty bit 0x1 and invalidateAll sets
 * 0x2, and each of them requests a rebind. executeBindings takes and clears both bits under the
 * lock and sets the drawable when either is set. The image is read once per pass and not observed,
 * so a changed image appears only after setData or invalidateAll runs again. The container needs
 * no binding work beyond being found by its tag.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedIntroductionImageWithoutFrameBindingImpl extends CuiGetStartedIntroductionImageWithoutFrameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id lookup table, both views are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CuiGetStartedIntroductionImageWithoutFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots: 0 is the FrameLayout root and 1 is the ImageView inside it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIntroductionImageWithoutFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that were used to find both views while mapping.
        this.frameContainer.setTag(null);
        this.iconView.setTag(null);
        setRootTag(roots);
        // Called last, after the view fields are set, so the first pass covers everything.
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
        // BR.data is the only variable this layout accepts; other ids return false and nothing is
        // stored.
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
            // Reading and clearing the flags together means a setData that arrives during the pass
            // sets a bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.frames.model.CUIFrameData Data = mData;
        // Stays null when data is null, which clears the icon.
        android.graphics.drawable.Drawable DataImage = null;

        // Matches data (0x1) or full invalidation (0x2); for example, flags 0x1 after setData give
        // 0x1 & 0x3 = 1, so the image is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.image
                    DataImage = Data.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets or clears the drawable on iconView; frameContainer is not changed.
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
