/*
 * Shows requisition templates in a RecyclerView with name filtering and an optional selection
 * checkbox on each row. submitList stores the full list for searching and also makes it the
 * visible list. getItem and getItemCount read that visible list, and RequisitionFilter replaces it
 * on each search. A long press on any row turns on checkbox mode for every row. Checkbox toggles
 * reach the listener's onCheckboxClicked with that row's template, and each checkbox starts from
 * the template's isSelected.
 */
package com.branerix.ln.requisition.ui.requisitionTemplates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.data.models.RequisitionTemplate
import com.branerix.ln.requisition.databinding.ListItemRequisitionTemplateBinding

class RequisitionTemplatesAdapter(val clickListener: RequisitionTemplateListener) :
    ListAdapter<RequisitionTemplate, RequisitionTemplatesAdapter.RequisitionTemplatesViewHolder>(
        TemplateDiffUtil()
    ), Filterable {

    /**
     * Shared by all rows: when true, every row that gets bound shows its checkbox.
     */
    private var isCheckboxVisible = false
    /**
     * Unfiltered source that the filter searches; only submitList replaces it.
     */
    var filterableList: List<RequisitionTemplate> = listOf()
    /**
     * Rows currently shown: either the full submitted list or the latest filter result.
     */
    var list: List<RequisitionTemplate> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    override fun submitList(list: List<RequisitionTemplate>?) {
        if (list != null) {
            this.filterableList = list
            this.list = list
            notifyDataSetChanged()
        }
        // The differ gets a mutable copy and redraws the whole list again once it commits, but the
        // rows shown still come from list.
        super.submitList(list?.toMutableList()) { notifyDataSetChanged() }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequisitionTemplatesViewHolder {
        val binding = ListItemRequisitionTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequisitionTemplatesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RequisitionTemplatesViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    override fun getFilter(): Filter {
        return RequisitionFilter()
    }

    // Items are served from the (possibly filtered) local list, not the differ's list
    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): RequisitionTemplate {
        return list[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCheckbox(isChecked: Boolean) {
        this.isCheckboxVisible = isChecked
        notifyDataSetChanged()
    }

    /**
     * Only stores the flag, so rows change after their next rebind; updateCheckbox notifies
     * straight away.
     */
    fun setCheckboxVisible(visible: Boolean) {
        this.isCheckboxVisible = visible
    }

    fun isCheckboxVisible():Boolean = isCheckboxVisible

    inner class RequisitionFilter : Filter() {
        @SuppressLint("DefaultLocale")
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // A null constraint keeps the full list, and an empty one also keeps every name,
            // because contains("") is true.
            var filteredList: List<RequisitionTemplate> = filterableList
            constraint?.let {
                // Case-insensitive substring match, so "mil" keeps a template named "Milk order".
                filteredList = filterableList.filter { item ->
                    item.templateName.contains(it, true)
                }.toMutableList()
            }
            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            list = results?.values as MutableList<RequisitionTemplate>
            notifyDataSetChanged()
        }

    }

    inner class RequisitionTemplatesViewHolder(val binding: ListItemRequisitionTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RequisitionTemplate, clickListener: RequisitionTemplateListener) {
            binding.requisitionTemplate = item
            binding.clickListener = clickListener

            // Detaches the recycled holder's old listener first; otherwise setting isChecked below
            // would report a change for the template that was bound before.
            binding.cbTemplateItem.setOnCheckedChangeListener(null)
            binding.cbTemplateItem.isChecked = item.isSelected

            binding.cbTemplateItem.visibility = if (this@RequisitionTemplatesAdapter.isCheckboxVisible) View.VISIBLE else View.GONE
            binding.cbTemplateItem.setOnCheckedChangeListener { _, isChecked ->  clickListener.onCheckboxClicked(item, isChecked)}

            // Rebinds every row so all checkboxes appear, and returning true consumes the press so
            // no plain click follows.
            binding.reqTemplate.setOnLongClickListener {
                this@RequisitionTemplatesAdapter.setCheckboxVisible(true)
                this@RequisitionTemplatesAdapter.notifyDataSetChanged()
                clickListener.onLongClick(item)
                true
            }

            binding.executePendingBindings()
        }
    }
}
