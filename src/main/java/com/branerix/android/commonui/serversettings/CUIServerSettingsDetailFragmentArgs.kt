/*
 * Packs and unpacks three arguments for the detail screen: a nullable server, a flag marking a new
 * server, and a required configuration. toBundle writes each value under its own key, and
 * fromBundle reads those same keys back. fromBundle requires all three keys to be present. It
 * accepts null for server but rejects null for the configuration. Key strings and value types must
 * stay in step with any other code that writes this bundle.
 */
package com.branerix.android.commonui.serversettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import java.io.Serializable

data class CUIServerSettingsDetailFragmentArgs(
    val server : CUIIServer?,
    val newServer : Boolean,
    val serverSettingsConfiguration : CUIServerSettingsConfiguration
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Server follows the same Parcelable-first rule as the configuration. A null server is
        // still written under its key, so fromBundle later finds the key present and accepts the
        // null.
        if (Parcelable::class.java.isAssignableFrom(CUIIServer::class.java)) {
            result.putParcelable("server", this.server as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CUIIServer::class.java)) {
            result.putSerializable("server", this.server as Serializable?)
        } else {
            throw UnsupportedOperationException(CUIIServer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive boolean so that getBoolean reads it back without a cast.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CUIServerSettingsDetailFragmentArgs {
            // Setting the class loader first lets the two object values be rebuilt with this
            // module's classes.
            bundle.setClassLoader(CUIServerSettingsDetailFragmentArgs::class.java.classLoader)
            val __server : CUIIServer?
            if (bundle.containsKey("server")) {
                if (Parcelable::class.java.isAssignableFrom(CUIIServer::class.java) ||
                        Serializable::class.java.isAssignableFrom(CUIIServer::class.java)) {
                    // Unlike the configuration, a null read here is kept, so a present "server"
                    // key holding null yields args with a null server.
                    __server = bundle.get("server") as CUIIServer?
                } else {
                    throw UnsupportedOperationException(CUIIServer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key itself is still mandatory, so a bundle that omits "server" throws even
                // though its value may be null.
                throw IllegalArgumentException("Required argument \"server\" is missing and does not have an android:defaultValue")
            }
            val __newServer : Boolean
            // This check is needed because getBoolean returns false for a missing key, which would
            // hide an absent argument.
            if (bundle.containsKey("newServer")) {
                __newServer = bundle.getBoolean("newServer")
            } else {
                throw IllegalArgumentException("Required argument \"newServer\" is missing and does not have an android:defaultValue")
            }
            val __serverSettingsConfiguration : CUIServerSettingsConfiguration?
            if (bundle.containsKey("serverSettingsConfiguration")) {
                if (Parcelable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
                    __serverSettingsConfiguration = bundle.get("serverSettingsConfiguration") as CUIServerSettingsConfiguration?
                } else {
                    throw UnsupportedOperationException(CUIServerSettingsConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected here, matching the non-null constructor
                // parameter.
                if (__serverSettingsConfiguration == null) {
                    throw IllegalArgumentException("Argument \"serverSettingsConfiguration\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serverSettingsConfiguration\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order: server, newServer, configuration.
            return CUIServerSettingsDetailFragmentArgs(__server, __newServer, __serverSettingsConfiguration)
        }
    }
}
