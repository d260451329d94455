/*
 * Builds the navigation requests that leave the requisition view-pager screen, one request type
 * per destination, each pairing an action id from R.id with a map of named arguments. A caller
 * picks a static factory, passes any required strings, and chains setters for optional values.
 * NavController then reads getActionId() and getArguments() to perform the move. Getters read the
 * same map, and equals, hashCode and toString go through those getters. Required strings are
 * rejected when null in both constructors and setters. getArguments() turns the map into a fresh
 * Bundle and fills defaults for optional keys that were never set.
 */
package com.branerix.ln.requisition.ui.requisitionviewpager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.BaseClass;
import com.branerix.ln.requisition.data.models.Category;
import com.branerix.ln.requisition.data.models.Item;
import com.branerix.ln.requisition.data.models.ProductCatalog;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionLine;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;
import com.branerix.ln.requisition.data.models.State;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories and nested request types, and the private constructor below keeps it
 * from being instantiated. Each factory returns a new, independent request, so two callers never
 * share an argument map.
 */
public class RequisitionViewPagerFragmentDirections {
  /**
   * Private and empty because the class serves only as a namespace for the factories and nested
   * types.
   */
  private RequisitionViewPagerFragmentDirections() {
  }

  /**
   * Takes no arguments because every value for this destination is optional. Chain the setters on
   * the returned object, for example setRequisition(r).setNewLine(true), before handing it to
   * navigation.
   */
  @NonNull
  public static ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment actionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment(
      ) {
    return new ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment();
  }

  /**
   * The catalogs request has only optional values, so the result starts with an empty map. Values
   * added later through setters are the only ones stored as present.
   */
  @NonNull
  public static ActionRequisitionViewPagerFragmentToCatalogsFragment actionRequisitionViewPagerFragmentToCatalogsFragment(
      ) {
    return new ActionRequisitionViewPagerFragmentToCatalogsFragment();
  }

  /**
   * Passes both strings to a constructor that throws IllegalArgumentException if either is null.
   * baseModel may be null and is stored either way, so its key is always present in the map.
   */
  @NonNull
  public static ActionRequisitionViewPagerFragmentToSettingsDetailsFragment actionRequisitionViewPagerFragmentToSettingsDetailsFragment(
      @NonNull String screenName, @NonNull String screenLabel, BaseClass baseModel) {
    return new ActionRequisitionViewPagerFragmentToSettingsDetailsFragment(screenName, screenLabel, baseModel);
  }

  /**
   * Both strings are required, and the constructor rejects a null for either with
   * IllegalArgumentException before the object is returned.
   */
  @NonNull
  public static ActionRequisitionViewPagerFragmentToAddressListFragment actionRequisitionViewPagerFragmentToAddressListFragment(
      @NonNull String screenName, @NonNull String screenLabel) {
    return new ActionRequisitionViewPagerFragmentToAddressListFragment(screenName, screenLabel);
  }

  /**
   * screenName is the only value for this destination, and it is required, so a null throws
   * IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionRequisitionViewPagerFragmentToNewAddressScreen actionRequisitionViewPagerFragmentToNewAddressScreen(
      @NonNull String screenName) {
    return new ActionRequisitionViewPagerFragmentToNewAddressScreen(screenName);
  }

  /**
   * All four attachment strings are optional and none is validated. getArguments() still writes
   * every one of them, using null for any that was never set.
   */
  @NonNull
  public static ActionRequisitionViewPagerFragmentToAttachmentFragment actionRequisitionViewPagerFragmentToAttachmentFragment(
      ) {
    return new ActionRequisitionViewPagerFragmentToAttachmentFragment();
  }

  /**
   * screenLabel is required and checked for null. The model values and the UseTemplate flag can be
   * added afterwards through the chained setters.
   */
  @NonNull
  public static ActionRequisitionViewPagerFragmentToSelf actionRequisitionViewPagerFragmentToSelf(
      @NonNull String screenLabel) {
    return new ActionRequisitionViewPagerFragmentToSelf(screenLabel);
  }

