package com.branerix.android.commonui.progressbars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branerix.android.commonui.progressbars.R;

/**
 * A view binding class for the {@code cui_button_progress_bar.xml} layout resource.
 *
 * <p>
 * <em>Note:</em> generated code. Do not modify!
 */
public final class CuiButtonProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar buttonProgressBar;

  private CuiButtonProgressBarBinding(@NonNull View rootView,
      @NonNull ProgressBar buttonProgressBar) {
    this.rootView = rootView;
    this.buttonProgressBar = buttonProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from XML.
   * <p>
   * @param inflater The LayoutInflater used when inflating.
   * @param parent The view to be the parent of the generated hierarchy; must not be null.
   *
   */
  @NonNull
  public static CuiButtonProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is inflated straight into parent and parent becomes the binding root, so a null
    // parent cannot work despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the views to parent, so the progress bar is then found
    // under parent.
    inflater.inflate(R.layout.cui_button_progress_bar, parent);
    return bind(parent);
  }

  /**
   * Binds the specified view to the root of the inflated layout.
   * <p>
   * @param rootView The root view of the inflated layout; it must be of the proper subtype.
   */
  @NonNull
  public static CuiButtonProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view breaks out to one error path. id holds the last id looked up, so the
    // message names the missing view.
    missingId: {
      id = R.id.button_progress_bar;
      ProgressBar buttonProgressBar = rootView.findViewById(id);
      if (buttonProgressBar == null) {
        break missingId;
      }

      return new CuiButtonProgressBarBinding((View) rootView, buttonProgressBar);
    }
    // Gives the full name, e.g. package:id/button_progress_bar. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
