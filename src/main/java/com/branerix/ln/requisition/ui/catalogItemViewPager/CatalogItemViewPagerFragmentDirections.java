/*
 * Builds navigation requests for the three moves the catalog item pager screen can make: to a
 * catalog item screen, back to itself, and to the requisition lines pager. A static factory
 * returns an empty direction object. The caller chains setters that store each argument under its
 * key in a private map, then hands the object to a NavController, which reads getActionId for the
 * action resource and getArguments for the Bundle the destination receives. getArguments writes
 * every key the class knows and fills unset ones with null or false, so the destination always
 * sees the full argument set. equals, hashCode and toString read the same map through the getters,
 * so two directions of one class match only when the same keys were set to equal values.
 */
package com.branerix.ln.requisition.ui.catalogItemViewPager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Category;
import com.branerix.ln.requisition.data.models.Item;
import com.branerix.ln.requisition.data.models.ProductCatalog;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionLine;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only the three factories and their direction classes, so every direction starts from one
 * of the static methods below.
 */
public class CatalogItemViewPagerFragmentDirections {
  /**
   * Private constructor: every member is static, so nothing needs an instance of the outer class.
   */
  private CatalogItemViewPagerFragmentDirections() {
  }

  /**
   * Returns a fresh direction with no arguments set. Each call makes a new object, so setters on
   * one never affect another. Navigating with it unchanged gives a bundle with null for every
   * object key and false for UseTemplate.
   */
  public static ActionCatalogItemViewPagerFragmentToCatalogItemFragment actionCatalogItemViewPagerFragmentToCatalogItemFragment(
      ) {
    return new ActionCatalogItemViewPagerFragmentToCatalogItemFragment();
  }

  /**
   * Returns a new, empty direction whose action leads back to the same pager screen. Set the
   * catalog, requisition, category, item and template before navigating, or the new screen
   * receives nulls for them.
   */
  public static ActionCatalogItemViewPagerFragmentSelf actionCatalogItemViewPagerFragmentSelf() {
    return new ActionCatalogItemViewPagerFragmentSelf();
  }

  /**
   * Returns a new, empty direction toward the requisition lines pager. Its four flags,
   * AddFromCatalog, isFromCustomItem, NewLine and UseTemplate, go into the bundle as false unless
   * set.
   */
  public static ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment actionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment(
      ) {
    return new ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment();
  }

  /**
   * Direction toward the catalog item screen, carrying seven arguments. Bundle keys are case
   * sensitive, so the destination finds each value only under the exact key written here:
   * "Requisition", "Category", "ProductCatalog" and "Template" are capitalised, while "listType"
   * and "item" are not.
   */
  public static class ActionCatalogItemViewPagerFragmentToCatalogItemFragment implements NavDirections {
    /**
     * Raw map from argument key to value. A key is present only after its setter has run, even if
     * the setter was given null. That presence is what equals compares, and what getArguments uses
     * to choose between the stored value and a default.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factory on the outer class.
     */
    private ActionCatalogItemViewPagerFragmentToCatalogItemFragment() {
    }

