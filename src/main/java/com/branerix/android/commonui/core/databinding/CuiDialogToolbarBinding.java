/*
 * Binds a dialog layout with a CoordinatorLayout root that holds a content FrameLayout, a Toolbar
 * and a separate shadow View. bind finds all three by id in that order and throws on the first one
 * absent, naming its resource.
 */
package com.branerix.android.commonui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.branerix.android.commonui.core.R;

public final class CuiDialogToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout dialogContent;

  @NonNull
  public final Toolbar dialogToolbar;

  @NonNull
  public final View dialogToolbarShadow;

  private CuiDialogToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout dialogContent, @NonNull Toolbar dialogToolbar,
      @NonNull View dialogToolbarShadow) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogToolbar = dialogToolbar;
    this.dialogToolbarShadow = dialogToolbarShadow;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiDialogToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiDialogToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.cui_dialog_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiDialogToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled break leaves id holding the failing lookup. With the content and toolbar present
    // but no shadow, the message names dialog_toolbar_shadow.
    missingId: {
      id = R.id.dialog_content;
      FrameLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_toolbar;
      Toolbar dialogToolbar = rootView.findViewById(id);
      if (dialogToolbar == null) {
        break missingId;
      }

      id = R.id.dialog_toolbar_shadow;
      // The shadow is typed as a plain View, so any widget with this id fits without a cast
      // failure.
      View dialogToolbarShadow = rootView.findViewById(id);
      if (dialogToolbarShadow == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new CuiDialogToolbarBinding((CoordinatorLayout) rootView, dialogContent, dialogToolbar,
          dialogToolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
