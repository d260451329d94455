/*
 * Binds a floating-action-button menu layout to a RequisitionViewPagerViewModel. One
 * LiveData<Boolean> expansion flag sets the visibility of the add buttons and their labels, and
 * the rotation of one button. Eight click listeners send taps back to the view model. State lives
 * in mDirtyFlags: bit 0x1 marks a changed LiveData value, 0x2 a new view model and 0x4 a full
 * rebind. The setter and the change callback set these bits and request a rebind, and
 * executeBindings reads and clears them before updating the views. Each listener carries a source
 * id that _internalCallbackOnClick switches on to pick the view-model call.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerViewModel;

public class FloatingActionLayoutRequisitionsViewpagerBindingImpl extends FloatingActionLayoutRequisitionsViewpagerBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both static tables stay null because the layout has no included layouts and no views
        // looked up by id alone, so mapBindings fills the slots from the layout's tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Nine binding slots hold the root ConstraintLayout at index 0 and the menu view, three
     * buttons, fabAddLinesListScren and three labels at indices 1 to 8, which the private
     * constructor then casts.
     */
    public FloatingActionLayoutRequisitionsViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FloatingActionLayoutRequisitionsViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed LiveData, slot 0, used by
        // updateLiveDataRegistration and onFieldChange. Each cast throws ClassCastException if the
        // layout puts a different view type at that index.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared after mapping so the views carry no leftover binding tag, and
        // setRootTag then records this binding on the root view.
        this.fabAddCustomItem.setTag(null);
        this.fabAddItem.setTag(null);
        this.fabAddLinesListScren.setTag(null);
        this.fabAddViaCatalog.setTag(null);
        this.fabMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddCustomItem.setTag(null);
        this.tvAddItem.setTag(null);
        this.tvAddViaCatalog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 8);
        mCallback86 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 7);
        mCallback84 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 5);
        mCallback82 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 4);
        mCallback81 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 2);
        // Marking everything dirty makes the first executeBindings also attach the click
        // listeners, not only the visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough, because 0x4 alone passes both the 0x7
                // test for the expansion state and the 0x4 test for the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (a new view model, a LiveData change or a full invalidation) means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56, the same id passed to notifyPropertyChanged in setViewmodel, is accepted.
        // Any other id returns false and leaves the binding unchanged.
        if (56 == variableId) {
            setViewmodel((com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerViewModel Viewmodel) {
        // The view model is only stored here. Its LiveData is subscribed in executeBindings, so
        // the previous LiveData stays observed until that rebind runs.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the isFloatingButtonIsExpanded LiveData registered in executeBindings. No
            // other slot exists, so every other id falls through to false.
            case 0 :
                return onChangeViewmodelIsFloatingButtonIsExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsFloatingButtonIsExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsFloatingButtonIsExpanded, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change, and any other id is ignored.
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
            // Bits are copied and cleared inside the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsFloatingButtonIsExpanded = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsFloatingButtonIsExpanded1 = null;
        boolean viewmodelIsFloatingButtonIsExpanded1_Int = false;

        // Any of the three bits recomputes the expansion state, since a new view model, a new
        // LiveData value and a full rebind can each change it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isFloatingButtonIsExpanded
                    viewmodelIsFloatingButtonIsExpanded1 = viewmodel.isFloatingButtonIsExpanded();
                }
                // Re-registering slot 0 on every pass moves observation to the current view
                // model's LiveData, or drops it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewmodelIsFloatingButtonIsExpanded1);


                // safeUnbox below turns a null value into false, so with no view model, no
                // LiveData or no value yet, the menu views are bound as collapsed.
                if (viewmodelIsFloatingButtonIsExpanded1 != null) {
                    // read viewmodel.isFloatingButtonIsExpanded.getValue()
                    viewmodelIsFloatingButtonIsExpanded = viewmodelIsFloatingButtonIsExpanded1.getValue();
                }


                // read safeUnbox(viewmodel.isFloatingButtonIsExpanded.getValue())
                viewmodelIsFloatingButtonIsExpanded1_Int = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFloatingButtonIsExpanded);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // Each button and its label get the same third argument: fabAddItem and tvAddItem
                // get 1, fabAddViaCatalog and tvAddViaCatalog get 2, and fabAddCustomItem and
                // tvAddCustomItem get 3. fabMenu gets -1, and fabAddLinesListScren is rotated
                // instead.
                com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabAddCustomItem, viewmodelIsFloatingButtonIsExpanded1_Int, 3);
                com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabAddItem, viewmodelIsFloatingButtonIsExpanded1_Int, 1);
                com.branerix.ln.requisition.utils.BindingUtilsKt.setRotation(this.fabAddLinesListScren, viewmodelIsFloatingButtonIsExpanded1_Int);
                com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabAddViaCatalog, viewmodelIsFloatingButtonIsExpanded1_Int, 2);
                com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabMenu, viewmodelIsFloatingButtonIsExpanded1_Int, -1);
                com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.tvAddCustomItem, viewmodelIsFloatingButtonIsExpanded1_Int, 3);
                com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.tvAddItem, viewmodelIsFloatingButtonIsExpanded1_Int, 1);
                com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.tvAddViaCatalog, viewmodelIsFloatingButtonIsExpanded1_Int, 2);
        }
        // Listeners are attached only when bit 0x4 is set, that is after construction or
        // invalidateAll, because they are fixed objects that do not depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

                this.fabAddCustomItem.setOnClickListener(mCallback86);
                this.fabAddItem.setOnClickListener(mCallback82);
                this.fabAddLinesListScren.setOnClickListener(mCallback81);
                this.fabAddViaCatalog.setOnClickListener(mCallback84);
                this.fabMenu.setOnClickListener(mCallback80);
                this.tvAddCustomItem.setOnClickListener(mCallback87);
                this.tvAddItem.setOnClickListener(mCallback83);
                this.tvAddViaCatalog.setOnClickListener(mCallback85);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewmodel at tap time and does nothing while it is null, so taps before
        // setViewmodel, or after it is set to null, are dropped.
        switch(sourceId) {
            case 1: {
                // fabMenu
                RequisitionViewPagerViewModel viewModel1 = mViewmodel;
                if (viewModel1 != null) {
                    viewModel1.showOrHideFabMenu();
                }
                break;
            }
            // The menu button and fabAddLinesListScren both toggle the menu, and each later button
            // and its label lead to the same navigation call.
            case 2: {
                // fabAddLinesListScren
                RequisitionViewPagerViewModel viewModel2 = mViewmodel;
                if (viewModel2 != null) {
                    viewModel2.showOrHideFabMenu();
                }
                break;
            }
            case 3: {
                // fabAddItem
                RequisitionViewPagerViewModel viewModel3 = mViewmodel;
                if (viewModel3 != null) {
                    viewModel3.navigateToAddItemFragment();
                }
                break;
            }
            case 4: {
                // tvAddItem
                RequisitionViewPagerViewModel viewModel4 = mViewmodel;
                if (viewModel4 != null) {
                    viewModel4.navigateToAddItemFragment();
                }
                break;
            }
            case 5: {
                // fabAddViaCatalog
                RequisitionViewPagerViewModel viewModel5 = mViewmodel;
                if (viewModel5 != null) {
                    viewModel5.navigateToAddViaCatalog();
                }
                break;
            }
            case 6: {
                // tvAddViaCatalog
                RequisitionViewPagerViewModel viewModel6 = mViewmodel;
                if (viewModel6 != null) {
                    viewModel6.navigateToAddViaCatalog();
                }
                break;
            }
            case 7: {
                // fabAddCustomItem
                RequisitionViewPagerViewModel viewModel7 = mViewmodel;
                if (viewModel7 != null) {
                    viewModel7.navigateToAddCustomItem();
                }
                break;
            }
            case 8: {
                // tvAddCustomItem
                RequisitionViewPagerViewModel viewModel8 = mViewmodel;
                if (viewModel8 != null) {
                    viewModel8.navigateToAddCustomItem();
                }
                break;
            }
            // Source ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
}
