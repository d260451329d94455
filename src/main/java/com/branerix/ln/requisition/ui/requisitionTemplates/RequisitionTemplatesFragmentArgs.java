/*
 * Holds the single boolean navigation argument UseTemplate for the requisition templates screen in
 * a map keyed by argument name, and converts it to and from a Bundle or a SavedStateHandle. The
 * two factory methods and the two export methods fill in false when the key is absent, so every
 * instance made by fromBundle or fromSavedStateHandle carries the key. The Builder copies an
 * existing instance or starts empty, and build copies its map into a new instance. Equality,
 * hashing and text all read the value through getUseTemplate.
 */
package com.branerix.ln.requisition.ui.requisitionTemplates;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RequisitionTemplatesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; this class reads and writes only the key "UseTemplate",
   * with a Boolean value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private constructors leave fromBundle, fromSavedStateHandle and the Builder as the only ways
   * to make an instance.
   */
  private RequisitionTemplatesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RequisitionTemplatesFragmentArgs(HashMap argumentsMap) {
    // putAll copies the mappings into this instance's own map, so later puts on the builder's map
    // don't reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RequisitionTemplatesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequisitionTemplatesFragmentArgs __result = new RequisitionTemplatesFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, before containsKey first
    // reads them.
    bundle.setClassLoader(RequisitionTemplatesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("UseTemplate")) {
      boolean UseTemplate;
      UseTemplate = bundle.getBoolean("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      // A missing key is stored as false rather than left out.
      __result.arguments.put("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RequisitionTemplatesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RequisitionTemplatesFragmentArgs __result = new RequisitionTemplatesFragmentArgs();
    if (savedStateHandle.contains("UseTemplate")) {
      boolean UseTemplate;
      UseTemplate = savedStateHandle.get("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getUseTemplate() {
    // Boolean.TRUE.equals yields false for a missing key as well as for false, so an instance
    // built from a Builder that never had setUseTemplate called reads false.
    return Boolean.TRUE.equals(arguments.get("UseTemplate"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is reached only by Builder-made instances without the key, since both
    // factory methods always store it.
    if (arguments.containsKey("UseTemplate")) {
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.putBoolean("UseTemplate", UseTemplate);
    } else {
      __result.putBoolean("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("UseTemplate")) {
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.set("UseTemplate",UseTemplate);
    } else {
      __result.set("UseTemplate", false);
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
    RequisitionTemplatesFragmentArgs that = (RequisitionTemplatesFragmentArgs) object;
    // Key presence is compared before the value, so an instance lacking the key and one holding
    // false are unequal even though getUseTemplate returns false for both.
    if (arguments.containsKey("UseTemplate") != that.arguments.containsKey("UseTemplate")) {
      return false;
    }
    if (getUseTemplate() != that.getUseTemplate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a start of 1, true gives 31 * 1 + 1 = 32 and false gives 31.
    result = 31 * result + (getUseTemplate() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequisitionTemplatesFragmentArgs{"
        + "UseTemplate=" + getUseTemplate()
        + "}";
  }

  /**
   * Mutable staging map for building an instance; start from an existing instance to change its
   * value, or empty to set it from scratch.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RequisitionTemplatesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public RequisitionTemplatesFragmentArgs build() {
      // The constructor copies this map, so the builder stays usable and each build returns an
      // independent instance.
      RequisitionTemplatesFragmentArgs result = new RequisitionTemplatesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUseTemplate(boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }
  }
}
