package com.branerix.android.commonui.core.encryption

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * Used for using AES/CBC/PKCS7Padding encryption with KeyStore for Android API 23 and above.
 *
 * @constructor
 *
 * @param context App context
 * @param alias Alias for reference to key in KeyStore
 *
 */
internal class CUIEncryptionAndroidKeyStoreApi23(context: Context, alias: String) :
    CUIAndroidKeyStoreEncryptionBase(context) {

    /** Alias for reference to key in KeyStore. */
    override val mAlias: String = "Api23.$alias"

    /**
     * These strings build the cipher transformation "AES/CBC/PKCS7Padding". BLOCK_MODE and
     * ENCRYPTION_PADDING are also given to the key spec. A KeyStore key can only be used with the
     * modes and paddings it was created with, so both places must change together.
     */
    companion object {
        private const val ALGORITHM = "AES"
        private const val BLOCK_MODE = "CBC"
        private const val ENCRYPTION_PADDING = "PKCS7Padding"
        private const val SYMMETRIC_ALGORITHM = "$ALGORITHM/$BLOCK_MODE/$ENCRYPTION_PADDING"
    }

    init {
        // mAlias is declared above this block, so it is already set when createKey reads it. If it
        // were moved below, createKey would see it uninitialized.
        @Suppress("LeakingThis")
        createKey()
    }

    override val version: Int
        get() = Build.VERSION_CODES.M

    /**
     * Creates a key using KeyGenParameterSpec and KeyGenerator. This key can only be
     * used for encryption/decryption. Does nothing if key already exists.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun createKey() {
        // An existing key is reused, so data encrypted earlier under this alias stays decryptable
        // across instances.
        if (!mKeyStore.containsAlias(mAlias)) {
            val keyGenSpec = KeyGenParameterSpec.Builder(
                mAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(BLOCK_MODE)
                .setEncryptionPaddings(ENCRYPTION_PADDING)
                .build()
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore").run {
                init(keyGenSpec)
                generateKey()
            }
        }
    }

    /**
     * Creates Cipher object a initializes it for given mode.
     *
     * @param mode Mode of cipher - can be ENCRYPT_MODE or DECRYPT_MODE
     * @param iv IV used for initialization. If null, the cipher uses its default IV.
     * @return Cipher object which has been initialized for given mode.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun prepareCipher(mode: Int, iv: IvParameterSpec?) = Cipher.getInstance(
        SYMMETRIC_ALGORITHM
    ).apply {
        // This throws if no key is stored under mAlias, because the cast does not accept null.
        val secretKey = mKeyStore.getKey(mAlias, null) as SecretKey

        // With a null IV, the cipher supplies its own IV. A given IV is needed to decrypt.
        if (iv == null) {
            init(mode, secretKey)
        } else {
            init(mode, secretKey, iv)
        }
    }

    /**
     * Returns true because this class lets the cipher choose the IV rather than supplying one.
     */
    override fun usesDefaultIv(): Boolean = true
}
