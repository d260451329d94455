/*
 * Creates MyRequisitionsViewModel with the application and the getUserDetails flag that its
 * constructor needs.
 */
package com.branerix.ln.requisition.ui.requisitions

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyRequisitionsViewModelFactory (private val application: Application, val getUserDetails : Boolean) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(MyRequisitionsViewModel::class.java)) {
            return MyRequisitionsViewModel(application,getUserDetails) as T
        }
        // Any other ViewModel class that is requested is rejected with an
        // IllegalArgumentException.
        throw IllegalArgumentException("UnKnown view model class")
    }
}
