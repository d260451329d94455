/*
 * Implements the requisition-row binding with four dirty bits: dateUtils 0x1, clickListener 0x2,
 * requisition 0x4 and full refresh 0x8. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings takes and clears the bits, then recomputes only the text whose inputs
 * changed. The requested date depends on both the requisition and the DateUtils, while the id,
 * purchase office and status depend only on the requisition. The root container's click listener
 * is attached on a full refresh, and a tap forwards the current requisition to the
 * RequisitionListener.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.generated.callback.OnClickListener;

public class ListItemRequistionBindingImpl extends ListItemRequistionBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvRequested is found by id at slot 5; the bound views take slots 0 to 4, so the array
        // has 6 slots.
        sViewsWithIds.put(R.id.tvRequested, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ListItemRequistionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapBindings, slot 0 is the root container, 1 the id, 2 the status, 3 the purchase
        // office, 4 the requested date and 5 the requested label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemRequistionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root container is kept privately, because it is bound only for its click listener
        // and is not exposed by the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPurchaseOffice.setTag(null);
        this.tvRequestedDate.setTag(null);
        this.tvRequisitionId.setTag(null);
        this.tvStatus.setTag(null);
        // The bound views' tags are cleared once they have been found, and the binding is then
        // tied to the root view.
        setRootTag(root);
        // listeners
        mCallback31 = new OnClickListener(this, 1);
        // Runs after mCallback31 is created, so the first pass can attach it to the root
        // container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh; it is nonzero against both 0xd and 0xc, so every text
                // view and the click listener are set.
                mDirtyFlags = 0x8L;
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

    /**
     * Maps the three numeric variable ids to their setters. Id 20 is also the click-listener id in
     * the other row bindings here. Unknown ids return false, and a value of the wrong type throws
     * at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setDateUtils((com.branerix.ln.requisition.utils.DateUtils) variable);
        }
        else if (20 == variableId) {
            setClickListener((com.branerix.ln.requisition.ui.requisitions.RequisitionListener) variable);
        }
        else if (38 == variableId) {
            setRequisition((com.branerix.ln.requisition.data.models.Requisition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1. For example, flags 0x1 give 0x1 & 0xd = 0x1 but 0x1 & 0xc = 0, so only the
     * date text is recomputed.
     */
    public void setDateUtils(@Nullable com.branerix.ln.requisition.utils.DateUtils DateUtils) {
        this.mDateUtils = DateUtils;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not in any mask, so on its own it leads to no view update; the new listener is
     * read on the next tap.
     */
    public void setClickListener(@Nullable com.branerix.ln.requisition.ui.requisitions.RequisitionListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which is in both 0xd and 0xc, so every requisition-derived text is refreshed,
     * including the date.
     */
    public void setRequisition(@Nullable com.branerix.ln.requisition.data.models.Requisition Requisition) {
        this.mRequisition = Requisition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps any bit set by a concurrent
        // setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requisitionRequestedDate = null;
        com.branerix.ln.requisition.utils.DateUtils dateUtils = mDateUtils;
        com.branerix.ln.requisition.ui.requisitions.RequisitionListener clickListener = mClickListener;
        java.lang.String requisitionPurchaseOfficeDesc = null;
        java.lang.String requisitionStatusDescription = null;
        com.branerix.ln.requisition.data.models.Requisition requisition = mRequisition;
        java.lang.String dateUtilsGetDateFormatRequisitionRequestedDate = null;
        java.lang.String requisitionRequisitionID = null;
        com.branerix.ln.requisition.data.models.Status requisitionStatus = null;
        com.branerix.ln.requisition.data.models.PurchaseOffice requisitionPurchaseOffice = null;

        // 0xd is dateUtils, requisition or full refresh: any of these can change the formatted
        // date.
        if ((dirtyFlags & 0xdL) != 0) {



                if (requisition != null) {
                    // read requisition.requestedDate
                    requisitionRequestedDate = requisition.getRequestedDate();
                }
                // getDateFormat is called whenever dateUtils is set, even with no requisition, in
                // which case it receives a null date. A null dateUtils leaves the date text null
                // even when a requisition is present.
                if (dateUtils != null) {
                    // read dateUtils.getDateFormat(requisitionRequestedDate)
                    dateUtilsGetDateFormatRequisitionRequestedDate = dateUtils.getDateFormat(requisitionRequestedDate);
                }
        }
        // 0xc is requisition or full refresh; a DateUtils change alone skips these getters.
        if ((dirtyFlags & 0xcL) != 0) {



                if (requisition != null) {
                    // read requisition.requisitionID
                    requisitionRequisitionID = requisition.getRequisitionID();
                    // read requisition.purchaseOffice
                    requisitionPurchaseOffice = requisition.getPurchaseOffice();
                    // read requisition.status
                    requisitionStatus = requisition.getStatus();
                }


                // A missing purchase office or status leaves that text view with null text instead
                // of failing.
                if (requisitionPurchaseOffice != null) {
                    // read requisition.purchaseOffice.desc
                    requisitionPurchaseOfficeDesc = requisitionPurchaseOffice.getDesc();
                }
                if (requisitionStatus != null) {
                    // read requisition.status.description
                    requisitionStatusDescription = requisitionStatus.getDescription();
                }
        }
        // The click listener is attached only on a full refresh, because mCallback31 reads
        // mClickListener at tap time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurchaseOffice, requisitionPurchaseOfficeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequisitionId, requisitionRequisitionID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, requisitionStatusDescription);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequestedDate, dateUtilsGetDateFormatRequisitionRequestedDate);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // requisition
        com.branerix.ln.requisition.data.models.Requisition requisition = mRequisition;
        // clickListener
        com.branerix.ln.requisition.ui.requisitions.RequisitionListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener is checked and called through the same local, and a tap is dropped when it
        // is null; the requisition passed may itself be null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(requisition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateUtils
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): requisition
        flag 3 (0x8L): null
    flag mapping end*/
}
