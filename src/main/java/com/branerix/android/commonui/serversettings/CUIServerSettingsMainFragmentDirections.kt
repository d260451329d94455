/*
 * Builds the navigation directions for leaving the server settings main screen toward four
 * destinations. Companion factory functions return NavDirections objects, two of which carry
 * arguments while two carry only an action id. The argument-carrying directions pack their fields
 * into a new Bundle each time getArguments is called. They choose Parcelable or Serializable
 * storage from each field's declared type at run time.
 */
package com.branerix.android.commonui.serversettings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.branerix.android.commonui.serversettings.data.CUIIServer
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import java.io.Serializable

/**
 * The private constructor allows no instances, so callers reach the directions only through the
 * companion functions.
 */
class CUIServerSettingsMainFragmentDirections private constructor() {
  /**
   * Being a data class, two of these directions with equal server, newServer and configuration
   * compare equal.
   */
  private data class ActionCUIServerSettingsMainFragmentToCUIServerSettingsDetailFragment(
    public val server: CUIIServer?,
    public val newServer: Boolean,
    public val serverSettingsConfiguration: CUIServerSettingsConfiguration
  ) : NavDirections {
    private val actionIdValue: Int
      get() = R.id.action_CUIServerSettingsMainFragment_to_CUIServerSettingsDetailFragment
    public override fun getActionId(): Int = actionIdValue

    public override fun getArguments(): Bundle = argumentsBundle

    /**
     * This getter builds a new Bundle on every read, so each getArguments call returns a separate
     * Bundle.
     */
    private val argumentsBundle: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared type CUIIServer rather than on the object held, so the same
        // branch is taken on every call. A null server is stored as a null value under the
        // "server" key.
        if (Parcelable::class.java.isAssignableFrom(CUIIServer::class.java)) {
          result.putParcelable("server", this.server as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CUIIServer::class.java)) {
          result.putSerializable("server", this.server as Serializable?)
        } else {
          // This branch is reached only when CUIIServer implements neither interface, and then
          // getArguments throws instead of returning a Bundle.
          throw UnsupportedOperationException(CUIIServer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("newServer", this.newServer)
        // The configuration is non-null, so it is cast with a non-nullable type here, unlike the
        // server above.
        if (Parcelable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
          result.putParcelable("serverSettingsConfiguration",
              this.serverSettingsConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
          result.putSerializable("serverSettingsConfiguration",
              this.serverSettingsConfiguration as Serializable)
        } else {
          throw UnsupportedOperationException(CUIServerSettingsConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This direction carries only the configuration, which is packed the same way as in the detail
   * direction.
   */
  private data class ActionCUIServerSettingsMainFragmentToCUIServerSettingsAddServerPicker(
    public val serverSettingsConfiguration: CUIServerSettingsConfiguration
  ) : NavDirections {
    private val actionIdValue: Int
      get() = R.id.action_CUIServerSettingsMainFragment_to_CUIServerSettingsAddServerPicker
    public override fun getActionId(): Int = actionIdValue

    public override fun getArguments(): Bundle = argumentsBundle

    private val argumentsBundle: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
          result.putParcelable("serverSettingsConfiguration",
              this.serverSettingsConfiguration as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CUIServerSettingsConfiguration::class.java)) {
          result.putSerializable("serverSettingsConfiguration",
              this.serverSettingsConfiguration as Serializable)
        } else {
          throw UnsupportedOperationException(CUIServerSettingsConfiguration::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionCUIServerSettingsMainFragmentToCUIServerSettingsDetailFragment(
      server: CUIIServer?,
      newServer: Boolean,
      serverSettingsConfiguration: CUIServerSettingsConfiguration
    ): NavDirections =
        ActionCUIServerSettingsMainFragmentToCUIServerSettingsDetailFragment(server, newServer,
        serverSettingsConfiguration)

    public fun actionCUIServerSettingsMainFragmentToCUIServerSettingsAddServerPicker(
      serverSettingsConfiguration: CUIServerSettingsConfiguration
    ): NavDirections =
        ActionCUIServerSettingsMainFragmentToCUIServerSettingsAddServerPicker(serverSettingsConfiguration)

    /**
     * These two destinations take no arguments, so ActionOnlyNavDirections supplies just the
     * action id and an empty argument Bundle.
     */
    public fun actionCUIServerSettingsMainFragmentToCUIServerSettingsUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_CUIServerSettingsMainFragment_to_CUIServerSettingsUserFragment)

    public fun actionCUIServerSettingsMainFragmentToCUIServerSettingsImportFileFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_CUIServerSettingsMainFragment_to_CUIServerSettingsImportFileFragment)
  }
}
