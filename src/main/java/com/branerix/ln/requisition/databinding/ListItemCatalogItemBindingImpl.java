/*
 * Binds one product catalog row: the catalog id and description go into two labels, and taps on
 * the root layout call the listener with the current ProductCatalog. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings takes and clears the mask under a lock
 * and then writes only what changed. The constructor maps the views, creates one click callback
 * and marks an initial bind, so the first pass attaches the handler and fills both labels.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;

public class ListItemCatalogItemBindingImpl extends ListItemCatalogItemBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Places the favourite image in slot 3 of the bindings array; it gets no binding
        // expression.
        sViewsWithIds.put(R.id.tvCatalogItemFav, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the root on the first bind only.
     */
    private final android.view.View.OnClickListener mCallback71;
    // bit 0x1: clickListener, bit 0x2: productCatalog, bit 0x4: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemCatalogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root, two labels and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, 1 the id label, 2 the description label and 3 the
     * image, as the casts show.
     */
    private ListItemCatalogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the markers that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.tvCatalogItemDesc.setTag(null);
        this.tvCatalogItemId.setTag(null);
        // Links this binding to the root view so a later bind on it can find this instance.
        setRootTag(root);
        // listeners
        mCallback71 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the initial-bind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, dropping pending bits; both masks used in executeBindings
                // include 0x4, so the whole row is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until executeBindings clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers know the variable was not taken; a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setClickListener((com.branerix.ln.requisition.ui.catalogs.CatalogListener) variable);
        }
        else if (36 == variableId) {
            setProductCatalog((com.branerix.ln.requisition.data.models.ProductCatalog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 causes a rebind, but no view update tests it; the callback reads the new listener on
     * the next tap.
     */
    public void setClickListener(@Nullable com.branerix.ln.requisition.ui.catalogs.CatalogListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is inside the 0x6 mask, so the next pass rewrites both labels.
     */
    public void setProductCatalog(@Nullable com.branerix.ln.requisition.data.models.ProductCatalog ProductCatalog) {
        this.mProductCatalog = ProductCatalog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so a setter running during this pass sets fresh bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductCatalogCatalogID = null;
        com.branerix.ln.requisition.ui.catalogs.CatalogListener clickListener = mClickListener;
        com.branerix.ln.requisition.data.models.ProductCatalog productCatalog = mProductCatalog;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxProductCatalogCatalogDescription = null;

        // 0x6 covers a catalog change or the first bind; with a null catalog, both strings stay
        // null and are passed on to the labels.
        if ((dirtyFlags & 0x6L) != 0) {

                if (productCatalog != null) {
                    // read productCatalog.catalogID
                    androidxDatabindingViewDataBindingSafeUnboxProductCatalogCatalogID = productCatalog.getCatalogID();
                    // read productCatalog.catalogDescription
                    androidxDatabindingViewDataBindingSafeUnboxProductCatalogCatalogDescription = productCatalog.getCatalogDescription();
                }
        }
        // Only the first bind attaches the handler, because the callback reads the listener field
        // at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback71);
        }
        // Uses the same mask as the block that read the catalog, so the labels are written only
        // with fresh values.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatalogItemDesc, androidxDatabindingViewDataBindingSafeUnboxProductCatalogCatalogDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatalogItemId, androidxDatabindingViewDataBindingSafeUnboxProductCatalogCatalogID);
        }
    }

    /**
     * sourceId is not checked because this layout has one callback; a tap before setProductCatalog
     * passes null to the listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.branerix.ln.requisition.ui.catalogs.CatalogListener clickListener = mClickListener;
        com.branerix.ln.requisition.data.models.ProductCatalog productCatalog = mProductCatalog;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // Without a listener the tap is ignored.
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClick(productCatalog);
        }
    }
}
