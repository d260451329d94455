/*
 * Goes from the address text of Settings through the address search, the address list and the
 * new-address form back to Settings, against the back end of the signed-in session. Each screen is
 * reached through screen(), which waits until the nav host's primary fragment has the expected
 * type and a view, so a fragment reference is read again after every navigation. Country, state
 * and city come from SettingsDetailsFragment lists, chosen by id through pick. Saving the form
 * must leave the back end's new code as the default address, both in SharedValues and in the
 * Settings view model.
 */
package com.branerix.ln.requisition.ui.address

import android.content.DialogInterface
import android.content.Intent
import android.view.Window
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.branerix.ln.requisition.R
import com.branerix.ln.requisition.host.HostScreen
import com.branerix.ln.requisition.host.SignedInSession
import com.branerix.ln.requisition.sharedPreferences.SharedValues
import com.branerix.ln.requisition.ui.SearchDialogFragment
import com.branerix.ln.requisition.ui.address.newAddress.NewAddressScreenFragment
import com.branerix.ln.requisition.ui.main.MainActivity
import com.branerix.ln.requisition.ui.settings.SettingsFragment
import com.branerix.ln.requisition.ui.settings.settingsdetails.SettingsDetailsFragment
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

/**
 * The addresses of Settings against the replacement back end (stubs/backend): a search lists the
 * back end's addresses, and a new address made from that list (country, state and city picked from
 * the back end's lists) is created by the back end and becomes the default address.
 */
@RunWith(RobolectricTestRunner::class)
class AddressBackendTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        SignedInSession.begin(app)
        // The GET_USER_DETAILS extra starts MainActivity as after sign-in. The wait of up to
        // 30_000 for rows in the requisitions list lets the start's loading finish before the test
        // navigates.
        val intent = Intent(app, MainActivity::class.java).putExtra("GET_USER_DETAILS", true)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvListRequisitions)
        HostScreen.idleUntil(30_000) { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @After
    fun tearDown() = SignedInSession.end(app)

    /**
     * Both !! throw while the nav host or its primary fragment is missing, which is why screen()
     * waits before handing it out.
     */
    private val current: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.myNavHostFragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * reified lets the wait check the top fragment against T at run time before the cast.
     */
    private inline fun <reified T : Fragment> screen(): T {
        HostScreen.idleUntil { current is T && current.view != null }
        return current as T
    }

    /**
     * The dialog is found by the tag fragment_alert; waiting for isShowing makes sure its views,
     * such as the search field, exist.
     */
    private fun searchDialog(): SearchDialogFragment {
        HostScreen.idleUntil {
            (activity.supportFragmentManager.findFragmentByTag("fragment_alert") as? SearchDialogFragment)?.dialog?.isShowing == true
        }
        return activity.supportFragmentManager.findFragmentByTag("fragment_alert") as SearchDialogFragment
    }

    /**
     * Calls the adapter's click listener with the row whose id matches, so no row has to be laid
     * out; first throws if the list lacks that id.
     */
    private fun pick(id: String) {
        val details = screen<SettingsDetailsFragment>()
        details.adapter.clickListener.onClick(details.adapter.list.first { it.id == id })
    }

    @Test
    fun aNewAddressMadeFromTheSearchedListIsCreatedAndBecomesTheDefault() {
        activity.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(R.id.settingsFragment, 0)
        screen<SettingsFragment>().binding.tvTextAddress.performClick()
        val search = searchDialog()
        search.dialog!!.findViewById<EditText>(R.id.et_threeCharacterSearch).setText("warehouse")
        search.searchImageButton.performClick()

        val list = screen<AddressListFragment>()
        HostScreen.idleUntil { list.adapter.itemCount > 0 }
        // A search for warehouse must yield exactly these two codes, in this order.
        assertEquals(listOf("ADR000001", "ADR000002"), list.adapter.list.map { it.code })

        // The list's filter dialog offers a new address.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.address_filter))
        (searchDialog().dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // form is read again after every pick, so each step acts on the fragment shown now rather
        // than the one found before the details list opened.
        var form = screen<NewAddressScreenFragment>()
        form.binding.etNewAddressCountry.performClick()
        pick("NL")
        form = screen()
        // Choosing a state waits until the view model enables the state field after the country is
        // set.
        HostScreen.idleUntil { form.viewModel.isStateEnabled.value == true }
        form.binding.etNewAddressState.performClick()
        pick("NH")
        form = screen()
        form.binding.etNewAddressCity.performClick()
        pick("AMS")
        form = screen()
        form.binding.etNewAddressName.setText("Canal office")
        form.binding.etNewAddressStreet.setText("Damrak")
        form.binding.etNewAddressHouseNumber.setText("1")
        form.binding.etNewAddressPostalCode.setText("1012 LG")
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.save))

        // The address list hands the new address on to Settings, which stores the back end's code.
        val settings = screen<SettingsFragment>()
        val sharedValues = SharedValues.getInstance(app)
        // The default address is stored only after the back end answers, so the name is polled
        // before the code is checked in storage and in the Settings view model.
        HostScreen.idleUntil { sharedValues.getDefaultAddressName() == "Canal office" }
        assertEquals("ADR000006", sharedValues.getDefaultAddressID())
        assertEquals("ADR000006", settings.viewModel.defaultAddress.value?.code)
    }
}
