/*
 * Shows a filterable list of BaseClass rows, each with a radio button and a click listener bound
 * through data binding. The adapter keeps two lists of its own: filterableList holds the whole
 * submitted data and list holds the rows on screen. getItem and getItemCount read list, so rows
 * come from those two lists and not from the ListAdapter's stored copy. submitList fills both
 * lists, and the inner filter narrows filterableList into list whenever a search runs.
 */
package com.branerix.ln.requisition.ui.settings.settingsdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.data.models.BaseClass
import com.branerix.ln.requisition.databinding.ListItemSettingsDetailsListBinding

class SettingsDetailsAdapter(val clickListener: SettingsDetailsListener) :
    ListAdapter<BaseClass, SettingsDetailsAdapter.SettingsDetailsViewHolder>(BaseClassListDiffUtil()),
    Filterable {
    /**
     * Rows currently on screen; equals filterableList until a filter result replaces it.
     */
    var list: List<BaseClass> = emptyList()
    var filterableList: List<BaseClass> = emptyList()

    inner class CompanyListFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null constraint returns every item unfiltered.
            val filteredResults: List<BaseClass> = if (constraint == null) {
                filterableList
            } else {
                // Matches a case-insensitive substring in id or desc, so "ab" keeps an id of
                // "XAB1". A null field never matches, and an empty constraint keeps every item
                // whose id or desc is non-null.
                filterableList.filter {
                    return@filter ((it.id?.contains(
                        constraint,
                        true
                    ) == true) || (it.desc?.contains(constraint, true) == true))
                }
            }
            results.values = filteredResults
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replaces the shown rows with the results and redraws every row, not only the changed
            // ones.
            list = (results?.values as MutableList<BaseClass>)
            notifyDataSetChanged()
        }
    }

    /**
     * A null dataList leaves both lists as they are but is still passed to super.
     */
    override fun submitList(dataList: List<BaseClass>?) {
        if (dataList != null) {
            list = dataList
            filterableList = dataList
            notifyDataSetChanged()
        }
        // Also hands the data to ListAdapter, and redraws every row once it commits that list.
        super.submitList(dataList) { notifyDataSetChanged() }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsDetailsViewHolder {
        return SettingsDetailsViewHolder.from(parent)
    }


    override fun onBindViewHolder(holder: SettingsDetailsViewHolder, position: Int) {
        // A null isChecked shows the radio button unchecked.
        holder.binding.adapterSettingsDetailsRadioButton.isChecked = getItem(position).isChecked == true
        holder.bind(getItem(position), clickListener)
    }

    /**
     * Each call returns a new filter; results still go to this adapter's list.
     */
    override fun getFilter(): Filter {
        return CompanyListFilter()
    }

    class SettingsDetailsViewHolder private constructor(val binding: ListItemSettingsDetailsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BaseClass, clickListener: SettingsDetailsListener) {
            binding.apply {
                this.baseClass = item
                this.clickListener = clickListener
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show its previous item.
                executePendingBindings()
            }
        }

        companion object {
            fun from(parent: ViewGroup): SettingsDetailsViewHolder {
                // The row is not attached to parent here because RecyclerView adds it itself.
                val binding = ListItemSettingsDetailsListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SettingsDetailsViewHolder(binding)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): BaseClass {
        return list[position]
    }
}
