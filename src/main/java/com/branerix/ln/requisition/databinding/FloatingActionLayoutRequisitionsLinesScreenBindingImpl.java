/*
 * Connects the floating action menu layout to a RequisitionsLinesListViewModel and keeps its views
 * in step with the model's expanded flag. Pending work is tracked as bits in mDirtyFlags:
 * invalidateAll sets 0x4, setViewmodel adds 0x2, and a change in the model's
 * isFloatingButtonIsExpanded LiveData adds 0x1. executeBindings takes and clears those bits,
 * attaches the click listeners only when 0x4 is set, and for any bit rereads the expanded flag and
 * applies it to visibility and rotation of the menu views. Clicks come back through
 * _internalCallbackOnClick with a source id from 1 to 8 and are routed to menu toggle or
 * navigation methods on the current view model.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.BR;

/**
 * Implementing the Listener interface lets each listener object forward a click here together with
 * its own source id.
 */
public class FloatingActionLayoutRequisitionsLinesScreenBindingImpl extends FloatingActionLayoutRequisitionsLinesScreenBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Each listener is created once in the constructor and kept, so every rebind reattaches the
     * same objects.
     */
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 9 slots: index 0 is the root ConstraintLayout and 1 to 8 are
     * the menu views handed to the super constructor.
     */
    public FloatingActionLayoutRequisitionsLinesScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to super is the number of observed fields, matching the single slot 0 used by
     * onFieldChange and updateLiveDataRegistration; for example bindings[7] becomes
     * fabAddCustomItem and bindings[1] becomes fabMenu.
     */
    private FloatingActionLayoutRequisitionsLinesScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags mapBindings located the views by, now that each view is held in a field.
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
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback79 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 8);
        // Listener ids pair with views in executeBindings as 1 fabMenu, 2 fabAddLinesListScren, 3
        // fabAddItem, 4 tvAddItem, 5 fabAddViaCatalog, 6 tvAddViaCatalog, 7 fabAddCustomItem, 8
        // tvAddCustomItem.
        mCallback77 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 3);
        mCallback72 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        mCallback78 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 7);
        mCallback76 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 5);
        mCallback75 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 4);
        mCallback73 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created, because the first executeBindings it
        // schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4 pending; since executeBindings tests
                // 0x7 for the state block and 0x4 for listeners, a full invalidation still reruns
                // every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work; the read is synchronized like every
     * write to mDirtyFlags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout. The value is cast, so an object of the wrong type throws
        // ClassCastException.
        if (56 == variableId) {
            setViewmodel((com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x2 is raised, so the rebind reads the new one; with null,
     * the next rebind drops the LiveData registration and the expanded flag falls back to false.
     */
    public void setViewmodel(@Nullable com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id 56 that setVariable accepts, then asks for a rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the isFloatingButtonIsExpanded LiveData, is the only observed field; any other
        // id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsFloatingButtonIsExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsFloatingButtonIsExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewmodelIsFloatingButtonIsExpanded, int fieldId) {
        // Only BR._all counts as a change: it sets 0x1 and returns true so the base class
        // schedules a rebind.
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
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Boolean> viewmodelIsFloatingButtonIsExpanded = null;
        boolean viewmodelIsFloatingButtonIsExpandedGetValue = false;
        com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel viewmodel = mViewmodel;

        // Any of the three bits refreshes the expanded state; for example after setViewmodel the
        // flags are 0x2, 0x2 & 0x7 is 0x2 so this block runs, while the listener block below skips
        // because 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x7L) != 0) {
                Boolean isExpandedValue = null;

                if (viewmodel != null) {
                    // read viewmodel.isFloatingButtonIsExpanded()
                    viewmodelIsFloatingButtonIsExpanded = viewmodel.isFloatingButtonIsExpanded();
                }
                // Called even when the LiveData is null, so slot 0 stops observing a previous
                // model's LiveData and starts on the new one.
                updateLiveDataRegistration(0, viewmodelIsFloatingButtonIsExpanded);

                if (viewmodelIsFloatingButtonIsExpanded != null) {
                    // read viewmodel.isFloatingButtonIsExpanded().getValue()
                    isExpandedValue = viewmodelIsFloatingButtonIsExpanded.getValue();
                }
                // safeUnbox turns null, whether from no model, no LiveData or a LiveData with no
                // value yet, into false.
                viewmodelIsFloatingButtonIsExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isExpandedValue);
        }
        // Runs only on full invalidation, since the listeners are final fields and never change
        // between passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fabAddCustomItem.setOnClickListener(mCallback78);
            this.fabAddItem.setOnClickListener(mCallback74);
            this.fabAddLinesListScren.setOnClickListener(mCallback73);
            this.fabAddViaCatalog.setOnClickListener(mCallback76);
            this.fabMenu.setOnClickListener(mCallback72);
            this.tvAddCustomItem.setOnClickListener(mCallback79);
            this.tvAddItem.setOnClickListener(mCallback75);
            this.tvAddViaCatalog.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Every menu view gets the same expanded flag; the third argument is shared by a
            // button and its label, for example 1 for fabAddItem and tvAddItem, and fabMenu gets
            // -1.
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabAddCustomItem, viewmodelIsFloatingButtonIsExpandedGetValue, 3);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabAddItem, viewmodelIsFloatingButtonIsExpandedGetValue, 1);
            // The main button is rotated from the expanded flag instead of being shown or hidden.
            com.branerix.ln.requisition.utils.BindingUtilsKt.setRotation(this.fabAddLinesListScren, viewmodelIsFloatingButtonIsExpandedGetValue);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabAddViaCatalog, viewmodelIsFloatingButtonIsExpandedGetValue, 2);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.fabMenu, viewmodelIsFloatingButtonIsExpandedGetValue, -1);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.tvAddCustomItem, viewmodelIsFloatingButtonIsExpandedGetValue, 3);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.tvAddItem, viewmodelIsFloatingButtonIsExpandedGetValue, 1);
            com.branerix.ln.requisition.utils.BindingUtilsKt.setVisibility(this.tvAddViaCatalog, viewmodelIsFloatingButtonIsExpandedGetValue, 2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewmodel at click time, so a click before setViewmodel, or after a
        // null model is set, does nothing.
        switch(sourceId) {
            // Sources 1 and 2, fabMenu and fabAddLinesListScren, both toggle the menu.
            case 1: {
                com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.showOrHideFabMenu();
                }
                break;
            }
            // Buttons and their labels share an action: 3 and 4 open add item, 5 and 6 add via
            // catalog, 7 and 8 add custom item.
            case 3: {
                com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navigateToAddItemFragment();
                }
                break;
            }
            case 5: {
                com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navigateToAddViaCatalog();
                }
                break;
            }
            case 7: {
                com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navigateToAddCustomItem();
                }
                break;
            }
            case 2: {
                com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.showOrHideFabMenu();
                }
                break;
            }
            case 4: {
                com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navigateToAddItemFragment();
                }
                break;
            }
            case 6: {
                com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navigateToAddViaCatalog();
                }
                break;
            }
            case 8: {
                com.branerix.ln.requisition.ui.requisitionLinesList.RequisitionsLinesListViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.navigateToAddCustomItem();
                }
                break;
            }
        }
    }
}
