/*
 * Binds a section header layout whose LinearLayout root holds one label TextView. inflate builds
 * the tree and can attach it to a parent, and bind finds the label by id or throws naming it.
 */
package com.branerix.android.commonui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branerix.android.commonui.core.R;

public final class CuiRowSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowSectionLabel;

  private CuiRowSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView rowSectionLabel) {
    this.rootView = rootView;
    this.rowSectionLabel = rowSectionLabel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiRowSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiRowSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cui_row_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiRowSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_section_label;
      TextView rowSectionLabel = rootView.findViewById(id);
      if (rowSectionLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails the cast.
      return new CuiRowSectionBinding((LinearLayout) rootView, rowSectionLabel);
    }
    // The message carries the resource name, ending in id/row_section_label when the label is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
