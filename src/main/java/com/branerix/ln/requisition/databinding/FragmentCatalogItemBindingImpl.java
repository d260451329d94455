/*
 * Binds the catalog-item fragment layout to a CatalogItemViewModel holder, but no view here is
 * driven by that model. The constructor maps three views from the inflated tree and passes the
 * RecyclerView and TextView to the parent. It then clears the root container's tag and schedules a
 * first pass. Every pass through executeBindings only clears the dirty flags, because no
 * expression reads the view model.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.R;

public class FragmentCatalogItemBindingImpl extends FragmentCatalogItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by id rather than by binding tag; the number is the slot in
        // the array that mapBindings fills, so 1 and 2 must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.recyclerViewCatalogItem, 1);
        sViewsWithIds.put(R.id.tvNoDataText, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCatalogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: slot 0 is the root ConstraintLayout, and slots 1 and 2 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing here registers an observable, so
        // onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs; 0x2 is the only bit this class sets.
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
        // Only id 16 is accepted; any other id returns false and leaves the stored view model as
        // it was. An object of the wrong type for id 16 fails the cast with ClassCastException.
        if (16 == variableId) {
            setCatalogItemViewModel((com.branerix.ln.requisition.ui.catalogItem.CatalogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogItemViewModel(@Nullable com.branerix.ln.requisition.ui.catalogItem.CatalogItemViewModel CatalogItemViewModel) {
        // Stores the model only: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mCatalogItemViewModel = CatalogItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
