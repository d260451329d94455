/*
 * A Moshi adapter that reduces a server to its name and URL, and rebuilds one with defaults and no
 * OAuth data.
 */
package com.branerix.android.commonui.serversettings.data.defaultdata

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CUIDefaultServerBasicAdapter {

    @ToJson fun toJson(server: CUIDefaultServer): CUIDefaultServerBasicJson {
        return CUIDefaultServerBasicJson(server.name, server.URL)
    }

    @FromJson fun fromJson(json: CUIDefaultServerBasicJson): CUIDefaultServer {
        return CUIDefaultServer(json.serverName, json.serverURL, null)
    }
}
