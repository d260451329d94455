/*
 * Holds four navigation arguments for the catalogs screen in one map keyed by fixed strings: a
 * product catalog, a requisition, a template and a use-template flag. An instance comes from a
 * Bundle through fromBundle, from a SavedStateHandle through fromSavedStateHandle, or from the
 * nested Builder. It goes back out through toBundle or toSavedStateHandle. Both readers put all
 * four keys into the map, with null for an absent object and false for an absent flag. The key
 * strings must stay identical across every reader, writer, getter and setter, since a mismatch
 * makes that value read back as null or false.
 */
package com.branerix.ln.requisition.ui.catalogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.branerix.ln.requisition.data.models.ProductCatalog;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;

import java.io.Serializable;
import java.util.HashMap;

public class CatalogsFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to value. The getters cannot tell an absent key from a key stored with
   * null, but equals can, because it compares key presence as well as values.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two readers, which then fill the map directly.
   */
  private CatalogsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CatalogsFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that builder do not change an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CatalogsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CatalogsFragmentArgs __result = new CatalogsFragmentArgs();
    // Lets the bundle unparcel values into the app's model classes, so the reads below can rebuild
    // them.
    bundle.setClassLoader(CatalogsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ProductCatalog")) {
      // The check is on the declared class, not on the stored value. It passes or fails the same
      // way for every bundle, and a failing class throws before anything is read.
      if (Parcelable.class.isAssignableFrom(ProductCatalog.class) || Serializable.class.isAssignableFrom(ProductCatalog.class)) {
        ProductCatalog ProductCatalog;
        // A key that is present but holds null yields null here. A value of another type under
        // this key fails the cast with ClassCastException.
        ProductCatalog = (ProductCatalog) bundle.get("ProductCatalog");
        __result.arguments.put("ProductCatalog", ProductCatalog);
      } else {
        throw new UnsupportedOperationException(ProductCatalog.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still put into the map as null, so the result holds this key either way.
      __result.arguments.put("ProductCatalog", null);
    }
    if (bundle.containsKey("Requisition")) {
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Serializable.class.isAssignableFrom(Requisition.class)) {
        Requisition Requisition;
        Requisition = (Requisition) bundle.get("Requisition");
        __result.arguments.put("Requisition", Requisition);
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("Requisition", null);
    }
    if (bundle.containsKey("Template")) {
      if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
        RequisitionTemplate Template;
        Template = (RequisitionTemplate) bundle.get("Template");
        __result.arguments.put("Template", Template);
      } else {
        throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("Template", null);
    }
    if (bundle.containsKey("UseTemplate")) {
      boolean UseTemplate;
      // Bundle.getBoolean returns false when the key holds a value of another type.
      UseTemplate = bundle.getBoolean("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      // The same false default that getUseTemplate and toBundle use when the key is missing.
      __result.arguments.put("UseTemplate", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CatalogsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CatalogsFragmentArgs __result = new CatalogsFragmentArgs();
    // No Parcelable or Serializable check here, since the handle returns stored objects without
    // unparcelling them.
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
      // The stored object is cast to Boolean and then unboxed into the primitive.
      UseTemplate = (Boolean) savedStateHandle.get("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProductCatalog getProductCatalog() {
    // Returns null both when the key is missing and when it was stored as null.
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

  @SuppressWarnings("unchecked")
  public boolean getUseTemplate() {
    // An absent value reads as false, the same default that the bundle gets.
    return Boolean.TRUE.equals(arguments.get("UseTemplate"));
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each object argument takes the first matching branch. A Parcelable class or a null value
    // goes through putParcelable, a Serializable class goes through putSerializable, and any other
    // class throws. A missing key still writes null, so the bundle always carries all four keys.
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
      // Writing null under the key means fromBundle finds the key and reads null, the same value a
      // missing key would give.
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
      // Values stored through the Builder setter are boxed from a primitive, so here they are
      // non-null Booleans.
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.putBoolean("UseTemplate", UseTemplate);
    } else {
      __result.putBoolean("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same branches and defaults as toBundle, but every value is stored through set.
    // The casts only choose the declared argument type.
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
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.set("UseTemplate", UseTemplate);
    } else {
      __result.set("UseTemplate", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CatalogsFragmentArgs that = (CatalogsFragmentArgs) object;
    // Key presence is compared before values. new Builder().build() has no keys, while
    // fromBundle(new Bundle()) has all four set to null or false. Those two are unequal even
    // though every getter returns the same value.
    if (arguments.containsKey("ProductCatalog") != that.arguments.containsKey("ProductCatalog")) {
      return false;
    }
    // Null-safe comparison: two nulls match, and one null against a non-null value does not.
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
    // Compares the flag values after the presence check above, so a missing key and a stored false
    // count as the same value here.
    if (getUseTemplate() != that.getUseTemplate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built only from getter values, not key presence, so the two unequal instances in equals
    // share a hash. With all objects null: 1, 31, 961, 29791, then 923521 for a false flag or
    // 923522 for a true one.
    int result = 1;
    result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
    result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
    result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
    result = 31 * result + (getUseTemplate() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints getter values, so an absent key and a stored null both appear as "null".
    return "CatalogsFragmentArgs{"
        + "ProductCatalog=" + getProductCatalog()
        + ", Requisition=" + getRequisition()
        + ", Template=" + getTemplate()
        + ", UseTemplate=" + getUseTemplate()
        + "}";
  }

  /**
   * Collects arguments before build. It starts empty, or with the entries of an existing instance,
   * and only the keys that are set get stored.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CatalogsFragmentArgs original) {
      // Copies the map entries, while the argument objects themselves are shared between the
      // original and the builder.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CatalogsFragmentArgs build() {
      // Each call makes a new instance with its own copy of the map, so one builder can build
      // several instances.
      CatalogsFragmentArgs result = new CatalogsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProductCatalog(@Nullable ProductCatalog ProductCatalog) {
      // Passing null stores the key with a null value. equals treats that differently from never
      // calling this setter.
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRequisition(@Nullable Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTemplate(@Nullable RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUseTemplate(boolean UseTemplate) {
      // The primitive is boxed on storage, which keeps the unboxing casts in toBundle and
      // toSavedStateHandle from meeting null.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductCatalog getProductCatalog() {
      // Builder getters read the builder's own map, with the same null result for a missing key as
      // the outer getters.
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

    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      // An absent value reads as false, the same default that the bundle gets.
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }
  }
}
