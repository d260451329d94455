/*
 * Resolves view bindings for this module's five data-binding layouts and maps binding-variable ids
 * and layout tags to names and ids. A layout resource id is first turned into a local constant.
 * The view's tag must then match the expected tag string before the binding class for that layout
 * is created. Layouts that are not in the table give null, and collectDependencies lists the
 * mappers of other modules, where their layouts are resolved.
 */
package com.branerix.android.commonui.serversettings;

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
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_CUISERVERSETTINGITEM = 1;

  private static final int LAYOUT_CUISERVERSETTINGSDETAILFRAGMENT = 2;

  private static final int LAYOUT_CUISERVERSETTINGSMAINFRAGMENT = 3;

  private static final int LAYOUT_CUISERVERSETTINGSUSERFRAGMENT = 4;

  private static final int LAYOUT_CUISERVERSETTINGSUSERFRAGMENTTABLET = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_server_setting_item, LAYOUT_CUISERVERSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_server_settings_detail_fragment, LAYOUT_CUISERVERSETTINGSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_server_settings_main_fragment, LAYOUT_CUISERVERSETTINGSMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_server_settings_user_fragment, LAYOUT_CUISERVERSETTINGSUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_server_settings_user_fragment_tablet, LAYOUT_CUISERVERSETTINGSUSERFRAGMENTTABLET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of cui_server_settings_main_fragment gives 3 and goes on to the switch,
    // while a layout from another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CUISERVERSETTINGITEM: {
          // A tag other than the one expected for this layout throws rather than creating a
          // binding for the wrong view.
          if ("layout/cui_server_setting_item_0".equals(tag)) {
            return new com.branerix.android.commonui.serversettings.databinding.CuiServerSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_server_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUISERVERSETTINGSDETAILFRAGMENT: {
          if ("layout/cui_server_settings_detail_fragment_0".equals(tag)) {
            return new com.branerix.android.commonui.serversettings.databinding.CuiServerSettingsDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_server_settings_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUISERVERSETTINGSMAINFRAGMENT: {
          if ("layout/cui_server_settings_main_fragment_0".equals(tag)) {
            return new com.branerix.android.commonui.serversettings.databinding.CuiServerSettingsMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_server_settings_main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUISERVERSETTINGSUSERFRAGMENT: {
          if ("layout/cui_server_settings_user_fragment_0".equals(tag)) {
            return new com.branerix.android.commonui.serversettings.databinding.CuiServerSettingsUserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_server_settings_user_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUISERVERSETTINGSUSERFRAGMENTTABLET: {
          if ("layout/cui_server_settings_user_fragment_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.serversettings.databinding.CuiServerSettingsUserFragmentTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_server_settings_user_fragment_tablet is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked here. For every layout of this module the result is
    // still null, because the switch below has no cases.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0, the same value the other lookups treat as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that was never registered gives null, as SparseArray.get does for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers cover the data binding library's base adapters and the core and frames
    // modules, so their layouts and variables are resolved there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.frames.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initialises nested holder classes on first use, so each table is filled only when its
   * lookup method is first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is entered directly as _all; every other id comes from BR.
      sKeys.put(0, "_all");
      sKeys.put(BR.addButtonListener, "addButtonListener");
      sKeys.put(BR.applicationName, "applicationName");
      sKeys.put(BR.bottomButtonDataArray, "bottomButtonDataArray");
      sKeys.put(BR.contextMenuClickListener, "contextMenuClickListener");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.dragged, "dragged");
      sKeys.put(BR.editModeActivated, "editModeActivated");
      sKeys.put(BR.enabled, "enabled");
      sKeys.put(BR.server, "server");
      sKeys.put(BR.serverClickListener, "serverClickListener");
      sKeys.put(BR.serverLongClickListener, "serverLongClickListener");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so getLayoutId and
     * getDataBinder agree on which tag belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/cui_server_setting_item_0", com.branerix.android.commonui.serversettings.R.layout.cui_server_setting_item);
      sKeys.put("layout/cui_server_settings_detail_fragment_0", com.branerix.android.commonui.serversettings.R.layout.cui_server_settings_detail_fragment);
      sKeys.put("layout/cui_server_settings_main_fragment_0", com.branerix.android.commonui.serversettings.R.layout.cui_server_settings_main_fragment);
      sKeys.put("layout/cui_server_settings_user_fragment_0", com.branerix.android.commonui.serversettings.R.layout.cui_server_settings_user_fragment);
      sKeys.put("layout/cui_server_settings_user_fragment_tablet_0", com.branerix.android.commonui.serversettings.R.layout.cui_server_settings_user_fragment_tablet);
    }
  }
}