  /**
   * Carries up to eight optional values: three model objects, a template, and four boolean flags.
   * No constructor argument is required, so every key can be absent from the map.
   */
  public static class ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment implements NavDirections {
    /**
     * Raw map from argument name to value, holding only the keys a setter has stored. Whether a
     * key is present matters on its own, because equals compares key presence separately from
     * values.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factory method, which always starts them with
     * an empty map.
     */
    private ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment() {
    }

    /**
     * Stores the value under the exact key "RequisitionLine", which is also the Bundle key the
     * destination reads. A null is stored too and counts as present.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment setRequisitionLine(
        RequisitionLine RequisitionLine) {
      this.arguments.put("RequisitionLine", RequisitionLine);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment setRequisition(
        Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    /**
     * The primitive is boxed into a Boolean when put in the map, so a stored flag is never null,
     * and the unboxing cast in getArguments() cannot fail.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment setAddFromCatalog(
        boolean AddFromCatalog) {
      this.arguments.put("AddFromCatalog", AddFromCatalog);
      return this;
    }

    /**
     * The key here is "isFromCustomItem", starting lowercase, unlike most keys in this class. Keys
     * are case sensitive, so the destination must read exactly this spelling.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment setIsFromCustomItem(
        boolean isFromCustomItem) {
      this.arguments.put("isFromCustomItem", isFromCustomItem);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment setNewLine(
        boolean NewLine) {
      this.arguments.put("NewLine", NewLine);
      return this;
    }

    /**
     * Stores under the lowercase key "item". getItem(), equals and getArguments() all use this
     * same spelling.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment setItem(
        Item item) {
      this.arguments.put("item", item);
      return this;
    }

    /**
     * The template goes under the key "Template". The self-navigation request uses
     * "RequisitionTemplate" for the same model type, so the two keys are not interchangeable.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment setTemplate(
        RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment setUseTemplate(
        boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so setters called afterwards do not change a Bundle
     * already returned. Every one of the eight keys is written, with set values first and defaults
     * otherwise.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Filled in a fixed key order. Each optional key gets either its stored value or a default
      // (null for models, false for flags), so the destination always finds all eight keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("RequisitionLine")) {
        RequisitionLine RequisitionLine = (RequisitionLine) arguments.get("RequisitionLine");
        // The branch depends on the declared class RequisitionLine, not on the runtime object. If
        // that class implements Parcelable the first branch always runs, and a null value also
        // goes to putParcelable because Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || RequisitionLine == null) {
          __result.putParcelable("RequisitionLine", (Parcelable) Parcelable.class.cast(RequisitionLine));
        } else if (Serializable.class.isAssignableFrom(RequisitionLine.class)) {
          __result.putSerializable("RequisitionLine", (Serializable) Serializable.class.cast(RequisitionLine));
        } else {
          // Reached only when the value is non-null and its declared class implements neither
          // Parcelable nor Serializable. In that case the whole getArguments() call fails.
          throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // A RequisitionLine that was never set is still written as a null entry, so the key exists
        // in the Bundle and reads as null at the destination.
        __result.putSerializable("RequisitionLine", null);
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
      if (arguments.containsKey("AddFromCatalog")) {
        // The map can only hold a Boolean here, because the setter takes a primitive, so the
        // unboxing cast yields the stored flag.
        boolean AddFromCatalog = (boolean) arguments.get("AddFromCatalog");
        __result.putBoolean("AddFromCatalog", AddFromCatalog);
      } else {
        // A missing flag is written as false. A request with no flags set therefore gives a Bundle
        // with AddFromCatalog, isFromCustomItem, NewLine and UseTemplate all false.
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
      // Same Parcelable-then-Serializable choice as above, applied to Item under the lowercase key
      // "item".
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
      // The template follows the same type test. When setTemplate was never called, the else
      // branch writes "Template" as null.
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
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        __result.putBoolean("UseTemplate", false);
      }
      return __result;
    }

    /**
     * NavController uses this id to find the matching action. equals and hashCode also fold it in,
     * although every instance of this class returns the same constant.
     */
    @Override
    public int getActionId() {
      return R.id.action_requisitionViewPagerFragment_to_requisitionLinesViewPagerFragment;
    }

