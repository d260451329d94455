/*
 * Binds the phone icon-frame layout, whose root view holds one included layout, by passing the
 * single CUIFrameData variable down to that nested CuiGetStartedIconWithoutFrameBinding. setData
 * and invalidateAll only record work in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those flags under the lock, hands the data to the nested binding when any bit
 * is set, and then runs the nested binding's own pending work. The constructor passes null for the
 * two view arguments after frameContainer, so only frameContainer and the nested binding are used
 * here.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedIconFramePhoneBindingImpl extends CuiGetStartedIconFramePhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root view and slot 1 is the included layout;
        // setIncludes says that the view at index 0 holds one include, whose binding goes into
        // slot 1 and is built from the without-frame layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"cui_get_started_icon_without_frame"},
            new int[] {1},
            new int[] {com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_without_frame});
        // No views have to be found by id, so mapBindings finds every view by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconWithoutFrameBinding mboundView0;

    public CuiGetStartedIconFramePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills a two-element array whose indices match the
        // slots declared in sIncludes.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedIconFramePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[0]
            , null
            , null
            );
        // Clears the tag that was used to find this view while mapping, so it does not stay on the
        // view.
        this.frameContainer.setTag(null);
        this.mboundView0 = (com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconWithoutFrameBinding) bindings[1];
        // Links the nested binding to this one, so a rebind the child requests goes through this
        // binding's rebind cycle.
        setContainedBinding(this.mboundView0);
        setRootTag(roots);
        // Runs last, once every field is assigned, so the first bind covers everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any pending data bit is replaced; bit 0x2 alone
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so it redraws its own image and does not rely
        // only on receiving data.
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
        // Pending work can sit in the included binding even when this binding's own flags are
        // zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data belongs to this layout; any other id returns false and is not stored.
        if (BR.data == variableId) {
            // An object that is not a CUIFrameData throws ClassCastException here.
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
        // Tells listeners of the @Bindable data property that it changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner for any LiveData it
        // observes.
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
            // Taking the flags and clearing them in one locked step means a setData that arrives
            // during binding sets a bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.frames.model.CUIFrameData Data = mData;
        // The 0x3 mask covers data (0x1) and full invalidation (0x2); after the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the data is pushed down.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setData(Data);
        }
        // Runs the nested binding's pending bindings now, so parent and child update in the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
