package com.branerix.android.commonui.frames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branerix.android.commonui.frames.R;
import com.branerix.android.commonui.frames.model.CUIFrameBottomButtonData;

//CHECKSTYLE:OFF
public abstract class CuiFramesBottomButtonsBinding extends ViewDataBinding {
  @Bindable
  protected CUIFrameBottomButtonData[] mBottomButtonDataArray;

  protected CuiFramesBottomButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBottomButtonDataArray(@Nullable CUIFrameBottomButtonData[] bottomButtonDataArray);

  @Nullable
  public CUIFrameBottomButtonData[] getBottomButtonDataArray() {
    return mBottomButtonDataArray;
  }

  @NonNull
  public static CuiFramesBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiFramesBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CuiFramesBottomButtonsBinding>inflateInternal(inflater, R.layout.cui_frames_bottom_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static CuiFramesBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CuiFramesBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CuiFramesBottomButtonsBinding>inflateInternal(inflater, R.layout.cui_frames_bottom_buttons, null, false, component);
  }

  public static CuiFramesBottomButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CuiFramesBottomButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CuiFramesBottomButtonsBinding)bind(component, view, R.layout.cui_frames_bottom_buttons);
  }
}
