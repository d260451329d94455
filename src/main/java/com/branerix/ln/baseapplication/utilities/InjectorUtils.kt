/*
 * Hands out the app storage, read from the BaseApplication behind the context's application
 * context, and the QR code processor from the server-settings injector.
 */
package com.branerix.ln.baseapplication.utilities

import android.content.Context
import com.branerix.android.commonui.serversettings.data.defaultdata.CUIIServerQRCodeProcessor
import com.branerix.android.commonui.serversettings.utilities.CUIServerSettingsInjectorUtils
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.data.storage.IStorage

/**
 * Class to provide the app's storage and the server QR code processor
 */
object InjectorUtils {
    /**
     * The cast throws ClassCastException if the application is not a BaseApplication.
     */
    fun provideStorage(context: Context): IStorage = (context.applicationContext as BaseApplication).storage

    fun provideQRCodeProcessor(): CUIIServerQRCodeProcessor = CUIServerSettingsInjectorUtils.provideQRCodeProcessor()
}
