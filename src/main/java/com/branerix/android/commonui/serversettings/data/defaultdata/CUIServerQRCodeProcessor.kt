/*
 * Turns QR code text into CUIDefaultServer or CUIDefaultServerOAuthData objects with Moshi, and
 * serializes servers back into QR code text. createServerFromQRCode first parses the text as a
 * generic string map to pick the kind of server. A map containing the OAuth host key takes the
 * OAuth path, which parses the text again into OAuth data and wraps it in a server; anything else
 * is parsed directly as a basic server. The parsing entry points catch every exception and return
 * null. The object keeps no state, and each call builds its own Moshi instance.
 */
package com.branerix.android.commonui.serversettings.data.defaultdata

import com.branerix.android.commonui.serversettings.utilities.CUIServerURLWithTrailingSlashMoshiAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Implements the CUIIServerQRCodeProcessor with the ability to handle identified QR codes. This
 * processor can handle the following QR codes:
 *
 * Basic:
 *     A JSON that is read with CUIDefaultServerBasicAdapter.
 *
 * Infor Cloud (recognized by the presence of "pu"):
 * SERVER_NAME_KEY: The name of the server - optional
 * "iu": The ION Host URL
 * "oa": The OAuth Authentication Endpoint
 * "ot": The OAuth Token Endpoint
 * "or": The OAuth Revoke Endpoint
 * "ti": The tenant id
 * "ci": The client id
 * "cs": The client secret
 * "ev": The environment variable
 * "pu": The OAuth Host URL
 * "sc": The OAuth scope - optional, if not provided then the default scopes are used
 * "cn": The client name
 */
object CUIServerQRCodeProcessor : CUIIServerQRCodeProcessor {
    const val CLOUD_ION_HOST_URL = "iu"
    /**
     * This is the same string as SERVER_NAME_KEY, so OAuth and basic QR codes name the server with
     * the same field.
     */
    const val CLOUD_NAME = "serverName"
    const val CLOUD_OAUTH_AUTH_ENDPOINT = "oa"
    const val CLOUD_OAUTH_TOKEN_ENDPOINT = "ot"
    const val CLOUD_OAUTH_REVOKE_ENDPOINT = "or"
    const val CLOUD_TENANT_ID = "ti"
    const val CLOUD_CLIENT_ID = "ci"
    const val CLOUD_CLIENT_SECRET = "cs"
    const val CLOUD_ENVIRONMENT_VARIABLE = "ev"
    const val CLOUD_OAUTH_HOST_URL = "pu"
    const val CLOUD_SCOPE_ARRAY = "sc"
    const val CLOUD_CLIENT_NAME = "cn"
    const val SERVER_URL_KEY = "serverURL"
    const val SERVER_NAME_KEY = "serverName"

    override fun createOAuthDataFromQRCode(qrCode: String, defaultScopes: List<String>?) =
        try {
            Moshi.Builder().add(
                CUIServerURLWithTrailingSlashMoshiAdapter()
            ).build()
                .adapter(CUIDefaultServerOAuthData::class.java)
                .fromJson(qrCode)?.let {
                    // Missing or empty scopes are filled from defaultScopes when defaults are
                    // given; for example, scopes [] with defaults ["openid"] gives ["openid"],
                    // while null defaults leave the parsed value as it is.
                    it.copy(
                        scopes = if (it.scopes.isNullOrEmpty() && defaultScopes != null) {
                            defaultScopes
                        } else it.scopes
                    )
                }
        } catch (exception: Exception) {
            // Malformed JSON and adapter errors are printed and mapped to null, which callers
            // cannot tell apart from a JSON null literal.
            exception.printStackTrace()
            null
        }

