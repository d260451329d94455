/*
 * Builds the navigation actions that leave the MyRequisitions screen, with one NavDirections class
 * per destination, each reached through a static factory method. A caller gets an action from a
 * factory, chains setters that store values in the action's own argument map, and hands it to the
 * navigation library. The library reads getActionId for the route and getArguments for the Bundle
 * passed on. getArguments writes every declared key, filling absent objects with null and absent
 * booleans with false, and it rejects model types that are neither Parcelable nor Serializable at
 * that point rather than when the value is set. The view-pager action is the only one with a
 * required argument, screenLabel, which is checked for null on construction and in its setter.
 */
package com.branerix.ln.requisition.ui.requisitions;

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

public class MyRequisitionsFragmentDirections {
  /**
   * Private constructor: the class serves only as a holder for the static factories.
   */
  private MyRequisitionsFragmentDirections() {
  }

  /**
   * Returns an action with no arguments set; unless a setter is called first, Requisition,
   * Category and Template reach the Bundle as null and UseTemplate as false.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActionRequisitionFragmentToRequisitionDetailsFragment actionRequisitionFragmentToRequisitionDetailsFragment(
      ) {
    return new ActionRequisitionFragmentToRequisitionDetailsFragment();
  }

  /**
   * Needs screenLabel up front because the action's constructor rejects null; the other arguments
   * stay optional.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActionMyRequisitionsFragmentToRequisitionViewPagerFragment actionMyRequisitionsFragmentToRequisitionViewPagerFragment(
      @NonNull String screenLabel) {
    return new ActionMyRequisitionsFragmentToRequisitionViewPagerFragment(screenLabel);
  }

  /**
   * Returns a fresh action on each call, so setters on one instance never affect another.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActionMyRequisitionsFragmentToTemplatesFragment actionMyRequisitionsFragmentToTemplatesFragment(
      ) {
    return new ActionMyRequisitionsFragmentToTemplatesFragment();
  }

  /**
   * Differs from the templates action only in its action id; both carry just UseTemplate.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActionMyRequisitionsFragmentToUseTemplatesFragment actionMyRequisitionsFragmentToUseTemplatesFragment(
      ) {
    return new ActionMyRequisitionsFragmentToUseTemplatesFragment();
  }

  /**
   * Carries an optional Requisition, Category, Template and UseTemplate flag to the destination
   * named by its action id; setters return this so calls can be chained.
   */
  public static class ActionRequisitionFragmentToRequisitionDetailsFragment implements NavDirections {
    /**
     * Map from argument name to value; a key is present only after its setter ran, even if the
     * value set was null, and equals depends on that presence.
     */
    @SuppressWarnings("StaticFinalBuffer")
    private final HashMap arguments = new HashMap();

