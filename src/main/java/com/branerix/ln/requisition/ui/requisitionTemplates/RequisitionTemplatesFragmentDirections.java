/*
 * Describes the one navigation route out of the requisition templates screen, to the requisition
 * view pager, as an action id plus an argument Bundle. A caller gets the action from the static
 * factory with the required screen label, chains optional setters for the requisition, product
 * catalog, category, template and UseTemplate flag, and hands the object to navigation, which
 * reads getActionId and getArguments. All values live in one map keyed by argument name, where key
 * presence records which setters were called. getArguments turns that map into a Bundle, writing a
 * null entry for each unset object argument and false for an unset flag, while equals, hashCode
 * and toString read the same map through the getters.
 */
package com.branerix.ln.requisition.ui.requisitionTemplates;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Category;
import com.branerix.ln.requisition.data.models.ProductCatalog;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;

import java.io.Serializable;
import java.util.HashMap;

public class RequisitionTemplatesFragmentDirections {
  /**
   * Private so that instances come only from the static factory method.
   */
  private RequisitionTemplatesFragmentDirections() {
  }

  /**
   * screenLabel is the only argument the action demands up front; every other argument may stay
   * unset.
   */
  @NonNull
  public static ActionTemplatesFragmentToRequisitionViewPagerFragment actionTemplatesFragmentToRequisitionViewPagerFragment(
      @NonNull String screenLabel) {
    return new ActionTemplatesFragmentToRequisitionViewPagerFragment(screenLabel);
  }

  public static class ActionTemplatesFragmentToRequisitionViewPagerFragment implements NavDirections {
    /**
     * Maps argument names to values; "screenLabel" is present from construction on, and each other
     * key appears only once its setter runs.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTemplatesFragmentToRequisitionViewPagerFragment(@NonNull String screenLabel) {
      // The annotation alone doesn't stop a null at runtime, so this check rejects one before it
      // reaches the map.
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTemplatesFragmentToRequisitionViewPagerFragment setRequisition(
        @Nullable Requisition Requisition) {
      // A null is stored as well, so the key becomes present, which equals later tells apart from
      // never calling this setter.
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTemplatesFragmentToRequisitionViewPagerFragment setProductCatalog(
        @Nullable ProductCatalog ProductCatalog) {
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTemplatesFragmentToRequisitionViewPagerFragment setCategory(
        @Nullable Category Category) {
      this.arguments.put("Category", Category);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTemplatesFragmentToRequisitionViewPagerFragment setRequisitionTemplate(
        @Nullable RequisitionTemplate RequisitionTemplate) {
      this.arguments.put("RequisitionTemplate", RequisitionTemplate);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTemplatesFragmentToRequisitionViewPagerFragment setUseTemplate(boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTemplatesFragmentToRequisitionViewPagerFragment setScreenLabel(
        @NonNull String screenLabel) {
      // Same null rule as the constructor, so getScreenLabel can keep its non-null contract.
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so setter calls made after an earlier call show up in
      // the next result.
      Bundle __result = new Bundle();
      if (arguments.containsKey("Requisition")) {
        Requisition Requisition = (Requisition) arguments.get("Requisition");
        // The choice of Parcelable or Serializable storage depends on the declared type
        // Requisition, not the runtime object; a null value also takes the first branch, so the
        // key is written with a null value.
        if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
          __result.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
        } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
          __result.putSerializable("Requisition", (Serializable) Serializable.class.cast(Requisition));
        } else {
          // Reached only if the declared type implements neither interface; the message names that
          // class.
          throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument still gets its key with a null value, so the receiving Bundle has an
        // entry for it.
        __result.putSerializable("Requisition", null);
      }
      if (arguments.containsKey("ProductCatalog")) {
        ProductCatalog ProductCatalog = (ProductCatalog) arguments.get("ProductCatalog");
        // Same choice of storage as for Requisition, driven by the declared type ProductCatalog.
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
        // Same pattern again for Category; a null value is written through putParcelable.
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
        // Same pattern for RequisitionTemplate, the last of the four object arguments.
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
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        // An unset flag is written as false, matching what getUseTemplate returns for it.
        __result.putBoolean("UseTemplate", false);
      }
      // The constructor always stores screenLabel, so this test passes for every instance and the
      // key is always written.
      if (arguments.containsKey("screenLabel")) {
        String screenLabel = (String) arguments.get("screenLabel");
        __result.putString("screenLabel", screenLabel);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action this object stands for; the same constant for every
      // instance.
      return R.id.action_templatesFragment_to_requisitionViewPagerFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Requisition getRequisition() {
      // Returns null both when the setter was never called and when it was called with null; only
      // the key set tells these apart.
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

    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      // The containsKey test short-circuits before the cast, so an unset flag returns false rather
      // than unboxing a missing value.
      return arguments.containsKey("UseTemplate") && (boolean) arguments.get("UseTemplate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenLabel() {
      // Non-null in practice because both the constructor and setScreenLabel reject null.
      return (String) arguments.get("screenLabel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTemplatesFragmentToRequisitionViewPagerFragment that = (ActionTemplatesFragmentToRequisitionViewPagerFragment) object;
      // Presence is checked before value: setCategory(null) on one instance and no setCategory
      // call on another give equal getters but unequal objects.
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
      if (arguments.containsKey("screenLabel") != that.arguments.containsKey("screenLabel")) {
        return false;
      }
      if (getScreenLabel() != null ? !getScreenLabel().equals(that.getScreenLabel()) : that.getScreenLabel() != null) {
        return false;
      }
      // Both sides return the same constant here, so this check never fails once the classes
      // match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each value is folded in as 31 * result plus its hash, with null counted as 0; key presence
      // is not hashed, so objects differing only in an unset versus a null argument hash alike,
      // which still keeps equal objects hashing equally.
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getRequisitionTemplate() != null ? getRequisitionTemplate().hashCode() : 0);
      // The flag adds 1 when true and 0 when false, whether it was set to false or never set.
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
      // The constant action id is folded in last, so it shifts every hash of this class by the
      // same amount.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset object arguments and arguments set to null both print as "null", since the text
      // comes from the getters.
      return "ActionTemplatesFragmentToRequisitionViewPagerFragment(actionId=" + getActionId() + "){"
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
