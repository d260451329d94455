/*
 * Wraps the picker item layout, whose root is itself a TextView. No child lookup takes place, and
 * both fields hold the same view.
 */
package com.branerix.android.commonui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branerix.android.commonui.core.R;

public final class CuiBottomSheetPickerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView camera;

  private CuiBottomSheetPickerItemBinding(@NonNull TextView rootView, @NonNull TextView camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiBottomSheetPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiBottomSheetPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.cui_bottom_sheet_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiBottomSheetPickerItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView rather than a failure later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView camera = (TextView) rootView;

    return new CuiBottomSheetPickerItemBinding((TextView) rootView, camera);
  }
}
