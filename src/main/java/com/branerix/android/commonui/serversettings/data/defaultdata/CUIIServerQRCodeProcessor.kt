package com.branerix.android.commonui.serversettings.data.defaultdata

/**
 * Reads servers from QR code (or server file) text and writes a server back as QR code text.
 */
interface CUIIServerQRCodeProcessor {

    /**
     * The OAuth data of a cloud QR code, or null when the text is not one.
     */
    fun createOAuthDataFromQRCode(qrCode: String, defaultScopes: List<String>? = null): CUIDefaultServerOAuthData?

    /**
     * The server the text describes, or null when it describes none. defaultName names a cloud
     * server whose text carries no name and no fallbackName is given; isFirstServer marks it
     * selected.
     */
    fun createServerFromQRCode(
        plainText: String,
        defaultName: String,
        fallbackName: String? = null,
        defaultScopes: List<String>? = null,
        mdmServer: Boolean = false,
        isFirstServer: Boolean = false,
        supportsClearingData: Boolean = true,
        saveQRCode: Boolean = true,
        serverId: Int = 0
    ): CUIDefaultServer?

    fun createQRCodeStringFromServer(server: CUIDefaultServer): String
}
