/*
 * Binds a server-settings detail screen to its view model: server name and URL fields that write
 * typed text back, tenant and OAuth fields, connection-test and saving indicators, and an included
 * app bar. Each source of change sets its own bit in mDirtyFlags, from a view model swap, a full
 * invalidation or one of six observed LiveData values. executeBindings takes and clears those
 * bits, reads only the values whose bits are set, and pushes them into the views. Server-derived
 * flags fall back to fixed defaults when the fragment arguments carry no server. The two inverse
 * listeners send edits the other way, into the view model's serverData.
 */
package com.branerix.android.commonui.serversettings.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.branerix.android.commonui.core.utilities.CUIEvent;
import com.branerix.android.commonui.serversettings.BR;
import com.branerix.android.commonui.serversettings.CUIServerSettingsDetailFragmentArgs;
import com.branerix.android.commonui.serversettings.R;
import com.branerix.android.commonui.serversettings.data.CUIIServer;
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsRepository;
import com.branerix.android.commonui.serversettings.data.CUIServerData;
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsExtensionsKt;
import com.branerix.android.commonui.serversettings.utilities.CUITextWatcher;
import com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsDetailViewModel;
import com.branerix.android.commonui.serversettings.viewmodels.CUITestingConnectionState;

public class CuiServerSettingsDetailFragmentBindingImpl extends CuiServerSettingsDetailFragmentBinding  {

