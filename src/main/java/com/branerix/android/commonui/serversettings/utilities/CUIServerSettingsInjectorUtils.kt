/*
 * Hands out the server settings dependencies. The repository and the optional user delegate are
 * both read from the hosting activity, which must itself implement CUIIServerSettingsDelegate. The
 * barcode generator and the QR code processor need no context.
 */
package com.branerix.android.commonui.serversettings.utilities

import android.app.Activity
import com.branerix.android.commonui.barcodescanner.CUIBarcodeGeneratorZXing
import com.branerix.android.commonui.barcodescanner.core.CUIIBarcodeGenerator
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsDelegate
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsRepository
import com.branerix.android.commonui.serversettings.data.CUIIServerSettingsUserDelegate
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIIServerQRCodeProcessor
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIServerQRCodeProcessor

internal object CUIServerSettingsInjectorUtils {

    fun provideServerSettingsRepository(activity: Activity): CUIIServerSettingsRepository =
            provideServerSettingsDelegate(activity).serverRepository

    /**
     * This is an unchecked cast: an activity that does not implement the delegate interface makes
     * this call and both callers throw ClassCastException.
     */
    fun provideServerSettingsDelegate(activity: Activity): CUIIServerSettingsDelegate =
            activity as CUIIServerSettingsDelegate

    /**
     * A new generator is built on each call.
     */
    fun provideBarcodeGenerator(): CUIIBarcodeGenerator = CUIBarcodeGeneratorZXing()

    fun provideQRCodeProcessor(): CUIIServerQRCodeProcessor = CUIServerQRCodeProcessor

    fun provideUserDelegate(activity: Activity): CUIIServerSettingsUserDelegate? =
            provideServerSettingsDelegate(activity).userDelegate

}
