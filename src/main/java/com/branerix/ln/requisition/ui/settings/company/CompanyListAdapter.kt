/*
 * Shows companies as radio-button rows and narrows them with a text filter over id and
 * description. submitList keeps the full list in filterableList and the shown rows in list.
 * getItem and getItemCount read only list, so the filter's publishResults decides what is drawn.
 * Each row's binding gets its company and the one shared click listener.
 */
package com.branerix.ln.requisition.ui.settings.company

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.branerix.ln.requisition.data.models.Company
import com.branerix.ln.requisition.databinding.ListItemCompanyListBinding

class CompanyListAdapter(val clickListener: CompanyListListener) :
    ListAdapter<Company, CompanyListAdapter.CompanyListViewHolder>(CompanyListDiffUtil()), Filterable {

    /**
     * Full list last submitted. Filtering always starts from it, so one query never narrows the
     * result of an earlier one.
     */
    var filterableList: List<Company> = emptyList()
    /**
     * Rows currently shown, replaced by each filter result.
     */
    var list: List<Company> = emptyList()

    override fun submitList(list: List<Company>?) {
        list?.let {
            // keep the unfiltered list for filtering
            this.filterableList = it
            this.list = it
            notifyDataSetChanged()
        }
        // ListAdapter's own list is still updated, but drawing goes through the getItem and
        // getItemCount overrides below.
        super.submitList(list) { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CompanyListViewHolder {
        return CompanyListViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CompanyListViewHolder, position: Int) {
        // The radio state is copied from the model's isChecked on every bind, so a full refresh
        // after a selection redraws every row's check mark.
        holder.binding.adapterCompanyRadioButton.isChecked = getItem(position).isChecked
        holder.bind(getItem(position), clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItem(position: Int):Company {
        return list[position]
    }

    override fun getFilter(): Filter {
        return CompanyListFilter()
    }

    class CompanyListViewHolder private constructor(val binding: ListItemCompanyListBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: Company, clickListener: CompanyListListener){
            binding.company = item
            binding.clickListener = clickListener
            // Applies the bound values now rather than at the next frame, so a recycled row never
            // briefly shows the previous company.
            binding.executePendingBindings()
        }
        companion object {
            fun from(parent: ViewGroup): CompanyListViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemCompanyListBinding.inflate(layoutInflater, parent, false)
                return CompanyListViewHolder(binding)
            }
        }
    }

    inner class CompanyListFilter: Filter(){
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Case-insensitive substring match on id or description, where a null field counts as
            // no match; for example "ab" keeps a company with id "XAB1". A null constraint keeps
            // the whole list.
            val filteredList: List<Company> = if (constraint != null) {
                filterableList.filter {
                    (it.id?.contains(constraint, true)) ?: false || (it.desc?.contains(constraint, true)) ?: false
                }
            } else {
                filterableList
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            list = results?.values as MutableList<Company>
            notifyDataSetChanged()
        }

    }
}
