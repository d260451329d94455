package com.branerix.android.commonui.frames;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CUIFRAMESAPPBAR = 1;

  private static final int LAYOUT_CUIFRAMESBOTTOMBUTTONS = 2;

  private static final int LAYOUT_CUIFRAMESTOOLBAR = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_frames_appbar, LAYOUT_CUIFRAMESAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_frames_bottom_buttons, LAYOUT_CUIFRAMESBOTTOMBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_frames_toolbar, LAYOUT_CUIFRAMESTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUIFRAMESAPPBAR: {
          if("layout/cui_frames_appbar_0".equals(tag)) {
            return new com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_frames_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIFRAMESBOTTOMBUTTONS: {
          if("layout/cui_frames_bottom_buttons_0".equals(tag)) {
            return new com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_frames_bottom_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIFRAMESTOOLBAR: {
          if("layout/cui_frames_toolbar_0".equals(tag)) {
            return new com.branerix.android.commonui.frames.databinding.CuiFramesToolbarBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_frames_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUIFRAMESAPPBAR: {
          if("layout/cui_frames_appbar_0".equals(tag)) {
            return new com.branerix.android.commonui.frames.databinding.CuiFramesAppbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cui_frames_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIFRAMESBOTTOMBUTTONS: {
          if("layout/cui_frames_bottom_buttons_0".equals(tag)) {
            return new com.branerix.android.commonui.frames.databinding.CuiFramesBottomButtonsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cui_frames_bottom_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIFRAMESTOOLBAR: {
          if("layout/cui_frames_toolbar_0".equals(tag)) {
            return new com.branerix.android.commonui.frames.databinding.CuiFramesToolbarBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cui_frames_toolbar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.bottomButtonDataArray, "bottomButtonDataArray");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/cui_frames_appbar_0", com.branerix.android.commonui.frames.R.layout.cui_frames_appbar);
      sKeys.put("layout/cui_frames_bottom_buttons_0", com.branerix.android.commonui.frames.R.layout.cui_frames_bottom_buttons);
      sKeys.put("layout/cui_frames_toolbar_0", com.branerix.android.commonui.frames.R.layout.cui_frames_toolbar);
    }
  }
}
