/*
 * Binds the bottom-sheet picker layout. inflate creates the view tree, then bind finds the item
 * container and the title by id and wraps them together with the NestedScrollView root. Callers
 * then fill the container and set the title through these fields.
 */
package com.branerix.android.commonui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.branerix.android.commonui.core.R;

public final class CuiBottomSheetPickerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bottomSheetItemsContainer;

  @NonNull
  public final TextView bottomSheetPickerTitle;

  private CuiBottomSheetPickerBinding(@NonNull NestedScrollView rootView,
       @NonNull LinearLayout bottomSheetItemsContainer,
       @NonNull TextView bottomSheetPickerTitle) {
    this.rootView = rootView;
    this.bottomSheetItemsContainer = bottomSheetItemsContainer;
    this.bottomSheetPickerTitle = bottomSheetPickerTitle;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens separately below.
    // With attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cui_bottom_sheet_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiBottomSheetPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing view's
    // id, so the error names the first absent view in lookup order.
    missingId: {
      id = R.id.bottom_sheet_items_container;
      LinearLayout bottomSheetItemsContainer = rootView.findViewById(id);
      if (bottomSheetItemsContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_picker_title;
      TextView bottomSheetPickerTitle = rootView.findViewById(id);
      if (bottomSheetPickerTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws ClassCastException.
      return new CuiBottomSheetPickerBinding((NestedScrollView) rootView, bottomSheetItemsContainer,
          bottomSheetPickerTitle);
    }
    // getResourceName yields the full package:type/entry name for the message, for example one
    // ending in id/bottom_sheet_picker_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
