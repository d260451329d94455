/*
 * Connects the requisition details screen layout to code. It keeps one final reference to each
 * view with an id in fragment_requisition_details, plus six bindable variables that the layout's
 * expressions read. Callers get an instance through the static inflate or bind methods, which pass
 * the layout id and a binding component to ViewDataBinding; the views are then reached directly
 * through the public fields. Variables go the other way: the caller hands in the view model, mode,
 * click listener, date picker handler, navigation args and date helper through the abstract
 * setters, and the getters return whatever the protected fields last held.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.branerix.ln.requisition.data.models.RequisitionMode;
import com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailViewModel;
import com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailsFragment;
import com.branerix.ln.requisition.ui.requisitionDetails.RequisitionDetailsFragmentArgs;
import com.branerix.ln.requisition.utils.DateUtils;

/**
 * The class is abstract because the setters for the bindable variables have no body here, so an
 * implementing subclass decides how a stored value leads to the views being bound again.
 */
public abstract class FragmentRequisitionDetailsBinding extends ViewDataBinding {
  /**
   * The constructor sets each view reference once, and the final fields keep them for the life of
   * the binding, so no findViewById lookups are needed. Every reference is annotated non-null,
   * which asserts that the layout contains each of these ids.
   */
  @NonNull
  public final ImageButton attachmentsInfo;

  @NonNull
  public final MaterialCheckBox checkboxUrgentDetails;

  /**
   * Most inputs come as a pair sharing a name stem: a TextInputEditText ending in Details holds
   * the text, and a TextInputLayout ending in LabelDetails is the Material type that carries hint
   * and error support.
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
  public final TextInputEditText etApproverDepartmentDetails;

  @NonNull
  public final TextInputLayout etApproverDepartmentLabelDetails;

  @NonNull
  public final TextInputEditText etBuyerDetails;

  @NonNull
  public final TextInputLayout etBuyerLabelDetails;

  @NonNull
  public final TextInputEditText etCostComponentDetails;

  @NonNull
  public final TextInputLayout etCostComponentLabelDetails;

  @NonNull
  public final TextInputEditText etCurrencyDetails;

  @NonNull
  public final TextInputLayout etCurrencyLabelDetails;

  @NonNull
  public final TextInputEditText etElementDetails;

  @NonNull
  public final TextInputLayout etElementLabelDetails;

  @NonNull
  public final TextInputEditText etExtensionDetails;

  @NonNull
  public final TextInputLayout etExtensionLabelDetails;

  @NonNull
  public final TextInputEditText etProjectDetails;

  @NonNull
  public final TextInputLayout etProjectLabelDetails;

  /**
   * etPurchaseOffice lacks the Details suffix while its layout partner keeps it, so pair fields by
   * their stems, not by the suffix.
   */
  @NonNull
  public final TextInputEditText etPurchaseOffice;

  @NonNull
  public final TextInputLayout etPurchaseOfficeLabelDetails;

  @NonNull
  public final TextInputEditText etReferenceADetails;

  @NonNull
  public final TextInputLayout etReferenceALabelDetails;

  @NonNull
  public final TextInputEditText etReferenceBDetails;

  @NonNull
  public final TextInputLayout etReferenceBLabelDetails;

  @NonNull
  public final TextInputEditText etRequestedDateDetails;

  @NonNull
  public final TextInputLayout etRequestedDateLabelDetails;

  @NonNull
  public final TextInputEditText etRequestedTimeDetails;

  @NonNull
  public final TextInputLayout etRequestedTimeLabelDetails;

  @NonNull
  public final TextInputEditText etRequesterDepartmentDetails;

  @NonNull
  public final TextInputLayout etRequesterDepartmentLabelDetails;

  @NonNull
  public final TextInputEditText etRequisitionDateDetails;

  @NonNull
  public final TextInputLayout etRequisitionDateLabelDetails;

  /**
   * No field named etRequisitionIDDetails exists here; the matching input by name is
   * tvRequisitionDetailId, which is a TextInputEditText despite its tv prefix.
   */
  @NonNull
  public final TextInputLayout etRequisitionIDLabelDetails;

  @NonNull
  public final TextInputEditText etRequisitionTimeDetails;

