/*
 * Concrete binding for the header layout, whose single bound view is a TextView. Each setter
 * stores its value, sets one bit in mDirtyFlags while holding this object's lock, and requests a
 * rebind. executeBindings later copies and clears the bits, then pushes only the affected values
 * to the TextView. The constructor and invalidateAll set bit 0x4, which belongs to neither
 * variable but passes both checks in executeBindings, so a full pass writes both the text and the
 * colour.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branerix.android.commonui.core.model.CUIAppNameOrHeader;
import com.branerix.android.commonui.getstarted.BR;

public class CuiGetStartedHeaderBindingImpl extends CuiGetStartedHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    public CuiGetStartedHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for one bound view; with no includes and no id map, the TextView is
        // found at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CuiGetStartedHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Once the view is mapped, the layout's binding tag on it is no longer needed, so it is
        // cleared; the root gets this binding as its tag instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first full bind: bit 0x4 passes both the 0x5 and the 0x6 checks in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x4 alone already covers both variables, so the
                // individual bits add nothing here.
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
        // Dispatches on the generated BR id. A value of the wrong type throws ClassCastException
        // at the cast, and an unknown id returns false without storing anything.
        if (BR.applicationName == variableId) {
            setApplicationName((CUIAppNameOrHeader) variable);
        }
        else if (BR.appNameColor == variableId) {
            setAppNameColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplicationName(@Nullable CUIAppNameOrHeader ApplicationName) {
        this.mApplicationName = ApplicationName;
        synchronized(this) {
            // Bit 0x1 marks the name as dirty; the lock keeps this write from racing with
            // executeBindings, which reads and clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applicationName);
        super.requestRebind();
    }
    @Override
    public void setAppNameColor(@Nullable java.lang.Integer AppNameColor) {
        this.mAppNameColor = AppNameColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appNameColor);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during the bind
            // sets a fresh bit for the next pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        CUIAppNameOrHeader applicationName = mApplicationName;
        java.lang.Integer appNameColor = mAppNameColor;
        java.lang.CharSequence applicationNameHeader = null;

        // 0x5 combines the name bit with the full-invalidate bit. For example, after only
        // setAppNameColor the flags are 0x2, so this block and the text update are skipped and
        // only the colour branch runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null name object leaves applicationNameHeader null, so the TextView is given
                // null text.
                if (applicationName != null) {
                    // read applicationName.header
                    applicationNameHeader = applicationName.getHeader();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, applicationNameHeader);
        }
        // A null color keeps the text colour of the layout.
        if ((dirtyFlags & 0x6L) != 0 && appNameColor != null) {
            // setTextColor(int) takes the unboxed value as a colour int, not as a resource id.
            this.mboundView0.setTextColor(appNameColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applicationName
        flag 1 (0x2L): appNameColor
        flag 2 (0x4L): null
    flag mapping end*/
}