    /**
     * Reads the map directly with no default. A value that was never set comes back as null, the
     * same as one set to null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RequisitionLine getRequisitionLine() {
      return (RequisitionLine) arguments.get("RequisitionLine");
    }

    /**
     * Returns whatever setRequisition stored, read straight from the map without a copy or a
     * default.
     */
    @SuppressWarnings("unchecked")
    @NonNull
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

    /**
     * Uses the lowercase key "item" to match setItem. No default is applied to an absent key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Item getItem() {
      return (Item) arguments.get("item");
    }

    /**
     * Returns null both when setTemplate was never called and when it was called with null. Only
     * equals tells these two cases apart.
     */
    @SuppressWarnings("unchecked")
    public RequisitionTemplate getTemplate() {
      return (RequisitionTemplate) arguments.get("Template");
    }

    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      // An absent value reads as false, the same default that the bundle gets.
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    /**
     * For each key it first compares presence and then the values through the getters. For
     * example, a fresh request and one given setItem(null) are not equal, even though getItem() is
     * null for both and their Bundles match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses an exact class match rather than instanceof, so an instance of another direction
      // type, or of a subclass, never compares equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment that = (ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment) object;
      // The presence test runs before the value test so that "never set" and "set to null" count
      // as different.
      if (arguments.containsKey("RequisitionLine") != that.arguments.containsKey("RequisitionLine")) {
        return false;
      }
      // Null-safe value comparison: if this side is null the other must be null too, otherwise the
      // model's own equals decides.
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
      // Reached only when both sides hold the key or both lack it. A lacking key reads as false.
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
     * Starts from 1 and, for each value in getter order, multiplies by 31 and adds its hash. Flags
     * add 1 for true and 0 for false. Int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      // Only values feed the hash, not key presence. An unset key and a key set to null hash the
      // same, which still keeps equal objects at equal hashes.
      result = 31 * result + (getRequisitionLine() != null ? getRequisitionLine().hashCode() : 0);
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getAddFromCatalog() ? 1 : 0);
      result = 31 * result + (getIsFromCustomItem() ? 1 : 0);
      result = 31 * result + (getNewLine() ? 1 : 0);
      result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
      result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Calls every getter; a boolean that was never set reads as false.
     */
    @Override
    public String toString() {
      return "ActionRequisitionViewPagerFragmentToRequisitionLinesViewPagerFragment(actionId=" + getActionId() + "){"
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
  }

  /**
   * Carries the optional catalog, requisition, template and UseTemplate flag toward the catalogs
   * screen. Nothing is required, so the factory returns an empty request.
   */
  public static class ActionRequisitionViewPagerFragmentToCatalogsFragment implements NavDirections {
    /**
     * Holds only the keys whose setters were called. getArguments() supplies defaults for the
     * rest.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that only the outer factory creates instances, always with no stored arguments.
     */
    private ActionRequisitionViewPagerFragmentToCatalogsFragment() {
    }

