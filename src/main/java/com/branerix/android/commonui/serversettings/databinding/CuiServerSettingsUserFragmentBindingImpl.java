/*
 * Fills in the user screen binding. Views and the two included bindings are mapped into seven
 * slots. One bindable input, the user data object, is read on each rebind to fill the avatar, user
 * name and bottom buttons, and the header's application name if the header is inflated. setData
 * sets a dirty bit and schedules a rebind. The view model's userData LiveData is observed in slot
 * 1, so a new user value sets its own bit through onFieldChange. executeBindings swaps the bits
 * out under the lock and tests them against two masks, so a user data change alone skips the
 * application name and button data.
 */
package com.branerix.android.commonui.serversettings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.serversettings.BR;

public class CuiServerSettingsUserFragmentBindingImpl extends CuiServerSettingsUserFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 the root CoordinatorLayout, 1 the inner ConstraintLayout, 2 the avatar,
        // 3 the user name, 4 the app bar include, 5 the bottom buttons include and 6 the header
        // ViewStub. Each include is registered on its parent slot together with the slot its
        // binding takes.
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
        // The header stub is found by id and placed in slot 6.
        sViewsWithIds.put(com.branerix.android.commonui.serversettings.R.id.cui_get_started_header_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding mboundView5;

    public CuiServerSettingsUserFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CuiServerSettingsUserFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 for appBarLayout and slot 1 for the userData LiveData. The
        // ViewStub is wrapped in a new ViewStubProxy here, so the field never holds the raw stub.
        super(bindingComponent, root, 2
            , (com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.appBarLayout);
        this.cuiFrameInnerContainer.setTag(null);
        // Lets the proxy link the header's binding to this one once the stub inflates, so
        // executeBindings can reach it through getBinding.
        this.cuiGetStartedHeaderView.setContainingBinding(this);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.userAvatar.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x8 appears in both masks 0xe and 0xc, so a full invalidation rereads every expression.
     * Both includes are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        appBarLayout.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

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

    /**
     * Only BR.data is recognised; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsUserData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Passes the owner to both included bindings, so their LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Case numbers match the slots in the constructor's field count: 0 is the app bar binding and
     * 1 the userData LiveData. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding) object, fieldId);
            case 1 :
                return onChangeDataViewModelUserData((androidx.lifecycle.LiveData<com.branerix.android.commonui.serversettings.data.CUIServerUserDataModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding AppBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewModelUserData(androidx.lifecycle.LiveData<com.branerix.android.commonui.serversettings.data.CUIServerUserDataModel> DataViewModelUserData, int fieldId) {
        // LiveData notices arrive as BR._all. Bit 0x2 lies only in mask 0xe, so the avatar and
        // name are refreshed but not the application name or the buttons.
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
        // Snapshotting and zeroing under the lock lets a setter that runs mid-pass set fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsUserViewModel dataViewModel = null;
        androidx.lifecycle.LiveData<com.branerix.android.commonui.serversettings.data.CUIServerUserDataModel> dataViewModelUserData = null;
        com.branerix.android.commonui.serversettings.data.CUIServerUserDataModel dataViewModelUserDataGetValue = null;
        java.lang.String dataViewModelUserDataName = null;
        android.graphics.drawable.Drawable dataViewModelUserDataAvatar = null;
        com.branerix.android.commonui.core.model.CUIAppName dataApplicationName = null;
        com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData[] dataBottomButtonData = null;
        com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsUserData data = mData;

        // Example: when userData emits, the flags are 0x2. Since 0x2 & 0xe is nonzero, this block
        // runs, but 0x2 & 0xc is zero. So applicationName and bottomButtonData stay null locals,
        // and their setters below are skipped.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.applicationName
                        dataApplicationName = data.getApplicationName();
                        // read data.bottomButtonData
                        dataBottomButtonData = data.getBottomButtonData();
                    }
            }

                // The chain data, viewModel, userData, value is walked on every 0xe pass. A null
                // at any step leaves the later locals null, and the avatar and name are then bound
                // as null, which clears them.
                if (data != null) {
                    // read data.viewModel
                    dataViewModel = data.getViewModel();
                }


                if (dataViewModel != null) {
                    // read data.viewModel.userData
                    dataViewModelUserData = dataViewModel.getUserData();
                }
                // Registering the current LiveData, or null, moves the slot 1 observer off any
                // earlier view model's LiveData.
                updateLiveDataRegistration(1, dataViewModelUserData);


                if (dataViewModelUserData != null) {
                    // read data.viewModel.userData.getValue()
                    dataViewModelUserDataGetValue = dataViewModelUserData.getValue();
                }


                if (dataViewModelUserDataGetValue != null) {
                    // read data.viewModel.userData.getValue().name
                    dataViewModelUserDataName = dataViewModelUserDataGetValue.getName();
                    // read data.viewModel.userData.getValue().avatar
                    dataViewModelUserDataAvatar = dataViewModelUserDataGetValue.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            if (this.cuiGetStartedHeaderView.isInflated() && this.cuiGetStartedHeaderView.getBinding() != null) this.cuiGetStartedHeaderView.getBinding().setVariable(BR.applicationName, dataApplicationName);
            // Bottom button data goes to the included binding whether or not the header stub has
            // been inflated.
            this.mboundView5.setBottomButtonDataArray(dataBottomButtonData);
        }
        // Mask 0xe covers a new user value, new data or full invalidation. The binding adapters
        // apply the possibly null drawable and name.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userAvatar, dataViewModelUserDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataViewModelUserDataName);
        }
        // Both includes are flushed on every pass regardless of which bits were set.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(mboundView5);
        // The header's binding exists only after its stub inflates. Before that, the header
        // receives neither its applicationName, which is set above only when inflated, nor a flush
        // here.
        if (cuiGetStartedHeaderView.getBinding() != null) {
            executeBindingsOn(cuiGetStartedHeaderView.getBinding());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): data.viewModel.userData
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
