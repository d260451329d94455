package com.branerix.ln.requisition.data.domain

import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServer
import com.branerix.ln.baseapplication.data.models.domain.Server
import com.branerix.ln.requisition.ui.serversettings.ServerSettingsUtils

// Builds the domain Server from the QR code data and copies the default server settings onto it
fun CUIDefaultServer.asDomainModel(): Server {
    // Throws if qrCodeString is null or parsing returns null. Otherwise the parsed server's fields
    // are overwritten with this default server's values.
    return ServerSettingsUtils.parseJSONServerData(this.qrCodeString!!)?.also {
        it.serverName = this.serverName
        it.serverURL = this.serverURL
        it.serverId = this.serverId
        it.mdmServer = this.mdmServer
        it.selected = this.selected
        it.supportsClearingData = this.supportsClearingData
        it.qrCodeString = this.qrCodeString!!
    }!!
}
