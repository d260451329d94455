/*
 * Binds one approver-department row: it shows the department as "id - desc" and forwards taps on
 * the root layout to the click listener together with the current department. Each setter stores
 * its value, sets a bit in a dirty mask and requests a rebind. executeBindings later takes and
 * clears that mask under a lock and updates only the views whose inputs changed. The constructor
 * maps the layout's views, creates the click callback and marks an initial bind, so the first pass
 * sets both the text and the root click handler.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;

public class ListItemApproverDeptListBindingImpl extends ListItemApproverDeptListBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Places the radio button in slot 2 of the bindings array built by mapBindings; this class
        // sets nothing on it.
        sViewsWithIds.put(R.id.adapter_approver_dept_radioButton, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single callback object created once in the constructor and attached to the root during the
     * first bind.
     */
    private final android.view.View.OnClickListener mCallback156;
    // bit 0x1: clickListener, bit 0x2: approverDept, bit 0x4: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemApproverDeptListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot for each view this class refers to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, slot 1 the label and slot 2 the radio button, matching the
     * casts passed to the base constructor.
     */
    private ListItemApproverDeptListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
        // Clears the markers that mapBindings used to find these views.
        this.adapterApproverDept.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback156 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with only the initial-bind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, so pending bits are dropped. 0x4 alone still refreshes the
        // text and the click handler, because both masks used in executeBindings include it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so callers can tell whether the variable
     * was accepted; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickListener((com.branerix.ln.requisition.ui.settings.approverdept.ApproverDeptListener) variable);
        }
        else if (9 == variableId) {
            setApproverDept((com.branerix.ln.requisition.data.models.ApproverDepartment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers a rebind, but no view update tests it on its own; the new listener is only
     * picked up when _internalCallbackOnClick runs on the next tap.
     */
    public void setClickListener(@Nullable com.branerix.ln.requisition.ui.settings.approverdept.ApproverDeptListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setApproverDept(@Nullable com.branerix.ln.requisition.data.models.ApproverDepartment ApproverDept) {
        this.mApproverDept = ApproverDept;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxApproverDeptId = null;
        com.branerix.ln.requisition.ui.settings.approverdept.ApproverDeptListener clickListener = mClickListener;
        com.branerix.ln.requisition.data.models.ApproverDepartment approverDept = mApproverDept;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxApproverDeptDesc = null;

        // 0x6 covers a department change or the first bind. With id "A1" and desc "Finance" the
        // label becomes "A1 - Finance"; with a null department both parts stay null and string
        // concatenation yields "null - null".
        if ((dirtyFlags & 0x6L) != 0) {

                if (approverDept != null) {
                    // read approverDept.desc
                    androidxDatabindingViewDataBindingSafeUnboxApproverDeptDesc = approverDept.getDesc();
                    // read approverDept.id
                    androidxDatabindingViewDataBindingSafeUnboxApproverDeptId = approverDept.getId();
                }

                // read (approverDept.id) + (" - ")
                androidxDatabindingViewDataBindingSafeUnboxApproverDeptId = (androidxDatabindingViewDataBindingSafeUnboxApproverDeptId) + (" - ");
                // read ((approverDept.id) + (" - ")) + (approverDept.desc)
                androidxDatabindingViewDataBindingSafeUnboxApproverDeptId = ((androidxDatabindingViewDataBindingSafeUnboxApproverDeptId) + (androidxDatabindingViewDataBindingSafeUnboxApproverDeptDesc));
        }
        // Uses the same mask as the block above, so the text is only written when it was just
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterApproverDept, androidxDatabindingViewDataBindingSafeUnboxApproverDeptId);
        }
        // Only the initial bind attaches the handler; setting a new listener later does not
        // re-attach it, since the callback reads the field itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback156);
        }
    }

    /**
     * sourceId is not checked because this layout has one callback; both values are read at tap
     * time, so a tap before setApproverDept passes null to the listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.branerix.ln.requisition.ui.settings.approverdept.ApproverDeptListener clickListener = mClickListener;
        com.branerix.ln.requisition.data.models.ApproverDepartment approverDept = mApproverDept;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // With no listener set, a tap does nothing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(approverDept);
        }
    }
}
