/*
 * Declares the typed view fields and the CUIFrameData variable for the tablet icon-frame layout,
 * along with static factories that inflate that layout or attach to an existing view. Each
 * subclass fills the view fields through the protected constructor and implements setData. Which
 * fields hold a view depends on the layout variant the subclass binds. The getData accessor
 * returns the stored variable.
 */
package com.branerix.android.commonui.getstarted.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.frames.model.CUIFrameData;
import com.branerix.android.commonui.getstarted.R;

public abstract class CuiGetStartedIconFrameTabletBinding extends ViewDataBinding {
  @NonNull
  public final View frameContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout iconViewContainer;

  @Bindable
  protected CUIFrameData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, for example LiveData
   * it reads through the data.
   */
  protected CuiGetStartedIconFrameTabletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View frameContainer, ImageView iconView,
      FrameLayout iconViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.iconView = iconView;
    this.iconViewContainer = iconViewContainer;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating the
   * views at once.
   */
  public abstract void setData(@Nullable CUIFrameData data);

  @Nullable
  public CUIFrameData getData() {
    return mData;
  }

  @NonNull
  public static CuiGetStartedIconFrameTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIconFrameTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the tablet layout and returns the binding class that matches the
    // layout variant the resources resolve to for the current configuration.
    return ViewDataBinding.<CuiGetStartedIconFrameTabletBinding>inflateInternal(inflater, R.layout.cui_get_started_icon_frame_tablet, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedIconFrameTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated unattached, so the caller adds binding.getRoot() to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIconFrameTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedIconFrameTabletBinding>inflateInternal(inflater, R.layout.cui_get_started_icon_frame_tablet, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it creates the binding for it or returns the
   * existing one.
   */
  public static CuiGetStartedIconFrameTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedIconFrameTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the tablet icon-frame layout.
    return (CuiGetStartedIconFrameTabletBinding)bind(component, view, R.layout.cui_get_started_icon_frame_tablet);
  }
}
