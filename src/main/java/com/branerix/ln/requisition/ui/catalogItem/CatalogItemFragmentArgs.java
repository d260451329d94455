/*
 * Carries the seven navigation arguments of a catalog-item screen: a requisition, category,
 * product catalog, list type string, item, requisition template and a UseTemplate flag. All of
 * them live in one string-keyed map. The fromBundle and fromSavedStateHandle factories fill that
 * map from incoming state, storing null or false for each absent key. The Builder fills it from
 * setter calls. The getters read from the map, and toBundle and toSavedStateHandle write every key
 * back out. Equality looks both at which keys are present and at their values, so args built
 * different ways can differ even when every getter returns the same thing.
 */
package com.branerix.ln.requisition.ui.catalogItem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.branerix.ln.requisition.data.models.Category;
import com.branerix.ln.requisition.data.models.Item;
import com.branerix.ln.requisition.data.models.ProductCatalog;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;

import java.io.Serializable;
import java.util.HashMap;

public class CatalogItemFragmentArgs implements NavArgs {
  /**
   * Raw map shared by every method; keys are case-sensitive and mixed in style ("Requisition" but
   * "item", "listType"), so a key spelled differently in any one method reads as absent. Values of
   * different types sit side by side and are cast by the getters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then put all seven keys themselves.
   */
  private CatalogItemFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CatalogItemFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to the Builder's map do
    // not reach an args object already built; the model objects themselves are shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CatalogItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CatalogItemFragmentArgs __result = new CatalogItemFragmentArgs();
    // Bundle.get has to unmarshal app model classes here, which needs a class loader that can see
    // them; setting it before the first get lets those Parcelable or Serializable values be
    // rebuilt.
    bundle.setClassLoader(CatalogItemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Requisition")) {
      // The check is made on the declared class, not on the stored value, so it gives the same
      // answer for every bundle; it only runs when the key is present.
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Serializable.class.isAssignableFrom(Requisition.class)) {
        // The stored value is cast straight to the model type, so a bundle holding some other type
        // under this key throws ClassCastException here.
        Requisition Requisition = (Requisition) bundle.get("Requisition");
        __result.arguments.put("Requisition", Requisition);
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still stored, as null, so after fromBundle every one of the seven keys is
      // present; equals relies on this when it compares key presence.
      __result.arguments.put("Requisition", null);
    }
    if (bundle.containsKey("Category")) {
      if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
        Category Category = (Category) bundle.get("Category");
        __result.arguments.put("Category", Category);
      } else {
        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("Category", null);
    }
    if (bundle.containsKey("ProductCatalog")) {
      if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || Serializable.class.isAssignableFrom(ProductCatalog.class)) {
        ProductCatalog ProductCatalog = (ProductCatalog) bundle.get("ProductCatalog");
        __result.arguments.put("ProductCatalog", ProductCatalog);
      } else {
        throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("ProductCatalog", null);
    }
    if (bundle.containsKey("listType")) {
      // getString gives null if the key maps to null, so a present-but-null listType and an absent
      // one both end up as a null entry.
      String listType = bundle.getString("listType");
      __result.arguments.put("listType", listType);
    } else {
      __result.arguments.put("listType", null);
    }
    if (bundle.containsKey("item")) {
      if (Parcelable.class.isAssignableFrom(Item.class) || Serializable.class.isAssignableFrom(Item.class)) {
        Item item = (Item) bundle.get("item");
        __result.arguments.put("item", item);
      } else {
        throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("item", null);
    }
    if (bundle.containsKey("Template")) {
      if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
        RequisitionTemplate Template = (RequisitionTemplate) bundle.get("Template");
        __result.arguments.put("Template", Template);
      } else {
        throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("Template", null);
    }
    if (bundle.containsKey("UseTemplate")) {
      // Bundle.getBoolean yields false when the stored value is not a boolean, so a wrongly typed
      // entry reads as false instead of throwing.
      boolean UseTemplate = bundle.getBoolean("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      // Matches the false that getUseTemplate and toBundle use, so an empty bundle and an explicit
      // false give equal args.
      __result.arguments.put("UseTemplate", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CatalogItemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CatalogItemFragmentArgs __result = new CatalogItemFragmentArgs();
    // No class loader or type check is needed here, because a SavedStateHandle holds objects
    // directly; the generic get is unchecked, so a wrong type only fails at this assignment.
    if (savedStateHandle.contains("Requisition")) {
      Requisition Requisition = savedStateHandle.get("Requisition");
      __result.arguments.put("Requisition", Requisition);
    } else {
      __result.arguments.put("Requisition", null);
    }
    if (savedStateHandle.contains("Category")) {
      Category Category = savedStateHandle.get("Category");
      __result.arguments.put("Category", Category);
    } else {
      __result.arguments.put("Category", null);
    }
    if (savedStateHandle.contains("ProductCatalog")) {
      ProductCatalog ProductCatalog = savedStateHandle.get("ProductCatalog");
      __result.arguments.put("ProductCatalog", ProductCatalog);
    } else {
      __result.arguments.put("ProductCatalog", null);
    }
    if (savedStateHandle.contains("listType")) {
      String listType = savedStateHandle.get("listType");
      __result.arguments.put("listType", listType);
    } else {
      __result.arguments.put("listType", null);
    }
    if (savedStateHandle.contains("item")) {
      Item item = savedStateHandle.get("item");
      __result.arguments.put("item", item);
    } else {
      __result.arguments.put("item", null);
    }
    if (savedStateHandle.contains("Template")) {
      RequisitionTemplate Template = savedStateHandle.get("Template");
      __result.arguments.put("Template", Template);
    } else {
      __result.arguments.put("Template", null);
    }
    if (savedStateHandle.contains("UseTemplate")) {
      // The handle's value is unboxed into a primitive, so only a stored Boolean is expected under
      // this key.
      boolean UseTemplate = savedStateHandle.get("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public Requisition getRequisition() {
    // Returns null both when the key is absent and when it maps to null; callers cannot tell the
    // two apart through the getter.
    return (Requisition) arguments.get("Requisition");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public Category getCategory() {
    // Same absent-or-null rule as getRequisition, for the category.
    return (Category) arguments.get("Category");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public ProductCatalog getProductCatalog() {
    return (ProductCatalog) arguments.get("ProductCatalog");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public String getListType() {
    // Null when absent or stored as null; there is no default string.
    return (String) arguments.get("listType");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public Item getItem() {
    // The lowercase "item" key must match the one used by the factories, Builder and writers.
    return (Item) arguments.get("item");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public RequisitionTemplate getTemplate() {
    // Same absent-or-null rule as the other object getters, for the template.
    return (RequisitionTemplate) arguments.get("Template");
  }

  /**
   * Reads an absent or null UseTemplate value as false, the same default toBundle writes.
   */
  @SuppressWarnings({"unchecked","GrazieInspection"})
  public boolean getUseTemplate() {
    return Boolean.TRUE.equals(arguments.get("UseTemplate"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every key is written even when it is absent from the map, so the result always holds seven
    // entries and reads back through fromBundle with the same values.
    Bundle __result = new Bundle();
    if (arguments.containsKey("Requisition")) {
      Requisition Requisition = (Requisition) arguments.get("Requisition");
      // The Parcelable check is made on the class; a null value also takes this branch, and
      // Parcelable.class.cast(null) returns null, so a null entry is stored under the key.
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
        __result.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
      } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
        __result.putSerializable("Requisition", (Serializable) Serializable.class.cast(Requisition));
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key becomes a null entry rather than being left out, so fromBundle later finds
      // the key present and still yields null.
      __result.putSerializable("Requisition", null);
    }
    if (arguments.containsKey("Category")) {
      Category Category = (Category) arguments.get("Category");
      if (Parcelable.class.isAssignableFrom(Category.class) || Category == null) {
        __result.putParcelable("Category", (Parcelable) Parcelable.class.cast(Category));
      } else if (Serializable.class.isAssignableFrom(Category.class)) {
        __result.putSerializable("Category", (Serializable) Serializable.class.cast(Category));
      } else {
        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("Category", null);
    }
    if (arguments.containsKey("ProductCatalog")) {
      ProductCatalog ProductCatalog = (ProductCatalog) arguments.get("ProductCatalog");
      if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || ProductCatalog == null) {
        __result.putParcelable("ProductCatalog", (Parcelable) Parcelable.class.cast(ProductCatalog));
      } else if (Serializable.class.isAssignableFrom(ProductCatalog.class)) {
        __result.putSerializable("ProductCatalog", (Serializable) Serializable.class.cast(ProductCatalog));
      } else {
        throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("ProductCatalog", null);
    }
    if (arguments.containsKey("listType")) {
      String listType = (String) arguments.get("listType");
      // putString takes a null, so a null listType survives the round trip as a null entry.
      __result.putString("listType", listType);
    } else {
      __result.putString("listType", null);
    }
    if (arguments.containsKey("item")) {
      Item item = (Item) arguments.get("item");
      if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
        __result.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(Item.class)) {
        __result.putSerializable("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("item", null);
    }
    if (arguments.containsKey("Template")) {
      RequisitionTemplate Template = (RequisitionTemplate) arguments.get("Template");
      if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Template == null) {
        __result.putParcelable("Template", (Parcelable) Parcelable.class.cast(Template));
      } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
        __result.putSerializable("Template", (Serializable) Serializable.class.cast(Template));
      } else {
        throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("Template", null);
    }
    if (arguments.containsKey("UseTemplate")) {
      // The stored Boolean is unboxed; the factories and the Builder only ever store a boolean
      // under this key.
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.putBoolean("UseTemplate", UseTemplate);
    } else {
      // Absent UseTemplate is written as false, the same default fromBundle and getUseTemplate
      // use.
      __result.putBoolean("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same seven keys as toBundle with the same branching, but into a handle, whose set
    // keeps the object rather than marshalling it.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("Requisition")) {
      Requisition Requisition = (Requisition) arguments.get("Requisition");
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
        // As in toBundle, a null value passes the class-level check and is stored as null under
        // the key.
        __result.set("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
      } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
        __result.set("Requisition", (Serializable) Serializable.class.cast(Requisition));
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent keys are set to null so fromSavedStateHandle later sees them as present.
      __result.set("Requisition", null);
    }
    if (arguments.containsKey("Category")) {
      Category Category = (Category) arguments.get("Category");
      if (Parcelable.class.isAssignableFrom(Category.class) || Category == null) {
        __result.set("Category", (Parcelable) Parcelable.class.cast(Category));
      } else if (Serializable.class.isAssignableFrom(Category.class)) {
        __result.set("Category", (Serializable) Serializable.class.cast(Category));
      } else {
        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("Category", null);
    }
    if (arguments.containsKey("ProductCatalog")) {
      ProductCatalog ProductCatalog = (ProductCatalog) arguments.get("ProductCatalog");
      if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || ProductCatalog == null) {
        __result.set("ProductCatalog", (Parcelable) Parcelable.class.cast(ProductCatalog));
      } else if (Serializable.class.isAssignableFrom(ProductCatalog.class)) {
        __result.set("ProductCatalog", (Serializable) Serializable.class.cast(ProductCatalog));
      } else {
        throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("ProductCatalog", null);
    }
    if (arguments.containsKey("listType")) {
      String listType = (String) arguments.get("listType");
      __result.set("listType", listType);
    } else {
      __result.set("listType", null);
    }
    if (arguments.containsKey("item")) {
      Item item = (Item) arguments.get("item");
      if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
        __result.set("item", (Parcelable) Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(Item.class)) {
        __result.set("item", (Serializable) Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("item", null);
    }
    if (arguments.containsKey("Template")) {
      RequisitionTemplate Template = (RequisitionTemplate) arguments.get("Template");
      if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Template == null) {
        __result.set("Template", (Parcelable) Parcelable.class.cast(Template));
      } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
        __result.set("Template", (Serializable) Serializable.class.cast(Template));
      } else {
        throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("Template", null);
    }
    if (arguments.containsKey("UseTemplate")) {
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      // The primitive is boxed again by set; absent becomes false below.
      __result.set("UseTemplate", UseTemplate);
    } else {
      __result.set("UseTemplate", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CatalogItemFragmentArgs that = (CatalogItemFragmentArgs) object;
    // Key presence is compared before values, so an args whose key maps to null differs from one
    // that lacks the key. For example, new Builder().build() has an empty map, while
    // fromBundle(new Bundle()) holds all seven keys with null or false: every getter agrees, yet
    // equals returns false.
    if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, and otherwise the model class's own equals
    // decides.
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
    // String equality is by content, so two equal lists types from different sources still match.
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
    // The flag's presence is checked too, so a Builder that never called setUseTemplate differs
    // from one that set false.
    if (arguments.containsKey("UseTemplate") != that.arguments.containsKey("UseTemplate")) {
      return false;
    }
    // Compared through the getter, so an absent or null flag already counts as false at this
    // point.
    if (getUseTemplate() != that.getUseTemplate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the seven getter results with multiplier 31 and ignores key presence, so the two args
    // in the equals example share a hash; this is allowed, since only equal objects must share
    // one. With all six objects null and the flag true, the result is 31^7 + 1 = 27512614112,
    // which wraps in int arithmetic to 1742810336.
    int result = 1;
    result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
    result = 31 * result + (getListType() != null ? getListType().hashCode() : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
    // true adds 1 and false adds 0, matching the false default the getter applies.
    result = 31 * result + (getUseTemplate() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so absent and null both print as null and an absent flag prints as
    // false; each model object prints through its own toString.
    return "CatalogItemFragmentArgs{"
        + "Requisition=" + getRequisition()
        + ", Category=" + getCategory()
        + ", ProductCatalog=" + getProductCatalog()
        + ", listType=" + getListType()
        + ", item=" + getItem()
        + ", Template=" + getTemplate()
        + ", UseTemplate=" + getUseTemplate()
        + "}";
  }

  /**
   * Collects values in its own map and turns them into an immutable-by-API args object; there is
   * no required field, so build works with any subset of setters called.
   */
  public static final class Builder {
    /**
     * Starts empty; keys appear only when a setter runs or the copy constructor copies them.
     */
    private final HashMap arguments = new HashMap();

    /**
     * An args object built from a fresh Builder has no keys at all, yet toBundle still writes all
     * seven, with null or false.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CatalogItemFragmentArgs original) {
      // Copies the original's entries, including which keys are present, so changes made through
      // this Builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CatalogItemFragmentArgs build() {
      // The private constructor copies this map, so calling setters after build changes only later
      // builds, not this result.
      CatalogItemFragmentArgs result = new CatalogItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRequisition(@Nullable Requisition Requisition) {
      // Storing a null still makes the key present, which matters to equals.
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public Builder setCategory(@Nullable Category Category) {
      // Same rule as setRequisition: a null argument still adds the key.
      this.arguments.put("Category", Category);
      return this;
    }

    @NonNull
    public Builder setProductCatalog(@Nullable ProductCatalog ProductCatalog) {
      // Same rule: the key becomes present even for a null catalog.
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    public Builder setListType(@Nullable String listType) {
      // A null listType is stored as a present key mapped to null.
      this.arguments.put("listType", listType);
      return this;
    }

    @NonNull
    public Builder setItem(@Nullable Item item) {
      // Uses the lowercase "item" key that the args class reads.
      this.arguments.put("item", item);
      return this;
    }

    @NonNull
    public Builder setTemplate(@Nullable RequisitionTemplate Template) {
      // A null template still adds the key.
      this.arguments.put("Template", Template);
      return this;
    }

    @NonNull
    public Builder setUseTemplate(boolean UseTemplate) {
      // The primitive is boxed into a Boolean, which is what the getters and toBundle expect to
      // find.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public Requisition getRequisition() {
      // Reads the Builder's current value before build, with null for both absent and null.
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public Category getCategory() {
      // Same rule as the other Builder getters, for the category.
      return (Category) arguments.get("Category");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public ProductCatalog getProductCatalog() {
      // Same rule, for the product catalog.
      return (ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public String getListType() {
      // Same rule, for the list type.
      return (String) arguments.get("listType");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public Item getItem() {
      // Same rule, for the item.
      return (Item) arguments.get("item");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public RequisitionTemplate getTemplate() {
      // Same rule, for the template.
      return (RequisitionTemplate) arguments.get("Template");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public boolean getUseTemplate() {
      // An absent value reads as false, the same default that the bundle gets.
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }
  }
}
