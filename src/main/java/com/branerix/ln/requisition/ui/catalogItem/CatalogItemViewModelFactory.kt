/*
 * Creates a CatalogItemViewModel from the application and the optional items, requisition,
 * template and category passed to the constructor. The view model provider calls create, and any
 * other class is refused with IllegalArgumentException.
 */
package com.branerix.ln.requisition.ui.catalogItem

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branerix.ln.requisition.data.models.Category
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.RequisitionTemplate

@Suppress("UNCHECKED_CAST")
class CatalogItemViewModelFactory(
    var application: Application,
    private val items: List<Item>?,
    private val requisition: Requisition?,
    private val requisitionTemplate: RequisitionTemplate?,
    val category: Category?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts CatalogItemViewModel or any supertype of it, and the unchecked cast to T relies
        // on this check.
        if (modelClass.isAssignableFrom(CatalogItemViewModel::class.java)) {
            return CatalogItemViewModel(
                application,
                items,
                requisition,
                requisitionTemplate,
                category
            ) as T
        }
        throw IllegalArgumentException("UnKnown view model class")
    }
}
