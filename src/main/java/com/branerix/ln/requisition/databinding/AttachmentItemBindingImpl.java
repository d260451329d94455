/*
 * Shows one attachment as its file name, with a play button visible only for type "video" and an
 * unknown-type text visible only for type "unknown". Taps on the item are forwarded to an
 * AttachmentItemListener. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings copies and clears the bits under the lock, then updates the views whose inputs
 * changed. The click handler is attached once and reads the current attachment and listener when a
 * tap arrives.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branerix.ln.requisition.BR;
import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.ui.attachments.attachment.AttachmentItemListener;

public class AttachmentItemBindingImpl extends AttachmentItemBinding implements com.branerix.ln.requisition.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an id but no binding expression, so it is found by id and placed at
        // index 4. The other four views come from binding tags at indexes 0 to 3.
        sViewsWithIds.put(R.id.attachment_item_imageView_image, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback153;

    public AttachmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttachmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.fileNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playButton.setTag(null);
        this.unknownPreview.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this callback, but the click handler ignores it because the item
        // has only one clickable view.
        mCallback153 = new com.branerix.ln.requisition.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks the listener, 0x2 the attachment and 0x4 a full rebind; only 0x4 is set
            // here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.branerix.ln.requisition.ui.attachments.attachment.AttachmentItemListener) variable);
        }
        else if (BR.attachment == variableId) {
            setAttachment((com.branerix.ln.requisition.data.models.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable AttachmentItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener drives no view, since the click handler reads mListener only at tap
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setAttachment(@Nullable com.branerix.ln.requisition.data.models.Attachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileNameStringCch = null;
        int AttachmentAttachmentTypeBoolJavaLangStringVideoPlayBut = 0;
        com.branerix.ln.requisition.ui.attachments.attachment.AttachmentItemListener listener = mListener;
        java.lang.String attachmentAttachmentType = null;
        int unknownTextViewAttachmentPre = 0;
        com.branerix.ln.requisition.data.models.Attachment attachment = mAttachment;

        // Runs on an attachment change or a full rebind. A null attachment leaves the name and
        // type null, and "video".equals(null) is false, so both indicators become GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                if (attachment != null) {
                    // read Attachment.fileName
                    fileNameStringCch = attachment.getFileName();
                    // read Attachment.attachmentType
                    attachmentAttachmentType = attachment.getAttachmentType();
                }

                // read Attachment.attachmentType == "video"
                boolean attachmentTypeIsVideo = "video".equals(attachmentAttachmentType);
                // read Attachment.attachmentType == "unknown"
                boolean attachmentTypeIsUnknown = "unknown".equals(attachmentAttachmentType);
            // These bits record which branch each comparison took, and they go only into the local
            // copy, so mDirtyFlags stays cleared.
            if((dirtyFlags & 0x6L) != 0) {
                if(attachmentTypeIsVideo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(attachmentTypeIsUnknown) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read Attachment.attachmentType == "video" ? View.VISIBLE : View.GONE
                AttachmentAttachmentTypeBoolJavaLangStringVideoPlayBut = (attachmentTypeIsVideo) ? (View.VISIBLE) : (View.GONE);
                // read Attachment.attachmentType == "unknown" ? View.VISIBLE : View.GONE
                unknownTextViewAttachmentPre = (attachmentTypeIsUnknown) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind reattaches the click handler, since the handler does not depend
            // on bound values.
            this.mboundView0.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameText, fileNameStringCch);
            // The comparisons are exact and case-sensitive: type "video" shows the play button,
            // while "Video" or "image" hides it with GONE, which also frees its layout space.
            this.playButton.setVisibility(AttachmentAttachmentTypeBoolJavaLangStringVideoPlayBut);
            this.unknownPreview.setVisibility(unknownTextViewAttachmentPre);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            com.branerix.ln.requisition.data.models.Attachment attachment = mAttachment;
            com.branerix.ln.requisition.ui.attachments.attachment.AttachmentItemListener listener = mListener;

            // A tap does nothing unless both a listener and an attachment are set; the listener
            // receives the attachment together with its type string.
            if((listener) != (null) && attachment != null) {
                listener.onClick(attachment, attachment.getAttachmentType());
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
