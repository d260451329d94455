/*
 * Gives typed access to the requisition pager layout and holds the view model that its expressions
 * read. The layout has an included floating-action layout exposed as its own binding, a delete
 * icon, the root container, a tab strip and a ViewPager2. An instance comes from an inflate
 * overload or from bind on a view that is already inflated. A view model is supplied through the
 * abstract setViewmodel, which the concrete subclass implements. Every entry point resolves to the
 * same layout resource.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerViewModel;

public abstract class FragmentRequisitionViewPagerBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a plain view. Its root is the included layout's view, and it
   * receives the view model that this binding passes on.
   */
  @NonNull
  public final FloatingActionLayoutRequisitionsViewpagerBinding fabLayOut;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TabLayout tabLayoutRequsitions;

  @NonNull
  public final ViewPager2 viewpagerRequisitions;

  /**
   * Null until setViewmodel runs. getViewmodel returns it as it is.
   */
  @Bindable
  protected RequisitionViewPagerViewModel mViewmodel;

  /**
   * The caller resolves every view reference before construction, and they stay fixed afterwards.
   */
  protected FragmentRequisitionViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionLayoutRequisitionsViewpagerBinding fabLayOut,
      AppCompatImageView ivDelete, ConstraintLayout mainContainer, TabLayout tabLayoutRequsitions,
      ViewPager2 viewpagerRequisitions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabLayOut = fabLayOut;
    this.ivDelete = ivDelete;
    this.mainContainer = mainContainer;
    this.tabLayoutRequsitions = tabLayoutRequsitions;
    this.viewpagerRequisitions = viewpagerRequisitions;
  }

  /**
   * Implementations store the view model, mark it as changed and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setViewmodel(@Nullable RequisitionViewPagerViewModel viewmodel);

  @Nullable
  public RequisitionViewPagerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRequisitionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_requisition_view_pager under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentRequisitionViewPagerBinding>inflateInternal(inflater, R.layout.fragment_requisition_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequisitionViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequisitionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentRequisitionViewPagerBinding>inflateInternal(inflater, R.layout.fragment_requisition_view_pager, null, false, component);
  }

  public static FragmentRequisitionViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequisitionViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_requisition_view_pager. The cast assumes that
    // layout.
    return (FragmentRequisitionViewPagerBinding)bind(component, view, R.layout.fragment_requisition_view_pager);
  }
}
