/*
 * Builds a RequisitionLineDetailsViewModel from the screen inputs held by this factory. The init
 * block copies each constructor argument into a property. create then passes those properties on
 * positionally when a ViewModelProvider asks for that class, and it rejects any other requested
 * class.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.data.models.RequisitionTemplate

class RequisitionLineViewModelFactory(
    application: Application,
    requisitionLine: RequisitionLine?,
    requisitionTemplate: RequisitionTemplate?,
    requisition: Requisition?,
    isFromCatalog: Boolean,
    isFromCustomItem: Boolean,
    item: Item?,
    isNewLine:Boolean,
    useTemplate:Boolean
) : ViewModelProvider.Factory {
    var application: Application
    val requisitionLine: RequisitionLine?
    val requisitionTemplate: RequisitionTemplate?
    val requisition: Requisition?
    val isFromCatalog: Boolean
    val isFromCustomItem: Boolean
    val item: Item?
    val isNewLine: Boolean
    val useTemplate:Boolean

    /**
     * The check accepts RequisitionLineDetailsViewModel or a supertype of it, such as ViewModel
     * itself; any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(RequisitionLineDetailsViewModel::class.java)) {
            throw IllegalArgumentException("UnKnown view model class")
        }
        // The unchecked cast to T holds because the check above makes T this class or a supertype.
        // Note that requisition is passed before requisitionTemplate, the reverse of this
        // factory's parameter order.
        return RequisitionLineDetailsViewModel(
            application,
            requisitionLine,
            requisition,
            requisitionTemplate,
            isFromCatalog,
            isFromCustomItem,
            item,
            isNewLine,
            useTemplate
        ) as T
    }

    init {
        this.requisitionLine = requisitionLine
        this.requisitionTemplate = requisitionTemplate
        this.requisition = requisition
        this.isFromCatalog = isFromCatalog
        this.isFromCustomItem = isFromCustomItem
        this.item = item
        this.isNewLine = isNewLine
        this.application = application
        this.useTemplate = useTemplate
    }
}
