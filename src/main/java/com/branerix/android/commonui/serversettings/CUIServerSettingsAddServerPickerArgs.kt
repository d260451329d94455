/*
 * Carries one required server settings configuration between navigation destinations inside a
 * Bundle. toBundle stores it under the key "serverSettingsConfiguration", and fromBundle reads the
 * same key back, so the key string must match in both methods. The value is stored as Parcelable
 * or as Serializable, depending on which interface the configuration class implements. fromBundle
 * rejects a bundle that lacks the key or holds null under it.
 */
package com.branerix.android.commonui.serversettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import java.io.Serializable

data class CUIServerSettingsAddServerPickerArgs(
    val serverSettingsConfiguration : CUIServerSettingsConfiguration
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; the test looks at the declared class, not the runtime object.
        if (Parcelable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
            result.putParcelable("serverSettingsConfiguration", this.serverSettingsConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
            result.putSerializable("serverSettingsConfiguration", this.serverSettingsConfiguration as Serializable)
        } else {
            // Reached only when the configuration class implements neither interface, and in that
            // case nothing is written to the bundle.
            throw UnsupportedOperationException(CUIServerSettingsConfiguration::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CUIServerSettingsAddServerPickerArgs {
            // The class loader lets the stored object be rebuilt with this module's classes when
            // the bundle is unparcelled.
            bundle.setClassLoader(CUIServerSettingsAddServerPickerArgs::class.java.classLoader)
            val __serverSettingsConfiguration : CUIServerSettingsConfiguration?
            if (bundle.containsKey("serverSettingsConfiguration")) {
                if (Parcelable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java) ||
                        Serializable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
                    // bundle.get returns whatever is stored under the key, and a value of any
                    // other type fails this cast with ClassCastException.
                    __serverSettingsConfiguration = bundle.get("serverSettingsConfiguration") as CUIServerSettingsConfiguration?
                } else {
                    throw UnsupportedOperationException(CUIServerSettingsConfiguration::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still an error, because the property is
                // non-null.
                if (__serverSettingsConfiguration == null) {
                    throw IllegalArgumentException("Argument \"serverSettingsConfiguration\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a bundle without the key fails instead of producing an
                // args object.
                throw IllegalArgumentException("Required argument \"serverSettingsConfiguration\" is missing and does not have an android:defaultValue")
            }
            return CUIServerSettingsAddServerPickerArgs(__serverSettingsConfiguration)
        }
    }
}
