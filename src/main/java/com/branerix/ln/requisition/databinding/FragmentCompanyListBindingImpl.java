/*
 * Switches the company list screen between the RecyclerView and an empty-state label, according to
 * whether the view model's company list has entries. Setting the view model, or a change in the
 * observed companies LiveData, sets a dirty bit and requests a rebind. executeBindings then takes
 * and clears the bits under the lock and re-registers the LiveData. It reads the current list and
 * gives the two views opposite visibilities. The LiveData occupies local field 0, so its updates
 * return through onFieldChange and schedule the next pass.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCompanyListBindingImpl extends FragmentCompanyListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, mapBindings finds all three views by their binding tags, and the
        // constructor clears each of those tags afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The label is bound only here and not exposed by the parent, so its visibility is reachable
     * only through executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentCompanyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCompanyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot for the companies LiveData; slot 1 is the
        // RecyclerView and slot 2 the label.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvListCompanies.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask in executeBindings, so the first pass after this
                // call sets both visibilities.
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
        if (22 == variableId) {
            setCompanyViewModel((com.branerix.ln.requisition.ui.settings.company.CompanyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyViewModel(@Nullable com.branerix.ln.requisition.ui.settings.company.CompanyListViewModel CompanyViewModel) {
        this.mCompanyViewModel = CompanyViewModel;
        synchronized(this) {
            // Bits used here: 0x1 means the companies LiveData changed, 0x2 means the view model
            // was replaced and 0x4 means a full invalidate. notifyPropertyChanged(22) informs
            // property listeners, the same id setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateLiveDataRegistration fills with the
                // companies LiveData, so it is the only case.
                return onChangeCompanyViewModelCompanies((androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.Company>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompanyViewModelCompanies(androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.Company>> CompanyViewModelCompanies, int fieldId) {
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
        java.util.List<com.branerix.ln.requisition.data.models.Company> companyViewModelCompaniesGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxCompanyViewModelCompaniesGetValueSizeInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.Company>> companyViewModelCompanies = null;
        int companyViewModelCompaniesGetValueSize = 0;
        boolean companyViewModelCompaniesGetValueSizeInt0 = false;
        com.branerix.ln.requisition.ui.settings.company.CompanyListViewModel companyViewModel = mCompanyViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxCompanyViewModelCompaniesGetValueSizeInt0ViewVISIBLEViewGONE = 0;

        // Any of the three bits reruns the whole chain, since both visibilities depend on the
        // model and on its list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (companyViewModel != null) {
                    // read companyViewModel.companies
                    companyViewModelCompanies = companyViewModel.getCompanies();
                }
                // Runs on every pass, even with a null model, so a replaced or cleared model's
                // LiveData stops being observed and a null drops the registration.
                updateLiveDataRegistration(0, companyViewModelCompanies);


                if (companyViewModelCompanies != null) {
                    // read companyViewModel.companies.getValue()
                    companyViewModelCompaniesGetValue = companyViewModelCompanies.getValue();
                }


                // A null model, a null LiveData or a null list all leave the size at 0, which
                // counts as empty.
                if (companyViewModelCompaniesGetValue != null) {
                    // read companyViewModel.companies.getValue().size()
                    companyViewModelCompaniesGetValueSize = companyViewModelCompaniesGetValue.size();
                }


                // read (companyViewModel.companies.getValue().size()) > (0)
                companyViewModelCompaniesGetValueSizeInt0 = (companyViewModelCompaniesGetValueSize) > (0);
            // The 0x8, 0x10, 0x20 and 0x40 bits go only into the local copy and are not read again
            // in this method.
            if((dirtyFlags & 0x7L) != 0) {
                if(companyViewModelCompaniesGetValueSizeInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(companyViewModel.companies.getValue().size() > 0) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxCompanyViewModelCompaniesGetValueSizeInt0ViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(companyViewModelCompaniesGetValueSizeInt0)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(companyViewModel.companies.getValue().size() > 0) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxCompanyViewModelCompaniesGetValueSizeInt0ViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(companyViewModelCompaniesGetValueSizeInt0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two values are always opposite, so exactly one view shows: with 2 companies, 2 >
            // 0 is true, the label is GONE and the list VISIBLE; with none or a null list, the
            // label is VISIBLE and the list GONE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCompanyViewModelCompaniesGetValueSizeInt0ViewGONEViewVISIBLE);
            this.rvListCompanies.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCompanyViewModelCompaniesGetValueSizeInt0ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
