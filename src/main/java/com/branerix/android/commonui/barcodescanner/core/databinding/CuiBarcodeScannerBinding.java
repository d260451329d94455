/*
 * Binds the barcode scanner screen layout, whose root is a ConstraintLayout, to typed fields for
 * the camera preview, focus view, icons, corner lines, shadows and spacing squares. inflate builds
 * the view tree without attaching it, optionally adds it to a parent, then passes it to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when every lookup
 * succeeds. The progress bar child is wrapped in its own nested CuiBarcodeProgressBarBinding
 * rather than held as a plain view. A missing child ends binding with a NullPointerException
 * naming its resource.
 */
package com.branerix.android.commonui.barcodescanner.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branerix.android.commonui.barcodescanner.core.R;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

/**
 * Each instance comes from bind, which passes a non-null view for every field, so no field needs a
 * null check after construction.
 */
public final class CuiBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barcodeWrapper;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView chooseFromImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View endBottomHorizontalLine;

  @NonNull
  public final View endBottomVerticalLine;

  @NonNull
  public final View endShadow;

  @NonNull
  public final View endTopHorizontalLine;

  @NonNull
  public final View endTopVerticalLine;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final Space innerSquare;

  @NonNull
  public final ImageView lightIcon;

  @NonNull
  public final Space outerSquare;

  /**
   * Nested binding whose root is the progress_bar view found inside this layout; callers reach the
   * wrapper FrameLayout through it.
   */
  @NonNull
  public final CuiBarcodeProgressBarBinding progressBar;

  @NonNull
  public final View startBottomHorizontalLine;

  @NonNull
  public final View startBottomVerticalLine;

  @NonNull
  public final View startShadow;

  @NonNull
  public final View startTopHorizontalLine;

  @NonNull
  public final View startTopVerticalLine;

  @NonNull
  public final View topShadow;

  /**
   * Parameters are positional and many share the View type, so swapping two arguments in the call
   * from bind would still compile but attach the wrong views to the fields.
   */
  private CuiBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barcodeWrapper, @NonNull View bottomShadow,
      @NonNull CameraView cameraView, @NonNull ImageView chooseFromImage,
      @NonNull ImageView closeButton, @NonNull View endBottomHorizontalLine,
      @NonNull View endBottomVerticalLine, @NonNull View endShadow,
      @NonNull View endTopHorizontalLine, @NonNull View endTopVerticalLine,
      @NonNull FocusView focusView, @NonNull Space innerSquare, @NonNull ImageView lightIcon,
      @NonNull Space outerSquare, @NonNull CuiBarcodeProgressBarBinding progressBar,
      @NonNull View startBottomHorizontalLine, @NonNull View startBottomVerticalLine,
      @NonNull View startShadow, @NonNull View startTopHorizontalLine,
      @NonNull View startTopVerticalLine, @NonNull View topShadow) {
    this.rootView = rootView;
    this.barcodeWrapper = barcodeWrapper;
    this.bottomShadow = bottomShadow;
    this.cameraView = cameraView;
    this.chooseFromImage = chooseFromImage;
    this.closeButton = closeButton;
    this.endBottomHorizontalLine = endBottomHorizontalLine;
    this.endBottomVerticalLine = endBottomVerticalLine;
    this.endShadow = endShadow;
    this.endTopHorizontalLine = endTopHorizontalLine;
    this.endTopVerticalLine = endTopVerticalLine;
    this.focusView = focusView;
    this.innerSquare = innerSquare;
    this.lightIcon = lightIcon;
    this.outerSquare = outerSquare;
    this.progressBar = progressBar;
    this.startBottomHorizontalLine = startBottomHorizontalLine;
    this.startBottomVerticalLine = startBottomVerticalLine;
    this.startShadow = startShadow;
    this.startTopHorizontalLine = startTopHorizontalLine;
    this.startTopVerticalLine = startTopVerticalLine;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object held in barcodeWrapper.
    return rootView;
  }

  @NonNull
  public static CuiBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attachment is left
    // to the next step.
    View root = inflater.inflate(R.layout.cui_barcode_scanner, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiBarcodeScannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    // Falling out of this block is the only way to reach the error path below; a full pass returns
    // from inside it.
    missingId: {
      // The root itself serves as barcodeWrapper; a root that is not a ConstraintLayout fails here
      // with ClassCastException before any lookup runs.
      ConstraintLayout barcodeWrapper = (ConstraintLayout) rootView;

      // Assigning id before each findViewById keeps it equal to the view being sought, so after a
      // break it names the first missing one; if two views are absent, only the earlier in this
      // order is reported.
      id = R.id.bottom_shadow;
      View bottomShadow = rootView.findViewById(id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.choose_from_image;
      ImageView chooseFromImage = rootView.findViewById(id);
      if (chooseFromImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.end_bottom_horizontal_line;
      View endBottomHorizontalLine = rootView.findViewById(id);
      if (endBottomHorizontalLine == null) {
        break missingId;
      }

      id = R.id.end_bottom_vertical_line;
      View endBottomVerticalLine = rootView.findViewById(id);
      if (endBottomVerticalLine == null) {
        break missingId;
      }

      id = R.id.end_shadow;
      View endShadow = rootView.findViewById(id);
      if (endShadow == null) {
        break missingId;
      }

      id = R.id.end_top_horizontal_line;
      View endTopHorizontalLine = rootView.findViewById(id);
      if (endTopHorizontalLine == null) {
        break missingId;
      }

      id = R.id.end_top_vertical_line;
      View endTopVerticalLine = rootView.findViewById(id);
      if (endTopVerticalLine == null) {
        break missingId;
      }

      id = R.id.focus_view;
      FocusView focusView = rootView.findViewById(id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.inner_square;
      Space innerSquare = rootView.findViewById(id);
      if (innerSquare == null) {
        break missingId;
      }

      id = R.id.light_icon;
      ImageView lightIcon = rootView.findViewById(id);
      if (lightIcon == null) {
        break missingId;
      }

      id = R.id.outer_square;
      Space outerSquare = rootView.findViewById(id);
      if (outerSquare == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because its concrete type is checked by the nested bind.
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }
      // The nested bind casts this view to FrameLayout, so a progress_bar of another type throws
      // ClassCastException rather than the missing-view error.
      CuiBarcodeProgressBarBinding binding_progressBar = CuiBarcodeProgressBarBinding.bind(progressBar);

      id = R.id.start_bottom_horizontal_line;
      View startBottomHorizontalLine = rootView.findViewById(id);
      if (startBottomHorizontalLine == null) {
        break missingId;
      }

      id = R.id.start_bottom_vertical_line;
      View startBottomVerticalLine = rootView.findViewById(id);
      if (startBottomVerticalLine == null) {
        break missingId;
      }

      id = R.id.start_shadow;
      View startShadow = rootView.findViewById(id);
      if (startShadow == null) {
        break missingId;
      }

      id = R.id.start_top_horizontal_line;
      View startTopHorizontalLine = rootView.findViewById(id);
      if (startTopHorizontalLine == null) {
        break missingId;
      }

      id = R.id.start_top_vertical_line;
      View startTopVerticalLine = rootView.findViewById(id);
      if (startTopVerticalLine == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      // Reached only after all 20 lookups return non-null; the root is passed twice, once as the
      // binding root and once as barcodeWrapper.
      return new CuiBarcodeScannerBinding((ConstraintLayout) rootView, barcodeWrapper, bottomShadow,
          cameraView, chooseFromImage, closeButton, endBottomHorizontalLine, endBottomVerticalLine,
          endShadow, endTopHorizontalLine, endTopVerticalLine, focusView, innerSquare, lightIcon,
          outerSquare, binding_progressBar, startBottomHorizontalLine, startBottomVerticalLine,
          startShadow, startTopHorizontalLine, startTopVerticalLine, topShadow);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; an ID with
    // no name in these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if close_button is absent, id still holds R.id.close_button and the message
    // ends with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
