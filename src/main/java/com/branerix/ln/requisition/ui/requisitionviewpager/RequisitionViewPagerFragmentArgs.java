/*
 * Holds the navigation arguments for the requisition view pager screen: four optional model
 * objects (requisition, product catalog, category, template), a use-template flag and a required
 * screen label. All values live in one untyped HashMap keyed by the argument names. fromBundle and
 * fromSavedStateHandle fill it by setting absent optional entries to null or false and rejecting a
 * missing or null screen label, while the Builder fills it through setters. toBundle and
 * toSavedStateHandle write the map back out under the same keys. The typed getters cast map
 * entries, and equals, hashCode and toString all read through those getters.
 */
package com.branerix.ln.requisition.ui.requisitionviewpager;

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
 * Immutable once built, because no public setter touches the map. New instances come only from the
 * two static factories or from Builder.build, and each of those paths guarantees a non-null
 * "screenLabel" entry.
 */
public class RequisitionViewPagerFragmentArgs implements NavArgs {
  /**
   * Raw map shared by every accessor; the string keys here must match those used by the factories,
   * the Builder and both writers, or values silently read back as null or false.
   */
  private final HashMap arguments = new HashMap();

  private RequisitionViewPagerFragmentArgs() {
  }

  /**
   * Copies the caller's map rather than keeping it, so a Builder that keeps calling setters after
   * build cannot change an instance it already produced.
   */
  @SuppressWarnings("unchecked")
  private RequisitionViewPagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads each argument by key, checking that it is present before reading it. A missing optional
   * object becomes an explicit null entry and a missing flag becomes false. After this method
   * returns, every one of the six keys is present in the map, which is what equals later compares
   * key by key.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RequisitionViewPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequisitionViewPagerFragmentArgs __result = new RequisitionViewPagerFragmentArgs();
    // Bundle needs the app's class loader to rebuild custom Parcelable or Serializable values.
    // Without it, bundle.get could fail to find the model classes when unmarshalling.
    bundle.setClassLoader(RequisitionViewPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Requisition")) {
      // The check is against the declared class, not the stored value. It therefore reaches the
      // throw only if the model type implements neither interface, and that outcome is the same on
      // every call.
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Serializable.class.isAssignableFrom(Requisition.class)) {
        Requisition Requisition = (Requisition) bundle.get("Requisition");
        __result.arguments.put("Requisition", Requisition);
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing null instead of leaving the key out makes the key-presence checks in equals treat
      // "absent in bundle" and "explicitly null" the same way.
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
    if (bundle.containsKey("RequisitionTemplate")) {
      if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
        RequisitionTemplate RequisitionTemplate = (RequisitionTemplate) bundle.get("RequisitionTemplate");
        __result.arguments.put("RequisitionTemplate", RequisitionTemplate);
      } else {
        throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("RequisitionTemplate", null);
    }
    // getBoolean returns a primitive, so the map always receives a boxed true or false here and
    // never null.
    if (bundle.containsKey("UseTemplate")) {
      boolean UseTemplate = bundle.getBoolean("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    // The screen label is the one required argument. It fails in two distinct ways: present but
    // null (the first throw below) or absent altogether (the else branch).
    if (bundle.containsKey("screenLabel")) {
      String screenLabel;
      screenLabel = bundle.getString("screenLabel");
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenLabel", screenLabel);
    } else {
      throw new IllegalArgumentException("Required argument \"screenLabel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Mirrors fromBundle for a SavedStateHandle, with the same defaults and the same screen label
   * rule. It skips the class-loader step and the Parcelable or Serializable check because the
   * handle returns already-typed objects.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RequisitionViewPagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RequisitionViewPagerFragmentArgs __result = new RequisitionViewPagerFragmentArgs();
    if (savedStateHandle.contains("Requisition")) {
      Requisition Requisition;
      Requisition = (Requisition) savedStateHandle.get("Requisition");
      __result.arguments.put("Requisition", Requisition);
    } else {
      __result.arguments.put("Requisition", null);
    }
    if (savedStateHandle.contains("ProductCatalog")) {
      ProductCatalog ProductCatalog;
      ProductCatalog = (ProductCatalog) savedStateHandle.get("ProductCatalog");
      __result.arguments.put("ProductCatalog", ProductCatalog);
    } else {
      __result.arguments.put("ProductCatalog", null);
    }
    if (savedStateHandle.contains("Category")) {
      Category Category;
      Category = (Category) savedStateHandle.get("Category");
      __result.arguments.put("Category", Category);
    } else {
      __result.arguments.put("Category", null);
    }
    if (savedStateHandle.contains("RequisitionTemplate")) {
      RequisitionTemplate RequisitionTemplate;
      RequisitionTemplate = (RequisitionTemplate) savedStateHandle.get("RequisitionTemplate");
      __result.arguments.put("RequisitionTemplate", RequisitionTemplate);
    } else {
      __result.arguments.put("RequisitionTemplate", null);
    }
    if (savedStateHandle.contains("UseTemplate")) {
      boolean UseTemplate;
      // The cast to boolean unboxes the stored value, so the handle's entry must be a Boolean for
      // this line to succeed.
      UseTemplate = (boolean) savedStateHandle.get("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    if (savedStateHandle.contains("screenLabel")) {
      String screenLabel;
      screenLabel = (String) savedStateHandle.get("screenLabel");
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenLabel", screenLabel);
    } else {
      throw new IllegalArgumentException("Required argument \"screenLabel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null both when the requisition was never supplied and when it was supplied as null.
   * Callers cannot tell the two apart through this getter.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public Requisition getRequisition() {
    return (Requisition) arguments.get("Requisition");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ProductCatalog getProductCatalog() {
    return (ProductCatalog) arguments.get("ProductCatalog");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Category getCategory() {
    return (Category) arguments.get("Category");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public RequisitionTemplate getRequisitionTemplate() {
    return (RequisitionTemplate) arguments.get("RequisitionTemplate");
  }

  /**
   * Boolean.TRUE.equals yields false for a missing key or a null entry instead of throwing on
   * unboxing. The flag therefore defaults to false wherever it was never set.
   */
  @SuppressWarnings("unchecked")
  public boolean getUseTemplate() {
    return Boolean.TRUE.equals(arguments.get("UseTemplate"));
  }

  /**
   * Declared non-null because every construction path stores a non-null label under this key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getScreenLabel() {
    return (String) arguments.get("screenLabel");
  }

  /**
   * Writes every map entry into a new Bundle under the same keys that fromBundle reads. Objects go
   * in as Parcelable when the model class implements Parcelable, otherwise as Serializable. The
   * flag is written as a primitive boolean, and the label is written as a string.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("Requisition")) {
      Requisition Requisition = (Requisition) arguments.get("Requisition");
      // The "== null" test sends a null value down the Parcelable branch whatever its class, since
      // Class.cast(null) returns null. An explicitly null argument is therefore written as a null
      // Parcelable entry.
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
        __result.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
      } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
        __result.putSerializable("Requisition", (Serializable) Serializable.class.cast(Requisition));
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent entry is still written, as a null Serializable, so the output Bundle always
      // contains the key and fromBundle will later read it as present with a null value.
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
    if (arguments.containsKey("RequisitionTemplate")) {
      RequisitionTemplate RequisitionTemplate = (RequisitionTemplate) arguments.get("RequisitionTemplate");
      if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || RequisitionTemplate == null) {
        __result.putParcelable("RequisitionTemplate", (Parcelable) Parcelable.class.cast(RequisitionTemplate));
      } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
        __result.putSerializable("RequisitionTemplate", (Serializable) Serializable.class.cast(RequisitionTemplate));
      } else {
        throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("RequisitionTemplate", null);
    }
    if (arguments.containsKey("UseTemplate")) {
      // The unboxing is safe for maps filled by the factories or the Builder, which only ever
      // store a boxed primitive under this key.
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.putBoolean("UseTemplate", UseTemplate);
    } else {
      __result.putBoolean("UseTemplate", false);
    }
    // With no default to fall back on, the label is written only when it is present; every
    // instance this class builds holds one, so in practice it is always written.
    if (arguments.containsKey("screenLabel")) {
      String screenLabel = (String) arguments.get("screenLabel");
      __result.putString("screenLabel", screenLabel);
    }
    return __result;
  }

  /**
   * Same per-key logic as toBundle, but into a fresh SavedStateHandle via set. The Parcelable or
   * Serializable casts only choose the static type passed to set. A missing optional entry is
   * stored as null so the handle still contains the key.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    if (arguments.containsKey("RequisitionTemplate")) {
      RequisitionTemplate RequisitionTemplate = (RequisitionTemplate) arguments.get("RequisitionTemplate");
      if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || RequisitionTemplate == null) {
        __result.set("RequisitionTemplate", (Parcelable) Parcelable.class.cast(RequisitionTemplate));
      } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
        __result.set("RequisitionTemplate", (Serializable) Serializable.class.cast(RequisitionTemplate));
      } else {
        throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("RequisitionTemplate", null);
    }
    if (arguments.containsKey("UseTemplate")) {
      boolean UseTemplate = (boolean) arguments.get("UseTemplate");
      __result.set("UseTemplate", UseTemplate);
    } else {
      __result.set("UseTemplate", false);
    }
    if (arguments.containsKey("screenLabel")) {
      String screenLabel = (String) arguments.get("screenLabel");
      __result.set("screenLabel", screenLabel);
    }
    return __result;
  }

  /**
   * Two instances are equal only when, for each of the six arguments, both maps agree on whether
   * the key exists and the typed getters return equal values. Model objects are compared with
   * their own equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequisitionViewPagerFragmentArgs that = (RequisitionViewPagerFragmentArgs) object;
    // The presence check comes before the value check because a missing key and an explicit null
    // both read back as null through the getter. Without it, those two states would compare equal.
    if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
      return false;
    }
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
    if (arguments.containsKey("RequisitionTemplate") != that.arguments.containsKey("RequisitionTemplate")) {
      return false;
    }
    if (getRequisitionTemplate() != null ? !getRequisitionTemplate().equals(that.getRequisitionTemplate()) : that.getRequisitionTemplate() != null) {
      return false;
    }
    if (arguments.containsKey("UseTemplate") != that.arguments.containsKey("UseTemplate")) {
      return false;
    }
    // Compared through the getter, so a missing flag and a stored false both count as false once
    // the presence check above has passed.
    if (getUseTemplate() != that.getUseTemplate()) {
      return false;
    }
    if (arguments.containsKey("screenLabel") != that.arguments.containsKey("screenLabel")) {
      return false;
    }
    if (getScreenLabel() != null ? !getScreenLabel().equals(that.getScreenLabel()) : that.getScreenLabel() != null) {
      return false;
    }
    return true;
  }

  /**
   * Standard 31-multiplier fold over the same getters that equals uses, with null counting as 0
   * and the flag as 1 or 0, which keeps equal instances at equal hashes. For example, with all
   * four objects null, the flag false and label "x": 1 becomes 31, 961, 29791, 923521, 28629151,
   * and finally 31*28629151 + 120 = 887503801.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Key presence is not mixed into the hash. Instances that differ only in whether a null entry
    // exists hash alike, which is allowed because equal-hash instances need not be equal.
    result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
    result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getRequisitionTemplate() != null ? getRequisitionTemplate().hashCode() : 0);
    result = 31 * result + (getUseTemplate() ? 1 : 0);
    result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
    return result;
  }

  /**
   * Reads through the getters, so missing and null objects both print as "null" and a missing flag
   * prints as "false".
   */
  @Override
  public String toString() {
    return "RequisitionViewPagerFragmentArgs{"
        + "Requisition=" + getRequisition()
        + ", ProductCatalog=" + getProductCatalog()
        + ", Category=" + getCategory()
        + ", RequisitionTemplate=" + getRequisitionTemplate()
        + ", UseTemplate=" + getUseTemplate()
        + ", screenLabel=" + getScreenLabel()
        + "}";
  }

  /**
   * Mutable companion used to assemble arguments before navigating. It can only be created with a
   * screen label or from an existing instance, so the label requirement carries over into every
   * built object.
   */
  public static final class Builder {
    /**
     * Keys start out absent here (apart from the label), unlike instances from fromBundle.
     * Comparing a built instance with one read back from a Bundle can therefore differ on key
     * presence alone.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries so edits through this Builder never reach the original. The
     * model objects themselves are shared, not duplicated.
     */
    @SuppressWarnings("unchecked")
    public Builder(RequisitionViewPagerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null at runtime as well, because the non-null annotation alone does not stop a null
     * from a caller.
     */
    public Builder(@NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
    }

    /**
     * Each call makes a separate snapshot of the current map through the copying constructor. One
     * Builder can therefore produce several independent instances between setter calls.
     */
    @NonNull
    public RequisitionViewPagerFragmentArgs build() {
      RequisitionViewPagerFragmentArgs result = new RequisitionViewPagerFragmentArgs(arguments);
      return result;
    }

    /**
     * Stores the value even when null, which makes the key present. That matters for equals
     * against instances that never had the key.
     */
    @NonNull
    public Builder setRequisition(@Nullable Requisition Requisition) {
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
    public Builder setRequisitionTemplate(@Nullable RequisitionTemplate RequisitionTemplate) {
      this.arguments.put("RequisitionTemplate", RequisitionTemplate);
      return this;
    }

    /**
     * Setting false explicitly differs from never calling this setter only in key presence;
     * getUseTemplate reports false in both cases.
     */
    @NonNull
    public Builder setUseTemplate(boolean UseTemplate) {
      // The value is boxed into the map.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    /**
     * Applies the same null check as the constructor, so no sequence of Builder calls can clear
     * the required label.
     */
    @NonNull
    public Builder setScreenLabel(@NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    /**
     * Returns whatever has been set so far, or null if the setter was never called. It reads the
     * Builder's own map, not any built instance.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductCatalog getProductCatalog() {
      return (ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category getCategory() {
      return (Category) arguments.get("Category");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public RequisitionTemplate getRequisitionTemplate() {
      return (RequisitionTemplate) arguments.get("RequisitionTemplate");
    }

    /**
     * Uses the same TRUE-equals test as the outer class, so an unset flag reads as false here too.
     */
    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    /**
     * Never null, because both constructors and setScreenLabel only ever store a non-null label.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenLabel() {
      return (String) arguments.get("screenLabel");
    }
  }
}
