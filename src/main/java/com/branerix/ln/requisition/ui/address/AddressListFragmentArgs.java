/*
 * Carries the two string arguments of the address list, screenName and screenLabel, between a
 * Bundle, a SavedStateHandle and code. Both readers require each key to be present and non-null
 * and throw IllegalArgumentException otherwise. They check screenName first, so when both are
 * missing the message names screenName. The Builder takes both values up front or copies an
 * existing instance, and build hands its map to a new instance. There are no defaults: the writers
 * copy only keys the map holds.
 */
package com.branerix.ln.requisition.ui.address;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddressListFragmentArgs implements NavArgs {
  /**
   * Every creation path puts both keys with non-null values, so both getters return non-null
   * values for any instance.
   */
  private final HashMap arguments = new HashMap();

  private AddressListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddressListFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so the builder can be changed or reused after build without
    // affecting this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AddressListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddressListFragmentArgs __result = new AddressListFragmentArgs();
    // Set before the reads so any unparcelling uses this app's class loader.
    bundle.setClassLoader(AddressListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("screenName")) {
      String screenName;
      screenName = bundle.getString("screenName");
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenName", screenName);
    } else {
      // An absent key and a key mapped to null both throw, with messages that tell the two cases
      // apart.
      throw new IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue");
    }
    // Reached only when screenName passed, so a Bundle lacking both keys reports screenName alone.
    if (bundle.containsKey("screenLabel")) {
      String screenLabel;
      screenLabel = bundle.getString("screenLabel");
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenLabel", screenLabel);
    } else {
      throw new IllegalArgumentException("Required argument \"screenLabel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The annotation limits callers to API level 23 and above; the checks match fromBundle except
   * that no class loader is set.
   */
  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static AddressListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AddressListFragmentArgs __result = new AddressListFragmentArgs();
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
    if (savedStateHandle.contains("screenLabel")) {
      String screenLabel;
      screenLabel = savedStateHandle.get("screenLabel");
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenLabel", screenLabel);
    } else {
      throw new IllegalArgumentException("Required argument \"screenLabel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getScreenName() {
    return (String) arguments.get("screenName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getScreenLabel() {
    return (String) arguments.get("screenLabel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both keys are present in every instance, so both puts happen; unlike the web view arguments
    // there is no null fallback for an absent key.
    if (arguments.containsKey("screenName")) {
      String screenName = (String) arguments.get("screenName");
      __result.putString("screenName", screenName);
    }
    if (arguments.containsKey("screenLabel")) {
      String screenLabel = (String) arguments.get("screenLabel");
      __result.putString("screenLabel", screenLabel);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes the same two keys into a fresh handle, which fromSavedStateHandle reads back into an
    // equal instance.
    if (arguments.containsKey("screenName")) {
      String screenName = (String) arguments.get("screenName");
      __result.set("screenName", screenName);
    }
    if (arguments.containsKey("screenLabel")) {
      String screenLabel = (String) arguments.get("screenLabel");
      __result.set("screenLabel", screenLabel);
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
    AddressListFragmentArgs that = (AddressListFragmentArgs) object;
    // Presence is checked before value; since every instance holds both non-null keys, this
    // reduces to comparing the two strings.
    if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
      return false;
    }
    if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
      return false;
    }
    if (arguments.containsKey("screenLabel") != that.arguments.containsKey("screenLabel")) {
      return false;
    }
    if (getScreenLabel() != null ? !getScreenLabel().equals(that.getScreenLabel()) : that.getScreenLabel() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For screenName "a" (97) and screenLabel "b" (98): 31*1+97=128, then 31*128+98=4066.
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "AddressListFragmentArgs{"
        + "screenName=" + getScreenName()
        + ", screenLabel=" + getScreenLabel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map, so setters on this builder do not change original.
     */
    public Builder(AddressListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String screenName, @NonNull String screenLabel) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      // screenName is stored before screenLabel is checked, but a null screenLabel still throws
      // and the half-filled builder is never returned.
      this.arguments.put("screenName", screenName);
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
    }

    @NonNull
    public AddressListFragmentArgs build() {
      AddressListFragmentArgs result = new AddressListFragmentArgs(arguments);
      return result;
    }

    /**
     * Replaces the value; null throws rather than clearing the key, so both keys stay present.
     */
    @NonNull
    public Builder setScreenName(@NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @NonNull
    public Builder setScreenLabel(@NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenName() {
      return (String) arguments.get("screenName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenLabel() {
      return (String) arguments.get("screenLabel");
    }
  }
}
