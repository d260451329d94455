/*
 * Declares the tablet get-started icon fragment binding. It holds final references to the inner
 * container, the header and description text views, two spacers, the included tablet frame binding
 * and the sliding root wrapper, plus the bindable frame model. The static inflate and bind helpers
 * pass this layout's id to the ViewDataBinding helpers, which create the concrete binding for the
 * layout. setData is left to that subclass, and the subclass stores the model that getData
 * returns.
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

import com.branerix.android.commonui.core.uicomponents.CUISlidingConstraintLayout;
import com.branerix.android.commonui.frames.model.CUIFrameData;
import com.branerix.android.commonui.getstarted.R;

public abstract class CuiGetStartedIconFragmentTabletBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cuiFrameInnerContainer;

  @NonNull
  public final TextView cuiGetStartedHeaderView;

  @NonNull
  public final TextView descriptionMessage;

  @NonNull
  public final CuiGetStartedIconFrameTabletBinding frameLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final CUISlidingConstraintLayout wrapper;

  @Bindable
  protected CUIFrameData mData;

  protected CuiGetStartedIconFragmentTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cuiFrameInnerContainer, TextView cuiGetStartedHeaderView,
      TextView descriptionMessage, CuiGetStartedIconFrameTabletBinding frameLayout, Space space1,
      Space space2, CUISlidingConstraintLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cuiFrameInnerContainer = cuiFrameInnerContainer;
    this.cuiGetStartedHeaderView = cuiGetStartedHeaderView;
    this.descriptionMessage = descriptionMessage;
    this.frameLayout = frameLayout;
    this.space1 = space1;
    this.space2 = space2;
    this.wrapper = wrapper;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, rather than
   * updating the views at once.
   */
  public abstract void setData(@Nullable CUIFrameData data);

  @Nullable
  public CUIFrameData getData() {
    // Returns null until setData has been called, and null again after setData(null).
    return mData;
  }

  @NonNull
  public static CuiGetStartedIconFragmentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot follows the LayoutInflater rule
    // for adding the inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIconFragmentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedIconFragmentTabletBinding>inflateInternal(inflater, R.layout.cui_get_started_icon_fragment_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedIconFragmentTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIconFragmentTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the inflated root is not placed in any
    // view group.
    return ViewDataBinding.<CuiGetStartedIconFragmentTabletBinding>inflateInternal(inflater, R.layout.cui_get_started_icon_fragment_tablet, null, false, component);
  }

  public static CuiGetStartedIconFragmentTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedIconFragmentTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. bind looks up the binding for this layout id, and
    // the result is cast to this type.
    return (CuiGetStartedIconFragmentTabletBinding)bind(component, view, R.layout.cui_get_started_icon_fragment_tablet);
  }
}