  @NonNull
  public final TextInputLayout etRequisitionTimeLabelDetails;

  @NonNull
  public final TextInputEditText etSiteDetails;

  @NonNull
  public final TextInputLayout etSiteLabelDetails;

  /**
   * The template name and description pairs end in plain Label instead of LabelDetails.
   */
  @NonNull
  public final TextInputEditText etTemplateDesc;

  @NonNull
  public final TextInputLayout etTemplateDescLabel;

  @NonNull
  public final TextInputEditText etTemplateName;

  @NonNull
  public final TextInputLayout etTemplateNameLabel;

  @NonNull
  public final TextInputEditText etTextDetails;

  @NonNull
  public final TextInputLayout etTextLabelDetails;

  @NonNull
  public final TextInputEditText etWarehouseDetails;

  @NonNull
  public final TextInputLayout etWarehouseLabelDetails;

  /**
   * Search buttons are named after the buyer, project, site and warehouse inputs. This class only
   * stores them and attaches no click handling itself.
   */
  @NonNull
  public final AppCompatImageButton ibBuyerSearch;

  @NonNull
  public final AppCompatImageButton ibProjectSearch;

  @NonNull
  public final AppCompatImageButton ibSiteSearch;

  @NonNull
  public final AppCompatImageButton ibWarehouseSearch;

  /**
   * rootLayout is a field in its own right and is not necessarily the same object as getRoot(),
   * which returns the _root view given to the constructor.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextView tvAttachmentText;

  @NonNull
  public final TextInputEditText tvRequisitionDetailId;

  @NonNull
  public final TextView tvStatusDetails;

  @NonNull
  public final TextView tvStatusLabelDetails;

  @NonNull
  public final TextView tvWorkFlowStatusDetails;

  @NonNull
  public final TextView tvWorkFlowStatusLabelDetails;

  /**
   * These bindable variables are read by the layout. They are protected so the implementing
   * setters can write them, and each is null until its setter runs. The Bindable annotation gives
   * each one a property id for use with notifyPropertyChanged.
   */
  @Bindable
  protected RequisitionDetailViewModel mRequisitionViewModel;

  /**
   * mRequisitionmode keeps a lowercase m in mode, and its setter and getter use exactly that
   * spelling, so layout expressions refer to it as requisitionmode.
   */
  @Bindable
  protected RequisitionMode mRequisitionmode;

  @Bindable
  protected RequisitionDetailsFragment.ClickListener mClickListener;

  @Bindable
  protected RequisitionDetailsFragment.DateDialogPicker mHandler;

  @Bindable
  protected RequisitionDetailsFragmentArgs mArgs;

  @Bindable
  protected DateUtils mDateUtil;

