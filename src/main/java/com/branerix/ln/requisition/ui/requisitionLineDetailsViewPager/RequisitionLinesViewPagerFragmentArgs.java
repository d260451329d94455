/*
 * Carries eight named navigation arguments in one shared map: four model objects that may be null
 * and four flags. It converts them to and from an Android Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle fill every key, using null or false where the source lacks
 * one, while the nested Builder fills only the keys its setters touch. toBundle and
 * toSavedStateHandle always write all eight keys. The getters read the map and report false for
 * any flag that is absent. equals compares key presence as well as values, so instances with the
 * same visible values can still differ.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.branerix.ln.requisition.data.models.Item;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionLine;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements the navigation library's NavArgs interface; once an instance is returned, nothing
 * outside construction changes its map, so instances behave as read-only.
 */
public class RequisitionLinesViewPagerFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Keys are case-sensitive and mix styles ("item" and
   * "isFromCustomItem" beside "Requisition"), so every put and get must use the exact spelling. A
   * key can be present with a null value, which equals treats differently from an absent key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; only the two static factories use it, and each then adds all eight
   * keys.
   */
  private RequisitionLinesViewPagerFragmentArgs() {
  }

  /**
   * Copies the entries of the given map, so later setter calls on the Builder that supplied it do
   * not reach this instance; the model objects themselves are shared references, not copies.
   */
  @SuppressWarnings("unchecked")
  private RequisitionLinesViewPagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Checks presence with containsKey so that a key stored with a null value stays null rather than
   * being replaced by a default. For object arguments the class check runs on the declared model
   * type, not on the stored value. If that type implements neither Parcelable nor Serializable,
   * the method throws UnsupportedOperationException whenever the key is present. A stored value of
   * the wrong type fails the cast with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RequisitionLinesViewPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RequisitionLinesViewPagerFragmentArgs __result = new RequisitionLinesViewPagerFragmentArgs();
    // Sets this class's loader before any read, because unparcelling the app's own Parcelable
    // model classes needs a loader that can find them; without it the first get of a model object
    // could fail.
    bundle.setClassLoader(RequisitionLinesViewPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("RequisitionLine")) {
      if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || Serializable.class.isAssignableFrom(RequisitionLine.class)) {
        RequisitionLine RequisitionLine = (RequisitionLine) bundle.get("RequisitionLine");
        __result.arguments.put("RequisitionLine", RequisitionLine);
      } else {
        throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing object arguments default to null and missing booleans to false. After fromBundle
      // all eight keys are therefore always present.
      __result.arguments.put("RequisitionLine", null);
    }
    if (bundle.containsKey("Requisition")) {
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Serializable.class.isAssignableFrom(Requisition.class)) {
        Requisition Requisition = (Requisition) bundle.get("Requisition");
        __result.arguments.put("Requisition", Requisition);
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("Requisition", null);
    }
    // Bundle.getBoolean returns false when the stored value is not a boolean, so a mistyped flag
    // reads as false here instead of throwing.
    if (bundle.containsKey("AddFromCatalog")) {
      boolean AddFromCatalog = bundle.getBoolean("AddFromCatalog");
      __result.arguments.put("AddFromCatalog", AddFromCatalog);
    } else {
      __result.arguments.put("AddFromCatalog", false);
    }
    if (bundle.containsKey("isFromCustomItem")) {
      boolean isFromCustomItem = bundle.getBoolean("isFromCustomItem");
      __result.arguments.put("isFromCustomItem", isFromCustomItem);
    } else {
      __result.arguments.put("isFromCustomItem", false);
    }
    if (bundle.containsKey("NewLine")) {
      boolean NewLine = bundle.getBoolean("NewLine");
      __result.arguments.put("NewLine", NewLine);
    } else {
      __result.arguments.put("NewLine", false);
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
      boolean UseTemplate = bundle.getBoolean("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    return __result;
  }

  /**
   * Builds the same eight-key map from a SavedStateHandle. Unlike fromBundle it makes no
   * Parcelable or Serializable check and sets no class loader. The typed get relies on an
   * unchecked cast, so a value of the wrong type surfaces as ClassCastException at the assignment.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RequisitionLinesViewPagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RequisitionLinesViewPagerFragmentArgs __result = new RequisitionLinesViewPagerFragmentArgs();
    if (savedStateHandle.contains("RequisitionLine")) {
      RequisitionLine RequisitionLine = savedStateHandle.get("RequisitionLine");
      __result.arguments.put("RequisitionLine", RequisitionLine);
    } else {
      __result.arguments.put("RequisitionLine", null);
    }
    if (savedStateHandle.contains("Requisition")) {
      Requisition Requisition = savedStateHandle.get("Requisition");
      __result.arguments.put("Requisition", Requisition);
    } else {
      __result.arguments.put("Requisition", null);
    }
    // Assigning to a primitive unboxes the stored Boolean, so a flag key that is present but holds
    // null throws NullPointerException here; only a missing key gets the false default.
    if (savedStateHandle.contains("AddFromCatalog")) {
      boolean AddFromCatalog = savedStateHandle.get("AddFromCatalog");
      __result.arguments.put("AddFromCatalog", AddFromCatalog);
    } else {
      __result.arguments.put("AddFromCatalog", false);
    }
    if (savedStateHandle.contains("isFromCustomItem")) {
      boolean isFromCustomItem = savedStateHandle.get("isFromCustomItem");
      __result.arguments.put("isFromCustomItem", isFromCustomItem);
    } else {
      __result.arguments.put("isFromCustomItem", false);
    }
    if (savedStateHandle.contains("NewLine")) {
      boolean NewLine = savedStateHandle.get("NewLine");
      __result.arguments.put("NewLine", NewLine);
    } else {
      __result.arguments.put("NewLine", false);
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
      boolean UseTemplate = savedStateHandle.get("UseTemplate");
      __result.arguments.put("UseTemplate", UseTemplate);
    } else {
      __result.arguments.put("UseTemplate", false);
    }
    return __result;
  }

  /**
   * Returns null both when the key is absent and when it holds null; the two cases look the same
   * here but not in equals.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public RequisitionLine getRequisitionLine() {
    return (RequisitionLine) arguments.get("RequisitionLine");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Requisition getRequisition() {
    return (Requisition) arguments.get("Requisition");
  }

  @SuppressWarnings("unchecked")
  public boolean getAddFromCatalog() {
    // An absent value reads as false, the same default that the bundle gets.
    return Boolean.TRUE.equals(arguments.get("AddFromCatalog"));
  }

  /**
   * Compares with Boolean.TRUE instead of unboxing, so neither an absent key nor a null value can
   * throw.
   */
  @SuppressWarnings("unchecked")
  public boolean getIsFromCustomItem() {
    return Boolean.TRUE.equals(arguments.get("isFromCustomItem"));
  }

  @SuppressWarnings("unchecked")
  public boolean getNewLine() {
    return Boolean.TRUE.equals(arguments.get("NewLine"));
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

  @SuppressWarnings("unchecked")
  public boolean getUseTemplate() {
    return Boolean.TRUE.equals(arguments.get("UseTemplate"));
  }

  /**
   * Writes all eight keys into a new Bundle, even ones absent from the map, so a later fromBundle
   * sees every key as present. For object arguments the put method depends on the declared model
   * type. A Parcelable type, or any null value, goes through putParcelable. Otherwise a
   * Serializable type goes through putSerializable, and a type that is neither throws
   * UnsupportedOperationException unless the value is null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("RequisitionLine")) {
      RequisitionLine RequisitionLine = (RequisitionLine) arguments.get("RequisitionLine");
      // The null test lets a null value through even when the type is not Parcelable;
      // Parcelable.class.cast(null) returns null, so the key is stored with a null value.
      if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || RequisitionLine == null) {
        __result.putParcelable("RequisitionLine", Parcelable.class.cast(RequisitionLine));
      } else if (Serializable.class.isAssignableFrom(RequisitionLine.class)) {
        __result.putSerializable("RequisitionLine", Serializable.class.cast(RequisitionLine));
      } else {
        throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent object argument is still written, as null, so a round trip through the bundle
      // turns absence into an explicit null entry.
      __result.putSerializable("RequisitionLine", null);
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
    if (arguments.containsKey("AddFromCatalog")) {
      // Casting to the primitive unboxes the stored value. This holds because every path that sets
      // a flag key stores a non-null Boolean: Builder setters box a primitive, and both factories
      // put either a read primitive or false.
      boolean AddFromCatalog = (boolean) arguments.get("AddFromCatalog");
      __result.putBoolean("AddFromCatalog", AddFromCatalog);
    } else {
      __result.putBoolean("AddFromCatalog", false);
    }
    if (arguments.containsKey("isFromCustomItem")) {
      boolean isFromCustomItem = (boolean) arguments.get("isFromCustomItem");
      __result.putBoolean("isFromCustomItem", isFromCustomItem);
    } else {
      __result.putBoolean("isFromCustomItem", false);
    }
    if (arguments.containsKey("NewLine")) {
      boolean NewLine = (boolean) arguments.get("NewLine");
      __result.putBoolean("NewLine", NewLine);
    } else {
      __result.putBoolean("NewLine", false);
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
      __result.putBoolean("UseTemplate", false);
    }
    return __result;
  }

  /**
   * Mirrors toBundle but stores into a new SavedStateHandle with set. It uses the same per-type
   * branching and the same rule that every key is written, with absent ones stored as null or
   * false.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("RequisitionLine")) {
      RequisitionLine RequisitionLine = (RequisitionLine) arguments.get("RequisitionLine");
      if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || RequisitionLine == null) {
        __result.set("RequisitionLine", Parcelable.class.cast(RequisitionLine));
      } else if (Serializable.class.isAssignableFrom(RequisitionLine.class)) {
        __result.set("RequisitionLine", Serializable.class.cast(RequisitionLine));
      } else {
        throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("RequisitionLine", null);
    }
    if (arguments.containsKey("Requisition")) {
      Requisition Requisition = (Requisition) arguments.get("Requisition");
      if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
        __result.set("Requisition", Parcelable.class.cast(Requisition));
      } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
        __result.set("Requisition", Serializable.class.cast(Requisition));
      } else {
        throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("Requisition", null);
    }
    if (arguments.containsKey("AddFromCatalog")) {
      boolean AddFromCatalog = (boolean) arguments.get("AddFromCatalog");
      __result.set("AddFromCatalog", AddFromCatalog);
    } else {
      __result.set("AddFromCatalog", false);
    }
    if (arguments.containsKey("isFromCustomItem")) {
      boolean isFromCustomItem = (boolean) arguments.get("isFromCustomItem");
      __result.set("isFromCustomItem", isFromCustomItem);
    } else {
      __result.set("isFromCustomItem", false);
    }
    if (arguments.containsKey("NewLine")) {
      boolean NewLine = (boolean) arguments.get("NewLine");
      __result.set("NewLine", NewLine);
    } else {
      __result.set("NewLine", false);
    }
    if (arguments.containsKey("item")) {
      Item item = (Item) arguments.get("item");
      if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
        __result.set("item", Parcelable.class.cast(item));
      } else if (Serializable.class.isAssignableFrom(Item.class)) {
        __result.set("item", Serializable.class.cast(item));
      } else {
        throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("item", null);
    }
    if (arguments.containsKey("Template")) {
      RequisitionTemplate Template = (RequisitionTemplate) arguments.get("Template");
      if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Template == null) {
        __result.set("Template", Parcelable.class.cast(Template));
      } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
        __result.set("Template", Serializable.class.cast(Template));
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

  /**
   * For each key, equality requires the same presence in both maps and then equal values read
   * through the getters. Because presence counts, new Builder().build() has no keys, while
   * fromBundle applied to its toBundle() result has all eight. The two are therefore unequal,
   * though every getter returns null or false in both. Object values are compared with their own
   * equals, and null equals only null.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass rather than using instanceof means only instances of exactly this class
    // can be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RequisitionLinesViewPagerFragmentArgs that = (RequisitionLinesViewPagerFragmentArgs) object;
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
    return true;
  }

  /**
   * Folds the eight getter results with multiplier 31, starting from 1, using 0 for null and 1 or
   * 0 for flags. Key presence is ignored, so instances that equals separates by presence alone
   * still share a hash, which the equals contract allows. With every value null or false, each
   * step only multiplies by 31, giving 31 to the 8th, 852891037441, which wraps in int arithmetic
   * to -1807454463.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRequisitionLine() != null ? getRequisitionLine().hashCode() : 0);
    result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
    // A boolean key that was never set counts as false here, as in toString and equals.
    result = 31 * result + (getAddFromCatalog() ? 1 : 0);
    result = 31 * result + (getIsFromCustomItem() ? 1 : 0);
    result = 31 * result + (getNewLine() ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
    result = 31 * result + (getUseTemplate() ? 1 : 0);
    return result;
  }

  /**
   * Reads through the getters, so an absent object key prints as null and an absent flag as false,
   * exactly like a stored null or false.
   */
  @Override
  public String toString() {
    return "RequisitionLinesViewPagerFragmentArgs{"
        + "RequisitionLine=" + getRequisitionLine()
        + ", Requisition=" + getRequisition()
        + ", AddFromCatalog=" + getAddFromCatalog()
        + ", isFromCustomItem=" + getIsFromCustomItem()
        + ", NewLine=" + getNewLine()
        + ", item=" + getItem()
        + ", Template=" + getTemplate()
        + ", UseTemplate=" + getUseTemplate()
        + "}";
  }

  /**
   * Collects arguments for a new instance. Setters return the builder for chaining, and setting
   * the same key twice keeps the last value. Keys never set stay absent in the built instance,
   * which affects its equals but not what toBundle writes.
   */
  public static final class Builder {
    /**
     * Kept apart from any built instance's map because build copies it, so the builder can still
     * be changed and reused after build.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of the original, including which keys are present, so calling build()
     * with no setter calls gives an instance equal to the original.
     */
    public Builder(RequisitionLinesViewPagerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys, so the getters return null or false until setters run.
     */
    public Builder() {
    }

    /**
     * Each call returns a new instance holding a snapshot of the entries at that moment.
     */
    @NonNull
    public RequisitionLinesViewPagerFragmentArgs build() {
      RequisitionLinesViewPagerFragmentArgs result = new RequisitionLinesViewPagerFragmentArgs(arguments);
      return result;
    }

    /**
     * Passing null stores the key with a null value, which equals does not treat the same as never
     * calling the setter.
     */
    @NonNull
    public Builder setRequisitionLine(@Nullable RequisitionLine RequisitionLine) {
      this.arguments.put("RequisitionLine", RequisitionLine);
      return this;
    }

    @NonNull
    public Builder setRequisition(@Nullable Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public Builder setAddFromCatalog(boolean AddFromCatalog) {
      this.arguments.put("AddFromCatalog", AddFromCatalog);
      return this;
    }

    @NonNull
    public Builder setIsFromCustomItem(boolean isFromCustomItem) {
      this.arguments.put("isFromCustomItem", isFromCustomItem);
      return this;
    }

    @NonNull
    public Builder setNewLine(boolean NewLine) {
      this.arguments.put("NewLine", NewLine);
      return this;
    }

    @NonNull
    public Builder setItem(@Nullable Item item) {
      this.arguments.put("item", item);
      return this;
    }

    @NonNull
    public Builder setTemplate(@Nullable RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    @NonNull
    public Builder setUseTemplate(boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    /**
     * Reads the builder's current entries, so a value set here is visible before build is called.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public RequisitionLine getRequisitionLine() {
      return (RequisitionLine) arguments.get("RequisitionLine");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    public boolean getAddFromCatalog() {
      // An absent value reads as false, the same default that the bundle gets.
      return Boolean.TRUE.equals(arguments.get("AddFromCatalog"));
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromCustomItem() {
      return Boolean.TRUE.equals(arguments.get("isFromCustomItem"));
    }

    @SuppressWarnings("unchecked")
    public boolean getNewLine() {
      return Boolean.TRUE.equals(arguments.get("NewLine"));
    }

    /**
     * Returns null until setItem stores an object, or when the copied original held no item.
     */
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
     * Uses the same Boolean.TRUE comparison as the outer getters, so an unset flag reads as false
     * without unboxing.
     */
    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }
  }
}
