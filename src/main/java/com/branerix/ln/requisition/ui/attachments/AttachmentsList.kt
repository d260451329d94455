/*
 * Keeps two attachment lists in one shared instance obtained through the SingletonHolder
 * companion, so every caller that gets it sees and edits the same lists.
 */
package com.branerix.ln.requisition.ui.attachments

import android.content.Context

import com.branerix.ln.requisition.data.models.Attachment
import com.branerix.ln.requisition.utils.SingletonHolder

class AttachmentsList private constructor(context: Context) {
    var attachmentsList : MutableList<Attachment> = mutableListOf()
    var requisitionLineAttachmentsList : MutableList<Attachment> = mutableListOf()

    /**
     * Empties both lists together.
     */
    fun clearLineAttachments(){
        attachmentsList.clear()
        requisitionLineAttachmentsList.clear()
    }

    companion object : SingletonHolder<AttachmentsList, Context>(::AttachmentsList)
}