  /**
   * The constructor receives every view already found, in the fixed order of the parameter list.
   * Swapping two arguments of the same type, such as two TextInputEditText, would still compile
   * but would bind the wrong views. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected FragmentRequisitionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton attachmentsInfo, MaterialCheckBox checkboxUrgentDetails,
      TextInputEditText etActivityDetails, TextInputLayout etActivityLabelDetails,
      TextInputEditText etAddressDetails, TextInputLayout etAddressLabelDetails,
      TextInputEditText etApproverDepartmentDetails, TextInputLayout etApproverDepartmentLabelDetails,
      TextInputEditText etBuyerDetails, TextInputLayout etBuyerLabelDetails,
      TextInputEditText etCostComponentDetails, TextInputLayout etCostComponentLabelDetails,
      TextInputEditText etCurrencyDetails, TextInputLayout etCurrencyLabelDetails,
      TextInputEditText etElementDetails, TextInputLayout etElementLabelDetails,
      TextInputEditText etExtensionDetails, TextInputLayout etExtensionLabelDetails,
      TextInputEditText etProjectDetails, TextInputLayout etProjectLabelDetails,
      TextInputEditText etPurchaseOffice, TextInputLayout etPurchaseOfficeLabelDetails,
      TextInputEditText etReferenceADetails, TextInputLayout etReferenceALabelDetails,
      TextInputEditText etReferenceBDetails, TextInputLayout etReferenceBLabelDetails,
      TextInputEditText etRequestedDateDetails, TextInputLayout etRequestedDateLabelDetails,
      TextInputEditText etRequestedTimeDetails, TextInputLayout etRequestedTimeLabelDetails,
      TextInputEditText etRequesterDepartmentDetails,
      TextInputLayout etRequesterDepartmentLabelDetails,
      TextInputEditText etRequisitionDateDetails, TextInputLayout etRequisitionDateLabelDetails,
      TextInputLayout etRequisitionIDLabelDetails, TextInputEditText etRequisitionTimeDetails,
      TextInputLayout etRequisitionTimeLabelDetails, TextInputEditText etSiteDetails,
      TextInputLayout etSiteLabelDetails, TextInputEditText etTemplateDesc,
      TextInputLayout etTemplateDescLabel, TextInputEditText etTemplateName,
      TextInputLayout etTemplateNameLabel, TextInputEditText etTextDetails,
      TextInputLayout etTextLabelDetails, TextInputEditText etWarehouseDetails,
      TextInputLayout etWarehouseLabelDetails, AppCompatImageButton ibBuyerSearch,
      AppCompatImageButton ibProjectSearch, AppCompatImageButton ibSiteSearch,
      AppCompatImageButton ibWarehouseSearch, ScrollView rootLayout, TextView tvAttachmentText,
      TextInputEditText tvRequisitionDetailId, TextView tvStatusDetails,
      TextView tvStatusLabelDetails, TextView tvWorkFlowStatusDetails,
      TextView tvWorkFlowStatusLabelDetails) {
    // Java requires this call to come first, so the base class records the component, root and
    // field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsInfo = attachmentsInfo;
    this.checkboxUrgentDetails = checkboxUrgentDetails;
    this.etActivityDetails = etActivityDetails;
    this.etActivityLabelDetails = etActivityLabelDetails;
    this.etAddressDetails = etAddressDetails;
    this.etAddressLabelDetails = etAddressLabelDetails;
    this.etApproverDepartmentDetails = etApproverDepartmentDetails;
    this.etApproverDepartmentLabelDetails = etApproverDepartmentLabelDetails;
    this.etBuyerDetails = etBuyerDetails;
    this.etBuyerLabelDetails = etBuyerLabelDetails;
    this.etCostComponentDetails = etCostComponentDetails;
    this.etCostComponentLabelDetails = etCostComponentLabelDetails;
    this.etCurrencyDetails = etCurrencyDetails;
    this.etCurrencyLabelDetails = etCurrencyLabelDetails;
    this.etElementDetails = etElementDetails;
    this.etElementLabelDetails = etElementLabelDetails;
    this.etExtensionDetails = etExtensionDetails;
    this.etExtensionLabelDetails = etExtensionLabelDetails;
    this.etProjectDetails = etProjectDetails;
    this.etProjectLabelDetails = etProjectLabelDetails;
    this.etPurchaseOffice = etPurchaseOffice;
    this.etPurchaseOfficeLabelDetails = etPurchaseOfficeLabelDetails;
    this.etReferenceADetails = etReferenceADetails;
    this.etReferenceALabelDetails = etReferenceALabelDetails;
    this.etReferenceBDetails = etReferenceBDetails;
    this.etReferenceBLabelDetails = etReferenceBLabelDetails;
    this.etRequestedDateDetails = etRequestedDateDetails;
    this.etRequestedDateLabelDetails = etRequestedDateLabelDetails;
    this.etRequestedTimeDetails = etRequestedTimeDetails;
    this.etRequestedTimeLabelDetails = etRequestedTimeLabelDetails;
    this.etRequesterDepartmentDetails = etRequesterDepartmentDetails;
    this.etRequesterDepartmentLabelDetails = etRequesterDepartmentLabelDetails;
    this.etRequisitionDateDetails = etRequisitionDateDetails;
    this.etRequisitionDateLabelDetails = etRequisitionDateLabelDetails;
    this.etRequisitionIDLabelDetails = etRequisitionIDLabelDetails;
    this.etRequisitionTimeDetails = etRequisitionTimeDetails;
    this.etRequisitionTimeLabelDetails = etRequisitionTimeLabelDetails;
    this.etSiteDetails = etSiteDetails;
    this.etSiteLabelDetails = etSiteLabelDetails;
    this.etTemplateDesc = etTemplateDesc;
    this.etTemplateDescLabel = etTemplateDescLabel;
    this.etTemplateName = etTemplateName;
    this.etTemplateNameLabel = etTemplateNameLabel;
    this.etTextDetails = etTextDetails;
    this.etTextLabelDetails = etTextLabelDetails;
    this.etWarehouseDetails = etWarehouseDetails;
    this.etWarehouseLabelDetails = etWarehouseLabelDetails;
    this.ibBuyerSearch = ibBuyerSearch;
    this.ibProjectSearch = ibProjectSearch;
    this.ibSiteSearch = ibSiteSearch;
    this.ibWarehouseSearch = ibWarehouseSearch;
    this.rootLayout = rootLayout;
    this.tvAttachmentText = tvAttachmentText;
    this.tvRequisitionDetailId = tvRequisitionDetailId;
    this.tvStatusDetails = tvStatusDetails;
    this.tvStatusLabelDetails = tvStatusLabelDetails;
    this.tvWorkFlowStatusDetails = tvWorkFlowStatusDetails;
    // Each parameter is copied one to one into the field of the same name.
    this.tvWorkFlowStatusLabelDetails = tvWorkFlowStatusLabelDetails;
  }

  /**
   * Because the field is protected, this abstract setter is the only declared way to change
   * mRequisitionViewModel from outside. It accepts null.
   */
  public abstract void setRequisitionViewModel(
      @Nullable RequisitionDetailViewModel requisitionViewModel);

