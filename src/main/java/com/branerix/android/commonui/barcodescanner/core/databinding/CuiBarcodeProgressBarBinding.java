/*
 * Wraps an inflated progress-bar layout whose root is a FrameLayout and exposes that root twice,
 * as getRoot and as progressBarWrapper. Callers either inflate the layout through inflate, which
 * hands the new view to bind, or pass an existing view straight to bind, as the scanner binding
 * does for its nested progress bar.
 */
package com.branerix.android.commonui.barcodescanner.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branerix.android.commonui.barcodescanner.core.R;

public final class CuiBarcodeProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressBarWrapper;

  private CuiBarcodeProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressBarWrapper) {
    this.rootView = rootView;
    this.progressBarWrapper = progressBarWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiBarcodeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiBarcodeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still supplies layout
    // params; a true attachToParent then adds the root itself, which needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cui_barcode_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiBarcodeProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the wrapper, so both fields reference the same object; a root that is not
    // a FrameLayout fails this cast with ClassCastException.
    FrameLayout progressBarWrapper = (FrameLayout) rootView;

    return new CuiBarcodeProgressBarBinding((FrameLayout) rootView, progressBarWrapper);
  }
}
