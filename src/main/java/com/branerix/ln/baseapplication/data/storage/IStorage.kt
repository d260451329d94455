/*
 * Declares the settings store that the PIN screens and the rest of the app read from and write to.
 * It covers version numbers, the PIN and its configuration, a failed-attempt counter, user
 * preferences, server options and biometric hardware availability. Some settings are exposed as
 * LiveData for observers, and others as plain values read on demand.
 */
package com.branerix.ln.baseapplication.data.storage

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import com.branerix.android.commonui.pin.screen.CUIPINState
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.data.models.BiometricHWAvailability
import java.io.FileNotFoundException

//
//  IStorage.kt
//
//  Contains method protocols that relate to reading and writing application settings.
//

interface IStorage {

    fun getDataVersion(): Int

    fun setDataVersion(version: Int)

    fun getEncryptionVersion(): Int

    fun setEncryptionVersion(version: Int)

    fun hasPIN(): Boolean

    fun shouldAskForPIN(): Boolean

    /**
     * The PIN is passed as a CharArray rather than a String, so the caller can overwrite the
     * characters after use.
     */
    fun isPinCorrect(pin: CharArray): Boolean

    fun isGetStartedPINForced(): Boolean

    /**
     * The parameter is nullable, so callers may pass null instead of a PIN.
     */
    fun setCurrentPIN(pin: CharArray?)

    /**
     * May return null, so callers must handle the case where no configuration is stored.
     */
    fun getPINConfiguration(): CUIPINSettingsConfiguration?

    fun setPINConfiguration(configuration: CUIPINSettingsConfiguration)

    fun getPINState(): CUIPINState

    fun getCurrentNumberOfUnsuccessfulPINAttempts(): Int

    fun setCurrentNumberOfUnsuccessfulPINAttempts(numberOfAttempts: Int)

    /**
     * The annotation makes the exception checked for Java callers only; Kotlin callers are not
     * forced to catch it.
     */
    @Throws(FileNotFoundException::class)
    fun saveUserAvatar(bitmap: Bitmap)

    fun isRememberLoginChecked(): Boolean

    fun setRememberLoginChecked(isChecked: Boolean)

    fun isAnalyticsEnabled(): LiveData<Boolean>

    fun setAnalyticsEnabled(analyticsEnabled: Boolean)

    fun isAnalyticsEditable(): LiveData<Boolean>

    fun hasPINData(): LiveData<Boolean>

    val isSecureDisplayEnabled: Boolean

    /**
     * Gives the same setting as isSecureDisplayEnabled, but as observable LiveData.
     */
    fun isSecureDisplayEnabledData(): LiveData<Boolean>

    val isDebugModeEnabled: LiveData<Boolean>

    fun setDebugModeEnabled(debugModeEnabled: Boolean)

    fun areBasicServersAllowed(): Boolean

    fun serversShowCustomActions(): Boolean

    fun isAddingServersAllowed(): LiveData<Boolean>

    fun areMDMServersEnabled(): Boolean

    fun userDetailsShowCustomActions(): Boolean

    /**
     * PINSettingsDialog maps the result to a nullable Boolean, so every enum value needs a branch
     * there.
     */
    fun getBiometricHWAvailability(): BiometricHWAvailability

    fun isAuthorizedUser(): Boolean

    fun destroy()

    fun wipeData()
}
