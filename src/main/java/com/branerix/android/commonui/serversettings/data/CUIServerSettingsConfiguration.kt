package com.branerix.android.commonui.serversettings.data

import com.branerix.android.commonui.serversettings.CUIServerSettingsScanQRCodeActivity

import java.io.Serializable

/**
 * Used to configure the library setup and funcionality.
 *
 * @property scanQRCodeActivityClass Class of Activity that the user of the library needs to use it
 * @property importTextFileCustomExtensions Which file extensions are supported on import
 * @property importTextFileSizeLimitBytes Maximum size of file (in bytes) for import
 * @property supportsBasicServers Whether the library supports Basic authentication server type
 * @property shouldEnableFlagSecure Whether the library makes these screens with [WindowManager.LayoutParams.FLAG_SECURE]
 * @property requireHttps Whether the library requires HTTPS
 * @property deleteOldSharedQRCodesOnStart Whether shared QR codes should be deleted on library start
 */
data class CUIServerSettingsConfiguration(
    val scanQRCodeActivityClass: Class<out CUIServerSettingsScanQRCodeActivity>,
    val importTextFileCustomExtensions: Array<String> = arrayOf("ionapi"),
    val importTextFileSizeLimitBytes: Long = 100_000L, // 0.1 MB
    val supportsBasicServers: Boolean = true,
    val shouldEnableFlagSecure: Boolean = true,
    val requireHttps: Boolean = true,
    val deleteOldSharedQRCodesOnStart: Boolean = true
) : Serializable {
    /**
     * Overridden because a data class compares array properties by reference; here the extensions
     * array is compared by contents instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an object of any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as CUIServerSettingsConfiguration

        if (scanQRCodeActivityClass != other.scanQRCodeActivityClass) return false
        // Element-wise and order-sensitive: ["ionapi", "txt"] and ["txt", "ionapi"] are not equal.
        if (!importTextFileCustomExtensions.contentEquals(other.importTextFileCustomExtensions)) return false
        if (importTextFileSizeLimitBytes != other.importTextFileSizeLimitBytes) return false
        if (supportsBasicServers != other.supportsBasicServers) return false
        if (shouldEnableFlagSecure != other.shouldEnableFlagSecure) return false
        if (requireHttps != other.requireHttps) return false
        return deleteOldSharedQRCodesOnStart == other.deleteOldSharedQRCodesOnStart
    }

    override fun hashCode(): Int {
        var result = scanQRCodeActivityClass.hashCode()
        // Must use contentHashCode to stay consistent with the contentEquals check in equals.
        result = 31 * result + importTextFileCustomExtensions.contentHashCode()
        result = 31 * result + importTextFileSizeLimitBytes.hashCode()
        result = 31 * result + supportsBasicServers.hashCode()
        result = 31 * result + shouldEnableFlagSecure.hashCode()
        result = 31 * result + requireHttps.hashCode()
        result = 31 * result + deleteOldSharedQRCodesOnStart.hashCode()
        return result
    }
}
