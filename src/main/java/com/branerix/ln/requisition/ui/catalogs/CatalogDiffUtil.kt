package com.branerix.ln.requisition.ui.catalogs

import androidx.recyclerview.widget.DiffUtil
import com.branerix.ln.requisition.data.models.ProductCatalog

/**
 * Rows count as the same catalog when their ids match; their contents are compared with equals.
 */
class CatalogDiffUtil : DiffUtil.ItemCallback<ProductCatalog>() {
    override fun areItemsTheSame(oldItem: ProductCatalog, newItem: ProductCatalog) = oldItem.catalogID == newItem.catalogID
    override fun areContentsTheSame(oldItem: ProductCatalog, newItem: ProductCatalog) = oldItem == newItem
}
