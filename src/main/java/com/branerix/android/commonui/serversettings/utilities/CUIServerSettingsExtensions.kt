package com.branerix.android.commonui.serversettings.utilities

import android.graphics.drawable.Drawable
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.data.CUIIServer

/**
 * A server counts as cloud exactly when it has an OAuth URL; every other server is basic.
 */
internal fun CUIIServer.isCloudServer(): Boolean {
    return this.oAuthURL != null
}

internal fun CUIIServer.isBasicServer(): Boolean {
    return !this.isCloudServer()
}

/**
 * Deletability depends on the editable flag alone.
 */
internal fun CUIIServer.canBeDeleted(): Boolean {
    return this.isEditable
}

internal fun CUIIServer.cannotBeDeleted(): Boolean {
    return !this.canBeDeleted()
}

/**
 * Set up a Toolbar to be used with a static Common UI.
 *
 * Shows a *hamburger* icon or an *up navigation* icon depending on the current destination.
 *
 * @param controller the static Common UI NavController
 * @param drawerLayout the drawerLayout needed to show the hamburger icon
 * @return true if the toolbar was set up according to the current fragment contents
 */
public fun Toolbar.setupStaticToolbarWithNavController(
        controller: NavController,
        drawerLayout: DrawerLayout?
): Boolean {
    // Without a current destination nothing is configured and false is returned.
    val currentDestination = controller.currentDestination
    if (currentDestination != null) {
        // The fallback listener returns false, so a navigate-up the controller cannot perform is
        // reported as not handled.
        val appBarConfiguration = AppBarConfiguration.Builder(controller.graph)
                .setOpenableLayout(drawerLayout)
                .setFallbackOnNavigateUpListener { false }
                .build()
        if (this.setupStaticToolbarWithNavController(controller, appBarConfiguration)) return true
    }
    return false
}

/**
 * Set up a Toolbar to be used with a static Common UI.
 *
 * Shows an *up navigation* icon depending on the current destination.
 *
 * @param controller - the static Common UI NavController
 * @param appBarConfiguration - additional destination configuration
 * @return true if the toolbar was set up according to the current fragment contents
 */
public fun Toolbar.setupStaticToolbarWithNavController(
        controller: NavController,
        appBarConfiguration: AppBarConfiguration
): Boolean {
    val currentDestination = controller.currentDestination
    if (currentDestination != null) {
        val label = currentDestination.label
        // The toolbar is set up only for a labelled destination; without a label, the title is
        // left as it was and false is returned.
        if (label != null) {
            this.title = label
            if (label != null) {
                this.setNavigationOnClickListener {
                    NavigationUI.navigateUp(controller, appBarConfiguration)
                }
                // The destination was checked above, so the default of true applies only if it
                // became null in between.
                val topLevelDestination = controller.currentDestination?.let {
                    matchDestinations(it, appBarConfiguration.topLevelDestinations)
                } ?: true
                val openableLayout = appBarConfiguration.openableLayout
                // A top-level destination shows no icon without a drawer and the hamburger with
                // one; any other destination shows the up arrow.
                if (openableLayout == null && topLevelDestination) {
                    this.setNavigationIcon(null, 0)
                } else {
                    setActionBarUpIndicator(topLevelDestination && openableLayout != null)
                }
                return true
            }
        }
    }
    return false
}

/**
 * Walks up through the parent graphs, so a destination matches when it or any enclosing graph is
 * listed.
 */
private fun matchDestinations(destination: NavDestination, destinationIds: Set<Int>): Boolean {
    var currentDestination: NavDestination? = destination
    do {
        if (destinationIds.contains(currentDestination!!.id)) return true
        currentDestination = currentDestination.parent
    } while (currentDestination != null)
    return false
}

private fun Toolbar.setActionBarUpIndicator(showAsDrawerIndicator: Boolean) {
    val drawerArrowDrawable = DrawerArrowDrawable(context)
    this.setNavigationIcon(
            drawerArrowDrawable,
            if (showAsDrawerIndicator) R.string.nav_app_bar_open_drawer_description else R.string.nav_app_bar_navigate_up_description
    )
    // Progress 0 draws the hamburger and 1 draws the up arrow.
    drawerArrowDrawable.progress = if (showAsDrawerIndicator) 0f else 1f
}

/**
 * A resource id of 0 clears the content description.
 */
private fun Toolbar.setNavigationIcon(drawable: Drawable?, contentDescription: Int) {
    this.navigationIcon = drawable
    this.setNavigationContentDescription(contentDescription)
}
