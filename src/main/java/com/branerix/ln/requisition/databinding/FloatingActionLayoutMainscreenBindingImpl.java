/*
 * Concrete binding for the floating action menu. It rotates the add button and sets the visibility
 * of the menu pieces from a LiveData<Boolean> on MyRequisitionsViewModel, and it routes six click
 * callbacks to view-model actions. Three dirty bits drive executeBindings: 0x1 when the observed
 * LiveData changes, 0x2 when a new view model is set, and 0x4 from invalidateAll for the one-time
 * listener wiring. The LiveData is registered in local slot 0; when it changes, onFieldChange sets
 * 0x1 and returns true so a rebind follows. Every callback reads mViewmodel at click time, so
 * clicks do nothing while the view model is null.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.ui.requisitions.MyRequisitionsViewModel;

public class FloatingActionLayoutMainscreenBindingImpl extends FloatingActionLayoutMainscreenBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all seven views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Each callback carries the source id given to its constructor, and _internalCallbackOnClick
     * switches on that id.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;

    public FloatingActionLayoutMainscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are: 0 root ConstraintLayout, 1 fabMenu, 2 fabAdd, 3 fabNewRequisition,
        // 4 tvNewRequisition, 5 fabLoadTemplate, 6 tvLoadTemplate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FloatingActionLayoutMainscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.view.View) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.fabAdd.setTag(null);
        this.fabLoadTemplate.setTag(null);
        this.fabMenu.setTag(null);
        this.fabNewRequisition.setTag(null);
        // The root is kept only so its tag can be cleared; no value is bound to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoadTemplate.setTag(null);
        this.tvNewRequisition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 6);
        // executeBindings attaches these callbacks so that source id 1 is fabMenu, 2 fabAdd, 3
        // fabNewRequisition, 4 tvNewRequisition, 5 fabLoadTemplate and 6 tvLoadTemplate.
        mCallback35 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first pass both evaluates the expanded state and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so it replaces the all-ones starting value. Because 0x4
                // also lies in the 0x7 mask, the first pass applies visibility too.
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
        // 56 is the only variable this layout declares; any other id returns false. A wrong value
        // type throws ClassCastException.
        if (56 == variableId) {
            setViewmodel((MyRequisitionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable MyRequisitionsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so the next pass reads isFloatingButtonIsExpanded from
            // the new view model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the expanded-state LiveData, is the only registered field; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsFloatingButtonIsExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsFloatingButtonIsExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsFloatingButtonIsExpanded, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Setting 0x1 and returning true
        // makes the base class schedule a rebind.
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
            // Copies and clears the flags under the lock, so a change that arrives mid-bind sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean booleanViewmodelIsFloatingButtonIsExpandedInt0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelIsFloatingButtonIsExpanded = null;
        java.lang.Boolean viewmodelIsFloatingButtonIsExpanded1 = null;
        com.branerix.ln.requisition.ui.requisitions.MyRequisitionsViewModel viewmodel = mViewmodel;

        // Example: a LiveData emission sets 0x1, and 0x1 & 0x7 is nonzero, so visibility and
        // rotation are applied again. But 0x1 & 0x4 = 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isFloatingButtonIsExpanded()
                    viewmodelIsFloatingButtonIsExpanded = viewmodel.isFloatingButtonIsExpanded();
                }
                // Runs even when the LiveData is null, so a registration left from an earlier view
                // model is dropped.
                updateLiveDataRegistration(0, viewmodelIsFloatingButtonIsExpanded);


                // With a null view model, a null LiveData or a null value, the Boolean stays null,
                // and safeUnbox then turns it into false.
                if (viewmodelIsFloatingButtonIsExpanded != null) {
                    // read viewmodel.isFloatingButtonIsExpanded().getValue()
                    viewmodelIsFloatingButtonIsExpanded1 = viewmodelIsFloatingButtonIsExpanded.getValue();
                }


                // read safeUnbox(viewmodel.isFloatingButtonIsExpanded().getValue())
                booleanViewmodelIsFloatingButtonIsExpandedInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFloatingButtonIsExpanded1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every view receives the same boolean. The integer argument differs: 1 for the
            // new-requisition button and label, 2 for the load-template pair, and -1 for fabMenu.
            com.branerix.ln.requisition.utils.BindingUtilsKt.setRotation(this.fabAdd, booleanViewmodelIsFloatingButtonIsExpandedInt0);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabLoadTemplate, booleanViewmodelIsFloatingButtonIsExpandedInt0, 2);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabMenu, booleanViewmodelIsFloatingButtonIsExpandedInt0, -1);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabNewRequisition, booleanViewmodelIsFloatingButtonIsExpandedInt0, 1);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.tvLoadTemplate, booleanViewmodelIsFloatingButtonIsExpandedInt0, 2);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.tvNewRequisition, booleanViewmodelIsFloatingButtonIsExpandedInt0, 1);
        }
        // The listeners depend on no variable, so they are attached only on the pass that
        // invalidateAll starts.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fabAdd.setOnClickListener(mCallback33);
            this.fabLoadTemplate.setOnClickListener(mCallback36);
            this.fabMenu.setOnClickListener(mCallback32);
            this.fabNewRequisition.setOnClickListener(mCallback34);
            this.tvLoadTemplate.setOnClickListener(mCallback37);
            this.tvNewRequisition.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.branerix.ln.requisition.ui.requisitions.MyRequisitionsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Ids 1 and 2 (fabMenu, fabAdd) toggle the menu, ids 3 and 4 open the new requisition
        // screen, and ids 5 and 6 load a template. So each label acts exactly like its button.
        switch(sourceId) {
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // Each case checks the view model separately; the flag starts false and is
                // recomputed in whichever branch runs.
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.navigateToLoadTemplate();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.navigateToNewRequisitionFragment();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.showOrHideFabMenu();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.navigateToLoadTemplate();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.navigateToNewRequisitionFragment();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.showOrHideFabMenu();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isFloatingButtonIsExpanded()
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
