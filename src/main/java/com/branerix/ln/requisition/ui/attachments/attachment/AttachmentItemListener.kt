/*
 * Bundles three caller-supplied lambdas, so rows and their bindings can send clicks and image or
 * video loading back to the screen. Each method forwards its arguments unchanged. The adapter
 * calls the lambda properties directly.
 */
package com.branerix.ln.requisition.ui.attachments.attachment

import android.widget.ImageView
import com.branerix.ln.requisition.data.models.Attachment

class AttachmentItemListener(
    val clickListener: (attachment: Attachment, whichButton: String) -> Unit,
    val loadImageListener: (attachment: Attachment, imageView: ImageView) -> Unit,
    val loadVideoListener: (attachment: Attachment, imageView: ImageView) -> Unit
) {
    fun onClick(item: Attachment, whichButton: String) = clickListener(item, whichButton)

    fun loadImageView(item: Attachment, imageView: ImageView) = loadImageListener(item, imageView)

    fun loadVideo(item: Attachment, imageView: ImageView) = loadVideoListener(item, imageView)
}
