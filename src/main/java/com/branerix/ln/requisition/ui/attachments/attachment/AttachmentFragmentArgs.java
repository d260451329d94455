/*
 * Holds the four string arguments of the attachment screen (attachmentType, newOrDetail,
 * requisitionID and requisitionLineID) in one map keyed by those names. It moves them to and from
 * an Android Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle store every key and
 * use null for any key the source lacks, so an instance read that way always holds all four keys.
 * The Builder can produce instances that lack some keys. toBundle and toSavedStateHandle write all
 * four keys back under the same names, so a round trip keeps the values.
 */
package com.branerix.ln.requisition.ui.attachments.attachment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttachmentFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a String or null. Raw types leave this unchecked by the compiler,
   * but every getter casts to String, so nothing else may be stored here.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map after construction.
   */
  @SuppressWarnings("unchecked")
  private AttachmentFragmentArgs() {
  }

  /**
   * Used by Builder.build. It copies the builder's entries, so later builder calls do not change
   * this instance.
   */
  @SuppressWarnings("unchecked")
  private AttachmentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A key missing from the Bundle is stored as null rather than left out. For example, a Bundle
   * holding only requisitionID "R1" yields "R1" for that key and null for the other three.
   * Bundle.getString also yields null when the key holds a value that is not a String.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AttachmentFragmentArgs __result = new AttachmentFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, so values of app classes can
    // be read.
    bundle.setClassLoader(AttachmentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("attachmentType")) {
      String attachmentType;
      attachmentType = bundle.getString("attachmentType");
      __result.arguments.put("attachmentType", attachmentType);
    } else {
      __result.arguments.put("attachmentType", null);
    }
    if (bundle.containsKey("newOrDetail")) {
      String newOrDetail;
      newOrDetail = bundle.getString("newOrDetail");
      __result.arguments.put("newOrDetail", newOrDetail);
    } else {
      __result.arguments.put("newOrDetail", null);
    }
    if (bundle.containsKey("requisitionID")) {
      String requisitionID;
      requisitionID = bundle.getString("requisitionID");
      __result.arguments.put("requisitionID", requisitionID);
    } else {
      __result.arguments.put("requisitionID", null);
    }
    if (bundle.containsKey("requisitionLineID")) {
      String requisitionLineID;
      requisitionLineID = bundle.getString("requisitionLineID");
      __result.arguments.put("requisitionLineID", requisitionLineID);
    } else {
      __result.arguments.put("requisitionLineID", null);
    }
    return __result;
  }

  /**
   * Follows the same rules as fromBundle. Assigning the generic get result to a String throws
   * ClassCastException if a key holds a non-String value.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AttachmentFragmentArgs __result = new AttachmentFragmentArgs();
    if (savedStateHandle.contains("attachmentType")) {
      String attachmentType;
      attachmentType = savedStateHandle.get("attachmentType");
      __result.arguments.put("attachmentType", attachmentType);
    } else {
      __result.arguments.put("attachmentType", null);
    }
    if (savedStateHandle.contains("newOrDetail")) {
      String newOrDetail;
      newOrDetail = savedStateHandle.get("newOrDetail");
      __result.arguments.put("newOrDetail", newOrDetail);
    } else {
      __result.arguments.put("newOrDetail", null);
    }
    if (savedStateHandle.contains("requisitionID")) {
      String requisitionID;
      requisitionID = savedStateHandle.get("requisitionID");
      __result.arguments.put("requisitionID", requisitionID);
    } else {
      __result.arguments.put("requisitionID", null);
    }
    if (savedStateHandle.contains("requisitionLineID")) {
      String requisitionLineID;
      requisitionLineID = savedStateHandle.get("requisitionLineID");
      __result.arguments.put("requisitionLineID", requisitionLineID);
    } else {
      __result.arguments.put("requisitionLineID", null);
    }
    return __result;
  }

  /**
   * Returns null both when the key holds null and when it is absent; a key can be absent only in
   * Builder-made instances.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getAttachmentType() {
    return (String) arguments.get("attachmentType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getNewOrDetail() {
    return (String) arguments.get("newOrDetail");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRequisitionID() {
    return (String) arguments.get("requisitionID");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRequisitionLineID() {
    return (String) arguments.get("requisitionLineID");
  }

  /**
   * Writes every key, using null where the map lacks one, so fromBundle on the result gives back
   * the same four values. An instance built without a key will still not be equal to the
   * round-tripped one, because equals also compares which keys are present.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("attachmentType")) {
      String attachmentType = (String) arguments.get("attachmentType");
      __result.putString("attachmentType", attachmentType);
    } else {
      __result.putString("attachmentType", null);
    }
    if (arguments.containsKey("newOrDetail")) {
      String newOrDetail = (String) arguments.get("newOrDetail");
      __result.putString("newOrDetail", newOrDetail);
    } else {
      __result.putString("newOrDetail", null);
    }
    if (arguments.containsKey("requisitionID")) {
      String requisitionID = (String) arguments.get("requisitionID");
      __result.putString("requisitionID", requisitionID);
    } else {
      __result.putString("requisitionID", null);
    }
    if (arguments.containsKey("requisitionLineID")) {
      String requisitionLineID = (String) arguments.get("requisitionLineID");
      __result.putString("requisitionLineID", requisitionLineID);
    } else {
      __result.putString("requisitionLineID", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle and writes all four keys, null where absent.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("attachmentType")) {
      String attachmentType = (String) arguments.get("attachmentType");
      __result.set("attachmentType", attachmentType);
    } else {
      __result.set("attachmentType", null);
    }
    if (arguments.containsKey("newOrDetail")) {
      String newOrDetail = (String) arguments.get("newOrDetail");
      __result.set("newOrDetail", newOrDetail);
    } else {
      __result.set("newOrDetail", null);
    }
    if (arguments.containsKey("requisitionID")) {
      String requisitionID = (String) arguments.get("requisitionID");
      __result.set("requisitionID", requisitionID);
    } else {
      __result.set("requisitionID", null);
    }
    if (arguments.containsKey("requisitionLineID")) {
      String requisitionLineID = (String) arguments.get("requisitionLineID");
      __result.set("requisitionLineID", requisitionLineID);
    } else {
      __result.set("requisitionLineID", null);
    }
    return __result;
  }

  /**
   * Two instances are equal only if, for each key, both hold it or both lack it, and the values
   * are equal or both null. A Builder instance that never set a key therefore differs from one
   * holding null there, although hashCode gives the two the same value.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AttachmentFragmentArgs that = (AttachmentFragmentArgs) object;
    if (arguments.containsKey("attachmentType") != that.arguments.containsKey("attachmentType")) {
      return false;
    }
    if (getAttachmentType() != null ? !getAttachmentType().equals(that.getAttachmentType()) : that.getAttachmentType() != null) {
      return false;
    }
    if (arguments.containsKey("newOrDetail") != that.arguments.containsKey("newOrDetail")) {
      return false;
    }
    if (getNewOrDetail() != null ? !getNewOrDetail().equals(that.getNewOrDetail()) : that.getNewOrDetail() != null) {
      return false;
    }
    if (arguments.containsKey("requisitionID") != that.arguments.containsKey("requisitionID")) {
      return false;
    }
    if (getRequisitionID() != null ? !getRequisitionID().equals(that.getRequisitionID()) : that.getRequisitionID() != null) {
      return false;
    }
    if (arguments.containsKey("requisitionLineID") != that.arguments.containsKey("requisitionLineID")) {
      return false;
    }
    if (getRequisitionLineID() != null ? !getRequisitionLineID().equals(that.getRequisitionLineID()) : that.getRequisitionLineID() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the four values in a fixed order with multiplier 31, counting null as 0. With all four
   * null, the result is 1·31·31·31·31 = 923521.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAttachmentType() != null ? getAttachmentType().hashCode() : 0);
    result = 31 * result + (getNewOrDetail() != null ? getNewOrDetail().hashCode() : 0);
    result = 31 * result + (getRequisitionID() != null ? getRequisitionID().hashCode() : 0);
    result = 31 * result + (getRequisitionLineID() != null ? getRequisitionLineID().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttachmentFragmentArgs{"
        + "attachmentType=" + getAttachmentType()
        + ", newOrDetail=" + getNewOrDetail()
        + ", requisitionID=" + getRequisitionID()
        + ", requisitionLineID=" + getRequisitionLineID()
        + "}";
  }

  /**
   * Collects values for a new instance, starting empty or from a copy of an existing instance's
   * entries. Keys that are never set stay absent rather than null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AttachmentFragmentArgs original) {
      // Copies the entries, so setters here leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    /**
     * The constructor copies the map, so this builder can keep changing and build again without
     * affecting earlier results.
     */
    @NonNull
    public AttachmentFragmentArgs build() {
      AttachmentFragmentArgs result = new AttachmentFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter overwrites the value under its key, accepts null, and returns this for chaining.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAttachmentType(@Nullable String attachmentType) {
      this.arguments.put("attachmentType", attachmentType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNewOrDetail(@Nullable String newOrDetail) {
      this.arguments.put("newOrDetail", newOrDetail);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRequisitionID(@Nullable String requisitionID) {
      this.arguments.put("requisitionID", requisitionID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRequisitionLineID(@Nullable String requisitionLineID) {
      this.arguments.put("requisitionLineID", requisitionLineID);
      return this;
    }

    /**
     * The builder getters read the current value, which is null when the key is unset or was set
     * to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getAttachmentType() {
      return (String) arguments.get("attachmentType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNewOrDetail() {
      return (String) arguments.get("newOrDetail");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRequisitionID() {
      return (String) arguments.get("requisitionID");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRequisitionLineID() {
      return (String) arguments.get("requisitionLineID");
    }
  }
}