    /**
     * Describes the 21-slot bindings array: the app bar layout is included under the root (slot 0)
     * and lands in slot 16.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0
            , new String[] {"cui_frames_appbar"}
            , new int[] {16}
            , new int[] {com.branerix.android.commonui.frames.R.layout.cui_frames_appbar});
        // Views that carry no binding expression and are found only by id, placed in slots 17 to
        // 20 so the base constructor can receive them with the rest.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.test_button_wrapper, 17);
        sViewsWithIds.put(R.id.test_result_wrapper, 18);
        sViewsWithIds.put(R.id.qr_code, 19);
        sViewsWithIds.put(R.id.qr_code_progress_bar, 20);
    }
    /**
     * Slot 11 has no field in the base class; it is held here because executeBindings sets its
     * visibility from the connection-test state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Slot 15, held here for the same reason; its visibility follows the saving state.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener serverNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serverData.name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverName);
            // localize variables for thread safety
            // viewModel.serverData != null
            boolean viewModelServerDataJavaLangObjectNull = false;
            // viewModel
            com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsDetailViewModel viewModel = mViewModel;
            // viewModel.serverData
            com.branerix.android.commonui.serversettings.data.CUIServerData viewModelServerData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If either the view model or its serverData is null, the typed text is not stored
            // anywhere and the view and model drift apart until the next rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelServerData = viewModel.getServerData();

                viewModelServerDataJavaLangObjectNull = (viewModelServerData) != (null);
                if (viewModelServerDataJavaLangObjectNull) {




                    viewModelServerData.setName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the name listener, for the serverUrl field and serverData.url; edits are
     * dropped while the view model or serverData is null.
     */
    private androidx.databinding.InverseBindingListener serverUrlandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serverData.url
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverUrl);
            // localize variables for thread safety
            // viewModel
            com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsDetailViewModel viewModel = mViewModel;
            // viewModel.serverData != null
            boolean viewModelServerDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.serverData
            com.branerix.android.commonui.serversettings.data.CUIServerData viewModelServerData = null;




            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelServerData = viewModel.getServerData();

                viewModelServerDataJavaLangObjectNull = (viewModelServerData) != (null);
                if (viewModelServerDataJavaLangObjectNull) {




                    viewModelServerData.setUrl(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit map of pending work: 0x1 testingConnectionState, 0x2 testErrorMessage, 0x4
     * serverNameError, 0x8 testButtonEnabled, 0x10 serverURLError, 0x20 serverSavingState, 0x40
     * app bar, 0x80 view model replaced, 0x100 full invalidation. Higher bits are set only inside
     * executeBindings to pick which server values to compute. The initial -1 has every bit set
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 21 views, using sIncludes and
     * sViewsWithIds to place the included app bar and the id-only views.
     */
    public CuiServerSettingsDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the base class is the number of observed local fields, matching the ids 0 to
     * 6 handled in onFieldChange; 0 to 5 are the LiveData slots registered in executeBindings and
     * 6 is the app bar.
     */
    private CuiServerSettingsDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.branerix.android.commonui.core.uicomponents.CUISlidingCoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Links the included app bar binding to this one as a child, so its changes can reach
        // onFieldChange with id 6.
        setContainedBinding(this.appBarLayout);
        // Tags on the bound views were only needed to locate them while mapping; they are reset to
        // null now that the references are held in fields.
        this.clearData.setTag(null);
        this.cuiFrameInnerContainer.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mdmNote.setTag(null);
        this.serverName.setTag(null);
        this.serverNameWrapper.setTag(null);
        this.serverOauthUrl.setTag(null);
        this.serverOauthUrlWrapper.setTag(null);
        this.serverTenantId.setTag(null);
        this.serverTenantIdWrapper.setTag(null);
        this.serverUrl.setTag(null);
        this.serverUrlWrapper.setTag(null);
        this.testConnectionButton.setTag(null);
        this.testingErrorText.setTag(null);
        this.testingSuccessText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x100 and schedules the first binding pass, so
        // every block keyed on 0x100 or 0x180 runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        appBarLayout.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTestingConnectionState((androidx.lifecycle.LiveData<com.branerix.android.commonui.serversettings.viewmodels.CUITestingConnectionState>) object, fieldId);
            case 1 :
                return onChangeViewModelTestErrorMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelServerNameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTestButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelServerURLError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelServerSavingState((androidx.lifecycle.LiveData<com.branerix.android.commonui.core.utilities.CUIEvent<com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsDetailViewModel.SavingState>>) object, fieldId);
            case 6 :
                return onChangeAppBarLayout((com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * All seven handlers share this shape: only a BR._all notification marks the bit and returns
     * true, and any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelTestingConnectionState(androidx.lifecycle.LiveData<com.branerix.android.commonui.serversettings.viewmodels.CUITestingConnectionState> ViewModelTestingConnectionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestErrorMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelTestErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerNameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelServerNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTestButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTestButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerURLError(androidx.lifecycle.LiveData<java.lang.String> ViewModelServerURLError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerSavingState(androidx.lifecycle.LiveData<com.branerix.android.commonui.core.utilities.CUIEvent<com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsDetailViewModel.SavingState>> ViewModelServerSavingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is not part of any mask tested in executeBindings; the app bar is brought up to
     * date by executeBindingsOn at the end of every pass instead.
     */
    private boolean onChangeAppBarLayout(com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBinding AppBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CUIServerSettingsDetailViewModel viewModel = mViewModel;
        CUIServerSettingsDetailFragmentArgs viewModelFragmentArgs = null;
        CUIServerData viewModelServerData = null;
        CUIIServer server = null;
        boolean serverIsNull = false;
        java.lang.String viewModelServerDataGetName = null;
        java.lang.String viewModelServerDataGetUrl = null;
        java.lang.String serverTenant = null;
        java.lang.String serverOAuthURL = null;
        CUITextWatcher viewModelServerNameTextWatcher = null;
        CUITextWatcher viewModelUrlTextWatcher = null;
        java.lang.Runnable viewModelOnDoneAction = null;
        boolean viewModelServerURLEnabled = false;
        int serverUrlInputType = 0;
        int serverNameImeOptions = 0;
        LiveData<CUITestingConnectionState> viewModelTestingConnectionState = null;
        CUITestingConnectionState viewModelTestingConnectionStateGetValue = null;
        boolean viewModelTestingConnectionStateNotTesting = false;
        boolean viewModelTestingConnectionStateIsTesting = false;
        boolean viewModelTestingConnectionStateNotSucceeded = false;
        boolean viewModelTestingConnectionStateNotFailed = false;
        LiveData<java.lang.String> viewModelTestErrorMessage = null;
        java.lang.String viewModelTestErrorMessageGetValue = null;
        LiveData<java.lang.String> viewModelServerNameError = null;
        java.lang.String viewModelServerNameErrorGetValue = null;
        LiveData<java.lang.Boolean> viewModelTestButtonEnabled = null;
        java.lang.Boolean viewModelTestButtonEnabledGetValue = null;
        boolean viewModelLiveDataSafeUnboxViewModelTestButtonEnabledGetValue = false;
        LiveData<java.lang.String> viewModelServerURLError = null;
        java.lang.String viewModelServerURLErrorGetValue = null;
        LiveData<CUIEvent<CUIServerSettingsDetailViewModel.SavingState>> viewModelServerSavingState = null;
        CUIEvent<CUIServerSettingsDetailViewModel.SavingState> viewModelServerSavingStateGetValue = null;
        CUIServerSettingsDetailViewModel.SavingState viewModelServerSavingStateGetValuePeekData = null;
        boolean viewModelServerSavingStateBool = false;
        boolean mdmNoteGone = false;
        boolean serverServerisEditable = false;
        boolean isBasicServerServerServer = false;
        boolean connectionTestSuccessMessageConfigurationValid = false;
        boolean clearDataGone = false;
        java.lang.String serverUrlWrapperHint = null;
        java.lang.String testingSuccessTextText = null;

        // 0x1bf covers every source bit except the app bar bit 0x40.
        if ((dirtyFlags & 0x1bfL) != 0) {



            // Plain properties of the view model and fragment arguments are not observed, so they
            // are reread only when the view model is replaced (0x80) or on full invalidation
            // (0x100).
            if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fragmentArgs
                        viewModelFragmentArgs = viewModel.getFragmentArgs();
                        // read viewModel.serverNameTextWatcher
                        viewModelServerNameTextWatcher = viewModel.getServerNameTextWatcher();
                        // read viewModel.urlTextWatcher
                        viewModelUrlTextWatcher = viewModel.getUrlTextWatcher();
                        // read viewModel.onDoneAction
                        viewModelOnDoneAction = viewModel.getOnDoneAction();
                        // read viewModel.serverData
                        viewModelServerData = viewModel.getServerData();
                        // read viewModel.serverURLEnabled
                        viewModelServerURLEnabled = viewModel.getServerURLEnabled();
                    }
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelServerURLEnabled) {
                            dirtyFlags |= 0x10400L;
                    }
                    else {
                            dirtyFlags |= 0x8200L;
                    }
                }


                    // Each step of viewModel.fragmentArgs.server is guarded, so a null anywhere
                    // leaves server, tenant and OAuth URL null.
                    if (viewModelFragmentArgs != null) {
                        // read viewModel.fragmentArgs.server
                        server = viewModelFragmentArgs.getServer();
                    }
                    if (viewModelServerData != null) {
                        // read viewModel.serverData.name
                        viewModelServerDataGetName = viewModelServerData.getName();
                        // read viewModel.serverData.url
                        viewModelServerDataGetUrl = viewModelServerData.getUrl();
                    }
                    if (server != null) {
                        // read viewModel.fragmentArgs.server.tenant
                        serverTenant = server.getTenant();
                        // read viewModel.fragmentArgs.server.oAuthURL
                        serverOAuthURL = server.getOAuthURL();
                    }
                    // read viewModel.fragmentArgs.server == null
                    serverIsNull = (server) == (null);
                    // text input with URI variation, multi-line while the URL can't be edited
                    serverUrlInputType = (viewModelServerURLEnabled ? 0 : 0x20000) | 0x11;
                    // "next" action while the URL is editable, "done" otherwise, never fullscreen
                    serverNameImeOptions = (viewModelServerURLEnabled ? 5 : 6) | 0x2000000;
                // A non-null server sets bits 0x2000000, 0x800000, 0x20000, 0x2000 and 0x800,
                // which gate the five blocks that call into the server below. The null path sets
                // none of them, so no server method is called and defaults are used.
                if((dirtyFlags & 0x180L) != 0) {
                    if(serverIsNull) {
                            dirtyFlags |= 0x5045000L;
                    }
                    else {
                            dirtyFlags |= 0x2822800L;
                    }
                }
            }
            // updateLiveDataRegistration moves slot 0's observation to the current LiveData, or
            // drops it when null, so later value changes arrive through onFieldChange case 0.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.testingConnectionState
                        viewModelTestingConnectionState = viewModel.getTestingConnectionState();
                    }
                    updateLiveDataRegistration(0, viewModelTestingConnectionState);


                    // A null LiveData or null value makes every "not" comparison true and "is
                    // testing" false; the effect on each view is shown where they are applied.
                    if (viewModelTestingConnectionState != null) {
                        // read viewModel.testingConnectionState.getValue()
                        viewModelTestingConnectionStateGetValue = viewModelTestingConnectionState.getValue();
                    }


                    // read viewModel.testingConnectionState.getValue() != com.branerix.android.commonui.serversettings.viewmodels.CUITestingConnectionState.TESTING
                    viewModelTestingConnectionStateNotTesting = (viewModelTestingConnectionStateGetValue) != (CUITestingConnectionState.TESTING);
                    // read viewModel.testingConnectionState.getValue() != com.branerix.android.commonui.serversettings.viewmodels.CUITestingConnectionState.SUCCEEDED
                    viewModelTestingConnectionStateNotSucceeded = (viewModelTestingConnectionStateGetValue) != (CUITestingConnectionState.SUCCEEDED);
                    // read viewModel.testingConnectionState.getValue() == com.branerix.android.commonui.serversettings.viewmodels.CUITestingConnectionState.TESTING
                    viewModelTestingConnectionStateIsTesting = (viewModelTestingConnectionStateGetValue) == (CUITestingConnectionState.TESTING);
                    // read viewModel.testingConnectionState.getValue() != com.branerix.android.commonui.serversettings.viewmodels.CUITestingConnectionState.FAILED
                    viewModelTestingConnectionStateNotFailed = (viewModelTestingConnectionStateGetValue) != (CUITestingConnectionState.FAILED);
            }
            // Slot 1 tracks the test error message, reread when it changes or the view model is
            // replaced.
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.testErrorMessage
                        viewModelTestErrorMessage = viewModel.getTestErrorMessage();
                    }
                    updateLiveDataRegistration(1, viewModelTestErrorMessage);


                    if (viewModelTestErrorMessage != null) {
                        // read viewModel.testErrorMessage.getValue()
                        viewModelTestErrorMessageGetValue = viewModelTestErrorMessage.getValue();
                    }
            }
            // Slot 2 tracks the server name error.
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serverNameError
                        viewModelServerNameError = viewModel.getServerNameError();
                    }
                    updateLiveDataRegistration(2, viewModelServerNameError);


                    if (viewModelServerNameError != null) {
                        // read viewModel.serverNameError.getValue()
                        viewModelServerNameErrorGetValue = viewModelServerNameError.getValue();
                    }
            }
            // Slot 3 tracks whether the test button may be pressed.
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.testButtonEnabled
                        viewModelTestButtonEnabled = viewModel.getTestButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelTestButtonEnabled);


                    if (viewModelTestButtonEnabled != null) {
                        // read viewModel.testButtonEnabled.getValue()
                        viewModelTestButtonEnabledGetValue = viewModelTestButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.testButtonEnabled.getValue())
                    viewModelLiveDataSafeUnboxViewModelTestButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTestButtonEnabledGetValue);
            }
            // Slot 4 tracks the server URL error.
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serverURLError
                        viewModelServerURLError = viewModel.getServerURLError();
                    }
                    updateLiveDataRegistration(4, viewModelServerURLError);


                    if (viewModelServerURLError != null) {
                        // read viewModel.serverURLError.getValue()
                        viewModelServerURLErrorGetValue = viewModelServerURLError.getValue();
                    }
            }
            // Slot 5 tracks the saving state, which is wrapped in a CUIEvent.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.serverSavingState
                        viewModelServerSavingState = viewModel.getServerSavingState();
                    }
                    updateLiveDataRegistration(5, viewModelServerSavingState);


                    if (viewModelServerSavingState != null) {
                        // read viewModel.serverSavingState.getValue()
                        viewModelServerSavingStateGetValue = viewModelServerSavingState.getValue();
                    }


                    // The state is read with peekData, the same accessor used for every rebind of
                    // this slot.
                    if (viewModelServerSavingStateGetValue != null) {

                            // read viewModel.serverSavingState.getValue().peekData()
                            viewModelServerSavingStateGetValuePeekData = viewModelServerSavingStateGetValue.peekData();
                    }


                    // read viewModel.serverSavingState.getValue().peekData() != com.branerix.android.commonui.serversettings.viewmodels.CUIServerSettingsDetailViewModel.SavingState.SAVING
                    viewModelServerSavingStateBool = (viewModelServerSavingStateGetValuePeekData) != (CUIServerSettingsDetailViewModel.SavingState.SAVING);
            }
        }
        // Reached only when server is non-null, so the null check here always takes the
        // isMDMServer branch.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read !viewModel.fragmentArgs.server.isMDMServer()
                mdmNoteGone = !(server != null ? server.isMDMServer() : false);
        }
        // Also gated on a non-null server; with a null server the value is set to true below
        // instead.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (server != null) {
                        // read viewModel.fragmentArgs.server.isEditable()
                        serverServerisEditable = server.isEditable();
                }
        }
        // isBasicServer is called only with a non-null server, since its gating bit is set only on
        // that path.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read isBasicServer(viewModel.fragmentArgs.server)
                isBasicServerServerServer = CUIServerSettingsExtensionsKt.isBasicServer(server);
        }
        // Although this value comes from the view model, it is read only when a server is present;
        // without one the success text is fixed below.
        if ((dirtyFlags & 0x800L) != 0) {
                CUIIServerSettingsRepository.ConnectionTestSuccessMessage viewModelConnectionTestSuccessMessage = null;
                if (viewModel != null) {
                    // read viewModel.connectionTestSuccessMessage
                    viewModelConnectionTestSuccessMessage = viewModel.getConnectionTestSuccessMessage();
                }

                // read viewModel.connectionTestSuccessMessage == com.branerix.android.commonui.serversettings.data.CUIIServerSettingsRepository.ConnectionTestSuccessMessage.CONFIGURATION_VALID
                connectionTestSuccessMessageConfigurationValid = (viewModelConnectionTestSuccessMessage) == (CUIIServerSettingsRepository.ConnectionTestSuccessMessage.CONFIGURATION_VALID);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {

                // read !viewModel.fragmentArgs.server.supportsClearingData()
                clearDataGone = !(server != null ? server.supportsClearingData() : false);
        }
        // Applies the null-server defaults. Example: fragment arguments without a server give
        // serverIsNull true, so the success text becomes the configuration-valid string, the hint
        // the basic server URL string, the OAuth and tenant wrappers and MDM note and clear-data
        // button get true for bindIsGone, and the name field is enabled.
        if ((dirtyFlags & 0x180L) != 0) {

            // without a server every one of these conditions counts as true
            if (serverIsNull) {
                connectionTestSuccessMessageConfigurationValid = true;
                isBasicServerServerServer = true;
                mdmNoteGone = true;
                serverServerisEditable = true;
                clearDataGone = true;
            }
            if (connectionTestSuccessMessageConfigurationValid) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            if (isBasicServerServerServer) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }

            // The success text is chosen from resources here; with a server it depends on the view
            // model's success message, and without one it is always the configuration-valid
            // string.
            Resources testingSuccessTextResources = this.testingSuccessText.getResources();
            if (connectionTestSuccessMessageConfigurationValid) {
                testingSuccessTextText = testingSuccessTextResources.getString(R.string.cui_servers_configuration_valid);
            }
            else {
                testingSuccessTextText = testingSuccessTextResources.getString(R.string.cui_servers_server_connection_ok);
            }
            if (isBasicServerServerServer) {
                serverUrlWrapperHint = this.serverUrlWrapper.getResources().getString(R.string.cui_servers_server_url);
            }
            else {
                serverUrlWrapperHint = this.serverUrlWrapper.getResources().getString(R.string.cui_servers_server_ion_url);
            }
        }
        // Values reread from the view model are pushed into the views; the basic-server flag
        // drives both the OAuth and tenant wrappers, and the two text fields are enabled from
        // different sources: the server for the name and the view model for the URL.
        if ((dirtyFlags & 0x180L) != 0) {

            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsGone(this.clearData, clearDataGone);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsGone(this.mdmNote, mdmNoteGone);
            // The text adapter compares the new text with the current one, which keeps writes from
            // the inverse listener from echoing back and resetting the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverName, viewModelServerDataGetName);
            this.serverName.setEnabled(serverServerisEditable);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindTextWatcher(this.serverName, viewModelServerNameTextWatcher);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindOnDoneAction(this.serverName, viewModelOnDoneAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverOauthUrl, serverOAuthURL);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsGone(this.serverOauthUrlWrapper, isBasicServerServerServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverTenantId, serverTenant);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsGone(this.serverTenantIdWrapper, isBasicServerServerServer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverUrl, viewModelServerDataGetUrl);
            this.serverUrl.setEnabled(viewModelServerURLEnabled);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindTextWatcher(this.serverUrl, viewModelUrlTextWatcher);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindOnDoneAction(this.serverUrl, viewModelOnDoneAction);
            this.serverUrlWrapper.setHint(serverUrlWrapperHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testingSuccessText, testingSuccessTextText);
            // Both values were derived above from serverURLEnabled. Example: when the URL is
            // editable the name field gets the "next" action and the URL field is single-line;
            // when it is not, the name field gets "done".
            if(getBuildSdkInt() >= 3) {

                this.serverName.setImeOptions(serverNameImeOptions);
                this.serverUrl.setInputType(serverUrlInputType);
            }
        }
        // Example: state TESTING gives false for mboundView11 and true for the test button, while
        // both result texts get true; SUCCEEDED gives false only for the success text. A null
        // state gives true for everything except the test button.
        if ((dirtyFlags & 0x181L) != 0) {

            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsInvisible(this.mboundView11, viewModelTestingConnectionStateNotTesting);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsInvisible(this.testConnectionButton, viewModelTestingConnectionStateIsTesting);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsInvisible(this.testingErrorText, viewModelTestingConnectionStateNotFailed);
            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsInvisible(this.testingSuccessText, viewModelTestingConnectionStateNotSucceeded);
        }
        // mboundView15 gets false only while the saving state is SAVING.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindIsInvisible(this.mboundView15, viewModelServerSavingStateBool);
        }
        // The inverse listeners are attached only on full invalidation, not on a view model swap;
        // they look up the current view model themselves when text changes.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serverNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serverUrlandroidTextAttrChanged);
        }
        // The error value is passed as is; a null value is passed when no view model or LiveData
        // is present.
        if ((dirtyFlags & 0x184L) != 0) {

            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindHidingError(this.serverNameWrapper, viewModelServerNameErrorGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.branerix.android.commonui.core.uicomponents.CUIBindingAdaptersKt.bindHidingError(this.serverUrlWrapper, viewModelServerURLErrorGetValue);
        }
        // Uses the unboxed value, so a null LiveData value disables the button.
        if ((dirtyFlags & 0x188L) != 0) {

            this.testConnectionButton.setEnabled(viewModelLiveDataSafeUnboxViewModelTestButtonEnabledGetValue);
        }
        // Sets the error text even while the error view is invisible, so it is already current
        // when the state becomes FAILED.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testingErrorText, viewModelTestErrorMessageGetValue);
        }
        // Runs the app bar's pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(appBarLayout);
    }
}
