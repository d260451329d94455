package com.branerix.ln.requisition.ui.about;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;

/**
 * Navigation actions leaving the about screen. The only one, to the licences list, carries no
 * arguments.
 */
public class AboutFragmentDirections {
  private AboutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAboutFragmentToLicenseFragment() {
    return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_licenseFragment);
  }
}
