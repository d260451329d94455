/*
 * Holds the requisition and line shown by the pager as LiveData, filled once from the constructor
 * arguments when the view model is created. The template and useTemplate are kept as plain
 * read-only values.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.utils.Utils

class RequisitionLinesViewPagerViewModel(
    applicationContext: Application,
    requisition: Requisition?,
    requisitionLine: RequisitionLine,
    val template: RequisitionTemplate?,
    val useTemplate: Boolean
) :
    AndroidViewModel(applicationContext) {

    var applicationContext: Application = applicationContext
    /**
     * Private mutable backing fields; the public getters expose them as read-only LiveData, so
     * only this class can change the values.
     */
    private var _requisition = MutableLiveData<Requisition>()
    private var _requisitionLine = MutableLiveData<RequisitionLine>()
    val requisition: LiveData<Requisition>
        get() = _requisition
    val requisitionLine: LiveData<RequisitionLine>
        get() = _requisitionLine

    init {
        // setValue must run on the main thread, which holds here because the fragment requests
        // this view model from onCreateView.
        _requisition.value = requisition
        _requisitionLine.value = requisitionLine
        Utils.trackLogThread("RequisitionLineDetailsViewPagerViewModel Called")
    }
}
