/*
 * Moshi adapter for strings qualified with URLWithTrailingSlash. Both writing and reading pass the
 * URL through ensureURLEndsBySlashIfValid, so a valid URL gains a slash in either direction.
 */
package com.branerix.android.commonui.serversettings.utilities

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class CUIServerURLWithTrailingSlashMoshiAdapter {

    @ToJson
    fun toJSON(@URLWithTrailingSlash url: String): String {
        return CUIServerSettingsValidationUtils.ensureURLEndsBySlashIfValid(url)
    }

    @URLWithTrailingSlash
    @FromJson
    fun fromJSON(url: String): String {
        return CUIServerSettingsValidationUtils.ensureURLEndsBySlashIfValid(url)
    }
}
