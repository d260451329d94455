/*
 * Declares the phone icon frame binding: references to the frame container, the content wrapper
 * and the icon image view, plus the bindable frame model. The static inflate and bind helpers pass
 * this layout's id to the ViewDataBinding helpers, which build the concrete binding for the
 * current configuration. setData is implemented there, and it stores the model that getData
 * returns.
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

public abstract class CuiGetStartedIconFramePhoneBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View operations on the container.
   */
  @NonNull
  public final View frameContainer;

  @NonNull
  public final FrameLayout frameContentWrapper;

  @NonNull
  public final ImageView iconView;

  /**
   * Set by the subclass's setData; getData returns null before that call.
   */
  @Bindable
  protected CUIFrameData mData;

  protected CuiGetStartedIconFramePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View frameContainer, FrameLayout frameContentWrapper,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.frameContentWrapper = frameContentWrapper;
    this.iconView = iconView;
  }

  /**
   * Implementations record the model and schedule a rebind; views change on the next binding pass.
   */
  public abstract void setData(@Nullable CUIFrameData data);

  @Nullable
  public CUIFrameData getData() {
    return mData;
  }

  @NonNull
  public static CuiGetStartedIconFramePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; attachToRoot decides whether the root is added
    // to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIconFramePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CuiGetStartedIconFramePhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_icon_frame_phone, root, attachToRoot, component);
  }

  @NonNull
  public static CuiGetStartedIconFramePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiGetStartedIconFramePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root comes back detached, with default layout parameters.
    return ViewDataBinding.<CuiGetStartedIconFramePhoneBinding>inflateInternal(inflater, R.layout.cui_get_started_icon_frame_phone, null, false, component);
  }

  public static CuiGetStartedIconFramePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiGetStartedIconFramePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given root view, and the result is cast to
    // the frame binding type.
    return (CuiGetStartedIconFramePhoneBinding)bind(component, view, R.layout.cui_get_started_icon_frame_phone);
  }
}
