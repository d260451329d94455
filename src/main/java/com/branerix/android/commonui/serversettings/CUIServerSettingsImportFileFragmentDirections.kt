/*
 * Builds the navigation action from the import-file screen to the detail screen. The companion
 * factory wraps three values in a private NavDirections implementation. Its action id names the
 * route, and its getArguments writes "server", "newServer" and "serverSettingsConfiguration".
 * These are the keys that CUIServerSettingsDetailFragmentArgs.fromBundle requires, so the key
 * strings must stay identical in both places.
 */
package com.branerix.android.commonui.serversettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import java.io.Serializable

/**
 * The private constructor leaves this class as a holder for the companion factory only.
 */
class CUIServerSettingsImportFileFragmentDirections private constructor() {
    /**
     * Kept private so that callers see only the NavDirections interface returned by the factory.
     */
    private data class ActionCUIServerSettingsImportFileFragmentToCUIServerSettingsDetailFragment(
        val server : CUIIServer?,
        val newServer : Boolean,
        val serverSettingsConfiguration : CUIServerSettingsConfiguration
    ) : NavDirections {
        /**
         * The id comes from the navigation resource, so renaming the action there changes this
         * reference.
         */
        override fun getActionId(): Int = R.id.action_CUIServerSettingsImportFileFragment_to_CUIServerSettingsDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CUIIServer::class.java)) {
                // A null server is written under its key, which satisfies the receiving fromBundle
                // check that the key exists.
                result.putParcelable("server", this.server as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CUIIServer::class.java)) {
                result.putSerializable("server", this.server as Serializable?)
            } else {
                throw UnsupportedOperationException(CUIIServer::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // newServer is always written, so the receiving side's containsKey check for it
            // passes.
            result.putBoolean("newServer", this.newServer)
            if (Parcelable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
                result.putParcelable("serverSettingsConfiguration", this.serverSettingsConfiguration as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
                result.putSerializable("serverSettingsConfiguration", this.serverSettingsConfiguration as Serializable)
            } else {
                throw UnsupportedOperationException(CUIServerSettingsConfiguration::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The declared return type is NavDirections, so the concrete data class never leaves this
         * file.
         */
        fun actionCUIServerSettingsImportFileFragmentToCUIServerSettingsDetailFragment(
            server: CUIIServer?,
            newServer: Boolean,
            serverSettingsConfiguration: CUIServerSettingsConfiguration
        ): NavDirections =
                ActionCUIServerSettingsImportFileFragmentToCUIServerSettingsDetailFragment(
            server,
            newServer,
            serverSettingsConfiguration)
    }
}
