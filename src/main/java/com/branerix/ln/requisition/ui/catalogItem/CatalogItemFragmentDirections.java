/*
 * Builds the navigation request that moves from the catalog item screen to the requisition lines
 * pager screen, along with the arguments that screen reads. A static factory returns an empty
 * direction object, chained setters store values in its private map under fixed string keys, and
 * the navigation library then calls getActionId and getArguments to perform the move. getArguments
 * turns the map into a Bundle that holds all eight keys, with null for unset objects and false for
 * unset flags. equals, hashCode and toString read the same map through the getters.
 */
package com.branerix.ln.requisition.ui.catalogItem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Item;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionLine;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the single outgoing action; both this constructor and the nested class's constructor are
 * private, so the factory method below is the only way to obtain a direction.
 */
public class CatalogItemFragmentDirections {
  private CatalogItemFragmentDirections() {
  }

  /**
   * Returns a direction with no arguments set; until a setter runs, getArguments writes that key's
   * default of null or false.
   */
  public static ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment actionCatalogItemFragmentToRequisitionLinesViewPagerFragment(
      ) {
    return new ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment();
  }

  public static class ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment implements NavDirections {
    /**
     * Keys are the argument names the destination reads from its Bundle; a missing key means the
     * setter was never called, which equals treats differently from a key set to null or false.
     */
    private final HashMap arguments = new HashMap();

    private ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment(
        ) {
    }

    /**
     * Each setter overwrites any earlier value for its key and returns this, so calls chain, for
     * example setRequisition(r).setNewLine(true).
     */
    public ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment setRequisitionLine(
        RequisitionLine RequisitionLine) {
      this.arguments.put("RequisitionLine", RequisitionLine);
      return this;
    }

    public ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment setRequisition(
        Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    /**
     * The primitive is boxed into a Boolean here and unboxed again in getArguments, so the stored
     * value is never null.
     */
    public ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment setAddFromCatalog(
        boolean AddFromCatalog) {
      this.arguments.put("AddFromCatalog", AddFromCatalog);
      return this;
    }

    public ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment setIsFromCustomItem(
        boolean isFromCustomItem) {
      this.arguments.put("isFromCustomItem", isFromCustomItem);
      return this;
    }

    public ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment setNewLine(
        boolean NewLine) {
      this.arguments.put("NewLine", NewLine);
      return this;
    }

    public ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment setItem(Item item) {
      this.arguments.put("item", item);
      return this;
    }

    public ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment setTemplate(
        RequisitionTemplate Template) {
      this.arguments.put("Template", Template);
      return this;
    }

    public ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment setUseTemplate(
        boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // Every key is written whether set or not, so the destination always finds all eight
      // entries; a flag never set, such as NewLine, arrives as false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("RequisitionLine")) {
        RequisitionLine RequisitionLine = (RequisitionLine) arguments.get("RequisitionLine");
        // The branch depends on whether the model class implements Parcelable; a null value always
        // goes through putParcelable, and a non-null value of a class that is neither Parcelable
        // nor Serializable makes the whole call throw.
        if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || RequisitionLine == null) {
          __result.putParcelable("RequisitionLine", Parcelable.class.cast(RequisitionLine));
        } else if (Serializable.class.isAssignableFrom(RequisitionLine.class)) {
          __result.putSerializable("RequisitionLine", Serializable.class.cast(RequisitionLine));
        } else {
          throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset object is stored as null so that the key still exists in the bundle.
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
        // Only the boolean setter writes this key, so this unboxing cast always receives a
        // non-null Boolean.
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

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph; the graph, not this class, decides
      // which destination it leads to.
      return R.id.action_catalogItemFragment_to_requisitionLinesViewPagerFragment;
    }

    @SuppressWarnings("unchecked")
    public RequisitionLine getRequisitionLine() {
      // Returns null both when the value was never set and when it was set to null; equals uses
      // containsKey to tell those two cases apart.
      return (RequisitionLine) arguments.get("RequisitionLine");
    }

    @SuppressWarnings("unchecked")
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    /**
     * An absent value reads as false, the same default that the bundle gets.
     */
    public boolean getAddFromCatalog() {
      return Boolean.TRUE.equals(arguments.get("AddFromCatalog"));
    }

    /**
     * Same false default as getAddFromCatalog, so an unset value and false read alike here.
     */
    public boolean getIsFromCustomItem() {
      return Boolean.TRUE.equals(arguments.get("isFromCustomItem"));
    }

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

    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment that = (ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment) object;
      // Presence is compared before the value, so a direction where setRequisitionLine(null) was
      // called is not equal to one where it was never called, even though both give the same
      // bundle.
      if (arguments.containsKey("RequisitionLine") != that.arguments.containsKey("RequisitionLine")) {
        return false;
      }
      // Null-safe comparison: uses the model's equals when this side is non-null, otherwise
      // requires the other side to be null as well.
      if (getRequisitionLine() != null ? !getRequisitionLine().equals(that.getRequisitionLine()) : that.getRequisitionLine() != null) {
        return false;
      }
      if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
        return false;
      }
      if (getRequisition() != null ? !getRequisition().equals(that.getRequisition()) : that.getRequisition() != null) {
        return false;
      }
      // For example, setAddFromCatalog(false) on one side and no call on the other fails here,
      // although the getter returns false for both.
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
      // Both objects share one class and therefore one constant id, so this check never decides
      // the result by itself.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same fields as equals in a fixed order with multiplier 31. For example, with every
     * object null and only the four flags set to true, the result depends only on those flags and
     * the action id.
     */
    @Override
    public int hashCode() {
      // With no arguments set, each of the eight field steps multiplies by 31 and adds 0, giving
      // 31 to the eighth power, which wraps in int arithmetic to -1807454463 before the action id
      // is added. Key presence is not hashed, so objects that differ only in which keys were set
      // share a hash, which the hashCode contract allows.
      int result = 1;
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

    @Override
    public String toString() {
      // Absent flags print as false and absent objects as null, so the string does not show which
      // keys were actually set.
      return "ActionCatalogItemFragmentToRequisitionLinesViewPagerFragment(actionId=" + getActionId() + "){"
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
}
