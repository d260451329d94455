/*
 * Moshi-generated JSON form with only the serverName and serverURL keys, used by the basic
 * adapter.
 */
package com.branerix.android.commonui.serversettings.data.defaultdata

import com.branerix.android.commonui.serversettings.utilities.URLWithTrailingSlash
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CUIDefaultServerBasicJson(@Json(name = "serverName") val serverName: String,
                                @URLWithTrailingSlash @Json(name = "serverURL") val serverURL: String)
