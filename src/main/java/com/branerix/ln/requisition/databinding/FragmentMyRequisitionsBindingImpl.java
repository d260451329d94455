/*
 * Binds the my-requisitions screen to a MyRequisitionsViewModel. It maps the inflated views into
 * fields, observes the view model's requisitions and employeeName LiveData, and toggles the
 * visibility of the list, the placeholder text and an included floating-action layout. Changes
 * arrive through setRequsitionsListViewModel or onFieldChange, which OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then copies and clears the flags under the lock and recomputes
 * only the view groups whose bits are set. The included fabLayOut binding shares this binding's
 * lifecycle owner, invalidation and pending-binding checks, and is executed at the end of each
 * pass.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.R;

public class FragmentMyRequisitionsBindingImpl extends FragmentMyRequisitionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots are mapped; the root (slot 0) holds one include, whose binding is placed
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"floating_action_layout_mainscreen"},
            new int[] {3},
            new int[] {R.layout.floating_action_layout_mainscreen});
        // Views that have an id but no bound expression; the swipe-refresh layout goes into slot 4
        // of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView in slot 2 is the placeholder that is shown while the requisitions list is
     * empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMyRequisitionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the views and the included
        // binding, indexed by the slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMyRequisitionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange;
        // slots 1, 3 and 4 become the list, the included layout and the swipe-refresh layout.
        super(bindingComponent, root, 3
            , (com.branerix.ln.requisition.databinding.FloatingActionLayoutMainscreenBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Makes this binding the container of the included one, so rebind requests from the
        // included layout go through this binding.
        setContainedBinding(this.fabLayOut);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on bound views were only needed to find the views during mapping, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvListRequisitions.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root can find
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every view even before a
        // view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 is the whole-binding flag and is part of every mask in executeBindings, so
        // every group is recomputed on the next pass.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own dirty flags, so it has to be invalidated separately.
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
        // Pending work in the included layout also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (fabLayOut.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id used here for the view model and is the same id notified in
        // setRequsitionsListViewModel; any other id is ignored and reported as not set.
        if (46 == variableId) {
            setRequsitionsListViewModel((com.branerix.ln.requisition.ui.requisitions.MyRequisitionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequsitionsListViewModel(@Nullable com.branerix.ln.requisition.ui.requisitions.MyRequisitionsViewModel RequsitionsListViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mRequsitionsListViewModel = RequsitionsListViewModel;
        synchronized(this) {
            // Bit 0x8 is inside the 0x19, 0x1c and 0x18 masks, so a new view model recomputes the
            // list, placeholder and floating-layout visibility and is passed on to the included
            // layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fabLayOut.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the requisitions LiveData, 1 the
        // included layout and 2 the employee-name LiveData. Any other slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRequsitionsListViewModelRequisitions((androidx.lifecycle.LiveData<com.branerix.ln.requisition.Event<java.util.List<com.branerix.ln.requisition.data.models.Requisition>>>) object, fieldId);
            case 1 :
                return onChangeFabLayOut((com.branerix.ln.requisition.databinding.FloatingActionLayoutMainscreenBinding) object, fieldId);
            case 2 :
                return onChangeRequsitionsListViewModelEmployeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequsitionsListViewModelRequisitions(androidx.lifecycle.LiveData<com.branerix.ln.requisition.Event<java.util.List<com.branerix.ln.requisition.data.models.Requisition>>> RequsitionsListViewModelRequisitions, int fieldId) {
        // fieldId 0 marks a change of the whole observed object; other property ids return false
        // and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFabLayOut(com.branerix.ln.requisition.databinding.FloatingActionLayoutMainscreenBinding FabLayOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings; the included layout's
                    // views are refreshed by executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequsitionsListViewModelEmployeeName(androidx.lifecycle.MutableLiveData<java.lang.String> RequsitionsListViewModelEmployeeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only the 0x1c mask, so a new employee name recomputes the
                    // floating layout's visibility and leaves the list alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.branerix.ln.requisition.data.models.Requisition> androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitions = null;
        int androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitionsSizeJavaUtilListRequisitionInt0 = 0;
        boolean ruleVisibilityRequsitionsListViewModelRequisitionsSizeJavaUtilListRequsitionInt0ViewVISIBLEViewGONEViewVISIBLEViewGone = false;
        int ruleTextViewPlaceHolderIsGONERequsitionsListViewModelRequisitionsSizeJavaUtilListRequisitionInt0ViewVISIBLEViewGONETextViewPlaceHolderGONEIsVISIBLE = 0;
        int ruleVisibilityRequsitionsListViewModelRequisitionsSizeJavaUtilListRequsitionInt0ViewVISIBLEViewGONEViewVISIBLEViewGone1 = 0;
        com.branerix.ln.requisition.ui.requisitions.MyRequisitionsViewModel requsitionsListViewModel = mRequsitionsListViewModel;
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.Event<java.util.List<com.branerix.ln.requisition.data.models.Requisition>>> requsitionsListViewModelRequisitions = null;
        com.branerix.ln.requisition.Event<java.util.List<com.branerix.ln.requisition.data.models.Requisition>> androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitionsGetValue = null;
        java.util.List<com.branerix.ln.requisition.data.models.Requisition> androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitionsGetValueGetContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requsitionsListViewModelEmployeeName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelEmployeeNameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelEmployeeNameGetValueIsEmpty = false;
        int requsitionsListViewModelEmployeeNameGetValueIsEmptyViewGONEViewVISIBLE = 0;
        com.branerix.ln.requisition.ui.requisitions.MyRequisitionsViewModel requsitionsListViewModel2 = mRequsitionsListViewModel;

        // 0x1d covers the requisitions, employee-name, view-model and whole-binding bits; 0x2 is
        // left out, so a change reported only by the included layout skips these reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is requisitions, view model or whole-binding; a change to the employee name
            // alone (0x4) does not enter this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (requsitionsListViewModel != null) {
                        // read requsitionsListViewModel.requisitions
                        requsitionsListViewModelRequisitions = requsitionsListViewModel.getRequisitions();
                    }
                // Re-registers slot 0 on the LiveData read now, so the list of a newly set view
                // model is the one observed; a null view model passes null here.
                updateLiveDataRegistration(0, requsitionsListViewModelRequisitions);


                if (requsitionsListViewModelRequisitions != null) {
                    // read requsitionsListViewModel.requisitions.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitionsGetValue = requsitionsListViewModelRequisitions.getValue();
                }


                // Each step is null-guarded, so a null view model, LiveData, value or content all
                // leave the list null.
                if (androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitionsGetValue != null) {
                    // read requsitionsListViewModel.requisitions.getValue().peekContent()
                    androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitionsGetValueGetContent = androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitionsGetValue.peekContent();
                }


                // Example: a list of 3 gives size 3, so the flag is true, the placeholder is GONE
                // and the list is VISIBLE. A null or empty list gives 0, so the placeholder is
                // VISIBLE and the list is GONE.
                androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitions = androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitionsGetValueGetContent;

                // a missing list counts as empty
                androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitionsSizeJavaUtilListRequisitionInt0 = androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitions != null ? androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitions.size() : 0;



                // read androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitions.size() > 0
                ruleVisibilityRequsitionsListViewModelRequisitionsSizeJavaUtilListRequsitionInt0ViewVISIBLEViewGONEViewVISIBLEViewGone = (androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelRequisitionsSizeJavaUtilListRequisitionInt0) > 0;
                // These bits go only into the local copy and record which branch was taken;
                // mDirtyFlags is not changed here.
                if((dirtyFlags & 0x19L) != 0) {
                    if(ruleVisibilityRequsitionsListViewModelRequisitionsSizeJavaUtilListRequsitionInt0ViewVISIBLEViewGONEViewVISIBLEViewGone) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20L;
                    }
                }



                    // placeholder text is hidden while the list has items
                    ruleTextViewPlaceHolderIsGONERequsitionsListViewModelRequisitionsSizeJavaUtilListRequisitionInt0ViewVISIBLEViewGONETextViewPlaceHolderGONEIsVISIBLE = ((ruleVisibilityRequsitionsListViewModelRequisitionsSizeJavaUtilListRequsitionInt0ViewVISIBLEViewGONEViewVISIBLEViewGone) ? (View.GONE) : (View.VISIBLE));
                    // list is shown only while it has items
                    ruleVisibilityRequsitionsListViewModelRequisitionsSizeJavaUtilListRequsitionInt0ViewVISIBLEViewGONEViewVISIBLEViewGone1 = ((ruleVisibilityRequsitionsListViewModelRequisitionsSizeJavaUtilListRequsitionInt0ViewVISIBLEViewGONEViewVISIBLEViewGone) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1c is employee name, view model or whole-binding.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (requsitionsListViewModel2 != null) {
                        // read requsitionsListViewModel.employeeName
                        requsitionsListViewModelEmployeeName = requsitionsListViewModel2.getEmployeeName();
                    }
                // Same re-registration as slot 0, here for the employee-name LiveData in slot 2.
                updateLiveDataRegistration(2, requsitionsListViewModelEmployeeName);


                if (requsitionsListViewModelEmployeeName != null) {
                    // read requsitionsListViewModel.employeeName.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelEmployeeNameGetValue = requsitionsListViewModelEmployeeName.getValue();
                }


                // A null name leaves the flag false, so the floating layout stays VISIBLE; only a
                // non-null name of zero length hides it.
                if (androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelEmployeeNameGetValue != null) {
                    // read requsitionsListViewModel.employeeName.getValue().isEmpty()
                    androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelEmployeeNameGetValueIsEmpty = androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelEmployeeNameGetValue.isEmpty();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelEmployeeNameGetValueIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // the floating action layout is hidden while the employee name is empty
                    requsitionsListViewModelEmployeeNameGetValueIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRequsitionsListViewModelEmployeeNameGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Views are set only after all values are computed, using the same masks. A pass triggered
        // only by the employee name therefore leaves the list and placeholder visibility
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(ruleTextViewPlaceHolderIsGONERequsitionsListViewModelRequisitionsSizeJavaUtilListRequisitionInt0ViewVISIBLEViewGONETextViewPlaceHolderGONEIsVISIBLE);
            this.rvListRequisitions.setVisibility(ruleVisibilityRequsitionsListViewModelRequisitionsSizeJavaUtilListRequsitionInt0ViewVISIBLEViewGONEViewVISIBLEViewGone1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The included layout is shown or hidden through its root view.
            this.fabLayOut.getRoot().setVisibility(requsitionsListViewModelEmployeeNameGetValueIsEmptyViewGONEViewVISIBLE);
        }
        // 0x18 is only view model or whole-binding, so LiveData changes alone do not pass the view
        // model to the included layout again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.fabLayOut.setViewmodel(requsitionsListViewModel2);
        }
        // Runs the included layout's pending bindings in the same pass; this is how the included
        // layout's own changes reach its views.
        executeBindingsOn(fabLayOut);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requsitionsListViewModel.requisitions
        flag 1 (0x2L): fabLayOut
        flag 2 (0x4L): requsitionsListViewModel.employeeName
        flag 3 (0x8L): requsitionsListViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
