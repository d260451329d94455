package com.branerix.ln.baseapplication.ui.qrbarcodescan

import com.branerix.ln.baseapplication.data.models.domain.QRCodeData

/**
 * It is entry point for building configuration of the CUI SDK.
 * Use Builder to create configuration object. Example of usage:
 * val configuration = BaseSdkConfiguration.Builder()
 *           .setRedirectUrl("app://redirect.example")
 *           .setQRData(QRCodeData)
 *           .build()
 */
class BaseSdkConfiguration {

    var redirectUrl: String? = null
        private set
    var qrAppData: QRCodeData?=null
        private set

    class Builder() {
        /**
         * Every setter changes this single instance, and build returns it. Setters called after
         * build also change configurations already returned.
         */
        private val config = BaseSdkConfiguration()

        /**
         * Passing null clears a previously set redirect URL.
         */
        fun setRedirectUrl(appNameText: String?): Builder {
            config.redirectUrl = appNameText
            return this
        }

        fun setQRData(qrAppData: QRCodeData): Builder {
            config.qrAppData = qrAppData
            return this
        }

        fun build(): BaseSdkConfiguration{
            return config
        }
    }
}
