/*
 * Connects the server settings activity layout to typed fields. Each inflate overload builds the
 * view tree from the layout and passes its root to bind. bind casts that root to a
 * CoordinatorLayout and finds the fragment container by id. It then stores both views in final
 * fields, so the root view and the container field are the same object.
 */
package com.branerix.android.commonui.serversettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.branerix.android.commonui.serversettings.R;

public final class CuiServerSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FragmentContainerView fragment;

  private CuiServerSettingsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull FragmentContainerView fragment) {
    this.rootView = rootView;
    this.container = container;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuiServerSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuiServerSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. So when attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.cui_server_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuiServerSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the error path, with id still
    // holding the id that was looked up.
    missingId: {
      // The root itself is the container, so a root that is not a CoordinatorLayout fails here
      // with a ClassCastException.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.fragment;
      FragmentContainerView fragment = (FragmentContainerView) rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      return new CuiServerSettingsActivityBinding((CoordinatorLayout) rootView, container, fragment
      );
    }
    // The numeric id is turned into its resource name, so the exception names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
