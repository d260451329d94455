/*
 * Builds the navigation request from the licences list to the web view. The factory method takes
 * the required label, and the returned action object keeps it with an optional url in one map.
 * getArguments turns that map into the Bundle handed to navigation, together with the id from
 * getActionId. Setters return the same object, so calls can be chained before the action is passed
 * on.
 */
package com.branerix.ln.requisition.ui.about;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;

import java.util.HashMap;

/**
 * Navigation actions leaving the licences list: to the web view, with the required label and an
 * optional url.
 */
public class LicenseFragment1Directions {
  private LicenseFragment1Directions() {
  }

  @NonNull
  public static ActionLicenseFragmentToWebViewFragment actionLicenseFragmentToWebViewFragment(
      @NonNull String label) {
    // The constructor does the label's null check, so a null here throws IllegalArgumentException
    // before any action exists.
    return new ActionLicenseFragmentToWebViewFragment(label);
  }

  /**
   * label is required and non-null; url may be null and is written as null when never set.
   */
  public static class ActionLicenseFragmentToWebViewFragment implements NavDirections {
    /**
     * Holds label from construction onward and url only once setUrl is called; getters read from
     * it, so an unset url reads as null just like an explicitly null one.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionLicenseFragmentToWebViewFragment(@NonNull String label) {
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("label", label);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLicenseFragmentToWebViewFragment setLabel(@NonNull String label) {
      if (label == null) {
        throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("label", label);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionLicenseFragmentToWebViewFragment setUrl(@Nullable String url) {
      // Unlike label, null is accepted and stored, so after setUrl(null) the map contains the url
      // key with a null value.
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("label")) {
        String label = (String) arguments.get("label");
        __result.putString("label", label);
      }
      // The url key is written in both branches, so the receiving side always finds it in the
      // Bundle, null when it was never set.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      } else {
        __result.putString("url", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_licenseFragment_to_webViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLabel() {
      return (String) arguments.get("label");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLicenseFragmentToWebViewFragment that = (ActionLicenseFragmentToWebViewFragment) object;
      // Key presence is compared before values, so an action that never had setUrl called differs
      // from one given setUrl(null), even though getUrl returns null for both.
      if (arguments.containsKey("label") != that.arguments.containsKey("label")) {
        return false;
      }
      if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      // For label "a" (hash 97) and no url, result goes 1, then 31+97=128, then 31*128+0=3968,
      // then 31*3968 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLicenseFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "label=" + getLabel()
          + ", url=" + getUrl()
          + "}";
    }
  }
}
