/*
 * Keeps about seventy views in step with one RequisitionLineDetailsViewModel by using bit flags.
 * Each of the 67 observed LiveData objects owns a local field id, and its bit is set in
 * mDirtyFlags or mDirtyFlags_1 when it emits. executeBindings later re-reads each flagged value
 * and writes it to its views. Variable setters use flags 67 to 73, and flag 74 from invalidateAll
 * forces every block and is the one trigger that installs listeners. User edits come back through
 * the InverseBindingListener fields, which write into the view model's MutableLiveData, and
 * through the _internalCallback methods, which turn a source id into a view model, handler or
 * click-listener call.
 */
package com.branerix.ln.requisition.databinding;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Binds the requisition line details screen to RequisitionLineDetailsViewModel: each field shows its
 * LiveData, is enabled or shown by the matching flag, and writes typed text back (two-way) or to the
 * view model's text handlers. Search buttons and picker fields post the screen to open through
 * onDetailsScreenClicked; the date and time fields go through the handler variable and the attachment
 * row through the clickListener variable. Every view is found by its id (sViewsWithIds).
 */
public class FragmentRequisitionLineDetailsBindingImpl extends FragmentRequisitionLineDetailsBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener, com.branerix.ln.requisition.generated.callback.OnTextChanged.Listener, com.branerix.ln.requisition.generated.callback.AfterTextChanged.Listener {

