/*
 * Fills in the server list screen binding. It maps the inflated view tree into seven slots and
 * keeps one dirty bit per bindable input. On each rebind it pushes only the changed inputs into
 * the add button, the empty-message visibility and the included bottom-buttons binding. Setters
 * store a value, set its bit and schedule a rebind; executeBindings later swaps the bits out under
 * the lock and tests them against masks. Two inputs are observed rather than set: the included app
 * bar binding (slot 0) and the view model's shouldShowEmptyMessage LiveData (slot 1), whose
 * changes set bits through onFieldChange.
 */
package com.branerix.android.commonui.serversettings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.serversettings.BR;

public class CuiServerSettingsMainFragmentBindingImpl extends CuiServerSettingsMainFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 is the root CoordinatorLayout, 1 the ConstraintLayout,
        // 2 the empty message, 3 the add button, 4 the app bar include, 5 the bottom buttons
        // include and 6 the server list. Each include is registered on its parent's slot (0 or 1)
        // together with the slot its binding occupies (4 or 5).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"cui_frames_appbar"},
            new int[] {4},
            new int[] {com.branerix.android.commonui.frames.R.layout.cui_frames_appbar});
        sIncludes.setIncludes(1, 
            new String[] {"cui_frames_bottom_buttons"},
            new int[] {5},
            new int[] {com.branerix.android.commonui.frames.R.layout.cui_frames_bottom_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views here are located by id rather than by binding tag; only the RecyclerView is, and
        // it lands in slot 6.
        sViewsWithIds.put(com.branerix.android.commonui.serversettings.R.id.server_list, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding mboundView5;

    public CuiServerSettingsMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the seven-slot array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CuiServerSettingsMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes appBarLayout and slot 1 the
        // shouldShowEmptyMessage LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Tags used only to locate views during mapping are cleared once each view is captured.
        // setContainedBinding ties each included binding to this one.
        this.addServer.setTag(null);
        setContainedBinding(this.appBarLayout);
        this.emptyMessage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every mask in executeBindings contains, so the next pass rebinds
     * every expression. Both included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appBarLayout.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either included binding has
     * pending work. The checks run in that order and return at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter and returns false for any id this layout does not
        // declare. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsMainViewModel) variable);
        }
        else if (BR.bottomButtonDataArray == variableId) {
            setBottomButtonDataArray((com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[]) variable);
        }
        else if (BR.addButtonListener == variableId) {
            setAddButtonListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsMainViewModel ViewModel) {
        // Bit 0x4 feeds mask 0x26, so a new view model re-reads shouldShowEmptyMessage and
        // re-registers slot 1 on its LiveData. requestRebind only schedules the pass, so several
        // setters in a row lead to one executeBindings run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setBottomButtonDataArray(@Nullable com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] BottomButtonDataArray) {
        this.mBottomButtonDataArray = BottomButtonDataArray;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bottomButtonDataArray);
        super.requestRebind();
    }
    @Override
    public void setAddButtonListener(@Nullable android.view.View.OnClickListener AddButtonListener) {
        this.mAddButtonListener = AddButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.addButtonListener);
        super.requestRebind();
    }

    /**
     * Passes the owner down to both included bindings, so LiveData they observe follows the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot ids match the order used by updateLiveDataRegistration and the constructor. Returning
     * true tells the base class a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowEmptyMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding AppBarLayout, int fieldId) {
        // Only whole-object notices (BR._all) mark the app bar dirty. Bit 0x1 is in none of the
        // masks below, so it only makes hasPendingBindings true and prompts a pass, where
        // executeBindingsOn(appBarLayout) runs regardless.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowEmptyMessage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShouldShowEmptyMessage, int fieldId) {
        // LiveData change notices arrive as BR._all. Bit 0x2 is part of mask 0x26, so the
        // empty-message visibility is recomputed.
        if (fieldId == BR._all) {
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
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShouldShowEmptyMessage = null;
        java.lang.Boolean viewModelShouldShowEmptyMessageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowEmptyMessageGetValue = false;
        int viewModelShouldShowEmptyMessageViewVISIBLEViewGONE = 0;
        com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsMainViewModel viewModel = mViewModel;
        com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] bottomButtonDataArray = mBottomButtonDataArray;
        android.view.View.OnClickListener addButtonListener = mAddButtonListener;

        // Runs for a new view model, a new LiveData value or a full invalidation. Example: a null
        // viewModel leaves the LiveData null, clears slot 1, safeUnbox(null) gives false, and the
        // message becomes View.GONE. A LiveData holding true gives View.VISIBLE.
        if ((dirtyFlags & 0x26L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shouldShowEmptyMessage
                    viewModelShouldShowEmptyMessage = viewModel.getShouldShowEmptyMessage();
                }
                // Registering even when the value is null keeps slot 1 pointed at the current view
                // model's LiveData, dropping the observer on any previous one.
                updateLiveDataRegistration(1, viewModelShouldShowEmptyMessage);


                if (viewModelShouldShowEmptyMessage != null) {
                    // read viewModel.shouldShowEmptyMessage.getValue()
                    viewModelShouldShowEmptyMessageGetValue = viewModelShouldShowEmptyMessage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowEmptyMessage.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowEmptyMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowEmptyMessageGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldShowEmptyMessage.getValue()) ? View.VISIBLE : View.GONE
                viewModelShouldShowEmptyMessageViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShouldShowEmptyMessageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 means addButtonListener changed or a full invalidation. A null listener
        // removes the previously set one.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.addServer.setOnClickListener(addButtonListener);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            this.emptyMessage.setVisibility(viewModelShouldShowEmptyMessageViewVISIBLEViewGONE);
        }
        // Mask 0x28 means bottomButtonDataArray changed or a full invalidation. The array
        // reference is handed straight to the included binding.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.mboundView5.setBottomButtonDataArray(bottomButtonDataArray);
        }
        // Included bindings are flushed on every pass, whether or not any bit of this binding
        // concerned them.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(mboundView5);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): viewModel.shouldShowEmptyMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): bottomButtonDataArray
        flag 4 (0x10L): addButtonListener
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
