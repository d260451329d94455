/*
 * Keeps application settings in two SharedPreferences files: a named general file for user data
 * and PIN material, and the default file for playground/debug toggles. One change listener handles
 * both files. It mirrors selected keys into LiveData or plain fields, and an initial pass on the
 * main thread replays every stored key through the same handler. The PIN is stored as a salted
 * hash; the salt and the hash are each encrypted with the injected encryption and Base64-encoded,
 * and a check re-hashes the input with the decrypted salt. The constructor loads values, registers
 * the listener and then runs data-version migrations; destroy unregisters the listener, and
 * wipeData clears both files, app files and cache, then recreates the keys.
 */
package com.branerix.ln.baseapplication.data.storage

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.util.Base64
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.branerix.android.commonui.core.encryption.CUIEncryptionUtilsSha512WithSecureRandom
import com.branerix.android.commonui.core.encryption.CUIIEncryption
import com.branerix.android.commonui.core.encryption.CUIIEncryptionUtils
import com.branerix.android.commonui.pin.screen.CUIPINState
import com.branerix.android.commonui.pin.settings.CUIPINDelay
import com.branerix.android.commonui.pin.settings.CUIPINSettingsConfiguration
import com.branerix.ln.baseapplication.BaseApplication
import com.branerix.ln.baseapplication.R
import com.branerix.ln.baseapplication.data.models.BiometricHWAvailability
import com.branerix.ln.baseapplication.utilities.Constants
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Class responsible for runtime data storage in preferences.
 */
class GeneralPreferencesStorage(context: Context, private val encryption: CUIIEncryption?) : IStorage {
    /**
     * The app's default SharedPreferences hold the playground keys; the companion
     * isSecureDisplayEnabled(context) reads the same file without needing an instance.
     */
    private val debugPreferences = initDebugPreferences(context)
    private val sharedPreferences = context.getSharedPreferences(context.getString(R.string.preferences_general_key), Context.MODE_PRIVATE)
    /**
     * Hashing and salt generation come from this utility, while the injected encryption only
     * encrypts and decrypts stored values.
     */
    private val encryptionUtils: CUIIEncryptionUtils = CUIEncryptionUtilsSha512WithSecureRandom()
    /**
     * Construction fails with ClassCastException unless the application context is a
     * BaseApplication.
     */
    private val application: BaseApplication = context.applicationContext as BaseApplication

    //region Live data
    private val analyticsEnabled = MutableLiveData(true)
    /**
     * Initial values equal the defaults onPreferencesChanged uses for a missing key, so observers
     * see consistent values before the asynchronous initial load has run.
     */
    private val analyticsEditable = MutableLiveData(true)
    private val serverSettingsAddingServersAllowed = MutableLiveData(true)
    private val secureDisplayEnabled = MutableLiveData(false)
    private val pinEnabled = MutableLiveData(false)
    //endregion

    //region Playground
    private var serverSettingsBasicServersAllowed = true
    /**
     * Plain fields are read on demand by their getters and updated only by the listener, so
     * nothing is notified when they change.
     */
    private var serverSettingsAuthorizedUser = true
    private var serversShowCustomActionsEnabled = true
    private var userDetailsCustomActionsEnabled = true
    //endregion

