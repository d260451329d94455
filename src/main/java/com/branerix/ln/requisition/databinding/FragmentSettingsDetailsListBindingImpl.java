/*
 * Binds the settings details list screen, which has a root ConstraintLayout, a RecyclerView and an
 * empty-state TextView. Their visibility follows whether the view model's base class list LiveData
 * holds any items. Setting the view model, a LiveData emission and invalidateAll set bits 0x2, 0x1
 * and 0x4 in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock and recomputes both visibilities when any of them is set. There is no included layout, so
 * invalidateAll and hasPendingBindings deal only with this binding's own flags.
 */
package com.branerix.ln.requisition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsDetailsListBindingImpl extends FragmentSettingsDetailsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, and no views are mapped by id alone, so the bound views all come from the
        // layout's tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView emptyText;

    public FragmentSettingsDetailsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 root layout, 1 RecyclerView, 2 empty text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the base class list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping has already read the binding tags, so they are cleared from each bound view.
        this.contentLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.rvListSettingsDetails.setTag(null);
        // Stores this binding on the root view, and then marks everything dirty for the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the full-invalidation bit 0x4 rather than OR-ing it in. Any of the
                // bits 0x1, 0x2 and 0x4 falls in the 0x7 mask, so the next pass recomputes
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the only variable id handled, and the setter notifies with the same id. Other ids
        // change nothing and return false.
        if (51 == variableId) {
            setSettingsDetailsViewModel((com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsDetailsViewModel(@Nullable com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsViewModel SettingsDetailsViewModel) {
        this.mSettingsDetailsViewModel = SettingsDetailsViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced; a null model is allowed and leads to the empty
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; any other slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsDetailsViewModelBaseClassList((androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.BaseClass>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsDetailsViewModelBaseClassList(androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.BaseClass>> SettingsDetailsViewModelBaseClassList, int fieldId) {
        // Only fieldId 0 is acted on; it sets 0x1, so the next pass reads the list size again.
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
        // Snapshot and clear under the lock, so bits set during the pass lead to another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangIntegerSettingsDetailsViewModelBaseClassListSize = 0;
        int settingsDetailsViewModelBaseClassListEmptyViewGONESettingsDetailsViewModelBaseClassListEmptyViewVISIBLE = 0;
        int settingsDetailsViewModelBaseClassListEmptyViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.branerix.ln.requisition.data.models.BaseClass>> settingsDetailsViewModelBaseClassList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerSettingsDetailsViewModelBaseClassListSize0 = false;
        com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsViewModel settingsDetailsViewModel = mSettingsDetailsViewModel;
        java.util.List<com.branerix.ln.requisition.data.models.BaseClass> javaUtilListSettingsDetailsViewModelBaseClassList = null;

        // 0x7 covers list emission, model set and invalidation, so every trigger in this class
        // recomputes the same two views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (settingsDetailsViewModel != null) {
                    // read settingsDetailsViewModel.baseClassList
                    settingsDetailsViewModelBaseClassList = settingsDetailsViewModel.getBaseClassList();
                }
                // Points observation slot 0 at the current LiveData, or at nothing when the model
                // or its LiveData is null.
                updateLiveDataRegistration(0, settingsDetailsViewModelBaseClassList);


                if (settingsDetailsViewModelBaseClassList != null) {
                    // read settingsDetailsViewModel.baseClassList.value
                    javaUtilListSettingsDetailsViewModelBaseClassList = settingsDetailsViewModelBaseClassList.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(settingsDetailsViewModel.baseClassList.value.size()) > 0
                javaLangIntegerSettingsDetailsViewModelBaseClassListSize = androidx.databinding.ViewDataBinding.safeUnbox(javaUtilListSettingsDetailsViewModelBaseClassList != null ? javaUtilListSettingsDetailsViewModelBaseClassList.size() : null);
                // safeUnbox maps a missing size to 0, so a null model, LiveData or value reads as
                // empty. For example, 5 items give true, while 0 items or no list give false.
                androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerSettingsDetailsViewModelBaseClassListSize0 = (javaLangIntegerSettingsDetailsViewModelBaseClassListSize) > (0);
            // The branch bits 0x8/0x10 here, and 0x20/0x40 below, go only into the local copy;
            // mDirtyFlags is not changed by them.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerSettingsDetailsViewModelBaseClassListSize0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(settingsDetailsViewModel.baseClassList.value.size()) > 0 ? View.GONE : View.VISIBLE
                settingsDetailsViewModelBaseClassListEmptyViewGONESettingsDetailsViewModelBaseClassListEmptyViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerSettingsDetailsViewModelBaseClassListSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerSettingsDetailsViewModelBaseClassListSize0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(settingsDetailsViewModel.baseClassList.value.size()) > 0 ? View.VISIBLE : View.GONE
                settingsDetailsViewModelBaseClassListEmptyViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxJavaLangIntegerSettingsDetailsViewModelBaseClassListSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The visibilities are opposites. With 5 items emptyText is GONE and the RecyclerView
        // VISIBLE; with none, emptyText is VISIBLE and the RecyclerView GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyText.setVisibility(settingsDetailsViewModelBaseClassListEmptyViewGONESettingsDetailsViewModelBaseClassListEmptyViewVISIBLE);
            this.rvListSettingsDetails.setVisibility(settingsDetailsViewModelBaseClassListEmptyViewVISIBLE);
        }
    }
    // pending change bits; all set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
