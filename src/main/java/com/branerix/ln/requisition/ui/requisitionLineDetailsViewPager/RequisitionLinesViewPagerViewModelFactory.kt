/*
 * Supplies ViewModelProvider with a pager view model built from constructor arguments that the
 * provider cannot pass in itself. create builds a new instance when the requested class is
 * assignable from the pager view model and rejects any other class.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionTemplate

class RequisitionLinesViewPagerViewModelFactory(
    private val application: Application,
    private val requisition: Requisition?,
    private val requisitionLine: RequisitionLine,
    val template: RequisitionTemplate?,
    val useTemplate: Boolean
) :
    ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked; the isAssignableFrom test above is what makes the returned
     * instance fit the requested type.
     */
    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(
                RequisitionLinesViewPagerViewModel::class.java
            )
        ) {
            return RequisitionLinesViewPagerViewModel(
                application,
                requisition,
                requisitionLine,
                template,
                useTemplate
            ) as T
        }
        // Any other requested class fails here with IllegalArgumentException on the first get
        // call.
        throw IllegalArgumentException("UnKnown view model class")
    }
}
