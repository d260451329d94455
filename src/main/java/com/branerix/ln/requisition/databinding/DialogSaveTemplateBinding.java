/*
 * Holds typed references to the save-template dialog's cancel and OK buttons and its name and
 * description fields, obtained by inflating R.layout.dialog_save_template or by binding an
 * existing view. bind looks up each child by id and either returns a complete binding or throws an
 * error naming the first view it could not find.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branerix.ln.requisition.R;

/**
 * A class that contains references to a layout View hierarchy and makes it
 * easy to bind data to views.
 */
@SuppressWarnings("AlternativeClassNameUse")
public final class DialogSaveTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btOk;

  @NonNull
  public final EditText etTemplateDesc;

  @NonNull
  public final EditText etTemplateName;

  private DialogSaveTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btOk,
      @NonNull EditText etTemplateDesc, @NonNull EditText etTemplateName) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.etTemplateDesc = etTemplateDesc;
    this.etTemplateName = etTemplateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout parameters, and attaching
    // through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // missing view. The checks run in field order, so if btOk is absent the error names btOk even
    // when later views are also absent.
    missingId: {
      id = R.id.btCancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btOk;
      AppCompatButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.etTemplateDesc;
      EditText etTemplateDesc = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateDesc == null) {
        break missingId;
      }

      id = R.id.etTemplateName;
      EditText etTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (etTemplateName == null) {
        break missingId;
      }

      return new DialogSaveTemplateBinding((ConstraintLayout) rootView, btCancel, btOk,
          etTemplateDesc, etTemplateName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
