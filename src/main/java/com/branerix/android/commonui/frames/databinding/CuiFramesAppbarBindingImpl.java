/*
 * Concrete binding for cui_frames_appbar. It has no values of its own to set and passes all its
 * work to the included toolbar binding. It observes that child as local field 0. It forwards
 * invalidation, the lifecycle owner and pending-binding checks to the child, and in
 * executeBindings it only clears its own flags and runs the child's bindings. Only two dirty bits
 * are used: 0x1 for a change reported by the toolbar binding and 0x2 for a full invalidation.
 */
package com.branerix.android.commonui.frames.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.branerix.android.commonui.frames.BR;
import com.branerix.android.commonui.frames.R;

//CHECKSTYLE:OFF
public class CuiFramesAppbarBindingImpl extends CuiFramesAppbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: index 0 is the AppBarLayout root, and index 1 is the binding of the
        // included cui_frames_toolbar layout, placed under view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cui_frames_toolbar"},
            new int[] {1},
            new int[] {R.layout.cui_frames_toolbar});
        sViewsWithIds = null;
    }

    public CuiFramesAppbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CuiFramesAppbarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing toolbarLayout, the slot onFieldChange
        // handles.
        super(bindingComponent, roots[0], 1
            , (AppBarLayout) bindings[0]
            , (com.branerix.android.commonui.frames.databinding.CuiFramesToolbarBinding) bindings[1]
            );
        this.appBar.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single invalidate bit. The child
                // is invalidated as well, so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar binding also counts as pending here.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so LiveData used in the toolbar layout is
        // observed with it.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.branerix.android.commonui.frames.databinding.CuiFramesToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(CuiFramesToolbarBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true lets the base class schedule a
        // rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs. executeBindingsOn then carries out the
        // toolbar binding's pending updates within this same pass.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
