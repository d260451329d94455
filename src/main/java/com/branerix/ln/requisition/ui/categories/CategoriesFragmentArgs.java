/*
 * Carries five navigation arguments (a product catalog, a requisition, a template, a use-template
 * flag and a category) in one map keyed by argument name, and converts them to and from a Bundle
 * and a SavedStateHandle. Values come in through fromBundle, fromSavedStateHandle or the Builder,
 * and go out through the typed getters or through toBundle and toSavedStateHandle. Both
 * from-methods fill all five keys, using null for a missing object and false for a missing flag. A
 * Builder fills only the keys its setters touch. Both to-methods write every key whether the map
 * holds it or not, so a bundle from toBundle read back by fromBundle gives getters that return the
 * same values.
 */
package com.branerix.ln.requisition.ui.categories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.branerix.ln.requisition.data.models.Category;
import com.branerix.ln.requisition.data.models.ProductCatalog;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs, and equals, hashCode and toString depend only on the map contents, so two
 * instances filled with equal values through the same path compare equal.
 */
public class CategoriesFragmentArgs implements NavArgs {
  /**
   * Raw map, so each getter casts its entry back to the declared type. A key can be absent (an
   * empty Builder) or present with null, and equals treats those two cases as different.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the from-methods, which then put all five keys themselves.
   */
  private CategoriesFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so setter calls made on the Builder after build() leave this
   * instance unchanged.
   */
  private CategoriesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Every key ends up in the map. A missing object key is stored as null and a missing UseTemplate
   * as false.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoriesFragmentArgs __result = new CategoriesFragmentArgs();
    // Set before any read so the bundle can find the app's own model classes when it unparcels
    // them. Without it the default loader may not locate them.
    bundle.setClassLoader(CategoriesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ProductCatalog")) {
      ProductCatalog ProductCatalog;
      // The test is on the declared class, not on the stored value, so it has the same outcome on
      // every call. It throws only if the model class implements neither interface, and then it
      // throws even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || Serializable.class.isAssignableFrom(ProductCatalog.class)) {
        // Whichever interface the type has, the value is read with the untyped get and cast. A key
        // stored with null stays null.
        ProductCatalog = (ProductCatalog) bundle.get("ProductCatalog");
      } else {
        throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("ProductCatalog", ProductCatalog);
    } else {
      __result.arguments.put("ProductCatalog", null);
    }
    if (bundle.containsKey("Requisition")) {
      Requisition Requisition;
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Serializable.class.isAssignableFrom(Requisition.class)) {
        Requisition = (Requisition) bundle.get("Requisition");
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("Requisition", Requisition);
    } else {
      __result.arguments.put("Requisition", null);
    }
    if (bundle.containsKey("Template")) {
      RequisitionTemplate Template;
      if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
        Template = (RequisitionTemplate) bundle.get("Template");
      } else {
        throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("Template", Template);
    } else {
      __result.arguments.put("Template", null);
    }
    if (bundle.containsKey("UseTemplate")) {
      boolean UseTemplate;
      // getBoolean returns false if the key holds a value that is not a boolean.
      UseTemplate = bundle.getBoolean("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    if (bundle.containsKey("Category")) {
      Category Category;
      if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
        Category = (Category) bundle.get("Category");
      } else {
        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("Category", Category);
    } else {
      __result.arguments.put("Category", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoriesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this sets no class loader and makes no Parcelable or Serializable check.
    // Each value is cast as it sits in the handle, so a value of another type fails here with
    // ClassCastException. Missing keys get the same null and false defaults.
    CategoriesFragmentArgs __result = new CategoriesFragmentArgs();
    if (savedStateHandle.contains("ProductCatalog")) {
      ProductCatalog ProductCatalog;
      ProductCatalog = (ProductCatalog) savedStateHandle.get("ProductCatalog");
      __result.arguments.put("ProductCatalog", ProductCatalog);
    } else {
      __result.arguments.put("ProductCatalog", null);
    }
    if (savedStateHandle.contains("Requisition")) {
      Requisition Requisition;
      Requisition = (Requisition) savedStateHandle.get("Requisition");
      __result.arguments.put("Requisition", Requisition);
    } else {
      __result.arguments.put("Requisition", null);
    }
    if (savedStateHandle.contains("Template")) {
      RequisitionTemplate Template;
      Template = (RequisitionTemplate) savedStateHandle.get("Template");
      __result.arguments.put("Template", Template);
    } else {
      __result.arguments.put("Template", null);
    }
    if (savedStateHandle.contains("UseTemplate")) {
      boolean UseTemplate;
      // The handle returns a boxed Boolean that is unboxed here, so a present UseTemplate key must
      // hold a non-null Boolean or this line throws NullPointerException.
      UseTemplate = savedStateHandle.get("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    if (savedStateHandle.contains("Category")) {
      Category Category;
      Category = (Category) savedStateHandle.get("Category");
      __result.arguments.put("Category", Category);
    } else {
      __result.arguments.put("Category", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProductCatalog getProductCatalog() {
    // Returns null both when the key is absent and when it was stored as null. The other object
    // getters behave the same way.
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
  @SuppressWarnings("unchecked")
  public boolean getUseTemplate() {
    return Boolean.TRUE.equals(arguments.get("UseTemplate"));
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Category getCategory() {
    return (Category) arguments.get("Category");
  }

  @NonNull
  public Bundle toBundle() {
    // Writes every key, giving absent ones null or false, so fromBundle on the result finds all
    // five keys present.
    Bundle __result = new Bundle();
    if (arguments.containsKey("ProductCatalog")) {
      ProductCatalog ProductCatalog = (ProductCatalog) arguments.get("ProductCatalog");
      // A null value takes the putParcelable branch whatever the type, so null never reaches the
      // checks below. A non-null value is written as Parcelable if the model class implements it,
      // and as Serializable otherwise.
      if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || ProductCatalog == null) {
        __result.putParcelable("ProductCatalog", (Parcelable) Parcelable.class.cast(ProductCatalog));
      } else if (Serializable.class.isAssignableFrom(ProductCatalog.class)) {
        __result.putSerializable("ProductCatalog", (Serializable) Serializable.class.cast(ProductCatalog));
      } else {
        throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent object key is still written, as null, so that the key exists in the bundle.
      __result.putSerializable("ProductCatalog", null);
    }
    if (arguments.containsKey("Requisition")) {
      Requisition Requisition = (Requisition) arguments.get("Requisition");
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
      // The cast unboxes the stored Boolean. The from-methods and setUseTemplate only ever store a
      // primitive flag, so this value is not null.
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.putBoolean("UseTemplate", UseTemplate);
    } else {
      __result.putBoolean("UseTemplate", false);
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
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same branch order as toBundle, but both branches call the one set method. The
    // Parcelable or Serializable cast only picks the static type, and the object stored is the
    // same.
    SavedStateHandle __result = new SavedStateHandle();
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
    if (arguments.containsKey("Requisition")) {
      Requisition Requisition = (Requisition) arguments.get("Requisition");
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
      // Same unboxing as in toBundle, relying on the flag always having been stored as a
      // primitive.
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.set("UseTemplate", UseTemplate);
    } else {
      __result.set("UseTemplate", false);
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
    CategoriesFragmentArgs that = (CategoriesFragmentArgs) object;
    // Key presence is compared before each value. So new Builder().build(), which has no keys,
    // differs from fromBundle(new Bundle()), which holds all five keys with null and false, even
    // though every getter returns the same result on both.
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
    // Flags compare as primitives, and an absent flag reads as false.
    if (getUseTemplate() != that.getUseTemplate()) {
      return false;
    }
    if (arguments.containsKey("Category") != that.arguments.containsKey("Category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five getter results with the multiplier 31 and ignores key presence, so instances
    // that equals tells apart can share a hash, which the hashCode contract allows. With every
    // object null and the flag false, the steps give 31, 961, 29791, 923521 and 28629151. With the
    // flag true, the fourth step is 923522 and the result is 28629182.
    int result = 1;
    result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
    result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
    result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
    result = 31 * result + (getUseTemplate() ? 1 : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so an absent key and a key stored as null print the same way.
    return "CategoriesFragmentArgs{"
        + "ProductCatalog=" + getProductCatalog()
        + ", Requisition=" + getRequisition()
        + ", Template=" + getTemplate()
        + ", UseTemplate=" + getUseTemplate()
        + ", Category=" + getCategory()
        + "}";
  }

  /**
   * Collects arguments in its own map. Only the keys passed to a setter, or copied from an
   * instance, are present, and that affects equals on the built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the map entries, not the model objects, so the builder and the source hold the same
     * object references. Later setter calls change only the builder's map.
     */
    public Builder(@NonNull CategoriesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CategoriesFragmentArgs build() {
      // The new instance copies the map, so the builder can be changed and built again without
      // affecting earlier results.
      CategoriesFragmentArgs result = new CategoriesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProductCatalog(@Nullable ProductCatalog ProductCatalog) {
      // Passing null stores the key with a null value. That counts as present for equals, and
      // toBundle sends it through the Parcelable branch.
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    public Builder setRequisition(@Nullable Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public Builder setTemplate(@Nullable RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    @NonNull
    public Builder setUseTemplate(boolean UseTemplate) {
      // Stored boxed and never null, which is what lets toBundle and toSavedStateHandle unbox it.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @NonNull
    public Builder setCategory(@Nullable Category Category) {
      this.arguments.put("Category", Category);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductCatalog getProductCatalog() {
      // Reads the builder's current map, so it reflects the setters called so far and returns null
      // for keys never set. The getters below work the same way.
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
    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      // Lets the builder be queried before build(). A flag that was never set reads as false here,
      // just as it does on the built instance.
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category getCategory() {
      return (Category) arguments.get("Category");
    }
  }
}
