package com.branerix.ln.requisition.ui.address

import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.data.models.Address
import com.branerix.ln.requisition.helpers.ApplicationProperties
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.settings.SettingsFragment
import com.branerix.ln.requisition.ui.settings.SettingsFragmentDirections
import com.branerix.ln.requisition.ui.settings.SettingsHost
import com.branerix.stubs.keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The address list opened from Settings returns the address picked to Settings, which stores it as
 * the default address.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AndroidKeyStoreProvider.install()
        SharedValues.getInstance(app).wipeData()
        ApplicationProperties.getInstance(app).clearAll()
    }

    @Test
    fun theAddressPickedBecomesTheDefaultAddress() {
        val main = Address(code = "918", name = "Main office", fullAddress = "Main office\nMain Street 1")
        ApplicationProperties.getInstance(app).addressList = mutableListOf(main, Address(code = "919", name = "Depot"))
        val host = SettingsHost(AddressListFragment::class.java)
        host.navController.navigate(SettingsFragmentDirections.actionSettingsFragmentToAddressListFragment("DEFAULT_ADDRESS", "Addresses"))
        host.idle()
        val list = host.current as AddressListFragment
        assertEquals(2, list.adapter.itemCount)

        list.adapter.clickListener.onClick(main)
        host.idle()

        assertEquals(R.id.settingsFragment, host.navController.currentDestination?.id)
        val sharedValues = SharedValues.getInstance(app)
        assertEquals("918", sharedValues.getDefaultAddressID())
        assertEquals("Main office", sharedValues.getDefaultAddressName())
        val settings = host.current as SettingsFragment
        assertEquals("918", settings.viewModel.defaultAddress.value?.code)
    }
}
