/*
 * Builds the navigation requests that lead from the requisition line details screen to four
 * destinations: settings details, address list, new address screen and attachments. Each static
 * factory returns a NavDirections object that keeps its arguments in a private HashMap; required
 * strings are checked for null when stored, and optional ones may be left unset. A caller gets one
 * from a factory, optionally chains setters on it, and passes it to the navigation library, which
 * reads getActionId and getArguments to pick the destination and receive the arguments as a
 * Bundle. Equality and hashing use the action id and every argument value, and equality also uses
 * which keys are present.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails;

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
 * Holds only static factories and the direction classes; the private constructor means it is never
 * instantiated.
 */
public class RequisitionLineDetailsFragmantDirections {

    private RequisitionLineDetailsFragmantDirections() {
    }

    /**
     * Requires screenName and screenLabel; baseModel may be null, and state stays unset until
     * setState is called on the returned object.
     */
    public static ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment actionRequisitionLineDetailsFragmentToSettingsDetailsFragment(@NonNull String screenName, @NonNull String screenLabel, @Nullable BaseClass baseModel) {
            return new ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment(screenName, screenLabel, baseModel);
    }

    /**
     * Both strings are required; a null for either makes the constructor throw
     * IllegalArgumentException, so no object is returned.
     */
    public static ActionRequisitionLineDetailsFragmentToAddressListFragment actionRequisitionLineDetailsFragmentToAddressListFragment(@NonNull String screenName, @NonNull String screenLabel) {
            return new ActionRequisitionLineDetailsFragmentToAddressListFragment(screenName, screenLabel);
    }

    /**
     * Takes only the required screenName; passing null throws IllegalArgumentException.
     */
    public static ActionRequisitionLineDetailsFragmentToNewAddressScreen actionRequisitionLineDetailsFragmentToNewAddressScreen(@NonNull String screenName) {
            return new ActionRequisitionLineDetailsFragmentToNewAddressScreen(screenName);
    }

    /**
     * Takes no arguments; all four attachment values start unset and can be added through the
     * chained setters.
     */
    public static ActionRequisitionLineDetailsFragmentToAttachmentFragment actionRequisitionLineDetailsFragmentToAttachmentFragment() {
            return new ActionRequisitionLineDetailsFragmentToAttachmentFragment();
    }

