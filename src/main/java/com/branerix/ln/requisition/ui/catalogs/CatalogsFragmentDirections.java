/*
 * Builds the two navigation requests that lead away from the catalogs screen, one to the
 * categories screen and one to the catalog item pager, each carrying optional model objects and a
 * template flag. A caller gets an empty request from a static factory and chains setters, which
 * store values in that instance's private map. When navigating, the AndroidX navigation library
 * reads getActionId for the destination and getArguments, which turns the map into a Bundle. Each
 * instance owns its map alone, and equals, hashCode and toString all read it back through the
 * typed getters.
 */
package com.branerix.ln.requisition.ui.catalogs;

import android.os.Bundle;
import android.os.Parcelable;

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
 * Serves only as a holder for the two static factories and their request classes; it keeps no
 * state of its own.
 */
public class CatalogsFragmentDirections {
  /**
   * Private, so the class cannot be instantiated and is reached only through its static members.
   */
  private CatalogsFragmentDirections() {
  }

  @NonNull
  public static ActionCatalogsFragmentToCategoriesFragment actionCatalogsFragmentToCategoriesFragment(
      ) {
    // Each call returns a new request with an empty map, so nothing set on one request carries
    // over to the next.
    return new ActionCatalogsFragmentToCategoriesFragment();
  }

  @NonNull
  public static ActionCatalogsFragmentToCatalogItemViewPagerFragment actionCatalogsFragmentToCatalogItemViewPagerFragment(
      ) {
    // Like the other factory, this starts from an empty map; any argument left unset is later sent
    // as null, or as false for the flag.
    return new ActionCatalogsFragmentToCatalogItemViewPagerFragment();
  }

  /**
   * Request for the categories destination with five optional arguments, keyed by their
   * capitalised names.
   */
  public static class ActionCatalogsFragmentToCategoriesFragment implements NavDirections {
    /**
     * Raw map from argument name to value. Whether a key is present is tracked apart from its
     * value, so a setter called with null still counts as set, which equals relies on.
     */
    private final HashMap arguments = new HashMap();

    private ActionCatalogsFragmentToCategoriesFragment() {
    }

