package com.branerix.ln.requisition.ui.requisitionDetails

import androidx.navigation.fragment.findNavController

import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.ui.SearchDialogFragment
import com.branerix.ln.requisition.ui.requisitionviewpager.RequisitionViewPagerFragmentDirections

class AddressAlertDialogListener(private val fragment: RequisitionDetailsFragment) :
  SearchDialogFragment.AlertDialogClickListener {
  override fun onDialogButtonClick(whichButton: String) {
    // "neu" opens the new address screen with "ADDRESS" as its argument and "neg" clears the
    // address. Any other value does nothing.
    if (whichButton == "neu") {
      fragment.findNavController().navigate(
        RequisitionViewPagerFragmentDirections.actionRequisitionViewPagerFragmentToNewAddressScreen(
          "ADDRESS"
        )
      )
    } else if (whichButton == "neg") {
      // Clears the selected address
      fragment.viewModel.onAddressChanged(Address("", ""))
    }
  }
  
  override fun onSearchClick(query: String) {
    // The query is forwarded as given, even when empty.
    fragment.viewModel.onAddressSearchClicked(query)
  }
}
