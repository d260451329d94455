/*
 * Maps data-binding layout tags to generated binding classes for this module and lists the mappers
 * of the libraries it depends on. getDataBinder first turns the global layout id into a local id
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building
 * ActivitySplashBindingImpl. getLayoutId goes the other way, from tag to layout id, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All three
 * tables are filled in static initializers and are only read afterwards.
 */
package com.branerix.ln.baseapplication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.baseapplication.databinding.ActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view was not inflated from a binding layout, which is treated as an
      // error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // The tag must match exactly, including the trailing _0; any other tag for this layout
          // throws instead of returning null.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view whose tag could be checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No multi-root layout is mapped, so after the tag check every registered id still falls
      // through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, the same not-found value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the five mappers added, and they are returned in the order added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.frames.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.getstarted.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.serversettings.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class is initialized only when its field is first read, so this table is built on the
   * first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addButtonListener");
      sKeys.put(2, "appLogoDrawable");
      sKeys.put(3, "appNameColor");
      sKeys.put(4, "applicationName");
      sKeys.put(5, "baseSplashConfiguration");
      sKeys.put(6, "bottomButtonDataArray");
      sKeys.put(7, "contextMenuClickListener");
      sKeys.put(8, "data");
      sKeys.put(9, "dragged");
      sKeys.put(10, "editModeActivated");
      sKeys.put(11, "enabled");
      sKeys.put(12, "scaleAndOffset");
      sKeys.put(13, "server");
      sKeys.put(14, "serverClickListener");
      sKeys.put(15, "serverLongClickListener");
      sKeys.put(16, "userData");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Built lazily on the first getLayoutId call with a non-null tag, for the same nested-class
   * reason as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
    }
  }
}