    private ActionRequisitionFragmentToRequisitionDetailsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRequisitionFragmentToRequisitionDetailsFragment setRequisition(
        @Nullable Requisition Requisition) {
      // A null is stored as a present key, so for equals this differs from never calling the
      // setter, though the Bundle gets null either way.
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRequisitionFragmentToRequisitionDetailsFragment setCategory(
        @Nullable Category Category) {
      // Stored as given, including null; the Category type must be Parcelable or Serializable by
      // the time getArguments runs.
      this.arguments.put("Category", Category);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRequisitionFragmentToRequisitionDetailsFragment setTemplate(
        @Nullable RequisitionTemplate Template) {
      // Stored under the key Template, while the view-pager action uses RequisitionTemplate for
      // the same type.
      this.arguments.put("Template", Template);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRequisitionFragmentToRequisitionDetailsFragment setUseTemplate(
        boolean UseTemplate) {
      // The flag is boxed into the map, and getArguments and getUseTemplate read it back from
      // there.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("Requisition")) {
        Requisition Requisition = (Requisition) arguments.get("Requisition");
        // The test is on the declared class, not the value, so if Requisition implements
        // Parcelable every value goes through putParcelable. A null value also takes this branch,
        // since casting null succeeds, so null never reaches the exception.
        if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
          __result.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(Requisition));
        } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
          __result.putSerializable("Requisition", (Serializable) Serializable.class.cast(Requisition));
        } else {
          // Thrown only while the Bundle is being built, so a model type that cannot be stored
          // fails there rather than in the setter.
          throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is still written as a null entry, so the receiver always finds the
        // key.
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
        // An unset flag is written as false, matching getUseTemplate.
        __result.putBoolean("UseTemplate", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Requisition getRequisition() {
      // Returns null when the setter was never called or was given null; only equals tells these
      // two cases apart.
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Category getCategory() {
      return (Category) arguments.get("Category");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RequisitionTemplate getTemplate() {
      // Returns the value under the key Template, or null if it is unset or was set to null.
      return (RequisitionTemplate) arguments.get("Template");
    }

    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      // An absent value reads as false, the same default that the bundle gets.
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRequisitionFragmentToRequisitionDetailsFragment that = (ActionRequisitionFragmentToRequisitionDetailsFragment) object;
      // Each argument is compared first by key presence and then by value with null-aware equals,
      // so both unset-versus-null and differing values make the actions unequal.
      if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
        return false;
      }
      if (getRequisition() != null ? !getRequisition().equals(that.getRequisition()) : that.getRequisition() != null) {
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
      if (getUseTemplate() != that.getUseTemplate()) {
        return false;
      }
      // The action id is fixed for each class, so once the class check has passed this comparison
      // always matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each argument into a running value with multiplier 31, using 0 for null and 1 or 0
      // for the flag, then adds the action id last; unset and null hash alike.
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses the getters, so unset objects print as null and an unset flag prints as false.
      return "ActionRequisitionFragmentToRequisitionDetailsFragment(actionId=" + getActionId() + "){"
          + "Requisition=" + getRequisition()
          + ", Category=" + getCategory()
          + ", Template=" + getTemplate()
          + ", UseTemplate=" + getUseTemplate()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; equals and hashCode both include it.
      return R.id.action_requisitionFragment_to_requisitionDetailsFragment;
    }
  }

  /**
   * Like the details action, but it also carries a ProductCatalog and a mandatory screenLabel, and
   * it stores the template under the key RequisitionTemplate.
   */
  public static class ActionMyRequisitionsFragmentToRequisitionViewPagerFragment implements NavDirections {
    @SuppressWarnings("StaticFinalBuffer")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMyRequisitionsFragmentToRequisitionViewPagerFragment(@NonNull String screenLabel) {
      // The @NonNull annotation alone does not stop a null at runtime, so the value is checked
      // here and rejected with IllegalArgumentException.
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      // Because screenLabel is put here and setScreenLabel also rejects null, the key holds a
      // non-null String for the life of the action.
      this.arguments.put("screenLabel", screenLabel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyRequisitionsFragmentToRequisitionViewPagerFragment setRequisition(
        @Nullable Requisition Requisition) {
      this.arguments.put("Requisition", Requisition);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyRequisitionsFragmentToRequisitionViewPagerFragment setProductCatalog(
        @Nullable ProductCatalog ProductCatalog) {
      this.arguments.put("ProductCatalog", ProductCatalog);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyRequisitionsFragmentToRequisitionViewPagerFragment setCategory(
        @Nullable Category Category) {
      this.arguments.put("Category", Category);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyRequisitionsFragmentToRequisitionViewPagerFragment setRequisitionTemplate(
        @Nullable RequisitionTemplate RequisitionTemplate) {
      // This action uses the key RequisitionTemplate where the details action uses Template; the
      // getter and the Bundle use the same string.
      this.arguments.put("RequisitionTemplate", RequisitionTemplate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyRequisitionsFragmentToRequisitionViewPagerFragment setUseTemplate(
        boolean UseTemplate) {
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyRequisitionsFragmentToRequisitionViewPagerFragment setScreenLabel(
        @NonNull String screenLabel) {
      // Same check as the constructor, so the non-null rule also holds after construction.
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
      // The ProductCatalog, Category and RequisitionTemplate blocks repeat the Requisition logic:
      // an unset argument is written as a null entry, and a set value goes out as Parcelable or
      // Serializable according to its declared class, with null going through putParcelable.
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
      // An unset flag becomes false, so the receiver cannot tell an unset flag from false.
      if (arguments.containsKey("UseTemplate")) {
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        __result.putBoolean("UseTemplate", false);
      }
      // Unlike the other arguments there is no else branch, because the constructor guarantees the
      // key and so it is always written.
      if (arguments.containsKey("screenLabel")) {
        String screenLabel = (String) arguments.get("screenLabel");
        __result.putString("screenLabel", screenLabel);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Requisition getRequisition() {
      return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProductCatalog getProductCatalog() {
      return (ProductCatalog) arguments.get("ProductCatalog");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Category getCategory() {
      return (Category) arguments.get("Category");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RequisitionTemplate getRequisitionTemplate() {
      return (RequisitionTemplate) arguments.get("RequisitionTemplate");
    }

    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScreenLabel() {
      // Never null, given the checks in the constructor and the setter.
      return (String) arguments.get("screenLabel");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyRequisitionsFragmentToRequisitionViewPagerFragment that = (ActionMyRequisitionsFragmentToRequisitionViewPagerFragment) object;
      if (arguments.containsKey("Requisition") != that.arguments.containsKey("Requisition")) {
        return false;
      }
      // Null-aware comparison: two nulls match, but one null against a value does not.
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
      // screenLabel is present on both sides, so only its value can differ here.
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

    @Override
    public int hashCode() {
      int result = 1;
      // The fold order is fixed by the lines below; reordering them changes every hash value but
      // not equality.
      result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
      result = 31 * result + (getProductCatalog() != null ? getProductCatalog().hashCode() : 0);
      result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
      result = 31 * result + (getRequisitionTemplate() != null ? getRequisitionTemplate().hashCode() : 0);
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      // screenLabel is never null here, so the 0 branch is not taken.
      result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints all six arguments with the action id; a missing object shows as null.
      return "ActionMyRequisitionsFragmentToRequisitionViewPagerFragment(actionId=" + getActionId() + "){"
          + "Requisition=" + getRequisition()
          + ", ProductCatalog=" + getProductCatalog()
          + ", Category=" + getCategory()
          + ", RequisitionTemplate=" + getRequisitionTemplate()
          + ", UseTemplate=" + getUseTemplate()
          + ", screenLabel=" + getScreenLabel()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id that links this action to the view-pager destination in the navigation graph.
      return R.id.action_myRequisitionsFragment_to_requisitionViewPagerFragment;
    }
  }

  /**
   * Carries only the UseTemplate flag, which defaults to false in the Bundle when unset.
   */
  public static class ActionMyRequisitionsFragmentToTemplatesFragment implements NavDirections {
    @SuppressWarnings("StaticFinalBuffer")
    private final HashMap arguments = new HashMap();

    private ActionMyRequisitionsFragmentToTemplatesFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyRequisitionsFragmentToTemplatesFragment setUseTemplate(boolean UseTemplate) {
      // Stores a boxed Boolean; getArguments unboxes it with a cast, which works because only this
      // setter writes the key.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The boolean is unboxed only when the key exists, so an unset flag never reaches the cast.
      if (arguments.containsKey("UseTemplate")) {
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        __result.putBoolean("UseTemplate", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyRequisitionsFragmentToTemplatesFragment that = (ActionMyRequisitionsFragmentToTemplatesFragment) object;
      // Calling setUseTemplate(false) and never setting the flag give the same Bundle and hash but
      // are not equal, since key presence is compared first.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Worked value: true gives (31 + 1) * 31 + id = 992 + id, and false gives 31 * 31 + id = 961
      // + id, where id is the action's resource id.
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyRequisitionsFragmentToTemplatesFragment(actionId=" + getActionId() + "){"
          + "UseTemplate=" + getUseTemplate()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_myRequisitionsFragment_to_templatesFragment;
    }
  }

  /**
   * Same shape as the templates action but reaches a different destination through its own action
   * id; its equals rejects a templates action with the same flag because the classes differ.
   */
  public static class ActionMyRequisitionsFragmentToUseTemplatesFragment implements NavDirections {
    @SuppressWarnings("StaticFinalBuffer")
    private final HashMap arguments = new HashMap();

    private ActionMyRequisitionsFragmentToUseTemplatesFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMyRequisitionsFragmentToUseTemplatesFragment setUseTemplate(boolean UseTemplate) {
      // Each call replaces the previous value, so the last call wins.
      this.arguments.put("UseTemplate", UseTemplate);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always writes UseTemplate, so the receiver never sees the key missing.
      if (arguments.containsKey("UseTemplate")) {
        boolean UseTemplate = (boolean) arguments.get("UseTemplate");
        __result.putBoolean("UseTemplate", UseTemplate);
      } else {
        __result.putBoolean("UseTemplate", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getUseTemplate() {
      return Boolean.TRUE.equals(arguments.get("UseTemplate"));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyRequisitionsFragmentToUseTemplatesFragment that = (ActionMyRequisitionsFragmentToUseTemplatesFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUseTemplate() ? 1 : 0);
      // Same formula as the templates action, so the two differ in hash only through their action
      // ids.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyRequisitionsFragmentToUseTemplatesFragment(actionId=" + getActionId() + "){"
          + "UseTemplate=" + getUseTemplate()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of this route; it is what separates this action from the templates action for
      // navigation.
      return R.id.action_myRequisitionsFragment_to_useTemplatesFragment;
    }
  }
}
