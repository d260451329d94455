/*
 * Turns Android layout resource ids and root-view tags into the matching generated binding objects
 * for the get-started layouts. A static table first reduces each known R.layout id to a small
 * local code from 1 to 18, and a switch on that code picks the layout. The root view's tag, shaped
 * as a resource folder, a slash, the layout name and "_0", then chooses among that layout's
 * configuration variants, such as plain, h500dp, w500dp or w1dp-h500dp. One getDataBinder overload
 * handles a single root view, the other an array of roots. getLayoutId and convertBrIdToString are
 * reverse lookups over two lazily loaded nested tables, and collectDependencies names the mappers
 * of other modules. Every table is filled once in a static initializer and only read afterwards.
 */
package com.branerix.android.commonui.getstarted;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each getDataBinder call returns a new binding instance, or null when the layout id is not one of
 * this module's layouts. Invalid or missing tags fail fast with an exception instead of producing
 * a wrong binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. 0 must
   * therefore keep meaning "not a layout of this module", and no constant here may take that
   * value.
   */
  private static final int LAYOUT_CUIGETSTARTEDADDITIONALSETTINGCONTENT = 1;

  private static final int LAYOUT_CUIGETSTARTEDDATAPROTECTIONADDITIONALSETTINGFRAGMENTPHONE = 2;

  private static final int LAYOUT_CUIGETSTARTEDDATAPROTECTIONADDITIONALSETTINGFRAGMENTTABLET = 3;

  private static final int LAYOUT_CUIGETSTARTEDDIAGNOSTICSANDANALYTICSCONTENT = 4;

  private static final int LAYOUT_CUIGETSTARTEDDIAGNOSTICSANDANALYTICSFRAGMENTPHONE = 5;

  private static final int LAYOUT_CUIGETSTARTEDDIAGNOSTICSANDANALYTICSFRAGMENTTABLET = 6;

  private static final int LAYOUT_CUIGETSTARTEDHEADER = 7;

  private static final int LAYOUT_CUIGETSTARTEDICONFRAGMENTPHONE = 8;

  private static final int LAYOUT_CUIGETSTARTEDICONFRAGMENTTABLET = 9;

  private static final int LAYOUT_CUIGETSTARTEDICONFRAMEPHONE = 10;

  private static final int LAYOUT_CUIGETSTARTEDICONFRAMETABLET = 11;

  private static final int LAYOUT_CUIGETSTARTEDICONWITHOUTFRAME = 12;

  private static final int LAYOUT_CUIGETSTARTEDINTRODUCTIONIMAGEWITHOUTFRAME = 13;

  private static final int LAYOUT_CUIGETSTARTEDINTRODUCTIONNOFRAMEFRAGMENT = 14;

  private static final int LAYOUT_CUIGETSTARTEDINTRODUCTIONPHONE = 15;

  private static final int LAYOUT_CUIGETSTARTEDINTRODUCTIONTABLET = 16;

  private static final int LAYOUT_CUIGETSTARTEDSCREENSHOTFRAMEPHONE = 17;

  private static final int LAYOUT_CUIGETSTARTEDSCREENSHOTFRAMETABLET = 18;

  /**
   * Keys are R.layout ids and values are the local codes declared above. The initial capacity of
   * 18 equals the number of entries put in the static block, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Filled once when the class loads. Adding a layout needs a new constant, an entry here and a
    // case in each switch whose overload should handle it. An entry without a case makes
    // getDataBinder fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_additional_setting_content, LAYOUT_CUIGETSTARTEDADDITIONALSETTINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_data_protection_additional_setting_fragment_phone, LAYOUT_CUIGETSTARTEDDATAPROTECTIONADDITIONALSETTINGFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_data_protection_additional_setting_fragment_tablet, LAYOUT_CUIGETSTARTEDDATAPROTECTIONADDITIONALSETTINGFRAGMENTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_diagnostics_and_analytics_content, LAYOUT_CUIGETSTARTEDDIAGNOSTICSANDANALYTICSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_diagnostics_and_analytics_fragment_phone, LAYOUT_CUIGETSTARTEDDIAGNOSTICSANDANALYTICSFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_diagnostics_and_analytics_fragment_tablet, LAYOUT_CUIGETSTARTEDDIAGNOSTICSANDANALYTICSFRAGMENTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_header, LAYOUT_CUIGETSTARTEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_icon_fragment_phone, LAYOUT_CUIGETSTARTEDICONFRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_icon_fragment_tablet, LAYOUT_CUIGETSTARTEDICONFRAGMENTTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_icon_frame_phone, LAYOUT_CUIGETSTARTEDICONFRAMEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_icon_frame_tablet, LAYOUT_CUIGETSTARTEDICONFRAMETABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_icon_without_frame, LAYOUT_CUIGETSTARTEDICONWITHOUTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_introduction_image_without_frame, LAYOUT_CUIGETSTARTEDINTRODUCTIONIMAGEWITHOUTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_introduction_no_frame_fragment, LAYOUT_CUIGETSTARTEDINTRODUCTIONNOFRAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_introduction_phone, LAYOUT_CUIGETSTARTEDINTRODUCTIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_introduction_tablet, LAYOUT_CUIGETSTARTEDINTRODUCTIONTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_screenshot_frame_phone, LAYOUT_CUIGETSTARTEDSCREENSHOTFRAMEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cui_get_started_screenshot_frame_tablet, LAYOUT_CUIGETSTARTEDSCREENSHOTFRAMETABLET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id R.layout.cui_get_started_header yields 7 and reaches the header case. A
    // layout id from another module yields the default 0 and ends at the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag check. Every other id skips the block entirely.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a tagless root fails the same way for every layout
      // this mapper owns.
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException instead of returning null. The layout is known to be
      // ours, so a missing tag is an error and not a sign that some other mapper should handle it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local code from 1 to 18 has a case here. Each case either returns a binding or
      // throws, so the null return is reached only through the failed lookup test above.
      switch(localizedLayoutId) {
        case  LAYOUT_CUIGETSTARTEDADDITIONALSETTINGCONTENT: {
          // The three tags differ only in their folder part and never equal one another, so the
          // order of these tests does not change the result. Example: a root tagged
          // "layout-w500dp/cui_get_started_additional_setting_content_0" skips the first two tests
          // and gets the W500dp binding.
          if("layout-w1dp-h500dp/cui_get_started_additional_setting_content_0".equals(tag)) {
            // This binding's constructor takes an array of views, so the single root is wrapped in
            // a one-element array. The same class is built from the caller's array in the other
            // overload.
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBindingW1dpH500dpImpl(component, new View[]{view});
          }
          if("layout/cui_get_started_additional_setting_content_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBindingImpl(component, new View[]{view});
          }
          if("layout-w500dp/cui_get_started_additional_setting_content_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBindingW500dpImpl(component, new View[]{view});
          }
          // Reached when the layout id matched but no known variant tag did. The message includes
          // the received tag to show which folder or name was unexpected.
          throw new IllegalArgumentException("The tag for cui_get_started_additional_setting_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDDATAPROTECTIONADDITIONALSETTINGFRAGMENTPHONE: {
          if("layout/cui_get_started_data_protection_additional_setting_fragment_phone_0".equals(tag)) {
            // Layouts whose bindings take a single View are passed the root directly. These
            // layouts have no case in the array overload.
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDataProtectionAdditionalSettingFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_data_protection_additional_setting_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDDATAPROTECTIONADDITIONALSETTINGFRAGMENTTABLET: {
          if("layout/cui_get_started_data_protection_additional_setting_fragment_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDataProtectionAdditionalSettingFragmentTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_data_protection_additional_setting_fragment_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDDIAGNOSTICSANDANALYTICSCONTENT: {
          if("layout/cui_get_started_diagnostics_and_analytics_content_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsContentBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_diagnostics_and_analytics_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDDIAGNOSTICSANDANALYTICSFRAGMENTPHONE: {
          if("layout/cui_get_started_diagnostics_and_analytics_fragment_phone_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBindingImpl(component, view);
          }
          // The h500dp folder yields a separate binding class for the same layout id. The tag
          // alone decides which of the two classes is built.
          if("layout-h500dp/cui_get_started_diagnostics_and_analytics_fragment_phone_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsFragmentPhoneBindingH500dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_diagnostics_and_analytics_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDDIAGNOSTICSANDANALYTICSFRAGMENTTABLET: {
          if("layout/cui_get_started_diagnostics_and_analytics_fragment_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBindingImpl(component, view);
          }
          if("layout-h500dp/cui_get_started_diagnostics_and_analytics_fragment_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsFragmentTabletBindingH500dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_diagnostics_and_analytics_fragment_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDHEADER: {
          if("layout/cui_get_started_header_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDICONFRAGMENTPHONE: {
          if("layout/cui_get_started_icon_fragment_phone_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDICONFRAGMENTTABLET: {
          if("layout/cui_get_started_icon_fragment_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFragmentTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_fragment_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDICONFRAMEPHONE: {
          // Here the h500dp tag is tested before the plain one. The tags cannot both match, so the
          // order does not affect the result.
          if("layout-h500dp/cui_get_started_icon_frame_phone_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFramePhoneBindingH500dpImpl(component, new View[]{view});
          }
          if("layout/cui_get_started_icon_frame_phone_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFramePhoneBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_frame_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDICONFRAMETABLET: {
          if("layout-h500dp/cui_get_started_icon_frame_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFrameTabletBindingH500dpImpl(component, new View[]{view});
          }
          if("layout/cui_get_started_icon_frame_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFrameTabletBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_frame_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDICONWITHOUTFRAME: {
          if("layout/cui_get_started_icon_without_frame_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconWithoutFrameBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_without_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDINTRODUCTIONIMAGEWITHOUTFRAME: {
          if("layout/cui_get_started_introduction_image_without_frame_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionImageWithoutFrameBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_introduction_image_without_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDINTRODUCTIONNOFRAMEFRAGMENT: {
          if("layout/cui_get_started_introduction_no_frame_fragment_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionNoFrameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_introduction_no_frame_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDINTRODUCTIONPHONE: {
          if("layout/cui_get_started_introduction_phone_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_introduction_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDINTRODUCTIONTABLET: {
          if("layout/cui_get_started_introduction_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_introduction_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDSCREENSHOTFRAMEPHONE: {
          if("layout/cui_get_started_screenshot_frame_phone_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedScreenshotFramePhoneBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_screenshot_frame_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDSCREENSHOTFRAMETABLET: {
          if("layout/cui_get_started_screenshot_frame_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedScreenshotFrameTabletBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cui_get_started_screenshot_frame_tablet is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before any lookup, which keeps the views[0] access below
    // from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. Its tag alone selects the variant for the whole array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the eight layouts whose bindings are built from a View array have cases here. Each of
      // them is wrapped in a one-element array in the single-view overload. The other ten codes
      // from the table match no case and fall through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_CUIGETSTARTEDADDITIONALSETTINGCONTENT: {
          // The same three additional-setting variants as in the single-view overload, but the
          // caller's array is passed on as it is.
          if("layout-w1dp-h500dp/cui_get_started_additional_setting_content_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBindingW1dpH500dpImpl(component, views);
          }
          if("layout/cui_get_started_additional_setting_content_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBindingImpl(component, views);
          }
          if("layout-w500dp/cui_get_started_additional_setting_content_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedAdditionalSettingContentBindingW500dpImpl(component, views);
          }
          // As in the single-view overload, a known layout with an unrecognized tag throws and
          // does not return null.
          throw new IllegalArgumentException("The tag for cui_get_started_additional_setting_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDDIAGNOSTICSANDANALYTICSCONTENT: {
          if("layout/cui_get_started_diagnostics_and_analytics_content_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedDiagnosticsAndAnalyticsContentBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_diagnostics_and_analytics_content is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDICONFRAMEPHONE: {
          if("layout-h500dp/cui_get_started_icon_frame_phone_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFramePhoneBindingH500dpImpl(component, views);
          }
          if("layout/cui_get_started_icon_frame_phone_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFramePhoneBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_frame_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDICONFRAMETABLET: {
          if("layout-h500dp/cui_get_started_icon_frame_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFrameTabletBindingH500dpImpl(component, views);
          }
          if("layout/cui_get_started_icon_frame_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconFrameTabletBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_frame_tablet is invalid. Received: " + tag);
        }
        // This case, like the two that follow it, has only a plain "layout/" variant. Any
        // folder-qualified tag for it therefore throws.
        case  LAYOUT_CUIGETSTARTEDICONWITHOUTFRAME: {
          if("layout/cui_get_started_icon_without_frame_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIconWithoutFrameBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_icon_without_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDINTRODUCTIONIMAGEWITHOUTFRAME: {
          if("layout/cui_get_started_introduction_image_without_frame_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedIntroductionImageWithoutFrameBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_introduction_image_without_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDSCREENSHOTFRAMEPHONE: {
          if("layout/cui_get_started_screenshot_frame_phone_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedScreenshotFramePhoneBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_screenshot_frame_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_CUIGETSTARTEDSCREENSHOTFRAMETABLET: {
          if("layout/cui_get_started_screenshot_frame_tablet_0".equals(tag)) {
            return new com.branerix.android.commonui.getstarted.databinding.CuiGetStartedScreenshotFrameTabletBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for cui_get_started_screenshot_frame_tablet is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for layout ids that are not in the table and for known layouts that use
    // single-view bindings, such as the header with local code 7.
    return null;
  }

  /**
   * Reverse direction of getDataBinder: it maps a root-view tag back to the R.layout id of its
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching the HashMap lookup. That keeps the result in the
    // same "not found" form as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Several tags map to one id. Example: both "layout-h500dp/cui_get_started_icon_frame_phone_0"
    // and "layout/cui_get_started_icon_frame_phone_0" yield
    // R.layout.cui_get_started_icon_frame_phone. Any tag not listed yields null here and 0 after
    // the check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 6 gives null instead
    // of a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, so a caller that changes it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each one is newly constructed on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.frames.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static class is initialized only on first access of its field. Its table is therefore
   * built only when convertBrIdToString is first called, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are binding-variable ids and values are their names. The capacity of 7 matches the
     * seven entries, ids 0 through 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all". The named variables use ids 1 through 6, in alphabetical order of
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "appLogoDrawable");
      sKeys.put(2, "appNameColor");
      sKeys.put(3, "applicationName");
      sKeys.put(4, "bottomButtonDataArray");
      sKeys.put(5, "data");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Like InnerBrLookup, this table is loaded on first use, here by the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 24 gives a HashMap table of 32 buckets with a resize threshold of 24 at the default
     * load factor of 0.75. The 24 entries below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // There is one entry for each tag accepted by the single-view getDataBinder. Layouts with
      // several folder variants, such as this one with three, appear once per variant, and all of
      // a layout's variants map to the same R.layout id.
      sKeys.put("layout-w1dp-h500dp/cui_get_started_additional_setting_content_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_additional_setting_content);
      sKeys.put("layout/cui_get_started_additional_setting_content_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_additional_setting_content);
      sKeys.put("layout-w500dp/cui_get_started_additional_setting_content_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_additional_setting_content);
      sKeys.put("layout/cui_get_started_data_protection_additional_setting_fragment_phone_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_data_protection_additional_setting_fragment_phone);
      sKeys.put("layout/cui_get_started_data_protection_additional_setting_fragment_tablet_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_data_protection_additional_setting_fragment_tablet);
      sKeys.put("layout/cui_get_started_diagnostics_and_analytics_content_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_diagnostics_and_analytics_content);
      // Both diagnostics-and-analytics fragment layouts, phone and tablet, have a plain and an
      // h500dp tag. Each pair resolves to its own layout id.
      sKeys.put("layout/cui_get_started_diagnostics_and_analytics_fragment_phone_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_diagnostics_and_analytics_fragment_phone);
      sKeys.put("layout-h500dp/cui_get_started_diagnostics_and_analytics_fragment_phone_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_diagnostics_and_analytics_fragment_phone);
      sKeys.put("layout/cui_get_started_diagnostics_and_analytics_fragment_tablet_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_diagnostics_and_analytics_fragment_tablet);
      sKeys.put("layout-h500dp/cui_get_started_diagnostics_and_analytics_fragment_tablet_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_diagnostics_and_analytics_fragment_tablet);
      sKeys.put("layout/cui_get_started_header_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_header);
      sKeys.put("layout/cui_get_started_icon_fragment_phone_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_fragment_phone);
      sKeys.put("layout/cui_get_started_icon_fragment_tablet_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_fragment_tablet);
      // The icon frame layouts list their h500dp tag first, in the same order their switch cases
      // test the tags. Since these are HashMap keys, the order has no effect on lookups.
      sKeys.put("layout-h500dp/cui_get_started_icon_frame_phone_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_frame_phone);
      sKeys.put("layout/cui_get_started_icon_frame_phone_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_frame_phone);
      sKeys.put("layout-h500dp/cui_get_started_icon_frame_tablet_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_frame_tablet);
      sKeys.put("layout/cui_get_started_icon_frame_tablet_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_frame_tablet);
      sKeys.put("layout/cui_get_started_icon_without_frame_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_icon_without_frame);
      sKeys.put("layout/cui_get_started_introduction_image_without_frame_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_introduction_image_without_frame);
      sKeys.put("layout/cui_get_started_introduction_no_frame_fragment_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_introduction_no_frame_fragment);
      sKeys.put("layout/cui_get_started_introduction_phone_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_introduction_phone);
      sKeys.put("layout/cui_get_started_introduction_tablet_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_introduction_tablet);
      sKeys.put("layout/cui_get_started_screenshot_frame_phone_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_screenshot_frame_phone);
      // This is the last of the 24 entries. A new tag accepted by getDataBinder needs a matching
      // line here, or getLayoutId will return 0 for it.
      sKeys.put("layout/cui_get_started_screenshot_frame_tablet_0", com.branerix.android.commonui.getstarted.R.layout.cui_get_started_screenshot_frame_tablet);
    }
  }
}