    /**
     * Carries screenName, screenLabel, baseModel and an optional state to the settings details
     * destination.
     */
    public static class ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment implements NavDirections {
        /**
         * Maps each argument name to its value. A key present with a null value is treated
         * differently from an absent key by equals and getArguments. The map is a raw type, so
         * every read casts back to the expected type.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The null checks run in order, so screenName is stored before screenLabel is checked; if
         * screenLabel is null the constructor throws and the half-filled object is never handed
         * out.
         */
        private ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment(@NonNull String screenName, @NonNull String screenLabel, @Nullable BaseClass baseModel) {
            if (screenName == null) {
                throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenName", screenName);
            if (screenLabel == null) {
                throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenLabel", screenLabel);
                // Stored without a check because baseModel is nullable; the key is present even
                // when the value is null, so getArguments writes a baseModel entry on every call.
                this.arguments.put("baseModel", baseModel);
        }

        /**
         * Replaces the stored name and returns this instance so calls can be chained; null is
         * refused the same way as in the constructor, and the earlier name is kept when it throws.
         */
        @NonNull
        public ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment setScreenName(@NonNull String screenName) {
            if (screenName == null) {
                throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenName", screenName);
            return this;
        }

        /**
         * Same rule as setScreenName: a null label throws and leaves the earlier label in place.
         */
        @NonNull
        public ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment setScreenLabel(@NonNull String screenLabel) {
            if (screenLabel == null) {
                throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenLabel", screenLabel);
            return this;
        }

        /**
         * Adds the state key, which the constructor never stores. Calling this even with null
         * makes the key present, which changes the equals result and the branch taken in
         * getArguments.
         */
        @NonNull
        public ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment setState(@Nullable State state) {
                this.arguments.put("state", state);
            return this;
        }

        /**
         * Overwrites the baseModel given at construction; null is accepted and keeps the key
         * present.
         */
        @NonNull
        public ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment setBaseModel(@Nullable BaseClass baseModel) {
                this.arguments.put("baseModel", baseModel);
            return this;
        }

        /**
         * Copies the map into a new Bundle on each call, so later setter calls do not change a
         * Bundle already returned. Strings go in through putString. For state and baseModel the
         * Bundle method is chosen from the declared class, not from the runtime object.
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
            // When state was set, a Parcelable class or a null value goes through putParcelable.
            // Otherwise a Serializable class goes through putSerializable, and a class that is
            // neither makes the call throw UnsupportedOperationException. For example,
            // setState(null) ends in putParcelable with null.
            if (arguments.containsKey("state")) {
                State state = (State) arguments.get("state");
                // The test uses State.class rather than state.getClass(), so every non-null state
                // takes the same branch, whatever its runtime class.
                if (Parcelable.class.isAssignableFrom(State.class) || state == null) {
                    __result.putParcelable("state", Parcelable.class.cast(state));
                } else if (Serializable.class.isAssignableFrom(State.class)) {
                    __result.putSerializable("state", Serializable.class.cast(state));
                } else {
                    throw new UnsupportedOperationException(State.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When state was never set, the Bundle still gets a state key holding null, so the
                // result of this method always contains that key.
                __result.putSerializable("state", null);
            }
            // The constructor always stores baseModel, so this branch runs on every call. The same
            // Parcelable, Serializable or exception choice as for state applies, based on
            // BaseClass. There is no else branch here, unlike for state.
            if (arguments.containsKey("baseModel")) {
                BaseClass baseModel = (BaseClass) arguments.get("baseModel");
                if (Parcelable.class.isAssignableFrom(BaseClass.class) || baseModel == null) {
                    __result.putParcelable("baseModel", Parcelable.class.cast(baseModel));
                } else if (Serializable.class.isAssignableFrom(BaseClass.class)) {
                    __result.putSerializable("baseModel", Serializable.class.cast(baseModel));
                } else {
                    throw new UnsupportedOperationException(BaseClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        /**
         * Non-null here because the constructor and setScreenName refuse null and no method
         * removes the key.
         */
        @NonNull
        public String getScreenName() {
            return (String) arguments.get("screenName");
        }

        @NonNull
        public String getScreenLabel() {
            return (String) arguments.get("screenLabel");
        }

        /**
         * Returns null both when state was never set and when it was set to null; equals tells
         * those two cases apart through containsKey.
         */
        @Nullable
        public State getState() {
            return (State) arguments.get("state");
        }

        /**
         * Null only if the factory or setBaseModel was given null, because the key is always
         * stored.
         */
        @Nullable
        public BaseClass getBaseModel() {
            return (BaseClass) arguments.get("baseModel");
        }

        /**
         * The action resource for this destination; the value also feeds equals, hashCode and
         * toString.
         */
        @Override
        public int getActionId() {
            return R.id.action_requisitionLineDetailsFragment_to_settingsDetailsFragment;
        }

        /**
         * Two directions are equal only if they are the same class, agree on which keys are
         * present, hold equal values for each key, and share the action id. Presence is compared
         * before value for each key, so an unset state differs from a state set to null even
         * though getState returns null for both.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment that = (ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment) object;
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
         * Folds each value into a running total with the multiplier 31, using 0 for null, then
         * folds in the action id. Presence is not hashed, so an unset state and a null state give
         * the same hash, which still keeps equal objects on equal hashes. With every value null,
         * the result is 31 * 31^4 + id = 28629151 + id.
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
         * Lists the action id and every argument, printing null for unset ones, so unset and null
         * look the same here.
         */
        @Override
        public String toString() {
            return "ActionRequisitionLineDetailsFragmentToSettingsDetailsFragment(actionId=" + getActionId() + "){"
                + "screenName=" + getScreenName()
                + ", screenLabel=" + getScreenLabel()
                + ", state=" + getState()
                + ", baseModel=" + getBaseModel()
                + "}";
        }
    }

    /**
     * Carries the two required strings to the address list destination; it has no optional
     * arguments.
     */
    public static class ActionRequisitionLineDetailsFragmentToAddressListFragment implements NavDirections {
        /**
         * Holds only screenName and screenLabel, both stored by the constructor.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Checks and stores each required string in turn; a null screenName throws before
         * screenLabel is examined.
         */
        private ActionRequisitionLineDetailsFragmentToAddressListFragment(@NonNull String screenName, @NonNull String screenLabel) {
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
         * Chained setter that refuses null, so getScreenName never returns null.
         */
        @NonNull
        public ActionRequisitionLineDetailsFragmentToAddressListFragment setScreenName(@NonNull String screenName) {
            if (screenName == null) {
                throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenName", screenName);
            return this;
        }

        @NonNull
        public ActionRequisitionLineDetailsFragmentToAddressListFragment setScreenLabel(@NonNull String screenLabel) {
            if (screenLabel == null) {
                throw new IllegalArgumentException("Argument \"screenLabel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenLabel", screenLabel);
            return this;
        }

        /**
         * Both keys are stored at construction and never removed, so the Bundle always holds
         * exactly these two strings.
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

        @NonNull
        public String getScreenName() {
            return (String) arguments.get("screenName");
        }

        @NonNull
        public String getScreenLabel() {
            return (String) arguments.get("screenLabel");
        }

        @Override
        public int getActionId() {
            return R.id.action_requisitionLineDetailsFragment_to_addressListFragment;
        }

        /**
         * Same rule as the settings directions: presence, then value, for each key, then the
         * action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRequisitionLineDetailsFragmentToAddressListFragment that = (ActionRequisitionLineDetailsFragmentToAddressListFragment) object;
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
         * For strings s and l and action id a, the result is 29791 + 961 * s.hashCode() + 31 *
         * l.hashCode() + a, with int overflow wrapping.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
            result = 31 * result + (getScreenLabel() != null ? getScreenLabel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRequisitionLineDetailsFragmentToAddressListFragment(actionId=" + getActionId() + "){"
                + "screenName=" + getScreenName()
                + ", screenLabel=" + getScreenLabel()
                + "}";
        }
    }

    /**
     * Carries only screenName to the new address destination.
     */
    public static class ActionRequisitionLineDetailsFragmentToNewAddressScreen implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Refuses a null name, so the key is always present and holds a non-null value.
         */
        private ActionRequisitionLineDetailsFragmentToNewAddressScreen(@NonNull String screenName) {
            if (screenName == null) {
                throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenName", screenName);
        }

        @NonNull
        public ActionRequisitionLineDetailsFragmentToNewAddressScreen setScreenName(@NonNull String screenName) {
            if (screenName == null) {
                throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("screenName", screenName);
            return this;
        }

        /**
         * Builds a Bundle holding the single screenName string, which is always present.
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

        @NonNull
        public String getScreenName() {
            return (String) arguments.get("screenName");
        }

        @Override
        public int getActionId() {
            return R.id.action_requisitionLineDetailsFragment_to_newAddressScreen;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRequisitionLineDetailsFragmentToNewAddressScreen that = (ActionRequisitionLineDetailsFragmentToNewAddressScreen) object;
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
         * For name s and action id a this gives 31 * (31 + s.hashCode()) + a, that is 961 + 31 *
         * s.hashCode() + a, with int overflow wrapping.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionRequisitionLineDetailsFragmentToNewAddressScreen(actionId=" + getActionId() + "){"
                + "screenName=" + getScreenName()
                + "}";
        }
    }

    /**
     * Carries four nullable strings to the attachment destination; none is required and the
     * constructor stores nothing.
     */
    public static class ActionRequisitionLineDetailsFragmentToAttachmentFragment implements NavDirections {
        /**
         * Starts empty; each setter adds its key, even when given null.
         */
        private final HashMap arguments = new HashMap();

        private ActionRequisitionLineDetailsFragmentToAttachmentFragment() {
        }

        /**
         * Nullable setter; storing null still marks the key as present for equals.
         */
        @NonNull
        public ActionRequisitionLineDetailsFragmentToAttachmentFragment setAttachmentType(@Nullable String attachmentType) {
            this.arguments.put("attachmentType", attachmentType);
            return this;
        }

        @NonNull
        public ActionRequisitionLineDetailsFragmentToAttachmentFragment setNewOrDetail(@Nullable String newOrDetail) {
            this.arguments.put("newOrDetail", newOrDetail);
            return this;
        }

        @NonNull
        public ActionRequisitionLineDetailsFragmentToAttachmentFragment setRequisitionID(@Nullable String requisitionID) {
            this.arguments.put("requisitionID", requisitionID);
            return this;
        }

        @NonNull
        public ActionRequisitionLineDetailsFragmentToAttachmentFragment setRequisitionLineID(@Nullable String requisitionLineID) {
            this.arguments.put("requisitionLineID", requisitionLineID);
            return this;
        }

        /**
         * Unlike the other directions, each of the four keys is written on every call and holds
         * null when its setter was never called. A fresh object therefore yields a Bundle with
         * four null entries.
         */
        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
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

        @Nullable
        public String getAttachmentType() {
            return (String) arguments.get("attachmentType");
        }

        @Nullable
        public String getNewOrDetail() {
            return (String) arguments.get("newOrDetail");
        }

        /**
         * Returns null whether the ID was never set or was set to null.
         */
        @Nullable
        public String getRequisitionID() {
            return (String) arguments.get("requisitionID");
        }

        @Nullable
        public String getRequisitionLineID() {
            return (String) arguments.get("requisitionLineID");
        }

        @Override
        public int getActionId() {
            return R.id.action_requisitionLineDetailsFragment_to_attachmentFragment;
        }

        /**
         * Compares presence and then value for each of the four keys. An object that had
         * setRequisitionID(null) called is unequal to one that never set it, though both return
         * null from getRequisitionID and produce the same Bundle.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionRequisitionLineDetailsFragmentToAttachmentFragment that = (ActionRequisitionLineDetailsFragmentToAttachmentFragment) object;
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
         * Presence is ignored here, so the two objects in the equals example get the same hash,
         * which is allowed for unequal objects. With nothing set, the result is 28629151 + action
         * id, as in the settings directions.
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
         * Unset arguments print as null, so this output cannot tell unset from null.
         */
        @Override
        public String toString() {
            return "ActionRequisitionLineDetailsFragmentToAttachmentFragment(actionId=" + getActionId() + "){"
                + "attachmentType=" + getAttachmentType()
                + ", newOrDetail=" + getNewOrDetail()
                + ", requisitionID=" + getRequisitionID()
                + ", requisitionLineID=" + getRequisitionLineID()
                + "}";
        }
    }
}
