/*
 * Carries the four arguments of the settings-details screen (screenName, screenLabel, state,
 * baseModel) between a Bundle or SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle check the keys and read them into a private map, the getters cast values
 * back out of it, and toBundle and toSavedStateHandle write them out again under the same string
 * keys. screenName and screenLabel must be present and non-null, and baseModel must be present.
 * state may be absent, in which case the factories store it as null. The nested Builder fills its
 * own map and hands a copy to each new instance, so an instance never shares its map with a
 * builder.
 */
package com.branerix.ln.requisition.ui.settings.settingsdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.branerix.ln.requisition.data.models.BaseClass;
import com.branerix.ln.requisition.data.models.State;

import java.io.Serializable;
import java.util.HashMap;

/**
 * There are no setters, and the map is filled only by the factories and the copying constructor,
 * so an instance does not change once it has been returned.
 */
public class SettingsDetailsFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. Whether a key is present matters on its own, because equals
   * and toBundle treat an absent key differently from a key mapped to null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factories, which fill the map themselves.
   */
  private SettingsDetailsFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the passed map, so later setter calls on the Builder
   * that supplied it do not change this instance.
   */
  private SettingsDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each key in order and throws an IllegalArgumentException at the first problem, so a
   * bundle without screenName fails before screenLabel or baseModel are looked at. For example, a
   * bundle holding only screenName and screenLabel fails on baseModel, while one lacking only
   * state succeeds with state stored as null.
   */
  @SuppressWarnings("unchecked")
  public static SettingsDetailsFragmentArgs fromBundle(Bundle bundle) {
    SettingsDetailsFragmentArgs __result = new SettingsDetailsFragmentArgs();
    // Sets the class loader before any get, so that Parcelable or Serializable values of the app's
    // own classes can be unpacked from the bundle.
    bundle.setClassLoader(SettingsDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("screenName")) {
      String screenName;
      screenName = bundle.getString("screenName");
      // getString also returns null when the key is mapped to null, so checking for the key alone
      // is not enough for the required strings.
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenName", screenName);
    } else {
      throw new IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue");
    }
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
    if (bundle.containsKey("state")) {
      State state;
      // The check depends only on the declared type, so it gives the same answer on every call. A
      // State that is neither Parcelable nor Serializable makes every bundle that holds the key
      // fail here.
      if (Parcelable.class.isAssignableFrom(State.class) || Serializable.class.isAssignableFrom(State.class)) {
        state = (State) bundle.get("state");
      } else {
        throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("state", state);
    } else {
      // A missing state is stored explicitly as null, so after this method the key is always
      // present in the map.
      __result.arguments.put("state", null);
    }
    if (bundle.containsKey("baseModel")) {
      BaseClass baseModel;
      if (Parcelable.class.isAssignableFrom(BaseClass.class) || Serializable.class.isAssignableFrom(BaseClass.class)) {
        // Unlike the strings, baseModel has no null check, so a key that is present with a null
        // value is accepted.
        baseModel = (BaseClass) bundle.get("baseModel");
      } else {
        throw new UnsupportedOperationException(BaseClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("baseModel", baseModel);
    } else {
      throw new IllegalArgumentException("Required argument \"baseModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Follows the same presence and null rules as fromBundle, except that values come from the
   * handle's get and no Parcelable or Serializable type check is made before they are stored.
   */
  @SuppressWarnings("unchecked")
  public static SettingsDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    SettingsDetailsFragmentArgs __result = new SettingsDetailsFragmentArgs();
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
    if (savedStateHandle.contains("state")) {
      State state;
      state = savedStateHandle.get("state");
      __result.arguments.put("state", state);
    } else {
      __result.arguments.put("state", null);
    }
    if (savedStateHandle.contains("baseModel")) {
      BaseClass baseModel;
      baseModel = savedStateHandle.get("baseModel");
      __result.arguments.put("baseModel", baseModel);
    } else {
      throw new IllegalArgumentException("Required argument \"baseModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null when the key is absent. The cast holds because the factories and the Builder only
   * ever store a String under this key.
   */
  @SuppressWarnings("unchecked")
  public String getScreenName() {
    return (String) arguments.get("screenName");
  }

  @SuppressWarnings("unchecked")
  public String getScreenLabel() {
    return (String) arguments.get("screenLabel");
  }

  @SuppressWarnings("unchecked")
  public State getState() {
    return (State) arguments.get("state");
  }

  @SuppressWarnings("unchecked")
  public BaseClass getBaseModel() {
    return (BaseClass) arguments.get("baseModel");
  }

  /**
   * Writes each present key back with the Bundle method that matches its type, under the same
   * names that fromBundle reads.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("screenName")) {
      String screenName = (String) arguments.get("screenName");
      __result.putString("screenName", screenName);
    }
    if (arguments.containsKey("screenLabel")) {
      String screenLabel = (String) arguments.get("screenLabel");
      __result.putString("screenLabel", screenLabel);
    }
    if (arguments.containsKey("state")) {
      State state = (State) arguments.get("state");
      // A null state takes the Parcelable branch. Class.cast(null) returns null, so the key is
      // written with a null value instead of the method throwing.
      if (Parcelable.class.isAssignableFrom(State.class) || state == null) {
        __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(State.class)) {
        __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even when state was never set, the key is written as null, matching fromBundle, which also
      // stores a missing state as null.
      __result.putSerializable("state", null);
    }
    // Unlike state, an absent baseModel is not written at all.
    if (arguments.containsKey("baseModel")) {
      BaseClass baseModel = (BaseClass) arguments.get("baseModel");
      if (Parcelable.class.isAssignableFrom(BaseClass.class) || baseModel == null) {
        __result.putParcelable("baseModel", (Parcelable) Parcelable.class.cast(baseModel));
      } else if (Serializable.class.isAssignableFrom(BaseClass.class)) {
        __result.putSerializable("baseModel", (Serializable) Serializable.class.cast(baseModel));
      } else {
        throw new UnsupportedOperationException(BaseClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle but stores values with SavedStateHandle.set, handling null and absent keys
   * for state and baseModel the same way.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("screenName")) {
      String screenName = (String) arguments.get("screenName");
      __result.set("screenName", screenName);
    }
    if (arguments.containsKey("screenLabel")) {
      String screenLabel = (String) arguments.get("screenLabel");
      __result.set("screenLabel", screenLabel);
    }
    if (arguments.containsKey("state")) {
      State state = (State) arguments.get("state");
      if (Parcelable.class.isAssignableFrom(State.class) || state == null) {
        __result.set("state", (Parcelable) Parcelable.class.cast(state));
      } else if (Serializable.class.isAssignableFrom(State.class)) {
        __result.set("state", (Serializable) Serializable.class.cast(state));
      } else {
        throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("state", null);
    }
    if (arguments.containsKey("baseModel")) {
      BaseClass baseModel = (BaseClass) arguments.get("baseModel");
      if (Parcelable.class.isAssignableFrom(BaseClass.class) || baseModel == null) {
        __result.set("baseModel", (Parcelable) Parcelable.class.cast(baseModel));
      } else if (Serializable.class.isAssignableFrom(BaseClass.class)) {
        __result.set("baseModel", (Serializable) Serializable.class.cast(baseModel));
      } else {
        throw new UnsupportedOperationException(BaseClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Compares one argument at a time: first whether both maps hold the key, then whether the values
   * are equal, with two nulls counted as equal.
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
    SettingsDetailsFragmentArgs that = (SettingsDetailsFragmentArgs) object;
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
    // Presence is checked separately from the value. A Builder result on which setState was never
    // called is therefore not equal to one read by fromBundle without a state, even though
    // getState returns null for both.
    if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    if (arguments.containsKey("baseModel") != that.arguments.containsKey("baseModel")) {
      return false;
    }
    if (getBaseModel() != null ? !getBaseModel().equals(that.getBaseModel()) : that.getBaseModel() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the four values with a multiplier of 31, counting null as 0. If every getter returned
   * null, result would run 1, 31, 961, 29791, 923521. Key presence is ignored, so objects that
   * differ only in it get the same hash code, which equals allows.
   */
  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    result = 31 * result + (getBaseModel() != null ? getBaseModel().hashCode() : 0);
    return result;
  }

  /**
   * Prints the getter values, so an absent key and a key mapped to null both show as null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SettingsDetailsFragmentArgs{"
        + "screenName=" + getScreenName()
        + ", screenLabel=" + getScreenLabel()
        + ", state=" + getState()
        + ", baseModel=" + getBaseModel()
        + "}";
  }

  /**
   * Collects arguments in its own map and produces instances through build. Its constructor and
   * string setters apply the same non-null rules for the strings as the factories.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so setter calls here change only this builder,
     * while the value objects themselves are shared references.
     */
    public Builder(SettingsDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * screenName is checked before screenLabel, so when both are null the message names
     * screenName. baseModel is stored as given with no null check, and the state key stays absent
     * until setState is called.
     */
    public Builder(String screenName, String screenLabel, BaseClass baseModel) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      this.arguments.put("baseModel", baseModel);
    }

    @NonNull
    public SettingsDetailsFragmentArgs build() {
      // Each call yields a new instance holding its own copy of the map, so one builder can
      // produce several independent results.
      SettingsDetailsFragmentArgs result = new SettingsDetailsFragmentArgs(arguments);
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

    @NonNull
    public Builder setScreenLabel(@NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    /**
     * A null state is still stored as a present key, which equals treats differently from never
     * calling this setter.
     */
    @NonNull
    public Builder setState(@Nullable State state) {
      this.arguments.put("state", state);
      return this;
    }

    /**
     * Stores the value as given; unlike the string setters, this one has no null check.
     */
    @NonNull
    public Builder setBaseModel(@NonNull BaseClass baseModel) {
      this.arguments.put("baseModel", baseModel);
      return this;
    }

    /**
     * Reads straight from the builder's map, so the result reflects the latest setter call, or
     * null for a key never set.
     */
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
    @Nullable
    public State getState() {
      return (State) arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BaseClass getBaseModel() {
      return (BaseClass) arguments.get("baseModel");
    }
  }
}