    @NonNull
    public ActionCatalogsFragmentToCategoriesFragment setProductCatalog(
        ProductCatalog ProductCatalog) {
      // Stores the reference as given, and a null value still adds the key. Each setter returns
      // this so that calls can be chained.
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    public ActionCatalogsFragmentToCategoriesFragment setRequisition(Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public ActionCatalogsFragmentToCategoriesFragment setTemplate(RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    @NonNull
    public ActionCatalogsFragmentToCategoriesFragment setUseTemplate(boolean UseTemplate) {
      // The primitive is boxed on entry, so the value stored under this key is never null.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @NonNull
    public ActionCatalogsFragmentToCategoriesFragment setCategory(Category Category) {
      this.arguments.put("Category", Category);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes all five keys every time, whether set or not, so the receiving screen always finds
      // each key in the bundle. Unset model arguments go in as null and the unset flag as false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("ProductCatalog")) {
        ProductCatalog ProductCatalog = (ProductCatalog) arguments.get("ProductCatalog");
        // A Parcelable type, or a null value, goes through putParcelable. Otherwise a Serializable
        // type goes through putSerializable, and any other type throws. The test is on the
        // declared class, so it picks the same branch for every non-null value.
        if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || ProductCatalog == null) {
          __result.putParcelable("ProductCatalog", Parcelable.class.cast(ProductCatalog));
        } else if (Serializable.class.isAssignableFrom(ProductCatalog.class)) {
          __result.putSerializable("ProductCatalog", Serializable.class.cast(ProductCatalog));
        } else {
          // Fails only here when the bundle is built, not when the setter is called, so a request
          // holding an unsupported type can still be created and compared.
          throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent key is still written, as null, so reading it gives the same result as an
        // explicit null.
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
        // Unboxing cannot fail here, because only setUseTemplate writes this key and it always
        // stores a boxed primitive.
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        // Gives false when the flag was never set, which matches what getUseTemplate reports.
        __result.putBoolean("UseTemplate", false);
      }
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
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductCatalog getProductCatalog() {
      // Returns null both when the key was never set and when it was set to null; the map is
      // private, so outside code cannot tell the two apart.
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
      return (Category) arguments.get("Category");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCatalogsFragmentToCategoriesFragment that = (ActionCatalogsFragmentToCategoriesFragment) object;
      // Key presence is compared before the value. A request with setProductCatalog(null) is
      // therefore not equal to one where it was never called, even though both getters return
      // null.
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
      // Compares the flags after the presence check, so an explicit false and an unset flag are
      // still unequal.
      if (getUseTemplate() != that.getUseTemplate()) {
        return false;
      }
      if (arguments.containsKey("Category") != that.arguments.containsKey("Category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      // Both objects have the same class by this point, and getActionId returns a constant, so
      // this check never fails.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier fold over values only, not key presence, so an explicit null
      // and an unset key hash alike, which the equals contract allows. With nothing set the fold
      // reaches 28629151 before the last step, and the result is 887503681 plus the action id,
      // wrapping on int overflow.
      int result = 1;
      result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null and an unset flag as false, so this text cannot show whether
      // a key was set.
      return "ActionCatalogsFragmentToCategoriesFragment(actionId=" + getActionId() + "){"
          + "ProductCatalog=" + getProductCatalog()
          + ", Requisition=" + getRequisition()
          + ", Template=" + getTemplate()
          + ", UseTemplate=" + getUseTemplate()
          + ", Category=" + getCategory()
          + "}";
    }

    @Override
    public int getActionId() {
      // Destination action id taken from the app's resource class, and the same for every instance
      // of this request.
      return R.id.action_catalogsFragment_to_categoriesFragment;
    }
  }

  /**
   * Request for the item pager destination. It carries the same first four arguments as the
   * categories request, plus a category and an item.
   */
  public static class ActionCatalogsFragmentToCatalogItemViewPagerFragment implements NavDirections {
    /**
     * Plays the same role as the other request's map: it holds the values and records which keys
     * have been set.
     */
    private final HashMap arguments = new HashMap();

    private ActionCatalogsFragmentToCatalogItemViewPagerFragment() {
    }

    @NonNull
    public ActionCatalogsFragmentToCatalogItemViewPagerFragment setProductCatalog(
        ProductCatalog ProductCatalog) {
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    public ActionCatalogsFragmentToCatalogItemViewPagerFragment setRequisition(
        Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public ActionCatalogsFragmentToCatalogItemViewPagerFragment setTemplate(
        RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    @NonNull
    public ActionCatalogsFragmentToCatalogItemViewPagerFragment setUseTemplate(
        boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @NonNull
    public ActionCatalogsFragmentToCatalogItemViewPagerFragment setCategory(Category category) {
      // This request stores the category under the lowercase key category, while the categories
      // request uses Category, so the receiving screen has to read the key that matches the
      // request it came from.
      this.arguments.put("category", category);
      return this;
    }

    @NonNull
    public ActionCatalogsFragmentToCatalogItemViewPagerFragment setItem(Item item) {
      // Stores the item as given, and a null value still marks the key as set.
      this.arguments.put("item", item);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds all six keys on every call, unset ones as null or false, and picks Parcelable or
      // Serializable storage the same way as the other request.
      Bundle __result = new Bundle();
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
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        __result.putBoolean("UseTemplate", false);
      }
      if (arguments.containsKey("category")) {
        Category category = (Category) arguments.get("category");
        // The check is on the declared Category type, and a null value always goes to
        // putParcelable whatever that type is.
        if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
          __result.putParcelable("category", Parcelable.class.cast(category));
        } else if (Serializable.class.isAssignableFrom(Category.class)) {
          __result.putSerializable("category", Serializable.class.cast(category));
        } else {
          // This throws only if Category is neither Parcelable nor Serializable and a non-null
          // category was set.
          throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("category", null);
      }
      if (arguments.containsKey("item")) {
        Item item = (Item) arguments.get("item");
        // The item follows the same rule: a null value, or a Parcelable Item type, goes to
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
          __result.putParcelable("item", Parcelable.class.cast(item));
        } else if (Serializable.class.isAssignableFrom(Item.class)) {
          __result.putSerializable("item", Serializable.class.cast(item));
        } else {
          throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset items are sent as null under the lowercase key, which keeps the bundle's key set
        // fixed.
        __result.putSerializable("item", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductCatalog getProductCatalog() {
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

    public boolean getUseTemplate() {
      // An absent value reads as false, the same default that the bundle gets.
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category getCategory() {
      // Reads the lowercase key, matching setCategory and getArguments in this class.
      return (Category) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Item getItem() {
      // Returns null both for an item that was never set and for one set to null.
      return (Item) arguments.get("item");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // The cast is safe, because the class check above has already rejected any other type.
      ActionCatalogsFragmentToCatalogItemViewPagerFragment that = (ActionCatalogsFragmentToCatalogItemViewPagerFragment) object;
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
      if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
        return false;
      }
      if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
        return false;
      }
      // As with the other arguments, an explicit null item and a missing item are treated as
      // different.
      if (arguments.containsKey("item") != that.arguments.containsKey("item")) {
        return false;
      }
      if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
        return false;
      }
      // This check always passes once the classes match, because the id is a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds six argument values and the action id. With nothing set, the fold reaches 31^6 =
      // 887503681 before the last step, and 31 times that wraps to 1742810335 in int arithmetic.
      // The action id is then added to that, and the sum may wrap again.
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

    @Override
    public String toString() {
      // Prints the category and item under their lowercase names, matching the keys this request
      // stores them under.
      return "ActionCatalogsFragmentToCatalogItemViewPagerFragment(actionId=" + getActionId() + "){"
          + "ProductCatalog=" + getProductCatalog()
          + ", Requisition=" + getRequisition()
          + ", Template=" + getTemplate()
          + ", UseTemplate=" + getUseTemplate()
          + ", category=" + getCategory()
          + ", item=" + getItem()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the action toward the item pager. It is fixed for this class and differs
      // from the categories request only by its resource name.
      return R.id.action_catalogsFragment_to_catalogItemViewPagerFragment;
    }
  }
}
