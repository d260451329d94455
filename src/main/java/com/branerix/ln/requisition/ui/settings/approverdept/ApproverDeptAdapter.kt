/*
 * Shows approver departments as radio-button rows that can be searched by text. submitList keeps
 * two lists: filterableList is the full set the filter searches, and list is what the rows show.
 * getItemCount and getItem read list instead of the ListAdapter's own diffed list, so every change
 * redraws all rows with notifyDataSetChanged. Filter runs performFiltering on a worker thread, and
 * publishResults then swaps list on the main thread.
 */
package com.branerix.ln.requisition.ui.settings.approverdept

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.branerix.ln.requisition.data.models.ApproverDepartment
import com.branerix.ln.requisition.databinding.ListItemApproverDeptListBinding

class ApproverDeptAdapter(val clickListener: ApproverDeptListener) : ListAdapter<ApproverDepartment, ApproverDeptAdapter.ApproverDeptViewHolder>(
    ApproverListDiffUtil()
), Filterable {
    /**
     * The full set searched by the filter; only submitList replaces it.
     */
    var filterableList: List<ApproverDepartment> = listOf()
    /**
     * The rows currently shown; submitList sets it and filter results replace it.
     */
    var list: List<ApproverDepartment> = listOf()

    override fun submitList(list: List<ApproverDepartment>?) {
        if (list != null) {
            filterableList = list
            this.list = list
            notifyDataSetChanged()
        }
        // A null list reaches ListAdapter but leaves both fields as they were, so the rows keep
        // showing the previous list.
        super.submitList(list) { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApproverDeptViewHolder {
        return ApproverDeptViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ApproverDeptViewHolder, position: Int) {
        // The checked state comes from the item, so a recycled row never keeps its old radio
        // state.
        holder.binding.adapterApproverDeptRadioButton.isChecked = getItem(position).isChecked
        holder.bind(getItem(position), clickListener)
    }

    class ApproverDeptViewHolder private constructor(val binding: ListItemApproverDeptListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ApproverDepartment, clickListener: ApproverDeptListener) {
            binding.approverDept = item
            binding.clickListener = clickListener
            // Applies the bindings now, so the row is filled before it is drawn.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ApproverDeptViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ListItemApproverDeptListBinding.inflate(inflater, parent, false)
                return ApproverDeptViewHolder(binding)
            }
        }
    }

    override fun getFilter(): Filter {
        return CompanyListFilter()
    }

    inner class CompanyListFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null constraint keeps every item. Otherwise matching ignores case against id or
            // desc, so "fin" matches the id "FIN01".
            filterResults.values = if (constraint == null) {
                filterableList

            } else {
                filterableList.filter {
                    (it.id?.contains(constraint, true) == true) || (it.desc?.contains(constraint, true) == true)
                }
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            list = (results?.values as MutableList<ApproverDepartment>)
            // The shown list changed outside ListAdapter's diffing, so all rows are rebound.
            notifyDataSetChanged()
        }

    }

    // get size of list needed to inflate recycler
    override fun getItemCount(): Int {
        return list.size
    }

    // get item from recycler
    override fun getItem(position: Int): ApproverDepartment {
        return list[position]
    }
}
