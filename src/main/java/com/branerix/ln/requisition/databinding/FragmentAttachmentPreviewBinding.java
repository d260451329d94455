/*
 * Gives typed access to the fragment_attachment_preview layout: a LinearLayout root and one
 * ImageView. Both inflate forms end in bind, which finds the image view by id and throws if it is
 * absent. getRoot() and rootLayout return the same LinearLayout.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branerix.ln.requisition.R;

public final class FragmentAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentsPreviewImageView;

  @NonNull
  public final LinearLayout rootLayout;

  private FragmentAttachmentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentsPreviewImageView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.attachmentsPreviewImageView = attachmentsPreviewImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards. Passing
    // attachToParent true with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.fragment_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to a single error path that reports the id
    // that was not found.
    missingId: {
      id = R.id.attachmentsPreview_imageView;
      ImageView attachmentsPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsPreviewImageView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other view type fails at this cast.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentAttachmentPreviewBinding((LinearLayout) rootView,
          attachmentsPreviewImageView, root);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
