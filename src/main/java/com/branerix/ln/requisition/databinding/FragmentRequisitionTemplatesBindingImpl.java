/*
 * Keeps the templates screen's views in step with its view model. The empty-state text shows only
 * while the template list is missing or empty. The add button shows only when the view model is
 * not using a template and its employee name is not empty, and a click on the button goes to the
 * view model. Three things cause a change: a full invalidation, a new view model and an update of
 * the observed template list. Each one sets a bit in a shared dirty mask and requests a rebind.
 * executeBindings then takes and clears that mask under the lock and recomputes only the views
 * whose inputs changed.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.BR;
import com.branerix.ln.requisition.R;

public class FragmentRequisitionTemplatesBindingImpl extends FragmentRequisitionTemplatesBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts. The RecyclerView is the only view found by id, into
     * slot 3 of the bindings array, because no expression writes to it.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvRequisitionTemplates, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to the add button. Clicks come
     * back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public FragmentRequisitionTemplatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four slots: 0 is the root ConstraintLayout, 1 the empty-state text, 2 the add
        // button and 3 the list. These match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRequisitionTemplatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the template list LiveData, registered as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.fabAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoDataText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        // Queues a first full pass so that every view is set from the current state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The bit 0x4 alone marks everything, because
                // each block in executeBindings tests a mask that contains it (0x7, 0x6 or 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including bits from a rebind that is queued but has not run,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 43 is the only variable id this binding accepts. Any other id leaves the binding
        // unchanged and returns false.
        if (43 == variableId) {
            setRequisitionTemplatesViewModel((com.branerix.ln.requisition.ui.requisitionTemplates.RequisitionTemplatesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequisitionTemplatesViewModel(@Nullable com.branerix.ln.requisition.ui.requisitionTemplates.RequisitionTemplatesViewModel RequisitionTemplatesViewModel) {
        this.mRequisitionTemplatesViewModel = RequisitionTemplatesViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the list, useTemplate and the employee name again
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the template list LiveData, because executeBindings
                // registers it under that index.
                return onChangeRequisitionTemplatesViewModelTemplatesList((androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.RequisitionTemplate>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequisitionTemplatesViewModelTemplatesList(androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.RequisitionTemplate>> RequisitionTemplatesViewModelTemplatesList, int fieldId) {
        // Only a change to the whole value (BR._all) marks bit 0x1 and returns true so that a
        // rebind follows. Other field ids are ignored.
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
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A change that arrives during this pass
        // therefore sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.branerix.ln.requisition.data.models.RequisitionTemplate> androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValue = null;
        boolean requisitionTemplatesViewModelUseTemplate = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValueSizeInt0 = false;
        boolean requisitionTemplatesViewModelEmployeeNameIsEmpty = false;
        int requisitionTemplatesViewModelEmployeeNameIsEmptyViewGONEViewVISIBLE = 0;
        com.branerix.ln.requisition.ui.requisitionTemplates.RequisitionTemplatesViewModel requisitionTemplatesViewModel = mRequisitionTemplatesViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValueSizeInt0ViewGONEViewVISIBLE = 0;
        java.lang.String requisitionTemplatesViewModelEmployeeName = null;
        androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.RequisitionTemplate>> requisitionTemplatesViewModelTemplatesList = null;

        // Runs for a list update, a new view model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (requisitionTemplatesViewModel != null) {
                    // read requisitionTemplatesViewModel.templatesList
                    requisitionTemplatesViewModelTemplatesList = requisitionTemplatesViewModel.getTemplatesList();
                }
                // Registered again on each such pass so that the observer follows whichever
                // LiveData the current view model exposes. With no view model, null is registered.
                updateLiveDataRegistration(0, requisitionTemplatesViewModelTemplatesList);


                if (requisitionTemplatesViewModelTemplatesList != null) {
                    // read requisitionTemplatesViewModel.templatesList.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValue = requisitionTemplatesViewModelTemplatesList.getValue();
                }


                // read requisitionTemplatesViewModel.templatesList.getValue().size()
                androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValueSizeInt0 = ((androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValue!= null) ? (androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValue.size()) : (0)) > (0);
            // A null LiveData or a null value counts as size 0. A list of 3 gives true, so the
            // empty-state text becomes GONE; a null value gives false, so it stays VISIBLE. The
            // bits 0x10 and 0x8 only record which branch was taken.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValueSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read requisitionTemplatesViewModel.templatesList.getValue().size() > 0 ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValueSizeInt0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValueSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs for a new view model or a full invalidation but not for a list update alone, so a
        // list change never recomputes the add button.
        if ((dirtyFlags & 0x6L) != 0) {

                if (requisitionTemplatesViewModel != null) {
                    // read requisitionTemplatesViewModel.useTemplate
                    requisitionTemplatesViewModelUseTemplate = requisitionTemplatesViewModel.getUseTemplate();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // When useTemplate is false, bit 0x20 is set. That is the only case in which the
                // employee name is read below.
                if(requisitionTemplatesViewModelUseTemplate) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // A null employee name counts as not empty, so it leaves the button visible.
        if ((dirtyFlags & 0x20L) != 0) {

                if (requisitionTemplatesViewModel != null) {
                    // read requisitionTemplatesViewModel.employeeName
                    requisitionTemplatesViewModelEmployeeName = requisitionTemplatesViewModel.getEmployeeName();
                }


                // read requisitionTemplatesViewModel.employeeName.isEmpty()
                requisitionTemplatesViewModelEmployeeNameIsEmpty = (requisitionTemplatesViewModelEmployeeName!= null) ? (requisitionTemplatesViewModelEmployeeName.isEmpty()) : (false);
        }

        // When useTemplate is true, the button is hidden whatever the name is. Otherwise it is
        // hidden only for an empty name. For example, useTemplate false with a non-empty name
        // gives false, so the button is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read requisitionTemplatesViewModel.useTemplate ? true : requisitionTemplatesViewModel.employeeName.isEmpty()
                requisitionTemplatesViewModelEmployeeNameIsEmpty = requisitionTemplatesViewModelUseTemplate ? true : requisitionTemplatesViewModelEmployeeNameIsEmpty;
            if((dirtyFlags & 0x6L) != 0) {
                if(requisitionTemplatesViewModelEmployeeNameIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (requisitionTemplatesViewModel.useTemplate ? true : requisitionTemplatesViewModel.employeeName.isEmpty()) ? View.GONE : View.VISIBLE
                requisitionTemplatesViewModelEmployeeNameIsEmptyViewGONEViewVISIBLE = ((requisitionTemplatesViewModelEmployeeNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.fabAdd.setVisibility(requisitionTemplatesViewModelEmployeeNameIsEmptyViewGONEViewVISIBLE);
        }
        // The click listener is attached only on a full invalidation, because the listener does
        // not depend on the view model. The view model is read when the click happens instead.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fabAdd.setOnClickListener(mCallback155);
        }
        // Uses the value from the list block, so any list change reaches the text.
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvNoDataText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRequisitionTemplatesViewModelTemplatesListGetValueSizeInt0ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // requisitionTemplatesViewModel
        com.branerix.ln.requisition.ui.requisitionTemplates.RequisitionTemplatesViewModel requisitionTemplatesViewModel = mRequisitionTemplatesViewModel;
        // requisitionTemplatesViewModel != null
        boolean requisitionTemplatesViewModelJavaLangObjectNull = false;



        // The view model is read at click time. A click before any view model is set, or after it
        // is cleared, does nothing.
        requisitionTemplatesViewModelJavaLangObjectNull = (requisitionTemplatesViewModel) != (null);
        if (requisitionTemplatesViewModelJavaLangObjectNull) {


            requisitionTemplatesViewModel.onNewTemplateClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requisitionTemplatesViewModel.templatesList
        flag 1 (0x2L): requisitionTemplatesViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): requisitionTemplatesViewModel.templatesList.getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): requisitionTemplatesViewModel.templatesList.getValue().size() > 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): requisitionTemplatesViewModel.useTemplate ? true : requisitionTemplatesViewModel.employeeName.isEmpty()
        flag 6 (0x40L): requisitionTemplatesViewModel.useTemplate ? true : requisitionTemplatesViewModel.employeeName.isEmpty()
        flag 7 (0x80L): (requisitionTemplatesViewModel.useTemplate ? true : requisitionTemplatesViewModel.employeeName.isEmpty()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (requisitionTemplatesViewModel.useTemplate ? true : requisitionTemplatesViewModel.employeeName.isEmpty()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
