/*
 * Shows product catalogs in a RecyclerView, with text filtering and a favourite star on each row.
 * submitList stores the full list both as filteredList, which the filter searches, and as list,
 * the rows shown. getItemCount and getItem read list rather than the differ's copy, so
 * CatalogListFilter changes the rows by replacing list with its matches. Tapping a row's star
 * toggles isCatalogFav on that item. It then saves every favourite in ApplicationProperties
 * through SharedValues.
 */
package com.branerix.ln.requisition.ui.catalogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.ProductCatalog
import com.branerix.ln.requisition.databinding.ListItemCatalogItemBinding
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import org.json.JSONArray
import org.json.JSONObject

class CatalogsListAdapter(val clickListener: CatalogListener) :
    ListAdapter<ProductCatalog, CatalogsListAdapter.CatalogViewHolder>(
        CatalogDiffUtil()
    ),
    Filterable {
    /**
     * These are the rows currently shown, and they are replaced both by submitList and by each
     * filter result.
     */
    var list: List<ProductCatalog> = ArrayList()
    /**
     * This is the unfiltered list from the last non-null submitList, and every search starts from
     * it.
     */
    var filteredList = listOf<ProductCatalog>()

    /**
     * list and filteredList share the submitted list, and super gets a copy of it. A null list
     * leaves the filter source and the shown rows unchanged. The rows come from list, not from the
     * differ, so they are refreshed whole at once and again when the differ commits.
     */
    override fun submitList(list: List<ProductCatalog>?) {
        if (list != null) {
            this.filteredList = list
            this.list = list
            notifyDataSetChanged()
        }
        super.submitList(list?.toMutableList()) { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
        return CatalogViewHolder.from(
            parent
        )
    }

    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        // Position indexes the possibly filtered list, not the differ's list.
        val currentItem = getItem(position)
        holder.bind(currentItem, clickListener)
    }

    override fun getFilter(): Filter {
        return CatalogListFilter()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): ProductCatalog {
        return list[position]
    }

    inner class CatalogListFilter : Filter() {
        /**
         * An item matches when its catalogID or catalogDescription contains the constraint,
         * ignoring case; a null field never matches. For example, "pap" matches a description
         * "Paper supplies". An empty constraint matches every item with a non-null ID or
         * description.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val tempList: ArrayList<ProductCatalog> = ArrayList()
            // filteredList holds the full list last submitted
            val filteredList = filteredList
            if (constraint != null) {
                for (item in filteredList) {
                    if (item.catalogID?.contains(constraint, ignoreCase = true) == true || item.catalogDescription?.contains(
                            constraint,
                            ignoreCase = true
                        ) == true
                    ) {
                        tempList.add(item)
                    }
                }

                filterResults.values = tempList
            } else {
                // A null constraint returns the full list itself rather than a copy.
                filterResults.values = filteredList
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // After a null constraint, list becomes the same object as filteredList.
            list = results?.values as MutableList<ProductCatalog>
            notifyDataSetChanged()
        }
    }

    class CatalogViewHolder private constructor(
        val binding: ListItemCatalogItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ProductCatalog,
            clickListener: CatalogListener
        ) {
            binding.productCatalog = item
            // A null isCatalogFav counts as not a favourite. The tag records the drawable now
            // shown so the click handler can read the state.
            if (item.isCatalogFav == true) {
                binding.tvCatalogItemFav.setImageResource(R.drawable.ic_star_filled)
                binding.tvCatalogItemFav.tag = R.drawable.ic_star_filled
            } else {
                binding.tvCatalogItemFav.setImageResource(R.drawable.ic_star_outlined)
                binding.tvCatalogItemFav.tag = R.drawable.ic_star_outlined
            }
            // Toggles the favourite state and stores all favourite catalogs
            binding.tvCatalogItemFav.setOnClickListener(View.OnClickListener {
                // The toggle follows the tag rather than item.isCatalogFav.
                if (binding.tvCatalogItemFav.tag == R.drawable.ic_star_outlined) {
                    item.isCatalogFav = true
                    binding.tvCatalogItemFav.tag = R.drawable.ic_star_filled
                    binding.tvCatalogItemFav.setImageResource(R.drawable.ic_star_filled)
                } else {
                    item.isCatalogFav = false
                    val context = binding.tvCatalogItemFav.context
                    // Removing the star from the catalog stored as the default also clears that
                    // default ID.
                    if (SharedValues.getInstance(context).defaultProductCatalogID != null) {
                        if (SharedValues.getInstance(context).defaultProductCatalogID == item.catalogID) {
                            SharedValues.getInstance(context).removeDefaultProductCatalogID()
                        }
                    }
                    binding.tvCatalogItemFav.tag = R.drawable.ic_star_outlined
                    binding.tvCatalogItemFav.setImageResource(R.drawable.ic_star_outlined)
                }
                // The saved array lists only the catalogs in ApplicationProperties.productCatalogs
                // whose flag is true. The toggled item affects it only if it is one of those same
                // objects. Each entry holds id, desc and ischecked, and ischecked is always true
                // here.
                var catalogSelectedList = JSONArray()
                val ctx = binding.tvCatalogItemFav.context

                for (i in 0 until ApplicationProperties.getInstance(ctx).productCatalogs.size) {
                    if (ApplicationProperties.getInstance(ctx).productCatalogs[i].isCatalogFav == true) {
                        val jsonElement = JSONObject()
                        jsonElement.put(
                            "id",
                            ApplicationProperties.getInstance(ctx).productCatalogs[i].catalogID
                        )
                        jsonElement.put(
                            "desc",
                            ApplicationProperties.getInstance(ctx).productCatalogs[i].catalogDescription
                        )
                        jsonElement.put(
                            "ischecked",
                            ApplicationProperties.getInstance(ctx).productCatalogs[i].isCatalogFav
                        )
                        catalogSelectedList.put(jsonElement)
                    }
                }
                SharedValues.getInstance(ctx).saveSelectedCatalogs(catalogSelectedList)
            })
            binding.clickListener = clickListener
            // Applies the binding at once, so the row shows this item before RecyclerView measures
            // it.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): CatalogViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated with attachToParent false, because RecyclerView attaches item views
                // itself.
                val binding = ListItemCatalogItemBinding.inflate(layoutInflater, parent, false)
                return CatalogViewHolder(
                    binding
                )
            }
        }
    }
}
