/*
 * Declares the binding for one requisition-template list row, built from the
 * list_item_requisition_template layout. It holds the row's checkbox, container and two text
 * views, along with the template and click listener bound to that row. The static inflate and bind
 * factories all resolve to that one layout id. The abstract setters are implemented in
 * ListItemRequisitionTemplateBindingImpl. A caller inflates or binds first, then sets the template
 * and listener; the getters only return what was last set.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;
import com.branerix.ln.requisition.ui.requisitionTemplates.RequisitionTemplateListener;

@SuppressWarnings("unchecked")
public abstract class ListItemRequisitionTemplateBinding extends ViewDataBinding {
  /**
   * Last value given to setRequisitionTemplate. The subclass reads it on each rebind and passes it
   * to the listener on a tap.
   */
  @Bindable
  protected RequisitionTemplate mRequisitionTemplate;

  /**
   * Listener that receives the row's template when the container is tapped; null means taps are
   * ignored.
   */
  @Bindable
  protected RequisitionTemplateListener mClickListener;

  /**
   * Only held here: the binding code never writes to this checkbox, so the caller must manage its
   * checked state.
   */
  public final CheckBox cbTemplateItem;

  public final ConstraintLayout reqTemplate;

  public final TextView tvRequisitionDesc;

  public final TextView tvRequisitionName;

  /**
   * The views arrive already resolved from the inflated layout, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ListItemRequisitionTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbTemplateItem, ConstraintLayout reqTemplate,
      TextView tvRequisitionDesc, TextView tvRequisitionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTemplateItem = cbTemplateItem;
    this.reqTemplate = reqTemplate;
    this.tvRequisitionDesc = tvRequisitionDesc;
    this.tvRequisitionName = tvRequisitionName;
  }

  /**
   * Implemented by the subclass, which also marks the text views for refresh.
   */
  public abstract void setRequisitionTemplate(RequisitionTemplate requisitionTemplate);

  public RequisitionTemplate getRequisitionTemplate() {
    return mRequisitionTemplate;
  }

  public abstract void setClickListener(RequisitionTemplateListener clickListener);

  public RequisitionTemplateListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemRequisitionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the row is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRequisitionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id being mapped to this binding type.
    return (ListItemRequisitionTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_requisition_template, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRequisitionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRequisitionTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot apply parent layout params to the new row.
    return (ListItemRequisitionTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_requisition_template, null, false, component);
  }

  /**
   * Wraps a view hierarchy that was already inflated from the same layout, instead of creating a
   * new one.
   */
  public static ListItemRequisitionTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRequisitionTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemRequisitionTemplateBinding)bind(component, view, R.layout.list_item_requisition_template);
  }
}
