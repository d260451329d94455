/*
 * Builds the navigation requests that leave the attachment screen for a preview screen or a video
 * screen. Each static factory takes the required label and returns an action object. The caller
 * may add an optional Attachment with setAttachment before passing the object to navigation, which
 * reads getActionId and getArguments. Both action classes keep their arguments in a map keyed by
 * "label" and "attachment" and never allow a null label. Their equals and hashCode compare the
 * values together with the action ID.
 */
package com.branerix.ln.requisition.ui.attachments.attachment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Attachment;

import java.io.Serializable;
import java.util.HashMap;

public class AttachmentFragmentDirections {
  /**
   * Never instantiated; only the static factories are used.
   */
  private AttachmentFragmentDirections() {
  }

  /**
   * The label must be non-null, otherwise the constructor throws IllegalArgumentException.
   */
  @NonNull
  public static ActionAttachmentFragmentToAttachmentPreviewFragment actionAttachmentFragmentToAttachmentPreviewFragment(
      @NonNull String label) {
    return new ActionAttachmentFragmentToAttachmentPreviewFragment(label);
  }

  @NonNull
  public static ActionAttachmentFragmentToVideoFragment actionAttachmentFragmentToVideoFragment(
      @NonNull String label) {
    return new ActionAttachmentFragmentToVideoFragment(label);
  }

  /**
   * The label is stored at construction, so its key is always present. The attachment key stays
   * absent until setAttachment is called.
   */
  public static class ActionAttachmentFragmentToAttachmentPreviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAttachmentFragmentToAttachmentPreviewFragment(@NonNull String label) {
      // Checked at run time because the NonNull annotation does not stop callers from passing
      // null.
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("label", label);
    }

    /**
     * Replaces the label under the same non-null rule and returns this for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAttachmentFragmentToAttachmentPreviewFragment setLabel(@NonNull String label) {
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("label", label);
      return this;
    }

    /**
     * Accepts null but still stores the key, which makes equals treat the result differently from
     * never calling this method.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAttachmentFragmentToAttachmentPreviewFragment setAttachment(
        @Nullable Attachment attachment) {
      this.arguments.put("attachment", attachment);
      return this;
    }

    /**
     * Builds a new Bundle on each call. The Attachment is written as a Parcelable when its class
     * is Parcelable or the value is null, otherwise as a Serializable when the class is
     * Serializable, and otherwise this throws UnsupportedOperationException when called. When
     * setAttachment was never called, the key is still written with null, so the receiving screen
     * always finds an attachment key.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("label")) {
        String label = (String) arguments.get("label");
        __result.putString("label", label);
      }
      if (arguments.containsKey("attachment")) {
        Attachment attachment = (Attachment) arguments.get("attachment");
        // Casting null succeeds for any type, so a null attachment always takes the Parcelable
        // branch.
        if (Parcelable.class.isAssignableFrom(Attachment.class) || attachment == null) {
          __result.putParcelable("attachment", (Parcelable) Parcelable.class.cast(attachment));
        } else if (Serializable.class.isAssignableFrom(Attachment.class)) {
          __result.putSerializable("attachment", (Serializable) Serializable.class.cast(attachment));
        } else {
          throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("attachment", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLabel() {
      // Never null, because the constructor and setLabel both reject null.
      return (String) arguments.get("label");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Attachment getAttachment() {
      // Null when setAttachment was never called or was called with null.
      return (Attachment) arguments.get("attachment");
    }

    @Override
    public int getActionId() {
      // The resource ID that navigation uses to find this move in the navigation graph.
      return R.id.action_attachmentFragment_to_attachmentPreviewFragment;
    }

    /**
     * An action where setAttachment(null) was called is not equal to one where it was never
     * called, although both give the same Bundle and hashCode.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAttachmentFragmentToAttachmentPreviewFragment that = (ActionAttachmentFragmentToAttachmentPreviewFragment) object;
      if (arguments.containsKey("label") != that.arguments.containsKey("label")) {
        return false;
      }
      if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
        return false;
      }
      if (arguments.containsKey("attachment") != that.arguments.containsKey("attachment")) {
        return false;
      }
      if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Includes the action ID last. For label "a" with no attachment: 31·1 + 97 = 128, then 31·128
     * + 0 = 3968, then 31·3968 + id = 123008 + id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
      result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAttachmentFragmentToAttachmentPreviewFragment(actionId=" + getActionId() + "){"
          + "label=" + getLabel()
          + ", attachment=" + getAttachment()
          + "}";
    }
  }

  /**
   * Handles its arguments the same way as the preview action and differs only in getActionId and
   * toString. Because equals also compares classes, an instance of this class never equals a
   * preview action.
   */
  public static class ActionAttachmentFragmentToVideoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAttachmentFragmentToVideoFragment(@NonNull String label) {
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("label", label);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAttachmentFragmentToVideoFragment setLabel(@NonNull String label) {
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("label", label);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAttachmentFragmentToVideoFragment setAttachment(@Nullable Attachment attachment) {
      this.arguments.put("attachment", attachment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("label")) {
        String label = (String) arguments.get("label");
        __result.putString("label", label);
      }
      if (arguments.containsKey("attachment")) {
        Attachment attachment = (Attachment) arguments.get("attachment");
        if (Parcelable.class.isAssignableFrom(Attachment.class) || attachment == null) {
          __result.putParcelable("attachment", (Parcelable) Parcelable.class.cast(attachment));
        } else if (Serializable.class.isAssignableFrom(Attachment.class)) {
          __result.putSerializable("attachment", (Serializable) Serializable.class.cast(attachment));
        } else {
          throw new UnsupportedOperationException(Attachment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("attachment", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLabel() {
      return (String) arguments.get("label");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Attachment getAttachment() {
      return (Attachment) arguments.get("attachment");
    }

    @Override
    public int getActionId() {
      // Differs from the preview action's ID, so the same arguments lead to the video destination.
      return R.id.action_attachmentFragment_to_videoFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAttachmentFragmentToVideoFragment that = (ActionAttachmentFragmentToVideoFragment) object;
      if (arguments.containsKey("label") != that.arguments.containsKey("label")) {
        return false;
      }
      if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
        return false;
      }
      if (arguments.containsKey("attachment") != that.arguments.containsKey("attachment")) {
        return false;
      }
      if (getAttachment() != null ? !getAttachment().equals(that.getAttachment()) : that.getAttachment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
      result = 31 * result + (getAttachment() != null ? getAttachment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action ID and both arguments; an unset attachment prints as null.
      return "ActionAttachmentFragmentToVideoFragment(actionId=" + getActionId() + "){"
          + "label=" + getLabel()
          + ", attachment=" + getAttachment()
          + "}";
    }
  }
}
