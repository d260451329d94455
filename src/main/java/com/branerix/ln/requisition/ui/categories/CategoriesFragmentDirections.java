/*
 * Builds the navigation requests that leave the categories screen, one class for each of two
 * destinations. A static factory returns an empty request, the caller chains setters that store
 * values in that request's private map keyed by argument name, and the navigation framework reads
 * getActionId and getArguments through the NavDirections interface to pick the action and pack its
 * bundle. getArguments writes every declared key, using null or false for any that were never set,
 * so the receiving screen finds each key present. equals and hashCode make two requests with the
 * same action and values compare alike.
 */
package com.branerix.ln.requisition.ui.categories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Category;
import com.branerix.ln.requisition.data.models.Item;
import com.branerix.ln.requisition.data.models.ProductCatalog;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor means no instance of this outer class can
 * exist.
 */
public class CategoriesFragmentDirections {
  private CategoriesFragmentDirections() {
  }

  /**
   * Returns a fresh request with no arguments set; if no setter runs, getArguments fills every key
   * with null, and UseTemplate with false.
   */
  public static ActionCategoriesFragmentToCatalogItemViewPagerFragment actionCategoriesFragmentToCatalogItemViewPagerFragment(
      ) {
    return new ActionCategoriesFragmentToCatalogItemViewPagerFragment();
  }

  /**
   * Returns a fresh request whose map starts empty, so getArguments writes null for every object
   * key and false for UseTemplate until setters run.
   */
  public static ActionCategoriesFragmentToCatalogItemFragment actionCategoriesFragmentToCatalogItemFragment(
      ) {
    return new ActionCategoriesFragmentToCatalogItemFragment();
  }

  /**
   * Request for the view-pager action carrying catalog, requisition, template, template flag,
   * category and item. Keys are case-sensitive, and this class spells its category key "category"
   * in lower case while the single-item request uses "Category", so the destination must read the
   * exact spelling.
   */
  public static class ActionCategoriesFragmentToCatalogItemViewPagerFragment implements NavDirections {
    /**
     * Map from argument name to value; a key that holds null still counts as set, which equals
     * checks, while getArguments writes the same null either way.
     */
    private final HashMap arguments = new HashMap();

