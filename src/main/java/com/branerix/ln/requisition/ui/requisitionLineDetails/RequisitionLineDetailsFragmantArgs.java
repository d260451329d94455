/*
 * Carries the eight arguments of the requisition line details screen between navigation, a Bundle
 * and a SavedStateHandle. fromBundle and fromSavedStateHandle read each key and fill in null or
 * false for any key that is missing. toBundle and toSavedStateHandle write every key back out, so
 * a round trip always yields all eight keys. The Builder fills its own map through chained
 * setters, and build copies that map into a new instance that is then read through the getters.
 * equals, hashCode and toString all go through the getters, but equals also compares which keys
 * are present.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails;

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
 * Holds eight navigation arguments in a raw map keyed by case-sensitive names ("item" and
 * "isFromCustomItem" start lowercase, the rest uppercase), so every reader and writer here must
 * use exactly these strings. The three boolean getters read an absent key as false. Instances
 * from fromBundle or fromSavedStateHandle
 * always hold all eight keys, but one built from an empty Builder holds only the keys that were
 * set.
 */
public class RequisitionLineDetailsFragmantArgs implements NavArgs {
    /**
     * Raw map from argument name to value, holding RequisitionLine, Requisition, Item and
     * RequisitionTemplate objects (or null) and Boolean flags. Each getter casts on the way out,
     * so a value of the wrong type under a key shows up only as a ClassCastException when it is
     * read. Nothing here removes a key once it has been put.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map and is used only by the two from methods, which then put all eight
     * keys.
     */
    private RequisitionLineDetailsFragmantArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so setters called on a Builder after build
     * do not change an instance that is already built.
     */
    private RequisitionLineDetailsFragmantArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads the eight keys from the bundle one by one. A present key keeps its value, even an
     * explicit null, while a missing key gets null for objects or false for flags. Object keys are
     * fetched with the untyped get and then cast, so a value of another type under one of these
     * names throws ClassCastException here rather than later.
     */
    @SuppressWarnings("unchecked")
    public static RequisitionLineDetailsFragmantArgs fromBundle(Bundle bundle) {
        RequisitionLineDetailsFragmantArgs __result = new RequisitionLineDetailsFragmantArgs();
        // The bundle has to unparcel model objects defined in the app's own classes, and giving it
        // this class's loader first lets it find them, since the default loader may fail with
        // ClassNotFoundException.
        bundle.setClassLoader(RequisitionLineDetailsFragmantArgs.class.getClassLoader());
        if (bundle.containsKey("RequisitionLine")) {
            // A check on the declared type, not on the value: it either passes on every call or
            // throws on every call that finds this key, and it runs before the value is read.
            if (!Parcelable.class.isAssignableFrom(RequisitionLine.class) && !Serializable.class.isAssignableFrom(RequisitionLine.class)) {
                throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RequisitionLine requisitionLine = (RequisitionLine) bundle.get("RequisitionLine");
            __result.arguments.put("RequisitionLine", requisitionLine);
        } else {
            __result.arguments.put("RequisitionLine", null);
        }
        if (bundle.containsKey("Requisition")) {
            if (!Parcelable.class.isAssignableFrom(Requisition.class) && !Serializable.class.isAssignableFrom(Requisition.class)) {
                throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Requisition requisition = (Requisition) bundle.get("Requisition");
            __result.arguments.put("Requisition", requisition);
        } else {
            __result.arguments.put("Requisition", null);
        }
        if (bundle.containsKey("AddFromCatalog")) {
            // getBoolean yields false when the key maps to something that is not a boolean, so a
            // mistyped flag reads as false instead of throwing.
            boolean addFromCatalog = bundle.getBoolean("AddFromCatalog");
            __result.arguments.put("AddFromCatalog", addFromCatalog);
        } else {
            // An absent flag is stored as an explicit false, so equals sees the key as present and
            // the result matches an instance whose Builder set the flag to false.
            __result.arguments.put("AddFromCatalog", false);
        }
        if (bundle.containsKey("isFromCustomItem")) {
            boolean isFromCustomItem = bundle.getBoolean("isFromCustomItem");
            __result.arguments.put("isFromCustomItem", isFromCustomItem);
        } else {
            __result.arguments.put("isFromCustomItem", false);
        }
        if (bundle.containsKey("NewLine")) {
            boolean newLine = bundle.getBoolean("NewLine");
            __result.arguments.put("NewLine", newLine);
        } else {
            __result.arguments.put("NewLine", false);
        }
        // The key is lowercase, unlike most of the others, so a bundle that uses "Item" falls into
        // the else branch and this argument reads as null.
        if (bundle.containsKey("item")) {
            if (!Parcelable.class.isAssignableFrom(Item.class) && !Serializable.class.isAssignableFrom(Item.class)) {
                throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Item item = (Item) bundle.get("item");
            __result.arguments.put("item", item);
        } else {
            __result.arguments.put("item", null);
        }
        if (bundle.containsKey("Template")) {
            if (!Parcelable.class.isAssignableFrom(RequisitionTemplate.class) && !Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
                throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            RequisitionTemplate template = (RequisitionTemplate) bundle.get("Template");
            __result.arguments.put("Template", template);
        } else {
            __result.arguments.put("Template", null);
        }
        if (bundle.containsKey("UseTemplate")) {
            boolean useTemplate = bundle.getBoolean("UseTemplate");
            __result.arguments.put("UseTemplate", useTemplate);
        } else {
            __result.arguments.put("UseTemplate", false);
        }
        return __result;
    }

    /**
     * The same key-by-key pass as fromBundle, with the same null and false defaults, but over a
     * SavedStateHandle and without the class loader step or the Parcelable or Serializable type
     * check.
     */
    @SuppressWarnings("unchecked")
    public static RequisitionLineDetailsFragmantArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RequisitionLineDetailsFragmantArgs __result = new RequisitionLineDetailsFragmantArgs();
        if (savedStateHandle.contains("RequisitionLine")) {
            RequisitionLine requisitionLine = (RequisitionLine) savedStateHandle.get("RequisitionLine");
            __result.arguments.put("RequisitionLine", requisitionLine);
        } else {
            __result.arguments.put("RequisitionLine", null);
        }
        if (savedStateHandle.contains("Requisition")) {
            Requisition requisition = (Requisition) savedStateHandle.get("Requisition");
            __result.arguments.put("Requisition", requisition);
        } else {
            __result.arguments.put("Requisition", null);
        }
        if (savedStateHandle.contains("AddFromCatalog")) {
            // The cast unboxes the stored Boolean, so a key present with a null value throws
            // NullPointerException and a non-boolean value throws ClassCastException, whereas
            // getBoolean in fromBundle falls back to false.
            boolean addFromCatalog = (boolean) savedStateHandle.get("AddFromCatalog");
            __result.arguments.put("AddFromCatalog", addFromCatalog);
        } else {
            __result.arguments.put("AddFromCatalog", false);
        }
        if (savedStateHandle.contains("isFromCustomItem")) {
            boolean isFromCustomItem = (boolean) savedStateHandle.get("isFromCustomItem");
            __result.arguments.put("isFromCustomItem", isFromCustomItem);
        } else {
            __result.arguments.put("isFromCustomItem", false);
        }
        if (savedStateHandle.contains("NewLine")) {
            boolean newLine = (boolean) savedStateHandle.get("NewLine");
            __result.arguments.put("NewLine", newLine);
        } else {
            __result.arguments.put("NewLine", false);
        }
        // The lowercase key is read here as well, and the Item cast throws ClassCastException if
        // the handle holds another type under this name.
        if (savedStateHandle.contains("item")) {
            Item item = (Item) savedStateHandle.get("item");
            __result.arguments.put("item", item);
        } else {
            __result.arguments.put("item", null);
        }
        if (savedStateHandle.contains("Template")) {
            RequisitionTemplate template = (RequisitionTemplate) savedStateHandle.get("Template");
            __result.arguments.put("Template", template);
        } else {
            __result.arguments.put("Template", null);
        }
        if (savedStateHandle.contains("UseTemplate")) {
            boolean useTemplate = (boolean) savedStateHandle.get("UseTemplate");
            __result.arguments.put("UseTemplate", useTemplate);
        } else {
            __result.arguments.put("UseTemplate", false);
        }
        return __result;
    }

    /**
     * Returns null both when the key holds null and when an instance built from a Builder never
     * had it set, so callers cannot tell these two cases apart through this getter.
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
        // Boolean.TRUE.equals compares without unboxing, so a stored null gives false here instead
        // of a NullPointerException.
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

    @SuppressWarnings("unchecked")
    @Nullable
    public Item getItem() {
        // The key is lowercase, the same string that fromBundle, toBundle and the Builder use for
        // this argument.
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
     * Writes all eight keys whatever this instance holds. Object keys go in as Parcelable when the
     * model type implements it, otherwise as Serializable, and flags go in as booleans, with null
     * or false for any key the map lacks. The result can be passed back to fromBundle, which will
     * then see every key as present.
     */
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("RequisitionLine")) {
            RequisitionLine requisitionLine = (RequisitionLine) arguments.get("RequisitionLine");
            // A null value takes this branch even when the type is only Serializable; Class.cast
            // accepts null, so the key is stored with a null value either way.
            if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || requisitionLine == null) {
                __outBundle.putParcelable("RequisitionLine", (Parcelable) Parcelable.class.cast(requisitionLine));
            } else if (Serializable.class.isAssignableFrom(RequisitionLine.class)) {
                __outBundle.putSerializable("RequisitionLine", (Serializable) Serializable.class.cast(requisitionLine));
            } else {
                // Reached only when the model type implements neither interface and the value is
                // not null.
                throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is still written, with a null value, so the bundle always carries the
            // key and fromBundle reads it back as present.
            __outBundle.putSerializable("RequisitionLine", null);
        }
        if (arguments.containsKey("Requisition")) {
            Requisition requisition = (Requisition) arguments.get("Requisition");
            if (Parcelable.class.isAssignableFrom(Requisition.class) || requisition == null) {
                __outBundle.putParcelable("Requisition", (Parcelable) Parcelable.class.cast(requisition));
            } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
                __outBundle.putSerializable("Requisition", (Serializable) Serializable.class.cast(requisition));
            } else {
                throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outBundle.putSerializable("Requisition", null);
        }
        if (arguments.containsKey("AddFromCatalog")) {
            // Every path that puts this key stores a primitive boolean, whether from getBoolean,
            // the unboxed handle value or a Builder setter, so this unboxing cast never meets
            // null.
            boolean addFromCatalog = (boolean) arguments.get("AddFromCatalog");
            __outBundle.putBoolean("AddFromCatalog", addFromCatalog);
        } else {
            __outBundle.putBoolean("AddFromCatalog", false);
        }
        if (arguments.containsKey("isFromCustomItem")) {
            boolean isFromCustomItem = (boolean) arguments.get("isFromCustomItem");
            __outBundle.putBoolean("isFromCustomItem", isFromCustomItem);
        } else {
            __outBundle.putBoolean("isFromCustomItem", false);
        }
        if (arguments.containsKey("NewLine")) {
            boolean newLine = (boolean) arguments.get("NewLine");
            __outBundle.putBoolean("NewLine", newLine);
        } else {
            __outBundle.putBoolean("NewLine", false);
        }
        if (arguments.containsKey("item")) {
            Item item = (Item) arguments.get("item");
            if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
                __outBundle.putParcelable("item", (Parcelable) Parcelable.class.cast(item));
            } else if (Serializable.class.isAssignableFrom(Item.class)) {
                __outBundle.putSerializable("item", (Serializable) Serializable.class.cast(item));
            } else {
                throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outBundle.putSerializable("item", null);
        }
        if (arguments.containsKey("Template")) {
            RequisitionTemplate template = (RequisitionTemplate) arguments.get("Template");
            if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || template == null) {
                __outBundle.putParcelable("Template", (Parcelable) Parcelable.class.cast(template));
            } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
                __outBundle.putSerializable("Template", (Serializable) Serializable.class.cast(template));
            } else {
                throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outBundle.putSerializable("Template", null);
        }
        if (arguments.containsKey("UseTemplate")) {
            boolean useTemplate = (boolean) arguments.get("UseTemplate");
            __outBundle.putBoolean("UseTemplate", useTemplate);
        } else {
            __outBundle.putBoolean("UseTemplate", false);
        }
        return __outBundle;
    }

