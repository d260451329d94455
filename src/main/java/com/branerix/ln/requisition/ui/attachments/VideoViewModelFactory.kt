/*
 * Supplies VideoViewModel with the Application and the optional Attachment held here; both are
 * public vars and can change before create runs. Any class that is neither VideoViewModel nor its
 * supertype throws IllegalArgumentException.
 */
package com.branerix.ln.requisition.ui.attachments

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branerix.ln.requisition.data.models.Attachment

class VideoViewModelFactory(var application: Application, var attachment: Attachment?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VideoViewModel::class.java))
            return VideoViewModel(application, attachment) as T
        throw IllegalArgumentException("UnKnown view model class")
    }
}
