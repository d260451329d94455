/*
 * Wraps a dialog title layout whose root view is itself a TextView, giving typed access through
 * getRoot. Instances are created by inflating the layout or by binding an existing view.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branerix.ln.requisition.R;

/**
 * A class that contains references to a layout View hierarchy and makes it
 * easy to bind data to views.
 */
@SuppressWarnings("AlternativeClassNameUse")
public final class DialogCustomTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DialogCustomTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and the view is attached by hand
    // afterwards, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(
          "rootView");
    }

    // A root of any other view type fails this cast.
    return new DialogCustomTitleBinding((TextView) rootView);
  }
}
