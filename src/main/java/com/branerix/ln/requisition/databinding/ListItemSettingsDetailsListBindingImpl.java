/*
 * Implements the settings-detail row binding with three dirty bits: clickListener 0x1, baseClass
 * 0x2 and full refresh 0x4. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock. When the item or a full refresh is
 * marked, it passes the text view and the item to BindingUtilsKt.getToString. The root
 * LinearLayout gets its click listener on a full refresh, and a tap forwards the current item to
 * the listener.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.generated.callback.OnClickListener;

public class ListItemSettingsDetailsListBindingImpl extends ListItemSettingsDetailsListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button is found by id, at slot 2; the root and text view fill slots 0 and
        // 1, hence 3 slots.
        sViewsWithIds.put(R.id.adapter_settings_details_radioButton, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public ListItemSettingsDetailsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemSettingsDetailsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to the radio button and slot 1 to the text view; slot 0, the root, is
        // kept below as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.adapterSettingsDetailsTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view has been found, and setRootTag then ties this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 1);
        // Runs after mCallback136 exists, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is nonzero against both 0x6 and 0x4, so a full refresh updates the text and
                // attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the two known variable ids to their setters; any other id returns false, and a
     * mistyped value throws at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setClickListener((com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsListener) variable);
        }
        else if (13 == variableId) {
            setBaseClass((com.branerix.ln.requisition.data.models.BaseClass) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in neither mask, so a listener change updates no view; the new listener is read
     * on the next tap.
     */
    public void setClickListener(@Nullable com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes 0x2 & 0x6 nonzero, so the text is rebound; a null item is passed through as
     * null.
     */
    public void setBaseClass(@Nullable com.branerix.ln.requisition.data.models.BaseClass BaseClass) {
        this.mBaseClass = BaseClass;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together keeps any bit set by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsListener clickListener = mClickListener;
        com.branerix.ln.requisition.data.models.BaseClass baseClass = mBaseClass;

        // 0x6 is baseClass (0x2) or full refresh (0x4); a listener-only change (0x1) skips the
        // text.
        if ((dirtyFlags & 0x6L) != 0) {
                // bind baseClass text through the binding adapter
                com.branerix.ln.requisition.utils.BindingUtilsKt.getToString(this.adapterSettingsDetailsTextView, baseClass);
        }
        // The listener object stays the same, and it reads mClickListener on each tap, so it is
        // attached only once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback136);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickListenerJavaLangObjectNull;
        com.branerix.ln.requisition.data.models.BaseClass baseClass;
        com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsListener clickListener;
        clickListener = mClickListener;
        baseClass = mBaseClass;
        // The null check and the call use the same local, so the listener cannot become null
        // between them; baseClass may be null and is passed through.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(baseClass);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): baseClass
        flag 2 (0x4L): null
    flag mapping end*/
}
