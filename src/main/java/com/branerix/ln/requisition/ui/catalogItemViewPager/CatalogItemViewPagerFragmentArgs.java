/*
 * Holds six navigation arguments for one screen in a single map keyed by argument name: a product
 * catalog, a requisition, a requisition template, a use-template flag, a category and an item.
 * Values come in through fromBundle, fromSavedStateHandle or the Builder, and go out through the
 * getters, toBundle or toSavedStateHandle. On every path a missing object argument becomes null
 * and a missing flag becomes false. Whether a key is present in the map is tracked separately from
 * its value, and equals counts it. After a factory or build returns, the map is not changed again;
 * to change arguments, seed a Builder from an existing instance.
 */
package com.branerix.ln.requisition.ui.catalogItemViewPager;

import android.annotation.SuppressLint;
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

/**
 * Wraps a private name-to-value map and implements the Navigation library's NavArgs interface so a
 * destination can read its arguments through typed getters. Lookups use the exact, case-sensitive
 * key strings. That is why "category" and "item" are lower case while the other four keys are
 * capitalized, and a writer of the bundle or saved state must use the same spelling.
 */
@SuppressWarnings("unchecked")
public class CatalogItemViewPagerFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. A key that is present with a null value is not the same
   * as an absent key for equals, although the getters read both as null, or as false for
   * UseTemplate. Only the constructors and the static factories fill it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle and fromSavedStateHandle. Each starts from this empty map and then puts
   * every one of the six keys, so instances from those factories always contain all keys.
   */
  @SuppressWarnings("unchecked")
  private CatalogItemViewPagerFragmentArgs() {
  }

  /**
   * Used only by Builder.build. Copying the builder's map here means that later setter calls on
   * the same Builder do not alter an instance already built. The copy is shallow, so the model
   * objects are shared.
   */
  @SuppressWarnings("unchecked")
  private CatalogItemViewPagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the six keys from the bundle one after another. A missing key is stored as null, or as
   * false for the flag, so the result holds all six keys even for an empty bundle. A present key
   * mapped to null is kept as null. A value of another type under a key makes its cast throw
   * ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static CatalogItemViewPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CatalogItemViewPagerFragmentArgs __result = new CatalogItemViewPagerFragmentArgs();
    // Set before the first get so that Parcelable or Serializable model objects in the bundle are
    // rebuilt with a class loader that can see this app's classes.
    bundle.setClassLoader(CatalogItemViewPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ProductCatalog")) {
      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call. The exception branch is reached only if the model type implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || Serializable.class.isAssignableFrom(ProductCatalog.class)) {
        // The untyped get returns the value whether it was stored as Parcelable or as
        // Serializable, so one call covers both cases.
        com.branerix.ln.requisition.data.models.ProductCatalog ProductCatalog = (com.branerix.ln.requisition.data.models.ProductCatalog) bundle.get("ProductCatalog");
        __result.arguments.put("ProductCatalog", ProductCatalog);
      } else {
        throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is stored explicitly as null rather than left out. This makes containsKey
      // true, which matters to equals when compared with a Builder-made instance that never set
      // this argument.
      __result.arguments.put("ProductCatalog", null);
    }
    if (bundle.containsKey("Requisition")) {
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Serializable.class.isAssignableFrom(Requisition.class)) {
        com.branerix.ln.requisition.data.models.Requisition Requisition = (com.branerix.ln.requisition.data.models.Requisition) bundle.get("Requisition");
        __result.arguments.put("Requisition", Requisition);
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("Requisition", null);
    }
    if (bundle.containsKey("Template")) {
      if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
        com.branerix.ln.requisition.data.models.RequisitionTemplate Template = (com.branerix.ln.requisition.data.models.RequisitionTemplate) bundle.get("Template");
        __result.arguments.put("Template", Template);
      } else {
        throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("Template", null);
    }
    if (bundle.containsKey("UseTemplate")) {
      // The flag is a primitive, so no interface check is needed before reading it.
      boolean UseTemplate = bundle.getBoolean("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    if (bundle.containsKey("category")) {
      if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
        com.branerix.ln.requisition.data.models.Category category = (com.branerix.ln.requisition.data.models.Category) bundle.get("category");
        __result.arguments.put("category", category);
      } else {
        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("category", null);
    }
    if (bundle.containsKey("item")) {
      if (Parcelable.class.isAssignableFrom(Item.class) || Serializable.class.isAssignableFrom(Item.class)) {
        com.branerix.ln.requisition.data.models.Item item = (com.branerix.ln.requisition.data.models.Item) bundle.get("item");
        __result.arguments.put("item", item);
      } else {
        throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("item", null);
    }
    return __result;
  }

  /**
   * Uses the same six keys and defaults as fromBundle. The values come out of the handle already
   * as objects, so there is no class loader step and no Parcelable or Serializable check. A stored
   * value of the wrong type fails with ClassCastException at the assignment.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static CatalogItemViewPagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CatalogItemViewPagerFragmentArgs __result = new CatalogItemViewPagerFragmentArgs();
    if (savedStateHandle.contains("ProductCatalog")) {
      com.branerix.ln.requisition.data.models.ProductCatalog ProductCatalog = savedStateHandle.get("ProductCatalog");
      __result.arguments.put("ProductCatalog", ProductCatalog);
    } else {
      __result.arguments.put("ProductCatalog", null);
    }
    if (savedStateHandle.contains("Requisition")) {
      com.branerix.ln.requisition.data.models.Requisition Requisition = savedStateHandle.get("Requisition");
      __result.arguments.put("Requisition", Requisition);
    } else {
      __result.arguments.put("Requisition", null);
    }
    if (savedStateHandle.contains("Template")) {
      com.branerix.ln.requisition.data.models.RequisitionTemplate Template = savedStateHandle.get("Template");
      __result.arguments.put("Template", Template);
    } else {
      __result.arguments.put("Template", null);
    }
    if (savedStateHandle.contains("UseTemplate")) {
      // Unboxing into a primitive means that a UseTemplate key present with a null value throws
      // NullPointerException. The object arguments, by contrast, accept null.
      boolean UseTemplate = savedStateHandle.get("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    if (savedStateHandle.contains("category")) {
      com.branerix.ln.requisition.data.models.Category category = savedStateHandle.get("category");
      __result.arguments.put("category", category);
    } else {
      __result.arguments.put("category", null);
    }
    if (savedStateHandle.contains("item")) {
      com.branerix.ln.requisition.data.models.Item item = savedStateHandle.get("item");
      __result.arguments.put("item", item);
    } else {
      __result.arguments.put("item", null);
    }
    return __result;
  }

  /**
   * Returns null both when the key is absent and when it was stored as null, so callers cannot
   * tell the two apart through this getter.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  @SuppressLint("BanParcelableUsage")
  public com.branerix.ln.requisition.data.models.ProductCatalog getProductCatalog() {
    return (com.branerix.ln.requisition.data.models.ProductCatalog) arguments.get("ProductCatalog");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @SuppressLint("BanParcelableUsage")
  public com.branerix.ln.requisition.data.models.Requisition getRequisition() {
    return (com.branerix.ln.requisition.data.models.Requisition) arguments.get("Requisition");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @SuppressLint("BanParcelableUsage")
  public com.branerix.ln.requisition.data.models.RequisitionTemplate getTemplate() {
    return (com.branerix.ln.requisition.data.models.RequisitionTemplate) arguments.get("Template");
  }

  /**
   * Reads through Boolean.TRUE.equals rather than an unboxing cast, so a missing entry cannot make
   * it throw.
   */
  @SuppressWarnings("unchecked")
  public boolean getUseTemplate() {
    // An absent value reads as false, the same default that the bundle gets.
    return Boolean.TRUE.equals(arguments.get("UseTemplate"));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @SuppressLint("BanParcelableUsage")
  public com.branerix.ln.requisition.data.models.Category getCategory() {
    return (com.branerix.ln.requisition.data.models.Category) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @SuppressLint("BanParcelableUsage")
  public com.branerix.ln.requisition.data.models.Item getItem() {
    return (com.branerix.ln.requisition.data.models.Item) arguments.get("item");
  }

  /**
   * Writes all six keys every time, including those the map lacks. Example: a Builder with only
   * setItem(x) gives a bundle holding x, four nulls and false. Reading that bundle back with
   * fromBundle yields args with all six keys present, which are not equal to the original under
   * equals, even though every getter returns the same value.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("ProductCatalog")) {
      com.branerix.ln.requisition.data.models.ProductCatalog ProductCatalog = (com.branerix.ln.requisition.data.models.ProductCatalog) arguments.get("ProductCatalog");
      // Parcelable is tested first, so a type implementing both interfaces is written as
      // Parcelable. A null value also takes this branch, and Class.cast returns null for it, so
      // the bundle records the key with a null value.
      if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || ProductCatalog == null) {
        __result.putParcelable("ProductCatalog", (Parcelable) Parcelable.class.cast(ProductCatalog));
      } else if (Serializable.class.isAssignableFrom(ProductCatalog.class)) {
        __result.putSerializable("ProductCatalog", (Serializable) Serializable.class.cast(ProductCatalog));
      } else {
        throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A key missing from the map is still written, as null, so anything that reads the bundle
      // sees the key as present.
      __result.putSerializable("ProductCatalog", null);
    }
    if (arguments.containsKey("Requisition")) {
      com.branerix.ln.requisition.data.models.Requisition Requisition = (com.branerix.ln.requisition.data.models.Requisition) arguments.get("Requisition");
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
        __result.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
      } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
        __result.putSerializable("Requisition", (Serializable) Serializable.class.cast(Requisition));
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("Requisition", null);
    }
    if (arguments.containsKey("Template")) {
      com.branerix.ln.requisition.data.models.RequisitionTemplate Template = (com.branerix.ln.requisition.data.models.RequisitionTemplate) arguments.get("Template");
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
      // Every path that stores this key puts in a non-null boxed boolean: the primitive setter,
      // fromBundle and fromSavedStateHandle. The unboxing cast therefore always has a value to
      // read.
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.putBoolean("UseTemplate", UseTemplate);
    } else {
      __result.putBoolean("UseTemplate", false);
    }
    if (arguments.containsKey("category")) {
      com.branerix.ln.requisition.data.models.Category category = (com.branerix.ln.requisition.data.models.Category) arguments.get("category");
      if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
        __result.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(Category.class)) {
        __result.putSerializable("category", (Serializable) Serializable.class.cast(category));
      } else {
        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("category", null);
    }
    if (arguments.containsKey("item")) {
      com.branerix.ln.requisition.data.models.Item item = (com.branerix.ln.requisition.data.models.Item) arguments.get("item");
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
    return __result;
  }

  /**
   * Mirrors toBundle with the same branch order and null handling, but places the objects straight
   * into a new handle. All six keys are set, absent ones as null and the flag as false.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ProductCatalog")) {
      com.branerix.ln.requisition.data.models.ProductCatalog ProductCatalog = (com.branerix.ln.requisition.data.models.ProductCatalog) arguments.get("ProductCatalog");
      if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || ProductCatalog == null) {
        // The cast to Parcelable or Serializable decides the static type passed to set. As in
        // toBundle, null goes through the Parcelable branch.
        __result.set("ProductCatalog", (Parcelable) Parcelable.class.cast(ProductCatalog));
      } else if (Serializable.class.isAssignableFrom(ProductCatalog.class)) {
        __result.set("ProductCatalog", (Serializable) Serializable.class.cast(ProductCatalog));
      } else {
        throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("ProductCatalog", null);
    }
    if (arguments.containsKey("Requisition")) {
      com.branerix.ln.requisition.data.models.Requisition Requisition = (com.branerix.ln.requisition.data.models.Requisition) arguments.get("Requisition");
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
        __result.set("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
      } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
        __result.set("Requisition", (Serializable) Serializable.class.cast(Requisition));
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("Requisition", null);
    }
    if (arguments.containsKey("Template")) {
      com.branerix.ln.requisition.data.models.RequisitionTemplate Template = (com.branerix.ln.requisition.data.models.RequisitionTemplate) arguments.get("Template");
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
      __result.set("UseTemplate", UseTemplate);
    } else {
      __result.set("UseTemplate", false);
    }
    if (arguments.containsKey("category")) {
      com.branerix.ln.requisition.data.models.Category category = (com.branerix.ln.requisition.data.models.Category) arguments.get("category");
      if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
        __result.set("category", (Parcelable) Parcelable.class.cast(category));
      } else if (Serializable.class.isAssignableFrom(Category.class)) {
        __result.set("category", (Serializable) Serializable.class.cast(category));
      } else {
        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("category", null);
    }
    if (arguments.containsKey("item")) {
      com.branerix.ln.requisition.data.models.Item item = (com.branerix.ln.requisition.data.models.Item) arguments.get("item");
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
    return __result;
  }

  /**
   * Two instances are equal only if, for each argument, both have the key or both lack it, and the
   * values are equal or both null. Key presence matters. fromBundle on an empty bundle stores all
   * six keys, while new Builder().build() stores none, so the two are unequal even though every
   * getter returns null or false on both.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CatalogItemViewPagerFragmentArgs that = (CatalogItemViewPagerFragmentArgs) object;
    if (arguments.containsKey("ProductCatalog") != that.arguments.containsKey("ProductCatalog")) {
      return false;
    }
    // The null check on this side avoids calling equals on null. When this side is null, the other
    // side must also be null for the instances to match.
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
    // Compared as primitives, so an absent flag and a stored false match here. Only the
    // containsKey check just above tells them apart.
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
    return true;
  }

  /**
   * Hashes getter values only, not key presence. Instances that differ only in which keys are
   * present therefore get the same hash, which is allowed for unequal objects. Example: with
   * everything null and false the result is 31^6 = 887503681. With only UseTemplate true, the
   * fourth step gives 31*29791+1 = 923522, and the final result is 887504642.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
    result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
    result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
    // The flag adds 1 or 0 at its position. Two more multiplications by 31 follow, so with all
    // else fixed it shifts the final hash by 961.
    result = 31 * result + (getUseTemplate() ? 1 : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  /**
   * Prints getter values, so absent keys and stored nulls look the same, and an absent flag prints
   * as false.
   */
  @Override
  public String toString() {
    return "CatalogItemViewPagerFragmentArgs{"
        + "ProductCatalog=" + getProductCatalog()
        + ", Requisition=" + getRequisition()
        + ", Template=" + getTemplate()
        + ", UseTemplate=" + getUseTemplate()
        + ", category=" + getCategory()
        + ", item=" + getItem()
        + "}";
  }

  /**
   * Mutable counterpart, used to create args or to derive changed copies. Each setter returns the
   * builder so calls can be chained. build copies the current map into a new instance.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    /**
     * Holds only the keys a setter has put or that were copied from an original. An unset argument
     * stays absent, and toBundle or toSavedStateHandle later writes it as null or false.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, including which keys are present, so an instance built with
     * no further changes is equal to the original. The model objects are shared, not copied.
     */
    public Builder(CatalogItemViewPagerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys at all. build on a fresh builder gives args whose getters all return
     * null or false, but those args are not equal to args read from an empty bundle.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public CatalogItemViewPagerFragmentArgs build() {
      CatalogItemViewPagerFragmentArgs result = new CatalogItemViewPagerFragmentArgs(arguments);
      return result;
    }

    /**
     * Passing null still puts the key, which equals treats differently from never calling this
     * setter.
     */
    @NonNull
    public Builder setProductCatalog(@Nullable com.branerix.ln.requisition.data.models.ProductCatalog ProductCatalog) {
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    public Builder setRequisition(@Nullable com.branerix.ln.requisition.data.models.Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public Builder setTemplate(@Nullable com.branerix.ln.requisition.data.models.RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    /**
     * Stores a boxed Boolean that is never null, so the unboxing casts in toBundle and
     * toSavedStateHandle always get a value.
     */
    @NonNull
    public Builder setUseTemplate(boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @NonNull
    public Builder setCategory(@Nullable com.branerix.ln.requisition.data.models.Category category) {
      this.arguments.put("category", category);
      return this;
    }

    @NonNull
    public Builder setItem(@Nullable com.branerix.ln.requisition.data.models.Item item) {
      this.arguments.put("item", item);
      return this;
    }

    /**
     * The builder's getters read its current map. They reflect setter calls made since
     * construction and return null for keys that were never set.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    @SuppressLint("BanParcelableUsage")
    public com.branerix.ln.requisition.data.models.ProductCatalog getProductCatalog() {
      return (com.branerix.ln.requisition.data.models.ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @SuppressLint("BanParcelableUsage")
    public com.branerix.ln.requisition.data.models.Requisition getRequisition() {
      return (com.branerix.ln.requisition.data.models.Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @SuppressLint("BanParcelableUsage")
    public com.branerix.ln.requisition.data.models.RequisitionTemplate getTemplate() {
      return (com.branerix.ln.requisition.data.models.RequisitionTemplate) arguments.get("Template");
    }

    /**
     * Uses the same null-tolerant read as the outer class, so a fresh builder reports false.
     */
    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      // An absent value reads as false, the same default that the bundle gets.
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @SuppressLint("BanParcelableUsage")
    public com.branerix.ln.requisition.data.models.Category getCategory() {
      return (com.branerix.ln.requisition.data.models.Category) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @SuppressLint("BanParcelableUsage")
    public com.branerix.ln.requisition.data.models.Item getItem() {
      return (com.branerix.ln.requisition.data.models.Item) arguments.get("item");
    }
  }
}
