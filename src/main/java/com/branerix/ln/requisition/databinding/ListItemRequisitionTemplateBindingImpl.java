/*
 * Implements the template-row binding with a bit set of dirty flags. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings then takes and clears the flags and updates
 * only the views that depend on the marked bits. The template's name and description go to the two
 * text views, and the container's click listener is attached on a full refresh. A tap reaches
 * _internalCallbackOnClick through mCallback157, which forwards the current template to the
 * listener. mDirtyFlags is read and written under the object lock, so a setter that runs during a
 * rebind keeps its bit.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.generated.callback.OnClickListener;

public class ListItemRequisitionTemplateBindingImpl extends ListItemRequisitionTemplateBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the checkbox is listed here, at slot 3, because it is found by id; the bound views
        // fill slots 0 to 2, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbTemplateItem, 3);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback157;

    public ListItemRequisitionTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array; the private constructor then casts slot 0 to the container,
        // slot 1 to the name, slot 2 to the description and slot 3 to the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemRequisitionTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags on the bound views are cleared once they have been found, and setRootTag then ties
        // this binding to the root view.
        this.reqTemplate.setTag(null);
        this.tvRequisitionDesc.setTag(null);
        this.tvRequisitionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new OnClickListener(this, 1);
        // Runs after mCallback157 is created, so the first executeBindings has a callback to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the bit for no variable, which executeBindings
                // treats as a full refresh, and since 0x4 & 0x5 is nonzero the text is rebound as
                // well.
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
     * Lets generic code set a variable by its numeric id. Any id other than these two returns
     * false and the value is dropped, and a value of the wrong type throws ClassCastException at
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setRequisitionTemplate((com.branerix.ln.requisition.data.models.RequisitionTemplate) variable);
        }
        else if (20 == variableId) {
            setClickListener((com.branerix.ln.requisition.ui.requisitionTemplates.RequisitionTemplateListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and fires a property change before requesting the rebind. A null template is
     * allowed; it makes executeBindings pass null text to both text views.
     */
    public void setRequisitionTemplate(@Nullable com.branerix.ln.requisition.data.models.RequisitionTemplate RequisitionTemplate) {
        this.mRequisitionTemplate = RequisitionTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no view depends on the listener alone, so this bit changes no view; the
     * new listener is simply read on the next tap.
     */
    public void setClickListener(@Nullable com.branerix.ln.requisition.ui.requisitionTemplates.RequisitionTemplateListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a setter called during this pass sets a
        // fresh bit instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String requisitionTemplateTemplateDescription = null;
        com.branerix.ln.requisition.ui.requisitionTemplates.RequisitionTemplateListener clickListener = mClickListener;
        java.lang.String requisitionTemplateTemplateName = null;
        com.branerix.ln.requisition.data.models.RequisitionTemplate requisitionTemplate = mRequisitionTemplate;

        // 0x5 is template (0x1) plus full refresh (0x4). For example, after setRequisitionTemplate
        // alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the text updates but the click listener
        // is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (requisitionTemplate != null) {
                    // read requisitionTemplate.templateDescription
                    requisitionTemplateTemplateDescription = requisitionTemplate.getTemplateDescription();
                    // read requisitionTemplate.templateName
                    requisitionTemplateTemplateName = requisitionTemplate.getTemplateName();
                }
        }
        // The click listener is attached only on a full refresh; mCallback157 looks up the
        // listener at tap time, so a listener change needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.reqTemplate.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequisitionDesc, requisitionTemplateTemplateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRequisitionName, requisitionTemplateTemplateName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // requisitionTemplate
        com.branerix.ln.requisition.data.models.RequisitionTemplate requisitionTemplate = mRequisitionTemplate;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.branerix.ln.requisition.ui.requisitionTemplates.RequisitionTemplateListener clickListener = mClickListener;



        // A tap with no listener set does nothing; the template passed on is null if none was ever
        // set.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onClick(requisitionTemplate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requisitionTemplate
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
