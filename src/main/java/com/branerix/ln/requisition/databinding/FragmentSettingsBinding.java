/*
 * Declares the binding for the settings screen layout. It holds final references to that layout's
 * views, namely a ScrollView, many ImageViews and TextViews and two switches, plus the bindable
 * settings view model. A concrete subclass supplies setSettingsModel. The static inflate and bind
 * methods are the entry points that create or attach a binding for R.layout.fragment_settings. The
 * constructor only stores the views it is given; finding them in the view tree is left to whatever
 * builds the binding.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.settings.SettingsViewModel;

/**
 * Abstract, so the wiring of the view model into views is left to a subclass, while this class
 * fixes which view fields callers can use.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the argument of the same name.
   * The fields are public, so callers reach the views directly through the binding.
   */
  @NonNull
  public final ImageView activityArrow;

  @NonNull
  public final ImageView addressArrow;

  @NonNull
  public final ImageView approverArrow;

  @NonNull
  public final ImageView buyerArrow;

  @NonNull
  public final ImageView cameraArrow;

  @NonNull
  public final ImageView companyArrow;

  @NonNull
  public final ImageView costComponentArrow;

  @NonNull
  public final ImageView elementArrow;

  @NonNull
  public final ImageView extensionArrow;

  @NonNull
  public final ImageView ivPasscodeSettings;

  @NonNull
  public final ImageView projectArrow;

  @NonNull
  public final ImageView purchaseOfficeArrow;

  @NonNull
  public final ImageView requesteraddressArrow;

  /**
   * Typed as ScrollView, so changing this view's type in the layout means changing this field and
   * the constructor parameter together.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final ImageView sitesArrow;

  /**
   * This class only exposes the two switches; it neither reads nor sets their checked state.
   */
  @NonNull
  public final SwitchMaterial switchDebugMode;

  @NonNull
  public final SwitchMaterial switchDiagnostics;

  /**
   * Label and text views come in matching tvLabel/tvText pairs by name, except
   * tvLabelPassCodeSettings, which has no tvText field to go with it.
   */
  @NonNull
  public final TextView tvLabelAddress;

  @NonNull
  public final TextView tvLabelBuyer;

  @NonNull
  public final TextView tvLabelCameraImageQuality;

  @NonNull
  public final TextView tvLabelCompany;

  @NonNull
  public final TextView tvLabelDefaultActivity;

  @NonNull
  public final TextView tvLabelDefaultApproverDepartment;

  @NonNull
  public final TextView tvLabelDefaultCostComponent;

  @NonNull
  public final TextView tvLabelDefaultElement;

  @NonNull
  public final TextView tvLabelDefaultExtension;

  @NonNull
  public final TextView tvLabelDefaultProject;

  @NonNull
  public final TextView tvLabelPassCodeSettings;

  @NonNull
  public final TextView tvLabelPurchaseOffice;

  @NonNull
  public final TextView tvLabelRequesterAddress;

  @NonNull
  public final TextView tvLabelSites;

  @NonNull
  public final TextView tvLabelWarehouse;

  @NonNull
  public final TextView tvTextAddress;

  @NonNull
  public final TextView tvTextBuyer;

  @NonNull
  public final TextView tvTextCameraImageQuality;

  @NonNull
  public final TextView tvTextCompany;

  @NonNull
  public final TextView tvTextDefaultActivity;

  @NonNull
  public final TextView tvTextDefaultApproverDepartment;

  @NonNull
  public final TextView tvTextDefaultCostComponent;

  @NonNull
  public final TextView tvTextDefaultElement;

  @NonNull
  public final TextView tvTextDefaultExtension;

  @NonNull
  public final TextView tvTextDefaultProject;

  @NonNull
  public final TextView tvTextPurchaseOffice;

  @NonNull
  public final TextView tvTextRequesterAddress;

  @NonNull
  public final TextView tvTextSites;

  @NonNull
  public final TextView tvTextWarehouse;

  @NonNull
  public final ImageView warehouseArrow;

  @Bindable
  protected SettingsViewModel mSettingsModel;

  /**
   * The argument order must match the subclass call exactly. Most views share the ImageView or
   * TextView type, so swapping two of them would still compile. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityArrow, ImageView addressArrow, ImageView approverArrow,
      ImageView buyerArrow, ImageView cameraArrow, ImageView companyArrow,
      ImageView costComponentArrow, ImageView elementArrow, ImageView extensionArrow,
      ImageView ivPasscodeSettings, ImageView projectArrow, ImageView purchaseOfficeArrow,
      ImageView requesteraddressArrow, ScrollView rootLayout, ImageView sitesArrow,
      SwitchMaterial switchDebugMode, SwitchMaterial switchDiagnostics, TextView tvLabelAddress,
      TextView tvLabelBuyer, TextView tvLabelCameraImageQuality, TextView tvLabelCompany,
      TextView tvLabelDefaultActivity, TextView tvLabelDefaultApproverDepartment,
      TextView tvLabelDefaultCostComponent, TextView tvLabelDefaultElement,
      TextView tvLabelDefaultExtension, TextView tvLabelDefaultProject,
      TextView tvLabelPassCodeSettings, TextView tvLabelPurchaseOffice,
      TextView tvLabelRequesterAddress, TextView tvLabelSites, TextView tvLabelWarehouse,
      TextView tvTextAddress, TextView tvTextBuyer, TextView tvTextCameraImageQuality,
      TextView tvTextCompany, TextView tvTextDefaultActivity,
      TextView tvTextDefaultApproverDepartment, TextView tvTextDefaultCostComponent,
      TextView tvTextDefaultElement, TextView tvTextDefaultExtension, TextView tvTextDefaultProject,
      TextView tvTextPurchaseOffice, TextView tvTextRequesterAddress, TextView tvTextSites,
      TextView tvTextWarehouse, ImageView warehouseArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityArrow = activityArrow;
    this.addressArrow = addressArrow;
    this.approverArrow = approverArrow;
    this.buyerArrow = buyerArrow;
    this.cameraArrow = cameraArrow;
    this.companyArrow = companyArrow;
    this.costComponentArrow = costComponentArrow;
    this.elementArrow = elementArrow;
    this.extensionArrow = extensionArrow;
    this.ivPasscodeSettings = ivPasscodeSettings;
    this.projectArrow = projectArrow;
    this.purchaseOfficeArrow = purchaseOfficeArrow;
    this.requesteraddressArrow = requesteraddressArrow;
    this.rootLayout = rootLayout;
    this.sitesArrow = sitesArrow;
    this.switchDebugMode = switchDebugMode;
    this.switchDiagnostics = switchDiagnostics;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelBuyer = tvLabelBuyer;
    this.tvLabelCameraImageQuality = tvLabelCameraImageQuality;
    this.tvLabelCompany = tvLabelCompany;
    this.tvLabelDefaultActivity = tvLabelDefaultActivity;
    this.tvLabelDefaultApproverDepartment = tvLabelDefaultApproverDepartment;
    this.tvLabelDefaultCostComponent = tvLabelDefaultCostComponent;
    this.tvLabelDefaultElement = tvLabelDefaultElement;
    this.tvLabelDefaultExtension = tvLabelDefaultExtension;
    this.tvLabelDefaultProject = tvLabelDefaultProject;
    this.tvLabelPassCodeSettings = tvLabelPassCodeSettings;
    this.tvLabelPurchaseOffice = tvLabelPurchaseOffice;
    this.tvLabelRequesterAddress = tvLabelRequesterAddress;
    this.tvLabelSites = tvLabelSites;
    this.tvLabelWarehouse = tvLabelWarehouse;
    this.tvTextAddress = tvTextAddress;
    this.tvTextBuyer = tvTextBuyer;
    this.tvTextCameraImageQuality = tvTextCameraImageQuality;
    this.tvTextCompany = tvTextCompany;
    this.tvTextDefaultActivity = tvTextDefaultActivity;
    this.tvTextDefaultApproverDepartment = tvTextDefaultApproverDepartment;
    this.tvTextDefaultCostComponent = tvTextDefaultCostComponent;
    this.tvTextDefaultElement = tvTextDefaultElement;
    this.tvTextDefaultExtension = tvTextDefaultExtension;
    this.tvTextDefaultProject = tvTextDefaultProject;
    this.tvTextPurchaseOffice = tvTextPurchaseOffice;
    this.tvTextRequesterAddress = tvTextRequesterAddress;
    this.tvTextSites = tvTextSites;
    this.tvTextWarehouse = tvTextWarehouse;
    this.warehouseArrow = warehouseArrow;
  }

  /**
   * Left to the concrete binding, which decides how a new model reaches the views.
   */
  public abstract void setSettingsModel(@Nullable SettingsViewModel settingsModel);

  @Nullable
  public SettingsViewModel getSettingsModel() {
    return mSettingsModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_settings through ViewDataBinding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make the result a detached view tree.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_settings; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id and casts it. The cast relies on the view having been
    // inflated from R.layout.fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
