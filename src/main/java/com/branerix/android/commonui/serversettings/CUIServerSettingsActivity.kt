/*
 * Hosts the server settings navigation flow in an abstract activity; subclasses supply the
 * configuration through the delegate interface. onCreate applies the window flags from that
 * configuration, then sets the layout and toolbar. onPostCreate, which runs after the content view
 * exists, inflates the nav graph, picks its start screen from startDestination and only then hands
 * it to the controller. The public methods forward to a view model scoped to this activity, so any
 * fragment that gets it from this activity's ViewModelProvider receives the same instance.
 */
package com.branerix.android.commonui.serversettings

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.branerix.android.commonui.core.utilities.CUIBaseViewModelFactory
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsDelegate
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsScreen

/**
 * Class handling the server settings UI
 */
abstract class CUIServerSettingsActivity : AppCompatActivity(), CUIIServerSettingsDelegate {

    /**
     * Read from the delegate property once, on first use, and cached for the life of the activity.
     */
    private val serverSettingsConfigurationInternal: CUIServerSettingsConfiguration by lazy { serverSettingsConfiguration }

    private val sharedViewModel: CUIServerSettingsSharedViewModel by lazy {
        // The factory lambda runs only when this activity has no stored instance yet, so the same
        // view model is kept across configuration changes.
        ViewModelProvider(this, CUIBaseViewModelFactory { CUIServerSettingsSharedViewModel() })
            .get(CUIServerSettingsSharedViewModel::class.java)
    }

    /**
     * Allows to specify which fragment/screen should be shown when the server settings flow begins. Defaults to the server list screen.
     */
    open val startDestination: CUIServerSettingsScreen get() = CUIServerSettingsScreen.SERVER_LIST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
        if (serverSettingsConfigurationInternal.shouldEnableFlagSecure) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        setContentView(R.layout.cui_server_settings_activity)
        setSupportActionBar(findViewById(R.id.toolbar))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The start destination must be set before the graph is assigned, because assigning it
        // navigates to the start.
        val navController = findViewById<View>(R.id.fragment).findNavController()
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_graph)
        // There is no else branch, so every CUIServerSettingsScreen value must be mapped here for
        // this to compile.
        val startDestinationIdentifier = when(startDestination) {
            CUIServerSettingsScreen.SERVER_LIST -> R.id.CUIServerSettingsMainFragment
            CUIServerSettingsScreen.USER_DETAIL -> R.id.CUIServerSettingsUserFragment
        }
        navGraph.setStartDestination(startDestinationIdentifier)
        navController.graph = navGraph
    }

    /**
     * Continues sign in automatically
     */
    fun continueSignInAutomatically() {
        sharedViewModel.continueSignInAutomatically()
    }

    /**
     * Dismisses a potentially being shown Snackbar
     */
    fun dismissSnackbar() {
        sharedViewModel.dismissSnackbar()
    }
}