    /**
     * Mirrors toBundle key for key, writing into a new SavedStateHandle, so the handle also always
     * holds all eight keys, with missing ones set to null or false. The Parcelable and
     * Serializable casts only change the static type of the value passed to set.
     */
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("RequisitionLine")) {
            RequisitionLine requisitionLine = (RequisitionLine) arguments.get("RequisitionLine");
            if (Parcelable.class.isAssignableFrom(RequisitionLine.class) || requisitionLine == null) {
                __outSavedStateHandle.set("RequisitionLine", (Parcelable) Parcelable.class.cast(requisitionLine));
            } else if (Serializable.class.isAssignableFrom(RequisitionLine.class)) {
                __outSavedStateHandle.set("RequisitionLine", (Serializable) Serializable.class.cast(requisitionLine));
            } else {
                throw new UnsupportedOperationException(RequisitionLine.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Setting null still creates the key, so fromSavedStateHandle on this handle sees it
            // as present and reads null.
            __outSavedStateHandle.set("RequisitionLine", null);
        }
        if (arguments.containsKey("Requisition")) {
            Requisition requisition = (Requisition) arguments.get("Requisition");
            if (Parcelable.class.isAssignableFrom(Requisition.class) || requisition == null) {
                __outSavedStateHandle.set("Requisition", (Parcelable) Parcelable.class.cast(requisition));
            } else if (Serializable.class.isAssignableFrom(Requisition.class)) {
                __outSavedStateHandle.set("Requisition", (Serializable) Serializable.class.cast(requisition));
            } else {
                throw new UnsupportedOperationException(Requisition.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outSavedStateHandle.set("Requisition", null);
        }
        if (arguments.containsKey("AddFromCatalog")) {
            boolean addFromCatalog = (boolean) arguments.get("AddFromCatalog");
            // The flag is written as a boxed Boolean, which fromSavedStateHandle unboxes on the
            // way back in.
            __outSavedStateHandle.set("AddFromCatalog", addFromCatalog);
        } else {
            __outSavedStateHandle.set("AddFromCatalog", false);
        }
        if (arguments.containsKey("isFromCustomItem")) {
            boolean isFromCustomItem = (boolean) arguments.get("isFromCustomItem");
            __outSavedStateHandle.set("isFromCustomItem", isFromCustomItem);
        } else {
            __outSavedStateHandle.set("isFromCustomItem", false);
        }
        if (arguments.containsKey("NewLine")) {
            boolean newLine = (boolean) arguments.get("NewLine");
            __outSavedStateHandle.set("NewLine", newLine);
        } else {
            __outSavedStateHandle.set("NewLine", false);
        }
        if (arguments.containsKey("item")) {
            Item item = (Item) arguments.get("item");
            if (Parcelable.class.isAssignableFrom(Item.class) || item == null) {
                __outSavedStateHandle.set("item", (Parcelable) Parcelable.class.cast(item));
            } else if (Serializable.class.isAssignableFrom(Item.class)) {
                __outSavedStateHandle.set("item", (Serializable) Serializable.class.cast(item));
            } else {
                throw new UnsupportedOperationException(Item.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outSavedStateHandle.set("item", null);
        }
        if (arguments.containsKey("Template")) {
            RequisitionTemplate template = (RequisitionTemplate) arguments.get("Template");
            if (Parcelable.class.isAssignableFrom(RequisitionTemplate.class) || template == null) {
                __outSavedStateHandle.set("Template", (Parcelable) Parcelable.class.cast(template));
            } else if (Serializable.class.isAssignableFrom(RequisitionTemplate.class)) {
                __outSavedStateHandle.set("Template", (Serializable) Serializable.class.cast(template));
            } else {
                throw new UnsupportedOperationException(RequisitionTemplate.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __outSavedStateHandle.set("Template", null);
        }
        if (arguments.containsKey("UseTemplate")) {
            boolean useTemplate = (boolean) arguments.get("UseTemplate");
            __outSavedStateHandle.set("UseTemplate", useTemplate);
        } else {
            __outSavedStateHandle.set("UseTemplate", false);
        }
        return __outSavedStateHandle;
    }

    /**
     * Goes through the eight keys in order, comparing first whether each key is present on both
     * sides and then comparing its value, with the model's own equals for objects and plain
     * comparison for flags. Presence matters: an instance from fromBundle holding NewLine false is
     * not equal to one built from an empty Builder that never set NewLine, although both getters
     * return false and both toBundle outputs match.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Rules out null and any other class before the cast below.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        RequisitionLineDetailsFragmantArgs that = (RequisitionLineDetailsFragmantArgs) object;
        // The presence check comes first because the value check after it uses getters, which read
        // an absent key and a null value alike.
        if (arguments.containsKey("RequisitionLine") != that.arguments.containsKey("RequisitionLine")) {
            return false;
        }
        // Null-safe comparison: two nulls match, and otherwise the left value's equals decides.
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
        // Reached only when both sides agree on the key being present or absent; an absent key
        // reads as false.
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
        // Same null-safe pattern for the lowercase item key.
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
        // Last of the eight pairs; reaching the return means every key agreed in both presence and
        // value.
        if (getUseTemplate() != that.getUseTemplate()) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eight getter values in the same order as equals, starting from 1 and multiplying
     * by 31 before each term, with int arithmetic that wraps on overflow. It ignores key presence,
     * which keeps it consistent with equals: equal instances always hash alike, while instances
     * that differ only in presence share a hash. An instance with every value null or false hashes
     * to 31 to the eighth, 852891037441, which wraps to -1807454463. Setting only UseTemplate adds
     * 1 to that, and setting only NewLine adds 31 cubed, 29791.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getRequisitionLine() != null ? getRequisitionLine().hashCode() : 0);
        result = 31 * result + (getRequisition() != null ? getRequisition().hashCode() : 0);
        result = 31 * result + (getAddFromCatalog() ? 1 : 0);
        result = 31 * result + (getIsFromCustomItem() ? 1 : 0);
        result = 31 * result + (getNewLine() ? 1 : 0);
        result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
        result = 31 * result + (getTemplate() != null ? getTemplate().hashCode() : 0);
        result = 31 * result + (getUseTemplate() ? 1 : 0);
        return result;
    }

    /**
     * Built from the getters, so a missing key prints as null or false just like a key set to that
     * value, and model objects print through their own toString.
     */
    @Override
    public String toString() {
        return "RequisitionLineDetailsFragmantArgs{"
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
     * Collects arguments in its own map for build. Keys appear only as setters are called or when
     * they are copied from an instance, so a Builder with nothing set builds an instance with an
     * empty map whose getters all return null or false.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies every key the original holds, including explicit nulls and falses, so the built
         * result equals the original until a setter changes something.
         */
        public Builder(RequisitionLineDetailsFragmantArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public RequisitionLineDetailsFragmantArgs build() {
            // The constructor copies this map, so the builder can go on being changed and reused
            // to build further instances without touching this one.
            RequisitionLineDetailsFragmantArgs result = new RequisitionLineDetailsFragmantArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setRequisitionLine(@Nullable RequisitionLine requisitionLine) {
            // Putting null still marks the key as present, which equals treats as different from
            // never calling this setter.
            this.arguments.put("RequisitionLine", requisitionLine);
            return this;
        }

        @NonNull
        public Builder setRequisition(@Nullable Requisition requisition) {
            this.arguments.put("Requisition", requisition);
            return this;
        }

        @NonNull
        public Builder setAddFromCatalog(boolean addFromCatalog) {
            // The primitive parameter is autoboxed, so this key never holds null, which keeps the
            // unboxing casts in toBundle and toSavedStateHandle from meeting null.
            this.arguments.put("AddFromCatalog", addFromCatalog);
            return this;
        }

        @NonNull
        public Builder setIsFromCustomItem(boolean isFromCustomItem) {
            this.arguments.put("isFromCustomItem", isFromCustomItem);
            return this;
        }

        @NonNull
        public Builder setNewLine(boolean newLine) {
            this.arguments.put("NewLine", newLine);
            return this;
        }

        @NonNull
        public Builder setItem(@Nullable Item item) {
            // Writes the same lowercase key that the instance getter and toBundle read.
            this.arguments.put("item", item);
            return this;
        }

        @NonNull
        public Builder setTemplate(@Nullable RequisitionTemplate template) {
            this.arguments.put("Template", template);
            return this;
        }

        @NonNull
        public Builder setUseTemplate(boolean useTemplate) {
            this.arguments.put("UseTemplate", useTemplate);
            return this;
        }

        /**
         * These getters let callers read back what has been set before building, and a key that
         * was never set reads as null here, as it does on a built instance.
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
            // Same lookup as the instance getter, so a builder and the instance it builds report
            // the same UseTemplate value.
            return Boolean.TRUE.equals(arguments.get("UseTemplate"));
        }
    }
}
