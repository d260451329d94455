/*
 * Builds the three navigation requests that leave the settings screen: to the settings details
 * screen, to the new-address screen and to the address list. Each static method wraps its
 * arguments in a request class with a private constructor, and each class keeps its arguments in
 * its own map keyed by argument name. getArguments turns that map into a Bundle for the
 * destination, and getActionId names the action resource; the navigation library reads both when
 * the request is given to a NavController. Setters change one map entry and return the same object
 * for chaining, while equals and hashCode read the same getters plus the action id.
 */
package com.branerix.ln.requisition.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.BaseClass;
import com.branerix.ln.requisition.data.models.State;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  /**
   * screenName and screenLabel must be non-null, or IllegalArgumentException is thrown. baseModel
   * may be null and is stored either way, while the state argument is left out until setState is
   * called.
   */
  @NonNull
  public static ActionSettingsFragmentToSettingsDetailsFragment actionSettingsFragmentToSettingsDetailsFragment(
      @NonNull String screenName, @NonNull String screenLabel, BaseClass baseModel) {
    return new ActionSettingsFragmentToSettingsDetailsFragment(screenName, screenLabel, baseModel);
  }

  @NonNull
  public static ActionSettingsFragmentToNewAddressScreen actionSettingsFragmentToNewAddressScreen(
      @NonNull String screenName) {
    return new ActionSettingsFragmentToNewAddressScreen(screenName);
  }

  /**
   * Both strings are required; unlike the details request, this one carries no model and no state.
   */
  @NonNull
  public static ActionSettingsFragmentToAddressListFragment actionSettingsFragmentToAddressListFragment(
      @NonNull String screenName, @NonNull String screenLabel) {
    return new ActionSettingsFragmentToAddressListFragment(screenName, screenLabel);
  }

  /**
   * Request for the details screen with four arguments. screenName and screenLabel are always
   * present, baseModel is present from construction even when null, and state is present only
   * after setState.
   */
  public static class ActionSettingsFragmentToSettingsDetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present is part of equality, so for
     * state a value set to null differs from one never set.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The checks run in argument order, so when both strings are null the screenName error is the
     * one thrown.
     */
    private ActionSettingsFragmentToSettingsDetailsFragment(@NonNull String screenName,
        @NonNull String screenLabel, BaseClass baseModel) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      // Stored without a check, so the key exists even for a null model and getArguments always
      // writes it.
      this.arguments.put("baseModel", baseModel);
    }

    @NonNull
    public ActionSettingsFragmentToSettingsDetailsFragment setScreenName(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @NonNull
    public ActionSettingsFragmentToSettingsDetailsFragment setScreenLabel(
        @NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    /**
     * There is no null check, so null is stored as a present key. equals tells that apart from a
     * request where setState was never called, though getArguments writes the same null value for
     * both.
     */
    @NonNull
    public ActionSettingsFragmentToSettingsDetailsFragment setState(State state) {
      this.arguments.put("state", state);
      return this;
    }

    /**
     * Accepts null like the constructor does; the key stays present either way.
     */
    @NonNull
    public ActionSettingsFragmentToSettingsDetailsFragment setBaseModel(
        BaseClass baseModel) {
      this.arguments.put("baseModel", baseModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Keys are copied in a fixed order. The two strings go in as strings, while state and
      // baseModel go through the type choice below.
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
        // A null value takes the Parcelable branch whatever State implements. Otherwise State's
        // own type picks Parcelable, then Serializable, and a type that is neither throws
        // UnsupportedOperationException here rather than at setState.
        if (Parcelable.class.isAssignableFrom(State.class) || state == null) {
          __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(State.class)) {
          __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Without setState the bundle still gets a null state entry, so the destination always
        // finds the key.
        __result.putSerializable("state", null);
      }
      if (arguments.containsKey("baseModel")) {
        BaseClass baseModel = (BaseClass) arguments.get("baseModel");
        // This is the same choice as for state. Because the constructor always stores baseModel,
        // this branch always runs, and a null model is written as a null Parcelable.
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

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_settingsDetailsFragment;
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
    public State getState() {
      return (State) arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    public BaseClass getBaseModel() {
      return (BaseClass) arguments.get("baseModel");
    }

    /**
     * For each argument in turn, the two requests must agree on whether the key is present and
     * then on its value, with two nulls counting as equal. The action id is checked last.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToSettingsDetailsFragment that = (ActionSettingsFragmentToSettingsDetailsFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Only values are hashed, not key presence, so equal requests always get equal hashes. Let
      // h1 to h4 be the hashes of screenName, screenLabel, state and baseModel (0 when null) and a
      // the action id. The result is 28629151 + 923521 h1 + 29791 h2 + 961 h3 + 31 h4 + a,
      // wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + (getBaseModel() != null ? getBaseModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset and null arguments both print as null, so state=null appears whether setState was
      // never called or was called with null.
      return "ActionSettingsFragmentToSettingsDetailsFragment(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + ", screenLabel=" + getScreenLabel()
          + ", state=" + getState()
          + ", baseModel=" + getBaseModel()
          + "}";
    }
  }

  /**
   * Request for the address list, carrying only the two required strings. Neither is ever null
   * after construction, because the constructor and both setters reject null.
   */
  public static class ActionSettingsFragmentToAddressListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToAddressListFragment(@NonNull String screenName,
        @NonNull String screenLabel) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
    }

    @NonNull
    public ActionSettingsFragmentToAddressListFragment setScreenName(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @NonNull
    public ActionSettingsFragmentToAddressListFragment setScreenLabel(
        @NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The constructor always stores both keys, so the bundle always holds both strings.
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_addressListFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToAddressListFragment that = (ActionSettingsFragmentToAddressListFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With h1 and h2 the hashes of screenName and screenLabel and a the action id, this yields
      // 29791 + 961 h1 + 31 h2 + a, wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToAddressListFragment(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + ", screenLabel=" + getScreenLabel()
          + "}";
    }
  }

  /**
   * Request for the new-address screen from settings, with the same single argument as the address
   * list's request. The two are different classes, so equals returns false between them whatever
   * the screen name.
   */
  public static class ActionSettingsFragmentToNewAddressScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToNewAddressScreen(@NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
    }

    @NonNull
    public ActionSettingsFragmentToNewAddressScreen setScreenName(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The constructor always stores screenName, so the bundle always holds it as a string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("screenName")) {
        String screenName = (String) arguments.get("screenName");
        __result.putString("screenName", screenName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_settingsFragment_to_newAddressScreen;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenName() {
      return (String) arguments.get("screenName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSettingsFragmentToNewAddressScreen that = (ActionSettingsFragmentToNewAddressScreen) object;
      if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
        return false;
      }
      if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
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
      // With h the screen-name hash and a the action id, this gives 961 + 31 h + a.
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToNewAddressScreen(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + "}";
    }
  }
}
