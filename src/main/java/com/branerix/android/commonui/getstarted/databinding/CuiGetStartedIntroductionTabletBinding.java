/*
 * Gives typed access to the views of the cui_get_started_introduction_tablet layout plus one
 * bindable CUIFrameData value. The views are a ConstraintLayout container with two Space views, a
 * header ViewStub, the description text, an included tablet screenshot frame and the sliding
 * wrapper. The static inflate and bind overloads route through
 * DataBindingUtil.getDefaultComponent() and the deprecated Object-component overloads to
 * ViewDataBinding with this layout id. setData is abstract; a subclass stores the value in mData,
 * which getData returns.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;
import com.branerix.android.commonui.frames.model.CUIFrameData;
import com.branerix.android.commonui.getstarted.R;

public abstract class CuiGetStartedIntroductionTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cuiFrameInnerContainer;

  /**
   * Only a proxy; isInflated and getBinding report whether the header exists yet.
   */
  @NonNull
  public final ViewStubProxy cuiGetStartedHeaderView;

  @NonNull
  public final TextView descriptionMessage;

  /**
   * The tablet screenshot frame comes from an included layout and is driven through its own
   * binding.
   */
  @NonNull
  public final CuiGetStartedScreenshotFrameTabletBinding frameLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final CUISlidingConstraintLayout wrapper;

  @Bindable
  protected CUIFrameData mData;

  /**
   * The views arrive already located and the constructor only stores them; _localFieldCount goes
   * to the base class.
   */
  protected CuiGetStartedIntroductionTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cuiFrameInnerContainer,
      ViewStubProxy cuiGetStartedHeaderView, TextView descriptionMessage,
      CuiGetStartedScreenshotFrameTabletBinding frameLayout, Space space1, Space space2,
      CUISlidingConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cuiFrameInnerContainer = cuiFrameInnerContainer;
    this.cuiGetStartedHeaderView = cuiGetStartedHeaderView;
    this.descriptionMessage = descriptionMessage;
    this.frameLayout = frameLayout;
    this.space1 = space1;
    this.space2 = space2;
    this.wrapper = wrapper;
  }

  public abstract void setData(@Nullable CUIFrameData data);

  @Nullable
  public CUIFrameData getData() {
    return mData;
  }

  @NonNull
  public static CuiGetStartedIntroductionTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static CuiGetStartedIntroductionTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only provides layout
    // params.
    return ViewDataBinding.<CuiGetStartedIntroductionTabletBinding>inflateInternal(inflater, R.layout.cui_get_started_introduction_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedIntroductionTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static CuiGetStartedIntroductionTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and container layout params are not applied.
    return ViewDataBinding.<CuiGetStartedIntroductionTabletBinding>inflateInternal(inflater, R.layout.cui_get_started_introduction_tablet, null, false, component);
  }

  @NonNull
  public static CuiGetStartedIntroductionTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static CuiGetStartedIntroductionTabletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by this layout id; the cast assumes the view came from this layout.
    return (CuiGetStartedIntroductionTabletBinding)bind(component, view, R.layout.cui_get_started_introduction_tablet);
  }
}
