/*
 * Implements the catalog-item quantity binding. It caches the seven views of the layout, turns
 * variable changes into bits in mDirtyFlags, and in executeBindings copies the item's order
 * quantity and unit into the views, then wires four click callbacks and a text watcher. Setters
 * mark a bit and request a rebind; executeBindings takes and clears the bits under the lock, then
 * updates only the views those bits cover. Button clicks arrive in _internalCallbackOnClick with a
 * source id from 1 to 4 and go to the click listener with an action string. Text typed in the
 * quantity field flows back into the item through the inverse binding listener.
 */
package com.branerix.ln.requisition.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.generated.callback.OnClickListener;

public class LayoutCatalogItemQuantityBindingImpl extends LayoutCatalogItemQuantityBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found by its binding tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    @NonNull
    private final android.view.View.OnClickListener mCallback92;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.view.View.OnClickListener mCallback91;

    /**
     * Starts with all bits set and is replaced by 0x20 in the constructor's invalidateAll. Bit 0x1
     * marks the item, 0x2 the click listener, 0x8 the app constants and 0x20 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutCatalogItemQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a seven-slot array: slot 0 is the root, 1
        // decrement, 2 quantity, 3 increment, 4 unit, 5 edit and 6 add, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCatalogItemQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find each view, leaving them null once the views are
        // cached in fields.
        this.etCatalogItemQuantity.setTag(null);
        this.fabCatalogItemAdd.setTag(null);
        this.fabCatalogItemEdit.setTag(null);
        this.ibCatalogItemincrement.setTag(null);
        this.ibCatalogdecrement.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCatalogItemUom.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        mCallback92 = new OnClickListener(this, 4);
        mCallback90 = new OnClickListener(this, 2);
        mCallback91 = new OnClickListener(this, 3);
        // Runs last, after the callbacks exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x20 alone selects both branches of
                // executeBindings, since 0x20 & 0x21 and 0x20 & 0x20 are both non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one typed setter. An id not listed returns false, which tells the
        // caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException.
        if (34 == variableId) {
            setItem((com.branerix.ln.requisition.data.models.Item) variable);
        }
        else if (20 == variableId) {
            setClickListener((com.branerix.ln.requisition.ui.catalogItem.CatalogItemListener) variable);
        }
        else if (24 == variableId) {
            setConverter((com.branerix.ln.requisition.utils.Converter) variable);
        }
        else if (5 == variableId) {
            setAppConstants((com.branerix.ln.requisition.utils.AppConstants) variable);
        }
        else if (16 == variableId) {
            setCatalogItemViewModel((com.branerix.ln.requisition.ui.catalogItem.CatalogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds the 0x21 check, so a new item refreshes the quantity text, the cursor and the
     * unit without reattaching listeners.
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
     * Bit 0x2 matches neither check in executeBindings, so no view is touched. The callbacks read
     * mClickListener at click time, so the new listener still takes effect.
     */
    public void setClickListener(@Nullable com.branerix.ln.requisition.ui.catalogItem.CatalogItemListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit or rebind follows, and none of the view updates below
     * read it.
     */
    public void setConverter(@Nullable com.branerix.ln.requisition.utils.Converter Converter) {
        this.mConverter = Converter;
    }
    /**
     * Bit 0x8 matches neither check in executeBindings, so it schedules a rebind that updates no
     * view.
     */
    public void setAppConstants(@Nullable com.branerix.ln.requisition.utils.AppConstants AppConstants) {
        this.mAppConstants = AppConstants;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setCatalogItemViewModel(@Nullable com.branerix.ln.requisition.ui.catalogItem.CatalogItemViewModel CatalogItemViewModel) {
        this.mCatalogItemViewModel = CatalogItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during the update
        // sets fresh bits and schedules another pass, instead of its change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOrderQuantity = null;
        java.lang.String itemUom = null;
        com.branerix.ln.requisition.ui.catalogItem.CatalogItemListener clickListener = mClickListener;
        com.branerix.ln.requisition.data.models.Item item = mItem;
        int itemOrderQuantityLength = 0;

        // Example: after setItem alone, dirtyFlags is 0x1. Since 0x1 & 0x21 is non-zero, the item
        // is read here; since 0x1 & 0x20 is zero, the listeners are left as they are.
        if ((dirtyFlags & 0x21L) != 0) {



                if (item != null) {
                    // read Item.orderQuantity
                    itemOrderQuantity = item.getOrderQuantity();
                    itemUom = item.getUom();
                }


                // A null item or a null quantity leaves the length at 0, so the cursor goes to the
                // start of an empty field.
                if (itemOrderQuantity != null) {
                    // read Item.orderQuantity.length()
                    itemOrderQuantityLength = itemOrderQuantity.length();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The adapter's setText skips the update when the text is unchanged, which keeps the
            // inverse listener from writing the same value back into the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCatalogItemQuantity, itemOrderQuantity);
            // Puts the cursor after the last character so typing continues at the end; for
            // example, a quantity of "12" gives position 2.
            this.etCatalogItemQuantity.setSelection(itemOrderQuantityLength);
            com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.tvCatalogItemUom, itemUom);
        }
        // Only a full rebind (0x20) attaches the watcher and the click listeners. They need no
        // refresh afterwards because they read the current variables when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            // The before, on and after callbacks are null; the inverse listener passed last is
            // called on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCatalogItemQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCatalogItemQuantityandroidTextAttrChanged);
            this.fabCatalogItemAdd.setOnClickListener(mCallback92);
            this.fabCatalogItemEdit.setOnClickListener(mCallback91);
            this.ibCatalogItemincrement.setOnClickListener(mCallback90);
            this.ibCatalogdecrement.setOnClickListener(mCallback89);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.branerix.ln.requisition.ui.catalogItem.CatalogItemListener clickListener = mClickListener;
                com.branerix.ln.requisition.data.models.Item item = mItem;
                com.branerix.ln.requisition.utils.AppConstants appConstants = mAppConstants;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(item, "dec");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.branerix.ln.requisition.ui.catalogItem.CatalogItemListener clickListener = mClickListener;
                com.branerix.ln.requisition.data.models.Item item = mItem;
                com.branerix.ln.requisition.utils.AppConstants appConstants = mAppConstants;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(item, "inc");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.branerix.ln.requisition.ui.catalogItem.CatalogItemListener clickListener = mClickListener;
                com.branerix.ln.requisition.data.models.Item item = mItem;
                com.branerix.ln.requisition.utils.AppConstants appConstants = mAppConstants;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(item, "itemEdit");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.branerix.ln.requisition.ui.catalogItem.CatalogItemListener clickListener = mClickListener;
                com.branerix.ln.requisition.data.models.Item item = mItem;
                com.branerix.ln.requisition.utils.AppConstants appConstants = mAppConstants;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(item, "fabItem");
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCatalogItemQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.orderQuantity
            //         is item.setOrderQuantity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCatalogItemQuantity);
            // localize variables for thread safety
            // item != null
            boolean itemJavaLangObjectNull = false;
            com.branerix.ln.requisition.data.models.Item item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {



                item.setOrderQuantity(((java.lang.String) callbackArg_0));
            }
        }
    };
}
