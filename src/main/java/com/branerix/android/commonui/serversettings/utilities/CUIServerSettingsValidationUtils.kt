/*
 * Checks server form input and turns failures into localized messages. validateServer runs the
 * name and URL validators through validate, which writes each result into a LiveData the form can
 * show. URL checks parse with URL, rebuild a URI to catch syntax errors, then apply the HTTPS rule
 * and URLUtil.isValidUrl. A Boolean twin of the URL check backs the trailing-slash helpers.
 */
package com.branerix.android.commonui.serversettings.utilities

import android.content.Context
import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import com.branerix.android.commonui.serversettings.R
import com.branerix.android.commonui.serversettings.data.CUIServerData
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL

internal object CUIServerSettingsValidationUtils {

    fun validateServer(
            serverData: CUIServerData,
            context: Context,
            configuration: CUIServerSettingsConfiguration,
            serverNameErrorData: MutableLiveData<String?>,
            serverURLErrorData: MutableLiveData<String?>
    ): Boolean {
        // Both validations run before the results are combined, so each error LiveData is
        // refreshed even when the other field has already failed.
        val serverNameResult = validate(
                what = serverData.name,
                context = context,
                configuration = configuration,
                validator = ::validateServerName,
                errorData = serverNameErrorData
        )
        val serverURLResult = validate(
                what = serverData.url,
                context = context,
                configuration = configuration,
                validator = ::validateServerURL,
                errorData = serverURLErrorData
        )
        return serverURLResult && serverNameResult
    }

    fun <T> validate(
            what: T,
            context: Context,
            configuration: CUIServerSettingsConfiguration,
            validator: (value: T, context: Context, configuration: CUIServerSettingsConfiguration) -> String?,
            errorData: MutableLiveData<String?>
    ): Boolean {
        // A null message means valid. The message, or null, replaces any earlier error, so a
        // corrected field clears its error.
        val error = validator(what, context, configuration)
        errorData.value = error
        return error == null
    }

    fun validateServerName(serverName: CharSequence?, context: Context, @Suppress("UNUSED_PARAMETER") configuration: CUIServerSettingsConfiguration): String? {
        return if (serverName.isNullOrBlank()) context.getString(R.string.cui_servers_error_field_cannot_be_empty) else null
    }

    private fun validateServerURLSyntaxWithExceptions(serverURL: CharSequence): URL {
        // Throws MalformedURLException for input such as example.com, which has no protocol.
        val url = URL(serverURL.toString())
        // Building the URI only checks the syntax; it throws URISyntaxException if invalid.
        URI(url.protocol, url.userInfo, url.host, url.port, url.path, url.query, url.ref)
        return url
    }

    fun validateServerURL(serverURL: CharSequence?, requireHttps: Boolean): Boolean {
        if (serverURL.isNullOrBlank()) return false
        return try {
            val url = validateServerURLSyntaxWithExceptions(serverURL)
            if (requireHttps && url.protocol != "https" || !URLUtil.isValidUrl(serverURL.toString())) return false
            true
        } catch (e: MalformedURLException) {
            false
        } catch (e: URISyntaxException) {
            false
        }
    }

    fun shouldAddTrailingSlashToURL(serverURL: CharSequence?): Boolean {
        if (serverURL.isNullOrEmpty() || serverURL.endsWith('/')) return false
        return validateServerURL("$serverURL/", false)
    }

    fun ensureURLEndsBySlashIfValid(serverURL: String): String {
        return if (shouldAddTrailingSlashToURL(serverURL)) "$serverURL/" else serverURL
    }

    fun validateServerURL(
            serverURL: CharSequence?,
            context: Context,
            configuration: CUIServerSettingsConfiguration
    ): String? {
        // Blank or null input gets the empty-field message before any parsing.
        if (serverURL.isNullOrBlank()) return context.getString(R.string.cui_servers_error_field_cannot_be_empty)
        return try {
            val url = validateServerURLSyntaxWithExceptions(serverURL)
            // The protocol is checked before URLUtil, so http input under requireHttps reports the
            // protocol message first.
            if (configuration.requireHttps && url.protocol != "https")
                context.getString(R.string.cui_servers_security_protocol_not_allowed)
            else if (!URLUtil.isValidUrl(serverURL.toString()))
                context.getString(R.string.cui_servers_url_not_valid)
            else
                null
        } catch (e: MalformedURLException) {
            // The parser's exception message is shown directly as the field error.
            e.localizedMessage
        } catch (e: URISyntaxException) {
            e.localizedMessage
        }
    }
}
