/*
 * Builds the general preferences storage on the API 23 keystore encryption, first moving over any
 * data still held under an older encryption. init compares the stored encryption version with the
 * current one. When the stored version is older, init copies the data from a storage opened with
 * the old encryption and then deletes the old keys. It then writes the current version and returns
 * the storage inside an AppInitModel.
 */
package com.branerix.ln.baseapplication.data.models.appInit

import android.content.Context

import com.branerix.android.commonui.core.encryption.CUIEncryptionAndroidKeyStoreApi18
import com.branerix.android.commonui.core.encryption.CUIEncryptionAndroidKeyStoreApi23
import com.branerix.ln.baseapplication.data.storage.GeneralPreferencesStorage

class AppInitTask(private val context: Context) {

    fun init(): AppInitModel {
        // The stored encryption version is checked against the current one; data encrypted with an older version is migrated

        val generalDataEncryption = createApi23EncryptionInstance()

        val generalDataStorage = GeneralPreferencesStorage(context, generalDataEncryption)

        // A stored value of -1 skips migration entirely, as does one equal to the current version.
        val storedEncryptionVersion = generalDataStorage.getEncryptionVersion()

        val currentVersion = generalDataEncryption.version

        // Handle upgrade
        if (storedEncryptionVersion != -1 && storedEncryptionVersion < currentVersion) {
            // Only version 18 has an old encryption. Any other older version gives null, so
            // nothing is migrated, but the current version is still saved below.
            val oldEncryption = when (storedEncryptionVersion) {
                18 -> createApi18EncryptionInstance()
                else -> null
            }
            if (oldEncryption != null) {
                val oldDataStorage = GeneralPreferencesStorage(context, oldEncryption)
                generalDataStorage.migrateEncryptedDataFromAnotherStorage(oldDataStorage, currentVersion)
                // Old keys are removed only after the migration call returns, so the old data
                // stays readable while it is copied.
                oldEncryption.deleteKeys()
            }
        }

        // Store current encryption version
        generalDataStorage.setEncryptionVersion(currentVersion)

        return AppInitModel(generalDataStorage)
    }

    /**
     * Uses the same ALIAS as the API 23 instance, plus a common name and an authority.
     */
    private fun createApi18EncryptionInstance(): CUIEncryptionAndroidKeyStoreApi18 {
        return CUIEncryptionAndroidKeyStoreApi18(context, ALIAS, COMMON_NAME, AUTHORITY)
    }

    private fun createApi23EncryptionInstance(): CUIEncryptionAndroidKeyStoreApi23 {
        return CUIEncryptionAndroidKeyStoreApi23(context, ALIAS)
    }

    companion object {
        private const val ALIAS = "LN Base App"
        private const val COMMON_NAME = ALIAS
        private const val AUTHORITY = "Infor"
    }
}
