/*
 * Builds AttachmentsViewModel instances from the attachment type, new-or-details mode, requisition
 * ID and optional line ID it holds.
 */
package com.branerix.ln.requisition.ui.attachments.attachment

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AttachmentViewModelFactory(var application:Application, var attachmentType:String, var newOrDetails:String, var requisitionID:String, var requisitionLineID:String?):ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AttachmentsViewModel::class.java))
            // The unchecked cast is guarded by isAssignableFrom; a request for any other ViewModel
            // class throws IllegalArgumentException.
            return  AttachmentsViewModel(application,attachmentType,newOrDetails,requisitionID,requisitionLineID) as T
        throw IllegalArgumentException("UnKnown view model class")

    }
}
