/*
 * Binds the requisition lines list screen, which has a root ConstraintLayout, a RecyclerView, an
 * empty-state TextView and an included floating action layout binding. The visibility of the
 * RecyclerView and the empty-state text follows the size of the list held in the view model's
 * LiveData. Setting the view model, a LiveData emission or a full invalidation each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and reapplies only the parts they cover. The view model is also handed down to the included
 * layout, and this binding forwards its lifecycle owner and pending-work checks to that layout.
 */
package com.branerix.ln.requisition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRequisitionsLinesListBindingImpl extends FragmentRequisitionsLinesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares the one include: the view at index 0 hosts the floating action layout, and its
        // binding lands at index 3 of the mapped array. The size 4 matches the view count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"floating_action_layout_requisitions_lines_screen"},
            new int[] {3},
            new int[] {com.branerix.ln.requisition.R.layout.floating_action_layout_requisitions_lines_screen});
        // Null means no further views are mapped by their id, so the array holds only the tagged
        // views and the include.
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, taken from index 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Taken from index 2; made visible when the list is empty or missing, and hidden when it has
     * at least one line.
     */
    @NonNull
    private final android.widget.TextView emptyText;

    public FragmentRequisitionsLinesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns four slots: 0 root layout, 1
        // RecyclerView, 2 empty text, 3 included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRequisitionsLinesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the included binding and slot 1
        // for the list LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.branerix.ln.requisition.databinding.FloatingActionLayoutRequisitionsLinesScreenBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registers this binding as the container of the included fab layout binding.
        setContainedBinding(this.fabLayOut);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping has already read the binding tags, so they are cleared from each bound view.
        this.contentLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.rvListRequisitionLines.setTag(null);
        // Stores this binding on the root view, and then marks everything dirty so the first pass
        // computes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 is the full-invalidation bit and lies inside
                // both the 0xe and 0xc masks, so the next pass recomputes visibility and re-sends
                // the view model.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        fabLayOut.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fabLayOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id this binding answers to, and the setter reports changes with the
        // same id. Any other id changes nothing and returns false, which tells the caller the
        // variable does not belong here.
        if (37 == variableId) {
            setReqLinesLinesViewModel((com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReqLinesLinesViewModel(@Nullable com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel ReqLinesLinesViewModel) {
        // Bit 0x4 marks the view model as replaced. It is in both masks, so the new model is
        // passed to the included layout and its list is observed again. A null model is accepted
        // and leads to the empty state.
        this.mReqLinesLinesViewModel = ReqLinesLinesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation depends on the lifecycle owner, so the included binding gets the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        fabLayOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by observation slot: 0 is the included binding and 1 is the list
        // LiveData. Any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFabLayOut((com.branerix.ln.requisition.databinding.FloatingActionLayoutRequisitionsLinesScreenBinding) object, fieldId);
            case 1 :
                return onChangeReqLinesLinesViewModelRequisitionLinesList((androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.RequisitionLine>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFabLayOut(com.branerix.ln.requisition.databinding.FloatingActionLayoutRequisitionsLinesScreenBinding FabLayOut, int fieldId) {
        // Only fieldId 0 is acted on. It sets bit 0x1, which lies outside 0xe and 0xc, so the next
        // pass only runs the included binding's pending work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReqLinesLinesViewModelRequisitionLinesList(androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.RequisitionLine>> ReqLinesLinesViewModelRequisitionLinesList, int fieldId) {
        // A LiveData emission with fieldId 0 sets bit 0x2, which is in 0xe but not 0xc. The next
        // pass therefore recomputes visibility without re-sending the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that lands during this pass sets fresh bits
        // and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.branerix.ln.requisition.data.models.RequisitionLine> javaUtilListReqLinesLinesViewModelRequisitionLines = null;
        com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel reqLinesLinesViewModel = mReqLinesLinesViewModel;
        int javaLangIntegerReqLinesLinesViewModelRequisitionLinesListSize = 0;
        androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.RequisitionLine>> reqLinesLinesViewModelRequisitionLinesList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerReqLinesLinesViewModelRequisitionLinesListSize0 = false;
        int reqLinesLinesViewModelRequisitionLinesListEmptyViewVISIBLER = 0;
        int reqLinesLinesViewModelRequisitionLinesListEmptyViewGONER = 0;

        // 0xe is list changed (0x2), view model set (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (reqLinesLinesViewModel != null) {
                    // read reqLinesLinesViewModel.requisitionLinesList
                    reqLinesLinesViewModelRequisitionLinesList = reqLinesLinesViewModel.getRequisitionLinesList();
                }
                // Points observation slot 1 at the current LiveData. With a null model or a null
                // LiveData, nothing is observed in that slot.
                updateLiveDataRegistration(1, reqLinesLinesViewModelRequisitionLinesList);


                if (reqLinesLinesViewModelRequisitionLinesList != null) {
                    // read reqLinesLinesViewModel.requisitionLinesList.value
                    javaUtilListReqLinesLinesViewModelRequisitionLines = reqLinesLinesViewModelRequisitionLinesList.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(reqLinesLinesViewModel.requisitionLinesList.value.size()) > 0
                javaLangIntegerReqLinesLinesViewModelRequisitionLinesListSize = androidx.databinding.ViewDataBinding.safeUnbox(javaUtilListReqLinesLinesViewModelRequisitionLines != null ? javaUtilListReqLinesLinesViewModelRequisitionLines.size() : null);
                // safeUnbox turns a missing size into 0, so a null model, null LiveData or null
                // value all count as empty. For example, a list of 3 lines gives 3 > 0, true,
                // while an empty or absent list gives false.
                androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerReqLinesLinesViewModelRequisitionLinesListSize0 = (javaLangIntegerReqLinesLinesViewModelRequisitionLinesListSize) > (0);
            // The branch bits 0x40/0x80 here, and 0x10/0x20 below, go only into the local copy of
            // the flags; mDirtyFlags is left as it is.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerReqLinesLinesViewModelRequisitionLinesListSize0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(reqLinesLinesViewModel.requisitionLinesList.value.size()) > 0 ? View.VISIBLE : View.GONE
                reqLinesLinesViewModelRequisitionLinesListEmptyViewVISIBLER = ((androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerReqLinesLinesViewModelRequisitionLinesListSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerReqLinesLinesViewModelRequisitionLinesListSize0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(reqLinesLinesViewModel.requisitionLinesList.value.size()) > 0 ? View.GONE : View.VISIBLE
                reqLinesLinesViewModelRequisitionLinesListEmptyViewGONER = ((androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerReqLinesLinesViewModelRequisitionLinesListSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0xc is view model set or full invalidation, so a list emission alone does not re-send
        // the model to the included layout.
        if ((dirtyFlags & 0xcL) != 0) {

            this.fabLayOut.setViewmodel(reqLinesLinesViewModel);
        }
        // The two visibilities are opposites. With 3 lines the RecyclerView is VISIBLE and
        // emptyText GONE; with 0 lines or no list, emptyText is VISIBLE and the RecyclerView GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.emptyText.setVisibility(reqLinesLinesViewModelRequisitionLinesListEmptyViewGONER);
            this.rvListRequisitionLines.setVisibility(reqLinesLinesViewModelRequisitionLinesListEmptyViewVISIBLER);
        }
        // Runs the included binding's pending work in this same pass, whether or not any bit of
        // this binding was set.
        executeBindingsOn(fabLayOut);
    }
    // pending change bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
