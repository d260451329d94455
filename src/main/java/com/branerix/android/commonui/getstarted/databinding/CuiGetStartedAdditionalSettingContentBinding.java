/*
 * Abstract data-binding class for the additional data-protection settings layout: it holds the
 * layout's views and the bound view model. The `inflate` overloads create a new view tree from the
 * layout, and `bind` wraps a view tree that already exists. Both go through the `ViewDataBinding`
 * factory methods, which return the concrete implementation that fills these fields. Callers then
 * pass a view model to `setViewModel`, and the implementation copies its values into the views and
 * writes user edits back.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.branerix.android.commonui.getstarted.R;
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedDataProtectionAdditionalSettingsViewModel;

public abstract class CuiGetStartedAdditionalSettingContentBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and never reassigned, so a binding always
   * points at the same view instances for its lifetime.
   */
  @NonNull
  public final TextView biometricAuthenticationDescription;

  @NonNull
  public final ImageView biometricAuthenticationInfoIcon;

  @NonNull
  public final SwitchMaterial biometricAuthenticationSwitch;

  @NonNull
  public final TextView extraProtectionDescription;

  @NonNull
  public final ImageView extraProtectionInfoIcon;

  @NonNull
  public final SwitchMaterial extraProtectionSwitch;

  @NonNull
  public final Space horizontalSpace;

  @NonNull
  public final Space horizontalSpace2;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final Spinner pinDelaySpinner;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space spaceEndBottom;

  @NonNull
  public final Space spaceEndTop;

  @NonNull
  public final Space spaceStartBottom;

  @NonNull
  public final Space spaceStartTop;

  @NonNull
  public final Space verticalSpace;

  /**
   * Set by the implementation's `setViewModel` and read by `getViewModel` and by the
   * implementation's two-way listeners, which skip their write-back while this is null.
   */
  @Bindable
  protected CUIGetStartedDataProtectionAdditionalSettingsViewModel mViewModel;

  /**
   * Only stores the view references handed over by the subclass; `_localFieldCount` is the number
   * of observable slots the base class reserves (the implementation passes 3, one per observed
   * LiveData).
   */
  protected CuiGetStartedAdditionalSettingContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView biometricAuthenticationDescription,
      ImageView biometricAuthenticationInfoIcon, SwitchMaterial biometricAuthenticationSwitch,
      TextView extraProtectionDescription, ImageView extraProtectionInfoIcon,
      SwitchMaterial extraProtectionSwitch, Space horizontalSpace, Space horizontalSpace2,
      ImageView lockIcon, Spinner pinDelaySpinner, View separator1, View separator2,
      View separator3, Space space1, Space space2, Space spaceEndBottom, Space spaceEndTop,
      Space spaceStartBottom, Space spaceStartTop, Space verticalSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricAuthenticationDescription = biometricAuthenticationDescription;
    this.biometricAuthenticationInfoIcon = biometricAuthenticationInfoIcon;
    this.biometricAuthenticationSwitch = biometricAuthenticationSwitch;
    this.extraProtectionDescription = extraProtectionDescription;
    this.extraProtectionInfoIcon = extraProtectionInfoIcon;
    this.extraProtectionSwitch = extraProtectionSwitch;
    this.horizontalSpace = horizontalSpace;
    this.horizontalSpace2 = horizontalSpace2;
    this.lockIcon = lockIcon;
    this.pinDelaySpinner = pinDelaySpinner;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.space1 = space1;
    this.space2 = space2;
    this.spaceEndBottom = spaceEndBottom;
    this.spaceEndTop = spaceEndTop;
    this.spaceStartBottom = spaceStartBottom;
    this.spaceStartTop = spaceStartTop;
    this.verticalSpace = verticalSpace;
  }

  /**
   * Implemented by the concrete binding, which also marks the view-model dirty bit and schedules a
   * rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable CUIGetStartedDataProtectionAdditionalSettingsViewModel viewModel);

  @Nullable
  public CUIGetStartedDataProtectionAdditionalSettingsViewModel getViewModel() {
    // Returns null until a view model has been set, or after null has been set.
    return mViewModel;
  }

  @NonNull
  public static CuiGetStartedAdditionalSettingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedAdditionalSettingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id tells `inflateInternal` which layout to inflate and which binding class to
    // create; with `attachToRoot` false, `root` only supplies layout parameters.
    return ViewDataBinding.<CuiGetStartedAdditionalSettingContentBinding>inflateInternal(inflater, R.layout.cui_get_started_additional_setting_content, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedAdditionalSettingContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedAdditionalSettingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false for attach leaves the inflated view detached; the caller must
    // add `getRoot()` to a hierarchy.
    return ViewDataBinding.<CuiGetStartedAdditionalSettingContentBinding>inflateInternal(inflater, R.layout.cui_get_started_additional_setting_content, null, false, component);
  }

  public static CuiGetStartedAdditionalSettingContentBinding bind(@NonNull View view) {
    // For a view tree that is already inflated, for example by a fragment; the default component
    // is used as in `inflate`.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedAdditionalSettingContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base `bind` checks the view against this layout id before creating the binding, and the
    // cast relies on that layout mapping to this class.
    return (CuiGetStartedAdditionalSettingContentBinding)bind(component, view, R.layout.cui_get_started_additional_setting_content);
  }
}
