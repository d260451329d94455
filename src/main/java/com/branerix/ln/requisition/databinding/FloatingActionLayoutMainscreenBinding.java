/*
 * Declares the abstract data-binding contract for the main screen's floating action menu. It
 * exposes an add button, a fabMenu view, and two actions (new requisition and load template), each
 * with a button and a label, plus one bindable MyRequisitionsViewModel. setViewmodel is
 * implemented by the subclass, which observes the view model's expanded state. The static
 * factories inflate or bind floating_action_layout_mainscreen and use DataBindingUtil's default
 * component when none is given.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.requisitions.MyRequisitionsViewModel;

public abstract class FloatingActionLayoutMainscreenBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final FloatingActionButton fabLoadTemplate;

  /**
   * A plain View, not a button. The subclass changes its visibility with the expanded state and
   * also uses it as a click target.
   */
  @NonNull
  public final View fabMenu;

  @NonNull
  public final FloatingActionButton fabNewRequisition;

  @NonNull
  public final TextView tvLoadTemplate;

  @NonNull
  public final TextView tvNewRequisition;

  /**
   * Read by getViewmodel and by the subclass's click callbacks; it stays null until setViewmodel
   * is called.
   */
  @Bindable
  protected MyRequisitionsViewModel mViewmodel;

  /**
   * The subclass passes 1 here, reserving one slot for the LiveData it observes.
   */
  protected FloatingActionLayoutMainscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAdd, FloatingActionButton fabLoadTemplate,
      View fabMenu, FloatingActionButton fabNewRequisition, TextView tvLoadTemplate,
      TextView tvNewRequisition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.fabLoadTemplate = fabLoadTemplate;
    this.fabMenu = fabMenu;
    this.fabNewRequisition = fabNewRequisition;
    this.tvLoadTemplate = tvLoadTemplate;
    this.tvNewRequisition = tvNewRequisition;
  }

  public abstract void setViewmodel(@Nullable MyRequisitionsViewModel viewmodel);

  @Nullable
  public MyRequisitionsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FloatingActionLayoutMainscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingActionLayoutMainscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded so that custom binding adapters can be supplied; attachToRoot is
    // passed through unchanged.
    return ViewDataBinding.<FloatingActionLayoutMainscreenBinding>inflateInternal(inflater, R.layout.floating_action_layout_mainscreen, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingActionLayoutMainscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingActionLayoutMainscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FloatingActionLayoutMainscreenBinding>inflateInternal(inflater, R.layout.floating_action_layout_mainscreen, null, false, component);
  }

  public static FloatingActionLayoutMainscreenBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingActionLayoutMainscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from floating_action_layout_mainscreen.
    return (FloatingActionLayoutMainscreenBinding)bind(component, view, R.layout.floating_action_layout_mainscreen);
  }
}
