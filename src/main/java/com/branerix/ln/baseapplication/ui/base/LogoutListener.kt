/*
 * Callback contract whose single method clears data on logout.
 */
package com.branerix.ln.baseapplication.ui.base

interface LogoutListener {

    fun clearData()

}
