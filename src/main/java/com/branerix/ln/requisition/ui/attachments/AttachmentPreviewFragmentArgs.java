/*
 * Holds the arguments for the attachment preview destination: a required string label and an
 * optional Attachment. fromBundle and fromSavedStateHandle read incoming arguments, the nested
 * Builder assembles new ones, and toBundle and toSavedStateHandle write the map back out. Both
 * readers store an absent attachment as an explicit null, so every instance they return holds both
 * keys. equals compares key presence and values, while hashCode uses only values.
 */
package com.branerix.ln.requisition.ui.attachments;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.branerix.ln.requisition.data.models.Attachment;

import java.io.Serializable;
import java.util.HashMap;

public class AttachmentPreviewFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value; whether a key is present matters to the converters and to
   * equals, not only the value.
   */
  private final HashMap arguments = new HashMap();

  private AttachmentPreviewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AttachmentPreviewFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so the builder can keep changing without affecting this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentPreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AttachmentPreviewFragmentArgs __result = new AttachmentPreviewFragmentArgs();
    // The loader is set before bundle.get, so a stored Attachment can be unmarshalled with the
    // app's classes.
    bundle.setClassLoader(AttachmentPreviewFragmentArgs.class.getClassLoader());
    // The label is required: a missing key or a null value throws IllegalArgumentException, so
    // returned instances always have a label.
    if (bundle.containsKey("label")) {
      String label;
      label = bundle.getString("label");
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("label", label);
    } else {
      throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("attachment")) {
      // Checks at run time that Attachment can be stored at all. A value of another type stored
      // under this key would fail at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(Attachment.class) || Serializable.class.isAssignableFrom(Attachment.class)) {
        Attachment attachment = (Attachment) bundle.get("attachment");
        __result.arguments.put("attachment", attachment);
      } else {
        throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent attachment is recorded as a null entry rather than left out, so the key is
      // present just as it would be after toBundle writes null.
      __result.arguments.put("attachment", null);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static AttachmentPreviewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AttachmentPreviewFragmentArgs __result = new AttachmentPreviewFragmentArgs();
    // Uses the same label rules as fromBundle, checked against the saved-state handle.
    if (savedStateHandle.contains("label")) {
      String label;
      label = savedStateHandle.get("label");
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("label", label);
    } else {
      throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("attachment")) {
      Attachment attachment;
      // No type check here; the handle's generic get is cast by the assignment, so a wrong stored
      // type fails at this line.
      attachment = savedStateHandle.get("attachment");
      __result.arguments.put("attachment", attachment);
    } else {
      __result.arguments.put("attachment", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLabel() {
    // The unchecked cast is sound because every path that creates an instance stores a non-null
    // label.
    return (String) arguments.get("label");
  }

  @SuppressWarnings("unchecked")
  public Attachment getAttachment() {
    // May be null, whether the attachment was absent or stored as null.
    return (Attachment) arguments.get("attachment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("label")) {
      String label = (String) arguments.get("label");
      __result.putString("label", label);
    }
    // An instance built with Builder(label) and no setAttachment lacks this key, so it falls to
    // the else branch and still writes a null attachment.
    if (arguments.containsKey("attachment")) {
      Attachment attachment = (Attachment) arguments.get("attachment");
      // A null value is written through putParcelable whatever the class implements. A non-null
      // value is written as Parcelable if possible, otherwise as Serializable; a class with
      // neither throws.
      if (Parcelable.class.isAssignableFrom(Attachment.class)
          || attachment == null) {
        __result.putParcelable("attachment", (Parcelable) Parcelable.class.cast(attachment));
      } else if (Serializable.class.isAssignableFrom(Attachment.class)) {
        __result.putSerializable("attachment", (Serializable) Serializable.class.cast(attachment));
      } else {
        throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes an explicit null so fromBundle later finds the key and stores null instead of
      // treating it as absent.
      __result.putSerializable("attachment", null);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("label")) {
      String label = (String) arguments.get("label");
      __result.set("label", label);
    }
    // Picks the stored form by the same rules as toBundle, so a handle round trip keeps the same
    // type as a bundle round trip.
    if (arguments.containsKey("attachment")) {
      Attachment attachment = (Attachment) arguments.get("attachment");
      if (Parcelable.class.isAssignableFrom(Attachment.class)
          || attachment == null) {
        __result.set("attachment", (Parcelable) Parcelable.class.cast(attachment));
      } else if (Serializable.class.isAssignableFrom(Attachment.class)) {
        __result.set("attachment", (Serializable) Serializable.class.cast(attachment));
      } else {
        throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // As in toBundle, the key is always written so fromSavedStateHandle records an explicit
      // null.
      __result.set("attachment", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AttachmentPreviewFragmentArgs that = (AttachmentPreviewFragmentArgs) object;
    if (arguments.containsKey("label") != that.arguments.containsKey("label")) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    // Because key presence is compared, an instance from Builder(label) without setAttachment
    // differs from one read by fromBundle with no attachment, even though both getters return
    // null.
    if (arguments.containsKey("attachment") != that.arguments.containsKey("attachment")) {
      return false;
    }
    if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: with label "Photo" and no attachment, the result is 31 * (31 + "Photo".hashCode())
    // + 0. Key presence does not count, so the two instances equals tells apart still hash the
    // same.
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "AttachmentPreviewFragmentArgs{"
        + "label=" + getLabel()
        + ", attachment=" + getAttachment()
        + "}";
  }

  public static final class Builder {
    /**
     * Builder map; after either constructor it holds a label, and it holds an attachment key only
     * if one was copied or set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the original, including an explicit null attachment, so a rebuilt
     * instance equals the original.
     */
    public Builder(AttachmentPreviewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String label) {
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      // Only the label is stored; the attachment key is added later by setAttachment, if at all.
      this.arguments.put("label", label);
    }

    @NonNull
    public AttachmentPreviewFragmentArgs build() {
      AttachmentPreviewFragmentArgs result = new AttachmentPreviewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLabel(@NonNull String label) {
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("label", label);
      return this;
    }

    @NonNull
    public Builder setAttachment(Attachment attachment) {
      // Accepts null and still creates the key, which makes the built instance equal to one read
      // with a null attachment.
      this.arguments.put("attachment", attachment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLabel() {
      return (String) arguments.get("label");
    }

    @SuppressWarnings("unchecked")
    public Attachment getAttachment() {
      return (Attachment) arguments.get("attachment");
    }
  }
}
