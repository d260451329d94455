/*
 * Declares the views and bindable state of the attachment item layout, plus the static ways to
 * create it. The constructor stores the image view, the file name text, the play button and the
 * unknown-type preview text, all marked non-null. The attachment and its listener live in
 * protected fields, which the concrete subclass sets through the abstract setters and reads when
 * it rebinds. Every inflate and bind overload resolves to R.layout.attachment_item with either the
 * given or the default binding component.
 */
package com.branerix.ln.requisition.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.branerix.ln.requisition.R;
import com.branerix.ln.requisition.data.models.Attachment;
import com.branerix.ln.requisition.ui.attachments.attachment.AttachmentItemListener;

public abstract class AttachmentItemBinding extends ViewDataBinding {
    @Bindable
    protected Attachment mAttachment;
    @Bindable
    protected AttachmentItemListener mListener;
    @NonNull
    public final android.widget.ImageView attachmentItemImageViewImage;
    @NonNull
    public final android.widget.TextView fileNameText;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.TextView unknownPreview;
    protected AttachmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView attachmentItemImageViewImage
        , android.widget.TextView fileNameText
        , android.widget.ImageView playButton
        , android.widget.TextView unknownPreview
        ){
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentItemImageViewImage = attachmentItemImageViewImage;
        this.fileNameText = fileNameText;
        this.playButton = playButton;
        this.unknownPreview = unknownPreview;
    }


    public abstract void setAttachment(@Nullable com.branerix.ln.requisition.data.models.Attachment Attachment);
    @Nullable
    public com.branerix.ln.requisition.data.models.Attachment getAttachment() {
        return mAttachment;
    }
    /**
     * The setters are abstract so the concrete binding can mark its dirty flags and request a
     * rebind; the getters only return the fields, which are null until set.
     */
    public abstract void setListener(@Nullable AttachmentItemListener Listener);
    @Nullable
    public AttachmentItemListener getListener() {
        return mListener;
    }
    @NonNull
    public static AttachmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttachmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the item is not added to root, but root still supplies its
        // layout parameters.
        return (AttachmentItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.attachment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AttachmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AttachmentItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root is detached and gets no layout parameters from
        // a container.
        return (AttachmentItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.attachment_item, null, false, bindingComponent);
    }
    public static AttachmentItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AttachmentItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from R.layout.attachment_item instead of inflating a new
        // one.
        return (AttachmentItemBinding)bind(bindingComponent, view, R.layout.attachment_item);
    }
}
