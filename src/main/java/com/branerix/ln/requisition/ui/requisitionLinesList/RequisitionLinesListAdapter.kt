/*
 * Shows requisition lines in a RecyclerView with text search and a multi-select mode. A list given
 * to submitList goes through the ListAdapter diff and is copied into `list` once the diff commits.
 * The filter searches `filterableList` and writes its matches straight into `list`. Item count and
 * lookups both read `list`, so the screen shows whichever of the last committed list or the last
 * filter result came last. A long press turns on checkbox mode for every row, and taps, long
 * presses and checkbox changes are passed to the RequisitionLineListener.
 */
package com.branerix.ln.requisition.ui.requisitionLinesList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.RequisitionLine
import com.branerix.ln.requisition.databinding.ListItemRequisitionLineBinding
import com.branerix.ln.requisition.utils.DateUtils
import com.branerix.ln.requisition.utils.Utils

class RequisitionLinesListAdapter(
    val clickListener: RequisitionLineListener,
    var isLongClickable: Boolean,
    var useTemplate: Boolean
) :
    ListAdapter<RequisitionLine, RequisitionLinesListAdapter.RequisitionViewHolder>(RequisitionDiffUtil()),
    Filterable {

    /**
     * Shared by all rows; while true, checkboxes are shown and tapping a row toggles its checkbox
     * instead of opening the line.
     */
    var isCheckboxVisible: Boolean = false
    /**
     * The full, unfiltered list that searches run against; a null submitList leaves it unchanged.
     */
    var filterableList: List<RequisitionLine> = listOf()

    /**
     * Rebinds every row so checkbox visibility changes on all of them at once.
     */
    fun updateCheckbox(ischecked: Boolean) {
        isCheckboxVisible = ischecked
        notifyDataSetChanged()
    }

    var list: List<RequisitionLine> = mutableListOf()

    /**
     * filterableList is updated at once but `list` only after the diff commits, so a search run in
     * between already sees the new data.
     */
    override fun submitList(list: List<RequisitionLine>?) {
        if (list != null) {
            filterableList = list
        }
        super.submitList(list) {
            if (list != null) {
                this.list = list
            }
        }
    }

    inner class RequisitionViewHolder(
        val binding: ListItemRequisitionLineBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: RequisitionLine,
            clickListener: RequisitionLineListener
        ) {
            binding.requisitionLine = item
            binding.clickListener = clickListener
            binding.tvRequisitionLineId.text = item.itemDescription
            // Removing the old listener first stops a recycled view from reporting its previous
            // item when isChecked is set below.
            binding.cbRequisitionLineItem.setOnCheckedChangeListener(null)
            binding.cbRequisitionLineItem.isChecked = item.isSelected
            binding.cbRequisitionLineItem.visibility =
                if (isCheckboxVisible) View.VISIBLE else View.GONE

            // Lines with template id 0 can be selected only when converted is exactly false, so a
            // null converted disables the checkbox.
            when (item.requisitionTemplateId) {
                0L -> binding.cbRequisitionLineItem.isEnabled = item.converted == false
                else -> binding.cbRequisitionLineItem.isEnabled = true
            }

            binding.cbRequisitionLineItem.setOnCheckedChangeListener { _, isChecked ->
                clickListener.onCheckboxClicked(item, isChecked)
            }

            binding.viewReqLine.setOnClickListener {
                if (!isCheckboxVisible) {
                    clickListener.onClick(item)
                } else {
                    when (item.requisitionTemplateId) {
                        // A null converted counts as converted here, so tapping such a row only
                        // clears its checkbox.
                        0L -> when (item.converted ?: true) {
                            false -> binding.cbRequisitionLineItem.isChecked =
                                !binding.cbRequisitionLineItem.isChecked
                            true -> binding.cbRequisitionLineItem.isChecked = false
                        }
                        else -> binding.cbRequisitionLineItem.isChecked =
                            !binding.cbRequisitionLineItem.isChecked
                    }
                }
            }

            // Returns true and so consumes the long press even when long clicks are turned off.
            binding.viewReqLine.setOnLongClickListener {
                if (isLongClickable) {
                    isCheckboxVisible = true
                    notifyDataSetChanged()
                    clickListener.onLongClick(item)
                }
                true
            }

            // For a line with a nonzero template id, the requested date is shown only when
            // useTemplate is set.
            if (item.requisitionTemplateId == 0L || useTemplate) {
                binding.tvRequestedDateReqLine.text =
                    DateUtils().getDateTimeFormat(item.requestedDate)
            } else {
                binding.tvRequestedDateReqLine.text = ""
            }

            // Only lines with template id 0 get the converted badge; a convertedTo of "Purchase
            // Order" selects the PO text, and any other value selects the RFQ text.
            when (item.converted == true && item.requisitionTemplateId == 0L) {
                true -> {
                    binding.tvConvertedDrawable.visibility = View.VISIBLE
                    binding.tvConvertedDrawable.setImageResource(R.drawable.ic_confirmed)
                    binding.tvConvertedText.visibility = View.VISIBLE
                    binding.tvConvertedText.text = binding.tvConvertedText.context.getString(
                        R.string.converted
                    ) + " - " + when (item.convertedTo) {
                        "Purchase Order" -> context.getString(
                            R.string.convertedtoPO
                        )
                        else -> context.getString(R.string.convertedtoRFQ)
                    }
                }
                else -> {
                    binding.tvConvertedDrawable.visibility = View.GONE
                    binding.tvConvertedText.visibility = View.GONE
                }
            }

            // A missing quantity or amount is passed to Utils.updateLocaleUI as an empty string
            // rather than being left out of the text.
            binding.tvOrderQuantity.text =
                Utils.updateLocaleUI(item.orderQuantity ?: "") + " " + item.uom + "  -  " +
                        Utils.updateLocaleUI(item.amount ?: "") + " " + item.amountCurrency
            // Applies the binding variables now rather than on the next frame, so the row is
            // complete before it is drawn.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequisitionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ListItemRequisitionLineBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        return RequisitionViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: RequisitionViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    override fun getFilter(): Filter = RequisitionFilter()

    inner class RequisitionFilter : Filter() {
        // A null constraint returns the whole list. Otherwise a line matches when its description,
        // quantity, price, uom, price currency or formatted requested date contains the text,
        // ignoring case; for example, "kg" matches a uom of "KG".
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val filteredList = when (constraint) {
                null -> filterableList
                else -> filterableList.filter {
                    it.itemDescription?.contains(constraint, true) == true ||
                            it.orderQuantity?.contains(constraint, true) == true ||
                            it.price?.contains(constraint, true) == true ||
                            it.uom?.contains(constraint, true) == true ||
                            it.priceCurrency?.contains(constraint, true) == true ||
                            DateUtils().getDateTimeFormat(it.requestedDate)
                                ?.contains(constraint, true) == true
                }
            }

            results.values = filteredList
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replaces the shown list without a diff, so every row is rebound.
            list = results?.values as MutableList<RequisitionLine>
            notifyDataSetChanged()
        }
    }

    /**
     * Counts `list` instead of the ListAdapter's own current list, so filter results decide what
     * is shown.
     */
    override fun getItemCount(): Int = list.size

    override fun getItem(position: Int): RequisitionLine {
        return list[position]
    }

    /**
     * Takes effect at the next long press, because the bind listener reads the field only when it
     * fires.
     */
    fun updateIsLongClickable(isLongClickable: Boolean) {
        this.isLongClickable = isLongClickable
    }
}
