/*
 * Shows catalog items in a RecyclerView list, with a quantity editor on each row and a text filter
 * over item id and description. submitList stores the full list for filtering and also sets the
 * shown list. CatalogItemListFilter narrows the shown list, and getItemCount and getItem read that
 * shown list rather than ListAdapter's own list. Each view holder writes quantity changes straight
 * into the bound Item and updates the enabled state of the decrement and add buttons. It reports
 * taps to CatalogItemListener with the tags "inc", "dec", "fabItem" and "itemEdit".
 */
package com.branerix.ln.requisition.ui.catalogItem

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Item
import com.branerix.ln.requisition.databinding.ListItemCatalogCategoryItemBinding
import com.branerix.ln.requisition.ui.DecimalSignedDigitsKeyListener
import com.branerix.ln.requisition.utils.Utils
import java.text.DecimalFormatSymbols
import java.util.Locale

class CatalogItemAdapter(val clickListener: CatalogItemListener) :
    ListAdapter<Item, CatalogItemAdapter.CatalogItemViewHolder>(CatalogItemDiffUtil()), Filterable {
    /**
     * Full list from the last non-null submitList; every filter pass searches this list, not the
     * previous filter result.
     */
    var filteredList: List<Item> = emptyList()
    /**
     * Rows currently shown; both submitList and each published filter result replace it.
     */
    var list: List<Item> = mutableListOf()

    /**
     * A null list leaves both fields as they were and only clears ListAdapter's own list, so the
     * rows shown do not change.
     */
    override fun submitList(catalogItems: List<Item>?) {
        if (catalogItems != null) {
            filteredList = catalogItems
            list = catalogItems
            notifyDataSetChanged()
        }
        // ListAdapter receives a copy, and the commit callback refreshes the rows again once its
        // differ has taken the list.
        super.submitList(catalogItems?.toMutableList()) { notifyDataSetChanged() }
    }

    override fun getFilter(): Filter {
        return CatalogItemListFilter()
    }

    inner class CatalogItemListFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charSearch = constraint
            // A null query returns the whole source. An empty query keeps every row whose id or
            // desc is non-null, since contains("") is true for any string.
            val resultList = if (charSearch == null) {
                filteredList
            } else {
                val resultList = ArrayList<Item>()
                for (row in filteredList) {
                    // Matching ignores case, so "ab" matches id "XAB-1". A null id or desc never
                    // matches.
                    if (row.id?.contains(charSearch, true) == true || row.desc?.contains(charSearch, true) == true)
                        resultList.add(row)
                }
                resultList
            }
            val filterResults = FilterResults()
            filterResults.values = resultList
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Runs on the main thread after filtering. The result holds either the full source
            // list or a new ArrayList of matches.
            list = results?.values as MutableList<Item>
            notifyDataSetChanged()
        }

    }

    /**
     * Counts the shown list so that positions match the filtered rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }


    override fun getItem(position: Int): Item {
        return list[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogItemViewHolder {
        return CatalogItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: CatalogItemViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem, clickListener)
    }

    class CatalogItemViewHolder private constructor(val binding: ListItemCatalogCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so the next bind can detach it; otherwise a recycled holder would keep writing
         * edits into the item it showed before.
         */
        private var quantityWatcher: TextWatcher? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: Item, clickListener: CatalogItemListener) {
            quantityWatcher?.let { binding.etCatalogItemQuantity.removeTextChangedListener(it) }
            binding.item = item
            binding.clickListener = clickListener
            // Allows digits plus the default locale's decimal separator, and
            // DecimalSignedDigitsKeyListener wraps this listener.
            val defaultKeyListener: DigitsKeyListener =
                DigitsKeyListener.getInstance("0123456789" + DecimalFormatSymbols.getInstance().decimalSeparator)
            binding.etCatalogItemQuantity.keyListener =
                DecimalSignedDigitsKeyListener(defaultKeyListener)
            binding.tvCategoryItemPrice.text =
                "${item.currency} " + Utils.updateLocaleUI(item.price ?: "")

            // Runs before the new watcher is attached, so this setText does not write back into
            // the item. An empty quantity starts at "1.0", and "2" becomes "2.0".
            setOrderQuantity(item, "${if ((item.orderQuantity ?: "").isNotEmpty()) item.orderQuantity?.toDouble() else 1.0}", binding)
            enableDisableDecrementButton(item, binding)
            binding.ibCatalogItemincrement.setOnClickListener {
                // Adds one to the stored quantity, so "2.0" becomes "3.0", and an empty or
                // unparsable value resets to "1.0". The watcher attached by bind also fires on
                // this setText.
                setOrderQuantity(item, "${if ((item.orderQuantity ?: "").isNotEmpty()) (item.orderQuantity?.toDoubleOrNull()?.plus(1.0) ?: 1.0) else 1.0}", binding)
                enableDisableDecrementButton(item, binding)
                binding.clickListener?.onClick(item, "inc")
            }
            binding.ibCatalogdecrement.setOnClickListener {
                // Subtracts one the same way, so "0.5" becomes "-0.5", and an empty or unparsable
                // value becomes "1.0".
                setOrderQuantity(item, "${if ((item.orderQuantity ?: "").isNotEmpty()) (item.orderQuantity?.toDoubleOrNull()?.minus(1.0) ?: 1.0) else 1.0}", binding)
                enableDisableDecrementButton(item, binding)
                binding.clickListener?.onClick(item, "dec")
            }

            binding.fabCatalogItemAdd.setOnClickListener {
                binding.clickListener?.onClick(item, "fabItem")
            }
            binding.fabCatalogItemEdit.setOnClickListener {
                binding.clickListener?.onClick(item, "itemEdit")
            }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Show the locale's decimal separator instead of a typed '.'
                    if (Utils.getLocalSeparator() != Utils.getDefaultSeparator()) {
                        // Replacing '.' with the local separator calls setText from inside the
                        // watcher, which runs this method again on the new text. The caret then
                        // moves to the end.
                        if (s.toString().contains(".")) {
                            binding.etCatalogItemQuantity.setText(
                                s.toString().replace(".", Utils.getLocalSeparator())
                            )
                            binding.etCatalogItemQuantity.setSelection(
                                s.toString().replace(".", Utils.getLocalSeparator()).length
                            )
                        }
                    }
                    // Stores the typed text after Utils.updateLocaleToStandardObjectSpinner
                    // converts it, so the item holds the converted form while the field keeps what
                    // is shown.
                    item.orderQuantity = Utils.updateLocaleToStandardObjectSpinner(s.toString())
                    enableDisableDecrementButton(item, binding)
                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
            quantityWatcher = watcher
            // Attached last so that the setText calls earlier in bind do not reach it.
            binding.etCatalogItemQuantity.addTextChangedListener(watcher)
            binding.executePendingBindings()
        }

        /**
         * Stores the given text in the item and shows the Utils.updateLocaleUISpinner form of it,
         * with the caret at the end.
         */
        private fun setOrderQuantity(
            item: Item,
            text: String,
            binding: ListItemCatalogCategoryItemBinding
        ) {
            item.orderQuantity = text
            val textToShow = Utils.updateLocaleUISpinner(item.orderQuantity ?: "")
            binding.etCatalogItemQuantity.setText(textToShow)
            binding.etCatalogItemQuantity.setSelection(textToShow.length)

        }

        /**
         * An empty value, "0" or "0.00" disables both decrement and add. Other values are compared
         * to "0.00" as strings and then checked as numbers.
         */
        private fun enableDisableDecrementButton(
            item: Item,
            binding: ListItemCatalogCategoryItemBinding
        ) {
            if (item.orderQuantity.isNullOrEmpty()) {
                binding.ibCatalogdecrement.isEnabled = false
                binding.fabCatalogItemAdd.isEnabled = false
            } else {
                binding.ibCatalogdecrement.isEnabled = true
                binding.fabCatalogItemAdd.isEnabled = true

                if (item.orderQuantity == "0" || item.orderQuantity == String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        0.0
                    )
                ) {
                    binding.ibCatalogdecrement.isEnabled = false
                    binding.fabCatalogItemAdd.isEnabled = false
                } else {
                    // This is a string comparison, not a numeric one: "-1" sorts before "0.00"
                    // because '-' comes before '0', so both buttons are disabled, while "5"
                    // passes.
                    if (item.orderQuantity!! >= String.format(Locale.ENGLISH, "%.2f", 0.0)) {
                        // Disables only decrement when one less would go negative, so "0.5" gives
                        // -0.5 and add stays enabled.
                        if ((if ((item.orderQuantity ?: "").isNotEmpty()) item.orderQuantity?.toDouble() else 1.0)!! - 1.0 < 0.0) {
                            binding.ibCatalogdecrement.isEnabled = false
                        }
                    } else {
                        binding.ibCatalogdecrement.isEnabled = false
                        binding.fabCatalogItemAdd.isEnabled = false
                    }
                }
            }


            // The icon follows the final enabled state of the add button.
            if (binding.fabCatalogItemAdd.isEnabled) {
                binding.fabCatalogItemAdd.setImageResource(R.drawable.ic_add)
            } else {
                binding.fabCatalogItemAdd.setImageResource(R.drawable.ic_add_dark_gray)
            }

        }

        companion object {
            fun from(parent: ViewGroup): CatalogItemViewHolder {
                val binding = ListItemCatalogCategoryItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return CatalogItemViewHolder(binding)
            }
        }
    }

    /**
     * Rows count as the same item when their ids match, and as unchanged when the Item objects are
     * equal.
     */
    class CatalogItemDiffUtil : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }

}
