/*
 * Holds the single boolean navigation argument GetUserDetails for the MyRequisitions screen and
 * converts it between a Bundle, a SavedStateHandle and an in-memory map. The read paths,
 * fromBundle and fromSavedStateHandle, store an explicit false when the key is missing, so
 * instances built that way always carry the key. A Builder that never calls setGetUserDetails
 * produces an instance without the key. The write paths and the getter fill in false for that
 * case, so every outward view sees a plain boolean.
 */
package com.branerix.ln.requisition.ui.requisitions;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyRequisitionsFragmentArgs implements NavArgs {
  @SuppressWarnings("StaticFinalBuffer")
  private final HashMap arguments = new HashMap();

  private MyRequisitionsFragmentArgs() {
  }

  private MyRequisitionsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder changes do not reach an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MyRequisitionsFragmentArgs fromBundle(Bundle bundle) {
    MyRequisitionsFragmentArgs __result = new MyRequisitionsFragmentArgs();
    // The class loader is set before any value is read, because Bundle needs it to unparcel custom
    // types.
    bundle.setClassLoader(MyRequisitionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("GetUserDetails")) {
      boolean GetUserDetails;
      GetUserDetails = bundle.getBoolean("GetUserDetails");
      __result.arguments.put("GetUserDetails", GetUserDetails);
    } else {
      __result.arguments.put("GetUserDetails", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MyRequisitionsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MyRequisitionsFragmentArgs __result = new MyRequisitionsFragmentArgs();
    if (savedStateHandle.contains("GetUserDetails")) {
      boolean GetUserDetails;
      // Unboxing the stored Boolean throws NullPointerException if the key is present with a null
      // value.
      GetUserDetails = savedStateHandle.get("GetUserDetails");
      __result.arguments.put("GetUserDetails", GetUserDetails);
    } else {
      __result.arguments.put("GetUserDetails", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getGetUserDetails() {
    // An absent value reads as false, the same default that the bundle gets.
    return Boolean.TRUE.equals(arguments.get("GetUserDetails"));
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("GetUserDetails")) {
      boolean GetUserDetails = (boolean) arguments.get("GetUserDetails");
      __result.putBoolean("GetUserDetails", GetUserDetails);
    } else {
      __result.putBoolean("GetUserDetails", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("GetUserDetails")) {
      boolean GetUserDetails = (boolean) arguments.get("GetUserDetails");
      __result.set("GetUserDetails", GetUserDetails);
    } else {
      __result.set("GetUserDetails", false);
    }
    return __result;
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
    MyRequisitionsFragmentArgs that = (MyRequisitionsFragmentArgs) object;
    // Key presence is compared before the value, so a Builder instance that never set the flag is
    // not equal to one read from a Bundle with false, although both hash to 31.
    if (arguments.containsKey("GetUserDetails") != that.arguments.containsKey("GetUserDetails")) {
      return false;
    }
    if (getGetUserDetails() != that.getGetUserDetails()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the flag into 1 with multiplier 31: true gives 32, false gives 31.
    result = 31 * result + (getGetUserDetails() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyRequisitionsFragmentArgs{"
        + "GetUserDetails=" + getGetUserDetails()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @SuppressWarnings("StaticFinalBuffer")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(MyRequisitionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public MyRequisitionsFragmentArgs build() {
      MyRequisitionsFragmentArgs result = new MyRequisitionsFragmentArgs(arguments);
      return result;
    }

    public Builder setGetUserDetails(boolean GetUserDetails) {
      this.arguments.put("GetUserDetails", GetUserDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getGetUserDetails() {
      return Boolean.TRUE.equals(arguments.get("GetUserDetails"));
    }
  }
}
