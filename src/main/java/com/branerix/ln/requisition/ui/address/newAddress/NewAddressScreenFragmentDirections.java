/*
 * Describes the navigation action from the new-address screen to the settings-details destination
 * and carries its arguments. There are two required strings, screenName and screenLabel, plus a
 * nullable baseModel and an optional state. The static factory takes the two strings and the base
 * model, and setters then change or add values in place on the same object. The navigation library
 * reads getActionId to pick the destination and getArguments to get a Bundle for it. equals and
 * hashCode cover every argument plus the action id.
 */
package com.branerix.ln.requisition.ui.address.newAddress;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.BaseClass;
import com.branerix.ln.requisition.data.models.State;

import java.io.Serializable;
import java.util.HashMap;

public class NewAddressScreenFragmentDirections {
  /**
   * No instances; the class exists only to hold the factory method.
   */
  private NewAddressScreenFragmentDirections() {
  }

  @NonNull
  public static ActionNewAddressScreenToSettingsDetailsFragment actionNewAddressScreenToSettingsDetailsFragment(
      @NonNull String screenName, @NonNull String screenLabel, BaseClass baseModel) {
    // The two strings are checked for null in the constructor, while baseModel may be null.
    return new ActionNewAddressScreenToSettingsDetailsFragment(screenName, screenLabel, baseModel);
  }

  public static class ActionNewAddressScreenToSettingsDetailsFragment implements NavDirections {
    /**
     * Argument map; whether a key exists decides what getArguments writes for it.
     */
    private final HashMap arguments = new HashMap();

    private ActionNewAddressScreenToSettingsDetailsFragment(@NonNull String screenName,
        @NonNull String screenLabel, BaseClass baseModel) {
      // screenName is stored before screenLabel is checked, but if that check throws, the partly
      // built object is never returned.
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      // The baseModel key is always stored here, even for null, so getArguments always writes a
      // baseModel entry.
      this.arguments.put("baseModel", baseModel);
    }

    @NonNull
    public ActionNewAddressScreenToSettingsDetailsFragment setScreenName(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @NonNull
    public ActionNewAddressScreenToSettingsDetailsFragment setScreenLabel(
        @NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    @NonNull
    public ActionNewAddressScreenToSettingsDetailsFragment setState(State state) {
      this.arguments.put("state", state);
      return this;
    }

    @NonNull
    public ActionNewAddressScreenToSettingsDetailsFragment setBaseModel(BaseClass baseModel) {
      this.arguments.put("baseModel", baseModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so changing the action afterwards does not affect
      // bundles already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("screenName")) {
        String screenName = (String) arguments.get("screenName");
        __result.putString("screenName", screenName);
      }
      if (arguments.containsKey("screenLabel")) {
        String screenLabel = (String) arguments.get("screenLabel");
        __result.putString("screenLabel", screenLabel);
      }
      // State is written as a Parcelable when its class implements Parcelable or when the value is
      // null. Otherwise it is written as a Serializable. If State implements neither, this call
      // throws UnsupportedOperationException.
      if (arguments.containsKey("state")) {
        State state = (State) arguments.get("state");
        if (Parcelable.class.isAssignableFrom(State.class)
            || state == null) {
          __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(State.class)) {
          __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setState was never called, a null entry is still written under "state", so the
        // destination finds the key with a null value.
        __result.putSerializable("state", null);
      }
      // Always true for instances from the factory, because the constructor stores baseModel even
      // when it is null.
      if (arguments.containsKey("baseModel")) {
        BaseClass baseModel = (BaseClass) arguments.get("baseModel");
        if (Parcelable.class.isAssignableFrom(BaseClass.class)
            || baseModel == null) {
          // A null baseModel goes down this branch and becomes a null Parcelable entry, whatever
          // the class implements.
          __result.putParcelable("baseModel", (Parcelable) Parcelable.class.cast(baseModel));
        } else if (Serializable.class.isAssignableFrom(BaseClass.class)) {
          __result.putSerializable("baseModel", (Serializable) Serializable.class.cast(baseModel));
        } else {
          throw new UnsupportedOperationException(BaseClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenName() {
      // Never null: the constructor and setScreenName both reject null before storing.
      return (String) arguments.get("screenName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenLabel() {
      return (String) arguments.get("screenLabel");
    }

    @SuppressWarnings("unchecked")
    public State getState() {
      // Returns null both when setState was never called and when it was called with null; equals
      // tells these two cases apart by key presence.
      return (State) arguments.get("state");
    }

    @SuppressWarnings("unchecked")
    public BaseClass getBaseModel() {
      return (BaseClass) arguments.get("baseModel");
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
      ActionNewAddressScreenToSettingsDetailsFragment that = (ActionNewAddressScreenToSettingsDetailsFragment) object;
      // Each argument's key presence is compared before its value, so an action whose state was
      // never set is unequal to one whose state was set to null.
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
      // The id is a constant, so two instances of this class always match here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds five parts in order, with each null argument contributing 0. Example: with state and
      // baseModel null, the result is 31 * (31 * (31 * (31 * (31 + h(screenName)) +
      // h(screenLabel)) + 0) + 0) + actionId.
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + (getBaseModel() != null ? getBaseModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNewAddressScreenToSettingsDetailsFragment(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + ", screenLabel=" + getScreenLabel()
          + ", state=" + getState()
          + ", baseModel=" + getBaseModel()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id naming this action in the navigation resources; it is the same for every
      // instance.
      return R.id.action_newAddressScreen_to_settingsDetailsFragment;
    }
  }
}