    /**
     * Stays null because this layout binds no included layouts, so mapBindings resolves every
     * non-root view through sViewsWithIds and needs no second table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to a slot in the Object[] that mapBindings fills. The private constructor
     * then casts slot N back to a concrete view type, so a number here and the index read there
     * must agree. For example, R.id.tvStatusDetails is put at 2 and later cast from bindings[2] to
     * TextView; renumbering one side without the other would cast the wrong view and fail with
     * ClassCastException.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed here because it holds the root, the ScrollView that the constructor
        // reads as bindings[0]. The entries run from 1 to 69, which is why the public constructor
        // asks mapBindings for 70 slots, one more than the highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        // This is the status row. The value view at slot 2 receives
        // status.getValue().getDescription() whenever local field 0 or a full rebind marks it
        // stale. The label view at slot 1 has no value bound; its tag is cleared in the
        // constructor and nothing else is done to it.
        sViewsWithIds.put(R.id.tvStatusLabelDetails, 1);
        sViewsWithIds.put(R.id.tvStatusDetails, 2);
        // Slot 3 is the ImageView that BindingUtilsKt.setImage fills from the itemPicture
        // LiveData. That happens whenever bit 0x400 of mDirtyFlags (local field 10), a new view
        // model or a full rebind marks it stale.
        sViewsWithIds.put(R.id.iVItemPicture, 3);
        sViewsWithIds.put(R.id.etRequisitionNumberLabelDetails, 4);
        // The requisition number at slot 5 is written one way through BindingUtilsKt.getToString.
        // No text watcher is installed on it in the listener block, so anything typed there stays
        // in the view and never reaches the view model.
        sViewsWithIds.put(R.id.etRequisitionNumber, 5);
        sViewsWithIds.put(R.id.etLineNumberLabelDetails, 6);
        // etLineNumber at slot 7 is filled from lineNumber. Its layout at slot 6 is the view shown
        // or hidden by isLineNumberVisible: VISIBLE for true, GONE for false or for a null value.
        sViewsWithIds.put(R.id.etLineNumber, 7);
        sViewsWithIds.put(R.id.etGeneralProjectLabelDetails, 8);
        sViewsWithIds.put(R.id.etGeneralProjectDetails, 9);
        // The search button at slot 10 receives mCallback101, so a tap asks the view model to open
        // GENERAL_PROJECTS. It is enabled by isGeneralProjectEnabled and shown by
        // isGeneralProjectsVisible. It shares the first flag with the text field at slot 9 and the
        // second with the layout at slot 8.
        sViewsWithIds.put(R.id.ibGeneralProjectSearch, 10);
        sViewsWithIds.put(R.id.etItemLabelDetails, 11);
        sViewsWithIds.put(R.id.etItemDetails, 12);
        // The item search button at slot 13 has its own enabled flag, isItemSearchEnabled,
        // separate from isItemEnabled that governs the item text at slot 12. This lets the field
        // and its button be switched independently. A tap goes through mCallback102 to
        // onDetailsScreenClicked(ITEMS).
        sViewsWithIds.put(R.id.ibItemSearch, 13);
        sViewsWithIds.put(R.id.etItemDescLabelDetails, 14);
        sViewsWithIds.put(R.id.etItemDescDetails, 15);
        sViewsWithIds.put(R.id.etOrderQuantityLabelDetails, 16);
        // The quantity field at slot 17 is two-way with quantityText. Through mCallback125 it also
        // reports each finished change to afterQuantityTextChanged, which runs after the inverse
        // listener has already stored the text.
        sViewsWithIds.put(R.id.etOrderQuantityDetails, 17);
        sViewsWithIds.put(R.id.etOrderQuantityUOMLabel, 18);
        // The UOM field at slot 19 shows the Uom object through getToString and is also a tap
        // target. mCallback103 sends UOM to onDetailsScreenClicked, and isUOMEnabled decides
        // whether the view is enabled and so whether it reacts to the tap.
        sViewsWithIds.put(R.id.etOrderActualQuantityUOM, 19);
        sViewsWithIds.put(R.id.etPriceLabelDetails, 20);
        // The price field at slot 21 is two-way with priceText and reports finished changes
        // through mCallback126 to afterPriceTextChanged. The currency field at slot 23 is two-way
        // with priceCurrencyText and has no extra callback.
        sViewsWithIds.put(R.id.etPriceDetails, 21);
        sViewsWithIds.put(R.id.etPriceCurrencyLabelDetails, 22);
        sViewsWithIds.put(R.id.etPriceCurrencyDetails, 23);
        sViewsWithIds.put(R.id.etAmountLabelDetails, 24);
        // The amount at slot 25 and its currency at slot 27 are filled one way through getToString
        // from amountText and amtCurrency. Neither gets a text watcher, so edits made there stay
        // in the view.
        sViewsWithIds.put(R.id.etAmountDetails, 25);
        sViewsWithIds.put(R.id.etAmountUOMLabelDetails, 26);
        sViewsWithIds.put(R.id.etAmountUOMDetails, 27);
        sViewsWithIds.put(R.id.etRequestedDateLabelDetails, 28);
        // The requested date at slot 29 shows requestedDate formatted through the dateUtil
        // variable. A tap goes through mCallback104 to the handler's openRequisitionPicker, not to
        // the view model, so it needs the handler variable to be set.
        sViewsWithIds.put(R.id.etRequestedDateDetails, 29);
        sViewsWithIds.put(R.id.etRequestedTimeLabelDetails, 30);
        // The requested time at slot 31 shows requestedTime through getToString, unformatted. A
        // tap goes through mCallback105 to the handler's openTimePicker. It shares
        // isRequestedDateEnabled with the date field, so both fields are switched together.
        sViewsWithIds.put(R.id.etRequestedTimeDetails, 31);
        sViewsWithIds.put(R.id.etBuyFromBPLabelDetails, 32);
        // The buy-from field at slot 33 is two-way with buyFromBPText and also passes each
        // keystroke to onTextChanged with BUYFROMBP via mCallback120. The button at slot 34 opens
        // BUYFROMBP via mCallback106, and both follow isBuyFromBPEnabled.
        sViewsWithIds.put(R.id.etBuyFromBP, 33);
        sViewsWithIds.put(R.id.ibBuyFromBPSearch, 34);
        sViewsWithIds.put(R.id.etBuyerLabelDetails, 35);
        // The buyer field at slot 36 pairs with the button at slot 37 in the same way as buy-from.
        // The field has two-way text plus onTextChanged with BUYER, and one enabled flag,
        // isBuyerEnabled, drives both views.
        sViewsWithIds.put(R.id.etBuyerDetails, 36);
        sViewsWithIds.put(R.id.ibBuyerSearch, 37);
        sViewsWithIds.put(R.id.etSiteLabelDetails, 38);
        sViewsWithIds.put(R.id.etSiteDetails, 39);
        // The site search button at slot 40 is bound for its visibility (isSiteSearchIconVisible)
        // and its click. Unlike the buyer button, it does not follow the site text's enabled flag.
        sViewsWithIds.put(R.id.ibSiteSearch, 40);
        sViewsWithIds.put(R.id.etWareHouseLabelDetails, 41);
        sViewsWithIds.put(R.id.etWareHouseDetails, 42);
        // The warehouse field at slot 42 and its button at slot 43 share isWarehouseEnabled. The
        // field is two-way with warehouseText and reports keystrokes with WAREHOUSE through
        // mCallback123; the button opens WAREHOUSE through mCallback109.
        sViewsWithIds.put(R.id.ibWarehouseSearch, 43);
        sViewsWithIds.put(R.id.etAddressLabelDetails, 44);
        // The address at slot 45 has no separate search button. The text view itself carries
        // mCallback110 and opens ADDRESS, and its text comes one way from addressText through
        // getToString.
        sViewsWithIds.put(R.id.etAddressDetails, 45);
        sViewsWithIds.put(R.id.etProjectLabelDetails, 46);
        sViewsWithIds.put(R.id.etProjectDetails, 47);
        // The project search button at slot 48 is bound for visibility through
        // isProjectSearchIconVisible and for its click. The project text at slot 47 follows
        // isProjectEnabled and is two-way with projectText, with PROJECT keystrokes going out
        // through mCallback124.
        sViewsWithIds.put(R.id.ibProjectSearch, 48);
        sViewsWithIds.put(R.id.etElementLabelDetails, 49);
        // Element, activity, extension, cost component and GL code (slots 50, 52, 54, 56 and 58)
        // are text views that show a model object through getToString. Each acts as its own
        // button, opening ELEMENT, ACTIVITY, EXTENSION, COST_COMPONENT and GL_CODE through
        // mCallback112 to mCallback116.
        sViewsWithIds.put(R.id.etElementDetails, 50);
        sViewsWithIds.put(R.id.etActivityLabelDetails, 51);
        sViewsWithIds.put(R.id.etActivityDetails, 52);
        sViewsWithIds.put(R.id.etExtensionLabelDetails, 53);
        sViewsWithIds.put(R.id.etExtensionDetails, 54);
        sViewsWithIds.put(R.id.etCostComponentLabelDetails, 55);
        sViewsWithIds.put(R.id.etCostComponentDetails, 56);
        sViewsWithIds.put(R.id.etGLCodeLabelDetails, 57);
        // For the GL code, the layout at slot 57 is shown or hidden by isGLCodeVisible. The text
        // at slot 58 is enabled by isGLCodeIsEnabled and opens GL_CODE when tapped.
        sViewsWithIds.put(R.id.etGLDetails, 58);
        sViewsWithIds.put(R.id.etLineTextLabelDetails, 59);
        // The line text at slot 60 is two-way with lineInputText. After every change it also hands
        // its final text to updateLineText through mCallback127, so the view model hears about
        // each edit by two routes.
        sViewsWithIds.put(R.id.etLineTextDetails, 60);
        sViewsWithIds.put(R.id.etConvertedOrderLabelDetails, 61);
        // Converted order and converted line (slots 62 and 64) are filled one way. Their layouts
        // at slots 61 and 63 are both shown or hidden by the single isConvertedEnabled flag, which
        // here drives visibility rather than the enabled state.
        sViewsWithIds.put(R.id.etConvertedOrder, 62);
        sViewsWithIds.put(R.id.etConvertedOrderLineLabelDetails, 63);
        sViewsWithIds.put(R.id.etConvertedOrderLine, 64);
        sViewsWithIds.put(R.id.etRejectionReasonLabelDetails, 65);
        // The rejection reason at slot 66 shows a RejectionReason object through getToString and
        // is enabled by isRejectionReasonEnabled. Its layout at slot 65 follows the separate
        // isRejectionReasonVisible flag.
        sViewsWithIds.put(R.id.etRejectionReasonDetails, 66);
        // The urgent checkbox at slot 67 is two-way. urgency sets its checked state, and the
        // checked-state listener installed in the full pass writes user toggles back into urgency.
        sViewsWithIds.put(R.id.checkboxUrgentDetails, 67);
        sViewsWithIds.put(R.id.tvAttachmentText, 68);
        // The attachment text at slot 68 and the icon at slot 69 report taps to the clickListener
        // variable as ATTACHMENT and ATTACHMENT_ICON. The icon is shown when isAttachmentsEnabled
        // is false or null and hidden when it is true.
        sViewsWithIds.put(R.id.attachmentsInfo, 69);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * mCallback101 to mCallback118 are click listeners built in the constructor with ids 1 to 18,
     * which come back as sourceId in _internalCallbackOnClick. For example, mCallback102 carries
     * 2, which is mapped to onDetailsScreenClicked(ITEMS). They are attached to views only in the
     * pass that sees flag 74.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * mCallback103 carries id 3 and is set on the UOM text view rather than on an image button;
     * its case sends UOM to the view model.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    /**
     * mCallback104 carries id 4. Its case needs both the handler and the view model, because it
     * hands the requestedDate LiveData to openRequisitionPicker together with the tapped view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * mCallback105 carries id 5 and mirrors id 4 for the time field, calling openTimePicker with
     * the requestedTime LiveData.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    /**
     * mCallback110 carries id 10 and is set on the address text view itself, which opens ADDRESS.
     * Every click id from 1 to 16 other than 4 and 5 ends in onDetailsScreenClicked with a fixed
     * NavigationScreens value.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * mCallback117 and mCallback118 carry ids 17 and 18. They go to the clickListener variable,
     * not the view model, with the string tags ATTACHMENT and ATTACHMENT_ICON.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * mCallback119 to mCallback124 carry ids 19 to 24 and forward onTextChanged arguments to the
     * view model with ITEMS, BUYFROMBP, BUYER, SITES, WAREHOUSE or PROJECT. They sit in the
     * watcher's on-text slot, which runs before the inverse listener copies the text, so the
     * matching LiveData still holds the previous text when they run.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback119;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback120;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback121;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback122;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback123;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback124;
    /**
     * mCallback125 to mCallback127 carry ids 25 to 27 and fire from afterTextChanged for quantity,
     * price and line text. By then the inverse listener has already written the new text into the
     * matching LiveData during onTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback125;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback126;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback127;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etGeneralProjectDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the TextWatcher that setTextWatcher puts on etGeneralProjectDetails on every
        // text change, whether typed or set by code, and copies the current text into
        // generalProjectText. With no view model, or a null LiveData, nothing is written and the
        // text lives only in the view until the next rebind overwrites it.
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.generalProjectText.getValue()
            //         is requisitionLineViewModel.generalProjectText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGeneralProjectDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.generalProjectText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelGeneralProjectText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelGeneralProjectText = requisitionLineViewModel.getGeneralProjectText();
                if ((requisitionLineViewModelGeneralProjectText) != (null)) {
                    // setValue reaches the observer registered as local field 4, which sets bit
                    // 0x10 and schedules a rebind. On that rebind, TextViewBindingAdapter.setText
                    // finds the same text already in the view and returns early, so the cursor
                    // stays where the user left it and the write does not start a loop.
                    requisitionLineViewModelGeneralProjectText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Performs the same copy for the item id, but this watcher also has mCallback119 in its
     * on-text slot. That callback runs first, so onTextChanged(ITEMS) is called while itemID still
     * holds the text from before the keystroke.
     */
    private androidx.databinding.InverseBindingListener etItemDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.itemID.getValue()
            //         is requisitionLineViewModel.itemID.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etItemDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.itemID
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelItemID = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelItemID = requisitionLineViewModel.getItemID();
                if ((requisitionLineViewModelItemID) != (null)) {
                    // Writing itemID marks local field 7 (bit 0x80). The rebind re-reads it but
                    // leaves the view alone because the text is unchanged.
                    requisitionLineViewModelItemID.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the item description into itemDescText. The watcher for this view has no other
     * callbacks, so this is the one path from the view back to the model for the description.
     */
    private androidx.databinding.InverseBindingListener etItemDescDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.itemDescText.getValue()
            //         is requisitionLineViewModel.itemDescText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etItemDescDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.itemDescText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelItemDescText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelItemDescText = requisitionLineViewModel.getItemDescText();
                if ((requisitionLineViewModelItemDescText) != (null)) {
                    // Marks local field 11, bit 0x800, through the LiveData observer, which
                    // schedules the rebind that re-reads the same text.
                    requisitionLineViewModelItemDescText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the quantity text into quantityText. Because afterTextChanged follows onTextChanged,
     * afterQuantityTextChanged (mCallback125) sees quantityText already updated. For example,
     * typing 5 after 1 stores 15 first and only then calls afterQuantityTextChanged with the
     * Editable holding 15.
     */
    private androidx.databinding.InverseBindingListener etOrderQuantityDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.quantityText.getValue()
            //         is requisitionLineViewModel.quantityText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOrderQuantityDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.quantityText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelQuantityText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelQuantityText = requisitionLineViewModel.getQuantityText();
                if ((requisitionLineViewModelQuantityText) != (null)) {
                    // Marks local field 13, bit 0x2000. The text is stored as typed with no
                    // parsing here, so an entry such as 1a reaches quantityText as 1a.
                    requisitionLineViewModelQuantityText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the price text into priceText ahead of afterPriceTextChanged (mCallback126), which
     * fires for the same change once the watcher reaches afterTextChanged.
     */
    private androidx.databinding.InverseBindingListener etPriceDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.priceText.getValue()
            //         is requisitionLineViewModel.priceText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPriceDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.priceText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelPriceText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelPriceText = requisitionLineViewModel.getPriceText();
                if ((requisitionLineViewModelPriceText) != (null)) {
                    // Marks local field 17, bit 0x20000, so the price block re-reads priceText on
                    // the next pass.
                    requisitionLineViewModelPriceText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the price currency into priceCurrencyText. No keystroke callback is attached to this
     * view, so nothing else sees partial input.
     */
    private androidx.databinding.InverseBindingListener etPriceCurrencyDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.priceCurrencyText.getValue()
            //         is requisitionLineViewModel.priceCurrencyText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPriceCurrencyDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.priceCurrencyText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelPriceCurrencyText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelPriceCurrencyText = requisitionLineViewModel.getPriceCurrencyText();
                if ((requisitionLineViewModelPriceCurrencyText) != (null)) {
                    // Marks local field 19, bit 0x80000.
                    requisitionLineViewModelPriceCurrencyText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the buy-from text into buyFromBPText after mCallback120 has already passed the same
     * change to onTextChanged(BUYFROMBP).
     */
    private androidx.databinding.InverseBindingListener etBuyFromBPandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.buyFromBPText.getValue()
            //         is requisitionLineViewModel.buyFromBPText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBuyFromBP);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.buyFromBPText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelBuyFromBPText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelBuyFromBPText = requisitionLineViewModel.getBuyFromBPText();
                if ((requisitionLineViewModelBuyFromBPText) != (null)) {
                    // Marks local field 29, bit 0x20000000.
                    requisitionLineViewModelBuyFromBPText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the buyer text into buyerText after mCallback121 has reported the same change with
     * BUYER.
     */
    private androidx.databinding.InverseBindingListener etBuyerDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.buyerText.getValue()
            //         is requisitionLineViewModel.buyerText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBuyerDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.buyerText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelBuyerText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelBuyerText = requisitionLineViewModel.getBuyerText();
                if ((requisitionLineViewModelBuyerText) != (null)) {
                    // Marks local field 31, bit 0x80000000L, the highest bit of the low 32 bits of
                    // mDirtyFlags.
                    requisitionLineViewModelBuyerText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the site text into siteText after mCallback122 has reported the change with SITES.
     */
    private androidx.databinding.InverseBindingListener etSiteDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.siteText.getValue()
            //         is requisitionLineViewModel.siteText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSiteDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.siteText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelSiteText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelSiteText = requisitionLineViewModel.getSiteText();
                if ((requisitionLineViewModelSiteText) != (null)) {
                    // Marks local field 33, bit 0x200000000L, which lies above the int range and
                    // relies on mDirtyFlags being a long.
                    requisitionLineViewModelSiteText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the warehouse text into warehouseText after mCallback123 has reported the change with
     * WAREHOUSE.
     */
    private androidx.databinding.InverseBindingListener etWareHouseDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.warehouseText.getValue()
            //         is requisitionLineViewModel.warehouseText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etWareHouseDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.warehouseText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelWarehouseText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelWarehouseText = requisitionLineViewModel.getWarehouseText();
                if ((requisitionLineViewModelWarehouseText) != (null)) {
                    // Marks local field 37, bit 0x2000000000L.
                    requisitionLineViewModelWarehouseText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the project text into projectText after mCallback124 has reported the change with
     * PROJECT.
     */
    private androidx.databinding.InverseBindingListener etProjectDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.projectText.getValue()
            //         is requisitionLineViewModel.projectText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etProjectDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.projectText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelProjectText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelProjectText = requisitionLineViewModel.getProjectText();
                if ((requisitionLineViewModelProjectText) != (null)) {
                    // Marks local field 41, bit 0x20000000000L.
                    requisitionLineViewModelProjectText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the line text into lineInputText. updateLineText (mCallback127) then receives the
     * same text from afterTextChanged, so each edit reaches the view model once as LiveData and
     * once as a method call.
     */
    private androidx.databinding.InverseBindingListener etLineTextDetailsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.lineInputText.getValue()
            //         is requisitionLineViewModel.lineInputText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLineTextDetails);
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.lineInputText
            androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelLineInputText = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelLineInputText = requisitionLineViewModel.getLineInputText();
                if ((requisitionLineViewModelLineInputText) != (null)) {
                    // Marks local field 55, bit 0x80000000000000L.
                    requisitionLineViewModelLineInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fires from the checked-change listener set by CompoundButtonBindingAdapter.setListeners and
     * copies isChecked into urgency. The primitive boolean is boxed, so this path stores true or
     * false and never null.
     */
    private androidx.databinding.InverseBindingListener checkboxUrgentDetailsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of requisitionLineViewModel.urgency.getValue()
            //         is requisitionLineViewModel.urgency.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxUrgentDetails.isChecked();
            // localize variables for thread safety
            // requisitionLineViewModel
            com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
            // requisitionLineViewModel.urgency
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> requisitionLineViewModelUrgency = null;

            if ((requisitionLineViewModel) != (null)) {
                requisitionLineViewModelUrgency = requisitionLineViewModel.getUrgency();
                if ((requisitionLineViewModelUrgency) != (null)) {
                    // Marks local field 63, the sign bit of mDirtyFlags. The following setChecked
                    // sees the box already in that state and does not toggle it again.
                    requisitionLineViewModelUrgency.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Used when the layout is inflated. mapBindings walks the tree under root and puts each view
     * whose id is in sViewsWithIds into a 70-slot array, with the root in slot 0; the private
     * constructor below then casts the slots.
     */
    public FragmentRequisitionLineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private FragmentRequisitionLineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 67 is the number of local fields: one observer slot for each LiveData id, 0 to 66, that
        // onFieldChange handles, and it must grow with any new observed LiveData. The view
        // arguments follow the parent constructor's parameter order, not slot order, so
        // attachmentsInfo from slot 69 comes first and the root from slot 0 comes near the end.
        super(bindingComponent, root, 67
            , (android.widget.ImageButton) bindings[69]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[67]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputLayout) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (com.google.android.material.textfield.TextInputEditText) bindings[64]
            , (com.google.android.material.textfield.TextInputLayout) bindings[63]
            , (com.google.android.material.textfield.TextInputEditText) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[58]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[43]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried for lookup during inflation, so once mapping is
        // done the tag is free for other use.
        this.attachmentsInfo.setTag(null);
        this.checkboxUrgentDetails.setTag(null);
        this.etActivityDetails.setTag(null);
        this.etActivityLabelDetails.setTag(null);
        this.etAddressDetails.setTag(null);
        this.etAddressLabelDetails.setTag(null);
        this.etAmountDetails.setTag(null);
        this.etAmountLabelDetails.setTag(null);
        this.etAmountUOMDetails.setTag(null);
        this.etAmountUOMLabelDetails.setTag(null);
        this.etBuyFromBP.setTag(null);
        this.etBuyFromBPLabelDetails.setTag(null);
        this.etBuyerDetails.setTag(null);
        this.etBuyerLabelDetails.setTag(null);
        this.etConvertedOrder.setTag(null);
        this.etConvertedOrderLabelDetails.setTag(null);
        this.etConvertedOrderLine.setTag(null);
        this.etConvertedOrderLineLabelDetails.setTag(null);
        this.etCostComponentDetails.setTag(null);
        this.etCostComponentLabelDetails.setTag(null);
        this.etElementDetails.setTag(null);
        this.etElementLabelDetails.setTag(null);
        this.etExtensionDetails.setTag(null);
        this.etExtensionLabelDetails.setTag(null);
        this.etGLCodeLabelDetails.setTag(null);
        this.etGLDetails.setTag(null);
        this.etGeneralProjectDetails.setTag(null);
        this.etGeneralProjectLabelDetails.setTag(null);
        this.etItemDescDetails.setTag(null);
        this.etItemDescLabelDetails.setTag(null);
        this.etItemDetails.setTag(null);
        this.etItemLabelDetails.setTag(null);
        this.etLineNumber.setTag(null);
        this.etLineNumberLabelDetails.setTag(null);
        this.etLineTextDetails.setTag(null);
        this.etLineTextLabelDetails.setTag(null);
        this.etOrderActualQuantityUOM.setTag(null);
        this.etOrderQuantityDetails.setTag(null);
        this.etOrderQuantityLabelDetails.setTag(null);
        this.etOrderQuantityUOMLabel.setTag(null);
        this.etPriceCurrencyDetails.setTag(null);
        this.etPriceCurrencyLabelDetails.setTag(null);
        this.etPriceDetails.setTag(null);
        this.etPriceLabelDetails.setTag(null);
        this.etProjectDetails.setTag(null);
        this.etProjectLabelDetails.setTag(null);
        this.etRejectionReasonDetails.setTag(null);
        this.etRejectionReasonLabelDetails.setTag(null);
        this.etRequestedDateDetails.setTag(null);
        this.etRequestedDateLabelDetails.setTag(null);
        this.etRequestedTimeDetails.setTag(null);
        this.etRequestedTimeLabelDetails.setTag(null);
        this.etRequisitionNumber.setTag(null);
        this.etRequisitionNumberLabelDetails.setTag(null);
        this.etSiteDetails.setTag(null);
        this.etSiteLabelDetails.setTag(null);
        this.etWareHouseDetails.setTag(null);
        this.etWareHouseLabelDetails.setTag(null);
        this.iVItemPicture.setTag(null);
        this.ibBuyFromBPSearch.setTag(null);
        this.ibBuyerSearch.setTag(null);
        this.ibGeneralProjectSearch.setTag(null);
        this.ibItemSearch.setTag(null);
        this.ibProjectSearch.setTag(null);
        this.ibSiteSearch.setTag(null);
        this.ibWarehouseSearch.setTag(null);
        // The root's tag is cleared as well, just before setRootTag replaces it.
        this.rootLayout.setTag(null);
        this.tvAttachmentText.setTag(null);
        this.tvStatusDetails.setTag(null);
        this.tvStatusLabelDetails.setTag(null);
        // Stores this binding on the root view so it can be found again from that view, for
        // example by DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback101 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        // The listeners are created once here and reused across rebinds. Their ids are unique
        // across all three kinds (1 to 18 for clicks, 19 to 24 for on-text, 25 to 27 for
        // after-text), so each _internalCallback switch can tell its views apart.
        mCallback102 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 3);
        mCallback104 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 4);
        mCallback105 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 5);
        mCallback106 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 6);
        mCallback107 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 7);
        mCallback108 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 8);
        mCallback109 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 9);
        mCallback110 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 10);
        mCallback111 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 11);
        mCallback112 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 12);
        mCallback113 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 13);
        mCallback114 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 14);
        mCallback115 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 15);
        mCallback116 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 16);
        mCallback117 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 17);
        mCallback118 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 18);
        // The OnTextChanged callbacks start at 19 so their ids do not collide with the click ids 1
        // to 18.
        mCallback119 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 19);
        mCallback120 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 20);
        mCallback121 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 21);
        mCallback122 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 22);
        mCallback123 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 23);
        mCallback124 = new com.branerix.ln.requisition.generated.callback.OnTextChanged(this, 24);
        // The AfterTextChanged callbacks take ids 25 to 27, continuing the same numbering.
        mCallback125 = new com.branerix.ln.requisition.generated.callback.AfterTextChanged(this, 25);
        mCallback126 = new com.branerix.ln.requisition.generated.callback.AfterTextChanged(this, 26);
        mCallback127 = new com.branerix.ln.requisition.generated.callback.AfterTextChanged(this, 27);
        // Must come after every final callback is assigned, because the first pass, driven by flag
        // 74, attaches them to views. The pass itself is scheduled here, not run inline.
        invalidateAll();
    }

    /**
     * Marks everything stale with a single bit. Flag 74, 0x400 in mDirtyFlags_1, is part of every
     * mask in executeBindings (0x408, 0x488, 0x409, 0x40a, 0x40c and 0x400), so every view and the
     * listener block are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The per-LiveData bits can be cleared here because 0x400 already selects every
                // block; clearing them starts the first word from a known zero.
                mDirtyFlags = 0x0L;
                mDirtyFlags_1 = 0x400L;
        }
        // Schedules executeBindings through the base class instead of calling it directly, so
        // several invalidations before the next frame lead to one pass.
        requestRebind();
    }

    /**
     * Returns true while either word has a bit set, for instance from construction (0x400) until
     * the first executeBindings copies and zeroes both. The lock matches the one taken when the
     * flags are read and cleared, so a half-updated pair is never seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 || mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set a variable by BR id without knowing this type. The ids are 41 for the
     * view model, 40 line mode, 5 app constants, 33 handler, 26 date util, 20 click listener and
     * 42 template. An object of the wrong type for a known id fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setRequisitionLineViewModel((com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel) variable);
        }
        else if (40 == variableId) {
            setRequisitionLineMode((com.branerix.ln.requisition.data.models.RequisitionLineMode) variable);
        }
        else if (5 == variableId) {
            setAppConstants((com.branerix.ln.requisition.utils.AppConstants) variable);
        }
        else if (33 == variableId) {
            setHandler((com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsFragmant.DateDialogPicker) variable);
        }
        else if (26 == variableId) {
            setDateUtil((com.branerix.ln.requisition.utils.DateUtils) variable);
        }
        else if (20 == variableId) {
            setClickListener((com.branerix.ln.requisition.ui.requisitionLineDetails.ClickListener) variable);
        }
        else if (42 == variableId) {
            setRequisitionTemplate((com.branerix.ln.requisition.data.models.RequisitionTemplate) variable);
        }
        else {
            // An unknown id is reported with false, so the caller can tell that this layout does
            // not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before taking the lock, then sets flag 67 (0x8 in mDirtyFlags_1). That
     * bit is in the mask of every LiveData block, so a new view model re-reads all 67 LiveData
     * objects and moves each observer from the old instance's LiveData to the new one's.
     */
    public void setRequisitionLineViewModel(@Nullable com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel RequisitionLineViewModel) {
        this.mRequisitionLineViewModel = RequisitionLineViewModel;
        synchronized(this) {
            mDirtyFlags_1 |= 0x8L;
        }
        // Notifies listeners of this binding under BR id 41 before scheduling the rebind, so
        // anything observing the binding learns of the new view model.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Stores the line mode and sets flag 68, 0x10 in mDirtyFlags_1, then notifies BR id 40 and
     * schedules a rebind.
     */
    public void setRequisitionLineMode(@Nullable com.branerix.ln.requisition.data.models.RequisitionLineMode RequisitionLineMode) {
        this.mRequisitionLineMode = RequisitionLineMode;
        synchronized(this) {
            mDirtyFlags_1 |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Stores the constants object, sets flag 69 (0x20 in mDirtyFlags_1) and notifies BR id 5.
     */
    public void setAppConstants(@Nullable com.branerix.ln.requisition.utils.AppConstants AppConstants) {
        this.mAppConstants = AppConstants;
        synchronized(this) {
            mDirtyFlags_1 |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets flag 70, 0x40, which no view block tests. The handler is read when the date or time
     * field is tapped, so a new handler takes effect on the next tap without any view being
     * rewritten.
     */
    public void setHandler(@Nullable com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsFragmant.DateDialogPicker Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags_1 |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Sets flag 71, 0x80. Only the requested-date read and write blocks include it (mask 0x488),
     * so replacing the formatter re-formats that one field and rewrites nothing else.
     */
    public void setDateUtil(@Nullable com.branerix.ln.requisition.utils.DateUtils DateUtil) {
        this.mDateUtil = DateUtil;
        synchronized(this) {
            mDirtyFlags_1 |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Sets flag 72, 0x100. Like the handler, the click listener is read at tap time in the
     * attachment cases, so no view needs rewriting for it.
     */
    public void setClickListener(@Nullable com.branerix.ln.requisition.ui.requisitionLineDetails.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags_1 |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Stores the template, sets flag 73 (0x200 in mDirtyFlags_1) and notifies BR id 42.
     */
    public void setRequisitionTemplate(@Nullable com.branerix.ln.requisition.data.models.RequisitionTemplate RequisitionTemplate) {
        this.mRequisitionTemplate = RequisitionTemplate;
        synchronized(this) {
            mDirtyFlags_1 |= 0x200L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, so this switch and executeBindings must share one numbering,
     * from 0 for status to 66 for isAttachmentsEnabled. An id outside that range returns false and
     * schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked. They hold because executeBindings registers each slot
                // with the LiveData from exactly one getter, so slot 0 holds status and nothing
                // else.
                return onChangeRequisitionLineViewModelStatus((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Status>) object, fieldId);
            case 1 :
                return onChangeRequisitionLineViewModelRequisitionNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRequisitionLineViewModelLineNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRequisitionLineViewModelIsLineNumberVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRequisitionLineViewModelGeneralProjectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRequisitionLineViewModelIsGeneralProjectEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeRequisitionLineViewModelIsGeneralProjectsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeRequisitionLineViewModelItemID((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRequisitionLineViewModelIsItemEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeRequisitionLineViewModelIsItemSearchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeRequisitionLineViewModelItemPicture((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeRequisitionLineViewModelItemDescText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeRequisitionLineViewModelIsItemDescEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeRequisitionLineViewModelQuantityText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeRequisitionLineViewModelIsOrderQuantityEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                // Slot 15 holds a LiveData of Uom, a model object rather than text, which the
                // write phase passes whole to getToString.
                return onChangeRequisitionLineViewModelUom((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Uom>) object, fieldId);
            case 16 :
                return onChangeRequisitionLineViewModelIsUOMEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeRequisitionLineViewModelPriceText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeRequisitionLineViewModelIsPriceEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeRequisitionLineViewModelPriceCurrencyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeRequisitionLineViewModelIsPriceCurrencyEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeRequisitionLineViewModelAmountText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeRequisitionLineViewModelIsAmountEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeRequisitionLineViewModelAmtCurrency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeRequisitionLineViewModelIsAmtCurrencyEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeRequisitionLineViewModelRequestedDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeRequisitionLineViewModelRequestedTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeRequisitionLineViewModelIsRequestedDateEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeRequisitionLineViewModelIsRequestedDateVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                // Slot 29 and the other MutableLiveData slots are also written by the inverse
                // listeners, so a user edit comes back through this switch as a change like any
                // other.
                return onChangeRequisitionLineViewModelBuyFromBPText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeRequisitionLineViewModelIsBuyFromBPEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeRequisitionLineViewModelBuyerText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeRequisitionLineViewModelIsBuyerEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeRequisitionLineViewModelSiteText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeRequisitionLineViewModelIsSiteEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeRequisitionLineViewModelIsSiteVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 36 :
                return onChangeRequisitionLineViewModelIsSiteSearchIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 37 :
                return onChangeRequisitionLineViewModelWarehouseText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeRequisitionLineViewModelIsWarehouseEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 39 :
                return onChangeRequisitionLineViewModelAddressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeRequisitionLineViewModelIsAddressEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 41 :
                return onChangeRequisitionLineViewModelProjectText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeRequisitionLineViewModelIsProjectEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 43 :
                return onChangeRequisitionLineViewModelIsProjectSearchIconVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 44 :
                return onChangeRequisitionLineViewModelProjectElement((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement>) object, fieldId);
            case 45 :
                return onChangeRequisitionLineViewModelIsElementEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 46 :
                return onChangeRequisitionLineViewModelActivity((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity>) object, fieldId);
            case 47 :
                return onChangeRequisitionLineViewModelIsActivityEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 48 :
                return onChangeRequisitionLineViewModelExtension((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension>) object, fieldId);
            case 49 :
                return onChangeRequisitionLineViewModelIsExtensionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 50 :
                return onChangeRequisitionLineViewModelCostComponent((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent>) object, fieldId);
            case 51 :
                return onChangeRequisitionLineViewModelIsCostComponentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 52 :
                return onChangeRequisitionLineViewModelGlCode((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.GLCode>) object, fieldId);
            case 53 :
                return onChangeRequisitionLineViewModelIsGLCodeIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 54 :
                return onChangeRequisitionLineViewModelIsGLCodeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 55 :
                return onChangeRequisitionLineViewModelLineInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 56 :
                return onChangeRequisitionLineViewModelIsLineTextEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 57 :
                return onChangeRequisitionLineViewModelConvertedOrder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 58 :
                return onChangeRequisitionLineViewModelConvertedOrderLine((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 59 :
                return onChangeRequisitionLineViewModelIsConvertedEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 60 :
                return onChangeRequisitionLineViewModelRejectionReason((androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.RejectionReason>) object, fieldId);
            case 61 :
                return onChangeRequisitionLineViewModelIsRejectionReasonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 62 :
                return onChangeRequisitionLineViewModelIsRejectionReasonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 63 :
                // Slot 63, urgency, is the last one that fits in mDirtyFlags.
                return onChangeRequisitionLineViewModelUrgency((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 64 :
                // Slots 64 to 66 spill into mDirtyFlags_1, starting again from bit 0 there.
                return onChangeRequisitionLineViewModelIsUrgentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 65 :
                return onChangeRequisitionLineViewModelAttachmentsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 66 :
                return onChangeRequisitionLineViewModelIsAttachmentsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is BR._all, the id reported for a LiveData change, since
     * LiveData has no per-property ids. Any other fieldId returns false, so no rebind is
     * scheduled.
     */
    private boolean onChangeRequisitionLineViewModelStatus(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Status> RequisitionLineViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 maps to bit 0x2. Bit n of mDirtyFlags is 1L shifted left by n, for n from 0 to
     * 63, so field 5 is 0x20 and field 40 is 0x10000000000L.
     */
    private boolean onChangeRequisitionLineViewModelRequisitionNumber(androidx.lifecycle.LiveData<java.lang.String> RequisitionLineViewModelRequisitionNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelLineNumber(androidx.lifecycle.LiveData<java.lang.String> RequisitionLineViewModelLineNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 here is field 3 in mDirtyFlags, not flag 67, which has the same hex value in
     * mDirtyFlags_1; the word the bit is in decides its meaning.
     */
    private boolean onChangeRequisitionLineViewModelIsLineNumberVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsLineNumberVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelGeneralProjectText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelGeneralProjectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsGeneralProjectEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsGeneralProjectEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsGeneralProjectsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsGeneralProjectsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelItemID(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelItemID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsItemEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsItemEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsItemSearchEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsItemSearchEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 of mDirtyFlags is field 10, itemPicture. It is distinct from the full-rebind flag
     * 74, which is 0x400 in mDirtyFlags_1.
     */
    private boolean onChangeRequisitionLineViewModelItemPicture(androidx.lifecycle.LiveData<java.lang.String> RequisitionLineViewModelItemPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelItemDescText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelItemDescText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsItemDescEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsItemDescEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelQuantityText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelQuantityText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsOrderQuantityEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsOrderQuantityEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelUom(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Uom> RequisitionLineViewModelUom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsUOMEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsUOMEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelPriceText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsPriceEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsPriceEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelPriceCurrencyText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelPriceCurrencyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsPriceCurrencyEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsPriceCurrencyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelAmountText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsAmountEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsAmountEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelAmtCurrency(androidx.lifecycle.LiveData<java.lang.String> RequisitionLineViewModelAmtCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsAmtCurrencyEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsAmtCurrencyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25, requestedDate, sets 0x2000000. Unlike the other fields, its read and write blocks
     * also react to a new dateUtil.
     */
    private boolean onChangeRequisitionLineViewModelRequestedDate(androidx.lifecycle.LiveData<java.lang.String> RequisitionLineViewModelRequestedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelRequestedTime(androidx.lifecycle.LiveData<java.lang.String> RequisitionLineViewModelRequestedTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsRequestedDateEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsRequestedDateEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 28, bit 0x10000000, controls the visibility of both the date and the time layouts.
     */
    private boolean onChangeRequisitionLineViewModelIsRequestedDateVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsRequestedDateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelBuyFromBPText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelBuyFromBPText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsBuyFromBPEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsBuyFromBPEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 31 is 0x80000000L. The L suffix keeps it a positive long; written as an int literal,
     * the same digits would be negative and sign-extend, setting bits 31 to 63 at once.
     */
    private boolean onChangeRequisitionLineViewModelBuyerText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelBuyerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 32, 0x100000000L, is the first bit that needs the long width.
     */
    private boolean onChangeRequisitionLineViewModelIsBuyerEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsBuyerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelSiteText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelSiteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsSiteEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsSiteEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsSiteVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsSiteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsSiteSearchIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsSiteSearchIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelWarehouseText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelWarehouseText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsWarehouseEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsWarehouseEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelAddressText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelAddressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsAddressEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsAddressEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelProjectText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelProjectText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsProjectEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsProjectEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsProjectSearchIconVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsProjectSearchIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 44 holds a ProjectElement object, which the write phase shows through getToString.
     */
    private boolean onChangeRequisitionLineViewModelProjectElement(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement> RequisitionLineViewModelProjectElement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsElementEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsElementEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelActivity(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity> RequisitionLineViewModelActivity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsActivityEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsActivityEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelExtension(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension> RequisitionLineViewModelExtension, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsExtensionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsExtensionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelCostComponent(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent> RequisitionLineViewModelCostComponent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsCostComponentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsCostComponentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 52, glCode, is bit 0x10000000000000L and holds a GLCode object.
     */
    private boolean onChangeRequisitionLineViewModelGlCode(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.GLCode> RequisitionLineViewModelGlCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsGLCodeIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsGLCodeIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsGLCodeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsGLCodeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelLineInputText(androidx.lifecycle.MutableLiveData<java.lang.String> RequisitionLineViewModelLineInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsLineTextEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsLineTextEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelConvertedOrder(androidx.lifecycle.LiveData<java.lang.String> RequisitionLineViewModelConvertedOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelConvertedOrderLine(androidx.lifecycle.LiveData<java.lang.String> RequisitionLineViewModelConvertedOrderLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 59 is read as a visibility flag for the two converted-order layouts, not as an enabled
     * state.
     */
    private boolean onChangeRequisitionLineViewModelIsConvertedEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsConvertedEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelRejectionReason(androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.RejectionReason> RequisitionLineViewModelRejectionReason, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsRejectionReasonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsRejectionReasonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequisitionLineViewModelIsRejectionReasonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsRejectionReasonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 63 is 0x8000000000000000L, the sign bit, so mDirtyFlags turns negative when it is set.
     * executeBindings tests with != 0, which works for this bit where > 0 would not.
     */
    private boolean onChangeRequisitionLineViewModelUrgency(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RequisitionLineViewModelUrgency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 64 is the first beyond 63, so it uses mDirtyFlags_1: 64 minus 64 gives bit 0, which is
     * 0x1L.
     */
    private boolean onChangeRequisitionLineViewModelIsUrgentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsUrgentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 65 gives bit 1 of mDirtyFlags_1, which is 0x2L.
     */
    private boolean onChangeRequisitionLineViewModelAttachmentsText(androidx.lifecycle.LiveData<java.lang.String> RequisitionLineViewModelAttachmentsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 66 gives bit 2 of mDirtyFlags_1, which is 0x4L. Flags 67 and up in that word belong to
     * variables and are set by the setters.
     */
    private boolean onChangeRequisitionLineViewModelIsAttachmentsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RequisitionLineViewModelIsAttachmentsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each stale value, it fetches the LiveData, re-registers its
     * observer and reads getValue(). Then it writes each stale value to its views, and on a pass
     * carrying flag 74 it also installs the listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copies and clears both words under the lock before any work. A LiveData change that
        // arrives while views are being written then sets new bits and causes another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The locals start null. Each read block and its write block use the same mask, so a value
        // skipped in the read phase is never written. A null that reaches a view comes from a null
        // view model, a null LiveData or a null value.
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Status> requisitionLineViewModelStatus = null;
        com.branerix.ln.requisition.data.models.Status requisitionLineViewModelStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> requisitionLineViewModelRequisitionNumber = null;
        java.lang.String requisitionLineViewModelRequisitionNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> requisitionLineViewModelLineNumber = null;
        java.lang.String requisitionLineViewModelLineNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsLineNumberVisible = null;
        java.lang.Boolean requisitionLineViewModelIsLineNumberVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelGeneralProjectText = null;
        java.lang.String requisitionLineViewModelGeneralProjectTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsGeneralProjectEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsGeneralProjectEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsGeneralProjectsVisible = null;
        java.lang.Boolean requisitionLineViewModelIsGeneralProjectsVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelItemID = null;
        java.lang.String requisitionLineViewModelItemIDGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsItemEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsItemEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsItemSearchEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsItemSearchEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> requisitionLineViewModelItemPicture = null;
        java.lang.String requisitionLineViewModelItemPictureGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelItemDescText = null;
        java.lang.String requisitionLineViewModelItemDescTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsItemDescEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsItemDescEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelQuantityText = null;
        java.lang.String requisitionLineViewModelQuantityTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsOrderQuantityEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsOrderQuantityEnabledGetValue = null;
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Uom> requisitionLineViewModelUom = null;
        com.branerix.ln.requisition.data.models.Uom requisitionLineViewModelUomGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsUOMEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsUOMEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelPriceText = null;
        java.lang.String requisitionLineViewModelPriceTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsPriceEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsPriceEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelPriceCurrencyText = null;
        java.lang.String requisitionLineViewModelPriceCurrencyTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsPriceCurrencyEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsPriceCurrencyEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelAmountText = null;
        java.lang.String requisitionLineViewModelAmountTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsAmountEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsAmountEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> requisitionLineViewModelAmtCurrency = null;
        java.lang.String requisitionLineViewModelAmtCurrencyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsAmtCurrencyEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsAmtCurrencyEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> requisitionLineViewModelRequestedDate = null;
        java.lang.String requisitionLineViewModelRequestedDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> requisitionLineViewModelRequestedTime = null;
        java.lang.String requisitionLineViewModelRequestedTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsRequestedDateEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsRequestedDateEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsRequestedDateVisible = null;
        java.lang.Boolean requisitionLineViewModelIsRequestedDateVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelBuyFromBPText = null;
        java.lang.String requisitionLineViewModelBuyFromBPTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsBuyFromBPEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsBuyFromBPEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelBuyerText = null;
        java.lang.String requisitionLineViewModelBuyerTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsBuyerEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsBuyerEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelSiteText = null;
        java.lang.String requisitionLineViewModelSiteTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsSiteEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsSiteEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsSiteVisible = null;
        java.lang.Boolean requisitionLineViewModelIsSiteVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsSiteSearchIconVisible = null;
        java.lang.Boolean requisitionLineViewModelIsSiteSearchIconVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelWarehouseText = null;
        java.lang.String requisitionLineViewModelWarehouseTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsWarehouseEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsWarehouseEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelAddressText = null;
        java.lang.String requisitionLineViewModelAddressTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsAddressEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsAddressEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelProjectText = null;
        java.lang.String requisitionLineViewModelProjectTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsProjectEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsProjectEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsProjectSearchIconVisible = null;
        java.lang.Boolean requisitionLineViewModelIsProjectSearchIconVisibleGetValue = null;
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.ProjectElement> requisitionLineViewModelProjectElement = null;
        com.branerix.ln.requisition.data.models.ProjectElement requisitionLineViewModelProjectElementGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsElementEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsElementEnabledGetValue = null;
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Activity> requisitionLineViewModelActivity = null;
        com.branerix.ln.requisition.data.models.Activity requisitionLineViewModelActivityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsActivityEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsActivityEnabledGetValue = null;
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.Extension> requisitionLineViewModelExtension = null;
        com.branerix.ln.requisition.data.models.Extension requisitionLineViewModelExtensionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsExtensionEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsExtensionEnabledGetValue = null;
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.CostComponent> requisitionLineViewModelCostComponent = null;
        com.branerix.ln.requisition.data.models.CostComponent requisitionLineViewModelCostComponentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsCostComponentEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsCostComponentEnabledGetValue = null;
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.GLCode> requisitionLineViewModelGlCode = null;
        com.branerix.ln.requisition.data.models.GLCode requisitionLineViewModelGlCodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsGLCodeIsEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsGLCodeIsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsGLCodeVisible = null;
        java.lang.Boolean requisitionLineViewModelIsGLCodeVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> requisitionLineViewModelLineInputText = null;
        java.lang.String requisitionLineViewModelLineInputTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsLineTextEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsLineTextEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> requisitionLineViewModelConvertedOrder = null;
        java.lang.String requisitionLineViewModelConvertedOrderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> requisitionLineViewModelConvertedOrderLine = null;
        java.lang.String requisitionLineViewModelConvertedOrderLineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsConvertedEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsConvertedEnabledGetValue = null;
        androidx.lifecycle.LiveData<com.branerix.ln.requisition.data.models.RejectionReason> requisitionLineViewModelRejectionReason = null;
        com.branerix.ln.requisition.data.models.RejectionReason requisitionLineViewModelRejectionReasonGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsRejectionReasonEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsRejectionReasonEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsRejectionReasonVisible = null;
        java.lang.Boolean requisitionLineViewModelIsRejectionReasonVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> requisitionLineViewModelUrgency = null;
        java.lang.Boolean requisitionLineViewModelUrgencyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsUrgentEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsUrgentEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> requisitionLineViewModelAttachmentsText = null;
        java.lang.String requisitionLineViewModelAttachmentsTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> requisitionLineViewModelIsAttachmentsEnabled = null;
        java.lang.Boolean requisitionLineViewModelIsAttachmentsEnabledGetValue = null;
        // These hold derived values: the status text is a field of the Status value, and the date
        // text is the value formatted by dateUtil.
        java.lang.String requisitionLineViewModelStatusGetValueDescription = null;
        java.lang.String dateUtilGetDateFormatRequisitionLineViewModelRequestedDate = null;
        // Reads the view model once. When it is null, every LiveData below stays null and each
        // registration slot is cleared.
        com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
        com.branerix.ln.requisition.utils.DateUtils dateUtil = mDateUtil;

        // Skips the read phase unless some bit is set: any bit of mDirtyFlags, or any bit of 0x48f
        // in mDirtyFlags_1. 0x48f is 0x400 full rebind, 0x80 dateUtil, 0x8 view model, and 0x4,
        // 0x2 and 0x1 for fields 64 to 66. A change to the click listener alone (0x100) matches
        // none of these and rewrites nothing.
        if ((dirtyFlags & 0xffffffffffffffffL) != 0 || (dirtyFlags_1 & 0x48fL) != 0) {

            // Status needs three guarded steps: the LiveData, its value and the value's
            // description. A null at any step leaves the description null, and the status view is
            // given null text.
            if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.status
                        requisitionLineViewModelStatus = requisitionLineViewModel.getStatus();
                    }
                    // Runs even when the LiveData is null, because registering null drops the
                    // observer on the previous LiveData, so an old view model stops driving this
                    // view.
                    updateLiveDataRegistration(0, requisitionLineViewModelStatus);


                    // getValue() returns whatever the LiveData currently holds, which is null if
                    // it was never set.
                    if (requisitionLineViewModelStatus != null) {
                        // read requisitionLineViewModel.status.getValue()
                        requisitionLineViewModelStatusGetValue = requisitionLineViewModelStatus.getValue();
                    }

                    if (requisitionLineViewModelStatusGetValue != null) {
                        // read requisitionLineViewModel.status.getValue().description
                        requisitionLineViewModelStatusGetValueDescription = requisitionLineViewModelStatusGetValue.getDescription();
                    }
            }
            // The requisition number value is later passed to getToString. This block runs on
            // field 1, a new view model or a full rebind (0x408).
            if ((dirtyFlags & 0x2L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.requisitionNumber
                        requisitionLineViewModelRequisitionNumber = requisitionLineViewModel.getRequisitionNumber();
                    }
                    updateLiveDataRegistration(1, requisitionLineViewModelRequisitionNumber);


                    if (requisitionLineViewModelRequisitionNumber != null) {
                        // read requisitionLineViewModel.requisitionNumber.getValue()
                        requisitionLineViewModelRequisitionNumberGetValue = requisitionLineViewModelRequisitionNumber.getValue();
                    }
            }
            // Line number, field 2, bit 0x4; its value goes one way to etLineNumber.
            if ((dirtyFlags & 0x4L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.lineNumber
                        requisitionLineViewModelLineNumber = requisitionLineViewModel.getLineNumber();
                    }
                    updateLiveDataRegistration(2, requisitionLineViewModelLineNumber);


                    if (requisitionLineViewModelLineNumber != null) {
                        // read requisitionLineViewModel.lineNumber.getValue()
                        requisitionLineViewModelLineNumberGetValue = requisitionLineViewModelLineNumber.getValue();
                    }
            }
            // Read for the layout's visibility. A null value later unboxes to false and hides the
            // row.
            if ((dirtyFlags & 0x8L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isLineNumberVisible
                        requisitionLineViewModelIsLineNumberVisible = requisitionLineViewModel.isLineNumberVisible();
                    }
                    updateLiveDataRegistration(3, requisitionLineViewModelIsLineNumberVisible);


                    if (requisitionLineViewModelIsLineNumberVisible != null) {
                        // read requisitionLineViewModel.isLineNumberVisible.getValue()
                        requisitionLineViewModelIsLineNumberVisibleGetValue = requisitionLineViewModelIsLineNumberVisible.getValue();
                    }
            }
            // General project text, field 4. Its view is also written by the user, so the value
            // read here is often exactly what was just typed.
            if ((dirtyFlags & 0x10L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.generalProjectText
                        requisitionLineViewModelGeneralProjectText = requisitionLineViewModel.getGeneralProjectText();
                    }
                    updateLiveDataRegistration(4, requisitionLineViewModelGeneralProjectText);


                    if (requisitionLineViewModelGeneralProjectText != null) {
                        // read requisitionLineViewModel.generalProjectText.getValue()
                        requisitionLineViewModelGeneralProjectTextGetValue = requisitionLineViewModelGeneralProjectText.getValue();
                    }
            }
            // One enabled flag, field 5, feeds both the general project text view and its search
            // button.
            if ((dirtyFlags & 0x20L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isGeneralProjectEnabled
                        requisitionLineViewModelIsGeneralProjectEnabled = requisitionLineViewModel.isGeneralProjectEnabled();
                    }
                    updateLiveDataRegistration(5, requisitionLineViewModelIsGeneralProjectEnabled);


                    if (requisitionLineViewModelIsGeneralProjectEnabled != null) {
                        // read requisitionLineViewModel.isGeneralProjectEnabled.getValue()
                        requisitionLineViewModelIsGeneralProjectEnabledGetValue = requisitionLineViewModelIsGeneralProjectEnabled.getValue();
                    }
            }
            // One visibility flag, field 6, feeds both the general project layout and its search
            // button.
            if ((dirtyFlags & 0x40L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isGeneralProjectsVisible
                        requisitionLineViewModelIsGeneralProjectsVisible = requisitionLineViewModel.isGeneralProjectsVisible();
                    }
                    updateLiveDataRegistration(6, requisitionLineViewModelIsGeneralProjectsVisible);


                    if (requisitionLineViewModelIsGeneralProjectsVisible != null) {
                        // read requisitionLineViewModel.isGeneralProjectsVisible.getValue()
                        requisitionLineViewModelIsGeneralProjectsVisibleGetValue = requisitionLineViewModelIsGeneralProjectsVisible.getValue();
                    }
            }
            // Item id, field 7, is a MutableLiveData shared with the inverse listener for
            // etItemDetails.
            if ((dirtyFlags & 0x80L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.itemID
                        requisitionLineViewModelItemID = requisitionLineViewModel.getItemID();
                    }
                    updateLiveDataRegistration(7, requisitionLineViewModelItemID);


                    if (requisitionLineViewModelItemID != null) {
                        // read requisitionLineViewModel.itemID.getValue()
                        requisitionLineViewModelItemIDGetValue = requisitionLineViewModelItemID.getValue();
                    }
            }
            // Field 8 enables the item text alone; the item search button has its own flag in the
            // next block.
            if ((dirtyFlags & 0x100L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isItemEnabled
                        requisitionLineViewModelIsItemEnabled = requisitionLineViewModel.isItemEnabled();
                    }
                    updateLiveDataRegistration(8, requisitionLineViewModelIsItemEnabled);


                    if (requisitionLineViewModelIsItemEnabled != null) {
                        // read requisitionLineViewModel.isItemEnabled.getValue()
                        requisitionLineViewModelIsItemEnabledGetValue = requisitionLineViewModelIsItemEnabled.getValue();
                    }
            }
            // Field 9 feeds the item search button alone, so the button can be disabled while the
            // item field stays editable.
            if ((dirtyFlags & 0x200L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isItemSearchEnabled
                        requisitionLineViewModelIsItemSearchEnabled = requisitionLineViewModel.isItemSearchEnabled();
                    }
                    updateLiveDataRegistration(9, requisitionLineViewModelIsItemSearchEnabled);


                    if (requisitionLineViewModelIsItemSearchEnabled != null) {
                        // read requisitionLineViewModel.isItemSearchEnabled.getValue()
                        requisitionLineViewModelIsItemSearchEnabledGetValue = requisitionLineViewModelIsItemSearchEnabled.getValue();
                    }
            }
            // Item picture, field 10, bit 0x400 of mDirtyFlags; not to be confused with flag 74 in
            // the other word.
            if ((dirtyFlags & 0x400L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.itemPicture
                        requisitionLineViewModelItemPicture = requisitionLineViewModel.getItemPicture();
                    }
                    updateLiveDataRegistration(10, requisitionLineViewModelItemPicture);


                    if (requisitionLineViewModelItemPicture != null) {
                        // read requisitionLineViewModel.itemPicture.getValue()
                        requisitionLineViewModelItemPictureGetValue = requisitionLineViewModelItemPicture.getValue();
                    }
            }
            // Item description, field 11, two-way through its inverse listener.
            if ((dirtyFlags & 0x800L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.itemDescText
                        requisitionLineViewModelItemDescText = requisitionLineViewModel.getItemDescText();
                    }
                    updateLiveDataRegistration(11, requisitionLineViewModelItemDescText);


                    if (requisitionLineViewModelItemDescText != null) {
                        // read requisitionLineViewModel.itemDescText.getValue()
                        requisitionLineViewModelItemDescTextGetValue = requisitionLineViewModelItemDescText.getValue();
                    }
            }
            // Field 12 enables the item description text.
            if ((dirtyFlags & 0x1000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isItemDescEnabled
                        requisitionLineViewModelIsItemDescEnabled = requisitionLineViewModel.isItemDescEnabled();
                    }
                    updateLiveDataRegistration(12, requisitionLineViewModelIsItemDescEnabled);


                    if (requisitionLineViewModelIsItemDescEnabled != null) {
                        // read requisitionLineViewModel.isItemDescEnabled.getValue()
                        requisitionLineViewModelIsItemDescEnabledGetValue = requisitionLineViewModelIsItemDescEnabled.getValue();
                    }
            }
            // Quantity text, field 13. The value is a String and is shown as stored.
            if ((dirtyFlags & 0x2000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.quantityText
                        requisitionLineViewModelQuantityText = requisitionLineViewModel.getQuantityText();
                    }
                    updateLiveDataRegistration(13, requisitionLineViewModelQuantityText);


                    if (requisitionLineViewModelQuantityText != null) {
                        // read requisitionLineViewModel.quantityText.getValue()
                        requisitionLineViewModelQuantityTextGetValue = requisitionLineViewModelQuantityText.getValue();
                    }
            }
            // Field 14 enables the quantity field.
            if ((dirtyFlags & 0x4000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isOrderQuantityEnabled
                        requisitionLineViewModelIsOrderQuantityEnabled = requisitionLineViewModel.isOrderQuantityEnabled();
                    }
                    updateLiveDataRegistration(14, requisitionLineViewModelIsOrderQuantityEnabled);


                    if (requisitionLineViewModelIsOrderQuantityEnabled != null) {
                        // read requisitionLineViewModel.isOrderQuantityEnabled.getValue()
                        requisitionLineViewModelIsOrderQuantityEnabledGetValue = requisitionLineViewModelIsOrderQuantityEnabled.getValue();
                    }
            }
            // Uom, field 15, is an object that is passed whole to getToString in the write phase.
            if ((dirtyFlags & 0x8000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.uom
                        requisitionLineViewModelUom = requisitionLineViewModel.getUom();
                    }
                    updateLiveDataRegistration(15, requisitionLineViewModelUom);


                    if (requisitionLineViewModelUom != null) {
                        // read requisitionLineViewModel.uom.getValue()
                        requisitionLineViewModelUomGetValue = requisitionLineViewModelUom.getValue();
                    }
            }
            // Field 16 enables the UOM view, which also decides whether its UOM tap is handled.
            if ((dirtyFlags & 0x10000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isUOMEnabled
                        requisitionLineViewModelIsUOMEnabled = requisitionLineViewModel.isUOMEnabled();
                    }
                    updateLiveDataRegistration(16, requisitionLineViewModelIsUOMEnabled);


                    if (requisitionLineViewModelIsUOMEnabled != null) {
                        // read requisitionLineViewModel.isUOMEnabled.getValue()
                        requisitionLineViewModelIsUOMEnabledGetValue = requisitionLineViewModelIsUOMEnabled.getValue();
                    }
            }
            // Price text, field 17, two-way through its inverse listener.
            if ((dirtyFlags & 0x20000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.priceText
                        requisitionLineViewModelPriceText = requisitionLineViewModel.getPriceText();
                    }
                    updateLiveDataRegistration(17, requisitionLineViewModelPriceText);


                    if (requisitionLineViewModelPriceText != null) {
                        // read requisitionLineViewModel.priceText.getValue()
                        requisitionLineViewModelPriceTextGetValue = requisitionLineViewModelPriceText.getValue();
                    }
            }
            // Field 18 enables the price field.
            if ((dirtyFlags & 0x40000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isPriceEnabled
                        requisitionLineViewModelIsPriceEnabled = requisitionLineViewModel.isPriceEnabled();
                    }
                    updateLiveDataRegistration(18, requisitionLineViewModelIsPriceEnabled);


                    if (requisitionLineViewModelIsPriceEnabled != null) {
                        // read requisitionLineViewModel.isPriceEnabled.getValue()
                        requisitionLineViewModelIsPriceEnabledGetValue = requisitionLineViewModelIsPriceEnabled.getValue();
                    }
            }
            // Price currency text, field 19.
            if ((dirtyFlags & 0x80000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.priceCurrencyText
                        requisitionLineViewModelPriceCurrencyText = requisitionLineViewModel.getPriceCurrencyText();
                    }
                    updateLiveDataRegistration(19, requisitionLineViewModelPriceCurrencyText);


                    if (requisitionLineViewModelPriceCurrencyText != null) {
                        // read requisitionLineViewModel.priceCurrencyText.getValue()
                        requisitionLineViewModelPriceCurrencyTextGetValue = requisitionLineViewModelPriceCurrencyText.getValue();
                    }
            }
            // Field 20 enables the price currency field.
            if ((dirtyFlags & 0x100000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isPriceCurrencyEnabled
                        requisitionLineViewModelIsPriceCurrencyEnabled = requisitionLineViewModel.isPriceCurrencyEnabled();
                    }
                    updateLiveDataRegistration(20, requisitionLineViewModelIsPriceCurrencyEnabled);


                    if (requisitionLineViewModelIsPriceCurrencyEnabled != null) {
                        // read requisitionLineViewModel.isPriceCurrencyEnabled.getValue()
                        requisitionLineViewModelIsPriceCurrencyEnabledGetValue = requisitionLineViewModelIsPriceCurrencyEnabled.getValue();
                    }
            }
            // Amount text, field 21. It is a MutableLiveData, but its view is written one way.
            if ((dirtyFlags & 0x200000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.amountText
                        requisitionLineViewModelAmountText = requisitionLineViewModel.getAmountText();
                    }
                    updateLiveDataRegistration(21, requisitionLineViewModelAmountText);


                    if (requisitionLineViewModelAmountText != null) {
                        // read requisitionLineViewModel.amountText.getValue()
                        requisitionLineViewModelAmountTextGetValue = requisitionLineViewModelAmountText.getValue();
                    }
            }
            // Field 22 enables the amount field.
            if ((dirtyFlags & 0x400000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isAmountEnabled
                        requisitionLineViewModelIsAmountEnabled = requisitionLineViewModel.isAmountEnabled();
                    }
                    updateLiveDataRegistration(22, requisitionLineViewModelIsAmountEnabled);


                    if (requisitionLineViewModelIsAmountEnabled != null) {
                        // read requisitionLineViewModel.isAmountEnabled.getValue()
                        requisitionLineViewModelIsAmountEnabledGetValue = requisitionLineViewModelIsAmountEnabled.getValue();
                    }
            }
            // Amount currency, field 23, a plain String LiveData.
            if ((dirtyFlags & 0x800000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.amtCurrency
                        requisitionLineViewModelAmtCurrency = requisitionLineViewModel.getAmtCurrency();
                    }
                    updateLiveDataRegistration(23, requisitionLineViewModelAmtCurrency);


                    if (requisitionLineViewModelAmtCurrency != null) {
                        // read requisitionLineViewModel.amtCurrency.getValue()
                        requisitionLineViewModelAmtCurrencyGetValue = requisitionLineViewModelAmtCurrency.getValue();
                    }
            }
            // Field 24 enables the amount currency field.
            if ((dirtyFlags & 0x1000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isAmtCurrencyEnabled
                        requisitionLineViewModelIsAmtCurrencyEnabled = requisitionLineViewModel.isAmtCurrencyEnabled();
                    }
                    updateLiveDataRegistration(24, requisitionLineViewModelIsAmtCurrencyEnabled);


                    if (requisitionLineViewModelIsAmtCurrencyEnabled != null) {
                        // read requisitionLineViewModel.isAmtCurrencyEnabled.getValue()
                        requisitionLineViewModelIsAmtCurrencyEnabledGetValue = requisitionLineViewModelIsAmtCurrencyEnabled.getValue();
                    }
            }
            // This is the one read block whose mask adds 0x80. A new dateUtil alone re-reads
            // requestedDate and re-formats it: for example, a mDirtyFlags_1 of 0x80 runs this
            // block and its write block and no other.
            if ((dirtyFlags & 0x2000000L) != 0 || (dirtyFlags_1 & 0x488L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.requestedDate
                        requisitionLineViewModelRequestedDate = requisitionLineViewModel.getRequestedDate();
                    }
                    updateLiveDataRegistration(25, requisitionLineViewModelRequestedDate);


                    if (requisitionLineViewModelRequestedDate != null) {
                        // read requisitionLineViewModel.requestedDate.getValue()
                        requisitionLineViewModelRequestedDateGetValue = requisitionLineViewModelRequestedDate.getValue();
                    }

                    // Formats the value even when it is null. With no dateUtil set, the derived
                    // text stays null and the date view is given null text.
                    if (dateUtil != null) {
                        // read dateUtil.getDateFormat(requisitionLineViewModel.requestedDate.getValue())
                        dateUtilGetDateFormatRequisitionLineViewModelRequestedDate = dateUtil.getDateFormat(requisitionLineViewModelRequestedDateGetValue);
                    }
            }
            // Requested time, field 26, is shown as it is, with no formatting step.
            if ((dirtyFlags & 0x4000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.requestedTime
                        requisitionLineViewModelRequestedTime = requisitionLineViewModel.getRequestedTime();
                    }
                    updateLiveDataRegistration(26, requisitionLineViewModelRequestedTime);


                    if (requisitionLineViewModelRequestedTime != null) {
                        // read requisitionLineViewModel.requestedTime.getValue()
                        requisitionLineViewModelRequestedTimeGetValue = requisitionLineViewModelRequestedTime.getValue();
                    }
            }
            // Field 27 enables both the date and the time views.
            if ((dirtyFlags & 0x8000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isRequestedDateEnabled
                        requisitionLineViewModelIsRequestedDateEnabled = requisitionLineViewModel.isRequestedDateEnabled();
                    }
                    updateLiveDataRegistration(27, requisitionLineViewModelIsRequestedDateEnabled);


                    if (requisitionLineViewModelIsRequestedDateEnabled != null) {
                        // read requisitionLineViewModel.isRequestedDateEnabled.getValue()
                        requisitionLineViewModelIsRequestedDateEnabledGetValue = requisitionLineViewModelIsRequestedDateEnabled.getValue();
                    }
            }
            // Field 28 shows or hides both the date and the time layouts.
            if ((dirtyFlags & 0x10000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isRequestedDateVisible
                        requisitionLineViewModelIsRequestedDateVisible = requisitionLineViewModel.isRequestedDateVisible();
                    }
                    updateLiveDataRegistration(28, requisitionLineViewModelIsRequestedDateVisible);


                    if (requisitionLineViewModelIsRequestedDateVisible != null) {
                        // read requisitionLineViewModel.isRequestedDateVisible.getValue()
                        requisitionLineViewModelIsRequestedDateVisibleGetValue = requisitionLineViewModelIsRequestedDateVisible.getValue();
                    }
            }
            // Buy-from text, field 29, two-way and also reported keystroke by keystroke.
            if ((dirtyFlags & 0x20000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.buyFromBPText
                        requisitionLineViewModelBuyFromBPText = requisitionLineViewModel.getBuyFromBPText();
                    }
                    updateLiveDataRegistration(29, requisitionLineViewModelBuyFromBPText);


                    if (requisitionLineViewModelBuyFromBPText != null) {
                        // read requisitionLineViewModel.buyFromBPText.getValue()
                        requisitionLineViewModelBuyFromBPTextGetValue = requisitionLineViewModelBuyFromBPText.getValue();
                    }
            }
            // Field 30 enables the buy-from field and its search button together.
            if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isBuyFromBPEnabled
                        requisitionLineViewModelIsBuyFromBPEnabled = requisitionLineViewModel.isBuyFromBPEnabled();
                    }
                    updateLiveDataRegistration(30, requisitionLineViewModelIsBuyFromBPEnabled);


                    if (requisitionLineViewModelIsBuyFromBPEnabled != null) {
                        // read requisitionLineViewModel.isBuyFromBPEnabled.getValue()
                        requisitionLineViewModelIsBuyFromBPEnabledGetValue = requisitionLineViewModelIsBuyFromBPEnabled.getValue();
                    }
            }
            // Buyer text, field 31.
            if ((dirtyFlags & 0x80000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.buyerText
                        requisitionLineViewModelBuyerText = requisitionLineViewModel.getBuyerText();
                    }
                    updateLiveDataRegistration(31, requisitionLineViewModelBuyerText);


                    if (requisitionLineViewModelBuyerText != null) {
                        // read requisitionLineViewModel.buyerText.getValue()
                        requisitionLineViewModelBuyerTextGetValue = requisitionLineViewModelBuyerText.getValue();
                    }
            }
            // Field 32 enables the buyer field and its button.
            if ((dirtyFlags & 0x100000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isBuyerEnabled
                        requisitionLineViewModelIsBuyerEnabled = requisitionLineViewModel.isBuyerEnabled();
                    }
                    updateLiveDataRegistration(32, requisitionLineViewModelIsBuyerEnabled);


                    if (requisitionLineViewModelIsBuyerEnabled != null) {
                        // read requisitionLineViewModel.isBuyerEnabled.getValue()
                        requisitionLineViewModelIsBuyerEnabledGetValue = requisitionLineViewModelIsBuyerEnabled.getValue();
                    }
            }
            // Site text, field 33.
            if ((dirtyFlags & 0x200000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.siteText
                        requisitionLineViewModelSiteText = requisitionLineViewModel.getSiteText();
                    }
                    updateLiveDataRegistration(33, requisitionLineViewModelSiteText);


                    if (requisitionLineViewModelSiteText != null) {
                        // read requisitionLineViewModel.siteText.getValue()
                        requisitionLineViewModelSiteTextGetValue = requisitionLineViewModelSiteText.getValue();
                    }
            }
            // Field 34 enables the site text; the site button is not tied to it.
            if ((dirtyFlags & 0x400000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isSiteEnabled
                        requisitionLineViewModelIsSiteEnabled = requisitionLineViewModel.isSiteEnabled();
                    }
                    updateLiveDataRegistration(34, requisitionLineViewModelIsSiteEnabled);


                    if (requisitionLineViewModelIsSiteEnabled != null) {
                        // read requisitionLineViewModel.isSiteEnabled.getValue()
                        requisitionLineViewModelIsSiteEnabledGetValue = requisitionLineViewModelIsSiteEnabled.getValue();
                    }
            }
            // Field 35 drives the site layout's visibility; the search icon has its own flag,
            // field 36.
            if ((dirtyFlags & 0x800000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isSiteVisible
                        requisitionLineViewModelIsSiteVisible = requisitionLineViewModel.isSiteVisible();
                    }
                    updateLiveDataRegistration(35, requisitionLineViewModelIsSiteVisible);


                    if (requisitionLineViewModelIsSiteVisible != null) {
                        // read requisitionLineViewModel.isSiteVisible.getValue()
                        requisitionLineViewModelIsSiteVisibleGetValue = requisitionLineViewModelIsSiteVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isSiteSearchIconVisible
                        requisitionLineViewModelIsSiteSearchIconVisible = requisitionLineViewModel.isSiteSearchIconVisible();
                    }
                    updateLiveDataRegistration(36, requisitionLineViewModelIsSiteSearchIconVisible);


                    if (requisitionLineViewModelIsSiteSearchIconVisible != null) {
                        // read requisitionLineViewModel.isSiteSearchIconVisible.getValue()
                        requisitionLineViewModelIsSiteSearchIconVisibleGetValue = requisitionLineViewModelIsSiteSearchIconVisible.getValue();
                    }
            }
            // Warehouse text, field 37.
            if ((dirtyFlags & 0x2000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.warehouseText
                        requisitionLineViewModelWarehouseText = requisitionLineViewModel.getWarehouseText();
                    }
                    updateLiveDataRegistration(37, requisitionLineViewModelWarehouseText);


                    if (requisitionLineViewModelWarehouseText != null) {
                        // read requisitionLineViewModel.warehouseText.getValue()
                        requisitionLineViewModelWarehouseTextGetValue = requisitionLineViewModelWarehouseText.getValue();
                    }
            }
            // Field 38 enables the warehouse field and its button.
            if ((dirtyFlags & 0x4000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isWarehouseEnabled
                        requisitionLineViewModelIsWarehouseEnabled = requisitionLineViewModel.isWarehouseEnabled();
                    }
                    updateLiveDataRegistration(38, requisitionLineViewModelIsWarehouseEnabled);


                    if (requisitionLineViewModelIsWarehouseEnabled != null) {
                        // read requisitionLineViewModel.isWarehouseEnabled.getValue()
                        requisitionLineViewModelIsWarehouseEnabledGetValue = requisitionLineViewModelIsWarehouseEnabled.getValue();
                    }
            }
            // Address text, field 39, is a MutableLiveData written to its view one way.
            if ((dirtyFlags & 0x8000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.addressText
                        requisitionLineViewModelAddressText = requisitionLineViewModel.getAddressText();
                    }
                    updateLiveDataRegistration(39, requisitionLineViewModelAddressText);


                    if (requisitionLineViewModelAddressText != null) {
                        // read requisitionLineViewModel.addressText.getValue()
                        requisitionLineViewModelAddressTextGetValue = requisitionLineViewModelAddressText.getValue();
                    }
            }
            // Field 40 enables the address view, and with it the ADDRESS tap.
            if ((dirtyFlags & 0x10000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isAddressEnabled
                        requisitionLineViewModelIsAddressEnabled = requisitionLineViewModel.isAddressEnabled();
                    }
                    updateLiveDataRegistration(40, requisitionLineViewModelIsAddressEnabled);


                    if (requisitionLineViewModelIsAddressEnabled != null) {
                        // read requisitionLineViewModel.isAddressEnabled.getValue()
                        requisitionLineViewModelIsAddressEnabledGetValue = requisitionLineViewModelIsAddressEnabled.getValue();
                    }
            }
            // Project text, field 41.
            if ((dirtyFlags & 0x20000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.projectText
                        requisitionLineViewModelProjectText = requisitionLineViewModel.getProjectText();
                    }
                    updateLiveDataRegistration(41, requisitionLineViewModelProjectText);


                    if (requisitionLineViewModelProjectText != null) {
                        // read requisitionLineViewModel.projectText.getValue()
                        requisitionLineViewModelProjectTextGetValue = requisitionLineViewModelProjectText.getValue();
                    }
            }
            // Field 42 enables the project text.
            if ((dirtyFlags & 0x40000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isProjectEnabled
                        requisitionLineViewModelIsProjectEnabled = requisitionLineViewModel.isProjectEnabled();
                    }
                    updateLiveDataRegistration(42, requisitionLineViewModelIsProjectEnabled);


                    if (requisitionLineViewModelIsProjectEnabled != null) {
                        // read requisitionLineViewModel.isProjectEnabled.getValue()
                        requisitionLineViewModelIsProjectEnabledGetValue = requisitionLineViewModelIsProjectEnabled.getValue();
                    }
            }
            // Field 43 drives the project search button's visibility alone.
            if ((dirtyFlags & 0x80000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isProjectSearchIconVisible
                        requisitionLineViewModelIsProjectSearchIconVisible = requisitionLineViewModel.isProjectSearchIconVisible();
                    }
                    updateLiveDataRegistration(43, requisitionLineViewModelIsProjectSearchIconVisible);


                    if (requisitionLineViewModelIsProjectSearchIconVisible != null) {
                        // read requisitionLineViewModel.isProjectSearchIconVisible.getValue()
                        requisitionLineViewModelIsProjectSearchIconVisibleGetValue = requisitionLineViewModelIsProjectSearchIconVisible.getValue();
                    }
            }
            // Project element, field 44, an object value.
            if ((dirtyFlags & 0x100000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.projectElement
                        requisitionLineViewModelProjectElement = requisitionLineViewModel.getProjectElement();
                    }
                    updateLiveDataRegistration(44, requisitionLineViewModelProjectElement);


                    if (requisitionLineViewModelProjectElement != null) {
                        // read requisitionLineViewModel.projectElement.getValue()
                        requisitionLineViewModelProjectElementGetValue = requisitionLineViewModelProjectElement.getValue();
                    }
            }
            // Field 45 enables the element view and its ELEMENT tap.
            if ((dirtyFlags & 0x200000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isElementEnabled
                        requisitionLineViewModelIsElementEnabled = requisitionLineViewModel.isElementEnabled();
                    }
                    updateLiveDataRegistration(45, requisitionLineViewModelIsElementEnabled);


                    if (requisitionLineViewModelIsElementEnabled != null) {
                        // read requisitionLineViewModel.isElementEnabled.getValue()
                        requisitionLineViewModelIsElementEnabledGetValue = requisitionLineViewModelIsElementEnabled.getValue();
                    }
            }
            // Activity, field 46, an object value.
            if ((dirtyFlags & 0x400000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.activity
                        requisitionLineViewModelActivity = requisitionLineViewModel.getActivity();
                    }
                    updateLiveDataRegistration(46, requisitionLineViewModelActivity);


                    if (requisitionLineViewModelActivity != null) {
                        // read requisitionLineViewModel.activity.getValue()
                        requisitionLineViewModelActivityGetValue = requisitionLineViewModelActivity.getValue();
                    }
            }
            // Field 47 enables the activity view.
            if ((dirtyFlags & 0x800000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isActivityEnabled
                        requisitionLineViewModelIsActivityEnabled = requisitionLineViewModel.isActivityEnabled();
                    }
                    updateLiveDataRegistration(47, requisitionLineViewModelIsActivityEnabled);


                    if (requisitionLineViewModelIsActivityEnabled != null) {
                        // read requisitionLineViewModel.isActivityEnabled.getValue()
                        requisitionLineViewModelIsActivityEnabledGetValue = requisitionLineViewModelIsActivityEnabled.getValue();
                    }
            }
            // Extension, field 48, an object value.
            if ((dirtyFlags & 0x1000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.extension
                        requisitionLineViewModelExtension = requisitionLineViewModel.getExtension();
                    }
                    updateLiveDataRegistration(48, requisitionLineViewModelExtension);


                    if (requisitionLineViewModelExtension != null) {
                        // read requisitionLineViewModel.extension.getValue()
                        requisitionLineViewModelExtensionGetValue = requisitionLineViewModelExtension.getValue();
                    }
            }
            // Field 49 enables the extension view.
            if ((dirtyFlags & 0x2000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isExtensionEnabled
                        requisitionLineViewModelIsExtensionEnabled = requisitionLineViewModel.isExtensionEnabled();
                    }
                    updateLiveDataRegistration(49, requisitionLineViewModelIsExtensionEnabled);


                    if (requisitionLineViewModelIsExtensionEnabled != null) {
                        // read requisitionLineViewModel.isExtensionEnabled.getValue()
                        requisitionLineViewModelIsExtensionEnabledGetValue = requisitionLineViewModelIsExtensionEnabled.getValue();
                    }
            }
            // Cost component, field 50, an object value.
            if ((dirtyFlags & 0x4000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.costComponent
                        requisitionLineViewModelCostComponent = requisitionLineViewModel.getCostComponent();
                    }
                    updateLiveDataRegistration(50, requisitionLineViewModelCostComponent);


                    if (requisitionLineViewModelCostComponent != null) {
                        // read requisitionLineViewModel.costComponent.getValue()
                        requisitionLineViewModelCostComponentGetValue = requisitionLineViewModelCostComponent.getValue();
                    }
            }
            // Field 51 enables the cost component view.
            if ((dirtyFlags & 0x8000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isCostComponentEnabled
                        requisitionLineViewModelIsCostComponentEnabled = requisitionLineViewModel.isCostComponentEnabled();
                    }
                    updateLiveDataRegistration(51, requisitionLineViewModelIsCostComponentEnabled);


                    if (requisitionLineViewModelIsCostComponentEnabled != null) {
                        // read requisitionLineViewModel.isCostComponentEnabled.getValue()
                        requisitionLineViewModelIsCostComponentEnabledGetValue = requisitionLineViewModelIsCostComponentEnabled.getValue();
                    }
            }
            // GL code, field 52, an object value.
            if ((dirtyFlags & 0x10000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.glCode
                        requisitionLineViewModelGlCode = requisitionLineViewModel.getGlCode();
                    }
                    updateLiveDataRegistration(52, requisitionLineViewModelGlCode);


                    if (requisitionLineViewModelGlCode != null) {
                        // read requisitionLineViewModel.glCode.getValue()
                        requisitionLineViewModelGlCodeGetValue = requisitionLineViewModelGlCode.getValue();
                    }
            }
            // Field 53 enables the GL code text.
            if ((dirtyFlags & 0x20000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isGLCodeIsEnabled
                        requisitionLineViewModelIsGLCodeIsEnabled = requisitionLineViewModel.isGLCodeIsEnabled();
                    }
                    updateLiveDataRegistration(53, requisitionLineViewModelIsGLCodeIsEnabled);


                    if (requisitionLineViewModelIsGLCodeIsEnabled != null) {
                        // read requisitionLineViewModel.isGLCodeIsEnabled.getValue()
                        requisitionLineViewModelIsGLCodeIsEnabledGetValue = requisitionLineViewModelIsGLCodeIsEnabled.getValue();
                    }
            }
            // Field 54 is the GL code layout's visibility.
            if ((dirtyFlags & 0x40000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isGLCodeVisible
                        requisitionLineViewModelIsGLCodeVisible = requisitionLineViewModel.isGLCodeVisible();
                    }
                    updateLiveDataRegistration(54, requisitionLineViewModelIsGLCodeVisible);


                    if (requisitionLineViewModelIsGLCodeVisible != null) {
                        // read requisitionLineViewModel.isGLCodeVisible.getValue()
                        requisitionLineViewModelIsGLCodeVisibleGetValue = requisitionLineViewModelIsGLCodeVisible.getValue();
                    }
            }
            // Line input text, field 55, shared with the inverse listener and also sent to
            // updateLineText.
            if ((dirtyFlags & 0x80000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.lineInputText
                        requisitionLineViewModelLineInputText = requisitionLineViewModel.getLineInputText();
                    }
                    updateLiveDataRegistration(55, requisitionLineViewModelLineInputText);


                    if (requisitionLineViewModelLineInputText != null) {
                        // read requisitionLineViewModel.lineInputText.getValue()
                        requisitionLineViewModelLineInputTextGetValue = requisitionLineViewModelLineInputText.getValue();
                    }
            }
            // Field 56 enables the line text.
            if ((dirtyFlags & 0x100000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isLineTextEnabled
                        requisitionLineViewModelIsLineTextEnabled = requisitionLineViewModel.isLineTextEnabled();
                    }
                    updateLiveDataRegistration(56, requisitionLineViewModelIsLineTextEnabled);


                    if (requisitionLineViewModelIsLineTextEnabled != null) {
                        // read requisitionLineViewModel.isLineTextEnabled.getValue()
                        requisitionLineViewModelIsLineTextEnabledGetValue = requisitionLineViewModelIsLineTextEnabled.getValue();
                    }
            }
            // Converted order, field 57.
            if ((dirtyFlags & 0x200000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.convertedOrder
                        requisitionLineViewModelConvertedOrder = requisitionLineViewModel.getConvertedOrder();
                    }
                    updateLiveDataRegistration(57, requisitionLineViewModelConvertedOrder);


                    if (requisitionLineViewModelConvertedOrder != null) {
                        // read requisitionLineViewModel.convertedOrder.getValue()
                        requisitionLineViewModelConvertedOrderGetValue = requisitionLineViewModelConvertedOrder.getValue();
                    }
            }
            // Converted order line, field 58.
            if ((dirtyFlags & 0x400000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.convertedOrderLine
                        requisitionLineViewModelConvertedOrderLine = requisitionLineViewModel.getConvertedOrderLine();
                    }
                    updateLiveDataRegistration(58, requisitionLineViewModelConvertedOrderLine);


                    if (requisitionLineViewModelConvertedOrderLine != null) {
                        // read requisitionLineViewModel.convertedOrderLine.getValue()
                        requisitionLineViewModelConvertedOrderLineGetValue = requisitionLineViewModelConvertedOrderLine.getValue();
                    }
            }
            // Field 59 sets the visibility of both converted-order layouts.
            if ((dirtyFlags & 0x800000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isConvertedEnabled
                        requisitionLineViewModelIsConvertedEnabled = requisitionLineViewModel.isConvertedEnabled();
                    }
                    updateLiveDataRegistration(59, requisitionLineViewModelIsConvertedEnabled);


                    if (requisitionLineViewModelIsConvertedEnabled != null) {
                        // read requisitionLineViewModel.isConvertedEnabled.getValue()
                        requisitionLineViewModelIsConvertedEnabledGetValue = requisitionLineViewModelIsConvertedEnabled.getValue();
                    }
            }
            // Rejection reason, field 60, an object value.
            if ((dirtyFlags & 0x1000000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.rejectionReason
                        requisitionLineViewModelRejectionReason = requisitionLineViewModel.getRejectionReason();
                    }
                    updateLiveDataRegistration(60, requisitionLineViewModelRejectionReason);


                    if (requisitionLineViewModelRejectionReason != null) {
                        // read requisitionLineViewModel.rejectionReason.getValue()
                        requisitionLineViewModelRejectionReasonGetValue = requisitionLineViewModelRejectionReason.getValue();
                    }
            }
            // Field 61 enables the rejection reason view.
            if ((dirtyFlags & 0x2000000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isRejectionReasonEnabled
                        requisitionLineViewModelIsRejectionReasonEnabled = requisitionLineViewModel.isRejectionReasonEnabled();
                    }
                    updateLiveDataRegistration(61, requisitionLineViewModelIsRejectionReasonEnabled);


                    if (requisitionLineViewModelIsRejectionReasonEnabled != null) {
                        // read requisitionLineViewModel.isRejectionReasonEnabled.getValue()
                        requisitionLineViewModelIsRejectionReasonEnabledGetValue = requisitionLineViewModelIsRejectionReasonEnabled.getValue();
                    }
            }
            // Field 62 is the rejection layout's visibility.
            if ((dirtyFlags & 0x4000000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isRejectionReasonVisible
                        requisitionLineViewModelIsRejectionReasonVisible = requisitionLineViewModel.isRejectionReasonVisible();
                    }
                    updateLiveDataRegistration(62, requisitionLineViewModelIsRejectionReasonVisible);


                    if (requisitionLineViewModelIsRejectionReasonVisible != null) {
                        // read requisitionLineViewModel.isRejectionReasonVisible.getValue()
                        requisitionLineViewModelIsRejectionReasonVisibleGetValue = requisitionLineViewModelIsRejectionReasonVisible.getValue();
                    }
            }
            // Urgency, field 63, tested with the sign-bit mask; the != 0 test handles the negative
            // word.
            if ((dirtyFlags & 0x8000000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.urgency
                        requisitionLineViewModelUrgency = requisitionLineViewModel.getUrgency();
                    }
                    updateLiveDataRegistration(63, requisitionLineViewModelUrgency);


                    if (requisitionLineViewModelUrgency != null) {
                        // read requisitionLineViewModel.urgency.getValue()
                        requisitionLineViewModelUrgencyGetValue = requisitionLineViewModelUrgency.getValue();
                    }
            }
            // Field 64 lives in mDirtyFlags_1, so this block tests that word alone: 0x409 is 0x400
            // full rebind, 0x8 view model and 0x1 for the field.
            if ((dirtyFlags_1 & 0x409L) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isUrgentEnabled
                        requisitionLineViewModelIsUrgentEnabled = requisitionLineViewModel.isUrgentEnabled();
                    }
                    updateLiveDataRegistration(64, requisitionLineViewModelIsUrgentEnabled);


                    if (requisitionLineViewModelIsUrgentEnabled != null) {
                        // read requisitionLineViewModel.isUrgentEnabled.getValue()
                        requisitionLineViewModelIsUrgentEnabledGetValue = requisitionLineViewModelIsUrgentEnabled.getValue();
                    }
            }
            // Field 65: 0x40a adds bit 0x2 to the full-rebind and view-model bits.
            if ((dirtyFlags_1 & 0x40aL) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.attachmentsText
                        requisitionLineViewModelAttachmentsText = requisitionLineViewModel.getAttachmentsText();
                    }
                    updateLiveDataRegistration(65, requisitionLineViewModelAttachmentsText);


                    if (requisitionLineViewModelAttachmentsText != null) {
                        // read requisitionLineViewModel.attachmentsText.getValue()
                        requisitionLineViewModelAttachmentsTextGetValue = requisitionLineViewModelAttachmentsText.getValue();
                    }
            }
            // Field 66: 0x40c adds bit 0x4 to the same two bits.
            if ((dirtyFlags_1 & 0x40cL) != 0) {

                    if (requisitionLineViewModel != null) {
                        // read requisitionLineViewModel.isAttachmentsEnabled
                        requisitionLineViewModelIsAttachmentsEnabled = requisitionLineViewModel.isAttachmentsEnabled();
                    }
                    updateLiveDataRegistration(66, requisitionLineViewModelIsAttachmentsEnabled);


                    if (requisitionLineViewModelIsAttachmentsEnabled != null) {
                        // read requisitionLineViewModel.isAttachmentsEnabled.getValue()
                        requisitionLineViewModelIsAttachmentsEnabledGetValue = requisitionLineViewModelIsAttachmentsEnabled.getValue();
                    }
            }
        }
        // This starts the write phase. Each block repeats its read block's mask, so a view is
        // touched only when the value behind it was read in this pass.
        if ((dirtyFlags & 0x1L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDetails, requisitionLineViewModelStatusGetValueDescription);
        }
        // Passed to the project's getToString adapter. No watcher is on this view, so from the
        // binding's side it is display-only.
        if ((dirtyFlags & 0x2L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etRequisitionNumber, requisitionLineViewModelRequisitionNumberGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etLineNumber, requisitionLineViewModelLineNumberGetValue);
        }
        // safeUnbox turns a null Boolean into false, so an unset flag hides the row: null gives
        // GONE and true gives VISIBLE.
        if ((dirtyFlags & 0x8L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etLineNumberLabelDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsLineNumberVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
        // which keeps the cursor in place after a two-way write.
        if ((dirtyFlags & 0x10L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGeneralProjectDetails, requisitionLineViewModelGeneralProjectTextGetValue);
        }
        // Disabling also disables the search button, so a false or null flag blocks both typing
        // and opening GENERAL_PROJECTS.
        if ((dirtyFlags & 0x20L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etGeneralProjectDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsGeneralProjectEnabledGetValue));
            this.ibGeneralProjectSearch.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsGeneralProjectEnabledGetValue));
        }
        // The layout and the button are hidden together; the text view in slot 9 has no visibility
        // binding of its own.
        if ((dirtyFlags & 0x40L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etGeneralProjectLabelDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsGeneralProjectsVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ibGeneralProjectSearch.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsGeneralProjectsVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Item id text; equal text leaves the view unchanged.
        if ((dirtyFlags & 0x80L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etItemDetails, requisitionLineViewModelItemIDGetValue);
        }
        // Enables the item text alone; the search button is handled by the next block.
        if ((dirtyFlags & 0x100L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etItemDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsItemEnabledGetValue));
        }
        if ((dirtyFlags & 0x200L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.ibItemSearch.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsItemSearchEnabledGetValue));
        }
        // setImage is handed the itemPicture LiveData object itself, and it is given null when
        // there is no view model.
        if ((dirtyFlags & 0x400L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.setImage(this.iVItemPicture, requisitionLineViewModelItemPicture);
        }
        // Item description text, skipped when unchanged.
        if ((dirtyFlags & 0x800L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etItemDescDetails, requisitionLineViewModelItemDescTextGetValue);
        }
        if ((dirtyFlags & 0x1000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etItemDescDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsItemDescEnabledGetValue));
        }
        // Quantity text is written when field 13 changes, including right after the user's own
        // edit, where setText finds equal text and does nothing.
        if ((dirtyFlags & 0x2000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderQuantityDetails, requisitionLineViewModelQuantityTextGetValue);
        }
        // Enables the quantity field.
        if ((dirtyFlags & 0x4000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etOrderQuantityDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsOrderQuantityEnabledGetValue));
        }
        // The Uom object goes to getToString; this view is also the tap target for the UOM picker.
        if ((dirtyFlags & 0x8000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etOrderActualQuantityUOM, requisitionLineViewModelUomGetValue);
        }
        // isUOMEnabled also governs the tap, since a disabled view does not dispatch clicks.
        if ((dirtyFlags & 0x10000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etOrderActualQuantityUOM.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsUOMEnabledGetValue));
        }
        // Price text, skipped when equal.
        if ((dirtyFlags & 0x20000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPriceDetails, requisitionLineViewModelPriceTextGetValue);
        }
        if ((dirtyFlags & 0x40000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etPriceDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsPriceEnabledGetValue));
        }
        // Price currency text.
        if ((dirtyFlags & 0x80000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPriceCurrencyDetails, requisitionLineViewModelPriceCurrencyTextGetValue);
        }
        if ((dirtyFlags & 0x100000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etPriceCurrencyDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsPriceCurrencyEnabledGetValue));
        }
        // The amount is shown one way through getToString, even though amountText is mutable.
        if ((dirtyFlags & 0x200000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etAmountDetails, requisitionLineViewModelAmountTextGetValue);
        }
        if ((dirtyFlags & 0x400000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etAmountDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsAmountEnabledGetValue));
        }
        // The amount currency string is passed to getToString.
        if ((dirtyFlags & 0x800000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etAmountUOMDetails, requisitionLineViewModelAmtCurrencyGetValue);
        }
        if ((dirtyFlags & 0x1000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etAmountUOMDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsAmtCurrencyEnabledGetValue));
        }
        // The date text is the dateUtil output. It is rewritten on field 25, a new view model, a
        // new dateUtil or a full rebind.
        if ((dirtyFlags & 0x2000000L) != 0 || (dirtyFlags_1 & 0x488L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRequestedDateDetails, dateUtilGetDateFormatRequisitionLineViewModelRequestedDate);
        }
        if ((dirtyFlags & 0x4000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etRequestedTimeDetails, requisitionLineViewModelRequestedTimeGetValue);
        }
        // The date and time fields share this flag, so a disabled date also blocks the time picker
        // tap.
        if ((dirtyFlags & 0x8000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etRequestedDateDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsRequestedDateEnabledGetValue));
            this.etRequestedTimeDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsRequestedDateEnabledGetValue));
        }
        // Both layouts are hidden or shown together.
        if ((dirtyFlags & 0x10000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etRequestedDateLabelDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsRequestedDateVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.etRequestedTimeLabelDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsRequestedDateVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Buy-from text, skipped when equal.
        if ((dirtyFlags & 0x20000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuyFromBP, requisitionLineViewModelBuyFromBPTextGetValue);
        }
        // The buy-from field and its search button are enabled together.
        if ((dirtyFlags & 0x40000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etBuyFromBP.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsBuyFromBPEnabledGetValue));
            this.ibBuyFromBPSearch.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsBuyFromBPEnabledGetValue));
        }
        // Buyer text.
        if ((dirtyFlags & 0x80000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBuyerDetails, requisitionLineViewModelBuyerTextGetValue);
        }
        // The buyer field and its button are enabled together, as for buy-from.
        if ((dirtyFlags & 0x100000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etBuyerDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsBuyerEnabledGetValue));
            this.ibBuyerSearch.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsBuyerEnabledGetValue));
        }
        // Site text.
        if ((dirtyFlags & 0x200000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSiteDetails, requisitionLineViewModelSiteTextGetValue);
        }
        // Enables the site text here; the site search button's enabled state is not bound.
        if ((dirtyFlags & 0x400000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etSiteDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsSiteEnabledGetValue));
        }
        // Site layout visibility.
        if ((dirtyFlags & 0x800000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etSiteLabelDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsSiteVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The site button's visibility comes from its own flag, field 36.
        if ((dirtyFlags & 0x1000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.ibSiteSearch.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsSiteSearchIconVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Warehouse text.
        if ((dirtyFlags & 0x2000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWareHouseDetails, requisitionLineViewModelWarehouseTextGetValue);
        }
        // The warehouse text and its button share one enabled flag.
        if ((dirtyFlags & 0x4000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etWareHouseDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsWarehouseEnabledGetValue));
            this.ibWarehouseSearch.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsWarehouseEnabledGetValue));
        }
        // Address text, one way; the same view opens ADDRESS when tapped.
        if ((dirtyFlags & 0x8000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etAddressDetails, requisitionLineViewModelAddressTextGetValue);
        }
        // A disabled address view also stops its ADDRESS tap.
        if ((dirtyFlags & 0x10000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etAddressDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsAddressEnabledGetValue));
        }
        // Project text, skipped when equal.
        if ((dirtyFlags & 0x20000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etProjectDetails, requisitionLineViewModelProjectTextGetValue);
        }
        // Enables the project text; the project button has no enabled binding.
        if ((dirtyFlags & 0x40000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etProjectDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsProjectEnabledGetValue));
        }
        // The project button is shown or hidden, not enabled or disabled.
        if ((dirtyFlags & 0x80000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.ibProjectSearch.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsProjectSearchIconVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The project element object is passed to getToString.
        if ((dirtyFlags & 0x100000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etElementDetails, requisitionLineViewModelProjectElementGetValue);
        }
        // The element's enabled state also gates its ELEMENT tap.
        if ((dirtyFlags & 0x200000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etElementDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsElementEnabledGetValue));
        }
        // The activity object is passed to getToString.
        if ((dirtyFlags & 0x400000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etActivityDetails, requisitionLineViewModelActivityGetValue);
        }
        // Enables the activity view and its ACTIVITY tap.
        if ((dirtyFlags & 0x800000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etActivityDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsActivityEnabledGetValue));
        }
        // The extension object is passed to getToString.
        if ((dirtyFlags & 0x1000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etExtensionDetails, requisitionLineViewModelExtensionGetValue);
        }
        // Enables the extension view and its EXTENSION tap.
        if ((dirtyFlags & 0x2000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etExtensionDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsExtensionEnabledGetValue));
        }
        // The cost component object is passed to getToString.
        if ((dirtyFlags & 0x4000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etCostComponentDetails, requisitionLineViewModelCostComponentGetValue);
        }
        // Enables the cost component view and its tap.
        if ((dirtyFlags & 0x8000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etCostComponentDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsCostComponentEnabledGetValue));
        }
        // The GL code object is passed to getToString.
        if ((dirtyFlags & 0x10000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etGLDetails, requisitionLineViewModelGlCodeGetValue);
        }
        // Enables the GL code text and its GL_CODE tap.
        if ((dirtyFlags & 0x20000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etGLDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsGLCodeIsEnabledGetValue));
        }
        // GL code layout visibility: null or false gives GONE.
        if ((dirtyFlags & 0x40000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etGLCodeLabelDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsGLCodeVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Line text, skipped when equal to what was typed.
        if ((dirtyFlags & 0x80000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLineTextDetails, requisitionLineViewModelLineInputTextGetValue);
        }
        // Enables the line text.
        if ((dirtyFlags & 0x100000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etLineTextDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsLineTextEnabledGetValue));
        }
        // Converted order string, one way.
        if ((dirtyFlags & 0x200000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etConvertedOrder, requisitionLineViewModelConvertedOrderGetValue);
        }
        // Converted order line string, one way.
        if ((dirtyFlags & 0x400000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etConvertedOrderLine, requisitionLineViewModelConvertedOrderLineGetValue);
        }
        // isConvertedEnabled is read as visibility: false or null hides both converted rows.
        if ((dirtyFlags & 0x800000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etConvertedOrderLabelDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsConvertedEnabledGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.etConvertedOrderLineLabelDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsConvertedEnabledGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The rejection reason object is passed to getToString.
        if ((dirtyFlags & 0x1000000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.etRejectionReasonDetails, requisitionLineViewModelRejectionReasonGetValue);
        }
        // Enables the rejection reason view.
        if ((dirtyFlags & 0x2000000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etRejectionReasonDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsRejectionReasonEnabledGetValue));
        }
        // Rejection layout visibility.
        if ((dirtyFlags & 0x4000000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            this.etRejectionReasonLabelDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsRejectionReasonVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // setChecked calls the box only when its state differs, so writing back urgency after a
        // user toggle does not fire the listener again. A null urgency unboxes to unchecked.
        if ((dirtyFlags & 0x8000000000000000L) != 0 || (dirtyFlags_1 & 0x408L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxUrgentDetails, androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelUrgencyGetValue));
        }
        // Enables the urgent checkbox; a null flag unboxes to disabled.
        if ((dirtyFlags_1 & 0x409L) != 0) {
            // api target 1

            this.checkboxUrgentDetails.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsUrgentEnabledGetValue));
        }
        // The attachments text string is passed to getToString.
        if ((dirtyFlags_1 & 0x40aL) != 0) {
            // api target 1

            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.tvAttachmentText, requisitionLineViewModelAttachmentsTextGetValue);
        }
        // One flag drives two views in opposite senses. True enables the text and hides the icon;
        // false or null disables the text and shows the icon.
        if ((dirtyFlags_1 & 0x40cL) != 0) {
            // api target 1

            this.tvAttachmentText.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsAttachmentsEnabledGetValue));
            this.attachmentsInfo.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(requisitionLineViewModelIsAttachmentsEnabledGetValue) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Listeners are attached on a full rebind only (0x400 alone). The callback objects are
        // final and do not change, so re-attaching them on other passes is not needed.
        if ((dirtyFlags_1 & 0x400L) != 0) {
            // api target 1

            this.ibGeneralProjectSearch.setOnClickListener(mCallback101);
            // The click listeners are attached in no particular order; each carries its own source
            // id, so the order does not matter.
            this.ibItemSearch.setOnClickListener(mCallback102);
            this.etOrderActualQuantityUOM.setOnClickListener(mCallback103);
            this.etRequestedDateDetails.setOnClickListener(mCallback104);
            this.etRequestedTimeDetails.setOnClickListener(mCallback105);
            this.ibBuyFromBPSearch.setOnClickListener(mCallback106);
            this.ibBuyerSearch.setOnClickListener(mCallback107);
            this.ibSiteSearch.setOnClickListener(mCallback108);
            this.ibWarehouseSearch.setOnClickListener(mCallback109);
            this.etAddressDetails.setOnClickListener(mCallback110);
            this.ibProjectSearch.setOnClickListener(mCallback111);
            this.etElementDetails.setOnClickListener(mCallback112);
            this.etActivityDetails.setOnClickListener(mCallback113);
            this.etExtensionDetails.setOnClickListener(mCallback114);
            this.etCostComponentDetails.setOnClickListener(mCallback115);
            this.etGLDetails.setOnClickListener(mCallback116);
            this.tvAttachmentText.setOnClickListener(mCallback117);
            this.attachmentsInfo.setOnClickListener(mCallback118);
            // The checkbox gets no plain listener (null), only the inverse listener that writes
            // urgency.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxUrgentDetails, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxUrgentDetailsandroidCheckedAttrChanged);
            // setTextWatcher replaces any watcher it set before on this view, so a second full
            // rebind does not stack watchers. Here only the inverse listener is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGeneralProjectDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGeneralProjectDetailsandroidTextAttrChanged);
            // Item id watcher: mCallback119 runs in the on-text slot, then the inverse listener
            // runs, in that order within one onTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etItemDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback119, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etItemDetailsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etItemDescDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etItemDescDetailsandroidTextAttrChanged);
            // Quantity watcher: the inverse listener runs on the text change, then mCallback125
            // runs on afterTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOrderQuantityDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback125, etOrderQuantityDetailsandroidTextAttrChanged);
            // Price watcher, in the same order as quantity, with mCallback126.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPriceDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback126, etPriceDetailsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPriceCurrencyDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPriceCurrencyDetailsandroidTextAttrChanged);
            // Buy-from watcher: mCallback120 runs first, then the inverse write.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBuyFromBP, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback120, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuyFromBPandroidTextAttrChanged);
            // Buyer watcher with mCallback121.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBuyerDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback121, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBuyerDetailsandroidTextAttrChanged);
            // Site watcher with mCallback122.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSiteDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback122, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSiteDetailsandroidTextAttrChanged);
            // Warehouse watcher with mCallback123.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWareHouseDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback123, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWareHouseDetailsandroidTextAttrChanged);
            // Project watcher with mCallback124.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etProjectDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback124, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etProjectDetailsandroidTextAttrChanged);
            // Line text watcher: the inverse write runs, then mCallback127 calls updateLineText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLineTextDetails, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback127, etLineTextDetailsandroidTextAttrChanged);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback object in the constructor, 1 to 18; an id with
        // no case is ignored. callbackArg_0 is the tapped view, which only the date and time cases
        // use.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                // With no view model yet, the tap is dropped instead of failing.
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    // Case 1 sends GENERAL_PROJECTS; the other screen cases differ only in the
                    // NavigationScreens value they send.
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.GENERAL_PROJECTS);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.ITEMS);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    // Case 3 comes from the UOM text view rather than a button.
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.UOM);
                }
                break;
            }
            // Case 4 goes to the handler. Both the handler and the view model must be set, since
            // the picker is given the tapped view and the requestedDate LiveData.
            case 4: {
                // localize variables for thread safety
                // handler
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsFragmant.DateDialogPicker handler = mHandler;
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull && (requisitionLineViewModel) != (null)) {

                    // Passes the tapped view and the requestedDate LiveData object, not its
                    // current value.
                    handler.openRequisitionPicker(callbackArg_0, requisitionLineViewModel.getRequestedDate());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // handler
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsFragmant.DateDialogPicker handler = mHandler;
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // handler != null
                boolean handlerJavaLangObjectNull = false;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull && (requisitionLineViewModel) != (null)) {

                    // Same as the date case for the time field, passing requestedTime.
                    handler.openTimePicker(callbackArg_0, requisitionLineViewModel.getRequestedTime());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.BUYFROMBP);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.BUYER);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.SITES);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.WAREHOUSE);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    // Case 10 comes from the address text view itself.
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.ADDRESS);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.PROJECT);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.ELEMENT);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.ACTIVITY);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.EXTENSION);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.COST_COMPONENT);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onDetailsScreenClicked(com.branerix.ln.requisition.ui.NavigationScreens.GL_CODE);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // clickListener
                com.branerix.ln.requisition.ui.requisitionLineDetails.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Case 17, the attachment text, reports the literal tag ATTACHMENT. Without a
                    // click listener set, the tap does nothing.
                    clickListener.onClick("ATTACHMENT");
                }
                break;
            }
            case 18: {
                // localize variables for thread safety
                // clickListener
                com.branerix.ln.requisition.ui.requisitionLineDetails.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Case 18, the attachment icon, reports ATTACHMENT_ICON.
                    clickListener.onClick("ATTACHMENT_ICON");
                }
                break;
            }
        }
    }
    /**
     * The arguments follow TextWatcher.onTextChanged: the text, the start, the count replaced and
     * the count added. They are passed on together with the screen that belongs to the field.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 19: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    // Case 19, item id: the view model receives ITEMS with the raw change while
                    // itemID still holds the earlier text.
                    requisitionLineViewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, com.branerix.ln.requisition.ui.NavigationScreens.ITEMS);
                }
                break;
            }
            case 20: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    // Case 20, buy-from, sends BUYFROMBP.
                    requisitionLineViewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, com.branerix.ln.requisition.ui.NavigationScreens.BUYFROMBP);
                }
                break;
            }
            case 21: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, com.branerix.ln.requisition.ui.NavigationScreens.BUYER);
                }
                break;
            }
            case 22: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    // Case 22, site, sends SITES.
                    requisitionLineViewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, com.branerix.ln.requisition.ui.NavigationScreens.SITES);
                }
                break;
            }
            case 23: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, com.branerix.ln.requisition.ui.NavigationScreens.WAREHOUSE);
                }
                break;
            }
            case 24: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    requisitionLineViewModel.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3, com.branerix.ln.requisition.ui.NavigationScreens.PROJECT);
                }
                break;
            }
        }
    }
    /**
     * Cases 25 to 27 run after the text has changed and after the inverse listener has stored it.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        switch(sourceId) {
            case 25: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    // Passes the live Editable; reading it later, after more typing, would show
                    // the newer text.
                    requisitionLineViewModel.afterQuantityTextChanged(callbackArg_0);
                }
                break;
            }
            case 26: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    // Case 26, price, passes the Editable the same way.
                    requisitionLineViewModel.afterPriceTextChanged(callbackArg_0);
                }
                break;
            }
            case 27: {
                // localize variables for thread safety
                // requisitionLineViewModel
                com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel requisitionLineViewModel = mRequisitionLineViewModel;
                // requisitionLineViewModel != null
                boolean requisitionLineViewModelJavaLangObjectNull = false;
        
                requisitionLineViewModelJavaLangObjectNull = (requisitionLineViewModel) != (null);
                if (requisitionLineViewModelJavaLangObjectNull) {
                    // toString takes a snapshot of the Editable, so updateLineText gets a String
                    // that later typing cannot change.
                    requisitionLineViewModel.updateLineText(callbackArg_0.toString());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll replaces them with
     * 0 and 0x400 before any pass. Flags 0 to 63 live in the first word and 64 to 74 in the
     * second.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requisitionLineViewModel.status
        flag 1 (0x2L): requisitionLineViewModel.requisitionNumber
        flag 2 (0x4L): requisitionLineViewModel.lineNumber
        flag 3 (0x8L): requisitionLineViewModel.isLineNumberVisible
        flag 4 (0x10L): requisitionLineViewModel.generalProjectText
        flag 5 (0x20L): requisitionLineViewModel.isGeneralProjectEnabled
        flag 6 (0x40L): requisitionLineViewModel.isGeneralProjectsVisible
        flag 7 (0x80L): requisitionLineViewModel.itemID
        flag 8 (0x100L): requisitionLineViewModel.isItemEnabled
        flag 9 (0x200L): requisitionLineViewModel.isItemSearchEnabled
        flag 10 (0x400L): requisitionLineViewModel.itemPicture
        flag 11 (0x800L): requisitionLineViewModel.itemDescText
        flag 12 (0x1000L): requisitionLineViewModel.isItemDescEnabled
        flag 13 (0x2000L): requisitionLineViewModel.quantityText
        flag 14 (0x4000L): requisitionLineViewModel.isOrderQuantityEnabled
        flag 15 (0x8000L): requisitionLineViewModel.uom
        flag 16 (0x10000L): requisitionLineViewModel.isUOMEnabled
        flag 17 (0x20000L): requisitionLineViewModel.priceText
        flag 18 (0x40000L): requisitionLineViewModel.isPriceEnabled
        flag 19 (0x80000L): requisitionLineViewModel.priceCurrencyText
        flag 20 (0x100000L): requisitionLineViewModel.isPriceCurrencyEnabled
        flag 21 (0x200000L): requisitionLineViewModel.amountText
        flag 22 (0x400000L): requisitionLineViewModel.isAmountEnabled
        flag 23 (0x800000L): requisitionLineViewModel.amtCurrency
        flag 24 (0x1000000L): requisitionLineViewModel.isAmtCurrencyEnabled
        flag 25 (0x2000000L): requisitionLineViewModel.requestedDate
        flag 26 (0x4000000L): requisitionLineViewModel.requestedTime
        flag 27 (0x8000000L): requisitionLineViewModel.isRequestedDateEnabled
        flag 28 (0x10000000L): requisitionLineViewModel.isRequestedDateVisible
        flag 29 (0x20000000L): requisitionLineViewModel.buyFromBPText
        flag 30 (0x40000000L): requisitionLineViewModel.isBuyFromBPEnabled
        flag 31 (0x80000000L): requisitionLineViewModel.buyerText
        flag 32 (0x100000000L): requisitionLineViewModel.isBuyerEnabled
        flag 33 (0x200000000L): requisitionLineViewModel.siteText
        flag 34 (0x400000000L): requisitionLineViewModel.isSiteEnabled
        flag 35 (0x800000000L): requisitionLineViewModel.isSiteVisible
        flag 36 (0x1000000000L): requisitionLineViewModel.isSiteSearchIconVisible
        flag 37 (0x2000000000L): requisitionLineViewModel.warehouseText
        flag 38 (0x4000000000L): requisitionLineViewModel.isWarehouseEnabled
        flag 39 (0x8000000000L): requisitionLineViewModel.addressText
        flag 40 (0x10000000000L): requisitionLineViewModel.isAddressEnabled
        flag 41 (0x20000000000L): requisitionLineViewModel.projectText
        flag 42 (0x40000000000L): requisitionLineViewModel.isProjectEnabled
        flag 43 (0x80000000000L): requisitionLineViewModel.isProjectSearchIconVisible
        flag 44 (0x100000000000L): requisitionLineViewModel.projectElement
        flag 45 (0x200000000000L): requisitionLineViewModel.isElementEnabled
        flag 46 (0x400000000000L): requisitionLineViewModel.activity
        flag 47 (0x800000000000L): requisitionLineViewModel.isActivityEnabled
        flag 48 (0x1000000000000L): requisitionLineViewModel.extension
        flag 49 (0x2000000000000L): requisitionLineViewModel.isExtensionEnabled
        flag 50 (0x4000000000000L): requisitionLineViewModel.costComponent
        flag 51 (0x8000000000000L): requisitionLineViewModel.isCostComponentEnabled
        flag 52 (0x10000000000000L): requisitionLineViewModel.glCode
        flag 53 (0x20000000000000L): requisitionLineViewModel.isGLCodeIsEnabled
        flag 54 (0x40000000000000L): requisitionLineViewModel.isGLCodeVisible
        flag 55 (0x80000000000000L): requisitionLineViewModel.lineInputText
        flag 56 (0x100000000000000L): requisitionLineViewModel.isLineTextEnabled
        flag 57 (0x200000000000000L): requisitionLineViewModel.convertedOrder
        flag 58 (0x400000000000000L): requisitionLineViewModel.convertedOrderLine
        flag 59 (0x800000000000000L): requisitionLineViewModel.isConvertedEnabled
        flag 60 (0x1000000000000000L): requisitionLineViewModel.rejectionReason
        flag 61 (0x2000000000000000L): requisitionLineViewModel.isRejectionReasonEnabled
        flag 62 (0x4000000000000000L): requisitionLineViewModel.isRejectionReasonVisible
        flag 63 (0x8000000000000000L): requisitionLineViewModel.urgency
        flag 64 (0x1L): requisitionLineViewModel.isUrgentEnabled
        flag 65 (0x2L): requisitionLineViewModel.attachmentsText
        flag 66 (0x4L): requisitionLineViewModel.isAttachmentsEnabled
        flag 67 (0x8L): requisitionLineViewModel
        flag 68 (0x10L): requisitionLineMode
        flag 69 (0x20L): appConstants
        flag 70 (0x40L): handler
        flag 71 (0x80L): dateUtil
        flag 72 (0x100L): clickListener
        flag 73 (0x200L): requisitionTemplate
        flag 74 (0x400L): null
    flag mapping end*/
    //end
}
