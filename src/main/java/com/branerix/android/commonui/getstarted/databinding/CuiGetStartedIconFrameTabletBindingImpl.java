/*
 * Binds the default tablet icon-frame layout, whose root view holds one included layout, by
 * passing the CUIFrameData variable down to a nested CuiGetStartedIconWithoutFrameBinding. setData
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each of them requests a rebind.
 * executeBindings takes and clears those bits under the lock, hands the data to the nested binding
 * if either bit is set, and then runs that binding's pending work in the same pass. The
 * constructor passes null for iconView and iconViewContainer, so only frameContainer and the
 * nested binding are used in this variant.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedIconFrameTabletBindingImpl extends CuiGetStartedIconFrameTabletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the included layout; setIncludes places the include
        // inside the view at index 0 and builds its binding from the without-frame layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cui_get_started_icon_without_frame"},
            new int[] {1},
            new int[] {com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_without_frame});
        // There is no id lookup table, so views are found only by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconWithoutFrameBinding mboundView0;

    public CuiGetStartedIconFrameTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills an array of length 2 whose indices match the slots in sIncludes.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIconFrameTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 0: nothing observable is watched, so onFieldChange returns false.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[0]
            , null
            , null
            );
        // Clears the tag that was used to find this view while mapping.
        this.frameContainer.setTag(null);
        this.mboundView0 = (com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconWithoutFrameBinding) bindings[1];
        // Makes rebind requests from the nested binding go through this binding, so both update
        // together.
        setContainedBinding(this.mboundView0);
        setRootTag(roots);
        // Runs after mboundView0 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x2, which the 0x3 test in
                // executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        // The included binding gets a full refresh of its own as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding may have work pending even when this binding's flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable this layout accepts; other ids return false and change
        // nothing.
        if (BR.data == variableId) {
            // A value of the wrong type throws ClassCastException when it is cast.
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
        // Notifies listeners of the @Bindable data property before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner for any LiveData it observes.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // The 0x3 mask matches data (0x1) or full invalidation (0x2); for example, after setData
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the new value is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setData(Data);
        }
        // Runs the nested binding's pending bindings now rather than in a later frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
