/*
 * Holds one server entry (name, URL, optional OAuth data and flags) and exposes it through the
 * CUIIServer properties. The secondary constructors either take the URL directly or take it from
 * the OAuth data's ionHostUrl. A server can also be built from a QR code by the injected QR code
 * processor. Parcelling is written by hand, so writeToParcel and CREATOR must handle the same
 * fields in the same order.
 */
package com.branerix.android.commonui.serversettings.data.defaultdata

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsInjectorUtils
import com.branerix.android.commonui.serversettings.utilities.URLWithTrailingSlash
import kotlinx.parcelize.parcelableCreator

/**
 * This class is used to provide CUIServer defaults from a json file.
 */
data class CUIDefaultServer @JvmOverloads constructor(val serverName: String,
                            @URLWithTrailingSlash val serverURL: String,
                            val oAuthData: CUIDefaultServerOAuthData? = null,
                            @Transient var order: Int = 0,
                            val mdmServer: Boolean = false,
                            val selected: Boolean = false,
                            val supportsClearingData: Boolean = true,
                            val serverId: Int = 0,
                            val qrCodeString: String? = null,
                            val deleted: Boolean = false): CUIIServer {
    /**
     * Builds a server without OAuth data by passing null for oAuthData, and leaves deleted at
     * false.
     */
    constructor(serverName: String,
                serverURL: String,
                order: Int = 0,
                mdmServer: Boolean = false,
                selected: Boolean = false,
                supportsClearingData: Boolean = true,
                serverId: Int = 0,
                qrCodeString: String? = null):
            this(serverName, serverURL, null, order, mdmServer, selected, supportsClearingData, serverId, qrCodeString)

    /**
     * Takes serverURL from oAuthData.ionHostUrl, so URL always equals the OAuth data's host URL
     * for servers built this way.
     */
    constructor(serverName: String,
                oAuthData: CUIDefaultServerOAuthData,
                order: Int = 0,
                mdmServer: Boolean = false,
                selected: Boolean = false,
                supportsClearingData: Boolean = true,
                serverId: Int = 0,
                qrCodeString: String? = null):
            this(serverName, oAuthData.ionHostUrl, oAuthData, order, mdmServer, selected, supportsClearingData, serverId, qrCodeString)

    companion object {
        // Passes every argument straight to the injected QR code processor and returns its result,
        // which may be null.
        fun createFromQRCode(qrCode: String,
                             appName: String,
                             fallbackName: String? = null,
                             defaultScopes: MutableList<String>? = null,
                             mdmServer: Boolean = false,
                             selected: Boolean = false,
                             supportsClearingData: Boolean = true,
                             saveQRCode: Boolean = true,
                             serverId: Int = 0): CUIDefaultServer? {
            return CUIServerSettingsInjectorUtils.provideQRCodeProcessor()
                    .createServerFromQRCode(qrCode,
                            appName,
                            fallbackName,
                            defaultScopes,
                            mdmServer,
                            selected,
                            supportsClearingData,
                            saveQRCode,
                            serverId)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CUIDefaultServer> = object : Parcelable.Creator<CUIDefaultServer> {
            // Reads the fields in the exact order writeToParcel writes them. The int before the
            // OAuth data is a presence flag, and each boolean comes back from an int where any
            // nonzero value means true.
            override fun createFromParcel(`in`: Parcel): CUIDefaultServer = CUIDefaultServer(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    if (`in`.readInt() != 0) parcelableCreator<CUIDefaultServerOAuthData>().createFromParcel(`in`) else null,
                    `in`.readInt(),
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt() != 0)

            override fun newArray(size: Int): Array<CUIDefaultServer?> = arrayOfNulls(size)
        }
    }

    /**
     * The numeric serverId rendered as text, so serverId 42 gives "42".
     */
    override val ID: String get() {
        return serverId.toString()
    }

    override val name: String get() {
        return serverName
    }

    override val URL: String get() {
        return serverURL
    }

    override val isSelected: Boolean get() {
        return selected
    }

    /**
     * Null whenever there is no OAuth data.
     */
    override val oAuthURL: String? get() {
        return oAuthData?.oAuthHostURL
    }

    /**
     * Also null whenever there is no OAuth data.
     */
    override val tenant: String? get() {
        return oAuthData?.tenantId
    }

    /**
     * A stored string takes priority. Otherwise the processor builds a new string from this server
     * on every access, and the result is not kept.
     */
    override val QRCodeString: String get() {
        return qrCodeString ?:
                CUIServerSettingsInjectorUtils.provideQRCodeProcessor().createQRCodeStringFromServer(this)
    }

    override val isMDMServer: Boolean get() {
        return mdmServer
    }

    override fun supportsClearingData(): Boolean {
        return supportsClearingData
    }


    // To ensure that changes in order don't give problems
    fun hasSameDataAs(server: CUIDefaultServer): Boolean =
        serverName == server.serverName &&
                serverURL == server.serverURL &&
                oAuthData == server.oAuthData &&
                mdmServer == server.mdmServer &&
                supportsClearingData == server.supportsClearingData

    /**
     * Returns a copy() of the data class with every constructor property, order included. The copy
     * is shallow, so oAuthData is the same instance.
     */
    @SuppressLint("CheckResult")
    fun copyAll(): CUIDefaultServer {
        return copy()
    }

//***************
//  PARCELABLE *
//***************//
    override fun describeContents() = 0

    /**
     * The layout here must match createFromParcel field for field. Adding, removing or reordering
     * a write without the matching read corrupts every field that follows it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serverName)
        dest.writeString(serverURL)
        // it.writeToParcel returns Unit, which is not null, so the elvis branch writes 0 only when
        // oAuthData is null. With OAuth data present the output is 1 followed by that object's
        // fields.
        oAuthData?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: dest.writeInt(0)
        dest.writeInt(order)
        dest.writeInt(if (mdmServer) 1 else 0)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (supportsClearingData) 1 else 0)
        dest.writeInt(serverId)
        // May write null, and readString returns null for it on the reading side.
        dest.writeString(qrCodeString)
        dest.writeInt(if (deleted) 1 else 0)
    }
}
