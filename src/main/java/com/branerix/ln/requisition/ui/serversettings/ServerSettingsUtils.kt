/*
 * Checks and parses server settings that come from a QR code or a file. parseJSONServerData turns
 * a JSON string into a Server, or returns null if any required key is missing or the text is not
 * valid JSON. validateServer then accepts a server only if its OAuth client name fits this app,
 * and otherwise returns an error message for the user.
 */
package com.branerix.ln.requisition.ui.serversettings

import android.content.Context

import com.branerix.android.commonui.serversettings.data.defaultdata.CUIDefaultServer
import com.branerix.ln.baseapplication.data.models.domain.Server
import com.branerix.ln.requisition.R

import org.json.JSONException
import org.json.JSONObject

object ServerSettingsUtils {
    const val EXPECTED_CLIENT_NAME = "Requisition"

    /**
     * Returns null when the client name contains EXPECTED_CLIENT_NAME or "Android". For example,
     * "Requisition Prod" passes, while "Warehouse" yields the QR or file message, chosen by
     * isQRCode.
     */
    fun validateServer(context: Context, isQRCode: Boolean, server: CUIDefaultServer): String? {
        if (!server.oAuthData?.clientName!!.contains(EXPECTED_CLIENT_NAME) &&
            !server.oAuthData?.clientName!!.contains("Android")
        ) {
            return context.getString(
                if (isQRCode) {
                    R.string.cui_playground_server_settings_unexpected_qr_client_name_message
                } else {
                    R.string.cui_playground_server_settings_unexpected_file_client_name_message
                }
            )
        }
        return null
    }

    fun parseJSONServerData(jsonData: String): Server? {
        var server: Server? = null
        // Each getString below throws JSONException on a missing key, so server stays null unless
        // all required keys are present.
        try {
            val json = JSONObject(jsonData)
            val clientId = json.getString("ci")
            val clientSecret = json.getString("cs")
            val baseUrlIonGateway = json.getString("iu")
            val baseUrlAuthorization = json.getString("pu")
            val oAuthUrl = json.getString("oa")
            val tokenPath = json.getString("ot")
            val revokePath = json.getString("or")
            val callbackUrl = json.getString("ru")
            val qrTenantId = json.getString("ti")
            val envVar = json.getString("ev")
            val qrAppAuthVersion = json.getString("v")
            val qrCodeName = json.getString("cn")
            // When "sc" is present, its elements are joined with single spaces and the trailing
            // space is trimmed: ["openid", "email"] gives "openid email", and an empty array gives
            // an empty string.
            var scopes = "openid profile" // default value
            if (json.has("sc")) {
                val scopeArray = json.getJSONArray("sc")
                val stringBuilder = StringBuilder()

                for (i in 0 until scopeArray.length()) {
                    stringBuilder.append(scopeArray.getString(i)).append(" ")
                }
                scopes = stringBuilder.toString().trim { it <= ' ' }
            }

            server = Server()
            server.oAuthURL = oAuthUrl
            server.tenantId = qrTenantId
            server.environmentVar = envVar
            server.clientId = clientId
            server.clientSecret = clientSecret
            server.baseUrlIonGateway = baseUrlIonGateway
            server.baseUrlAuthorization = baseUrlAuthorization
            server.authorizationPath = oAuthUrl
            server.tokenPath = tokenPath
            server.revokePath = revokePath
            server.callbackUrl = callbackUrl
            server.tenantId = qrTenantId
            server.qrAppAuthVersion = qrAppAuthVersion
            // Keeps the unparsed input alongside the parsed fields.
            server.qrCodeString = jsonData
            server.clientName = qrCodeName
            server.scopes = scopes
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return server
    }

}
