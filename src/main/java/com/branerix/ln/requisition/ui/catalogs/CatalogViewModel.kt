/*
 * Exposes the product catalogs held by ApplicationProperties as read-only LiveData, loaded once
 * when the view model is built.
 */
package com.branerix.ln.requisition.ui.catalogs

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branerix.ln.requisition.data.models.ProductCatalog
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.utils.Utils

class CatalogViewModel(val application: Application) : ViewModel() {
    private var _catalogsList = MutableLiveData<List<ProductCatalog>>()

    val catalogsList: LiveData<List<ProductCatalog>> get() = _catalogsList

    init {
        Utils.trackLogThread("CatalogViewModel called")
        // This is read only once, so a later replacement of ApplicationProperties' catalog list is
        // not pushed to observers. Assigning value also requires construction on the main thread.
        _catalogsList.value = ApplicationProperties.getInstance(application).productCatalogs
    }
}
