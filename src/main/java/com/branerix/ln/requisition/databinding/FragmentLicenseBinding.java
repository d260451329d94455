/*
 * Gives typed access to the fragment_license layout and exposes its licenses RecyclerView. The
 * layout has no bindable variables, so a caller only inflates or binds it and then works with the
 * list view directly. Every inflate and bind overload resolves through ViewDataBinding using the
 * fragment_license layout id.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branerix.ln.requisition.R;

public abstract class FragmentLicenseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView licenses;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the licenses view is fixed at
   * construction.
   */
  protected FragmentLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView licenses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenses = licenses;
  }

  /**
   * Supplying a parent lets the root take layout params from it; attachToRoot controls whether the
   * root is also added to it.
   */
  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed straight to inflateInternal; the non-deprecated overloads
   * supply DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLicenseBinding>inflateInternal(inflater, R.layout.fragment_license, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_license instead of creating a new one.
   */
  public static FragmentLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLicenseBinding)bind(component, view, R.layout.fragment_license);
  }
}
