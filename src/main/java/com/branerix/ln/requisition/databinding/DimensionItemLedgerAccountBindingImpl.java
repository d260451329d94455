/*
 * Concrete binding for the dimension row. It maps the inflated views, tracks changed variables as
 * bits in mDirtyFlags, and attaches one click callback to the dimension text field. setDimension
 * and setClickListener set dirty bits and request a rebind; the other four setters only store
 * their value. executeBindings reads and clears the flags under a lock, and only the 0x40 bit set
 * by invalidateAll attaches the callback. Clicks come back through _internalCallbackOnClick, which
 * reads mDimension and mClickListener at click time, so later setter calls take effect without
 * rebinding.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Dimension;
import com.branerix.ln.requisition.data.models.RequisitionLine;
import com.branerix.ln.requisition.ui.ledgerAccounts.DimensionClickListener;
import com.branerix.ln.requisition.ui.ledgerAccounts.LedgerAccountViewModel;
import com.branerix.ln.requisition.utils.AppConstants;
import com.branerix.ln.requisition.utils.DateUtils;

public class DimensionItemLedgerAccountBindingImpl extends DimensionItemLedgerAccountBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the label layout's resource id to slot 2 of the array that mapBindings fills.
        // dimensionValue and the root are found by their tags and take slots 1 and 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etLedgerAccountDimensionLabel, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback70;

    public DimensionItemLedgerAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a three-slot array, indexed as the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DimensionItemLedgerAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so onFieldChange never
        // receives a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mapBindings only needed these tags to locate the views, so they are cleared. setRootTag
        // then ties the root to this binding.
        this.dimensionValue.setTag(null);
        this.viewReqLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        // Sets the one-time 0x40 flag so that the first executeBindings attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value with
                // the single 0x40 bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x1 and 0x2 bits that
            // executeBindings reads but does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each id to its setter: 29 is dimension, 20 the click listener, 39 the requisition
        // line, 5 the constants, 27 the date utilities and 55 the view model. An unknown id
        // returns false. A value of the wrong type throws ClassCastException.
        if (29 == variableId) {
            setDimension((Dimension) variable);
        }
        else if (20 == variableId) {
            setClickListener((DimensionClickListener) variable);
        }
        else if (39 == variableId) {
            setRequisitionLine((RequisitionLine) variable);
        }
        else if (5 == variableId) {
            setAppConstants((AppConstants) variable);
        }
        else if (27 == variableId) {
            setDateUtils((DateUtils) variable);
        }
        else if (55 == variableId) {
            setViewModel((LedgerAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDimension(@Nullable Dimension Dimension) {
        this.mDimension = Dimension;
        synchronized(this) {
            // Sets bit 0x1 and schedules a rebind. The click callback reads mDimension directly,
            // so the new value is used on the next click either way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setClickListener(@Nullable DimensionClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setRequisitionLine(@Nullable RequisitionLine RequisitionLine) {
        // Stored only: no dirty bit, no property notification and no rebind.
        this.mRequisitionLine = RequisitionLine;
    }
    public void setAppConstants(@Nullable AppConstants AppConstants) {
        this.mAppConstants = AppConstants;
    }
    public void setDateUtils(@Nullable DateUtils DateUtils) {
        this.mDateUtils = DateUtils;
    }
    public void setViewModel(@Nullable LedgerAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.ln.requisition.data.models.Dimension dimension = mDimension;
        com.branerix.ln.requisition.ui.ledgerAccounts.DimensionClickListener clickListener = mClickListener;
        // Example: after setDimension alone the flags are 0x1, and 0x1 & 0x40 = 0, so the listener
        // is not attached again. Only invalidateAll triggers this branch.
        if ((dirtyFlags & 0x40L) != 0) {

            this.dimensionValue.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dimension
        com.branerix.ln.requisition.data.models.Dimension dimension = mDimension;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.branerix.ln.requisition.ui.ledgerAccounts.DimensionClickListener clickListener = mClickListener;



        // sourceId is not checked, since only callback id 1 exists. A null listener makes the
        // click do nothing, while a null dimension is passed on as is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(dimension);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dimension
        flag 1 (0x2L): clickListener
        flag 6 (0x40L): null
    flag mapping end*/
}