    /**
     * Stores under "ProductCatalog", and a null value is stored as present. The self-navigation
     * request uses the same key name.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToCatalogsFragment setProductCatalog(
        ProductCatalog ProductCatalog) {
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToCatalogsFragment setRequisition(
        Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToCatalogsFragment setTemplate(
        RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    /**
     * Boxes the flag. A stored false is still a present key, which equals treats differently from
     * a flag that was never set.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToCatalogsFragment setUseTemplate(boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    /**
     * Writes all four keys into a new Bundle every time. Models and the template default to null,
     * and UseTemplate defaults to false.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Chooses putParcelable or putSerializable from the declared ProductCatalog class and sends
      // a null value to putParcelable. If the class supports neither and the value is non-null, it
      // throws UnsupportedOperationException.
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
      // The unboxing cast is sound because only setUseTemplate stores this key, and it always
      // stores a boxed primitive.
      if (arguments.containsKey("UseTemplate")) {
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        __result.putBoolean("UseTemplate", false);
      }
      return __result;
    }

    /**
     * Supplies the action id for the catalogs destination. equals and hashCode also include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_requisitionViewPagerFragment_to_catalogsFragment;
    }

    /**
     * Reads "ProductCatalog" from the map and returns null when the key is absent.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ProductCatalog getProductCatalog() {
      return (ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    /**
     * Returns the template exactly as stored, or null when setTemplate was never called.
     */
    @SuppressWarnings("unchecked")
    public RequisitionTemplate getTemplate() {
      return (RequisitionTemplate) arguments.get("Template");
    }

    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      // An absent value reads as false, the same default that the bundle gets.
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    /**
     * Compares key presence, then values, then the action id. For example, setUseTemplate(false)
     * against a fresh request returns false because of presence, even though both getters and both
     * Bundles give false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRequisitionViewPagerFragmentToCatalogsFragment that = (ActionRequisitionViewPagerFragmentToCatalogsFragment) object;
      // Fails fast when only one side has the catalog key, before any value comparison.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example: with nothing set, the four steps take 1 to 31, 961, 29791 and 923521. The
     * result is then 923521 × 31 + actionId = 28629151 + actionId. With setUseTemplate(true) the
     * fourth step gives 923522 and the result is 28629182 + actionId.
     */
    @Override
    public int hashCode() {
      // The seed of 1 keeps leading zero contributions from vanishing entirely, since each later
      // step still multiplies by 31.
      int result = 1;
      result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints each value through its getter. Because of string concatenation, an unset model shows
     * as "null" and an unset flag shows as false.
     */
    @Override
    public String toString() {
      return "ActionRequisitionViewPagerFragmentToCatalogsFragment(actionId=" + getActionId() + "){"
          + "ProductCatalog=" + getProductCatalog()
          + ", Requisition=" + getRequisition()
          + ", Template=" + getTemplate()
          + ", UseTemplate=" + getUseTemplate()
          + "}";
    }
  }

  /**
   * Carries the required screenName and screenLabel, an optional baseModel, and an optional state.
   * After construction, only state can still be missing from the map.
   */
  public static class ActionRequisitionViewPagerFragmentToSettingsDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks screenName before storing it, then screenLabel. A null in either throws
     * IllegalArgumentException, and no object is returned.
     */
    private ActionRequisitionViewPagerFragmentToSettingsDetailsFragment(@NonNull String screenName,
        @NonNull String screenLabel, BaseClass baseModel) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      // Stored even when null, which gives the baseModel key a fixed presence for the life of the
      // object and keeps the no-else branch in getArguments() complete.
      this.arguments.put("baseModel", baseModel);
    }

