/*
 * Wraps a callback so a bound row can hand its clicked ProductCatalog to it through onClick.
 */
package com.branerix.ln.requisition.ui.catalogs

import com.branerix.ln.requisition.data.models.ProductCatalog

class CatalogListener(val clickListener: (productCatalog: ProductCatalog) -> Unit) {
    fun onClick(catalogId: ProductCatalog) = clickListener(catalogId)
}
