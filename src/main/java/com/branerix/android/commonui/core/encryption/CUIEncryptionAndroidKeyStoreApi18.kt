/*
 * Implements the keystore base with an RSA key pair held in the Android KeyStore, which wraps a
 * random 256-bit AES key that is kept Base64-encoded in private shared preferences. Construction
 * runs createKey, which either generates the pair and wraps a new AES key when the alias is
 * missing, or only wraps a new AES key when the pair exists but no wrapped key is stored. Every
 * prepareCipher call unwraps the AES key with the private key and returns an AES/CBC cipher.
 * Because usesDefaultIv is false, the base class always supplies a fresh random IV for encryption.
 */
package com.branerix.android.commonui.core.encryption

import android.content.Context
import android.content.SharedPreferences
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.security.auth.x500.X500Principal

class CUIEncryptionAndroidKeyStoreApi18 @Throws(Exception::class)
constructor(
        context: Context,
        alias: String,
        private val mCommonName: String,
        private val mAuthority: String,
        private val mKeySize: KeySize = KeySize.SIZE_2048)
    : CUIAndroidKeyStoreEncryptionBase(context) {

    /**
     * The prefix means a caller alias "notes" is stored in the keystore as "Api18.notes".
     */
    override val mAlias = "Api18.$alias"

    enum class KeySize constructor(val size: Int) {
        SIZE_2048(2048), SIZE_4096(4096)
    }

    override val version: Int get() = 18

    init {
        // Runs after the base init has loaded the keystore and after mAlias is assigned, since
        // initializers run in declaration order. This guarantees a key exists before any cipher is
        // prepared.
        createKey()
    }

    // Creates the RSA key pair if missing and stores a wrapped AES key in the shared preferences
    @Throws()
    override fun createKey() {
        val symmetricKeySharedPreferences = mContext.getSharedPreferences(SYMMETRIC_ENCRYPTION_SHARED_PREFERENCES, Context.MODE_PRIVATE)
        if (!mKeyStore.containsAlias(mAlias)) {
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            // The certificate is valid for 100 years from the moment of creation.
            end.add(Calendar.YEAR, 100)
            val spec = KeyPairGeneratorSpec.Builder(mContext)
                    .setKeySize(mKeySize.size)
                    .setAlias(mAlias)
                    .setSubject(X500Principal("CN=$mCommonName, O=$mAuthority"))
                    .setSerialNumber(BigInteger.ONE)
                    .setStartDate(start.time)
                    .setEndDate(end.time)
                    .build()
            val generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
            generator.initialize(spec)
            generator.generateKeyPair()
            // A new pair always gets a new AES key, replacing any wrapped key in preferences that
            // the old pair wrapped.
            generateAndWrapAESKey(symmetricKeySharedPreferences)
        } else {
            // If the pair exists but this preferences file was cleared, a new AES key is wrapped,
            // and data encrypted under the lost key stays unreadable.
            // deleteIVsFromSharedPreferences clears a different file, so it leaves the wrapped key
            // alone.
            if (!symmetricKeySharedPreferences.contains(SYMMETRIC_ENCRYPTION_SYMMETRIC_KEY_WRAPPED_KEY)) {
                generateAndWrapAESKey(symmetricKeySharedPreferences)
            }
        }
    }

    @Throws(NoSuchPaddingException::class, NoSuchAlgorithmException::class, UnrecoverableEntryException::class, KeyStoreException::class, InvalidKeyException::class)
    private fun generateAndWrapAESKey(preferences: SharedPreferences) {
        val cipher = Cipher.getInstance(ASYMMETRIC_ALGORITHM)
        // The cast requires the alias to hold a private key entry, which generateKeyPair created
        // above.
        val privateKeyEntry = mKeyStore.getEntry(mAlias, null) as KeyStore.PrivateKeyEntry
        // Wrapping uses the certificate's public key, so only the private key held in the keystore
        // can unwrap it.
        cipher.init(Cipher.WRAP_MODE, privateKeyEntry.certificate.publicKey)
        preferences.edit().putString(SYMMETRIC_ENCRYPTION_SYMMETRIC_KEY_WRAPPED_KEY, Base64.encodeToString(cipher.wrap(generateEncryptionKey()), Base64.DEFAULT)).apply()
    }

    @Throws(KeyStoreException::class, NoSuchPaddingException::class, NoSuchAlgorithmException::class, CertificateException::class, UnrecoverableEntryException::class, InvalidKeyException::class, IOException::class, InvalidAlgorithmParameterException::class)
    override fun prepareCipher(mode: Int, iv: IvParameterSpec?): Cipher {
        // The same variable first holds the RSA unwrap cipher and is then replaced by the AES
        // cipher.
        var aesCipher = Cipher.getInstance(ASYMMETRIC_ALGORITHM)
        val privateKeyEntry = mKeyStore.getEntry(mAlias, null) as KeyStore.PrivateKeyEntry
        aesCipher.init(Cipher.UNWRAP_MODE, privateKeyEntry.privateKey)
        // The wrapped key is unwrapped on every call, so each encryption or decryption costs one
        // RSA private-key operation.
        val aesKey = aesCipher.unwrap(Base64.decode(mContext.getSharedPreferences(SYMMETRIC_ENCRYPTION_SHARED_PREFERENCES, Context.MODE_PRIVATE).getString(SYMMETRIC_ENCRYPTION_SYMMETRIC_KEY_WRAPPED_KEY, null), Base64.DEFAULT),
                SYMMETRIC_ALGORITHM, Cipher.SECRET_KEY)
        aesCipher = Cipher.getInstance(SYMMETRIC_ALGORITHM)
        // Decrypt mode always receives an IV from the base class. The null branch would let an
        // encrypt-mode cipher choose its own IV.
        if (iv != null)
            aesCipher.init(mode, aesKey, iv)
        else
            aesCipher.init(mode, aesKey)
        return aesCipher
    }

    private fun generateEncryptionKey(): SecretKey {
        val random = SecureRandom()
        val keyGen = KeyGenerator.getInstance(SYMMETRIC_TYPE)
        keyGen.init(256, random)
        return keyGen.generateKey()
    }

    override fun usesDefaultIv(): Boolean {
        return false
    }

    companion object {
        private val SYMMETRIC_ENCRYPTION_SYMMETRIC_KEY_WRAPPED_KEY = "Symmetric key"
        private val SYMMETRIC_ENCRYPTION_SHARED_PREFERENCES = "Symmetric encryption"
        private val ASYMMETRIC_ALGORITHM = "RSA/ECB/PKCS1Padding"
        private val SYMMETRIC_ALGORITHM = "AES/CBC/PKCS5Padding"
        private val SYMMETRIC_TYPE = "AES"
    }
}
