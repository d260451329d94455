/*
 * Keeps the requisition details form in step with RequisitionDetailViewModel. Each LiveData the
 * binding reads is registered under a local field id, a change to it sets that id's bit in
 * mDirtyFlags, and executeBindings later re-reads only the flagged values and pushes them into
 * text, enabled and visibility state. Input flows the other way: the numbered callbacks call the
 * view model, the click listener or the date handler as they stand at the moment of the event, and
 * inverse listeners write edited text back into MutableLiveData. A full rebind is also what
 * attaches every listener to the views. Until a view model is set, every value reads null and
 * every flag false.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.branerix.ln.requisition.BR;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.NavigationScreens;
import com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailViewModel;
import com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailsFragment;
import com.branerix.ln.requisition.utils.BindingUtilsKt;

/**
 * Binding for fragment_requisition_details. All views are found by id (sViewsWithIds), the root
 * by its "layout/fragment_requisition_details_0" tag. Bits 0 to 56 of mDirtyFlags are the observed
 * LiveData fields (local field id = bit), 57 to 62 the variables (view model, mode, click listener,
 * handler, args, date util) and 63 a full rebind.
 */
public class FragmentRequisitionDetailsBindingImpl extends FragmentRequisitionDetailsBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener, com.branerix.ln.requisition.generated.callback.OnTextChanged.Listener, com.branerix.ln.requisition.generated.callback.AfterTextChanged.Listener, com.branerix.ln.requisition.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the Object[] that mapBindings fills. Slots 1 to 57 hold
        // these views and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // A slot number only has to agree with the constructor's cast. For example,
        // tvStatusDetails is put at 2 and read back as bindings[2], a TextView.
        sViewsWithIds.put(R.id.tvStatusLabelDetails, 1);
        sViewsWithIds.put(R.id.tvStatusDetails, 2);
        sViewsWithIds.put(R.id.tvWorkFlowStatusLabelDetails, 3);
        sViewsWithIds.put(R.id.tvWorkFlowStatusDetails, 4);
        sViewsWithIds.put(R.id.etTemplateNameLabel, 5);
        sViewsWithIds.put(R.id.etTemplateName, 6);
        sViewsWithIds.put(R.id.etTemplateDescLabel, 7);
        sViewsWithIds.put(R.id.etTemplateDesc, 8);
        sViewsWithIds.put(R.id.etRequisitionIDLabelDetails, 9);
        sViewsWithIds.put(R.id.tvRequisitionDetailId, 10);
        sViewsWithIds.put(R.id.etRequisitionDateLabelDetails, 11);
        sViewsWithIds.put(R.id.etRequisitionDateDetails, 12);
        sViewsWithIds.put(R.id.etRequisitionTimeLabelDetails, 13);
        sViewsWithIds.put(R.id.etRequisitionTimeDetails, 14);
        sViewsWithIds.put(R.id.etRequestedDateLabelDetails, 15);
        sViewsWithIds.put(R.id.etRequestedDateDetails, 16);
        sViewsWithIds.put(R.id.etRequestedTimeLabelDetails, 17);
        sViewsWithIds.put(R.id.etRequestedTimeDetails, 18);
        sViewsWithIds.put(R.id.etRequesterDepartmentLabelDetails, 19);
        sViewsWithIds.put(R.id.etRequesterDepartmentDetails, 20);
        sViewsWithIds.put(R.id.etPurchaseOfficeLabelDetails, 21);
        sViewsWithIds.put(R.id.etPurchaseOffice, 22);
        sViewsWithIds.put(R.id.etApproverDepartmentLabelDetails, 23);
        sViewsWithIds.put(R.id.etApproverDepartmentDetails, 24);
        sViewsWithIds.put(R.id.etBuyerLabelDetails, 25);
        sViewsWithIds.put(R.id.etBuyerDetails, 26);
        // The four search buttons are ibBuyerSearch at 27, ibSiteSearch at 32, ibWarehouseSearch
        // at 35 and ibProjectSearch at 40. Each is cast to AppCompatImageButton and shown or
        // hidden by its own search-visible flag.
        sViewsWithIds.put(R.id.ibBuyerSearch, 27);
        sViewsWithIds.put(R.id.etCurrencyLabelDetails, 28);
        sViewsWithIds.put(R.id.etCurrencyDetails, 29);
        sViewsWithIds.put(R.id.etSiteLabelDetails, 30);
        sViewsWithIds.put(R.id.etSiteDetails, 31);
        sViewsWithIds.put(R.id.ibSiteSearch, 32);
        sViewsWithIds.put(R.id.etWarehouseLabelDetails, 33);
        sViewsWithIds.put(R.id.etWarehouseDetails, 34);
        sViewsWithIds.put(R.id.ibWarehouseSearch, 35);
        sViewsWithIds.put(R.id.etAddressLabelDetails, 36);
        sViewsWithIds.put(R.id.etAddressDetails, 37);
        sViewsWithIds.put(R.id.etProjectLabelDetails, 38);
        sViewsWithIds.put(R.id.etProjectDetails, 39);
        sViewsWithIds.put(R.id.ibProjectSearch, 40);
        sViewsWithIds.put(R.id.etElementLabelDetails, 41);
        sViewsWithIds.put(R.id.etElementDetails, 42);
        sViewsWithIds.put(R.id.etActivityLabelDetails, 43);
        sViewsWithIds.put(R.id.etActivityDetails, 44);
        sViewsWithIds.put(R.id.etExtensionLabelDetails, 45);
        sViewsWithIds.put(R.id.etExtensionDetails, 46);
        sViewsWithIds.put(R.id.etCostComponentLabelDetails, 47);
        sViewsWithIds.put(R.id.etCostComponentDetails, 48);
        sViewsWithIds.put(R.id.etReferenceALabelDetails, 49);
        sViewsWithIds.put(R.id.etReferenceADetails, 50);
        sViewsWithIds.put(R.id.etReferenceBLabelDetails, 51);
        sViewsWithIds.put(R.id.etReferenceBDetails, 52);
        sViewsWithIds.put(R.id.etTextLabelDetails, 53);
        sViewsWithIds.put(R.id.etTextDetails, 54);
        sViewsWithIds.put(R.id.checkboxUrgentDetails, 55);
        sViewsWithIds.put(R.id.tvAttachmentText, 56);
        // attachmentsInfo takes the highest slot, 57, which is why 58 slots are requested.
        sViewsWithIds.put(R.id.attachmentsInfo, 57);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listeners 1 to 19. The number in each name is the sourceId that
     * _internalCallbackOnClick switches on; for example, mCallback2 is case 2, the requisition
     * date field.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback20 to mCallback26 carry text changes into _internalCallbackOnTextChanged for buyer,
     * site, warehouse, project, reference A, reference B and text, in that order.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback20;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback21;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback22;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback23;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback24;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback25;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback26;
    /**
     * mCallback27 to mCallback30 carry the text after a change for buyer, site, warehouse and
     * project, and their cases pass its length on.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback27;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback28;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback29;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback30;
    /**
     * mCallback31 is the urgent checkbox's checked-change listener.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback31;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Two-way text: an edit in etTemplateName is written back to requisitionViewModel.templateName.
    private androidx.databinding.InverseBindingListener etTemplateNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every edit of etTemplateName once the bit-63 block of executeBindings has
            // given it to setTextWatcher. The text is read first, and the view model is fetched at
            // that moment, not when the listener was built.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTemplateName);
            RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
            // With no view model or no templateName LiveData, the edit stays only in the view.
            if (requisitionViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelTemplateName = requisitionViewModel.getTemplateName();
                if (requisitionViewModelTemplateName != null) {
                    // setValue notifies the field-3 observer, which flags 0x8L and schedules a
                    // rebind. TextViewBindingAdapter.setText then finds the same text and leaves
                    // the view alone, so the round trip ends there.
                    requisitionViewModelTemplateName.setValue(callbackArg_0);
                }
            }
        }
    };
    // Two-way text: an edit in etTemplateDesc is written back to requisitionViewModel.templateDescription.
    private androidx.databinding.InverseBindingListener etTemplateDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The description box takes the same path through field 4 and bit 0x10L.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTemplateDesc);
            RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
            // A null view model drops the edit.
            if (requisitionViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelTemplateDescription = requisitionViewModel.getTemplateDescription();
                if (requisitionViewModelTemplateDescription != null) {
                    requisitionViewModelTemplateDescription.setValue(callbackArg_0);
                }
            }
        }
    };
    // Two-way text: an edit in etBuyerDetails is written back to requisitionViewModel.buyerText.
    private androidx.databinding.InverseBindingListener etBuyerDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // setTextWatcher attaches this listener together with mCallback20 and mCallback27 on
            // the buyer field, so each edit also reaches onTextChanged and visibleBuyerSearch.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etBuyerDetails);
            RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
            if (requisitionViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelBuyerText = requisitionViewModel.getBuyerText();
                if (requisitionViewModelBuyerText != null) {
                    // Writes buyerText, field 22. Its change flags 0x400000L and rewrites
                    // etBuyerDetails with the same text.
                    requisitionViewModelBuyerText.setValue(callbackArg_0);
                }
            }
        }
    };
    // Two-way text: an edit in etSiteDetails is written back to requisitionViewModel.siteText.
    private androidx.databinding.InverseBindingListener etSiteDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The site field is attached beside mCallback21 and mCallback28. It writes siteText,
            // field 27, bit 0x8000000L.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSiteDetails);
            RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
            if (requisitionViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelSiteText = requisitionViewModel.getSiteText();
                if (requisitionViewModelSiteText != null) {
                    requisitionViewModelSiteText.setValue(callbackArg_0);
                }
            }
        }
    };
    // Two-way text: an edit in etWarehouseDetails is written back to requisitionViewModel.warehouseText.
    private androidx.databinding.InverseBindingListener etWarehouseDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The warehouse field is attached beside mCallback22 and mCallback29. It writes
            // warehouseText, field 31, bit 0x80000000L.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etWarehouseDetails);
            RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
            if (requisitionViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelWarehouseText = requisitionViewModel.getWarehouseText();
                if (requisitionViewModelWarehouseText != null) {
                    requisitionViewModelWarehouseText.setValue(callbackArg_0);
                }
            }
        }
    };
    // Two-way text: an edit in etProjectDetails is written back to requisitionViewModel.projectText.
    private androidx.databinding.InverseBindingListener etProjectDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The project field is attached beside mCallback23 and mCallback30. It writes
            // projectText, field 36, bit 0x1000000000L.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etProjectDetails);
            RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
            if (requisitionViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelProjectText = requisitionViewModel.getProjectText();
                if (requisitionViewModelProjectText != null) {
                    requisitionViewModelProjectText.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Asks mapBindings for 58 slots: the 57 mapped views plus the root at slot 0.
     */
    public FragmentRequisitionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentRequisitionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 57 is the local field count, one per observed LiveData, with ids 0 to 56 as used by
        // updateLiveDataRegistration and onFieldChange. Each argument casts one slot to the view
        // type stored for it; bindings[0] is the ScrollView root.
        super(bindingComponent, root, 57
            , (android.widget.ImageButton) bindings[57]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[55]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[35]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[56]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Links the root view to this binding before any listener or flag is set up.
        setRootTag(root);
        // listeners
        mCallback1 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        // The number given to each callback must equal the case that handles it in the
        // _internalCallback methods. For example, mCallback2 is built with 2 and handled as case
        // 2.
        mCallback2 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 12);
        mCallback13 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 13);
        mCallback14 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 14);
        mCallback15 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 16);
        mCallback17 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 17);
        mCallback18 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 18);
        mCallback19 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 19);
        // Numbers 20 to 26 are text-changed callbacks, 27 to 30 after-text callbacks and 31 the
        // checked-change callback. Each kind is handled in its own _internalCallback method.
        mCallback20 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 20);
        mCallback21 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 21);
        mCallback22 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 22);
        mCallback23 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 23);
        mCallback24 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 24);
        mCallback25 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 25);
        mCallback26 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 26);
        mCallback27 = new com.branerix.ln.requisition.generated.callback.AfterTextChanged(this, 27);
        mCallback28 = new com.branerix.ln.requisition.generated.callback.AfterTextChanged(this, 28);
        mCallback29 = new com.branerix.ln.requisition.generated.callback.AfterTextChanged(this, 29);
        mCallback30 = new com.branerix.ln.requisition.generated.callback.AfterTextChanged(this, 30);
        mCallback31 = new com.branerix.ln.requisition.generated.callback.OnCheckedChangeListener(this, 31);
        // Runs last so that every final callback above is assigned before the first pass.
        // invalidateAll replaces the all-ones start value of mDirtyFlags with bit 63 alone, and
        // every block in executeBindings tests bit 63, so the first pass fills every view and
        // attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 63 alone. Every mask in executeBindings includes it, so a full rebind runs
                // every block, including the one-time hint and listener setup.
                mDirtyFlags = 0x8000000000000000L;
        }
        // Only schedules the pass; values are read later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether it came from a LiveData change, a setter or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.requisitionViewModel == variableId) {
            setRequisitionViewModel((RequisitionDetailViewModel) variable);
        }
        else if (BR.requisitionmode == variableId) {
            setRequisitionmode((com.branerix.ln.requisition.data.models.RequisitionMode) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((RequisitionDetailsFragment.ClickListener) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((RequisitionDetailsFragment.DateDialogPicker) variable);
        }
        else if (BR.args == variableId) {
            setArgs((com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailsFragmentArgs) variable);
        }
        else if (BR.dateUtil == variableId) {
            setDateUtil((com.branerix.ln.requisition.utils.DateUtils) variable);
        }
        else {
            // An unknown id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 57, which every LiveData read block tests; for example,
     * 0x8200000000000001L is bits 63, 57 and 0. A new model therefore re-reads and re-registers
     * all 57 LiveData, and the old model's LiveData are swapped out of their registrations.
     */
    public void setRequisitionViewModel(@Nullable RequisitionDetailViewModel RequisitionViewModel) {
        this.mRequisitionViewModel = RequisitionViewModel;
        synchronized(this) {
            // Under the lock because executeBindings reads and zeroes mDirtyFlags under it. An
            // unguarded OR could be wiped out by that reset.
            mDirtyFlags |= 0x200000000000000L;
        }
        notifyPropertyChanged(BR.requisitionViewModel);
        // Schedules executeBindings, which re-reads everything tied to bit 57.
        super.requestRebind();
    }

    /**
     * Sets bit 58, 0x400000000000000L, with the same steps as the other setters.
     */
    public void setRequisitionmode(@Nullable com.branerix.ln.requisition.data.models.RequisitionMode Requisitionmode) {
        this.mRequisitionmode = Requisitionmode;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000000L;
        }
        notifyPropertyChanged(BR.requisitionmode);
        super.requestRebind();
    }

    /**
     * No block in executeBindings tests bit 59. Cases 18 and 19 of _internalCallbackOnClick read
     * mClickListener when the click happens, so a new listener applies from the next click without
     * re-attaching anything.
     */
    public void setClickListener(@Nullable RequisitionDetailsFragment.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000000L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Bit 60 is likewise tested by no block. Cases 2 to 5 read mHandler at click time, and a null
     * handler makes those clicks do nothing.
     */
    public void setHandler(@Nullable RequisitionDetailsFragment.DateDialogPicker Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Bit 61 feeds the 0xa000000000000000L block (bits 63 and 61), which shows or hides the two
     * template labels according to args.template.
     */
    public void setArgs(@Nullable com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailsFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000000000L;
        }
        notifyPropertyChanged(BR.args);
        super.requestRebind();
    }

    /**
     * Bit 62 is part of the two date-text masks, 0xc200000000000080L and 0xc200000000000800L, so
     * setting a DateUtils runs both formatting blocks and their setText calls.
     */
    public void setDateUtil(@Nullable com.branerix.ln.requisition.utils.DateUtils DateUtil) {
        this.mDateUtil = DateUtil;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000000L;
        }
        notifyPropertyChanged(BR.dateUtil);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a LiveData was registered under in executeBindings, 0 to 56, and
        // the cast restores its type. The boolean result tells the base class whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRequisitionViewModelStatus((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Status>) object, fieldId);
            case 1 :
                return onChangeRequisitionViewModelWorkFlowText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRequisitionViewModelWorkFlowStatusVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRequisitionViewModelTemplateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRequisitionViewModelTemplateDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRequisitionViewModelRequisitionID((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRequisitionViewModelIsRequisitionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeRequisitionViewModelRequisitionDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRequisitionViewModelIsRequisitionDateVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeRequisitionViewModelIsRequisitionDateEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeRequisitionViewModelRequisitionTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeRequisitionViewModelRequestedDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeRequisitionViewModelIsRequestedDateVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeRequisitionViewModelIsRequestedDateEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeRequisitionViewModelRequestedTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeRequisitionViewModelRequesterDepartment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeRequisitionViewModelIsRequesterDepartment((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeRequisitionViewModelPurchaseOffice((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.PurchaseOffice>) object, fieldId);
            case 18 :
                return onChangeRequisitionViewModelIsPurchaseOfficeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeRequisitionViewModelApproverDepartment((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ApproverDepartment>) object, fieldId);
            case 20 :
                return onChangeRequisitionViewModelIsApproverDepartmentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeRequisitionViewModelIsApproverDepartmentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeRequisitionViewModelBuyerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeRequisitionViewModelIsBuyerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeRequisitionViewModelIsBuyerSearchVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeRequisitionViewModelCurrency((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Currency>) object, fieldId);
            case 26 :
                return onChangeRequisitionViewModelIsCurrencyEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeRequisitionViewModelSiteText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeRequisitionViewModelIsSiteVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeRequisitionViewModelIsSiteEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeRequisitionViewModelIsSiteSearchVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeRequisitionViewModelWarehouseText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeRequisitionViewModelIsWarehouseEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeRequisitionViewModelIsWarehouseSearchVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 34 :
                return onChangeRequisitionViewModelAddressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeRequisitionViewModelIsAddressEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeRequisitionViewModelProjectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeRequisitionViewModelIsProjectEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 38 :
                return onChangeRequisitionViewModelIsProjectSearchVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 39 :
                return onChangeRequisitionViewModelProjectElement((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement>) object, fieldId);
            case 40 :
                return onChangeRequisitionViewModelIsElementEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 41 :
                return onChangeRequisitionViewModelActivity((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity>) object, fieldId);
            case 42 :
                return onChangeRequisitionViewModelIsActivityEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 43 :
                return onChangeRequisitionViewModelExtension((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension>) object, fieldId);
            case 44 :
                return onChangeRequisitionViewModelIsExtensionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 45 :
                return onChangeRequisitionViewModelCostComponent((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent>) object, fieldId);
            case 46 :
                return onChangeRequisitionViewModelIsCostComponentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 47 :
                return onChangeRequisitionViewModelReferenceA((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 48 :
                return onChangeRequisitionViewModelIsReferenceAEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 49 :
                return onChangeRequisitionViewModelReferenceB((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 50 :
                return onChangeRequisitionViewModelIsReferenceBEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 51 :
                return onChangeRequisitionViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 52 :
                return onChangeRequisitionViewModelIsTextEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 53 :
                return onChangeRequisitionViewModelUrgency((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 54 :
                return onChangeRequisitionViewModelIsUrgentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 55 :
                return onChangeRequisitionViewModelAttachmentsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 56 :
                return onChangeRequisitionViewModelIsAttachmentsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 56 asks for no rebind.
        return false;
    }
    /**
     * Field 0, status: a change flags 0x1L, so the next pass re-reads the Status and hands it to
     * BindingUtilsKt.getToString for tvStatusDetails.
     */
    private boolean onChangeRequisitionViewModelStatus(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Status> RequisitionViewModelStatus, int fieldId) {
        // Only BR._all marks the bit; any other fieldId returns false and schedules nothing. Every
        // handler below follows this pattern with its own bit.
        if (fieldId == BR._all) {
            // Locked because executeBindings zeroes mDirtyFlags under the same lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }
    /**
     * Field 1, workFlowText, bit 0x2L, feeds the text of tvWorkFlowStatusDetails.
     */
    private boolean onChangeRequisitionViewModelWorkFlowText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelWorkFlowText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, workFlowStatusVisible, bit 0x4L, shows or hides both the workflow status text and
     * its label.
     */
    private boolean onChangeRequisitionViewModelWorkFlowStatusVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelWorkFlowStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, templateName, bit 0x8L, is also flagged by the template-name inverse listener's own
     * writes.
     */
    private boolean onChangeRequisitionViewModelTemplateName(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelTemplateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, templateDescription, bit 0x10L, refills etTemplateDesc.
     */
    private boolean onChangeRequisitionViewModelTemplateDescription(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelTemplateDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, requisitionID, bit 0x20L, refills tvRequisitionDetailId.
     */
    private boolean onChangeRequisitionViewModelRequisitionID(androidx.lifecycle.LiveData<java.lang.String> RequisitionViewModelRequisitionID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, isRequisitionEnabled, bit 0x40L, enables or disables the id layout and field
     * together.
     */
    private boolean onChangeRequisitionViewModelIsRequisitionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsRequisitionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7, requisitionDate, bit 0x80L, is read raw, then passed through dateUtil for
     * etRequisitionDateDetails under mask 0xc200000000000080L.
     */
    private boolean onChangeRequisitionViewModelRequisitionDate(androidx.lifecycle.LiveData<java.lang.String> RequisitionViewModelRequisitionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, isRequisitionDateVisible, bit 0x100L, shows or hides the requisition date and time
     * labels.
     */
    private boolean onChangeRequisitionViewModelIsRequisitionDateVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsRequisitionDateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, isRequisitionDateEnabled, bit 0x200L, enables or disables the four requisition date
     * and time views.
     */
    private boolean onChangeRequisitionViewModelIsRequisitionDateEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsRequisitionDateEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10, requisitionTime, bit 0x400L, is shown in etRequisitionTimeDetails with no
     * formatting.
     */
    private boolean onChangeRequisitionViewModelRequisitionTime(androidx.lifecycle.LiveData<java.lang.String> RequisitionViewModelRequisitionTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11, requestedDate, bit 0x800L, is formatted through dateUtil for
     * etRequestedDateDetails under mask 0xc200000000000800L.
     */
    private boolean onChangeRequisitionViewModelRequestedDate(androidx.lifecycle.LiveData<java.lang.String> RequisitionViewModelRequestedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, isRequestedDateVisible, bit 0x1000L, shows or hides the requested date and time
     * labels.
     */
    private boolean onChangeRequisitionViewModelIsRequestedDateVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsRequestedDateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13, isRequestedDateEnabled, bit 0x2000L, enables or disables the four requested date
     * and time views.
     */
    private boolean onChangeRequisitionViewModelIsRequestedDateEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsRequestedDateEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14, requestedTime, bit 0x4000L, is shown as stored in etRequestedTimeDetails.
     */
    private boolean onChangeRequisitionViewModelRequestedTime(androidx.lifecycle.LiveData<java.lang.String> RequisitionViewModelRequestedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15, requesterDepartment, bit 0x8000L, refills etRequesterDepartmentDetails.
     */
    private boolean onChangeRequisitionViewModelRequesterDepartment(androidx.lifecycle.LiveData<java.lang.String> RequisitionViewModelRequesterDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16, isRequesterDepartment, bit 0x10000L, enables or disables only the requester
     * department field.
     */
    private boolean onChangeRequisitionViewModelIsRequesterDepartment(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsRequesterDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17, purchaseOffice, bit 0x20000L: the PurchaseOffice object goes to getToString for
     * etPurchaseOffice.
     */
    private boolean onChangeRequisitionViewModelPurchaseOffice(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.PurchaseOffice> RequisitionViewModelPurchaseOffice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18, isPurchaseOfficeEnabled, bit 0x40000L, covers both the purchase office label
     * layout and its field.
     */
    private boolean onChangeRequisitionViewModelIsPurchaseOfficeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsPurchaseOfficeEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19, approverDepartment, bit 0x80000L: the object goes to getToString for
     * etApproverDepartmentDetails.
     */
    private boolean onChangeRequisitionViewModelApproverDepartment(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ApproverDepartment> RequisitionViewModelApproverDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20, isApproverDepartmentVisible, bit 0x100000L, shows or hides only the approver label
     * layout.
     */
    private boolean onChangeRequisitionViewModelIsApproverDepartmentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsApproverDepartmentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21, isApproverDepartmentEnabled, bit 0x200000L, covers the approver label layout and
     * its field.
     */
    private boolean onChangeRequisitionViewModelIsApproverDepartmentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsApproverDepartmentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22, buyerText, bit 0x400000L, is the two-way buyer text. The buyer inverse listener
     * writes it, and it refills etBuyerDetails.
     */
    private boolean onChangeRequisitionViewModelBuyerText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelBuyerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 23, isBuyerEnabled, bit 0x800000L, covers the buyer label layout and its field.
     */
    private boolean onChangeRequisitionViewModelIsBuyerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsBuyerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 24, isBuyerSearchVisible, bit 0x1000000L, shows or hides ibBuyerSearch.
     */
    private boolean onChangeRequisitionViewModelIsBuyerSearchVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsBuyerSearchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25, currency, bit 0x2000000L: the Currency object goes to getToString for
     * etCurrencyDetails.
     */
    private boolean onChangeRequisitionViewModelCurrency(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Currency> RequisitionViewModelCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 26, isCurrencyEnabled, bit 0x4000000L, covers the currency label layout and its field.
     */
    private boolean onChangeRequisitionViewModelIsCurrencyEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsCurrencyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 27, siteText, bit 0x8000000L, is the two-way site text the site inverse listener
     * writes.
     */
    private boolean onChangeRequisitionViewModelSiteText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelSiteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 28, isSiteVisible, bit 0x10000000L, shows or hides only the site label layout.
     */
    private boolean onChangeRequisitionViewModelIsSiteVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsSiteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 29, isSiteEnabled, bit 0x20000000L, covers the site label layout and its field.
     */
    private boolean onChangeRequisitionViewModelIsSiteEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsSiteEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 30, isSiteSearchVisible, bit 0x40000000L, shows or hides ibSiteSearch.
     */
    private boolean onChangeRequisitionViewModelIsSiteSearchVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsSiteSearchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 31, warehouseText, bit 0x80000000L, is the two-way warehouse text.
     */
    private boolean onChangeRequisitionViewModelWarehouseText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelWarehouseText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 32, isWarehouseEnabled, bit 0x100000000L, covers the warehouse label layout and its
     * field.
     */
    private boolean onChangeRequisitionViewModelIsWarehouseEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsWarehouseEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 33, isWarehouseSearchVisible, bit 0x200000000L, shows or hides ibWarehouseSearch.
     */
    private boolean onChangeRequisitionViewModelIsWarehouseSearchVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsWarehouseSearchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 34, addressText, bit 0x400000000L, is one-way: etAddressDetails has no text watcher,
     * and a click opens the address screen.
     */
    private boolean onChangeRequisitionViewModelAddressText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 35, isAddressEnabled, bit 0x800000000L, covers the address label layout and its field.
     */
    private boolean onChangeRequisitionViewModelIsAddressEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsAddressEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 36, projectText, bit 0x1000000000L, is the two-way project text.
     */
    private boolean onChangeRequisitionViewModelProjectText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelProjectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 37, isProjectEnabled, bit 0x2000000000L, covers the project label layout and its
     * field.
     */
    private boolean onChangeRequisitionViewModelIsProjectEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsProjectEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 38, isProjectSearchVisible, bit 0x4000000000L, shows or hides ibProjectSearch.
     */
    private boolean onChangeRequisitionViewModelIsProjectSearchVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsProjectSearchVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 39, projectElement, bit 0x8000000000L: the ProjectElement goes to getToString for
     * etElementDetails.
     */
    private boolean onChangeRequisitionViewModelProjectElement(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement> RequisitionViewModelProjectElement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 40, isElementEnabled, bit 0x10000000000L, covers the element label layout and its
     * field.
     */
    private boolean onChangeRequisitionViewModelIsElementEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsElementEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 41, activity, bit 0x20000000000L: the Activity object goes to getToString for
     * etActivityDetails.
     */
    private boolean onChangeRequisitionViewModelActivity(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity> RequisitionViewModelActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 42, isActivityEnabled, bit 0x40000000000L, covers the activity label layout and its
     * field.
     */
    private boolean onChangeRequisitionViewModelIsActivityEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsActivityEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 43, extension, bit 0x80000000000L: the Extension goes to getToString for
     * etExtensionDetails.
     */
    private boolean onChangeRequisitionViewModelExtension(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension> RequisitionViewModelExtension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 44, isExtensionEnabled, bit 0x100000000000L, covers the extension label layout and its
     * field.
     */
    private boolean onChangeRequisitionViewModelIsExtensionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsExtensionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 45, costComponent, bit 0x200000000000L: the CostComponent goes to getToString for
     * etCostComponentDetails.
     */
    private boolean onChangeRequisitionViewModelCostComponent(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent> RequisitionViewModelCostComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 46, isCostComponentEnabled, bit 0x400000000000L, covers the cost component label
     * layout and its field.
     */
    private boolean onChangeRequisitionViewModelIsCostComponentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsCostComponentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 47, referenceA, bit 0x800000000000L, refills etReferenceADetails. Edits reach the view
     * model only through updateReferenceA.
     */
    private boolean onChangeRequisitionViewModelReferenceA(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelReferenceA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 48, isReferenceAEnabled, bit 0x1000000000000L, covers the reference A label layout and
     * its field.
     */
    private boolean onChangeRequisitionViewModelIsReferenceAEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsReferenceAEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 49, referenceB, bit 0x2000000000000L, refills etReferenceBDetails. Edits go back
     * through updateReferenceB.
     */
    private boolean onChangeRequisitionViewModelReferenceB(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelReferenceB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 50, isReferenceBEnabled, bit 0x4000000000000L, covers the reference B label layout and
     * its field.
     */
    private boolean onChangeRequisitionViewModelIsReferenceBEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsReferenceBEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 51, text, bit 0x8000000000000L, refills etTextDetails. Edits go back through
     * updateText.
     */
    private boolean onChangeRequisitionViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 52, isTextEnabled, bit 0x10000000000000L, covers the text label layout and its field.
     */
    private boolean onChangeRequisitionViewModelIsTextEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsTextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 53, urgency, bit 0x20000000000000L, sets the checkbox's checked state. Taps go back
     * through updateUrgent.
     */
    private boolean onChangeRequisitionViewModelUrgency(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RequisitionViewModelUrgency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 54, isUrgentEnabled, bit 0x40000000000000L, enables or disables the checkbox.
     */
    private boolean onChangeRequisitionViewModelIsUrgentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsUrgentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 55, attachmentsText, bit 0x80000000000000L, is the count shown in brackets in the
     * attachments label.
     */
    private boolean onChangeRequisitionViewModelAttachmentsText(androidx.lifecycle.LiveData<java.lang.String> RequisitionViewModelAttachmentsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 56, isAttachmentsEnabled, bit 0x100000000000000L, enables the attachments text and
     * hides or shows attachmentsInfo, the opposite way round.
     */
    private boolean onChangeRequisitionViewModelIsAttachmentsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionViewModelIsAttachmentsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change flagged while this pass runs
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals so the whole pass works from one snapshot of them.
        RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
        com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailsFragmentArgs args = mArgs;
        com.branerix.ln.requisition.utils.DateUtils dateUtil = mDateUtil;
        // Values default to null and flags to false. A local keeps its default whenever its
        // block's mask matches no set bit.
        com.branerix.ln.requisition.data.models.Status requisitionViewModelStatusGetValue = null;
        java.lang.String requisitionViewModelWorkFlowTextGetValue = null;
        boolean requisitionViewModelWorkFlowStatusVisibleGetValue = false;
        java.lang.String requisitionViewModelTemplateNameGetValue = null;
        java.lang.String requisitionViewModelTemplateDescriptionGetValue = null;
        java.lang.String requisitionViewModelRequisitionIDGetValue = null;
        boolean requisitionViewModelIsRequisitionEnabledGetValue = false;
        java.lang.String requisitionViewModelRequisitionDateGetValue = null;
        boolean requisitionViewModelIsRequisitionDateVisibleGetValue = false;
        boolean requisitionViewModelIsRequisitionDateEnabledGetValue = false;
        java.lang.String requisitionViewModelRequisitionTimeGetValue = null;
        java.lang.String requisitionViewModelRequestedDateGetValue = null;
        boolean requisitionViewModelIsRequestedDateVisibleGetValue = false;
        boolean requisitionViewModelIsRequestedDateEnabledGetValue = false;
        java.lang.String requisitionViewModelRequestedTimeGetValue = null;
        java.lang.String requisitionViewModelRequesterDepartmentGetValue = null;
        boolean requisitionViewModelIsRequesterDepartmentGetValue = false;
        com.branerix.ln.requisition.data.models.PurchaseOffice requisitionViewModelPurchaseOfficeGetValue = null;
        boolean requisitionViewModelIsPurchaseOfficeEnabledGetValue = false;
        com.branerix.ln.requisition.data.models.ApproverDepartment requisitionViewModelApproverDepartmentGetValue = null;
        boolean requisitionViewModelIsApproverDepartmentVisibleGetValue = false;
        boolean requisitionViewModelIsApproverDepartmentEnabledGetValue = false;
        java.lang.String requisitionViewModelBuyerTextGetValue = null;
        boolean requisitionViewModelIsBuyerEnabledGetValue = false;
        boolean requisitionViewModelIsBuyerSearchVisibleGetValue = false;
        com.branerix.ln.requisition.data.models.Currency requisitionViewModelCurrencyGetValue = null;
        boolean requisitionViewModelIsCurrencyEnabledGetValue = false;
        java.lang.String requisitionViewModelSiteTextGetValue = null;
        boolean requisitionViewModelIsSiteVisibleGetValue = false;
        boolean requisitionViewModelIsSiteEnabledGetValue = false;
        boolean requisitionViewModelIsSiteSearchVisibleGetValue = false;
        java.lang.String requisitionViewModelWarehouseTextGetValue = null;
        boolean requisitionViewModelIsWarehouseEnabledGetValue = false;
        boolean requisitionViewModelIsWarehouseSearchVisibleGetValue = false;
        java.lang.String requisitionViewModelAddressTextGetValue = null;
        boolean requisitionViewModelIsAddressEnabledGetValue = false;
        java.lang.String requisitionViewModelProjectTextGetValue = null;
        boolean requisitionViewModelIsProjectEnabledGetValue = false;
        boolean requisitionViewModelIsProjectSearchVisibleGetValue = false;
        com.branerix.ln.requisition.data.models.ProjectElement requisitionViewModelProjectElementGetValue = null;
        boolean requisitionViewModelIsElementEnabledGetValue = false;
        com.branerix.ln.requisition.data.models.Activity requisitionViewModelActivityGetValue = null;
        boolean requisitionViewModelIsActivityEnabledGetValue = false;
        com.branerix.ln.requisition.data.models.Extension requisitionViewModelExtensionGetValue = null;
        boolean requisitionViewModelIsExtensionEnabledGetValue = false;
        com.branerix.ln.requisition.data.models.CostComponent requisitionViewModelCostComponentGetValue = null;
        boolean requisitionViewModelIsCostComponentEnabledGetValue = false;
        java.lang.String requisitionViewModelReferenceAGetValue = null;
        boolean requisitionViewModelIsReferenceAEnabledGetValue = false;
        java.lang.String requisitionViewModelReferenceBGetValue = null;
        boolean requisitionViewModelIsReferenceBEnabledGetValue = false;
        java.lang.String requisitionViewModelTextGetValue = null;
        boolean requisitionViewModelIsTextEnabledGetValue = false;
        boolean requisitionViewModelUrgencyGetValue = false;
        boolean requisitionViewModelIsUrgentEnabledGetValue = false;
        java.lang.String requisitionViewModelAttachmentsTextGetValue = null;
        boolean requisitionViewModelIsAttachmentsEnabledGetValue = false;
        // The last four locals are derived: whether a template is present, the two formatted dates
        // and the attachments label.
        boolean argsTemplateIsNotNull = false;
        java.lang.String requisitionDateText = null;
        java.lang.String requestedDateText = null;
        java.lang.String attachmentsLabel = null;

        // Mask 0x8200000000000001L is bits 63, 57 and 0, so a full rebind, a new view model or a
        // Status change re-reads the status.
        if ((dirtyFlags & 0x8200000000000001L) != 0) {
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Status> requisitionViewModelStatus = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getStatus()
                    requisitionViewModelStatus = requisitionViewModel.getStatus();
                }
                // Swaps the observer on field 0 to this LiveData. When there is no view model the
                // argument is null and the old registration is simply dropped, so a replaced model
                // stops triggering rebinds.
                updateLiveDataRegistration(0, requisitionViewModelStatus);
                if (requisitionViewModelStatus != null) {
                    // getValue returns the latest value, or null if the LiveData was never set.
                    requisitionViewModelStatusGetValue = requisitionViewModelStatus.getValue();
                }
        }
        // Bits 63, 57 and 1: reads workFlowText, a MutableLiveData whose String may be null.
        if ((dirtyFlags & 0x8200000000000002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelWorkFlowText = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getWorkFlowText()
                    requisitionViewModelWorkFlowText = requisitionViewModel.getWorkFlowText();
                }
                updateLiveDataRegistration(1, requisitionViewModelWorkFlowText);
                if (requisitionViewModelWorkFlowText != null) {
                    requisitionViewModelWorkFlowTextGetValue = requisitionViewModelWorkFlowText.getValue();
                }
        }
        // Bits 63, 57 and 2: reads the workflow visibility flag.
        if ((dirtyFlags & 0x8200000000000004L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelWorkFlowStatusVisible = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getWorkFlowStatusVisible()
                    requisitionViewModelWorkFlowStatusVisible = requisitionViewModel.getWorkFlowStatusVisible();
                }
                updateLiveDataRegistration(2, requisitionViewModelWorkFlowStatusVisible);
                // safeUnbox turns a null Boolean into false, so an unset flag hides or disables
                // its views. Every Boolean read below relies on this.
                if (requisitionViewModelWorkFlowStatusVisible != null) {
                    // read safeUnbox(requisitionViewModel.getWorkFlowStatusVisible().getValue())
                    requisitionViewModelWorkFlowStatusVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelWorkFlowStatusVisible.getValue());
                }
        }
        // Bits 63, 57 and 3: reads templateName.
        if ((dirtyFlags & 0x8200000000000008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelTemplateName = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getTemplateName()
                    requisitionViewModelTemplateName = requisitionViewModel.getTemplateName();
                }
                // Field 3 is the same LiveData the template-name inverse listener writes, so an
                // edit comes back through this registration.
                updateLiveDataRegistration(3, requisitionViewModelTemplateName);
                if (requisitionViewModelTemplateName != null) {
                    requisitionViewModelTemplateNameGetValue = requisitionViewModelTemplateName.getValue();
                }
        }
        // Bits 63, 57 and 4: reads templateDescription, also written by its inverse listener.
        if ((dirtyFlags & 0x8200000000000010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelTemplateDescription = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getTemplateDescription()
                    requisitionViewModelTemplateDescription = requisitionViewModel.getTemplateDescription();
                }
                updateLiveDataRegistration(4, requisitionViewModelTemplateDescription);
                if (requisitionViewModelTemplateDescription != null) {
                    requisitionViewModelTemplateDescriptionGetValue = requisitionViewModelTemplateDescription.getValue();
                }
        }
        // Bits 63, 57 and 5: reads requisitionID as a String.
        if ((dirtyFlags & 0x8200000000000020L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> requisitionViewModelRequisitionID = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getRequisitionID()
                    requisitionViewModelRequisitionID = requisitionViewModel.getRequisitionID();
                }
                updateLiveDataRegistration(5, requisitionViewModelRequisitionID);
                if (requisitionViewModelRequisitionID != null) {
                    requisitionViewModelRequisitionIDGetValue = requisitionViewModelRequisitionID.getValue();
                }
        }
        // Bits 63, 57 and 6: reads the id enabled flag.
        if ((dirtyFlags & 0x8200000000000040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsRequisitionEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isRequisitionEnabled()
                    requisitionViewModelIsRequisitionEnabled = requisitionViewModel.isRequisitionEnabled();
                }
                updateLiveDataRegistration(6, requisitionViewModelIsRequisitionEnabled);
                if (requisitionViewModelIsRequisitionEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isRequisitionEnabled().getValue())
                    requisitionViewModelIsRequisitionEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsRequisitionEnabled.getValue());
                }
        }
        // Bits 63, 57 and 7: the raw requisition date string is kept here for the dateUtil step
        // further down.
        if ((dirtyFlags & 0x8200000000000080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> requisitionViewModelRequisitionDate = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getRequisitionDate()
                    requisitionViewModelRequisitionDate = requisitionViewModel.getRequisitionDate();
                }
                updateLiveDataRegistration(7, requisitionViewModelRequisitionDate);
                if (requisitionViewModelRequisitionDate != null) {
                    requisitionViewModelRequisitionDateGetValue = requisitionViewModelRequisitionDate.getValue();
                }
        }
        // Bits 63, 57 and 8: requisition date visibility.
        if ((dirtyFlags & 0x8200000000000100L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsRequisitionDateVisible = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isRequisitionDateVisible()
                    requisitionViewModelIsRequisitionDateVisible = requisitionViewModel.isRequisitionDateVisible();
                }
                updateLiveDataRegistration(8, requisitionViewModelIsRequisitionDateVisible);
                if (requisitionViewModelIsRequisitionDateVisible != null) {
                    // read safeUnbox(requisitionViewModel.isRequisitionDateVisible().getValue())
                    requisitionViewModelIsRequisitionDateVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsRequisitionDateVisible.getValue());
                }
        }
        // Bits 63, 57 and 9: requisition date enabled flag.
        if ((dirtyFlags & 0x8200000000000200L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsRequisitionDateEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isRequisitionDateEnabled()
                    requisitionViewModelIsRequisitionDateEnabled = requisitionViewModel.isRequisitionDateEnabled();
                }
                updateLiveDataRegistration(9, requisitionViewModelIsRequisitionDateEnabled);
                if (requisitionViewModelIsRequisitionDateEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isRequisitionDateEnabled().getValue())
                    requisitionViewModelIsRequisitionDateEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsRequisitionDateEnabled.getValue());
                }
        }
        // Bits 63, 57 and 10: the requisition time string, later shown as read.
        if ((dirtyFlags & 0x8200000000000400L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> requisitionViewModelRequisitionTime = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getRequisitionTime()
                    requisitionViewModelRequisitionTime = requisitionViewModel.getRequisitionTime();
                }
                updateLiveDataRegistration(10, requisitionViewModelRequisitionTime);
                if (requisitionViewModelRequisitionTime != null) {
                    requisitionViewModelRequisitionTimeGetValue = requisitionViewModelRequisitionTime.getValue();
                }
        }
        // Bits 63, 57 and 11: the raw requested date, kept for formatting below.
        if ((dirtyFlags & 0x8200000000000800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> requisitionViewModelRequestedDate = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getRequestedDate()
                    requisitionViewModelRequestedDate = requisitionViewModel.getRequestedDate();
                }
                updateLiveDataRegistration(11, requisitionViewModelRequestedDate);
                if (requisitionViewModelRequestedDate != null) {
                    requisitionViewModelRequestedDateGetValue = requisitionViewModelRequestedDate.getValue();
                }
        }
        // Bits 63, 57 and 12: requested date visibility.
        if ((dirtyFlags & 0x8200000000001000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsRequestedDateVisible = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isRequestedDateVisible()
                    requisitionViewModelIsRequestedDateVisible = requisitionViewModel.isRequestedDateVisible();
                }
                updateLiveDataRegistration(12, requisitionViewModelIsRequestedDateVisible);
                if (requisitionViewModelIsRequestedDateVisible != null) {
                    // read safeUnbox(requisitionViewModel.isRequestedDateVisible().getValue())
                    requisitionViewModelIsRequestedDateVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsRequestedDateVisible.getValue());
                }
        }
        // Bits 63, 57 and 13: requested date enabled flag.
        if ((dirtyFlags & 0x8200000000002000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsRequestedDateEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isRequestedDateEnabled()
                    requisitionViewModelIsRequestedDateEnabled = requisitionViewModel.isRequestedDateEnabled();
                }
                updateLiveDataRegistration(13, requisitionViewModelIsRequestedDateEnabled);
                if (requisitionViewModelIsRequestedDateEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isRequestedDateEnabled().getValue())
                    requisitionViewModelIsRequestedDateEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsRequestedDateEnabled.getValue());
                }
        }
        // Bits 63, 57 and 14: requested time string.
        if ((dirtyFlags & 0x8200000000004000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> requisitionViewModelRequestedTime = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getRequestedTime()
                    requisitionViewModelRequestedTime = requisitionViewModel.getRequestedTime();
                }
                updateLiveDataRegistration(14, requisitionViewModelRequestedTime);
                if (requisitionViewModelRequestedTime != null) {
                    requisitionViewModelRequestedTimeGetValue = requisitionViewModelRequestedTime.getValue();
                }
        }
        // Bits 63, 57 and 15: requester department string.
        if ((dirtyFlags & 0x8200000000008000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> requisitionViewModelRequesterDepartment = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getRequesterDepartment()
                    requisitionViewModelRequesterDepartment = requisitionViewModel.getRequesterDepartment();
                }
                updateLiveDataRegistration(15, requisitionViewModelRequesterDepartment);
                if (requisitionViewModelRequesterDepartment != null) {
                    requisitionViewModelRequesterDepartmentGetValue = requisitionViewModelRequesterDepartment.getValue();
                }
        }
        // Bits 63, 57 and 16: requester department enabled flag.
        if ((dirtyFlags & 0x8200000000010000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsRequesterDepartment = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isRequesterDepartment()
                    requisitionViewModelIsRequesterDepartment = requisitionViewModel.isRequesterDepartment();
                }
                updateLiveDataRegistration(16, requisitionViewModelIsRequesterDepartment);
                if (requisitionViewModelIsRequesterDepartment != null) {
                    // read safeUnbox(requisitionViewModel.isRequesterDepartment().getValue())
                    requisitionViewModelIsRequesterDepartmentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsRequesterDepartment.getValue());
                }
        }
        // Bits 63, 57 and 17: reads the PurchaseOffice object itself, not a String.
        if ((dirtyFlags & 0x8200000000020000L) != 0) {
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.PurchaseOffice> requisitionViewModelPurchaseOffice = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getPurchaseOffice()
                    requisitionViewModelPurchaseOffice = requisitionViewModel.getPurchaseOffice();
                }
                updateLiveDataRegistration(17, requisitionViewModelPurchaseOffice);
                if (requisitionViewModelPurchaseOffice != null) {
                    requisitionViewModelPurchaseOfficeGetValue = requisitionViewModelPurchaseOffice.getValue();
                }
        }
        // Bits 63, 57 and 18: purchase office enabled flag.
        if ((dirtyFlags & 0x8200000000040000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsPurchaseOfficeEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isPurchaseOfficeEnabled()
                    requisitionViewModelIsPurchaseOfficeEnabled = requisitionViewModel.isPurchaseOfficeEnabled();
                }
                updateLiveDataRegistration(18, requisitionViewModelIsPurchaseOfficeEnabled);
                if (requisitionViewModelIsPurchaseOfficeEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isPurchaseOfficeEnabled().getValue())
                    requisitionViewModelIsPurchaseOfficeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsPurchaseOfficeEnabled.getValue());
                }
        }
        // Bits 63, 57 and 19: reads the ApproverDepartment object.
        if ((dirtyFlags & 0x8200000000080000L) != 0) {
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ApproverDepartment> requisitionViewModelApproverDepartment = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getApproverDepartment()
                    requisitionViewModelApproverDepartment = requisitionViewModel.getApproverDepartment();
                }
                updateLiveDataRegistration(19, requisitionViewModelApproverDepartment);
                if (requisitionViewModelApproverDepartment != null) {
                    requisitionViewModelApproverDepartmentGetValue = requisitionViewModelApproverDepartment.getValue();
                }
        }
        // Bits 63, 57 and 20: approver visibility.
        if ((dirtyFlags & 0x8200000000100000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsApproverDepartmentVisible = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isApproverDepartmentVisible()
                    requisitionViewModelIsApproverDepartmentVisible = requisitionViewModel.isApproverDepartmentVisible();
                }
                updateLiveDataRegistration(20, requisitionViewModelIsApproverDepartmentVisible);
                if (requisitionViewModelIsApproverDepartmentVisible != null) {
                    // read safeUnbox(requisitionViewModel.isApproverDepartmentVisible().getValue())
                    requisitionViewModelIsApproverDepartmentVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsApproverDepartmentVisible.getValue());
                }
        }
        // Bits 63, 57 and 21: approver enabled flag.
        if ((dirtyFlags & 0x8200000000200000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsApproverDepartmentEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isApproverDepartmentEnabled()
                    requisitionViewModelIsApproverDepartmentEnabled = requisitionViewModel.isApproverDepartmentEnabled();
                }
                updateLiveDataRegistration(21, requisitionViewModelIsApproverDepartmentEnabled);
                if (requisitionViewModelIsApproverDepartmentEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isApproverDepartmentEnabled().getValue())
                    requisitionViewModelIsApproverDepartmentEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsApproverDepartmentEnabled.getValue());
                }
        }
        // Bits 63, 57 and 22: reads buyerText, the MutableLiveData shared with the buyer inverse
        // listener.
        if ((dirtyFlags & 0x8200000000400000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelBuyerText = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getBuyerText()
                    requisitionViewModelBuyerText = requisitionViewModel.getBuyerText();
                }
                updateLiveDataRegistration(22, requisitionViewModelBuyerText);
                if (requisitionViewModelBuyerText != null) {
                    requisitionViewModelBuyerTextGetValue = requisitionViewModelBuyerText.getValue();
                }
        }
        // Bits 63, 57 and 23: buyer enabled flag.
        if ((dirtyFlags & 0x8200000000800000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsBuyerEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isBuyerEnabled()
                    requisitionViewModelIsBuyerEnabled = requisitionViewModel.isBuyerEnabled();
                }
                updateLiveDataRegistration(23, requisitionViewModelIsBuyerEnabled);
                if (requisitionViewModelIsBuyerEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isBuyerEnabled().getValue())
                    requisitionViewModelIsBuyerEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsBuyerEnabled.getValue());
                }
        }
        // Bits 63, 57 and 24: buyer search button visibility.
        if ((dirtyFlags & 0x8200000001000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsBuyerSearchVisible = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isBuyerSearchVisible()
                    requisitionViewModelIsBuyerSearchVisible = requisitionViewModel.isBuyerSearchVisible();
                }
                updateLiveDataRegistration(24, requisitionViewModelIsBuyerSearchVisible);
                if (requisitionViewModelIsBuyerSearchVisible != null) {
                    // read safeUnbox(requisitionViewModel.isBuyerSearchVisible().getValue())
                    requisitionViewModelIsBuyerSearchVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsBuyerSearchVisible.getValue());
                }
        }
        // Bits 63, 57 and 25: reads the Currency object.
        if ((dirtyFlags & 0x8200000002000000L) != 0) {
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Currency> requisitionViewModelCurrency = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getCurrency()
                    requisitionViewModelCurrency = requisitionViewModel.getCurrency();
                }
                updateLiveDataRegistration(25, requisitionViewModelCurrency);
                if (requisitionViewModelCurrency != null) {
                    requisitionViewModelCurrencyGetValue = requisitionViewModelCurrency.getValue();
                }
        }
        // Bits 63, 57 and 26: currency enabled flag.
        if ((dirtyFlags & 0x8200000004000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsCurrencyEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isCurrencyEnabled()
                    requisitionViewModelIsCurrencyEnabled = requisitionViewModel.isCurrencyEnabled();
                }
                updateLiveDataRegistration(26, requisitionViewModelIsCurrencyEnabled);
                if (requisitionViewModelIsCurrencyEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isCurrencyEnabled().getValue())
                    requisitionViewModelIsCurrencyEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsCurrencyEnabled.getValue());
                }
        }
        // Bits 63, 57 and 27: reads siteText, shared with the site inverse listener.
        if ((dirtyFlags & 0x8200000008000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelSiteText = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getSiteText()
                    requisitionViewModelSiteText = requisitionViewModel.getSiteText();
                }
                updateLiveDataRegistration(27, requisitionViewModelSiteText);
                if (requisitionViewModelSiteText != null) {
                    requisitionViewModelSiteTextGetValue = requisitionViewModelSiteText.getValue();
                }
        }
        // Bits 63, 57 and 28: site label visibility.
        if ((dirtyFlags & 0x8200000010000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsSiteVisible = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isSiteVisible()
                    requisitionViewModelIsSiteVisible = requisitionViewModel.isSiteVisible();
                }
                updateLiveDataRegistration(28, requisitionViewModelIsSiteVisible);
                if (requisitionViewModelIsSiteVisible != null) {
                    // read safeUnbox(requisitionViewModel.isSiteVisible().getValue())
                    requisitionViewModelIsSiteVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsSiteVisible.getValue());
                }
        }
        // Bits 63, 57 and 29: site enabled flag.
        if ((dirtyFlags & 0x8200000020000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsSiteEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isSiteEnabled()
                    requisitionViewModelIsSiteEnabled = requisitionViewModel.isSiteEnabled();
                }
                updateLiveDataRegistration(29, requisitionViewModelIsSiteEnabled);
                if (requisitionViewModelIsSiteEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isSiteEnabled().getValue())
                    requisitionViewModelIsSiteEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsSiteEnabled.getValue());
                }
        }
        // Bits 63, 57 and 30: site search button visibility.
        if ((dirtyFlags & 0x8200000040000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsSiteSearchVisible = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isSiteSearchVisible()
                    requisitionViewModelIsSiteSearchVisible = requisitionViewModel.isSiteSearchVisible();
                }
                updateLiveDataRegistration(30, requisitionViewModelIsSiteSearchVisible);
                if (requisitionViewModelIsSiteSearchVisible != null) {
                    // read safeUnbox(requisitionViewModel.isSiteSearchVisible().getValue())
                    requisitionViewModelIsSiteSearchVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsSiteSearchVisible.getValue());
                }
        }
        // Bits 63, 57 and 31: reads warehouseText, shared with the warehouse inverse listener.
        if ((dirtyFlags & 0x8200000080000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelWarehouseText = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getWarehouseText()
                    requisitionViewModelWarehouseText = requisitionViewModel.getWarehouseText();
                }
                updateLiveDataRegistration(31, requisitionViewModelWarehouseText);
                if (requisitionViewModelWarehouseText != null) {
                    requisitionViewModelWarehouseTextGetValue = requisitionViewModelWarehouseText.getValue();
                }
        }
        // Bits 63, 57 and 32: the mask 0x8200000100000000L now needs the upper half of the long,
        // which is why mDirtyFlags is a long and not an int.
        if ((dirtyFlags & 0x8200000100000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsWarehouseEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isWarehouseEnabled()
                    requisitionViewModelIsWarehouseEnabled = requisitionViewModel.isWarehouseEnabled();
                }
                updateLiveDataRegistration(32, requisitionViewModelIsWarehouseEnabled);
                if (requisitionViewModelIsWarehouseEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isWarehouseEnabled().getValue())
                    requisitionViewModelIsWarehouseEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsWarehouseEnabled.getValue());
                }
        }
        // Bits 63, 57 and 33: warehouse search button visibility.
        if ((dirtyFlags & 0x8200000200000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsWarehouseSearchVisible = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isWarehouseSearchVisible()
                    requisitionViewModelIsWarehouseSearchVisible = requisitionViewModel.isWarehouseSearchVisible();
                }
                updateLiveDataRegistration(33, requisitionViewModelIsWarehouseSearchVisible);
                if (requisitionViewModelIsWarehouseSearchVisible != null) {
                    // read safeUnbox(requisitionViewModel.isWarehouseSearchVisible().getValue())
                    requisitionViewModelIsWarehouseSearchVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsWarehouseSearchVisible.getValue());
                }
        }
        // Bits 63, 57 and 34: reads addressText.
        if ((dirtyFlags & 0x8200000400000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelAddressText = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getAddressText()
                    requisitionViewModelAddressText = requisitionViewModel.getAddressText();
                }
                updateLiveDataRegistration(34, requisitionViewModelAddressText);
                if (requisitionViewModelAddressText != null) {
                    requisitionViewModelAddressTextGetValue = requisitionViewModelAddressText.getValue();
                }
        }
        // Bits 63, 57 and 35: address enabled flag.
        if ((dirtyFlags & 0x8200000800000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsAddressEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isAddressEnabled()
                    requisitionViewModelIsAddressEnabled = requisitionViewModel.isAddressEnabled();
                }
                updateLiveDataRegistration(35, requisitionViewModelIsAddressEnabled);
                if (requisitionViewModelIsAddressEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isAddressEnabled().getValue())
                    requisitionViewModelIsAddressEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsAddressEnabled.getValue());
                }
        }
        // Bits 63, 57 and 36: reads projectText, shared with the project inverse listener.
        if ((dirtyFlags & 0x8200001000000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelProjectText = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getProjectText()
                    requisitionViewModelProjectText = requisitionViewModel.getProjectText();
                }
                updateLiveDataRegistration(36, requisitionViewModelProjectText);
                if (requisitionViewModelProjectText != null) {
                    requisitionViewModelProjectTextGetValue = requisitionViewModelProjectText.getValue();
                }
        }
        // Bits 63, 57 and 37: project enabled flag.
        if ((dirtyFlags & 0x8200002000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsProjectEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isProjectEnabled()
                    requisitionViewModelIsProjectEnabled = requisitionViewModel.isProjectEnabled();
                }
                updateLiveDataRegistration(37, requisitionViewModelIsProjectEnabled);
                if (requisitionViewModelIsProjectEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isProjectEnabled().getValue())
                    requisitionViewModelIsProjectEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsProjectEnabled.getValue());
                }
        }
        // Bits 63, 57 and 38: project search button visibility.
        if ((dirtyFlags & 0x8200004000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsProjectSearchVisible = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isProjectSearchVisible()
                    requisitionViewModelIsProjectSearchVisible = requisitionViewModel.isProjectSearchVisible();
                }
                updateLiveDataRegistration(38, requisitionViewModelIsProjectSearchVisible);
                if (requisitionViewModelIsProjectSearchVisible != null) {
                    // read safeUnbox(requisitionViewModel.isProjectSearchVisible().getValue())
                    requisitionViewModelIsProjectSearchVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsProjectSearchVisible.getValue());
                }
        }
        // Bits 63, 57 and 39: reads the ProjectElement object.
        if ((dirtyFlags & 0x8200008000000000L) != 0) {
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement> requisitionViewModelProjectElement = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getProjectElement()
                    requisitionViewModelProjectElement = requisitionViewModel.getProjectElement();
                }
                updateLiveDataRegistration(39, requisitionViewModelProjectElement);
                if (requisitionViewModelProjectElement != null) {
                    requisitionViewModelProjectElementGetValue = requisitionViewModelProjectElement.getValue();
                }
        }
        // Bits 63, 57 and 40: element enabled flag.
        if ((dirtyFlags & 0x8200010000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsElementEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isElementEnabled()
                    requisitionViewModelIsElementEnabled = requisitionViewModel.isElementEnabled();
                }
                updateLiveDataRegistration(40, requisitionViewModelIsElementEnabled);
                if (requisitionViewModelIsElementEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isElementEnabled().getValue())
                    requisitionViewModelIsElementEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsElementEnabled.getValue());
                }
        }
        // Bits 63, 57 and 41: reads the Activity object.
        if ((dirtyFlags & 0x8200020000000000L) != 0) {
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity> requisitionViewModelActivity = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getActivity()
                    requisitionViewModelActivity = requisitionViewModel.getActivity();
                }
                updateLiveDataRegistration(41, requisitionViewModelActivity);
                if (requisitionViewModelActivity != null) {
                    requisitionViewModelActivityGetValue = requisitionViewModelActivity.getValue();
                }
        }
        // Bits 63, 57 and 42: activity enabled flag.
        if ((dirtyFlags & 0x8200040000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsActivityEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isActivityEnabled()
                    requisitionViewModelIsActivityEnabled = requisitionViewModel.isActivityEnabled();
                }
                updateLiveDataRegistration(42, requisitionViewModelIsActivityEnabled);
                if (requisitionViewModelIsActivityEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isActivityEnabled().getValue())
                    requisitionViewModelIsActivityEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsActivityEnabled.getValue());
                }
        }
        // Bits 63, 57 and 43: reads the Extension object.
        if ((dirtyFlags & 0x8200080000000000L) != 0) {
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension> requisitionViewModelExtension = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getExtension()
                    requisitionViewModelExtension = requisitionViewModel.getExtension();
                }
                updateLiveDataRegistration(43, requisitionViewModelExtension);
                if (requisitionViewModelExtension != null) {
                    requisitionViewModelExtensionGetValue = requisitionViewModelExtension.getValue();
                }
        }
        // Bits 63, 57 and 44: extension enabled flag.
        if ((dirtyFlags & 0x8200100000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsExtensionEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isExtensionEnabled()
                    requisitionViewModelIsExtensionEnabled = requisitionViewModel.isExtensionEnabled();
                }
                updateLiveDataRegistration(44, requisitionViewModelIsExtensionEnabled);
                if (requisitionViewModelIsExtensionEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isExtensionEnabled().getValue())
                    requisitionViewModelIsExtensionEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsExtensionEnabled.getValue());
                }
        }
        // Bits 63, 57 and 45: reads the CostComponent object.
        if ((dirtyFlags & 0x8200200000000000L) != 0) {
                androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent> requisitionViewModelCostComponent = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getCostComponent()
                    requisitionViewModelCostComponent = requisitionViewModel.getCostComponent();
                }
                updateLiveDataRegistration(45, requisitionViewModelCostComponent);
                if (requisitionViewModelCostComponent != null) {
                    requisitionViewModelCostComponentGetValue = requisitionViewModelCostComponent.getValue();
                }
        }
        // Bits 63, 57 and 46: cost component enabled flag.
        if ((dirtyFlags & 0x8200400000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsCostComponentEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isCostComponentEnabled()
                    requisitionViewModelIsCostComponentEnabled = requisitionViewModel.isCostComponentEnabled();
                }
                updateLiveDataRegistration(46, requisitionViewModelIsCostComponentEnabled);
                if (requisitionViewModelIsCostComponentEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isCostComponentEnabled().getValue())
                    requisitionViewModelIsCostComponentEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsCostComponentEnabled.getValue());
                }
        }
        // Bits 63, 57 and 47: reads referenceA.
        if ((dirtyFlags & 0x8200800000000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelReferenceA = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getReferenceA()
                    requisitionViewModelReferenceA = requisitionViewModel.getReferenceA();
                }
                updateLiveDataRegistration(47, requisitionViewModelReferenceA);
                if (requisitionViewModelReferenceA != null) {
                    requisitionViewModelReferenceAGetValue = requisitionViewModelReferenceA.getValue();
                }
        }
        // Bits 63, 57 and 48, giving 0x8201000000000000L: reference A enabled flag.
        if ((dirtyFlags & 0x8201000000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsReferenceAEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isReferenceAEnabled()
                    requisitionViewModelIsReferenceAEnabled = requisitionViewModel.isReferenceAEnabled();
                }
                updateLiveDataRegistration(48, requisitionViewModelIsReferenceAEnabled);
                if (requisitionViewModelIsReferenceAEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isReferenceAEnabled().getValue())
                    requisitionViewModelIsReferenceAEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsReferenceAEnabled.getValue());
                }
        }
        // Bits 63, 57 and 49: reads referenceB.
        if ((dirtyFlags & 0x8202000000000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelReferenceB = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getReferenceB()
                    requisitionViewModelReferenceB = requisitionViewModel.getReferenceB();
                }
                updateLiveDataRegistration(49, requisitionViewModelReferenceB);
                if (requisitionViewModelReferenceB != null) {
                    requisitionViewModelReferenceBGetValue = requisitionViewModelReferenceB.getValue();
                }
        }
        // Bits 63, 57 and 50: reference B enabled flag.
        if ((dirtyFlags & 0x8204000000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsReferenceBEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isReferenceBEnabled()
                    requisitionViewModelIsReferenceBEnabled = requisitionViewModel.isReferenceBEnabled();
                }
                updateLiveDataRegistration(50, requisitionViewModelIsReferenceBEnabled);
                if (requisitionViewModelIsReferenceBEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isReferenceBEnabled().getValue())
                    requisitionViewModelIsReferenceBEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsReferenceBEnabled.getValue());
                }
        }
        // Bits 63, 57 and 51: reads the free text.
        if ((dirtyFlags & 0x8208000000000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> requisitionViewModelText = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getText()
                    requisitionViewModelText = requisitionViewModel.getText();
                }
                updateLiveDataRegistration(51, requisitionViewModelText);
                if (requisitionViewModelText != null) {
                    requisitionViewModelTextGetValue = requisitionViewModelText.getValue();
                }
        }
        // Bits 63, 57 and 52: text enabled flag.
        if ((dirtyFlags & 0x8210000000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsTextEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isTextEnabled()
                    requisitionViewModelIsTextEnabled = requisitionViewModel.isTextEnabled();
                }
                updateLiveDataRegistration(52, requisitionViewModelIsTextEnabled);
                if (requisitionViewModelIsTextEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isTextEnabled().getValue())
                    requisitionViewModelIsTextEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsTextEnabled.getValue());
                }
        }
        // Bits 63, 57 and 53: reads urgency; a null value unboxes to false, so the box shows
        // unchecked.
        if ((dirtyFlags & 0x8220000000000000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> requisitionViewModelUrgency = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getUrgency()
                    requisitionViewModelUrgency = requisitionViewModel.getUrgency();
                }
                updateLiveDataRegistration(53, requisitionViewModelUrgency);
                if (requisitionViewModelUrgency != null) {
                    // read safeUnbox(requisitionViewModel.getUrgency().getValue())
                    requisitionViewModelUrgencyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelUrgency.getValue());
                }
        }
        // Bits 63, 57 and 54: checkbox enabled flag.
        if ((dirtyFlags & 0x8240000000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsUrgentEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isUrgentEnabled()
                    requisitionViewModelIsUrgentEnabled = requisitionViewModel.isUrgentEnabled();
                }
                updateLiveDataRegistration(54, requisitionViewModelIsUrgentEnabled);
                if (requisitionViewModelIsUrgentEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isUrgentEnabled().getValue())
                    requisitionViewModelIsUrgentEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsUrgentEnabled.getValue());
                }
        }
        // Bits 63, 57 and 55: reads the attachments count text.
        if ((dirtyFlags & 0x8280000000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> requisitionViewModelAttachmentsText = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.getAttachmentsText()
                    requisitionViewModelAttachmentsText = requisitionViewModel.getAttachmentsText();
                }
                updateLiveDataRegistration(55, requisitionViewModelAttachmentsText);
                if (requisitionViewModelAttachmentsText != null) {
                    requisitionViewModelAttachmentsTextGetValue = requisitionViewModelAttachmentsText.getValue();
                }
        }
        // Bits 63, 57 and 56, giving 0x8300000000000000L: the attachments enabled flag.
        if ((dirtyFlags & 0x8300000000000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> requisitionViewModelIsAttachmentsEnabled = null;
                if (requisitionViewModel != null) {
                    // read requisitionViewModel.isAttachmentsEnabled()
                    requisitionViewModelIsAttachmentsEnabled = requisitionViewModel.isAttachmentsEnabled();
                }
                updateLiveDataRegistration(56, requisitionViewModelIsAttachmentsEnabled);
                if (requisitionViewModelIsAttachmentsEnabled != null) {
                    // read safeUnbox(requisitionViewModel.isAttachmentsEnabled().getValue())
                    requisitionViewModelIsAttachmentsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(requisitionViewModelIsAttachmentsEnabled.getValue());
                }
        }
        // Depends on args alone. The mask is bits 63 and 61, so only a full rebind or setArgs
        // re-evaluates it, and a null args counts as no template.
        if ((dirtyFlags & 0xa000000000000000L) != 0) {
                // read args.template != null
                argsTemplateIsNotNull = args != null && args.getTemplate() != null;
        }
        // Bits 63, 62, 57 and 7. The date string passes through dateUtil.getDateFormat; with no
        // dateUtil the text stays null.
        if ((dirtyFlags & 0xc200000000000080L) != 0) {
                if (dateUtil != null) {
                    // read dateUtil.getDateFormat(requisitionViewModel.requisitionDate.getValue())
                    requisitionDateText = dateUtil.getDateFormat(requisitionViewModelRequisitionDateGetValue);
                }
        }
        // Bits 63, 62, 57 and 11: the same formatting step for the requested date.
        if ((dirtyFlags & 0xc200000000000800L) != 0) {
                if (dateUtil != null) {
                    // read dateUtil.getDateFormat(requisitionViewModel.requestedDate.getValue())
                    requestedDateText = dateUtil.getDateFormat(requisitionViewModelRequestedDateGetValue);
                }
        }
        // Uses the same mask as the attachmentsText read. A null count shows as 0: with the value
        // "3" the label is the scr_attachments string followed by " (3)", and with null it ends in
        // " (0)".
        if ((dirtyFlags & 0x8280000000000000L) != 0) {
                // read @string/scr_attachments + " (" + requisitionViewModel.attachmentsText.getValue() + ")"
                attachmentsLabel = this.tvAttachmentText.getResources().getString(R.string.scr_attachments) + " (" + (requisitionViewModelAttachmentsTextGetValue != null ? requisitionViewModelAttachmentsTextGetValue : "0") + ")";
        }
        // Status is an object, so it is handed with the view to BindingUtilsKt.getToString instead
        // of setText.
        if ((dirtyFlags & 0x8200000000000001L) != 0) {
                BindingUtilsKt.getToString(this.tvStatusDetails, requisitionViewModelStatusGetValue);
        }
        // A null workFlowText is passed to setText as it is.
        if ((dirtyFlags & 0x8200000000000002L) != 0) {
                TextViewBindingAdapter.setText(this.tvWorkFlowStatusDetails, requisitionViewModelWorkFlowTextGetValue);
        }
        // The status text and its label share one flag: true shows both, false removes both from
        // the layout (GONE).
        if ((dirtyFlags & 0x8200000000000004L) != 0) {
                this.tvWorkFlowStatusDetails.setVisibility((requisitionViewModelWorkFlowStatusVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
                this.tvWorkFlowStatusLabelDetails.setVisibility((requisitionViewModelWorkFlowStatusVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Both template labels follow args.template and are shown only when args is set and
        // carries a template.
        if ((dirtyFlags & 0xa000000000000000L) != 0) {
                this.etTemplateNameLabel.setVisibility((argsTemplateIsNotNull) ? (View.VISIBLE) : (View.GONE));
                this.etTemplateDescLabel.setVisibility((argsTemplateIsNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // etTemplateName is two-way; this is the model-to-view half.
        if ((dirtyFlags & 0x8200000000000008L) != 0) {
                TextViewBindingAdapter.setText(this.etTemplateName, requisitionViewModelTemplateNameGetValue);
        }
        // The model-to-view half for the template description.
        if ((dirtyFlags & 0x8200000000000010L) != 0) {
                TextViewBindingAdapter.setText(this.etTemplateDesc, requisitionViewModelTemplateDescriptionGetValue);
        }
        // The id field is a TextInputEditText filled from requisitionID.
        if ((dirtyFlags & 0x8200000000000020L) != 0) {
                TextViewBindingAdapter.setText(this.tvRequisitionDetailId, requisitionViewModelRequisitionIDGetValue);
        }
        // One flag covers the id layout and its field. A disabled field keeps its click listener,
        // but Android delivers no click to a disabled view.
        if ((dirtyFlags & 0x8200000000000040L) != 0) {
                this.etRequisitionIDLabelDetails.setEnabled(requisitionViewModelIsRequisitionEnabledGetValue);
                this.tvRequisitionDetailId.setEnabled(requisitionViewModelIsRequisitionEnabledGetValue);
        }
        // Shows the formatted requisition date.
        if ((dirtyFlags & 0xc200000000000080L) != 0) {
                TextViewBindingAdapter.setText(this.etRequisitionDateDetails, requisitionDateText);
        }
        // This flag shows or hides only the date and time label layouts.
        if ((dirtyFlags & 0x8200000000000100L) != 0) {
                this.etRequisitionDateLabelDetails.setVisibility((requisitionViewModelIsRequisitionDateVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
                this.etRequisitionTimeLabelDetails.setVisibility((requisitionViewModelIsRequisitionDateVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // One flag enables all four requisition date and time views.
        if ((dirtyFlags & 0x8200000000000200L) != 0) {
                this.etRequisitionDateLabelDetails.setEnabled(requisitionViewModelIsRequisitionDateEnabledGetValue);
                this.etRequisitionDateDetails.setEnabled(requisitionViewModelIsRequisitionDateEnabledGetValue);
                this.etRequisitionTimeLabelDetails.setEnabled(requisitionViewModelIsRequisitionDateEnabledGetValue);
                this.etRequisitionTimeDetails.setEnabled(requisitionViewModelIsRequisitionDateEnabledGetValue);
        }
        // The requisition time is shown as stored.
        if ((dirtyFlags & 0x8200000000000400L) != 0) {
                TextViewBindingAdapter.setText(this.etRequisitionTimeDetails, requisitionViewModelRequisitionTimeGetValue);
        }
        // Shows the formatted requested date.
        if ((dirtyFlags & 0xc200000000000800L) != 0) {
                TextViewBindingAdapter.setText(this.etRequestedDateDetails, requestedDateText);
        }
        // The requested date and time labels share this visibility flag.
        if ((dirtyFlags & 0x8200000000001000L) != 0) {
                this.etRequestedDateLabelDetails.setVisibility((requisitionViewModelIsRequestedDateVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
                this.etRequestedTimeLabelDetails.setVisibility((requisitionViewModelIsRequestedDateVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The four requested date and time views share one enabled flag.
        if ((dirtyFlags & 0x8200000000002000L) != 0) {
                this.etRequestedDateLabelDetails.setEnabled(requisitionViewModelIsRequestedDateEnabledGetValue);
                this.etRequestedDateDetails.setEnabled(requisitionViewModelIsRequestedDateEnabledGetValue);
                this.etRequestedTimeLabelDetails.setEnabled(requisitionViewModelIsRequestedDateEnabledGetValue);
                this.etRequestedTimeDetails.setEnabled(requisitionViewModelIsRequestedDateEnabledGetValue);
        }
        // The requested time is shown as stored.
        if ((dirtyFlags & 0x8200000000004000L) != 0) {
                TextViewBindingAdapter.setText(this.etRequestedTimeDetails, requisitionViewModelRequestedTimeGetValue);
        }
        // Requester department text.
        if ((dirtyFlags & 0x8200000000008000L) != 0) {
                TextViewBindingAdapter.setText(this.etRequesterDepartmentDetails, requisitionViewModelRequesterDepartmentGetValue);
        }
        // Only the edit field, not its label layout, follows isRequesterDepartment.
        if ((dirtyFlags & 0x8200000000010000L) != 0) {
                this.etRequesterDepartmentDetails.setEnabled(requisitionViewModelIsRequesterDepartmentGetValue);
        }
        // The PurchaseOffice object goes to getToString with the view.
        if ((dirtyFlags & 0x8200000000020000L) != 0) {
                BindingUtilsKt.getToString(this.etPurchaseOffice, requisitionViewModelPurchaseOfficeGetValue);
        }
        // The purchase office label layout and field are enabled together.
        if ((dirtyFlags & 0x8200000000040000L) != 0) {
                this.etPurchaseOfficeLabelDetails.setEnabled(requisitionViewModelIsPurchaseOfficeEnabledGetValue);
                this.etPurchaseOffice.setEnabled(requisitionViewModelIsPurchaseOfficeEnabledGetValue);
        }
        // The ApproverDepartment object goes to getToString.
        if ((dirtyFlags & 0x8200000000080000L) != 0) {
                BindingUtilsKt.getToString(this.etApproverDepartmentDetails, requisitionViewModelApproverDepartmentGetValue);
        }
        // One flag enables both the approver label layout and its field.
        if ((dirtyFlags & 0x8200000000200000L) != 0) {
                this.etApproverDepartmentLabelDetails.setEnabled(requisitionViewModelIsApproverDepartmentEnabledGetValue);
                this.etApproverDepartmentDetails.setEnabled(requisitionViewModelIsApproverDepartmentEnabledGetValue);
        }
        // The approver visibility flag touches only the label layout.
        if ((dirtyFlags & 0x8200000000100000L) != 0) {
                this.etApproverDepartmentLabelDetails.setVisibility((requisitionViewModelIsApproverDepartmentVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The model-to-view half of the two-way buyer text.
        if ((dirtyFlags & 0x8200000000400000L) != 0) {
                TextViewBindingAdapter.setText(this.etBuyerDetails, requisitionViewModelBuyerTextGetValue);
        }
        // One flag enables both the buyer label layout and its field.
        if ((dirtyFlags & 0x8200000000800000L) != 0) {
                this.etBuyerLabelDetails.setEnabled(requisitionViewModelIsBuyerEnabledGetValue);
                this.etBuyerDetails.setEnabled(requisitionViewModelIsBuyerEnabledGetValue);
        }
        // The buyer search button is shown only while isBuyerSearchVisible holds true.
        if ((dirtyFlags & 0x8200000001000000L) != 0) {
                this.ibBuyerSearch.setVisibility((requisitionViewModelIsBuyerSearchVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The Currency object goes to getToString.
        if ((dirtyFlags & 0x8200000002000000L) != 0) {
                BindingUtilsKt.getToString(this.etCurrencyDetails, requisitionViewModelCurrencyGetValue);
        }
        // Currency label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8200000004000000L) != 0) {
                this.etCurrencyLabelDetails.setEnabled(requisitionViewModelIsCurrencyEnabledGetValue);
                this.etCurrencyDetails.setEnabled(requisitionViewModelIsCurrencyEnabledGetValue);
        }
        // The model-to-view half of the two-way site text.
        if ((dirtyFlags & 0x8200000008000000L) != 0) {
                TextViewBindingAdapter.setText(this.etSiteDetails, requisitionViewModelSiteTextGetValue);
        }
        // Site label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8200000020000000L) != 0) {
                this.etSiteLabelDetails.setEnabled(requisitionViewModelIsSiteEnabledGetValue);
                this.etSiteDetails.setEnabled(requisitionViewModelIsSiteEnabledGetValue);
        }
        // The site search button shows only while its flag is true.
        if ((dirtyFlags & 0x8200000040000000L) != 0) {
                this.ibSiteSearch.setVisibility((requisitionViewModelIsSiteSearchVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The site visibility flag touches only the label layout, not the search button.
        if ((dirtyFlags & 0x8200000010000000L) != 0) {
                this.etSiteLabelDetails.setVisibility((requisitionViewModelIsSiteVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The model-to-view half of the two-way warehouse text.
        if ((dirtyFlags & 0x8200000080000000L) != 0) {
                TextViewBindingAdapter.setText(this.etWarehouseDetails, requisitionViewModelWarehouseTextGetValue);
        }
        // Warehouse label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8200000100000000L) != 0) {
                this.etWarehouseLabelDetails.setEnabled(requisitionViewModelIsWarehouseEnabledGetValue);
                this.etWarehouseDetails.setEnabled(requisitionViewModelIsWarehouseEnabledGetValue);
        }
        // The warehouse search button shows only while its flag is true.
        if ((dirtyFlags & 0x8200000200000000L) != 0) {
                this.ibWarehouseSearch.setVisibility((requisitionViewModelIsWarehouseSearchVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The address text is one-way; the field has no text watcher.
        if ((dirtyFlags & 0x8200000400000000L) != 0) {
                TextViewBindingAdapter.setText(this.etAddressDetails, requisitionViewModelAddressTextGetValue);
        }
        // Address label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8200000800000000L) != 0) {
                this.etAddressLabelDetails.setEnabled(requisitionViewModelIsAddressEnabledGetValue);
                this.etAddressDetails.setEnabled(requisitionViewModelIsAddressEnabledGetValue);
        }
        // The model-to-view half of the two-way project text.
        if ((dirtyFlags & 0x8200001000000000L) != 0) {
                TextViewBindingAdapter.setText(this.etProjectDetails, requisitionViewModelProjectTextGetValue);
        }
        // Project label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8200002000000000L) != 0) {
                this.etProjectLabelDetails.setEnabled(requisitionViewModelIsProjectEnabledGetValue);
                this.etProjectDetails.setEnabled(requisitionViewModelIsProjectEnabledGetValue);
        }
        // The project search button shows only while its flag is true.
        if ((dirtyFlags & 0x8200004000000000L) != 0) {
                this.ibProjectSearch.setVisibility((requisitionViewModelIsProjectSearchVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        // The ProjectElement object goes to getToString.
        if ((dirtyFlags & 0x8200008000000000L) != 0) {
                BindingUtilsKt.getToString(this.etElementDetails, requisitionViewModelProjectElementGetValue);
        }
        // Element label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8200010000000000L) != 0) {
                this.etElementLabelDetails.setEnabled(requisitionViewModelIsElementEnabledGetValue);
                this.etElementDetails.setEnabled(requisitionViewModelIsElementEnabledGetValue);
        }
        // The Activity object goes to getToString.
        if ((dirtyFlags & 0x8200020000000000L) != 0) {
                BindingUtilsKt.getToString(this.etActivityDetails, requisitionViewModelActivityGetValue);
        }
        // Activity label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8200040000000000L) != 0) {
                this.etActivityLabelDetails.setEnabled(requisitionViewModelIsActivityEnabledGetValue);
                this.etActivityDetails.setEnabled(requisitionViewModelIsActivityEnabledGetValue);
        }
        // The Extension object goes to getToString.
        if ((dirtyFlags & 0x8200080000000000L) != 0) {
                BindingUtilsKt.getToString(this.etExtensionDetails, requisitionViewModelExtensionGetValue);
        }
        // Extension label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8200100000000000L) != 0) {
                this.etExtensionLabelDetails.setEnabled(requisitionViewModelIsExtensionEnabledGetValue);
                this.etExtensionDetails.setEnabled(requisitionViewModelIsExtensionEnabledGetValue);
        }
        // The CostComponent object goes to getToString.
        if ((dirtyFlags & 0x8200200000000000L) != 0) {
                BindingUtilsKt.getToString(this.etCostComponentDetails, requisitionViewModelCostComponentGetValue);
        }
        // Cost component label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8200400000000000L) != 0) {
                this.etCostComponentLabelDetails.setEnabled(requisitionViewModelIsCostComponentEnabledGetValue);
                this.etCostComponentDetails.setEnabled(requisitionViewModelIsCostComponentEnabledGetValue);
        }
        // Reference A text, one-way from the model. The view-to-model direction goes through
        // mCallback24.
        if ((dirtyFlags & 0x8200800000000000L) != 0) {
                TextViewBindingAdapter.setText(this.etReferenceADetails, requisitionViewModelReferenceAGetValue);
        }
        // Reference A label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8201000000000000L) != 0) {
                this.etReferenceALabelDetails.setEnabled(requisitionViewModelIsReferenceAEnabledGetValue);
                this.etReferenceADetails.setEnabled(requisitionViewModelIsReferenceAEnabledGetValue);
        }
        // Reference B text, one-way from the model. Edits go back through mCallback25.
        if ((dirtyFlags & 0x8202000000000000L) != 0) {
                TextViewBindingAdapter.setText(this.etReferenceBDetails, requisitionViewModelReferenceBGetValue);
        }
        // Reference B label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8204000000000000L) != 0) {
                this.etReferenceBLabelDetails.setEnabled(requisitionViewModelIsReferenceBEnabledGetValue);
                this.etReferenceBDetails.setEnabled(requisitionViewModelIsReferenceBEnabledGetValue);
        }
        // Free text, one-way from the model. Edits go back through mCallback26.
        if ((dirtyFlags & 0x8208000000000000L) != 0) {
                TextViewBindingAdapter.setText(this.etTextDetails, requisitionViewModelTextGetValue);
        }
        // Text label layout and field share one enabled flag.
        if ((dirtyFlags & 0x8210000000000000L) != 0) {
                this.etTextLabelDetails.setEnabled(requisitionViewModelIsTextEnabledGetValue);
                this.etTextDetails.setEnabled(requisitionViewModelIsTextEnabledGetValue);
        }
        // Sets the checked state from urgency. A tap reports back through mCallback31, and the
        // view model's new urgency then arrives here.
        if ((dirtyFlags & 0x8220000000000000L) != 0) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxUrgentDetails, requisitionViewModelUrgencyGetValue);
        }
        // Enables or disables the urgent checkbox.
        if ((dirtyFlags & 0x8240000000000000L) != 0) {
                this.checkboxUrgentDetails.setEnabled(requisitionViewModelIsUrgentEnabledGetValue);
        }
        // Writes the derived attachments label, so the text always carries a count, 0 when none is
        // known.
        if ((dirtyFlags & 0x8280000000000000L) != 0) {
                TextViewBindingAdapter.setText(this.tvAttachmentText, attachmentsLabel);
        }
        // tvAttachmentText is enabled by the flag, and attachmentsInfo takes the opposite
        // visibility: true hides it, false shows it. With no view model, the text is disabled and
        // the info icon is visible.
        if ((dirtyFlags & 0x8300000000000000L) != 0) {
                this.tvAttachmentText.setEnabled(requisitionViewModelIsAttachmentsEnabledGetValue);
                this.attachmentsInfo.setVisibility((requisitionViewModelIsAttachmentsEnabledGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only on a full rebind, so everything in this block is set once per invalidateAll
        // rather than on each value change.
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
                // Required fields carry a red asterisk after their label.
                BindingUtilsKt.setHint(this.etTemplateNameLabel, this.etTemplateNameLabel.getResources().getString(R.string.scr_template_name));
                // The hints come from string resources, not from observed data, so one setting per
                // full rebind is enough.
                BindingUtilsKt.setHint(this.etRequisitionIDLabelDetails, this.etRequisitionIDLabelDetails.getResources().getString(R.string.scr_requisition_id));
                BindingUtilsKt.setHint(this.etApproverDepartmentLabelDetails, this.etApproverDepartmentLabelDetails.getResources().getString(R.string.scr_approver_department));
                // The click listeners are attached once here. They read the current variables at
                // click time, so a later setter call needs no re-attach.
                this.tvRequisitionDetailId.setOnClickListener(mCallback1);
                this.etRequisitionDateDetails.setOnClickListener(mCallback2);
                this.etRequisitionTimeDetails.setOnClickListener(mCallback3);
                this.etRequestedDateDetails.setOnClickListener(mCallback4);
                this.etRequestedTimeDetails.setOnClickListener(mCallback5);
                this.etPurchaseOffice.setOnClickListener(mCallback6);
                this.etApproverDepartmentDetails.setOnClickListener(mCallback7);
                this.ibBuyerSearch.setOnClickListener(mCallback8);
                this.etCurrencyDetails.setOnClickListener(mCallback9);
                this.ibSiteSearch.setOnClickListener(mCallback10);
                this.ibWarehouseSearch.setOnClickListener(mCallback11);
                this.etAddressDetails.setOnClickListener(mCallback12);
                this.ibProjectSearch.setOnClickListener(mCallback13);
                this.etElementDetails.setOnClickListener(mCallback14);
                this.etActivityDetails.setOnClickListener(mCallback15);
                this.etExtensionDetails.setOnClickListener(mCallback16);
                this.etCostComponentDetails.setOnClickListener(mCallback17);
                this.tvAttachmentText.setOnClickListener(mCallback18);
                this.attachmentsInfo.setOnClickListener(mCallback19);
                // The template fields get only the inverse listener: an edit updates the view
                // model and no other callback runs.
                TextViewBindingAdapter.setTextWatcher(this.etTemplateName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTemplateNameandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etTemplateDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etTemplateDescandroidTextAttrChanged);
                // Buyer, site, warehouse and project get three hooks: onTextChanged for the typed
                // text, afterTextChanged for the length, and the inverse listener for the two-way
                // value.
                TextViewBindingAdapter.setTextWatcher(this.etBuyerDetails, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback20, mCallback27, etBuyerDetailsandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etSiteDetails, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback21, mCallback28, etSiteDetailsandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etWarehouseDetails, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback22, mCallback29, etWarehouseDetailsandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.etProjectDetails, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback23, mCallback30, etProjectDetailsandroidTextAttrChanged);
                // Reference A, reference B and text get only onTextChanged. With null as the
                // inverse listener, their LiveData is updated only through updateReferenceA,
                // updateReferenceB and updateText.
                TextViewBindingAdapter.setTextWatcher(this.etReferenceADetails, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback24, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                TextViewBindingAdapter.setTextWatcher(this.etReferenceBDetails, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback25, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                TextViewBindingAdapter.setTextWatcher(this.etTextDetails, (TextViewBindingAdapter.BeforeTextChanged)null, mCallback26, (TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                // The checkbox gets mCallback31 for taps and no inverse listener; its checked
                // state comes from the urgency block.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxUrgentDetails, mCallback31, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the callback was built with in the constructor. Ids outside 1 to
        // 19 do nothing.
        switch(sourceId) {
            case 1: {
                // tvRequisitionDetailId
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // Opens the requisition series screen without a current value. Before a view
                    // model is set the click does nothing.
                    requisitionViewModel.onDetailsScreenClicked(NavigationScreens.REQUISITION_SERIES);
                }
                break;
            }
            case 2: {
                // etRequisitionDateDetails
                RequisitionDetailsFragment.DateDialogPicker handler = mHandler;
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                // Needs both the date handler and the view model; if either is unset the click is
                // ignored. The picker gets the clicked view and the requisitionDate LiveData
                // itself, not its value.
                if (handler != null && requisitionViewModel != null) {
                    handler.openRequisitionPicker(callbackArg_0, requisitionViewModel.getRequisitionDate());
                }
                break;
            }
            case 3: {
                // etRequisitionTimeDetails
                RequisitionDetailsFragment.DateDialogPicker handler = mHandler;
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (handler != null && requisitionViewModel != null) {
                    // Times go through openTimePicker, here with the requisitionTime LiveData,
                    // under the same two null checks.
                    handler.openTimePicker(callbackArg_0, requisitionViewModel.getRequisitionTime());
                }
                break;
            }
            case 4: {
                // etRequestedDateDetails
                RequisitionDetailsFragment.DateDialogPicker handler = mHandler;
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (handler != null && requisitionViewModel != null) {
                    // The requested date uses the same openRequisitionPicker as the requisition
                    // date, with requestedDate as the LiveData.
                    handler.openRequisitionPicker(callbackArg_0, requisitionViewModel.getRequestedDate());
                }
                break;
            }
            case 5: {
                // etRequestedTimeDetails
                RequisitionDetailsFragment.DateDialogPicker handler = mHandler;
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (handler != null && requisitionViewModel != null) {
                    // The requested time goes to openTimePicker with requestedTime.
                    handler.openTimePicker(callbackArg_0, requisitionViewModel.getRequestedTime());
                }
                break;
            }
            case 6: {
                // etPurchaseOffice
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.PurchaseOffice> liveData = requisitionViewModel.getPurchaseOffice();
                    // Passes the current PurchaseOffice when there is one. A null LiveData or a
                    // null value opens the screen with no value.
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.PURCHASE_OFFICE, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.PURCHASE_OFFICE);
                    }
                }
                break;
            }
            case 7: {
                // etApproverDepartmentDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ApproverDepartment> liveData = requisitionViewModel.getApproverDepartment();
                    // The same choice for the approver department: with its value when set,
                    // without it otherwise.
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.APPROVER_DEPT, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.APPROVER_DEPT);
                    }
                }
                break;
            }
            case 8: {
                // ibBuyerSearch
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // Reads getBuyer(), the chosen Buyer object, not buyerText (field 22), which
                    // the text box shows. This binding does not observe the Buyer LiveData.
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Buyer> liveData = requisitionViewModel.getBuyer();
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.BUYER, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.BUYER);
                    }
                }
                break;
            }
            case 9: {
                // etCurrencyDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Currency> liveData = requisitionViewModel.getCurrency();
                    // The current Currency is passed along when set.
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.CURRENCY, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.CURRENCY);
                    }
                }
                break;
            }
            case 10: {
                // ibSiteSearch
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // Uses getSite(), the Site object, separate from the observed siteText.
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Site> liveData = requisitionViewModel.getSite();
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.SITES, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.SITES);
                    }
                }
                break;
            }
            case 11: {
                // ibWarehouseSearch
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // Uses getWarehouse(), the WareHouse object, separate from the observed
                    // warehouseText.
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.WareHouse> liveData = requisitionViewModel.getWarehouse();
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.WAREHOUSE, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.WAREHOUSE);
                    }
                }
                break;
            }
            case 12: {
                // etAddressDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // The address screen always opens with no current value.
                    requisitionViewModel.onDetailsScreenClicked(NavigationScreens.ADDRESS);
                }
                break;
            }
            case 13: {
                // ibProjectSearch
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // Uses getProject(), the Project object, separate from the observed
                    // projectText.
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Project> liveData = requisitionViewModel.getProject();
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.PROJECT, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.PROJECT);
                    }
                }
                break;
            }
            case 14: {
                // etElementDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement> liveData = requisitionViewModel.getProjectElement();
                    // Passes the current ProjectElement when set; it is the same LiveData that
                    // fills etElementDetails.
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.ELEMENT, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.ELEMENT);
                    }
                }
                break;
            }
            case 15: {
                // etActivityDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity> liveData = requisitionViewModel.getActivity();
                    // Passes the current Activity when set.
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.ACTIVITY, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.ACTIVITY);
                    }
                }
                break;
            }
            case 16: {
                // etExtensionDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension> liveData = requisitionViewModel.getExtension();
                    // Passes the current Extension when set.
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.EXTENSION, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.EXTENSION);
                    }
                }
                break;
            }
            case 17: {
                // etCostComponentDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent> liveData = requisitionViewModel.getCostComponent();
                    // Passes the current CostComponent when set.
                    if (liveData != null && liveData.getValue() != null) {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.COST_COMPONENT, liveData.getValue());
                    } else {
                        requisitionViewModel.onDetailsScreenClicked(NavigationScreens.COST_COMPONENT);
                    }
                }
                break;
            }
            case 18: {
                // tvAttachmentText
                RequisitionDetailsFragment.ClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    // The click listener gets a fixed key: "ATTACHMENT" for the label text and
                    // "ATTACHMENT_ICON" for the info icon below. Without a listener the click is
                    // dropped.
                    clickListener.onClick("ATTACHMENT");
                }
                break;
            }
            case 19: {
                // attachmentsInfo
                RequisitionDetailsFragment.ClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick("ATTACHMENT_ICON");
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The arguments follow TextWatcher.onTextChanged: text, start, before and count. Cases 20
        // to 23 forward all four with the field's screen, and cases 24 to 26 pass only the text.
        switch(sourceId) {
            case 20: {
                // etBuyerDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // Typing "ab" key by key gives two calls, ("a", 0, 0, 1) and then ("ab", 1, 0,
                    // 1), each tagged BUYER.
                    requisitionViewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, NavigationScreens.BUYER);
                }
                break;
            }
            case 21: {
                // etSiteDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // The same four values, tagged SITES.
                    requisitionViewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, NavigationScreens.SITES);
                }
                break;
            }
            case 22: {
                // etWarehouseDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // The same four values, tagged WAREHOUSE.
                    requisitionViewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, NavigationScreens.WAREHOUSE);
                }
                break;
            }
            case 23: {
                // etProjectDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // The same four values, tagged PROJECT.
                    requisitionViewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, NavigationScreens.PROJECT);
                }
                break;
            }
            case 24: {
                // etReferenceADetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // Reference A has no inverse listener, so this call is the only way an edit
                    // reaches the view model.
                    requisitionViewModel.updateReferenceA(callbackArg_0.toString());
                }
                break;
            }
            case 25: {
                // etReferenceBDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // The only path for a reference B edit into the view model.
                    requisitionViewModel.updateReferenceB(callbackArg_0.toString());
                }
                break;
            }
            case 26: {
                // etTextDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // The only path for a free text edit into the view model.
                    requisitionViewModel.updateText(callbackArg_0.toString());
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Each case passes the new text length, or 0 for a null Editable. For example, after the
        // buyer box is cleared, visibleBuyerSearch gets 0.
        switch(sourceId) {
            case 27: {
                // etBuyerDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    requisitionViewModel.visibleBuyerSearch(callbackArg_0 != null ? callbackArg_0.length() : 0);
                }
                break;
            }
            case 28: {
                // etSiteDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // The site box length goes to visibleSiteSearch.
                    requisitionViewModel.visibleSiteSearch(callbackArg_0 != null ? callbackArg_0.length() : 0);
                }
                break;
            }
            case 29: {
                // etWarehouseDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // The warehouse box length goes to visibleWareHouseSearch.
                    requisitionViewModel.visibleWareHouseSearch(callbackArg_0 != null ? callbackArg_0.length() : 0);
                }
                break;
            }
            case 30: {
                // etProjectDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // The project box length goes to visibleOrHideProjectSearch.
                    requisitionViewModel.visibleOrHideProjectSearch(callbackArg_0 != null ? callbackArg_0.length() : 0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 31: {
                // checkboxUrgentDetails
                RequisitionDetailViewModel requisitionViewModel = mRequisitionViewModel;
                if (requisitionViewModel != null) {
                    // callbackArg_1 is the new checked state. The checkbox has no inverse
                    // listener, so updateUrgent is how a tap reaches the view model.
                    requisitionViewModel.updateUrgent(callbackArg_1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): requisitionViewModel.status
        flag 1 (0x2L): requisitionViewModel.workFlowText
        flag 2 (0x4L): requisitionViewModel.workFlowStatusVisible
        flag 3 (0x8L): requisitionViewModel.templateName
        flag 4 (0x10L): requisitionViewModel.templateDescription
        flag 5 (0x20L): requisitionViewModel.requisitionID
        flag 6 (0x40L): requisitionViewModel.isRequisitionEnabled
        flag 7 (0x80L): requisitionViewModel.requisitionDate
        flag 8 (0x100L): requisitionViewModel.isRequisitionDateVisible
        flag 9 (0x200L): requisitionViewModel.isRequisitionDateEnabled
        flag 10 (0x400L): requisitionViewModel.requisitionTime
        flag 11 (0x800L): requisitionViewModel.requestedDate
        flag 12 (0x1000L): requisitionViewModel.isRequestedDateVisible
        flag 13 (0x2000L): requisitionViewModel.isRequestedDateEnabled
        flag 14 (0x4000L): requisitionViewModel.requestedTime
        flag 15 (0x8000L): requisitionViewModel.requesterDepartment
        flag 16 (0x10000L): requisitionViewModel.isRequesterDepartment
        flag 17 (0x20000L): requisitionViewModel.purchaseOffice
        flag 18 (0x40000L): requisitionViewModel.isPurchaseOfficeEnabled
        flag 19 (0x80000L): requisitionViewModel.approverDepartment
        flag 20 (0x100000L): requisitionViewModel.isApproverDepartmentVisible
        flag 21 (0x200000L): requisitionViewModel.isApproverDepartmentEnabled
        flag 22 (0x400000L): requisitionViewModel.buyerText
        flag 23 (0x800000L): requisitionViewModel.isBuyerEnabled
        flag 24 (0x1000000L): requisitionViewModel.isBuyerSearchVisible
        flag 25 (0x2000000L): requisitionViewModel.currency
        flag 26 (0x4000000L): requisitionViewModel.isCurrencyEnabled
        flag 27 (0x8000000L): requisitionViewModel.siteText
        flag 28 (0x10000000L): requisitionViewModel.isSiteVisible
        flag 29 (0x20000000L): requisitionViewModel.isSiteEnabled
        flag 30 (0x40000000L): requisitionViewModel.isSiteSearchVisible
        flag 31 (0x80000000L): requisitionViewModel.warehouseText
        flag 32 (0x100000000L): requisitionViewModel.isWarehouseEnabled
        flag 33 (0x200000000L): requisitionViewModel.isWarehouseSearchVisible
        flag 34 (0x400000000L): requisitionViewModel.addressText
        flag 35 (0x800000000L): requisitionViewModel.isAddressEnabled
        flag 36 (0x1000000000L): requisitionViewModel.projectText
        flag 37 (0x2000000000L): requisitionViewModel.isProjectEnabled
        flag 38 (0x4000000000L): requisitionViewModel.isProjectSearchVisible
        flag 39 (0x8000000000L): requisitionViewModel.projectElement
        flag 40 (0x10000000000L): requisitionViewModel.isElementEnabled
        flag 41 (0x20000000000L): requisitionViewModel.activity
        flag 42 (0x40000000000L): requisitionViewModel.isActivityEnabled
        flag 43 (0x80000000000L): requisitionViewModel.extension
        flag 44 (0x100000000000L): requisitionViewModel.isExtensionEnabled
        flag 45 (0x200000000000L): requisitionViewModel.costComponent
        flag 46 (0x400000000000L): requisitionViewModel.isCostComponentEnabled
        flag 47 (0x800000000000L): requisitionViewModel.referenceA
        flag 48 (0x1000000000000L): requisitionViewModel.isReferenceAEnabled
        flag 49 (0x2000000000000L): requisitionViewModel.referenceB
        flag 50 (0x4000000000000L): requisitionViewModel.isReferenceBEnabled
        flag 51 (0x8000000000000L): requisitionViewModel.text
        flag 52 (0x10000000000000L): requisitionViewModel.isTextEnabled
        flag 53 (0x20000000000000L): requisitionViewModel.urgency
        flag 54 (0x40000000000000L): requisitionViewModel.isUrgentEnabled
        flag 55 (0x80000000000000L): requisitionViewModel.attachmentsText
        flag 56 (0x100000000000000L): requisitionViewModel.isAttachmentsEnabled
        flag 57 (0x200000000000000L): requisitionViewModel
        flag 58 (0x400000000000000L): requisitionmode
        flag 59 (0x800000000000000L): clickListener
        flag 60 (0x1000000000000000L): handler
        flag 61 (0x2000000000000000L): args
        flag 62 (0x4000000000000000L): dateUtil
        flag 63 (0x8000000000000000L): null
    flag mapping end*/
}
