/*
 * Carries an optional RequisitionLine and an optional Requisition to a navigation destination,
 * keeping both in one key-to-value map under the keys "RequisitionLine" and "Requisition".
 * Instances come from fromBundle, fromSavedStateHandle or the nested Builder, and go back out
 * through toBundle or toSavedStateHandle. Every one of these methods reads and writes the same two
 * key strings, so they must stay identical throughout. Both factory methods store a null for a
 * missing entry rather than leaving the key out. The Builder leaves an unset key absent, and
 * equals treats the two cases as different.
 */
package com.branerix.ln.requisition.ui.ledgerAccounts;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionLine;

import java.io.Serializable;
import java.util.HashMap;

public class LedgerAccountDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to value. Whether a key is present is tracked apart from whether its
   * value is null, and equals checks both.
   */
  private final HashMap arguments = new HashMap();

  private LedgerAccountDetailsFragmentArgs() {
  }

  /**
   * Copies the given map so that later changes to the Builder's map never reach this instance.
   * Inside this class only Builder.build calls it.
   */
  @SuppressWarnings("unchecked")
  private LedgerAccountDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LedgerAccountDetailsFragmentArgs fromBundle(Bundle bundle) {
    LedgerAccountDetailsFragmentArgs __result = new LedgerAccountDetailsFragmentArgs();
    // Gives the bundle the app's class loader so that get can unmarshal the app's own model
    // classes instead of failing to find them.
    bundle.setClassLoader(LedgerAccountDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("RequisitionLine")) {
      RequisitionLine RequisitionLine;
      // The check is on the declared class, not on the stored value, so for these types it either
      // always passes or always throws. A stored value of some other type fails the cast with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || Serializable.class.isAssignableFrom(RequisitionLine.class)) {
        RequisitionLine = (RequisitionLine) bundle.get("RequisitionLine");
      } else {
        throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("RequisitionLine", RequisitionLine);
    } else {
      // A missing key is recorded as a present key holding null, so instances read from any bundle
      // have both keys present.
      __result.arguments.put("RequisitionLine", null);
    }
    if (bundle.containsKey("Requisition")) {
      Requisition Requisition;
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Serializable.class.isAssignableFrom(Requisition.class)) {
        Requisition = (Requisition) bundle.get("Requisition");
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("Requisition", Requisition);
    } else {
      __result.arguments.put("Requisition", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LedgerAccountDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LedgerAccountDetailsFragmentArgs __result = new LedgerAccountDetailsFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check is made and the value is cast
    // directly. A missing key again becomes an explicit null.
    if (savedStateHandle.contains("RequisitionLine")) {
      RequisitionLine RequisitionLine;
      RequisitionLine = (RequisitionLine) savedStateHandle.get("RequisitionLine");
      __result.arguments.put("RequisitionLine", RequisitionLine);
    } else {
      __result.arguments.put("RequisitionLine", null);
    }
    if (savedStateHandle.contains("Requisition")) {
      Requisition Requisition;
      Requisition = (Requisition) savedStateHandle.get("Requisition");
      __result.arguments.put("Requisition", Requisition);
    } else {
      __result.arguments.put("Requisition", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RequisitionLine getRequisitionLine() {
    // Returns null both when the key holds null and when the key was never set.
    return (RequisitionLine) arguments.get("RequisitionLine");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Requisition getRequisition() {
    return (Requisition) arguments.get("Requisition");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("RequisitionLine")) {
      RequisitionLine RequisitionLine = (RequisitionLine) arguments.get("RequisitionLine");
      // Parcelable is tried first, so a class implementing both interfaces is written with
      // putParcelable. A null value also takes this branch and is stored as a null Parcelable
      // under the key.
      if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || RequisitionLine == null) {
        __result.putParcelable("RequisitionLine", (Parcelable) Parcelable.class.cast(RequisitionLine));
      } else if (Serializable.class.isAssignableFrom(RequisitionLine.class)) {
        __result.putSerializable("RequisitionLine", (Serializable) Serializable.class.cast(RequisitionLine));
      } else {
        throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset key is still written as null, so the returned Bundle always holds both keys and
      // fromBundle will find them.
      __result.putSerializable("RequisitionLine", null);
    }
    if (arguments.containsKey("Requisition")) {
      Requisition Requisition = (Requisition) arguments.get("Requisition");
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
        __result.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
      } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
        __result.putSerializable("Requisition", (Serializable) Serializable.class.cast(Requisition));
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("Requisition", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Follows the same branch order and null handling as toBundle, but writes with set into a new
    // SavedStateHandle.
    if (arguments.containsKey("RequisitionLine")) {
      RequisitionLine RequisitionLine = (RequisitionLine) arguments.get("RequisitionLine");
      if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || RequisitionLine == null) {
        __result.set("RequisitionLine", (Parcelable) Parcelable.class.cast(RequisitionLine));
      } else if (Serializable.class.isAssignableFrom(RequisitionLine.class)) {
        __result.set("RequisitionLine", (Serializable) Serializable.class.cast(RequisitionLine));
      } else {
        throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("RequisitionLine", null);
    }
    if (arguments.containsKey("Requisition")) {
      Requisition Requisition = (Requisition) arguments.get("Requisition");
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
        __result.set("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
      } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
        __result.set("Requisition", (Serializable) Serializable.class.cast(Requisition));
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("Requisition", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LedgerAccountDetailsFragmentArgs that = (LedgerAccountDetailsFragmentArgs) object;
    // Key presence is compared before values. A Builder-made instance with no RequisitionLine set
    // is unequal to one read from a bundle lacking that key, even though both getters return null.
    if (arguments.containsKey("RequisitionLine") != that.arguments.containsKey("RequisitionLine")) {
      return false;
    }
    if (getRequisitionLine() != null ? !getRequisitionLine().equals(that.getRequisitionLine()) : that.getRequisitionLine() != null) {
      return false;
    }
    if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
      return false;
    }
    if (getRequisition() != null ? !getRequisition().equals(that.getRequisition()) : that.getRequisition() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Key presence is ignored here, which stays consistent with equals because equal instances
    // also have equal values. With both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    __result = 31 * __result + (getRequisitionLine() != null ? getRequisitionLine().hashCode() : 0);
    __result = 31 * __result + (getRequisition() != null ? getRequisition().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    // Values are read through the getters, so an absent key and a null value both print as null.
    return "LedgerAccountDetailsFragmentArgs{"
        + "RequisitionLine=" + getRequisitionLine()
        + ", Requisition=" + getRequisition()
        + "}";
  }

  /**
   * Collects values before creating an args instance. Only keys passed to a setter are present in
   * its map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(LedgerAccountDetailsFragmentArgs original) {
      // Copies the original's map, including which keys are present, so untouched keys keep both
      // their value and their presence.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LedgerAccountDetailsFragmentArgs build() {
      // The constructor copies the map, so setter calls made after build do not change the
      // returned instance, and the Builder can be reused.
      LedgerAccountDetailsFragmentArgs result = new LedgerAccountDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRequisitionLine(@Nullable RequisitionLine RequisitionLine) {
      // Passing null still marks the key as present, and equals distinguishes that from never
      // calling this setter.
      this.arguments.put("RequisitionLine", RequisitionLine);
      return this;
    }

    @NonNull
    public Builder setRequisition(@Nullable Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RequisitionLine getRequisitionLine() {
      // Reads the Builder's current value, which is null when the key is unset or set to null.
      return (RequisitionLine) arguments.get("RequisitionLine");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }
  }
}