    override fun createServerFromQRCode(
        qrCode: String,
        appName: String,
        fallbackName: String?,
        defaultScopes: List<String>?,
        mdmServer: Boolean,
        selected: Boolean,
        supportsClearingData: Boolean,
        saveQRCode: Boolean,
        serverId: Int
    ) =
        try {
            val jsonAdapterForCloudOAuth = createJSONMapAdapter()
            val jsonObject = jsonAdapterForCloudOAuth.fromJson(qrCode)
            // Only the presence of the OAuth host key decides the path, and its value is never
            // read here. Text with that key but unusable OAuth fields yields null rather than
            // falling back to the basic path.
            if (jsonObject != null && jsonObject.containsKey(CLOUD_OAUTH_HOST_URL)) {
                // This is an oauth server
                createOAuthServerFromQRCode(
                    fallbackName,
                    appName,
                    qrCode,
                    defaultScopes,
                    mdmServer,
                    selected,
                    supportsClearingData,
                    saveQRCode,
                    serverId
                )
            } else {
                // Text that is not a JSON object makes the map parse above throw, so it ends in
                // the catch below and never reaches this branch.
                createBasicServerFromQRCode(
                    qrCode,
                    mdmServer,
                    selected,
                    supportsClearingData,
                    saveQRCode,
                    serverId
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }

    private fun createJSONMapAdapter(): JsonAdapter<Map<String, Any>> =
        Moshi.Builder().build().adapter<Map<String, Any>>(
            Types.newParameterizedType(
                Map::class.java, String::class.java, Any::class.java
            )
        )

    /**
     * Unlike the parsers, this has no try/catch, so serialization errors propagate to the caller.
     */
    override fun createQRCodeStringFromServer(server: CUIDefaultServer) =
        Moshi.Builder().add(CUIDefaultServerBasicAdapter()).add(
            CUIServerURLWithTrailingSlashMoshiAdapter()
        ).build().let {
            // A server with OAuth data is written as that data alone; the server's own name, URL
            // and flags are not serialized in this branch.
            if (server.oAuthData != null) it.adapter(
                CUIDefaultServerOAuthData::class.java
            ).toJson(server.oAuthData)
            else it.adapter(
                CUIDefaultServer::class.java
            ).toJson(server)
        }

    private fun createOAuthServerFromQRCode(
        fallbackName: String?,
        appName: String,
        qrCode: String,
        defaultScopes: List<String>?,
        mdmServer: Boolean,
        selected: Boolean,
        supportsClearingData: Boolean,
        saveQRCode: Boolean,
        serverId: Int
    ) = createOAuthDataFromQRCode(qrCode, defaultScopes)?.let {
        // The name is the QR code's string serverName if present, otherwise a non-empty
        // fallbackName, otherwise appName and the tenant id. For example, no serverName, a null
        // fallbackName, appName "Shop" and tenantId "T1" give "Shop - T1". The server URL is the
        // ION host URL from the OAuth data.
        CUIDefaultServer(
            serverName = createJSONMapAdapter().fromJson(qrCode).optString(
                CLOUD_NAME,
                fallbackName.takeIf { !fallbackName.isNullOrEmpty() }
                    ?: "$appName - ${it.tenantId}"
            ),
            serverURL = it.ionHostUrl,
            oAuthData = it,
            0,
            mdmServer = mdmServer,
            selected = selected,
            supportsClearingData = supportsClearingData,
            serverId = serverId,
            qrCodeString = if (saveQRCode) qrCode else null
        )
    }

    /**
     * The parsed server's flags, id and stored QR text are replaced by the caller's values, so
     * those fields in the JSON do not survive.
     */
    private fun createBasicServerFromQRCode(
        qrCode: String,
        mdmServer: Boolean,
        selected: Boolean,
        supportsClearingData: Boolean,
        saveQRCode: Boolean,
        serverId: Int = 0
    ) = Moshi.Builder().add(CUIDefaultServerBasicAdapter()).add(
        CUIServerURLWithTrailingSlashMoshiAdapter()
    ).build().adapter(CUIDefaultServer::class.java).fromJson(qrCode)?.copy(
        mdmServer = mdmServer,
        selected = selected,
        supportsClearingData = supportsClearingData,
        serverId = serverId,
        qrCodeString = if (saveQRCode) qrCode else null
    )

    /**
     * Falls back to defValue when the map is null, the key is missing or the value is not a
     * String, such as a number.
     */
    private fun Map<String, Any>?.optString(key: String, defValue: String) =
        this?.get(key) as? String ?: defValue
}
