/*
 * Gives typed access to the views of the requisition templates layout, which are an add button,
 * the template list and an empty-state text, and holds the view model that the layout's
 * expressions read. A caller gets an instance from an inflate overload or from bind on a view that
 * is already inflated. It then supplies a view model through the abstract setter, which the
 * concrete subclass implements. Every entry point resolves to the same layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.requisitionTemplates.RequisitionTemplatesViewModel;

public abstract class FragmentRequisitionTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView rvRequisitionTemplates;

  @NonNull
  public final TextView tvNoDataText;

  /**
   * Holds the view model for getRequisitionTemplatesViewModel, and the subclass setter writes it.
   * It stays null until a view model is set; the binding then shows its fallback values, and
   * clicks on the add button do nothing.
   */
  @Bindable
  protected RequisitionTemplatesViewModel mRequisitionTemplatesViewModel;

  /**
   * The views come in already resolved from the inflated hierarchy. The constructor only stores
   * them, so each view field stays fixed for the life of the binding.
   */
  protected FragmentRequisitionTemplatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAdd, RecyclerView rvRequisitionTemplates,
      TextView tvNoDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.rvRequisitionTemplates = rvRequisitionTemplates;
    this.tvNoDataText = tvNoDataText;
  }

  /**
   * Implementations store the view model, mark it as changed and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setRequisitionTemplatesViewModel(
      @Nullable RequisitionTemplatesViewModel requisitionTemplatesViewModel);

  @Nullable
  public RequisitionTemplatesViewModel getRequisitionTemplatesViewModel() {
    return mRequisitionTemplatesViewModel;
  }

  @NonNull
  public static FragmentRequisitionTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the app-wide default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_requisition_templates under root, attaches it only when attachToRoot is
    // true, and returns the binding for the new hierarchy.
    return ViewDataBinding.<FragmentRequisitionTemplatesBinding>inflateInternal(inflater, R.layout.fragment_requisition_templates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequisitionTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout, but always with no parent and never attached, so the caller must add
    // the root view itself.
    return ViewDataBinding.<FragmentRequisitionTemplatesBinding>inflateInternal(inflater, R.layout.fragment_requisition_templates, null, false, component);
  }

  public static FragmentRequisitionTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequisitionTemplatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_requisition_templates. The cast assumes the
    // view came from that layout.
    return (FragmentRequisitionTemplatesBinding)bind(component, view, R.layout.fragment_requisition_templates);
  }
}
