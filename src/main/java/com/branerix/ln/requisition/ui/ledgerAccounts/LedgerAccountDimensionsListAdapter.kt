/*
 * Shows a ledger account's dimensions as rows of labelled input fields, each bound through data
 * binding with the shared DimensionClickListener. Rows come from the mutable [list] given to
 * submitList, which also sets the item count. The LedgerAccount and disable flag set through
 * updateLedgerAccount decide, for every row, whether its field is enabled and whether its hint
 * carries a red required marker. Both setters request a full rebind.
 */
package com.branerix.ln.requisition.ui.ledgerAccounts

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout
import com.branerix.ln.requisition.data.models.Dimension
import com.branerix.ln.requisition.data.models.LedgerAccount
import com.branerix.ln.requisition.databinding.DimensionItemLedgerAccountBinding

class LedgerAccountDimensionsListAdapter(val clickListener: DimensionClickListener) :
    ListAdapter<Dimension, LedgerAccountDimensionsListAdapter.LedgerAccountDimensionViewHolder>(
        LedgerAccountDimensions()
    ) {

    var list = mutableListOf<Dimension>()
    var ledgerAccount = LedgerAccount()
    var disableLayout = false

    /**
     * Every row's enabled state and hint depend on the account and the flag, so the whole list is
     * rebound rather than diffed.
     */
    fun updateLedgerAccount(lAccount: LedgerAccount, disableLayoutFields: Boolean) {
        ledgerAccount = lAccount
        disableLayout = disableLayoutFields
        notifyDataSetChanged()
    }

    /**
     * Keeps the same list object, not a copy, so later changes to it appear on the next rebind; a
     * null list leaves the previous rows in place. The list is also passed to the differ, whose
     * commit callback rebinds again.
     */
    override fun submitList(list: MutableList<Dimension>?) {
        list?.let {
            this.list = it
            notifyDataSetChanged()
        }
        super.submitList(list) { notifyDataSetChanged() }
    }

    // items are served from [list] rather than from the differ's current list
    override fun getItem(position: Int): Dimension {
        return list[position]
    }

    inner class LedgerAccountDimensionViewHolder(
        val binding: DimensionItemLedgerAccountBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Dimension, clickListener: DimensionClickListener) {

            binding.dimension = item
            binding.clickListener = clickListener

            // Finds the account's entry for this row by matching type; only the first match
            // counts, and a null list or no match gives null.
            val dimension =
                ledgerAccount
                    .mutableList
                    ?.firstOrNull {
                            it -> it.type == item.type
                    }
            // Only an explicit true shows the field; false or null hides it.
            if (item.isSelectedInParameters == true) {
                binding.etLedgerAccountDimensionLabel.visibility = View.VISIBLE
            } else {
                binding.etLedgerAccountDimensionLabel.visibility = View.GONE
            }

            // With an account id, the matched entry's isRequired decides: null, empty or "no"
            // disables the field, and any other value enables it unless disableLayout is set.
            // Without an id the field is disabled with a plain hint.
            if (!ledgerAccount.id.isNullOrEmpty()) {
                if (!disableLayout) {
                    val isRequired = dimension?.isRequired
                    binding.etLedgerAccountDimensionLabel.isEnabled =
                        !(isRequired.isNullOrEmpty() || isRequired == "no" )
                } else {
                    binding.etLedgerAccountDimensionLabel.isEnabled = false
                }
                if (dimension?.isRequired == "mandatory") {
                    markRequiredInRed(binding.etLedgerAccountDimensionLabel, item?.name?.trim() ?: "")
                } else {
                    binding.etLedgerAccountDimensionLabel.hint = item?.name?.trim()
                }
            } else {
                binding.etLedgerAccountDimensionLabel.isEnabled = false
                binding.etLedgerAccountDimensionLabel?.hint = item?.name?.trim()
            }
            binding.dimensionValue.setText(item.value.toString().trim())

            // Applies the bound variables at once so the row is complete before RecyclerView
            // measures it.
            binding.executePendingBindings()
        }
    }

    /**
     * Appends " *" to the label and colours only that suffix red: for "Cost" the span runs from
     * index 4 to 6. SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start but
     * not at its end.
     */
    fun markRequiredInRed(textInputLayout: TextInputLayout, label: String) {
        val text = SpannableStringBuilder()
        text.append(label)
        val redSpan = ForegroundColorSpan(Color.RED)
        val start = text.length
        text.append(" *")
        text.setSpan(redSpan, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textInputLayout.hint = SpannedString(text)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LedgerAccountDimensionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DimensionItemLedgerAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LedgerAccountDimensionViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: LedgerAccountDimensionViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
