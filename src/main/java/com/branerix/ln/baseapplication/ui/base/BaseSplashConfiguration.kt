/*
 * Holds the splash screen settings a BaseSplashActivity subclass returns, written only through the
 * nested Builder because every setter is private. The Builder changes one instance and build
 * returns that same object, so setting values after build also changes the configuration already
 * handed out. Without setters, the app name has a default text and every other field is null or
 * false. A null selectedServer keeps the login button disabled.
 */
package com.branerix.ln.baseapplication.ui.base

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View

import com.branerix.ln.baseapplication.data.models.domain.Server

class BaseSplashConfiguration {

    /**
     * Shown unless setAppNameText is called; passing null clears it.
     */
    var appName: String? = "Base Application"
        private set
    var appLogoDrawable: Drawable? = null
        private set
    var settingsClickListener: View.OnClickListener? = null
        private set
    var showRememberLogin: Boolean = false
        private set
    var rememberLoginEnabled: Boolean = false
        private set
    var selectedServer: Server? = null
        private set
    var sdkConfigurationIntent: Intent? = null
        private set
    /**
     * When set, it replaces the activity's default login handling.
     */
    var loginClickListener: View.OnClickListener? = null
        private set

    class Builder {
        /**
         * One instance per Builder; every setter writes into it and returns the Builder for
         * chaining.
         */
        private val config: BaseSplashConfiguration = BaseSplashConfiguration()

        fun setAppNameText(appNameText: String?): Builder {
            config.appName = appNameText
            return this
        }

        fun setAppLogoDrawable(appLogoDrawable: Drawable?): Builder {
            config.appLogoDrawable = appLogoDrawable
            return this
        }

        fun setLoginClickListener(loginClickListener: View.OnClickListener?): Builder {
            config.loginClickListener = loginClickListener
            return this
        }

        fun setSettingsClickListener(settingsClickListener: View.OnClickListener?): Builder {
            config.settingsClickListener = settingsClickListener
            return this
        }

        fun setBaseSdkConfigurationIntent(intent: Intent): Builder {
            config.sdkConfigurationIntent = intent
            return this
        }

        fun setShowRememberLogin(shouldShow: Boolean): Builder {
            config.showRememberLogin = shouldShow
            return this
        }

        fun setRememberLoginEnabled(enabled: Boolean): Builder {
            config.rememberLoginEnabled = enabled
            return this
        }

        fun setSelectedServer(selectedServer: Server?): Builder {
            config.selectedServer = selectedServer
            return this
        }

        /**
         * Returns the same instance each time rather than a copy.
         */
        fun build() = config
    }
}
