/*
 * Reacts to a one-shot event carrying the warehouse list by caching a mutable copy in the
 * ApplicationProperties instance and opening the settings details screen with the warehouses
 * title.
 */
package com.branerix.ln.requisition.ui.settings

import android.app.Application
import androidx.navigation.fragment.findNavController
import com.branerix.ln.requisition.Event
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.WareHouse
import com.branerix.ln.requisition.helpers.ApplicationProperties
import kotlin.jvm.functions.Function1

class SettingsFragmentWarehousesObserver(
    private val application: Application,
    private val fragment : SettingsFragment
) : Function1<Event<List<WareHouse>>, Unit> {
    override fun invoke(event: Event<List<WareHouse>>) {
        // A null result leaves the cached list unchanged and skips navigation.
        val warehouses = event.contentIfNotHandled
        warehouses?.let {
            ApplicationProperties.getInstance(application).warehouseList = it.toMutableList()
            // The WAREHOUSE key is also the saved-state key that SettingsFragmentWarehouseResult
            // clears.
            fragment.findNavController()
                    .navigate(
                            SettingsFragmentDirections.actionSettingsFragmentToSettingsDetailsFragment(
                                    SettingsViewModel.SettingsScreens.WAREHOUSE.name,
                                    fragment.getString(R.string.warehouses),
                                    fragment.viewModel.baseModel
                            )
                    )
        }
    }
}
