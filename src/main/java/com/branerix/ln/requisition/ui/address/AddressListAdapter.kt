/*
 * Shows addresses in a RecyclerView and filters them by search text. It keeps two lists.
 * filterableList holds the last submitted set, and list holds the rows on screen. submitList
 * points both at the new data. The filter builds list again from filterableList on each query.
 * getItemCount and getItem read list, so the rows follow the filter rather than ListAdapter's own
 * diffed copy. Each row receives its address and the shared listener through data binding.
 */
package com.branerix.ln.requisition.ui.address

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.databinding.AddressListItemBinding

class AddressListAdapter(val clickListener: AddressListener):
    ListAdapter<Address, AddressListAdapter.AddressViewHolder>(AddressDiffUtil()), Filterable {
    /**
     * Filtering always starts from this set, so typing a longer query after a shorter one does not
     * narrow an already narrowed result.
     */
    var filterableList =  listOf<Address>()
    /**
     * Starts as the same reference as filterableList and is replaced by each published filter
     * result.
     */
    var list =  mutableListOf<Address>()

    // submit the live data observer list
    override fun submitList(list: MutableList<Address>?) {
        // A null list leaves both fields as they were, but it is still handed to ListAdapter
        // below.
        if(list != null){
            this.filterableList = list
            this.list = list
            notifyDataSetChanged()
        }
        // The commit callback redraws again once ListAdapter has finished applying the list.
        super.submitList(list) { notifyDataSetChanged() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder.from(parent)
    }


    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(getItem(position),clickListener)
    }

    override fun getItemCount(): Int {
        // Counting list means filtered-out addresses are never laid out.
        return list.size
    }

    // sub class of the recyclerview view holder
    class AddressViewHolder private constructor(val binding: AddressListItemBinding):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Address, clickListener: AddressListener) {
            binding.address = item
            binding.addressListener = clickListener
            // Applies the bindings now, so a recycled row does not show the previous address
            // before the next frame.
            binding.executePendingBindings()
        }

        companion object{
            fun from(parent:ViewGroup): AddressViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = AddressListItemBinding.inflate(inflater, parent, false)
                return AddressViewHolder(binding)
            }
        }

    }
    // getFilter method from filterable interface
    override fun getFilter(): Filter {
        // A new filter is made on each call; as an inner class it reads and writes this adapter's
        // lists.
        return RequisitionFilter()
    }

    // inner class extending Filter, matching addresses against the search text
    inner class RequisitionFilter : Filter() {
        /**
         * Filter runs this on a worker thread and publishResults on the main thread. For example,
         * the query "ber" keeps an address whose cityDescription is "Berlin", because case is
         * ignored; postalCode alone is matched with case.
         */
        override fun performFiltering(charSequence: CharSequence?): FilterResults? {
            val results = FilterResults()
            val result =
                when (charSequence) {
                    // A null query returns the full set.
                    null -> filterableList
                    else -> filterableList.filter { address: Address ->
                        (address.code?.contains(charSequence,true) ?: false) ||
                                (address.name?.contains(charSequence,true) ?: false) ||
                                (address.cityDescription?.contains(charSequence,true) ?: false) ||
                                (address.stateDescription?.contains(charSequence,true) ?: false) ||
                                (address.countryDescription?.contains(charSequence,true) ?: false) ||
                                (address.postalCode?.contains(charSequence) ?: false)
                    }
                }
            results.values = result
            return results
        }
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // The result replaces the shown rows; the next query still filters filterableList, not
            // this list.
            @Suppress("UNCHECKED_CAST")
            list = (filterResults?.values) as MutableList<Address>
            notifyDataSetChanged()
        }
    }

    /**
     * Reads the filtered list so that positions match getItemCount.
     */
    override fun getItem(position: Int):Address{
        return list[position]
    }
}