    /**
     * Repeats the constructor's null check, so screenName can never be replaced with null after
     * construction.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToSettingsDetailsFragment setScreenName(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToSettingsDetailsFragment setScreenLabel(
        @NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    /**
     * The only way "state" enters the map. It has no null check, so a null state is stored as
     * present.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToSettingsDetailsFragment setState(State state) {
      this.arguments.put("state", state);
      return this;
    }

    /**
     * Overwrites the value the constructor stored, and null is accepted. The key stays present in
     * every case.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToSettingsDetailsFragment setBaseModel(
        BaseClass baseModel) {
      this.arguments.put("baseModel", baseModel);
      return this;
    }

    /**
     * The two strings and baseModel are always present because of the constructor. Only state
     * relies on its else branch to be written as null.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Has no else branch because the constructor guarantees this key, so putString always runs
      // with a non-null string.
      if (arguments.containsKey("screenName")) {
        String screenName = (String) arguments.get("screenName");
        __result.putString("screenName", screenName);
      }
      if (arguments.containsKey("screenLabel")) {
        String screenLabel = (String) arguments.get("screenLabel");
        __result.putString("screenLabel", screenLabel);
      }
      // Same type-based Parcelable or Serializable choice as in the other requests, applied to
      // State. An unset state is written as null.
      if (arguments.containsKey("state")) {
        State state = (State) arguments.get("state");
        if (Parcelable.class.isAssignableFrom(State.class) || state == null) {
          __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(State.class)) {
          __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
        } else {
          throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("state", null);
      }
      // Has no else branch because the constructor always stores baseModel, even when its value is
      // null.
      if (arguments.containsKey("baseModel")) {
        BaseClass baseModel = (BaseClass) arguments.get("baseModel");
        if (Parcelable.class.isAssignableFrom(BaseClass.class) || baseModel == null) {
          __result.putParcelable("baseModel", (Parcelable) Parcelable.class.cast(baseModel));
        } else if (Serializable.class.isAssignableFrom(BaseClass.class)) {
          __result.putSerializable("baseModel", (Serializable) Serializable.class.cast(baseModel));
        } else {
          throw new UnsupportedOperationException(BaseClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Supplies the action id for the settings-details destination. The value comes from R.id.
     */
    @Override
    public int getActionId() {
      return R.id.action_requisitionViewPagerFragment_to_settingsDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenName() {
      return (String) arguments.get("screenName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenLabel() {
      return (String) arguments.get("screenLabel");
    }

    /**
     * Reads the map directly, so it returns null until setState has been called.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public State getState() {
      return (State) arguments.get("state");
    }

    /**
     * Returns the value from the constructor or from setBaseModel, which may be null.
     */
    @SuppressWarnings("unchecked")
    public BaseClass getBaseModel() {
      return (BaseClass) arguments.get("baseModel");
    }

    /**
     * screenName and screenLabel are always present on both sides, so their presence checks always
     * pass. The comparison in practice turns on values, state presence and baseModel.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRequisitionViewPagerFragmentToSettingsDetailsFragment that = (ActionRequisitionViewPagerFragmentToSettingsDetailsFragment) object;
      if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
        return false;
      }
      if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
        return false;
      }
      if (arguments.containsKey("screenLabel") != that.arguments.containsKey("screenLabel")) {
        return false;
      }
      if (getScreenLabel() != null ? !getScreenLabel().equals(that.getScreenLabel()) : that.getScreenLabel() != null) {
        return false;
      }
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
        return false;
      }
      if (arguments.containsKey("baseModel") != that.arguments.containsKey("baseModel")) {
        return false;
      }
      if (getBaseModel() != null ? !getBaseModel().equals(that.getBaseModel()) : that.getBaseModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds in screenName, screenLabel, state, baseModel and the action id, in that order. A null
     * value contributes 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + (getBaseModel() != null ? getBaseModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * The two required strings always print as real text. state prints "null" until it is set.
     */
    @Override
    public String toString() {
      return "ActionRequisitionViewPagerFragmentToSettingsDetailsFragment(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + ", screenLabel=" + getScreenLabel()
          + ", state=" + getState()
          + ", baseModel=" + getBaseModel()
          + "}";
    }
  }

  /**
   * Carries only the two required strings screenName and screenLabel, both checked for null on
   * every write.
   */
  public static class ActionRequisitionViewPagerFragmentToAddressListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Validates each string before storing it. A construction that succeeds always leaves both
     * keys present and non-null.
     */
    private ActionRequisitionViewPagerFragmentToAddressListFragment(@NonNull String screenName,
        @NonNull String screenLabel) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
    }