    private val preferencesListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        onPreferencesChanged(sharedPreferences, key)
    }

    /**
     * The load is launched, not run, so values arrive later on the main thread. Registering before
     * migrating lets the PIN rewrite done by migrateFromZero reach pinEnabled through the
     * listener.
     */
    init {
        initDataFromPreferences()

        sharedPreferences.registerOnSharedPreferenceChangeListener(preferencesListener)
        debugPreferences.registerOnSharedPreferenceChangeListener(preferencesListener)

        migrateDataIfNecessary()
    }

    /**
     * Keys from string resources are resolved on every call, so they cannot be constant branches;
     * unknown keys are ignored. A missing key reads as the branch's default. A null key, which the
     * framework passes after clear() on newer Android versions, triggers a full reload.
     */
    private fun onPreferencesChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            KEY_ANALYTICS -> {
                analyticsEnabled.value = sharedPreferences.getBoolean(key, true)
            }

            getString(R.string.playground_pref_analytics_editable) -> {
                analyticsEditable.value = sharedPreferences.getBoolean(key, true)
            }

            getString(R.string.playground_pref_server_settings_adding_servers) -> {
                serverSettingsAddingServersAllowed.value = sharedPreferences.getBoolean(key, true)
            }

            getString(R.string.playground_pref_server_settings_basic_servers) -> {
                serverSettingsBasicServersAllowed = sharedPreferences.getBoolean(key, true)
            }

            getString(R.string.playground_pref_server_settings_authorized_user) -> {
                serverSettingsAuthorizedUser = sharedPreferences.getBoolean(key, true)
            }

            getString(R.string.playground_pref_server_settings_custom_actions) -> {
                serversShowCustomActionsEnabled = sharedPreferences.getBoolean(key, true)
            }

            getString(R.string.playground_pref_secure_display) -> {
                secureDisplayEnabled.value = sharedPreferences.getBoolean(key, false)
            }

            getString(R.string.playground_pref_user_details_custom_actions) -> {
                userDetailsCustomActionsEnabled = sharedPreferences.getBoolean(key, true)
            }

            KEY_PIN_HASHED_ENCRYPTED -> {
                // Any stored hash string counts as enabled; the salt key is not checked.
                pinEnabled.value = sharedPreferences.getString(key, null) != null
            }

            null -> {
                initDataFromPreferences()
            }
        }
    }

    /**
     * Replays only keys present in either file, so values for absent keys keep their current state
     * and defaults are not reapplied. It runs on Dispatchers.Main because LiveData.value may only
     * be set on the main thread.
     */
    private fun initDataFromPreferences() {
        GlobalScope.launch(Dispatchers.Main) {
            sharedPreferences.all.keys.forEach {
                onPreferencesChanged(sharedPreferences, it)
            }

            debugPreferences.all.keys.forEach {
                onPreferencesChanged(debugPreferences, it)
            }
        }
    }

    private fun getString(@StringRes id: Int): String = application.getString(id)

    /**
     * Example: a missing version reads as 0 and DATA_VERSION is 1. If a PIN is stored, updates[0]
     * (migrateFromZero) runs, then 1 is saved. A fresh install with version 0 and no PIN skips the
     * loop and only records 1. Stored version 1 does nothing. updates[i] moves data from version i
     * to i+1, so a new migration is appended and DATA_VERSION is bumped with it.
     */
    private fun migrateDataIfNecessary() {
        val dataVersion = getDataVersion()
        if (dataVersion < DATA_VERSION) {
            if (dataVersion != 0 || sharedPreferences.contains(KEY_PIN_HASHED_ENCRYPTED)) {
                // run the regarding migration implementations, starting at the stored version.
                val updates = arrayOf(
                    this::migrateFromZero
                )
                for (i in dataVersion..updates.lastIndex) {
                    updates[i]()
                }
            }

            setDataVersion(DATA_VERSION)
        }
    }

    /**
     * Reads the hash and salt through the named decrypt overloads, writes them back with the
     * current encrypt calls via editPIN, and only then deletes the IVs, so decryption still has
     * them. encryption!! throws if no encryption was injected.
     */
    @Suppress("FunctionName")
    private fun migrateFromZero() {
        // Re-encrypts the stored PIN data with the current keys and removes the old IVs
        if (sharedPreferences.contains(KEY_PIN_HASHED_ENCRYPTED)) {
            val hashedPIN = String(encryption!!.decrypt("PIN", Base64.decode(sharedPreferences.getString(KEY_PIN_HASHED_ENCRYPTED, null), Base64.DEFAULT)))
            val salt = encryption.decrypt("Salt", Base64.decode(sharedPreferences.getString(KEY_PIN_SALT_ENCRYPTED, null), Base64.DEFAULT)) { it }.toByteArray()
            editPIN(salt, hashedPIN).apply()
            encryption.deleteIVsFromSharedPreferences()
        }
    }

    override fun isAnalyticsEditable(): LiveData<Boolean> = analyticsEditable

    override fun isAnalyticsEnabled(): LiveData<Boolean> = analyticsEnabled

    /**
     * This LiveData belongs to the application. The setter updates it directly because the
     * listener ignores KEY_DEBUG_MODE.
     */
    override val isDebugModeEnabled: LiveData<Boolean>
        get() = application.debugModeEnabled

    override fun setDebugModeEnabled(debugModeEnabled: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_DEBUG_MODE, debugModeEnabled)
            .apply()

        application.debugModeEnabled.value = debugModeEnabled
    }

    /**
     * Only the preference is written; analyticsEnabled follows once the listener sees
     * KEY_ANALYTICS.
     */
    override fun setAnalyticsEnabled(analyticsEnabled: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_ANALYTICS, analyticsEnabled)
            .apply()
    }

    override fun isSecureDisplayEnabledData(): LiveData<Boolean> = secureDisplayEnabled

    /**
     * Reads the default file on each access instead of using the secureDisplayEnabled LiveData.
     */
    override val isSecureDisplayEnabled: Boolean get() = isSecureDisplayEnabled(debugPreferences, application)

    override fun isAddingServersAllowed(): LiveData<Boolean> = serverSettingsAddingServersAllowed

    /**
     * Read from the preferences on every call, unlike the neighbouring getters backed by fields.
     */
    override fun areMDMServersEnabled(): Boolean = debugPreferences.getBoolean(getString(R.string.playground_pref_server_settings_mdm_servers), true)

    override fun areBasicServersAllowed(): Boolean = serverSettingsBasicServersAllowed

    override fun isAuthorizedUser(): Boolean = serverSettingsAuthorizedUser

    override fun serversShowCustomActions(): Boolean = serversShowCustomActionsEnabled

    override fun getCurrentNumberOfUnsuccessfulPINAttempts(): Int = sharedPreferences.getInt(KEY_NUMBER_OF_UNSUCCESSFUL_PIN_ATTEMPTS, 0)

    override fun setCurrentNumberOfUnsuccessfulPINAttempts(numberOfAttempts: Int) {
        sharedPreferences.edit().putInt(KEY_NUMBER_OF_UNSUCCESSFUL_PIN_ATTEMPTS, numberOfAttempts).apply()
    }

    /**
     * Deleting filesDir also removes the saved avatar. checkNotNull throws after the data is
     * already cleared. The posted refresh re-reads analytics (back to true) and the PIN key (now
     * false) even if clear() produced no per-key callbacks. Saving DATA_VERSION stops the next
     * construction from running migrations on the empty store.
     */
    override fun wipeData() {
        sharedPreferences.edit().clear().apply()
        debugPreferences.edit().clear().apply()
        application.filesDir.deleteRecursively()
        application.cacheDir.deleteRecursively()
        checkNotNull(encryption).recreateKeys()
        GlobalScope.launch(Dispatchers.Main) {
            onPreferencesChanged(sharedPreferences, KEY_ANALYTICS)
            onPreferencesChanged(sharedPreferences, KEY_PIN_HASHED_ENCRYPTED)
        }
        initDataFromPreferences()
        setDataVersion(DATA_VERSION)
    }

    //region PIN

    override fun getPINState(): CUIPINState {
        val hasPINConfiguration = getPINConfiguration()

        return CUIPINState.Builder()
            .setPINEnabled(hasPIN())
            .setCurrentNumberOfUnsuccessfulAttempts(getCurrentNumberOfUnsuccessfulPINAttempts())
            .setMaxNumberOfUnsuccessfulAttempts(if (hasPINConfiguration.isPINWipeoutEnabled) Constants.MAXIMUM_NUMBER_OF_UNSUCESSFUL_ATTEMPTS else null)
            .setEnableBiometricAuthenticationNoAPICheck(hasPINConfiguration.isBiometricEnabled)
            .build()
    }

    /**
     * Precondition: a PIN is stored (hasPIN()), because both getters decode stored keys. The input
     * is hashed with the decrypted salt, and the result is compared as a string with the decrypted
     * stored hash.
     */
    override fun isPinCorrect(pin: CharArray): Boolean {
        checkNotNull(encryption)

        val fullSaltedHash = encryptionUtils.hash(salt, pin)
        return fullSaltedHash == hashedPIN
    }

    /**
     * Uses the single-argument decrypt and turns the bytes into a String, matching editPIN, which
     * encrypts the hash as a String.
     */
    private val hashedPIN: String
        get() {
            val hashEncrypted = Base64.decode(sharedPreferences.getString(KEY_PIN_HASHED_ENCRYPTED, null), Base64.DEFAULT)

            return String(encryption!!.decrypt(hashEncrypted))
        }

    /**
     * Uses decryptRaw, matching editPIN, which encrypts the salt as a byte array.
     */
    private val salt: ByteArray
        get() {
            checkNotNull(encryption)

            val saltEncrypted = Base64.decode(sharedPreferences.getString(KEY_PIN_SALT_ENCRYPTED, null), Base64.DEFAULT)

            return encryption.decryptRaw(saltEncrypted)
        }

    /**
     * A non-null PIN must have exactly four characters, otherwise IllegalArgumentException, and a
     * fresh salt is generated on each call. Null removes both keys, after which the listener sets
     * pinEnabled to false.
     */
    override fun setCurrentPIN(pin: CharArray?) {
        if (pin != null) {
            checkNotNull(encryption)

            if (pin.size != 4) {
                throw IllegalArgumentException("PIN must contain four digits.")
            }

            val salt = encryptionUtils.generateSalt(64)
            val hashedPIN = encryptionUtils.hash(salt, pin)

            editPIN(salt, hashedPIN).apply()
        } else {
            sharedPreferences.edit()
                .remove(KEY_PIN_SALT_ENCRYPTED)
                .remove(KEY_PIN_HASHED_ENCRYPTED)
                .apply()
        }
    }

    /**
     * Returns the editor without applying it, so callers can add more puts, such as the encryption
     * version, and apply everything in one commit.
     */
    private fun editPIN(salt: ByteArray, hashedPIN: String) = sharedPreferences.edit()
        .putString(KEY_PIN_SALT_ENCRYPTED, String(Base64.encode(encryption!!.encrypt(salt), Base64.DEFAULT), charset("UTF-8")))
        .putString(KEY_PIN_HASHED_ENCRYPTED, String(Base64.encode(encryption.encrypt(hashedPIN), Base64.DEFAULT), charset("UTF-8")))

    override fun hasPIN(): Boolean = sharedPreferences.contains(KEY_PIN_HASHED_ENCRYPTED)

    override fun hasPINData(): LiveData<Boolean> = pinEnabled

    /**
     * Defaults to true when the debug toggle was never set.
     */
    override fun shouldAskForPIN(): Boolean {
        return debugPreferences.getBoolean(getString(R.string.playground_pref_ask_for_PIN), true)
    }

    override fun getPINConfiguration(): CUIPINSettingsConfiguration {
        // The delay key alone marks a stored configuration. Wipeout then defaults to false and
        // biometric to true, but biometric is forced to false when the debug hardware override is
        // NOT_AVAILABLE. Example: stored true with NOT_AVAILABLE gives false.
        return if (sharedPreferences.contains(PIN_CONFIGURATION_DELAY_KEY)) {
            mapOf(
                PIN_CONFIGURATION_DELAY_KEY to sharedPreferences.getInt(PIN_CONFIGURATION_DELAY_KEY, 0),
                PIN_CONFIGURATION_WIPEOUT_KEY to sharedPreferences.getBoolean(PIN_CONFIGURATION_WIPEOUT_KEY, false),
                PIN_CONFIGURATION_BIOMETRIC_KEY to (sharedPreferences.getBoolean(PIN_CONFIGURATION_BIOMETRIC_KEY, true) &&
                    getBiometricHWAvailability() != BiometricHWAvailability.NOT_AVAILABLE)
            ).toPINConfiguration()
        } else {
            // Defaults
            CUIPINSettingsConfiguration.Builder().build()
        }
    }

    override fun setPINConfiguration(configuration: CUIPINSettingsConfiguration) {
        // All entries go through one editor and a single apply; a value type outside Int, Boolean
        // and String throws before anything is written.
        sharedPreferences.edit()
            .apply {
                configuration.toMap().forEach { (key: String, value: Any) ->
                    when (value) {
                        is Int -> putInt(key, value)
                        is Boolean -> putBoolean(key, value)
                        is String -> putString(key, value)
                        else -> throw UnsupportedOperationException("Unsupported type")
                    }
                }
            }
            .apply()
    }

    /**
     * The delay is stored as minutes, and these three keys round-trip with toPINConfiguration.
     */
    private fun CUIPINSettingsConfiguration.toMap(): Map<String, Any> = mapOf(
        PIN_CONFIGURATION_DELAY_KEY to pinDelay.delayMinutes,
        PIN_CONFIGURATION_WIPEOUT_KEY to isPINWipeoutEnabled,
        PIN_CONFIGURATION_BIOMETRIC_KEY to isBiometricEnabled
    )

    /**
     * The casts assume the types written by setPINConfiguration. findDelayForMinutes!! throws if
     * the stored minutes match no known delay.
     */
    private fun Map<String, Any>.toPINConfiguration(): CUIPINSettingsConfiguration = CUIPINSettingsConfiguration.Builder()
        .setPINDelay(CUIPINDelay.findDelayForMinutes(this[PIN_CONFIGURATION_DELAY_KEY] as Int)!!)
        .setPINWipeoutEnabled(this[PIN_CONFIGURATION_WIPEOUT_KEY] as Boolean)
        .setBiometricEnabledNoAPICheck(this[PIN_CONFIGURATION_BIOMETRIC_KEY] as Boolean)
        .build()

    //endregion

    override fun setEncryptionVersion(version: Int) {
        sharedPreferences.edit().putInt(KEY_ENCRYPTION_VERSION, version).apply()
    }

    override fun getEncryptionVersion(): Int {
        // -1 means no encryption version was ever stored.
        return sharedPreferences.getInt(KEY_ENCRYPTION_VERSION, -1)
    }

    override fun setDataVersion(version: Int) {
        sharedPreferences.edit().putInt(KEY_DATA_VERSION, version).apply()
    }

    override fun getDataVersion(): Int {
        // 0 means no version was stored; migrateDataIfNecessary treats that as the pre-versioned
        // layout.
        return sharedPreferences.getInt(KEY_DATA_VERSION, 0)
    }

    /**
     * The source storage decrypts its salt and hash with its own encryption, and this instance
     * re-encrypts them with its own. The version goes into the same editor, so the PIN and the
     * version are applied together.
     */
    fun migrateEncryptedDataFromAnotherStorage(generalPreferencesStorage: GeneralPreferencesStorage, version: Int) {
        if (generalPreferencesStorage.hasPIN()) {
            checkNotNull(encryption)

            editPIN(generalPreferencesStorage.salt, generalPreferencesStorage.hashedPIN)
                .putInt(KEY_ENCRYPTION_VERSION, version)
                .apply()
        } else {
            // This means there is no data to migrate => only the next version number is stored
            setEncryptionVersion(version)
        }
    }

    @Throws(FileNotFoundException::class)
    override fun saveUserAvatar(bitmap: Bitmap) {
        // The file is overwritten on each save. PNG is lossless, so the quality value 90 has no
        // effect on the output; FileOutputStream throws FileNotFoundException if the file cannot
        // be opened.
        FileOutputStream(File(application.filesDir, FILE_AVATAR)).buffered().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 90, out) }
    }

    override fun userDetailsShowCustomActions(): Boolean = userDetailsCustomActionsEnabled

    /**
     * Uses a literal key, not a string resource.
     */
    override fun isGetStartedPINForced(): Boolean = debugPreferences.getBoolean("Forced PIN", false)

    override fun getBiometricHWAvailability(): BiometricHWAvailability {
        // A missing entry defaults to the automatic entry; any stored string that matches none of
        // the three entries throws IllegalStateException.
        val hwAvailabilityEntry = debugPreferences.getString(
            getString(R.string.playground_pref_biometric_hw_availability),
            getString(R.string.playground_biometric_hw_availability_automatic_entry)
        )

        return when (hwAvailabilityEntry) {
            getString(R.string.playground_biometric_hw_availability_automatic_entry) -> {
                BiometricHWAvailability.AUTOMATIC
            }

            getString(R.string.playground_biometric_hw_availability_available_entry) -> {
                BiometricHWAvailability.AVAILABLE
            }

            getString(R.string.playground_biometric_hw_availability_not_available_entry) -> {
                BiometricHWAvailability.NOT_AVAILABLE
            }

            else -> {
                throw IllegalStateException("Unknown Biometric HW Availability entry: $hwAvailabilityEntry")
            }
        }
    }

    /**
     * After this, the LiveData and fields stop following edits to either file.
     */
    override fun destroy() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferencesListener)
        debugPreferences.unregisterOnSharedPreferenceChangeListener(preferencesListener)
    }

    override fun isRememberLoginChecked(): Boolean = sharedPreferences.getBoolean(KEY_REMEMBER_LOGIN, false)

    override fun setRememberLoginChecked(isChecked: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_REMEMBER_LOGIN, isChecked).apply()
    }

    companion object {
        /**
         * Must equal the number of entries in the updates array in migrateDataIfNecessary.
         */
        private const val DATA_VERSION = 1

        // Directories
        private const val FILE_AVATAR = "avatar.png"

        // Shared Preferences
        private const val KEY_ANALYTICS = "Analytics"
        private const val KEY_DEBUG_MODE = "Debug Mode"
        private const val KEY_REMEMBER_LOGIN = "Remember Login"
        private const val KEY_PIN_SALT_ENCRYPTED = "PIN salt encrypted"
        private const val KEY_PIN_HASHED_ENCRYPTED = "PIN hashed encrypted"
        private const val KEY_ENCRYPTION_VERSION = "Encryption version"
        private const val KEY_DATA_VERSION = "Data version"
        private const val KEY_NUMBER_OF_UNSUCCESSFUL_PIN_ATTEMPTS = "Number of unsuccessful PIN attempts"
        private const val PIN_CONFIGURATION_DELAY_KEY = "PIN delay"
        private const val PIN_CONFIGURATION_WIPEOUT_KEY = "PIN wipeout"
        private const val PIN_CONFIGURATION_BIOMETRIC_KEY = "PIN fingerprint"

        private const val KEY_USER_NAME = "User name"
        private const val KEY_USER_SKILLS = "Skills"
        private const val KEY_USER_NICK_NAME = "Nick Name"
        private const val KEY_MOBILE_NUMBER = "Mobile Number"
        private const val KEY_OFFICE_NUMBER = "Office Number"
        private const val KEY_LOCATION = "Location"

        /**
         * Lets callers without a storage instance read the secure-display toggle straight from the
         * default preferences.
         */
        fun isSecureDisplayEnabled(context: Context): Boolean {
            val debugPreferences = initDebugPreferences(context)
            return isSecureDisplayEnabled(debugPreferences, context)
        }

        private fun isSecureDisplayEnabled(debugPreferences: SharedPreferences, context: Context): Boolean {
            return debugPreferences.getBoolean(context.getString(R.string.playground_pref_secure_display), false)
        }

        private fun initDebugPreferences(context: Context): SharedPreferences {
            return PreferenceManager.getDefaultSharedPreferences(context)
        }
    }
}
