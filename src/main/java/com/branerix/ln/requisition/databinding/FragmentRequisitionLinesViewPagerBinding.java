/*
 * Gives typed access to the requisition lines pager screen: a ConstraintLayout container, a
 * TabLayout and a ViewPager2, plus one bindable view model variable. The constructor stores the
 * three views once; setViewmodel is abstract and the getter reads mViewmodel, which stays null
 * until a subclass writes it. Every inflate and bind overload ends in the data binding library
 * with R.layout.fragment_requisition_lines_view_pager, and those without a component argument use
 * the default one.
 */
package com.branerix.ln.requisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager.RequisitionLinesViewPagerViewModel;

public abstract class FragmentRequisitionLinesViewPagerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * The tab strip and pager are separate views; nothing here links them, so tabs track pages only
   * after other code connects the two.
   */
  @NonNull
  public final TabLayout tabLayoutRequisitionLineDetails;

  @NonNull
  public final ViewPager2 viewpagerRequisitionLineDetails;

  @Bindable
  protected RequisitionLinesViewPagerViewModel mViewmodel;

  /**
   * Views arrive by position in field order; _localFieldCount is passed on to the base class.
   */
  protected FragmentRequisitionLinesViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainContainer, TabLayout tabLayoutRequisitionLineDetails,
      ViewPager2 viewpagerRequisitionLineDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.tabLayoutRequisitionLineDetails = tabLayoutRequisitionLineDetails;
    this.viewpagerRequisitionLineDetails = viewpagerRequisitionLineDetails;
  }

  public abstract void setViewmodel(@Nullable RequisitionLinesViewPagerViewModel viewmodel);

  @Nullable
  public RequisitionLinesViewPagerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRequisitionLinesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root at once; false uses root only for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentRequisitionLinesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequisitionLinesViewPagerBinding>inflateInternal(inflater, R.layout.fragment_requisition_lines_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequisitionLinesViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout_* attributes on the root element are not applied.
   */
  @NonNull
  @Deprecated
  public static FragmentRequisitionLinesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequisitionLinesViewPagerBinding>inflateInternal(inflater, R.layout.fragment_requisition_lines_view_pager, null, false, component);
  }

  @NonNull
  public static FragmentRequisitionLinesViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding, so the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentRequisitionLinesViewPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRequisitionLinesViewPagerBinding)bind(component, view, R.layout.fragment_requisition_lines_view_pager);
  }
}