    /**
     * Rejects null, so screenName in the map is never null at any point in the object's life.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToAddressListFragment setScreenName(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToAddressListFragment setScreenLabel(
        @NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    /**
     * Both keys are always present, so both putString calls always run, and the Bundle holds
     * exactly these two entries.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("screenName")) {
        String screenName = (String) arguments.get("screenName");
        __result.putString("screenName", screenName);
      }
      if (arguments.containsKey("screenLabel")) {
        String screenLabel = (String) arguments.get("screenLabel");
        __result.putString("screenLabel", screenLabel);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_requisitionViewPagerFragment_to_addressListFragment;
    }

    /**
     * Never returns null, because the constructor and setScreenName both refuse null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenName() {
      return (String) arguments.get("screenName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenLabel() {
      return (String) arguments.get("screenLabel");
    }

    /**
     * Presence checks always pass here, since both keys exist on every instance. Equality comes
     * down to the two strings.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRequisitionViewPagerFragmentToAddressListFragment that = (ActionRequisitionViewPagerFragmentToAddressListFragment) object;
      if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
        return false;
      }
      if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
        return false;
      }
      if (arguments.containsKey("screenLabel") != that.arguments.containsKey("screenLabel")) {
        return false;
      }
      if (getScreenLabel() != null ? !getScreenLabel().equals(that.getScreenLabel()) : that.getScreenLabel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with screenName "a" (hash 97) and screenLabel "b" (hash 98): 1 becomes 31 + 97 =
     * 128, then 31 × 128 + 98 = 4066, then 31 × 4066 + actionId = 126046 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Both strings print as given, because neither can be null.
     */
    @Override
    public String toString() {
      return "ActionRequisitionViewPagerFragmentToAddressListFragment(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + ", screenLabel=" + getScreenLabel()
          + "}";
    }
  }

  /**
   * Carries the single required screenName toward the new-address destination.
   */
  public static class ActionRequisitionViewPagerFragmentToNewAddressScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null screenName throws IllegalArgumentException, so a constructed request always has this
     * key.
     */
    private ActionRequisitionViewPagerFragmentToNewAddressScreen(@NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
    }

