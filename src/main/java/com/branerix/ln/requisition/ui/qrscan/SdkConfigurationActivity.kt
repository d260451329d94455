package com.branerix.ln.requisition.ui.qrscan

import com.branerix.ln.baseapplication.data.sharedpreferences.SharedPrefs
import com.branerix.ln.baseapplication.ui.qrbarcodescan.BaseSdkConfiguration
import com.branerix.ln.baseapplication.ui.qrbarcodescan.BaseSdkConfigurationActivity

/**
 * The legacy QR configuration screen of the requisition app. A scanned code is accepted when its
 * redirect URL is the one the app has stored.
 */
class SdkConfigurationActivity : BaseSdkConfigurationActivity() {

    override fun getBaseSdkConfiguration(): BaseSdkConfiguration =
        BaseSdkConfiguration.Builder()
            .setRedirectUrl(SharedPrefs.getInstance(this).callBackURL)
            .build()
}
