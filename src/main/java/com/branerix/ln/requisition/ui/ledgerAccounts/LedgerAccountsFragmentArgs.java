/*
 * Carries one optional Requisition to a navigation destination, stored in a key-to-value map under
 * the key "Requisition". fromBundle and fromSavedStateHandle always store that key, using null
 * when the source lacks it, while the nested Builder stores it only once setRequisition is called.
 * toBundle and toSavedStateHandle always write the key back, so a round trip through either form
 * keeps it present.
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

import java.io.Serializable;
import java.util.HashMap;

public class LedgerAccountsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LedgerAccountsFragmentArgs() {
  }

  /**
   * Copies the Builder's map so that later setter calls cannot change this instance.
   */
  @SuppressWarnings("unchecked")
  private LedgerAccountsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LedgerAccountsFragmentArgs fromBundle(Bundle bundle) {
    LedgerAccountsFragmentArgs __result = new LedgerAccountsFragmentArgs();
    // Gives the bundle the app's class loader so that get can unmarshal the app's Requisition
    // class.
    bundle.setClassLoader(LedgerAccountsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Requisition")) {
      Requisition Requisition;
      // Tests the declared class, not the value, so this either always passes or always throws. A
      // stored value of the wrong type fails the cast.
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Serializable.class.isAssignableFrom(Requisition.class)) {
        Requisition = (Requisition) bundle.get("Requisition");
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("Requisition", Requisition);
    } else {
      // A missing key becomes a present key holding null.
      __result.arguments.put("Requisition", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LedgerAccountsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LedgerAccountsFragmentArgs __result = new LedgerAccountsFragmentArgs();
    // No type check is made here; the stored value is cast directly, and a missing key becomes
    // null.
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
  public Requisition getRequisition() {
    return (Requisition) arguments.get("Requisition");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("Requisition")) {
      Requisition Requisition = (Requisition) arguments.get("Requisition");
      // Parcelable is preferred over Serializable, and a null value also takes this branch.
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
        __result.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
      } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
        __result.putSerializable("Requisition", (Serializable) Serializable.class.cast(Requisition));
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset key is still written as null, so the Bundle always contains "Requisition".
      __result.putSerializable("Requisition", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same branch order as toBundle, writing into a new SavedStateHandle with set.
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
    LedgerAccountsFragmentArgs that = (LedgerAccountsFragmentArgs) object;
    // A present key holding null is unequal to an absent key, even though getRequisition returns
    // null for both.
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
    // Presence is ignored, so a null or absent Requisition hashes to 31 * 1 + 0 = 31.
    __result = 31 * __result + (getRequisition() != null ? getRequisition().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "LedgerAccountsFragmentArgs{"
        + "Requisition=" + getRequisition()
        + "}";
  }

  /**
   * Only a key passed to setRequisition, even with null, is present in the built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(LedgerAccountsFragmentArgs original) {
      // Keeps the original's key presence as well as its value.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LedgerAccountsFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep changing without affecting the
      // result.
      LedgerAccountsFragmentArgs result = new LedgerAccountsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRequisition(@Nullable Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }
  }
}
