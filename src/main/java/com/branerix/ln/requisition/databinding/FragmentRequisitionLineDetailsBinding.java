/*
 * Gives a fragment typed access to every view in the requisition line details layout and to the
 * seven variables that layout binds, so code reaches widgets through fields instead of id lookups.
 * The constructor stores each view reference once in a final field, so the set of views is fixed
 * for the life of the binding. Every static inflate and bind method ends in the data binding
 * library with R.layout.fragment_requisition_line_details, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The variable setters are abstract and this
 * class never writes the protected variable fields, so each getter returns null until a subclass
 * has stored a value.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.RequisitionLineMode;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;
import com.branerix.ln.requisition.ui.requisitionLineDetails.ClickListener;
import com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsFragmant;
import com.branerix.ln.requisition.ui.requisitionLineDetails.RequisitionLineDetailsViewModel;
import com.branerix.ln.requisition.utils.AppConstants;
import com.branerix.ln.requisition.utils.DateUtils;

public abstract class FragmentRequisitionLineDetailsBinding extends ViewDataBinding {

  /**
   * Declared as a plain ImageButton, unlike the ib search buttons below; AppCompatImageButton
   * extends ImageButton, so code handling all of them together must use the ImageButton type.
   */
  @NonNull
  public final ImageButton attachmentsInfo;

  /**
   * The urgent flag is a MaterialCheckBox, so its state is read with isChecked() rather than from
   * text as with the input fields.
   */
  @NonNull
  public final MaterialCheckBox checkboxUrgentDetails;

  /**
   * Most input fields come in pairs named by a shared stem: a TextInputEditText that holds the
   * text and a TextInputLayout ending in LabelDetails; a hint or error message is set on the
   * TextInputLayout, while the value is read from the edit field.
   */
  @NonNull
  public final TextInputEditText etActivityDetails;

  @NonNull
  public final TextInputLayout etActivityLabelDetails;

  @NonNull
  public final TextInputEditText etAddressDetails;

  @NonNull
  public final TextInputLayout etAddressLabelDetails;

  @NonNull
  public final TextInputEditText etAmountDetails;

  @NonNull
  public final TextInputLayout etAmountLabelDetails;

  @NonNull
  public final TextInputEditText etAmountUOMDetails;

  @NonNull
  public final TextInputLayout etAmountUOMLabelDetails;

  /**
   * etBuyFromBP drops the Details suffix that its label name keeps, so pairs are matched by stem,
   * not by a fixed suffix; etConvertedOrder, etConvertedOrderLine, etLineNumber and
   * etRequisitionNumber follow the same pattern.
   */
  @NonNull
  public final TextInputEditText etBuyFromBP;

  @NonNull
  public final TextInputLayout etBuyFromBPLabelDetails;

  @NonNull
  public final TextInputEditText etBuyerDetails;

  @NonNull
  public final TextInputLayout etBuyerLabelDetails;

  @NonNull
  public final TextInputEditText etConvertedOrder;

  @NonNull
  public final TextInputLayout etConvertedOrderLabelDetails;

  @NonNull
  public final TextInputEditText etConvertedOrderLine;

  @NonNull
  public final TextInputLayout etConvertedOrderLineLabelDetails;

  @NonNull
  public final TextInputEditText etCostComponentDetails;

  @NonNull
  public final TextInputLayout etCostComponentLabelDetails;

  @NonNull
  public final TextInputEditText etElementDetails;

  @NonNull
  public final TextInputLayout etElementLabelDetails;

  @NonNull
  public final TextInputEditText etExtensionDetails;

  @NonNull
  public final TextInputLayout etExtensionLabelDetails;

  /**
   * The GL names break the stem rule: the edit field is etGLDetails while the layout is
   * etGLCodeLabelDetails. Fields are ordered by name, which is why the layout comes first here,
   * and the constructor parameters use the same order.
   */
  @NonNull
  public final TextInputLayout etGLCodeLabelDetails;

  @NonNull
  public final TextInputEditText etGLDetails;

  @NonNull
  public final TextInputEditText etGeneralProjectDetails;

  @NonNull
  public final TextInputLayout etGeneralProjectLabelDetails;

  @NonNull
  public final TextInputEditText etItemDescDetails;

  @NonNull
  public final TextInputLayout etItemDescLabelDetails;

  @NonNull
  public final TextInputEditText etItemDetails;

  @NonNull
  public final TextInputLayout etItemLabelDetails;

  @NonNull
  public final TextInputEditText etLineNumber;

  @NonNull
  public final TextInputLayout etLineNumberLabelDetails;

  @NonNull
  public final TextInputEditText etLineTextDetails;

  @NonNull
  public final TextInputLayout etLineTextLabelDetails;

  /**
   * etOrderActualQuantityUOM has no LabelDetails partner; the nearest layout name,
   * etOrderQuantityUOMLabel, also lacks the Details suffix.
   */
  @NonNull
  public final TextInputEditText etOrderActualQuantityUOM;

  @NonNull
  public final TextInputEditText etOrderQuantityDetails;

  @NonNull
  public final TextInputLayout etOrderQuantityLabelDetails;

  @NonNull
  public final TextInputLayout etOrderQuantityUOMLabel;

  @NonNull
  public final TextInputEditText etPriceCurrencyDetails;

  @NonNull
  public final TextInputLayout etPriceCurrencyLabelDetails;

  @NonNull
  public final TextInputEditText etPriceDetails;

  @NonNull
  public final TextInputLayout etPriceLabelDetails;

  @NonNull
  public final TextInputEditText etProjectDetails;

  @NonNull
  public final TextInputLayout etProjectLabelDetails;

  @NonNull
  public final TextInputEditText etRejectionReasonDetails;

  @NonNull
  public final TextInputLayout etRejectionReasonLabelDetails;

  @NonNull
  public final TextInputEditText etRequestedDateDetails;

  @NonNull
  public final TextInputLayout etRequestedDateLabelDetails;

  @NonNull
  public final TextInputEditText etRequestedTimeDetails;

  @NonNull
  public final TextInputLayout etRequestedTimeLabelDetails;

  @NonNull
  public final TextInputEditText etRequisitionNumber;

  @NonNull
  public final TextInputLayout etRequisitionNumberLabelDetails;

  @NonNull
  public final TextInputEditText etSiteDetails;

  @NonNull
  public final TextInputLayout etSiteLabelDetails;

  @NonNull
  public final TextInputEditText etWareHouseDetails;

  @NonNull
  public final TextInputLayout etWareHouseLabelDetails;

  /**
   * The only ImageView in this binding.
   */
  @NonNull
  public final ImageView iVItemPicture;

  /**
   * There are seven AppCompatImageButton fields with the ib prefix and Search suffix, one each for
   * buy-from BP, buyer, general project, item, project, site and warehouse. Each matches an input
   * stem above, but ibWarehouseSearch and etWareHouseDetails differ in case, so a search by name
   * must ignore case.
   */
  @NonNull
  public final AppCompatImageButton ibBuyFromBPSearch;

  @NonNull
  public final AppCompatImageButton ibBuyerSearch;

  @NonNull
  public final AppCompatImageButton ibGeneralProjectSearch;

  @NonNull
  public final AppCompatImageButton ibItemSearch;

  @NonNull
  public final AppCompatImageButton ibProjectSearch;

  @NonNull
  public final AppCompatImageButton ibSiteSearch;

  @NonNull
  public final AppCompatImageButton ibWarehouseSearch;

  /**
   * The root is a ScrollView, which accepts only one direct child, so any new top-level view in
   * the layout must go inside that child.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextView tvAttachmentText;

  /**
   * Status is shown in plain TextViews, so it has no TextInputLayout pair and no error display.
   */
  @NonNull
  public final TextView tvStatusDetails;

  @NonNull
  public final TextView tvStatusLabelDetails;

  @Bindable
  protected RequisitionLineDetailsViewModel mRequisitionLineViewModel;

  @Bindable
  protected RequisitionLineMode mRequisitionLineMode;

  @Bindable
  protected AppConstants mAppConstants;

  @Bindable
  protected RequisitionLineDetailsFragmant.DateDialogPicker mHandler;

  @Bindable
  protected DateUtils mDateUtil;

  @Bindable
  protected ClickListener mClickListener;

  @Bindable
  protected RequisitionTemplate mRequisitionTemplate;

  /**
   * Views arrive by position in the same order as the fields above. Swapping two arguments of the
   * same type, such as two TextInputEditText, still compiles but wires the wrong widget to the
   * field.
   */
  protected FragmentRequisitionLineDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton attachmentsInfo, MaterialCheckBox checkboxUrgentDetails,
      TextInputEditText etActivityDetails, TextInputLayout etActivityLabelDetails,
      TextInputEditText etAddressDetails, TextInputLayout etAddressLabelDetails,
      TextInputEditText etAmountDetails, TextInputLayout etAmountLabelDetails,
      TextInputEditText etAmountUOMDetails, TextInputLayout etAmountUOMLabelDetails,
      TextInputEditText etBuyFromBP, TextInputLayout etBuyFromBPLabelDetails,
      TextInputEditText etBuyerDetails, TextInputLayout etBuyerLabelDetails,
      TextInputEditText etConvertedOrder, TextInputLayout etConvertedOrderLabelDetails,
      TextInputEditText etConvertedOrderLine, TextInputLayout etConvertedOrderLineLabelDetails,
      TextInputEditText etCostComponentDetails, TextInputLayout etCostComponentLabelDetails,
      TextInputEditText etElementDetails, TextInputLayout etElementLabelDetails,
      TextInputEditText etExtensionDetails, TextInputLayout etExtensionLabelDetails,
      TextInputLayout etGLCodeLabelDetails, TextInputEditText etGLDetails,
      TextInputEditText etGeneralProjectDetails, TextInputLayout etGeneralProjectLabelDetails,
      TextInputEditText etItemDescDetails, TextInputLayout etItemDescLabelDetails,
      TextInputEditText etItemDetails, TextInputLayout etItemLabelDetails,
      TextInputEditText etLineNumber, TextInputLayout etLineNumberLabelDetails,
      TextInputEditText etLineTextDetails, TextInputLayout etLineTextLabelDetails,
      TextInputEditText etOrderActualQuantityUOM, TextInputEditText etOrderQuantityDetails,
      TextInputLayout etOrderQuantityLabelDetails, TextInputLayout etOrderQuantityUOMLabel,
      TextInputEditText etPriceCurrencyDetails, TextInputLayout etPriceCurrencyLabelDetails,
      TextInputEditText etPriceDetails, TextInputLayout etPriceLabelDetails,
      TextInputEditText etProjectDetails, TextInputLayout etProjectLabelDetails,
      TextInputEditText etRejectionReasonDetails, TextInputLayout etRejectionReasonLabelDetails,
      TextInputEditText etRequestedDateDetails, TextInputLayout etRequestedDateLabelDetails,
      TextInputEditText etRequestedTimeDetails, TextInputLayout etRequestedTimeLabelDetails,
      TextInputEditText etRequisitionNumber, TextInputLayout etRequisitionNumberLabelDetails,
      TextInputEditText etSiteDetails, TextInputLayout etSiteLabelDetails,
      TextInputEditText etWareHouseDetails, TextInputLayout etWareHouseLabelDetails,
      ImageView iVItemPicture, AppCompatImageButton ibBuyFromBPSearch,
      AppCompatImageButton ibBuyerSearch, AppCompatImageButton ibGeneralProjectSearch,
      AppCompatImageButton ibItemSearch, AppCompatImageButton ibProjectSearch,
      AppCompatImageButton ibSiteSearch, AppCompatImageButton ibWarehouseSearch,
      ScrollView rootLayout, TextView tvAttachmentText, TextView tvStatusDetails,
      TextView tvStatusLabelDetails) {
    // _localFieldCount tells the base class how many observable fields a subclass will track; Java
    // requires this super call before any of the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsInfo = attachmentsInfo;
    this.checkboxUrgentDetails = checkboxUrgentDetails;
    this.etActivityDetails = etActivityDetails;
    this.etActivityLabelDetails = etActivityLabelDetails;
    this.etAddressDetails = etAddressDetails;
    this.etAddressLabelDetails = etAddressLabelDetails;
    this.etAmountDetails = etAmountDetails;
    this.etAmountLabelDetails = etAmountLabelDetails;
    this.etAmountUOMDetails = etAmountUOMDetails;
    this.etAmountUOMLabelDetails = etAmountUOMLabelDetails;
    this.etBuyFromBP = etBuyFromBP;
    this.etBuyFromBPLabelDetails = etBuyFromBPLabelDetails;
    this.etBuyerDetails = etBuyerDetails;
    this.etBuyerLabelDetails = etBuyerLabelDetails;
    this.etConvertedOrder = etConvertedOrder;
    this.etConvertedOrderLabelDetails = etConvertedOrderLabelDetails;
    this.etConvertedOrderLine = etConvertedOrderLine;
    this.etConvertedOrderLineLabelDetails = etConvertedOrderLineLabelDetails;
    this.etCostComponentDetails = etCostComponentDetails;
    this.etCostComponentLabelDetails = etCostComponentLabelDetails;
    this.etElementDetails = etElementDetails;
    this.etElementLabelDetails = etElementLabelDetails;
    this.etExtensionDetails = etExtensionDetails;
    this.etExtensionLabelDetails = etExtensionLabelDetails;
    this.etGLCodeLabelDetails = etGLCodeLabelDetails;
    this.etGLDetails = etGLDetails;
    this.etGeneralProjectDetails = etGeneralProjectDetails;
    this.etGeneralProjectLabelDetails = etGeneralProjectLabelDetails;
    this.etItemDescDetails = etItemDescDetails;
    this.etItemDescLabelDetails = etItemDescLabelDetails;
    this.etItemDetails = etItemDetails;
    this.etItemLabelDetails = etItemLabelDetails;
    this.etLineNumber = etLineNumber;
    this.etLineNumberLabelDetails = etLineNumberLabelDetails;
    this.etLineTextDetails = etLineTextDetails;
    this.etLineTextLabelDetails = etLineTextLabelDetails;
    this.etOrderActualQuantityUOM = etOrderActualQuantityUOM;
    this.etOrderQuantityDetails = etOrderQuantityDetails;
    this.etOrderQuantityLabelDetails = etOrderQuantityLabelDetails;
    this.etOrderQuantityUOMLabel = etOrderQuantityUOMLabel;
    this.etPriceCurrencyDetails = etPriceCurrencyDetails;
    this.etPriceCurrencyLabelDetails = etPriceCurrencyLabelDetails;
    this.etPriceDetails = etPriceDetails;
    this.etPriceLabelDetails = etPriceLabelDetails;
    this.etProjectDetails = etProjectDetails;
    this.etProjectLabelDetails = etProjectLabelDetails;
    this.etRejectionReasonDetails = etRejectionReasonDetails;
    this.etRejectionReasonLabelDetails = etRejectionReasonLabelDetails;
    this.etRequestedDateDetails = etRequestedDateDetails;
    this.etRequestedDateLabelDetails = etRequestedDateLabelDetails;
    this.etRequestedTimeDetails = etRequestedTimeDetails;
    this.etRequestedTimeLabelDetails = etRequestedTimeLabelDetails;
    this.etRequisitionNumber = etRequisitionNumber;
    this.etRequisitionNumberLabelDetails = etRequisitionNumberLabelDetails;
    this.etSiteDetails = etSiteDetails;
    this.etSiteLabelDetails = etSiteLabelDetails;
    this.etWareHouseDetails = etWareHouseDetails;
    this.etWareHouseLabelDetails = etWareHouseLabelDetails;
    this.iVItemPicture = iVItemPicture;
    this.ibBuyFromBPSearch = ibBuyFromBPSearch;
    this.ibBuyerSearch = ibBuyerSearch;
    this.ibGeneralProjectSearch = ibGeneralProjectSearch;
    this.ibItemSearch = ibItemSearch;
    this.ibProjectSearch = ibProjectSearch;
    this.ibSiteSearch = ibSiteSearch;
    this.ibWarehouseSearch = ibWarehouseSearch;
    this.rootLayout = rootLayout;
    this.tvAttachmentText = tvAttachmentText;
    this.tvStatusDetails = tvStatusDetails;
    this.tvStatusLabelDetails = tvStatusLabelDetails;
  }

  /**
   * Abstract here: the only write to mRequisitionLineViewModel happens in a subclass, and the
   * getter below just reads that field. The other six variables follow the same setter and getter
   * pattern.
   */
  public abstract void setRequisitionLineViewModel(
      @Nullable RequisitionLineDetailsViewModel requisitionLineViewModel);

  @Nullable
  public RequisitionLineDetailsViewModel getRequisitionLineViewModel() {
    return mRequisitionLineViewModel;
  }

  public abstract void setRequisitionLineMode(@Nullable RequisitionLineMode requisitionLineMode);

  @Nullable
  public RequisitionLineMode getRequisitionLineMode() {
    return mRequisitionLineMode;
  }

  public abstract void setAppConstants(@Nullable AppConstants appConstants);

  @Nullable
  public AppConstants getAppConstants() {
    return mAppConstants;
  }

  public abstract void setHandler(@Nullable RequisitionLineDetailsFragmant.DateDialogPicker handler);

  @Nullable
  public RequisitionLineDetailsFragmant.DateDialogPicker getHandler() {
    return mHandler;
  }

  public abstract void setDateUtil(@Nullable DateUtils dateUtil);

  @Nullable
  public DateUtils getDateUtil() {
    return mDateUtil;
  }

  public abstract void setClickListener(@Nullable ClickListener clickListener);

  @Nullable
  public ClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setRequisitionTemplate(@Nullable RequisitionTemplate requisitionTemplate);

  @Nullable
  public RequisitionTemplate getRequisitionTemplate() {
    return mRequisitionTemplate;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters and the caller adds the view;
   * with true, LayoutInflater adds the new view to root right away.
   */
  @NonNull
  public static FragmentRequisitionLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parented inflation ends here, passing the fixed layout id so the returned binding always
   * matches these fields.
   */
  @NonNull
  @Deprecated
  public static FragmentRequisitionLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequisitionLineDetailsBinding>inflateInternal(inflater, R.layout.fragment_requisition_line_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_* attributes on the layout's root element have no parent
   * to interpret them.
   */
  @NonNull
  public static FragmentRequisitionLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequisitionLineDetailsBinding>inflateInternal(inflater, R.layout.fragment_requisition_line_details, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id used below is fixed, so a view
   * from another layout does not fit this binding.
   */
  @NonNull
  public static FragmentRequisitionLineDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionLineDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentRequisitionLineDetailsBinding)bind(component, view, R.layout.fragment_requisition_line_details);
  }
}
