/*
 * Handles the address search dialog's buttons and search box by routing each action either to
 * navigation or to the fragment's view model.
 */
package com.branerix.ln.requisition.ui.requisitionLineDetails

import androidx.navigation.fragment.findNavController

import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.ui.SearchDialogFragment
import com.branerix.ln.requisition.ui.requisitionLineDetailsViewPager.RequisitionLinesViewPagerFragmentDirections

class RequisitionAddressDialogListener (private val fragment: RequisitionLineDetailsFragmant) : SearchDialogFragment.AlertDialogClickListener{
    override fun onDialogButtonClick(whichButton: String) {
        // "neu" opens the new-address screen, passing "ADDRESS" as its argument. "neg" clears the
        // address. Any other button value does nothing.
        if(whichButton == "neu"){
            val newAddress = RequisitionLinesViewPagerFragmentDirections.actionRequisitionLinesViewPagerFragmentToNewAddressScreen("ADDRESS")
            fragment.findNavController().navigate(newAddress)
        } else if(whichButton == "neg") {
            // Clearing is done by setting an Address built from two empty strings.
            fragment.viewModel.onAddressChanged(Address("", ""))
        }
    }

    /**
     * The query text goes to the view model, which runs the address search.
     */
    override fun onSearchClick(query: String) {
        fragment.viewModel.onAddressSearchClicked(query)
    }
}
