/*
 * Holds direct references to the views of a search dialog layout: a text input, the layout that
 * wraps it, and an image button, all inside a ConstraintLayout. Callers get an instance from
 * inflate, which inflates the layout and hands the result to bind, or from bind on a view that is
 * already inflated. bind looks up each required child by id and throws as soon as one is absent.
 * The root view is stored twice: as the private rootView returned by getRoot and as the public
 * rootLayout, which are the same object.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branerix.ln.requisition.R;

public final class DialogWithEdittextSearchIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etThreeCharacterSearch;

  @NonNull
  public final TextInputLayout etThreeCharacterSearchLabel;

  @NonNull
  public final AppCompatImageButton ibSearch;

  /**
   * The same object as rootView, because bind casts the root view itself instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private DialogWithEdittextSearchIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etThreeCharacterSearch,
      @NonNull TextInputLayout etThreeCharacterSearchLabel,
      @NonNull AppCompatImageButton ibSearch, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.etThreeCharacterSearch = etThreeCharacterSearch;
    this.etThreeCharacterSearchLabel = etThreeCharacterSearchLabel;
    this.ibSearch = ibSearch;
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithEdittextSearchIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithEdittextSearchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and only added afterwards. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_with_edittext_search_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithEdittextSearchIconBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so that after a break the error message names the
    // first view that was missing.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; the method returns
    // only when all three children are found.
    missingId: {
      id = R.id.et_threeCharacterSearch;
      TextInputEditText etThreeCharacterSearch = ViewBindings.findChildViewById(rootView, id);
      if (etThreeCharacterSearch == null) {
        break missingId;
      }

      id = R.id.et_threeCharacterSearchLabel;
      TextInputLayout etThreeCharacterSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (etThreeCharacterSearchLabel == null) {
        break missingId;
      }

      id = R.id.ib_search;
      AppCompatImageButton ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new DialogWithEdittextSearchIconBinding((ConstraintLayout) rootView,
          etThreeCharacterSearch, etThreeCharacterSearchLabel, ibSearch, rootLayout);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
