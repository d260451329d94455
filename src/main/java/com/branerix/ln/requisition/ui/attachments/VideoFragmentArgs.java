/*
 * Carries the arguments for the video destination: a required string label and an optional
 * Attachment. fromBundle and fromSavedStateHandle read incoming arguments, the nested Builder
 * builds new ones, and toBundle and toSavedStateHandle write the stored map back out. The readers
 * reject a missing or null label, and they store a missing attachment as an explicit null. equals
 * checks which keys are present as well as their values, while hashCode folds in only the two
 * values.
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

public class VideoFragmentArgs implements NavArgs {
  /**
   * Holds arguments by name; a key holding null is treated differently from a key that is missing.
   */
  private final HashMap arguments = new HashMap();

  private VideoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VideoFragmentArgs(HashMap argumentsMap) {
    // Entries are copied from the builder's map, so the two maps stay independent after build().
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VideoFragmentArgs __result = new VideoFragmentArgs();
    // The loader must be set before the attachment is read, so its stored form can be rebuilt with
    // the app's classes.
    bundle.setClassLoader(VideoFragmentArgs.class.getClassLoader());
    // If label is missing or null, IllegalArgumentException is thrown, so no instance from this
    // method lacks a label.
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
      // Fails with UnsupportedOperationException when Attachment is neither Parcelable nor
      // Serializable. A value of some other type would fail at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(Attachment.class) || Serializable.class.isAssignableFrom(Attachment.class)) {
        Attachment attachment = (Attachment) bundle.get("attachment");
        __result.arguments.put("attachment", attachment);
      } else {
        throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Stores null explicitly so the key exists, matching what toBundle writes when there is no
      // attachment.
      __result.arguments.put("attachment", null);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static VideoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    VideoFragmentArgs __result = new VideoFragmentArgs();
    // Enforces the same label rules, read from the saved-state handle.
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
      // The generic get is cast by assignment, so a value of the wrong type fails here with
      // ClassCastException.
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
    // No null is ever stored for label by any creation path, so the @NonNull contract holds.
    return (String) arguments.get("label");
  }

  @SuppressWarnings("unchecked")
  public Attachment getAttachment() {
    // Null both for an attachment stored as null and for one that was never set.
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
    // Builder-made args without setAttachment lack this key and take the else branch below.
    if (arguments.containsKey("attachment")) {
      Attachment attachment = (Attachment) arguments.get("attachment");
      // A null attachment is written as a null Parcelable. Otherwise the value is written as
      // Parcelable when possible, falling back to Serializable; a class that is neither throws.
      if (Parcelable.class.isAssignableFrom(Attachment.class)
          || attachment == null) {
        __result.putParcelable("attachment", (Parcelable) Parcelable.class.cast(attachment));
      } else if (Serializable.class.isAssignableFrom(Attachment.class)) {
        __result.putSerializable("attachment", (Serializable) Serializable.class.cast(attachment));
      } else {
        throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writing the null entry lets fromBundle find the key, so a round trip keeps the attachment
      // key present.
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
    // Uses the same choice of stored form as toBundle, applied to the handle's set.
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
      // The handle always gets an attachment key, so fromSavedStateHandle records null rather than
      // leaving it absent.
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
    VideoFragmentArgs that = (VideoFragmentArgs) object;
    if (arguments.containsKey("label") != that.arguments.containsKey("label")) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    // Since key presence counts, args built without setAttachment are unequal to args read back
    // with a null attachment, though both getters return null.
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
    // Example: label "Clip" with attachment null gives 31 * (31 + "Clip".hashCode()) + 0. Key
    // presence is ignored here, so instances that equals separates can share a hash.
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "VideoFragmentArgs{"
        + "label=" + getLabel()
        + ", attachment=" + getAttachment()
        + "}";
  }

  public static final class Builder {
    /**
     * Builder map; the label key is set by either constructor, and the attachment key exists only
     * if it was copied or set.
     */
    private final HashMap arguments = new HashMap();

    public Builder(VideoFragmentArgs original) {
      // Copies all entries of an existing instance, including an explicit null attachment.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String label) {
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      // Stores only the label; no attachment key exists until setAttachment is called.
      this.arguments.put("label", label);
    }

    @NonNull
    public VideoFragmentArgs build() {
      VideoFragmentArgs result = new VideoFragmentArgs(arguments);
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
      // Null is accepted and still creates the key, so the built args equal args read with a null
      // attachment.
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
