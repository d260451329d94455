/*
 * Builds the navigation requests that leave the requisition-lines pager for four destinations:
 * settings details, address list, new address and attachments. Each static factory returns a
 * NavDirections object. That object holds its arguments in a private HashMap, which chained
 * setters can change. When asked, it turns the map into a Bundle and reports the fixed action
 * resource id, and the Navigation library reads both when the object is passed to navigate.
 * Required string arguments are checked for null in the constructor and again in their setters, so
 * the non-null getters can rely on that.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.BaseClass;
import com.branerix.ln.requisition.data.models.State;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for the factory methods and their direction types; it keeps no state of its own.
 */
public class RequisitionLinesViewPagerFragmentDirections {
  /**
   * Private so the holder is never instantiated; callers use the static factories only.
   */
  private RequisitionLinesViewPagerFragmentDirections() {
  }

  /**
   * Takes the two required strings and a baseModel that may be null; state is not a parameter and
   * can only be added afterwards through setState.
   */
  @NonNull
  public static ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment actionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
      @NonNull String screenName, @NonNull String screenLabel, BaseClass baseModel) {
    return new ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(screenName, screenLabel, baseModel);
  }

  /**
   * Both strings are required, and the address-list direction has no optional arguments to add
   * later.
   */
  @NonNull
  public static ActionRequisitionLinesViewPagerFragmentToAddressListFragment actionRequisitionLinesViewPagerFragmentToAddressListFragment(
      @NonNull String screenName, @NonNull String screenLabel) {
    return new ActionRequisitionLinesViewPagerFragmentToAddressListFragment(screenName, screenLabel);
  }

  /**
   * Only screenName is carried; a null value fails in the constructor with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionRequisitionLinesViewPagerFragmentToNewAddressScreen actionRequisitionLinesViewPagerFragmentToNewAddressScreen(
      @NonNull String screenName) {
    return new ActionRequisitionLinesViewPagerFragmentToNewAddressScreen(screenName);
  }

  /**
   * Takes nothing; all four attachment arguments are optional and are set through the returned
   * object's chained setters.
   */
  @NonNull
  public static ActionRequisitionLinesViewPagerFragmentToAttachmentFragment actionRequisitionLinesViewPagerFragmentToAttachmentFragment(
      ) {
    return new ActionRequisitionLinesViewPagerFragmentToAttachmentFragment();
  }

  /**
   * Carries screenName, screenLabel, an optional State and a BaseClass model to the settings
   * details destination.
   */
  public static class ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment implements NavDirections {
    /**
     * Raw map from argument name to value; whether a key is present matters as well as its value,
     * both for getArguments and for equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reachable only through the outer factory, so every instance starts with screenName,
     * screenLabel and baseModel keys present.
     */
    private ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(
        @NonNull String screenName, @NonNull String screenLabel, BaseClass baseModel) {
      // The annotation alone does not stop a null at run time, so this check is what keeps the
      // non-null contract of getScreenName true.
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      // Stored with no null check, so a null model still creates the key, and getArguments will
      // later write it into the Bundle.
      this.arguments.put("baseModel", baseModel);
    }

    /**
     * Returns this so calls can be chained, and repeats the constructor's null check for the same
     * reason.
     */
    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment setScreenName(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment setScreenLabel(
        @NonNull String screenLabel) {
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
      return this;
    }

    /**
     * Accepts null, and calling this with null still creates the "state" key, which equals treats
     * differently from never calling it.
     */
    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment setState(
        @Nullable State state) {
      this.arguments.put("state", state);
      return this;
    }

    /**
     * No null check, matching the constructor; the new value replaces the one stored under
     * "baseModel".
     */
    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment setBaseModel(
        BaseClass baseModel) {
      this.arguments.put("baseModel", baseModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes made through later setter calls show up
      // the next time this is called.
      Bundle __result = new Bundle();
      // Present in every instance, because the constructor always stores it.
      if (arguments.containsKey("screenName")) {
        String screenName = (String) arguments.get("screenName");
        __result.putString("screenName", screenName);
      }
      if (arguments.containsKey("screenLabel")) {
        String screenLabel = (String) arguments.get("screenLabel");
        __result.putString("screenLabel", screenLabel);
      }
      // State needs extra handling because it is an object type, not a String, so the right Bundle
      // method is picked from what State implements.
      if (arguments.containsKey("state")) {
        State state = (State) arguments.get("state");
        // The test is on the declared class, not on the value. A null value takes this branch
        // whatever State implements, because casting null to Parcelable always succeeds.
        if (Parcelable.class.isAssignableFrom(State.class) || state == null) {
          __result.putParcelable("state", (Parcelable) Parcelable.class.cast(state));
        } else if (Serializable.class.isAssignableFrom(State.class)) {
          __result.putSerializable("state", (Serializable) Serializable.class.cast(state));
        } else {
          // Reached only if State implements neither interface and a non-null value was set, so
          // the failure comes at navigation time, not in setState.
          throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setState was never called the Bundle still gets a "state" key mapped to null, so
        // the destination always finds the key.
        __result.putSerializable("state", null);
      }
      // The constructor always puts this key, so this branch always runs, and the same
      // Parcelable-then-Serializable choice as for state applies.
      if (arguments.containsKey("baseModel")) {
        BaseClass baseModel = (BaseClass) arguments.get("baseModel");
        if (Parcelable.class.isAssignableFrom(BaseClass.class) || baseModel == null) {
          __result.putParcelable("baseModel", (Parcelable) Parcelable.class.cast(baseModel));
        } else if (Serializable.class.isAssignableFrom(BaseClass.class)) {
          __result.putSerializable("baseModel", (Serializable) Serializable.class.cast(baseModel));
        } else {
          // As for state, this fails only for a non-null model whose class implements neither
          // interface.
          throw new UnsupportedOperationException(BaseClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public String getScreenName() {
      // Safe to mark non-null, because the constructor and setScreenName both reject null.
      return (String) arguments.get("screenName");
    }

    @NonNull
    public String getScreenLabel() {
      return (String) arguments.get("screenLabel");
    }

    @Nullable
    public State getState() {
      // Returns null both when setState was never called and when it was called with null; only
      // the map tells the two apart.
      return (State) arguments.get("state");
    }

    public BaseClass getBaseModel() {
      return (BaseClass) arguments.get("baseModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Instances of a different direction class were already rejected by the getClass comparison
      // above, so this cast cannot fail.
      ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment that = (ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment) object;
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
      // An instance given setState(null) is not equal to one where setState was never called,
      // though their hash codes match, since both hash the missing state as 0.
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
      // Both objects of this class return the same constant here, so this check never changes the
      // result for this type.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier fold over the four values and the action id, with null counted as
      // 0. The int arithmetic silently wraps on overflow, which is harmless for a hash.
      int result = 1;
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
      result = 31 * result + (getState() != null ? getState().hashCode() : 0);
      result = 31 * result + (getBaseModel() != null ? getBaseModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRequisitionLinesViewPagerFragmentToSettingsDetailsFragment(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + ", screenLabel=" + getScreenLabel()
          + ", state=" + getState()
          + ", baseModel=" + getBaseModel()
          + "}";
    }

    /**
     * Resource id of the navigation action; the navigation graph decides which destination it
     * leads to.
     */
    @Override
    public int getActionId() {
      return R.id.action_requisitionLinesViewPagerFragment_to_settingsDetailsFragment;
    }
  }

  /**
   * Carries only screenName to the new-address destination.
   */
  public static class ActionRequisitionLinesViewPagerFragmentToNewAddressScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the only way in is the outer factory, which always supplies screenName.
     */
    private ActionRequisitionLinesViewPagerFragmentToNewAddressScreen(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
    }

    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToNewAddressScreen setScreenName(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true in practice, since the constructor stores the key and nothing removes it.
      if (arguments.containsKey("screenName")) {
        String screenName = (String) arguments.get("screenName");
        __result.putString("screenName", screenName);
      }
      return __result;
    }

    @NonNull
    public String getScreenName() {
      return (String) arguments.get("screenName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRequisitionLinesViewPagerFragmentToNewAddressScreen that = (ActionRequisitionLinesViewPagerFragmentToNewAddressScreen) object;
      // Because the key is always present in both objects, this check always passes, and equality
      // in practice comes down to the screenName strings.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: for screenName "a", whose hash is 97, result becomes 31 * 1 + 97 = 128,
      // and the method returns 31 * 128 + actionId = 3968 + actionId.
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRequisitionLinesViewPagerFragmentToNewAddressScreen(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_requisitionLinesViewPagerFragment_to_newAddressScreen;
    }
  }

  /**
   * Sends up to four optional strings to the attachment destination, and none of them is required.
   */
  public static class ActionRequisitionLinesViewPagerFragmentToAttachmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty, because every argument is optional; the map starts empty and only the setters fill
     * it.
     */
    private ActionRequisitionLinesViewPagerFragmentToAttachmentFragment() {
    }

    /**
     * Accepts null, which still adds the key; the other three setters behave the same way.
     */
    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToAttachmentFragment setAttachmentType(
        @Nullable String attachmentType) {
      this.arguments.put("attachmentType", attachmentType);
      return this;
    }

    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToAttachmentFragment setNewOrDetail(
        @Nullable String newOrDetail) {
      this.arguments.put("newOrDetail", newOrDetail);
      return this;
    }

    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToAttachmentFragment setRequisitionID(
        @Nullable String requisitionID) {
      this.arguments.put("requisitionID", requisitionID);
      return this;
    }

    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToAttachmentFragment setRequisitionLineID(
        @Nullable String requisitionLineID) {
      this.arguments.put("requisitionLineID", requisitionLineID);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For each argument, a stored value is copied, while a missing one is written as null.
      // Either way the receiver sees all four keys.
      if (arguments.containsKey("attachmentType")) {
        String attachmentType = (String) arguments.get("attachmentType");
        __result.putString("attachmentType", attachmentType);
      } else {
        // A setter never called and a setter called with null give the same Bundle entry, though
        // equals still tells the two cases apart.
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

    @Nullable
    public String getAttachmentType() {
      // Returns null both when the value was never set and when it was set to null.
      return (String) arguments.get("attachmentType");
    }

    @Nullable
    public String getNewOrDetail() {
      return (String) arguments.get("newOrDetail");
    }

    @Nullable
    public String getRequisitionID() {
      return (String) arguments.get("requisitionID");
    }

    @Nullable
    public String getRequisitionLineID() {
      return (String) arguments.get("requisitionLineID");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRequisitionLinesViewPagerFragmentToAttachmentFragment that = (ActionRequisitionLinesViewPagerFragmentToAttachmentFragment) object;
      // Key presence is compared first, so an object given setAttachmentType(null) is not equal to
      // one that never had the setter called.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Follows the same fold as the other direction types, this time over the four strings in
      // declaration order and then the action id.
      result = 31 * result + (getAttachmentType() != null ? getAttachmentType().hashCode() : 0);
      result = 31 * result + (getNewOrDetail() != null ? getNewOrDetail().hashCode() : 0);
      result = 31 * result + (getRequisitionID() != null ? getRequisitionID().hashCode() : 0);
      result = 31 * result + (getRequisitionLineID() != null ? getRequisitionLineID().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRequisitionLinesViewPagerFragmentToAttachmentFragment(actionId=" + getActionId() + "){"
          + "attachmentType=" + getAttachmentType()
          + ", newOrDetail=" + getNewOrDetail()
          + ", requisitionID=" + getRequisitionID()
          + ", requisitionLineID=" + getRequisitionLineID()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_requisitionLinesViewPagerFragment_to_attachmentFragment;
    }
  }

  /**
   * Carries screenName and screenLabel, both required, to the address-list destination.
   */
  public static class ActionRequisitionLinesViewPagerFragmentToAddressListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both strings are checked in order, so a null screenName throws before screenLabel is looked
     * at.
     */
    private ActionRequisitionLinesViewPagerFragmentToAddressListFragment(
        @NonNull String screenName, @NonNull String screenLabel) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      if (screenLabel == null) {
        throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenLabel", screenLabel);
    }

    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToAddressListFragment setScreenName(
        @NonNull String screenName) {
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screenName", screenName);
      return this;
    }

    @NonNull
    public ActionRequisitionLinesViewPagerFragmentToAddressListFragment setScreenLabel(
        @NonNull String screenLabel) {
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
      // No else branch is needed here, since both keys are always present after construction.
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

    @NonNull
    public String getScreenName() {
      return (String) arguments.get("screenName");
    }

    /**
     * Non-null is guaranteed by the constructor and setScreenLabel checks, just as for screenName.
     */
    @NonNull
    public String getScreenLabel() {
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
      ActionRequisitionLinesViewPagerFragmentToAddressListFragment that = (ActionRequisitionLinesViewPagerFragmentToAddressListFragment) object;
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
      // Always equal between two instances of this class, since the id is a fixed constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
      result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
      // Worked example: with both string hashes equal to 0, the result is 31 * (31 * 1 + 0) + 0 =
      // 961, and 961 + actionId is returned.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRequisitionLinesViewPagerFragmentToAddressListFragment(actionId=" + getActionId() + "){"
          + "screenName=" + getScreenName()
          + ", screenLabel=" + getScreenLabel()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_requisitionLinesViewPagerFragment_to_addressListFragment;
    }
  }
}
