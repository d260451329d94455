/*
 * Carries the five navigation arguments of the requisition lines list screen: Requisition,
 * ProductCatalog, Category, Template and the UseTemplate flag. Values live in one untyped map
 * keyed by those names and move between that map, an Android Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read a source into a fresh instance, and toBundle and
 * toSavedStateHandle write an instance back out. The nested Builder fills its own map and hands it
 * to build. Both readers fill every absent key with null, or false for the flag, while the Builder
 * leaves unset keys out entirely, and equals treats those two states as different.
 */
package com.branerix.ln.requisition.ui.requisitionLinesList;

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
 * Holds arguments for one screen and is read-only once built, since only the static readers and
 * the Builder ever fill the map.
 */
public class RequisitionsLinesListFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked" 
)
  private final HashMap arguments = new HashMap();

  private RequisitionsLinesListFragmentArgs() {
  }

  @SuppressWarnings("unchecked" 
)
  private RequisitionsLinesListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so later setter calls on the Builder
    // that passed it do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked" 
)
  public static RequisitionsLinesListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequisitionsLinesListFragmentArgs __result = new RequisitionsLinesListFragmentArgs();
    // Points the Bundle at this class's loader so that the app's own model classes can be unpacked
    // by the get calls below.
    bundle.setClassLoader(RequisitionsLinesListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Requisition")) {
      // The test is on the declared class, not on the stored value, so it gives the same answer on
      // every call and the throw only fires if the model class implements neither interface.
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Serializable.class.isAssignableFrom(Requisition.class)) {
        // A stored value of some other type fails at this cast with a ClassCastException, not with
        // the exception in the else branch.
        Requisition Requisition = (Requisition) bundle.get("Requisition");
        __result.arguments.put("Requisition", Requisition);
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still stored with a null value, so after fromBundle all five keys are
      // present whether or not the bundle had them.
      __result.arguments.put("Requisition", null);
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
    // The flag is read with getBoolean only when the key exists, and otherwise the stored default
    // is false.
    if (bundle.containsKey("UseTemplate")) {
      boolean UseTemplate = bundle.getBoolean("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked" 
)
  public static RequisitionsLinesListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // No class loader or interface check is needed here because a SavedStateHandle keeps the
    // objects themselves, not a parcel; each present value is only cast to its declared type.
    RequisitionsLinesListFragmentArgs __result = new RequisitionsLinesListFragmentArgs();
    if (savedStateHandle.contains("Requisition")) {
      Requisition Requisition = (Requisition) savedStateHandle.get("Requisition");
      __result.arguments.put("Requisition", Requisition);
    } else {
      __result.arguments.put("Requisition", null);
    }
    if (savedStateHandle.contains("ProductCatalog")) {
      ProductCatalog ProductCatalog = (ProductCatalog) savedStateHandle.get("ProductCatalog");
      __result.arguments.put("ProductCatalog", ProductCatalog);
    } else {
      __result.arguments.put("ProductCatalog", null);
    }
    if (savedStateHandle.contains("Category")) {
      Category Category = (Category) savedStateHandle.get("Category");
      __result.arguments.put("Category", Category);
    } else {
      __result.arguments.put("Category", null);
    }
    if (savedStateHandle.contains("Template")) {
      RequisitionTemplate Template = (RequisitionTemplate) savedStateHandle.get("Template");
      __result.arguments.put("Template", Template);
    } else {
      __result.arguments.put("Template", null);
    }
    if (savedStateHandle.contains("UseTemplate")) {
      // The stored object is cast to Boolean and unboxed into the primitive before being put back
      // into the map.
      boolean UseTemplate = (Boolean) savedStateHandle.get("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked" 
)
  @Nullable
  public Requisition getRequisition() {
    // Returns null both when the key is absent and when it is present with null, so callers cannot
    // tell those cases apart through the getters.
    return (Requisition) arguments.get("Requisition");
  }

  @SuppressWarnings("unchecked" 
)
  @Nullable
  public ProductCatalog getProductCatalog() {
    return (ProductCatalog) arguments.get("ProductCatalog");
  }

  @SuppressWarnings("unchecked" 
)
  @Nullable
  public Category getCategory() {
    return (Category) arguments.get("Category");
  }

  @SuppressWarnings("unchecked" 
)
  @Nullable
  public RequisitionTemplate getTemplate() {
    return (RequisitionTemplate) arguments.get("Template");
  }

  /**
   * An absent value reads as false, the same default that the bundle gets.
   */
  @SuppressWarnings({"unchecked", "GetterOnBuilder"})
  public boolean getUseTemplate() {
    return Boolean.TRUE.equals(arguments.get("UseTemplate"));
  }

  @SuppressWarnings("unchecked" 
)
  @NonNull
  public Bundle toBundle() {
    // Each object argument is written with putParcelable when its class is Parcelable or its value
    // is null, otherwise with putSerializable, and the method throws when neither applies.
    Bundle __result = new Bundle();
    if (arguments.containsKey("Requisition")) {
      Requisition Requisition = (Requisition) arguments.get("Requisition");
      // A null value takes the Parcelable branch whatever the class is, since casting null to
      // Parcelable succeeds and a null entry needs no serialization.
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
        __result.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
      } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
        __result.putSerializable("Requisition", (Serializable) Serializable.class.cast(Requisition));
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written, as a null entry, so the Bundle has all five keys even for
      // an instance built from an empty Builder.
      __result.putSerializable("Requisition", null);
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
      // The map value is cast to boolean, which unboxes the stored Boolean.
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.putBoolean("UseTemplate", UseTemplate);
    } else {
      // A Builder that never called setUseTemplate gives an instance without this key, and the
      // Bundle then gets false, matching what fromBundle assumes.
      __result.putBoolean("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked" 
)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same branch rules as toBundle, but each value is handed to set, which keeps the
    // object itself instead of writing it into a parcel.
    SavedStateHandle __result = new SavedStateHandle();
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
      __result.set("UseTemplate", UseTemplate);
    } else {
      __result.set("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked" 
)
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequisitionsLinesListFragmentArgs that = (RequisitionsLinesListFragmentArgs) object;
    // Key presence is compared before values, so an instance from Builder().build() with no
    // setters is not equal to one from fromBundle(new Bundle()), even though every getter of both
    // returns null or false.
    if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
      return false;
    }
    // Values are compared with their own equals, and two nulls count as a match.
    if (getRequisition() != null ? !getRequisition().equals(that.getRequisition()) : that.getRequisition() != null) {
      return false;
    }
    if (arguments.containsKey("ProductCatalog") != that.arguments.containsKey("ProductCatalog")) {
      return false;
    }
    if (getProductCatalog() != null ? !getProductCatalog().equals(that.getProductCatalog()) : that.getProductCatalog() != null) {
      return false;
    }
    if (arguments.containsKey("Category") != that.arguments.containsKey("Category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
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
    // The flag is compared through getUseTemplate, so an absent key and a stored false read the
    // same here, and only the presence check above tells them apart.
    if (getUseTemplate() != that.getUseTemplate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Key presence is left out of the hash, which still agrees with the stricter equals. For
    // example, the empty Builder instance and the fromBundle(new Bundle()) instance both hash to
    // 28629151: 1, then 31, 961, 29791, 923521, then 28629151 after the flag adds 0.
    int result = 1;
    result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
    result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
    result = 31 * result + (getUseTemplate() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Goes through the getters, so absent keys print as null and an absent flag prints as false.
    return "RequisitionsLinesListFragmentArgs{"
        + "Requisition=" + getRequisition()
        + ", ProductCatalog=" + getProductCatalog()
        + ", Category=" + getCategory()
        + ", Template=" + getTemplate()
        + ", UseTemplate=" + getUseTemplate()
        + "}";
  }

  /**
   * Collects arguments one setter at a time; an argument that is never set stays absent from the
   * map, not null.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked" 
)
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked" 
)
    public Builder(@NonNull RequisitionsLinesListFragmentArgs original) {
      // Copies the original's entries, including keys whose value is null, so build with no
      // changes gives an instance equal to the original; the argument objects themselves are
      // shared, not copied.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public RequisitionsLinesListFragmentArgs build() {
      // The private constructor copies this map, so the Builder can be changed and built again
      // without touching earlier results.
      RequisitionsLinesListFragmentArgs result = new RequisitionsLinesListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRequisition(@Nullable Requisition Requisition) {
      // Passing null still stores the key, so an instance built after setRequisition(null) differs
      // in equals from one where the setter was never called.
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public Builder setProductCatalog(@Nullable ProductCatalog ProductCatalog) {
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    public Builder setCategory(@Nullable Category Category) {
      this.arguments.put("Category", Category);
      return this;
    }

    @NonNull
    public Builder setTemplate(@Nullable RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    @NonNull
    public Builder setUseTemplate(boolean UseTemplate) {
      // The primitive is boxed to a Boolean, which the getters and the toBundle cast expect to
      // find.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @SuppressWarnings("unchecked" 
)
    @Nullable
    public Requisition getRequisition() {
      // Reads the Builder's own map, so it shows values set so far and returns null for keys never
      // set.
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked" 
)
    @Nullable
    public ProductCatalog getProductCatalog() {
      return (ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings("unchecked" 
)
    @Nullable
    public Category getCategory() {
      return (Category) arguments.get("Category");
    }

    @SuppressWarnings("unchecked" 
)
    @Nullable
    public RequisitionTemplate getTemplate() {
      return (RequisitionTemplate) arguments.get("Template");
    }

    /**
     * An absent value reads as false, the same default that the bundle gets.
     */
    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }
  }
}
