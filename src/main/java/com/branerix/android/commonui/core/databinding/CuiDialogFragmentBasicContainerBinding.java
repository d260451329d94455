/*
 * Binds a dialog container layout whose LinearLayout root holds a FrameLayout and a Toolbar.
 * inflate builds the tree, and bind looks up both children by id, throwing if either is absent.
 */
package com.branerix.android.commonui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.branerix.android.commonui.core.R;

public final class CuiDialogFragmentBasicContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cuiDialogFragmentBasicContainer;

  @NonNull
  public final Toolbar toolbar;

  private CuiDialogFragmentBasicContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cuiDialogFragmentBasicContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cuiDialogFragmentBasicContainer = cuiDialogFragmentBasicContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiDialogFragmentBasicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiDialogFragmentBasicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately, so with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.cui_dialog_fragment_basic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiDialogFragmentBasicContainerBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up first, then the toolbar; whichever is missing first decides the
    // id the exception reports.
    missingId: {
      id = R.id.cui_dialog_fragment_basic_container;
      FrameLayout cuiDialogFragmentBasicContainer = rootView.findViewById(id);
      if (cuiDialogFragmentBasicContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new CuiDialogFragmentBasicContainerBinding((LinearLayout) rootView,
          cuiDialogFragmentBasicContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/toolbar when only
    // the toolbar is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
