/*
 * Implements the license row binding. It caches the row's views, records changes to the listener
 * and the dependency as bits in mDirtyFlags, and in executeBindings writes the dependency's name
 * and version into the texts and attaches one click callback to the row root. Setters set a bit
 * and request a rebind, and executeBindings takes and clears the bits under the lock. A click on
 * the row reaches _internalCallbackOnClick, which hands the current dependency to the listener.
 */
package com.branerix.ln.requisition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.generated.callback.OnClickListener;

public class LicenseItemBindingImpl extends LicenseItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The arrow has no binding expression, so it is found by its id rather than by tag, and
        // placed in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback154;

    /**
     * Starts with all bits set and is replaced by 0x4 in the constructor. Bit 0x1 marks the
     * listener, 0x2 the dependency and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LicenseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots: 0 is the root, 1 the name, 2 the version and 3 the arrow, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LicenseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find these views. The arrow was found by id, so its tag is left
        // alone.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new OnClickListener(this, 1);
        // Runs after mCallback154 exists, so the first pass can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 covers both checks in executeBindings, since 0x4 & 0x6 and 0x4 & 0x4 are
                // both non-zero.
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setListener((com.branerix.ln.requisition.ui.about.AdapterListener) variable);
        }
        else if (28 == variableId) {
            setDependency((com.branerix.ln.requisition.ui.about.Dependency) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.branerix.ln.requisition.ui.about.AdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 matches neither check in executeBindings, so no view changes. The click
            // handler reads mListener at click time, so the new listener still applies.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setDependency(@Nullable com.branerix.ln.requisition.ui.about.Dependency Dependency) {
        this.mDependency = Dependency;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 check, so a new dependency refreshes both texts without
            // reattaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
            mDirtyFlags = 0;
        }
        com.branerix.ln.requisition.ui.about.AdapterListener listener = mListener;
        com.branerix.ln.requisition.ui.about.Dependency dependency = mDependency;
        java.lang.String dependencyLibVersion = null;
        java.lang.String dependencyLibName = null;

        // Example: after setDependency alone, dirtyFlags is 0x2. Since 0x2 & 0x6 is non-zero, the
        // texts update; since 0x2 & 0x4 is zero, the click listener is kept. A null dependency
        // sets both texts to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (dependency != null) {
                    // read dependency.libVersion
                    dependencyLibVersion = dependency.getLibVersion();
                    // read dependency.libName
                    dependencyLibName = dependency.getLibName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on a full rebind. It reads the current listener and dependency when
            // it fires.
            this.mboundView0.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dependencyLibName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, dependencyLibVersion);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.branerix.ln.requisition.ui.about.AdapterListener listener = mListener;
        com.branerix.ln.requisition.ui.about.Dependency dependency = mDependency;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(dependency);
        }
    }
}
