/*
 * Keeps the catalogs screen's empty-state label in step with the view model's catalog list.
 * Setting the view model, or a change in the observed LiveData, sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers the LiveData
 * and reads its current list. It shows the label only when that list is empty or missing. The
 * LiveData is held as local field 0, so its updates come back through onFieldChange and trigger
 * the next pass.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.R;

public class FragmentCatalogsBindingImpl extends FragmentCatalogsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2; slot 1, the label, is found by its
        // binding tag, which is why the constructor clears its tag.
        sViewsWithIds.put(R.id.recyclerViewCatalogs, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCatalogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the catalog LiveData; the slot order is
        // not the parameter order, so the RecyclerView comes from slot 2 and the label from slot
        // 1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.tvNoDataText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask in executeBindings, so the first pass after this
                // call runs every expression.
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
        if (17 == variableId) {
            setCatalogViewModel((com.branerix.ln.requisition.ui.catalogs.CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogViewModel(@Nullable com.branerix.ln.requisition.ui.catalogs.CatalogViewModel CatalogViewModel) {
        this.mCatalogViewModel = CatalogViewModel;
        synchronized(this) {
            // Bits used here: 0x1 means the list LiveData changed, 0x2 means the view model was
            // replaced and 0x4 means a full invalidate. notifyPropertyChanged(17) informs property
            // listeners, and the rebind runs executeBindings later.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateLiveDataRegistration fills with the catalog
                // list, so it is the only case.
                return onChangeCatalogViewModelCatalogsList((androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.ProductCatalog>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCatalogViewModelCatalogsList(androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.ProductCatalog>> CatalogViewModelCatalogsList, int fieldId) {
        // A LiveData update arrives with fieldId 0; returning true makes the parent schedule a
        // rebind, while any other id is ignored.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that lands while the views are
            // updated sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.branerix.ln.requisition.data.models.ProductCatalog> catalogViewModelCatalogsListGetValue = null;
        int catalogViewModelCatalogsListGetValueSize = 0;
        boolean catalogViewModelCatalogsListGetValueSizeInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxCatalogViewModelCatalogsListGetValueSizeInt0ViewGONEViewVISIBLE = 0;
        com.branerix.ln.requisition.ui.catalogs.CatalogViewModel catalogViewModel = mCatalogViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.ProductCatalog>> catalogViewModelCatalogsList = null;

        // Any of the three bits reruns the whole chain, since the label depends on both the view
        // model and its list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (catalogViewModel != null) {
                    // read catalogViewModel.catalogsList
                    catalogViewModelCatalogsList = catalogViewModel.getCatalogsList();
                }
                // Runs on every pass, even with a null model, so the LiveData of a replaced or
                // cleared view model stops being observed and a null drops the registration.
                updateLiveDataRegistration(0, catalogViewModelCatalogsList);


                if (catalogViewModelCatalogsList != null) {
                    // read catalogViewModel.catalogsList.getValue()
                    catalogViewModelCatalogsListGetValue = catalogViewModelCatalogsList.getValue();
                }


                // A null model, a null LiveData or a null list all leave the size at 0; for
                // example, an unset view model gives size 0, then false, so the label is VISIBLE.
                if (catalogViewModelCatalogsListGetValue != null) {
                    // read catalogViewModel.catalogsList.getValue().size()
                    catalogViewModelCatalogsListGetValueSize = catalogViewModelCatalogsListGetValue.size();
                }


                // read (catalogViewModel.catalogsList.getValue().size()) > (0)
                catalogViewModelCatalogsListGetValueSizeInt0 = (catalogViewModelCatalogsListGetValueSize) > (0);
            // 0x10 and 0x8 are set only on the local copy and are not read again in this method.
            if((dirtyFlags & 0x7L) != 0) {
                if(catalogViewModelCatalogsListGetValueSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(catalogViewModel.catalogsList.getValue().size() > 0) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxCatalogViewModelCatalogsListGetValueSizeInt0ViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(catalogViewModelCatalogsListGetValueSizeInt0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, a list of 3 catalogs gives 3 > 0, which is true, so the label is GONE; an
        // empty list gives false, so the label is VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvNoDataText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCatalogViewModelCatalogsListGetValueSizeInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
