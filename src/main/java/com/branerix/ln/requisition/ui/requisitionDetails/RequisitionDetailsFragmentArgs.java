/*
 * Carries four navigation arguments (a Requisition, a Category, a RequisitionTemplate and a
 * boolean flag) in one string-keyed map, and moves them between that map, an Android Bundle and a
 * SavedStateHandle. Instances come from fromBundle, fromSavedStateHandle or the nested Builder.
 * The two from-methods put all four keys, filling absent ones with null or false, while a Builder
 * holds only the keys whose setters were called. The typed getters read the map, and toBundle and
 * toSavedStateHandle write it back under the same four key strings, so those strings must match in
 * every method.
 */
package com.branerix.ln.requisition.ui.requisitionDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.branerix.ln.requisition.data.models.Category;
import com.branerix.ln.requisition.data.models.Requisition;
import com.branerix.ln.requisition.data.models.RequisitionTemplate;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements the Navigation library's NavArgs marker interface; instances expose no setters, so
 * their map is filled only by the constructors and from-methods.
 */
public class RequisitionDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the strings "Requisition", "Category", "Template" and "UseTemplate"; values
     * are the model objects, null or a boxed Boolean, which is why each read casts and carries an
     * unchecked suppression.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance used by the two static from-methods, which then put every key themselves.
     */
    private RequisitionDetailsFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the caller's map, so a Builder used again after
     * build() cannot change an instance it already built.
     */
    @SuppressWarnings("unchecked")
    private RequisitionDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static RequisitionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RequisitionDetailsFragmentArgs __result = new RequisitionDetailsFragmentArgs();
        // Sets this class's loader on the bundle before reading, so app model classes stored as
        // Parcelable can be resolved when the entries are unparcelled.
        bundle.setClassLoader(RequisitionDetailsFragmentArgs.class.getClassLoader());
        // A missing key is stored as null rather than left out, so after fromBundle containsKey is
        // true for all four keys; this matters to equals, which compares key presence.
        if (bundle.containsKey("Requisition")) {
            // The test looks at the declared class, not the value, so it gives the same answer on
            // every call; the exception is thrown only if the model class implements neither
            // interface, and then it is thrown even when the bundle holds null under the key.
            if (Parcelable.class.isAssignableFrom(Requisition.class) || Serializable.class.isAssignableFrom(Requisition.class)) {
                Requisition Requisition = (Requisition)bundle.get("Requisition");
                __result.arguments.put("Requisition", Requisition);
            } else {
                throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("Requisition", null);
        }
        if (bundle.containsKey("Category")) {
            if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
                Category Category = (Category)bundle.get("Category");
                __result.arguments.put("Category", Category);
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("Category", null);
        }
        if (bundle.containsKey("Template")) {
            if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
                RequisitionTemplate Template = (RequisitionTemplate)bundle.get("Template");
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
            // Stored explicitly, so the key is always present.
            __result.arguments.put("UseTemplate", false);
        }
        return __result;
    }

    /**
     * Same key-by-key reading as fromBundle but without the Parcelable or Serializable test, since
     * the handle returns stored objects directly; a value of another type under one of these keys
     * fails with ClassCastException at the cast.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static RequisitionDetailsFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        RequisitionDetailsFragmentArgs __result = new RequisitionDetailsFragmentArgs();
        if (savedStateHandle.contains("Requisition")) {
            Requisition Requisition = (Requisition)savedStateHandle.get("Requisition");
            __result.arguments.put("Requisition", Requisition);
        } else {
            __result.arguments.put("Requisition", null);
        }
        if (savedStateHandle.contains("Category")) {
            Category Category = (Category)savedStateHandle.get("Category");
            __result.arguments.put("Category", Category);
        } else {
            __result.arguments.put("Category", null);
        }
        if (savedStateHandle.contains("Template")) {
            RequisitionTemplate Template = (RequisitionTemplate)savedStateHandle.get("Template");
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
     * Returns null both when the key was filled with null and when a Builder never set it; callers
     * cannot tell the two apart from this getter.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Requisition getRequisition() {
        return (Requisition) arguments.get("Requisition");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category getCategory() {
        return (Category) arguments.get("Category");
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

    /**
     * Writes every key, present in the map or not, so a reader of the bundle always finds all
     * four; an instance from an empty Builder, for example, yields three null entries and
     * UseTemplate false.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("Requisition")) {
            Requisition Requisition = (Requisition) arguments.get("Requisition");
            // The null test sends a null value down the Parcelable branch whatever the class,
            // where Parcelable.class.cast(null) returns null, so a null never reaches the
            // Serializable cast or the exception.
            if (Parcelable.class.isAssignableFrom(Requisition.class) || Requisition == null) {
                __result.putParcelable("Requisition", Parcelable.class.cast(Requisition));
            } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
                __result.putSerializable("Requisition", Serializable.class.cast(Requisition));
            } else {
                throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A key missing from the map is written as a null entry, so the bundle still contains
            // the key and fromBundle reads it back as null.
            __result.putSerializable("Requisition", null);
        }
        if (arguments.containsKey("Category")) {
            Category Category = (Category) arguments.get("Category");
            if (Parcelable.class.isAssignableFrom(Category.class) || Category == null) {
                __result.putParcelable("Category", Parcelable.class.cast(Category));
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                __result.putSerializable("Category", Serializable.class.cast(Category));
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("Category", null);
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
        // The cast unboxes the stored Boolean; values reach the map only as boxed booleans, from
        // setUseTemplate or the from-methods.
        if (arguments.containsKey("UseTemplate")) {
            boolean UseTemplate = (boolean) arguments.get("UseTemplate");
            __result.putBoolean("UseTemplate", UseTemplate);
        } else {
            __result.putBoolean("UseTemplate", false);
        }
        return __result;
    }

    /**
     * Mirrors toBundle branch for branch but writes into a fresh SavedStateHandle through set, so
     * fromSavedStateHandle can read the result back under the same keys.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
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
        if (arguments.containsKey("Category")) {
            Category Category = (Category) arguments.get("Category");
            if (Parcelable.class.isAssignableFrom(Category.class) || Category == null) {
                __result.set("Category", Parcelable.class.cast(Category));
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                __result.set("Category", Serializable.class.cast(Category));
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("Category", null);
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
     * Two instances are equal only when, for each key, both maps either have or lack it and the
     * getter values match, with two nulls counting as equal; so new Builder().build() does not
     * equal fromBundle(new Bundle()), even though every getter returns null or false in both.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RequisitionDetailsFragmentArgs that = (RequisitionDetailsFragmentArgs) object;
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
        return getUseTemplate() == that.getUseTemplate();
    }

    /**
     * Combines only the getter values, with the multiplier 31 and nulls as 0, ignoring key
     * presence, so instances that equals accepts still hash alike; with all three objects null and
     * UseTemplate true the steps give 31, 961, 29791 and then 923521 + 1 = 923522.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
        result = 31 * result + (getUseTemplate() ? 1 : 0);
        return result;
    }

    /**
     * Builds the text from the getters, so absent and null entries both print as null and an
     * absent flag prints false.
     */
    @Override
    public String toString() {
        return "RequisitionDetailsFragmentArgs{"
                + "Requisition=" + getRequisition()
                + ", Category=" + getCategory()
                + ", Template=" + getTemplate()
                + ", UseTemplate=" + getUseTemplate()
                + "}";
    }

    /**
     * Collects arguments one setter at a time before build(); unlike the from-methods it stores
     * only the keys whose setters were called.
     */
    public static final class Builder {
        /**
         * Kept apart from any built instance because build copies it, so setter calls after
         * build() affect only later builds.
         */
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from all entries of an existing instance, keeping its key presence, so changing
         * one setter and building gives a copy that differs in that argument alone; the map
         * entries are copied, but the model objects are shared by reference.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull RequisitionDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public RequisitionDetailsFragmentArgs build() {
            RequisitionDetailsFragmentArgs result = new RequisitionDetailsFragmentArgs(arguments);
            return result;
        }

        /**
         * Storing null still adds the key, so setRequisition(null) makes containsKey true, which
         * equals treats differently from never calling the setter.
         */
        @NonNull
        public Builder setRequisition(@Nullable Requisition Requisition) {
            this.arguments.put("Requisition", Requisition);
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

        /**
         * The primitive is boxed to Boolean on insert, the form that getUseTemplate and the
         * unboxing casts in toBundle and toSavedStateHandle expect.
         */
        @NonNull
        public Builder setUseTemplate(boolean UseTemplate) {
            this.arguments.put("UseTemplate", UseTemplate);
            return this;
        }

        /**
         * Lets a caller inspect values already set before build(); an unset key returns null.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public Requisition getRequisition() {
            return (Requisition) arguments.get("Requisition");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Category getCategory() {
            return (Category) arguments.get("Category");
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
