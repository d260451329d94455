/*
 * Shows requisitions in a RecyclerView and narrows them by a text query. submitList stores each
 * incoming list twice: once as the full source the filter searches, and once as the displayed
 * list. The filter searches the source on a background thread, and publishResults replaces only
 * the displayed list. getItemCount and getItem are overridden to read the displayed list, not the
 * ListAdapter's internal one. Each row is bound through data binding with the shared click
 * listener and gets a status-coloured background.
 */
package com.branerix.ln.requisition.ui.requisitions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.data.models.Requisition
import com.branerix.ln.requisition.data.models.Status
import com.branerix.ln.requisition.databinding.ListItemRequistionBinding
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils

class RequisitionsAdapter(val clickListener: RequisitionListener)
    : ListAdapter<Requisition, RequisitionsAdapter.RequisitionViewHolder>(RequisitionDiffUtil()), Filterable {

    /**
     * Rows currently shown. Both submitList and each filter result replace this list.
     */
    var list: List<Requisition> = ArrayList()
    /**
     * Unfiltered source that every query searches, so a later, wider query can bring back rows an
     * earlier query hid.
     */
    var filterableList : List<Requisition> = emptyList()

    /**
     * A null list leaves both stored lists as they are but is still handed to the ListAdapter.
     */
    override fun submitList(list: List<Requisition>?) {
        list?.let {
            filterableList = it
            this.list = it
            notifyDataSetChanged()
        }
        // A fresh copy is passed because ListAdapter ignores a submit of the list instance it
        // already holds.
        super.submitList(list?.toMutableList()) { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequisitionsAdapter.RequisitionViewHolder {
        return RequisitionsAdapter.RequisitionViewHolder.from(
            parent
        )
    }

    override fun onBindViewHolder(holder: RequisitionsAdapter.RequisitionViewHolder, position: Int) {
        val requisition = getItem(position)
        holder.bind(requisition,clickListener)
    }

    inner class RequisitionFilter() : Filter(){
        /**
         * A row matches when the query occurs, ignoring case, in its ID, purchase office
         * description, status description or formatted requested date. Null fields never match.
         * For the query "ab", an ID of "REQ-AB1" matches.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            var requisitionList: List<Requisition> = filterableList
            val results = FilterResults()

            // A null constraint returns the whole source. An empty one also keeps every row,
            // because contains of an empty string is true.
            if (constraint != null){
                val filteredList = mutableListOf<Requisition>()
                filterableList.forEach {
                    if (it.requisitionID.contains(constraint, ignoreCase = true) ||
                        (it.purchaseOffice?.desc?.contains(constraint, ignoreCase = true) == true) ||
                        (it.status?.description?.contains(constraint, ignoreCase = true) == true) ||
                        (DateUtils().getDateFormat(it.requestedDate)?.contains(constraint, ignoreCase = true) == true)) {
                        filteredList.add(it)
                    }
                }
                requisitionList = filteredList
            }
            results.values = requisitionList
            return results
        }

        /**
         * Only the displayed list changes; filterableList stays intact for the next query.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            list = results?.values as MutableList<Requisition>
            notifyDataSetChanged()
        }
    }


    /**
     * Builds a new filter object on each call.
     */
    override fun getFilter(): Filter = RequisitionFilter()

    /**
     * Count and item lookup both read the displayed, possibly filtered list.
     */
    override fun getItemCount()= list.size

    override fun getItem(position: Int) = list[position]

    class RequisitionViewHolder private constructor(
        val binding: ListItemRequistionBinding,
        val context: Context) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the layout's binding variables and colours the status view through Utils with the
         * application context. It then executes pending bindings so the row shows this item at
         * once instead of on the next frame.
         */
        fun bind(item: Requisition, clickListener: RequisitionListener) {
            binding.requisition = item
            binding.clickListener = clickListener
            binding.dateUtils = DateUtils()
            val status : Status = item.status

            Utils.setBackGroundStatusColor(status,binding.tvStatus,context.applicationContext)

            binding.executePendingBindings()
        }

        companion object {
            /**
             * Inflates without attaching to the parent, since RecyclerView attaches rows itself.
             */
            fun from(parent: ViewGroup): RequisitionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ListItemRequistionBinding.inflate(layoutInflater, parent, false)
                return RequisitionViewHolder(
                    binding,
                    parent.context
                )
            }
        }
    }

}
