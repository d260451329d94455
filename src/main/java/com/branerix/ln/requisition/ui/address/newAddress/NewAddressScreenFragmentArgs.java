/*
 * Holds the one required string argument, "screenName", for the new-address screen in a map keyed
 * by argument name. The map is filled in one of two ways: fromBundle or fromSavedStateHandle read
 * incoming arguments, or the nested Builder assembles new ones. toBundle and toSavedStateHandle
 * write the map back out under the same key the readers expect. equals and hashCode work from the
 * stored value, so renaming the key means changing every method that uses it.
 */
package com.branerix.ln.requisition.ui.address.newAddress;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewAddressScreenFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; whether a key is present decides what the converters
   * write and what equals compares.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used only by the static readers, which fill the map or throw before returning.
   */
  private NewAddressScreenFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewAddressScreenFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so changes made to a Builder after build() do not reach the returned
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewAddressScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewAddressScreenFragmentArgs __result = new NewAddressScreenFragmentArgs();
    // The class loader is set before any value is read, so stored values of app classes can be
    // unmarshalled.
    bundle.setClassLoader(NewAddressScreenFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so a returned instance
    // always holds a non-null screenName.
    if (bundle.containsKey("screenName")) {
      String screenName;
      screenName = bundle.getString("screenName");
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenName", screenName);
    } else {
      throw new IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static NewAddressScreenFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewAddressScreenFragmentArgs __result = new NewAddressScreenFragmentArgs();
    // Applies the same two checks as fromBundle, but against a SavedStateHandle; the method is
    // limited to API level M and above.
    if (savedStateHandle.contains("screenName")) {
      String screenName;
      screenName = savedStateHandle.get("screenName");
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenName", screenName);
    } else {
      throw new IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getScreenName() {
    // The unchecked cast is sound because every construction path stores a non-null String under
    // this key.
    return (String) arguments.get("screenName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances made by the readers or either Builder constructor the key is always present,
    // so the bundle always carries screenName.
    if (arguments.containsKey("screenName")) {
      String screenName = (String) arguments.get("screenName");
      __result.putString("screenName", screenName);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("screenName")) {
      String screenName = (String) arguments.get("screenName");
      __result.set("screenName", screenName);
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
    NewAddressScreenFragmentArgs that = (NewAddressScreenFragmentArgs) object;
    // Key presence is compared first, then the values, with null handled on both sides.
    if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
      return false;
    }
    if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: for screenName "home" the result is 31 * 1 + "home".hashCode(), so equal arguments
    // always give equal hashes.
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "NewAddressScreenFragmentArgs{"
        + "screenName=" + getScreenName()
        + "}";
  }

  public static final class Builder {
    /**
     * The Builder's own map; build() copies it, so one builder can produce several independent
     * instances.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's entries; passing null throws NullPointerException at
     * putAll.
     */
    public Builder(NewAddressScreenFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String screenName) {
      // This runtime check is needed because the @NonNull annotation does not stop a null from
      // being passed.
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
    }

    @NonNull
    public NewAddressScreenFragmentArgs build() {
      NewAddressScreenFragmentArgs result = new NewAddressScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setScreenName(@NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenName() {
      return (String) arguments.get("screenName");
    }
  }
}