    /**
     * Same null guard as the constructor, so a later change cannot clear the value.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToNewAddressScreen setScreenName(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    /**
     * The key is always present, so the resulting Bundle always holds exactly one string entry.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("screenName")) {
        String screenName = (String) arguments.get("screenName");
        __result.putString("screenName", screenName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_requisitionViewPagerFragment_to_newAddressScreen;
    }

    /**
     * Always non-null because every write path rejects null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenName() {
      return (String) arguments.get("screenName");
    }

    /**
     * Equality comes down to comparing the screenName strings, since the presence check and the
     * action id always match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRequisitionViewPagerFragmentToNewAddressScreen that = (ActionRequisitionViewPagerFragmentToNewAddressScreen) object;
      if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
        return false;
      }
      if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Worked example with screenName "a" (hash 97): 1 becomes 31 + 97 = 128, and the result is 31
     * × 128 + actionId = 3968 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and the single screenName value.
     */
    @Override
    public String toString() {
      return "ActionRequisitionViewPagerFragmentToNewAddressScreen(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + "}";
    }
  }

  /**
   * Carries four optional strings toward the attachment destination, with no validation on any of
   * them.
   */
  public static class ActionRequisitionViewPagerFragmentToAttachmentFragment implements NavDirections {
    /**
     * Holds only the strings whose setters have been called. Nulls passed to setters are kept as
     * present keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionRequisitionViewPagerFragmentToAttachmentFragment() {
    }

    /**
     * Accepts any string, including null. The key is then present, which affects equals but not
     * the Bundle.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToAttachmentFragment setAttachmentType(
        String attachmentType) {
      this.arguments.put("attachmentType", attachmentType);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToAttachmentFragment setNewOrDetail(String newOrDetail) {
      this.arguments.put("newOrDetail", newOrDetail);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToAttachmentFragment setRequisitionID(
        String requisitionID) {
      this.arguments.put("requisitionID", requisitionID);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToAttachmentFragment setRequisitionLineID(
        String requisitionLineID) {
      this.arguments.put("requisitionLineID", requisitionLineID);
      return this;
    }

    /**
     * Writes all four keys on every call. Unset ones are given as null strings, so the destination
     * never finds a key missing.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the key is present its value may still be null, so both branches can write the same
      // null entry.
      if (arguments.containsKey("attachmentType")) {
        String attachmentType = (String) arguments.get("attachmentType");
        __result.putString("attachmentType", attachmentType);
      } else {
        __result.putString("attachmentType", null);
      }
      if (arguments.containsKey("newOrDetail")) {
        String newOrDetail = (String) arguments.get("newOrDetail");
        __result.putString("newOrDetail", newOrDetail);
      } else {
        __result.putString("newOrDetail", null);
      }
      if (arguments.containsKey("requisitionID")) {
        String requisitionID = (String) arguments.get("requisitionID");
        __result.putString("requisitionID", requisitionID);
      } else {
        __result.putString("requisitionID", null);
      }
      if (arguments.containsKey("requisitionLineID")) {
        String requisitionLineID = (String) arguments.get("requisitionLineID");
        __result.putString("requisitionLineID", requisitionLineID);
      } else {
        __result.putString("requisitionLineID", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_requisitionViewPagerFragment_to_attachmentFragment;
    }

    /**
     * Returns null both for a never-set value and for one explicitly set to null.
     */
    @SuppressWarnings("unchecked")
    public String getAttachmentType() {
      return (String) arguments.get("attachmentType");
    }

    @SuppressWarnings("unchecked")
    public String getNewOrDetail() {
      return (String) arguments.get("newOrDetail");
    }

    @SuppressWarnings("unchecked")
    public String getRequisitionID() {
      return (String) arguments.get("requisitionID");
    }

    @SuppressWarnings("unchecked")
    public String getRequisitionLineID() {
      return (String) arguments.get("requisitionLineID");
    }

    /**
     * Example: setRequisitionID(null) compared with a fresh request returns false because of the
     * presence check, although both produce identical Bundles.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRequisitionViewPagerFragmentToAttachmentFragment that = (ActionRequisitionViewPagerFragmentToAttachmentFragment) object;
      if (arguments.containsKey("attachmentType") != that.arguments.containsKey("attachmentType")) {
        return false;
      }
      if (getAttachmentType() != null ? !getAttachmentType().equals(that.getAttachmentType()) : that.getAttachmentType() != null) {
        return false;
      }
      if (arguments.containsKey("newOrDetail") != that.arguments.containsKey("newOrDetail")) {
        return false;
      }
      if (getNewOrDetail() != null ? !getNewOrDetail().equals(that.getNewOrDetail()) : that.getNewOrDetail() != null) {
        return false;
      }
      if (arguments.containsKey("requisitionID") != that.arguments.containsKey("requisitionID")) {
        return false;
      }
      if (getRequisitionID() != null ? !getRequisitionID().equals(that.getRequisitionID()) : that.getRequisitionID() != null) {
        return false;
      }
      if (arguments.containsKey("requisitionLineID") != that.arguments.containsKey("requisitionLineID")) {
        return false;
      }
      if (getRequisitionLineID() != null ? !getRequisitionLineID().equals(that.getRequisitionLineID()) : that.getRequisitionLineID() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the four strings in setter order with the action id last. Null strings add 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAttachmentType() != null ? getAttachmentType().hashCode() : 0);
      result = 31 * result + (getNewOrDetail() != null ? getNewOrDetail().hashCode() : 0);
      result = 31 * result + (getRequisitionID() != null ? getRequisitionID().hashCode() : 0);
      result = 31 * result + (getRequisitionLineID() != null ? getRequisitionLineID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unset strings print as the text "null", through string concatenation.
     */
    @Override
    public String toString() {
      return "ActionRequisitionViewPagerFragmentToAttachmentFragment(actionId=" + getActionId() + "){"
          + "attachmentType=" + getAttachmentType()
          + ", newOrDetail=" + getNewOrDetail()
          + ", requisitionID=" + getRequisitionID()
          + ", requisitionLineID=" + getRequisitionLineID()
          + "}";
    }
  }

  /**
   * Carries the required screenLabel plus an optional requisition, catalog, category, template and
   * UseTemplate flag, for the action whose R.id constant is named
   * action_requisitionViewPagerFragment_to_self.
   */
  public static class ActionRequisitionViewPagerFragmentToSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores screenLabel only after the null check. The optional keys start out absent.
     */
    private ActionRequisitionViewPagerFragmentToSelf(@NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
    }

    /**
     * Stores under "Requisition". Null is accepted and counts as present.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToSelf setRequisition(Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToSelf setProductCatalog(ProductCatalog ProductCatalog) {
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    public ActionRequisitionViewPagerFragmentToSelf setCategory(Category Category) {
      this.arguments.put("Category", Category);
      return this;
    }

    /**
     * Uses the key "RequisitionTemplate", not "Template" as in the other requests. The getter,
     * equals and getArguments() use the same key.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToSelf setRequisitionTemplate(
        RequisitionTemplate RequisitionTemplate) {
      this.arguments.put("RequisitionTemplate", RequisitionTemplate);
      return this;
    }

    /**
     * Stored boxed.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToSelf setUseTemplate(boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    /**
     * Keeps the same non-null rule as the constructor, so screenLabel is always present and
     * non-null.
     */
    @NonNull
    public ActionRequisitionViewPagerFragmentToSelf setScreenLabel(@NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    /**
     * Writes all six keys. The four models default to null and UseTemplate defaults to false, and
     * screenLabel is always present.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      // Same declared-type test as the other model keys. An unset template is written as a null
      // entry under "RequisitionTemplate".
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
      // The cast unboxes a Boolean that only setUseTemplate could have stored.
      if (arguments.containsKey("UseTemplate")) {
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        __result.putBoolean("UseTemplate", false);
      }
      // Has no else branch because screenLabel is guaranteed by the constructor and setter.
      if (arguments.containsKey("screenLabel")) {
        String screenLabel = (String) arguments.get("screenLabel");
        __result.putString("screenLabel", screenLabel);
      }
      return __result;
    }

    /**
     * Supplies the R.id constant for this action, and equals and hashCode include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_requisitionViewPagerFragment_to_self;
    }

    /**
     * Plain map read, so it returns null when setRequisition was never called.
     */
    @SuppressWarnings("unchecked")
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    public ProductCatalog getProductCatalog() {
      return (ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings("unchecked")
    public Category getCategory() {
      return (Category) arguments.get("Category");
    }

    @SuppressWarnings("unchecked")
    public RequisitionTemplate getRequisitionTemplate() {
      return (RequisitionTemplate) arguments.get("RequisitionTemplate");
    }

    /**
     * An absent value reads as false, the same default that the bundle gets.
     */
    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    /**
     * Always returns a non-null string, since both write paths reject null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenLabel() {
      return (String) arguments.get("screenLabel");
    }

    /**
     * Checks presence and then value for each of the six keys, so a value set to null or false
     * differs from one never set.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRequisitionViewPagerFragmentToSelf that = (ActionRequisitionViewPagerFragmentToSelf) object;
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
      if (getUseTemplate() != that.getUseTemplate()) {
        return false;
      }
      // Always passes because both instances are guaranteed to hold screenLabel. The next check
      // compares the strings.
      if (arguments.containsKey("screenLabel") != that.arguments.containsKey("screenLabel")) {
        return false;
      }
      if (getScreenLabel() != null ? !getScreenLabel().equals(that.getScreenLabel()) : that.getScreenLabel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hashes the six values in getter order and then the action id. A never-set model and one set
     * to null both add 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getRequisitionTemplate() != null ? getRequisitionTemplate().hashCode() : 0);
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Calls getUseTemplate(), which reads a value that was never set as false.
     */
    @Override
    public String toString() {
      return "ActionRequisitionViewPagerFragmentToSelf(actionId=" + getActionId() + "){"
          + "Requisition=" + getRequisition()
          + ", ProductCatalog=" + getProductCatalog()
          + ", Category=" + getCategory()
          + ", RequisitionTemplate=" + getRequisitionTemplate()
          + ", UseTemplate=" + getUseTemplate()
          + ", screenLabel=" + getScreenLabel()
          + "}";
    }
  }
}