    /**
     * Stores the requisition under "Requisition" and returns this, so calls can be chained. A
     * second call replaces the earlier value, and passing null still marks the key as set.
     */
    public ActionCatalogItemViewPagerFragmentToCatalogItemFragment setRequisition(Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    /**
     * Uses the capitalised key "Category". The self-navigation direction below stores the same
     * type under lowercase "category", so the two destinations read different keys.
     */
    public ActionCatalogItemViewPagerFragmentToCatalogItemFragment setCategory(Category Category) {
      this.arguments.put("Category", Category);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentToCatalogItemFragment setProductCatalog(ProductCatalog ProductCatalog) {
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    /**
     * listType is the only String argument. getArguments writes it with putString instead of the
     * Parcelable or Serializable test used for model objects.
     */
    @SuppressWarnings("unchecked")
    public ActionCatalogItemViewPagerFragmentToCatalogItemFragment setListType(String listType) {
      this.arguments.put("listType", listType);
      return this;
    }

    /**
     * The key "item" is lowercase in all three direction classes.
     */
    public ActionCatalogItemViewPagerFragmentToCatalogItemFragment setItem(Item item) {
      this.arguments.put("item", item);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentToCatalogItemFragment setTemplate(
        RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    /**
     * The primitive is autoboxed into the map, which lets getArguments and getUseTemplate read it
     * back as an object.
     */
    public ActionCatalogItemViewPagerFragmentToCatalogItemFragment setUseTemplate(
        boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    /**
     * Turns the map into a Bundle by visiting the keys in a fixed order and writing each one
     * whether it was set or not. The order in which setters were called has no effect on the
     * result.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call. Setter calls made after a bundle is returned appear
      // in the next call, not in the bundle already handed out.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("Requisition")) {
        // This cast cannot fail for values from setRequisition, which is the only code that writes
        // this key.
        Requisition requisition = (Requisition) arguments.get("Requisition");
        // The test is on Requisition.class, not on the runtime object, so the branch is fixed per
        // type. If the type implements Parcelable, every value takes putParcelable. A null value
        // also takes this branch, because casting null never fails and the bundle just stores
        // null.
        if (Parcelable.class.isAssignableFrom(Requisition.class) || requisition == null) {
          // Class.cast accepts null and any Parcelable instance, so this line cannot throw once
          // reached.
          __outBundle.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(requisition));
        } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
          // Reached only for a non-null value whose type is Serializable but not Parcelable.
          __outBundle.putSerializable("Requisition", (Serializable) Serializable.class.cast(requisition));
        } else {
          // Thrown when getArguments runs at navigation time, not when the setter is called. It
          // applies only to a non-null value of a type that is neither Parcelable nor
          // Serializable; a null value never reaches here.
          throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent key still gets an entry holding null, so the destination sees the key present
        // with no value rather than missing.
        __outBundle.putSerializable("Requisition", null);
      }
      if (arguments.containsKey("Category")) {
        Category category = (Category) arguments.get("Category");
        if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
          __outBundle.putParcelable("Category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
          __outBundle.putSerializable("Category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("Category", null);
      }
      if (arguments.containsKey("ProductCatalog")) {
        ProductCatalog productCatalog = (ProductCatalog) arguments.get("ProductCatalog");
        if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || productCatalog == null) {
          __outBundle.putParcelable("ProductCatalog", (Parcelable) Parcelable.class.cast(productCatalog));
        } else if (Serializable.class.isAssignableFrom(ProductCatalog.class)) {
          __outBundle.putSerializable("ProductCatalog", (Serializable) Serializable.class.cast(productCatalog));
        } else {
          throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("ProductCatalog", null);
      }
      // A String needs no type test. An unset listType is written as a null String.
      if (arguments.containsKey("listType")) {
        String listType = (String) arguments.get("listType");
        __outBundle.putString("listType", listType);
      } else {
        __outBundle.putString("listType", null);
      }
      if (arguments.containsKey("item")) {
        Item item = (Item) arguments.get("item");
        if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
          __outBundle.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
        } else if (Serializable.class.isAssignableFrom(Item.class)) {
          __outBundle.putSerializable("item", (Serializable) Serializable.class.cast(item));
        } else {
          throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("item", null);
      }
      if (arguments.containsKey("Template")) {
        RequisitionTemplate template = (RequisitionTemplate) arguments.get("Template");
        if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || template == null) {
          __outBundle.putParcelable("Template", (Parcelable) Parcelable.class.cast(template));
        } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
          __outBundle.putSerializable("Template", (Serializable) Serializable.class.cast(template));
        } else {
          throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("Template", null);
      }
      if (arguments.containsKey("UseTemplate")) {
        // The unboxing cannot meet null here, because the only writer of this key is
        // setUseTemplate, which takes a primitive.
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __outBundle.putBoolean("UseTemplate", UseTemplate);
      } else {
        // An unset flag is written as false. For example, a direction built without setUseTemplate
        // gives UseTemplate=false in the bundle.
        __outBundle.putBoolean("UseTemplate", false);
      }
      return __outBundle;
    }

    /**
     * The value is fixed per class. NavController uses it to look up the action in the navigation
     * graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_catalogItemViewPagerFragment_to_catalogItemFragment;
    }

    /**
     * Getters cannot tell an unset argument from one set to null, since both return null. Only the
     * key checks in equals and getArguments separate the two cases.
     */
    @SuppressWarnings("unchecked")
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    public Category getCategory() {
      return (Category) arguments.get("Category");
    }

    @SuppressWarnings("unchecked")
    public ProductCatalog getProductCatalog() {
      return (ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings("unchecked")
    public String getListType() {
      return (String) arguments.get("listType");
    }

    @SuppressWarnings("unchecked")
    public Item getItem() {
      return (Item) arguments.get("item");
    }

    @SuppressWarnings("unchecked")
    public RequisitionTemplate getTemplate() {
      return (RequisitionTemplate) arguments.get("Template");
    }

    /**
     * An absent value reads as false, the same default that the bundle gets.
     */
    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    /**
     * Value equality over all seven arguments plus the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares getClass rather than using instanceof, so only objects of exactly this class can
      // be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The exact class check above guarantees this cast succeeds.
      ActionCatalogItemViewPagerFragmentToCatalogItemFragment that = (ActionCatalogItemViewPagerFragmentToCatalogItemFragment) object;
      // Presence is checked before value. So setRequisition(null) on one side and no call on the
      // other make the objects unequal, even though both getters return null and both bundles hold
      // null.
      if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
        return false;
      }
      // Null-aware comparison: two nulls match, and otherwise the result comes from
      // Requisition.equals.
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
      // For the flag, an explicit setUseTemplate(false) differs from never calling it, although
      // getUseTemplate returns false in both cases.
      if (arguments.containsKey("UseTemplate") != that.arguments.containsKey("UseTemplate")) {
        return false;
      }
      if (getUseTemplate() != that.getUseTemplate()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each getter value into the result with the multiplier 31, in a fixed order, so equal
     * objects hash alike. Because only values are used, an unset key and a key set to null both
     * contribute 0. Such objects are unequal but share a hash, which the hashCode contract allows.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // A null object argument contributes 0 instead of calling hashCode on null.
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
      result = 31 * result + (getListType() != null ? getListType().hashCode() : 0);
      result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
      result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
      // A boolean contributes 1 for true and 0 for false.
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      // The action id is folded in last and is the same for every instance of this class.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists every argument through its getter.
     */
    @Override
    public String toString() {
      // Unset arguments print as null or false, so the text does not show whether a key was ever
      // set.
      return "ActionCatalogItemViewPagerFragmentToCatalogItemFragment(actionId=" + getActionId() + "){"
          + "Requisition=" + getRequisition()
          + ", " + "Category=" + getCategory()
          + ", " + "ProductCatalog=" + getProductCatalog()
          + ", " + "listType=" + getListType()
          + ", " + "item=" + getItem()
          + ", " + "Template=" + getTemplate()
          + ", " + "UseTemplate=" + getUseTemplate()
          + "}";
    }
  }

  /**
   * Direction that navigates to the same pager screen again, carrying six arguments. Unlike the
   * catalog item direction, it has no listType, and its category key is lowercase "category".
   */
  public static class ActionCatalogItemViewPagerFragmentSelf implements NavDirections {
    /**
     * Plays the same role as in the catalog item direction: key presence drives the defaults in
     * getArguments and the presence checks in equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionCatalogItemViewPagerFragmentSelf() {
    }

    /**
     * Chained like the other setters; calling it again overwrites the earlier value.
     */
    public ActionCatalogItemViewPagerFragmentSelf setProductCatalog(ProductCatalog ProductCatalog) {
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentSelf setRequisition(Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    /**
     * Stored under "category", the same key getArguments and getCategory use below, so the three
     * agree within this class.
     */
    public ActionCatalogItemViewPagerFragmentSelf setCategory(Category category) {
      this.arguments.put("category", category);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentSelf setTemplate(RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentSelf setUseTemplate(boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentSelf setItem(Item item) {
      this.arguments.put("item", item);
      return this;
    }

    /**
     * Writes keys in the order ProductCatalog, Requisition, Template, UseTemplate, category, item.
     * Every key appears in the result, with unset ones as null or false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Follows the same per-type rule as above: a Parcelable type or a null value goes through
      // putParcelable, a type that is only Serializable goes through putSerializable, and anything
      // else throws.
      if (arguments.containsKey("ProductCatalog")) {
        ProductCatalog productCatalog = (ProductCatalog) arguments.get("ProductCatalog");
        if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || productCatalog == null) {
          __outBundle.putParcelable("ProductCatalog", (Parcelable) Parcelable.class.cast(productCatalog));
        } else if (Serializable.class.isAssignableFrom(ProductCatalog.class)) {
          __outBundle.putSerializable("ProductCatalog", (Serializable) Serializable.class.cast(productCatalog));
        } else {
          throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("ProductCatalog", null);
      }
      if (arguments.containsKey("Requisition")) {
        Requisition requisition = (Requisition) arguments.get("Requisition");
        if (Parcelable.class.isAssignableFrom(Requisition.class) || requisition == null) {
          __outBundle.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(requisition));
        } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
          __outBundle.putSerializable("Requisition", (Serializable) Serializable.class.cast(requisition));
        } else {
          throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("Requisition", null);
      }
      if (arguments.containsKey("Template")) {
        RequisitionTemplate template = (RequisitionTemplate) arguments.get("Template");
        if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || template == null) {
          __outBundle.putParcelable("Template", (Parcelable) Parcelable.class.cast(template));
        } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
          __outBundle.putSerializable("Template", (Serializable) Serializable.class.cast(template));
        } else {
          throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("Template", null);
      }
      if (arguments.containsKey("UseTemplate")) {
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __outBundle.putBoolean("UseTemplate", UseTemplate);
      } else {
        __outBundle.putBoolean("UseTemplate", false);
      }
      // The lowercase key is the one written to the bundle. The receiving screen finds the
      // category under "category" when reached through this direction, but under "Category" when
      // reached through the catalog item direction.
      if (arguments.containsKey("category")) {
        Category category = (Category) arguments.get("category");
        if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
          __outBundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
          __outBundle.putSerializable("category", (Serializable) Serializable.class.cast(category));
        } else {
          throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("category", null);
      }
      if (arguments.containsKey("item")) {
        Item item = (Item) arguments.get("item");
        if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
          __outBundle.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
        } else if (Serializable.class.isAssignableFrom(Item.class)) {
          __outBundle.putSerializable("item", (Serializable) Serializable.class.cast(item));
        } else {
          throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("item", null);
      }
      return __outBundle;
    }

    /**
     * Returns the self action's resource id, which NavController resolves in the graph.
     */
    @Override
    public int getActionId() {
      return R.id.action_catalogItemViewPagerFragment_self;
    }

    @SuppressWarnings("unchecked")
    public ProductCatalog getProductCatalog() {
      return (ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings("unchecked")
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    public RequisitionTemplate getTemplate() {
      return (RequisitionTemplate) arguments.get("Template");
    }

    /**
     * An absent value reads as false, the same default that the bundle gets.
     */
    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    /**
     * Reads the same lowercase key that setCategory writes.
     */
    @SuppressWarnings("unchecked")
    public Category getCategory() {
      return (Category) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    public Item getItem() {
      return (Item) arguments.get("item");
    }

    /**
     * Uses the same presence-then-value scheme as the catalog item direction, over this class's
     * six arguments.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The exact class check above guarantees this cast succeeds.
      ActionCatalogItemViewPagerFragmentSelf that = (ActionCatalogItemViewPagerFragmentSelf) object;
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
      if (getUseTemplate() != that.getUseTemplate()) {
        return false;
      }
      // Both sides use the lowercase key, so presence is compared consistently.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the arguments in the same order getArguments writes them, then the action id.
     */
    @Override
    public int hashCode() {
      // Worked case with nothing set: every step adds 0, so after six folds the result is 31^6 =
      // 887503681. The last step computes 31 * 887503681 = 27512614111, which wraps in int
      // arithmetic to 1742810335 before the action id is added.
      int result = 1;
      result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Arguments appear in the same order as in getArguments, and category is printed lowercase to
     * match its key.
     */
    @Override
    public String toString() {
      return "ActionCatalogItemViewPagerFragmentSelf(actionId=" + getActionId() + "){"
          + "ProductCatalog=" + getProductCatalog()
          + ", " + "Requisition=" + getRequisition()
          + ", " + "Template=" + getTemplate()
          + ", " + "UseTemplate=" + getUseTemplate()
          + ", " + "category=" + getCategory()
          + ", " + "item=" + getItem()
          + "}";
    }
  }

  /**
   * Direction toward the requisition lines pager, carrying eight arguments: four objects (the
   * line, its requisition, the item and the template) and four boolean flags.
   */
  public static class ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment implements NavDirections {
    /**
     * The same presence-tracking map as the other directions.
     */
    private final HashMap arguments = new HashMap();

    private ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment() {
    }

    /**
     * Stored under "RequisitionLine"; only this direction class carries that argument.
     */
    public ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment setRequisitionLine(
        RequisitionLine RequisitionLine) {
      this.arguments.put("RequisitionLine", RequisitionLine);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment setRequisition(
        Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    /**
     * Each flag setter boxes its value into the map. Any flag left unset reads as false and is
     * bundled as false.
     */
    public ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment setAddFromCatalog(
        boolean AddFromCatalog) {
      this.arguments.put("AddFromCatalog", AddFromCatalog);
      return this;
    }

    /**
     * This key keeps its lowercase "is" prefix, unlike the capitalised AddFromCatalog and NewLine
     * keys.
     */
    public ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment setIsFromCustomItem(
        boolean isFromCustomItem) {
      this.arguments.put("isFromCustomItem", isFromCustomItem);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment setNewLine(
        boolean NewLine) {
      this.arguments.put("NewLine", NewLine);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment setItem(Item item) {
      this.arguments.put("item", item);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment setTemplate(
        RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    public ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment setUseTemplate(
        boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    /**
     * Writes the object arguments through the Parcelable or Serializable test and the four flags
     * through putBoolean, in the same order the setters are declared.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // RequisitionLine goes through the same type test as the other objects. Which branch applies
      // depends only on how the RequisitionLine type is declared.
      if (arguments.containsKey("RequisitionLine")) {
        RequisitionLine requisitionLine = (RequisitionLine) arguments.get("RequisitionLine");
        if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || requisitionLine == null) {
          __outBundle.putParcelable("RequisitionLine", (Parcelable) Parcelable.class.cast(requisitionLine));
        } else if (Serializable.class.isAssignableFrom(RequisitionLine.class)) {
          __outBundle.putSerializable("RequisitionLine", (Serializable) Serializable.class.cast(requisitionLine));
        } else {
          throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("RequisitionLine", null);
      }
      if (arguments.containsKey("Requisition")) {
        Requisition requisition = (Requisition) arguments.get("Requisition");
        if (Parcelable.class.isAssignableFrom(Requisition.class) || requisition == null) {
          __outBundle.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(requisition));
        } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
          __outBundle.putSerializable("Requisition", (Serializable) Serializable.class.cast(requisition));
        } else {
          throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("Requisition", null);
      }
      // Each flag gets its stored value when set and false otherwise. For example, calling only
      // setNewLine(true) yields AddFromCatalog=false, isFromCustomItem=false, NewLine=true and
      // UseTemplate=false.
      if (arguments.containsKey("AddFromCatalog")) {
        boolean AddFromCatalog = (boolean) arguments.get("AddFromCatalog");
        __outBundle.putBoolean("AddFromCatalog", AddFromCatalog);
      } else {
        __outBundle.putBoolean("AddFromCatalog", false);
      }
      if (arguments.containsKey("isFromCustomItem")) {
        boolean isFromCustomItem = (boolean) arguments.get("isFromCustomItem");
        __outBundle.putBoolean("isFromCustomItem", isFromCustomItem);
      } else {
        __outBundle.putBoolean("isFromCustomItem", false);
      }
      if (arguments.containsKey("NewLine")) {
        boolean NewLine = (boolean) arguments.get("NewLine");
        __outBundle.putBoolean("NewLine", NewLine);
      } else {
        __outBundle.putBoolean("NewLine", false);
      }
      if (arguments.containsKey("item")) {
        Item item = (Item) arguments.get("item");
        if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
          __outBundle.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
        } else if (Serializable.class.isAssignableFrom(Item.class)) {
          __outBundle.putSerializable("item", (Serializable) Serializable.class.cast(item));
        } else {
          throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("item", null);
      }
      if (arguments.containsKey("Template")) {
        RequisitionTemplate template = (RequisitionTemplate) arguments.get("Template");
        if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || template == null) {
          __outBundle.putParcelable("Template", (Parcelable) Parcelable.class.cast(template));
        } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
          __outBundle.putSerializable("Template", (Serializable) Serializable.class.cast(template));
        } else {
          throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("Template", null);
      }
      if (arguments.containsKey("UseTemplate")) {
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __outBundle.putBoolean("UseTemplate", UseTemplate);
      } else {
        __outBundle.putBoolean("UseTemplate", false);
      }
      return __outBundle;
    }

    /**
     * Returns the resource id of the move to the requisition lines pager.
     */
    @Override
    public int getActionId() {
      return R.id.action_catalogItemViewPagerFragment_to_requisitionLinesViewPagerFragment;
    }

    /**
     * Returns null both when the line was never set and when it was set to null.
     */
    @SuppressWarnings("unchecked")
    public RequisitionLine getRequisitionLine() {
      return (RequisitionLine) arguments.get("RequisitionLine");
    }

    @SuppressWarnings("unchecked")
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    /**
     * An absent value reads as false, the same default that the bundle gets.
     */
    @SuppressWarnings("unchecked")
    public boolean getAddFromCatalog() {
      return Boolean.TRUE.equals(arguments.get("AddFromCatalog"));
    }

    /**
     * An absent value reads as false, the same default that the bundle gets.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromCustomItem() {
      return Boolean.TRUE.equals(arguments.get("isFromCustomItem"));
    }

    /**
     * An absent value reads as false, the same default that the bundle gets.
     */
    @SuppressWarnings("unchecked")
    public boolean getNewLine() {
      return Boolean.TRUE.equals(arguments.get("NewLine"));
    }

    @SuppressWarnings("unchecked")
    public Item getItem() {
      return (Item) arguments.get("item");
    }

    @SuppressWarnings("unchecked")
    public RequisitionTemplate getTemplate() {
      return (RequisitionTemplate) arguments.get("Template");
    }

    /**
     * Boolean.TRUE.equals lets a missing key read as false without unboxing a null.
     */
    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    /**
     * Runs eight presence-and-value checks, then compares the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment that = (ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment) object;
      if (arguments.containsKey("RequisitionLine") != that.arguments.containsKey("RequisitionLine")) {
        return false;
      }
      if (getRequisitionLine() != null ? !getRequisitionLine().equals(that.getRequisitionLine()) : that.getRequisitionLine() != null) {
        return false;
      }
      if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
        return false;
      }
      if (getRequisition() != null ? !getRequisition().equals(that.getRequisition()) : that.getRequisition() != null) {
        return false;
      }
      if (arguments.containsKey("AddFromCatalog") != that.arguments.containsKey("AddFromCatalog")) {
        return false;
      }
      // Flags are compared by getter value only after the presence check, so an explicit false
      // against an unset flag has already failed at the line above.
      if (getAddFromCatalog() != that.getAddFromCatalog()) {
        return false;
      }
      if (arguments.containsKey("isFromCustomItem") != that.arguments.containsKey("isFromCustomItem")) {
        return false;
      }
      if (getIsFromCustomItem() != that.getIsFromCustomItem()) {
        return false;
      }
      if (arguments.containsKey("NewLine") != that.arguments.containsKey("NewLine")) {
        return false;
      }
      if (getNewLine() != that.getNewLine()) {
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the four flags in as 1 or 0 between the object hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRequisitionLine() != null ? getRequisitionLine().hashCode() : 0);
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      // Example: setting only AddFromCatalog to true adds 1 at this step. The six later
      // multiplications by 31 turn that into a difference of 31^6 = 887503681 in the final result.
      result = 31 * result + (getAddFromCatalog() ? 1 : 0);
      result = 31 * result + (getIsFromCustomItem() ? 1 : 0);
      result = 31 * result + (getNewLine() ? 1 : 0);
      result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
      result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Flags print as true or false even when they were never set, because the getters default to
      // false.
      return "ActionCatalogItemViewPagerFragmentToRequisitionLinesViewPagerFragment(actionId=" + getActionId() + "){"
          + "RequisitionLine=" + getRequisitionLine()
          + ", " + "Requisition=" + getRequisition()
          + ", " + "AddFromCatalog=" + getAddFromCatalog()
          + ", " + "isFromCustomItem=" + getIsFromCustomItem()
          + ", " + "NewLine=" + getNewLine()
          + ", " + "item=" + getItem()
          + ", " + "Template=" + getTemplate()
          + ", " + "UseTemplate=" + getUseTemplate()
          + "}";
    }
  }
}
