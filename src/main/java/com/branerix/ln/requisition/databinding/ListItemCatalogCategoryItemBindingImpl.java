/*
 * Fills a catalog category item row from an Item. The id and description go into their labels
 * through the standard text adapter, and the unit of measure goes through the getToString adapter
 * from BindingUtilsKt. Only setItem marks a dirty bit and requests a rebind; the listener and
 * AppConstants setters just store their values, because nothing here reads them. executeBindings
 * takes and clears the dirty mask under a lock, then writes the three labels when the item changed
 * or on the first bind.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;

public class ListItemCatalogCategoryItemBindingImpl extends ListItemCatalogCategoryItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views that have ids but no binding expression in slots 4 to 9 of the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvCategoryItemPrice, 4);
        sViewsWithIds.put(R.id.ibCatalogdecrement, 5);
        sViewsWithIds.put(R.id.etCatalogItemQuantity, 6);
        sViewsWithIds.put(R.id.ibCatalogItemincrement, 7);
        sViewsWithIds.put(R.id.fabCatalogItemEdit, 8);
        sViewsWithIds.put(R.id.fabCatalogItemAdd, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0x1: item, bit 0x8: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemCatalogCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root plus nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 hold the id, description and uom labels; the argument order must match the base
     * constructor's parameter list, not the slot numbers.
     */
    private ListItemCatalogCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the markers that mapBindings used to find the bound views; the id-only views keep
        // their tags untouched.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCatalogItemUom.setTag(null);
        this.tvCategoryItemDesc.setTag(null);
        this.tvCategoryItemId.setTag(null);
        // Links this binding to the root view so a later bind on it can find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the initial-bind bit alone, dropping other bits; 0x8 is enough because
                // the label mask 0x9 includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setItem or invalidateAll call until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id maps to one setter; unknown ids return false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (34 == variableId) {
            setItem((com.branerix.ln.requisition.data.models.Item) variable);
        }
        else if (20 == variableId) {
            setClickListener((com.branerix.ln.requisition.ui.catalogItem.CatalogItemListener) variable);
        }
        else if (5 == variableId) {
            setAppConstants((com.branerix.ln.requisition.utils.AppConstants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which is inside the 0x9 mask, so the next pass rewrites all three labels.
     */
    public void setItem(@Nullable com.branerix.ln.requisition.data.models.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * No dirty bit and no rebind request, because no view in this layout depends on the listener.
     */
    public void setClickListener(@Nullable com.branerix.ln.requisition.ui.catalogItem.CatalogItemListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    /**
     * Stored only, for the same reason as the listener.
     */
    public void setAppConstants(@Nullable com.branerix.ln.requisition.utils.AppConstants AppConstants) {
        this.mAppConstants = AppConstants;
    }

    /**
     * Always false because this layout observes no fields, which matches the local field count of
     * 0 passed to the base class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so an item set during this pass sets a fresh bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemId = null;
        com.branerix.ln.requisition.data.models.Item item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemUom = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemDesc = null;

        // 0x9 covers an item change or the first bind. With a null item, all three strings stay
        // null and are still passed to the adapters.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.id
                    androidxDatabindingViewDataBindingSafeUnboxItemId = item.getId();
                    // read item.uom
                    androidxDatabindingViewDataBindingSafeUnboxItemUom = item.getUom();
                    // read item.desc
                    androidxDatabindingViewDataBindingSafeUnboxItemDesc = item.getDesc();
                }
        }
        // Uses the same mask as the block above, so the labels are only written with values just
        // read from the item.
        if ((dirtyFlags & 0x9L) != 0) {

            // The uom goes through the BindingUtilsKt adapter instead of the standard one, while
            // the id and description labels use TextViewBindingAdapter.
            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.tvCatalogItemUom, androidxDatabindingViewDataBindingSafeUnboxItemUom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryItemDesc, androidxDatabindingViewDataBindingSafeUnboxItemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryItemId, androidxDatabindingViewDataBindingSafeUnboxItemId);
        }
    }
}
