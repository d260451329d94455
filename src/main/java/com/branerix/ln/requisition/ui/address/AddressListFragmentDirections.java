/*
 * Builds the navigation request that moves from the address list to the new-address screen.
 * Outside this class, the static factory is the only way to get an
 * ActionAddressListFragmentToNewAddressScreen, because its constructor is private. The request
 * keeps its one argument, screenName, in a map: getArguments copies that map into a Bundle, and
 * getActionId pairs it with the action resource id. The navigation library reads both when the
 * request is handed to a NavController. equals and hashCode use the same stored value and action
 * id, so two requests with the same screen name compare equal.
 */
package com.branerix.ln.requisition.ui.address;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;

import java.util.HashMap;

public class AddressListFragmentDirections {
  private AddressListFragmentDirections() {
  }

  @NonNull
  public static ActionAddressListFragmentToNewAddressScreen actionAddressListFragmentToNewAddressScreen(
      @NonNull String screenName) {
    return new ActionAddressListFragmentToNewAddressScreen(screenName);
  }

  public static class ActionAddressListFragmentToNewAddressScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddressListFragmentToNewAddressScreen(@NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
    }

    @NonNull
    public ActionAddressListFragmentToNewAddressScreen setScreenName(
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
      Bundle __result = new Bundle();
      if (arguments.containsKey("screenName")) {
        String screenName = (String) arguments.get("screenName");
        __result.putString("screenName", screenName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_addressListFragment_to_newAddressScreen;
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
      ActionAddressListFragmentToNewAddressScreen that = (ActionAddressListFragmentToNewAddressScreen) object;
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
      // With h the screen-name hash and a the action id, the result is 31 * (31 + h) + a, that is
      // 961 + 31h + a, wrapping on int overflow.
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddressListFragmentToNewAddressScreen(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + "}";
    }
  }
}
