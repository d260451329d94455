/*
 * Binds a settings-style row of fourteen views, ranging from layout areas to a label,
 * descriptions, a checkbox, a switch and a text input. inflate adds the layout straight into a
 * required parent and binds from that parent, so the parent becomes the root. bind looks up every
 * view by id in a fixed order and throws on the first one missing.
 */
package com.branerix.android.commonui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branerix.android.commonui.core.R;
import com.branerix.android.commonui.core.uicomponents.CUIInforCheckBox;

public final class CuiRowItemBinding implements ViewBinding {
  /**
   * The root is typed as a plain View because it is whatever view was given to bind, so no cast is
   * applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout rowItemContentWrapper;

  @NonNull
  public final ImageView settingItemArrow;

  /**
   * Like every lookup below, the generic findViewById casts to the field's type. A view with the
   * right id but another class throws ClassCastException.
   */
  @NonNull
  public final CUIInforCheckBox settingItemCheckbox;

  @NonNull
  public final TextView settingItemDescription;

  @NonNull
  public final TextView settingItemDescriptionSecond;

  @NonNull
  public final FrameLayout settingItemDownPart;

  @NonNull
  public final TextInputEditText settingItemEditText;

  @NonNull
  public final TextView settingItemLabel;

  @NonNull
  public final FrameLayout settingItemLeftPart;

  @NonNull
  public final LinearLayout settingItemMainPart;

  @NonNull
  public final FrameLayout settingItemRightPart;

  @NonNull
  public final View settingItemSeparator;

  @NonNull
  public final SwitchMaterial settingItemSwitch;

  @NonNull
  public final TextInputLayout settingItemTextInputLayout;

  private CuiRowItemBinding(@NonNull View rootView, @NonNull LinearLayout rowItemContentWrapper,
      @NonNull ImageView settingItemArrow, @NonNull CUIInforCheckBox settingItemCheckbox,
      @NonNull TextView settingItemDescription, @NonNull TextView settingItemDescriptionSecond,
      @NonNull FrameLayout settingItemDownPart, @NonNull TextInputEditText settingItemEditText,
      @NonNull TextView settingItemLabel, @NonNull FrameLayout settingItemLeftPart,
      @NonNull LinearLayout settingItemMainPart, @NonNull FrameLayout settingItemRightPart,
      @NonNull View settingItemSeparator, @NonNull SwitchMaterial settingItemSwitch,
      @NonNull TextInputLayout settingItemTextInputLayout) {
    this.rootView = rootView;
    this.rowItemContentWrapper = rowItemContentWrapper;
    this.settingItemArrow = settingItemArrow;
    this.settingItemCheckbox = settingItemCheckbox;
    this.settingItemDescription = settingItemDescription;
    this.settingItemDescriptionSecond = settingItemDescriptionSecond;
    this.settingItemDownPart = settingItemDownPart;
    this.settingItemEditText = settingItemEditText;
    this.settingItemLabel = settingItemLabel;
    this.settingItemLeftPart = settingItemLeftPart;
    this.settingItemMainPart = settingItemMainPart;
    this.settingItemRightPart = settingItemRightPart;
    this.settingItemSeparator = settingItemSeparator;
    this.settingItemSwitch = settingItemSwitch;
    this.settingItemTextInputLayout = settingItemTextInputLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because the views are inflated into the parent and looked up from
    // it; there is no other root to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated views to parent.
    inflater.inflate(R.layout.cui_row_item, parent);
    // Binding from parent means getRoot returns the caller's ViewGroup, not a view this layout
    // created.
    return bind(parent);
  }

  @NonNull
  public static CuiRowItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it holds the id that failed.
    int id;
    missingId: {
      id = R.id.row_item_content_wrapper;
      LinearLayout rowItemContentWrapper = rootView.findViewById(id);
      if (rowItemContentWrapper == null) {
        break missingId;
      }

      id = R.id.setting_item_arrow;
      ImageView settingItemArrow = rootView.findViewById(id);
      if (settingItemArrow == null) {
        break missingId;
      }

      id = R.id.setting_item_checkbox;
      CUIInforCheckBox settingItemCheckbox = rootView.findViewById(id);
      if (settingItemCheckbox == null) {
        break missingId;
      }

      id = R.id.setting_item_description;
      TextView settingItemDescription = rootView.findViewById(id);
      if (settingItemDescription == null) {
        break missingId;
      }

      id = R.id.setting_item_description_second;
      TextView settingItemDescriptionSecond = rootView.findViewById(id);
      if (settingItemDescriptionSecond == null) {
        break missingId;
      }

      id = R.id.setting_item_down_part;
      FrameLayout settingItemDownPart = rootView.findViewById(id);
      if (settingItemDownPart == null) {
        break missingId;
      }

      id = R.id.setting_item_edit_text;
      TextInputEditText settingItemEditText = rootView.findViewById(id);
      if (settingItemEditText == null) {
        break missingId;
      }

      id = R.id.setting_item_label;
      TextView settingItemLabel = rootView.findViewById(id);
      if (settingItemLabel == null) {
        break missingId;
      }

      id = R.id.setting_item_left_part;
      FrameLayout settingItemLeftPart = rootView.findViewById(id);
      if (settingItemLeftPart == null) {
        break missingId;
      }

      id = R.id.setting_item_main_part;
      LinearLayout settingItemMainPart = rootView.findViewById(id);
      if (settingItemMainPart == null) {
        break missingId;
      }

      id = R.id.setting_item_right_part;
      FrameLayout settingItemRightPart = rootView.findViewById(id);
      if (settingItemRightPart == null) {
        break missingId;
      }

      id = R.id.setting_item_separator;
      View settingItemSeparator = rootView.findViewById(id);
      if (settingItemSeparator == null) {
        break missingId;
      }

      id = R.id.setting_item_switch;
      SwitchMaterial settingItemSwitch = rootView.findViewById(id);
      if (settingItemSwitch == null) {
        break missingId;
      }

      // This is the last of fourteen checks; the constructor runs only when every lookup has
      // returned non-null.
      id = R.id.setting_item_text_input_layout;
      TextInputLayout settingItemTextInputLayout = rootView.findViewById(id);
      if (settingItemTextInputLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the TextViews or FrameLayouts, would still compile but bind the wrong views.
      return new CuiRowItemBinding(rootView, rowItemContentWrapper, settingItemArrow,
          settingItemCheckbox, settingItemDescription, settingItemDescriptionSecond,
          settingItemDownPart, settingItemEditText, settingItemLabel, settingItemLeftPart,
          settingItemMainPart, settingItemRightPart, settingItemSeparator, settingItemSwitch,
          settingItemTextInputLayout);
    }
    // For example, a missing setting_item_switch yields a message ending in id/setting_item_switch
    // after the first twelve lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
