package com.branerix.android.commonui.serversettings.data

import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServer
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServerOAuthData

/**
 * Representation of a server configuration coming from the CUI MDM framework
 */
data class CUIMDMServer(val serverName: String, val serverURL: String, val oAuthData: CUIDefaultServerOAuthData?) {

    /**
     * Copies name, URL and OAuth data from the default server. The OAuth data may be null.
     */
    constructor(server: CUIDefaultServer): this(server.serverName, server.serverURL, server.oAuthData)

}
