/*
 * Resolves this module's layouts to their binding classes, and answers the reverse lookups: which
 * layout a root tag names, and which name a variable id has. getDataBinder first turns a layout's
 * R id into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that number,
 * checks the root view's tag string and constructs the matching binding class. getLayoutId goes
 * the other way, from a tag string to the R id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable id into its name through InnerBrLookup. collectDependencies
 * names the mappers of the modules this one builds on, so layouts not listed here can be resolved
 * there. Every table is static and filled once in a static initializer, so calls share no mutable
 * instance state.
 */
package com.branerix.ln.requisition;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.databinding.ActivityMainBindingImpl;
import com.branerix.ln.requisition.databinding.AddressListItemBindingImpl;
import com.branerix.ln.requisition.databinding.AttachmentItemBindingImpl;
import com.branerix.ln.requisition.databinding.DimensionItemLedgerAccountBindingImpl;
import com.branerix.ln.requisition.databinding.FloatingActionLayoutMainscreenBindingImpl;
import com.branerix.ln.requisition.databinding.FloatingActionLayoutRequisitionsLinesScreenBindingImpl;
import com.branerix.ln.requisition.databinding.FloatingActionLayoutRequisitionsViewpagerBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentAboutBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentAddressListFragmentBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentApproverDeptListBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentAttachmentBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentCatalogItemBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentCatalogItemViewPagerBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentCatalogsBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentCategoriesBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentCompanyListBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentLedgerAccountDetailsBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentLedgerAccountsBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentLicenseBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentMyRequisitionsBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentNewAddressScreenBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentRequisitionDetailsBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentRequisitionLineDetailsBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentRequisitionLinesViewPagerBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentRequisitionTemplatesBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentRequisitionViewPagerBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentRequisitionsLinesListBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentSettingsBindingImpl;
import com.branerix.ln.requisition.databinding.FragmentSettingsDetailsListBindingImpl;
import com.branerix.ln.requisition.databinding.LayoutCatalogItemQuantityBindingImpl;
import com.branerix.ln.requisition.databinding.LicenseItemBindingImpl;
import com.branerix.ln.requisition.databinding.ListItemApproverDeptListBindingImpl;
import com.branerix.ln.requisition.databinding.ListItemCatalogCategoryItemBindingImpl;
import com.branerix.ln.requisition.databinding.ListItemCatalogItemBindingImpl;
import com.branerix.ln.requisition.databinding.ListItemCategoriesBindingImpl;
import com.branerix.ln.requisition.databinding.ListItemCompanyListBindingImpl;
import com.branerix.ln.requisition.databinding.ListItemRequisitionLineBindingImpl;
import com.branerix.ln.requisition.databinding.ListItemRequisitionTemplateBindingImpl;
import com.branerix.ln.requisition.databinding.ListItemRequistionBindingImpl;
import com.branerix.ln.requisition.databinding.ListItemSettingsDetailsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four tables in step: the local constants, the puts into INTERNAL_LAYOUT_ID_LOOKUP, the
 * switch cases in the single-view getDataBinder and the tag keys in InnerLayoutIdLookup. Adding or
 * renaming a layout means touching all four. Otherwise one direction of lookup succeeds while the
 * other returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 40 without gaps and follow the alphabetical order of the layout
   * file names. This keeps the constants, the puts and the switch cases in matching order, so they
   * can be compared line by line.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADDRESSLISTITEM = 2;

  private static final int LAYOUT_ATTACHMENTITEM = 3;

  private static final int LAYOUT_DIMENSIONITEMLEDGERACCOUNT = 4;

  /**
   * The three floating action layouts take 5 to 7, and like every other layout each gets a binding
   * class of its own in the switch below.
   */
  private static final int LAYOUT_FLOATINGACTIONLAYOUTMAINSCREEN = 5;

  private static final int LAYOUT_FLOATINGACTIONLAYOUTREQUISITIONSLINESSCREEN = 6;

  private static final int LAYOUT_FLOATINGACTIONLAYOUTREQUISITIONSVIEWPAGER = 7;

  private static final int LAYOUT_FRAGMENTABOUT = 8;

  private static final int LAYOUT_FRAGMENTADDRESSLISTFRAGMENT = 9;

  private static final int LAYOUT_FRAGMENTAPPROVERDEPTLIST = 10;

  private static final int LAYOUT_FRAGMENTATTACHMENT = 11;

  private static final int LAYOUT_FRAGMENTCATALOGITEM = 12;

  private static final int LAYOUT_FRAGMENTCATALOGITEMVIEWPAGER = 13;

  private static final int LAYOUT_FRAGMENTCATALOGS = 14;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 15;

  private static final int LAYOUT_FRAGMENTCOMPANYLIST = 16;

  private static final int LAYOUT_FRAGMENTLEDGERACCOUNTDETAILS = 17;

  private static final int LAYOUT_FRAGMENTLEDGERACCOUNTS = 18;

  private static final int LAYOUT_FRAGMENTLICENSE = 19;

  private static final int LAYOUT_FRAGMENTMYREQUISITIONS = 20;

  private static final int LAYOUT_FRAGMENTNEWADDRESSSCREEN = 21;

  /**
   * The requisition detail, line detail, templates and view pager layouts take 22 to 26.
   * fragment_requisitions_lines_list sorts after them at 27 because an underscore orders before
   * the letter s.
   */
  private static final int LAYOUT_FRAGMENTREQUISITIONDETAILS = 22;

  private static final int LAYOUT_FRAGMENTREQUISITIONLINEDETAILS = 23;

  private static final int LAYOUT_FRAGMENTREQUISITIONLINESVIEWPAGER = 24;

  private static final int LAYOUT_FRAGMENTREQUISITIONTEMPLATES = 25;

  private static final int LAYOUT_FRAGMENTREQUISITIONVIEWPAGER = 26;

  private static final int LAYOUT_FRAGMENTREQUISITIONSLINESLIST = 27;

  private static final int LAYOUT_FRAGMENTSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTSETTINGSDETAILSLIST = 29;

  private static final int LAYOUT_LAYOUTCATALOGITEMQUANTITY = 30;

  private static final int LAYOUT_LICENSEITEM = 31;

  private static final int LAYOUT_LISTITEMAPPROVERDEPTLIST = 32;

  private static final int LAYOUT_LISTITEMCATALOGCATEGORYITEM = 33;

  private static final int LAYOUT_LISTITEMCATALOGITEM = 34;

  private static final int LAYOUT_LISTITEMCATEGORIES = 35;

  private static final int LAYOUT_LISTITEMCOMPANYLIST = 36;

  private static final int LAYOUT_LISTITEMREQUISITIONLINE = 37;

  private static final int LAYOUT_LISTITEMREQUISITIONTEMPLATE = 38;

  /**
   * The constant name follows the layout file name list_item_requistion letter for letter; it is
   * private, so renaming it affects only this class.
   */
  private static final int LAYOUT_LISTITEMREQUISTION = 39;

  /**
   * The highest local number, 40, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * the InnerLayoutIdLookup map, so a new layout would take 41.
   */
  private static final int LAYOUT_LISTITEMSETTINGSDETAILSLIST = 40;

  /**
   * Maps R.layout ids, which are large and sparse, to the local numbers 1 to 40. SparseIntArray
   * keeps its keys sorted and finds them by binary search without boxing. The capacity of 40
   * matches the puts below, so the array does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs a layout's R id with its local number. A layout left out here is never bound
    // by this mapper even if it has a switch case, because the lookup then yields 0 and the method
    // falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_list_item, LAYOUT_ADDRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_item, LAYOUT_ATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dimension_item_ledger_account, LAYOUT_DIMENSIONITEMLEDGERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_action_layout_mainscreen, LAYOUT_FLOATINGACTIONLAYOUTMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_action_layout_requisitions_lines_screen, LAYOUT_FLOATINGACTIONLAYOUTREQUISITIONSLINESSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_action_layout_requisitions_viewpager, LAYOUT_FLOATINGACTIONLAYOUTREQUISITIONSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list_fragment, LAYOUT_FRAGMENTADDRESSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approver_dept_list, LAYOUT_FRAGMENTAPPROVERDEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment, LAYOUT_FRAGMENTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_item, LAYOUT_FRAGMENTCATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_item_view_pager, LAYOUT_FRAGMENTCATALOGITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalogs, LAYOUT_FRAGMENTCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_list, LAYOUT_FRAGMENTCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ledger_account_details, LAYOUT_FRAGMENTLEDGERACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ledger_accounts, LAYOUT_FRAGMENTLEDGERACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license, LAYOUT_FRAGMENTLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_requisitions, LAYOUT_FRAGMENTMYREQUISITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_address_screen, LAYOUT_FRAGMENTNEWADDRESSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requisition_details, LAYOUT_FRAGMENTREQUISITIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requisition_line_details, LAYOUT_FRAGMENTREQUISITIONLINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requisition_lines_view_pager, LAYOUT_FRAGMENTREQUISITIONLINESVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requisition_templates, LAYOUT_FRAGMENTREQUISITIONTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requisition_view_pager, LAYOUT_FRAGMENTREQUISITIONVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requisitions_lines_list, LAYOUT_FRAGMENTREQUISITIONSLINESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_details_list, LAYOUT_FRAGMENTSETTINGSDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_catalog_item_quantity, LAYOUT_LAYOUTCATALOGITEMQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.license_item, LAYOUT_LICENSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_approver_dept_list, LAYOUT_LISTITEMAPPROVERDEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_catalog_category_item, LAYOUT_LISTITEMCATALOGCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_catalog_item, LAYOUT_LISTITEMCATALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_categories, LAYOUT_LISTITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_company_list, LAYOUT_LISTITEMCOMPANYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_requisition_line, LAYOUT_LISTITEMREQUISITIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_requisition_template, LAYOUT_LISTITEMREQUISITIONTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_requistion, LAYOUT_LISTITEMREQUISTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings_details_list, LAYOUT_LISTITEMSETTINGSDETAILSLIST);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.fragment_about
   * maps to local 8, the root tag must be the string layout/fragment_about_0, and a
   * FragmentAboutBindingImpl is returned. An R id that is not in the lookup maps to 0, and the
   * method returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get without a default returns 0 for an id that was never put, which is why no layout uses
    // local number 0 and the test below is greater than 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number means the layout belongs to this module. For any other id null
    // is returned, leaving the layout to another mapper such as those listed by
    // collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts from other modules are
      // never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string. This
      // path throws a RuntimeException instead of returning null, so the problem surfaces at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control reaches the final return
      // only for ids absent from the lookup. No default is needed because the lookup yields only
      // the 40 numbers handled here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal sits on the left so equals works whatever type the tag has. A non-String
          // tag, or the string of another layout, simply fails the comparison and leads to the
          // exception below.
          if("layout/activity_main_0".equals(tag)) {
            // A new binding object is built on every call and nothing here caches it, so callers
            // that need the same binding again must keep the returned reference.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message concatenates the tag's string form, so it shows which layout the root
          // really came from, for example layout/fragment_settings_0 passed together with the
          // activity_main id.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSLISTITEM: {
          if("layout/address_list_item_0".equals(tag)) {
            return new AddressListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTITEM: {
          if("layout/attachment_item_0".equals(tag)) {
            return new AttachmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIMENSIONITEMLEDGERACCOUNT: {
          if("layout/dimension_item_ledger_account_0".equals(tag)) {
            return new DimensionItemLedgerAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dimension_item_ledger_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGACTIONLAYOUTMAINSCREEN: {
          if("layout/floating_action_layout_mainscreen_0".equals(tag)) {
            return new FloatingActionLayoutMainscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_action_layout_mainscreen is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGACTIONLAYOUTREQUISITIONSLINESSCREEN: {
          if("layout/floating_action_layout_requisitions_lines_screen_0".equals(tag)) {
            return new FloatingActionLayoutRequisitionsLinesScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_action_layout_requisitions_lines_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGACTIONLAYOUTREQUISITIONSVIEWPAGER: {
          if("layout/floating_action_layout_requisitions_viewpager_0".equals(tag)) {
            return new FloatingActionLayoutRequisitionsViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_action_layout_requisitions_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLISTFRAGMENT: {
          if("layout/fragment_address_list_fragment_0".equals(tag)) {
            return new FragmentAddressListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVERDEPTLIST: {
          if("layout/fragment_approver_dept_list_0".equals(tag)) {
            return new FragmentApproverDeptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approver_dept_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHMENT: {
          if("layout/fragment_attachment_0".equals(tag)) {
            return new FragmentAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGITEM: {
          if("layout/fragment_catalog_item_0".equals(tag)) {
            return new FragmentCatalogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGITEMVIEWPAGER: {
          if("layout/fragment_catalog_item_view_pager_0".equals(tag)) {
            return new FragmentCatalogItemViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_item_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGS: {
          if("layout/fragment_catalogs_0".equals(tag)) {
            return new FragmentCatalogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalogs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYLIST: {
          if("layout/fragment_company_list_0".equals(tag)) {
            return new FragmentCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEDGERACCOUNTDETAILS: {
          if("layout/fragment_ledger_account_details_0".equals(tag)) {
            return new FragmentLedgerAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ledger_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEDGERACCOUNTS: {
          if("layout/fragment_ledger_accounts_0".equals(tag)) {
            return new FragmentLedgerAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ledger_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSE: {
          if("layout/fragment_license_0".equals(tag)) {
            return new FragmentLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREQUISITIONS: {
          if("layout/fragment_my_requisitions_0".equals(tag)) {
            return new FragmentMyRequisitionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_requisitions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWADDRESSSCREEN: {
          if("layout/fragment_new_address_screen_0".equals(tag)) {
            return new FragmentNewAddressScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_address_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUISITIONDETAILS: {
          if("layout/fragment_requisition_details_0".equals(tag)) {
            return new FragmentRequisitionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requisition_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUISITIONLINEDETAILS: {
          if("layout/fragment_requisition_line_details_0".equals(tag)) {
            return new FragmentRequisitionLineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requisition_line_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUISITIONLINESVIEWPAGER: {
          if("layout/fragment_requisition_lines_view_pager_0".equals(tag)) {
            return new FragmentRequisitionLinesViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requisition_lines_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUISITIONTEMPLATES: {
          if("layout/fragment_requisition_templates_0".equals(tag)) {
            return new FragmentRequisitionTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requisition_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUISITIONVIEWPAGER: {
          if("layout/fragment_requisition_view_pager_0".equals(tag)) {
            return new FragmentRequisitionViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requisition_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUISITIONSLINESLIST: {
          if("layout/fragment_requisitions_lines_list_0".equals(tag)) {
            return new FragmentRequisitionsLinesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requisitions_lines_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSDETAILSLIST: {
          if("layout/fragment_settings_details_list_0".equals(tag)) {
            return new FragmentSettingsDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_details_list is invalid. Received: " + tag);
        }
        // This case and those after it follow the same pattern: the string in each check must
        // equal the key for the same layout in InnerLayoutIdLookup, or getLayoutId and this method
        // would disagree.
        case  LAYOUT_LAYOUTCATALOGITEMQUANTITY: {
          if("layout/layout_catalog_item_quantity_0".equals(tag)) {
            return new LayoutCatalogItemQuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_catalog_item_quantity is invalid. Received: " + tag);
        }
        case  LAYOUT_LICENSEITEM: {
          if("layout/license_item_0".equals(tag)) {
            return new LicenseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for license_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAPPROVERDEPTLIST: {
          if("layout/list_item_approver_dept_list_0".equals(tag)) {
            return new ListItemApproverDeptListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_approver_dept_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATALOGCATEGORYITEM: {
          if("layout/list_item_catalog_category_item_0".equals(tag)) {
            return new ListItemCatalogCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_catalog_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATALOGITEM: {
          if("layout/list_item_catalog_item_0".equals(tag)) {
            return new ListItemCatalogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_catalog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATEGORIES: {
          if("layout/list_item_categories_0".equals(tag)) {
            return new ListItemCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCOMPANYLIST: {
          if("layout/list_item_company_list_0".equals(tag)) {
            return new ListItemCompanyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_company_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREQUISITIONLINE: {
          if("layout/list_item_requisition_line_0".equals(tag)) {
            return new ListItemRequisitionLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_requisition_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREQUISITIONTEMPLATE: {
          if("layout/list_item_requisition_template_0".equals(tag)) {
            return new ListItemRequisitionTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_requisition_template is invalid. Received: " + tag);
        }
        // The tag string and class name match the layout file name list_item_requistion exactly;
        // changing one without the others breaks the match.
        case  LAYOUT_LISTITEMREQUISTION: {
          if("layout/list_item_requistion_0".equals(tag)) {
            return new ListItemRequistionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_requistion is invalid. Received: " + tag);
        }
        // This is the last case, local number 40. A layout added after it needs the constant 41, a
        // put in the static block, a case here and a key in InnerLayoutIdLookup.
        case  LAYOUT_LISTITEMSETTINGSDETAILSLIST: {
          if("layout/list_item_settings_details_list_0".equals(tag)) {
            return new ListItemSettingsDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_settings_details_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // case above returns or throws.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views. Null or empty arrays give null, and
   * for a known layout only the first root's tag is checked, with a missing tag throwing. No
   * branch constructs a binding, so for this module's 40 layouts every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before any lookup so views[0] is never read from a null or empty array, which would
    // throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: a local number above 0 marks a layout of this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is inspected; the other roots are not read.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout without a root tag is treated as an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the layout belongs to this module.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a root tag string into the layout's R id.
   * Example: layout/fragment_about_0 yields R.layout.fragment_about, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to local 8. An unknown or null tag yields 0, which signals
   * no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early. HashMap would accept a null key in get, but none is stored, so the
    // result would be 0 either way and the check just skips the lookup.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is the first use of InnerLayoutIdLookup, so its 40-entry map is built on the
    // first call here and not when this mapper class is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since returning tmpVal directly for an unknown tag
    // would throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into the variable's name, and the first call initializes InnerBrLookup.
   * Ids 0 to 56 give a name, for example 55 gives viewModel. Any other id gives null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, so layouts and variables declared there
   * can be resolved too. Each call builds a fresh list of six new mapper instances. Its capacity
   * of 6 matches the adds, and the list keeps the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the data binding library's own base adapters mapper; the five after it
    // come from the project's shared UI and base application modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.core.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.frames.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.getstarted.DataBinderMapperImpl());
    result.add(new com.branerix.android.commonui.serversettings.DataBinderMapperImpl());
    result.add(new com.branerix.ln.baseapplication.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. A nested class is initialized only on its first
   * active use, so the 57 names are loaded on the first convertBrIdToString call rather than
   * together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by variable id, dense from 0 to 56. The capacity of 57 equals the number of puts, so
     * the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // Id 0, _all, stands for every property of an observable object at once rather than for a
      // single named variable.
      sKeys.put(0, "_all");
      // After _all the ids follow the ASCII order of the names, so upper case sorts before lower
      // case. That is why requisitionViewModel takes 44 and requisitionmode 45.
      sKeys.put(1, "addButtonListener");
      sKeys.put(2, "address");
      sKeys.put(3, "addressListViewModel");
      sKeys.put(4, "addressListener");
      sKeys.put(5, "appConstants");
      sKeys.put(6, "appLogoDrawable");
      sKeys.put(7, "appNameColor");
      sKeys.put(8, "applicationName");
      sKeys.put(9, "approverDept");
      sKeys.put(10, "approverDeptViewModel");
      sKeys.put(11, "args");
      sKeys.put(12, "attachment");
      sKeys.put(13, "baseClass");
      sKeys.put(14, "baseSplashConfiguration");
      sKeys.put(15, "bottomButtonDataArray");
      sKeys.put(16, "catalogItemViewModel");
      sKeys.put(17, "catalogViewModel");
      sKeys.put(18, "category");
      sKeys.put(19, "categoryViewModel");
      sKeys.put(20, "clickListener");
      sKeys.put(21, "company");
      sKeys.put(22, "companyViewModel");
      sKeys.put(23, "contextMenuClickListener");
      sKeys.put(24, "converter");
      sKeys.put(25, "data");
      // dateUtil and dateUtils are separate variables with separate ids, so a layout must use the
      // exact name its expressions refer to.
      sKeys.put(26, "dateUtil");
      sKeys.put(27, "dateUtils");
      sKeys.put(28, "dependency");
      sKeys.put(29, "dimension");
      sKeys.put(30, "dragged");
      sKeys.put(31, "editModeActivated");
      sKeys.put(32, "enabled");
      sKeys.put(33, "handler");
      sKeys.put(34, "item");
      sKeys.put(35, "listener");
      sKeys.put(36, "productCatalog");
      sKeys.put(37, "reqLinesLinesViewModel");
      sKeys.put(38, "requisition");
      sKeys.put(39, "requisitionLine");
      sKeys.put(40, "requisitionLineMode");
      sKeys.put(41, "requisitionLineViewModel");
      sKeys.put(42, "requisitionTemplate");
      sKeys.put(43, "requisitionTemplatesViewModel");
      sKeys.put(44, "requisitionViewModel");
      sKeys.put(45, "requisitionmode");
      sKeys.put(46, "requsitionsListViewModel");
      sKeys.put(47, "scaleAndOffset");
      sKeys.put(48, "server");
      sKeys.put(49, "serverClickListener");
      sKeys.put(50, "serverLongClickListener");
      sKeys.put(51, "settingsDetailsViewModel");
      sKeys.put(52, "settingsModel");
      sKeys.put(53, "userData");
      sKeys.put(54, "videModel");
      // viewModel and viewmodel differ only in case and still get distinct ids 55 and 56, since
      // names are compared case-sensitively.
      sKeys.put(55, "viewModel");
      sKeys.put(56, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout map, built on the first getLayoutId call. Its 40 keys are the
   * same strings getDataBinder compares against. Each is paired with the R id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps back to the matching local number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap of initial capacity 40 rounds up to 64 buckets with a resize threshold of 48 at
     * the default load factor, so the 40 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Every key has the form layout/ plus the file name plus _0. Each value is qualified through
      // this package's R, the same class the unqualified R in the outer static block refers to.
      sKeys.put("layout/activity_main_0", com.branerix.ln.requisition.R.layout.activity_main);
      sKeys.put("layout/address_list_item_0", com.branerix.ln.requisition.R.layout.address_list_item);
      sKeys.put("layout/attachment_item_0", com.branerix.ln.requisition.R.layout.attachment_item);
      sKeys.put("layout/dimension_item_ledger_account_0", com.branerix.ln.requisition.R.layout.dimension_item_ledger_account);
      sKeys.put("layout/floating_action_layout_mainscreen_0", com.branerix.ln.requisition.R.layout.floating_action_layout_mainscreen);
      sKeys.put("layout/floating_action_layout_requisitions_lines_screen_0", com.branerix.ln.requisition.R.layout.floating_action_layout_requisitions_lines_screen);
      sKeys.put("layout/floating_action_layout_requisitions_viewpager_0", com.branerix.ln.requisition.R.layout.floating_action_layout_requisitions_viewpager);
      sKeys.put("layout/fragment_about_0", com.branerix.ln.requisition.R.layout.fragment_about);
      sKeys.put("layout/fragment_address_list_fragment_0", com.branerix.ln.requisition.R.layout.fragment_address_list_fragment);
      sKeys.put("layout/fragment_approver_dept_list_0", com.branerix.ln.requisition.R.layout.fragment_approver_dept_list);
      sKeys.put("layout/fragment_attachment_0", com.branerix.ln.requisition.R.layout.fragment_attachment);
      sKeys.put("layout/fragment_catalog_item_0", com.branerix.ln.requisition.R.layout.fragment_catalog_item);
      sKeys.put("layout/fragment_catalog_item_view_pager_0", com.branerix.ln.requisition.R.layout.fragment_catalog_item_view_pager);
      sKeys.put("layout/fragment_catalogs_0", com.branerix.ln.requisition.R.layout.fragment_catalogs);
      sKeys.put("layout/fragment_categories_0", com.branerix.ln.requisition.R.layout.fragment_categories);
      sKeys.put("layout/fragment_company_list_0", com.branerix.ln.requisition.R.layout.fragment_company_list);
      sKeys.put("layout/fragment_ledger_account_details_0", com.branerix.ln.requisition.R.layout.fragment_ledger_account_details);
      sKeys.put("layout/fragment_ledger_accounts_0", com.branerix.ln.requisition.R.layout.fragment_ledger_accounts);
      sKeys.put("layout/fragment_license_0", com.branerix.ln.requisition.R.layout.fragment_license);
      sKeys.put("layout/fragment_my_requisitions_0", com.branerix.ln.requisition.R.layout.fragment_my_requisitions);
      sKeys.put("layout/fragment_new_address_screen_0", com.branerix.ln.requisition.R.layout.fragment_new_address_screen);
      sKeys.put("layout/fragment_requisition_details_0", com.branerix.ln.requisition.R.layout.fragment_requisition_details);
      sKeys.put("layout/fragment_requisition_line_details_0", com.branerix.ln.requisition.R.layout.fragment_requisition_line_details);
      sKeys.put("layout/fragment_requisition_lines_view_pager_0", com.branerix.ln.requisition.R.layout.fragment_requisition_lines_view_pager);
      sKeys.put("layout/fragment_requisition_templates_0", com.branerix.ln.requisition.R.layout.fragment_requisition_templates);
      sKeys.put("layout/fragment_requisition_view_pager_0", com.branerix.ln.requisition.R.layout.fragment_requisition_view_pager);
      sKeys.put("layout/fragment_requisitions_lines_list_0", com.branerix.ln.requisition.R.layout.fragment_requisitions_lines_list);
      sKeys.put("layout/fragment_settings_0", com.branerix.ln.requisition.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_details_list_0", com.branerix.ln.requisition.R.layout.fragment_settings_details_list);
      sKeys.put("layout/layout_catalog_item_quantity_0", com.branerix.ln.requisition.R.layout.layout_catalog_item_quantity);
      sKeys.put("layout/license_item_0", com.branerix.ln.requisition.R.layout.license_item);
      sKeys.put("layout/list_item_approver_dept_list_0", com.branerix.ln.requisition.R.layout.list_item_approver_dept_list);
      sKeys.put("layout/list_item_catalog_category_item_0", com.branerix.ln.requisition.R.layout.list_item_catalog_category_item);
      sKeys.put("layout/list_item_catalog_item_0", com.branerix.ln.requisition.R.layout.list_item_catalog_item);
      sKeys.put("layout/list_item_categories_0", com.branerix.ln.requisition.R.layout.list_item_categories);
      sKeys.put("layout/list_item_company_list_0", com.branerix.ln.requisition.R.layout.list_item_company_list);
      sKeys.put("layout/list_item_requisition_line_0", com.branerix.ln.requisition.R.layout.list_item_requisition_line);
      sKeys.put("layout/list_item_requisition_template_0", com.branerix.ln.requisition.R.layout.list_item_requisition_template);
      sKeys.put("layout/list_item_requistion_0", com.branerix.ln.requisition.R.layout.list_item_requistion);
      // Last of the 40 entries; its key must stay identical to the string in the
      // LAYOUT_LISTITEMSETTINGSDETAILSLIST case.
      sKeys.put("layout/list_item_settings_details_list_0", com.branerix.ln.requisition.R.layout.list_item_settings_details_list);
    }
  }
}
