/*
 * Shows the approver-department RecyclerView when the view model's approverDepts LiveData holds at
 * least one ApproverDepartment, and the empty-state TextView otherwise. The view model setter and
 * the LiveData change callback set bits 0x2 and 0x1 in mDirtyFlags, invalidateAll sets 0x4, and
 * each path requests a rebind. executeBindings reads and clears the bits, re-subscribes slot 0 to
 * the current LiveData and sets the two visibilities as opposites.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentApproverDeptListBindingImpl extends FragmentApproverDeptListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentApproverDeptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root ConstraintLayout at 0, the RecyclerView at 1 and the
        // empty-state TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentApproverDeptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the approverDepts LiveData observed in slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvListApproverDept.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test in executeBindings, so a full invalidation
                // recomputes both visibilities.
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
        // Only variable id 10, the id also sent by notifyPropertyChanged in the setter, is
        // handled, and other ids return false.
        if (10 == variableId) {
            setApproverDeptViewModel((com.branerix.ln.requisition.ui.settings.approverdept.ApproverDeptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApproverDeptViewModel(@Nullable com.branerix.ln.requisition.ui.settings.approverdept.ApproverDeptViewModel ApproverDeptViewModel) {
        // Storing the view model does not touch the views; executeBindings switches the LiveData
        // subscription on the next pass.
        this.mApproverDeptViewModel = ApproverDeptViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApproverDeptViewModelApproverDepts((androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.ApproverDepartment>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApproverDeptViewModelApproverDepts(androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.ApproverDepartment>> ApproverDeptViewModelApproverDepts, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, and other ids are ignored.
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
            // Taking and clearing the bits under the lock leaves changes made during this pass for
            // a following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.ln.requisition.ui.settings.approverdept.ApproverDeptViewModel approverDeptViewModel = mApproverDeptViewModel;
        int approverDeptViewModelApproverDeptsGetValueSize = 0;
        boolean approverDeptViewModelApproverDeptsIsEmptyLayout = false;
        androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.ApproverDepartment>> approverDeptViewModelApproverDepts = null;
        java.util.List<com.branerix.ln.requisition.data.models.ApproverDepartment> approverDeptViewModelApproverDeptsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (approverDeptViewModel != null) {
                    // read approverDeptViewModel.approverDepts
                    approverDeptViewModelApproverDepts = approverDeptViewModel.getApproverDepts();
                }
                // Registering every pass keeps slot 0 on the current view model's LiveData, or
                // unregisters it when there is none.
                updateLiveDataRegistration(0, approverDeptViewModelApproverDepts);


                if (approverDeptViewModelApproverDepts != null) {
                    // read approverDeptViewModel.approverDepts.getValue()
                    approverDeptViewModelApproverDeptsGetValue = approverDeptViewModelApproverDepts.getValue();
                }

                // Size stays 0 when the view model, the LiveData or its value is null, which
                // selects the empty text.
                if (approverDeptViewModelApproverDeptsGetValue != null) {
                    // read approverDeptViewModel.approverDepts.getValue().size()
                    approverDeptViewModelApproverDeptsGetValueSize = approverDeptViewModelApproverDeptsGetValue.size();
                }


                // read approverDeptViewModel.approverDepts.getValue().size() > 0
                approverDeptViewModelApproverDeptsIsEmptyLayout = (approverDeptViewModelApproverDeptsGetValueSize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(approverDeptViewModelApproverDeptsIsEmptyLayout) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // For example, one department gives size 1, which is greater than 0, so the
                // TextView is GONE and the RecyclerView VISIBLE. With no view model, size 0 shows
                // the TextView and hides the RecyclerView.
                this.mboundView2.setVisibility(approverDeptViewModelApproverDeptsIsEmptyLayout ? android.view.View.GONE : android.view.View.VISIBLE);
                this.rvListApproverDept.setVisibility(approverDeptViewModelApproverDeptsIsEmptyLayout ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