    private ActionCategoriesFragmentToCatalogItemViewPagerFragment() {
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemViewPagerFragment setProductCatalog(
        @Nullable ProductCatalog ProductCatalog) {
      // Storing null is allowed and still marks the key as set, so setProductCatalog(null) makes
      // this request unequal to one on which the setter was never called.
      this.arguments.put("ProductCatalog", ProductCatalog);
      // Returning this lets calls chain, for example
      // actionCategoriesFragmentToCatalogItemViewPagerFragment().setRequisition(r).setUseTemplate(true).
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemViewPagerFragment setRequisition(
        @Nullable Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemViewPagerFragment setTemplate(
        @Nullable RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemViewPagerFragment setUseTemplate(
        boolean UseTemplate) {
      // The primitive is boxed to a Boolean, so this key never maps to null and the unboxing cast
      // in getArguments cannot fail on it.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemViewPagerFragment setCategory(
        @Nullable Category category) {
      // The key here is lower-case "category"; getCategory and getArguments use the same spelling.
      this.arguments.put("category", category);
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemViewPagerFragment setItem(@Nullable Item item) {
      this.arguments.put("item", item);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new bundle is built on each call from the map's current values, so setters called later
      // show up in the next bundle and not in one already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("ProductCatalog")) {
        ProductCatalog ProductCatalog = (ProductCatalog) arguments.get("ProductCatalog");
        // The test is on the declared class, not on the runtime value, so for a given type the
        // branch never changes; a null value always takes the parcelable branch because casting
        // null succeeds and a bundle accepts a null parcelable.
        if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || ProductCatalog == null) {
          __result.putParcelable("ProductCatalog", Parcelable.class.cast(ProductCatalog));
        } else if (Serializable.class.isAssignableFrom(ProductCatalog.class)) {
          __result.putSerializable("ProductCatalog", Serializable.class.cast(ProductCatalog));
        } else {
          // Reached only when the declared type implements neither interface; the exception then
          // aborts the whole bundle, including keys that had been packed already.
          throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset key is still written as null, so a lookup at the destination returns null
        // instead of finding the key missing.
        __result.putSerializable("ProductCatalog", null);
      }
      if (arguments.containsKey("Requisition")) {
        Requisition Requisition = (Requisition) arguments.get("Requisition");
        if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
          __result.putParcelable("Requisition", Parcelable.class.cast(Requisition));
        } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
          __result.putSerializable("Requisition", Serializable.class.cast(Requisition));
        } else {
          throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("Requisition", null);
      }
      if (arguments.containsKey("Template")) {
        RequisitionTemplate Template = (RequisitionTemplate) arguments.get("Template");
        if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Template == null) {
          __result.putParcelable("Template", Parcelable.class.cast(Template));
        } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
          __result.putSerializable("Template", Serializable.class.cast(Template));
        } else {
          throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("Template", null);
      }
      if (arguments.containsKey("UseTemplate")) {
        // The cast unboxes the stored Boolean, which setUseTemplate never leaves null.
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        // The false default agrees with getUseTemplate, so the bundle and the getter report the
        // same value for a request that never set the flag.
        __result.putBoolean("UseTemplate", false);
      }
      if (arguments.containsKey("category")) {
        Category category = (Category) arguments.get("category");
        if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
          __result.putParcelable("category", Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
          __result.putSerializable("category", Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("category", null);
      }
      if (arguments.containsKey("item")) {
        Item item = (Item) arguments.get("item");
        if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
          __result.putParcelable("item", Parcelable.class.cast(item));
        } else if (Serializable.class.isAssignableFrom(Item.class)) {
          __result.putSerializable("item", Serializable.class.cast(item));
        } else {
          throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("item", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id names the action in the navigation graph; it, not the bundle, decides which
      // destination opens.
      return R.id.action_categoriesFragment_to_catalogItemViewPagerFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductCatalog getProductCatalog() {
      // Returns null both when the catalog was never set and when it was set to null; only equals
      // sees the difference.
      return (ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RequisitionTemplate getTemplate() {
      return (RequisitionTemplate) arguments.get("Template");
    }

    /**
     * An absent value reads as false, the same default that the bundle gets.
     */
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category getCategory() {
      return (Category) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Item getItem() {
      return (Item) arguments.get("item");
    }

    @Override
    public boolean equals(Object object) {
      // Compares type, then each argument's key presence and value in turn, then the action id;
      // the first mismatch returns false.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriesFragmentToCatalogItemViewPagerFragment that = (ActionCategoriesFragmentToCatalogItemViewPagerFragment) object;
      // Presence is compared before value, so an unset key and a key set to null make two requests
      // unequal even though both getters return null.
      if (arguments.containsKey("ProductCatalog") != that.arguments.containsKey("ProductCatalog")) {
        return false;
      }
      if (getProductCatalog() != null ? !getProductCatalog().equals(that.getProductCatalog()) : that.getProductCatalog() != null) {
        return false;
      }
      if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
        return false;
      }
      if (getRequisition() != null ? !getRequisition().equals(that.getRequisition()) : that.getRequisition() != null) {
        return false;
      }
      if (arguments.containsKey("Template") != that.arguments.containsKey("Template")) {
        return false;
      }
      if (getTemplate() != null ? !getTemplate().equals(that.getTemplate()) : that.getTemplate() != null) {
        return false;
      }
      if (arguments.containsKey("UseTemplate") != that.arguments.containsKey("UseTemplate")) {
        return false;
      }
      // Presence was checked just above, so an unset flag and a flag set to false already differ
      // before this value test.
      if (getUseTemplate() != that.getUseTemplate()) {
        return false;
      }
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
        return false;
      }
      if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
        return false;
      }
      // Both sides are this class and return the same fixed id, so this test cannot fail here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value with the factor 31 but ignores key presence; requests that differ only in
      // set-versus-unset null hash alike, which equals allows. With nothing set, the six object
      // and flag steps give 31^6 = 887,503,681, and the last step overflows int and wraps, which
      // is harmless for a hash.
      int result = 1;
      result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
      // The flag adds 1 or 0, so an unset flag and a false one hash alike.
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints values only, so an unset key and a null one print the same, and each model's own
      // toString decides how its value reads.
      return "ActionCategoriesFragmentToCatalogItemViewPagerFragment(actionId=" + getActionId() + "){"
          + "ProductCatalog=" + getProductCatalog()
          + ", Requisition=" + getRequisition()
          + ", Template=" + getTemplate()
          + ", UseTemplate=" + getUseTemplate()
          + ", category=" + getCategory()
          + ", item=" + getItem()
          + "}";
    }
  }

  /**
   * Request for the single-item action; besides the shared values it carries a listType string,
   * and it spells its category key "Category" with a capital C.
   */
  public static class ActionCategoriesFragmentToCatalogItemFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCategoriesFragmentToCatalogItemFragment() {
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemFragment setRequisition(
        @Nullable Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemFragment setCategory(
        @Nullable Category Category) {
      // The key is "Category" with a capital C, unlike the view-pager request's "category";
      // getCategory and getArguments here use the same capital spelling.
      this.arguments.put("Category", Category);
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemFragment setProductCatalog(
        @Nullable ProductCatalog ProductCatalog) {
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemFragment setListType(
        @Nullable String listType) {
      // A String needs no Parcelable or Serializable test, so getArguments stores it with
      // putString, null included.
      this.arguments.put("listType", listType);
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemFragment setItem(@Nullable Item item) {
      this.arguments.put("item", item);
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemFragment setTemplate(
        @Nullable RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    @NonNull
    public ActionCategoriesFragmentToCatalogItemFragment setUseTemplate(boolean UseTemplate) {
      // Boxed to a non-null Boolean, so the unboxing cast in getArguments is safe for any value
      // set here.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Keys are packed in the order the setters are declared; the order has no effect on lookups
      // in the bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("Requisition")) {
        Requisition Requisition = (Requisition) arguments.get("Requisition");
        if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
          __result.putParcelable("Requisition", Parcelable.class.cast(Requisition));
        } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
          __result.putSerializable("Requisition", Serializable.class.cast(Requisition));
        } else {
          throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("Requisition", null);
      }
      // Reads the capitalized "Category" key, matching this class's setter and getter.
      if (arguments.containsKey("Category")) {
        Category Category = (Category) arguments.get("Category");
        if (Parcelable.class.isAssignableFrom(Category.class) || Category == null) {
          __result.putParcelable("Category", Parcelable.class.cast(Category));
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
          __result.putSerializable("Category", Serializable.class.cast(Category));
        } else {
          throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("Category", null);
      }
      if (arguments.containsKey("ProductCatalog")) {
        ProductCatalog ProductCatalog = (ProductCatalog) arguments.get("ProductCatalog");
        if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || ProductCatalog == null) {
          __result.putParcelable("ProductCatalog", Parcelable.class.cast(ProductCatalog));
        } else if (Serializable.class.isAssignableFrom(ProductCatalog.class)) {
          __result.putSerializable("ProductCatalog", Serializable.class.cast(ProductCatalog));
        } else {
          throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("ProductCatalog", null);
      }
      if (arguments.containsKey("listType")) {
        String listType = (String) arguments.get("listType");
        // The value goes in as a plain string, so the destination reads it with a string getter.
        __result.putString("listType", listType);
      } else {
        // An unset listType is written as a null string, so the destination reads null instead of
        // finding the key missing.
        __result.putString("listType", null);
      }
      if (arguments.containsKey("item")) {
        Item item = (Item) arguments.get("item");
        if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
          __result.putParcelable("item", Parcelable.class.cast(item));
        } else if (Serializable.class.isAssignableFrom(Item.class)) {
          __result.putSerializable("item", Serializable.class.cast(item));
        } else {
          throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("item", null);
      }
      if (arguments.containsKey("Template")) {
        RequisitionTemplate Template = (RequisitionTemplate) arguments.get("Template");
        if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Template == null) {
          __result.putParcelable("Template", Parcelable.class.cast(Template));
        } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
          __result.putSerializable("Template", Serializable.class.cast(Template));
        } else {
          throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("Template", null);
      }
      if (arguments.containsKey("UseTemplate")) {
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        // The false default keeps the bundle in agreement with getUseTemplate for a request that
        // never set the flag.
        __result.putBoolean("UseTemplate", false);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // This id names the single-item action, which is a different action from the view-pager one.
      return R.id.action_categoriesFragment_to_catalogItemFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category getCategory() {
      return (Category) arguments.get("Category");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductCatalog getProductCatalog() {
      return (ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getListType() {
      // Returns null both when listType was never set and when it was set to null.
      return (String) arguments.get("listType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Item getItem() {
      return (Item) arguments.get("item");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RequisitionTemplate getTemplate() {
      return (RequisitionTemplate) arguments.get("Template");
    }

    /**
     * An absent value reads as false, the same default that the bundle gets.
     */
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoriesFragmentToCatalogItemFragment that = (ActionCategoriesFragmentToCatalogItemFragment) object;
      if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
        return false;
      }
      if (getRequisition() != null ? !getRequisition().equals(that.getRequisition()) : that.getRequisition() != null) {
        return false;
      }
      if (arguments.containsKey("Category") != that.arguments.containsKey("Category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      if (arguments.containsKey("ProductCatalog") != that.arguments.containsKey("ProductCatalog")) {
        return false;
      }
      if (getProductCatalog() != null ? !getProductCatalog().equals(that.getProductCatalog()) : that.getProductCatalog() != null) {
        return false;
      }
      // Presence is compared first; the value test below uses String.equals, so two requests with
      // equal text in different String objects still match.
      if (arguments.containsKey("listType") != that.arguments.containsKey("listType")) {
        return false;
      }
      if (getListType() != null ? !getListType().equals(that.getListType()) : that.getListType() != null) {
        return false;
      }
      if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
        return false;
      }
      if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
        return false;
      }
      if (arguments.containsKey("Template") != that.arguments.containsKey("Template")) {
        return false;
      }
      if (getTemplate() != null ? !getTemplate().equals(that.getTemplate()) : that.getTemplate() != null) {
        return false;
      }
      if (arguments.containsKey("UseTemplate") != that.arguments.containsKey("UseTemplate")) {
        return false;
      }
      if (getUseTemplate() != that.getUseTemplate()) {
        return false;
      }
      // The id is fixed for this class, so two instances always agree here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashes the values in the same order as equals checks them, starting from 1 and multiplying
      // by 31 at each step; key presence is left out, as in the view-pager request.
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
      result = 31 * result + (getListType() != null ? getListType().hashCode() : 0);
      result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
      result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
      // Adds 1 for true and 0 for false or unset, so those last two hash alike.
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints each value under its key name, with the capital spelling of Category, so a logged
      // request shows which keys the destination will read.
      return "ActionCategoriesFragmentToCatalogItemFragment(actionId=" + getActionId() + "){"
          + "Requisition=" + getRequisition()
          + ", Category=" + getCategory()
          + ", ProductCatalog=" + getProductCatalog()
          + ", listType=" + getListType()
          + ", item=" + getItem()
          + ", Template=" + getTemplate()
          + ", UseTemplate=" + getUseTemplate()
          + "}";
    }
  }
}
