/*
 * Describes a Parcelable server entry whose default behaviour ties editing and reordering to
 * whether the entry comes from MDM, and supplies a shared clear-data confirmation text.
 */
package com.branerix.android.commonui.serversettings.data

import android.content.Context
import android.os.Parcelable
import com.branerix.android.commonui.serversettings.R

interface CUIIServer : Parcelable {

    val ID: String
    val name: String
    val URL: String
    val isSelected: Boolean
    val isMDMServer: Boolean
    /**
     * MDM servers are read-only, so editability is simply the negation.
     */
    val isEditable: Boolean get() = !isMDMServer
    val oAuthURL: String?
    val tenant: String?
    val QRCodeString: String?

    fun supportsClearingData(): Boolean = true
    fun getClearDataConfirmationMessage(context: Context): String {
        return context.getString(R.string.cui_servers_clear_data_confirmation_message)
    }

    fun canBeReordered(): Boolean = isEditable

}