  @Nullable
  public RequisitionDetailViewModel getRequisitionViewModel() {
    // The getter returns the stored field directly, so it gives null before
    // setRequisitionViewModel runs or after that setter is passed null.
    return mRequisitionViewModel;
  }

  public abstract void setRequisitionmode(@Nullable RequisitionMode requisitionmode);

  @Nullable
  public RequisitionMode getRequisitionmode() {
    return mRequisitionmode;
  }

  public abstract void setClickListener(
      @Nullable RequisitionDetailsFragment.ClickListener clickListener);

  @Nullable
  public RequisitionDetailsFragment.ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The date picker is exposed under the name handler, so layout expressions and callers reach it
   * through setHandler and getHandler.
   */
  public abstract void setHandler(@Nullable RequisitionDetailsFragment.DateDialogPicker handler);

  @Nullable
  public RequisitionDetailsFragment.DateDialogPicker getHandler() {
    return mHandler;
  }

  /**
   * args holds the fragment's navigation arguments type, and storing null is allowed.
   */
  public abstract void setArgs(@Nullable RequisitionDetailsFragmentArgs args);

  @Nullable
  public RequisitionDetailsFragmentArgs getArgs() {
    return mArgs;
  }

  /**
   * This setter takes a DateUtils instance, or null, for the layout expressions to use.
   */
  public abstract void setDateUtil(@Nullable DateUtils dateUtil);

  @Nullable
  public DateUtils getDateUtil() {
    return mDateUtil;
  }

  /**
   * This overload inflates the layout with the default binding component from DataBindingUtil.
   * When attachToRoot is true and root is non-null, the new view is added to root; otherwise root,
   * if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentRequisitionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentRequisitionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_requisition_details and builds the binding for it. The
    // component is typed Object, so the compiler cannot catch a component of the wrong type.
    return ViewDataBinding.<FragmentRequisitionDetailsBinding>inflateInternal(inflater, R.layout.fragment_requisition_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequisitionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This has the same effect as calling the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentRequisitionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is not attached to any parent,
    // and its XML layout parameters take effect only once it is added to one.
    return ViewDataBinding.<FragmentRequisitionDetailsBinding>inflateInternal(inflater, R.layout.fragment_requisition_details, null, false, component);
  }

  @NonNull
  public static FragmentRequisitionDetailsBinding bind(@NonNull View view) {
    // This wraps a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentRequisitionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast. The view should be the root of this
    // same layout id so that the cast matches.
    return (FragmentRequisitionDetailsBinding)bind(component, view, R.layout.fragment_requisition_details);
  }
}
